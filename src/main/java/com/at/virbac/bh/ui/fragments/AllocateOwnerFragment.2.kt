package com.at.virbac.bh.ui.fragments

import android.view.View
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.ScrollViewUtil
import com.at.virbac.bh.util.font.TextViewMedium
import org.json.JSONObject

/**
 * Holds the error labels of the allocate-owner form and maps server field errors onto them. Each
 * label is shown with the server's message for its key, or hidden when that key is absent.
 */
class AllocateOwnerFragment : Fragment(), View.OnClickListener {

    //API Call
    enum class APICall {
        FETCH_TITLES,
        GET_BREED_LIST,
        GET_SPECIES_LIST,
        UPDATE_PET_DETAILS,
        FETCH_OWNER_DETAILS_BY_MOBILE,
        FETCH_OWNER_DETAILS_BY_EMAIL
    }

    /**
     * Scroll container passed to every ScrollViewUtil.scrollToView call, always with an offset of
     * 0.
     */
    private var mScrollViewMain: ScrollView? = null
    private var tv_error_enter_microchip_number: TextViewMedium? = null
    private var tv_error_reg_pet_po_step101_chip_details_reistered_date: TextViewMedium? = null
    private var tv_error_reg_pet_po_step101_chip_details_date_of_implant: TextViewMedium? = null
    /**
     * Shared by the "pet_chip_iml_by_vet" and "chip_impl_per_name" error keys. The later key's
     * message replaces the earlier one when both are present.
     */
    private var tv_error_name_of_the_person_who_implanted_the_chip: TextViewMedium? = null
    /**
     * Shared by "pet_name" and "_pet_id". "_pet_id" is checked later, so its message replaces the
     * pet name message when both arrive.
     */
    private var tv_error_reg_pet_step_2_pet_name: TextViewMedium? = null
    /**
     * The vet labels are used only when the session user type is VET, and the wel labels below
     * only for WELFARE.
     */
    private var tv_error_vet_practise_number: TextViewMedium? = null
    private var tv_error_vet_practise_name: TextViewMedium? = null
    private var tv_error_vet_practise_work_phone: TextViewMedium? = null
    private var tv_error_wel_practise_number: TextViewMedium? = null
    private var tv_error_wel_practise_name: TextViewMedium? = null
    private var tv_error_wel_practise_work_phone: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_pet_species: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_pet_breed: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_pet_gender: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_pet_sterilised: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_dob: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_colour: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_markings: TextViewMedium? = null
    /**
     * Shared by "pet_kusa_reg_conf" and "pet_kusa_reg". The "pet_kusa_reg" text wins when both are
     * present.
     */
    private var tv_error_reg_pet_step_2_kusa_registration_number: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_pet_reg_name: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_med_con: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_med_ins_com: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_med_pol_num: TextViewMedium? = null
    /**
     * Shared by "pet_insurance_isd" and "pet_insurance_phone". The phone message wins when both
     * are present.
     */
    private var tv_error_reg_pet_step203_medical_insurance_company_phone: TextViewMedium? = null
    /**
     * Shared by four owner keys: "_owner_id", "_title_id", "owner_first_name" and
     * "owner_last_name". The last one present in that order supplies the text, and the label stays
     * hidden only when none of them is present.
     */
    private var tv_error_pet_owner_information_name: TextViewMedium? = null


    /**
     * set error in label
     * */
    private fun handleErrors(errorObject: JSONObject?, apiCall: APICall) {

        // A null error object returns without touching any label, so every label keeps the state
        // the previous call left. Every label field must be bound before this runs, because each
        // is read with !! and an unbound one throws NullPointerException. A key counts as an error
        // only when CommonUtil.checkObject accepts it for this object.
        if (errorObject != null) {

            /**
             * In Register pet
             * */
            if (CommonUtil.checkObject(errorObject, "pet_chip_no")) {

                //error
                tv_error_enter_microchip_number!!.text =
                    errorObject.optString("pet_chip_no")

                tv_error_enter_microchip_number!!.visibility = View.VISIBLE
                // scrollToView is called once for each error key found, in the order of this
                // method. The last call issued targets the last erroring field in this sequence,
                // which is the owner name label when any owner key is present.
                ScrollViewUtil.scrollToView(mScrollViewMain, tv_error_enter_microchip_number, 0)

            } else {
                // Hiding when the key is absent clears an error left over from an earlier response
                // for this field.
                tv_error_enter_microchip_number!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "pet_reg_date")) {

                //error
                tv_error_reg_pet_po_step101_chip_details_reistered_date!!.text =
                    errorObject.optString("pet_reg_date")

                tv_error_reg_pet_po_step101_chip_details_reistered_date!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(
                    mScrollViewMain,
                    tv_error_reg_pet_po_step101_chip_details_reistered_date,
                    0
                )

            } else {
                tv_error_reg_pet_po_step101_chip_details_reistered_date!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "pet_chip_implant_date")) {

                //error
                tv_error_reg_pet_po_step101_chip_details_date_of_implant!!.text =
                    errorObject.optString("pet_chip_implant_date")

                tv_error_reg_pet_po_step101_chip_details_date_of_implant!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(
                    mScrollViewMain,
                    tv_error_reg_pet_po_step101_chip_details_date_of_implant,
                    0
                )

            } else {
                tv_error_reg_pet_po_step101_chip_details_date_of_implant!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "pet_chip_iml_by_vet")) {

                //error
                tv_error_name_of_the_person_who_implanted_the_chip!!.text =
                    errorObject.optString("pet_chip_iml_by_vet")

                tv_error_name_of_the_person_who_implanted_the_chip!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(
                    mScrollViewMain,
                    tv_error_name_of_the_person_who_implanted_the_chip,
                    0
                )

            } else {
                // This hide can be undone by the next block, which shows the label again for
                // "chip_impl_per_name". The final visibility depends on both keys.
                tv_error_name_of_the_person_who_implanted_the_chip!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "chip_impl_per_name")) {

                //error
                tv_error_name_of_the_person_who_implanted_the_chip!!.text =
                    errorObject.optString("chip_impl_per_name")

                tv_error_name_of_the_person_who_implanted_the_chip!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(
                    mScrollViewMain,
                    tv_error_name_of_the_person_who_implanted_the_chip,
                    0
                )

            } else if (!CommonUtil.checkObject(errorObject, "pet_chip_iml_by_vet")) {
                // keep the label shown for an error set by an earlier key
                tv_error_name_of_the_person_who_implanted_the_chip!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "pet_name")) {

                //error
                tv_error_reg_pet_step_2_pet_name!!.text =
                    errorObject.optString("pet_name")

                tv_error_reg_pet_step_2_pet_name!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(mScrollViewMain, tv_error_reg_pet_step_2_pet_name, 0)

            } else {
                tv_error_reg_pet_step_2_pet_name!!.visibility = View.GONE
            }

            // Practice number, name and phone errors go to different labels for vet and welfare
            // users. For any other user type these keys are ignored, and the labels are left as
            // they were.
            val instance = SessionManager.getInstance()
            if (instance.getUserType() == UserType.VET) {

                if (CommonUtil.checkObject(errorObject, "pet_vet_wel_practice")) {

                    //error
                    tv_error_vet_practise_number!!.text =
                        errorObject.optString("pet_vet_wel_practice")

                    tv_error_vet_practise_number!!.visibility = View.VISIBLE
                    ScrollViewUtil.scrollToView(

                        mScrollViewMain, tv_error_vet_practise_number, 0
                    )

                } else {
                    tv_error_vet_practise_number!!.visibility = View.GONE
                }

                if (CommonUtil.checkObject(errorObject, "pet_vet_wel_name")) {

                    //error
                    tv_error_vet_practise_name!!.text =
                        errorObject.optString("pet_vet_wel_name")

                    tv_error_vet_practise_name!!.visibility = View.VISIBLE
                    ScrollViewUtil.scrollToView(

                        mScrollViewMain, tv_error_vet_practise_name, 0

                    )

                } else {
                    tv_error_vet_practise_name!!.visibility = View.GONE
                }

                if (CommonUtil.checkObject(errorObject, "pet_vet_wel_tel_isd")) {

                    //error
                    tv_error_vet_practise_work_phone!!.text =
                        errorObject.optString("pet_vet_wel_tel_isd")

                    tv_error_vet_practise_work_phone!!.visibility = View.VISIBLE
                    ScrollViewUtil.scrollToView(

                        mScrollViewMain,
                        tv_error_vet_practise_work_phone, 0
                    )

                } else {
                    // This hide is provisional. The "pet_vet_wel_tel_number" block below shows the
                    // label again if that key is present, and its guard keeps the label visible
                    // for an ISD error.
                    tv_error_vet_practise_work_phone!!.visibility = View.GONE
                }

                if (CommonUtil.checkObject(errorObject, "pet_vet_wel_tel_number")) {

                    //error
                    tv_error_vet_practise_work_phone!!.text =
                        errorObject.optString("pet_vet_wel_tel_number")

                    tv_error_vet_practise_work_phone!!.visibility = View.VISIBLE
                    ScrollViewUtil.scrollToView(

                        mScrollViewMain,
                        tv_error_vet_practise_work_phone, 0
                    )

                } else if (!CommonUtil.checkObject(errorObject, "pet_vet_wel_tel_isd")) {
                    // The guard stops a missing number error from hiding a label already shown for
                    // "pet_vet_wel_tel_isd". When both keys are present, the number message
                    // replaces the ISD one.
                    tv_error_vet_practise_work_phone!!.visibility = View.GONE
                }

            } else if (instance.getUserType() == UserType.WELFARE) {

                if (CommonUtil.checkObject(errorObject, "pet_vet_wel_practice")) {

                    //error
                    tv_error_wel_practise_number!!.text =
                        errorObject.optString("pet_vet_wel_practice")

                    tv_error_wel_practise_number!!.visibility = View.VISIBLE
                    ScrollViewUtil.scrollToView(

                        mScrollViewMain,
                        tv_error_wel_practise_number, 0
                    )

                } else {
                    tv_error_wel_practise_number!!.visibility = View.GONE
                }

                if (CommonUtil.checkObject(errorObject, "pet_vet_wel_name")) {

                    //error
                    tv_error_wel_practise_name!!.text =
                        errorObject.optString("pet_vet_wel_name")

                    tv_error_wel_practise_name!!.visibility = View.VISIBLE
                    ScrollViewUtil.scrollToView(

                        mScrollViewMain, tv_error_wel_practise_name, 0

                    )

                } else {
                    tv_error_wel_practise_name!!.visibility = View.GONE
                }

                if (CommonUtil.checkObject(errorObject, "pet_vet_wel_tel_isd")) {

                    //error
                    tv_error_wel_practise_work_phone!!.text =
                        errorObject.optString("pet_vet_wel_tel_isd")

                    tv_error_wel_practise_work_phone!!.visibility =
                        View.VISIBLE
                    ScrollViewUtil.scrollToView(

                        mScrollViewMain,
                        tv_error_wel_practise_work_phone, 0
                    )

                } else {
                    // This follows the same ISD and number pairing as the vet branch. The number
                    // block below can show this label again, and its guard keeps an ISD error
                    // visible.
                    tv_error_wel_practise_work_phone!!.visibility = View.GONE
                }

                if (CommonUtil.checkObject(errorObject, "pet_vet_wel_tel_number")) {

                    //error
                    tv_error_wel_practise_work_phone!!.text =
                        errorObject.optString("pet_vet_wel_tel_number")

                    tv_error_wel_practise_work_phone!!.visibility = View.VISIBLE
                    ScrollViewUtil.scrollToView(

                        mScrollViewMain,
                        tv_error_wel_practise_work_phone, 0
                    )

                } else if (!CommonUtil.checkObject(errorObject, "pet_vet_wel_tel_isd")) {
                    tv_error_wel_practise_work_phone!!.visibility = View.GONE
                }

            }

            // Reuses the pet name label. The guard below stops a missing "_pet_id" from hiding a
            // "pet_name" error set further up.
            if (CommonUtil.checkObject(errorObject, "_pet_id")) {

                //error
                tv_error_reg_pet_step_2_pet_name!!.text =
                    errorObject.optString("_pet_id")

                tv_error_reg_pet_step_2_pet_name!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(mScrollViewMain, tv_error_reg_pet_step_2_pet_name, 0)

            } else if (!CommonUtil.checkObject(errorObject, "pet_name")) {
                tv_error_reg_pet_step_2_pet_name!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "pet_species_id")) {

                //error
                tv_error_reg_pet_step_2_pet_species!!.text =
                    errorObject.optString("pet_species_id")

                tv_error_reg_pet_step_2_pet_species!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain, tv_error_reg_pet_step_2_pet_species, 0
                )

            } else {
                tv_error_reg_pet_step_2_pet_species!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "pet_breed_id")) {

                //error
                tv_error_reg_pet_step_2_pet_breed!!.text =
                    errorObject.optString("pet_breed_id")

                tv_error_reg_pet_step_2_pet_breed!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain, tv_error_reg_pet_step_2_pet_breed, 0
                )

            } else {
                tv_error_reg_pet_step_2_pet_breed!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "pet_gender_id")) {

                //error
                tv_error_reg_pet_step_2_pet_gender!!.text =
                    errorObject.optString("pet_gender_id")

                tv_error_reg_pet_step_2_pet_gender!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain, tv_error_reg_pet_step_2_pet_gender, 0
                )

            } else {
                tv_error_reg_pet_step_2_pet_gender!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "pet_sterialize")) {

                //error
                tv_error_reg_pet_step_2_pet_sterilised!!.text =
                    errorObject.optString("pet_sterialize")

                tv_error_reg_pet_step_2_pet_sterilised!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain, tv_error_reg_pet_step_2_pet_sterilised, 0
                )

            } else {
                tv_error_reg_pet_step_2_pet_sterilised!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "pet_dob")) {

                //error
                tv_error_reg_pet_step_2_dob!!.text =
                    errorObject.optString("pet_dob")

                tv_error_reg_pet_step_2_dob!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain, tv_error_reg_pet_step_2_dob, 0
                )

            } else {
                tv_error_reg_pet_step_2_dob!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "pet_colour")) {

                //error
                tv_error_reg_pet_step_2_colour!!.text =
                    errorObject.optString("pet_colour")

                tv_error_reg_pet_step_2_colour!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain, tv_error_reg_pet_step_2_colour, 0
                )

            } else {
                tv_error_reg_pet_step_2_colour!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "pet_markings")) {

                //error
                tv_error_reg_pet_step_2_markings!!.text =
                    errorObject.optString("pet_markings")

                tv_error_reg_pet_step_2_markings!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain, tv_error_reg_pet_step_2_markings, 0
                )

            } else {
                tv_error_reg_pet_step_2_markings!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "pet_kusa_reg_conf")) {

                //error
                tv_error_reg_pet_step_2_kusa_registration_number!!.text =
                    errorObject.optString("pet_kusa_reg_conf")

                tv_error_reg_pet_step_2_kusa_registration_number!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain, tv_error_reg_pet_step_2_kusa_registration_number, 0
                )

            } else {
                // This hide is provisional. The "pet_kusa_reg" block below shows the label again
                // if that key is present.
                tv_error_reg_pet_step_2_kusa_registration_number!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "pet_kusa_reg")) {

                //error
                tv_error_reg_pet_step_2_kusa_registration_number!!.text =
                    errorObject.optString("pet_kusa_reg")

                tv_error_reg_pet_step_2_kusa_registration_number!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain, tv_error_reg_pet_step_2_kusa_registration_number, 0
                )

            } else if (!CommonUtil.checkObject(errorObject, "pet_kusa_reg_conf")) {
                tv_error_reg_pet_step_2_kusa_registration_number!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "pet_reg_name")) {

                //error
                tv_error_reg_pet_step_2_pet_reg_name!!.text =
                    errorObject.optString("pet_reg_name")

                tv_error_reg_pet_step_2_pet_reg_name!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain, tv_error_reg_pet_step_2_pet_reg_name, 0
                )

            } else {
                tv_error_reg_pet_step_2_pet_reg_name!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "pet_med_cond")) {

                //error
                tv_error_reg_pet_step_2_med_con!!.text =
                    errorObject.optString("pet_med_cond")

                tv_error_reg_pet_step_2_med_con!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain, tv_error_reg_pet_step_2_med_con, 0
                )

            } else {
                tv_error_reg_pet_step_2_med_con!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "insurance_company_name")) {

                //error
                tv_error_reg_pet_step_2_med_ins_com!!.text =
                    errorObject.optString("insurance_company_name")

                tv_error_reg_pet_step_2_med_ins_com!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain, tv_error_reg_pet_step_2_med_ins_com, 0
                )

            } else {
                tv_error_reg_pet_step_2_med_ins_com!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "pet_policy_no")) {

                //error
                tv_error_reg_pet_step_2_med_pol_num!!.text =
                    errorObject.optString("pet_policy_no")

                tv_error_reg_pet_step_2_med_pol_num!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain, tv_error_reg_pet_step_2_med_pol_num, 0
                )

            } else {
                tv_error_reg_pet_step_2_med_pol_num!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "pet_insurance_isd")) {

                //error
                tv_error_reg_pet_step203_medical_insurance_company_phone!!.text =
                    errorObject.optString("pet_insurance_isd")

                tv_error_reg_pet_step203_medical_insurance_company_phone!!.visibility =
                    View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain, tv_error_reg_pet_step203_medical_insurance_company_phone, 0
                )

            } else {
                // This hide is provisional. The "pet_insurance_phone" block below may show the
                // label again.
                tv_error_reg_pet_step203_medical_insurance_company_phone!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "pet_insurance_phone"))
            {

                //error
                tv_error_reg_pet_step203_medical_insurance_company_phone!!.text =
                    errorObject.optString("pet_insurance_phone")

                tv_error_reg_pet_step203_medical_insurance_company_phone!!.visibility =
                    View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain,
                    tv_error_reg_pet_step203_medical_insurance_company_phone, 0
                )

            } else if (!CommonUtil.checkObject(errorObject, "pet_insurance_isd")) {
                tv_error_reg_pet_step203_medical_insurance_company_phone!!.visibility = View.GONE
            }

            /**
             * In Owner Details
             * */
            if (CommonUtil.checkObject(errorObject, "_owner_id")) {

                //error
                tv_error_pet_owner_information_name!!.text =
                    errorObject.optString("_owner_id")

                tv_error_pet_owner_information_name!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain, tv_error_pet_owner_information_name, 0
                )

            } else {
                // Hidden here only because "_owner_id" is absent. Each of the three blocks below
                // shows the label again for its own key, and hides it only when no earlier owner
                // key in this order is present.
                tv_error_pet_owner_information_name!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "_title_id")) {

                //error
                tv_error_pet_owner_information_name!!.text =
                    errorObject.optString("_title_id")

                tv_error_pet_owner_information_name!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain, tv_error_pet_owner_information_name, 0

                )

            } else if (!CommonUtil.checkObject(errorObject, "_owner_id")) {
                tv_error_pet_owner_information_name!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "owner_first_name")) {

                //error
                tv_error_pet_owner_information_name!!.text =
                    errorObject.optString("owner_first_name")

                tv_error_pet_owner_information_name!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain, tv_error_pet_owner_information_name, 0

                )

            } else if (!CommonUtil.checkObject(errorObject, "_owner_id")
                && !CommonUtil.checkObject(errorObject, "_title_id")
            ) {
                // The guard lists only the owner keys checked above, so any earlier owner error
                // keeps the label visible.
                tv_error_pet_owner_information_name!!.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "owner_last_name")) {

                //error
                tv_error_pet_owner_information_name!!.text =
                    errorObject.optString("owner_last_name")

                tv_error_pet_owner_information_name!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain,
                    tv_error_pet_owner_information_name, 0
                )

            } else if (!CommonUtil.checkObject(errorObject, "_owner_id")
                && !CommonUtil.checkObject(errorObject, "_title_id")
                && !CommonUtil.checkObject(errorObject, "owner_first_name")
            ) {
                // Reaching this hide means none of the four owner keys is present.
                tv_error_pet_owner_information_name!!.visibility = View.GONE
            }

        }

    }

}
