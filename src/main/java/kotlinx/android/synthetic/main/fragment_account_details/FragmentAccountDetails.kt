// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_account_details (no compiler plugin under Maven).
package kotlinx.android.synthetic.main.fragment_account_details

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.at.virbac.bh.R
import com.at.virbac.bh.helper.CircularProgressBar
import com.jaredrummler.materialspinner.MaterialSpinner

val Fragment.cv_pref_contact get() = view!!.findViewById<CardView>(R.id.cv_pref_contact)
val Fragment.iv_profile get() = view!!.findViewById<AppCompatImageView>(R.id.iv_profile)
val Fragment.ll_et_province get() = view!!.findViewById<LinearLayout>(R.id.ll_et_province)
val Fragment.ll_other_contact_details get() = view!!.findViewById<View>(R.id.ll_other_contact_details)
val Fragment.mRecyclerView get() = view!!.findViewById<RecyclerView>(R.id.mRecyclerView)
val Fragment.progressBar get() = view!!.findViewById<CircularProgressBar>(R.id.progress_bar)
val Fragment.rl_spinner_province get() = view!!.findViewById<RelativeLayout>(R.id.rl_spinner_province)
val Fragment.spin_province get() = view!!.findViewById<MaterialSpinner>(R.id.spin_province)
