/*
 * Runs a wizard that registers a microchip and then the pet and its owner, with every step laid
 * out in this one view. Clicks from the step layouts come to onClick, which either switches the
 * visible step or sends one of three requests through callApi. handleResponse moves the wizard
 * forward when an answer arrives, and handleErrors places server messages under the labels of the
 * step that owns them. The state of a run is held in companion fields, in the step classes' static
 * fields, in the static master-data holders and in one boolean preference. resetRegistrationData
 * clears that state when a view is created and when the user leaves. Species, breed, country,
 * province and vet lists are fetched on their own while the wizard moves on.
 */
package com.at.virbac.bh.ui.fragments.register_pet

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.at.virbac.bh.R
import com.at.virbac.bh.adapter.VetPracticeAdapter
import com.at.virbac.bh.data.BreedModelData
import com.at.virbac.bh.data.CountryModelData
import com.at.virbac.bh.data.OwnerData
import com.at.virbac.bh.data.ProvinceModelData
import com.at.virbac.bh.data.SpeciesModelData
import com.at.virbac.bh.data.VetWelModelData
import com.at.virbac.bh.databinding.FragmentRegisterPetPoBinding
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.RPCreator
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.SpinnerSet
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.model.BreedModel
import com.at.virbac.bh.model.Country
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.model.ProvinceModel
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.model.SpeciesModel
import com.at.virbac.bh.model.VetWelModel
import com.at.virbac.bh.ui.activities.NotBackhomeChipMsgActivity
import com.at.virbac.bh.ui.dialog.DialogGeneric
import com.at.virbac.bh.ui.fragments.NotificationsFragment
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.DateTimeUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.ScrollViewUtil
import com.at.virbac.bh.util.web.AsyncWebClient
import com.jaredrummler.materialspinner.MaterialSpinner
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.core.Observable
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Host of the register-a-pet / register-a-microchip wizard. The step layouts are driven by
 * RegisterPetFragmentLayoutSelectorUtil and the LayoutRegisterPetPOStep classes; their clicks end
 * up in onClick here, which sends each step's request and moves on:
 * 101 (chip, owner, vet) -> 102 (review, sends pet/chip-register-step1) -> 103 (chip registered)
 * -> 200 (pet details, sends pet/chip-register-step2) -> 301 (owner contact and address)
 * -> 302 (review, sends pet/chip-register-step3) -> 303 (done).
 */
class RegisterPetPOFragment : Fragment(), View.OnClickListener {

    /**
     * Companion fields are shared by every instance of this fragment, so a new instance starts
     * from whatever the last one left until resetRegistrationData runs.
     */
    companion object {
        /**
         * Owner of the chips registered in this run. Empty at the start of a run, taken from the
         * step-1 answer and sent again by RPCreator.getPetRegister01Param when another chip is
         * registered for the same owner.
         */
        var mOwnerID: String? = null

        /**
         * Preference key for a boolean. resetRegistrationData writes it false and
         * registerAnotherChip writes it true; setOwnerPhoneCountries reads it and does nothing
         * while it is true.
         */
        private const val REGISTER_ANOTHER_CHIP = "_register_another_chip"
        /**
         * Pattern used by parseDate with lenient parsing turned off, so text such as day 31 of a
         * 30-day month is rejected instead of rolling into the next month.
         */
        private const val DATE_FORMAT = "dd/MM/yyyy"
    }

    /**
     * One value per server request. It selects both the branch of handleResponse and the
     * error-label map used by handleErrors.
     */
    private enum class APICall {
        REGISTER_STEP_1, REGISTER_STEP_2, REGISTER_STEP_3
    }

    /**
     * Assigned in onAttach. The notifications icon uses it to open NotificationsFragment in the
     * home frame layout and to come back from it.
     */
    var callbackVirbac: CallbackVirbac? = null

    /**
     * Set by the opening screen. If it is null, tapping back does nothing.
     */
    var onClickBack: (() -> Unit)? = null

    /**
     * Only valid between onCreateView and the end of the view; the network callbacks reach it only
     * after they check isAdded.
     */
    private lateinit var binding: FragmentRegisterPetPoBinding
    /**
     * Null until onViewCreated, so every call goes through ?. and does nothing before the steps
     * exist.
     */
    private var mLayoutSelectorUtil: RegisterPetFragmentLayoutSelectorUtil? = null

    /**
     * Chip number handed in by the opening screen (home chip search or barcode scan).
     */
    private var mChipNumber: String? = null

    /**
     * Master data for the owner's address in step 3-01, preselected from the owner.
     */
    private var countryID: String? = null
    /**
     * The province to preselect when fetchProvinceList fills its spinner. A country change clears
     * it.
     */
    private var provinceID: String? = null

    /**
     * Error labels shown from the last server answer, hidden again before the next request.
     */
    private val mShownErrorViews = ArrayList<TextView>()

    /**
     * Registered while the fragment is constructed, as registerForActivityResult requires. A
     * scanned number goes into the microchip field of step 1-01.
     */
    private val barcodeLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
            if (CommonUtil.checkIfNotNull(result.contents)) {
                // A cancelled scan gives no contents, so the check above leaves the field as it
                // was.
                setChipNumber(result.contents)
            }
        }

    /**
     * Only stores the number. onViewCreated copies it into the microchip field, so a call made
     * after the view is built shows nothing until the next view is created.
     */
    fun setData(chipNumber: String?) {
        mChipNumber = chipNumber
    }

    /**
     * Runs before onCreateView, so callbackVirbac is set before any click can use it.
     */
    override fun onAttach(context: Context) {
        // The superclass call comes first, as the Fragment lifecycle expects.
        super.onAttach(context)
        // The host activity must implement CallbackVirbac, or this cast throws when the fragment
        // attaches.
        callbackVirbac = context as CallbackVirbac
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Colours the host window's status bar white each time the view is created.
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        // Inflated without attaching to the container; the fragment manager adds the root view
        // itself.
        binding = FragmentRegisterPetPoBinding.inflate(inflater, container, false)
        // The binding's root becomes the fragment's view.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every new view starts a new run. The step classes read these statics while they are
        // built, so the reset has to come before the selector util creates them.
        resetRegistrationData()

        // The util gets this fragment as the click listener of the step layouts, which is how
        // their buttons reach onClick.
        mLayoutSelectorUtil = RegisterPetFragmentLayoutSelectorUtil(
            binding.root,
            binding.registerScrollView,
            this
        )

        // The sub container starts hidden.
        binding.flSubContainer.visibility = View.GONE
        // The bell reflects the count stored in preferences at the moment the view is created.
        setNotificationCount()
        // The app-bar clicks are wired before any step is shown.
        clickEvents()
        // The listeners and placeholders of steps 1-01, 2 and 3-01 are set up before step 1-01 is
        // shown. The step 2 spinners therefore hold only their placeholder until the species list
        // arrives.
        initStep101()
        // Step 2's spinners get their placeholders and listeners here, long before step 2 is
        // shown.
        initStep200()
        // Step 3-01's country and province listeners are set up, with the free-text province
        // showing.
        initStep301()

        // mChipNumber is never cleared, so each new view of this fragment fills the field with the
        // same number again.
        if (CommonUtil.checkIfNotNull(mChipNumber)) {
            // The non-null assertion holds because the check above rejects null.
            setChipNumber(mChipNumber!!)
        }
        // The wizard always opens on step 1-01, whatever state the statics held before.
        mLayoutSelectorUtil?.showLayoutStep101()
    }

    // region ******** Set up ********

    private fun resetRegistrationData() {
        // Written false so that a new run loads the owner's details again instead of keeping those
        // of a chip registered before.
        SharedPrefer.saveBoolean(REGISTER_ANOTHER_CHIP, false)
        // Clears the data the step classes have stored for the run.
        RegisterPetFragmentLayoutSelectorUtil.clearAllData()
        // Cleared so that step 3-01 loads the owner again on the first visit of the new run.
        RegisterPetFragmentLayoutSelectorUtil.mIsEditingFromStep3 = false
        // The pet id of step 1-02 is emptied, as are the chip registration number, the step 3-03
        // model and the chosen vet below.
        LayoutRegisterPetPOStep102.petId = ""
        LayoutRegisterPetPOStep102.petChipRegistrationNumber = ""
        LayoutRegisterPetPOStep303.mPetModel = null
        // No vet or welfare organisation stays chosen from an earlier run.
        VetWelModelData.selectedVetWelModel = null
        // The next step-1 request is sent without an owner.
        mOwnerID = null
        // Both address ids start empty, so fetchCountryList works them out again.
        countryID = null
        provinceID = null
    }

    private fun setNotificationCount() {
        // The count is stored as a string; CommonUtil.getInt turns it into a number, and any value
        // above zero shows the notified bell.
        val count = CommonUtil.getInt(SharedPrefer.getString("notification_unread_count"))
        if (count > 0) {
            // The bell with the unread marker is shown when the count is above zero.
            binding.ivNotificationRegister.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell_notified)
            )
        } else {
            // A count of zero, or anything CommonUtil.getInt does not turn into a positive number,
            // shows the plain bell.
            binding.ivNotificationRegister.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell)
            )
        }
    }

    /**
     * Sets the back arrow and the notifications icon of the app bar.
     */
    private fun clickEvents() {
        // Back from any step discards the whole run through closeRegistration.
        binding.rlBackRegisterPo.setOnClickListener {
            // Back clears all run data before handing control to onClickBack.
            closeRegistration()
        }

        // Opens notifications without leaving this run; its statics stay as they are.
        binding.rlNotificationRegisterAppBar.setOnClickListener {
            // A new NotificationsFragment is built on each tap.
            val fragment = NotificationsFragment()
            // Back from the notifications screen goes through the host activity's callback.
            fragment.onClickBack = {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }
            // If the host did not set a callback, the tap does nothing.
            callbackVirbac?.openFragmentOnHomeFrameLayout(fragment)
        }
    }

    /**
     * Pet owners look their vet or welfare organisation up by name; the results fill
     * VetWelModelData, which step 1-01 matches the typed name against.
     */
    private fun initStep101() {
        // The binding for the vet search block inside step 1-01.
        val poVetDetails = binding.viewLayoutRegisterPetStep101.includeLayoutRegisterPetStep101Layout02PoVetDetails
        // The progress bar and the result list both start hidden; searchVetOrWelfare shows them.
        poVetDetails.pbSearchVetPractiseName.visibility = View.GONE
        // The result list stays hidden until a search returns at least one entry.
        poVetDetails.rlVetWelView.visibility = View.GONE
        // Only the search icon starts a search; typing alone does not.
        poVetDetails.imvIconSearch.setOnClickListener {
            // The keyboard is hidden so that the result list is not covered.
            KeyboardUtil.hideSoftKeyboard(requireActivity())
            // The name is trimmed; searchVetOrWelfare ignores it if nothing is left.
            searchVetOrWelfare(poVetDetails.etVetPractiseName.text.toString().trim())
        }
    }

    /**
     * The species and breed spinners start with their placeholder only, so step 2 cannot pass
     * validation before a species and breed are picked.
     */
    private fun initStep200() {
        // The binding for the step 2 layout.
        val step2 = binding.viewLayoutRegisterPetStep2
        // The species spinner holds only its placeholder until fetchSpeciesList fills it after
        // step 1.
        setPlaceholderOnly(step2.spRegPetStep2PetSpecies, getString(R.string.select_species_))
        // The breed spinner also holds only its placeholder until a species is picked.
        setPlaceholderOnly(step2.spRegPetStep2PetBreed, getString(R.string.select_breed_))

        // Any pick, including the placeholder at position 0, resets the breed spinner and hides
        // the Other field. Only a real species loads breeds, using the id that SpeciesModelData
        // finds for the shown name.
        step2.spRegPetStep2PetSpecies.setOnItemSelectedListener(MaterialSpinner.OnItemSelectedListener<String> { _, position, _, item ->
            showOtherBreed(false)
            // Breeds of the previous species are dropped at once, before the new list arrives.
            setPlaceholderOnly(step2.spRegPetStep2PetBreed, getString(R.string.select_breed_))
            // Position 0 is the placeholder, so it loads no breeds.
            if (position > 0) {
                // A real species hides the species error label.
                step2.tvErrorRegPetStep2PetSpecies.visibility = View.GONE
                // The id is looked up from the shown name; fetchBreedList does nothing if the
                // lookup gives nothing.
                fetchBreedList(SpeciesModelData.getSpeciesIdFromName(item.toString()))
            }
        })

        // Position 0 is the placeholder, so picking it leaves any breed error label showing.
        step2.spRegPetStep2PetBreed.setOnItemSelectedListener(MaterialSpinner.OnItemSelectedListener<String> { _, position, _, item ->
            if (position > 0) {
                // A real breed hides the breed error label.
                step2.tvErrorRegPetStep2PetBreed.visibility = View.GONE
            }
            // "Other" asks for the breed's name, which step 2 then sends instead of the id.
            showOtherBreed(item.toString().equals("Other", ignoreCase = true))
        })
    }

    /**
     * Sets up the country and province spinners of step 3-01.
     */
    private fun initStep301() {
        // The binding for the step 3-01 layout.
        val step301 = binding.viewLayoutRegisterPetStep301
        // Every country pick, including the placeholder, hides the country error and refreshes the
        // province section.
        step301.spRegisterPetStep3012CountryList.setOnItemSelectedListener(MaterialSpinner.OnItemSelectedListener<String> { _, position, _, item ->
            step301.tvRegisterPetStep3012CountryListError.visibility = View.GONE
            // A new country clears the province picked for the old one.
            provinceID = null
            // The placeholder at position 0 leaves no country, so fetchProvinceList shows the
            // free-text province.
            countryID = if (position > 0) CountryModelData.getCountryIdFromName(item.toString()) else null
            // Loads the provinces of the chosen country, or falls back to free text when there is
            // none.
            fetchProvinceList()
        })
        // A province pick only hides the province error. The chosen province is read from the
        // spinner when the step is stored.
        step301.spRegisterPetStep3012ProvinceList.setOnItemSelectedListener(MaterialSpinner.OnItemSelectedListener<String> { _, position, _, _ ->
            if (position > 0) {
                // Hidden only for a real province; the placeholder leaves it showing.
                step301.tvProfileProvinceError.visibility = View.GONE
            }
        })
        // Without a country there is no province list, so the free-text province shows.
        showProvinceList(false)
    }

    // endregion

    // region ******** Clicks from the step layouts ********

    override fun onClick(v: View) {
        // Hidden before the when, so a step change never leaves the keyboard over the new step.
        KeyboardUtil.hideSoftKeyboard(requireActivity())
        // The binding for step 1-01, whose views the first branches compare against.
        val step101 = binding.viewLayoutRegisterPetStep101
        // Views are matched by id; an id not listed here is ignored.
        when (v.id) {
            // Step 1-01: forwarded only after the step has validated and stored its input.
            step101.btnNextStep101.id -> {
                // The review layout is filled from the stored step 1-01 data before it is made
                // visible.
                mLayoutSelectorUtil?.showLayoutRegisterPetPOStep102Data()
                // Step 1-02 is made visible.
                mLayoutSelectorUtil?.showLayoutStep102()
                // Each step change scrolls back to the top, as below.
                scrollToTop()
            }
            // The scan button checks permissions first; see scanChipBarcode.
            step101.llTop101.btnScanChipBarcode.id -> {
                // The scan result later arrives through barcodeLauncher.
                scanChipBarcode()
            }
            // These two rows are matched by resource id instead of through the binding.
            R.id.ll_reg_pet_po_step101_chip_details_reistered_date -> {
                // The registered date may be up to a day ahead.
                showRegisteredDatePicker()
            }
            // The implant date picker is capped at the registered date.
            R.id.ll_reg_pet_po_step101_chip_details_date_of_implant -> {
                // The cap is read from the registered-date field when the picker opens.
                showImplantDatePicker()
            }

            // Step 1-02: review of step 1-01.
            binding.viewLayoutRegisterPetStep102.btnEdit.id -> {
                // Goes back to the form; whatever the user entered stays there.
                mLayoutSelectorUtil?.showLayoutStep101()
                // Scrolls back to the top of the form.
                scrollToTop()
            }
            // Confirming the review sends the step-1 request.
            binding.viewLayoutRegisterPetStep102.btnConfirmAndSave.id -> {
                // The builder is a lambda so that it runs inside callApi, after old errors are
                // hidden and with its exceptions caught.
                callApi(APICall.REGISTER_STEP_1) { RPCreator.getPetRegister01Param() }
            }

            // Step 1-03: chip registered.
            binding.viewLayoutRegisterPetStep103.btnGotoStep2.id -> {
                // Step 2 is shown. Its species list was requested when step 1 succeeded.
                mLayoutSelectorUtil?.showLayoutStep2()
                // Scrolls to the top of step 2.
                scrollToTop()
            }

            // Step 2: pet details, forwarded only after validation.
            binding.viewLayoutRegisterPetStep2.btnPoRegisterPetGoToStep3.id -> {
                // Steps 2 and 3 use the same builder; the boolean is the only difference between
                // the two calls.
                callApi(APICall.REGISTER_STEP_2) { RPCreator.getUpdatePetDetails1Param(true) }
            }
            // The date-of-birth row opens a picker capped at today.
            binding.viewLayoutRegisterPetStep2.llRegPetPoStep101ChipDetailsDob.id -> {
                // The pick is written into the date-of-birth field.
                showDateOfBirthPicker()
            }

            // Step 3-01: owner contact and address, stored by the step.
            binding.viewLayoutRegisterPetStep301.btnPoRegisterPet301ConfirmAndSave.id -> {
                // As with step 1, the review is filled before it becomes visible.
                mLayoutSelectorUtil?.showLayoutRegisterPetPOStep302Data()
                // Step 3-02 is made visible.
                mLayoutSelectorUtil?.showLayoutStep302()
                // Scrolls to the top of the review.
                scrollToTop()
            }

            // Step 3-02: review of everything.
            binding.viewLayoutRegisterPetStep302.btnPoRegisterPet302Edit.id -> {
                // Step 3-01 then keeps what the user entered instead of reloading the owner.
                RegisterPetFragmentLayoutSelectorUtil.mIsEditingFromStep3 = true
                // Goes back to the owner form.
                mLayoutSelectorUtil?.showLayoutStep301()
                // Scrolls to the top of the owner form.
                scrollToTop()
            }
            // Saving the final review sends the step-3 request.
            binding.viewLayoutRegisterPetStep302.btnPoRegisterPet302Save.id -> {
                // The step-3 request with the builder flag set to false.
                callApi(APICall.REGISTER_STEP_3) { RPCreator.getUpdatePetDetails1Param(false) }
            }

            // Step 3-03: done.
            binding.viewLayoutRegisterPetStep303.btnRegisterPetStep303ThankYou01BackToMain.id -> {
                // Leaves the wizard the same way as the back arrow.
                closeRegistration()
            }
            // Opens the certificate of the chip just registered.
            binding.viewLayoutRegisterPetStep303.btnRegisterPetStep303ThankYou01ViewCertificate.id -> {
                // Depends on the model that step 3-03 holds.
                viewCertificate()
            }
            // Starts another chip for the same owner.
            binding.viewLayoutRegisterPetStep303.btnRegisterPetStep303ThankYou01RegisterAnotherChip.id -> {
                // Keeps the owner and starts again at step 1-01.
                registerAnotherChip()
            }
        }
    }

    // endregion

    // region ******** Step requests ********

    /**
     * Each step's parameters come from the RPCreator builder, which reads the step classes'
     * stored input. A builder that throws sends nothing.
     */
    private fun callApi(apiCall: APICall, buildParams: () -> RequestParams) {
        // Cleared first, so after the answer only the labels for this request can be visible.
        clearServerErrors()
        // Assigned only inside the try below.
        val params: RequestParams
        try {
            // An exception here means no request is sent and the screen does not change.
            params = buildParams()
        } catch (e: Exception) {
            e.printStackTrace()
            // Returns with the old errors already hidden.
            return
        }
        // Answers come back through the callback below.
        AsyncWebClient.getInstance().getData(
            requireActivity(), params, object : AsyncWebClient.WebServiceCallback {
                // Called when the server returns data.
                override fun onData(dataObject: JSONObject?) {
                    // An answer arriving after the fragment was removed is dropped, since the
                    // handlers touch the binding and the context.
                    if (dataObject != null && isAdded) {
                        try {
                            // An exception in the handler is printed, and the wizard stays on
                            // whatever step it had reached.
                            handleResponse(apiCall, dataObject)
                        } catch (e: Exception) {
                            // Only printed; nothing is shown to the user.
                            e.printStackTrace()
                        }
                    }
                }

                // Called for an error answer.
                override fun onError(error: JSONObject?) {
                    // The same isAdded check as for data.
                    if (isAdded) {
                        // Server errors are handled only while the fragment is attached.
                        handleErrors(apiCall, error)
                    }
                }
            }, true
        )
    }

    /**
     * Moves the wizard forward after a request succeeds.
     */
    private fun handleResponse(apiCall: APICall, dataObject: JSONObject) {
        // All three answers are read into a PetModel, even when they only confirm the save.
        val petModel = PetModel(dataObject)
        when (apiCall) {
            // The first request registers the chip.
            APICall.REGISTER_STEP_1 -> {
                // Without a pet id the answer is ignored and the review stays on screen.
                if (!CommonUtil.checkIfNotNull(petModel._pet_id)) return

                // The owner found or created for this chip is kept for the next chip of this run.
                if (CommonUtil.checkIfNotNull(petModel.ownerId)) {
                    // The owner of this chip is kept for the next chip of the run.
                    mOwnerID = petModel.ownerId
                }
                // For example, an answer without a chip number shows the number typed in step 1-01
                // on step 1-03.
                val chipNumber = if (CommonUtil.checkIfNotNull(petModel.petChipNo)) petModel.petChipNo
                else LayoutRegisterPetPOStep101.UserEnteredData.enteredMicrochipNumber
                // The pet id and chip number go to the review step's statics, which the later
                // builders read.
                mLayoutSelectorUtil?.setPetIdAndChipRegNumber(petModel._pet_id, chipNumber)
                // Step 1-03 shows the chip number.
                mLayoutSelectorUtil?.setPetChipRegistrationDataInStep103(chipNumber)
                // Steps 2 and 3 build their requests from this model (pet id, owner id).
                mLayoutSelectorUtil?.setPetDetailsDataInStep2(petModel)

                // Step 1-03 is shown only after its data is set.
                mLayoutSelectorUtil?.showLayoutStep103()
                // Scrolls to the top of step 1-03.
                scrollToTop()
                // Species are requested here, so step 2's spinner can fill while step 1-03 is on
                // screen.
                fetchSpeciesList()
            }

            // The second request saves the pet's details.
            APICall.REGISTER_STEP_2 -> {
                // Without a pet id the stored model stays as it was.
                if (CommonUtil.checkIfNotNull(petModel._pet_id)) {
                    // An answer without owner data keeps the owner of step 1.
                    val previousModel = LayoutRegisterPetPOStep200.mPetModel
                    // The owner id of the step 1 model is copied over only when the new answer has
                    // none.
                    if (!CommonUtil.checkIfNotNull(petModel.ownerId) && previousModel != null) {
                        // Copies the owner id from the earlier model.
                        petModel.ownerId = previousModel.ownerId
                    }
                    // The model is stored only if an owner id is known, so step 3 keeps a model
                    // that has one.
                    if (CommonUtil.checkIfNotNull(petModel.ownerId)) {
                        // Stored in step 2's static field, which step 3 and the country
                        // preselection read.
                        LayoutRegisterPetPOStep200.mPetModel = petModel
                    }
                }
                // Step 3-01 opens whatever the answer held; only the stored model depends on it.
                mLayoutSelectorUtil?.showLayoutStep301()
                // Phone countries are set before the country list request is sent.
                setOwnerPhoneCountries()
                // Scrolls to the top of step 3-01.
                scrollToTop()
                // Within a run this fetches only once; see fetchCountryList.
                fetchCountryList()
            }

            // The third request saves the owner details and ends the run.
            APICall.REGISTER_STEP_3 -> {
                // For example, an answer without a pet id uses the stored step 2 model, or the
                // empty new model when none was stored.
                val doneModel = if (CommonUtil.checkIfNotNull(petModel._pet_id)) petModel
                else (LayoutRegisterPetPOStep200.mPetModel ?: petModel)
                // Fills in the chip number when the chosen model has none.
                if (!CommonUtil.checkIfNotNull(doneModel.petChipNo)) {
                    // The number comes from step 1-02's static.
                    doneModel.petChipNo = LayoutRegisterPetPOStep102.petChipRegistrationNumber
                }
                // The run is no longer editing from step 3.
                RegisterPetFragmentLayoutSelectorUtil.mIsEditingFromStep3 = false
                // Step 3-03 receives the completed model.
                mLayoutSelectorUtil?.setPetDetailsDataInStep303(doneModel)
                // The final step is shown.
                mLayoutSelectorUtil?.showLayoutStep303()
                // Scrolls to the top of the final step.
                scrollToTop()
            }
        }
    }

    /**
     * Server errors are keyed by request field. Each known key is shown under its field, on the
     * step that holds the field (the review steps go back to their form); any other message is
     * shown in a dialog.
     */
    private fun handleErrors(apiCall: APICall, errorObject: JSONObject?) {
        // A null error object shows nothing, though the earlier labels were already hidden by
        // callApi.
        if (errorObject == null) return
        // The label map matching the request that failed.
        val errorViews = when (apiCall) {
            // Step 1 labels are looked up with findViewById.
            APICall.REGISTER_STEP_1 -> step1ErrorViews()
            // Step 2's map.
            APICall.REGISTER_STEP_2 -> step2ErrorViews()
            // Step 3-01's map.
            APICall.REGISTER_STEP_3 -> step3ErrorViews()
        }

        // Messages without a label, shown later in one dialog.
        val otherMessages = ArrayList<String>()
        // The label that gets scrolled into view.
        var firstErrorView: TextView? = null
        // Keys are iterated in the order of the answer object.
        val keys = errorObject.keys()
        // Each key is handled in turn.
        while (keys.hasNext()) {
            // The current key.
            val key = keys.next()
            // Keys that CommonUtil.checkObject rejects are skipped.
            if (!CommonUtil.checkObject(errorObject, key)) continue
            // The message of the current key.
            val message = errorObject.optString(key)
            // Null when the key has no label in this step's map.
            val errorView = errorViews[key]
            // A known key is shown under its field.
            if (errorView != null) {
                // When several keys share a label, such as first and last name, the key iterated
                // later overwrites the text.
                errorView.text = message
                // The label is made visible.
                errorView.visibility = View.VISIBLE
                // The same label may be added twice; clearServerErrors only hides it, so repeats
                // do no harm.
                mShownErrorViews.add(errorView)
                // The first labelled key in iteration order decides where the view scrolls.
                if (firstErrorView == null) firstErrorView = errorView
            } else if (CommonUtil.checkIfNotNull(message)) {
                // Collected for the dialog.
                otherMessages.add(message)
            }
        }

        // Scrolling happens only when some field label was set.
        if (firstErrorView != null) {
            // The fields are on the form before the review step.
            when (apiCall) {
                // The step 1 fields are on step 1-01.
                APICall.REGISTER_STEP_1 -> mLayoutSelectorUtil?.showLayoutStep101()
                // Step 2's button is on the step 2 form itself, so no step change is needed.
                APICall.REGISTER_STEP_2 -> {}
                // The owner fields are on step 3-01.
                APICall.REGISTER_STEP_3 -> {
                    // Set before showing step 3-01 so that it keeps the user's entries.
                    RegisterPetFragmentLayoutSelectorUtil.mIsEditingFromStep3 = true
                    // Step 3-01 is shown.
                    mLayoutSelectorUtil?.showLayoutStep301()
                }
            }
            // A val copy, so the posted lambda does not read the var.
            val errorView: TextView = firstErrorView
            // Posted so that the scroll runs after the step switch has been laid out.
            binding.registerScrollView.post {
                // Scrolls to the first label that was set.
                ScrollViewUtil.scrollToView(binding.registerScrollView, errorView, 0)
            }
        }

        // All unlabelled messages share one dialog, one per line.
        if (otherMessages.isNotEmpty()) {
            // A one-button dialog with the error header.
            DialogGeneric.getInstance(requireContext(), DialogGeneric.DialogType.ONE_BUTTON, null)
                .setHeader(DialogGeneric.DialogHeader.ERROR)
                .setMessage(otherMessages.joinToString("\n"))
                .show()
        }
    }

    /**
     * Hides every label shown from the last answer.
     */
    private fun clearServerErrors() {
        // Hides each label.
        for (view in mShownErrorViews) {
            view.visibility = View.GONE
        }
        // Emptied so that labels are not hidden again on the next request.
        mShownErrorViews.clear()
    }

    /**
     * Error keys of pet/chip-register-step1, mapped to the labels of step 1-01.
     */
    private fun step1ErrorViews(): Map<String, TextView> {
        // Built on each call, because which labels exist depends on the user type.
        val map = HashMap<String, TextView>()
        // Maps one or more keys to the same label.
        fun put(id: Int, vararg keys: String) {
            // A label absent from the current layout leaves its keys unmapped, so their messages
            // go to the dialog.
            val view = requireView().findViewById<TextView>(id) ?: return
            // Each key is mapped to the same label.
            for (key in keys) map[key] = view
        }
        // The owner and chip labels are shared by all user types.
        put(R.id.tv_error_enter_microchip_numbEr, "pet_chip_no")
        put(R.id.tv_error_pet_owner_information_email, "owner_email")
        put(R.id.tv_error_pet_owner_information_cell_number, "owner_cell_number", "owner_cell_isd")
        // The title and both names share one label.
        put(R.id.tv_error_pet_owner_information_name, "owner_first_name", "owner_last_name", "_title_id")
        put(R.id.tv_error_reg_pet_po_step101_chip_details_reistered_date, "pet_reg_date")
        put(R.id.tv_error_reg_pet_po_step101_chip_details_date_of_implant, "pet_chip_implant_date")
        // Both implanter keys use the same label.
        put(R.id.tv_error_name_of_the_person_who_implanted_the_chip, "pet_chip_iml_by_vet", "chip_impl_per_name")
        // The pet name label.
        put(R.id.tv_error_please_enter_pet_name, "pet_name")
        // For example, a welfare user's "pet_vet_wel_name" error goes to the welfare practice
        // label, and a pet owner's goes to the single vet label.
        when (SessionManager.getInstance().userType) {
            // Vet users have separate practice labels.
            UserType.VET -> {
                put(R.id.tv_error_vet_practise_name, "pet_vet_wel_name")
                put(R.id.tv_error_vet_practise_number, "pet_vet_wel_practice")
                put(R.id.tv_error_vet_practise_work_phone, "pet_vet_wel_tel_number", "pet_vet_wel_tel_isd")
            }
            // Welfare users also have the adopted-owner labels.
            UserType.WELFARE -> {
                put(R.id.tv_error_wel_practise_name, "pet_vet_wel_name")
                put(R.id.tv_error_wel_practise_number, "pet_vet_wel_practice")
                put(R.id.tv_error_wel_practise_work_phone, "pet_vet_wel_tel_number", "pet_vet_wel_tel_isd")
                put(R.id.tv_error_adopted_pet_owner_information_name, "pet_adopted_owner_name")
                put(R.id.tv_error_adopted_pet_owner_information_email, "pet_adopted_owner_email")
                put(R.id.tv_error_adopted_pet_owner_information_cell_number, "pet_adopted_owner_mobile", "pet_adopted_owner_isd")
            }
            else -> {
                // For other user types, the chip registrant and all vet keys share one label.
                put(
                    R.id.tv_error_please_enter_vet_practise_name,
                    "chip_reg_by_type", "chip_reg_by_id", "pet_vet_wel_name", "pet_vet_wel_practice",
                    "pet_vet_wel_tel_number", "pet_vet_wel_tel_isd"
                )
            }
        }
        // The filled map.
        return map
    }

    /**
     * Error keys of pet/chip-register-step2, mapped to the labels of step 2.
     */
    private fun step2ErrorViews(): Map<String, TextView> {
        // The binding for step 2.
        val step2 = binding.viewLayoutRegisterPetStep2
        // Date of birth and deceased year share one label, as do both KUSA keys and the three
        // insurance phone keys.
        return mapOf(
            "pet_name" to step2.tvErrorRegPetStep2PetName,
            "pet_species_id" to step2.tvErrorRegPetStep2PetSpecies,
            "pet_breed_id" to step2.tvErrorRegPetStep2PetBreed,
            "pet_breed_name" to step2.tvErrorRegPetStep2OtherBreedName,
            "pet_gender_id" to step2.tvErrorRegPetStep2PetGender,
            "pet_sterialize" to step2.tvErrorRegPetStep2PetSterilised,
            "pet_dob" to step2.tvErrorRegPetStep2Dob,
            "pet_deceased_year" to step2.tvErrorRegPetStep2Dob,
            "pet_colour" to step2.tvErrorRegPetStep2Colour,
            "pet_markings" to step2.tvErrorRegPetStep2Markings,
            "pet_kusa_reg_conf" to step2.tvErrorRegPetStep2KusaRegistrationNumber,
            "pet_kusa_reg" to step2.tvErrorRegPetStep2KusaRegistrationNumber,
            "pet_reg_name" to step2.tvErrorRegPetStep2PetRegName,
            "pet_med_cond" to step2.tvErrorRegPetStep2MedCon,
            "insurance_company_name" to step2.tvErrorRegPetStep2MedInsCom,
            "pet_policy_no" to step2.tvErrorRegPetStep2MedPolNum,
            "pet_insurance_isd" to step2.tvErrorRegPetStep203MedicalInsuranceCompanyPhone,
            "insurance_company_isd" to step2.tvErrorRegPetStep203MedicalInsuranceCompanyPhone,
            "pet_insurance_phone" to step2.tvErrorRegPetStep203MedicalInsuranceCompanyPhone,
        )
    }

    /**
     * Error keys of pet/chip-register-step3, mapped to the labels of step 3-01.
     */
    private fun step3ErrorViews(): Map<String, TextView> {
        // The binding for step 3-01.
        val step301 = binding.viewLayoutRegisterPetStep301
        // Title and names share the name label; each phone's ISD and number share that phone's
        // label.
        return mapOf(
            "_title_id" to step301.tvRegisterPetStep3011NameError,
            "owner_first_name" to step301.tvRegisterPetStep3011NameError,
            "owner_last_name" to step301.tvRegisterPetStep3011NameError,
            "owner_email" to step301.tvRegisterPetStep3011EmailError,
            "owner_cell_isd" to step301.tvRegisterPetStep3011PhoneCellError,
            "owner_cell_number" to step301.tvRegisterPetStep3011PhoneCellError,
            "owner_dayno_isd" to step301.tvRegisterPetStep3011PhoneDayTimeError,
            "owner_daytime_number" to step301.tvRegisterPetStep3011PhoneDayTimeError,
            "owner_nightno_isd" to step301.tvRegisterPetStep3011PhoneEveningError,
            "owner_nighttime_number" to step301.tvRegisterPetStep3011PhoneEveningError,
            "owner_street" to step301.tvRegisterPetStep3012StreetError,
            "owner_suburb" to step301.tvRegisterPetSuburbError,
            "owner_town" to step301.tvRegisterPetStep3012TownCityError,
            "owner_code" to step301.tvRegisterPetPostalCodeError,
            "_country_id" to step301.tvRegisterPetStep3012CountryListError,
            "_province_id" to step301.tvProfileProvinceError,
            "province_name" to step301.tvRegisterPetStep3012ProvinceListError,
        )
    }

    // endregion

    // region ******** Step 3-03 actions and leaving ********

    /**
     * Same rule as the My Pets certificate icon: a Backhome chip opens its certificate link, any
     * other chip shows the not-a-Backhome-chip screen.
     */
    private fun viewCertificate() {
        // A null model does nothing, as is the case right after registerAnotherChip.
        val petModel = LayoutRegisterPetPOStep303.mPetModel ?: return
        // Which screen opens depends on PetModel.isBackhomeChip().
        if (petModel.isBackhomeChip()) {
            // An empty certificate link does nothing.
            if (CommonUtil.checkIfNotNull(petModel.petCertificate)) {
                // Catches a failed start.
                try {
                    // Any exception from startActivity, such as no app that can open the link, is
                    // printed.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(petModel.petCertificate)))
                } catch (e: Exception) {
                    // Only printed.
                    e.printStackTrace()
                }
            }
        } else {
            // Every other chip opens NotBackhomeChipMsgActivity.
            startActivity(Intent(requireActivity(), NotBackhomeChipMsgActivity::class.java))
        }
    }

    /**
     * Starts again at step 1-01 for the same owner: the steps keep the owner's details (see the
     * "_register_another_chip" preference) and clear only the chip and pet fields.
     */
    private fun registerAnotherChip() {
        // While true, setOwnerPhoneCountries leaves the phone pickers as they are.
        SharedPrefer.saveBoolean(REGISTER_ANOTHER_CHIP, true)
        // The new chip is no longer editing from step 3.
        RegisterPetFragmentLayoutSelectorUtil.mIsEditingFromStep3 = false
        // clearSelectiveData keeps the owner and clears the rest.
        mLayoutSelectorUtil?.clearSelectiveData()
        // The old pet id and chip number are emptied in the review statics.
        mLayoutSelectorUtil?.setPetIdAndChipRegNumber("", "")
        // The certificate action does nothing until the next run completes.
        LayoutRegisterPetPOStep303.mPetModel = null

        // The binding for step 2.
        val step2 = binding.viewLayoutRegisterPetStep2
        // Species back to the placeholder.
        step2.spRegPetStep2PetSpecies.selectedIndex = 0
        // The breed spinner goes back to its placeholder.
        setPlaceholderOnly(step2.spRegPetStep2PetBreed, getString(R.string.select_breed_))
        // The Other breed field is hidden and emptied.
        showOtherBreed(false)
        // The date of birth is emptied.
        step2.etRegPetPoStep101ChipDetailsDob.setText("")

        // The stored step 1-01 data is loaded back into the form, which keeps the owner.
        mLayoutSelectorUtil?.showLayoutRegisterPetPOStep101Data(binding.root)
        // The form is then shown.
        mLayoutSelectorUtil?.showLayoutStep101()
        // Scrolls to the top of step 1-01.
        scrollToTop()
    }

    /**
     * Leaves the wizard.
     */
    private fun closeRegistration() {
        // Cleared before onClickBack runs, so the next screen sees no run data.
        resetRegistrationData()
        // Without a handler, only the data is cleared.
        onClickBack?.invoke()
    }

    // endregion

    // region ******** Step 1-01 helpers ********

    private fun setChipNumber(chipNumber: String) {
        // Fills the microchip field in step 1-01.
        binding.viewLayoutRegisterPetStep101.llTop101.etMicrochipNumber.setText(chipNumber)
    }

    /**
     * Asks for permissions and then starts the scanner.
     */
    private fun scanChipBarcode() {
        // Bound to the host activity.
        val rxPermissions = RxPermissions(requireActivity())
        // Android 13 and later use the media permission instead of external storage.
        val permissionsObservable: Observable<Boolean> = if (Build.VERSION.SDK_INT > 32) {
            // The media permission and the camera.
            rxPermissions.request(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        } else {
            // External storage and the camera.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        }
        // RxPermissions emits true only if every requested permission is granted.
        permissionsObservable.subscribe { granted ->
            if (granted) {
                // Scanner options.
                val options = ScanOptions()
                // The prompt shown in the scanner.
                options.setPrompt("Scan Chip Barcode")
                // A beep plays on a scan.
                options.setBeepEnabled(true)
                // The scanned barcode image is kept.
                options.setBarcodeImageEnabled(true)
                // The result comes back to barcodeLauncher.
                barcodeLauncher.launch(options)
            } else {
                // Any refusal shows a long toast, and the scanner does not start.
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.permission_request_denied),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Searches vets or welfare organisations by name.
     */
    private fun searchVetOrWelfare(name: String) {
        // An empty name sends no request and shows no progress bar.
        if (!CommonUtil.checkIfNotNull(name)) return
        // The binding for the vet search block.
        val poVetDetails = binding.viewLayoutRegisterPetStep101.includeLayoutRegisterPetStep101Layout02PoVetDetails
        // Request parameters for the search.
        val params = RequestParams()
        // The search action.
        params.put("action", "pet/search-vet-or-welfare")
        // The typed name.
        params.put("vet_or_welfare_name", name)
        // The progress bar is shown until an answer arrives.
        poVetDetails.pbSearchVetPractiseName.visibility = View.VISIBLE
        // The final argument is false here, unlike the other requests in this class.
        AsyncWebClient.getInstance().getData(requireActivity(), params, object : AsyncWebClient.WebServiceCallback {
            // Called with the search results.
            override fun onData(dataObject: JSONObject?) {
                // Ignored after the fragment is removed.
                if (!isAdded) return
                // Hidden before the other checks, so an answer without "users" still stops the
                // spinner.
                poVetDetails.pbSearchVetPractiseName.visibility = View.GONE
                // An answer without "users" keeps the previous list on screen.
                val users = dataObject?.optJSONArray("users") ?: return
                // The old results are cleared.
                VetWelModelData.clearList()
                // The list is replaced by the new results.
                VetWelModelData.list = VetWelModel.parse(users)
                // A new search drops the earlier choice, so step 1-01 matches the name again.
                VetWelModelData.selectedVetWelModel = null
                // A new layout manager on each search.
                poVetDetails.vetWelRecycler.layoutManager = LinearLayoutManager(requireContext())
                // A new adapter over the new list.
                poVetDetails.vetWelRecycler.adapter = VetPracticeAdapter(VetWelModelData.list, requireActivity())
                // An empty result hides the list.
                poVetDetails.rlVetWelView.visibility =
                    if (VetWelModelData.list.isEmpty()) View.GONE else View.VISIBLE
            }

            // Called when the search fails.
            override fun onError(error: JSONObject?) {
                // Ignored after the fragment is removed.
                if (!isAdded) return
                // On error the old results stay as they were.
                poVetDetails.pbSearchVetPractiseName.visibility = View.GONE
            }
        }, false)
    }

    /**
     * The registered date may be up to one day after today.
     */
    private fun showRegisteredDatePicker() {
        // The field is looked up by id; without it nothing opens.
        val editText = requireView().findViewById<EditText>(R.id.et_reg_pet_po_step101_chip_details_reistered_date) ?: return
        // Starts from now.
        val maxDate = Calendar.getInstance()
        // For example, a picker opened on the 10th allows dates up to the 11th.
        maxDate.add(Calendar.DAY_OF_MONTH, 1)
        // Opens with that cap.
        showDatePicker(editText, maxDate.timeInMillis)
    }

    /**
     * The implant date cannot be later than the chip's registered date.
     */
    private fun showImplantDatePicker() {
        // The field is looked up by id.
        val editText = requireView().findViewById<EditText>(R.id.et_reg_pet_po_step101_chip_details_date_of_implant) ?: return
        // The registered-date field, read for the cap.
        val registeredDate = requireView().findViewById<EditText>(R.id.et_reg_pet_po_step101_chip_details_reistered_date)
        // An empty or unparseable registered date caps the implant date at today.
        val maxDate = parseDate(registeredDate?.text?.toString()) ?: Calendar.getInstance()
        // Opens with that cap.
        showDatePicker(editText, maxDate.timeInMillis)
    }

    // endregion

    // region ******** Step 2 helpers ********

    /**
     * The date of birth cannot be in the future.
     */
    private fun showDateOfBirthPicker() {
        // The date-of-birth field, with today as the latest date.
        showDatePicker(
            binding.viewLayoutRegisterPetStep2.etRegPetPoStep101ChipDetailsDob,
            Calendar.getInstance().timeInMillis
        )
    }

    /**
     * Shows or hides the Other breed field.
     */
    private fun showOtherBreed(show: Boolean) {
        // The binding for step 2.
        val step2 = binding.viewLayoutRegisterPetStep2
        // The field's row.
        step2.llEtBreed.visibility = if (show) View.VISIBLE else View.GONE
        // Its error label is hidden in both cases.
        step2.tvErrorRegPetStep2OtherBreedName.visibility = View.GONE
        // The name is emptied only when the field is hidden, so a shown field keeps what was
        // typed.
        if (!show) step2.etRegPetStep2OtherBreedName.setText("")
    }

    /**
     * Fills the species spinner.
     */
    private fun fetchSpeciesList() {
        // Request parameters.
        val params = RequestParams()
        // The species action.
        params.put("action", "master/species")
        // The answer arrives through the callback.
        AsyncWebClient.getInstance().getData(requireActivity(), params, object : AsyncWebClient.WebServiceCallback {
            // Called with the species list.
            override fun onData(dataObject: JSONObject?) {
                // Ignored with no data or after removal.
                if (dataObject == null || !isAdded) return
                // An answer without "species" changes nothing.
                val species = dataObject.optJSONArray("species") ?: return
                // Replaces the static species list.
                SpeciesModelData.speciesList = SpeciesModel.parse(species)
                // The species spinner of step 2.
                val spinner = binding.viewLayoutRegisterPetStep2.spRegPetStep2PetSpecies
                // The new names are set behind the placeholder.
                SpinnerSet.setSpinner(
                    requireContext(), spinner,
                    SpeciesModelData.getSpeciesList(false), getString(R.string.select_species_)
                )
                // Any breeds of an earlier species are dropped along with the species.
                setPlaceholderOnly(binding.viewLayoutRegisterPetStep2.spRegPetStep2PetBreed, getString(R.string.select_breed_))
                // The Other field is hidden again.
                showOtherBreed(false)
            }

            // On error the spinner keeps only its placeholder.
            override fun onError(error: JSONObject?) {}
        }, true)
    }

    /**
     * Loads the breeds of one species.
     */
    private fun fetchBreedList(speciesId: String?) {
        // No species id, no request.
        if (!CommonUtil.checkIfNotNull(speciesId)) return
        // Request parameters.
        val params = RequestParams()
        // The breeds action.
        params.put("action", "master/breeds")
        // The species id.
        params.put("_species_id", speciesId)
        // The answer arrives through the callback.
        AsyncWebClient.getInstance().getData(requireActivity(), params, object : AsyncWebClient.WebServiceCallback {
            // Called with the breeds.
            override fun onData(dataObject: JSONObject?) {
                // Ignored with no data or after removal.
                if (dataObject == null || !isAdded) return
                // An answer without "breeds" changes nothing.
                val breeds = dataObject.optJSONArray("breeds") ?: return
                // Replaces the static breed list.
                BreedModelData.list = BreedModel.parse(breeds)
                // The names are filtered by the species id captured when the request was sent.
                SpinnerSet.setSpinner(
                    requireContext(), binding.viewLayoutRegisterPetStep2.spRegPetStep2PetBreed,
                    BreedModelData.getBreedList(speciesId, true), getString(R.string.select_breed_)
                )
            }

            // On error only the placeholder remains.
            override fun onError(error: JSONObject?) {}
        }, true)
    }

    // endregion

    // region ******** Step 3-01 helpers ********

    /**
     * The owner's phone pickers follow the ISD codes of the owner from step 1.
     */
    private fun setOwnerPhoneCountries() {
        // Skipped when editing from step 3 or registering another chip, so phone countries the
        // user picked are kept.
        if (RegisterPetFragmentLayoutSelectorUtil.mIsEditingFromStep3 || SharedPrefer.getBoolean(REGISTER_ANOTHER_CHIP)) return
        // Without the stored step 2 model nothing is preselected.
        val petModel = LayoutRegisterPetPOStep200.mPetModel ?: return
        // The binding for step 3-01.
        val step301 = binding.viewLayoutRegisterPetStep301
        // An owner without a cell ISD falls back to the ISD entered in step 1-01.
        val cellISD = if (CommonUtil.checkIfNotNull(petModel.ownerCellISD)) petModel.ownerCellISD
        else LayoutRegisterPetPOStep101.UserEnteredData.enteredOwnerCellNumberISD
        // An empty ISD leaves the picker unchanged.
        if (CommonUtil.checkIfNotNull(cellISD)) {
            // The ISD is passed through CommonUtil.getCountryCode before the picker is set.
            step301.ccpIsdCellSpin.setCountryForPhoneCode(CommonUtil.getCountryCode(cellISD))
        }
        // The daytime and evening pickers have no fallback; an empty ISD leaves them unchanged.
        if (CommonUtil.checkIfNotNull(petModel.ownerDaytimeISD)) {
            // The daytime phone picker.
            step301.ccpIsdWorkSpin.setCountryForPhoneCode(CommonUtil.getCountryCode(petModel.ownerDaytimeISD))
        }
        // The evening ISD is used only if present.
        if (CommonUtil.checkIfNotNull(petModel.ownerNighttimeISD)) {
            // The evening phone picker.
            step301.ccpIsdHomeSpin.setCountryForPhoneCode(CommonUtil.getCountryCode(petModel.ownerNighttimeISD))
        }
    }

    /**
     * Loaded once per run; the country and province of the owner are preselected.
     */
    private fun fetchCountryList() {
        // When both the static list and this spinner have items, nothing runs, so a repeat visit
        // keeps the user's own country pick.
        if (CountryModelData.countryList.isNotEmpty() &&
            binding.viewLayoutRegisterPetStep301.spRegisterPetStep3012CountryList.getItems<Any>()?.isNotEmpty() == true
        ) return

        // The step 2 model, used when the session gives no country.
        val petModel = LayoutRegisterPetPOStep200.mPetModel
        // A pet-owner session with a stored country uses the account's own country and province.
        if (SessionManager.getInstance().userType == UserType.PET_OWNER && CommonUtil.checkIfNotNull(OwnerData.OWNER_COUNTRY_ID)) {
            // The account's country.
            countryID = OwnerData.OWNER_COUNTRY_ID
            // The account's province.
            provinceID = OwnerData.OWNER_PROVINCE_ID
        } else if (petModel != null) {
            // Other users take the address from the owner in the step 2 model.
            countryID = petModel.ownerCountryId
            // The model's province.
            provinceID = petModel.ownerProvinceId
        }

        // Assigned only inside the try below.
        val params: RequestParams
        try {
            // A builder exception sends no request and leaves the spinner empty.
            params = RPCreator.getCountryIds()
        } catch (e: Exception) {
            // Returns without a request.
            return
        }
        // The answer arrives through the callback.
        AsyncWebClient.getInstance().getData(requireActivity(), params, object : AsyncWebClient.WebServiceCallback {
            // Called with the country list.
            override fun onData(dataObject: JSONObject?) {
                // Ignored with no data or after removal.
                if (dataObject == null || !isAdded) return
                // An answer without "countries" changes nothing.
                val countries = dataObject.optJSONArray("countries") ?: return
                // Replaces the static country list.
                CountryModelData.countryList = Country.parse(countries)
                // The names shown in the spinner.
                val names = CountryModelData.getCountryNameListForSpinner(requireContext())
                // The country spinner of step 3-01.
                val spinner = binding.viewLayoutRegisterPetStep301.spRegisterPetStep3012CountryList
                // Sets the names behind the placeholder.
                SpinnerSet.setSpinner(requireContext(), spinner, names, getString(R.string.select_country))
                // The model of the preselected country, if any.
                val country = CountryModelData.getModelFromId(countryID)
                // A known country leads to the province list.
                if (country != null) {
                    // Looks up the country's position in the name list.
                    val index = names.indexOf(country.country_name)
                    // A match at index 0 or no match (-1) leaves the selection as it is.
                    if (index > 0) spinner.selectedIndex = index
                    // Provinces are requested with the preselected provinceID still set.
                    fetchProvinceList()
                } else {
                    // An id that is not in the list is dropped, and the free-text province is
                    // shown.
                    countryID = null
                    // Free-text province.
                    showProvinceList(false)
                }
            }

            // On error the spinner stays empty.
            override fun onError(error: JSONObject?) {}
        }, true)
    }

    /**
     * A country with provinces shows the province list, any other the free-text province.
     */
    private fun fetchProvinceList() {
        // No country also empties the static province list.
        if (!CommonUtil.checkIfNotNull(countryID)) {
            // An empty province list.
            ProvinceModelData.provinceList = ArrayList()
            // Free-text province.
            showProvinceList(false)
            // Returns without a request.
            return
        }
        // Assigned only inside the try below.
        val params: RequestParams
        try {
            // The request is built for the current countryID.
            params = RPCreator.getProvinceIds(countryID)
        } catch (e: Exception) {
            // A builder exception sends no request.
            return
        }
        // The answer arrives through the callback.
        AsyncWebClient.getInstance().getData(requireActivity(), params, object : AsyncWebClient.WebServiceCallback {
            // Called with the provinces.
            override fun onData(dataObject: JSONObject?) {
                // Ignored with no data or after removal.
                if (dataObject == null || !isAdded) return
                // Replaces the static province list.
                ProvinceModelData.provinceList = ProvinceModel.parse(dataObject.optJSONArray("provinces"))
                // The names for the spinner.
                val names = ArrayList<String>()
                // One name per province, in the list's order.
                for (province in ProvinceModelData.provinceList) {
                    // Adds the province name.
                    names.add(province.province_name)
                }
                // A country without provinces gets the free-text field.
                if (names.isEmpty()) {
                    // Free-text province.
                    showProvinceList(false)
                    // Returns without filling the spinner.
                    return
                }
                // The province spinner of step 3-01.
                val spinner = binding.viewLayoutRegisterPetStep301.spRegisterPetStep3012ProvinceList
                // Sets the names behind the placeholder.
                SpinnerSet.setSpinner(requireContext(), spinner, names, getString(R.string.select_province))
                // The model of the preselected province, if any.
                val province = ProvinceModelData.getProvinceModelFromId(provinceID)
                // A known province is selected.
                if (province != null) {
                    // Looks up its position in the name list.
                    val index = names.indexOf(province.province_name)
                    // The same index rule as for countries.
                    if (index > 0) spinner.selectedIndex = index
                }
                // The list is shown only after it has items.
                showProvinceList(true)
            }

            override fun onError(error: JSONObject?) {}
        }, true)
    }

    /**
     * Step 3-01 reads the province from whichever of the spinner and the free-text field is
     * visible, so both the views and their rows are switched.
     */
    private fun showProvinceList(show: Boolean) {
        // The binding for step 3-01.
        val step301 = binding.viewLayoutRegisterPetStep301
        // The row of the province spinner.
        step301.rlSpinnerProvince.visibility = if (show) View.VISIBLE else View.GONE
        // The spinner itself.
        step301.spRegisterPetStep3012ProvinceList.visibility = if (show) View.VISIBLE else View.GONE
        // The row of the free-text field.
        step301.llEtProvince.visibility = if (show) View.GONE else View.VISIBLE
        // The free-text field itself.
        step301.etRegisterPetStep3012CustomProvince.visibility = if (show) View.GONE else View.VISIBLE
    }

    // endregion

    // region ******** Common helpers ********

    private fun setPlaceholderOnly(spinner: MaterialSpinner, placeholder: String) {
        // Replaces all items with the placeholder.
        spinner.setItems(mutableListOf(placeholder))
        // The placeholder is selected.
        spinner.selectedIndex = 0
    }

    /**
     * Scrolls to the top of the wizard.
     */
    private fun scrollToTop() {
        // Posted, so the scroll runs after the new step has been laid out.
        binding.registerScrollView.post {
            // Scrolls to the top.
            binding.registerScrollView.scrollTo(0, 0)
        }
    }

    /**
     * Returns null for empty text or text that does not match the pattern.
     */
    private fun parseDate(text: String?): Calendar? {
        // Empty text gives null.
        if (!CommonUtil.checkIfNotNull(text)) return null
        // A parse failure gives null.
        return try {
            // Locale.ENGLISH keeps the parse independent of the device language.
            val format = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
            // Strict parsing.
            format.isLenient = false
            // Starts from now, and is then set to the parsed date.
            val calendar = Calendar.getInstance()
            // The text is trimmed before parsing.
            calendar.time = format.parse(text!!.trim())!!
            // The parsed date.
            calendar
        } catch (e: Exception) {
            // Null on failure.
            null
        }
    }

    /**
     * Opens on the date already in the field (today when it is empty) and writes the pick as
     * dd/MM/yyyy, the pattern the step classes read.
     */
    private fun showDatePicker(editText: EditText, maxDateMillis: Long) {
        // Does nothing when there is no activity or it is finishing.
        if (activity == null || requireActivity().isFinishing) return
        // The field's own date, or today.
        val start = parseDate(editText.text?.toString()) ?: Calendar.getInstance()
        // For example, an implant field later than the registered date opens on the registered
        // date instead.
        if (start.timeInMillis > maxDateMillis) start.timeInMillis = maxDateMillis
        // The dialog sits on the host activity.
        val dialog = DatePickerDialog(
            requireActivity(),
            { _, year, monthOfYear, dayOfMonth ->
                val selectedDate = GregorianCalendar(year, monthOfYear, dayOfMonth)
                // The month from the picker is zero-based, as GregorianCalendar expects, so it is
                // passed on unchanged.
                editText.setText(DateTimeUtil.timeStampShortDate(selectedDate.timeInMillis))
            },
            start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)
        )
        // Dates after the cap cannot be picked.
        dialog.datePicker.maxDate = maxDateMillis
        // Shows the picker.
        dialog.show()
    }

    // endregion
}
