/*
 * Routes the web service response for one UpdatePetTemporaryAddressFragment request back to that
 * fragment. For the pet-details update it clears the selected pet list and shows a success dialog
 * whose dismissal runs the fragment's back action. For any other call, a non-null JSON body goes
 * to the fragment's handleResponse.
 */
package com.at.virbac.bh.ui.fragments

import com.at.virbac.bh.R
import com.at.virbac.bh.data.SelectedPetData
import com.at.virbac.bh.ui.dialog.DialogGeneric
import com.at.virbac.bh.util.StringUtil
import com.at.virbac.bh.util.web.AsyncWebClient

import java.util.ArrayList

import org.json.JSONObject

class CallApiCallback(
    private val apiCall: UpdatePetTemporaryAddressFragment.APICall,
    private val fragment: UpdatePetTemporaryAddressFragment
) : AsyncWebClient.WebServiceCallback {
    override fun onData(data: JSONObject?) {
        if (apiCall == UpdatePetTemporaryAddressFragment.APICall.UPDATE_PET_DETAILS) {
            // The list is replaced before the context check, so it is reset even when the fragment
            // has lost its context and no dialog is shown.
            SelectedPetData.list = ArrayList()
            val context = fragment.context ?: return
            val dialogBuilder = DialogGeneric.getInstance(
                context,
                DialogGeneric.DialogType.ONE_BUTTON
            )
            dialogBuilder.setHeader(DialogGeneric.DialogHeader.SUCCESS)
            dialogBuilder.setMessage(
                StringUtil.getStringFromResource(
                    context,
                    R.string.updated_successfully
                )
            )
            dialogBuilder.setOnDismissListener {
                fragment.onClickBack?.invoke()
            }
            dialogBuilder.show()
        } else {
            if (data != null) {
                fragment.handleResponse(apiCall, data)
            }
        }
    }

    override fun onError(error: JSONObject?) {}
}
