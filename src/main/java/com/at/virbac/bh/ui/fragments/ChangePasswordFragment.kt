/*
 * Shows a password form that either changes a signed-in user's password, which requires the
 * current one, or resets it with a temporary token, which hides the current-password field and the
 * notification shortcut. setData must run before the view is created, because the field setup, the
 * text watchers, validation and the request all branch on tokenTemp when they run. Input is
 * checked live while typing and again on submit through validateInputs. Only when that passes does
 * callChangePasswordAPI send the trimmed values. A success reply opens LoginActivity on a cleared
 * task, and a server error object is written under the matching fields by handleErrors.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.at.virbac.bh.R
import com.at.virbac.bh.databinding.FragmentChangePasswordBinding
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.ui.PasswordViewerUI
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.LoginActivity
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.TransitionAnimationUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.web.AsyncWebClient

import org.json.JSONObject

/**
 * Implements View.OnClickListener so that onClick serves the change-password button; the back and
 * notification views use lambdas instead.
 */
class ChangePasswordFragment : Fragment(), View.OnClickListener {
    private lateinit var binding: FragmentChangePasswordBinding
    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * CallbackVirbac makes attach fail with ClassCastException.
     */
    var callbackVirbac: CallbackVirbac? = null

    /**
     * Used by the back arrow only when no temporary token is accepted; if it is left null, back
     * does nothing in that mode.
     */
    var onClickBack: (() -> Unit)? = null

    /**
     * When CommonUtil.checkIfNotNull accepts this value the screen works in reset mode; otherwise
     * it asks for and sends the current password.
     */
    var tokenTemp: String? = null
    var mSelectedUserType: UserType = UserType.PET_OWNER
    /**
     * Must be called before onViewCreated, because setPrimaryUI reads tokenTemp once to decide
     * which fields and listeners to set up.
     */
    fun setData(userType: UserType, tempToken: String?) {
        mSelectedUserType = userType
        tokenTemp = tempToken
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callbackVirbac = context as CallbackVirbac
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Changes the status bar colour of the whole activity window each time the view is
        // created; nothing here restores it when the fragment leaves.
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)

        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPrimaryUI()
        clickEvents()
    }

    private fun moveToLogin() {
        val intent = Intent(requireActivity(), LoginActivity::class.java)

        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so back
        // from the login screen cannot return to this form.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        TransitionAnimationUtil.animateNewActivity(requireActivity())
    }

    private fun setNotificationCount() {
        // The unread count is stored as a string and converted by CommonUtil.getInt; any value
        // above zero, such as "3", selects the notified bell icon, and zero or below selects the
        // plain one.
        val count = CommonUtil.getInt(SharedPrefer.getString("notification_unread_count"))
        if (count > 0) {
            binding.ivNotification.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_notification_bell_notified
                )
            )
        } else {
            binding.ivNotification.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_notification_bell
                )
            )
        }
    }


    private fun clickEvents() {
        // In reset mode, back leaves for the login screen instead of the previous fragment.
        binding.ivBack.setOnClickListener {
            if (CommonUtil.checkIfNotNull(tokenTemp)) {
                moveToLogin()
            } else {
                onClickBack?.invoke()
            }
        }

        // The button is looked up through requireView, so this must run after onCreateView has
        // returned the root view.
        requireView().findViewById<TextViewMedium>(R.id.btn_change_password)
            .setOnClickListener(this)
        binding.rlNotificationAppbar.setOnClickListener {
            val fragment = NotificationsFragment()
            // The notifications screen's own back action asks the host to step back, which returns
            // the user here.
            fragment.onClickBack = {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }
            callbackVirbac?.openFragmentOnHomeFrameLayout(fragment)
        }
    }

    private fun setPrimaryUI() {
        // Users in reset mode get no notification shortcut.
        if (tokenTemp != null) {
            requireView().findViewById<RelativeLayout>(R.id.rlNotificationAppbar).visibility = View.GONE
        }
        // Hides all three error labels before any listener is attached.
        clearErrorMessages()
        setNotificationCount()
        if (!CommonUtil.checkIfNotNull(tokenTemp)) {
            requireView().findViewById<RelativeLayout>(R.id.rl_change_current_password).visibility =
                View.VISIBLE
            // Only the current-password field, and only when it is visible, gets the show-password
            // touch toggle.
            PasswordViewerUI.setShowPasswordOnTouch1(
                requireView().findViewById<AppCompatEditText>(R.id.et_change_current_password),
                requireView().findViewById<ImageView>(R.id.show_change_current_password_image_view)
            )
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_change_current_password).visibility =
                View.GONE
        }
        PasswordViewerUI.setShowPasswordOnTouch1(
            requireView().findViewById<EditText>(R.id.et_change_new_password),
            requireView().findViewById<ImageView>(R.id.show_change_new_password_image_view)
        )
        PasswordViewerUI.setShowPasswordOnTouch1(
            requireView().findViewById<EditText>(R.id.et_change_confirm_password),
            requireView().findViewById<ImageView>(R.id.show_change_confirm_password_image_view)
        )
        setValidationsOnTextChange()
    }

    private fun setValidationsOnTextChange() {
        if (!CommonUtil.checkIfNotNull(tokenTemp)) {
            // This watcher exists only when the current-password field is shown, so in reset mode
            // its error label is never touched while typing.
            TextChangedListenerUtil.addAfterTextChanged(requireView().findViewById<AppCompatEditText>(R.id.et_change_current_password)) {
                Validators.validatePassword(
                    requireContext(),
                    it.toString(),
                    requireView().findViewById<TextView>(R.id.tv_change_current_password_error)
                )

            }

        }
        TextChangedListenerUtil.addAfterTextChanged(requireView().findViewById<EditText>(R.id.et_change_new_password)) {
            Validators.validatePassword(
                requireContext(),
                it.toString(),
                requireView().findViewById<TextView>(R.id.tv_change_new_password_error)
            )

        }
        TextChangedListenerUtil.addAfterTextChanged(requireView().findViewById<EditText>(R.id.et_change_confirm_password)) {
            // Reads the new-password field each time the confirm field changes, so editing only
            // the new password does not recheck the confirm field.
            Validators.validateConfirmPassword(
                requireContext(),
                requireView().findViewById<EditText>(R.id.et_change_new_password).text.toString(),
                it.toString(),
                requireView().findViewById<TextView>(R.id.tv_change_confirm_password_error)
            )

        }
    }

    private fun clearErrorMessages() {
        requireView().findViewById<TextView>(R.id.tv_change_current_password_error).visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.tv_change_new_password_error).visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.tv_change_confirm_password_error).visibility =
            View.GONE
    }

    override fun onClick(v: View) {
        // The keyboard is hidden for any click; only the change-password button id then triggers
        // work.
        KeyboardUtil.hideSoftKeyboard(requireActivity())
        when (v.id) {
            R.id.btn_change_password -> {
                if (validateInputs()) {
                    // Stays empty in reset mode; callChangePasswordAPI does not send it in that
                    // mode.
                    var currentPassword = ""
                    if (!CommonUtil.checkIfNotNull(tokenTemp)) {
                        currentPassword =
                            requireView().findViewById<AppCompatEditText>(R.id.et_change_current_password).text.toString()
                                .trim { it <= ' ' }
                    }
                    val newPassword =
                        requireView().findViewById<EditText>(R.id.et_change_new_password).text.toString()
                            .trim { it <= ' ' }
                    val confirmPassword =
                        requireView().findViewById<EditText>(R.id.et_change_confirm_password).text.toString()
                            .trim { it <= ' ' }
                    callChangePasswordAPI(currentPassword, newPassword, confirmPassword)
                }
            }
        }
    }

    private fun validateInputs(): Boolean {
        // Both new-password checks always run, so both error labels can show at once. The current
        // password is checked only if both pass and only outside reset mode, so its error may stay
        // hidden while others show.
        clearErrorMessages()
        val isValidNewPassword = Validators.validatePassword(
            requireContext(),
            requireView().findViewById<EditText>(R.id.et_change_new_password).text.toString()
                .trim { it <= ' ' },
            requireView().findViewById<TextView>(R.id.tv_change_new_password_error)
        )
        val isValidConfirmPassword = Validators.validateConfirmPassword(
            requireContext(),
            requireView().findViewById<EditText>(R.id.et_change_new_password).text.toString()
                .trim { it <= ' ' },
            requireView().findViewById<EditText>(R.id.et_change_confirm_password).text.toString()
                .trim { it <= ' ' },
            requireView().findViewById<TextView>(R.id.tv_change_confirm_password_error)
        )
        var isValid: Boolean = (isValidNewPassword && isValidConfirmPassword)

        if (isValid) {
            if (!CommonUtil.checkIfNotNull(tokenTemp)) {
                val isValidCurrentPassword = Validators.validatePassword(
                    requireContext(),
                    requireView().findViewById<AppCompatEditText>(R.id.et_change_current_password).text.toString()
                        .trim { it <= ' ' },
                    requireView().findViewById<TextView>(R.id.tv_change_current_password_error)
                )

                isValid = (isValid && isValidCurrentPassword)
            }
        }

        return isValid
    }

    private fun handleErrors(errorObject: JSONObject?) {
        // A null error object leaves the labels unchanged. Otherwise, each of the three known keys
        // puts its message under its field, and a missing key hides that label, so earlier local
        // errors are replaced by the server's result.
        if (errorObject != null) {
            if (CommonUtil.checkObject(errorObject, "current_password")) {
                requireView().findViewById<TextView>(R.id.tv_change_current_password_error).text =
                    errorObject.optString("current_password")
                requireView().findViewById<TextView>(R.id.tv_change_current_password_error).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_change_current_password_error).visibility =
                    View.GONE
            }
            if (CommonUtil.checkObject(errorObject, "new_password")) {
                requireView().findViewById<TextView>(R.id.tv_change_new_password_error).text =
                    errorObject.optString("new_password")
                requireView().findViewById<TextView>(R.id.tv_change_new_password_error).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_change_new_password_error).visibility =
                    View.GONE
            }
            if (CommonUtil.checkObject(errorObject, "confirm_password")) {
                requireView().findViewById<TextView>(R.id.tv_change_confirm_password_error).text =
                    errorObject.optString("confirm_password")
                requireView().findViewById<TextView>(R.id.tv_change_confirm_password_error).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_change_confirm_password_error).visibility =
                    View.GONE
            }
        }
    }

    // With a temporary token the password is reset, otherwise it is changed using the current one.
    private fun callChangePasswordAPI(
        currentPassword: String, newPassword: String, confirmPassword: String
    ) {
        val requestParams = RequestParams()
        // token_temp is added in both modes; the action value picks the endpoint, and only the
        // change-password action carries current_password.
        requestParams.put("token_temp", tokenTemp)
        if (CommonUtil.checkIfNotNull(tokenTemp)) {
            requestParams.put("action", "user/reset-password")
        } else {
            requestParams.put("action", "user/change-password")
            requestParams.put("current_password", currentPassword)
        }
        requestParams.put("new_password", newPassword)
        requestParams.put("confirm_password", confirmPassword)

        AsyncWebClient.getInstance().getData(
            requireActivity(), requestParams, object : AsyncWebClient.WebServiceCallback {
                // Any success reply, whatever its content, sends the user to the login screen.
                override fun onData(dataObject: JSONObject) {
                    moveToLogin()
                }

                // The form stays open with the server's field messages, so the user can try again.
                override fun onError(error: JSONObject) {
                    handleErrors(error)
                }

            }, true
        )
    }
}
