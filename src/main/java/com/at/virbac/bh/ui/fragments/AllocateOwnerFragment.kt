/*
 * Presents a pet's chip, pet, medical and owner details in one form and posts them with the action
 * "pet/allocate-owner-to-pet" to assign an owner to that pet. The pet comes from a model stored in
 * the companion by setPetDetailsData, which must run before the view is created because
 * onViewCreated copies it into the fields; master titles and species are then requested after a
 * short delay, and a species answer selects the stored species and requests its breeds. Every
 * request goes through callApi, whose callback routes data to handleResponse and errors to
 * handleErrors by the APICall tag. On submit, validateInputs copies the form into the shared
 * UserEnteredData object, proceed builds the request from it, and a successful answer clears the
 * entered data and calls onClickBack. Users other than pet owners can also look up an existing
 * owner by cell number or e-mail, which refills the owner fields and the owner id that is sent.
 */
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
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.util.ScrollViewUtil
import android.text.Editable
import android.text.TextWatcher
import android.widget.CompoundButton
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.ui.MobileNumberFilterUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.helper.PhoneUtil
import com.at.virbac.bh.util.DateFormatUtil
import com.at.virbac.bh.util.StringUtil
import android.text.InputType
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Calendar
import com.at.virbac.bh.data.VetData
import com.at.virbac.bh.data.WelfareOrgData
import android.app.DatePickerDialog
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.util.DateTimeUtil
import com.at.virbac.bh.util.NetworkUtil
import java.util.GregorianCalendar
import com.at.virbac.bh.data.TitleModelData
import com.at.virbac.bh.data.VetWelModelData
import com.at.virbac.bh.enums.Gender
import com.at.virbac.bh.model.VetWelModel
import com.at.virbac.bh.util.ValidatorUtil
import android.app.Activity
import androidx.core.content.ContextCompat
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.util.KeyboardUtil
import androidx.core.content.res.ResourcesCompat
import com.at.virbac.bh.helper.SpinnerSet
import com.at.virbac.bh.model.TitleModel
import com.at.virbac.bh.util.web.AsyncWebClient
import org.json.JSONException

/**
 * Handles its own clicks: onClick dispatches on the view id for the back row, the notification
 * row, the date rows and the allocate button, and bindViews registers this fragment as their
 * listener. The host activity has to implement CallbackVirbac, because onAttach casts the context
 * to it without a check.
 */
class AllocateOwnerFragment : Fragment(), View.OnClickListener {
    //region ******** Declaration of Variable ********////////////////////////////////////////////////////
    private var mContext: Context? = null
    /**
     * Species and breed ids copied from the pet model by setData. They cannot be applied straight
     * away because the spinners stay empty until the master lists arrive, so setSpecies and
     * setBreed look them up once each list has been drawn; mSpeciesID also drives the first breed
     * request.
     */
    private var mSpeciesID: String? = null
    private var mBreedID: String? = null

    /**
     * Created on the main looper by setUIData only while still null, so a second view creation
     * reuses it; its only job in this code is the delayed title and species requests.
     */
    var handler: Handler? = null

    /**
     * Scroll container passed to ScrollViewUtil.scrollToView, both for server error labels in
     * handleErrors and for the field chosen by validateInputs after a failed submit.
     */
    private var mScrollViewMain: ScrollView? = null
    /**
     * The camelCase error labels here and the snake_case labels below are bound in bindViews to
     * the same view ids, so both names drive one TextView. Live text watchers and validateInputs
     * use the camelCase names, while handleErrors and clearErrorMessages use the snake_case ones;
     * hiding a label through either name hides it for the other.
     */
    private var tvErrorPetOwnerInformationCellNumber: TextView? = null
    private var tvErrorPetOwnerInformationEmail: TextView? = null
    private var tv_error_pet_owner_information_cell_number: TextViewMedium? = null
    private var tv_error_pet_owner_information_email: TextViewMedium? = null
    private var tv_error_pet_owner_information_name: TextViewMedium? = null
    /**
     * Owner lookup icons; setMobileAndEmailSearch hides both for PET_OWNER sessions and gives them
     * click listeners for every other role.
     */
    private var imvIconSearchOwnerUsingCellNumber: ImageView? = null
    private var imvIconSearchOwnerUsingEmail: ImageView? = null

    private var tv_error_wel_practise_name: TextViewMedium? = null
    private var tv_error_wel_practise_number: TextViewMedium? = null
    private var tv_error_wel_practise_work_phone: TextViewMedium? = null
    private var tv_error_vet_practise_name: TextViewMedium? = null
    /**
     * The vet labels are used only when the session user type is VET, and the wel labels above
     * only for WELFARE.
     */
    private var tv_error_vet_practise_number: TextViewMedium? = null
    private var tv_error_vet_practise_work_phone: TextViewMedium? = null
    /**
     * Chip date error labels, bound to the same ids as
     * tv_error_reg_pet_po_step101_chip_details_date_of_implant and
     * tv_error_reg_pet_po_step101_chip_details_reistered_date; the date text watchers hide them as
     * soon as their field holds text.
     */
    private var tvErrorRegPetPoStep101ChipDetailsDateOfImplant: TextView? = null
    private var tvErrorRegPetPoStep101ChipDetailsRegisteredDate: TextView? = null

    /**
     * Owner id that goes out as "_owner_id". It is set from the pet model in setData and replaced
     * by setUserInfos after an owner search, and validateInputs copies it trimmed into
     * UserEnteredData, sending an empty string when it is blank.
     */
    private var mOwnerID: String? = null
    /**
     * Country codes read from the "_allowed_country_codes" preference and given as custom master
     * countries to the owner, vet and welfare pickers; the medical insurance picker is not
     * restricted.
     */
    private var masterCountries: String? = null

    /**
     * Start date for the next DatePickerDialog. setCalendar overwrites all three with today's
     * year, zero-based month and day just before each dialog, so a picker always opens on today
     * rather than on the date already in the field.
     */
    private var eYear = 0
    private var eMonth = 0
    private var eDay = 0

    //region update pet info
    private var tv_error_reg_pet_step_2_pet_name: TextViewMedium? = null
    /**
     * Labels for server-side pet errors, written by handleErrors with the message returned for
     * each key and hidden together by clearErrorMessages.
     */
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
    /**
     * Label for the server "pet_chip_no" error; since handleFields makes the number field
     * read-only and validateInputs does not check the number, a server answer is the only way this
     * label appears.
     */
    private var tv_error_enter_microchip_number: TextViewMedium? = null





    private var rgRegPetStep2Gender: RadioGroup? = null
    private var rgTvWasTheMicrochip: RadioGroup? = null
    private var rgRegPetStep2Sterilised: RadioGroup? = null

    private var tvAreYouKusaRegistered: TextView? = null
    private var tvMedicalHeader: TextView? = null

    /**
     * Free-text breed name inside llEtBreed. Either breed listener empties it on every selection,
     * and validateInputs reads it only while llEtBreed is visible, so text typed for "Other" is
     * dropped as soon as another breed is picked.
     */
    private var etRegPetStep2OtherBreedName: AppCompatEditText? = null
    private var tvErrorRegPetStep2PetName: TextView? = null
    private var tvErrorRegPetStep2PetSpecies: TextView? = null
    private var tvErrorRegPetStep2PetBreed: TextView? = null
    private var tvErrorRegPetStep2PetGender: TextView? = null
    private var tvErrorRegPetStep2PetSterilised: TextView? = null
    private var tvErrorRegPetStep2KusaRegistrationNumber: TextView? = null

    private var tvErrorPetOwnerInformationName: TextView? = null

    /**
     * Spinners whose position 0 is a label entry, so a list item at index i shows at position i +
     * 1; setSpecies, setBreed and setTitle select with that offset, and validateInputs treats
     * position 0 or the label text as nothing chosen.
     */
    private var spRegPetStep2PetSpecies: MaterialSpinner? = null
    private var spRegPetStep2PetBreed: MaterialSpinner? = null
    private var spPetOwnerInformationTitle: MaterialSpinner? = null

    /**
     * Two names for the implanter error view: the camelCase one is bound, while handleErrors
     * writes server messages through the snake_case one, which both "pet_chip_iml_by_vet" and
     * "chip_impl_per_name" share.
     */
    private var tvErrorNameOfThePersonWhoImplantedTheChip: TextView? = null
    private var tv_error_name_of_the_person_who_implanted_the_chip: TextViewMedium? = null
    //endregion

    //region Toolbar
    private var iv_notification: ImageView? = null

    /**
     * Navigation hook set by the host; called by the back row and after a successful allocation,
     * and skipped while null.
     */
    var onClickBack: (() -> Unit)? = null
    //endregion

    private var viewTopStep101: View? = null

    /**
     * The live validator on the insurance phone and validateInputs write here, while server
     * "pet_insurance_isd" and "pet_insurance_phone" errors go through
     * tv_error_reg_pet_step203_medical_insurance_company_phone, which is bound to the same view.
     */
    private var tvErrorRegPetStep203MedicalInsuranceCompanyPhone: TextView? = null
    private var etMedicalInsuranceCompanyPhone_isd: AppCompatEditText? = null
    private var tv_error_reg_pet_step203_medical_insurance_company_phone: TextViewMedium? = null

    private var tv_error_reg_pet_po_step101_chip_details_date_of_implant: TextViewMedium? = null
    private var tv_error_reg_pet_po_step101_chip_details_reistered_date: TextViewMedium? = null
    /**
     * Bound to tv_error_reg_pet_step_2_dob, the same view handleErrors uses for the server
     * "pet_dob" error; its text watcher hides it once a birth date is entered.
     */
    private var tvErrorRegPetPoStep101ChipDetailsDOB: TextView? = null
    /**
     * Field to scroll to after a failed submit. validateInputs sets it at the first failing check,
     * then replaces it with viewTopStep101 whenever any of its field checks failed; onClick
     * scrolls only when it ended up non-null.
     */
    private var layoutScrollPosition: View? = null

    /**
     * Owner title id from the pet model; setTitle uses it to select the title spinner once the
     * titles arrive. setUserInfos selects by title name instead and leaves this id unchanged.
     */
    private var mTitleID: String? = null
    /**
     * Tags each request so the single callback in callApi knows which branch of handleResponse
     * applies; the two owner search tags share one branch.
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

        // Unchecked cast: a host that does not implement CallbackVirbac throws a
        // ClassCastException here on attach.
        callbackVirbac = context as CallbackVirbac
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_allocate_chip_owner, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stored for validators and string lookups that take a nullable Context; several later
        // callers dereference it with !!, which holds from here on.
        mContext = requireContext()

        // The order matters: bindViews assigns the lateinit views every later step touches,
        // setUIData fills them from the pet model, and setUIListeners only then attaches text
        // watchers, so prefilled text does not trigger them; the registration number watcher, for
        // one, would otherwise flip the registration radios away from the stored confirmation
        // flag. clearErrorMessages then hides any label the layout leaves visible, and
        // handleFields runs last through requireView.
        bindViews(view)
        setUIData()
        setUIListeners(view)
        setCCPTextStyle()
        clearErrorMessages()
        handleFields()
    }
    //endregion

    //region ******** Method ********////////////////////////////////////////////////////
    private fun setUIData() {
        // Today's date is the default; setData overwrites it with the pet's registered date when a
        // pet with an id and chip number is loaded.
        setRegisteredDate()

        // Defaults to "Yes", matching the true default of
        // UserEnteredData.wasTheMicrochipImplantedByThisVet; setData may switch the answer.
        rbTvWasTheMicrochipNo!!.isChecked = false
        rbTvWasTheMicrochipYes!!.isChecked = true

        setMobileAndEmailSearch()

        setNotificationCount()

        setData()

        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        // Load titles and species shortly after the view has been set up
        handler!!.postDelayed({
            // Both requests go through callApi, so each hides the keyboard and every error label
            // when it starts. If the fragment is detached before the 320 ms pass, requireActivity
            // inside callApi throws, and the try/catch in each fetch method prints it.
            fetchTitleData()
            fetchSpeciesList()
        }, 320)
    }

    /**
     * Stores the model in the companion, so it is shared by every instance and outlives this one;
     * a null argument keeps whatever model was stored before. It must be called before the view is
     * created, because setData reads it in onViewCreated, and validateInputs takes the pet id from
     * it with !! at submit.
     */
    fun setPetDetailsData(petModel: PetModel?) {
        if (petModel == null) {
            return
        }

        mPetModel = petModel
    }

    private fun handleResponse(type: APICall, jsonObject: JSONObject?) {
        // Success path of the allocation: errors are hidden, the companion clearUserEnteredData
        // resets the owner and chip values while the pet values in UserEnteredData stay until the
        // next validateInputs overwrites them, and onClickBack leaves the screen.
        if (type == APICall.UPDATE_PET_DETAILS) {

            clearErrorMessages()

            clearUserEnteredData()

            onClickBack?.invoke()

        } else if (type == APICall.FETCH_TITLES) {
            // jsonObject is non-null here because callApi only passes data that passed its null
            // check. The titles are cached to the "vbh_titles" file, where a failed write is
            // printed and ignored; the update time is stamped only for a non-empty array, so an
            // empty answer does not mark the cache fresh. A missing "person_titles" array skips
            // parsing and the spinner.
            val jsonArray = jsonObject!!.optJSONArray("person_titles")
            if (jsonArray != null) {
                try{
                    CommonUtil.saveDataToFile(requireContext(), "vbh_titles",jsonArray.toString())
                }catch (e:Exception){
                    e.printStackTrace()
                }

                if (jsonArray.length() > 0) {
                    SessionManager.getInstance().titlesUpdateTime = System.currentTimeMillis()
                }

                parseTitleData(jsonArray)
                setAllTitleSpinners()
            }
        } else if (type == APICall.GET_BREED_LIST) {
            // The parsed breeds replace the shared BreedModelData.list. The spinner is redrawn
            // even when "breeds" is missing, and then shows whatever list was stored before.
            val jsonArray = jsonObject!!.optJSONArray("breeds")
            if (jsonArray != null) {
                BreedModelData.list = BreedModel.parse(jsonArray)
            }
            showBreedListSpinner()
        } else if (type == APICall.GET_SPECIES_LIST) {

            // Same caching as the titles, under "vbh_species_list". Unlike breeds, the spinner is
            // only redrawn when the "species" array is present, and drawing it also selects the
            // stored species and requests its breeds.
            val jsonArray = jsonObject!!.optJSONArray("species")
            if (jsonArray != null) {
                try{
                    CommonUtil.saveDataToFile(requireContext(), "vbh_species_list",jsonArray.toString())
                }catch (e:Exception){
                    e.printStackTrace()
                }

                if (jsonArray.length() > 0) {
                    SessionManager.getInstance().speciesListUpdateTime = System.currentTimeMillis()
                }
                SpeciesModelData.speciesList = SpeciesModel.parse(jsonArray)
                showSpeciesListSpinner()
            }


        } else if ((type == APICall.FETCH_OWNER_DETAILS_BY_MOBILE) || (type == APICall.FETCH_OWNER_DETAILS_BY_EMAIL)) {
            // Both search tags read "owner_data"; when that object is absent, optJSONObject
            // returns null and setUserInfos leaves the form as it is.
            if (jsonObject != null) {
                setUserInfos(jsonObject.optJSONObject("owner_data"))
            }
        }
    }
    //endregion

    //region ******** Initialization ********////////////////////////////////////////////////////
    var callbackVirbac: CallbackVirbac? = null
    //endregion

    /**
     * The companion holds the pet model and the read-only flags, which all instances of this
     * fragment share. Views are held by each instance.
     */
    companion object {
        /**
         * Takes no arguments; the pet is supplied separately through setPetDetailsData before the
         * view is created.
         */
        fun newInstance(): AllocateOwnerFragment {
            return AllocateOwnerFragment()
        }

        private var mPetModel : PetModel? = null
        /**
         * Both start true, so handleVetInfo and handleWelfareInfo render the practice fields
         * read-only and make their country pickers unclickable. Being in the companion, any change
         * would apply to every instance.
         */
        private var isVetDetailsReadOnly = true
        private var isWelfareDetailsReadOnly = true

        /**
         * Drops the shared pet model. A fragment whose view is created afterwards, without a new
         * setPetDetailsData call, shows an empty form because setData finds no model.
         */
        fun clearData() {

            mPetModel = null

        }

        // Resets only the owner/chip entry fields; pet details are kept.
        fun clearUserEnteredData() {
            // Unlike UserEnteredData.clear, this leaves every pet, registration and medical value
            // in place, as well as both ids.
            UserEnteredData.enteredChipDateOfImplant = ""
            UserEnteredData.enteredChipRegisteredDate = ""
            UserEnteredData.enteredMicrochipNumber = ""
            UserEnteredData.enteredOwnerCellNumber = ""
            UserEnteredData.enteredOwnerEmail = ""
            UserEnteredData.enteredOwnerName = ""
            UserEnteredData.enteredOwnerTitleId = ""
            UserEnteredData.enteredOwnerTitle = ""
            UserEnteredData.enteredPetName = ""
            UserEnteredData.enteredVetPractiseName = ""
            UserEnteredData.enteredVetPractiseNameModel = null
            UserEnteredData.nameOfThePersonWhoImplantedTheChip = ""
            UserEnteredData.wasTheMicrochipImplantedByThisVet = true
        }
    }



    /**
     * set error in label
     * */
    private fun handleErrors(errorObject: JSONObject?, apiCall: APICall) {

        // Every key follows one pattern: when CommonUtil.checkObject reports the key, its message
        // becomes the label text, the label is shown and the scroll view is asked to scroll to it;
        // otherwise the label is hidden. Keys sharing one label come in a fixed order, and a later
        // key's else branch hides the label only when none of the earlier keys sharing it was
        // reported, so the last reported key's text wins. A null error object changes nothing;
        // callApi already hid the labels before the request.
        if (errorObject != null) {

            /**
             * In Register pet
             * */
            if (CommonUtil.checkObject(errorObject, "pet_chip_no")) {

                //error
                tv_error_enter_microchip_number!!.text =
                    errorObject.optString("pet_chip_no")

                tv_error_enter_microchip_number!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(mScrollViewMain, tv_error_enter_microchip_number, 0)

            } else {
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

            // "pet_chip_iml_by_vet" and "chip_impl_per_name" both write the implanter label; when
            // both arrive, the message of "chip_impl_per_name" is the one left shown.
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

            // Practice errors are mapped only for VET and WELFARE sessions; for any other user
            // type these keys leave every practice label as it was.
            val instance = SessionManager.getInstance()
            if (instance.getUserType() == UserType.VET) {

                // The "pet_vet_wel_practice" message goes to the practice number label and
                // "pet_vet_wel_name" to the name label, in the vet set of labels here and in the
                // wel set below.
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
                    tv_error_vet_practise_work_phone!!.visibility = View.GONE
                }

                // The ISD key and the phone number key share the work phone label, so with both
                // reported the number message is shown, and the label is hidden only when neither
                // is reported.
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

            // "_pet_id" shares the pet name label with "pet_name"; when both are reported, the
            // "_pet_id" message replaces the other.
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

            // The label written here is the same view as tvErrorRegPetPoStep101ChipDetailsDOB, so
            // typing a birth date also hides a server error.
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

            // Confirmation and number errors share one label; "pet_kusa_reg" is checked second,
            // and its text wins when both arrive.
            if (CommonUtil.checkObject(errorObject, "pet_kusa_reg_conf")) {

                //error
                tv_error_reg_pet_step_2_kusa_registration_number!!.text =
                    errorObject.optString("pet_kusa_reg_conf")

                tv_error_reg_pet_step_2_kusa_registration_number!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(

                    mScrollViewMain, tv_error_reg_pet_step_2_kusa_registration_number, 0
                )

            } else {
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

            // The request sends the company under both "insurance_company_name" and
            // "pet_insurance_company", but only the first key is mapped to a label here.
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

            // Both insurance phone keys share one label; "pet_insurance_phone" wins when both
            // arrive.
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
                tv_error_pet_owner_information_name!!.visibility = View.GONE
            }

            // Four owner keys share the owner name label, with precedence owner_last_name,
            // owner_first_name, _title_id, _owner_id from highest down. For example, an error
            // object with "_title_id" and "owner_first_name" shows the first-name message, and the
            // label is hidden only when none of the four is reported. E-mail and cell number
            // errors are not mapped here, so they stay hidden after callApi cleared them.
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
                tv_error_pet_owner_information_name!!.visibility = View.GONE
            }

        }

    }


    private fun setUIListeners(view: View) {
        // The insurance phone gets the mobile-number input filter and a check after each edit that
        // writes to the camelCase insurance phone label; the phone itself stays optional at
        // submit.
        MobileNumberFilterUtil.setMobileNumberIntentFilter(mContext, etMedicalInsuranceCompanyPhone)
        TextChangedListenerUtil.addAfterTextChanged(etMedicalInsuranceCompanyPhone) {
            Validators.validateMobileNo(
                mContext, it.toString(), tvErrorRegPetStep203MedicalInsuranceCompanyPhone, false
            )
        }

        // etKusaRegistrationNumber
        etKusaRegistrationNumber!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (CommonUtil.checkIfNotNull(s.toString())) {
                    radioButtonAreYouKusaRegisteredYes!!.isChecked = true
                    radioButtonAreYouKusaRegisteredNo!!.isChecked = false
                } else {
                    radioButtonAreYouKusaRegisteredNo!!.isChecked = true
                    radioButtonAreYouKusaRegisteredYes!!.isChecked = false
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // A real choice (position above the label) hides the breed error, and the item under
        // selectedIndex is compared to "Other" ignoring case; every selection empties the
        // other-breed text. showBreedListSpinner later sets its own listener with the same
        // behaviour, keyed on the selected item.
        spRegPetStep2PetBreed!!.setOnItemSelectedListener { view: MaterialSpinner?, position: Int, id: Long, item: Any? ->
            if (position > 0) {
                tvErrorRegPetStep2PetBreed!!.visibility = View.GONE
            }

            if (spRegPetStep2PetBreed!!.getItems<Any>()[spRegPetStep2PetBreed!!.selectedIndex].toString()
                    .equals("Other", ignoreCase = true)
            ) {
                etRegPetStep2OtherBreedName!!.setText("")
                llEtBreed!!.visibility = View.VISIBLE
            } else {
                etRegPetStep2OtherBreedName!!.setText("")
                llEtBreed!!.visibility = View.GONE
                tvErrorRegPetStep2OtherBreedName!!.visibility = View.GONE
            }
        }

        // A valid phone number clears the e-mail error while the e-mail field is blank
        fun validatePhone(phone: String) {
            if (Validators.validateMobileNo(mContext, phone, tvErrorPetOwnerInformationCellNumber)) {
                val text = etPetOwnerInformationEmail!!.text.toString().trim { it <= ' ' }
                if (!CommonUtil.checkIfNotNull(text)) { tvErrorPetOwnerInformationEmail!!.visibility = View.GONE }
            }
        }
        // Both contact watchers run after each edit through
        // TextChangedListenerUtil.addAfterTextChanged; at submit validateInputs checks the two
        // fields together again with Validators.validateEmailOrPhone, whatever the watchers left
        // showing.
        TextChangedListenerUtil.addAfterTextChanged(etPetOwnerInformationCellNumber) { validatePhone(it.toString()) }

        // A valid e-mail address clears the phone error while the phone field is blank
        fun validateEmail(email: String) {
            if (Validators.validateEmailAddress(mContext, email, tvErrorPetOwnerInformationEmail)) {
                val phone = etPetOwnerInformationCellNumber!!.text.toString().trim { it <= ' ' }
                if (!CommonUtil.checkIfNotNull(phone)) { tvErrorPetOwnerInformationCellNumber!!.visibility = View.GONE }
            }
        }
        TextChangedListenerUtil.addAfterTextChanged(etPetOwnerInformationEmail) { validateEmail(it.toString()) }

        // etRegPetPoStep101ChipDetailsDOB
        TextChangedListenerUtil.addAfterTextChanged(etRegPetPoStep101ChipDetailsDOB) { editable ->
            if (CommonUtil.checkIfNotNull(editable.toString().trim { it <= ' ' })) {
                // The three date watchers only hide their error once the field holds non-blank
                // text; emptying a field does not show the error again, which only validateInputs
                // or a server answer does.
                tvErrorRegPetPoStep101ChipDetailsDOB!!.visibility = View.GONE
            }
        }

        // etRegPetPoStep101ChipDetailsRegisteredDate
        TextChangedListenerUtil.addAfterTextChanged(etRegPetPoStep101ChipDetailsRegisteredDate) { editable ->
            if (CommonUtil.checkIfNotNull(editable.toString().trim { it <= ' ' })) {
                tvErrorRegPetPoStep101ChipDetailsRegisteredDate!!.visibility = View.GONE
            }
        }

        // etRegPetPoStep101ChipDetailsDateOfImplant
        TextChangedListenerUtil.addAfterTextChanged(etRegPetPoStep101ChipDetailsDateOfImplant) { editable ->
            if (CommonUtil.checkIfNotNull(editable.toString().trim { it <= ' ' })) {
                tvErrorRegPetPoStep101ChipDetailsDateOfImplant!!.visibility = View.GONE
            }
        }

        // One listener for both gender buttons: checking either hides the gender error. The
        // sterilised buttons get no listener, so their label changes only through
        // clearErrorMessages and handleErrors.
        val checkedChangeListener: CompoundButton.OnCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    tvErrorRegPetStep2PetGender!!.visibility = View.GONE
                }
            }
        rbRegPetStep2GenderMale!!.setOnCheckedChangeListener(checkedChangeListener)
        rbRegPetStep2GenderFemale!!.setOnCheckedChangeListener(checkedChangeListener)

        isd_spin_pet_owner_contacts = view.findViewById<View>(R.id.ccp_isd_spin_pet_owner_contacts) as CountryCodePicker
    }



    // Sets the role-specific microchip label and, for a pet with an id and chip number,
    // fills the pet and owner input fields from the stored pet model.
    private fun setData() {
        // The microchip question text depends on the role; for PET_OWNER and other types the
        // layout text stays.
        when (SessionManager.getInstance().userType) {
            UserType.VET -> tvWasTheMicrochip.text = StringUtil.getStringFromResource(mContext!!, R.string.was_the_microship)
            UserType.WELFARE -> tvWasTheMicrochip.text = StringUtil.getStringFromResource(mContext!!, R.string.was_the_microship___wel_org)
            else -> {
            }
        }
        if (mPetModel != null) {
            // Fields are filled only when the stored model has both a non-blank pet id and a
            // non-blank chip number; otherwise every field keeps its default, including today's
            // registered date and the "Yes" implanted answer.
            if (CommonUtil.checkIfNotNull(mPetModel?._pet_id)) {
                if (CommonUtil.checkIfNotNull(mPetModel?.petChipNo)) {

                    // The microchip field is looked up by id here; view is non-null because
                    // setData runs from onViewCreated.
                    view!!.findViewById<AppCompatEditText>(R.id.et_microchip_numbEr).setText(mPetModel?.petChipNo)
                    etRegPetStep2PetName.setText(mPetModel?.petName)
                    mSpeciesID = mPetModel?.petSpeciesId
                    mBreedID = mPetModel?.petBreedId


                    // The stored gender id is trimmed and matched against two fixed strings; any
                    // other value leaves both buttons unchecked, which validateInputs then reports
                    // as no gender chosen.
                    if (mPetModel!!.petGenderId.trim({ it <= ' ' }) == "7") {
                        rbRegPetStep2GenderMale.isChecked = true
                    } else if (mPetModel!!.petGenderId.trim({ it <= ' ' }) == "8") {
                        rbRegPetStep2GenderFemale.isChecked = true
                    }


                    // A value other than "1" or "0" leaves both buttons unchecked; at submit
                    // isSterilised is then false and "0" is sent.
                    if (mPetModel!!.petSterialize.trim({ it <= ' ' }).equals("1", ignoreCase = true)) {
                        rbRegPetStep2SterilisedYes.isChecked = true
                    } else if (mPetModel!!.petSterialize.trim({ it <= ' ' }).equals("0", ignoreCase = true)) {
                        rbRegPetStep2SterilisedNo.isChecked = true
                    }

                    etRegPetStep2PetColor.setText(mPetModel?.petColour)
                    etRegPetStep2PetMarking.setText(mPetModel?.petMarkings)


                    // Anything other than "1", a blank value included, selects No.
                    if (mPetModel!!.petKusaRegConf.trim({ it <= ' ' }) == "1") {
                        radioButtonAreYouKusaRegisteredYes.isChecked = true
                    } else {
                        radioButtonAreYouKusaRegisteredNo.isChecked = true
                    }
                    // Set before setUIListeners attaches the number watcher, so a stored number
                    // does not override the confirmation radio chosen just above.
                    etKusaRegistrationNumber.setText(mPetModel?.petKusaReg)


                    etPetRegisteredName.setText(mPetModel?.petRegName)

                    etRegPetStep2PetMedicalCondition.setText(mPetModel?.petMedCond)
                    etMedicalInsuranceCompany.setText(mPetModel?.insuranceCompanyName)
                    etMedicalInsurancePolicyNumber.setText(mPetModel?.petPolicyNo)
                    // The insurance phone is filled only when a number is stored. With an ISD, the
                    // picker is moved to the country for that code and the number passes through
                    // PhoneUtil.phoneISDTrimmer together with the ISD; without one, the stored
                    // number is shown as it is. The owner cell number below follows the same
                    // steps.
                    if (CommonUtil.checkIfNotNull(mPetModel?.petInsurancePhone)) {
                        if (CommonUtil.checkIfNotNull(mPetModel?.petInsuranceISD)) {
                            isd_medical_spin.setCountryForPhoneCode(CommonUtil.getCountryCode(mPetModel?.petInsuranceISD))
                            etMedicalInsuranceCompanyPhone.setText(PhoneUtil.phoneISDTrimmer(mPetModel?.petInsuranceISD, mPetModel?.petInsurancePhone))
                        } else {
                            etMedicalInsuranceCompanyPhone.setText(mPetModel?.petInsurancePhone)
                        }
                    }


                    // Dates arrive in the API format and are shown through DateFormatUtil;
                    // validateInputs parses these same fields with "dd/MM/yyyy", so the shown
                    // format and that pattern have to agree for the dates to reach the request.
                    etRegPetPoStep101ChipDetailsDOB.setText(DateFormatUtil.getFormattedDateFromAPIValueToShow(mPetModel?.petDateOfBirth))
                    etRegPetPoStep101ChipDetailsRegisteredDate.setText(DateFormatUtil.getFormattedDateFromAPIValueToShow(mPetModel?.petRegDate))
                    etRegPetPoStep101ChipDetailsDateOfImplant.setText(DateFormatUtil.getFormattedDateFromAPIValueToShow(mPetModel?.petChipImplantDate))

                    // Only "1" answers Yes; every other value, blank included, selects No.
                    if (mPetModel!!.petChipImlByVet.trim({ it <= ' ' }) == "1") {
                        rbTvWasTheMicrochipYes.isChecked = true
                    } else {
                        rbTvWasTheMicrochipNo.isChecked = true
                    }
                    etNameOfThePersonWhoImplantedTheChip.setText(mPetModel?.chipImplPerName)
                    // First and last name are joined with one space and then trimmed, so an empty
                    // last name gives just the first name with no trailing space.
                    var mOwnerName: String? = mPetModel!!.ownerFirstName + " " + mPetModel!!.ownerLastName
                    // Kept for later: mTitleID selects the title once titles arrive, and mOwnerID
                    // becomes "_owner_id" at submit unless an owner search replaces it.
                    mTitleID = mPetModel?.ownerTitleId
                    mOwnerID = mPetModel?.ownerId
                    etPetOwnerInformationName.setText(mOwnerName?.trim { it <= ' ' })
                    etPetOwnerInformationEmail.setText(mPetModel?.ownerEmail)
                    if (CommonUtil.checkIfNotNull(mPetModel?.ownerCellNumber)) {
                        if (CommonUtil.checkIfNotNull(mPetModel?.ownerCellISD)) {
                            isd_spin_pet_owner_contacts.setCountryForPhoneCode(CommonUtil.getCountryCode(mPetModel!!.ownerCellISD))
                            etPetOwnerInformationCellNumber.setText(PhoneUtil.phoneISDTrimmer(mPetModel!!.ownerCellISD, mPetModel?.ownerCellNumber))
                        } else {
                            etPetOwnerInformationCellNumber.setText(mPetModel!!.ownerCellNumber)
                        }
                    }

                    etRegPetStep2PetName.setText(mPetModel!!.petName)
                }
            }
        }
    }



    private fun setRegisteredDate() {
        // Formats today as two-digit day and month and four-digit year, the pattern validateInputs
        // later parses; SimpleDateFormat uses the device's default locale here.
        val date = SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().time)
        etRegPetPoStep101ChipDetailsRegisteredDate.setText(date)
    }

    private fun handleFields() {
        // The chip number comes only from the stored pet: the field is made read-only and the
        // clear and scan buttons are hidden, so validateInputs sends it unchanged. The step-three
        // button is hidden because btn_allocate_owner submits this form.
        CommonUtil.setReadOnly(requireView().findViewById<View>(R.id.et_microchip_numbEr) as EditText, true)
        requireView().findViewById<ImageView>(R.id.iv_clear_chip).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.btn_scan_chip___barcode).visibility = View.GONE
        requireView().findViewById<TextViewMedium>(R.id.btn_po_register_pet_go_to_step3).visibility = View.GONE
    }

    private fun handleVetInfo() {
        // Each field's read-only state follows isVetDetailsReadOnly, with the input type given to
        // CommonUtil.setReadOnly per field; the ISD picker's clickability is tied to the same
        // flag.
        CommonUtil.setReadOnly(etVetPracticeName, isVetDetailsReadOnly, InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        CommonUtil.setReadOnly(etVetPractiseNumber, isVetDetailsReadOnly, InputType.TYPE_CLASS_TEXT)
        vetPractiseISDDaytime.isClickable = !isVetDetailsReadOnly
        CommonUtil.setReadOnly(etVetPractisePhoneDaytime, isVetDetailsReadOnly, InputType.TYPE_CLASS_PHONE)
    }

    private fun handleWelfareInfo() {
        // Same as handleVetInfo for the welfare fields, driven by isWelfareDetailsReadOnly.
        CommonUtil.setReadOnly(etWelfareName, isWelfareDetailsReadOnly, InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        CommonUtil.setReadOnly(etWelfareNpoNumber, isWelfareDetailsReadOnly, InputType.TYPE_CLASS_TEXT)
        welfareISDDaytime.isClickable = !isWelfareDetailsReadOnly
        CommonUtil.setReadOnly(etWelfarePhoneDaytime, isWelfareDetailsReadOnly, InputType.TYPE_CLASS_PHONE)
    }
    /**
     * All lateinit views here are assigned in bindViews; touching any of them before onViewCreated
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var btnAllocateOwner: TextViewMedium
    private lateinit var etKusaRegistrationNumber: AppCompatEditText
    private lateinit var etMedicalInsuranceCompany: AppCompatEditText
    private lateinit var etMedicalInsuranceCompanyPhone: AppCompatEditText
    private lateinit var etMedicalInsurancePolicyNumber: AppCompatEditText
    private lateinit var etNameOfThePersonWhoImplantedTheChip: AppCompatEditText
    private lateinit var etPetOwnerInformationCellNumber: AppCompatEditText
    private lateinit var etPetOwnerInformationEmail: AppCompatEditText
    private lateinit var etPetOwnerInformationName: AppCompatEditText
    private lateinit var etPetRegisteredName: AppCompatEditText
    private lateinit var etRegPetPoStep101ChipDetailsDOB: AppCompatEditText
    private lateinit var etRegPetPoStep101ChipDetailsDateOfImplant: AppCompatEditText
    private lateinit var etRegPetPoStep101ChipDetailsRegisteredDate: AppCompatEditText
    private lateinit var etRegPetStep2PetColor: AppCompatEditText
    private lateinit var etRegPetStep2PetMarking: AppCompatEditText
    private lateinit var etRegPetStep2PetMedicalCondition: AppCompatEditText
    private lateinit var etRegPetStep2PetName: AppCompatEditText
    private lateinit var isd_medical_spin: CountryCodePicker
    private lateinit var isd_spin_pet_owner_contacts: CountryCodePicker
    private lateinit var llEtBreed: LinearLayout
    private lateinit var radioButtonAreYouKusaRegisteredNo: RadioButton
    private lateinit var radioButtonAreYouKusaRegisteredYes: RadioButton
    private lateinit var rbRegPetStep2GenderFemale: RadioButton
    private lateinit var rbRegPetStep2GenderMale: RadioButton
    private lateinit var rbRegPetStep2SterilisedNo: RadioButton
    private lateinit var rbRegPetStep2SterilisedYes: RadioButton
    private lateinit var rbTvWasTheMicrochipNo: RadioButton
    private lateinit var rbTvWasTheMicrochipYes: RadioButton
    private lateinit var rl_back: RelativeLayout
    private lateinit var rl_notification_app_bar: RelativeLayout
    private lateinit var tvErrorRegPetStep2OtherBreedName: TextView
    private lateinit var tvWasTheMicrochip: TextView
    private var llChangeVetDetails : LinearLayout? =null
    private var tv_title_edit_vet : TextViewSemiBold? =null
    private var iv_edit_vet : ImageView? =null
    private var llChangeWelfareDetails : LinearLayout? =null
    private var tv_title_edit_welfare : TextViewSemiBold? =null
    private var iv_edit_welfare : ImageView? =null
    private lateinit var etVetPractiseNumber: AppCompatEditText
    private lateinit var etVetPracticeName: AppCompatEditText
    private lateinit var etVetPractisePhoneDaytime: AppCompatEditText
    private lateinit var etWelfareNpoNumber: AppCompatEditText
    private lateinit var etWelfareName: AppCompatEditText
    private lateinit var etWelfarePhoneDaytime: AppCompatEditText
    private lateinit var vetPractiseISDDaytime: CountryCodePicker
    private lateinit var welfareISDDaytime: CountryCodePicker

    /**
     * Looks up every view from the inflated layout, registers this fragment as click listener for
     * back, notification, allocate and the birth and implant date rows, and chooses the
     * role-specific practice layout. It has to run before any other setup step because they all
     * use these fields.
     */
    private fun bindViews(mView: View) {
        rl_back = mView.findViewById(R.id.rl_back)
        rl_back.setOnClickListener(this)

        rl_notification_app_bar = mView.findViewById(R.id.rl_notification_app_bar)
        rl_notification_app_bar.setOnClickListener(this)

        iv_notification = mView.findViewById(R.id.iv_notification)

        mScrollViewMain = mView.findViewById(R.id.scroll_view)
        viewTopStep101 = mView.findViewById(R.id.view_top)
        imvIconSearchOwnerUsingCellNumber = mView.findViewById(R.id.imv_icon_search_owner_using_cell_number)
        imvIconSearchOwnerUsingEmail = mView.findViewById(R.id.imv_icon_search_owner_using_email)

        btnAllocateOwner = mView.findViewById(R.id.btn_allocate_owner)
        btnAllocateOwner.setOnClickListener(this)

        // pet
        etRegPetStep2PetName = mView.findViewById(R.id.et_reg_pet_step2_pet_name)
        spRegPetStep2PetSpecies = mView.findViewById(R.id.sp_reg_pet_step2_pet_species)
        spRegPetStep2PetBreed = mView.findViewById(R.id.sp_reg_pet_step2_pet_breed)
        rgRegPetStep2Gender = mView.findViewById(R.id.rg_reg_pet_step2_gender)
        rbRegPetStep2GenderMale = mView.findViewById(R.id.rb_reg_pet_step2_gender_male)
        rbRegPetStep2GenderFemale = mView.findViewById(R.id.rb_reg_pet_step2_gender_female)
        rgRegPetStep2Sterilised = mView.findViewById(R.id.rg_reg_pet_step2_sterilised)
        rbRegPetStep2SterilisedYes = mView.findViewById(R.id.rb_reg_pet_step2_sterilised_yes)
        rbRegPetStep2SterilisedNo = mView.findViewById(R.id.rb_reg_pet_step2_sterilised_no)
        etRegPetStep2PetColor = mView.findViewById(R.id.et_reg_pet_step2_pet_color)
        etRegPetStep2PetMarking = mView.findViewById(R.id.et_reg_pet_step2_pet_marking)
        etRegPetStep2PetMedicalCondition = mView.findViewById(R.id.et_reg_pet_step2_pet_medical_condition)
        tvAreYouKusaRegistered = mView.findViewById(R.id.tv_are_you_kusa_registered_)
        radioButtonAreYouKusaRegisteredNo = mView.findViewById(R.id.radio_button_are_you_kusa_registered_no)
        radioButtonAreYouKusaRegisteredYes = mView.findViewById(R.id.radio_button_are_you_kusa_registered_yes)
        etKusaRegistrationNumber = mView.findViewById(R.id.et_kusa_registration_number)
        etPetRegisteredName = mView.findViewById(R.id.et_pet_registered_name)

        // pet  medical
        tvMedicalHeader = mView.findViewById(R.id.tv_medical_header)
        etMedicalInsuranceCompany = mView.findViewById(R.id.et_medical_insurance_company)
        etMedicalInsurancePolicyNumber = mView.findViewById(R.id.et_medical_insurance_policy_number)
        etMedicalInsuranceCompanyPhone = mView.findViewById(R.id.et_medical_insurance_company_phone)

        // pet errors
        tvErrorRegPetStep2PetName = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_name)
        tvErrorRegPetStep2PetSpecies = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_species)
        tvErrorRegPetStep2PetBreed = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_breed)
        tvErrorRegPetStep2KusaRegistrationNumber = mView.findViewById(R.id.tv_error_reg_pet_step_2_kusa_registration_number)

        tvErrorRegPetStep2PetGender = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_gender)
        tvErrorRegPetStep2PetSterilised = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_sterilised)

        tvErrorRegPetStep203MedicalInsuranceCompanyPhone = mView.findViewById(R.id.tv_error_reg_pet_step203_medical_insurance_company_phone)

        // breed custom
        etRegPetStep2OtherBreedName = mView.findViewById(R.id.et_reg_pet_step2_other_breed_name)
        llEtBreed = mView.findViewById(R.id.ll_et_breed)
        tvErrorRegPetStep2OtherBreedName = mView.findViewById(R.id.tv_error_reg_pet_step_2_other_breed_name)
        // The other-breed field starts hidden and appears only when a breed listener sees "Other".
        llEtBreed.visibility = View.GONE
        tvErrorRegPetStep2OtherBreedName.visibility = View.GONE

        // medical spin values
        isd_medical_spin = mView.findViewById(R.id.ccp_isd_medical_spin)

        // step 1.01 po
        etPetOwnerInformationCellNumber = mView.findViewById(R.id.et_pet_owner_information_cell_number)
        // The cell number gets the mobile-number input filter at bind time, before any text
        // watcher is added in setUIListeners.
        MobileNumberFilterUtil.setMobileNumberIntentFilter(mContext, etPetOwnerInformationCellNumber)
        tvErrorPetOwnerInformationCellNumber = mView.findViewById(R.id.tv_error_pet_owner_information_cell_number)

        etPetOwnerInformationEmail = mView.findViewById(R.id.et_pet_owner_information_email)
        tvErrorPetOwnerInformationEmail = mView.findViewById(R.id.tv_error_pet_owner_information_email)

        spPetOwnerInformationTitle = mView.findViewById(R.id.sp_register_pet_step101_pet_owner_information_title)
        etPetOwnerInformationName = mView.findViewById(R.id.et_pet_owner_information_first_name)
        tvErrorPetOwnerInformationName = mView.findViewById(R.id.tv_error_pet_owner_information_name)

        etRegPetPoStep101ChipDetailsDOB = mView.findViewById(R.id.et_reg_pet_po_step101_chip_details_dob)
        // The whole row opens the birth date picker in onClick; the text field inside only shows
        // the chosen date.
        val llRegPetPoStep101ChipDetailsDOB = mView.findViewById<View>(R.id.ll_reg_pet_po_step101_chip_details_dob)
        llRegPetPoStep101ChipDetailsDOB.setOnClickListener(this)
        tvErrorRegPetPoStep101ChipDetailsDOB = mView.findViewById(R.id.tv_error_reg_pet_step_2_dob)

        etRegPetPoStep101ChipDetailsRegisteredDate = mView.findViewById(R.id.et_reg_pet_po_step101_chip_details_reistered_date)
        tvErrorRegPetPoStep101ChipDetailsRegisteredDate = mView.findViewById(R.id.tv_error_reg_pet_po_step101_chip_details_reistered_date)

        etRegPetPoStep101ChipDetailsDateOfImplant = mView.findViewById(R.id.et_reg_pet_po_step101_chip_details_date_of_implant)
        val llRegPetPoStep101ChipDetailsDateOfImplant = mView.findViewById<View>(R.id.ll_reg_pet_po_step101_chip_details_date_of_implant)
        llRegPetPoStep101ChipDetailsDateOfImplant.setOnClickListener(this)
        tvErrorRegPetPoStep101ChipDetailsDateOfImplant = mView.findViewById(R.id.tv_error_reg_pet_po_step101_chip_details_date_of_implant)

        // microchip implant
        tvWasTheMicrochip = mView.findViewById(R.id.tv_was_the_microchip___)
        rgTvWasTheMicrochip = mView.findViewById(R.id.rg_tv_was_the_microchip___)
        rbTvWasTheMicrochipNo = mView.findViewById(R.id.rb_tv_was_the_microchip___no)
        rbTvWasTheMicrochipYes = mView.findViewById(R.id.rb_tv_was_the_microchip___yes)
        etNameOfThePersonWhoImplantedTheChip = mView.findViewById(R.id.et_name_of_the_person_who_implanted_the_chip)
        tvErrorNameOfThePersonWhoImplantedTheChip = mView.findViewById(R.id.tv_error_name_of_the_person_who_implanted_the_chip)

        // isd spins
        isd_spin_pet_owner_contacts = mView.findViewById(R.id.ccp_isd_spin_pet_owner_contacts)

        etVetPractiseNumber = mView.findViewById(R.id.tv_vet_practise_number)
        etVetPracticeName = mView.findViewById(R.id.tv_vet_practise_name)
        vetPractiseISDDaytime = mView.findViewById(R.id.ccp_vet_mobile)
        etVetPractisePhoneDaytime = mView.findViewById(R.id.tv_vet_practise_phone___daytime)

        etWelfareNpoNumber = mView.findViewById(R.id.tv_welfare_npo_number)
        etWelfareName = mView.findViewById(R.id.tv_welfare_name)
        welfareISDDaytime = mView.findViewById(R.id.ccp_welfare_mobile)
        etWelfarePhoneDaytime = mView.findViewById(R.id.tv_welfare_phone___daytime)

        // These two included layouts are hidden for every role on this screen.
        mView.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_01).visibility = View.GONE
        mView.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_01_petInfo).visibility = View.GONE

        // Practice details depend on the role: VET copies VetData into the vet fields and shows
        // the vet layout, WELFARE copies WelfareOrgData and shows the welfare layout, PET_OWNER
        // hides both, and any other or null type leaves them as the layout defines.
        val mySession = SessionManager.getInstance()
        if (mySession?.userType != null) {
            when (mySession.userType) {
                UserType.VET -> {
                    etVetPractiseNumber.setText(VetData.VET_REGISTRATION_NUMBER)
                    etVetPracticeName.setText(VetData.VET_PRACTICE_NAME)
                    // The vet phone is shown only when VET_TEL_ISD is not null and a number
                    // exists. A non-blank ISD is prefixed with "+" and followed by a space, so ISD
                    // "12" and number "3456" display as "+12 3456"; a blank ISD shows the bare
                    // number.
                    if (VetData.VET_TEL_ISD != null && CommonUtil.checkIfNotNull(VetData.VET_TEL_NUMBER)) {
                        if (CommonUtil.checkIfNotNull(VetData.VET_TEL_ISD)) {
                            etVetPractisePhoneDaytime.setText(String.format("+%s %s", VetData.VET_TEL_ISD, VetData.VET_TEL_NUMBER))
                        } else {
                            etVetPractisePhoneDaytime.setText(VetData.VET_TEL_NUMBER)
                        }
                    }

                    mView.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_vet).visibility = View.VISIBLE
                    mView.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_welfare_org).visibility = View.GONE

                    handleVetInfo()
                }
                UserType.WELFARE -> {
                    etWelfareNpoNumber.setText(WelfareOrgData.WELFARE_NOP)
                    etWelfareName.setText(WelfareOrgData.WELFARE_NAME)
                    // The welfare number is shown as stored, without the ISD formatting used for
                    // vets.
                    etWelfarePhoneDaytime.setText(WelfareOrgData.WELFARE_TEL_NUMBER)

                    mView.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_vet).visibility = View.GONE
                    mView.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_welfare_org).visibility = View.VISIBLE

                    handleWelfareInfo()
                }
                UserType.PET_OWNER -> {
                    mView.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_vet).visibility = View.GONE
                    mView.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_welfare_org).visibility = View.GONE
                }
                else -> {
                }
            }
        }

        // The snake_case labels below are bound to the same ids as the camelCase fields above, so
        // both sets refer to the same TextViews.
        tv_error_enter_microchip_number = mView.findViewById(R.id.tv_error_enter_microchip_numbEr)
        tv_error_reg_pet_po_step101_chip_details_reistered_date = mView.findViewById(R.id.tv_error_reg_pet_po_step101_chip_details_reistered_date)
        tv_error_reg_pet_po_step101_chip_details_date_of_implant = mView.findViewById(R.id.tv_error_reg_pet_po_step101_chip_details_date_of_implant)
        tv_error_name_of_the_person_who_implanted_the_chip = mView.findViewById(R.id.tv_error_name_of_the_person_who_implanted_the_chip)

        tv_error_vet_practise_number = mView.findViewById(R.id.tv_error_vet_practise_number)
        tv_error_vet_practise_name = mView.findViewById(R.id.tv_error_vet_practise_name)
        tv_error_vet_practise_work_phone = mView.findViewById(R.id.tv_error_vet_practise_work_phone)

        tv_error_wel_practise_number = mView.findViewById(R.id.tv_error_wel_practise_number)
        tv_error_wel_practise_name = mView.findViewById(R.id.tv_error_wel_practise_name)
        tv_error_wel_practise_work_phone = mView.findViewById(R.id.tv_error_wel_practise_work_phone)

        tv_error_reg_pet_step_2_pet_name = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_name)
        tv_error_reg_pet_step_2_pet_species = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_species)
        tv_error_reg_pet_step_2_pet_breed = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_breed)
        tv_error_reg_pet_step_2_pet_gender = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_gender)
        tv_error_reg_pet_step_2_pet_sterilised = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_sterilised)
        tv_error_reg_pet_step_2_dob = mView.findViewById(R.id.tv_error_reg_pet_step_2_dob)
        tv_error_reg_pet_step_2_colour = mView.findViewById(R.id.tv_error_reg_pet_step_2_colour)
        tv_error_reg_pet_step_2_markings = mView.findViewById(R.id.tv_error_reg_pet_step_2_markings)
        tv_error_reg_pet_step_2_kusa_registration_number = mView.findViewById(R.id.tv_error_reg_pet_step_2_kusa_registration_number)
        tv_error_reg_pet_step_2_pet_reg_name = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_reg_name)
        tv_error_reg_pet_step_2_med_con = mView.findViewById(R.id.tv_error_reg_pet_step_2_med_con)
        tv_error_reg_pet_step_2_med_ins_com = mView.findViewById(R.id.tv_error_reg_pet_step_2_med_ins_com)
        tv_error_reg_pet_step_2_med_pol_num = mView.findViewById(R.id.tv_error_reg_pet_step_2_med_pol_num)
        tv_error_reg_pet_step203_medical_insurance_company_phone = mView.findViewById(R.id.tv_error_reg_pet_step203_medical_insurance_company_phone)

        tv_error_pet_owner_information_name = mView.findViewById(R.id.tv_error_pet_owner_information_name)
        tv_error_pet_owner_information_email = mView.findViewById(R.id.tv_error_pet_owner_information_email)
        tv_error_pet_owner_information_cell_number = mView.findViewById(R.id.tv_error_pet_owner_information_cell_number)
    }


    override fun onClick(v: View) {
        when (v.id) {

            R.id.ll_reg_pet_po_step101_chip_details_date_of_implant -> {
                // The implant date cannot be later than the chip's registered date
                val strSelectedDate = DateTimeUtil.convertShortDate(etRegPetPoStep101ChipDetailsRegisteredDate!!.text.toString().trim())
                // The dialog needs a live activity; these checks skip it while the host is missing
                // or finishing.
                if(activity != null && !requireActivity().isFinishing && strSelectedDate != null){
                    setCalendar()
                    val dialog = DatePickerDialog(requireActivity(),
                        { _, year, monthOfYear, dayOfMonth ->
                            val selectedDate = GregorianCalendar(year, monthOfYear, dayOfMonth)
                            // The chosen day is written through DateTimeUtil.timeStampShortDate,
                            // and the text watcher on this field then hides the implant date
                            // error.
                            etRegPetPoStep101ChipDetailsDateOfImplant!!.setText(DateTimeUtil.timeStampShortDate(selectedDate.timeInMillis))
                        }, eYear, eMonth, eDay)
                    // maxDate is the registered date's time, so days after the registration cannot
                    // be chosen; there is no lower bound.
                    dialog.datePicker.maxDate = strSelectedDate.time
                    dialog.show()
                }
            }

            R.id.ll_reg_pet_po_step101_chip_details_reistered_date -> {
                if(activity != null && !requireActivity().isFinishing){
                    setCalendar()
                    // Upper bound one day ahead of now: the current day and the next can be
                    // picked, later days cannot.
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    val dialog = DatePickerDialog(requireActivity(),
                        { _, year, monthOfYear, dayOfMonth ->
                            val selectedDate = GregorianCalendar(year, monthOfYear, dayOfMonth)
                            etRegPetPoStep101ChipDetailsRegisteredDate!!.setText(DateTimeUtil.timeStampShortDate(selectedDate.timeInMillis))
                        }, eYear, eMonth, eDay)
                    dialog.datePicker.maxDate =  calendar.timeInMillis
                    dialog.show()
                }
            }

            R.id.ll_reg_pet_po_step101_chip_details_dob -> {
                if(activity != null && !requireActivity().isFinishing){
                    setCalendar()
                    // maxDate is now, so future birth dates cannot be picked.
                    val calendar = Calendar.getInstance()
                    val dialog = DatePickerDialog(requireActivity(),
                        { _, year, monthOfYear, dayOfMonth ->
                            val selectedDate = GregorianCalendar(year, monthOfYear, dayOfMonth)
                            etRegPetPoStep101ChipDetailsDOB!!.setText(DateTimeUtil.timeStampShortDate(selectedDate.timeInMillis))
                        }, eYear, eMonth, eDay)
                    dialog.datePicker.maxDate =  calendar.timeInMillis
                    dialog.show()
                }
            }

            R.id.btn_allocate_owner -> {
                // validateInputs both checks the form and fills UserEnteredData, which proceed
                // reads, so the two must run in this order. On failure, the view chosen by
                // validateInputs is scrolled into view when there is one.
                if(validateInputs()){
                    proceed()
                }
                else{
                    mScrollViewMain?.let { scrollView ->
                        layoutScrollPosition?.let { ScrollViewUtil.scrollToView(scrollView, it, 0) }
                    }
                }
            }

            R.id.rl_notification_app_bar -> {
                openNotificationFragment()
            }

            R.id.rl_back -> {
                onClickBack?.invoke()
            }
        }
    }

    private fun proceed(){
        try{
            // Nothing is sent while NetworkUtil.isConnected reports no connection.
            if (!NetworkUtil.isConnected(requireContext(), true))
                return

            // Every value comes from UserEnteredData as validateInputs just left it; calling
            // proceed without that step would send whatever an earlier submit or clear left
            // behind.
            var params = RequestParams()

            params.add("action", "pet/allocate-owner-to-pet")

            params.put("_pet_id", UserEnteredData._pet_id)

            // Chip Details
            params.put("pet_chip_no", UserEnteredData.enteredMicrochipNumber)
            params.put("pet_reg_date", UserEnteredData.enteredChipRegisteredDate)
            params.put("pet_chip_implant_date", UserEnteredData.enteredChipDateOfImplant)
            // Booleans are sent as "1" or "0", the same strings setData reads back from the pet
            // model.
            params.put("pet_chip_iml_by_vet", if(UserEnteredData.wasTheMicrochipImplantedByThisVet) "1" else "0")
            params.put("chip_impl_per_name", UserEnteredData.nameOfThePersonWhoImplantedTheChip)

            // Pet Details
            params.put("pet_name", UserEnteredData.petName)
            params.put("pet_species_id", UserEnteredData.petSpeciesId)
            params.put("pet_breed_id", UserEnteredData.petBreedId)
            // The name typed for an "Other" breed, which is empty for any other breed.
            if (CommonUtil.checkIfNotNull(UserEnteredData.petOtherBreedName)) {
                params.put("pet_breed_name", UserEnteredData.petOtherBreedName)
            }
            params.put("pet_gender_id", UserEnteredData.petGenderId)
            params.put("pet_sterialize", if(UserEnteredData.isSterilised) "1" else "0")
            // Dates here are already converted by validateInputs from "dd/MM/yyyy" to
            // "yyyy-MM-dd".
            params.put("pet_dob", UserEnteredData.dateOfBirth)
            params.put("pet_colour", UserEnteredData.petColor)
            params.put("pet_markings", UserEnteredData.petMarking)

            // Owner Details
            params.put("_owner_id", UserEnteredData._owner_id)

            // KUSA Details
            params.put("pet_reg_name", UserEnteredData.petRegistrationName)
            params.put("pet_kusa_reg_conf", if(UserEnteredData.isKUSARegistered) "1" else "0")
            params.put("pet_kusa_reg", UserEnteredData.kusaRegistrationNumber)

            // Medical Details
            params.put("pet_med_cond", UserEnteredData.petMedicalCondition)
            // The company name is sent under two keys with the same value.
            params.put("insurance_company_name", UserEnteredData.medicalInsuranceCompany)
            params.put("pet_insurance_company", UserEnteredData.medicalInsuranceCompany)
            params.put("pet_insurance_phone", UserEnteredData.medicalInsuranceCompanyPhone)
            params.put("pet_insurance_isd", UserEnteredData.medicalInsuranceCompanyPhoneISD)
            params.put("pet_policy_no", UserEnteredData.medicalInsuranceCompanyPolicyNumber)

            // Tagged UPDATE_PET_DETAILS, so a successful answer resets the entered data and
            // navigates back, while an error answer is mapped onto the labels by handleErrors.
            callApi(APICall.UPDATE_PET_DETAILS, params)
        }
        catch (e: Exception){}
    }

    /**
     * Reads only the current date; the contents of the date fields do not affect where a picker
     * opens.
     */
    private fun setCalendar() {

        val calendar: Calendar = Calendar.getInstance()
        eYear = calendar.get(Calendar.YEAR)
        eMonth = calendar.get(Calendar.MONTH)
        eDay = calendar.get(Calendar.DAY_OF_MONTH)

    }


    /*
     * Trims the owner, pet, chip and insurance entries, stores them in
     * UserEnteredData and marks any missing or invalid field.
     */
    private fun validateInputs(): Boolean {

        val mSessionManager = SessionManager.getInstance()

        //need to clear this position because in case if validation fails we need to register the view so that we can scroll
        layoutScrollPosition = null

        // Values are collected from here down to the first check; error labels are cleared only
        // after collection and marked afterwards.
        UserEnteredData.enteredOwnerCellNumber = etPetOwnerInformationCellNumber!!.text.toString().trim { it <= ' ' }

        // When no owner id is set, _owner_id is emptied.
        if (CommonUtil.checkIfNotNull(mOwnerID)) {
            UserEnteredData._owner_id = mOwnerID!!.trim { it <= ' ' }
        } else {
            UserEnteredData._owner_id = ""
        }

        UserEnteredData.enteredOwnerEmail = etPetOwnerInformationEmail!!.text.toString().trim { it <= ' ' }

        // The title starts empty and is filled only when a position other than 0 is selected and
        // its text is not blank; getIdFromTitleName then maps that name to an id, and the title is
        // not required by the checks below.
        UserEnteredData.enteredOwnerTitle = ""
        if (spPetOwnerInformationTitle != null) {

            if (spPetOwnerInformationTitle!!.selectedIndex != 0) {
                if (CommonUtil.checkIfNotNull(CommonUtil.getSelectedStringItem(spPetOwnerInformationTitle!!))) {
                    UserEnteredData.enteredOwnerTitle = CommonUtil.getSelectedStringItem(spPetOwnerInformationTitle!!)
                }
            }
        }

        UserEnteredData.enteredOwnerTitleId = TitleModelData.getIdFromTitleName(UserEnteredData.enteredOwnerTitle)

        UserEnteredData.enteredOwnerName = etPetOwnerInformationName!!.text.toString().trim { it <= ' ' }

        // Each date is converted from the shown "dd/MM/yyyy" text to "yyyy-MM-dd" for the request;
        // the two chip dates are required below, while the birth date is not checked.
        UserEnteredData.dateOfBirth = DateTimeUtil.convertFormat(etRegPetPoStep101ChipDetailsDOB!!.text.toString().trim { it <= ' ' }, "dd/MM/yyyy", "yyyy-MM-dd")

        UserEnteredData.enteredChipRegisteredDate = DateTimeUtil.convertFormat(etRegPetPoStep101ChipDetailsRegisteredDate!!.text.toString().trim { it <= ' ' }, "dd/MM/yyyy", "yyyy-MM-dd")

        UserEnteredData.enteredChipDateOfImplant = DateTimeUtil.convertFormat(etRegPetPoStep101ChipDetailsDateOfImplant!!.text.toString().trim { it <= ' ' }, "dd/MM/yyyy", "yyyy-MM-dd")

        UserEnteredData.wasTheMicrochipImplantedByThisVet = rbTvWasTheMicrochipYes!!.isChecked

        UserEnteredData.nameOfThePersonWhoImplantedTheChip = etNameOfThePersonWhoImplantedTheChip!!.text.toString().trim { it <= ' ' }

        UserEnteredData.petName = etRegPetStep2PetName!!.text.toString().trim { it <= ' ' }

        // Species and breed names come straight from the selected spinner text, and their ids are
        // looked up by that name in the shared lists. With the label still selected, the name
        // equals the select_species_ or select_breed_ string, which the checks below treat as
        // nothing chosen.
        UserEnteredData.petSpeciesName = CommonUtil.getSelectedStringItem(spRegPetStep2PetSpecies!!)

        UserEnteredData.petSpeciesId = SpeciesModelData.getSpeciesIdFromName(CommonUtil.getSelectedStringItem(spRegPetStep2PetSpecies!!))

        UserEnteredData.petBreedName = CommonUtil.getSelectedStringItem(spRegPetStep2PetBreed!!)
        UserEnteredData.petBreedId = BreedModelData.getBreedIdFromName(CommonUtil.getSelectedStringItem(spRegPetStep2PetBreed!!))

        // Gender value and id come from the Gender enum for whichever button is checked; with
        // neither checked both are empty and the gender check fails.
        UserEnteredData.petGender = if (rbRegPetStep2GenderMale!!.isChecked) {
            Gender.MALE.value
        } else if (rbRegPetStep2GenderFemale!!.isChecked) {
            Gender.FEMALE.value
        } else {
            ""
        }

        UserEnteredData.petGenderId = if (rbRegPetStep2GenderMale!!.isChecked) {
            Gender.MALE.id
        } else if (rbRegPetStep2GenderFemale!!.isChecked) {
            Gender.FEMALE.id
        } else {
            ""
        }

        // False both when No is checked and when no sterilised button is checked.
        UserEnteredData.isSterilised = rbRegPetStep2SterilisedYes!!.isChecked

        UserEnteredData.petOtherBreedName = ""
        // The typed other-breed name is kept only while its container is visible, which happens
        // only after "Other" was selected.
        if (llEtBreed!!.visibility == View.VISIBLE) {
            UserEnteredData.petOtherBreedName = etRegPetStep2OtherBreedName!!.text.toString().trim { it <= ' ' }
        }

        UserEnteredData.petColor = etRegPetStep2PetColor!!.text.toString().trim { it <= ' ' }
        UserEnteredData.petMarking = etRegPetStep2PetMarking!!.text.toString()
        UserEnteredData.petMedicalCondition = etRegPetStep2PetMedicalCondition!!.text.toString().trim { it <= ' ' }
        UserEnteredData.isKUSARegistered = radioButtonAreYouKusaRegisteredYes!!.isChecked
        UserEnteredData.kusaRegistrationNumber = etKusaRegistrationNumber!!.text.toString().trim { it <= ' ' }
        UserEnteredData.petRegistrationName = etPetRegisteredName!!.text.toString().trim { it <= ' ' }

        UserEnteredData.medicalInsuranceCompany = etMedicalInsuranceCompany!!.text.toString().trim { it <= ' ' }
        UserEnteredData.medicalInsuranceCompanyPolicyNumber = etMedicalInsurancePolicyNumber!!.text.toString().trim { it <= ' ' }
        UserEnteredData.medicalInsuranceCompanyPhone = etMedicalInsuranceCompanyPhone!!.text.toString().trim { it <= ' ' }

        // The insurance ISD is taken from the picker even when no insurance phone is entered, and
        // is sent either way.
        UserEnteredData.medicalInsuranceCompanyPhoneISD = isd_medical_spin!!.selectedCountryCode

        UserEnteredData.enteredMicrochipNumber =
                requireView().findViewById<AppCompatEditText>(R.id.et_microchip_numbEr)!!.text.toString().trim { it <= ' ' }

        // Requires a stored pet model: the id comes from the companion model set by
        // setPetDetailsData.
        UserEnteredData._pet_id = mPetModel!!._pet_id

        // VET and WELFARE sessions get a new VetWelModel built with true or false; a PET_OWNER
        // session looks the model up by enteredVetPractiseName, which both clear methods reset to
        // empty.
        when (mSessionManager!!.userType) {
            UserType.VET -> UserEnteredData.enteredVetPractiseNameModel = VetWelModel(true)
            UserType.WELFARE -> UserEnteredData.enteredVetPractiseNameModel = VetWelModel(false)
            UserType.PET_OWNER -> UserEnteredData.enteredVetPractiseNameModel =
                    VetWelModelData.getModelFromName(UserEnteredData.enteredVetPractiseName)
            else -> {
            }
        }

        // Checks do not stop at the first failure, so every failing field shows its label on the
        // same submit.
        var isValid = true

        //clear error messages from screen
        clearErrorMessages()

        // Owner name is required; this is the only check that records the input field itself as
        // the scroll target.
        if (!CommonUtil.checkIfNotNull(UserEnteredData.enteredOwnerName)) {
            isValid = false

            if (layoutScrollPosition == null) {
                layoutScrollPosition = etPetOwnerInformationName
            }
            tvErrorPetOwnerInformationName!!.text = StringUtil.getStringFromResource(mContext!!, R.string.please_enter_first_name)
            tvErrorPetOwnerInformationName!!.visibility = View.VISIBLE
        }

        if (!CommonUtil.checkIfNotNull(UserEnteredData.enteredChipRegisteredDate)) {

            isValid = false

            if (layoutScrollPosition == null) {
                layoutScrollPosition = tvErrorPetOwnerInformationName
            }
            tvErrorRegPetPoStep101ChipDetailsRegisteredDate!!.text = StringUtil.getStringFromResource(mContext!!, R.string.please_enter_chip_registration_date)
            tvErrorRegPetPoStep101ChipDetailsRegisteredDate!!.visibility = View.VISIBLE
        }
        if (!CommonUtil.checkIfNotNull(UserEnteredData.enteredChipDateOfImplant)) {

            isValid = false

            if (layoutScrollPosition == null) {
                layoutScrollPosition = tvErrorPetOwnerInformationName
            }
            tvErrorRegPetPoStep101ChipDetailsDateOfImplant!!.text = StringUtil.getStringFromResource(mContext!!, R.string.date_of_implant_is_required)
            tvErrorRegPetPoStep101ChipDetailsDateOfImplant!!.visibility = View.VISIBLE
        }

        // Only the visibility changes for the pet name, species, breed, other-breed and gender
        // labels, so they show whatever text the label already holds.
        if (!CommonUtil.checkIfNotNull(UserEnteredData.petName)) {

            isValid = false

            tvErrorRegPetStep2PetName!!.visibility = View.VISIBLE
        }

        if (UserEnteredData.petSpeciesName == StringUtil.getStringFromResource(mContext!!, R.string.select_species_)) {
            isValid = false
            tvErrorRegPetStep2PetSpecies!!.visibility = View.VISIBLE
        }


        if (UserEnteredData.petBreedName == StringUtil.getStringFromResource(mContext!!, R.string.select_breed_)) {
            isValid = false
            tvErrorRegPetStep2PetBreed!!.visibility = View.VISIBLE
        }

        // "Other" needs a typed breed name; compared ignoring case, as the breed listeners do.
        if (UserEnteredData.petBreedName.equals("Other", ignoreCase = true)) {
            if (!CommonUtil.checkIfNotNull(UserEnteredData.petOtherBreedName)) {
                isValid = false
                tvErrorRegPetStep2OtherBreedName!!.visibility = View.VISIBLE
            }
        }

        if (!CommonUtil.checkIfNotNull(UserEnteredData.petGender)) {
            isValid = false
            tvErrorRegPetStep2PetGender!!.visibility = View.VISIBLE
        }

        // The insurance phone is optional; only a non-blank number goes through
        // ValidatorUtil.isValidPhone.
        if (CommonUtil.checkIfNotNull(UserEnteredData.medicalInsuranceCompanyPhone)) {
            if (!ValidatorUtil.isValidPhone(UserEnteredData.medicalInsuranceCompanyPhone)) {
                isValid = false
                tvErrorRegPetStep203MedicalInsuranceCompanyPhone!!.text = StringUtil.getStringFromResource(mContext!!, R.string.please_enter_valid_phone)
                tvErrorRegPetStep203MedicalInsuranceCompanyPhone!!.visibility = View.VISIBLE
            }
        }

        // Any failure above moves the scroll target to the top of the step, replacing the field
        // recorded earlier. Because the target is then non-null, the contact check below sets it
        // only when everything above passed. For example, when only the contacts fail the view
        // scrolls to the cell number error, and when the owner name fails too it scrolls to
        // viewTopStep101.
        if (!isValid) {
            layoutScrollPosition = viewTopStep101
        }

        // Validators.validateEmailOrPhone gets both trimmed values and both error labels and
        // decides which labels to show; a false result fails the submit.
        if (!Validators.validateEmailOrPhone(mContext, UserEnteredData.enteredOwnerEmail, tvErrorPetOwnerInformationEmail, UserEnteredData.enteredOwnerCellNumber, tvErrorPetOwnerInformationCellNumber)) {

            isValid = false

            if (layoutScrollPosition == null) {
                layoutScrollPosition = tvErrorPetOwnerInformationCellNumber
            }

        }

        return isValid
    }

    /**
     * Hides the server error labels; of the practice labels, only the current role's set is
     * touched. It runs before every request in callApi and at each validation, so visible labels
     * reflect only the latest answer or submit.
     */
    private fun clearErrorMessages() {
        tv_error_enter_microchip_number!!.setVisibility(View.GONE)
        tv_error_reg_pet_po_step101_chip_details_reistered_date!!.setVisibility(View.GONE)
        tv_error_reg_pet_po_step101_chip_details_date_of_implant!!.setVisibility(View.GONE)
        tv_error_name_of_the_person_who_implanted_the_chip!!.setVisibility(View.GONE)
        val sessionManager = SessionManager.getInstance()
        if (sessionManager.getUserType() == UserType.VET) {
            tv_error_vet_practise_number!!.setVisibility(View.GONE)
            tv_error_vet_practise_name!!.setVisibility(View.GONE)
            tv_error_vet_practise_work_phone!!.setVisibility(View.GONE)
        } else if (sessionManager.getUserType() == UserType.WELFARE) {
            tv_error_wel_practise_number!!.setVisibility(View.GONE)
            tv_error_wel_practise_name!!.setVisibility(View.GONE)
            tv_error_wel_practise_work_phone!!.setVisibility(View.GONE)
        }
        tv_error_pet_owner_information_name!!.setVisibility(View.GONE)
        tv_error_pet_owner_information_email!!.setVisibility(View.GONE)
        tv_error_pet_owner_information_cell_number!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_pet_name!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_pet_species!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_pet_breed!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_pet_gender!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_pet_sterilised!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_dob!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_colour!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_markings!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_kusa_registration_number!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_pet_reg_name!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_med_con!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_med_ins_com!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_med_pol_num!!.setVisibility(View.GONE)
        tv_error_reg_pet_step203_medical_insurance_company_phone!!.setVisibility(View.GONE)
    }

    /**
     * PET_OWNER sessions cannot search for an owner, so both icons are hidden; other roles get a
     * listener on each icon, and both icons are shown.
     */
    private fun setMobileAndEmailSearch() {
        val sessionManager = SessionManager.getInstance(context)
        if (sessionManager.getUserType() == UserType.PET_OWNER) {
            imvIconSearchOwnerUsingCellNumber!!.setVisibility(View.GONE)
            imvIconSearchOwnerUsingEmail!!.setVisibility(View.GONE)
        } else {
            // Both icons get the same listener body, which switches on the clicked id, so each
            // icon reaches only its own branch. Invalid input does nothing: no request is made and
            // no error is shown.
            imvIconSearchOwnerUsingEmail!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    KeyboardUtil.hideSoftKeyboard(activity as Activity?)
                    when (v!!.getId()) {
                        R.id.imv_icon_search_owner_using_cell_number -> {
                            val sCellNumber = etPetOwnerInformationCellNumber!!.getText().toString().trim({ it <= ' ' })
                            if (ValidatorUtil.isValidPhone(sCellNumber)) {
                                fetchOwnerDetails(
                                    eMail = "",
                                    phone = sCellNumber,
                                    apiCall = APICall.FETCH_OWNER_DETAILS_BY_MOBILE
                                )
                            }
                        }

                        R.id.imv_icon_search_owner_using_email -> {
                            val sEMailId = etPetOwnerInformationEmail!!.getText().toString().trim({ it <= ' ' })
                            if (ValidatorUtil.isValidEmailAddress(sEMailId)) {
                                fetchOwnerDetails(
                                    eMail = sEMailId,
                                    phone = "",
                                    apiCall = APICall.FETCH_OWNER_DETAILS_BY_EMAIL
                                )
                            }
                        }
                    }
                }

            })
            // The cell number icon's branch hides the keyboard, checks the trimmed number with
            // ValidatorUtil.isValidPhone and searches with an empty e-mail and the
            // FETCH_OWNER_DETAILS_BY_MOBILE tag.
            imvIconSearchOwnerUsingCellNumber!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    KeyboardUtil.hideSoftKeyboard(activity as Activity?)
                    when (v!!.getId()) {
                        R.id.imv_icon_search_owner_using_cell_number -> {
                            val sCellNumber = etPetOwnerInformationCellNumber!!.getText().toString().trim({ it <= ' ' })
                            if (ValidatorUtil.isValidPhone(sCellNumber)) {
                                fetchOwnerDetails(
                                    eMail = "",
                                    phone = sCellNumber,
                                    apiCall = APICall.FETCH_OWNER_DETAILS_BY_MOBILE
                                )
                            }
                        }

                        R.id.imv_icon_search_owner_using_email -> {
                            val sEMailId = etPetOwnerInformationEmail!!.getText().toString().trim({ it <= ' ' })
                            if (ValidatorUtil.isValidEmailAddress(sEMailId)) {
                                fetchOwnerDetails(
                                    eMail = sEMailId,
                                    phone = "",
                                    apiCall = APICall.FETCH_OWNER_DETAILS_BY_EMAIL
                                )
                            }
                        }
                    }
                }

            })
            imvIconSearchOwnerUsingCellNumber!!.setVisibility(View.VISIBLE)
            imvIconSearchOwnerUsingEmail!!.setVisibility(View.VISIBLE)
        }
    }

    // The phone number is searched instead of the e-mail only when a country code is selected
    private fun fetchOwnerDetails(
        eMail: String,
        phone: String,
        apiCall: APICall
    ) {
        // The request carries one search value and never the ISD itself. For example, a phone
        // search with a country code selected sends the typed number, and an e-mail search passes
        // an empty phone and sends the address.
        try {
            val allocateOwnerFragment = this@AllocateOwnerFragment
            var mobile: String
            val sOwnerISDCode: String
            if (CommonUtil.checkIfNotNull(phone)) {
                sOwnerISDCode = isd_spin_pet_owner_contacts!!.getSelectedCountryCode()
                mobile = if (CommonUtil.checkIfNotNull(sOwnerISDCode)) {
                    phone
                } else {
                    eMail
                }
            } else {
                mobile = eMail
            }
            val eParam = RequestParams()
            eParam.add("action", "pet/search-owner")
            eParam.add("email_or_mobile", mobile)
            // The answer comes back through callApi to handleResponse, where both search tags
            // refill the owner fields through setUserInfos.
            allocateOwnerFragment.callApi(apiCall, eParam)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setNotificationCount() {
        // The unread count is read once, from the stored "notification_unread_count" string, when
        // the view is set up; any value above 0 switches to the notified bell icon.
        if (CommonUtil.getInt(SharedPrefer.getString("notification_unread_count")) > 0) {
            iv_notification!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell_notified))
        } else {
            iv_notification!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell))
        }
    }

    private fun openNotificationFragment() {
        // The notifications screen opens in the host's frame layout, and its back action goes to
        // the host's onCallbackClickBackOnFragment instead of this fragment's onClickBack.
        val notificationsFragment = NotificationsFragment()
        notificationsFragment.onClickBack = {
            callbackVirbac?.onCallbackClickBackOnFragment()
        }
        callbackVirbac?.openFragmentOnHomeFrameLayout(notificationsFragment)
    }

    private fun setContactInfoMasterCountries() {
        masterCountries = SharedPrefer.getString("_allowed_country_codes")
        isd_spin_pet_owner_contacts!!.setCustomMasterCountries(masterCountries)
        vetPractiseISDDaytime!!.setCustomMasterCountries(masterCountries)
        welfareISDDaytime!!.setCustomMasterCountries(masterCountries)
    }

    /**
     * Sets the same semibold font on the selected-country text of all four pickers, then restricts
     * the contact pickers to the allowed countries.
     */
    private fun setCCPTextStyle() {
        isd_spin_pet_owner_contacts!!.textView_selectedCountry.setTypeface(
            ResourcesCompat.getFont(
                requireContext(),
                R.font.barlow_semibold
            )
        )
        isd_medical_spin!!.textView_selectedCountry.setTypeface(
            ResourcesCompat.getFont(
                requireContext(),
                R.font.barlow_semibold
            )
        )
        vetPractiseISDDaytime!!.textView_selectedCountry.setTypeface(
            ResourcesCompat.getFont(
                requireContext(),
                R.font.barlow_semibold
            )
        )
        welfareISDDaytime!!.textView_selectedCountry.setTypeface(
            ResourcesCompat.getFont(
                requireContext(),
                R.font.barlow_semibold
            )
        )
        setContactInfoMasterCountries()
    }


    /**
     * Shared entry point for every request: hides the keyboard, hides all error labels and sends
     * the parameters through AsyncWebClient. Non-null data goes to handleResponse, with any
     * exception there printed; an error object goes to handleErrors; null data is dropped.
     * requireActivity throws when the fragment is detached, which the try/catch in each caller
     * turns into a printed stack trace.
     */
    private fun callApi(apiCall: APICall, eParam: RequestParams) {
        KeyboardUtil.hideSoftKeyboard(activity as Activity?)
        clearErrorMessages()

        AsyncWebClient.getInstance(). getData(
            requireActivity() as Activity, eParam, object : AsyncWebClient.WebServiceCallback {
                override fun onData(data: JSONObject?) {
                    if (data != null) {
                        try {
                            handleResponse(apiCall, data)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onError(error: JSONObject) {
                    handleErrors(error, apiCall)
                }
            }, true)

    }



    /**
     * Scans the whole title list and selects position index + 1 for each id match, so the last
     * match wins and no match leaves the selection as it is. For example, the stored id at list
     * index 2 selects position 3.
     */
    private fun setTitle() {
        if (!TitleModelData.titleList.isNullOrEmpty() && CommonUtil.checkIfNotNull(mTitleID) ) {
            for(index in 0 until TitleModelData.titleList!!.size){
                val title = TitleModelData.titleList!!.get(index)
                if (title != null) {
                    if (title.get_title_id().equals(mTitleID)) {
                        spPetOwnerInformationTitle!!.selectedIndex = index + 1                        }
                }
            }


        }
    }

    /**
     * Redraws the title spinner from the parsed list, then applies the stored title id; it runs on
     * every titles answer.
     */
    private fun setAllTitleSpinners() {
        val titleNameList = TitleModelData.getTitleNameList()
        setSpinner(spPetOwnerInformationTitle, titleNameList)
        setTitle()
    }

    private fun fetchTitleData() {
        try {
            val eParam = RequestParams()
            eParam.put("action", "master/person-titles")
            callApi(APICall.FETCH_TITLES, eParam)
        } catch (ce: Exception) {
            ce.printStackTrace()
        }
    }

    private fun fetchBreedList(_species_id: String?) {
        try {
            // A blank species id sends nothing, so the breed spinner keeps its previous list.
            if (CommonUtil.checkIfNotNull(_species_id)) {
                val eParam = RequestParams()
                eParam.add("action", "master/breeds")
                eParam.add("_species_id", _species_id)
                callApi(APICall.GET_BREED_LIST, eParam)
            }
        } catch (ce: Exception) {
            ce.printStackTrace()
        }

    }

    private fun fetchSpeciesList() {
        try {
            val eParam = RequestParams()
            eParam.put("action", "master/species")
            callApi(APICall.GET_SPECIES_LIST, eParam)
        } catch (ce: Exception) {

            ce.printStackTrace()
        }
    }
    private fun setSpecies() {
        // Selects the stored species with the same one-ahead offset, then requests breeds for the
        // stored id whether or not a species matched. Nothing happens while the species list is
        // empty or when no species id was stored.
        if (!SpeciesModelData.speciesList.isNullOrEmpty() && CommonUtil.checkIfNotNull(mSpeciesID) ) {
            for(index in 0 until SpeciesModelData.speciesList!!.size){
                val species = SpeciesModelData.speciesList!!.get(index)
                if (species != null) {
                    if (species.get_species_id().equals(mSpeciesID)) {
                        spRegPetStep2PetSpecies!!.setSelectedIndex(index + 1)
                    }
                }
            }
            if (mSpeciesID != null) {
                fetchBreedList (mSpeciesID)
            }


        }
    }

    private fun showSpeciesListSpinner() {
        // The list is drawn with the select_species_ label first, the text validateInputs compares
        // against. setSpecies runs before the listener below is attached and requests the first
        // breed list itself.
        setSpinner(
            spRegPetStep2PetSpecies,
            SpeciesModelData.getSpeciesList(false), StringUtil.getStringFromResource(
                requireContext(),
                R.string.select_species_
            )
        )

        setSpecies()
        // Each species choice looks up the id by item name and requests its breeds; the answer's
        // breeds replace BreedModelData.list and redraw the breed spinner, where setBreed
        // reselects mBreedID only when that id is in the new list.
        spRegPetStep2PetSpecies!!.setOnItemSelectedListener(MaterialSpinner.OnItemSelectedListener<String> { view, position, id, item ->
            if (position > 0) {
                tv_error_reg_pet_step_2_pet_species!!.visibility = View.GONE
            }
            var mSelectedSpeciescsID = SpeciesModelData.getSpeciesIdFromName(item.toString())
            if(mSelectedSpeciescsID!=null){
                fetchBreedList(mSelectedSpeciescsID)

            }

        })
    }

    /**
     * Fills the owner fields from a search answer. optString returns an empty string for absent
     * keys, so missing values blank the inputs. The owner id is replaced, which changes the owner
     * sent at submit; the title is selected by its position in getTitleNameList, or 0 when no
     * title name is given, and mTitleID is left unchanged. First and last name are joined with a
     * space without trimming.
     */
    private fun setUserInfos(mOwnerDataInfo: JSONObject?) {

        if (mOwnerDataInfo == null)
            return

        mOwnerID = mOwnerDataInfo.optString("_owner_id")
        val titleName = mOwnerDataInfo.optString("title_name")
        isd_spin_pet_owner_contacts!!.setCountryForPhoneCode( CommonUtil.getCountryCode(mOwnerDataInfo.optString("owner_cell_isd")))
        etPetOwnerInformationCellNumber!!.setText(PhoneUtil.phoneISDTrimmer(mOwnerDataInfo.optString("owner_cell_isd"),mOwnerDataInfo.optString("owner_cell_number")))
        etPetOwnerInformationEmail!!.setText(mOwnerDataInfo.optString("owner_email"))
        if (spPetOwnerInformationTitle != null) {
            spPetOwnerInformationTitle!!.setSelectedIndex(if (CommonUtil.checkIfNotNull(titleName)) TitleModelData.getTitleNameList().indexOf(titleName) else 0)
        }
        etPetOwnerInformationName!!.setText(mOwnerDataInfo.optString("owner_first_name")+" "+ mOwnerDataInfo.optString("owner_last_name"))

    }

    /**
     * The labelled overload passes its label to SpinnerSet; the other overload passes an empty
     * label and is used for titles.
     */
    private fun setSpinner(spinner: MaterialSpinner?, list: ArrayList<String>, label: String) {
        SpinnerSet.setSpinner(requireContext(), spinner, list, label)
    }

    private fun setSpinner(spinner: MaterialSpinner?, list: MutableList<String>) {
        SpinnerSet.setSpinner(requireContext(), spinner, list, "")
    }


    /**
     * Selects the stored breed id in the freshly drawn breed list; nothing happens when the list
     * is empty or no breed id was stored.
     */
    private fun setBreed() {
        if (!BreedModelData.list.isNullOrEmpty() && CommonUtil.checkIfNotNull(mBreedID) ) {
            for(index in 0 until BreedModelData.list!!.size){
                val breed = BreedModelData.list!!.get(index)
                if (breed != null) {
                    if (breed.get_breed_id().equals(mBreedID)) {
                        // Uses the same one-ahead offset as the title and species spinners: list
                        // entry index becomes position index + 1.
                        spRegPetStep2PetBreed!!.setSelectedIndex(index + 1)                        }
                }
            }


        }

    }

    /**
     * Draws the breeds with the select_breed_ label first and reselects the stored breed, then
     * sets a listener matching the one from setUIListeners.
     */
    private fun showBreedListSpinner() {
        setSpinner(
            spRegPetStep2PetBreed,
            BreedModelData.getCompleteBreedList(true),
            StringUtil.getStringFromResource(requireContext(), R.string.select_breed_)
        )
        setBreed()
        spRegPetStep2PetBreed!!.setOnItemSelectedListener(MaterialSpinner.OnItemSelectedListener<String> { view, position, id, item ->
            if (position > 0) {
                tv_error_reg_pet_step_2_pet_breed!!.visibility = View.GONE
            }
            // Comparing the selected item to "Other" decides whether the free-text breed container
            // shows; every selection empties that text, so choosing again discards a typed name.
            if (item.toString().equals("Other", ignoreCase = true)) {
                etRegPetStep2OtherBreedName!!.setText("")
                llEtBreed.visibility = View.VISIBLE
            } else {
                etRegPetStep2OtherBreedName!!.setText("")
                llEtBreed.visibility = View.GONE
                tvErrorRegPetStep2OtherBreedName.visibility = View.GONE
            }
        })
    }

    private fun parseTitleData(jData: JSONArray) {
        // Replaces the shared TitleModelData.titleList, which setTitle and getIdFromTitleName then
        // read.
        TitleModelData.titleList = TitleModel.parse(jData)
    }




    /**
     * Process-wide holder of the submitted values: validateInputs overwrites it from the form on
     * each submit, and proceed reads it to build the request. It is nested in the fragment but not
     * tied to an instance, so values survive until one of the clear methods or the next submit
     * replaces them.
     */
    object UserEnteredData {
        var enteredMicrochipNumber: String = ""
        var enteredVetPractiseName: String = ""
        var enteredVetPractiseNameModel: VetWelModel? = null
        var enteredOwnerCellNumber: String = ""
        var enteredOwnerEmail: String = ""
        /**
         * Empty means no owner; set by validateInputs from mOwnerID.
         */
        var _owner_id: String = ""
        var enteredOwnerTitle: String = ""
        var enteredOwnerTitleId: String = ""
        var enteredOwnerName: String = ""
        /**
         * Chip and birth dates are held as "yyyy-MM-dd" after validateInputs converts them.
         */
        var enteredChipRegisteredDate: String = ""
        var enteredChipDateOfImplant: String = ""
        /**
         * Default true matches the "Yes" radio that setUIData checks.
         */
        var wasTheMicrochipImplantedByThisVet: Boolean = true
        var nameOfThePersonWhoImplantedTheChip: String = ""
        /**
         * enteredPetName is only reset by the clear methods; validateInputs stores the pet name in
         * petName, which is what proceed sends.
         */
        var enteredPetName: String = ""

        var petName: String = ""
        var petSpeciesId: String = ""
        var petSpeciesName: String = ""
        var petBreedId: String = ""
        var petBreedName: String = ""
        var petOtherBreedName: String = ""
        var petGenderId: String = ""
        var petGender: String = ""
        var isSterilised: Boolean = false
        var dateOfBirth: String = ""
        var petColor: String = ""
        var petMarking: String = ""
        var petMedicalCondition: String = ""

        var isKUSARegistered: Boolean = false
        var kusaRegistrationNumber: String = ""
        var petRegistrationName: String = ""
        var medicalInsuranceCompany: String = ""
        var medicalInsuranceCompanyPolicyNumber: String = ""
        var medicalInsuranceCompanyPhone: String = ""
        var medicalInsuranceCompanyPhoneISD: String = ""
        /**
         * Copied from the stored pet model on each submit; neither clear method resets it.
         */
        var _pet_id: String = ""

        // Resets all entered values except the owner and pet ids.
        fun clear() {
            enteredChipDateOfImplant = ""
            enteredChipRegisteredDate = ""
            enteredMicrochipNumber = ""
            enteredOwnerCellNumber = ""
            enteredOwnerEmail = ""
            enteredOwnerName = ""
            enteredOwnerTitleId = ""
            enteredOwnerTitle = ""
            enteredPetName = ""
            enteredVetPractiseName = ""
            enteredVetPractiseNameModel = null
            nameOfThePersonWhoImplantedTheChip = ""
            wasTheMicrochipImplantedByThisVet = true

            petName = ""
            petSpeciesId = ""
            petSpeciesName = ""
            petBreedId = ""
            petBreedName = ""
            petOtherBreedName = ""
            petGenderId = ""
            petGender = ""
            isSterilised = false
            dateOfBirth = ""
            petColor = ""
            petMarking = ""
            petMedicalCondition = ""

            isKUSARegistered = false
            kusaRegistrationNumber = ""
            petRegistrationName = ""
            medicalInsuranceCompany = ""
            medicalInsuranceCompanyPolicyNumber = ""
            medicalInsuranceCompanyPhone = ""
            medicalInsuranceCompanyPhoneISD = ""
        }
    }
}
