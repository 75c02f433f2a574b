// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_transfer_ownership_step_2 on View (no compiler plugin under Maven).
package kotlinx.android.synthetic.main.fragment_transfer_ownership_step_2.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import com.at.virbac.bh.R
import com.at.virbac.bh.util.font.TextViewBold
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewRegular
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.hbb20.CountryCodePicker

/**
 * These extend View, not Fragment. findViewById searches the receiver and its descendants, so they
 * work on any root, such as an inflated dialog or item layout. They return null rather than throw
 * when the id is absent below that root.
 */
val View.cb_email_mob_switch get() = findViewById<CheckBox>(R.id.cb_email_mob_switch)
val View.ccp_transfer_isd get() = findViewById<CountryCodePicker>(R.id.ccp_transfer_isd)
val View.et_transfer_email get() = findViewById<AppCompatEditText>(R.id.etTransferEmail)
val View.et_transfer_mobile_phone get() = findViewById<AppCompatEditText>(R.id.etTransferMobilePhone)
val View.iv_clear_chip_email get() = findViewById<ImageView>(R.id.iv_clear_chip_email)
val View.iv_clear_chip_phone get() = findViewById<ImageView>(R.id.iv_clear_chip_phone)
val View.iv_search_chip_email get() = findViewById<ImageView>(R.id.iv_search_chip_email)
val View.iv_search_chip_phone get() = findViewById<ImageView>(R.id.iv_search_chip_phone)
val View.ll_email_search get() = findViewById<LinearLayoutCompat>(R.id.llEmailSearch)
val View.ll_mobile_search get() = findViewById<LinearLayoutCompat>(R.id.llMobileSearch)
/**
 * The owner and new-owner fields keep the id's camelCase as their property names.
 */
val View.newOwnerEmail get() = findViewById<TextViewBold>(R.id.newOwnerEmail)
val View.newOwnerName get() = findViewById<TextViewBold>(R.id.newOwnerName)
val View.newOwnerPhone get() = findViewById<TextViewBold>(R.id.newOwnerPhone)
val View.ownerEmail get() = findViewById<TextViewBold>(R.id.ownerEmail)
val View.ownerName get() = findViewById<TextViewBold>(R.id.ownerName)
/**
 * pet_name reads R.id.petName while tv_pet_name reads R.id.tv_pet_name; these are two different
 * views.
 */
val View.pet_name get() = findViewById<TextViewBold>(R.id.petName)
val View.tv_chip_number get() = findViewById<TextViewBold>(R.id.tv_chip_number)
/**
 * Typed as the app's TextViewMedium, which holds only if the view under this id is of that class.
 */
val View.tv_confirm_transfer get() = findViewById<TextViewMedium>(R.id.tv_confirm_transfer)
val View.tv_error_enter_email get() = findViewById<TextViewRegular>(R.id.tvErrorEnterEmail)
val View.tv_error_enter_mobile_phone get() = findViewById<TextViewRegular>(R.id.tvErrorEnterMobilePhone)
val View.tv_pet_name get() = findViewById<TextViewSemiBold>(R.id.tv_pet_name)
