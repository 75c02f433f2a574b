/*
 * Lets the user pick a point on a Google map and hands its latitude and longitude to the host
 * through onLocationConfirmClick. The chosen point lives in definedLat and definedLng. Start-up
 * arguments, map taps, search results and a current-location fix all set it through
 * setPinOnLocation, a marker drag end writes it directly, and the confirm button reads it. The
 * current-location path runs askForPermission, then showEnableLocationSetting, then
 * getCurrentLocation, and the system settings dialog sends control back to askForPermission
 * through activityResultLauncher. Typing enough characters opens a search child fragment whose
 * chosen result pins the map, and onDestroyView cancels any pending location request.
 */
package com.at.virbac.bh.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh._debug.DebugLog
import com.at.virbac.bh.databinding.FragmentGpsCoordinateBinding
import com.at.virbac.bh.helper.PDialog
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.util.ActivityUtil
import com.at.virbac.bh.util.CommonUtil
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.tbruyelle.rxpermissions3.RxPermissions
import java.io.IOException
import java.util.Locale

/**
 * Serves as the map's marker drag listener and map click listener, but only registers itself in
 * setPinOnLocation, so taps and drags have no effect until the first pin has been placed.
 */
class GPSCoordinateFragment : Fragment(), GoogleMap.OnMarkerDragListener,
    GoogleMap.OnMapClickListener {

    lateinit var binding: FragmentGpsCoordinateBinding
    lateinit var mActivity: BaseActivity
    /**
     * Called by the back button before the keyboard is hidden; when it is null, the back button
     * only hides the keyboard.
     */
    var onClickBack: (() -> Unit)? = null
    /**
     * Receives definedLat and definedLng when confirm is tapped with a point chosen; when it is
     * null, confirm does nothing visible.
     */
    var onLocationConfirmClick: ((lat: Double, long: Double) -> Unit)? = null

    private val TAG = "VBH_${GPSCoordinateFragment::class.java.simpleName}"

    private var nMap: GoogleMap? = null

    private val LAT = "lat"
    private val LONG = "long"
    /**
     * Holds the currently chosen point; it stays null until arguments, a pin or a drag set it, and
     * confirm shows a toast while either value is null.
     */
    private var definedLat: Double? = null
    private var definedLng: Double? = null

    /**
     * The client and the callback are kept together so stopLocationUpdates can cancel the one
     * pending request; only getCurrentLocation assigns them.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLocationCallback: LocationCallback? = null
    /**
     * The same tag is used to add and remove the search result fragment, so each open or close
     * acts on the fragment stored under this name.
     */
    val GPS_COORDINATE_SEARCH_TAG = "gps_coordinate_search_tag"

    /**
     * The minimum search length: "Pr" (2 characters) closes the results, while "Pre" (3
     * characters) opens a search for "Pre".
     */
    private val THRESHOLD = 3


    companion object {
        @JvmStatic
        fun newInstance(param1: Double, param2: Double) = GPSCoordinateFragment().apply {
            arguments = Bundle().apply {
                putDouble(LAT, param1)
                putDouble(LONG, param2)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getDouble returns 0.0 for a missing key, so once any argument bundle exists both
        // fields become non-null.
        arguments?.let {
            definedLat = it.getDouble(LAT)
            definedLng = it.getDouble(LONG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        DebugLog.d(TAG, "onCreateView called.")
        binding = FragmentGpsCoordinateBinding.inflate(inflater, container, false)
        // This changes the host activity's window, so the white status bar remains after this
        // fragment is gone.
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a BaseActivity or this line throws. mActivity must be set before init
        // and clickEvents, because the pins, toasts and keyboard calls use it.
        mActivity = (activity as BaseActivity?)!!
        init()
        clickEvents()
    }

    override fun onDestroyView() {
        // Cancels a pending single update so its callback cannot pin the map after the view is
        // destroyed.
        stopLocationUpdates()
        super.onDestroyView()
    }

    private fun init() {
        val callback = OnMapReadyCallback { googleMap ->
            /**
             * Called once the map is ready to be used.
             * Pins the location passed in the arguments, otherwise asks for the current location.
             */

            nMap = googleMap
            DebugLog.d(TAG, "onMapReady called...")
            if (definedLat != null && definedLng != null) {
                setPinOnLocation(definedLat!!, definedLng!!, "")
            } else {
                askForPermission()
            }
        }
        // If the layout child is not a SupportMapFragment, the as? cast yields null and
        // getMapAsync never runs. nMap then stays null, and setPinOnLocation only stores
        // coordinates.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_fragment)
        (mapFragment as? SupportMapFragment)?.getMapAsync(callback)
    }

    private fun stopLocationUpdates() {
        // Does nothing until getCurrentLocation has run once; the fields are not cleared
        // afterwards, so a later call removes the same callback again.
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient!!.removeLocationUpdates(mLocationCallback!!)
        }
    }

    /**
     * The fallback when a location result arrives with no locations: it pins the fixed coordinates
     * titled "Example Office", and only once the map is ready.
     */
    private fun setVirbacLocation() {
        if (nMap != null) {
            setPinOnLocation(-25.9306368, 28.140604, "Example Office")
        }
    }


    /**
     * Clearing the search text fires afterTextChanged with length 0, which takes the else branch
     * and closes any open search results before the tapped point is pinned.
     */
    override fun onMapClick(latLng: LatLng) {
        val lat = latLng.latitude
        val lng = latLng.longitude

        binding.etSearchLocation.setText("")

        setPinOnLocation(lat, lng, "")
    }

    private fun clickEvents() {

        binding.rlBack.setOnClickListener {
            onClickBack?.let { it() }
            mActivity.hideKeyBoard(mActivity, binding.etSearchLocation)
        }

        binding.etSearchLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including the programmatic setText("") calls elsewhere,
                // which close the results. Each edit of three or more characters builds a new
                // search fragment for the full text and opens it under the same tag.
                if (s?.length!! >= THRESHOLD) {
                    binding.ivCancelSearch.visibility = View.VISIBLE
                    val fragment = GPSCoordinateSearchFragment.newInstance(s.toString())
                    // When a result is chosen, it is pinned with showString as the marker title
                    // (null becomes empty), the results are closed, and the keyboard is hidden.
                    // The final text clear runs afterTextChanged again, which removes the results
                    // a second time.
                    fragment.onSearchResultClicked = { lat, lng, showString ->
                        setPinOnLocation(lat, lng, showString ?: "")
                        removeChildFragment(GPS_COORDINATE_SEARCH_TAG)

                        //hide keyboard
                        mActivity.currentFocus?.let { view ->
                            val imm: InputMethodManager? =
                                mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            imm?.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                        binding.etSearchLocation.setText("")
                    }
                    openChildFragment(fragment, GPS_COORDINATE_SEARCH_TAG)
                } else {
                    removeChildFragment(GPS_COORDINATE_SEARCH_TAG)
                }
            }
        })

        // Clears the search text and also hides the cancel icon, which afterTextChanged only ever
        // shows.
        binding.ivCancelSearch.setOnClickListener {
            removeChildFragment(GPS_COORDINATE_SEARCH_TAG)
            mActivity.hideKeyBoard()
            binding.etSearchLocation.setText("")
            binding.ivCancelSearch.visibility = View.GONE
        }
        // Restarts the whole chain each time: permission check, then settings check, then a single
        // location fix.
        binding.ivCurrentLoc.setOnClickListener {
            askForPermission()
        }

        binding.tvConfirmLocation.setOnClickListener {
            DebugLog.d(TAG, "here defined lat long = $definedLat and $definedLng")
            if (definedLat != null && definedLng != null) {
                onLocationConfirmClick?.let { it(definedLat!!, definedLng!!) }
            } else {
                Toast.makeText(mActivity, "Please choose a location first", Toast.LENGTH_LONG)
                    .show()
            }
        }// end of confirm location
    }

    //request a single location update and pin it on the map
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {

        // Cancels any earlier request first, because the mLocationCallback assignment below
        // replaces the only handle that stopLocationUpdates could use to remove it.
        stopLocationUpdates()

        showProgressDialog()

        // Uses balanced power accuracy, a 5000 ms interval and a 2000 ms minimum interval. With
        // setMaxUpdates(1), the provider delivers at most one result and then stops.
        val locationRequest = LocationRequest.Builder(5000)
            .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
            .setIntervalMillis(5000)
            .setMinUpdateIntervalMillis(2000)
            .setMaxUpdates(1)
            .build()

        val locationCallback: LocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                // Unregisters this same callback object even though it goes through a freshly
                // obtained client, so no second result is handled.
                LocationServices.getFusedLocationProviderClient(mActivity as Activity)
                    .removeLocationUpdates(this)
                // Takes the newest entry in the batch; with 3 locations, the index is 2. An empty
                // batch falls back to setVirbacLocation.
                if (locationResult.locations.size > 0) {
                    val index = locationResult.locations.size - 1
                    val latitude = locationResult.locations[index].latitude
                    val longitude = locationResult.locations[index].longitude

                    setPinOnLocation(latitude, longitude, "")
                } else {
                    setVirbacLocation()
                }
            }
        }

        mLocationCallback = locationCallback
        // Results are delivered on the main looper, so the callback's map and marker calls run on
        // the UI thread.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mActivity as Activity)
        if (mFusedLocationClient != null) {
            mFusedLocationClient!!.requestLocationUpdates(
                locationRequest, locationCallback,
                Looper.getMainLooper()
            )
        }
        // requestLocationUpdates returns at once, so the dialog is dismissed before any fix
        // arrives; setPinOnLocation dismisses it again when a result comes in.
        dismissProgressDialog()
    }

    //check gps is on
    private fun isGPSEnabled(): Boolean {
        return (mActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    //request user for location permission
    private fun askForPermission() {
        // RxPermissions emits true only when both location permissions are granted; a single
        // denial shows the toast and ends the flow.
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe { granted ->
            if (granted) {
                showEnableLocationSetting()
            } else {
                Toast.makeText(
                    this.activity,
                    getString(R.string.permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 111 re-runs the permission and settings chain from the start.
            111 -> askForPermission()
        }
    }

    //ask user to enable gps
    private fun showEnableLocationSetting() {
        // The activity is read once; when the fragment is detached it is null and the settings
        // check is skipped entirely.
        val activity = activity
        if (activity != null) {

            // These parameters match getCurrentLocation's request, so the settings check covers
            // the request that will actually be made.
            val locationRequest = LocationRequest.Builder(5000)
                .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
                .setIntervalMillis(5000)
                .setMinUpdateIntervalMillis(2000)
                .setMaxUpdates(1)
                .build()

            val settingsRequestBuilder =
                LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val task =
                LocationServices.getSettingsClient(activity as Activity)
                    .checkLocationSettings(settingsRequestBuilder.build())
            // Success means the device settings already satisfy the request, so the single
            // location fix starts right away.
            task.addOnSuccessListener { response ->
                val states = response.locationSettingsStates
                getCurrentLocation()
            }
            // Only RESOLUTION_REQUIRED leads to a dialog; any other status code ends the flow with
            // no pin and no message.
            task.addOnFailureListener { e ->
                if ((e as ApiException).statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    // Location settings are not satisfied.But could be fixed by showing the
                    // user a dialog.
                    try {

                        if (e is ResolvableApiException) {
                            val intentSender = e.resolution.intentSender
                            val intentSenderRequest =
                                IntentSenderRequest.Builder(intentSender)
                                    .setFillInIntent(Intent())
                                    .setFlags(
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP,
                                        0
                                    ).build()
                            // Shows the system dialog that turns on location; its result is
                            // handled by activityResultLauncher.
                            activityResultLauncher.launch(intentSenderRequest)
                        }
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
            }
        }
    }

    /**
     * Rasterizes the vector drawable at its intrinsic size into an ARGB_8888 bitmap, because map
     * marker icons take a BitmapDescriptor rather than a vector drawable.
     */
    private fun BitmapFromVector(activity: Activity, vectorResId: Int): BitmapDescriptor {
        // below line is use to generate a drawable.
        val vectorDrawable = ContextCompat.getDrawable(activity, vectorResId)

        // below line is use to set bounds to our vector drawable.
        vectorDrawable!!.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )

        // below line is use to create a bitmap for our
        // drawable which we have added.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        // below line is use to add bitmap in our canvas.
        val canvas = Canvas(bitmap)

        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable.draw(canvas)

        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun onMarkerDrag(p0: Marker) {
        DebugLog.d(TAG, "onMarkerDrag")

    }

    /**
     * Stores the dragged position as the chosen point, so confirm reports where the marker was
     * dropped. It then reverse-geocodes the first address into a space-joined string that is only
     * logged. On Android 13 and later, the geocoder answers through a listener; older versions
     * call the deprecated blocking overload on this thread.
     */
    override fun onMarkerDragEnd(marker: Marker) {

        DebugLog.d(TAG, "onMarkerDragEnd")

        val pos = marker.position
        definedLat = pos.latitude
        definedLng = pos.longitude
        var address = ""

        val geocoder = Geocoder(mActivity, Locale.getDefault())
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(pos.latitude, pos.longitude, 1) { addresses ->
                    if (addresses.isNotEmpty()) {

                        for (i in 0..addresses[0].maxAddressLineIndex) {
                            address += addresses[0].getAddressLine(i) + " "
                        }
                    }
                }
            } else {
                @Suppress("DEPRECATION")
                val addressList = geocoder.getFromLocation(pos.latitude, pos.longitude, 1)

                if (addressList != null && addressList.isNotEmpty()) {

                    for (i in 0..addressList[0].maxAddressLineIndex) {
                        address += addressList[0].getAddressLine(i) + " "
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        DebugLog.d(TAG, String.format("Dragging to %f:%f", pos.latitude, pos.longitude))
        DebugLog.d(TAG, "filter address = $address")
    }

    override fun onMarkerDragStart(p0: Marker) {
        DebugLog.d(TAG, "onMarkerDragStart")
    }

    private fun parseAddressList(addresses: MutableList<Address>?) {
        if (addresses != null) {
            val address = addresses[0]
            val latLng = LatLng(address.latitude, address.longitude)
            val markerOptions = MarkerOptions().position(latLng)
            nMap?.addMarker(
                markerOptions.icon(
                    BitmapFromVector(
                        mActivity,
                        R.drawable.ic_map_marker
                    )
                ).draggable(true)
            )
            nMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
            val cameraUpdate = CameraUpdateFactory.zoomTo(10f)
            nMap?.animateCamera(cameraUpdate)
            nMap?.setOnMarkerDragListener(this)
        }
    }

    private fun searchLocation(searchAddress: String) {
        if (CommonUtil.checkIfNotNull(searchAddress)) {
            val geocoder = Geocoder(mActivity)
            var addresses: MutableList<Address>? = null

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocationName(searchAddress, 1) { addresses ->
                    if (addresses.isNotEmpty()) {
                        parseAddressList(addresses)
                    }
                }
            } else {
                @Suppress("DEPRECATION")
                addresses = geocoder.getFromLocationName(searchAddress, 1)
                if (addresses != null && addresses.isNotEmpty()) {
                    parseAddressList(addresses)
                }
            }
        }
    }

    /**
     * The central pin routine, also callable from outside. It records the coordinates even when
     * the map is not ready yet, replaces every marker with a single draggable one, centers the map
     * and zooms to level 10. It also registers this fragment for drags and taps, which makes later
     * taps and drags work.
     */
    fun setPinOnLocation(lat: Double, lng: Double, title: String) {
        dismissProgressDialog()
        definedLat = lat
        definedLng = lng
        // Removes the previous marker and anything else drawn on the map, so at most one pin is
        // ever shown.
        nMap?.clear()

        val latLng = LatLng(lat, lng)
        if (nMap != null) {
            val markerOptions = MarkerOptions().position(latLng)
            nMap?.addMarker(
                markerOptions.icon(
                    BitmapFromVector(
                        mActivity,
                        R.drawable.ic_map_marker
                    )
                ).title(title).draggable(true)
            )
        }
        // moveCamera centers the map instantly, and the animated zoom to level 10 then runs from
        // that center.
        nMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        val cameraUpdate = CameraUpdateFactory.zoomTo(10f)
        nMap?.animateCamera(cameraUpdate)
        nMap?.setOnMarkerDragListener(this)
        nMap?.setOnMapClickListener(this)

    }

    private fun openChildFragment(fragment: Fragment, fragmentTag: String) {
        // The container is made visible before the fragment is added, so the results appear over
        // the layout in flSearchResultContainer.
        binding.flSearchResultContainer.visibility = View.VISIBLE
        ActivityUtil.addSubFragmentToFragment(
            childFragmentManager,
            fragment,
            binding.flSearchResultContainer.id,
            fragmentTag
        )
    }

    fun removeChildFragment(fragmentTag: String) {
        // Hides the container on every call, even when no fragment is present under the tag, such
        // as after each short edit.
        binding.flSearchResultContainer.visibility = View.GONE
        ActivityUtil.removeChildFragmentFromFragment(childFragmentManager, fragmentTag)
    }

    private fun showProgressDialog() {
        // Shown while getCurrentLocation registers its request; dismissed in getCurrentLocation
        // and in setPinOnLocation.
        PDialog.showProgressDialog(mActivity)
    }

    private fun dismissProgressDialog() {
        PDialog.dismissProgressDialog()
    }

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment reaches CREATED. When the settings dialog is accepted, the flow goes back to
     * askForPermission, so the permission and settings checks run again.
     */
    private val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {

            // Any other result, such as the user declining the dialog, ends the flow without a
            // pin.
            if (it.resultCode == Activity.RESULT_OK) {
                askForPermission()
            }
        }


}
