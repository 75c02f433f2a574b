/*
 * Hosts a bottom navigation bar whose four tabs each open a new fragment in the shared flContainer
 * frame. onCreate wires the tab click listeners first and then programmatically clicks Home, so
 * the first screen goes through the same path as a user tap. Tab highlighting is driven
 * separately, through the CallbackVirbac methods that hosted fragments call with a key string.
 * Back presses and activity results are routed through the fragment manager, so behaviour depends
 * on what the current fragment in flContainer does.
 */
package com.at.virbac.bh.ui.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh._debug.DebugLog
import com.at.virbac.bh.databinding.ActivityWelfareHomeBinding
import com.at.virbac.bh.ui.fragments.ContactUsFragment
import com.at.virbac.bh.ui.fragments.MyProfileFragment
import com.at.virbac.bh.ui.fragments.WelfareHomeFragment
import com.at.virbac.bh.ui.fragments.update_pet.PetInformationFragment
import com.at.virbac.bh.util.ActivityUtil
import com.at.virbac.bh.util.CallbackVirbac
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class WelfareHomeActivity : BaseActivity(), CallbackVirbac {
    /**
     * Built from the runtime class name, so it reads "VBH_WelfareHomeActivity" here.
     */
    private val TAG = "VBH_" + this::class.simpleName

    lateinit var binding: ActivityWelfareHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWelfareHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        DebugLog.d(TAG, "welfare home activity call")
        // clickEvents must run before setAction, because setAction's performClick does nothing
        // until the Home listener exists.
        init()
        clickEvents()
        setAction()
        askNotificationPermission()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the fragment currently in flContainer receives the forwarded result; if the
        // container is empty, the result is dropped.
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.flContainer)
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    private fun setAction() {
        // Reuses the Home tab's listener to load the starting fragment instead of duplicating its
        // setup.
        binding.llHome.performClick()
    }

    private fun init() {

    }

    private fun clickEvents() {
        // Each tap builds a fresh fragment instance; tapping the same tab twice adds a second copy
        // rather than reusing the first.
        binding.llHome.setOnClickListener {
            // home is rendred
            val welfareHomeFragment = WelfareHomeFragment()

            // These callbacks simulate taps on the profile and pets tabs, so links inside the home
            // screen open exactly what the bottom bar would.
            welfareHomeFragment.onClickProfile = { binding.llMyProfile.performClick() }
            welfareHomeFragment.onClickMyPets = { binding.llUpdate.performClick() }

            ActivityUtil.addFragmentToActivity(
                supportFragmentManager,
                welfareHomeFragment,
                binding.flContainer.id
            )
        }

        binding.llUpdate.setOnClickListener {
            val petInformationFragment = PetInformationFragment()
            ActivityUtil.addFragmentToActivity(
                supportFragmentManager,
                petInformationFragment,
                binding.flContainer.id
            )
        }

        binding.llContactUs.setOnClickListener {
            DebugLog.d(TAG, "contact us frag call")
            val contactUsFragment = ContactUsFragment()
            ActivityUtil.addFragmentToActivity(
                supportFragmentManager,
                contactUsFragment,
                binding.flContainer.id
            )

        }

        binding.llMyProfile.setOnClickListener {
            val myProfileFragment = MyProfileFragment()
            ActivityUtil.addFragmentToActivity(
                supportFragmentManager,
                myProfileFragment,
                binding.flContainer.id
            )
        }

        // To check keyboard visible event
        KeyboardVisibilityEvent.setEventListener(
            this
        ) { isOpen ->

            if (isOpen) {
                // The bar is hidden while the soft keyboard is open so it does not sit above the
                // keyboard, and it is restored when the keyboard closes.
                binding.llBottomNavBar.visibility = View.GONE
            } else
                binding.llBottomNavBar.visibility = View.VISIBLE
        }
    }

    /**
     * Does not react to clicks itself; fragments report their key via onCallbackCallOpenFragment.
     * For example, "contact_us" makes only Contact Us active and the other three inactive. An
     * unrecognised key matches no branch and leaves the bar unchanged.
     */
    private fun setIconBackroundAsSelected(selected: String) {
        when (selected) {
            "home" -> {
                setActive(binding.llHome, binding.ivHome, binding.tvHome)
                setInActive(binding.llUpdate, binding.ivUpdate, binding.tvUpdate)
                setInActive(binding.llContactUs, binding.ivContactUs, binding.tvContactUs)
                setInActive(binding.llMyProfile, binding.ivMyProfile, binding.tvMyProfile)
            }

            "update_or_my_pets" -> {
                setInActive(binding.llHome, binding.ivHome, binding.tvHome)
                setActive(binding.llUpdate, binding.ivUpdate, binding.tvUpdate)
                setInActive(binding.llContactUs, binding.ivContactUs, binding.tvContactUs)
                setInActive(binding.llMyProfile, binding.ivMyProfile, binding.tvMyProfile)
            }

            "contact_us" -> {
                setInActive(binding.llHome, binding.ivHome, binding.tvHome)
                setInActive(binding.llUpdate, binding.ivUpdate, binding.tvUpdate)
                setActive(binding.llContactUs, binding.ivContactUs, binding.tvContactUs)
                setInActive(binding.llMyProfile, binding.ivMyProfile, binding.tvMyProfile)
            }

            "my_profile" -> {
                setInActive(binding.llHome, binding.ivHome, binding.tvHome)
                setInActive(binding.llUpdate, binding.ivUpdate, binding.tvUpdate)
                setInActive(binding.llContactUs, binding.ivContactUs, binding.tvContactUs)
                setActive(binding.llMyProfile, binding.ivMyProfile, binding.tvMyProfile)
            }
        }

    }

    /**
     * Unselected look: transparent background, with icon and label both in welfare_color.
     */
    private fun setInActive(llView: LinearLayout, ivView: ImageView, tvView: TextView) {
        llView.background = resources.getDrawable(android.R.color.transparent)
        setTint(ivView, R.color.welfare_color)
        tvView.setTextColor(resources.getColor(R.color.welfare_color))
    }

    /**
     * Selected look: highlighted background drawable, with icon and label both white so they stand
     * out on it.
     */
    private fun setActive(llView: LinearLayout, ivView: ImageView, tvView: TextView) {
        llView.background =
            resources.getDrawable(R.drawable.background_welfare_nav_menu_selected)
        setTint(ivView, R.color.white)
        tvView.setTextColor(resources.getColor(R.color.white))
    }

    fun setTint(ivView: ImageView, colorRes: Int) {
        // ColorStateList.valueOf applies one colour to every view state, so pressed or disabled
        // states get no separate tint.
        ImageViewCompat.setImageTintList(
            ivView, ColorStateList.valueOf(ContextCompat.getColor(this, colorRes))
        )
    }

    override fun onCallbackCallOpenFragment(openFrag: String) {
        setIconBackroundAsSelected(openFrag)
    }

    override fun onCallbackClickBackOnFragment() {
        onBackPressed()
    }

    override fun openFragmentOnHomeFrameLayout(fragment: Fragment) {
        // Lets a fragment open another screen in the same container, such as a detail page from a
        // list.
        ActivityUtil.addFragmentToActivity(supportFragmentManager, fragment, binding.flContainer.id)
    }

    override fun onBackPressed() {
        // With 3 entries, a back press pops to 2. At exactly 1 entry, the activity finishes
        // instead of popping to an empty container. With 0 entries, it falls through to
        // popBackStack rather than closing.
        val count = supportFragmentManager.backStackEntryCount
        DebugLog.d(TAG, "number of fragment in backstack = $count")
        if (count == 1) {
            super.onBackPressed()
            finish()
        } else
            supportFragmentManager.popBackStack()
    }
}
