// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_login_with_phone_no (no compiler plugin under Maven).
package kotlinx.android.synthetic.main.fragment_login_with_phone_no

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.util.font.TextViewMedium
import com.hbb20.CountryCodePicker

/**
 * Each getter calls findViewById on the fragment's root view at every access and caches nothing.
 * view!! throws a NullPointerException while the fragment has no view, that is before onCreateView
 * returns one or after onDestroyView.
 */
val Fragment.btn_login_by_mobile get() = view!!.findViewById<TextViewMedium>(R.id.btn_login_by_mobile)
/**
 * The register-by-phone synthetics declare a ccp of their own, so the package imported decides
 * which extension a caller gets.
 */
val Fragment.ccp get() = view!!.findViewById<CountryCodePicker>(R.id.ccp)
val Fragment.forgot_password_tv_2 get() = view!!.findViewById<TextView>(R.id.forgot_password_tv_2)
/**
 * The property name is snake_case while the id is camelCase, so a renamed id must be changed here
 * as well.
 */
val Fragment.img_mobile_validator_icon get() = view!!.findViewById<ImageView>(R.id.imgMobileValidatorIcon)
val Fragment.login_mobile_no_et get() = view!!.findViewById<AppCompatEditText>(R.id.loginMobileNoEt)
val Fragment.login_password_mobile get() = view!!.findViewById<AppCompatEditText>(R.id.loginPasswordMobile)
val Fragment.remember_check_box_2 get() = view!!.findViewById<CheckBox>(R.id.rememberCheckBox2)
val Fragment.show_password_image_view_mobile get() = view!!.findViewById<ImageView>(R.id.showPasswordImageViewMobile)
val Fragment.tv_login_mobile_error get() = view!!.findViewById<AppCompatTextView>(R.id.tvLoginMobileError)
val Fragment.tv_login_mobile_password_error get() = view!!.findViewById<TextView>(R.id.tv_login_mobile_password_error)
