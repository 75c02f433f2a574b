/*
 * Base activity that obtains notification permission where needed, then registers the device's
 * Firebase Cloud Messaging token with the server; it also offers keyboard-hiding helpers.
 * askNotificationPermission is the entry point: it sends the token at once, shows an explanatory
 * dialog, or launches the system prompt. The launcher's result callback sends the token only when
 * permission is granted. The token is stored in SharedPrefer and posted through AsyncWebClient.
 */
package com.at.virbac.bh.ui.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.at.virbac.bh.R
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.dialog.DialogGeneric
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.web.AsyncWebClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

open class BaseActivity : AppCompatActivity() {

    /**
     * This is registered as a property initializer so that it exists before the activity starts,
     * which AndroidX requires for registerForActivityResult.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // FCM SDK (and your app) can post notifications.
                sendFCMTokenToServer()
            } else {
                // A denial only shows a toast; the token is not sent.
                Toast.makeText(
                    this,
                    "Notification permission are not allowed in your device", Toast.LENGTH_SHORT
                ).show()
            }
        }

    private fun sendFCMTokenToServer() {
        // The token is fetched asynchronously, and a failed task is dropped with no retry and no
        // message.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task: Task<String> ->
            if (!task.isSuccessful) {
                return@OnCompleteListener
            }
            val token = task.result
            try {
                if (CommonUtil.checkIfNotNull(token)) {
                    // The token is saved before the upload, so the stored value does not show
                    // whether the server accepted it.
                    SharedPrefer.saveString("_fcm_token", token)
                    val requestParams = RequestParams()
                    requestParams.put("action", "user/update-fcm-token")
                    requestParams.put("fcm_token", token)
                    AsyncWebClient.getInstance().getDataNoContext(requestParams, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    private fun askNotificationPermissionDialog() {
        // The dialog is skipped while the activity is finishing, since it cannot be shown on a
        // window that is going away.
        if (!isFinishing) {
            DialogGeneric.getInstance(
                this,
                DialogGeneric.DialogType.TWO_BUTTONS,
                object : DialogGeneric.CallBack {
                    // Cancelling neither requests the permission nor sends the token.
                    override fun onCancel() {

                    }

                    override fun onOK() {
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                })
                .setHeader(getString(R.string.stay_connected_))
                .setMessage(getString(R.string.ask_not_permission_))
                .setOKButtonText(getString(R.string.ok))
                .setCancelButtonText(getString(R.string.no_thanks))
                .show()
        }
    }

    fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later there are three paths. If permission is already granted, the
            // token is sent. After an earlier denial, the rationale dialog is shown first.
            // Otherwise the system prompt opens directly.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                // FCM SDK (and your app) can post notifications.
                sendFCMTokenToServer()
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                askNotificationPermissionDialog()

            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            // Before Android 13, posting notifications needs no runtime permission, so the token
            // is sent straight away.
            sendFCMTokenToServer()
        }
    }


    fun hideKeyBoard() {
        // With no focused view there is no window token to use, so the call does nothing.
        val view = this.currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Uses the given view's window token, so it works even when that view does not hold focus.
     */
    fun hideKeyBoard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
