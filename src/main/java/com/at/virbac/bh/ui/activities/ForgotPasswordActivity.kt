/*
 * Drives the forgot-password screen, where the user picks a user type (pet owner, vet or welfare)
 * and a reset method (email or mobile). Both choices live in companion-object fields, and every
 * click handler updates one of them and then calls setSelectedWith. That method restyles the
 * user-type tiles through setSelectedAs, then either creates the form fragment for the current
 * method and hands it to ActivityUtil.addFragmentToActivity with flFormContainer, or passes the
 * new user type to the fragment it already holds.
 */
package com.at.virbac.bh.ui.activities

import android.content.Intent
import android.os.Bundle

import com.at.virbac.bh.R
import com.at.virbac.bh.enums.RegisterLoginMethod
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.ui.fragments.ForgotPasswordWithEmailFragment
import com.at.virbac.bh.ui.fragments.ForgotPasswordWithPhoneNoFragment
import com.at.virbac.bh.util.ActivityUtil
import com.at.virbac.bh.util.TransitionAnimationUtil
import kotlinx.android.synthetic.main.activity_registration.*

class ForgotPasswordActivity : BaseActivity() {
    // After any setSelectedWith call, at most one of these two fields is non-null. A null field
    // means the next switch to that method builds a new fragment.
    private var forgotPasswordWithEmailFragment: ForgotPasswordWithEmailFragment? = null
    private var forgotPasswordWithPhoneNoFragment: ForgotPasswordWithPhoneNoFragment? = null

    // These choices are shared by every instance and last as long as the process, so reopening the
    // screen shows the last choice. The EMAIL and PET_OWNER defaults apply only the first time.
    companion object {
        var selectedUserType = UserType.PET_OWNER
        var registerLoginMethod = RegisterLoginMethod.EMAIL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
        init()
        clickEvents()
    }

    private fun init() {
        // The registration layout is reused here, so its header texts are overwritten before the
        // first selection is drawn.
        tv_header.text = getString(R.string.forgot_password)
        tvForgotPassHeader.text = getText(R.string.registered_as)
        setSelectedWith()
    }


    // super is not called. Instead the splash screen starts with CLEAR_TASK and NEW_TASK, which
    // drops this task's activities, this one included, before the back transition plays.
    override fun onBackPressed() {
        val intent = Intent(this, SplashScreenActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        TransitionAnimationUtil.animateOnBackButtonPressed(this)
    }

    private fun clickEvents() {
        // The on-screen back icon goes through the same path, so it also restarts from the splash
        // screen.
        sivBack.setOnClickListener {
            onBackPressed()
        }

        tvWithEmail.setOnClickListener {
            registerLoginMethod = RegisterLoginMethod.EMAIL
            setSelectedWith()
        }

        tvWithPhoneNo.setOnClickListener {
            registerLoginMethod = RegisterLoginMethod.MOBILE
            setSelectedWith()
        }


        // A user-type click calls setSelectedWith and not only setSelectedAs, so the fragment
        // already showing also receives the new type through setData.
        flPetOwner.setOnClickListener {
            selectedUserType = UserType.PET_OWNER
            setSelectedWith()
        }


        flVet.setOnClickListener {
            selectedUserType = UserType.VET
            setSelectedWith()
        }

        flWelfare.setOnClickListener {
            selectedUserType = UserType.WELFARE
            setSelectedWith()
        }

    }

    // Example: the method is EMAIL, the email fragment exists, and flVet is tapped.
    // selectedUserType becomes VET, setSelectedAs highlights the vet tile, and the existing
    // fragment only gets setData(VET), so no new fragment is created.
    private fun setSelectedWith() {
        when (registerLoginMethod) {
            RegisterLoginMethod.EMAIL -> {
                setSelectedAs()
                // Clearing the other method's reference means that switching back to MOBILE later
                // constructs a fresh phone fragment rather than reusing the old one.
                forgotPasswordWithPhoneNoFragment = null
                if (forgotPasswordWithEmailFragment == null) {
                    forgotPasswordWithEmailFragment = ForgotPasswordWithEmailFragment()
                    // setData runs before the fragment is handed over, so it carries the user type
                    // from the start.
                    forgotPasswordWithEmailFragment?.setData(selectedUserType)
                    ActivityUtil.addFragmentToActivity(
                        this.supportFragmentManager,
                        forgotPasswordWithEmailFragment!!, R.id.flFormContainer
                    )
                } else {
                    forgotPasswordWithEmailFragment?.setData(selectedUserType)
                }

                // The selected tab always gets the menu drawable and pet_owner_color text,
                // whatever the user type, while the other tab turns transparent with white text.
                tvWithEmail.background =
                    tvWithEmail.resources.getDrawable(R.drawable.background_my_profile_menu)

                tvWithEmail.setTextColor(
                    tvWithEmail.resources.getColor(R.color.pet_owner_color)
                )

                tvWithPhoneNo.setBackgroundColor(
                    tvWithPhoneNo.resources.getColor(
                        android.R.color.transparent
                    )
                )
                tvWithPhoneNo.setTextColor(tvWithPhoneNo.resources.getColor(R.color.white))

            }
            RegisterLoginMethod.MOBILE -> {
                setSelectedAs()
                // Mirrors the EMAIL branch: the email reference is dropped and the phone fragment
                // is created once, then updated on later calls.
                forgotPasswordWithEmailFragment = null
                if (forgotPasswordWithPhoneNoFragment == null) {
                    forgotPasswordWithPhoneNoFragment = ForgotPasswordWithPhoneNoFragment()
                    forgotPasswordWithPhoneNoFragment?.setData(selectedUserType)
                    ActivityUtil.addFragmentToActivity(
                        this.supportFragmentManager,
                        forgotPasswordWithPhoneNoFragment!!, R.id.flFormContainer
                    )
                } else {
                    forgotPasswordWithPhoneNoFragment?.setData(selectedUserType)
                }

                tvWithEmail.setBackgroundColor(
                    tvWithEmail.resources.getColor(
                        android.R.color.transparent
                    )
                )
                tvWithEmail.setTextColor(tvWithEmail.resources.getColor(R.color.white))

                tvWithPhoneNo.background =
                    tvWithPhoneNo.resources.getDrawable(R.drawable.background_my_profile_menu)

                tvWithPhoneNo.setTextColor(
                    tvWithPhoneNo.resources.getColor(R.color.pet_owner_color)
                )

            }
        }

    }

    // Exactly one tile gets its own coloured background and white text. The other two get the
    // white background with text in their own colour resource.
    private fun setSelectedAs() {
        when (selectedUserType) {
            UserType.PET_OWNER -> {
                flPetOwner.background = resources.getDrawable(R.drawable.ic_pet_back)
                tvPetOwner.setTextCOLOR(R.color.white)

                flVet.background = resources.getDrawable(R.drawable.ic_white_back)
                tvVet.setTextCOLOR(R.color.vet_color)

                flWelfare.background = resources.getDrawable(R.drawable.ic_white_back)
                tvWelfare.setTextCOLOR(R.color.welfare_color)
            }
            UserType.VET -> {
                flPetOwner.background = resources.getDrawable(R.drawable.ic_white_back)
                tvPetOwner.setTextCOLOR(R.color.pet_owner_color)

                flVet.background = resources.getDrawable(R.drawable.ic_vet_back)
                tvVet.setTextCOLOR(R.color.white)

                flWelfare.background = resources.getDrawable(R.drawable.ic_white_back)
                tvWelfare.setTextCOLOR(R.color.welfare_color)
            }
            UserType.WELFARE -> {
                flPetOwner.background = resources.getDrawable(R.drawable.ic_white_back)
                tvPetOwner.setTextCOLOR(R.color.pet_owner_color)

                flVet.background = resources.getDrawable(R.drawable.ic_white_back)
                tvVet.setTextCOLOR(R.color.vet_color)

                flWelfare.background = resources.getDrawable(R.drawable.ic_welfare_back)
                tvWelfare.setTextCOLOR(R.color.white)
            }
        }
    }

}
