/*
 * Screen where an owner marks a living pet as deceased with a year of passing, and which lists the
 * pets already marked deceased. The pet lists come from setData before the view exists. When both
 * lists are empty, an "owner/my-pets" request fills them instead, and its reply is split on
 * petIsDeceased. The confirm button reads the pet and year spinners and sends
 * "pet/mark-as-deceased". Its reply is moved from the live list to the deceased list, and the
 * recycler and pet spinner are rebuilt, because getPetID maps the spinner position onto
 * petLiveList by index. Back and cancel run onClickBack; the bell opens NotificationsFragment
 * through the host's CallbackVirbac.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Context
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
import com.at.virbac.bh.adapter.DeceasedPetAdapter
import com.at.virbac.bh.data.PetModelData
import com.at.virbac.bh.databinding.FragmentDeceasedPetsBinding
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.SpinnerSet
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.ui.dialog.DialogGeneric
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.StringUtil
import com.at.virbac.bh.util.web.AsyncWebClient
import com.jaredrummler.materialspinner.MaterialSpinner
import org.json.JSONObject
import java.util.Calendar

class DeceasedPetsFragment : Fragment() {

    private lateinit var binding: FragmentDeceasedPetsBinding
    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * CallbackVirbac throws ClassCastException there.
     */
    var callbackVirbac: CallbackVirbac? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var adapter: DeceasedPetAdapter? = null
    /**
     * setData stores the caller's list objects by reference, and the MY_PETS reply replaces them
     * with new lists; removals in shiftFromLiveToDead act on whichever list is held at that
     * moment.
     */
    private var petLiveList: MutableList<PetModel> = ArrayList()
    private var petDeceasedList: MutableList<PetModel> = ArrayList()
    /**
     * Holds a prompt entry followed by the current year counting down 49 years, 51 entries in all;
     * rebuilt by setYearSpinner.
     */
    var yearList: MutableList<String> = ArrayList()
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    private var mActivity: BaseActivity? = null
    /**
     * Run by both the cancel and the app bar back buttons; when null, those buttons do nothing.
     */
    var onClickBack: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        callbackVirbac = context as CallbackVirbac
    }

    /**
     * A null argument keeps the current list. This must run before the view is created for init to
     * use the lists, because setData itself redraws nothing.
     */
    fun setData(liveList: MutableList<PetModel>?, deceasedList: MutableList<PetModel>?) {
        if (liveList != null) {
            petLiveList = liveList
        }
        if (deceasedList != null) {
            petDeceasedList = deceasedList
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        binding = FragmentDeceasedPetsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the host activity is not a BaseActivity.
        mActivity = activity as BaseActivity

        init()
        clickEvents()
    }

    /**
     * Linear search that compares trimmed ids, so " 12" matches "12", and returns the first match.
     * It returns -1 when the list is empty, when petID fails checkIfNotNull, or when nothing
     * matches.
     */
    private fun getLiveIndex(petID: String?): Int {
        if (petLiveList.isNotEmpty() && CommonUtil.checkIfNotNull(petID)) {
            for (i in petLiveList.indices) {
                if (CommonUtil.checkIfNotNull(petLiveList[i].get_pet_id())) {
                    if (petLiveList[i].get_pet_id().trim() == petID!!.trim()) {
                        return i
                    }
                }
            }
        }
        return -1
    }

    /**
     * Same trimmed-id search as getLiveIndex, run over the deceased list.
     */
    private fun getDeceasedIndex(petID: String?): Int {
        if (petDeceasedList.isNotEmpty() && CommonUtil.checkIfNotNull(petID)) {
            for (i in petDeceasedList.indices) {
                if (CommonUtil.checkIfNotNull(petDeceasedList[i].get_pet_id())) {
                    if (petDeceasedList[i].get_pet_id().trim() == petID!!.trim()) {
                        return i
                    }
                }
            }
        }
        return -1
    }

    /**
     * The model is added to the deceased list even when its id is not found among live pets. Both
     * views are then rebuilt, and the pet spinner goes back to its first entry.
     */
    private fun shiftFromLiveToDead(model: PetModel?) {
        if (model != null) {
            val index = getLiveIndex(model.get_pet_id())

            if(index != -1) {
                petLiveList.removeAt(index)
            }

            petDeceasedList.add(model)

            initDeceasedPetsRecycler()
            setLivePetSpinner()
        }
    }

    /**
     * Needs at least two spinner items, the prompt plus one pet. For example, selectedIndex 2
     * gives petLiveList[1], while index 0 (the prompt) gives -1 and so "". An index past the end
     * of the list also returns "".
     */
    private fun getPetID(): String {
        if (requireView().findViewById<MaterialSpinner>(R.id.spin_pet).getItems<String>() != null && requireView().findViewById<MaterialSpinner>(
                R.id.spin_pet
            ).getItems<String?>().isNotEmpty() && requireView().findViewById<MaterialSpinner>(R.id.spin_pet)
                .getItems<String?>().size > 1
        ) {
            // The first spinner entry is not a pet, so it is skipped
            val index = requireView().findViewById<MaterialSpinner>(R.id.spin_pet).selectedIndex - 1

            if (index >= 0 && petLiveList.isNotEmpty() && petLiveList.size > index) {
                return petLiveList[index].get_pet_id()
            }
        }
        return ""
    }

    /**
     * Returns the text of whichever entry is selected, including the prompt at index 0. The
     * confirm handler rejects values that fail checkIfNotNull or are not four characters long.
     */
    private fun getPetDeceasedYear(): String {
        if (requireView().findViewById<MaterialSpinner>(R.id.spin_year_pet).getItems<String>() != null && requireView().findViewById<MaterialSpinner>(
                R.id.spin_year_pet
            ).getItems<String?>().isNotEmpty() && requireView().findViewById<MaterialSpinner>(
                R.id.spin_year_pet
            )
                .getItems<String?>().size > 1
        ) {

            val item =
                requireView().findViewById<MaterialSpinner>(R.id.spin_year_pet).getItems<String>()[requireView().findViewById<MaterialSpinner>(
                    R.id.spin_year_pet
                ).selectedIndex]

            return item
        }
        return ""
    }

    /**
     * The stored unread count is read once, when init runs. A count above zero shows the notified
     * bell; otherwise, or if the stored value converts to zero or less, the plain bell is shown.
     */
    private fun setNotificationCount(){
        if(CommonUtil.getInt(SharedPrefer.getString("notification_unread_count")) > 0){
            binding.ivNotification.setImageDrawable(
                ContextCompat.getDrawable(requireContext(),R.drawable.ic_notification_bell_notified)
            )
        } else {
            binding.ivNotification.setImageDrawable(
                ContextCompat.getDrawable(requireContext(),R.drawable.ic_notification_bell)
            )
        }
    }

    /**
     * Called from onViewCreated, so requireView is available to every spinner and recycler helper
     * it reaches.
     */
    private fun init() {
        setYearSpinner()
        setNotificationCount()

        if (petLiveList.isEmpty() && petDeceasedList.isEmpty()) { // Fetch the pets only when no lists were supplied through setData
            val requestParams = RequestParams()
            requestParams.put("action", "owner/my-pets")

            callAPI(ApiCallType.MY_PETS, requestParams)
        } else {
            initDeceasedPetsRecycler()
            setLivePetSpinner()
        }
    }

    enum class ApiCallType {
        MARK_AS_DECEASED, MY_PETS
    }

    /**
     * The reply is passed to handleResponse. Any exception thrown while handling it is shown in a
     * one-button info dialog, using its localized message or, failing that, its toString.
     */
    private fun callAPI(type: ApiCallType, reqParam: RequestParams) {
        AsyncWebClient.getInstance().getData(requireActivity(), reqParam, object :
            AsyncWebClient.WebServiceCallback {
            override fun onData(output: JSONObject?) {
                // A null reply is ignored.
                // A reply that arrives after the view is gone is ignored as well.
                if (output != null && view != null)
                try {
                    handleResponse(type, output)
                } catch (e: Exception) {
                    DialogGeneric.getInstance(requireContext(), DialogGeneric.DialogType.ONE_BUTTON, null)
                        .setHeader(DialogGeneric.DialogHeader.INFO)
                        .setMessage(e.localizedMessage ?: e.toString())
                        .show()
                }
            }

            override fun onError(errorObject: JSONObject?) {
            }
        }, true)
    }

    private fun handleResponse(type: ApiCallType, output: JSONObject) {
        when (type) {
            // The whole reply object is parsed as the updated pet and moved into the deceased
            // list.
            ApiCallType.MARK_AS_DECEASED -> {
                shiftFromLiveToDead(PetModel(output))
            }

            ApiCallType.MY_PETS -> {
                // A missing or empty "pets" array leaves both current lists untouched. Otherwise
                // both lists are replaced, and null entries are skipped.
                val list = PetModel.parse(output.optJSONArray("pets"))
                if (list != null && list.isNotEmpty()) {

                    petLiveList = ArrayList()
                    petDeceasedList = ArrayList()

                    for (model in list) {
                        if (model != null) {
                            // Only the exact string "1" counts as deceased; null, empty or any
                            // other value puts the pet in the live list.
                            if (CommonUtil.checkIfNotNull(model.petIsDeceased) && model.petIsDeceased == "1") {
                                petDeceasedList.add(model)
                            } else {
                                petLiveList.add(model)
                            }
                        }
                    }

                    initDeceasedPetsRecycler()
                    setLivePetSpinner()
                }
            }
        }
    }

    /**
     * The spinner is rebuilt from petLiveList, and the selection is reset to index 0. getPetID
     * then returns "" until the user picks a pet.
     */
    private fun setLivePetSpinner() {
        val petList = PetModelData.getPetNameOrChipListForSpinner(petLiveList)
        SpinnerSet.setSpinner(requireContext(), requireView().findViewById<MaterialSpinner>(R.id.spin_pet), petList, "")
        requireView().findViewById<MaterialSpinner>(R.id.spin_pet).selectedIndex = 0
    }

    /**
     * Starting from the current year Y, the loop adds Y, Y-1, … down to Y-49, then breaks once
     * number equals min. That gives 50 years after the prompt.
     */
    private fun setYearSpinner() {
        var number = Calendar.getInstance().get(Calendar.YEAR)

        yearList = ArrayList()
        yearList.add(StringUtil.getStringFromResource(requireContext(), R.string.year_of_passing))

        val min = number - 49
        while (true) {
            yearList.add("" + number)

            if (number == min)
                break
            else
                --number
        }

        SpinnerSet.setSpinner(requireContext(), requireView().findViewById<MaterialSpinner>(R.id.spin_year_pet), yearList, "")
        requireView().findViewById<MaterialSpinner>(R.id.spin_year_pet).selectedIndex = 0
    }

    /**
     * A new adapter and layout manager are created on every call over the current petDeceasedList
     * object, so the list shows any adds made since the last call.
     */
    private fun initDeceasedPetsRecycler() {
        adapter = DeceasedPetAdapter(petDeceasedList, activity)

        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter

        (requireView().findViewById<RecyclerView>(R.id.mRecyclerView).itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false

        smoothScroller = object : LinearSmoothScroller(requireActivity()) {
            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }
        }
    }

    private fun clickEvents() {

        // The pet is checked before the year. Both are read again from the spinners on each click,
        // and the request is only sent when both checks pass.
        binding.btnConfirmAndSave.setOnClickListener {
            if (CommonUtil.checkIfNotNull(getPetID())) {
                if (!CommonUtil.checkIfNotNull(getPetDeceasedYear()) || getPetDeceasedYear().length != 4) {
                    DialogGeneric.getInstance(requireContext(), DialogGeneric.DialogType.ONE_BUTTON, null)
                        .setHeader(DialogGeneric.DialogHeader.INFO)
                        .setMessage(requireContext().getString(R.string.please_select_year))
                        .show()

                    return@setOnClickListener
                }

                val requestParams = RequestParams()
                requestParams.put("action", "pet/mark-as-deceased")
                requestParams.put("_pet_id", getPetID())
                requestParams.put("pet_deceased_year", getPetDeceasedYear())

                callAPI(ApiCallType.MARK_AS_DECEASED, requestParams)

            } else {
                DialogGeneric.getInstance(requireContext(), DialogGeneric.DialogType.ONE_BUTTON, null)
                    .setHeader(DialogGeneric.DialogHeader.INFO)
                    .setMessage(requireContext().getString(R.string.please_select_pet_name))
                    .show()
            }
        }

        // Cancel does the same as the app bar back button.
        binding.btnCancel.setOnClickListener {
            if (onClickBack != null)
                onClickBack?.invoke()
        }

        // App Bar
        binding.rlBack.setOnClickListener {
            if (onClickBack != null)
                onClickBack?.invoke()
        }

        // Back from the notifications screen is routed to the host's
        // onCallbackClickBackOnFragment, and the screen is opened in the host's home frame layout.
        binding.rlNotificationAppbar.setOnClickListener {
            val notificationsFragment = NotificationsFragment()
            notificationsFragment.onClickBack = {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }
            callbackVirbac?.openFragmentOnHomeFrameLayout(notificationsFragment)
        }
    }
}
