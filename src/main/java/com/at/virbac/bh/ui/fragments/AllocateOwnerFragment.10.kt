package com.at.virbac.bh.ui.fragments

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.data.BreedModelData
import com.at.virbac.bh.data.SpeciesModelData
import com.at.virbac.bh.data.TitleModelData
import com.at.virbac.bh.helper.PhoneUtil
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.SpinnerSet
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.model.TitleModel
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.StringUtil
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.web.AsyncWebClient
import com.hbb20.CountryCodePicker
import com.jaredrummler.materialspinner.MaterialSpinner
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AllocateOwnerFragment : Fragment(), View.OnClickListener {
    private var mOwnerID: String? = null

    private var spRegPetStep2PetSpecies: MaterialSpinner? = null
    private var spRegPetStep2PetBreed: MaterialSpinner? = null
    private var spPetOwnerInformationTitle: MaterialSpinner? = null
    private var etPetOwnerInformationName: AppCompatEditText? = null
    private var etPetOwnerInformationEmail: AppCompatEditText? = null
    private var tv_error_reg_pet_step_2_pet_species: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_pet_breed : TextViewMedium? = null
    private var isd_spin_pet_owner_contacts: CountryCodePicker? = null
    private var isd_medical_spin: CountryCodePicker? = null
    private var masterCountries: String? = null

    companion object {
        /**
         * These pickers live in the companion, so every instance of this fragment shares them.
         * They must be assigned before setContactInfoMasterCountries runs, or the !! throws.
         */
        private var vetPractiseISDDaytime: CountryCodePicker? = null
        private var welfareISDDaytime: CountryCodePicker? = null
    }

    private var etPetOwnerInformationCellNumber: AppCompatEditText? = null

    /**
     * Limits all three pickers to the country codes saved under "_allowed_country_codes". Needs
     * every picker to be non-null.
     */
    private fun setContactInfoMasterCountries() {
        masterCountries = SharedPrefer.getString("_allowed_country_codes")
        isd_spin_pet_owner_contacts!!.setCustomMasterCountries(masterCountries)
        vetPractiseISDDaytime!!.setCustomMasterCountries(masterCountries)
        welfareISDDaytime!!.setCustomMasterCountries(masterCountries)
    }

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
        // Styling runs first and then the country restriction, so one call does both.
        setContactInfoMasterCountries()
    }

    enum class APICall {
        FETCH_TITLES, GET_BREED_LIST, GET_SPECIES_LIST, UPDATE_PET_DETAILS, FETCH_OWNER_DETAILS_BY_MOBILE, FETCH_OWNER_DETAILS_BY_EMAIL
    }

    /**
     * Every request first hides the keyboard and clears old error messages. A null response is
     * dropped. Errors thrown while handling a response are only logged and never reach the caller.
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



    private fun setTitle() {
        if (!TitleModelData.titleList.isNullOrEmpty() && CommonUtil.checkIfNotNull(mTitleID) ) {
            for(dmm in 0 until TitleModelData.titleList!!.size){
                val tm = TitleModelData.titleList!!.get(dmm)
                if (tm != null) {
                    if (tm.get_title_id().equals(mTitleID)) {
                        // Spinner positions run one ahead of list positions, so list entry 2
                        // selects position 3. The loop does not stop at a match, so if several
                        // entries share the id, the last one wins.
                        spPetOwnerInformationTitle!!.selectedIndex = dmm + 1                        }
                }
            }


        }
    }

    private fun setAllTitleSpinners() {
        val titleNameList = TitleModelData.getTitleNameList()
        setSpinner(spPetOwnerInformationTitle, titleNameList)
        setTitle()
    }

    private var mTitleID: String? = null
    private fun fetchTitleData() {
        try {
            val eParam = RequestParams()
            eParam.put("action", "master/person-titles")
            callApi(APICall.FETCH_TITLES, eParam)
        } catch (ce: Exception) {
            ce.printStackTrace()
        }
    }
    private var mSpeciesID: String? = null

    private fun fetchBreedList(_species_id: String?) {
        try {
            // With a null or blank species id no breed request is sent.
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
        if (!SpeciesModelData.speciesList.isNullOrEmpty() && CommonUtil.checkIfNotNull(mSpeciesID) ) {
            for(dmm in 0 until SpeciesModelData.speciesList!!.size){
                val tm = SpeciesModelData.speciesList!!.get(dmm)
                if (tm != null) {
                    if (tm.get_species_id().equals(mSpeciesID)) {
                        // Selects the matching species one position past its list index, as in
                        // setTitle.
                        spRegPetStep2PetSpecies!!.setSelectedIndex(dmm + 1)
                    }
                }
            }
            if (mSpeciesID != null) {
                // Restoring a species also requests its breeds, so the breed list follows the
                // restored species and not whatever was loaded before.
                fetchBreedList (mSpeciesID)
            }


        }
    }

    private fun showSpeciesListSpinner() {
        setSpinner(
            spRegPetStep2PetSpecies,
            SpeciesModelData.getSpeciesList(false), StringUtil.getStringFromResource(
                requireContext(),
                R.string.select_species_
            )
        )

        setSpecies()
        spRegPetStep2PetSpecies!!.setOnItemSelectedListener(MaterialSpinner.OnItemSelectedListener<String> { view, position, id, item ->
            if (position > 0) {
                tv_error_reg_pet_step_2_pet_species!!.visibility = View.GONE
            }
            // The species id is found from the shown name. If no id matches, the breed list is not
            // reloaded.
            var mSelectedSpeciescsID = SpeciesModelData.getSpeciesIdFromName(item.toString())
            if(mSelectedSpeciescsID!=null){
                fetchBreedList(mSelectedSpeciescsID)

            }

        })
    }

    private fun setUserInfos(mOwnerDataInfo: JSONObject?) {

        if (mOwnerDataInfo == null)
            return

        // optString gives "" for a missing key, so mOwnerID is empty rather than null when
        // "_owner_id" is absent.
        mOwnerID = mOwnerDataInfo.optString("_owner_id")
        val tt = mOwnerDataInfo.optString("title_name")
        isd_spin_pet_owner_contacts!!.setCountryForPhoneCode( CommonUtil.getCountryCode(mOwnerDataInfo.optString("owner_cell_isd")))
        // The ISD that sets the picker is also trimmed off the number, so the field shows only the
        // local part.
        etPetOwnerInformationCellNumber!!.setText(PhoneUtil.phoneISDTrimmer(mOwnerDataInfo.optString("owner_cell_isd"),mOwnerDataInfo.optString("owner_cell_number")))
        etPetOwnerInformationEmail!!.setText(mOwnerDataInfo.optString("owner_email"))
        if (spPetOwnerInformationTitle != null) {
            // An empty title name selects position 0.
            spPetOwnerInformationTitle!!.setSelectedIndex(if (CommonUtil.checkIfNotNull(tt)) TitleModelData.getTitleNameList().indexOf(tt) else 0)
        }
        // First and last name are joined with one space, e.g. "Ann" and "Lee" give "Ann Lee". Both
        // missing gives a single space.
        etPetOwnerInformationName!!.setText(mOwnerDataInfo.optString("owner_first_name")+" "+ mOwnerDataInfo.optString("owner_last_name"))

    }

    private fun setSpinner(spinner: MaterialSpinner?, list: ArrayList<String>, label: String) {
        SpinnerSet.setSpinner(requireContext(), spinner, list, label)
    }

    private fun setSpinner(spinner: MaterialSpinner?, list: List<String>) {
        SpinnerSet.setSpinner(requireContext(), spinner, list, "")
    }

    private var mBreedID: String? = null

    private fun setBreed() {
        if (!BreedModelData.list.isNullOrEmpty() && CommonUtil.checkIfNotNull(mBreedID) ) {
            for(dmm in 0 until BreedModelData.list!!.size){
                val tm = BreedModelData.list!!.get(dmm)
                if (tm != null) {
                    if (tm.get_breed_id().equals(mBreedID)) {
                        // Uses the same one-ahead offset as the title and species spinners: list
                        // entry dmm becomes position dmm + 1.
                        spRegPetStep2PetBreed!!.setSelectedIndex(dmm + 1)                        }
                }
            }


        }

    }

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
        })
    }

    private fun parseTitleData(jData: JSONArray) {
        // Replaces the shared title list that setTitle and setAllTitleSpinners read.
        TitleModelData.titleList = TitleModel.parse(jData)
    }



}
