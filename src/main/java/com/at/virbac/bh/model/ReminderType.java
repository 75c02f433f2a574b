/*
 * Lists the reminder categories, each tied to a fixed lowercase string kept in the public nameStr
 * field.
 */
package com.at.virbac.bh.model;

public enum ReminderType {

	VACCINATION("vaccination"), DEWORMING("deworming"), ANNUAL_HEALTH_CHECK(
			"health"), DENTAL_CHECK("dental"), DENTAL_CHEWS("dental_chews"), TICK_FLEA_TREATMENT(
			"flea"), UPDATE_MICROCHIP("microchip");

	public String nameStr;

	ReminderType(String nameStr) {
		this.nameStr = nameStr;
	}

}
