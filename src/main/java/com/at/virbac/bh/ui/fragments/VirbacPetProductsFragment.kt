/*
 * Shows a screen with a back button, a notification bell and a pet-products row whose tap opens a
 * web page in a Custom Tab. When the view is created, the bell icon is chosen from the stored
 * unread count, the products link is requested from the web client, and the click listeners are
 * attached. The link reaches openCustomTab only through productsWebLink, which the asynchronous
 * callback fills in. A tap before the response arrives uses the built-in default page. The host
 * activity must implement CallbackVirbac and extend BaseActivity, since both are cast without a
 * check.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.at.virbac.bh.R
import com.at.virbac.bh.databinding.FragmentVirbacPetProductsBinding
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.web.AsyncWebClient

import org.json.JSONObject

class VirbacPetProductsFragment : Fragment() {

    /**
     * Written by the API callback and read by openCustomTab, so it stays null until the response
     * arrives and may be replaced by the default page on the first tap.
     */
    var productsWebLink: String? = null
    private lateinit var mActivity: BaseActivity
    var callbackVirbac: CallbackVirbac? = null
    /**
     * Set by whoever creates this fragment; when it is null, the back button does nothing.
     */
    var onClickBack: (() -> Unit?)? = null
    private lateinit var binding: FragmentVirbacPetProductsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement CallbackVirbac, so this
        // fragment can only be attached to such activities.
        callbackVirbac = context as CallbackVirbac
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, so the white status bar is reapplied when the fragment
        // comes back from the back stack.
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        binding = FragmentVirbacPetProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mActivity = (activity as BaseActivity)
        setNotificationCount()
        callPetProductsAPI()
        clickEvents()
    }

    private fun setNotificationCount() {
        // The count is cached as a string in shared preferences; any value above zero shows the
        // notified bell, and zero or less shows the plain bell.
        val count =
            CommonUtil.getInt(SharedPrefer.getString("notification_unread_count"))
        if (count > 0) {
            requireView().findViewById<ImageView>(R.id.iv_notification)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_notification_bell_notified
                    )
                )
        } else {
            requireView().findViewById<ImageView>(R.id.iv_notification)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_notification_bell
                    )
                )
        }
    }

    private fun callPetProductsAPI() {
        val params = RequestParams()
        params.put("action", "about/virbac-pet-products")

        AsyncWebClient.getInstance().getData(
            requireActivity(),
            params, object : AsyncWebClient.WebServiceCallback {
                override fun onData(dataObject: JSONObject?) {
                    if (dataObject != null) {
                        try {
                            // Only stores the link for the next tap; nothing on screen changes
                            // when the response arrives.
                            productsWebLink = dataObject.optString("pet_product_link")

                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onError(error: JSONObject?) {}
            }, true
        )
    }

    private fun openCustomTab() {
        // Fall back to the default page when no link was received
        if (!CommonUtil.checkIfNotNull(productsWebLink)) {
            // Written back into the field, so later taps reuse the default page without checking
            // again.
            productsWebLink = "https://products.example/home/pet-owner.html"
        }
        val builder = CustomTabsIntent.Builder()
        // Set as the default scheme with no per-scheme overrides, so the toolbar colour is the
        // same in light and dark mode.
        val defaultColors = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.pet_owner_blue
                )
            ).build()
        builder.setDefaultColorSchemeParams(defaultColors)
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(requireContext(), Uri.parse(productsWebLink))
    }

    private fun clickEvents() {
        binding.rlBack.setOnClickListener {
            onClickBack?.invoke()
        }
        binding.rlNotificationAppBar.setOnClickListener {
            // A new notifications screen is built on each tap, and its back action is sent to the
            // host through the callback.
            val fragment = NotificationsFragment()
            fragment.onClickBack = {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }
            callbackVirbac?.openFragmentOnHomeFrameLayout(fragment)
        }

        binding.rlPetProducts.setOnClickListener {
            openCustomTab()
        }
    }
}
