/*
 * Shows an about page in a WebViewPro loaded from a fixed web address, under an app bar with back
 * and notification controls. The view is inflated in onCreateView, and onViewCreated then wires
 * the click handlers and starts the page load, so both rely on the binding already existing. The
 * back tap goes to the onClickBack lambda set by the creator. The bell tap hands a
 * NotificationsFragment to the host through CallbackVirbac.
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
import com.at.virbac.bh.databinding.FragmentAboutUsBhBinding
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.WebViewPro
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil

class AboutUsBackhomeFragment : Fragment() {
  private lateinit var mActivity: BaseActivity

  private lateinit var binding: FragmentAboutUsBhBinding

  /**
   * Assigned in onAttach by casting the host context, so attaching to a host that does not
   * implement CallbackVirbac throws ClassCastException.
   */
  var callbackVirbac: CallbackVirbac? = null

  /**
   * Set by whoever creates this fragment; if it stays null, tapping back does nothing.
   */
  var onClickBack: (() -> Unit)? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    callbackVirbac = context as CallbackVirbac
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Recolors the status bar of the whole activity window, and the color stays after this
    // fragment is gone.
    requireActivity().window.setStatusBarColor(resources.getColor(R.color.white))
    binding = FragmentAboutUsBhBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Throws ClassCastException if the hosting activity is not a BaseActivity.
    mActivity = activity as BaseActivity
    clickEvents()
    init()
  }

  private fun setNotificationCount() {
    // The unread count is stored as a string; any value parsed above zero (e.g. "3") shows the
    // notified bell, and otherwise the plain bell is shown.
    val count = CommonUtil.getInt(SharedPrefer.getString("notification_unread_count"))
    if (count > 0) {
      binding.ivNotification.setImageDrawable(
        ContextCompat.getDrawable(
          requireContext(),
          R.drawable.ic_notification_bell_notified,
        ),
      )
    } else {
      binding.ivNotification.setImageDrawable(
        ContextCompat.getDrawable(
          requireContext(),
          R.drawable.ic_notification_bell,
        ),
      )
    }
  }

  private fun init() {
    setNotificationCount()
    requireView().findViewById<WebViewPro>(R.id.webview).setWebViewClient(
      object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
          // Looked up through the fragment's current view, which is null if the view was destroyed
          // before loading finished, so the null check avoids a crash.
          val progressbar = this@AboutUsBackhomeFragment.view?.findViewById<ProgressBar>(R.id.progress)

          if (progressbar != null) progressbar.visibility = View.GONE
        }
      },
    )
    requireView().findViewById<WebViewPro>(R.id.webview).load("https://pet-app.example/app/about-us")
  }

  private fun clickEvents() {
    binding.rlBack.setOnClickListener {
      onClickBack?.invoke()
    }

    binding.rlNotificationAppBar.setOnClickListener {
      val fragment = NotificationsFragment()
      // The new fragment's back action is routed to the host, which decides how to leave the
      // notifications screen.
      fragment.onClickBack = {
        callbackVirbac?.onCallbackClickBackOnFragment()
      }
      callbackVirbac?.openFragmentOnHomeFrameLayout(fragment)
    }
  }
}
