/*
 * Runs the first step of transferring a pet's ownership: the user types a microchip number,
 * searches for it, and the matching pet and owner details are shown. Confirming has two outcomes.
 * A pet owner sends a transfer request straight away. Any other user type continues to the
 * find-owner step, carrying the pet that was found. The host activity must implement
 * CallbackVirbac, and every following screen is opened through it. The search result is kept in
 * petModel, which text edits can clear and confirmation reads. Keyboard and scroll events slide a
 * non-sticky panel in and out for users who are not pet owners.
 */
package com.at.virbac.bh.ui.fragments.transfer_ownership

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh._debug.DebugLog
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.ui.dialog.PetNotFoundDialog
import com.at.virbac.bh.ui.fragments.ContactUsFragment
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.DateFormatUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.NetworkUtil
import com.at.virbac.bh.util.StringUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.font.TextViewBold
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewRegular
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.at.virbac.bh.util.web.AsyncWebClient
import kotlin.properties.Delegates
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.json.JSONObject

@Suppress("OVERRIDE_DEPRECATION")
class TransferPetOwnershipPOFragment01PetDetails : Fragment(), View.OnClickListener {
    companion object {
        /**
         * Log tag passed to DebugLog by the keyboard and scroll listeners.
         */
        private val TAG = "VBH_TransferPetOwnershipPOFragment01PetDetails"

        val CONTACT_US = "contact_us"

        val TRANSFER_OWNERSHIP_SUCCESS = "transfer_ownership_success"

        val TRANSFER_OWNERSHIP_FIND_OWNER = "transfer_ownership_find_owner"
    }

    var callbackVirbac: CallbackVirbac? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host context does not implement CallbackVirbac, so only such
        // hosts can attach this fragment.
        callbackVirbac = context as CallbackVirbac
    }

    /**
     * Assigned in onViewCreated; reading it before then throws because it is lateinit.
     */
    private lateinit var mActivity: BaseActivity
    private var et_microchip_number: AppCompatEditText? = null
    private var tvErrorEnterMicrochipNumber: TextViewRegular? = null
    private var iv_clear_chip: ImageView? = null
    private var iv_search_chip: ImageView? = null

    var onClickBack: (() -> Unit)? = null
    var onScrollingUp: (() -> Unit)? = null
    var onScrollToZero: (() -> Unit)? = null
    private var rlBack: RelativeLayout? = null
    private var sv_main: ScrollView? = null
    private var ll_non_sticky: LinearLayout? = null
    private var ll_sticky: LinearLayout? = null
    /**
     * True while the next downward scroll should hide the panel. The scroll listener sets it to
     * false after hiding and back to true once the view returns to the top, so each direction
     * animates only once.
     */
    var check_ScrollingDown: Boolean = true
    /**
     * Filled in by bindViews from the panel's height at bind time; reading it earlier throws
     * because of the notNull delegate. onScrollingUp uses it as the translation target.
     */
    var non_sticky_height: Float by Delegates.notNull()
    /**
     * Kept so onDestroyView can remove the keyboard listener that setUIListeners registers on the
     * activity.
     */
    private var keyboardUnregistrar: Unregistrar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_transfer_ownership_step_1, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity as BaseActivity
        setUI(view)
    }

    override fun onDestroyView() {
        // Unregistering stops keyboard events from reaching a view that no longer exists. Nulling
        // the field prevents a second unregister on a later destroy.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()
    }

    private fun setUI(view: View) {
        // Binding must come first because the listeners dereference the bound views with !!.
        bindViews(view)
        setUIListeners()
    }

    /**
     * Set by a successful search and reset to null by the text listener when the typed chip no
     * longer matches it. callConfirm reads it to decide whether a pet is ready to hand on.
     */
    var petModel: PetModel? = null

    /**
     * Both requests go to the same web client and differ only in the action value; the chip number
     * is the only other parameter. Nothing is sent when NetworkUtil reports no connection. A
     * transfer response opens the success screen. A search response is parsed into petModel and
     * either fills the detail views or shows the not-found dialog.
     */
    private fun callAPI(isTransferRequest: Boolean) {
        KeyboardUtil.hideSoftKeyboard(activity)
        if (NetworkUtil.isConnected(requireContext(), true)) {
            val requestParams = RequestParams()
            if (isTransferRequest) {
                requestParams.add(
                    "action",
                    "pet/send-transfer-ownership-request"
                )
            } else {
                requestParams.add(
                    "action",
                    "pet/search-by-chip-no"
                )
            }

            // The field's untrimmed text is sent, while callers validate the trimmed text.
            requestParams.add(
                "pet_chip_no",
                et_microchip_number!!.text.toString()
            )

            AsyncWebClient.getInstance().getData(
                requireActivity() as Activity,
                requestParams,
                object : AsyncWebClient.WebServiceCallback {
                    override fun onData(dataObject: JSONObject?) {
                        try {
                            if (dataObject != null) {
                                if (isTransferRequest) {
                                    val step3Fragment =
                                        TransferPetOwnershipPOFragment03Success()
                                    // Going back from the success screen notifies the host and
                                    // then calls this fragment's own onClickBack, so both screens
                                    // are unwound.
                                    step3Fragment.onClickBack = {
                                        callbackVirbac?.onCallbackClickBackOnFragment()
                                        onClickBack?.invoke()
                                    }
                                    callbackVirbac?.openFragmentOnHomeFrameLayout(step3Fragment)
                                } else {
                                    // A response without a pet id counts as not found, even though
                                    // it produced a model.
                                    petModel = PetModel(dataObject)

                                    if (petModel != null && CommonUtil.checkIfNotNull(petModel!!._pet_id)) {
                                        loadPetData()
                                    } else {
                                        showPetNotFoundDialog()
                                    }
                                }
                            } else {
                                // A null response to a transfer request shows nothing; only a
                                // search falls back to the dialog.
                                if (!isTransferRequest)
                                    showPetNotFoundDialog()
                            }
                        } catch (e: Exception) {
                        }
                    }

                    // If the error object has a pet_chip_no entry, its message appears under the
                    // field; any other error hides that label. A failed search also shows the
                    // not-found dialog, even when errorObject is null.
                    override fun onError(errorObject: JSONObject?) {
                        if (errorObject != null) {
                            if (CommonUtil.checkObject(
                                    errorObject,
                                    "pet_chip_no"
                                )
                            ) {
                                requireView().findViewById<TextViewRegular>(R.id.tv_error_enter_microchip_number).text =
                                    errorObject.optString(
                                        "pet_chip_no"
                                    )
                                requireView().findViewById<TextViewRegular>(R.id.tv_error_enter_microchip_number).visibility =
                                    View.VISIBLE
                            } else {
                                requireView().findViewById<TextViewRegular>(R.id.tv_error_enter_microchip_number).visibility =
                                    View.GONE
                            }
                        }
                        if (!isTransferRequest)
                            showPetNotFoundDialog()
                    }
                },
                true
            )

        }
    }

    /**
     * The dialog shows the entered chip number. Its contact action opens ContactUsFragment, whose
     * back action only notifies the host.
     */
    private fun showPetNotFoundDialog() {
        val dialog = PetNotFoundDialog(requireContext(),
            et_microchip_number!!.text.toString(),
            PetNotFoundDialog.ContactCallback {
                val step3Fragment =
                    ContactUsFragment()
                step3Fragment.onClickBack = {
                    callbackVirbac?.onCallbackClickBackOnFragment()
                }
                callbackVirbac?.openFragmentOnHomeFrameLayout(step3Fragment)
            })
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * Pet owners need only a valid chip number to send the request. Other users need a pet already
     * found by a search.
     */
    private fun callConfirm() {
        // Check if the logged-in user type is PET_OWNER
        if (SessionManager.getInstance().userType == UserType.PET_OWNER) {
            if (Validators.validateMicrochipNumber(context, et_microchip_number!!.text.toString().trim { it <= ' ' }, tvErrorEnterMicrochipNumber)) {
                callAPI(true)
            }
        } else {
            // If the user is not PET_OWNER, proceed to the new owner search
            if (petModel != null && CommonUtil.checkIfNotNull(petModel!!._pet_id)) { // Check if a found petModel is present
                val step2Fragment = TransferPetOwnershipPOFragment02FindOwner()
                step2Fragment.setData(petModel!!) // Now safe to use non-null assertion
                step2Fragment.onClickBack = {
                    callbackVirbac?.onCallbackClickBackOnFragment()
                }
                callbackVirbac?.openFragmentOnHomeFrameLayout(step2Fragment)
            } else {
                showPetNotFoundDialog() // Show a dialog if petModel is null
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The trimmed text is validated first, so a blank or invalid number never reaches the
            // API.
            R.id.iv_search_chip -> {
                if (Validators.validateMicrochipNumber(
                        context,
                        et_microchip_number!!.text.toString().trim { it <= ' ' },
                        tvErrorEnterMicrochipNumber
                    )
                ) {
                    try {
                        callAPI(false)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            // Clearing the text fires both text listeners: the clear icon is hidden and any found
            // pet is dropped.
            R.id.iv_clear_chip -> et_microchip_number!!.setText("")

            R.id.tv_confirm_transfer -> {
                callConfirm()
            }

            R.id.rl_back -> {
                onClickBack?.invoke()
            }
        }
    }

    private fun clearErrorViews() {
        tvErrorEnterMicrochipNumber!!.visibility = View.GONE
    }

    private fun setUIListeners() {
        // First of two listeners on the same field. It discards the found pet when the trimmed
        // text differs from that pet's chip number, then re-validates the current text.
        TextChangedListenerUtil.addAfterTextChanged(et_microchip_number) { text ->
            if (petModel?.petChipNo != text.toString().trim { it <= ' ' }) petModel = null
            Validators.validateMicrochipNumber(context,
                text.toString(),
                tvErrorEnterMicrochipNumber,
                true
            )
        }


        // The clear icon is visible only when the trimmed text is non-empty; input made only of
        // spaces hides it.
        TextChangedListenerUtil.addAfterTextChanged(et_microchip_number) { text ->
            if (CommonUtil.checkIfNotNull(text.toString().trim { it <= ' ' })) {
                iv_clear_chip!!.visibility = View.VISIBLE
            } else {
                iv_clear_chip!!.visibility = View.GONE
            }
        }

        // The keyboard's search action reuses the search icon's click path, so it gets the same
        // validation. Returning true consumes that action; any other action returns false and
        // keeps the default handling.
        et_microchip_number!!.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideSoftKeyboard(activity)
                iv_search_chip!!.performClick()

                return@setOnEditorActionListener true
            }
            false
        }

        // An opening keyboard hides the panel to free space, and a closing keyboard brings it
        // back.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(
            requireActivity()
        ) { isOpen ->
            if (isOpen) {
                DebugLog.d(TAG, "keyboard visible")
                onScrollingDown()
            } else {
                DebugLog.d(TAG, "keyboard invisible")
                onScrollingUp()
            }
        }

        sv_main?.setOnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            DebugLog.d(
                TAG,
                "OnScroll change $scrollX,$scrollY,$oldScrollX,$oldScrollY"
            )

            // Example: scrolling from 0 to 40 with the flag true hides the panel and clears the
            // flag. A further move from 40 to 80 does nothing.
            if (scrollY > oldScrollY && check_ScrollingDown) {
                onScrollingDown()
                check_ScrollingDown = false
            }

            // Returning to 0 shows the panel and re-arms the flag, so the next downward scroll
            // hides it again.
            if (scrollY == 0 && !check_ScrollingDown) {
                onScrollingUp()
                check_ScrollingDown = true
            }
        }
    }

    fun bindViews(view: View) {
        et_microchip_number = view.findViewById<View>(R.id.edt_microchip_number) as AppCompatEditText
        // The field and its error label are reset each time the view is built, so a recreated view
        // starts empty.
        et_microchip_number!!.text?.clear()
        tvErrorEnterMicrochipNumber = view.findViewById<View>(R.id.tv_error_enter_microchip_number) as TextViewRegular
        clearErrorViews()

        iv_search_chip = view.findViewById<View>(R.id.iv_search_chip) as ImageView
        iv_search_chip!!.setOnClickListener(this)

        iv_clear_chip = view.findViewById<View>(R.id.iv_clear_chip) as ImageView
        iv_clear_chip!!.setOnClickListener(this)

        rlBack = view.findViewById<View>(R.id.rl_back) as RelativeLayout
        rlBack!!.setOnClickListener(this)

        // Check the user type
        val userType = SessionManager.getInstance().userType

        // Set the text and visibility based on user type
        if (userType != UserType.PET_OWNER) {
            // For users other than pet owners, the confirm button is relabelled to the
            // find-new-owner string and the step-1 non-sticky panel is shown.
            requireView().findViewById<TextViewMedium>(R.id.tv_confirm_transfer).text =
                StringUtil.getStringFromResource(
                    requireContext(),
                    R.string.find_new_owner
                )
            requireView().findViewById<LinearLayout>(R.id.ll_non_sticky_step1).visibility = View.VISIBLE
        }

        // Set the click listener
        requireView().findViewById<TextViewMedium>(R.id.tv_confirm_transfer)
            .setOnClickListener(this)

        sv_main = view.findViewById(R.id.sv_main_step1)
        ll_non_sticky = view.findViewById(R.id.ll_non_sticky)
        ll_sticky = view.findViewById(R.id.ll_sticky_step1)

        // This is the height when the views are bound; it is not updated if the layout later
        // changes size.
        non_sticky_height = ll_non_sticky!!.height.toFloat()
    }

    /**
     * Copies each field of petModel into its label. Exceptions are printed and leave any later
     * labels unchanged.
     */
    private fun loadPetData() {
        if (petModel != null) {
            try {
                requireView().findViewById<TextViewSemiBold>(R.id.chip_number_tv).text =
                    petModel!!.petChipNo

                requireView().findViewById<TextViewBold>(R.id.pet_name).text =
                    petModel!!.petName

                requireView().findViewById<TextViewBold>(R.id.pet_registration_name).text =
                    petModel!!.petRegName

                requireView().findViewById<TextViewBold>(R.id.species).text =
                    petModel!!.speciesName

                requireView().findViewById<TextViewBold>(R.id.breed).text =
                    petModel!!.breedName

                requireView().findViewById<TextViewBold>(R.id.gender).text =
                    petModel!!.genderName

                requireView().findViewById<TextViewBold>(R.id.sterilised).text =
                    petModel!!.petSterialize

                requireView().findViewById<TextViewBold>(R.id.color).text =
                    petModel!!.petColour

                requireView().findViewById<TextViewBold>(R.id.markings).text =
                    petModel!!.petMarkings

                // An empty registration value is replaced with the not-provided string, so the
                // label is never blank.
                var petKusaReg = petModel!!.petKusaReg
                if (!CommonUtil.checkIfNotNull(petKusaReg))
                    petKusaReg = StringUtil.getStringFromResource(
                        requireContext(),
                        R.string.not_provided
                    )
                requireView().findViewById<TextViewBold>(R.id.kusa_registration).text =
                    petKusaReg

                // Both dates are trimmed and converted from PATTERN3 to PATTERN5 by
                // DateFormatUtil.
                requireView().findViewById<TextViewBold>(R.id.date_reg).text =
                    DateFormatUtil.getFormattedDate(
                        petModel!!.petRegDate.trim { it <= ' ' },
                        DateFormatUtil.DatePattern.PATTERN3,
                        DateFormatUtil.DatePattern.PATTERN5
                    )

                requireView().findViewById<TextViewBold>(R.id.date_imp).text =
                    DateFormatUtil.getFormattedDate(
                        petModel!!.petChipImplantDate.trim { it <= ' ' },
                        DateFormatUtil.DatePattern.PATTERN3,
                        DateFormatUtil.DatePattern.PATTERN5
                    )

                requireView().findViewById<TextViewBold>(R.id.vet_p_name).text =
                    petModel!!.petVetWelName
                requireView().findViewById<TextViewBold>(R.id.vet_p_num).text =
                    petModel!!.petVetWelPractice

                requireView().findViewById<TextViewBold>(R.id.vet_imp_by).text =
                    petModel!!.petChipImlByVet

                requireView().findViewById<TextViewBold>(R.id.year_of_birth).text =
                    petModel!!.petDateOfBirth

                // The owner card becomes visible only after a pet has loaded.
                requireView().findViewById<CardView>(R.id.owner_details).visibility = View.VISIBLE
                // Title, first and last name are joined with spaces and then trimmed. An empty
                // title gives " First Last", which trimming turns into "First Last".
                var ownerName = "${petModel!!.titleName} "
                ownerName += "${petModel!!.ownerFirstName} "
                ownerName += petModel!!.ownerLastName
                requireView().findViewById<TextViewBold>(R.id.ownerName).text =
                    ownerName.trim { it <= ' ' }

                requireView().findViewById<TextViewBold>(R.id.ownerEmail).text =
                    petModel!!.ownerEmail

                // The cell number is shown as the ISD code, a space, and then the number.
                requireView().findViewById<TextViewBold>(R.id.ownerCell).text =
                    petModel!!.ownerCellISD + " " + petModel!!.ownerCellNumber
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Applies only to users who are not pet owners. The panel is made visible at alpha 0 and fades
     * to 1 while it moves to non_sticky_height.
     */
    private fun onScrollingUp() {
        if (SessionManager.getInstance().userType !== UserType.PET_OWNER) {
            if (ll_non_sticky != null) {
                ll_non_sticky!!.visibility = View.VISIBLE
                ll_non_sticky!!.alpha = 0f
                // The listener must be cleared because the animator keeps the one set by
                // onScrollingDown. Without this, the end of the fade-in would run that listener
                // and set the panel to GONE.
                ll_non_sticky!!.animate()?.translationY(non_sticky_height)?.alpha(1f)
                    ?.setListener(null)
            }
        }
    }

    /**
     * Also applies only to users who are not pet owners. The panel slides to translation 0 over
     * 300 ms and is set to GONE when the animation ends.
     */
    private fun onScrollingDown() {
        if (SessionManager.getInstance().userType !== UserType.PET_OWNER)
            if (ll_non_sticky != null) {
                ll_non_sticky!!.animate()?.translationY(0f)?.setDuration(300L)
                    ?.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            ll_non_sticky?.visibility = View.GONE
                        }
                    })
            }
    }
}
