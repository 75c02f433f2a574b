// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_register_with_phone_no (no compiler plugin under Maven).
package kotlinx.android.synthetic.main.fragment_register_with_phone_no

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.hbb20.CountryCodePicker

/**
 * Lookups go through view!! on each access, so calling any of these while the fragment has no view
 * throws instead of returning null.
 */
val Fragment.btn_register_by_mobile get() = view!!.findViewById<TextViewMedium>(R.id.btn_register_by_mobile)
/**
 * Same name and id as the ccp of the login-by-phone synthetics; the imported package decides which
 * extension a fragment uses.
 */
val Fragment.ccp get() = view!!.findViewById<CountryCodePicker>(R.id.ccp)
/**
 * The confirm number has its own picker under R.id.ccpConfirm, a separate view with its own
 * selected country.
 */
val Fragment.ccp_confirm get() = view!!.findViewById<CountryCodePicker>(R.id.ccpConfirm)
val Fragment.et_register_confirm_mobile_no get() = view!!.findViewById<AppCompatEditText>(R.id.etRegisterConfirmMobileNo)
val Fragment.et_register_mobile_confirm_password get() = view!!.findViewById<AppCompatEditText>(R.id.etRegisterMobileConfirmPassword)
val Fragment.et_register_mobile_no get() = view!!.findViewById<AppCompatEditText>(R.id.etRegisterMobileNo)
val Fragment.et_register_mobile_password get() = view!!.findViewById<AppCompatEditText>(R.id.etRegisterMobilePassword)
/**
 * The vet number here has its own id ending in Mob, distinct from the email form's
 * R.id.etRegisterVetPracticeNum.
 */
val Fragment.et_register_vet_practice_num_mob get() = view!!.findViewById<AppCompatEditText>(R.id.etRegisterVetPracticeNumMob)
val Fragment.img_register_confirm_mobile_validator_icon get() = view!!.findViewById<ImageView>(R.id.imgRegisterConfirmMobileValidatorIcon)
val Fragment.img_register_mobile_validator_icon get() = view!!.findViewById<ImageView>(R.id.imgRegisterMobileValidatorIcon)
/**
 * These two ids are snake_case and equal the property names, unlike the camelCase ids around them.
 */
val Fragment.show_register_confirm_password_image_view_mobile get() = view!!.findViewById<ImageView>(R.id.show_register_confirm_password_image_view_mobile)
val Fragment.show_register_password_image_view_mobile get() = view!!.findViewById<ImageView>(R.id.show_register_password_image_view_mobile)
val Fragment.tv_register_confirm_mobile_error get() = view!!.findViewById<AppCompatTextView>(R.id.tvRegisterConfirmMobileError)
val Fragment.tv_register_mobile_confirm_password_error get() = view!!.findViewById<TextView>(R.id.tvRegisterMobileConfirmPasswordError)
val Fragment.tv_register_mobile_error get() = view!!.findViewById<AppCompatTextView>(R.id.tvRegisterMobileError)
val Fragment.tv_register_mobile_password_error get() = view!!.findViewById<TextView>(R.id.tvRegisterMobilePasswordError)
val Fragment.tv_register_mobile_terms_and_conditions get() = view!!.findViewById<TextViewSemiBold>(R.id.tvRegisterMobileTermsAndConditions)
val Fragment.tv_register_vet_practice_num_mob_error get() = view!!.findViewById<AppCompatTextView>(R.id.tvRegisterVetPracticeNumMobError)
/**
 * No welfare NPO property is declared here, unlike the email form's wel_npo_num_et_ll.
 */
val Fragment.vet_practice_num_mob_et_ll get() = view!!.findViewById<LinearLayout>(R.id.vetPracticeNumMobEtLl)
