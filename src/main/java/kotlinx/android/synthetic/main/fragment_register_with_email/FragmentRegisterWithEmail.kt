// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_register_with_email (no compiler plugin under Maven).
package kotlinx.android.synthetic.main.fragment_register_with_email

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewSemiBold

/**
 * Every getter is a fresh lookup in the fragment's view. It throws while the fragment has no view.
 * It yields null when the id is missing from the inflated layout, and the failure then shows up
 * where the result is used.
 */
val Fragment.btn_register_by_email get() = view!!.findViewById<TextViewMedium>(R.id.btn_register_by_email)
/**
 * Names follow the synthetic snake_case form while most ids are camelCase:
 * et_register_confirm_email reads R.id.etRegisterConfirmEmail.
 */
val Fragment.et_register_confirm_email get() = view!!.findViewById<AppCompatEditText>(R.id.etRegisterConfirmEmail)
val Fragment.et_register_email get() = view!!.findViewById<AppCompatEditText>(R.id.etRegisterEmail)
val Fragment.et_register_email_confirm_password get() = view!!.findViewById<AppCompatEditText>(R.id.etRegisterEmailConfirmPassword)
val Fragment.et_register_email_password get() = view!!.findViewById<AppCompatEditText>(R.id.etRegisterEmailPassword)
/**
 * The two number fields are typed as plain EditText, unlike the AppCompatEditText of the email and
 * password fields.
 */
val Fragment.et_register_vet_practice_num get() = view!!.findViewById<EditText>(R.id.etRegisterVetPracticeNum)
val Fragment.et_register_wel_npo_num get() = view!!.findViewById<EditText>(R.id.etRegisterWelNpoNum)
val Fragment.img_register_confirm_email_validate_success get() = view!!.findViewById<ImageView>(R.id.imgRegisterConfirmEmailValidateSuccess)
val Fragment.img_register_email_validate_success get() = view!!.findViewById<ImageView>(R.id.imgRegisterEmailValidateSuccess)
val Fragment.show_register_confirm_password_image_view get() = view!!.findViewById<ImageView>(R.id.showRegisterConfirmPasswordImageView)
val Fragment.show_register_password_image_view get() = view!!.findViewById<ImageView>(R.id.showRegisterPasswordImageView)
val Fragment.tv_register_confirm_email_error get() = view!!.findViewById<AppCompatTextView>(R.id.tvRegisterConfirmEmailError)
val Fragment.tv_register_email_confirm_password_error get() = view!!.findViewById<TextView>(R.id.tvRegisterEmailConfirmPasswordError)
val Fragment.tv_register_email_error get() = view!!.findViewById<AppCompatTextView>(R.id.tvRegisterEmailError)
val Fragment.tv_register_email_password_error get() = view!!.findViewById<TextView>(R.id.tvRegisterEmailPasswordError)
/**
 * Typed as the app's TextViewSemiBold, so the view under this id has to be of that class for
 * callers that use it as one.
 */
val Fragment.tv_register_email_terms_and_conditions get() = view!!.findViewById<TextViewSemiBold>(R.id.tvRegisterEmailTermsAndConditions)
val Fragment.tv_register_vet_practice_num_error get() = view!!.findViewById<AppCompatTextView>(R.id.tvRegisterVetPracticeNumError)
val Fragment.tv_register_wel_npo_num_error get() = view!!.findViewById<AppCompatTextView>(R.id.tvRegisterWelNpoNumError)
/**
 * These layouts wrap the vet practice and welfare NPO number fields. The registration screen shows
 * only the one that fits the chosen user type.
 */
val Fragment.vet_practice_num_et_ll get() = view!!.findViewById<LinearLayout>(R.id.vetPracticeNumEtLl)
val Fragment.wel_npo_num_et_ll get() = view!!.findViewById<LinearLayout>(R.id.welNpoNumEtLl)
