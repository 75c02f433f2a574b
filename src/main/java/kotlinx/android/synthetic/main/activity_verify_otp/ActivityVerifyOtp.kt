// Stands in for the kotlin-android-extensions synthetic properties of layout activity_verify_otp (no compiler plugin under Maven).
package kotlinx.android.synthetic.main.activity_verify_otp

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.at.virbac.bh.R
import com.at.virbac.bh.helper.ui.pinview.PinView
import com.at.virbac.bh.util.font.TextViewMedium

val Activity.btn_otp_success get() = findViewById<TextViewMedium>(R.id.btn_otp_success)
val Activity.btn_verify_otp get() = findViewById<TextViewMedium>(R.id.btn_verify_otp)
val Activity.ll_change_password get() = findViewById<LinearLayout>(R.id.llChangePassword)
val Activity.ll_otp_verfied get() = findViewById<LinearLayout>(R.id.ll_otp_verfied)
val Activity.ll_otp_verify get() = findViewById<LinearLayout>(R.id.ll_otp_verify)
val Activity.otpView get() = findViewById<PinView>(R.id.otp_view)
val Activity.tv_otp_error get() = findViewById<AppCompatTextView>(R.id.tv_otp_error)
val Activity.tv_resend_code get() = findViewById<TextViewMedium>(R.id.tv_resend_code)
