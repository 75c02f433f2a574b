/*
 * Binds a list of AdBanner items into ad_banner_item rows that show a title, content text, an
 * image and a click button that opens the banner link in a Custom Tab. onCreateViewHolder inflates
 * a row and wraps it in AdBannerHolder, which looks up the child views once. onBindViewHolder
 * fills those views for a position and wires the button to openCustomTab. The same adList feeds
 * getItemCount, binding and the click handler, and the handler reads the list again when the click
 * happens.
 */
package com.at.virbac.bh.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.at.virbac.bh.R
import com.at.virbac.bh.database.DBHelper
import com.at.virbac.bh.helper.CircularProgressBar
import com.at.virbac.bh.helper.glide.GlideImageLoader
import com.at.virbac.bh.model.AdBanner
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.font.TextViewRegular
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.bumptech.glide.request.RequestOptions

class AdBannerAdapter(private var adList: MutableList<AdBanner>, val activity: Activity?):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    val dbHelper: DBHelper = DBHelper.getInstance()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.ad_banner_item, parent, false)
        return AdBannerHolder(v)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val adBanner = adList[position]
        // If the activity is null or finishing, nothing is set, so the row keeps whatever an
        // earlier bind left in it.
        if (adBanner != null && activity != null && !activity.isFinishing) {
            // Each text view is set in both branches, so a recycled row never shows the previous
            // item's text. Because both branches cast holder, Kotlin smart-casts it to
            // AdBannerHolder for the lines that follow.
            if (CommonUtil.checkIfNotNull(adBanner.banner_title)) {
                (holder as AdBannerHolder).tv_ad_title.setText(adBanner.banner_title)
            } else {
                (holder as AdBannerHolder).tv_ad_title.setText("")
            }
            if (CommonUtil.checkIfNotNull(adBanner.banner_content)) {
                holder.tv_ad_content.setText(adBanner.banner_content)
            } else {
                holder.tv_ad_content.setText("")
            }
            // A banner with an image URL goes to GlideImageLoader, which gets the row's progress
            // bar and an error drawable. Without a URL, the same drawable is set directly, so the
            // image view is always reset.
            if (CommonUtil.checkIfNotNull(adBanner.banner_image)) {
                GlideImageLoader.Builder(holder.iv_ad_banner.context)
                    .imageview(holder.iv_ad_banner)
                    .progress(holder.progressBar)
                    .build()
                    .load(
                        adBanner.banner_image, RequestOptions()
                            .error(R.drawable.background_home_promo_or_add)
                    )
            } else {
                holder.iv_ad_banner.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.background_home_promo_or_add
                    )
                )
            }
            // The button is shown and gets a listener only when there is a link. Otherwise it is
            // GONE, which also takes away its space in the layout.
            if (CommonUtil.checkIfNotNull(adBanner.banner_link)) {
                holder.ll_click_button.visibility = View.VISIBLE
                holder.ll_click_button.setOnClickListener {
                    if (!activity.isFinishing) {
                        // The link is taken from the item at the holder's layout position at click
                        // time, not from the item bound here. Clicks are ignored when the list has
                        // no entry at that position.
                        if (adList.isNotEmpty() && adList.size > holder.layoutPosition) {
                            openCustomTab(adList[holder.getLayoutPosition()]!!.banner_link)
                        }
                    }
                }
            } else {
                holder.ll_click_button.visibility = View.GONE
            }
        }
    }

    /**
     * Nothing happens unless CommonUtil.checkIfNotNull accepts the link and the activity is
     * non-null. Otherwise the tab's toolbar is colored pet_owner_blue through the default color
     * scheme, and the parsed URI is launched from the activity.
     */
    private fun openCustomTab(link: String?) {
        if (CommonUtil.checkIfNotNull(link)) {
            if (activity != null) {
                val builder = CustomTabsIntent.Builder()
                val primaryColor = ContextCompat.getColor(activity, R.color.pet_owner_blue)
                val defaultColors = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(primaryColor)
                    .build()
                builder.setDefaultColorSchemeParams(defaultColors)
                val tabBuilder = builder.build()
                tabBuilder.launchUrl(activity, Uri.parse(link))
            }
        }
    }

    override fun getItemCount(): Int {
        return adList.size
    }

    /**
     * Each view is looked up once when the holder is created. The declared types must match the
     * views in ad_banner_item, or the lookup's cast fails at creation.
     */
    inner class AdBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_ad_title: TextViewSemiBold = itemView.findViewById(R.id.tv_ad_title)
        val tv_ad_content: TextViewRegular = itemView.findViewById(R.id.tv_ad_content)
        val iv_ad_banner: AppCompatImageView = itemView.findViewById(R.id.iv_ad_banner)
        val progressBar: CircularProgressBar = itemView.findViewById(R.id.progressBar)
        val ll_click_button: LinearLayoutCompat = itemView.findViewById(R.id.ll_click_button)
        }


}
