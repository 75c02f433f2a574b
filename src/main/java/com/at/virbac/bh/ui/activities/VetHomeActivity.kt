/*
 * Hosts the vet home screen: a bottom navigation bar swaps fragments into one container, and a
 * classic Bluetooth serial link receives chip numbers from a paired device. The Bluetooth side
 * keeps a small state machine (none, listen, connecting, connected) in mCurrentBluetoothState,
 * guarded by the activity's own monitor. AcceptThread waits for incoming connections and
 * ConnectThread makes outgoing ones; both hand the socket to connected(), which starts a
 * ConnectedThread reader. The reader posts each chunk of bytes to mHandler on the main looper.
 * There the chunk is matched against REGEX, stored through DBHelper and announced with an EventBus
 * MessageEvent.
 */
package com.at.virbac.bh.ui.activities

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothServerSocket
import android.bluetooth.BluetoothSocket
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment

import com.at.virbac.bh.R
import com.at.virbac.bh._debug.DebugLog
import com.at.virbac.bh.database.DBHelper
import com.at.virbac.bh.databinding.ActivityVetHomeBinding
import com.at.virbac.bh.model.MessageEvent
import com.at.virbac.bh.ui.fragments.ChipRfidScannerFragment
import com.at.virbac.bh.ui.fragments.ContactUsFragment
import com.at.virbac.bh.ui.fragments.MyProfileFragment
import com.at.virbac.bh.ui.fragments.VetHomeFragment
import com.at.virbac.bh.ui.fragments.update_pet.PetInformationFragment
import com.at.virbac.bh.util.ActivityUtil
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtils
import com.at.virbac.bh.util.bluetooth.BluetoothHelperVirbac
import com.at.virbac.bh.util.bluetooth.adapter.BluetoothDeviceAdapter
import com.at.virbac.bh.util.bluetooth.model.MyBluetoothDevice

import es.dmoral.toasty.Toasty

import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.HashSet
import java.util.UUID
import java.util.regex.Pattern

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives navigation callbacks from its fragments through CallbackVirbac and owns every Bluetooth
 * thread it starts; stop() tears all of them down.
 */
class VetHomeActivity : BaseActivity() , CallbackVirbac {
    private val TAG = "VBH_" + VetHomeActivity::class.java.simpleName

    var activity: AppCompatActivity? = this
    lateinit var binding: ActivityVetHomeBinding
    private var mConnectedThread: ConnectedThread? = null
    private var mOutputStream: DataOutputStream? = null
    private var mDBtnFindDevices: Button? = null
    private var mDialogDeviceListView: ListView? = null
    private var mDeviceListDialog: AlertDialog? = null
    private var mPairedDevsAdapter: BluetoothDeviceAdapter? = null
    private var mDialogPBar_: ProgressBar? = null
    private var mAcceptThread: AcceptThread? = null
    private var mConnectThread: ConnectThread? = null
    private var mBluetoothAdapter: BluetoothAdapter ?= null
    private var isRegistered = false
    private var mCurrentBluetoothState = 0
    private var mPattern: Pattern? = null
    private var mCounter = 0
    private var mPrevWeight = 0
    var mWeightFragment: ChipRfidScannerFragment?=null


    /**
     * Server side of the link: it waits on an RFCOMM server socket registered under MY_UUID, so a
     * remote device can connect to this phone as well as the other way round.
     */
    private inner class AcceptThread : Thread() {
        private val mmServerSocket: BluetoothServerSocket?
        private var mIsAlive = true
        override fun run() {
            name = "SecureAcceptThread"
            mIsAlive = true
            // The loop ends once a connection is established, once cancel() clears mIsAlive, or
            // when accept() throws, which also happens when cancel() closes the server socket.
            while (mCurrentBluetoothState != BLUETOOTH_STATE_CONNECTED) {
                if (!mIsAlive) break
                try {
                    // accept() blocks this thread until a device connects or the server socket is
                    // closed.
                    val socket: BluetoothSocket? = mmServerSocket!!.accept()
                    if (socket != null) {
                        // activity is this activity, so this block takes the same lock as the
                        // @Synchronized methods and reads a stable state.
                        synchronized(activity!!) {
                            when (mCurrentBluetoothState) {
                                // A socket is only used while the activity is listening or
                                // connecting; connected() cancels this thread and moves the state
                                // to connected, so the loop ends on its next check.
                                BLUETOOTH_STATE_LISTEN, BLUETOOTH_STATE_CONNECTING -> connected(
                                    socket,
                                    socket.remoteDevice
                                )
                                else -> try {
                                    // In the none or connected states an incoming socket is closed
                                    // at once, so only one link is open at a time.
                                    socket.close()
                                } catch (e: IOException) {
                                    Log.e(TAG, "Could not close unwanted socket", e)
                                }
                            }
                        }
                    }
                } catch (e: IOException) {
                    Log.e(TAG, "run: Error: mmServerSocket.accept() : " + e.message)
                    break
                }
            }
        }

        /**
         * Clearing the flag and then closing the socket stops the loop either way: at the flag
         * check, or by making a blocked accept() throw.
         */
        fun cancel() {
            try {
                mIsAlive = false
                mmServerSocket!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        init {
            var tmp: BluetoothServerSocket? = null
            try {
                // If the server socket cannot be created, the exception is only printed and
                // mmServerSocket stays null.
                tmp = mBluetoothAdapter!!.listenUsingRfcommWithServiceRecord("GetWeight", MY_UUID)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            mmServerSocket = tmp
        }
    }

    /**
     * Client side of the link: it opens an RFCOMM socket to the chosen device under MY_UUID, then
     * passes it to connected() or reports the failure.
     */
    private inner class ConnectThread(private val mmDevice: BluetoothDevice) : Thread() {
        private val mmSocket: BluetoothSocket?
        override fun run() {
            name = "ConnectThreadSecure"
            // Discovery is cancelled first, because a running device scan slows down or disrupts a
            // connection attempt.
            mBluetoothAdapter!!.cancelDiscovery()
            try {
                // connect() blocks until the link is up or fails; cancel() from another thread
                // closes the socket and makes it throw.
                mmSocket!!.connect()
            } catch (e: IOException) {
                e.printStackTrace()
                try {
                    mmSocket!!.close()
                } catch (e2: IOException) {
                    e2.printStackTrace()
                }
                // connectionFailed() restarts listening only if this thread is still the current
                // mConnectThread, so an attempt cancelled by a newer one does not reset the state.
                connectionFailed()
                return
            }
            // The field is cleared before connected() runs because connected() cancels any
            // mConnectThread, and cancelling this one would close the socket that just connected.
            synchronized(this@VetHomeActivity) { if (mConnectThread === this) mConnectThread = null }
            connected(mmSocket, mmDevice)
        }

        fun cancel() {
            try {
                mmSocket!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        init {
            var tmp: BluetoothSocket? = null
            try {
                tmp = mmDevice.createRfcommSocketToServiceRecord(MY_UUID)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            mmSocket = tmp
        }
    }

    /**
     * Reader for an open link: it turns every read into a handler message until the stream fails.
     */
    private inner class ConnectedThread(private val mmSocket: BluetoothSocket?) : Thread() {
        private val mmInStream: InputStream?
        override fun run() {
            // One 1024-byte buffer is reused for every read, so each read returns at most 1024
            // bytes.
            val buffer = ByteArray(1024)
            var bytes: Int
            while (true) {
                bytes = try {
                    mmInStream!!.read(buffer)
                } catch (e: IOException) {
                    connectionLost()
                    break
                }
                // The bytes are copied into an array of exactly the read length, so the next read
                // into the shared buffer cannot change data that is still queued on the handler.
                val buff = ByteArray(bytes)
                var i = 0
                while (i < bytes) {
                    buff[i] = buffer[i]
                    i++
                }
                // arg1 carries the byte count and obj the copy; the handler decodes obj and
                // ignores arg1.
                mHandler.obtainMessage(HANDLE_INCOMING_MESSAGE, bytes, -1, buff).sendToTarget()
            }
        }

        /**
         * Closing the socket makes the blocked read() throw, which ends run() through
         * connectionLost().
         */
        fun cancel() {
            try {
                mmSocket!!.close()
            } catch (e: IOException) {
            }
        }

        /**
         * If the stream cannot be obtained, mmInStream stays null.
         */
        init {
            var tmpIn: InputStream? = null
            try {
                tmpIn = mmSocket!!.inputStream
            } catch (ignored: IOException) {
            }
            mmInStream = tmpIn
        }
    }

    /**
     * Clears mShouldShowDeviceRecognisedMessage; publishDataFromBluetooth calls this before
     * storing data.
     */
    fun removeRunnable() {
        mShouldShowDeviceRecognisedMessage = false
    }

    /**
     * Gate for incoming data: the handler passes received chunks to incomingMessage only while
     * this is true, and onDeviceConnected sets it.
     */
    var mIsGettingWeight = false

    /**
     * Sets mShouldShowDeviceRecognisedMessage back to true when run.
     */
    private val mRunnable =
        Runnable { mShouldShowDeviceRecognisedMessage = true }

    fun showToast(msg: String?) {
        Toast.makeText(this, msg ?: "", Toast.LENGTH_SHORT).show()
    }

    /**
     * Stores the received chip numbers and notifies the subscribers.
     */
private fun publishDataFromBluetooth(dataFromBT: List<String>) {
    // Stores the list first, then posts ON_RECEIVE_DATA, so subscribers reading the database after
    // the event see the new numbers.
    removeRunnable()
    DBHelper.getInstance().putRfidChipNos(dataFromBT)
    EventBus.getDefault().post(
        MessageEvent(
            MessageEvent.EventType.ON_RECEIVE_DATA
        )
    )
}

    /**
     * The order matters: mPattern must exist before any data is parsed, and the adapter must be
     * fetched before the receiver is registered and enableBluetooth checks it.
     */
    private fun initBluetooth() {
        mPattern = Pattern.compile(REGEX)
        setupBluetooth()
        registerReceiver()
        enableBluetooth()
    }

    @Synchronized
    fun initBluetoothConnection() {
        initBluetooth()
        // Listening starts only from the none state, so calling this again while listening,
        // connecting or connected leaves the current link alone.
        if (getState() == BLUETOOTH_STATE_NONE) start()
    }

    fun destroyBluetoothConnection() {
        unRegisterReceiver()
    }

    private fun showBluetoothMessage(message: String) {
        EventBus.getDefault()
            .post(MessageEvent(MessageEvent.EventType.ON_MESSAGE, message))
    }

    /**
     * Runs on the main thread for every MessageEvent posted while this activity is registered
     * between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventData: MessageEvent?) {
        DebugLog.d(TAG, "onMessageEvent: event: $eventData")
        // Null events and events without a type are ignored.
        if (eventData == null || eventData.eventType == null) return
        when (eventData.eventType) {
            MessageEvent.EventType.INIT_BLUETOOTH -> {
            }
            MessageEvent.EventType.SHOW_BLUETOOTH_CONNECT_DIALOG -> showBluetoothConnectDialog()
            else -> print("onMessageEvent: event: $eventData")
        }
    }

    @Synchronized
    override fun onResume() {
        super.onResume()
    }

    /**
     * stop() closes every socket and thread before the activity goes away.
     */
    override fun onDestroy() {
        DebugLog.d(TAG, "onDestroy: ")
        stop()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Registration here matches the unregister in onStop.
        EventBus.getDefault().register(this)
        // onStop unregisters the receiver; once Bluetooth was set up it is registered again here.
        if (mBluetoothAdapter != null) registerReceiver()
    }

    override fun onStop() {
        // The broadcast receiver and the EventBus subscription are both dropped while the activity
        // is not visible.
        destroyBluetoothConnection()
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

         binding = ActivityVetHomeBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        DebugLog.d(TAG,"vet home activity call")

        // The listeners must be attached before setAction, because setAction shows the first
        // fragment by clicking the home item.
        clickEvents()
        setAction()
        askNotificationPermission()

    }
    /**
     * Forwards the result to whichever fragment is currently shown in flContainer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pass the result on to the fragment shown in the container
        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.flContainer)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }
    /**
     * Clicking the home item runs its listener, so the initial screen is VetHomeFragment.
     */
    private fun setAction() {
        binding.llHome.performClick()
    }

    private fun clickEvents() {
        binding.llHome.setOnClickListener {
            // The home fragment's profile and pets callbacks click the matching bottom items,
            // which reuses those items' listeners.
            openFragmentOnHomeFrameLayout(
                VetHomeFragment().apply {
                    onClickProfile = { this@VetHomeActivity.binding.llMyProfile.performClick() }
                    onClickMyPets = { this@VetHomeActivity.binding.llUpdatePets.performClick() }
                })
        }
        binding.llUpdatePets.setOnClickListener {
            openFragmentOnHomeFrameLayout(PetInformationFragment())
        }
        binding.llContactUs.setOnClickListener {
            openFragmentOnHomeFrameLayout(
                ContactUsFragment().apply {
                    onClickBack = { this@VetHomeActivity.onBackPressed() }
                },
            )
        }
        binding.llMyProfile.setOnClickListener {
            openFragmentOnHomeFrameLayout(MyProfileFragment())
        }

        // The bottom bar is hidden while the soft keyboard is open and shown again when it closes.
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            if (isOpen) {
                binding.llBottomNavBar.visibility = View.GONE
            } else {
                binding.llBottomNavBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Marks exactly one of the four bottom items as active and the other three as inactive; a key
     * other than the four shown leaves every item unchanged.
     */
    private fun setIconBackgroundAsSelected(selected: String) {
        when (selected) {

            "home" -> {
                setActive(binding.llHome, binding.ivHome, binding.tvHome)

                setInActive(binding.llUpdatePets, binding.ivUpdate, binding.tvUpdate)
                setInActive(binding.llContactUs, binding.ivContactUs, binding.tvContactUs)
                setInActive(binding.llMyProfile, binding.ivMyProfile, binding.tvMyProfile)
            }

            "update_or_my_pets" -> {
                setActive(binding.llUpdatePets, binding.ivUpdate, binding.tvUpdate)

                setInActive(binding.llHome, binding.ivHome, binding.tvHome)

                setInActive(binding.llContactUs, binding.ivContactUs, binding.tvContactUs)
                setInActive(binding.llMyProfile, binding.ivMyProfile, binding.tvMyProfile)
            }

            "contact_us" -> {
                setActive(binding.llContactUs, binding.ivContactUs, binding.tvContactUs)

                setInActive(binding.llHome, binding.ivHome, binding.tvHome)

                setInActive(binding.llUpdatePets, binding.ivUpdate, binding.tvUpdate)
                setInActive(binding.llMyProfile, binding.ivMyProfile, binding.tvMyProfile)
            }

            "my_profile" -> {
                setActive(binding.llMyProfile, binding.ivMyProfile, binding.tvMyProfile)
                setInActive(binding.llHome, binding.ivHome, binding.tvHome)
                setInActive(binding.llUpdatePets, binding.ivUpdate, binding.tvUpdate)
                setInActive(binding.llContactUs, binding.ivContactUs, binding.tvContactUs)
            }

        }
    }

    /**
     * An inactive item gets a transparent background and vet_color for both its icon tint and its
     * label.
     */
    private fun setInActive(llView: LinearLayout, ivView: ImageView, tvView: TextView) {
        llView.background = resources.getDrawable(
            android.R.color.transparent
        )

        setTint(ivView, R.color.vet_color)

        tvView.setTextColor(
            resources.getColor(
                R.color.vet_color
            )
        )
    }

    /**
     * An active item gets the selected background and white for both its icon tint and its label.
     */
    private fun setActive(llView: LinearLayout, ivView: ImageView, tvView: TextView) {
        llView.background = resources.getDrawable(
            R.drawable.background_vet_nav_menu_selected
        )

        setTint(ivView, R.color.white)
        tvView.setTextColor(resources.getColor(R.color.white))
    }

    /**
     * color is a color resource id, resolved against this activity's theme before it becomes the
     * image tint.
     */
    fun setTint(ivView: ImageView,color : Int) {
        ImageViewCompat.setImageTintList(
            ivView,
            ColorStateList.valueOf(ContextCompat.getColor(this, color))
        )
    }

    /**
     * Fragments report which screen they opened with one of the keys handled by
     * setIconBackgroundAsSelected.
     */
    override fun onCallbackCallOpenFragment(openFrag: String) {
        setIconBackgroundAsSelected(openFrag)
    }

    override fun onCallbackClickBackOnFragment() {
        onBackPressed()
    }
    /**
     * Every navigation goes through ActivityUtil into the same flContainer.
     */
    override fun openFragmentOnHomeFrameLayout(fragment: Fragment) {
        ActivityUtil.addFragmentToActivity(
            supportFragmentManager,
            fragment,
            binding.flContainer.id
        )
    }

    /**
     * With exactly one back-stack entry the activity closes; any other count pops the top entry if
     * one exists.
     */
    override fun onBackPressed() {
        val count =  supportFragmentManager.backStackEntryCount
        DebugLog.d(TAG,"inside onbackpressed count = $count")
        if (count == 1) {
            super.onBackPressed()
            finish()
            DebugLog.d(TAG,"if block executed")
        }
        else {
            supportFragmentManager.popBackStack()
            DebugLog.d(TAG,"else block executed")

        }


    }

    /**
     * Asks to enable Bluetooth if it is off, otherwise shows the devices dialog
     */
    private fun enableBluetooth() {
        // The check runs 100 ms later on the main looper, so runOnUiThread executes its block
        // right away.
        Handler(Looper.getMainLooper()).postDelayed({
            runOnUiThread {
                // Without the BLUETOOTH permission, or with no adapter, nothing happens and no
                // dialog opens.
                if (checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED) {
                    // An adapter that is off triggers the system enable request, whose result
                    // reaches requestBluetooth; an adapter that is on goes straight to the device
                    // dialog.
                    mBluetoothAdapter?.let { bAdapter ->
                        if (!bAdapter.isEnabled) {
                            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE).let { intent ->
                                requestBluetooth.launch(intent)
                            }
                        } else {
                            showBTDialog()
                        }
                    }
                }
            }
        }, 100)

    }

    /**
     * Turning the adapter off sends STATE_OFF, which the receiver answers with stop() while it is
     * registered.
     */
    fun disableBluetooth() {
        if (mBluetoothAdapter != null) {
            if (mBluetoothAdapter!!.isEnabled) {
                mBluetoothAdapter!!.disable()
            }
        }
    }

    /**
     * The default adapter is fetched only once; later calls keep the existing reference.
     */
    private fun setupBluetooth() {
        if (mBluetoothAdapter == null) mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    }

    /**
     * Turns one received chunk into chip numbers; each chunk is parsed on its own, so a match has
     * to fall within a single read.
     */
    private fun incomingMessage(message: String) {
        DebugLog.d(
            TAG,
            "incomingMessage: message: '" + BluetoothHelperVirbac.printString(message) + "'"
        )

        // The raw text is posted as ON_MESSAGE before the empty check, so subscribers also see
        // chunks that hold no numbers.
        showBluetoothMessage(message)
        try {
            if (TextUtils.isEmpty(message)) {
                Log.d(TAG, "incomingMessage: Empty String.")
                return
            }
            // A set collapses repeats, so a number that appears twice in one chunk is stored once.
            val buffer = HashSet<String>()
            // trim removes spaces and every control character up to the space code from both ends.
            val m = mPattern!!.matcher(message.trim { it <= ' ' })
            // Each match yields group 1; for example "UFDXB 123 456789012345" matches with group 1
            // "123 456789012345", which becomes "123456789012345" once whitespace is removed.
            while (m.find()) {
                try {
                    val g1 = m.group(1)
                    if (g1 != null) buffer.add(g1.replace("\\s+".toRegex(), ""))
                } catch (exIn: Exception) {
                    exIn.printStackTrace()
                }
            }
            // Only a chunk with at least one match reaches the database and the event bus.
            if (buffer.isNotEmpty()) publishDataFromBluetooth(ArrayList(buffer))
        } catch (e: NumberFormatException) {
            println("$TAG; handleMessage: NumberFormatException")
            Log.e(TAG, "handleMessage: NumberFormatException", e)
        } catch (e: Exception) {
            println("$TAG; handleMessage: Exception")
            Log.e(TAG, "handleMessage: Exception", e)
        }

    }


    /**
     * Not read by any of the code shown.
     */
    private var showBluetoothLog = true

    /**
     * Collects received chunks, one per line, through showBluetoothLog.
     */
    private var strBdr = StringBuilder()

    private fun showBluetoothLog(s: String) {
        // While mCounter is 0 the builder is cleared before each append, so it then holds only the
        // latest chunk.
        if (mCounter == 0) strBdr.setLength(0)
        strBdr.append(s).append("\n")
    }

    private fun onDeviceConnected(deviceName: String?) {
        // Received data is handled from this point on.
        mIsGettingWeight = true
        // The device dialog is closed once a link is up; its dismiss listener then clears
        // mDeviceListDialog.
        if (mDeviceListDialog != null && mDeviceListDialog!!.isShowing) mDeviceListDialog!!.dismiss()
        Toasty.info(activity!!, "Connected to " + deviceName, Toast.LENGTH_SHORT).show()
        EventBus.getDefault().post(
            MessageEvent(
                MessageEvent.EventType.ON_DEVICE_CONNECTED,
                "Connected to '$deviceName'"
            )
        )
    }

    /**
     * Reads the state under the activity lock that the connect, accept and reader paths also use.
     */
    @Synchronized
    fun getState(): Int {
        return mCurrentBluetoothState
    }

    @Synchronized
    private fun setState(state: Int) {
        mCurrentBluetoothState = state
        // Every state change is also posted to the handler as HANDLE_STATE_CHANGE with the state
        // in arg1; the handler takes no action on it.
        mHandler.obtainMessage(HANDLE_STATE_CHANGE, state, -1).sendToTarget()
    }

    /**
     * Puts the link into listening mode: it returns with no change while there is no adapter or
     * the adapter is off.
     */
    @Synchronized
    fun start() {
        if (mBluetoothAdapter == null) return
        if (!mBluetoothAdapter!!.isEnabled) return
        // Any outgoing attempt and any open link are closed before listening starts again.
        if (mConnectThread != null) {
            mConnectThread!!.cancel()
            mConnectThread = null
        }
        if (mConnectedThread != null) {
            mConnectedThread!!.cancel()
            mConnectedThread = null
        }
        // The state is set before the accept thread starts, because that thread only accepts
        // sockets while the state is listen or connecting.
        setState(BLUETOOTH_STATE_LISTEN)
        try {
            // An accept thread that is already running is kept, so the server socket is not
            // reopened.
            if (mAcceptThread == null) {
                mAcceptThread = AcceptThread()
                mAcceptThread!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Start the ConnectThread to initiate a connection to a remote device.
     *
     * @param device The BluetoothDevice to connect
     */
    @Synchronized
    fun connectDevice(device: BluetoothDevice) {
        // With no adapter or a disabled adapter, the enable flow runs instead and the caller must
        // pick the device again.
        if (mBluetoothAdapter == null || !mBluetoothAdapter!!.isEnabled) {
            enableBluetooth()
            return
        }
        Toast.makeText(activity, "Connecting Device " + device.name, Toast.LENGTH_SHORT).show()
        // A previous attempt is cancelled only while the state is connecting; the accept thread
        // keeps running, so an incoming connection can still win.
        if (mCurrentBluetoothState == BLUETOOTH_STATE_CONNECTING) {
            if (mConnectThread != null) {
                mConnectThread!!.cancel()
                mConnectThread = null
            }
        }
        // An open link is closed before a new one is tried.
        if (mConnectedThread != null) {
            mConnectedThread!!.cancel()
            mConnectedThread = null
        }
        // The thread starts before the state changes, but it cannot finish its own state updates
        // until this synchronized method returns.
        mConnectThread = ConnectThread(device)
        mConnectThread!!.start()
        // connectionFailed or connected later moves the state on from connecting.
        setState(BLUETOOTH_STATE_CONNECTING)
    }

    /**
     * Both AcceptThread and ConnectThread end here with a connected socket; this method makes that
     * socket the only live link.
     */
    @Synchronized
    fun connected(socket: BluetoothSocket?, device: BluetoothDevice) {
        // Cancelling the accept thread closes the server socket, so no second device can connect.
        if (mAcceptThread != null) {
            mAcceptThread!!.cancel()
            mAcceptThread = null
        }
        if (mConnectThread != null) {
            mConnectThread!!.cancel()
            mConnectThread = null
        }
        // A reader from an earlier link is closed before the new reader starts.
        if (mConnectedThread != null) {
            mConnectedThread!!.cancel()
            mConnectedThread = null
        }
        mConnectedThread = ConnectedThread(socket)
        mConnectedThread!!.start()
        // The device name goes to the main thread through a Bundle, where onDeviceConnected shows
        // it.
        val msg = mHandler.obtainMessage(ON_DEVICE_CONNECTED)
        val bundle = Bundle()
        bundle.putString(KEY_CONNECTED_DEVICE_NAME, device.name)
        msg.data = bundle
        mHandler.sendMessage(msg)
        // The connected state also stops AcceptThread's loop at its next check.
        setState(BLUETOOTH_STATE_CONNECTED)
        // The output stream is bound to the same socket the reader uses.
        initOutputStream(socket)
    }

    /**
     * The stream is set only for a socket that reports itself connected; otherwise mOutputStream
     * keeps its earlier value.
     */
    private fun initOutputStream(socket: BluetoothSocket?) {
        if (socket != null && socket.isConnected) {
            try {
                mOutputStream = DataOutputStream(socket.outputStream)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends text to the connected device; with no output stream it does nothing, and write errors
     * are only printed.
     */
    private fun writeBluetooth(value: String) {
        try {
            if (mOutputStream != null) {
                // writeBytes sends the low eight bits of each character.
                mOutputStream!!.writeBytes(value)
                mOutputStream!!.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes the outgoing attempt, the open link and the server socket, in that order, then sets
     * the state to none.
     */
    @Synchronized
    fun stop() {
        if (mConnectThread != null) {
            mConnectThread!!.cancel()
            mConnectThread = null
        }
        if (mConnectedThread != null) {
            mConnectedThread!!.cancel()
            mConnectedThread = null
        }
        if (mAcceptThread != null) {
            mAcceptThread!!.cancel()
            mAcceptThread = null
        }
        // After this, start() is needed before any new incoming connection is accepted.
        setState(BLUETOOTH_STATE_NONE)
        // A running scan is cancelled too, but only while the adapter is on.
        stopFindingBluetoothDevices()
    }

    /**
     * Runs on the ConnectThread whose connect() failed; the toast and the event go out before the
     * state check.
     */
    private fun connectionFailed() {
        showToastMessage("Unable to connect device")
        EventBus.getDefault().post(
            MessageEvent(
                MessageEvent.EventType.ON_DEVICE_DISCONNECTED,
                "Unable to connect device"
            )
        )
        // Only the connect attempt that is still current restarts listening.
        synchronized(this) {
            // A thread cancelled by connectDevice, connected or stop no longer matches
            // mConnectThread, so it leaves the state alone.
            if (mConnectThread === Thread.currentThread()) {
                mConnectThread = null
                setState(BLUETOOTH_STATE_NONE)
                start()
            }
        }
    }

    /**
     * Runs on the reader thread when its read fails, whether the device dropped the link or
     * cancel() closed the socket.
     */
    private fun connectionLost() {
        showToastMessage("Device connection was lost")
        EventBus.getDefault().post(
            MessageEvent(
                MessageEvent.EventType.ON_DEVICE_DISCONNECTED,
                "Device disconnected."
            )
        )
        // Only the reader that is still current restarts listening, so a reader closed by stop()
        // or by a new connection leaves the state alone.
        synchronized(this) {
            if (mConnectedThread === Thread.currentThread()) {
                mConnectedThread = null
                setState(BLUETOOTH_STATE_NONE)
                start()
            }
        }
    }

    /**
     * Worker threads use this to show a toast: the message goes through mHandler, which runs on
     * the main looper.
     */
    private fun showToastMessage(message: String) {
        val msg = mHandler.obtainMessage(SHOW_TOAST)
        val bundle = Bundle()
        bundle.putString(KEY_SHOW_TOAST, message)
        msg.data = bundle
        mHandler.sendMessage(msg)
    }

    // Launcher for the request to enable Bluetooth.
    private val requestBluetooth = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) { //granted
            // Once the user turns Bluetooth on, the device list opens right away.
            showBTDialog()
        } else { //deny
            Toasty.info(activity!!, "Permission Denied", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Called from the receiver when a scan starts; the button label doubles as the toggle state
     * that the dialog's button reads.
     */
    private fun onDeviceFindStart() {
        if (mDialogPBar_ != null) mDialogPBar_!!.visibility = View.VISIBLE
        if (mDBtnFindDevices != null) mDBtnFindDevices!!.text = "Stop Finding"
    }

    /**
     * Restores the label that the find button tests for, so the next click starts a new scan.
     */
    private fun onDeviceFindFinished() {
        if (mDialogPBar_ != null) mDialogPBar_!!.visibility = View.INVISIBLE
        if (mDBtnFindDevices != null) mDBtnFindDevices!!.text = "Find Devices"
    }

    /**
     * Starts a scan whose results arrive as ACTION_FOUND broadcasts; with the adapter off it runs
     * the enable flow instead.
     */
    private fun findBluetoothDevices() {
        if (mBluetoothAdapter == null || !mBluetoothAdapter!!.isEnabled) {
            enableBluetooth()
            return
        }
        mBluetoothAdapter!!.startDiscovery()
    }

    /**
     * Cancels a running scan; with no adapter or a disabled adapter it does nothing.
     */
    private fun stopFindingBluetoothDevices() {
        if (mBluetoothAdapter == null || !mBluetoothAdapter!!.isEnabled) {
            return
        } else if (mBluetoothAdapter!!.isDiscovering) mBluetoothAdapter!!.cancelDiscovery()
    }

    /**
     * isRegistered keeps the receiver from being registered twice when onStart and initBluetooth
     * both call this.
     */
    private fun registerReceiver() {
        if (!isRegistered) {
            try {
                val filter = IntentFilter()
                filter.addAction(BluetoothDevice.ACTION_FOUND)
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
                filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                // The filter covers device discovery, scan start and end, adapter on and off, and
                // bond changes, all handled by mReceiver.
                registerReceiver(mReceiver, filter)
                isRegistered = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unregisters only a receiver that is registered, so repeated calls from onStop do nothing.
     */
    private fun unRegisterReceiver() {
        try {
            if (mReceiver != null && isRegistered) {
                unregisterReceiver(mReceiver)
                isRegistered = false
            }
        } catch (e: Exception) {
            // If unregistering fails, the receiver reference is dropped and isRegistered stays
            // true.
            mReceiver = null
            e.printStackTrace()
        }
    }

    /**
     * The selection is set inside post so it runs after the list view has laid out the newly added
     * row.
     */
    private fun scrollDialogDeviceListViewToBottom() {
        if (mDialogDeviceListView == null) return
        mDialogDeviceListView!!.post { mDialogDeviceListView!!.setSelection(mDialogDeviceListView!!.count - 1) }
    }

    /**
     * Builds the device picker from the bonded devices; any exception while building it is only
     * printed and no dialog shows.
     */
    private fun showBTDialog() {
        try {
            val builder = AlertDialog.Builder(this.activity)
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_bt_list, null)
            builder.setTitle("Bluetooth Devices")
            builder.setView(dialogView)
            mDialogDeviceListView = dialogView.findViewById(R.id.lv_devices)
            // Bonded devices are listed with true; devices found by a scan are added later with
            // false.
            mPairedDevsAdapter = BluetoothDeviceAdapter(
                this,
                MyBluetoothDevice.getList(mBluetoothAdapter!!.bondedDevices, true)
            )
            mDialogDeviceListView!!.adapter = mPairedDevsAdapter
            mDialogDeviceListView!!.onItemClickListener =
                AdapterView.OnItemClickListener { adapterView: AdapterView<*>, view1: View?, position: Int, l: Long ->
                    val mBluetoothDevice =
                        adapterView.getItemAtPosition(position) as MyBluetoothDevice
                    // Picking a row starts an outgoing connection to that device.
                    connectDevice(mBluetoothDevice.bluetoothDevice)
                }
            mDialogPBar_ = dialogView.findViewById(R.id.pbar_)
            mDialogPBar_!!.visibility = View.INVISIBLE
            mDBtnFindDevices = dialogView.findViewById(R.id.d_btn_find_devices)
            mDBtnFindDevices!!.setOnClickListener {
                // The button's current label decides whether a click starts or stops a scan.
                if (mDBtnFindDevices!!.text.toString().equals("Find Devices", ignoreCase = true)) findBluetoothDevices() else stopFindingBluetoothDevices()
            }
            mDeviceListDialog = builder.create()
            // Dismissing clears the dialog reference and stops any scan, so later broadcasts do
            // not refer to a closed dialog.
            mDeviceListDialog!!.setOnDismissListener {
                mDeviceListDialog = null
                stopFindingBluetoothDevices()
            }
            mDeviceListDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setRunnable() {
    }

    private fun showBluetoothConnectDialog() {
    }

    /**
     * Runs on the main looper and receives every message posted by the worker threads and by
     * setState.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Only HANDLE_INCOMING_MESSAGE messages carry an object, a byte array, which is logged
            // before dispatch.
            if (msg.obj != null) {
                val msg_obj = msg.obj as ByteArray
                val incomingMessage = String(msg_obj)

                showBluetoothLog(incomingMessage)
            }
            // The what values 1, 2, 4 and 5 pick the action; the connection states 0 to 3 only
            // ever appear in arg1.
            when (msg.what) {
                HANDLE_STATE_CHANGE -> {}
                // Chunks that arrive before onDeviceConnected has run are dropped.
                HANDLE_INCOMING_MESSAGE ->
                    if (mIsGettingWeight) {
                        // This handler already runs on the main thread, so runOnUiThread runs the
                        // block at once.
                        runOnUiThread {
                            val bytes = msg.obj as ByteArray
                            val message = String(bytes)
                            incomingMessage(message)
                        }
                    }
                SHOW_TOAST -> showToast(msg.data.getString(KEY_SHOW_TOAST))
                ON_DEVICE_CONNECTED -> onDeviceConnected(msg.data.getString(KEY_CONNECTED_DEVICE_NAME))
            }
        }
    }

    /**
     * Set by mRunnable and cleared by removeRunnable; none of the code shown reads it.
     */
    private var mShouldShowDeviceRecognisedMessage = false


    // The BroadcastReceiver that listens for discovered devices, discovery,
    // adapter state and bond state changes
    private var mReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        // Runs on the main thread for each broadcast in the filter built by registerReceiver.
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            val action = intent.action

            // When discovery finds a device
            if (BluetoothDevice.ACTION_FOUND == action) {
                // Get the BluetoothDevice object from the Intent
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                // A found device is added as an unbonded row only while the dialog's adapter
                // exists and containsItem reports no match for the device built with true.
                if (mPairedDevsAdapter != null && !mPairedDevsAdapter!!.containsItem(
                        MyBluetoothDevice(
                            device,
                            true
                        )
                    )
                ) {
                    if (mPairedDevsAdapter != null) {
                        mPairedDevsAdapter!!.add(MyBluetoothDevice(device, false))
                        scrollDialogDeviceListViewToBottom()
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED == action) {
                onDeviceFindStart()
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {
                onDeviceFindFinished()
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                // -1 is the fallback for a broadcast that has no state extra, and it matches
                // neither case below.
                val state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    -1
                )
                when (state) {
                    // When the adapter comes on, only the adapter reference is refreshed;
                    // listening is not restarted here.
                    BluetoothAdapter.STATE_ON -> setupBluetooth()
                    // When the adapter goes off, every socket and thread is closed.
                    BluetoothAdapter.STATE_OFF -> stop()
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == action) {
                val device = intent
                    .getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                // Only a newly bonded device updates the list, and only while the dialog's adapter
                // exists.
                if (device != null && device.bondState == BluetoothDevice.BOND_BONDED) {
                    if (mPairedDevsAdapter != null) {
                        // The row built with false is replaced by one built with true, so the
                        // device moves to the bonded form.
                        mPairedDevsAdapter!!.remove(MyBluetoothDevice(device, false))
                        mPairedDevsAdapter!!.add(MyBluetoothDevice(device, true))
                    }
                }
            }
        }
    }
    // Handler message types, connection states and message data keys
    companion object {
        /**
         * Not read by any of the code shown.
         */
        private const val COUNTER_COUNT = 2
        /**
         * Connection state change; arg1 holds one of the connection state constants.
         */
        const val HANDLE_STATE_CHANGE = 1

        /**
         * Data received from the connected device; obj holds the bytes.
         */
        const val HANDLE_INCOMING_MESSAGE = 2


        /**
         * Starting value of mCurrentBluetoothState, and the state that stop, connectionFailed and
         * connectionLost return to.
         */
        const val BLUETOOTH_STATE_NONE = 0 // we're doing nothing
        /**
         * now listening for incoming connections
         */
        const val BLUETOOTH_STATE_LISTEN = 1

        /**
         * initiating an outgoing connection
         */
        const val BLUETOOTH_STATE_CONNECTING = 2

        /**
         * connected to a remote device
         */
        const val BLUETOOTH_STATE_CONNECTED = 3

        /**
         * A device got connected; the data holds its name.
         */
        const val ON_DEVICE_CONNECTED = 4

        /**
         * Show a toast; the data holds its text.
         */
        const val SHOW_TOAST = 5

        // Keys of the handler message data
        const val KEY_CONNECTED_DEVICE_NAME = "_key_connected_device_name_"
        const val KEY_SHOW_TOAST = "_key_show_toast_"
        /**
         * Not read by any of the code shown.
         */
        private const val REQUEST_ENABLE_BT = 8

        // Serial Port Profile UUID
        val MY_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
        /**
         * Matches the literal UFDXB, optional whitespace, any digits, optional whitespace, and
         * then exactly twelve digits; group 1 holds the digits together with the whitespace
         * between them.
         */
        private const val REGEX = "UFDXB\\s*([0-9]*\\s*[0-9]{12})"
        /**
         * Shortens a numeric text to its whole part: null or empty gives "0", and "12.50" is cut
         * to "12" before it is passed to removeLeadingZeros.
         */
        fun cFormat(_sWeight: String?): String {
            var sWeight = _sWeight
            return if (sWeight == null || sWeight.isEmpty()) "0" else {
                // Everything from the first dot onwards is dropped, so "7.9" gives "7"; no
                // rounding takes place.
                if (sWeight.contains(".")) sWeight = sWeight.substring(0, sWeight.indexOf("."))
                CommonUtils.removeLeadingZeros(sWeight)
            }
        }
    }
}
