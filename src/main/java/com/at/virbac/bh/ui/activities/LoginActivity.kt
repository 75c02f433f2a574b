/*
 * The login screen: the user picks a user type and a login method, and the matching login form is
 * shown in a container. onCreate clears stored data through DBHelper, applies the current
 * selection and wires the click listeners. Each click updates one of the two companion-object
 * fields and re-runs setSelectedWith. That method restyles the type tiles and method tabs, then
 * either creates and adds the form fragment or passes the new type to the one already held.
 */
package com.at.virbac.bh.ui.activities

import android.content.Intent
import android.os.Bundle
import com.at.virbac.bh.R
import com.at.virbac.bh.database.DBHelper
import com.at.virbac.bh.databinding.ActivityLoginBinding
import com.at.virbac.bh.enums.RegisterLoginMethod
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.ui.fragments.LoginWithEmailFragment
import com.at.virbac.bh.ui.fragments.LoginWithPhoneNoFragment
import com.at.virbac.bh.util.ActivityUtil
import com.at.virbac.bh.util.TransitionAnimationUtil

class LoginActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBinding
    /**
     * Only one of these two references is non-null after setSelectedWith runs; the branch being
     * shown clears the other.
     */
    private var loginWithEmailFragment: LoginWithEmailFragment? = null
    private var loginWithPhoneNoFragment: LoginWithPhoneNoFragment? = null

    /**
     * Class-level state, so the last choice outlives any single instance for the life of the
     * process; a first launch starts from PET_OWNER and EMAIL.
     */
    companion object {
        var selectedUserType: UserType = UserType.PET_OWNER
        var registerLoginMethod: RegisterLoginMethod = RegisterLoginMethod.EMAIL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs on every creation, including recreation after a configuration change, because
        // savedInstanceState is not checked.
        DBHelper.getInstance().clearAllData()
        init()
        clickEvents()
    }

    private fun init() {
        setSelectedWith()
    }

    /**
     * Does not call super, so this activity is not simply finished; SplashScreenActivity starts
     * with CLEAR_TASK and NEW_TASK, which clears the whole current task, this screen included.
     */
    override fun onBackPressed() {
        val intent = Intent(this@LoginActivity, SplashScreenActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        TransitionAnimationUtil.animateOnBackButtonPressed(this@LoginActivity)
    }

    private fun clickEvents() {
        // The on-screen back arrow takes the same path as the system back button.
        binding.sivBack.setOnClickListener { onBackPressed() }

        binding.tvWithEmail.setOnClickListener {
            registerLoginMethod = RegisterLoginMethod.EMAIL
            setSelectedWith()
        }
        binding.tvWithPhoneNo.setOnClickListener {
            registerLoginMethod = RegisterLoginMethod.MOBILE
            setSelectedWith()
        }

        // With Type of User Click Events.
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
     * Tapping a user type while EMAIL is selected keeps the existing email fragment and only calls
     * setData with the new type. Switching from EMAIL to MOBILE drops the email reference, builds
     * a phone fragment, sets its type and adds it to flFormContainer.
     */
    private fun setSelectedWith() {
        when (registerLoginMethod) {
            RegisterLoginMethod.EMAIL -> {
                setSelectedAs()
                // Dropping the other reference means switching back later builds a fresh fragment
                // instead of reusing the earlier one.
                loginWithPhoneNoFragment = null
                if (loginWithEmailFragment == null) {
                    loginWithEmailFragment = LoginWithEmailFragment()
                    // The type is set before the fragment is added, so the form receives it from
                    // the start.
                    loginWithEmailFragment?.setData(selectedUserType)
                    ActivityUtil.addFragmentToActivity(supportFragmentManager, loginWithEmailFragment!!, R.id.flFormContainer)
                } else
                    loginWithEmailFragment?.setData(selectedUserType)
                // The selected tab gets the highlight drawable with pet_owner_color text; the
                // other tab becomes transparent with white text.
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
                loginWithEmailFragment = null
                if (loginWithPhoneNoFragment == null) {
                    loginWithPhoneNoFragment = LoginWithPhoneNoFragment()
                    loginWithPhoneNoFragment?.setData(selectedUserType)
                    ActivityUtil.addFragmentToActivity(supportFragmentManager, loginWithPhoneNoFragment!!, R.id.flFormContainer)
                } else
                    loginWithPhoneNoFragment?.setData(selectedUserType)
                binding.tvWithEmail.apply {
                    setBackgroundColor(resources.getColor(android.R.color.transparent))
                    setTextColor(resources.getColor(R.color.white))
                }
                binding.tvWithPhoneNo.apply {
                    background = resources.getDrawable(R.drawable.background_my_profile_menu)
                    setTextColor(resources.getColor(R.color.pet_owner_color))
                }
            }

            else -> { }
        }
    }

    /**
     * Exactly one tile is highlighted with its type-specific background and white text; the other
     * two get the white background and their own colour as text. For VET, flVet shows ic_vet_back
     * with white text, while pet owner and welfare show ic_white_back with pet_owner_color and
     * welfare_color.
     */
    private fun setSelectedAs() {
        when (selectedUserType) {
            UserType.PET_OWNER -> {
                binding.flPetOwner.background = resources.getDrawable(R.drawable.ic_pet_back)
                binding.tvPetOwner.setTextCOLOR(R.color.white)
                binding.flVet.background = resources.getDrawable(R.drawable.ic_white_back)
                binding.tvVet.setTextCOLOR(R.color.vet_color)
                binding.flWelfare.background = resources.getDrawable(R.drawable.ic_white_back)
                binding.tvWelfare.setTextCOLOR(R.color.welfare_color)
            }

            UserType.VET -> {
                binding.flPetOwner.background = resources.getDrawable(R.drawable.ic_white_back)
                binding.tvPetOwner.setTextCOLOR(R.color.pet_owner_color)
                binding.flVet.background = resources.getDrawable(R.drawable.ic_vet_back)
                binding.tvVet.setTextCOLOR(R.color.white)
                binding.flWelfare.background = resources.getDrawable(R.drawable.ic_white_back)
                binding.tvWelfare.setTextCOLOR(R.color.welfare_color)
            }

            UserType.WELFARE -> {
                binding.flPetOwner.background = resources.getDrawable(R.drawable.ic_white_back)
                binding.tvPetOwner.setTextCOLOR(R.color.pet_owner_color)
                binding.flVet.background = resources.getDrawable(R.drawable.ic_white_back)
                binding.tvVet.setTextCOLOR(R.color.vet_color)
                binding.flWelfare.background = resources.getDrawable(R.drawable.ic_welfare_back)
                binding.tvWelfare.setTextCOLOR(R.color.white)
            }

            else -> { }
        }
    }

}
