// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_update_pets (no compiler plugin under Maven).
package kotlinx.android.synthetic.main.fragment_update_pets

import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.at.virbac.bh.R
import com.at.virbac.bh.util.font.TextViewMedium

/**
 * These are Fragment extensions that throw through view!! when no view exists. The names mirror
 * the snake_case ids, except where noted below.
 */
val Fragment.et_microchip_number get() = view!!.findViewById<AppCompatEditText>(R.id.et_microchip_number)
val Fragment.ll_edit_owner_details get() = view!!.findViewById<LinearLayout>(R.id.ll_edit_owner_details)
val Fragment.ll_edit_pet_details get() = view!!.findViewById<LinearLayout>(R.id.ll_edit_pet_details)
val Fragment.ll_search_chip get() = view!!.findViewById<LinearLayoutCompat>(R.id.ll_search_chip)
val Fragment.ll_search_email_mobile get() = view!!.findViewById<LinearLayoutCompat>(R.id.ll_search_email_mobile)
val Fragment.ll_transfer_ownership get() = view!!.findViewById<LinearLayout>(R.id.ll_transfer_ownership)
/**
 * The property names are camelCase over snake_case ids: mDeceasedRecyclerView reads
 * R.id.m_deceased_recycler_view, and mLiveRecyclerView reads R.id.m_live_recycler_view.
 */
val Fragment.mDeceasedRecyclerView get() = view!!.findViewById<RecyclerView>(R.id.m_deceased_recycler_view)
val Fragment.mLiveRecyclerView get() = view!!.findViewById<RecyclerView>(R.id.m_live_recycler_view)
val Fragment.rl_back get() = view!!.findViewById<RelativeLayout>(R.id.rl_back)
val Fragment.rl_notification_appbar get() = view!!.findViewById<RelativeLayout>(R.id.rl_notification_appbar)
/**
 * tvWithChip and tvWithOwner read R.id.tv_with_chip and R.id.tv_with_owner, both typed as
 * TextViewMedium.
 */
val Fragment.tvWithChip get() = view!!.findViewById<TextViewMedium>(R.id.tv_with_chip)
val Fragment.tvWithOwner get() = view!!.findViewById<TextViewMedium>(R.id.tv_with_owner)
