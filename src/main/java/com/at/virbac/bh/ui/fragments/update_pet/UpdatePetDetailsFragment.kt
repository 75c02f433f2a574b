/*
 * Shows one pet's stored details for editing, manages up to three pet photos in an image slider,
 * and sends the edited fields to the server. The host calls setData with a PetModel and a
 * PetFragmentListener; onViewCreated then binds the views, wires listeners and fills the form from
 * that model. Saving builds an UpdatePetModel from the form in isValidated, and callApi posts it;
 * a success response becomes a new PetModel handed to listener.onBack, while an error response is
 * spread over per-field error labels. Adding or deleting a photo replaces mPetModel with the
 * server's reply and re-runs setPetDetailsData, which redraws the slider and form. The camera and
 * gallery result launchers are registered in onAttach and unregistered in onDetach, and every
 * photo pick flows through them into the upload call.
 */
package com.at.virbac.bh.ui.fragments.update_pet

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.data.PetImage
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.PDialog
import com.at.virbac.bh.helper.RPCreator
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.SpinnerSet
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.helper.sliding.Animations.DescriptionAnimation
import com.at.virbac.bh.helper.sliding.Indicators.PagerIndicator
import com.at.virbac.bh.helper.sliding.SliderLayout
import com.at.virbac.bh.helper.sliding.SliderTypes.BaseSliderView
import com.at.virbac.bh.helper.sliding.SliderTypes.TextSliderView
import com.at.virbac.bh.helper.sliding.Tricks.ViewPagerEx
import com.at.virbac.bh.helper.ui.MobileNumberFilterUtil
import com.at.virbac.bh.listeners.PetFragmentListener
import com.at.virbac.bh.model.MultipartFile
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.model.UpdatePetModel
import com.at.virbac.bh.ui.dialog.DialogGeneric
import com.at.virbac.bh.ui.dialog.ShowDialog
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.ImageUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.ScrollViewUtil
import com.at.virbac.bh.util.StringUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.font.TextViewBold
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.at.virbac.bh.util.web.AsyncWebClient
import com.github.dhaval2404.imagepicker.ImagePicker
import com.hbb20.CountryCodePicker
import com.jaredrummler.materialspinner.MaterialSpinner
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.json.JSONObject

/**
 * Holds the pet being edited in mPetModel and the outgoing edit in mUpdatePetModel. The view
 * fields are nullable and are filled by bindViews during onViewCreated, so code that runs before
 * that point would fail on their non-null dereferences.
 */
class UpdatePetDetailsFragment : Fragment(
) {
    /**
     * Root view saved in onViewCreated; setPetDetailsData uses it to show or hide the
     * adopted-owner block.
     */
    var mView: View? = null
    /**
     * Receives onBack from the back button, the cancel button and a successful save, each passing
     * the pet model current at that moment.
     */
    var listener: PetFragmentListener? = null
    /**
     * Both launchers end in the same place: the picked image's Uri is turned into a file path and
     * uploaded by addPetProfilePicture.
     */
    private var startCameraActivity: ActivityResultLauncher<Intent>? = null
    private var startGalleryActivity: ActivityResultLauncher<Intent>? = null
    /**
     * Pet as last returned by the server; the add-image and delete-image responses replace it
     * wholesale.
     */
    private var mPetModel: PetModel? = null
    /**
     * Rebuilt from scratch on each isValidated call; callApi shows a "not found" dialog instead of
     * posting when it is still null.
     */
    private var mUpdatePetModel: UpdatePetModel? = null
    var imageSliderObj: SliderLayout? = null
    var pagerIndicator: PagerIndicator? = null

    /**
     * Slider page index: reset to 0 when images are drawn and updated by the page listener on each
     * page change.
     */
    var currentPetPosition: Int? = null


    private var mContext: Context? = null

    private var updatePetScrollView: ScrollView? = null
    private var etUpdatePetPetName: AppCompatEditText? = null
    private var etAdoptedPetOwnerName: AppCompatEditText? = null
    private var etAdoptedPetOwnerEmail: AppCompatEditText? = null
    private var isdAdoptedPicker: CountryCodePicker? = null

    private var etAdoptedPetOwnerMobile: AppCompatEditText? = null

    private var rgUpdatePetSterilised: RadioGroup? = null
    private var rbUpdatePetSterilisedYes: RadioButton? = null
    private var rbUpdatePetSterilisedNo: RadioButton? = null
    private var etUpdatePetPetMedicalCondition: AppCompatEditText? = null
    private var tvAreYouKusaRegistered: TextViewSemiBold? = null
    /**
     * Original text of the KUSA question label, captured in bindViews so handleErrors can put it
     * back after it has shown a server error in that same view.
     */
    private var kusaRegisteredLabel: CharSequence? = null
    private var radioGroupAreYouKusaRegistered: RadioGroup? = null
    private var radioButtonAreYouKusaRegisteredNo: RadioButton? = null
    private var radioButtonAreYouKusaRegisteredYes: RadioButton? = null

    private var etKusaRegistrationNumber: AppCompatEditText? = null
    private var etPetRegisteredName: AppCompatEditText? = null
    private var spDeceasedYear: MaterialSpinner? = null
    private var etMedicalInsuranceCompany: AppCompatEditText? = null
    private var etMedicalInsurancePolicyNumber: AppCompatEditText? = null
    private var etMedicalInsuranceCompanyPhone: AppCompatEditText? = null
    private var tvErrorUpdatePetPetName: TextViewMedium? = null
    private var tvErrorUpdatePetDeceasedYear: TextViewMedium? = null
    private var tvErrorUpdatePetPetSterilised: TextViewMedium? = null
    private var tvErrorUpdatePetPetRegName: TextViewMedium? = null
    private var tvErrorUpdatePetMedCon: TextViewMedium? = null
    private var tvErrorUpdatePetMedInsCon: TextViewMedium? = null
    private var tvErrorUpdatePetMedPolicyNum: TextViewMedium? = null
    private var tvErrorUpdatePetKusaRegistrationNumber: TextViewMedium? = null
    private var tvErrorUpdatePet03MedicalInsuranceCompanyPhone: TextViewMedium? = null

    /**
     * Image the delete button acts on: the first image after each redraw, then whichever page the
     * slider selects.
     */
    private var mCurrentVisiblePetImage: PetImage? = null
    /**
     * Remembers which SliderLayout already carries the page-change listener, so initializeSlider
     * attaches it once per slider instance rather than once per redraw.
     */
    private var pageListenerSlider: SliderLayout? = null
    private var isd_medical_spin: CountryCodePicker? = null
    /**
     * -1 when the model has no image list; otherwise the list size, capped at 3 by showImages.
     */
    private var mImageCount = -1
    /**
     * Entries for the year-of-death spinner: a placeholder at index 0, followed by years.
     */
    var yearList: MutableList<String> = ArrayList()
    var _pet_image_id: String? = null

    /**
     * Absolute path of the last temp file made by createImageFile.
     */
    var imageAbsolutePath: String? = null
    /**
     * Runs from onAttach because activity-result launchers have to be registered before the
     * fragment reaches the created state. Both callbacks ignore non-OK results and a null result
     * intent; otherwise they resolve the returned Uri to a path with ImageUtil.getPath and upload
     * it. The result intent must carry a Uri, since data.data is dereferenced with !!.
     */
    private fun registerActivity() {
        startCameraActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (null != data) {
                    addPetProfilePicture(ImageUtil.getPath(requireContext(), data.data!!))
                }
            }
        }
        startGalleryActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (null != data) {
                    val selectedUri: Uri = data.data!!
                    addPetProfilePicture(ImageUtil.getPath(requireContext(), selectedUri))
                }
            }
        }
    }


    /**
     * Pairs with registerActivity: a later attach registers fresh launchers rather than reusing
     * the old ones.
     */
    private fun unregisterActivity() {
        startCameraActivity?.unregister()
        startGalleryActivity?.unregister()
    }

    /**
     * Has to be called before the view is created, because onViewCreated reads mPetModel to fill
     * the form. With a null model, setPetDetailsData does nothing and the form stays empty.
     */
    fun setData(petModel: PetModel?, mListener: PetFragmentListener) {
        this.mPetModel = petModel
        listener = mListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates without attaching to the container; the fragment manager adds the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_update_pets_pet_details, null)
    }

    /**
     * Order matters here. mContext is set first because bindViews calls setMasterCountries, which
     * reads it. bindViews must run before setListeners and setPetDetailsData, since both
     * dereference the bound fields. setListeners also runs before the form is filled, so the KUSA
     * text watcher is already live while setPetDetailsData writes the registration number.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext = requireContext()
        mView = view
        bindViews(view)
        setListeners()
        setPetDetailsData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerActivity()
    }

    override fun onDetach() {
        unregisterActivity()
        super.onDetach()
    }

    /**
     * Uploads one picture as a multipart request with action "pet/add-pet-image". It needs a
     * non-empty path and a model with a pet id; otherwise it only shows a one-button "image not
     * found" dialog. A reply becomes the new mPetModel, and setPetDetailsData redraws the slider
     * and form. onError is empty, so this fragment shows nothing of its own on failure.
     */
    private fun addPetProfilePicture(picturePath: String?) {
        if (CommonUtil.checkIfNotNull(picturePath)
            && mPetModel != null && CommonUtil.checkIfNotNull(mPetModel!!.get_pet_id())
        ) {
            val params = RequestParams()
            params.put("action", "pet/add-pet-image")
            val files: MutableList<MultipartFile> = ArrayList()
            val file = MultipartFile()
            // Part key "pet_image" carries the file path as its value, together with a generic
            // image media type.
            file.setKey("pet_image")
            file.setValue(picturePath)
            file.setMediaType("image/*".toMediaTypeOrNull().toString())
            files.add(file)
            // Second multipart part sends the pet id as a plain field alongside the file.
            files.add(MultipartFile("_pet_id", mPetModel!!.get_pet_id()))
            AsyncWebClient.getInstance().getMultipartData(requireActivity(),
                object : AsyncWebClient.WebServiceCallback {
                    override fun onData(dataObject: JSONObject?) {
                        dataObject?.let {
                            this@UpdatePetDetailsFragment.mPetModel = PetModel(it)
                            setPetDetailsData()
                        }
                    }

                    override fun onError(error: JSONObject?) {
                    }
                }, true, params, files)
        } else {
            // The callbacks are empty, so the dialog only informs; dismissing it changes no state.
            DialogGeneric.getInstance(mContext!!, DialogGeneric.DialogType.ONE_BUTTON, object : DialogGeneric.CallBack {
                override fun onOK() {
                }

                override fun onCancel() {
                }
            }).setMessage(StringUtil.getStringFromResource(mContext!!, R.string.image_not_found)).show()
        }
    }

    /**
     * Deletes the image currently shown in the slider, identified by mCurrentVisiblePetImage's id
     * together with the pet id. With no current image or no id, it only shows an "already deleted"
     * dialog. As with uploads, the reply replaces mPetModel and the screen is redrawn, which
     * resets the current image to the first one left.
     */
    internal fun deletePetProfilePicture() {
        if (mCurrentVisiblePetImage != null && CommonUtil.checkIfNotNull(mCurrentVisiblePetImage!!.get_petImageId())) {
            val params = RequestParams()
            params.put("action", "pet/delete-pet-image")
            params.put("_pet_id", mPetModel!!.get_pet_id())
            params.put("_pet_image_id", mCurrentVisiblePetImage!!.get_petImageId())

            AsyncWebClient.getInstance().getData(requireActivity(), params,
                object : AsyncWebClient.WebServiceCallback {
                    override fun onData(dataObject: JSONObject?) {
                        dataObject?.let {
                            mPetModel = PetModel(it)
                            setPetDetailsData()
                        }
                    }

                    override fun onError(error: JSONObject?) {
                    }
                }, true)
        } else {
            DialogGeneric.getInstance(mContext!!, DialogGeneric.DialogType.ONE_BUTTON, object : DialogGeneric.CallBack {
                override fun onOK() {
                }

                override fun onCancel() {
                }
            }).setMessage(StringUtil.getStringFromResource(mContext!!, R.string.image_already_deleted)).show()
        }
    }

    /**
     * Makes an empty JPEG file in the app's external Pictures directory, named like
     * JPEG_<yyyyMMdd_HHmmss>_<random digits>.jpg, because File.createTempFile inserts random
     * characters between the prefix and the suffix. When getExternalFilesDir returns null,
     * createTempFile falls back to the default temp directory. The path is kept in
     * imageAbsolutePath.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        imageAbsolutePath = image.absolutePath
        return image
    }

    /**
     * Starts the system camera with EXTRA_OUTPUT set to a content Uri for a new temp file, so the
     * camera writes the full-size image there. It does nothing when no activity can handle
     * ACTION_IMAGE_CAPTURE, or when the file cannot be created.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                ShowDialog.showInfoMsg(mContext!!, "Please give permissions")
            }
            if (photoFile != null) {
                // The authority read from resources has to match the FileProvider declared in the
                // manifest, or getUriForFile throws.
                val photoURI = FileProvider.getUriForFile(requireContext(), getString(R.string.file_provider_authority), photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startCameraActivity!!.launch(takePictureIntent)
            }
        }
    }

    /**
     * Two-button chooser where OK opens the camera and Cancel opens the gallery. Both paths use
     * ImagePicker to compress the result to about 800 KB and to limit it to 800×800 pixels. The
     * built intent goes to the matching launcher, and the result comes back through the callbacks
     * set up in registerActivity.
     */
    private fun showFilePicker() {
        DialogGeneric.getInstance(requireContext(), DialogGeneric.DialogType.TWO_BUTTONS,
            object : DialogGeneric.CallBack {
                override fun onOK() {
                    ImagePicker.with(requireActivity()).cameraOnly().compress(800).maxResultSize(800, 800).createIntent { intent -> startCameraActivity?.launch(intent) }
                }

                override fun onCancel() {
                    ImagePicker.with(requireActivity()).galleryOnly().compress(800).maxResultSize(800, 800).createIntent { intent -> startGalleryActivity?.launch(intent) }
                }
            }).setHeader(DialogGeneric.DialogHeader.PLEASE_NOTE).setMessage("Select image from gallery or open camera").setOKButtonFontColour("#FFFFFF").setCancelButtonFontColour("#FFFFFF").setOKButtonBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_create_an_account
                )
            ).setCancelButtonBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_create_an_account
                )
            ).setOKButtonText(getString(R.string.camera)).setCancelButtonText(getString(R.string.gallery)).show()
    }

    /**
     * Requests the storage/media and camera permissions together; RxPermissions.request emits true
     * only when every requested permission is granted. A grant opens the picker dialog; a denial
     * shows a long toast.
     */
    private fun getPermissions() {
        val rxPermissions = RxPermissions(requireActivity())
        // S_V2 is API 32, so this branch covers API 33 and later, where READ_MEDIA_IMAGES replaces
        // WRITE_EXTERNAL_STORAGE.
        val observable: Observable<Boolean> = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            rxPermissions.request(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        } else {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        }
        observable.subscribe { granted ->
            if (granted) {
                showFilePicker()
            } else {
                Toast.makeText(activity, getString(R.string.permission_request_denied), Toast.LENGTH_LONG).show()
            }
        }
    }


    /**
     * Rebuilds the year list and preselects the pet's year of death. The preselect happens only
     * when the stored year is non-empty, not "0", four characters long and the pet is flagged
     * deceased ("1"). For example, with current year Y and a stored year of Y-9, the loop below
     * finds it at index 10. If any condition fails, the spinner falls back to index 0, the
     * placeholder.
     */
    private fun setYearSpinner() {
        val year = Calendar.getInstance()[Calendar.YEAR]
        yearList = ArrayList()
        yearList.add(StringUtil.getStringFromResource(mContext!!, R.string.year_of_passing))
        // downTo is inclusive, so this adds 50 years (Y down to Y-49), giving 51 entries with the
        // placeholder.
        for (i in year downTo year - 49) {
            yearList.add("" + i)
        }
        SpinnerSet.setSpinner(mContext!!, spDeceasedYear, yearList, "")
        if (mPetModel != null && CommonUtil.checkIfNotNull(mPetModel!!.getPetDeceasedYear())) {
            if (mPetModel!!.getPetDeceasedYear() != "0") {
                if (mPetModel!!.getPetDeceasedYear().length == 4) {
                    if (mPetModel!!.getPetIsDeceased() == "1") {
                        for (index in yearList.indices) if (yearList[index] == mPetModel!!.getPetDeceasedYear()) {
                            spDeceasedYear!!.selectedIndex = index
                            return
                        }
                        // A deceased pet whose year lies outside the 50-year range leaves the
                        // selection as SpinnerSet set it, instead of forcing index 0.
                        return
                    }
                }
            }
        }
        spDeceasedYear!!.selectedIndex = 0
    }

    /**
     * Switches between the slider and the empty state. With images, it makes the first image
     * current, builds up to three trimmed URLs, hides the default picture and the upload hint, and
     * shows the delete icon, the slider and the indicator. With a null or empty list, it shows the
     * default picture and the upload hint and hides the slider.
     */
    private fun showImages(petImageArrayList: ArrayList<PetImage>?) {
        mImageCount = -1
        if (petImageArrayList != null) {
            mImageCount = petImageArrayList.size
        }
        if (petImageArrayList != null && mImageCount > 0) {
            currentPetPosition = 0
            // At most three images are shown in the slider
            mImageCount = if (3 < mImageCount) 3 else mImageCount
            mCurrentVisiblePetImage = petImageArrayList[0]
            // Sized to the capped count: a model with 5 images gives 3 URLs, taken from list
            // indices 0 to 2 in order.
            val url_maps: Array<String?> = arrayOfNulls(mImageCount)
            for (index in 0 until mImageCount) {
                url_maps[index] = petImageArrayList.get(index).getPetImageUrl().trim()
            }
            imvDefaultPetImages!!.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.imv_delete_pet_image).visibility = View.VISIBLE
            requireView().findViewById<TextViewMedium>(R.id.tv_upload_image).visibility = View.GONE
            imageSliderObj!!.visibility = View.VISIBLE
            // Auto-cycling is stopped before the rebuild; initializeSlider restarts it only when
            // there is more than one page.
            imageSliderObj!!.stopAutoCycle()
            pagerIndicator!!.visibility = View.VISIBLE
            initializeSlider(url_maps)
        } else {
            imvDefaultPetImages!!.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the delete icon's space in the layout while it is
            // hidden.
            requireView().findViewById<ImageView>(R.id.imv_delete_pet_image).visibility = View.INVISIBLE
            requireView().findViewById<TextViewMedium>(R.id.tv_upload_image).visibility = View.VISIBLE
            imageSliderObj!!.visibility = View.GONE
            pagerIndicator!!.visibility = View.GONE
            _pet_image_id = ""
        }
    }

    /**
     * Clears the slider and adds one CenterInside page per URL. Failures from removal or from a
     * single page are swallowed, so one bad URL does not stop the rest. A null array leaves the
     * slider empty. The indicator, the transformer and the description animation are set after the
     * pages are added.
     */
    private fun initializeSlider(url_maps: Array<String?>?) {
        try {
            imageSliderObj!!.removeAllSliders()
        } catch (e: Exception) {
        }
        url_maps ?: return
        val size = url_maps.size
        for (i in 0 until size) {
            try {
                val textSliderView: BaseSliderView = object : TextSliderView(context) {}
                textSliderView.image(url_maps[i]).setScaleType(BaseSliderView.ScaleType.CenterInside)
                imageSliderObj!!.addSlider(textSliderView)
                // One page listener is added per slider view; later redraws reuse it.
                if (pageListenerSlider !== imageSliderObj) {
                imageSliderObj!!.addOnPageChangeListener(object : ViewPagerEx.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        if (mPetModel != null) {
                            try {
                                mCurrentVisiblePetImage = mPetModel!!.getPetImageArrayList().get(position)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        currentPetPosition = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
                pageListenerSlider = imageSliderObj
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        imageSliderObj!!.setPresetTransformer(SliderLayout.Transformer.Default)
        imageSliderObj!!.setCustomIndicator(pagerIndicator)
        imageSliderObj!!.setCustomAnimation(DescriptionAnimation())
        // A single page gets no auto-cycle; several pages advance every 6000 ms.
        if (size > 1) {
            imageSliderObj!!.setDuration(6000L)
            imageSliderObj!!.startAutoCycle()
        }
    }

    /**
     * Hides the keyboard, clears old errors and posts the parameters that RPCreator builds from
     * mUpdatePetModel. A reply goes to handleResponse; an error reply goes to handleErrors, which
     * shows each reported field error.
     */
    private fun callApi() = try {
        KeyboardUtil.hideSoftKeyboard(activity)
        clearErrorMessages()
        if (mUpdatePetModel != null) {
            AsyncWebClient.getInstance().getData(requireActivity(),
                RPCreator.getUpdatePetDetailsParam(mUpdatePetModel, true), object : AsyncWebClient.WebServiceCallback {
                    override fun onData(data: JSONObject?) {
                        data?.let {
                            try {
                                handleResponse(it)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Sits outside both the let and the try, so the progress dialog is
                        // dismissed even when the reply is null or cannot be parsed.
                        PDialog.dismissProgressDialog()
                    }

                    override fun onError(error: JSONObject?) {
                        handleErrors(error)
                    }
                }, true)
        } else {
            DialogGeneric.getInstance(mContext!!, DialogGeneric.DialogType.ONE_BUTTON, object : DialogGeneric.CallBack {
                override fun onOK() {
                }

                override fun onCancel() {
                }
            }).setMessage(StringUtil.getStringFromResource(mContext!!, R.string.updated_pet_data_not_found)).show()
        }
    } catch (e: Throwable) {
        throw e
    }


    /**
     * Wraps the updated pet from the reply in a PetModel and hands it to the host through onBack;
     * a null reply or a missing listener does nothing.
     */
    private fun handleResponse(jsonObject: JSONObject?) {
        jsonObject?.let {
            val petModel = PetModel(it)
            listener?.onBack(petModel)
        }
    }

    /**
     * Each known key in the error object maps to one label. A present key sets that label's text,
     * shows it and scrolls to it; an absent key hides the label. The checks run in the order
     * below, so scroll requests come in that field order. A null error object changes nothing,
     * leaving the labels as callApi cleared them.
     */
    private fun handleErrors(errorObject: JSONObject?) {
        errorObject?.let {
            if (CommonUtil.checkObject(it, "_pet_id")) {
                tvErrorUpdatePetPetName!!.text = it.optString("_pet_id")
                tvErrorUpdatePetPetName!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(updatePetScrollView, tvErrorUpdatePetPetName, 0)
            } else {
                tvErrorUpdatePetPetName!!.visibility = View.GONE
            }
            if (CommonUtil.checkObject(it, "pet_sterialize")) {
                tvErrorUpdatePetPetSterilised!!.text = it.optString("pet_sterialize")
                tvErrorUpdatePetPetSterilised!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(updatePetScrollView, tvErrorUpdatePetPetSterilised, 0)
            } else {
                tvErrorUpdatePetPetSterilised!!.visibility = View.GONE
            }
            if (CommonUtil.checkObject(it, "pet_deceased_year")) {
                tvErrorUpdatePetDeceasedYear!!.text = it.optString("pet_deceased_year")
                tvErrorUpdatePetDeceasedYear!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(updatePetScrollView, tvErrorUpdatePetDeceasedYear, 0)
            } else {
                tvErrorUpdatePetDeceasedYear!!.visibility = View.GONE
            }

            // The KUSA question label doubles as its own error label: an error replaces the
            // question text, and no error restores the text saved in kusaRegisteredLabel.
            if (CommonUtil.checkObject(it, "pet_kusa_reg_conf")) {
                tvAreYouKusaRegistered!!.text = it.optString("pet_kusa_reg_conf")
                tvAreYouKusaRegistered!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(updatePetScrollView, tvAreYouKusaRegistered, 0)
            } else {
                tvAreYouKusaRegistered!!.text = kusaRegisteredLabel
                tvAreYouKusaRegistered!!.visibility = View.VISIBLE
            }

            if (CommonUtil.checkObject(it, "pet_kusa_reg")) {
                tvErrorUpdatePetKusaRegistrationNumber!!.text = it.optString("pet_kusa_reg")
                tvErrorUpdatePetKusaRegistrationNumber!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(updatePetScrollView, tvErrorUpdatePetKusaRegistrationNumber, 0)
            } else {
                tvErrorUpdatePetKusaRegistrationNumber!!.visibility = View.GONE
            }
            if (CommonUtil.checkObject(it, "pet_reg_name")) {
                tvErrorUpdatePetPetRegName!!.text = it.optString("pet_reg_name")
                tvErrorUpdatePetPetRegName!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(updatePetScrollView, tvErrorUpdatePetPetRegName, 0)
            } else {
                tvErrorUpdatePetPetRegName!!.visibility = View.GONE
            }
            if (CommonUtil.checkObject(it, "pet_med_cond")) {
                tvErrorUpdatePetMedCon!!.text = it.optString("pet_med_cond")
                tvErrorUpdatePetMedCon!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(updatePetScrollView, tvErrorUpdatePetMedCon, 0)
            } else {
                tvErrorUpdatePetMedCon!!.visibility = View.GONE
            }
            if (CommonUtil.checkObject(it, "insurance_company_name")) {
                tvErrorUpdatePetMedInsCon!!.text = it.optString("insurance_company_name")
                tvErrorUpdatePetMedInsCon!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(updatePetScrollView, tvErrorUpdatePetMedInsCon, 0)
            } else {
                tvErrorUpdatePetMedInsCon!!.visibility = View.GONE
            }
            if (CommonUtil.checkObject(it, "pet_policy_no")) {
                tvErrorUpdatePetMedPolicyNum!!.text = it.optString("pet_policy_no")
                tvErrorUpdatePetMedPolicyNum!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(updatePetScrollView, tvErrorUpdatePetMedPolicyNum, 0)
            } else {
                tvErrorUpdatePetMedPolicyNum!!.visibility = View.GONE
            }
            // The ISD and phone errors share one label. When both keys arrive, the phone message
            // set below overwrites this ISD text.
            if (CommonUtil.checkObject(it, "pet_insurance_isd")) {
                tvErrorUpdatePet03MedicalInsuranceCompanyPhone!!.text = it.optString("pet_insurance_isd")
                tvErrorUpdatePet03MedicalInsuranceCompanyPhone!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(updatePetScrollView, tvErrorUpdatePet03MedicalInsuranceCompanyPhone, 0)
            } else {
                tvErrorUpdatePet03MedicalInsuranceCompanyPhone!!.visibility = View.GONE
            }
            if (CommonUtil.checkObject(it, "pet_insurance_phone")) {
                tvErrorUpdatePet03MedicalInsuranceCompanyPhone!!.text = it.optString("pet_insurance_phone")
                tvErrorUpdatePet03MedicalInsuranceCompanyPhone!!.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(updatePetScrollView, tvErrorUpdatePet03MedicalInsuranceCompanyPhone, 0)
            } else if (!CommonUtil.checkObject(it, "pet_insurance_isd")) {
                // The ISD and phone errors share one view; keep an ISD error visible
                tvErrorUpdatePet03MedicalInsuranceCompanyPhone!!.visibility = View.GONE
            }

            // The adopted-owner error labels are looked up by id on each use instead of through
            // cached fields.
            if (CommonUtil.checkObject(it, "pet_adopted_owner_name")) {
                val textViewMedium = requireView().findViewById<TextViewMedium>(R.id.tv_error_adopted_pet_owner_information_name)
                textViewMedium.text = it.optString("pet_adopted_owner_name")
                textViewMedium.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(updatePetScrollView, textViewMedium, 0)
            } else {
                requireView().findViewById<TextViewMedium>(R.id.tv_error_adopted_pet_owner_information_name).visibility = View.GONE
            }

            if (CommonUtil.checkObject(it, "pet_adopted_owner_email")) {
                val textViewMedium = requireView().findViewById<TextViewMedium>(R.id.tv_error_adopted_pet_owner_information_email)
                textViewMedium.text = it.optString("pet_adopted_owner_email")
                textViewMedium.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(updatePetScrollView, textViewMedium, 0)
            } else {
                requireView().findViewById<TextViewMedium>(R.id.tv_error_adopted_pet_owner_information_email).visibility = View.GONE
            }

            // Shares the cell-number label with the mobile error; when both keys are present, the
            // mobile message below wins.
            if (CommonUtil.checkObject(it, "pet_adopted_owner_isd")) {
                val textViewMedium = requireView().findViewById<TextViewMedium>(R.id.tv_error_adopted_pet_owner_information_cell_number)
                textViewMedium.text = it.optString("pet_adopted_owner_isd")
                textViewMedium.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(updatePetScrollView, textViewMedium, 0)
            } else {
                requireView().findViewById<TextViewMedium>(R.id.tv_error_adopted_pet_owner_information_cell_number).visibility = View.GONE
            }

            if (CommonUtil.checkObject(it, "pet_adopted_owner_mobile")) {
                val textViewMedium = requireView().findViewById<TextViewMedium>(R.id.tv_error_adopted_pet_owner_information_cell_number)
                textViewMedium.text = it.optString("pet_adopted_owner_mobile")
                textViewMedium.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(updatePetScrollView, textViewMedium, 0)
            } else if (!CommonUtil.checkObject(it, "pet_adopted_owner_isd")) {
                // The ISD and mobile errors share one view; keep an ISD error visible
                requireView().findViewById<TextViewMedium>(R.id.tv_error_adopted_pet_owner_information_cell_number).visibility = View.GONE
            }

        }
    }

    /**
     * Does nothing without a model. Otherwise it rebuilds the year spinner and the slider, then
     * rewrites every edit field and read-only label from the model. Because it runs again after
     * each image upload or delete, text typed before those calls is replaced by the server's
     * values.
     */
    private fun setPetDetailsData() {
        if (mPetModel != null) {
            setYearSpinner()
            showImages(mPetModel!!.getPetImageArrayList())

            etUpdatePetPetName!!.setText(mPetModel!!.getPetName())
            etPetRegisteredName!!.setText(mPetModel!!.getPetRegName())

            etUpdatePetPetMedicalCondition!!.setText(mPetModel!!.getPetMedCond())
            etMedicalInsuranceCompany!!.setText(mPetModel!!.getInsuranceCompanyName())
            etMedicalInsuranceCompanyPhone!!.setText(mPetModel!!.getPetInsurancePhone())
            etMedicalInsurancePolicyNumber!!.setText(mPetModel!!.getPetPolicyNo())
            // Setting this text fires the KUSA watcher from setListeners, which ticks Yes or No;
            // the radio assignment further down runs afterwards, so the model's KUSA flag decides
            // the final state.
            etKusaRegistrationNumber!!.setText(mPetModel!!.getPetKusaReg())

            requireView().findViewById<TextViewSemiBold>(R.id.tv_species).text = mPetModel!!.getSpeciesName()
            requireView().findViewById<TextViewSemiBold>(R.id.tv_breed).text = mPetModel!!.getBreedName()

            requireView().findViewById<TextViewSemiBold>(R.id.tv_pet_color).text = mPetModel!!.getPetColour()
            requireView().findViewById<TextViewSemiBold>(R.id.tv_pet_marking).text = mPetModel!!.getPetMarkings()
            requireView().findViewById<TextViewBold>(R.id.tv_update_date_chip_details_chip_number_value).text = mPetModel!!.getPetChipNo()
            requireView().findViewById<TextViewSemiBold>(R.id.tv_year_of_birth).text = mPetModel!!.getPetDateOfBirth()
            requireView().findViewById<TextViewBold>(R.id.tv_update_date_chip_details_date_implanted_value).text = mPetModel!!.getPetChipImplantDate()
            requireView().findViewById<TextViewBold>(R.id.tv_update_date_chip_details_date_registered_value).text = mPetModel!!.getPetRegDate()
            requireView().findViewById<TextViewBold>(R.id.tv_update_date_chip_details_vet_practise_number_value).text = mPetModel!!.getPetVetWelPractice()
            requireView().findViewById<TextViewBold>(R.id.tv_update_date_chip_details_vet_practise_name_value).text = mPetModel!!.getPetVetWelName()
            requireView().findViewById<TextViewBold>(R.id.tv_update_date_chip_details_person_who_implanted_the_chip_value).text = mPetModel!!.getChipImplPerName()

            // The stored ISD is converted by CommonUtil.getCountryCode before being applied to the
            // picker.
            val insuranceCountryCode = CommonUtil.getCountryCode(mPetModel!!.getPetInsuranceISD())
            isd_medical_spin!!.setCountryForPhoneCode(insuranceCountryCode)
            // The lambda trim strips spaces and control characters, so " 1 " counts as sterilised,
            // while "0", "" or any other value selects No.
            if (mPetModel!!.getPetSterialize().trim { it <= ' ' }.equals("1", ignoreCase = true)) rbUpdatePetSterilisedYes!!.isChecked = true else rbUpdatePetSterilisedNo!!.isChecked = true
            if (mPetModel!!.getPetKusaRegConf().trim { it <= ' ' } == "1") radioButtonAreYouKusaRegisteredYes!!.isChecked = true else radioButtonAreYouKusaRegisteredNo!!.isChecked = true
            // Pets last updated by a welfare organisation get welfare wording on the two practice
            // labels; for other pets the labels keep their text from the layout.
            if (mPetModel!!.getPetUpdateByType().trim { it <= ' ' } == "welfare") {
                requireView().findViewById<TextViewMedium>(R.id.tv_update_date_chip_details_vet_practise_name_).text = StringUtil.getStringFromResource(mContext!!, R.string.welfare_name_)
                requireView().findViewById<TextViewMedium>(R.id.tv_update_date_chip_details_vet_practise_number_).text = StringUtil.getStringFromResource(mContext!!, R.string.welfare_npo_number_)
            }
            // Hidden first, then shown again only for a welfare user whose pet model says to show
            // adopted-owner details, so the block cannot stay visible from an earlier fill.
            mView!!.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_03_adopted_pet_owner_info).visibility = View.GONE
            if (SessionManager.getInstance().getUserType() == UserType.WELFARE) {
                if (mPetModel!!.isPetAdoptedOwnerDetailsToShow()) {
                    mView!!.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_03_adopted_pet_owner_info).visibility = View.VISIBLE
                    etAdoptedPetOwnerName!!.setText(mPetModel!!.getPetAdoptedOwnerName())
                    etAdoptedPetOwnerEmail!!.setText(mPetModel!!.getPetAdoptedOwnerEmail())

                    val countryCode = CommonUtil.getCountryCode(mPetModel!!.getPetAdoptedOwnerISD())
                    isdAdoptedPicker!!.setCountryForPhoneCode(countryCode)
                    etAdoptedPetOwnerMobile!!.setText(mPetModel!!.getPetAdoptedOwnerMobile())
                }
            }
        }
    }

    /**
     * Wires input filtering and live validation for the phone, email and mobile fields, the KUSA
     * number/radio sync, and the buttons for back, cancel, save, add image and delete image.
     */
    private fun setListeners() {
        MobileNumberFilterUtil.setMobileNumberIntentFilter(mContext, etMedicalInsuranceCompanyPhone)
        TextChangedListenerUtil.addAfterTextChanged(etMedicalInsuranceCompanyPhone) { editable -> Validators.validateMobileNo(mContext, editable.toString(), tvErrorUpdatePet03MedicalInsuranceCompanyPhone, false) }

        etKusaRegistrationNumber!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any non-empty registration number ticks Yes; clearing the field ticks No.
                if (CommonUtil.checkIfNotNull(s.toString())) {
                    radioButtonAreYouKusaRegisteredYes!!.isChecked = true
                    radioButtonAreYouKusaRegisteredNo!!.isChecked = false
                } else {
                    radioButtonAreYouKusaRegisteredNo!!.isChecked = true
                    radioButtonAreYouKusaRegisteredYes!!.isChecked = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        TextChangedListenerUtil.addAfterTextChanged(etAdoptedPetOwnerMobile) { editable ->
            if (CommonUtil.checkIfNotNull(editable.toString().trim())) {
                // Validation runs only for non-empty input, and a valid number hides the error
                // label. Clearing the field leaves the label as it was.
                if (Validators.validateMobileNo(mContext, editable.toString().trim(), requireView().findViewById(R.id.tv_error_adopted_pet_owner_information_cell_number))) {
                    requireView().findViewById<TextViewMedium>(R.id.tv_error_adopted_pet_owner_information_cell_number).visibility = View.GONE
                }
            }
        }
        TextChangedListenerUtil.addAfterTextChanged(etAdoptedPetOwnerEmail) { editable ->
            if (CommonUtil.checkIfNotNull(editable.toString().trim())) {
                if (Validators.validateEmailAddress(mContext, editable.toString().trim(), requireView().findViewById(R.id.tv_error_adopted_pet_owner_information_email)))
                    requireView().findViewById<TextViewMedium>(R.id.tv_error_adopted_pet_owner_information_email).visibility = View.GONE
            }
        }
        // Back and cancel both return the current model without saving anything.
        requireView().findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener { listener?.onBack(mPetModel) }
        // Save builds the request model in isValidated and posts it through callApi.
        requireView().findViewById<TextViewMedium>(R.id.btn_update_pet_save).setOnClickListener { if (isValidated()) callApi() }
        requireView().findViewById<TextViewMedium>(R.id.btn_update_pet_cancel).setOnClickListener { listener?.onBack(mPetModel) }
        requireView().findViewById<ImageView>(R.id.imv_add_pet_images).setOnClickListener {
            // Adding is allowed only while the model holds fewer than 3 images, matching the
            // three-image cap in the slider; at 3 or more an error dialog is shown instead.
            if (mPetModel!!.getPetImageArrayList().size < 3) {
                _pet_image_id = ""
                getPermissions()
            } else {
                val dialog = DialogGeneric.getInstance(mContext!!, DialogGeneric.DialogType.ONE_BUTTON)
                dialog.setHeader(DialogGeneric.DialogHeader.ERROR)
                dialog.setMessage(StringUtil.getStringFromResource(R.string.you_already_have_the_max))
                dialog.setOnDismissListener { }
                dialog.show()
            }
        }
        // Deletion waits for confirmation; only the Yes button calls deletePetProfilePicture.
        requireView().findViewById<ImageView>(R.id.imv_delete_pet_image).setOnClickListener {
            DialogGeneric.getInstance(mContext!!, DialogGeneric.DialogType.TWO_BUTTONS, object : DialogGeneric.CallBack {
                override fun onOK() {
                    deletePetProfilePicture()
                }

                override fun onCancel() {
                }
            })
                .setOKButtonText(StringUtil.getStringFromResource(mContext!!, R.string.yes_cap)).setCancelButtonText(StringUtil.getStringFromResource(mContext!!, R.string.no_cap)).setMessage(StringUtil.getStringFromResource(mContext!!, R.string.do_you_really_want_to_delete_this_photo)).show()
        }
    }

    /**
     * Clears old errors and builds a fresh UpdatePetModel with is_first_update set. Values the
     * screen does not edit (species, breed, gender, birth date, colour, markings) are copied from
     * mPetModel; edited values come from the views, trimmed. Yes/No radio pairs become "1" or "0".
     * It returns true on every path, so field checking is done by the server and reported back
     * through handleErrors.
     */
    private fun isValidated(): Boolean {
        clearErrorMessages()
        mUpdatePetModel = UpdatePetModel()
        mUpdatePetModel!!.is_first_update = true
        mUpdatePetModel!!.pet_id = mPetModel!!.get_pet_id()
        mUpdatePetModel!!.pet_name = etUpdatePetPetName!!.text.toString().trim { it <= ' ' }
        mUpdatePetModel!!.pet_species_id = mPetModel!!.getPetSpeciesId()
        mUpdatePetModel!!.pet_breed_id = mPetModel!!.getPetBreedId()
        mUpdatePetModel!!.pet_other_breed_name = mPetModel!!.getBreedName()
        mUpdatePetModel!!.pet_gender_id = mPetModel!!.getPetGenderId()
        mUpdatePetModel!!.pet_sterialize = if (rbUpdatePetSterilisedYes!!.isChecked) "1" else "0"
        mUpdatePetModel!!.pet_kusa_reg_conf = if (radioButtonAreYouKusaRegisteredYes!!.isChecked) "1" else "0"
        mUpdatePetModel!!.pet_dob = mPetModel!!.getPetDateOfBirth()
        // The size check keeps the spinner's selected index inside its item list before it is
        // read.
        if (spDeceasedYear!!.getItems<String>()?.isNotEmpty() == true) {
            if (spDeceasedYear!!.getItems<String>().size > spDeceasedYear!!.selectedIndex) {
                // Index 0 sends the placeholder text from yearList as the year, for example when
                // no year of death is chosen.
                mUpdatePetModel!!.pet_deceased_year = spDeceasedYear!!.getItems<String>()[spDeceasedYear!!.selectedIndex]
            }
        }
        mUpdatePetModel!!.pet_colour = mPetModel!!.getPetColour()
        mUpdatePetModel!!.pet_markings = mPetModel!!.getPetMarkings()
        mUpdatePetModel!!.pet_med_cond = etUpdatePetPetMedicalCondition!!.text.toString().trim { it <= ' ' }
        mUpdatePetModel!!.pet_kusa_reg = etKusaRegistrationNumber!!.text.toString().trim { it <= ' ' }
        mUpdatePetModel!!.pet_reg_name = etPetRegisteredName!!.text.toString().trim { it <= ' ' }
        mUpdatePetModel!!.insurance_company_name = etMedicalInsuranceCompany!!.text.toString().trim { it <= ' ' }
        mUpdatePetModel!!.pet_policy_no = etMedicalInsurancePolicyNumber!!.text.toString().trim { it <= ' ' }
        mUpdatePetModel!!.pet_insurance_phone = etMedicalInsuranceCompanyPhone!!.text.toString().trim { it <= ' ' }
        // The insurance ISD is sent as the picker returns it, while the adopted-owner ISD below is
        // trimmed and has any "+" removed, so "+27" becomes "27".
        mUpdatePetModel!!.pet_insurance_phone_isd = isd_medical_spin!!.selectedCountryCode

        // The adopted-owner fields are filled only under the same welfare and show-details
        // conditions that make their inputs visible; otherwise they keep UpdatePetModel's
        // defaults.
        if (SessionManager.getInstance().getUserType() == UserType.WELFARE) {
            if (mPetModel!!.isPetAdoptedOwnerDetailsToShow()) {
                mUpdatePetModel!!.pet_adopted_owner_name = etAdoptedPetOwnerName!!.text.toString().trim()
                mUpdatePetModel!!.pet_adopted_owner_email = etAdoptedPetOwnerEmail!!.text.toString().trim()
                mUpdatePetModel!!.pet_adopted_owner_isd = isdAdoptedPicker!!.selectedCountryCode.trim { it <= ' ' }.replace("+", "")
                mUpdatePetModel!!.pet_adopted_owner_mobile = etAdoptedPetOwnerMobile!!.text.toString().trim()
            }
        }
        return true
    }

    /**
     * Every lookup uses a non-null cast, so a missing id or a different view type in the layout
     * fails here, at view creation. The last two calls need the pickers and error labels already
     * bound, so they stay at the end.
     */
    private fun bindViews(view: View?) {
        updatePetScrollView = view!!.findViewById<View>(R.id.update_pet_scroll_view) as ScrollView
        etUpdatePetPetName = view.findViewById<View>(R.id.et_update_pet_pet_name) as AppCompatEditText
        etAdoptedPetOwnerName = view.findViewById<View>(R.id.et_adopted_pet_owner_information_name) as AppCompatEditText
        etAdoptedPetOwnerEmail = view.findViewById<View>(R.id.et_adopted_pet_owner_information_email) as AppCompatEditText

        isdAdoptedPicker = view.findViewById<View>(R.id.ccp_isd_spin_adopted_pet_owner_contacts) as CountryCodePicker


        etAdoptedPetOwnerMobile = view.findViewById<View>(R.id.et_adopted_pet_owner_information_cell_number) as AppCompatEditText
        rgUpdatePetSterilised = view.findViewById<View>(R.id.rg_update_pet_sterilised) as RadioGroup
        rbUpdatePetSterilisedYes = view.findViewById<View>(R.id.rb_update_pet_sterilised_yes) as RadioButton
        rbUpdatePetSterilisedNo = view.findViewById<View>(R.id.rb_update_pet_sterilised_no) as RadioButton
        // These paired listeners keep the two sterilised buttons mutually exclusive. Setting a
        // CompoundButton to the state it already has does not notify its listener again, so each
        // change settles after one round.
        rbUpdatePetSterilisedYes!!.setOnCheckedChangeListener { buttonView, isChecked -> rbUpdatePetSterilisedYes!!.isChecked = isChecked; rbUpdatePetSterilisedNo!!.isChecked = !isChecked }
        rbUpdatePetSterilisedNo!!.setOnCheckedChangeListener { buttonView, isChecked -> rbUpdatePetSterilisedNo!!.isChecked = isChecked; rbUpdatePetSterilisedYes!!.isChecked = !isChecked }
        etUpdatePetPetMedicalCondition = view.findViewById<View>(R.id.et_update_pet_pet_medical_condition) as AppCompatEditText
        tvAreYouKusaRegistered = view.findViewById<View>(R.id.tv_are_you_kusa_registered_) as TextViewSemiBold
        // Captured before any server error can overwrite the label's text.
        kusaRegisteredLabel = tvAreYouKusaRegistered!!.text
        radioGroupAreYouKusaRegistered = view.findViewById<View>(R.id.radio_group_are_you_kusa_registered) as RadioGroup
        radioButtonAreYouKusaRegisteredNo = view.findViewById<View>(R.id.radio_button_are_you_kusa_registered_no) as RadioButton
        radioButtonAreYouKusaRegisteredYes = view.findViewById<View>(R.id.radio_button_are_you_kusa_registered_yes) as RadioButton
        // The same mutual-exclusion pairing applies to the KUSA Yes/No buttons, which the
        // registration-number watcher also drives.
        radioButtonAreYouKusaRegisteredNo!!.setOnCheckedChangeListener { buttonView, isChecked -> radioButtonAreYouKusaRegisteredNo!!.isChecked = isChecked; radioButtonAreYouKusaRegisteredYes!!.isChecked = !isChecked }
        radioButtonAreYouKusaRegisteredYes!!.setOnCheckedChangeListener { buttonView, isChecked -> radioButtonAreYouKusaRegisteredYes!!.isChecked = isChecked; radioButtonAreYouKusaRegisteredNo!!.isChecked = !isChecked }
        etKusaRegistrationNumber = view.findViewById<View>(R.id.et_kusa_registration_number) as AppCompatEditText
        etPetRegisteredName = view.findViewById<View>(R.id.et_pet_registered_name) as AppCompatEditText
        spDeceasedYear = view.findViewById<View>(R.id.sp_update_pet_pet_year_of_death) as MaterialSpinner
        etMedicalInsuranceCompany = view.findViewById<View>(R.id.et_medical_insurance_company) as AppCompatEditText
        etMedicalInsurancePolicyNumber = view.findViewById<View>(R.id.et_medical_insurance_policy_number) as AppCompatEditText
        etMedicalInsuranceCompanyPhone = view.findViewById<View>(R.id.et_medical_insurance_company_phone) as AppCompatEditText




        tvErrorUpdatePetPetName = view.findViewById<View>(R.id.tv_error_update_pet_pet_name) as TextViewMedium
        tvErrorUpdatePetDeceasedYear = view.findViewById<View>(R.id.tv_error_update_pet_yod) as TextViewMedium
        tvErrorUpdatePetPetRegName = view.findViewById<View>(R.id.tv_error_update_pet_pet_reg_name) as TextViewMedium
        tvErrorUpdatePetMedCon = view.findViewById<View>(R.id.tv_error_update_pet_med_con) as TextViewMedium
        tvErrorUpdatePetMedInsCon = view.findViewById<View>(R.id.tv_error_update_pet_med_ins_com) as TextViewMedium
        tvErrorUpdatePetMedPolicyNum = view.findViewById<View>(R.id.tv_error_update_pet_med_pol_num) as TextViewMedium
        tvErrorUpdatePetKusaRegistrationNumber = view.findViewById<View>(R.id.tv_error_update_pet_kusa_registration_number) as TextViewMedium
        tvErrorUpdatePetPetSterilised = view.findViewById<View>(R.id.tv_error_update_pet_pet_sterilised) as TextViewMedium
        tvErrorUpdatePet03MedicalInsuranceCompanyPhone = view.findViewById<View>(R.id.tv_error_update_pet_medical_insurance_company_phone) as TextViewMedium
        isd_medical_spin = view.findViewById<View>(R.id.ccp_isd_medical_spin) as CountryCodePicker
        imageSliderObj = view.findViewById<View>(R.id.slider_pet_images) as SliderLayout
        pagerIndicator = view.findViewById<View>(R.id.slider_pet_images_custom_indicator) as PagerIndicator
        imvDefaultPetImages = view.findViewById<View>(R.id.imv_default_pet_images) as ImageView
        setMasterCountries()
        clearErrorMessages()
    }

    /**
     * Applies the semibold font to the selected-country text of both pickers and limits both to
     * the country list stored under "_allowed_country_codes" in SharedPrefer, so the insurance and
     * adopted-owner numbers offer the same countries.
     */
    private fun setMasterCountries() {
        val tv = isd_medical_spin!!.getTextView_selectedCountry()
        tv.typeface = ResourcesCompat.getFont(mContext!!, R.font.barlow_semibold)
        val tv1 = isdAdoptedPicker!!.getTextView_selectedCountry()
        tv1.typeface = ResourcesCompat.getFont(mContext!!, R.font.barlow_semibold)
        val countryCodes = SharedPrefer.getString("_allowed_country_codes")
        isd_medical_spin!!.setCustomMasterCountries(countryCodes)
        isdAdoptedPicker!!.setCustomMasterCountries(countryCodes)
    }

    /**
     * Placeholder picture shown by showImages when the pet has no photos; it is bound in bindViews
     * like the other views.
     */
    var imvDefaultPetImages: ImageView? = null

    /**
     * Hides every per-field error label, including the three adopted-owner labels looked up by id.
     * The KUSA question label is not hidden here because it also serves as the question text;
     * handleErrors restores its wording instead.
     */
    private fun clearErrorMessages() {
        tvErrorUpdatePetPetName!!.visibility = View.GONE
        tvErrorUpdatePetDeceasedYear!!.visibility = View.GONE
        tvErrorUpdatePetPetRegName!!.visibility = View.GONE
        tvErrorUpdatePetPetSterilised!!.visibility = View.GONE
        tvErrorUpdatePetMedCon!!.visibility = View.GONE
        tvErrorUpdatePetMedInsCon!!.visibility = View.GONE
        tvErrorUpdatePetMedPolicyNum!!.visibility = View.GONE
        tvErrorUpdatePetKusaRegistrationNumber!!.visibility = View.GONE
        tvErrorUpdatePet03MedicalInsuranceCompanyPhone!!.visibility = View.GONE
        requireView().findViewById<TextViewMedium>(R.id.tv_error_adopted_pet_owner_information_name).visibility = View.GONE
        requireView().findViewById<TextViewMedium>(R.id.tv_error_adopted_pet_owner_information_email).visibility = View.GONE
        requireView().findViewById<TextViewMedium>(R.id.tv_error_adopted_pet_owner_information_cell_number).visibility = View.GONE
    }


}
