/*
 * Shows an owner's other contacts in a RecyclerView. Each row holds name, email and phone fields
 * that are either read-only or editable, and the row can add, update or delete its contact through
 * AsyncWebClient. As the user types, valid input is written straight back into the OtherContact at
 * the holder's current position, and the save action posts those stored values. A successful
 * response replaces both OtherContactData.list and otherContactList with the parsed other_contacts
 * array and hands it to listener.onUpdate, which is expected to refresh the rows. Which rows are
 * editable depends on onEditOtherContactList and on whether a contact has an id yet; server
 * validation errors are kept on the contact objects and drawn on the next bind.
 */
package com.at.virbac.bh.adapter

import android.app.Activity
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.at.virbac.bh.R
import com.at.virbac.bh.data.OtherContactData
import com.at.virbac.bh.database.DBHelper
import com.at.virbac.bh.helper.PhoneUtil
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.listeners.OtherContactListener
import com.at.virbac.bh.model.OtherContact
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.dialog.DialogGeneric
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.at.virbac.bh.util.web.AsyncWebClient
import com.hbb20.CountryCodePicker
import org.json.JSONObject

/**
 * New/Update Other Contacts
 */
class OtherContactAdapter(
    var otherContactList: List<OtherContact>,
    val owner_id: String,
    val activity: Activity?,
    val listener: OtherContactListener
) :
    RecyclerView.Adapter<OtherContactAdapter.OtherContactHolder>() {

    val dbHelper: DBHelper = DBHelper.getInstance()

    // ids of the other contacts currently in edit mode
    var onEditOtherContactList: MutableList<String> = ArrayList()

    // allowed master countries
    var masterCountries: String? = SharedPrefer.getString("_allowed_country_codes")

    /********************************************************************************************************************************************************************/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherContactHolder {
        // Inflating with the parent and false applies the parent's layout params without attaching
        // the view, leaving attachment to RecyclerView.
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.other_contact_item, parent, false)
        return OtherContactHolder(v)
    }

    /**
     * add or update other contact
     */
    private fun callAddUpdateOtherContactAPI(position: Int) {
        // clear error messages
        clearErrorMessages(position)

        // check position is within the list
        if (otherContactList != null && !otherContactList.isEmpty() && otherContactList.size > position) {

            // fetching other contact object
            val otherContact = otherContactList[position]

            // check if other contact is not null
            if (otherContact != null) {

                // parameters
                val params = RequestParams()

                // if edit or add contact request id
                if (CommonUtil.checkIfNotNull(otherContact.other_contact_id)) {
                    // w/s action
                    params.put("action", "owner/update-other-contact")
                    // An existing id means the row is already saved, so the update action is used
                    // and the id names the contact to overwrite; a row without an id falls to the
                    // add action below.
                    params.put("_other_contact_id", otherContact.other_contact_id)

                    // add contact api
                } else {
                    // w/s action
                    params.put("action", "owner/add-other-contact")
                }

                // owner id
                if (CommonUtil.checkIfNotNull(owner_id)) {
                    // The owner id is sent only when CommonUtil.checkIfNotNull accepts it.
                    params.put("_owner_id", owner_id)
                }

                // Values come from the OtherContact object, not from the EditTexts, so they are
                // what the text watchers last stored. Watchers store a value only after it passes
                // validation, so if a valid email is later edited into an invalid one, the earlier
                // valid email is what gets sent.
                params.put("other_contact_owner_fname", otherContact.other_contact_owner_fname.toString().trim())
                params.put("other_contact_owner_lname", otherContact.other_contact_owner_lname.toString().trim())
                // The ISD is sent as stored by the phone watcher or the country picker, without
                // trimming.
                params.put("other_contact_phone_isd", otherContact.other_contact_phone_isd)
                params.put("other_contact_phone", otherContact.other_contact_phone.toString().trim())
                params.put("other_contact_email", otherContact.other_contact_email.toString().trim())

                // getting other contact
                AsyncWebClient.getInstance().getData(activity, params, object : AsyncWebClient.WebServiceCallback {
                    // Both lists are reset to empty before parsing, so a response lacking
                    // user_data or other_contacts ends with an empty list. For example, a non-null
                    // but empty JSON object leads to onUpdate(emptyList).
                    override fun onData(data: JSONObject?) {
                        try {
                            if (data != null) {
                                // new otherContact array list object
                                OtherContactData.list = ArrayList()
                                // Only the list reference changes here and the adapter is not
                                // notified; redrawing is left to the listener.
                                otherContactList = ArrayList()

                                // user data
                                if (data.optJSONObject("user_data") != null) {
                                    // other contact json array
                                    val other_contacts = data.optJSONArray("other_contacts")
                                    if (other_contacts != null) {
                                        // other contact array list
                                        OtherContactData.list = OtherContact.parse(other_contacts, owner_id)

                                        // After this, the shared OtherContactData.list and the
                                        // adapter's list are the same object.
                                        otherContactList = OtherContactData.list
                                    }
                                }
                            }

                            // update adapter
                            if (listener != null) {
                                // The listener gets the new list whether it was filled or left
                                // empty above.
                                listener.onUpdate(otherContactList)
                            }
                        } catch (e: Exception) {
                        }
                    }

                    // Validation errors are attached to the row at the same position the request
                    // was made for.
                    override fun onError(error: JSONObject?) {
                        // handle errors
                        handleErrors(error, position)
                    }
                }, true)
            }
        }
    }

    /********************************************************************************************************************************************************************/
    /**
     * show delete other contact warning
     */
    private fun showDeleteWarning(other_contact_id: String?) {
        // alert dialog
        if (activity != null && !activity.isFinishing) {
            // Only OK leads to the delete request; cancelling leaves everything unchanged.
            val dialog = DialogGeneric.getInstance(activity, DialogGeneric.DialogType.TWO_BUTTONS, object : DialogGeneric.CallBack {
                override fun onOK() {
                    // callDeleteOtherContactAPI
                    callDeleteOtherContactAPI(other_contact_id)
                }

                override fun onCancel() {

                }
            })
            // The header, texts and show() are chained on the dialog returned by getInstance.
            dialog.setHeader(DialogGeneric.DialogHeader.INFO)
                .setMessage(activity.getString(R.string.are_you_sure_you_want_to_delete_))
                .setOKButtonText(activity.getString(R.string.delete))
                .setCancelButtonText(activity.getString(R.string.cancel))
                .show()
        }
    }

    /********************************************************************************************************************************************************************/
    /**
     * delete other contact
     */
    private fun callDeleteOtherContactAPI(other_contact_id: String?) {
        // A delete is only sent for a contact with an id. Rows without an id are always shown in
        // edit mode, where the delete action is hidden.
        if (CommonUtil.checkIfNotNull(other_contact_id)) {// parameters
            val params = RequestParams()

            // w/s action
            params.put("action", "owner/delete-other-contact")
            // The id identifies the contact to delete, and the owner id is added below when
            // present.
            params.put("_other_contact_id", other_contact_id)

            // owner id
            if (CommonUtil.checkIfNotNull(owner_id)) {
                params.put("_owner_id", owner_id)
            }

            AsyncWebClient.getInstance()
                .getData(activity, params, object : AsyncWebClient.WebServiceCallback {
                    // The success handling matches add/update: lists are reset, refilled from
                    // other_contacts when user_data is present, then handed to the listener.
                    override fun onData(data: JSONObject?) {
                        try {
                            if (data != null) {
                                // new otherContact array list object
                                OtherContactData.list = ArrayList()
                                otherContactList = ArrayList()

                                // user data
                                if (data.optJSONObject("user_data") != null) {
                                    // other contact json array
                                    val other_contacts = data.optJSONArray("other_contacts")
                                    if (other_contacts != null) {
                                        // other contact array list
                                        OtherContactData.list = OtherContact.parse(other_contacts, owner_id)

                                        otherContactList = OtherContactData.list
                                    }
                                }
                            }

                            // update adapter
                            if (listener != null) {
                                listener.onUpdate(otherContactList)
                            }
                        } catch (e: Exception) {
                        }
                    }

                    // On a failed delete neither list is changed and the listener is not called,
                    // so the rows stay as they were.
                    override fun onError(error: JSONObject?) {
                    }
                }, true)
        }
    }

    /********************************************************************************************************************************************************************/
    /**
     * clear error messages
     */
    private fun clearErrorMessages(position: Int) {
        // The bounds check keeps a stale position from throwing. The three messages are emptied
        // before each add/update request so that only errors from the latest response are shown.
        if (otherContactList != null && !otherContactList.isEmpty() && otherContactList.size > position) {
            otherContactList[position].name_error = ""
            otherContactList[position].phone_error = ""
            otherContactList[position].email_error = ""
        }
    }

    /********************************************************************************************************************************************************************/
    /**
     * handle errors
     * <p>
     * error_note => _title_id:
     * <p>
     * title_name:
     * <p>
     * other_contact_owner_fname:
     * <p>
     * other_contact_owner_lname:
     * <p>
     * other_contact_phone_isd:
     * <p>
     * other_contact_phone:
     * <p>
     * other_contact_email:
     */
    private fun handleErrors(errorObject: JSONObject?, position: Int) {
        // handle errors
        if (errorObject != null) {
            // The checks run in order and later keys overwrite earlier ones for the same field. If
            // both _title_id and other_contact_owner_lname arrive, name_error ends up with the
            // lname message; if both other_contact_phone_isd and other_contact_phone arrive,
            // phone_error holds the phone message.
            if (otherContactList != null && !otherContactList.isEmpty() && otherContactList.size > position) {
                if ((CommonUtil.checkObject(errorObject, "_title_id"))) {
                    otherContactList[position].name_error = errorObject.optString("_title_id")
                }
                if ((CommonUtil.checkObject(errorObject, "title_name"))) {
                    otherContactList[position].name_error = errorObject.optString("title_name")
                }
                if ((CommonUtil.checkObject(errorObject, "other_contact_owner_fname"))) {
                    otherContactList[position].name_error = errorObject.optString("other_contact_owner_fname")
                }
                if ((CommonUtil.checkObject(errorObject, "other_contact_owner_lname"))) {
                    otherContactList[position].name_error = errorObject.optString("other_contact_owner_lname")
                }
                if ((CommonUtil.checkObject(errorObject, "other_contact_phone_isd"))) {
                    otherContactList[position].phone_error = errorObject.optString("other_contact_phone_isd")
                }
                if ((CommonUtil.checkObject(errorObject, "other_contact_phone"))) {
                    otherContactList[position].phone_error = errorObject.optString("other_contact_phone")
                }
                if ((CommonUtil.checkObject(errorObject, "other_contact_email"))) {
                    otherContactList[position].email_error = errorObject.optString("other_contact_email")
                }
            }
        }

        // update adapter
        if (listener != null) {
            // This runs even when errorObject is null or the position is out of range, so the
            // caller still redraws the list.
            listener.onUpdate(otherContactList)
        }
    }

    /********************************************************************************************************************************************************************/
    override fun onBindViewHolder(holder: OtherContactHolder, position: Int) {
        // fetching other contact object
        val otherContact = otherContactList[position]

        // Binding needs a live activity because the font, drawables and strings below are loaded
        // through it.
        if (otherContact != null && activity != null && !activity.isFinishing) {

            // name
            if (CommonUtil.checkIfNotNull(otherContact.other_contact_owner_fname.toString()
                    .trim()) || CommonUtil.checkIfNotNull(
                    otherContact.other_contact_owner_lname.toString().trim())
            ) {
                // First and last name are shown together with one space, e.g. "Ann" and "Lee" give
                // "Ann Lee". The name watcher later splits this text back with
                // CommonUtil.getLastFirstName.
                holder.et_name.setText(
                    "${otherContact.other_contact_owner_fname} ${otherContact.other_contact_owner_lname}"
                )
            } else {
                holder.et_name.setText("")
            }

            // email
            if (CommonUtil.checkIfNotNull(otherContact.other_contact_email)) {
                // The email is shown as stored; the email watcher decides what is written back.
                holder.et_email.setText(otherContact.other_contact_email)
            } else {
                holder.et_email.setText("")
            }

            // text watchers are registered once per holder and read the bound row through layoutPosition
            if (!holder.watchersAdded) {
            // Holders are reused, so adding watchers on every bind would pile up duplicates. The
            // flag keeps one set per holder, and each watcher reads holder.layoutPosition so it
            // writes into whichever contact the holder shows now. The setText calls made later in
            // this method and on later binds also reach these watchers.
            holder.watchersAdded = true
            // The contact's email is updated only when Validators.validateEmailAddress returns
            // true; otherwise it keeps its earlier value.
            TextChangedListenerUtil.addAfterTextChanged(holder.et_email) { editable ->
                // validate email
                if (Validators.validateEmailAddress(activity, editable.toString(), holder.tv_profile_email_error)
                ) {
                    // email
                    otherContactList[holder.layoutPosition].other_contact_email = editable.toString()
                }
            }

            // The typed full name is split into first and last name; the false argument selects
            // the other part from the same text.
            TextChangedListenerUtil.addAfterTextChanged(holder.et_name) { editable ->
                // validate name
                if (Validators.validateName(activity, editable.toString(), holder.tv_profile_name_error)) {

                    // first name
                    otherContactList[holder.layoutPosition]
                        .other_contact_owner_fname = CommonUtil.getLastFirstName(editable.toString())

                    // last name
                    otherContactList[holder.layoutPosition]
                        .other_contact_owner_lname = CommonUtil.getLastFirstName(editable.toString(), false)
                }
            }

            // mobile no
            TextChangedListenerUtil.addAfterTextChanged(holder.et_mobile_phone) { editable ->
                // validate mobile
                if (Validators.validateMobileNo(activity, editable.toString(), holder.tv_profile_mobile_phone_error)
                ) {
                    // isd
                    otherContactList[holder.layoutPosition].other_contact_phone_isd = holder.ccp_mobile.selectedCountryCode

                    // mobile no
                    otherContactList[holder.layoutPosition].other_contact_phone = editable.toString()
                }
            }
            }

            // Unlike the text watchers, this listener is set on every bind, because a set-listener
            // call holds a single listener. It stores the picker's code as the contact's ISD.
            holder.ccp_mobile.setOnCountryChangeListener {
                // change mobile isd
                otherContactList[holder.layoutPosition].other_contact_phone_isd = holder.ccp_mobile.selectedCountryCode
            }

            // adding font for the selected textView
            holder.ccp_mobile.textView_selectedCountry.setTypeface(
                ResourcesCompat.getFont(
                    activity,
                    R.font.barlow_semibold
                )
            )

            // master countries
            if (CommonUtil.checkIfNotNull(masterCountries)) {
                // masterCountries is read once from SharedPrefer when the adapter is created, so a
                // later change to the stored value is not seen by this adapter.
                masterCountries?.let { holder.ccp_mobile.setCustomMasterCountries(it) }
            }

            // fetching country code numeric form id
            val country_code = CommonUtil.getCountryCode(otherContact.other_contact_phone_isd)
            // The picker is moved to the country for the stored ISD, as converted by
            // CommonUtil.getCountryCode.
            holder.ccp_mobile.setCountryForPhoneCode(country_code)

            // phone no
            val mobile_no_trimmed =
                PhoneUtil.phoneISDTrimmer(otherContact.other_contact_phone_isd, otherContact.other_contact_phone)
            // PhoneUtil.phoneISDTrimmer gets the ISD along with the number, so the field shows the
            // stored phone trimmed against that ISD.
            holder.et_mobile_phone.setText(mobile_no_trimmed)

            // new contacts and contacts in edit mode are editable
            if (!CommonUtil.checkIfNotNull(otherContact.other_contact_id) || (onEditOtherContactList != null
                && !onEditOtherContactList.isEmpty() && onEditOtherContactList.contains(otherContact.other_contact_id))
            ) {
                // enabled editing
                CommonUtil.setReadOnly(holder.et_name, false, InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                // Editable rows are new contacts (no id) and saved contacts whose id is in
                // onEditOtherContactList. Their fields are unlocked with an input type suited to
                // each field.
                CommonUtil.setReadOnly(holder.et_email, false, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                holder.ccp_mobile.setCcpClickable(true)
                CommonUtil.setReadOnly(holder.et_mobile_phone, false, InputType.TYPE_CLASS_PHONE)
                // Delete is hidden while a row is editable, so it is offered only for saved,
                // read-only rows.
                holder.ll_delete_other_contact.visibility = View.GONE
                holder.iv_edit_other_contact.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_save_48
                    )
                )
                // The edit action becomes save, and pressing it in this state sends the contact to
                // the server.
                holder.tv_title_edit_other_contact.text = activity.getString(R.string.save)
            } else {
                // disabled editing
                CommonUtil.setReadOnly(holder.et_name, true)
                // Read-only rows lock every field and the picker and show the edit pencil with
                // delete visible.
                CommonUtil.setReadOnly(holder.et_email, true)
                holder.ccp_mobile.setCcpClickable(false)
                CommonUtil.setReadOnly(holder.et_mobile_phone, true)
                holder.ll_delete_other_contact.visibility = View.VISIBLE
                holder.iv_edit_other_contact.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_edit_pencil_48
                    )
                )
                holder.tv_title_edit_other_contact.text = activity.getString(R.string.edit)
            }

            // delete other contact
            holder.ll_delete_other_contact.setOnClickListener {
                // delete other contact warning
                showDeleteWarning(otherContactList[holder.layoutPosition].other_contact_id)
            }

            // edit contact
            holder.ll_edit_other_contact.setOnClickListener {
                // There are three cases. A saved contact in edit mode leaves edit mode and is sent
                // as an update. A saved contact not in edit mode has its id added and the list
                // redrawn as editable. A contact without an id is sent as an add. For example, id
                // "7" goes editable on the first press and is sent on the second.
                if (listener != null) {
                    // The contact is read at the row's current position, as the actions below use it.
                    val otherContact = otherContactList[holder.layoutPosition]
                    // Only a contact with an id can be tracked in onEditOtherContactList, because
                    // that list holds ids.
                    if (CommonUtil.checkIfNotNull(otherContact.other_contact_id)) {
                        // The id is removed before the request, so the row is read-only when the
                        // response or its errors are drawn.
                        if (onEditOtherContactList != null && !onEditOtherContactList.isEmpty() && onEditOtherContactList.contains(
                                otherContact.other_contact_id
                            )
                        ) {
                            // remove to edit other contact
                            onEditOtherContactList.remove(otherContact.other_contact_id)

                            // add or update other contact
                            callAddUpdateOtherContactAPI(holder.layoutPosition)
                        } else {
                            // to edit other contact
                            onEditOtherContactList.add(otherContactList[holder.layoutPosition].other_contact_id)

                            // add or update adapter
                            listener.onUpdate(otherContactList)
                        }
                    } else {
                        // add other contact
                        callAddUpdateOtherContactAPI(holder.layoutPosition)
                    }
                }
            }

            // name error
            if (CommonUtil.checkIfNotNull(otherContact.name_error)) {
                // Each error message stored by handleErrors is shown under its field, and the
                // error view is hidden when the message is absent.
                holder.tv_profile_name_error.text = otherContact.name_error
                holder.tv_profile_name_error.visibility = View.VISIBLE
            } else {
                holder.tv_profile_name_error.visibility = View.GONE
            }

            // phone error
            if (CommonUtil.checkIfNotNull(otherContact.phone_error)) {
                // phone_error holds the message for either the ISD or the phone key, whichever
                // handleErrors matched last.
                holder.tv_profile_mobile_phone_error.text = otherContact.phone_error
                holder.tv_profile_mobile_phone_error.visibility = View.VISIBLE
            } else {
                holder.tv_profile_mobile_phone_error.visibility = View.GONE
            }

            // email error
            if (CommonUtil.checkIfNotNull(otherContact.email_error)) {
                // These error views are also passed to the watchers' validators while the user
                // types.
                holder.tv_profile_email_error.text = otherContact.email_error
                holder.tv_profile_email_error.visibility = View.VISIBLE
            } else {
                holder.tv_profile_email_error.visibility = View.GONE
            }
        }
    }

    /********************************************************************************************************************************************************************/
    /**
     * show the list left after a contact is removed
     */
    fun removeInfo(contactList: List<OtherContact>?) {
        // A null list is shown as empty. notifyDataSetChanged redraws every row, and
        // OtherContactData.list is not changed here.
        otherContactList = contactList ?: ArrayList()
        notifyDataSetChanged()
    }

    /********************************************************************************************************************************************************************/
    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return if (otherContactList == null) 0 else otherContactList.size
    }

    /********************************************************************************************************************************************************************/
    inner class OtherContactHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // edit / delete actions
        val ll_edit_other_contact = itemView.findViewById<LinearLayoutCompat>(R.id.ll_edit_other_contact)
        /**
         * The delete container takes the delete click; its visibility is switched in
         * onBindViewHolder.
         */
        val ll_delete_other_contact = itemView.findViewById<LinearLayoutCompat>(R.id.ll_delete_other_contact)
        val iv_edit_other_contact = itemView.findViewById<ImageView>(R.id.iv_edit_other_contact)
        val iv_delete_other_contact = itemView.findViewById<ImageView>(R.id.iv_delete_other_contact)
        /**
         * This label reads save or edit depending on the row's mode.
         */
        val tv_title_edit_other_contact = itemView.findViewById<TextViewSemiBold>(R.id.tv_title_edit_other_contact)
        val tv_title_delete_other_contact = itemView.findViewById<TextViewSemiBold>(R.id.tv_title_delete_other_contact)

        // edit texts
        val et_name = itemView.findViewById<AppCompatEditText>(R.id.et_name)
        /**
         * The EditTexts are looked up once per holder and reused for every contact it binds.
         */
        val et_email = itemView.findViewById<AppCompatEditText>(R.id.et_email)
        val et_mobile_phone = itemView.findViewById<AppCompatEditText>(R.id.et_mobile_phone)

        // error messages
        val tv_profile_name_error = itemView.findViewById<AppCompatTextView>(R.id.tv_profile_name_error)
        val tv_profile_email_error = itemView.findViewById<AppCompatTextView>(R.id.tv_profile_email_error)
        val tv_profile_mobile_phone_error = itemView.findViewById<AppCompatTextView>(R.id.tv_profile_mobile_phone_error)
        /**
         * The picker supplies the ISD that the phone watcher and the country listener store on the
         * contact.
         */
        val ccp_mobile = itemView.findViewById<CountryCodePicker>(R.id.ccp_mobile)

        // whether the text watchers have been added to this holder
        var watchersAdded = false
    }
}
