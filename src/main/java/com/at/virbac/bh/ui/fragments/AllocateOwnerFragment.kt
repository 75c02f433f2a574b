package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment

import com.at.virbac.bh.R
import com.at.virbac.bh.data.BreedModelData
import com.at.virbac.bh.data.SpeciesModelData
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.model.BreedModel
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.model.SpeciesModel
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.hbb20.CountryCodePicker
import com.jaredrummler.materialspinner.MaterialSpinner

import kotlin.Unit

import org.json.JSONArray
import org.json.JSONObject

class AllocateOwnerFragment : Fragment(), View.OnClickListener {
    //region ******** Declaration of Variable ********////////////////////////////////////////////////////
    private var mContext: Context? = null
    private var mSpeciesID: String? = null
    private var mBreedID: String? = null

    var handler: Handler? = null

    private var mScrollViewMain: ScrollView? = null
    private var isd_spin_pet_owner_contacts: CountryCodePicker? = null
    private var etPetOwnerInformationCellNumber: AppCompatEditText? = null
    private var etPetOwnerInformationEmail: AppCompatEditText? = null
    private var tvErrorPetOwnerInformationCellNumber: TextView? = null
    private var tvErrorPetOwnerInformationEmail: TextView? = null
    private var tv_error_pet_owner_information_cell_number: TextViewMedium? = null
    private var tv_error_pet_owner_information_email: TextViewMedium? = null
    private var tv_error_pet_owner_information_name: TextViewMedium? = null
    private var imvIconSearchOwnerUsingCellNumber: ImageView? = null
    private var imvIconSearchOwnerUsingEmail: ImageView? = null

    private var tv_error_wel_practise_name: TextViewMedium? = null
    private var tv_error_wel_practise_number: TextViewMedium? = null
    private var tv_error_wel_practise_work_phone: TextViewMedium? = null
    private var tv_error_vet_practise_name: TextViewMedium? = null
    private var tv_error_vet_practise_number: TextViewMedium? = null
    private var tv_error_vet_practise_work_phone: TextViewMedium? = null
    private var tvErrorRegPetPoStep101ChipDetailsDateOfImplant: TextView? = null
    private var tvErrorRegPetPoStep101ChipDetailsRegisteredDate: TextView? = null

    private var mOwnerID: String? = null
    private var masterCountries: String? = null

    private var eYear = 0
    private var eMonth = 0
    private var eDay = 0

    //region update pet info
    private var tv_error_reg_pet_step_2_pet_name: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_pet_reg_name: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_pet_species: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_pet_breed: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_pet_gender: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_pet_sterilised: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_colour: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_med_con: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_med_ins_com: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_dob: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_med_pol_num: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_markings: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_kusa_registration_number: TextViewMedium? = null
    private var tv_error_enter_microchip_number: TextViewMedium? = null

    private var etKusaRegistrationNumber: AppCompatEditText? = null

    private var rbRegPetStep2SterilisedYes: RadioButton? = null
    private var rbRegPetStep2SterilisedNo: RadioButton? = null

    private var radioButtonAreYouKusaRegisteredYes: RadioButton? = null
    private var radioButtonAreYouKusaRegisteredNo: RadioButton? = null

    private var rbRegPetStep2GenderMale: RadioButton? = null
    private var rbRegPetStep2GenderFemale: RadioButton? = null
    private var rbTvWasTheMicrochipYes: RadioButton? = null
    private var rbTvWasTheMicrochipNo: RadioButton? = null

    private var rgRegPetStep2Gender: RadioGroup? = null
    private var rgTvWasTheMicrochip: RadioGroup? = null
    private var rgRegPetStep2Sterilised: RadioGroup? = null

    private var tvAreYouKusaRegistered: TextView? = null
    private var tvMedicalHeader: TextView? = null
    private var tvWasTheMicrochip: TextView? = null

    private var etRegPetStep2PetName: AppCompatEditText? = null
    private var etRegPetStep2OtherBreedName: AppCompatEditText? = null
    private var tvErrorRegPetStep2PetName: TextView? = null
    private var tvErrorRegPetStep2PetSpecies: TextView? = null
    private var tvErrorRegPetStep2PetBreed: TextView? = null
    private var tvErrorRegPetStep2PetGender: TextView? = null
    private var tvErrorRegPetStep2PetSterilised: TextView? = null
    private var tvErrorRegPetStep2OtherBreedName: TextView? = null
    private var tvErrorRegPetStep2KusaRegistrationNumber: TextView? = null

    private var etPetRegisteredName: AppCompatEditText? = null
    private var tvErrorPetOwnerInformationName: TextView? = null
    private var etPetOwnerInformationName: AppCompatEditText? = null
    private var btnAllocateOwner: TextViewMedium? = null

    private var spRegPetStep2PetSpecies: MaterialSpinner? = null
    private var spRegPetStep2PetBreed: MaterialSpinner? = null
    private var spPetOwnerInformationTitle: MaterialSpinner? = null

    private var etNameOfThePersonWhoImplantedTheChip: AppCompatEditText? = null
    private var tvErrorNameOfThePersonWhoImplantedTheChip: TextView? = null
    private var tv_error_name_of_the_person_who_implanted_the_chip: TextViewMedium? = null
    //endregion

    //region Toolbar
    private var iv_notification: ImageView? = null
    private var rl_notification_app_bar: RelativeLayout? = null
    private var rl_back: RelativeLayout? = null

    /**
     * Invoked after a successful pet update to leave this screen.
     */
    var onClickBack: (() -> Unit)? = null
    //endregion

    private var viewTopStep101: View? = null
    private var etRegPetStep2PetMedicalCondition: AppCompatEditText? = null
    private var etMedicalInsuranceCompany: AppCompatEditText? = null
    private var etMedicalInsurancePolicyNumber: AppCompatEditText? = null
    private var etRegPetStep2PetColor: AppCompatEditText? = null
    private var etRegPetStep2PetMarking: AppCompatEditText? = null

    private var tvErrorRegPetStep203MedicalInsuranceCompanyPhone: TextView? = null
    private var etMedicalInsuranceCompanyPhone: AppCompatEditText? = null
    private var etMedicalInsuranceCompanyPhone_isd: AppCompatEditText? = null
    private var llEtBreed: LinearLayout? = null
    private var isd_medical_spin: CountryCodePicker? = null
    private var tv_error_reg_pet_step203_medical_insurance_company_phone: TextViewMedium? = null

    private var etRegPetPoStep101ChipDetailsDateOfImplant: AppCompatEditText? = null
    private var etRegPetPoStep101ChipDetailsRegisteredDate: AppCompatEditText? = null
    private var tv_error_reg_pet_po_step101_chip_details_date_of_implant: TextViewMedium? = null
    private var tv_error_reg_pet_po_step101_chip_details_reistered_date: TextViewMedium? = null
    private var etRegPetPoStep101ChipDetailsDOB: AppCompatEditText? = null
    private var tvErrorRegPetPoStep101ChipDetailsDOB: TextView? = null
    private var layoutScrollPosition: View? = null

    private var mTitleID: String? = null
    /**
     * Tags each request so handleResponse can pick the matching branch.
     */
    enum class APICall {
        FETCH_TITLES,
        GET_BREED_LIST,
        GET_SPECIES_LIST,
        UPDATE_PET_DETAILS,
        FETCH_OWNER_DETAILS_BY_MOBILE,
        FETCH_OWNER_DETAILS_BY_EMAIL
    }
    //endregion

    //region ******** Override Method ********////////////////////////////////////////////////////
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException if the host does not implement CallbackVirbac, so every host
        // of this fragment must implement it.
        callbackVirbac = context as CallbackVirbac
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_allocate_chip_owner, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mContext = requireContext()

        // Views must be bound first: every later step dereferences the bound fields with !!, which
        // would throw if they were still null.
        bindViews(view)
        setUIData()
        setUIListeners(view)
        setCCPTextStyle()
        clearErrorMessages()
        // Runs after clearErrorMessages, so field visibility is settled on a view with no stale
        // error text.
        handleFields()
    }
    //endregion

    //region ******** Method ********////////////////////////////////////////////////////
    private fun setUIData() {
        setRegisteredDate()

        // Microchip question starts answered as Yes; No is unchecked explicitly so only one of the
        // pair is ever set.
        rbTvWasTheMicrochipNo!!.isChecked = false
        rbTvWasTheMicrochipYes!!.isChecked = true

        setMobileAndEmailSearch()

        setNotificationCount()

        setData()

        // The handler is created once and kept, so a recreated view posts to the same main-thread
        // handler.
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        // Load titles and species shortly after the view has been set up
        handler!!.postDelayed({
            fetchTitleData()
            fetchSpeciesList()
        }, 320)
    }

    /**
     * A null model is ignored and leaves any earlier model in place.
     */
    fun setPetDetailsData(petModel: PetModel?) {
        if (petModel == null) {
            return
        }

        // mPetModel lives in the companion object, so it is shared by every instance of this
        // fragment and outlives the instance that set it.
        mPetModel = petModel
    }

    /**
     * Dispatches one response per APICall value. Only the owner lookups tolerate a null
     * jsonObject; the other branches use !! and throw on null.
     */
    private fun handleResponse(type: APICall, jsonObject: JSONObject?) {
        if (type == APICall.UPDATE_PET_DETAILS) {

            // Errors and entered data are cleared before going back, so the screen starts blank if
            // it is shown again.
            clearErrorMessages()

            clearUserEnteredData()

            // Nothing happens here when no back handler has been assigned.
            onClickBack?.invoke()

        } else if (type == APICall.FETCH_TITLES) {
            // A response without "person_titles" is ignored and leaves the spinners unchanged.
            val jsonArray = jsonObject!!.optJSONArray("person_titles")
            if (jsonArray != null) {
                try{
                    // A failed file write is only logged; parsing still continues with the
                    // received data.
                    CommonUtil.saveDataToFile(requireContext(), "vbh_titles",jsonArray.toString())
                }catch (e:Exception){
                    e.printStackTrace()
                }

                // Only a non-empty list refreshes the update time, so an empty response never
                // marks titles as up to date.
                if (jsonArray.length() > 0) {
                    SessionManager.getInstance().titlesUpdateTime = System.currentTimeMillis()
                }

                parseTitleData(jsonArray)
                setAllTitleSpinners()
            }
        } else if (type == APICall.GET_BREED_LIST) {
            // When "breeds" is missing, the previous BreedModelData.list is kept, yet the spinner
            // is still redrawn from it.
            val jsonArray = jsonObject!!.optJSONArray("breeds")
            if (jsonArray != null) {
                BreedModelData.list = BreedModel.parse(jsonArray)
            }
            showBreedListSpinner()
        } else if (type == APICall.GET_SPECIES_LIST) {

            // The species spinner is refreshed only when "species" is present; otherwise the
            // existing list and spinner stay as they are.
            val jsonArray = jsonObject!!.optJSONArray("species")
            if (jsonArray != null) {
                try{
                    CommonUtil.saveDataToFile(requireContext(), "vbh_species_list",jsonArray.toString())
                }catch (e:Exception){
                    e.printStackTrace()
                }

                // As with titles, an empty species list leaves the stored update time untouched.
                if (jsonArray.length() > 0) {
                    SessionManager.getInstance().speciesListUpdateTime = System.currentTimeMillis()
                }
                SpeciesModelData.speciesList = SpeciesModel.parse(jsonArray)
                showSpeciesListSpinner()
            }


        } else if ((type == APICall.FETCH_OWNER_DETAILS_BY_MOBILE) || (type == APICall.FETCH_OWNER_DETAILS_BY_EMAIL)) {
            if (jsonObject != null) {
                // optJSONObject returns null when "owner_data" is absent or not an object, so
                // setUserInfos can receive null.
                setUserInfos(jsonObject.optJSONObject("owner_data"))
            }
        }
    }
    //endregion

    //region ******** Initialization ********////////////////////////////////////////////////////
    var callbackVirbac: CallbackVirbac? = null
    //endregion

    companion object {
        private var etVetPracticeName : AppCompatEditText? =null
        private var etVetPractiseNumber : AppCompatEditText? =null
        private var etVetPractisePhoneDaytime : AppCompatEditText? =null
        private var etWelfareName : AppCompatEditText? =null
        private var etWelfareNpoNumber : AppCompatEditText? =null
        private var etWelfarePhoneDaytime : AppCompatEditText? =null
        private var llChangeVetDetails : LinearLayout? =null
        private var tv_title_edit_vet : TextViewSemiBold? =null
        private var iv_edit_vet : ImageView? =null
        private var llChangeWelfareDetails : LinearLayout? =null
        private var tv_title_edit_welfare : TextViewSemiBold? =null
        private var iv_edit_welfare : ImageView? =null
        private var vetPractiseISDDaytime : CountryCodePicker? =null
        private var welfareISDDaytime : CountryCodePicker? =null

        private var mPetModel : PetModel? = null
        /**
         * Vet and welfare details start read-only.
         */
        private var isVetDetailsReadOnly = true
        private var isWelfareDetailsReadOnly = true
    }

}
