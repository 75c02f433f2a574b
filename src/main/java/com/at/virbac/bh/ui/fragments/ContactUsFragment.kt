/*
 * Shows a contact screen that has three tabs and a newsletter signup form, and it reports
 * navigation events to the hosting activity through CallbackVirbac. After the view is created,
 * setUI binds the views, listeners and the prefilled email, and then getContactSubjectsData
 * decides whether the contact subjects cached on disk are fresh enough to use or must be fetched.
 * The tabbed pager is built only in setViewPager, which runs from the cache path or from the fetch
 * callbacks, so the tabs depend on that decision finishing. Submitting the form checks that
 * exactly one user-type box is ticked and that the email is valid, then sends the subscription
 * request through the same callApi path.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.at.virbac.bh.R
import com.at.virbac.bh._debug.DebugLog
import com.at.virbac.bh.data.UserDataHelper
import com.at.virbac.bh.databinding.FragmentContactUsBinding
import com.at.virbac.bh.helper.RPCreator
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.helper.ui.ViewPager
import com.at.virbac.bh.listeners.AppConstants
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.NetworkUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewRegular
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.at.virbac.bh.util.web.AsyncWebClient
import com.google.android.material.tabs.TabLayout
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the click listener for the subscribe button only; onClick dispatches on the view id.
 */
class ContactUsFragment : Fragment(), View.OnClickListener {

    /**
     * Host activity cast in onViewCreated; a host that is not a BaseActivity fails that cast.
     */
    private lateinit var mActivity: BaseActivity
    private lateinit var mViewPager: ViewPager
    /**
     * Created fresh on each setViewPager call, using the child fragment manager so the page
     * fragments belong to this fragment.
     */
    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter
    private var mTabLayout: TabLayout? = null
    /**
     * Kept so that onDetach can remove exactly the listener that setViewPager registered.
     */
    private var tabSelectedLis: TabLayout.OnTabSelectedListener? = null
    /**
     * Root of the inflated binding; setUI relies on it being set in onCreateView before
     * onViewCreated runs.
     */
    private var mView: View? = null

    /**
     * The three user-type boxes behave like a radio group through the listeners installed in
     * bindViews.
     */
    private lateinit var cbVetVetNurse: AppCompatCheckBox
    private lateinit var cbPetOwner: AppCompatCheckBox
    private lateinit var cbWelfare: AppCompatCheckBox
    private lateinit var tvSubscribeToNewslettersUserTypeError: TextViewRegular
    private lateinit var etContactUsSubscribeEmailAddress: AppCompatEditText
    private lateinit var tvSbscribeToNewslettersEmailError: TextViewRegular
    private lateinit var btnSubscribeToNewslettersSubmit: TextViewMedium

    private lateinit var binding: FragmentContactUsBinding

    /**
     * Log tag built from the runtime class name, so a subclass logs under its own name.
     */
    private val TAG = "VBH_" + this::class.java.simpleName
    var onClickBack: (() -> Unit)? = null

    /**
     * Assigned in onAttach, which runs before any view callback that uses it.
     */
    lateinit var callbackVirbac: CallbackVirbac

    /**
     * Tells the single shared web callback in callApi which response branch to run.
     */
    enum class ApiCallType {
        FetchContactUsSubjectParam,
        SubmitSubscribeToNewsLetters
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DebugLog.d(TAG, "contact us frag onCreate")
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paints the window status bar white whenever this view is created; nothing here restores
        // the previous color.
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        binding = FragmentContactUsBinding.inflate(inflater, container, false)
        mView = binding.root

        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The steps here must stay in order: setUI needs mView from onCreateView, and
        // getContactSubjectsData may call setViewPager at once, which needs mViewPager and
        // mTabLayout bound by setUI.
        mActivity = activity as BaseActivity
        callbackVirbac.onCallbackCallOpenFragment("contact_us")
        setUI(mView!!)
        getContactSubjectsData()
    }

    override fun onAttach(context: Context) {
        DebugLog.d(TAG, "onAttach called.")
        super.onAttach(context)
        // The host context must implement CallbackVirbac, otherwise this cast throws a
        // ClassCastException during attach.
        callbackVirbac = context as CallbackVirbac
    }


    private fun setListeners() {
        binding.rlBack.setOnClickListener {
            // Back navigation is delegated to the host rather than handled by this fragment's back
            // stack.
            callbackVirbac.onCallbackClickBackOnFragment()
        }
        // Revalidates the email on every edit, so the error text shows or hides while the user
        // types.
        TextChangedListenerUtil.addAfterTextChanged(etContactUsSubscribeEmailAddress) {
            Validators.validateEmailAddress(
                context,
                it.toString(),
                tvSbscribeToNewslettersEmailError
            )
        }
        // Pressing the keyboard's Go action takes the same path as tapping Submit, through
        // performClick, so both run the validation in onClick.
        etContactUsSubscribeEmailAddress.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                KeyboardUtil.hideSoftKeyboard(activity)
                btnSubscribeToNewslettersSubmit.performClick()
                // Returning true consumes the action; any other IME action returns false and falls
                // through to default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

    }

    private fun setNotificationCount() {
        // The unread count is stored as a string and converted with CommonUtil.getInt; any value
        // of 1 or more shows the highlighted bell.
        val notificationCount: Int =
            CommonUtil.getInt(SharedPrefer.getString("notification_unread_count"))
        if (notificationCount > 0) {
            binding.ivNotification.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_notification_bell_notified
                )
            )
        } else {
            binding.ivNotification.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_notification_bell
                )
            )
        }
    }

    /**
     * Order matters: views must be bound before the listeners and data touch them. setListeners
     * runs before setData, so the email watcher is already attached when the stored email is
     * filled in.
     */
    private fun setUI(view: View){
        bindViews(view)
        setNotificationCount()
        setListeners()
        setData()
    }

    private fun bindViews(view: View) {
        // The pager and tab layout are only found here; their adapter and tabs are attached later
        // in setViewPager.
        mViewPager = view.findViewById(R.id.container)
        // Setup tab layout
        mTabLayout = view.findViewById(R.id.tab_layout_contact_us) as TabLayout

        cbVetVetNurse = view.findViewById(R.id.cb_vet_vet_nurse)
        // The lambda reads cbPetOwner and cbWelfare, which are assigned below, so it must not fire
        // before bindViews returns. Unchecking the other boxes fires their listeners with
        // isChecked false, which does nothing, so there is no loop.
        cbVetVetNurse.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cbPetOwner.isChecked = false
                cbWelfare.isChecked = false
            }
        }
        cbPetOwner = view.findViewById(R.id.cb_pet_owner)
        // Example: Vet is ticked and the user ticks Pet Owner; this clears Vet and Welfare, which
        // leaves Pet Owner as the only box checked.
        cbPetOwner.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cbVetVetNurse.isChecked = false
                cbWelfare.isChecked = false
            }
        }
        cbWelfare = view.findViewById(R.id.cb_welfare)
        cbWelfare.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cbVetVetNurse.isChecked = false
                cbPetOwner.isChecked = false
            }
        }
        tvSubscribeToNewslettersUserTypeError =
            view.findViewById(R.id.tv_subscribe_to_newsletters_user_type_error)
        // Both error labels start hidden; onClick and the email validator decide when they
        // reappear.
        tvSubscribeToNewslettersUserTypeError.visibility = View.GONE
        etContactUsSubscribeEmailAddress =
            view.findViewById(R.id.et_contact_us_subscribe_email_address)
        tvSbscribeToNewslettersEmailError =
            view.findViewById(R.id.tv_subscribe_to_newsletters_email_error)
        tvSbscribeToNewslettersEmailError.visibility = View.GONE
        btnSubscribeToNewslettersSubmit =
            view.findViewById(R.id.btn_subscribe_to_newsletters_submit)
        // Routed to this fragment's onClick, whose branch for btn_subscribe_to_newsletters_submit
        // holds the submit logic.
        btnSubscribeToNewslettersSubmit.setOnClickListener(this)

        binding.rlNotificationAppbar.setOnClickListener {
            // A new NotificationsFragment is created on every tap, and its back action is wired to
            // the same host callback this screen uses.
            val fragment = NotificationsFragment()
            fragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(fragment)

        }

    }

    private fun setData() {
        // Refreshes the cached user data first so that USER_EMAIL is current before it prefills
        // the field.
        UserDataHelper.refreshUserData()
        etContactUsSubscribeEmailAddress.setText(UserDataHelper.USER_EMAIL)

    }

    /**
     * Supplies the three contact pages. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
     * visible page fragment reaches the resumed state.
     */
    class SectionsPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            // Positions 0 and 1 map explicitly; every other position, which in practice is only 2
            // since getCount is 3, gives the location page.
            return when (position) {
                0 -> ContactInformationFragment()
                1 -> ContactFormFragment()
                else -> ContactLocationFragment()
            }
        }

        override fun getCount(): Int {
            return 3
        }
    }

    /**
     * Walks the tree depth first and visits the root before its children. A plain View is visited
     * once, and a ViewGroup with zero children gives an empty range, so the loop is skipped.
     */
    fun forEachChildView(view: View, closure: (View) -> Unit) {
        closure(view)
        if (view !is ViewGroup) return
        for (i in 0..view.childCount - 1) {
            forEachChildView(view = view.getChildAt(i)) { closure(it) }
        }
    }

    internal fun setViewPager() {
        // Called from the cache path, from onData or from onError, so it may run after an
        // asynchronous request. It needs the views bound by bindViews.
        mSectionsPagerAdapter = SectionsPagerAdapter(childFragmentManager)

        mViewPager.adapter = mSectionsPagerAdapter
        // Link the tab layout with the ViewPager
        mTabLayout!!.setupWithViewPager(mViewPager)

        // tab_view
        val inflater: LayoutInflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // One layout holds all three custom tab views; each RelativeLayout is looked up by id and
        // used as the custom view of one tab.
        val tabView: View = inflater.inflate(
            R.layout.include_layout_custom_contact_us_tab,
            null
        )

        //initialise it with the view
        val rlContactInfo: RelativeLayout = tabView.findViewById<RelativeLayout>(R.id.rl_contact_info)
        val rlContactUs: RelativeLayout = tabView.findViewById<RelativeLayout>(R.id.rl_contact_us)
        val rlLocateUs: RelativeLayout = tabView.findViewById<RelativeLayout>(R.id.rl_locate_us)

        mTabLayout!!.getTabAt(0)!!.customView = rlContactInfo
        mTabLayout!!.getTabAt(1)!!.customView = rlContactUs
        mTabLayout!!.getTabAt(2)!!.customView = rlLocateUs

        // Every branch styles the chosen tab in white on the "set" background and resets the other
        // two. Their icons lose the tint, and their text takes the activity-specific color from
        // takeMeasureAccordingToActivity.
        tabSelectedLis = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    when (it.position) {
                        // Example: tab 0 selected gives rlContactInfo white icons and white
                        // TextViewSemiBold text, while rlContactUs and rlLocateUs get untinted
                        // icons and the role color.
                        0 -> {
                            rlContactInfo.setBackgroundResource(R.drawable.background_contact_us_options_set)
                            rlContactUs.setBackgroundResource(R.drawable.background_contact_us_options_unset)
                            rlLocateUs.setBackgroundResource(R.drawable.background_contact_us_options_unset)

                            forEachChildView(rlContactInfo) { view: View? ->
                                if (view is ImageView) {
                                    view.setColorFilter(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.pure_white
                                        )
                                    )
                                } else if (view is TextViewSemiBold) {
                                    view.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.pure_white
                                        )
                                    )
                                }
                            }

                            forEachChildView(rlContactUs) { view: View? ->
                                if (view is ImageView) {
                                    view.clearColorFilter()
                                } else if (view is TextViewSemiBold) {
                                    takeMeasureAccordingToActivity(view)
                                }
                            }

                            forEachChildView(rlLocateUs) { view: View? ->
                                if (view is ImageView) {
                                    view.clearColorFilter()
                                } else if (view is TextViewSemiBold) {
                                    takeMeasureAccordingToActivity(view)
                                }
                            }
                        }
                        1 -> {
                            rlContactInfo.setBackgroundResource(R.drawable.background_contact_us_options_unset)
                            rlContactUs.setBackgroundResource(R.drawable.background_contact_us_options_set)
                            rlLocateUs.setBackgroundResource(R.drawable.background_contact_us_options_unset)

                            forEachChildView(rlContactUs) { view: View? ->
                                if (view is ImageView) {
                                    view.setColorFilter(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.pure_white
                                        )
                                    )
                                } else if (view is TextViewSemiBold) {
                                    view.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.pure_white
                                        )
                                    )
                                }
                            }

                            forEachChildView(rlContactInfo) { view: View? ->
                                if (view is ImageView) {
                                    view.clearColorFilter()
                                } else if (view is TextViewSemiBold) {
                                    takeMeasureAccordingToActivity(view)
                                }
                            }

                            forEachChildView(rlLocateUs) { view: View? ->
                                if (view is ImageView) {
                                    view.clearColorFilter()
                                } else if (view is TextViewSemiBold) {
                                    takeMeasureAccordingToActivity(view)
                                }
                            }
                        }
                        2 -> {
                            rlContactInfo.setBackgroundResource(R.drawable.background_contact_us_options_unset)
                            rlContactUs.setBackgroundResource(R.drawable.background_contact_us_options_unset)
                            rlLocateUs.setBackgroundResource(R.drawable.background_contact_us_options_set)

                            forEachChildView(rlLocateUs) { view: View? ->
                                if (view is ImageView) {
                                    view.setColorFilter(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.pure_white
                                        )
                                    )
                                } else if (view is TextViewSemiBold) {
                                    view.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.pure_white
                                        )
                                    )
                                }
                            }

                            forEachChildView(rlContactUs) { view: View? ->
                                if (view is ImageView) {
                                    view.clearColorFilter()
                                } else if (view is TextViewSemiBold) {
                                    takeMeasureAccordingToActivity(view)
                                }
                            }

                            forEachChildView(rlContactInfo) { view: View? ->
                                if (view is ImageView) {
                                    view.clearColorFilter()
                                } else if (view is TextViewSemiBold) {
                                    takeMeasureAccordingToActivity(view)
                                }
                            }
                        }
                    }
                }
            }

            // Leaving these empty is enough because each onTabSelected branch restyles all three
            // tabs, not just the new one.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
        // The listener is added after setupWithViewPager, so the tab selected during setup did not
        // trigger it.
        mTabLayout!!.addOnTabSelectedListener(tabSelectedLis!!)

        val pageNumber = 1
        // Set label text color according to selected tab
        mTabLayout!!.getTabAt(pageNumber)?.select()
    }

    /**
     * Matches on the activity's class name relative to the app package. An activity that matches
     * none of the three names leaves the text color unchanged, and a detached fragment has a null
     * activity, so it also matches nothing.
     */
    internal fun takeMeasureAccordingToActivity(view: TextViewSemiBold) {
        //check activity according class name
        if (activity?.localClassName == "ui.activities.PetOwnerHomeActivity") {
            view.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.pet_owner_color
                )
            )
        } else if (activity?.localClassName == "ui.activities.VetHomeActivity") {
            view.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.vet_color
                )
            )
        } else if (activity?.localClassName == "ui.activities.WelfareHomeActivity") {
            view.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.welfare_color
                )
            )
        }

    }

    override fun onDetach() {
        // Both values are null if setViewPager never ran, for example when offline, so the guard
        // skips removal in that case.
        if (mTabLayout != null && tabSelectedLis != null) {
            mTabLayout?.removeOnTabSelectedListener(tabSelectedLis!!)
        }
        super.onDetach()
    }


    /**
     * Any exception from building the params or starting the request is caught and printed, so a
     * failed submit leaves the UI unchanged.
     */
    private fun submitSubscribeToNewsLetters(enteredEmailAddress: String, userType: String) {
        try {
            callApi(
                ApiCallType.SubmitSubscribeToNewsLetters,
                RPCreator.getSubscribeParam(enteredEmailAddress, userType)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getContactSubjectsData() {
        // A read failure is treated as an empty cache, which sends control to the network branch
        // below.
        val subjectsJson = try {
            CommonUtil.getDataFromFile(
                context,
                AppConstants.FileNames.FILE_NAME_CONTACT_SUBJECTS
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // Uses the cache only when the text passes CommonUtil.checkIfNotNull and was saved less
        // than 1920000 ms ago. Example: saved at 10,000,000 and now 11,000,000, the age is
        // 1,000,000, so it is reused; at 12,000,000 the age is 2,000,000, so it is fetched again.
        if (CommonUtil.checkIfNotNull(subjectsJson) && System.currentTimeMillis()
                .minus(SessionManager.getInstance().contactSubjectUpdateTime)
            < 1920000L
        ) {
            setViewPager()
        } else {
            try {
                callApi(
                    ApiCallType.FetchContactUsSubjectParam,
                    RPCreator.getContactUsSubjectParam()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun callApi(apiCallType: ApiCallType, reqParam: RequestParams) {
        // When offline no request is made, and setViewPager is only reached from the cache path,
        // onData or onError, so no tabs are built.
        if (NetworkUtil.isConnected(requireContext(), true)) {
            // The trailing true and the activity are passed to AsyncWebClient; the callback below
            // runs when the request completes.
            AsyncWebClient.getInstance().getData(
                requireActivity(),
                reqParam,
                object : AsyncWebClient.WebServiceCallback {
                    override fun onData(dataObject: JSONObject?) {
                        // A null payload is ignored. onError still builds the pager when the
                        // subjects fetch fails.
                        dataObject?.let {
                            try {
                                when (apiCallType) {
                                    // The subjects are cached only when the array is present and
                                    // non-empty. In every case the pager is still built, so the
                                    // screen shows even with no new subjects.
                                    ApiCallType.FetchContactUsSubjectParam -> {
                                        val subjects: JSONArray? =
                                            it.optJSONArray("subjects")
                                        if (subjects != null && subjects.length() > 0) {
                                            // Saving data to file
                                            try {
                                                CommonUtil.saveDataToFile(
                                                    requireContext(),
                                                    "vbh_contact_subjects",
                                                    subjects.toString()
                                                )
                                                // The timestamp is updated only after the file save
                                                // succeeds, so a failed write leaves the old age in
                                                // place and a later visit fetches again.
                                                SessionManager.getInstance()
                                                    .contactSubjectUpdateTime =
                                                    System.currentTimeMillis()
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                        // This runs even if saving failed, because the inner try
                                        // has already caught that error.
                                        setViewPager()
                                    }
                                    // The subscription reply's response_data array is read and
                                    // then discarded, so nothing on screen changes after a
                                    // subscribe response.
                                    ApiCallType.SubmitSubscribeToNewsLetters -> {
                                        it.optJSONArray("response_data")
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }

                    override fun onError(error: JSONObject?) {
                        // Only the subjects fetch falls back to building the pager, and isAdded
                        // keeps setViewPager from touching the context or child fragments after
                        // the fragment has left its host.
                        if (apiCallType == ApiCallType.FetchContactUsSubjectParam && isAdded) {
                            setViewPager()
                        }
                    }
                },
                true
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_subscribe_to_newsletters_submit -> {
                // Both errors are hidden first so that only the current problems show. The email
                // validator also decides the email label's visibility.
                tvSubscribeToNewslettersUserTypeError.visibility = View.GONE
                tvSbscribeToNewslettersEmailError.visibility = View.GONE
                var isUserTypeVerified = false
                // Passes when at least one box is ticked. The checkbox listeners keep it to at
                // most one in normal use.
                if (cbVetVetNurse.isChecked ||
                    cbPetOwner.isChecked ||
                    cbWelfare.isChecked
                ) {
                    isUserTypeVerified = true
                }
                if (!isUserTypeVerified) {
                    tvSubscribeToNewslettersUserTypeError.visibility = View.VISIBLE
                }
                // The email is trimmed before validation and before sending, so leading and
                // trailing spaces never reach the request.
                val email: String = etContactUsSubscribeEmailAddress.text.toString().trim()
                val isEmailValidated =
                    Validators.validateEmailAddress(
                        context,
                        email,
                        tvSbscribeToNewslettersEmailError
                    )

                // Both checks run before this test, so the user sees both errors at once instead
                // of one at a time.
                if (isUserTypeVerified &&
                    isEmailValidated
                ) {
                    var userType = ""
                    // Each later match overwrites the earlier one. With only one box ticked,
                    // exactly one label is chosen, for example Welfare ticked gives "Welfare".
                    if (cbVetVetNurse.isChecked) {
                        userType = "Vet"
                    }
                    if (cbPetOwner.isChecked) {
                        userType = "Pet Owner"
                    }
                    if (cbWelfare.isChecked) {
                        userType = "Welfare"
                    }

                    submitSubscribeToNewsLetters(email, userType)

                }
            }
        }
    }
}
