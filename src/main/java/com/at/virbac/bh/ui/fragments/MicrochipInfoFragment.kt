/*
 * Serves as the microchip hub screen: it sends the user to register a chip, upload chip batches,
 * read an RFID chip or view notifications, looks up a typed chip number on the server, and opens a
 * pet from a scanned barcode. Every child screen opens through the host's CallbackVirbac, and each
 * one is given an onClickBack that calls onCallbackClickBackOnFragment, so the host owns
 * navigation. A search must pass a local format check and then Validators before
 * findStoredMicrochip sends the "pet/find-stored-chip" request. One error label shows the
 * validation hint, the not-found message and server field errors, in turn.
 */
package com.at.virbac.bh.ui.fragments

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.at.virbac.bh.R
import com.at.virbac.bh.databinding.FragmentMicrochipInfoBinding
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.VetHomeActivity
import com.at.virbac.bh.ui.dialog.ShowDialog
import com.at.virbac.bh.ui.fragments.register_pet.RegisterPetPOFragment
import com.at.virbac.bh.ui.fragments.update_pet.PetInformationFragment
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.CommonUtil.checkIfNotNull
import com.at.virbac.bh.util.CommonUtil.checkObject
import com.at.virbac.bh.util.NetworkUtil
import com.at.virbac.bh.util.ValidatorUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.web.AsyncWebClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.tbruyelle.rxpermissions3.RxPermissions
import org.json.JSONObject

class MicrochipInfoFragment : Fragment() {

    /**
     * Set in onAttach from the host activity, so it cannot be used before the fragment is
     * attached.
     */
    lateinit var callbackVirbac: CallbackVirbac
    private lateinit var binding: FragmentMicrochipInfoBinding
    /**
     * The screen that opens this fragment supplies this. If it stays null, the back button does
     * nothing.
     */
    var onClickBack: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement CallbackVirbac. If it does not, this cast throws
        // ClassCastException as soon as the fragment is attached.
        callbackVirbac = context as CallbackVirbac

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The status bar is painted white each time the view is built, and nothing in this
        // fragment sets it back.
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)

        binding = FragmentMicrochipInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clickEvents()
        setNotificationCount()
    }

    private fun setNotificationCount() {
        // The unread count is kept as a string in SharedPrefer and converted to an int here. Any
        // value above zero switches the bell to its notified icon.
        if (CommonUtil.getInt(SharedPrefer.getString("notification_unread_count")) > 0) {
            binding.ivNotification.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell_notified))
        } else {
            binding.ivNotification.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell))
        }
    }

    private fun clickEvents() {

        binding.rlBack.setOnClickListener {
            onClickBack?.invoke()
        }

        binding.rlNotificationAppBar.setOnClickListener {
            val notificationsFragment = NotificationsFragment()
            notificationsFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(notificationsFragment)
        }

        binding.llRegisterChip.setOnClickListener {
            val registerPetPOFragment = RegisterPetPOFragment()
            registerPetPOFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(registerPetPOFragment)
        }

        binding.llChipBatchUploads.setOnClickListener {
            val chipBatchUploadFragment = ChipBatchUploadFragment()
            chipBatchUploadFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(chipBatchUploadFragment)
        }

        binding.llChipPetRfidScanner.setOnClickListener {
            showScannerInfoMessage()
        }
        // The RFID reader runs in the vet home only
        if (requireActivity() !is VetHomeActivity) binding.llChipPetRfidScanner.visibility = View.GONE

        binding.btnScanChipBarcode.setOnClickListener {
            val rxPermissions = RxPermissions(requireActivity())

            // Above S_V2 means API 33 and later, where READ_MEDIA_IMAGES replaces the storage
            // permission. RxPermissions sends a single boolean, which is true only when both
            // requested permissions are granted.
            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                rxPermissions.request(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA).subscribe { granted ->
                    if (granted) {
                        scanBarCode()
                    } else {
                        // If either permission is refused, only a toast appears and the scanner is
                        // never launched.
                        Toast.makeText(requireActivity(), getString(R.string.permission_request_denied), Toast.LENGTH_LONG)
                            .show()
                    }
                }
            } else {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe { granted ->
                    if (granted) {
                        scanBarCode()
                    } else {
                        Toast.makeText(requireActivity(), getString(R.string.permission_request_denied), Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }

        // The number is validated here and again inside findStoredMicrochip, and it must pass both
        // before a request is sent. This path puts back the label's original text before showing
        // it, so an earlier server message is not shown as the hint.
        val validationHint = binding.tvErrorEnterMicrochipNumber.text
        binding.ivSearchChip.setOnClickListener {
            // Blank text fails the first check and a badly formed number fails the second. Both
            // fall through to the code below and show the hint.
            if (checkIfNotNull(binding.etMicrochipNumber.text.toString())) {
                if (ValidatorUtil.validateMicrochipNumber(binding.etMicrochipNumber.text.toString())) {
                    binding.tvErrorEnterMicrochipNumber.visibility = View.GONE
                    findStoredMicrochip()
                    return@setOnClickListener
                }
            }
            binding.tvErrorEnterMicrochipNumber.text = validationHint
            binding.tvErrorEnterMicrochipNumber.visibility = View.VISIBLE
        }

        TextChangedListenerUtil.addAfterTextChanged(binding.etMicrochipNumber) { editable ->
            if (checkIfNotNull(editable.toString().trim { it <= ' ' })) {
                binding.ivClearChip.visibility = View.VISIBLE
            } else {
                binding.ivClearChip.visibility = View.GONE
            }
        }

        binding.ivClearChip.setOnClickListener {
            // Clearing the field fires the text watcher above, which hides this icon again.
            binding.etMicrochipNumber.setText("")
        }
    }

    /**
     * Only opens the scanner. The scanned value comes back later through barcodeLauncher.
     */
    internal fun scanBarCode() {
        // Launch the barcode scanner when the scan button is clicked
        val options = ScanOptions().apply {
            setPrompt("Scan Chip Barcode")
            setBeepEnabled(true) // Enable beep sound on scan
            setBarcodeImageEnabled(true) // Keep the scanned barcode image
        }
        barcodeLauncher.launch(options)
    }

    val REGISTER_A_CHIP = "register_a_chip"

    private fun findStoredMicrochip() {
        // The trim removes every character at or below a space, control characters included. For
        // example, "  981 " becomes "981".
        val microchipNo = binding.etMicrochipNumber.text.toString().trim { it <= ' ' }

        // Validators is given the error label, so a failed check here can change that label before
        // any request is sent.
        if (Validators.validateMicrochipNumber(requireContext(), microchipNo, binding.tvErrorEnterMicrochipNumber)) {
            if (NetworkUtil.isConnected(context, true)) {

                val requestParams = RequestParams()
                requestParams.add("action", "pet/find-stored-chip")
                // This value is trimmed again with the default whitespace trim, not the predicate
                // used for microchipNo. It is the value sent to the server.
                requestParams.add("pet_chip_no", binding.etMicrochipNumber.text.toString().trim())

                AsyncWebClient.getInstance().getData(
                    requireActivity(),
                    requestParams,
                    object : AsyncWebClient.WebServiceCallback {
                        // A null payload is ignored and the screen stays as it is.
                        override fun onData(data: JSONObject?) {
                            data?.let {
                                val petDetailsData = PetModel(data)
                                // The owner step opens only when the model holds both a pet id and
                                // a chip number. For example, a reply with a chip number but no id
                                // shows the not-found message.
                                if (checkIfNotNull(petDetailsData._pet_id) && checkIfNotNull(petDetailsData.petChipNo)) {
                                    val allocateOwnerFragment = AllocateOwnerFragment()
                                    allocateOwnerFragment.setPetDetailsData(petDetailsData)
                                    allocateOwnerFragment.onClickBack = {
                                        callbackVirbac.onCallbackClickBackOnFragment()
                                    }
                                    callbackVirbac.openFragmentOnHomeFrameLayout(allocateOwnerFragment)
                                } else {
                                    // This replaces the label's text. That is why a later failed
                                    // search puts back the saved validationHint before showing the
                                    // label.
                                    binding.tvErrorEnterMicrochipNumber.text = getString(R.string.updated_pet_data_not_found)
                                    binding.tvErrorEnterMicrochipNumber.visibility = View.VISIBLE
                                }
                            }
                        }

                        override fun onError(errorObject: JSONObject?) {
                            if (errorObject != null) {
                                // When the server names the pet_chip_no field, its message goes
                                // into the label. Any other error hides the label, and a null
                                // error object leaves it unchanged.
                                if (checkObject(errorObject, "pet_chip_no")) {
                                    binding.tvErrorEnterMicrochipNumber.text = errorObject.optString("pet_chip_no")
                                    binding.tvErrorEnterMicrochipNumber.visibility = View.VISIBLE
                                } else {
                                    binding.tvErrorEnterMicrochipNumber.visibility = View.GONE
                                }
                            }
                        }
                    },
                    true
                )
            }
        }
    }

    private fun showScannerInfoMessage() {

        // The RFID scanner opens only from the dialog's callback, so the user sees the scanner
        // note first.
        ShowDialog.showInfoMsg(context, getString(R.string.scanner_note)) {
            gotoChipRfidScannerFragment()
        }
    }

    /**
     * This is wired like the other child screens, so its back action also goes through the host.
     */
    private fun gotoChipRfidScannerFragment() {
        val chipRfidScannerFragment = ChipRfidScannerFragment()
        chipRfidScannerFragment.onClickBack = {
            callbackVirbac.onCallbackClickBackOnFragment()
        }
        callbackVirbac.openFragmentOnHomeFrameLayout(chipRfidScannerFragment)
    }

    /**
     * The launcher is registered as a property initializer, which means it is in place at
     * construction. registerForActivityResult must be called before the fragment reaches STARTED.
     */
    private val barcodeLauncher = registerForActivityResult(ScanContract()) { result ->
        if (checkIfNotNull(result.contents)) {
            val petInformationFragment = PetInformationFragment()
            petInformationFragment.setData(result.contents)
            petInformationFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(petInformationFragment)
        }
    }
}
