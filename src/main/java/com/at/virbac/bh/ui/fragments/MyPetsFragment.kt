/*
 * Shows the owner's pets screen. Once the view exists it sets the notification bell, fetches pets
 * from the "owner/my-pets" action, splits them into live and deceased lists, and lists the live
 * ones in a RecyclerView. All navigation goes through the host's CallbackVirbac, which onAttach
 * captures before any view work. Edits come back through the PetListener methods: a finished
 * update replaces the matching live entry by pet id and refreshes the adapter. The registration
 * form button fetches form URLs and opens one in a browser, or shows an info dialog when no URL is
 * usable.
 */
package com.at.virbac.bh.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.at.virbac.bh.R
import com.at.virbac.bh.adapter.MyPetAdapter
import com.at.virbac.bh.databinding.FragmentMyPetsBinding
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.listeners.PetListener
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.ui.dialog.DialogGeneric
import com.at.virbac.bh.ui.fragments.register_pet.RegisterPetPOFragment
import com.at.virbac.bh.ui.fragments.transfer_ownership.TransferOwnershipFragment
import com.at.virbac.bh.ui.fragments.update_pet.UpdatePetDetailsFragment
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.web.AsyncWebClient
import org.json.JSONObject

@Suppress("ObjectLiteralToLambda")
class MyPetsFragment: Fragment(), PetListener {

    val online_registration_form : String ="online_registration_form"


    /**
     * Set in onViewCreated by a cast that throws if the host activity is not a BaseActivity.
     */
    private var mActivity: BaseActivity? = null

    /**
     * Every navigation step and back press on this screen is delegated to this host callback.
     */
    lateinit var callbackVirbac: CallbackVirbac
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement CallbackVirbac, so
        // such a host fails at attach time.
        callbackVirbac = context as CallbackVirbac
    }

    /**
     * Assigned in onCreateView, so setNotificationCount, clickEvents and onPetUpdate may only
     * touch it after that point.
     */
    private lateinit var binding: FragmentMyPetsBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        binding = FragmentMyPetsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity as BaseActivity
        // Tells the host which screen is now showing before data loading starts.
        callbackVirbac.onCallbackCallOpenFragment("update_or_my_pets")
        init()
        clickEvents()
    }

    private fun init() {
        setNotificationCount()
        callMyPetsAPI()
    }

    /**
     * Both lists start empty and each successful fetch replaces them with new instances rather
     * than clearing them. Code holding the old references therefore keeps the old contents.
     */
    private var petLiveList: MutableList<PetModel>? = ArrayList<PetModel>()
    private var petDeceasedList: MutableList<PetModel>? = ArrayList<PetModel>()

    private fun callMyPetsAPI() {
        val params = RequestParams()
        params.put("action", "owner/my-pets")
        AsyncWebClient.getInstance().getData(requireActivity() as Activity, params, object : AsyncWebClient.WebServiceCallback {
            override fun onData(dataObject: JSONObject?) {
                if (dataObject != null) {
                    try {
                        val mArray = dataObject.optJSONArray("pets")
                        // A missing or empty "pets" array leaves the lists and the RecyclerView
                        // untouched, so the adapter stays null.
                        if (mArray != null && mArray.length() > 0) {
                            val mList: MutableList<PetModel>? = PetModel.parse(mArray)
                            if (mList != null && !mList.isEmpty()) {
                                petLiveList = ArrayList()
                                petDeceasedList = ArrayList()
                                for (model in mList) {
                                    if (model != null) {
                                        // A pet counts as deceased only when petIsDeceased is
                                        // exactly "1". Any other value, such as "0", counts as
                                        // live.
                                        if (CommonUtil.checkIfNotNull(model.petIsDeceased) && model.petIsDeceased == "1") {
                                            petDeceasedList!!.add(model)
                                        } else {
                                            petLiveList!!.add(model)
                                        }
                                    }
                                }
                                // The adapter is rebuilt after each fetch because it holds the
                                // newly created live list.
                                initLivePetsRecycler()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Errors are ignored, so the screen keeps whatever it already showed.
            override fun onError(error: JSONObject?) {

            }
        }, true)
    }

    /**
     * Stays null until the first successful load. onPetUpdate checks this before notifying.
     */
    private var adapter : MyPetAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var smoothScroller: RecyclerView.SmoothScroller? = null

    /**
     * Scans the live list in order and returns the first index whose id equals pet_id, with both
     * sides trimmed. For example, " 42" matches an entry "42" at index 3 and returns 3. It returns
     * -1 for an empty list, a blank id or no match.
     */
    private fun getIndex(pet_id : String): Int {
        if (petLiveList != null && !petLiveList!!.isEmpty() && CommonUtil.checkIfNotNull(pet_id)) {
            val mSize = petLiveList!!.size
            for (i in 0..<mSize) {
                if (CommonUtil.checkIfNotNull(petLiveList!![i]._pet_id) && petLiveList!![i]._pet_id.trim() == pet_id.trim { it <= ' ' }) {
                    return i
                }
            }
        }
        return -1
    }

    private fun initLivePetsRecycler() {
        // The adapter shares this list instance, so replacing an element in onPetUpdate shows up
        // after a notify call.
        adapter = MyPetAdapter(petLiveList!!, activity, this)
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).setLayoutManager(linearLayoutManager)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).setAdapter(adapter)
        // Turning off change animations makes rows updated by notifyDataSetChanged redraw in place
        // without the default cross-fade.
        if (requireView().findViewById<RecyclerView>(R.id.mRecyclerView).getItemAnimator() is SimpleItemAnimator) {
            (requireView().findViewById<RecyclerView>(R.id.mRecyclerView).getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)
        }
        smoothScroller = object : LinearSmoothScroller(requireActivity()) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }
    
    private fun setNotificationCount() {
        // The unread count is read from shared preferences as a string. Any value above 0 selects
        // the highlighted bell. It is read only during init.
        val unReadCount = CommonUtil.getInt(SharedPrefer.getString("notification_unread_count"))
        if (unReadCount > 0) {
            binding.ivNotification.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell_notified))
        } else {
            binding.ivNotification.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell))
        }
    }

    /**
     * The type picks which JSON key holds the URL: animal forms use "animal_registration_form" and
     * every other type uses "reg_form_download_url". JSONObject.optString returns an empty string
     * for a missing key.
     */
    private fun callDownloadFormAPI(currentType: RegistrationFormTagsFragment.URLType) {
        val params = RequestParams()
        params.put("action", "user/form-urls")
        AsyncWebClient.getInstance().getData(requireActivity() as  Activity, params, object : AsyncWebClient.WebServiceCallback {
            override fun onData(dataObject: JSONObject?) {
                var url: String? = null
                if (dataObject != null) {
                    try {
                        url = if (currentType == RegistrationFormTagsFragment.URLType.ANIMAL_REGISTRATION_FORM) {
                            dataObject.optString("animal_registration_form")
                        } else {
                            dataObject.optString("reg_form_download_url")
                        }
                    } catch (e: Exception) {
                    }
                }
                // Runs even when the response is null, and onError routes to the same method with
                // null. The user therefore always gets either a browser or a dialog.
                downloadRegForms(url)
            }
            override fun onError(error: JSONObject?) {
                downloadRegForms(null)
            }
        }, true)
    }

    fun downloadRegForms(url: String?) {
        // The response can arrive after the fragment is detached, when requireContext and
        // startActivity would throw.
        if (!isAdded) return
        if (CommonUtil.checkIfNotNull(url)) {
            val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // The selector limits resolution to apps in the browser category, so the link opens in
            // a browser rather than in another app that handles the URL.
            mIntent.setSelector(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER).selector)
            startActivity(mIntent)
        } else {
            DialogGeneric.getInstance(requireContext(), DialogGeneric.DialogType.ONE_BUTTON, null).setHeader(DialogGeneric.DialogHeader.INFO).setMessage("Form is not available for download").show()
        }
    }

    /**
     * The notifications, registration and transfer buttons each open a child fragment through the
     * host. Each child gets a back lambda that returns through the same callback.
     */
    private fun clickEvents() {
        binding.rlBack.setOnClickListener {
            callbackVirbac.onCallbackClickBackOnFragment()
        }
        binding.rlNotificationAppbar.setOnClickListener {
            val mNotificationsFragment = NotificationsFragment()
            mNotificationsFragment.onClickBack = { callbackVirbac.onCallbackClickBackOnFragment() }
            callbackVirbac.openFragmentOnHomeFrameLayout(mNotificationsFragment)
        }
        binding.llRegisterAPet.setOnClickListener {
            val mFragment = RegisterPetPOFragment()
            mFragment.onClickBack = { callbackVirbac.onCallbackClickBackOnFragment() }
            callbackVirbac.openFragmentOnHomeFrameLayout(mFragment)
        }
        binding.llRegistrationForm.setOnClickListener {
            callDownloadFormAPI(RegistrationFormTagsFragment.URLType.ANIMAL_REGISTRATION_FORM)
        }
        binding.llTransferOwnership.setOnClickListener {
            val mFragment = TransferOwnershipFragment()
            mFragment.onClickBack = { callbackVirbac.onCallbackClickBackOnFragment() }
            callbackVirbac.openFragmentOnHomeFrameLayout(mFragment)
        }
        binding.llDeceasedPets.setOnClickListener {
            val mFragment = DeceasedPetsFragment()
            mFragment.onClickBack = { callbackVirbac.onCallbackClickBackOnFragment() }
            // Passes the current list references at click time. Clicking before the first fetch
            // completes sends the initial empty lists.
            mFragment.setData(petLiveList, petDeceasedList)
            callbackVirbac.openFragmentOnHomeFrameLayout(mFragment)
        }
    }

    override fun onPetUpdate(mPetModel: PetModel?) {
        // Opens the editor only for a pet with an id, and only while the live list is non-empty
        // and the activity is not finishing.
        if (mPetModel != null && petLiveList != null && !petLiveList!!.isEmpty() && CommonUtil.checkIfNotNull(mPetModel._pet_id) && requireActivity() != null && !requireActivity()!!.isFinishing) {
            val mFragment = UpdatePetDetailsFragment()
            mFragment.setData(mPetModel) { model ->
                if (model != null && CommonUtil.checkIfNotNull(model._pet_id)) {
                    // A pet whose id is not in the live list is not stored, but the host is still
                    // told to go back.
                    val mIndex = getIndex(model._pet_id)
                    if (mIndex != -1) {
                        petLiveList!![mIndex] = model
                        if (adapter != null) {
                            // Notifying while the RecyclerView is computing a layout raises
                            // IllegalStateException, so in that case the refresh is skipped. The
                            // list still holds the new model.
                            if (!binding.mRecyclerView.isComputingLayout) {
                                adapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                }
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(mFragment)
        }
    }

    override fun onTempContactUpdate(petModel: PetModel) {
        if (petLiveList != null && !petLiveList!!.isEmpty()) {
            // Does nothing when the live list is empty. Otherwise the editor receives both the
            // chosen pet and the whole live list.
            val mFragment = UpdatePetTemporaryAddressFragment()
            mFragment.setData(petModel, petLiveList)
            mFragment.onClickBack = { callbackVirbac.onCallbackClickBackOnFragment() }
            callbackVirbac.openFragmentOnHomeFrameLayout(mFragment)
        }
    }
}
