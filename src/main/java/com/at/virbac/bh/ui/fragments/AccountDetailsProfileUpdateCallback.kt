/*
 * Handles the server reply to a profile update from AccountDetailsFragment. Email and mobile
 * changes send the returned registration data to VerifyOTPActivity for OTP checking. Other updates
 * store the returned user data and contacts, switch the edited section back to read-only, and ask
 * the fragment to refresh its contact, preferred-contact and address sections. Error replies go to
 * the fragment's handleErrors. For an email or mobile reply, the fragment's sessionManager and
 * startVerifyOTPActivity launcher must be set first.
 */
package com.at.virbac.bh.ui.fragments

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import com.at.virbac.bh.R
import com.at.virbac.bh.data.OtherContactData
import com.at.virbac.bh.data.UserDataHelper
import com.at.virbac.bh.enums.ProfileUpdateAPI
import com.at.virbac.bh.enums.ValidateOption
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.model.OtherContact
import com.at.virbac.bh.ui.activities.VerifyOTPActivity
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.TransitionAnimationUtil
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.at.virbac.bh.util.web.AsyncWebClient
import org.json.JSONArray
import org.json.JSONObject

class AccountDetailsProfileUpdateCallback(
    private val profileUpdateAPI: ProfileUpdateAPI,
    private val fragment: AccountDetailsFragment
) :
    AsyncWebClient.WebServiceCallback {
    override fun onData(dataObject: JSONObject?) {
        // A null reply stores nothing and changes no section state.
        if (dataObject == null) return
        try {
            if (profileUpdateAPI == ProfileUpdateAPI.EMAIL
                || profileUpdateAPI == ProfileUpdateAPI.MOBILE
            ) {
                // Email and mobile changes are not stored here; without user_reg_data nothing
                // happens.
                val jRegData: JSONObject? = dataObject.optJSONObject("user_reg_data")
                if (jRegData != null) {
                    val intent: Intent =
                        Intent(fragment.requireActivity(), VerifyOTPActivity::class.java)
                    intent.putExtra("user_type", fragment.sessionManager!!.userType.nameStr)
                    intent.putExtra("user_reg_type", jRegData.optString("user_reg_type"))
                    // Uses token_temp, or temp_token when CommonUtil.checkIfNotNull rejects
                    // token_temp; optString yields an empty string for a missing key.
                    intent.putExtra(
                        "token_temp",
                        if (CommonUtil.checkIfNotNull(jRegData.optString("token_temp"))
                        ) jRegData.optString(
                            "token_temp"
                        ) else jRegData.optString("temp_token")
                    )
                    intent.putExtra("from_path", ValidateOption.FROM_ACCOUNT_DETAILS.nameStr)
                    // The fragment registers this launcher, and the OTP result comes back through
                    // it.
                    fragment.startVerifyOTPActivity!!.launch(intent)
                    TransitionAnimationUtil.animateNewActivity(fragment.requireActivity() as Activity)
                }
            } else {
                val jUserData: JSONObject? = dataObject.optJSONObject("user_data")
                if (jUserData != null) {
                    // User data is saved to the session and to UserDataHelper only when the
                    // fragment has a session manager, using that manager's user type.
                    if (fragment.sessionManager != null) {
                        val data: String = jUserData.toString()
                        SessionManager.getInstance()
                            .createLoginSession(fragment.sessionManager!!.userType, data)
                        UserDataHelper.setUserData(
                            fragment.sessionManager!!.userType,
                            jUserData
                        )
                    }
                }
                val jArrOtherContact: JSONArray? = dataObject.optJSONArray("other_contacts")
                if (jArrOtherContact != null) {
                    // Replaces the shared contact list, parsed against UserDataHelper.USER_ID.
                    OtherContactData.list = OtherContact.parse(jArrOtherContact, UserDataHelper.USER_ID)
                }

                // Only the saved section goes back to read-only, with a pencil icon and an edit
                // label; other API types change no flag.
                when (profileUpdateAPI) {
                    ProfileUpdateAPI.CONTACT_INFO -> {
                        fragment.isContactReadOnly = true
                        fragment.requireView().findViewById<ImageView>(R.id.iv_edit_contact_info)
                            .setImageResource(R.drawable.ic_edit_pencil_48)
                        fragment.requireView().findViewById<TextViewSemiBold>(R.id.tv_title_edit_contact_info)
                            .text = fragment.getString(R.string.edit)
                    }

                    ProfileUpdateAPI.PREFERRED_CONTACT -> {
                        fragment.isPrefContactReadOnly = true
                        fragment.requireView().findViewById<ImageView>(R.id.iv_edit_pref_met)
                            .setImageResource(R.drawable.ic_edit_pencil_48)
                        fragment.requireView().findViewById<TextViewSemiBold>(R.id.tv_title_edit_pref_met)
                            .text = fragment.getString(R.string.edit)
                    }

                    ProfileUpdateAPI.ADDRESS -> {
                        fragment.isAddressReadOnly = true
                        fragment.requireView().findViewById<ImageView>(R.id.iv_edit_address)
                            .setImageResource(R.drawable.ic_edit_pencil_48)
                        fragment.requireView().findViewById<TextViewSemiBold>(R.id.tv_title_edit_address)
                            .text = fragment.getString(R.string.edit)
                    }

                    else -> {}
                }
                // All three handlers run after every non-OTP reply, whichever section was edited.
                fragment.handleContactInfo()
                fragment.handlePreferredContact()
                fragment.handleAddress()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Error replies are passed to the fragment as they are.
     */
    override fun onError(error: JSONObject?) {
        fragment.handleErrors(error)
    }
}
