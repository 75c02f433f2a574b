/*
 * Shows address suggestions for a search string passed in through newInstance, and turns a tapped
 * suggestion into coordinates. Once the view exists, the string goes to the Google Places
 * autocomplete service. The parsed predictions fill addressPredictionList, which backs both the
 * list adapter and the row-click lookup. Tapping a row sends that prediction's description to the
 * Places text search service. The parsed latitude and longitude are handed to
 * onSearchResultClicked along with the description. A progress bar covers the autocomplete request
 * and a PDialog covers the coordinate lookup, and each callback path hides its own indicator.
 */
package com.at.virbac.bh.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh._debug.DebugLog
import com.at.virbac.bh.databinding.FragmentGPSCoordinateSearchBinding
import com.at.virbac.bh.helper.PDialog
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.ui.uihelpers.search.AddressAdapter
import com.at.virbac.bh.ui.uihelpers.search.AddressPrediction
import com.at.virbac.bh.ui.uihelpers.search.AddressPredictionParser
import com.at.virbac.bh.ui.uihelpers.search.CustomGoogleAsync
import com.at.virbac.bh.ui.uihelpers.search.GoogleAddressGeometryParser
import com.at.virbac.bh.ui.uihelpers.search.LocationSearchAdapter
import com.at.virbac.bh.util.StringUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A simple [Fragment] subclass.
 * Use the [GPSCoordinateSearchFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class GPSCoordinateSearchFragment : Fragment() {
    /**
     * For example, "VBH_GPSCoordinateSearchFragment"; it is used only for the coordinate debug
     * log.
     */
    private val TAG = "VBH_" + this::class.simpleName
    private lateinit var binding: FragmentGPSCoordinateSearchBinding
    private var locationSearchAdapter: LocationSearchAdapter? = null
    /**
     * Set in onViewCreated by casting the host activity. Hosting this fragment in an activity that
     * is not a BaseActivity makes the cast throw ClassCastException.
     */
    private lateinit var mActivity: BaseActivity

    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private val SEARCH_STRING = "search_string"
    private var searchString: String? = null
    /**
     * This one list instance is cleared and refilled, never replaced, so the click handler always
     * indexes the rows of the latest adapter.
     */
    private val addressPredictionList = ArrayList<AddressPrediction>()
    private var addressPredictionDescriptionList = ArrayList<String>()

    /**
     * Set by the host; while it is null, coordinates are still fetched but not delivered anywhere.
     */
    var onSearchResultClicked: ((lat:Double,lon:Double,address:String?) -> Unit )? =  null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments searchString stays null, and fetchAddressPrediction then sends no
        // request.
        arguments?.let {
            searchString = it.getString(SEARCH_STRING)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGPSCoordinateSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity as BaseActivity
        init()
        clickEvents()
    }

    private fun init(){
        // The position indexes addressPredictionList. With three predictions, position 2 passes
        // the size check (3 >= 3) and position 3 is ignored. Rows with a null or empty description
        // start no lookup.
        binding.mListView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            if (position != -1) {
                if (addressPredictionList.size >= position + 1) {
                    val description = addressPredictionList[position].description
                    if (!description.isNullOrEmpty()) {
                        getLatLong(description)
                    }
                }
            }
        }
        // This first adapter holds no data; it stays until a successful autocomplete reply swaps
        // in an AddressAdapter.
        locationSearchAdapter = LocationSearchAdapter(mActivity, null)
        binding.mListView.adapter = locationSearchAdapter
        fetchAddressPrediction(searchString)


    }

    /**
     * This methode calls google places api and fetch address suggestions
     *
     * @param address starting part of address that entered by user.
     */
    private fun fetchAddressPrediction(address: String?) {
        // Trimming every character up to a space drops spaces and control characters. Blank input
        // therefore sends nothing and never shows the progress bar.
        if (address != null && !address.trim { it <= ' ' }.isEmpty()) {
            binding.pBar.visibility = View.VISIBLE

            // The template's first placeholder takes the input text and the second the key. It
            // asks for establishment and geocode results in English, limited to one country.
            CustomGoogleAsync.getInstance(
                mActivity,
                "https://maps.googleapis.com/maps/api/place/autocomplete/json?input=%1\$s&types[]=establishment&types[]=geocode&language=en&key=%2\$s&components=country:ZA",
                address,
                object : CustomGoogleAsync.Callback {

                    override fun OnSuccess(jsonObject: JSONObject) {
                        try {
                            // Clearing first keeps no predictions from an earlier reply. If
                            // parsing then throws, the list stays empty while the old adapter
                            // remains, so taps on its rows fail the size check.
                            addressPredictionList.clear()

                            addressPredictionList.addAll(AddressPredictionParser.parse(jsonObject))
                            addressPredictionDescriptionList = AddressPrediction.getAddressPredictionDescriptionList(
                                addressPredictionList
                            )

                            // A new AddressAdapter is built on each reply over the same list
                            // instance that the click handler reads.
                            binding.mListView.adapter = AddressAdapter(mActivity, addressPredictionList)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Placed outside the try, so the bar is hidden whether or not parsing
                        // succeeded.
                        binding.pBar.visibility = View.GONE
                    }

                    // An array reply is ignored apart from hiding the bar.
                    override fun OnSuccess(jsonArray: JSONArray?) {
                        binding.pBar.visibility = View.GONE
                    }

                    override fun OnFailure(statusCode: Int, errorResponse: String?) {
                        binding.pBar.visibility = View.GONE
                    }

                    override fun OnNetworkNotConnected() {
                        binding.pBar.visibility = View.GONE
                    }
                }).requestAsync()
        }
    }

    /**
     * This method fetch the geometry of location, this includes latitude and longitude.
     *
     * @param address address of location
     */
    private fun getLatLong(address: String?) {
        // The same blank check as fetchAddressPrediction; a blank description shows no dialog.
        if (address != null && !address.trim { it <= ' ' }.isEmpty()) {
            showProgressDialog("")
            // The chosen prediction's full description is used as the text-search query.
            CustomGoogleAsync.getInstance(
                mActivity,
                "https://maps.googleapis.com/maps/api/place/textsearch/json?query=%1\$s&key=%2\$s",
                address,
                object : CustomGoogleAsync.Callback {

                    override fun OnSuccess(jsonObject: JSONObject?) {
                        try {
                            val googleAddressGeometryRoot = GoogleAddressGeometryParser.parse(jsonObject)
                            // The dialog is dismissed before the host callback runs, so the host
                            // acts with no dialog showing.
                            dismissProgressDialog()

                            DebugLog.d(
                                TAG, "lat lon found from google = " +
                                    googleAddressGeometryRoot.geometryLocation.latitude + " and " +
                                    googleAddressGeometryRoot.geometryLocation.longitude
                            )
                            // The address passed on is the description that was searched, not text
                            // from the geometry reply.
                            onSearchResultClicked?.invoke(googleAddressGeometryRoot.geometryLocation.latitude,googleAddressGeometryRoot.geometryLocation.longitude,address)

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            dismissProgressDialog()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            dismissProgressDialog()
                        }

                    }

                    override fun OnSuccess(jsonArray: JSONArray?) {
                        dismissProgressDialog()
                    }

                    override fun OnFailure(statusCode: Int, errorResponse: String?) {
                        dismissProgressDialog()
                    }

                    override fun OnNetworkNotConnected() {
                        dismissProgressDialog()
                        // Being offline is the only lookup failure that shows the user a message.
                        Toast.makeText(
                            mActivity,
                            StringUtil.getStringFromResource(mActivity, R.string.please_check_your_internet_connection),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }).requestAsync()
        }
    }

    private fun showProgressDialog(msg: String) {
        PDialog.showProgressDialog(mActivity)
    }

    private fun dismissProgressDialog() {
        PDialog.dismissProgressDialog()
    }

    private fun clickEvents(){

    }



    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param searchString text to search for.
         * @return A new instance of fragment GPSCoordinateSearchFragment.
         */
        @JvmStatic
        fun newInstance(searchString: String) =
            GPSCoordinateSearchFragment().apply {
                // Kept in the arguments Bundle so the string is still there when the system
                // recreates the fragment and onCreate reads it again.
                arguments = Bundle().apply {
                    putString(SEARCH_STRING, searchString)
                }
            }
    }
}
