/*
 * Holds one other contact of an owner, built from JSON, together with an error string for each of
 * name, phone and email. The JSON constructor copies the id, title, name, phone and email fields
 * through CommonUtil.replaceIfNull. The parse method turns a JSON array into a list of contacts
 * and stamps each one with the owner id.
 */
package com.at.virbac.bh.model

import com.at.virbac.bh.util.CommonUtil
import org.json.JSONArray
import org.json.JSONObject

class OtherContact() {
    var other_contact_id: String = ""
    var owner_id: String = ""
    var title_id: String = ""
    var title_name: String = ""
    var other_contact_owner_fname: String = ""
    var other_contact_owner_lname: String = ""
    var other_contact_phone_isd: String = ""
    var other_contact_phone: String = ""
    var other_contact_email: String = ""
    /**
     * These three fields hold validation messages; neither the JSON constructor nor parse fills
     * them.
     */
    var name_error: String = ""
    var phone_error: String = ""
    var email_error: String = ""

    /**
     * This alias has no storage of its own: reads and writes go to other_contact_id, the same
     * field that contactID uses.
     */
    var _other_contact_id: String
        get() = other_contact_id
        set(_other_contact_id) {
            other_contact_id = _other_contact_id
        }

    /**
     * This is an alias over other_contact_id, the id that tells contacts apart.
     */
    var contactID: String
        get() = other_contact_id
        set(contactID) {
            other_contact_id = contactID
        }

    /**
     * This alias is backed by title_id, and the JSON key it is filled from has the same leading
     * underscore.
     */
    var _title_id: String
        get() = title_id
        set(_title_id) {
            title_id = _title_id
        }

    constructor(jsonObject: JSONObject?) : this() {
        // A null object leaves every field at its empty default.
        jsonObject ?: return

        // optString returns a fallback value instead of throwing when a key is absent. The
        // constructor never reads owner_id from the object.
        _title_id =
            CommonUtil.replaceIfNull(jsonObject.optString("_title_id"))
        title_name =
            CommonUtil.replaceIfNull(jsonObject.optString("title_name"))

        _other_contact_id =
            CommonUtil.replaceIfNull(jsonObject.optString("_other_contact_id"))
        other_contact_owner_fname =
            CommonUtil.replaceIfNull(jsonObject.optString("other_contact_owner_fname"))
        other_contact_owner_lname =
            CommonUtil.replaceIfNull(jsonObject.optString("other_contact_owner_lname"))
        other_contact_phone_isd =
            CommonUtil.replaceIfNull(jsonObject.optString("other_contact_phone_isd"))
        other_contact_phone =
            CommonUtil.replaceIfNull(jsonObject.optString("other_contact_phone"))
        other_contact_email =
            CommonUtil.replaceIfNull(jsonObject.optString("other_contact_email"))
    }

    companion object {
        /**
         * Entries that are not JSON objects are skipped, so an array of three items where one is a
         * plain string yields two contacts. owner_id is set only when CommonUtil.checkIfNotNull
         * accepts _owner_id, which defaults to "0" when it is omitted.
         */
        fun parse(jsonArray: JSONArray?, _owner_id: String = "0"): ArrayList<OtherContact> {
            val otherContacts: ArrayList<OtherContact> = arrayListOf()
            jsonArray ?: return otherContacts

            for (i in 0 until jsonArray.length()) {
                jsonArray.optJSONObject(i)?.let {
                    OtherContact(it).apply {
                        if (CommonUtil.checkIfNotNull(_owner_id)) {
                            owner_id = _owner_id
                        }
                    }.also {
                        otherContacts.add(it)
                    }
                }
            }
            return otherContacts
        }
    }


    /**
     * Lists each field as name='value', reads the id and title id through their alias properties,
     * and leaves owner_id out.
     */
    override fun toString(): String {
        return "OtherContact{" +
                ", _other_contact_id='" + _other_contact_id + '\''.toString() +
                ", _title_id='" + _title_id + '\''.toString() +
                ", title_name='" + title_name + '\''.toString() +
                ", other_contact_owner_fname='" + other_contact_owner_fname + '\''.toString() +
                ", other_contact_owner_lname='" + other_contact_owner_lname + '\''.toString() +
                ", other_contact_phone_isd='" + other_contact_phone_isd + '\''.toString() +
                ", other_contact_phone='" + other_contact_phone + '\''.toString() +
                ", other_contact_email='" + other_contact_email + '\''.toString() +
                ", name_error='" + name_error + '\''.toString() +
                ", phone_error='" + phone_error + '\''.toString() +
                ", email_error='" + email_error + '\''.toString() +
                '}'.toString()
    }
}
