/*
 * Lists RFID microchip records from the local DBHelper store in a table, and lets a vet connect a
 * Bluetooth scanner, upload pending chip numbers and open a server-made PDF of the list. Creating
 * the view requests the server's chip list, whose scanned_chips array is written to DBHelper and
 * then re-read into rfidChipList to rebuild the table. While started, the fragment is registered
 * on the default EventBus: new scanner data rebuilds the table from the database, and connection
 * events update the status text. On attach it puts itself into the host VetHomeActivity's
 * mWeightFragment field and clears that field on detach. Leaving by back turns Bluetooth off and,
 * when online, uploads pending chips before calling onClickBack.
 */
package com.at.virbac.bh.ui.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh._debug.DebugLog
import com.at.virbac.bh.database.DBHelper
import com.at.virbac.bh.helper.connectionbuddy.ConnectionBuddy
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.model.MessageEvent
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.model.RfidChipModel
import com.at.virbac.bh.ui.activities.VetHomeActivity
import com.at.virbac.bh.ui.dialog.DialogRfidScannerInstructions
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.at.virbac.bh.util.web.AsyncWebClient
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ChipRfidScannerFragment : Fragment() {
    private val TAG = "VBH_ChipRfidScannerFragment"

    private var param1: String? = null
    private var param2: String? = null
    var callbackVirbac: CallbackVirbac? = null
    /**
     * Assigned in onAttach by casting requireActivity, so this fragment can only be hosted by
     * VetHomeActivity.
     */
    var vetHomeActivity: VetHomeActivity? = null
    /**
     * Called by onBack, either at once when offline or after the pending upload finishes or fails.
     */
    var onClickBack: (() -> Unit)? = null
    var mView: View? = null
    private var rl_back: View? = null
    private var rl_notification_app_bar: View? = null
    private var tvsb_connected_device: TextViewSemiBold? = null
    private var ll_connect_rfid_scanner: View? = null
    private var tableLayout: TableLayout? = null
    /**
     * A copy of DBHelper's rows, cleared and refilled by updateTable; initTableView draws only
     * from this list.
     */
    private val rfidChipList = mutableListOf<RfidChipModel>()
    private val textSizeHeader = 23f // sp
    private val textSizeRow = 16f // sp
    private var iv_view_pdf: AppCompatImageView? = null
    private var iv_view_info: AppCompatImageView? = null
    private var nestedScrollView: NestedScrollView? = null
    private var tvsb_no_data_found: TextViewSemiBold? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DebugLog.d(TAG, "onCreate")
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        DebugLog.d(TAG, "onCreateView")

        // Runs on every view creation, so returning to this screen fetches the list again. The
        // first time the session manager reports the instructions unseen, it also opens the
        // instructions dialog.
        fetchAllRfidScannedChipList()
        return inflater.inflate(R.layout.fragment_chip_rfid_scanner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mView = view
        bindViews(view)
        // Draws what is already stored locally, before the server reply arrives.
        updateTable()
        DebugLog.d(TAG, "onViewCreated")
    }

    override fun onStart() {
        super.onStart()

        DebugLog.d(TAG, "onStart")

        // Registering in onStart and unregistering in onStop means scanner events are handled only
        // while the fragment is started; onMessageEvent is the @Subscribe method EventBus
        // requires.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        DebugLog.d(TAG, "onStop")
        EventBus.getDefault().unregister(this)

        super.onStop()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DebugLog.d(TAG, "onAttach")
        // The cast throws if the host does not implement CallbackVirbac.
        callbackVirbac = context as CallbackVirbac?
        vetHomeActivity = requireActivity() as VetHomeActivity
        // Gives the host a reference to this fragment while it is attached; onDetach sets the
        // field back to null.
        vetHomeActivity?.mWeightFragment = this
    }

    override fun onDetach() {
        DebugLog.d(TAG, "onDetach")
        vetHomeActivity?.mWeightFragment = null
        super.onDetach()
    }


    override fun onDestroyView() {
        DebugLog.d("ChipRfidScannerFragment", "onDestroyView")
        super.onDestroyView()
    }

    override fun onDestroy() {
        DebugLog.d("ChipRfidScannerFragment", "onDestroy")
        super.onDestroy()
    }

    private fun bindViews(view: View) {
        // Each cast throws if its id is missing from the inflated layout.
        rl_back = view.findViewById(R.id.rl_back) as View
        rl_notification_app_bar = view.findViewById(R.id.rl_notification_app_bar) as View
        tvsb_connected_device = view.findViewById(R.id.tvsb_connected_device) as TextViewSemiBold
        ll_connect_rfid_scanner = view.findViewById(R.id.ll_connect_rfid_scanner) as View
        iv_view_pdf = view.findViewById(R.id.iv_view_pdf) as AppCompatImageView
        iv_view_info = view.findViewById(R.id.iv_view_info) as AppCompatImageView
        nestedScrollView = view.findViewById(R.id.nestedScrollView) as NestedScrollView
        tvsb_no_data_found = view.findViewById(R.id.tvsb_no_data_found) as TextViewSemiBold
        tableLayout = view.findViewById(R.id.table_main) as TableLayout
        // Listeners are attached only after every view field has been assigned.
        setListeners()
    }

    private fun setListeners() {
        rl_back?.setOnClickListener {
            val activity = activity
            // Bluetooth is turned off before the sync-then-back flow starts, and only while an
            // activity is present.
            if (activity != null)
                (activity as VetHomeActivity).disableBluetooth()

            onBack()
        }
        rl_notification_app_bar?.setOnClickListener {
            syncRfidScannedChipList()
        }
        // Returning true consumes the long press, so the sync click does not also fire.
        rl_notification_app_bar?.setOnLongClickListener {
            showToast("Sync Data")
            return@setOnLongClickListener true
        }

        ll_connect_rfid_scanner?.setOnClickListener {
            connectScanner()
        }

        iv_view_pdf?.setOnClickListener {
            getRfidScannedChipListPdfUrl()
        }
        iv_view_info?.setOnClickListener {
            showInfo()
        }
    }

    private fun connectScanner() {
        DebugLog.d(TAG, "connectScanner")

        // Posts INIT_BLUETOOTH for other subscribers, then requests permissions. This fragment's
        // own handler treats that event type in its else branch.
        EventBus.getDefault().post(MessageEvent(MessageEvent.EventType.INIT_BLUETOOTH))
        initiateBluetooth()
    }

    // This method will be called when a MessageEvent is posted (in the UI thread)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        DebugLog.d(TAG, "onMessageEvent: event: " + event?.toString())

        // An event without a type is ignored.
        if (event == null || event.eventType == null) {
            return
        }

        when (event.eventType) {
            MessageEvent.EventType.ON_RECEIVE_DATA -> {
                // The event carries no rows; the table is rebuilt by reading DBHelper again.
                updateTable()
            }

            MessageEvent.EventType.ON_DEVICE_CONNECTING,
            MessageEvent.EventType.ON_DEVICE_CONNECTED,
            MessageEvent.EventType.ON_DEVICE_DISCONNECTED -> {
                // These three connection states only replace the status text with the event's
                // message, which may be null.
                updateMessage(event.message)
            }

            else -> {
                print("onMessageEvent: event: " + event)
            }
        }
    }

    private fun updateMessage(msg: String?) {
        tvsb_connected_device?.text = msg
    }

    private fun updateTable() {
        rfidChipList.clear()
        rfidChipList.addAll(DBHelper.getInstance().allRfidChipModel)
        initTableView()
    }

    // ------------------ Methods ---------------------//

    fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    private fun initiateBluetooth() {
        var permissions = arrayOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // From API level 31 (Build.VERSION_CODES.S), BLUETOOTH_CONNECT and BLUETOOTH_SCAN are
        // runtime permissions too, so the four-entry array is replaced by a six-entry one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

        // RxPermissions.request emits one combined Boolean, which is true only when every listed
        // permission is granted.
        RxPermissions(this)
            .request(
                *permissions
            )
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(aBoolean: Boolean) {
                    // The result can arrive after the fragment has left or while the activity is
                    // finishing, and then nothing is done.
                    if (activity == null || (activity as VetHomeActivity).isFinishing)
                        return

                    if (aBoolean) {
                        (activity as VetHomeActivity).initBluetoothConnection()
                    } else {
                        Toast.makeText(
                            activity,
                            "Permissions Required: BLUETOOTH,BLUETOOTH_ADMIN & LOCATION",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Header cells (isRow false) get a bold span over the whole text and the larger size; row
     * cells get plain text. All cells are white, centred and padded 20 px at the sides and 5 px at
     * the top and bottom.
     */
    private fun createCell(text: String, isRow: Boolean = true): TextView = TextView(
        requireContext()
    ).apply {

        // Add padding for better spacing
        setPadding(20, 5, 20, 5)
        gravity = Gravity.CENTER

        if (isRow) {
            textSize = textSizeRow
            setText(text)
        } else {
            textSize = textSizeHeader
            val spannable = SpannableString(text).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
            }
            setText(spannable)
        }
        setTextColor(Color.WHITE)
    }

    private fun initTableView() {
        // The table is always cleared first. With no chips, the empty label is shown, the scroll
        // container is hidden, and drawing stops.
        tableLayout?.removeAllViews()

        if (rfidChipList.isEmpty()) {
            tvsb_no_data_found?.visibility = View.VISIBLE
            nestedScrollView?.visibility = View.GONE
            return
        } else {
            tvsb_no_data_found?.visibility = View.GONE
            nestedScrollView?.visibility = View.VISIBLE
        }

        // The four header columns match the four cells added for each chip below.
        val headerRow = TableRow(requireContext())
        headerRow.addView(createCell(" Chip No. ", false))
        headerRow.addView(createCell(" Owner Name ", false))
        headerRow.addView(createCell(" Owner Email ", false))
        headerRow.addView(createCell(" Owner Cell ", false))

        tableLayout?.addView(headerRow)

        for (rfidChipModel: RfidChipModel in rfidChipList) {
            val row = TableRow(requireContext())
            row.addView(createCell(rfidChipModel.pet_chip_no))
            row.addView(createCell(rfidChipModel.ownerFullName))
            // A blank email such as "  " is shown as "-"; the other fields are shown as they are.
            val owner_email = rfidChipModel.owner_email.trim()
                .run { if (length == 0) "-" else this }

            row.addView(createCell(owner_email))
            row.addView(createCell(rfidChipModel.ownerCellNo))

            tableLayout?.addView(row)
        }

        // After the chip rows, one more row with a single empty cell is added.
        val row = TableRow(requireContext())
        row.addView(createCell(""))

        tableLayout?.addView(row)
    }


    private fun showInfo() {
        // Both dialog callbacks do nothing; the dialog only informs.
        DialogRfidScannerInstructions.getInstance(
            requireActivity(),
            DialogRfidScannerInstructions.DialogType.ONE_BUTTON,
            object : DialogRfidScannerInstructions.CallBack {
                override fun onOK() {

                }

                override fun onCancel() {

                }
            })
            .setTitle(
                "Scanner Instructions"
            )
            .setMessage(
                "<p>Scanner Instructions for model V800 | V8BT-19.0 ONLY.\n" +
                        "<ul>\n" +
                        "\n" +
                        "<li>Go To Settings on <b>REALTRACE</b> Scanner device -> <b>Memory</b> -> <b>ON</b> (Select OK)\n" +
                        "<li>Scan Transponder chips. \n" +
                        "<li>To connect with Android app:<br/>\n" +
                        "<ul>\n" +
                        "<li>Go To Settings of <b>REALTRACE</b> Scanner device -> <b>Bluetooth</b> -> <b>SPP</b> (Press OK).\n" +
                        "<br/>\n" +
                        "<li>Make Sure <b>Bluetooth</b> and <b>Location</b> is Turn on the <b>Android Mobile</b>.\n" +
                        "<br/>\n" +
                        "<li>On Android app go to Vet Dashboard Select \"<b>Microchip Info</b>\" -> Select \"<b>RFID Scanner</b>\"\n" +
                        "<br/>\n" +
                        "<li>Click \"<b>Connect Scanner</b>\" button.\n" +
                        "<br/>\n" +
                        "<li>Allow all permissions (When Shown).\n" +
                        "<br/>\n" +
                        "<li>Select \"<b>REALTRACE</b>\" device from the list to connect.\n" +
                        "<br/>\n" +
                        "<li>Enter <b>1234</b> when ask for <b>Pairing Password</b>. \n" +
                        "<br/>\n" +
                        "<li>If \"<b>REALTRACE</b>\" device is not listed in the list, click \"<b>FIND DEVICES</b>\" button.\n" +
                        "<br/>\n" +
                        "<li>Once connect via bluetooth a confirmation message will be shown.\n" +
                        "<br/>\n" +
                        "<li>Go To Settings on <b>REALTRACE</b> Scanner device -> <b>Memory</b> -> <b>Send</b> (OK); This will send all the scanned chip numbers from the device memory to app.\n" +
                        "<br/>\n" +
                        "<li>On the app <b>\"RFID Scanner\" page</b> select <b>sync icon</b> from the <b>top-right corner</b> of the page. This will upload all the store chip numbers from device to server.\n" +
                        "<br/>\n" +
                        "<li>Select the <b>\"PDF\" Icon</b> to download all the uploaded scanned chip details to server.\n" +
                        "</ul>\n" +
                        "</ul>\n" +
                        "<br/>\n" +
                        "<p>Contact <a href=mailto:help@scanner-support.example rel=noopener target=_blank>help@scanner-support.example</a> should you require assistance.<br/>\n"
            )
            .setOKButtonText("CLOSE").also {
                // If the builder chain yields null or a dialog that is already showing, it is not
                // shown again; both the info icon and the first fetch can call this.
                if (it == null || it.isShowing)
                    return
                it.show()
            }
    }

    // ----------------- WebServices API CALLS ----------//

    private fun processChipListResponse(data: JSONObject?) {
        // Shared by the list fetch and the upload reply. Without a scanned_chips array, nothing is
        // stored or redrawn. With one, the rows parsed by RfidChipModel.parse are put into
        // DBHelper, and the table is redrawn from the database rather than from the parsed list.
        // Any exception is printed and swallowed.
        DebugLog.d(TAG, data?.toString() ?: "null")
        try {
            val scannedChipsList = data?.optJSONArray("scanned_chips")
            scannedChipsList?.let {
                // Process the success response
                val rfidChipModels = RfidChipModel.parse(it, true)
                DebugLog.d(TAG, "scannedChipsList?.length() 1: " + rfidChipModels.size)
                DBHelper.getInstance().putRfidChipModels(rfidChipModels)
                updateTable()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun fetchAllRfidScannedChipList() {
        // The flag is set right after the dialog opens, so later visits skip it.
        if (!SessionManager.getInstance().isRFIDScannerInfoShown()) {
            showInfo()
            SessionManager.getInstance().rFIDScannerInfoShown()
        }

        val reqParam = RequestParams()
        reqParam.put("action", "vet/scanned-chip-list")

        AsyncWebClient.getInstance().getData(requireActivity(), reqParam, object : AsyncWebClient.WebServiceCallback {

            override fun onData(data: JSONObject?) {
                processChipListResponse(data)
            }

            override fun onError(error: JSONObject?) {
                handleErrors(error)
            }

        }, true)
    }

    private fun syncRfidScannedChipList(callback: (() -> Unit)? = null) {
        // Only chip numbers that DBHelper reports as pending are sent.
        var rfidChipNosToUpload = DBHelper.getInstance().rfidChipNosToUpload

        if (rfidChipNosToUpload.isEmpty()) {
            // With nothing pending, the callback runs if one was given. The toast appears only
            // without a callback, because callback?.invoke() yields null, which makes ?: pick the
            // toast, only when callback is null.
            callback?.invoke() ?: showToast("No Pending upload.")
            return
        }

        // For example, pending numbers A1 and B2 are sent as the chips value "A1,B2".
        val csv = rfidChipNosToUpload.joinToString(separator = ",")
        DebugLog.d(TAG, "csv: $csv")

        val reqParam = RequestParams()
        reqParam.put("action", "vet/upload-scanned-chips")
        reqParam.put("chips", csv)

        AsyncWebClient.getInstance().getData(requireActivity(), reqParam, object : AsyncWebClient.WebServiceCallback {

            override fun onData(data: JSONObject?) {
                // The upload reply is handled like the list fetch, so a scanned_chips array in it
                // refreshes the local store and the table.
                processChipListResponse(data)
                callback?.invoke()
            }

            override fun onError(error: JSONObject?) {
                handleErrors(error)
                // The callback also runs on error, so back navigation still proceeds when the
                // upload fails.
                callback?.invoke()
            }

        }, true)
    }

    private fun getRfidScannedChipListPdfUrl() {
        val reqParam = RequestParams()
        reqParam.put("action", "/vet/scanned-chip-list-pdf")

        AsyncWebClient.getInstance().getData(requireActivity(), reqParam, object : AsyncWebClient.WebServiceCallback {
            override fun onData(data: JSONObject?) {
                DebugLog.d(TAG, data?.toString() ?: "null")
                var pdfUrl = data?.optString("scanned_chip_pdf_link")

                // The link is opened only when it is non-blank and URLUtil.isValidUrl accepts it;
                // otherwise a toast is shown.
                if (pdfUrl?.trim()?.isNotEmpty() == true && URLUtil.isValidUrl(pdfUrl)) {
                    try {
                        // A failure to start the viewer, such as no app handling ACTION_VIEW for
                        // the link, is caught and printed.
                        requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else
                    showToast("No valid url found")
            }

            override fun onError(error: JSONObject?) {
            }
        }, true)
    }

    // --------------------- COMMON ---------------------//

    private fun onBack() {
        // Offline, back happens at once and pending chips stay in the database; online, back waits
        // for the upload request to complete or fail.
        if (!ConnectionBuddy.getInstance().hasNetworkConnection())
            onClickBack?.invoke()
        else {
            syncRfidScannedChipList {
                onClickBack?.invoke()
            }
        }
    }

    private fun handleErrors(errorObject: JSONObject?) {

    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ChipRfidScannerFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ChipRfidScannerFragment().apply {
                // The argument keys are the same literals that onCreate reads.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
