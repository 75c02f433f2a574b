/*
 * Plain holder for one reminder: the reminder id, the pet it belongs to, its date and its type,
 * all kept as strings with no parsing or validation.
 */
package com.at.virbac.bh.model;

public class Reminder {
    /**
     * The fields are package-private, so other classes in the model package can read them without
     * the getters.
     */
    String reminder_id;
    String pet_id;
    String reminder_date;
    /**
     * reminder_type is a plain string. ReminderType's nameStr values are lowercase words such as
     * "vaccination", but nothing here ties the two together.
     */
    String reminder_type;

    /**
     * Values are stored as given, including null, and no default is applied.
     */
    public Reminder(String reminder_id, String pet_id, String reminder_date, String reminder_type) {
        this.reminder_id = reminder_id;
        this.pet_id = pet_id;
        this.reminder_date = reminder_date;
        this.reminder_type = reminder_type;
    }

    public String getReminder_id() {
        return reminder_id;
    }

    public void setReminder_id(String reminder_id) {
        this.reminder_id = reminder_id;
    }

    public String getPet_id() {
        return pet_id;
    }

    public void setPet_id(String pet_id) {
        this.pet_id = pet_id;
    }

    public String getReminder_date() {
        return reminder_date;
    }

    public void setReminder_date(String reminder_date) {
        this.reminder_date = reminder_date;
    }

    public String getReminder_type() {
        return reminder_type;
    }

    public void setReminder_type(String reminder_type) {
        this.reminder_type = reminder_type;
    }

    @Override
    public String toString() {
        return "Reminder{" +
                "reminder_id='" + reminder_id + '\'' +
                ", pet_id='" + pet_id + '\'' +
                ", reminder_date='" + reminder_date + '\'' +
                ", reminder_type='" + reminder_type + '\'' +
                '}';
    }
}
