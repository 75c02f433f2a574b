/*
 * Shows the shop products page inside a WebViewPro and hides the progress bar once loading
 * finishes. An app bar holds a bell icon that reflects the stored unread-notification count. The
 * host activity must implement CallbackVirbac and extend BaseActivity, since onAttach and
 * onViewCreated cast to both. Back taps call the onClickBack lambda set by whoever creates the
 * fragment, and the bell opens NotificationsFragment in the host's home frame layout.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.databinding.FragmentBackhomeProductsBinding
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.WebViewPro
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil

class BackhomeProductsFragment : Fragment() {
    private lateinit var binding: FragmentBackhomeProductsBinding
    var callbackVirbac: CallbackVirbac? = null
    private var mActivity: BaseActivity? = null
    /**
     * Set by the creator; while it is null, the back button does nothing.
     */
    var onClickBack: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement CallbackVirbac.
        callbackVirbac = context as CallbackVirbac
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The status bar is set to white each time the view is created.
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        binding = FragmentBackhomeProductsBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity as BaseActivity
        init()
        clickEvents()

    }

    private fun setNotificationCount() {
        // The count is stored as a string and parsed with CommonUtil.getInt; any value above zero
        // shows the notified bell.
        if (CommonUtil.getInt(SharedPrefer.getString("notification_unread_count")) > 0) {
            binding.ivNotification.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_notification_bell_notified
                )
            )
        } else {
            binding.ivNotification.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_notification_bell
                )
            )
        }
    }

    private fun init() {
        setNotificationCount()

        // The client is attached before loading, so the first page's finish already hides the
        // progress bar.
        requireView().findViewById<WebViewPro>(R.id.webview).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Uses safe calls because the fragment's view may be gone by the time the page
                // finishes.
                this@BackhomeProductsFragment.view?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
            }
        }
        requireView().findViewById<WebViewPro>(R.id.webview).load("https://shop.example/app/products")
    }

    private fun clickEvents() {
        binding.rlBack.setOnClickListener {
            onClickBack?.invoke()
        }
        binding.rlNotificationAppBar.setOnClickListener {
            val fragment: NotificationsFragment = NotificationsFragment()
            // Back from notifications goes to the host's back handler, not to this fragment's
            // onClickBack.
            fragment.onClickBack = {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }
            callbackVirbac?.openFragmentOnHomeFrameLayout(fragment)
        }

    }
}
