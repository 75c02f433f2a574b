/*
 * Hosts the pet-owner area: one frame container whose content is swapped between the home,
 * my-pets, contact-us and profile fragments by taps on four bottom-bar tabs. onCreate inflates the
 * binding, reads the notification flag, wires the tab listeners, then simulates a tap on the home
 * tab so a first screen appears. Fragments report which tab they are showing through the
 * CallbackVirbac methods, and this activity restyles the bar in response. Fragments can also ask
 * it to open another fragment in the same container or to go back. Back presses pop the fragment
 * back stack and finish the activity once a single entry remains.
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
import com.at.virbac.bh.databinding.ActivityPetOwnerHomeBinding
import com.at.virbac.bh.ui.fragments.ContactUsFragment
import com.at.virbac.bh.ui.fragments.MyPetsFragment
import com.at.virbac.bh.ui.fragments.MyProfileFragment
import com.at.virbac.bh.ui.fragments.PetOwnerHomeFragment
import com.at.virbac.bh.util.ActivityUtil
import com.at.virbac.bh.util.CallbackVirbac
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class PetOwnerHomeActivity : BaseActivity(), CallbackVirbac {

    private val TAG = "VBH_${this::class.simpleName}"

    lateinit var binding: ActivityPetOwnerHomeBinding
    /**
     * Read from the launching intent's "IS_NOTIFICATION" extra, defaulting to false, and handed to
     * every PetOwnerHomeFragment the home tab creates.
     */
    private var isNotification = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPetOwnerHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DebugLog.d(TAG, "pet owner home activity called.")

        // Order matters here. init must run before setAction because the home listener reads
        // isNotification when it builds its fragment. clickEvents must also run before setAction,
        // or performClick would find no listener to fire.
        init()
        clickEvents()
        setAction()
        askNotificationPermission()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to whatever fragment currently sits in flContainer, whatever its type;
        // if the container is empty, the lookup returns null and nothing is forwarded.
        val myPetsFragment = supportFragmentManager.findFragmentById(R.id.flContainer)
        myPetsFragment?.onActivityResult(requestCode, resultCode, data)
    }

    private fun init() {
        isNotification = intent.getBooleanExtra("IS_NOTIFICATION", false)
    }

    private fun setAction() {
        // performClick runs the home listener right away, so the home fragment is placed in the
        // container during onCreate.
        binding.llHome.performClick()
    }

    private fun clickEvents() {
        binding.llHome.setOnClickListener {
            // A new fragment is built on every tap. Its profile and my-pets callbacks reuse the
            // tab listeners by clicking those tabs, so they take the same path as a user tap.
            val petOwnerHomeFragment =
                PetOwnerHomeFragment(isNotification)
            petOwnerHomeFragment.onClickProfile = {
                binding.llMyProfile.performClick()
            }
            petOwnerHomeFragment.onClickMyPets = {
                binding.llMyPets.performClick()
            }
            ActivityUtil.addFragmentToActivity(
                supportFragmentManager,
                petOwnerHomeFragment,
                binding.flContainer.id
            )
        }
        binding.llMyPets.setOnClickListener {
            DebugLog.d(TAG, "pet owner home activity called.mypets")
            val myPetsFragment = MyPetsFragment()
            ActivityUtil.addFragmentToActivity(
                supportFragmentManager, myPetsFragment,
                binding.flContainer.id
            )
        }

        binding.llContactUs.setOnClickListener {
            DebugLog.d(TAG, "pet owner home activity called.contact us")
            DebugLog.d(TAG, "contact us fragment initiate")
            val contactFragment = ContactUsFragment()
            // The contact fragment's back action goes through this activity's onBackPressed, so
            // the same back-stack counting applies.
            contactFragment.onClickBack = {
                onBackPressed()
            }
            ActivityUtil.addFragmentToActivity(
                supportFragmentManager,
                contactFragment,
                binding.flContainer.id
            )
        }

        binding.llMyProfile.setOnClickListener {
            DebugLog.d(TAG, "pet owner home activity called.my profile")
            val myProfileFragment = MyProfileFragment()
            ActivityUtil.addFragmentToActivity(
                supportFragmentManager,
                myProfileFragment,
                binding.flContainer.id
            )
        }

        // Hide the bottom navigation bar while the soft keyboard is shown
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            if (isOpen) {
                binding.llBottomNavBar.visibility = View.GONE
            } else {
                binding.llBottomNavBar.visibility = View.VISIBLE
            }
        }
    }

    //Change background & text color according to Fragments
    private fun setIconBackgroundAsSelected(selected: String) {
        // Keys must match the strings fragments pass to onCallbackCallOpenFragment. For example,
        // "update_or_my_pets" highlights the my-pets tab, while an unrecognised key leaves the bar
        // as it was.
        when (selected) {
            "home" -> {
                setActive(binding.llHome, binding.ivHome, binding.tvHome)
                setInActive(binding.llMyPets, binding.ivMyPets, binding.tvMyPets)
                setInActive(binding.llContactUs, binding.ivContactUs, binding.tvContactUs)
                setInActive(binding.llMyProfile, binding.ivMyProfile, binding.tvMyProfile)
            }

            "update_or_my_pets" -> {
                setInActive(binding.llHome, binding.ivHome, binding.tvHome)
                setActive(binding.llMyPets, binding.ivMyPets, binding.tvMyPets)
                setInActive(binding.llContactUs, binding.ivContactUs, binding.tvContactUs)
                setInActive(binding.llMyProfile, binding.ivMyProfile, binding.tvMyProfile)
            }

            "contact_us" -> {
                setInActive(binding.llHome, binding.ivHome, binding.tvHome)
                setInActive(binding.llMyPets, binding.ivMyPets, binding.tvMyPets)
                setActive(binding.llContactUs, binding.ivContactUs, binding.tvContactUs)
                setInActive(binding.llMyProfile, binding.ivMyProfile, binding.tvMyProfile)
            }

            "my_profile" -> {
                setInActive(binding.llHome, binding.ivHome, binding.tvHome)
                setInActive(binding.llMyPets, binding.ivMyPets, binding.tvMyPets)
                setInActive(binding.llContactUs, binding.ivContactUs, binding.tvContactUs)
                setActive(binding.llMyProfile, binding.ivMyProfile, binding.tvMyProfile)
            }

            else -> {}
        }
    }

    //Change bottom icon to disabled
    private fun setInActive(
        llView: LinearLayout,
        ivView: ImageView,
        tvView: TextView,
    ) {
        // An inactive tab gets a transparent background, and both its icon and its label are drawn
        // in pet_owner_color.
        llView.background = resources.getDrawable(android.R.color.transparent)
        setTint(ivView, R.color.pet_owner_color)
        tvView.setTextColor(resources.getColor(R.color.pet_owner_color))
    }

    //Change bottom icon to active
    private fun setActive(
        llView: LinearLayout,
        ivView: ImageView,
        tvView: TextView,
    ) {
        // An active tab gets the selected-menu background, and its icon and label turn white to
        // contrast with it.
        llView.background = resources.getDrawable(R.drawable.background_nav_menu_selected)
        setTint(ivView, R.color.white)
        tvView.setTextColor(resources.getColor(R.color.white))
    }

    /**
     * Wraps one resolved color in a single-color ColorStateList, so the icon shows the same tint
     * in every view state.
     */
    fun setTint(ivView: ImageView, colorRes: Int) {
        ImageViewCompat.setImageTintList(
            ivView,
            ColorStateList.valueOf(ContextCompat.getColor(this, colorRes))
        )
    }

    override fun onCallbackCallOpenFragment(openFrag: String) {
        // Tab highlighting happens only here, when a fragment reports itself; the tab click
        // listeners never restyle the bar.
        setIconBackgroundAsSelected(openFrag)
    }

    override fun onCallbackClickBackOnFragment() {
        onBackPressed()
    }

    override fun openFragmentOnHomeFrameLayout(fragment: Fragment) {
        ActivityUtil.addFragmentToActivity(
            supportFragmentManager, fragment,
            binding.flContainer.id
        )
    }

    //Handling Backstack Fragments
    override fun onBackPressed() {
        val count: Int = supportFragmentManager.backStackEntryCount
        DebugLog.d(TAG, "inside onbackpressed count = $count")
        // With exactly one back-stack entry, back hands off to the default handling and finishes
        // the activity. With any other count, the top entry is popped. For example, a count of 2
        // pops back down to 1, so the next back press closes the screen.
        if (count == 1) {
            super.onBackPressed()
            finish()
            DebugLog.d(TAG, "if block executed")
        } else {
            supportFragmentManager.popBackStack()
            DebugLog.d(TAG, "else block executed")
        }
    }
}
