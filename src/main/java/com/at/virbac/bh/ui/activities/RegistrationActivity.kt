/*
 * Shows a registration screen where the user picks a user type (pet owner, vet or welfare) and a
 * sign-up method (email or phone), then hosts the matching form fragment in flFormContainer. On
 * start it draws the current choices, then shows a two-button notice dialog whose Cancel closes
 * the screen. Each tap writes the choice into the companion fields and calls setSelectedWith,
 * which redraws the type tiles through setSelectedAs and either adds the form fragment for the
 * current method or passes it the new user type.
 */
package com.at.virbac.bh.ui.activities

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.at.virbac.bh.R
import com.at.virbac.bh.databinding.ActivityRegistrationBinding
import com.at.virbac.bh.enums.RegisterLoginMethod
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.ui.dialog.DialogGeneric
import com.at.virbac.bh.ui.fragments.RegisterWithEmailFragment
import com.at.virbac.bh.ui.fragments.RegisterWithPhoneNoFragment
import com.at.virbac.bh.util.ActivityUtil
import com.at.virbac.bh.util.TransitionAnimationUtil

class RegistrationActivity : BaseActivity() {

    /**
     * These fields live in the companion object, so they belong to the class rather than to one
     * screen and keep their values for the life of the process; reopening this screen shows the
     * last choice, not the defaults.
     */
    companion object {

        var selectedUserType: UserType = UserType.PET_OWNER

        var registerLoginMethod: RegisterLoginMethod = RegisterLoginMethod.EMAIL
    }

    private lateinit var binding: ActivityRegistrationBinding

    /**
     * At most one of these two fields is non-null after setSelectedWith runs, because each branch
     * clears the field for the other method.
     */
    private var registerWithEmailFragment: RegisterWithEmailFragment? = null
    private var registerWithMobileFragment: RegisterWithPhoneNoFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
        clickEvents()
    }

    /**
     * setSelectedWith must run after binding is set in onCreate, since it reads and styles views
     * from the binding.
     */
    private fun init() {
        setSelectedWith()

        // The bold ranges are fixed character offsets into the string resource, so editing or
        // translating that text moves which words are bold, and a string shorter than 57
        // characters makes setSpan throw IndexOutOfBoundsException.
        val mySpannableStringBuilder = SpannableStringBuilder(getString(R.string.database_services))
        mySpannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 23, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mySpannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 37, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mySpannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 50, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // onOK runs no code, so Proceed keeps the user on this screen; only Cancel acts, by
        // finishing the activity.
        DialogGeneric.getInstance(this, DialogGeneric.DialogType.TWO_BUTTONS, object : DialogGeneric.CallBack {
            override fun onOK() {

            }

            override fun onCancel() {
                finish()
            }
        })
            .setHeader(DialogGeneric.DialogHeader.PLEASE_NOTE)
            .setSpannableMessage(mySpannableStringBuilder)
            .setOKButtonText(getString(R.string.proceed))
            .setCancelButtonText(getString(R.string.cancel)).show()
    }

    /**
     * super.onBackPressed is not called; going back always starts the splash screen instead of
     * returning to the previous screen.
     */
    override fun onBackPressed() {
        val intent = Intent(this, SplashScreenActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK empties the current task before the splash screen
            // starts, so this activity and any below it are removed from the back stack.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        TransitionAnimationUtil.animateOnBackButtonPressed(this)
    }

    private fun clickEvents() {
        binding.sivBack.setOnClickListener { onBackPressed() }

        // Both method tabs only change the stored method and redraw; setSelectedWith decides
        // whether a new fragment is needed.
        binding.tvWithEmail.setOnClickListener {
            registerLoginMethod = RegisterLoginMethod.EMAIL
            setSelectedWith()
        }

        binding.tvWithPhoneNo.setOnClickListener {
            registerLoginMethod = RegisterLoginMethod.MOBILE
            setSelectedWith()
        }

        // Changing the user type also goes through setSelectedWith, so the open form receives the
        // new type through setData without being rebuilt.
        binding.flPetOwner.setOnClickListener {
            selectedUserType = UserType.PET_OWNER
            setSelectedWith()
        }

        binding.flVet.setOnClickListener {
            selectedUserType = UserType.VET
            setSelectedWith()
        }

        binding.flWelfare.setOnClickListener {
            selectedUserType = UserType.WELFARE
            setSelectedWith()
        }
    }

    /**
     * Trace for EMAIL, then MOBILE, then EMAIL: the first call creates and adds an email fragment;
     * the second clears that field and adds a phone fragment; the third clears the phone field
     * and, because the email field is now null, creates a new email fragment rather than reusing
     * the first one.
     */
    private fun setSelectedWith() {
        when (registerLoginMethod) {
            RegisterLoginMethod.EMAIL -> {
                setSelectedAs()

                // Clearing the other method's field here means switching back to that method later
                // always takes the creation path.
                registerWithMobileFragment = null

                // The type is passed through setData before the fragment is added, so the fragment
                // has the current type from the start.
                if (registerWithEmailFragment == null) {
                    registerWithEmailFragment = RegisterWithEmailFragment().apply {
                        setData(selectedUserType, binding.registerScrollView)
                    }
                    ActivityUtil.addFragmentToActivity(
                        supportFragmentManager,
                        registerWithEmailFragment!!,
                        R.id.flFormContainer
                    )
                } else registerWithEmailFragment?.setData(selectedUserType, binding.registerScrollView)

                // The selected tab gets the menu background and pet owner text color, and the
                // other tab becomes transparent with white text; the MOBILE branch swaps these two
                // styles.
                binding.tvWithEmail.apply {
                    background = resources.getDrawable(R.drawable.background_my_profile_menu)
                    setTextColor(resources.getColor(R.color.pet_owner_color))
                }

                binding.tvWithPhoneNo.apply {
                    setBackgroundColor(resources.getColor(android.R.color.transparent))
                    setTextColor(resources.getColor(R.color.white))
                }
            }
            RegisterLoginMethod.MOBILE -> {
                setSelectedAs()

                registerWithEmailFragment = null

                if (registerWithMobileFragment == null) {
                    registerWithMobileFragment = RegisterWithPhoneNoFragment().apply {
                        setData(selectedUserType, binding.registerScrollView)
                    }
                    ActivityUtil.addFragmentToActivity(
                        supportFragmentManager,
                        registerWithMobileFragment!!,
                        R.id.flFormContainer
                    )
                } else registerWithMobileFragment?.setData(selectedUserType, binding.registerScrollView)

                binding.tvWithEmail.apply {
                    setBackgroundColor(resources.getColor(android.R.color.transparent))
                    setTextColor(resources.getColor(R.color.white))
                }

                binding.tvWithPhoneNo.apply {
                    background = resources.getDrawable(R.drawable.background_my_profile_menu)
                    setTextColor(resources.getColor(R.color.pet_owner_color))
                }
            }
            else -> {
            }
        }
    }

    /**
     * In each branch exactly one tile gets its own colored background and white text, while the
     * other two get the white background and their own color passed to setTextCOLOR; any other
     * enum value leaves the tiles unchanged.
     */
    private fun setSelectedAs() {
        when (selectedUserType) {
            UserType.PET_OWNER -> {
                binding.flPetOwner.background =
                    resources.getDrawable(R.drawable.ic_pet_back)
                binding.tvPetOwner.setTextCOLOR(R.color.white)

                binding.flVet.background =
                    resources.getDrawable(R.drawable.ic_white_back)
                binding.tvVet.setTextCOLOR(R.color.vet_color)

                binding.flWelfare.background =
                    resources.getDrawable(R.drawable.ic_white_back)
                binding.tvWelfare.setTextCOLOR(R.color.welfare_color)
            }
            UserType.VET -> {
                binding.flPetOwner.background =
                    resources.getDrawable(R.drawable.ic_white_back)
                binding.tvPetOwner.setTextCOLOR(R.color.pet_owner_color)

                binding.flVet.background =
                    resources.getDrawable(R.drawable.ic_vet_back)
                binding.tvVet.setTextCOLOR(R.color.white)

                binding.flWelfare.background =
                    resources.getDrawable(R.drawable.ic_white_back)
                binding.tvWelfare.setTextCOLOR(R.color.welfare_color)

            }
            UserType.WELFARE -> {
                binding.flPetOwner.background =
                    resources.getDrawable(R.drawable.ic_white_back)
                binding.tvPetOwner.setTextCOLOR(R.color.pet_owner_color)

                binding.flVet.background =
                    resources.getDrawable(R.drawable.ic_white_back)
                binding.tvVet.setTextCOLOR(R.color.vet_color)

                binding.flWelfare.background =
                    resources.getDrawable(R.drawable.ic_welfare_back)
                binding.tvWelfare.setTextCOLOR(R.color.white)
            }
            else -> {
            }
        }
    }
}
