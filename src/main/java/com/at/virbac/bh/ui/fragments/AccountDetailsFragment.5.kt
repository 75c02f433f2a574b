package com.at.virbac.bh.ui.fragments

import android.app.Activity
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.at.virbac.bh.R
import com.at.virbac.bh.adapter.OtherContactAdapter
import com.at.virbac.bh.data.OtherContactData
import com.at.virbac.bh.data.UserDataHelper
import com.at.virbac.bh.database.DBHelper
import com.at.virbac.bh.databinding.FragmentAccountDetailsBinding
import com.at.virbac.bh.enums.SpinnerType
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.glide.GlideImageLoader
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.OtherContactListener
import com.at.virbac.bh.model.Country
import com.at.virbac.bh.model.OtherContact
import com.at.virbac.bh.model.PreferredContactModel
import com.at.virbac.bh.model.ProvinceModel
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.model.TitleModel
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.web.AsyncWebClient
import com.bumptech.glide.request.RequestOptions
import com.jaredrummler.materialspinner.MaterialSpinner
import kotlinx.android.synthetic.main.fragment_account_details.*
import org.json.JSONObject

class AccountDetailsFragment : Fragment(), View.OnClickListener, OtherContactListener {

    private lateinit var binding: FragmentAccountDetailsBinding
    private var titleList: List<TitleModel>? = null
    private var prefContactList: List<PreferredContactModel>? = null
    private var countryID: String? = null
    private var provinceID: String? = null
    private var prefContactID: String? = null
    private var titleID: String? = null
    private var countryList: List<Country>? = null
    private var provinceList: List<ProvinceModel>? = null
    private var dbHelper: DBHelper? = null
    var sessionManager: SessionManager? = null
    private var adapter: OtherContactAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var otherContactList: MutableList<OtherContact>? = null
    private var smoothScroller: RecyclerView.SmoothScroller? = null


    private fun getProvinceAPI() {
        val params = RequestParams()
        params.put("action", "master/provinces")
        params.put("_country_id", countryID)
        AsyncWebClient.getInstance().getData(requireActivity() as Activity, params, object : AsyncWebClient.WebServiceCallback {
            override fun onData(data: JSONObject?) {
                if (data != null) {
                    try {
                        // optJSONArray gives null when "provinces" is absent. The null check below
                        // covers that case as well as an empty array.
                        provinceList = ProvinceModel.parse(data.optJSONArray("provinces"))
                        // The spinner is shown only when provinces exist and a province is already set
                        if (provinceList != null
                                && provinceList!!.isNotEmpty()
                                && CommonUtil.checkIfNotNull(provinceID)
                                && provinceID != "0") {
                            ll_et_province.visibility = View.GONE
                            rl_spinner_province.visibility = View.VISIBLE
                            addItemsOnSpinner(spin_province, SpinnerType.PROVINCE)
                        } else {
                            ll_et_province.visibility = View.VISIBLE
                            rl_spinner_province.visibility = View.GONE
                        }
                        // Runs in both branches, after the input form has been chosen.
                        setProvince()
                    } catch (e: Exception) {

                    }
                }
            }

            override fun onError(error: JSONObject?) {

            }
        }, true)
    }

    private fun initOtherContactRecycler() {
        if (sessionManager != null) {
            if (sessionManager!!.userType != null) {
                // Only pet owners get the other-contact list and adapter. For other users both
                // stay null.
                if (sessionManager!!.userType === UserType.PET_OWNER) {
                    otherContactList = OtherContactData.list
                    // The adapter gets the same list instance this fragment mutates, which the
                    // notify calls rely on.
                    adapter = OtherContactAdapter(otherContactList, "", activity, this)
                    linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    mRecyclerView.layoutManager = linearLayoutManager
                    mRecyclerView.adapter = adapter
                    val itemAnimator = mRecyclerView.itemAnimator
                    if (itemAnimator is SimpleItemAnimator) {
                        // Without this, each notifyItemChanged would cross-fade the rebound row.
                        itemAnimator.supportsChangeAnimations = false
                    }
                    // SNAP_TO_START scrolls so that the target row's top lines up with the top of
                    // the list.
                    smoothScroller = object : LinearSmoothScroller(requireActivity()) {
                        override fun getVerticalSnapPreference(): Int {
                            return SNAP_TO_START
                        }
                    }
                }
            }
        }
    }

    private fun updateInserted(pos: Int) {
        // Notifying RecyclerView while it computes layout throws. The size > pos check keeps pos a
        // valid index into the shared list.
        if (!mRecyclerView.isComputingLayout && otherContactList != null && otherContactList!!.isNotEmpty() && otherContactList!!.size > pos) {
            adapter!!.notifyItemInserted(pos)
        }
    }

    private fun updateRemoved(pos: Int) {
        // The item is removed only when the notify can also be sent, so the list and the adapter
        // never drift apart here.
        if (!mRecyclerView.isComputingLayout && otherContactList != null && otherContactList!!.isNotEmpty() && otherContactList!!.size > pos) {
            otherContactList!!.removeAt(pos)
            adapter!!.notifyItemRemoved(pos)
        }
    }

    private fun updateChanged(pos: Int) {
        if (!mRecyclerView.isComputingLayout && otherContactList != null && otherContactList!!.isNotEmpty() && otherContactList!!.size > pos) {
            adapter!!.notifyItemChanged(pos)
        }
    }

    /**
     * adapter is set only in initOtherContactRecycler for pet owners. This and the other update
     * methods assume that has already run.
     */
    private fun updateView() {
        if (!mRecyclerView.isComputingLayout) {
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onUpdate(contactList: List<OtherContact>) {
        // The cast does not copy, so this fragment and the caller share one list. Later add and
        // removeAt calls change the caller's list too.
        otherContactList = contactList as MutableList<OtherContact>
        updateView()
    }

    private fun addNewOtherContact() {
        // The add happens inside this guard, so the list is never changed without a matching
        // notify.
        if (!mRecyclerView.isComputingLayout) {
            if (otherContactList == null) {
                otherContactList = ArrayList()
            }
            // New blank contacts go on top. After the add the size is at least 1, so the index
            // check in updateInserted passes for 0.
            otherContactList?.add(0, OtherContact())
            updateInserted(0)
        }
    }


    fun addItemsOnSpinner(spin: MaterialSpinner, req: SpinnerType) {
        val dataList: MutableList<String> = ArrayList()
        // A finishing activity gets no spinner items.
        if (!requireActivity().isFinishing) {
            if (req == SpinnerType.TITLE && titleList != null && titleList!!.isNotEmpty()) {
                if (CommonUtil.checkIfNotNull(titleID)) {
                    spin.hasSelection()
                }
                dataList.add("Select Title")
                for (model in titleList!!) {
                    if (model != null) {
                        dataList.add(model.title_name)
                    }
                }
            } else if (req == SpinnerType.PREFERRED_CONTACT && prefContactList != null && prefContactList!!.isNotEmpty()) {
                if (CommonUtil.checkIfNotNull(prefContactID)) {
                    spin.hasSelection()
                }
                dataList.add("Select Preferred Contact")
                for (model in prefContactList!!) {
                    if (model != null) {
                        dataList.add(model.preferred_contact_name)
                    }
                }
            } else if (req == SpinnerType.PROVINCE && provinceList != null && provinceList!!.isNotEmpty()) {
                if (CommonUtil.checkIfNotNull(provinceID)) {
                    spin.hasSelection()
                }
                dataList.add("Select Province")
                for (model in provinceList!!) {
                    if (model != null) {
                        dataList.add(model.province_name)
                    }
                }
            } else if (req == SpinnerType.COUNTRY) {
                if (countryList != null && countryList!!.isNotEmpty()) {
                    if (CommonUtil.checkIfNotNull(countryID)) {
                        spin.hasSelection()
                    }
                    dataList.add("Select Country")
                    for (model in countryList!!) {
                        if (model != null) {
                            dataList.add(model.country_name)
                        }
                    }
                }
            }
            // The first entry is always the placeholder, so size > 1 means at least one real item.
            // Spinner index i maps to source index i - 1. For example, 3 provinces give 4 items,
            // and index 2 is provinces[1].
            if (dataList.isNotEmpty() && dataList.size > 1 && activity != null) {
                spin.setItems(dataList)
                // Converts 300dp to pixels for the device. At a density of 2.0 this gives 600px.
                spin.setDropdownMaxHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300f, this.resources.displayMetrics).toInt())
            }
        }
    }

    private fun setNotificationCount() {
        // The count is stored as a string. Any value that does not parse above zero shows the
        // plain bell.
        val count: Int = CommonUtil.getInt(SharedPrefer.getString("notification_unread_count"))

        if (count > 0) {
            binding.ivNotification.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell_notified))
        } else {
            binding.ivNotification.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell))
        }
    }

    /**
     * The singletons are fetched first because the init steps and the user-type check below read
     * sessionManager.
     */
    private fun init() {
        dbHelper = DBHelper.getInstance()
        sessionManager = SessionManager.getInstance()
        initListeners()
        setNotificationCount()
        loadMyProfilePicture()
        initEmailData()
        initMobileData()
        initContactInfoData()
        initAddressData()
        // The other-contact section and the preferred-contact card are only for pet owners.
        // Everyone else has both hidden.
        if (sessionManager != null && sessionManager!!.userType != null
                && sessionManager!!.userType === UserType.PET_OWNER) {
            ll_other_contact_details.visibility = View.VISIBLE
            cv_pref_contact.visibility = View.VISIBLE
            initPreferredContactData()
        } else {
            ll_other_contact_details.visibility = View.GONE
            cv_pref_contact.visibility = View.GONE
        }
    }

    private fun loadMyProfilePicture() {
        // No request is made when no picture is stored, so iv_profile keeps its layout image.
        if (CommonUtil.checkIfNotNull(UserDataHelper.USER_PROFILE_PICTURE)) {
            GlideImageLoader.Builder(iv_profile.context)
                    .imageview(iv_profile)
                    .progress(progressBar)
                    .build()
                    .load(UserDataHelper.USER_PROFILE_PICTURE, RequestOptions.circleCropTransform())
        }
    }


}
