package com.at.virbac.bh.ui.fragments

import android.app.Activity
import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.at.virbac.bh.R
import com.at.virbac.bh.adapter.SelectPetAdapter
import com.at.virbac.bh.data.CountryModelData
import com.at.virbac.bh.data.PetTempAddress
import com.at.virbac.bh.data.ProvinceModelData
import com.at.virbac.bh.data.SelectedPetData
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.SelectPetListener
import com.at.virbac.bh.model.Country
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.model.ProvinceModel
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.NetworkUtil
import com.at.virbac.bh.util.web.AsyncWebClient
import org.json.JSONObject

class UpdatePetTemporaryAddressFragment : Fragment(), View.OnClickListener, SelectPetListener {

    private var mPetModel: PetModel? = null
    private var mPetModelList: List<PetModel>? = null
    private var cvOtherPetList: CardView? = null
    private var adapter: SelectPetAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var smoothScroller: RecyclerView.SmoothScroller? = null

    /**
     * True as soon as one value passes checkIfNotNull; no values gives false.
     */
    private fun isAnyValueEntered(vararg values: String?): Boolean {
        if(null == values) {
            return false
        }
        for (value in values) {
            if (CommonUtil.checkIfNotNull(value)) {
                return true
            }
        }
        return false
    }

    private fun initPetsRecycler() {
        adapter = SelectPetAdapter(mPetModelList!!, activity, this)
        linearLayoutManager = LinearLayoutManager(activity, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
        view!!.findViewById<RecyclerView>(R.id.mSelectPetRecyclerView).layoutManager = linearLayoutManager
        view!!.findViewById<RecyclerView>(R.id.mSelectPetRecyclerView).adapter = adapter
        val animator: RecyclerView.ItemAnimator? = view!!.findViewById<RecyclerView>(R.id.mSelectPetRecyclerView).itemAnimator
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }
        smoothScroller = object : LinearSmoothScroller(requireActivity()) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    private fun populatePetList() {
        // Hidden first so the card stays hidden when the list is null or empty.
        cvOtherPetList!!.visibility = View.GONE
        if (mPetModelList != null) {
            if (mPetModelList!!.isNotEmpty()) {
                initPetsRecycler()
                cvOtherPetList!!.visibility = View.VISIBLE
            }
        }
    }

    override fun onPetSelectionChanged(position: Int, isChecked: Boolean) {
        // Positions outside the current list are ignored rather than throwing.
        if(null != mPetModelList && !mPetModelList!!.isEmpty() && mPetModelList!!.size > position) {
            val item = mPetModelList!![position]
            if (null != item && CommonUtil.checkIfNotNull(item.get_pet_id())) {
                if (isChecked) {
                    // The shared selection keeps each pet id once; pets whose id fails
                    // checkIfNotNull are never added or removed.
                    if (!SelectedPetData.list.contains(item.get_pet_id())) {
                        SelectedPetData.list.add(item.get_pet_id())
                    }
                } else {
                    if (SelectedPetData.list.contains(item.get_pet_id())) {
                        SelectedPetData.list.remove(item.get_pet_id())
                    }
                }
            }
        }
    }

    /**
     * Must be called before the pet list is populated, since the recycler setup asserts the list
     * is non-null.
     */
    fun setData(petModel: PetModel?, petList: List<PetModel>?) {
        this.mPetModel = petModel
        this.mPetModelList = petList
    }

    enum class APICall {
        UPDATE_PET_DETAILS,
        GET_COUNTRY_LIST,
        GET_PROVINCE_LIST,
        GET_TEMPORARY_CONTACTS
    }

    private fun callApi(apiCall: APICall, reqParam: RequestParams) {
        // When offline no request is made, so handleResponse is never reached.
        if (NetworkUtil.isConnected(context, true)) {
            AsyncWebClient.getInstance().getData(
                requireActivity() as Activity,
                reqParam,
                object : AsyncWebClient.WebServiceCallback {
                    override fun onResponse(jsonObject: JSONObject) {
                        handleResponse(apiCall, jsonObject)
                    }
                },
                true
            )
        }
    }

    internal fun handleResponse(apiCall: APICall, jsonObject: JSONObject) {
        // A response lacking the expected array leaves the current state untouched.
        if (apiCall == APICall.GET_TEMPORARY_CONTACTS) {
            val temp_address = jsonObject.optJSONArray("temp_address")
            if(null != temp_address) {
                if(null != mPetModel) {
                    // The pet's stored temporary addresses are replaced by the fetched ones before
                    // the UI shows them.
                    mPetModel!!.petTempAddressArrayList = PetTempAddress.parse(temp_address)
                    setTemporaryAddresses(mPetModel!!.petTempAddressArrayList)
                }
            }
        } else if (apiCall == APICall.GET_PROVINCE_LIST) {
            val provinces = jsonObject.optJSONArray("provinces")
            if(null != provinces) {
                // A failed file save is only logged; the in-memory list is still replaced below.
                try {
                    CommonUtil.saveDataToFile(context!!, "vbh_province_list", provinces.toString())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // The update time is recorded only when the list has entries, so an empty response
                // is still saved and parsed but does not mark the cached list as fresh.
                if(provinces.length() > 0) {
                    SessionManager.getInstance().provinceListUpdateTime = System.currentTimeMillis()
                }
                ProvinceModelData.provinceList = ProvinceModel.parse(provinces)
                // Provinces are handled first and then the country list is requested, so both
                // arrive in that order.
                fetchCountryList()
            }
        } else if (apiCall == APICall.GET_COUNTRY_LIST) {
            val countries = jsonObject.optJSONArray("countries")
            if(null != countries) {
                try {
                   CommonUtil.saveDataToFile(context!!, "vbh_country_list", countries.toString())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // As with provinces, only a non-empty country list stamps the update time.
                if(countries.length() > 0) {
                    SessionManager.getInstance().countryListUpdateTime = System.currentTimeMillis()
                }
                CountryModelData.countryList = Country.parse(countries)
                // Country-dependent UI and the pet's data are refreshed only once the country list
                // has arrived.
                showCountryListMaterialSpinner()
                setContactInfoMasterCountries()
                setPetUIData(mPetModel)
            }
        }
    }
}
