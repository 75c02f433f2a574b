// Stands in for the kotlin-android-extensions synthetic properties of layout activity_registration (no compiler plugin under Maven).
package kotlinx.android.synthetic.main.activity_registration

import android.app.Activity
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.at.virbac.bh.R
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewSemiBold

val Activity.flPetOwner get() = findViewById<FrameLayout>(R.id.flPetOwner)
val Activity.flVet get() = findViewById<FrameLayout>(R.id.flVet)
val Activity.flWelfare get() = findViewById<FrameLayout>(R.id.flWelfare)
val Activity.sivBack get() = findViewById<RelativeLayout>(R.id.sivBack)
val Activity.tvForgotPassHeader get() = findViewById<TextViewSemiBold>(R.id.tvForgotPassHeader)
val Activity.tvPetOwner get() = findViewById<TextViewSemiBold>(R.id.tvPetOwner)
val Activity.tvVet get() = findViewById<TextViewSemiBold>(R.id.tvVet)
val Activity.tvWelfare get() = findViewById<TextViewSemiBold>(R.id.tvWelfare)
val Activity.tvWithEmail get() = findViewById<TextViewMedium>(R.id.tvWithEmail)
val Activity.tvWithPhoneNo get() = findViewById<TextViewMedium>(R.id.tvWithPhoneNo)
val Activity.tv_header get() = findViewById<TextViewSemiBold>(R.id.tvHeader)
