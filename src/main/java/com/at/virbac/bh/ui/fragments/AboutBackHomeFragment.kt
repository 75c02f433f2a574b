/*
 * Shows a list of rows that each open one information page, and a notification bell that reflects
 * the stored unread count. A page is added to this fragment's child fragment manager under a fixed
 * tag and given a back handler that removes it by that same tag. Opening and closing a page also
 * swaps which of the row list or the child container is visible. The notifications screen goes to
 * the host activity instead, through CallbackVirbac, which the host must implement.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.databinding.FragmentAboutBackhomeBinding
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.util.ActivityUtil
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil

/**
 * About Backhome hub, opened by the About tile of the three home screens. Each row opens its page
 * as a child fragment in flChildAboutBackhome; the page's own back button closes it again and
 * brings the row list back.
 */
class AboutBackHomeFragment : Fragment() {

    private lateinit var binding: FragmentAboutBackhomeBinding

    /**
     * Holds the host activity, set in onAttach; the notification and notifications-back actions go
     * through it.
     */
    var callbackVirbac: CallbackVirbac? = null

    /**
     * Set by the opening screen. If it is null, tapping back does nothing.
     */
    var onClickBack: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement CallbackVirbac, otherwise this cast throws when the
        // fragment is attached.
        callbackVirbac = context as CallbackVirbac
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Sets the window's status bar to white each time the view is created.
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        binding = FragmentAboutBackhomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No page is open at first.
        binding.flChildAboutBackhome.visibility = View.GONE
        binding.llAboutBackhomeMain.visibility = View.VISIBLE
        // The bell is chosen once, when the view is created, and does not change while this screen
        // stays open.
        setNotificationCount()
        clickEvents()
    }

    private fun setNotificationCount() {
        // The count is stored as text, and getInt turns a missing or unreadable value into 0. For
        // example, "3" gives 3 and the marked bell, while "" gives 0 and the plain bell.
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

    private fun clickEvents() {
        binding.rlBack.setOnClickListener {
            onClickBack?.invoke()
        }

        binding.rlNotificationAppBar.setOnClickListener {
            val fragment = NotificationsFragment()
            // The notifications screen's back action is sent to the host activity.
            fragment.onClickBack = {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }
            // The screen opens in the host's home container, not in flChildAboutBackhome, so the
            // row list's visibility is left as it is.
            callbackVirbac?.openFragmentOnHomeFrameLayout(fragment)
        }

        // Every page gets a back handler that closes it and shows the rows again.
        binding.llAboutUs.setOnClickListener {
            val fragment = AboutUsBackhomeFragment()
            fragment.onClickBack = { removeChildFragment(ABOUT_US_TAG) }
            openChildFragment(fragment, ABOUT_US_TAG)
        }

        binding.llAboutVirbac.setOnClickListener {
            val fragment = AboutVirbacFragment()
            fragment.onClickBack = { removeChildFragment(ABOUT_VIRBAC_TAG) }
            openChildFragment(fragment, ABOUT_VIRBAC_TAG)
        }

        binding.llOurTeam.setOnClickListener {
            val fragment = OurTeamFragment()
            fragment.onClickBack = { removeChildFragment(OUR_TEAM_TAG) }
            openChildFragment(fragment, OUR_TEAM_TAG)
        }

        binding.llRelocation.setOnClickListener {
            val fragment = RelocationFragment()
            fragment.onClickBack = { removeChildFragment(RELOCATION_TAG) }
            openChildFragment(fragment, RELOCATION_TAG)
        }

        binding.llOurProducts.setOnClickListener {
            val fragment = BackhomeProductsFragment()
            fragment.onClickBack = { removeChildFragment(OUR_PRODUCTS_TAG) }
            openChildFragment(fragment, OUR_PRODUCTS_TAG)
        }

        binding.llVirbacPetProducts.setOnClickListener {
            val fragment = VirbacPetProductsFragment()
            fragment.onClickBack = { removeChildFragment(VIRBAC_PET_PRODUCTS_TAG) }
            openChildFragment(fragment, VIRBAC_PET_PRODUCTS_TAG)
        }

        binding.llTermsAndCondition.setOnClickListener {
            val fragment = TermsAndConditionsFragment()
            fragment.onClickBack = { removeChildFragment(TERMS_AND_CONDITIONS_TAG) }
            openChildFragment(fragment, TERMS_AND_CONDITIONS_TAG)
        }

        binding.llPrivacyPolicy.setOnClickListener {
            val fragment = PrivacyPolicyFragment()
            fragment.onClickBack = { removeChildFragment(PRIVACY_POLICY_TAG) }
            openChildFragment(fragment, PRIVACY_POLICY_TAG)
        }
    }

    /**
     * The container is shown over the row list while a page is open. The tag given here must
     * match the one passed to removeChildFragment when the page closes.
     */
    private fun openChildFragment(fragment: Fragment, tag: String) {
        // The row list is hidden before the page is added, so only the page shows while it is
        // open.
        binding.llAboutBackhomeMain.visibility = View.GONE
        binding.flChildAboutBackhome.visibility = View.VISIBLE
        ActivityUtil.addSubFragmentToFragment(
            childFragmentManager,
            fragment,
            binding.flChildAboutBackhome.id,
            tag
        )
    }

    private fun removeChildFragment(tag: String) {
        // The row list is shown again before the page is removed, using the same tag it was added
        // with.
        binding.flChildAboutBackhome.visibility = View.GONE
        binding.llAboutBackhomeMain.visibility = View.VISIBLE
        ActivityUtil.removeChildFragmentFromFragment(childFragmentManager, tag)
    }

    /**
     * Each tag belongs to one page, and the same constant is passed both when the page opens and
     * when it closes, so removal finds the page that was added.
     */
    companion object {
        private const val ABOUT_US_TAG = "about_us_backhome_tag"
        private const val ABOUT_VIRBAC_TAG = "about_virbac_tag"
        private const val OUR_TEAM_TAG = "our_team_tag"
        private const val RELOCATION_TAG = "relocation_tag"
        private const val OUR_PRODUCTS_TAG = "backhome_products_tag"
        private const val VIRBAC_PET_PRODUCTS_TAG = "virbac_pet_products_tag"
        private const val TERMS_AND_CONDITIONS_TAG = "terms_and_conditions_tag"
        private const val PRIVACY_POLICY_TAG = "privacy_policy_tag"
    }
}
