/*
 * Decides where an app launch goes and, for a signed-out user, shows an intro carousel. In
 * onCreate, a logged-in session loads the stored user data and opens the home screen that matches
 * the user type. Otherwise it inflates the splash layout, clears offline data and builds a
 * six-slide image slider. Its page-change callback swaps the title and body text for each slide,
 * and the login and register buttons open their screens. The slider field is set in setPrimaryUI,
 * which must run before initializeSlider dereferences it.
 */
package com.at.virbac.bh.ui.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import com.at.virbac.bh.R
import com.at.virbac.bh.data.UserDataHelper
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.LogoutHelper
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.helper.sliding.Animations.DescriptionAnimation
import com.at.virbac.bh.helper.sliding.Indicators.PagerIndicator
import com.at.virbac.bh.helper.sliding.SliderLayout
import com.at.virbac.bh.helper.sliding.SliderTypes.BaseSliderView
import com.at.virbac.bh.helper.sliding.Tricks.ViewPagerEx
import com.at.virbac.bh.util.font.TextViewRegular
import com.at.virbac.bh.util.font.TextViewSemiBold

class SplashScreenActivity : BaseActivity(), View.OnClickListener,
    ViewPagerEx.OnPageChangeListener {

    /**
     * Assigned only on the signed-out path, inside setPrimaryUI; every later use goes through !!,
     * so it must not be read before that assignment.
     */
    private var imageSliderObj: SliderLayout? = null
    /**
     * Read from the launching intent's "IS_NOTIFICATION" extra (false when absent) and passed
     * under the same key to whichever home screen is started.
     */
    private var isNotification = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNotification = intent.getBooleanExtra("IS_NOTIFICATION", false)
        val session = SessionManager.getInstance()

        if (session.isLoggedIn) {
            Intent(this, LoginActivity::class.java)
            UserDataHelper.setUserData(session.userType, session.fullLoginData)
            // Used as an expression with no else branch, so this when needs a branch for every
            // UserType value; adding a new user type will not compile until its home screen is
            // mapped here.
            val intent: Intent = when (session.userType) {
                UserType.PET_OWNER -> Intent(
                    this,
                    PetOwnerHomeActivity::class.java
                )

                UserType.VET -> Intent(
                    this,
                    VetHomeActivity::class.java
                )

                UserType.WELFARE -> Intent(
                    this,
                    WelfareHomeActivity::class.java
                )
            }
            // CLEAR_TASK together with NEW_TASK starts the home screen in a fresh task, which
            // removes this splash screen from the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("IS_NOTIFICATION", isNotification)
            startActivity(intent)
        } else {
            // The layout is inflated only on this branch; the logged-in branch never calls
            // setContentView.
            setContentView(R.layout.activity_splash_screen)
            LogoutHelper.clearOfflineData()

            setPrimaryUI()

            // Reads the first-run flag on the UI thread after a short delay
            Handler(Looper.myLooper()!!).postDelayed({
                runOnUiThread {
                    SharedPrefer.getBoolean("first_run")
                }
            }, 320)
        }
    }

    private fun setPrimaryUI() {
        // The cast throws if the layout's slider view is missing or is not a SliderLayout.
        imageSliderObj = findViewById<View>(R.id.slider) as SliderLayout
        initializeSlider()
        setTypefaces()
    }

    private fun setTypefaces() {
        val tvRegister = findViewById<View>(R.id.btn_register) as Button
        val tvLogin = findViewById<View>(R.id.btn_login) as Button
    }

    private fun initializeSlider() {
        // There are six slots, and slot i is the slider position that onPageSelected maps to its
        // text. Adding a slide here therefore also needs a matching branch there.
        val slideImages = arrayOfNulls<Int>(6)
        slideImages[0] = R.drawable.splash_with_text_01
        slideImages[1] = R.drawable.splash_with_text_02
        slideImages[2] = R.drawable.splash_with_text_03
        slideImages[3] = R.drawable.splash_with_text_04
        slideImages[4] = R.drawable.splash_with_text_05
        slideImages[5] = R.drawable.splash_with_text_06
        for (i in slideImages.indices) {
            // A failure while building one slide is printed and skipped, so the loop still adds
            // the remaining slides.
            try {
                // getView inflates render_type_text, makes the description strip transparent, and
                // hands the view and its image target to bindEventAndShow.
                val textSliderView: BaseSliderView = object : BaseSliderView(this@SplashScreenActivity) {
                    override fun getView(): View {
                        val v = LayoutInflater.from(context).inflate(R.layout.render_type_text, null)
                        val target = v.findViewById<View>(R.id.daimajia_slider_image) as ImageView
                        val ll = v.findViewById<View>(R.id.description_layout) as LinearLayout
                        ll.setBackgroundColor(Color.TRANSPARENT)
                        bindEventAndShow(v, target)
                        return v
                    }
                }
                textSliderView
                    .image(slideImages[i]!!)
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                imageSliderObj!!.addSlider(textSliderView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // These settings are applied only after all slides have been added. The listener is
        // registered last, so onPageSelected drives the text from then on.
        imageSliderObj!!.setPresetTransformer(SliderLayout.Transformer.Default)
        val indicator = findViewById<View>(R.id.custom_indicator) as PagerIndicator
        imageSliderObj!!.setCustomIndicator(indicator)
        imageSliderObj!!.setCustomAnimation(DescriptionAnimation())
        imageSliderObj!!.setDuration(3200)
        imageSliderObj!!.setCurrentPosition(0, true)
        imageSliderObj!!.addOnPageChangeListener(this)
    }

    /**
     * Login sends a "from_" extra naming this screen, and register sends no extras. Neither intent
     * sets task flags, so this screen stays on the back stack. Any other view id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_login -> startActivity(
                Intent(this, LoginActivity::class.java)
                    .putExtra("from_", "SplashScreenActivity")
            )
            R.id.btn_register -> startActivity(Intent(this, RegistrationActivity::class.java))
            else -> {
            }
        }
    }

    /**
     * Left empty; it exists only to satisfy ViewPagerEx.OnPageChangeListener.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Maps positions 0 to 5 onto the string pairs numbered one higher; for example, position 2
     * shows tv_title_03 and tv_body_03. Any other position leaves the current text unchanged. Both
     * text views are looked up again on every call.
     */
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            (findViewById<View>(R.id.tv_title) as TextViewRegular).text =
                getString(R.string.tv_title_01)
            (findViewById<View>(R.id.tv_body) as TextViewSemiBold).text =
                getString(R.string.tv_body_01)
        } else if (position == 1) {
            (findViewById<View>(R.id.tv_title) as TextViewRegular).text =
                getString(R.string.tv_title_02)
            (findViewById<View>(R.id.tv_body) as TextViewSemiBold).text =
                getString(R.string.tv_body_02)
        } else if (position == 2) {
            (findViewById<View>(R.id.tv_title) as TextViewRegular).text =
                getString(R.string.tv_title_03)
            (findViewById<View>(R.id.tv_body) as TextViewSemiBold).text =
                getString(R.string.tv_body_03)
        } else if (position == 3) {
            (findViewById<View>(R.id.tv_title) as TextViewRegular).text =
                getString(R.string.tv_title_04)
            (findViewById<View>(R.id.tv_body) as TextViewSemiBold).text =
                getString(R.string.tv_body_04)
        } else if (position == 4) {
            (findViewById<View>(R.id.tv_title) as TextViewRegular).text =
                getString(R.string.tv_title_05)
            (findViewById<View>(R.id.tv_body) as TextViewSemiBold).text =
                getString(R.string.tv_body_05)
        } else if (position == 5) {
            (findViewById<View>(R.id.tv_title) as TextViewRegular).text =
                getString(R.string.tv_title_06)
            (findViewById<View>(R.id.tv_body) as TextViewSemiBold).text =
                getString(R.string.tv_body_06)
        }
    }

    /**
     * Scroll-state changes are not used.
     */
    override fun onPageScrollStateChanged(state: Int) {}

}
