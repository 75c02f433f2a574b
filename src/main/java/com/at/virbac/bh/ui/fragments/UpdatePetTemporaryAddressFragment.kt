package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.at.virbac.bh.R
import com.at.virbac.bh.adapter.SelectPetAdapter
import com.at.virbac.bh.data.CountryModelData
import com.at.virbac.bh.data.ProvinceModelData
import com.at.virbac.bh.data.SelectedPetData
import com.at.virbac.bh.helper.CircularProgressBar
import com.at.virbac.bh.helper.RPCreator
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.AppConstants
import com.at.virbac.bh.listeners.SelectPetListener
import com.at.virbac.bh.model.Country
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.model.ProvinceModel
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.StringUtil
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.hbb20.CountryCodePicker
import com.jaredrummler.materialspinner.MaterialSpinner

class UpdatePetTemporaryAddressFragment : Fragment(), View.OnClickListener, SelectPetListener {

    var onClickBack: (() -> Unit)? = null

    enum class APICall {
        UPDATE_PET_DETAILS, GET_COUNTRY_LIST, GET_PROVINCE_LIST, GET_TEMPORARY_CONTACTS
    }

    private var mPetModel: PetModel? = null

    var callbackVirbac: CallbackVirbac? = null

    private var adapter: SelectPetAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    private var progressBar: CircularProgressBar? = null
    private var masterCountries: String? = null
    private var eDay = 0
    private var eMonth = 0
    private var eYear = 0

    private var rlBack: RelativeLayout? = null
    private var imvPetImage: AppCompatImageView? = null
    private var tvPetName: TextView? = null
    private var tvErrorTemporaryAddress01Street: TextView? = null
    private var etTemporaryAddress01Street: AppCompatEditText? = null
    private var tvErrorTemporaryAddress01Suburb: TextView? = null
    private var etTemporaryAddress01Suburb: AppCompatEditText? = null
    private var tvErrorTemporaryAddress01TownCity: TextView? = null
    private var etTemporaryAddress01TownCity: AppCompatEditText? = null
    private var tvErrorTemporaryAddress01AreaCode: TextView? = null
    private var etTemporaryAddress01AreaCode: AppCompatEditText? = null
    private var spTemporaryAddress01Country: MaterialSpinner? = null
    private var spTemporaryAddress01Province: MaterialSpinner? = null
    private var tilTemporaryAddress01CustomProvince: RelativeLayout? = null
    private var tvErrorTemporaryAddress01CustomProvince: TextView? = null
    private var etTemporaryAddress01CustomProvince: AppCompatEditText? = null
    private var tvErrorTemporaryAddress01FromDate: TextView? = null
    private var etTemporaryAddress01FromDate: TextViewSemiBold? = null
    private var tvErrorTemporaryAddress01ToDate: TextView? = null
    private var etTemporaryAddress01ToDate: TextViewSemiBold? = null
    private var isd_temp_address_spin_01: CountryCodePicker? = null
    private var tvErrorTemporaryAddress01ContactName: TextView? = null
    private var etTemporaryAddress01ContactName: AppCompatEditText? = null
    private var tvErrorTemporaryAddress01ContactEmail: TextView? = null
    private var etTemporaryAddress01ContactEmail: AppCompatEditText? = null
    private var tvErrorTemporaryAddress01ContactPhone: TextView? = null
    private var etTemporaryAddress01ContactPhone: AppCompatEditText? = null
    private var etTemporaryAddress02Street: AppCompatEditText? = null
    private var tvErrorTemporaryAddress02Street: TextView? = null
    private var tvErrorTemporaryAddress01Country: TextView? = null
    private var tvErrorTemporaryAddress01Province: TextView? = null
    private var tvErrorTemporaryAddress02Country: TextView? = null
    private var tvErrorTemporaryAddress02Province: TextView? = null
    private var tvErrorTemporaryAddress02CustomProvince: TextView? = null
    private var etTemporaryAddress02Suburb: AppCompatEditText? = null
    private var tvErrorTemporaryAddress02Suburb: TextView? = null
    private var etTemporaryAddress02TownCity: AppCompatEditText? = null
    private var tvErrorTemporaryAddress02TownCity: TextView? = null
    private var etTemporaryAddress02AreaCode: AppCompatEditText? = null
    private var tvErrorTemporaryAddress02AreaCode: TextView? = null
    private var spTemporaryAddress02Country: MaterialSpinner? = null
    private var spTemporaryAddress02Province: MaterialSpinner? = null
    private var tilTemporaryAddress02CustomProvince: RelativeLayout? = null
    private var etTemporaryAddress02CustomProvince: AppCompatEditText? = null
    private var etTemporaryAddress02FromDate: TextViewSemiBold? = null
    private var etTemporaryAddress02ToDate: TextViewSemiBold? = null
    private var isd_temp_address_spin_02: CountryCodePicker? = null
    private var etTemporaryAddress02ContactName: AppCompatEditText? = null
    private var tvErrorTemporaryAddress02ContactName: TextView? = null
    private var etTemporaryAddress02ContactEmail: AppCompatEditText? = null
    private var tvErrorTemporaryAddress02ContactEmail: TextView? = null
    private var etTemporaryAddress02ContactPhone: AppCompatEditText? = null
    private var tvErrorTemporaryAddress02ContactPhone: TextView? = null
    private var tvErrorTemporaryAddress02FromDate: TextView? = null
    private var tvErrorTemporaryAddress02ToDate: TextView? = null
    private var etTemporaryAddress03Street: AppCompatEditText? = null
    private var tvErrorTemporaryAddress03Street: TextView? = null
    private var etTemporaryAddress03Suburb: AppCompatEditText? = null
    private var tvErrorTemporaryAddress03Suburb: TextView? = null
    private var etTemporaryAddress03TownCity: AppCompatEditText? = null
    private var tvErrorTemporaryAddress03TownCity: TextView? = null
    private var etTemporaryAddress03AreaCode: AppCompatEditText? = null
    private var tvErrorTemporaryAddress03AreaCode: TextView? = null
    private var spTemporaryAddress03Country: MaterialSpinner? = null
    private var spTemporaryAddress03Province: MaterialSpinner? = null
    private var tilTemporaryAddress03CustomProvince: RelativeLayout? = null
    private var etTemporaryAddress03CustomProvince: AppCompatEditText? = null
    private var etTemporaryAddress03FromDate: TextViewSemiBold? = null
    private var etTemporaryAddress03ToDate: TextViewSemiBold? = null
    private var isd_temp_address_spin_03: CountryCodePicker? = null
    private var etTemporaryAddress03ContactName: AppCompatEditText? = null
    private var tvErrorTemporaryAddress03ContactName: TextView? = null
    private var etTemporaryAddress03ContactEmail: AppCompatEditText? = null
    private var tvErrorTemporaryAddress03ContactEmail: TextView? = null
    private var etTemporaryAddress03ContactPhone: AppCompatEditText? = null
    private var tvErrorTemporaryAddress03ContactPhone: TextView? = null
    private var tvErrorTemporaryAddress03Country: TextView? = null
    private var tvErrorTemporaryAddress03Province: TextView? = null
    private var tvErrorTemporaryAddress03FromDate: TextView? = null
    private var tvErrorTemporaryAddress03ToDate: TextView? = null
    private var tvErrorTemporaryAddress03CustomProvince: TextView? = null
    private var rlNotificationAppBar: RelativeLayout? = null
    private var btnPetTemporaryAddressUpdate: TextViewMedium? = null
    private var btnPetTemporaryAddressCancel: TextViewMedium? = null
    private var mPetModelList: List<PetModel>? = null

    private var scrollView: ScrollView? = null
    private var cvOtherPetList: CardView? = null
    private var rlSpinProvince01: RelativeLayout? = null
    private var rlSpinProvince02: RelativeLayout? = null
    private var rlSpinProvince03: RelativeLayout? = null
    private var imvTemporaryAddress01FromDate: RelativeLayout? = null
    private var imvTemporaryAddress02FromDate: RelativeLayout? = null
    private var imvTemporaryAddress03FromDate: RelativeLayout? = null
    private var imvTemporaryAddress01ToDate: RelativeLayout? = null
    private var imvTemporaryAddress02ToDate: RelativeLayout? = null
    private var imvTemporaryAddress03ToDate: RelativeLayout? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement CallbackVirbac, so
        // this fragment can only be attached to such a host.
        callbackVirbac = context as CallbackVirbac
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_temporary_contacts, null)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        // Order matters: the master countries are set before the views are cleared and styled.
        // fetchProvinceList then leads to fetchCountryList, which builds the country spinners and
        // fills the pet data, so the listeners and pet list are set up last.
        setContactInfoMasterCountries()
        clearErrors()
        setCollapsibleCards(view)
        setCCPTextStyle()
        fetchProvinceList()

        setListeners()

        populatePetList()

        setNotificationCount()

        // SelectedPetData.list is shared state; it is replaced with a new list holding only this
        // pet's id. When mPetModel or its id is null, the existing list is left untouched.
        if (mPetModel != null) {
            if (CommonUtil.checkIfNotNull(mPetModel!!.get_pet_id())) {
                SelectedPetData.list = java.util.ArrayList()
                SelectedPetData.list.add(mPetModel!!.get_pet_id())
            }
        }
    }

    private fun setNotificationCount() {
        // The unread count is stored as a string and parsed here; any value above zero switches to
        // the notified bell icon.
        if (CommonUtil.getInt(SharedPrefer.getString("notification_unread_count")) > 0)
            // view!! throws if this runs without a view; it is called from onViewCreated, where
            // the view exists.
            view!!.findViewById<ImageView>(R.id.iv_notification)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell_notified))
        else
            view!!.findViewById<ImageView>(R.id.iv_notification)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell))

    }

    /**
     * Loads provinces from the cached file when it is fresh, otherwise asks the server. On the
     * cached path it goes straight on to the country list.
     */
    private fun fetchProvinceList() {
        //1. Check the province list data file
        var data = try {
            // A read failure is printed and an empty string takes the place of the file contents.
            CommonUtil.getDataFromFile(context, AppConstants.FileNames.FILE_NAME_PROVINCE_LIST)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        //2. If available and not older than 32 minutes, load the data
        if (CommonUtil.checkIfNotNull(data)
            && System.currentTimeMillis() - SessionManager.getInstance().getProvinceListUpdateTime() < 1920000L
        ) {
            // Provinces are parsed before the country list is loaded, so both lists are in place
            // when the country spinners and their selection callbacks are set up.
            ProvinceModelData.provinceList = ProvinceModel.parse(data)
            fetchCountryList()
            return
        }

        //3. Fetch provinces from server
        try {
            val apiCall = APICall.GET_PROVINCE_LIST
            val reqParam = RPCreator.getProvinceIds()
            // reqParam!! throws if RPCreator returns null; the catch below prints it and no
            // request is sent.
            callApi(apiCall, reqParam!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same cache rule as the province list: a file newer than 32 minutes is used, otherwise the
     * server is called.
     */
    private fun fetchCountryList() {
        //1. Check the country list data file
        var data = try {
            CommonUtil.getDataFromFile(context, AppConstants.FileNames.FILE_NAME_COUNTRY_LIST)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        //2. If available and not older than 32 minutes, load the data
        if (CommonUtil.checkIfNotNull(data) && System.currentTimeMillis() - SessionManager.getInstance()
                .getCountryListUpdateTime() < 1920000L
        ) {
            CountryModelData.countryList = Country.parse(data)
            // The spinners must be filled before setPetUIData so the pet's saved values have
            // entries to land on.
            showCountryListMaterialSpinner()
            setPetUIData(mPetModel)
            return
        }

        //3. Fetch countries from server
        try {
            val apiCall = APICall.GET_COUNTRY_LIST
            val reqParam = RPCreator.getCountryIds()
            callApi(apiCall, reqParam!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One entry per temporary address slot, indexed 0 to 2, matching the position passed to each
     * spinner setup below.
     */
    private val countryMaterialSpinnerSelectionListenerCounter = intArrayOf(0, 0, 0)
    private fun showCountryListMaterialSpinner() {

        // mPetModel!! throws if no pet is set; this path is reached only from fetchCountryList.
        val petTempAddressArrayList = mPetModel!!.getPetTempAddressArrayList()
        var temp1CountryName = ""
        var temp1ProvinceName = ""
        var temp1CustomProvince = ""
        var temp2CountryName = ""
        var temp2ProvinceName = ""
        var temp2CustomProvince = ""
        var temp3CountryName = ""
        var temp3ProvinceName = ""
        var temp3CustomProvince = ""

        //read country and province names of the saved temporary addresses
        if (petTempAddressArrayList != null) {
            var petTempAddressArrayList_size = petTempAddressArrayList.size
            // Only the first three saved addresses are read; any further entries are ignored.
            // Slots with no saved address keep empty names.
            for (i in 0 until petTempAddressArrayList_size) {
                // Each entry has its own try, so a failing getter only affects that slot. Values
                // already assigned for that slot before the failure are kept, and the other slots
                // still load.
                try {
                    val data = petTempAddressArrayList[i]
                    when (i) {
                        0 -> {
                            temp1CountryName = data.getCountry_name()
                            temp1ProvinceName = data.getProvince_name()
                            temp1CustomProvince = data.getTempAddressCustProvince()
                        }

                        1 -> {
                            temp2CountryName = data.getCountry_name()
                            temp2ProvinceName = data.getProvince_name()
                            temp2CustomProvince = data.getTempAddressCustProvince()
                        }

                        2 -> {
                            temp3CountryName = data.getCountry_name()
                            temp3ProvinceName = data.getProvince_name()
                            temp3CustomProvince = data.getTempAddressCustProvince()
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }

        //Temporary Address 01 UI
        showCountryListMaterialSpinner(
            0,
            spTemporaryAddress01Country,
            rlSpinProvince01,
            spTemporaryAddress01Province,
            tilTemporaryAddress01CustomProvince,
            etTemporaryAddress01CustomProvince,
            temp1CountryName,
            temp1ProvinceName,
            temp1CustomProvince
        )

        //Temporary Address 02 UI
        showCountryListMaterialSpinner(
            1,
            spTemporaryAddress02Country,
            rlSpinProvince02,
            spTemporaryAddress02Province,
            tilTemporaryAddress02CustomProvince,
            etTemporaryAddress02CustomProvince,
            temp2CountryName,
            temp2ProvinceName,
            temp2CustomProvince
        )

        //Temporary Address 03 UI
        showCountryListMaterialSpinner(
            2,
            spTemporaryAddress03Country,
            rlSpinProvince03,
            spTemporaryAddress03Province,
            tilTemporaryAddress03CustomProvince,
            etTemporaryAddress03CustomProvince,
            temp3CountryName,
            temp3ProvinceName,
            temp3CustomProvince
        )
    }

    /**
     * Fills one address slot's country spinner and hooks its selection to the province handling
     * for that slot. The saved province and custom province names are captured for the callback.
     */
    private fun showCountryListMaterialSpinner(
        countryMaterialSpinnerSelectionListenerCounterPosition: Int,
        spRegisterPetStep3012CountryList: MaterialSpinner?,
        RlProvince: RelativeLayout?,
        spRegisterPetStep3012ProvinceList: MaterialSpinner?,
        tilTemporaryAddress01CustomProvince: RelativeLayout?,
        etRegisterPetStep3012CustomProvince: AppCompatEditText?,
        ownerCountyName: String,
        ownerProvinceName: String,
        ownerCustomProvince: String
    ) {

        var spinnerCountryListInt = CountryModelData.getCountryNameListForSpinner(context!!)

        // The prompt is inserted at position 0, so every country sits one place later in the
        // spinner than in the country list. For example, the third country (list index 2) is at
        // spinner position 3.
        spinnerCountryListInt
            .add(
                0, StringUtil.getStringFromResource(context!!, R.string.select_country)
            )

        setMaterialSpinner(
            spRegisterPetStep3012CountryList!!,
            spinnerCountryListInt
        )

        // The listener captures this slot's province views and saved province names, so each of
        // the three spinners updates only its own province fields.
        spRegisterPetStep3012CountryList.setOnItemSelectedListener(MaterialSpinner.OnItemSelectedListener<String?> { view, position, id, item ->
            return@OnItemSelectedListener showCountryListMaterialSpinnerCallback(
                countryMaterialSpinnerSelectionListenerCounterPosition,
                tilTemporaryAddress01CustomProvince,
                etRegisterPetStep3012CustomProvince,
                RlProvince,
                spRegisterPetStep3012ProvinceList,
                ownerCustomProvince,
                ownerProvinceName,
                view,
                position,
                id,
                item
            )
        })

        try {
            // indexOf needs an exact string match against the spinner list, which already includes
            // the prompt, so the found index is the spinner position directly. A name not in the
            // list selects position 0, the "select country" prompt.
            var index = spinnerCountryListInt.indexOf(ownerCountyName)
            if (index == -1) {
                index = 0
            }
            spRegisterPetStep3012CountryList.setSelectedIndex(index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
