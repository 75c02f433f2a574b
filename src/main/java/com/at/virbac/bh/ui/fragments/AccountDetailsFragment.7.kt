package com.at.virbac.bh.ui.fragments

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.databinding.FragmentAccountDetailsBinding
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.OtherContactListener
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.ScrollViewUtil
import org.json.JSONObject

/**
 * Account details screen. handleErrors maps server validation keys onto per-field error labels, so
 * every label id it looks up must exist in the inflated layout. A missing id makes the !! after
 * findViewById throw.
 */
class AccountDetailsFragment : Fragment(), View.OnClickListener, OtherContactListener {
    /**
     * Must be assigned before handleErrors runs, because every scroll reads
     * binding.accountDetailsScrollView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAccountDetailsBinding
    /**
     * Declared nullable, but handleErrors dereferences it with !! whenever the error object is
     * non-null. It has to be set before any server errors are passed in.
     */
    private var sessionManager: SessionManager? = null

    // Shows the server's validation messages under the matching fields and scrolls to them
    private fun handleErrors(errorObject: JSONObject?) {
        // A null error object leaves every label exactly as it was; only a non-null object shows
        // or hides labels. Every lookup goes through requireView(), which throws
        // IllegalStateException if the fragment has no view at that moment, so this must only run
        // while the view exists.
        if (errorObject != null) {
            // Each block follows one pattern. If the key is present, the label gets the message,
            // becomes visible and a scroll request is issued; if it is absent, the label is
            // hidden. Each call is therefore a full refresh for the keys it checks and clears
            // labels left from an earlier response. The name label set here is written again by
            // the per-type name checks further down, which run later and so decide its final state
            // for pet owners, vets and welfare users.
            if (CommonUtil.checkObject(errorObject, "_title_id")) {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                    .setText(errorObject.optString("_title_id"))
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                    .setVisibility(View.VISIBLE)
                // Every present key issues its own scroll request, in the order of this method.
                // Several requests can fire in one call.
                ScrollViewUtil.scrollToView(
                    binding.accountDetailsScrollView,
                    requireView().findViewById(R.id.tv_profile_name_error),
                    0
                )
            } else {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                    .setVisibility(View.GONE)
            }

            if (CommonUtil.checkObject(errorObject, "_preferred_contact_id")) {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_preferred_contact_error)!!
                    .setText(errorObject.optString("_preferred_contact_id"))
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_preferred_contact_error)!!
                    .setVisibility(View.VISIBLE)
                ScrollViewUtil.scrollToView(
                    binding.accountDetailsScrollView,
                    requireView().findViewById(R.id.tv_profile_preferred_contact_error),
                    0
                )
            } else {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_preferred_contact_error)!!
                    .setVisibility(View.GONE)
            }

            if (CommonUtil.checkObject(errorObject, "_country_id")) {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_country_error)!!
                    .setText(errorObject.optString("_country_id"))
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_country_error)!!
                    .setVisibility(View.VISIBLE)
                ScrollViewUtil.scrollToView(
                    binding.accountDetailsScrollView,
                    requireView().findViewById(R.id.tv_profile_country_error),
                    0
                )
            } else {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_country_error)!!
                    .setVisibility(View.GONE)
            }

            if (CommonUtil.checkObject(errorObject, "_province_id")) {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_province_error)!!
                    .setText(errorObject.optString("_province_id"))
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_province_error)!!
                    .setVisibility(View.VISIBLE)
                ScrollViewUtil.scrollToView(
                    binding.accountDetailsScrollView,
                    requireView().findViewById(R.id.tv_profile_province_error),
                    0
                )
            } else {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_province_error)!!
                    .setVisibility(View.GONE)
            }

            // This label is separate from the _province_id one, so both province messages can be
            // visible at the same time.
            if (CommonUtil.checkObject(errorObject, "province_name")) {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_et_province_error)!!
                    .setText(errorObject.optString("province_name"))
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_et_province_error)!!
                    .setVisibility(View.VISIBLE)
                ScrollViewUtil.scrollToView(
                    binding.accountDetailsScrollView,
                    requireView().findViewById(R.id.tv_profile_et_province_error),
                    0
                )
            } else {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_et_province_error)!!
                    .setVisibility(View.GONE)
            }

            if (CommonUtil.checkObject(errorObject, "user_email")) {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_email_error)!!
                    .setText(errorObject.optString("user_email"))
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_email_error)!!
                    .setVisibility(View.VISIBLE)
                // The email scroll passes 50 where the other fields pass 0. Keep that value with
                // this block if it is moved.
                ScrollViewUtil.scrollToView(
                    binding.accountDetailsScrollView,
                    requireView().findViewById(R.id.tv_profile_email_error),
                    50
                )
            } else {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_email_error)!!
                    .setVisibility(View.GONE)
            }

            // user_mobile_isd and user_mobile share tv_profile_mobile_phone_error. The user_mobile
            // block runs second and decides the final state. For example, {"user_mobile_isd": "A",
            // "user_mobile": "B"} leaves the label showing "B".
            if (CommonUtil.checkObject(errorObject, "user_mobile_isd")) {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_mobile_phone_error)!!
                    .setText(errorObject.optString("user_mobile_isd"))
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_mobile_phone_error)!!
                    .setVisibility(View.VISIBLE)
                // Both mobile-phone scrolls use the two-argument form of scrollToView, unlike the
                // other fields, which pass an explicit third value.
                ScrollViewUtil.scrollToView(
                    binding.accountDetailsScrollView,
                    requireView().findViewById(R.id.tv_profile_mobile_phone_error)
                )
            } else {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_mobile_phone_error)!!
                    .setVisibility(View.GONE)
            }

            if (CommonUtil.checkObject(errorObject, "user_mobile")) {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_mobile_phone_error)!!
                    .setText(errorObject.optString("user_mobile"))
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_mobile_phone_error)!!
                    .setVisibility(View.VISIBLE)
                ScrollViewUtil.scrollToView(
                    binding.accountDetailsScrollView,
                    requireView().findViewById(R.id.tv_profile_mobile_phone_error)
                )
            } else {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_mobile_phone_error)!!
                    .setVisibility(View.GONE)
            }

            // Enum constants are single instances, so === gives the same result here as ==. Only
            // the block for the session's current type runs; keys belonging to the other types are
            // ignored even when present.
            if (sessionManager!!.userType === UserType.PET_OWNER) {
                // This check runs after _title_id and targets the same name label. Whatever the
                // title check did, the label ends up showing owner_name's message or hidden.
                if (CommonUtil.checkObject(errorObject, "owner_name")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                        .setText(errorObject.optString("owner_name"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_name_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                        .setVisibility(View.GONE)
                }

                // The ISD key and the number key share the work-phone label. The number check runs
                // second and wins when both are present.
                if (CommonUtil.checkObject(errorObject, "owner_dayno_isd")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setText(errorObject.optString("owner_dayno_isd"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_work_phone_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "owner_daytime_number")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setText(errorObject.optString("owner_daytime_number"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_work_phone_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.GONE)
                }

                // The home-phone label uses the same pairing. owner_nighttime_number is checked
                // after owner_nightno_isd and decides the final state.
                if (CommonUtil.checkObject(errorObject, "owner_nightno_isd")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setText(errorObject.optString("owner_nightno_isd"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_home_phone_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "owner_nighttime_number")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setText(errorObject.optString("owner_nighttime_number"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_home_phone_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.GONE)
                }

                // The GPS, street, suburb, town and area code labels are shared by all three user
                // types; only the key prefix differs between the blocks.
                if (CommonUtil.checkObject(errorObject, "owner_gps")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_gps_error)!!
                        .setText(errorObject.optString("owner_gps"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_gps_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_gps_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_gps_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "owner_street")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_street_error)!!
                        .setText(errorObject.optString("owner_street"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_street_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_street_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_street_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "owner_suburb")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_suburb_error)!!
                        .setText(errorObject.optString("owner_suburb"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_suburb_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_suburb_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_suburb_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "owner_town")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_town_city_error)!!
                        .setText(errorObject.optString("owner_town"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_town_city_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_town_city_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_town_city_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "owner_code")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_area_code_error)!!
                        .setText(errorObject.optString("owner_code"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_area_code_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_area_code_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_area_code_error)!!
                        .setVisibility(View.GONE)
                }
            }

            // Same structure as the pet-owner block, with vet_ keys. The work-phone label takes
            // the vet_tel pair and the home-phone label takes the vet_emerg pair.
            if (sessionManager!!.userType === UserType.VET) {
                // Like owner_name above, this check runs after _title_id on the shared name label
                // and sets its final text or hides it.
                if (CommonUtil.checkObject(errorObject, "vet_name")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                        .setText(errorObject.optString("vet_name"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_name_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                        .setVisibility(View.GONE)
                }

                // The practice name and registration number labels are reached only from this vet
                // block.
                if (CommonUtil.checkObject(errorObject, "vet_practice_name")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_vet_practice_name_error)!!
                        .setText(errorObject.optString("vet_practice_name"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_vet_practice_name_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_vet_practice_name_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_vet_practice_name_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "vet_registration_number")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_vet_practice_number_error)!!
                        .setText(errorObject.optString("vet_registration_number"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_vet_practice_number_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_vet_practice_number_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_vet_practice_number_error)!!
                        .setVisibility(View.GONE)
                }

                // vet_tel_number is checked after vet_tel_isd, so it decides the work-phone label
                // when both arrive.
                if (CommonUtil.checkObject(errorObject, "vet_tel_isd")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setText(errorObject.optString("vet_tel_isd"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_work_phone_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "vet_tel_number")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setText(errorObject.optString("vet_tel_number"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_work_phone_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.GONE)
                }

                // vet_emergency_number follows vet_emerg_isd on the home-phone label, with the
                // same rule that the last check wins.
                if (CommonUtil.checkObject(errorObject, "vet_emerg_isd")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setText(errorObject.optString("vet_emerg_isd"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_home_phone_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "vet_emergency_number")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setText(errorObject.optString("vet_emergency_number"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_home_phone_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "vet_gps")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_gps_error)!!
                        .setText(errorObject.optString("vet_gps"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_gps_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_gps_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_gps_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "vet_street")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_street_error)!!
                        .setText(errorObject.optString("vet_street"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_street_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_street_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_street_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "vet_suburb")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_suburb_error)!!
                        .setText(errorObject.optString("vet_suburb"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_suburb_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_suburb_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_suburb_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "vet_town")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_town_city_error)!!
                        .setText(errorObject.optString("vet_town"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_town_city_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_town_city_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_town_city_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "vet_code")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_area_code_error)!!
                        .setText(errorObject.optString("vet_code"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_area_code_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_area_code_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_area_code_error)!!
                        .setVisibility(View.GONE)
                }
            }

            // Same structure again, with welfare_ keys. Key lookups are exact string matches, so
            // spellings such as "welfare_nop" and "welfare_emrg_isd" are what the error object has
            // to carry for these labels to show.
            if (sessionManager!!.userType === UserType.WELFARE) {
                // This check also runs after _title_id on the shared name label and decides
                // whether that label stays visible.
                if (CommonUtil.checkObject(errorObject, "welfare_name")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                        .setText(errorObject.optString("welfare_name"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_name_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                        .setVisibility(View.GONE)
                }

                // The contact name and welfare_nop labels are reached only from this welfare
                // block.
                if (CommonUtil.checkObject(errorObject, "welfare_contact_name")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_welfare_contact_name_error)!!
                        .setText(errorObject.optString("welfare_contact_name"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_welfare_contact_name_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_welfare_contact_name_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_welfare_contact_name_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "welfare_nop")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_welfare_npo_number_error)!!
                        .setText(errorObject.optString("welfare_nop"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_welfare_npo_number_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_welfare_npo_number_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_welfare_npo_number_error)!!
                        .setVisibility(View.GONE)
                }

                // welfare_tel_number is checked after welfare_tel_isd on the work-phone label and
                // wins when both are present.
                if (CommonUtil.checkObject(errorObject, "welfare_tel_isd")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setText(errorObject.optString("welfare_tel_isd"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_work_phone_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "welfare_tel_number")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setText(errorObject.optString("welfare_tel_number"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_work_phone_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.GONE)
                }

                // welfare_emergency_number is checked after welfare_emrg_isd on the home-phone
                // label and decides its final state.
                if (CommonUtil.checkObject(errorObject, "welfare_emrg_isd")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setText(errorObject.optString("welfare_emrg_isd"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_home_phone_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "welfare_emergency_number")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setText(errorObject.optString("welfare_emergency_number"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_home_phone_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "welfare_gps")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_gps_error)!!
                        .setText(errorObject.optString("welfare_gps"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_gps_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_gps_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_gps_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "welfare_street")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_street_error)!!
                        .setText(errorObject.optString("welfare_street"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_street_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_street_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_street_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "welfare_suburb")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_suburb_error)!!
                        .setText(errorObject.optString("welfare_suburb"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_suburb_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_suburb_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_suburb_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "welfare_town")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_town_city_error)!!
                        .setText(errorObject.optString("welfare_town"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_town_city_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_town_city_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_town_city_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "welfare_code")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_area_code_error)!!
                        .setText(errorObject.optString("welfare_code"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_area_code_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_area_code_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_area_code_error)!!
                        .setVisibility(View.GONE)
                }
            }
        }
    }
}
