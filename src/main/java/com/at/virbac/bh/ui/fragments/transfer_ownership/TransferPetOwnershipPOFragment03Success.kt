/*
 * Shows the step-three layout of the ownership transfer and sends its two taps outward. onAttach
 * casts the host context to CallbackVirbac and onViewCreated casts the activity to BaseActivity,
 * so the host must be both. The contact link opens a ContactUsFragment through the host, and the
 * back row calls the creator's onClickBack.
 */
package com.at.virbac.bh.ui.fragments.transfer_ownership

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.ui.fragments.ContactUsFragment
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.font.TextViewMedium

class TransferPetOwnershipPOFragment03Success: Fragment(), View.OnClickListener {

    private lateinit var mActivity: BaseActivity

    /**
     * Set by whoever creates this fragment; a back tap does nothing while it is null.
     */
    var onClickBack : (() -> Unit)? = null

    var callbackVirbac: CallbackVirbac?= null

    companion object {

        private val TAG = "VBH_TransferPetOwnershipPOFragment03Success"

        val CONTACT_US = "contact_us"

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host does not implement CallbackVirbac.
        callbackVirbac = context as CallbackVirbac
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // the container.
        return inflater.inflate(R.layout.fragment_transfer_ownership_step_3, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity as BaseActivity
        bindViews()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_contact_us -> {
                val mContactUsFragmentTransferPet = ContactUsFragment()
                // Back from the contact screen goes to the host, not to this fragment's
                // onClickBack.
                mContactUsFragmentTransferPet.onClickBack = {
                    callbackVirbac?.onCallbackClickBackOnFragment()
                }
                callbackVirbac?.openFragmentOnHomeFrameLayout(mContactUsFragmentTransferPet)
            }
            R.id.rl_back -> onClickBack?.invoke()
        }
    }

    /**
     * Must run after onCreateView returns, because view!! throws while no view exists.
     */
    fun bindViews() {
        val tvContactUs = view!!.findViewById<TextViewMedium>(R.id.tv_contact_us)
        tvContactUs.setOnClickListener(this)
        val rlBack = view!!.findViewById<RelativeLayout>(R.id.rl_back)
        rlBack.setOnClickListener(this)
    }
}
