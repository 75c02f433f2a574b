/*
 * Renders about content from a JSON payload: an HTML block in a WebViewPro, header and footer
 * banners loaded with Glide, and a list of strings inflated as text rows. fetchData first reads a
 * cached file and uses it only while the session's saved timestamp is younger than 1920000 ms.
 * When the cache is empty or too old, callRelocationAPI requests "about/about-virbac", writes the
 * response to a file, stamps the session time, and then renders it through setText. onViewCreated
 * sets the bell icon, wires the back and notification taps, and starts this load, in that order,
 * after the binding is inflated.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.databinding.FragmentAboutVirbacBinding
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.WebViewPro
import com.at.virbac.bh.helper.glide.GlideImageLoader
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.AppConstants
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.web.AsyncWebClient
import com.bumptech.glide.request.RequestOptions
import org.json.JSONArray
import org.json.JSONObject

class AboutVirbacFragment : Fragment() {
  private lateinit var mActivity: BaseActivity

  private lateinit var binding: FragmentAboutVirbacBinding

  var callbackVirbac: CallbackVirbac? = null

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
    requireActivity().window.setStatusBarColor(resources.getColor(R.color.white))
    binding = FragmentAboutVirbacBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mActivity = activity as BaseActivity
    setNotificationCount()
    clickEvents()
    fetchData()
  }

  private fun setNotificationCount() {
    // The unread count is stored as a string, and any parsed value above zero selects the notified
    // bell.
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

  /**
   * function to set Text view from json object to view
   *
   * @param strResponse type of json
   */
  private fun setText(strResponse: String) {
    // An empty response renders nothing. Malformed text makes the JSONObject constructor throw
    // JSONException, which the callback path catches in its outer try.
    if (CommonUtil.checkIfNotNull(strResponse)) {
      val response = JSONObject(strResponse)

      val strTxtAboutBackHome = response.optString("html_content")
      if (CommonUtil.checkIfNotNull(strTxtAboutBackHome))
        // Passing a null base URL means relative links in the HTML have no base to resolve
        // against. The content is rendered as UTF-8 text/html. When the HTML is empty, the WebView
        // is hidden instead.
        requireView().findViewById<WebViewPro>(R.id.webview).loadDataWithBaseURL(null, strTxtAboutBackHome, "text/html", "UTF-8", null)
      else requireView().findViewById<WebViewPro>(R.id.webview).visibility = View.GONE

      val strHeaderBanner = response.optString("header_banner")
      if (CommonUtil.checkIfNotNull(strHeaderBanner))
        // On a load error the about_virbac_header drawable is shown. If there is no banner URL,
        // the ImageView keeps whatever the layout gives it.
        GlideImageLoader.Builder(requireContext())
          .imageview(
            requireView().findViewById(R.id.about_back_home_image_header),
          )
          .progress(requireView().findViewById(R.id.progress_bar_header))
          .build()
          .load(
            strHeaderBanner,
            RequestOptions().error(
              R.drawable.about_virbac_header,
            ),
          )
      val strFooterBAnner = response.optString("footer_banner")
      if (CommonUtil.checkIfNotNull(strFooterBAnner))
        // The footer also falls back to the header drawable on error.
        GlideImageLoader.Builder(requireContext())
          .imageview(requireView().findViewById(R.id.about_back_home_image_footer))
          .progress(requireView().findViewById(R.id.progress_bar_footer))
          .build()
          .load(
            strFooterBAnner,
            RequestOptions().error(
              R.drawable.about_virbac_header,
            ),
          )

      // optJSONArray returns null when "html_list" is missing or is not an array, which skips the
      // row loop.
      val virbacCountryList: JSONArray? = response.optJSONArray("html_list")
      val inflater = LayoutInflater.from(requireContext())
      if (virbacCountryList != null && virbacCountryList.length() > 0) {
        for (u in 0 until virbacCountryList.length()) {
          val obj = virbacCountryList.optString(u) ?: continue
          // Inflating with a null parent means the item root's layout params are ignored. Rows are
          // appended to ll_country_list without clearing it, so each setText call adds the whole
          // list again.
          val view: View = inflater.inflate(R.layout.item_text_view, null)
          view.findViewById<TextView>(R.id.text_view).text = obj
          requireView().findViewById<LinearLayout>(R.id.ll_country_list).addView(view)
        }
      }
    }
  }

  /**
   * function to fetch data
   */
  private fun fetchData() {
    // Here we are trying to get locally saved data from file.
    var strResponse = ""

    try {
      // Any read failure leaves strResponse empty, which forces the API path below.
      strResponse = CommonUtil.getDataFromFile(context, AppConstants.FileNames.FILE_NAME_ABOUT_BACKHOME_PTY)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    var isExpired = true
    // If got file data then we are checking whether it is older than the refresh time
    // so that we later update the file if it's obsolete.
    if (CommonUtil.checkIfNotNull(strResponse)) {
      // For example, a cache stamped 1,000,000 ms ago is used as is, while one stamped 2,000,000
      // ms ago triggers a refetch.
      isExpired = System.currentTimeMillis() -
        SessionManager.getInstance().aboutBackhomePtyUpdateTime >= 1920000L
    }
    if (!isExpired) {
      setText(strResponse)
    } else {
      // If there is nothing fresh saved locally than we should call the api to get data.
      try {
        // The request is asynchronous, so the screen shows no content until onData renders it.
        callRelocationAPI()
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  private fun callRelocationAPI() {
    val params = RequestParams()
    params.put("action", "about/about-virbac")

    AsyncWebClient.getInstance().getData(
      requireActivity(),
      params,
      object : AsyncWebClient.WebServiceCallback {
        override fun onData(response: JSONObject?) {
          // A null response is ignored and nothing is rendered.
          if (response != null) {
            try {
              val apiResponse = response.toString()
              // If we got response then first we are saving file locally.
              if (CommonUtil.checkIfNotNull(apiResponse)) {
                try {
                  // If the save fails, the error is only logged, and the timestamp update and
                  // rendering still go ahead.
                  CommonUtil.saveDataToFile(
                    requireContext(),
                    "vbh_about_backhome_pty",
                    apiResponse,
                  )
                } catch (e: Exception) {
                  e.printStackTrace()
                }
                // After saving locally updating session.
                SessionManager.getInstance().aboutBackhomePtyUpdateTime =
                  System.currentTimeMillis()
                // then setting text
                setText(apiResponse)
              }
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
        }

        override fun onError(error: JSONObject?) {
          // Nothing to do
        }
      },
      true,
    )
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
