package com.at.virbac.bh.ui.fragments

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.helper.RPCreator
import com.at.virbac.bh.listeners.SelectPetListener
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.DateTimeUtil
import com.at.virbac.bh.util.font.TextViewSemiBold
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Edits up to three temporary address rows, each with a from-date and a to-date picked through
 * date dialogs, and sends them through a single update request.
 */
class UpdatePetTemporaryAddressFragment : Fragment(), View.OnClickListener,
    SelectPetListener {
    /**
     * Shown under a row's from-date when its to-date is tapped before a from-date is set, and
     * hidden again when that from-date picker is opened.
     */
    private lateinit var tvErrorTemporaryAddress01FromDate: TextView
    private lateinit var tvErrorTemporaryAddress02FromDate: TextView
    private lateinit var tvErrorTemporaryAddress03FromDate: TextView

    private lateinit var etTemporaryAddress01FromDate: TextViewSemiBold
    private lateinit var etTemporaryAddress01ToDate: TextViewSemiBold
    private lateinit var etTemporaryAddress02FromDate: TextViewSemiBold
    private lateinit var etTemporaryAddress02ToDate: TextViewSemiBold
    private lateinit var etTemporaryAddress03FromDate: TextViewSemiBold
    private lateinit var etTemporaryAddress03ToDate: TextViewSemiBold

    /**
     * Used as the dialogs' starting date, read right after setCalendar() runs; DatePickerDialog
     * takes the month zero-based, so January is 0.
     */
    private var eDay = 0
    private var eMonth = 0
    private var eYear = 0

    /**
     * While this is null, both the cancel button and the toolbar back icon do nothing.
     */
    private var onClickBack: (() -> Unit)? = null

    /**
     * This click handler sends only UPDATE_PET_DETAILS; the other values name the remaining
     * requests callApi can make.
     */
    enum class APICall {
        UPDATE_PET_DETAILS, GET_COUNTRY_LIST, GET_PROVINCE_LIST, GET_TEMPORARY_CONTACTS
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_pet_temporary_address_cancel -> {
                onClickBack?.invoke()
            }

            R.id.imv_temporary_address_01_from_date -> {
                // The user is now picking the from-date, so the earlier prompt to pick it first no
                // longer applies.
                tvErrorTemporaryAddress01FromDate.visibility = View.GONE

                // A dialog needs a running activity to attach to, so nothing opens when the
                // fragment is detached or its activity is finishing.
                activity?.let { nonNullActivity ->
                    if (!nonNullActivity.isFinishing) {
                        setCalendar()
                        val datePickerDialog = DatePickerDialog(
                            requireActivity(), { _, year, monthOfYear, dayOfMonth ->
                                val cal = GregorianCalendar(year, monthOfYear, dayOfMonth)
                                // GregorianCalendar takes the same zero-based month the picker
                                // returns, so the 5th of March arrives as (year, 2, 5) and passes
                                // straight through; the time is local midnight of that day.
                                val dob = cal.timeInMillis
                                etTemporaryAddress01FromDate.text = DateTimeUtil.timeStampShortDate(dob)
                            },
                            eYear,
                            eMonth,
                            eDay
                        )
                        // From-dates start today; earlier days are greyed out in the picker.
                        datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis


                        // read the to-date already chosen for this row
                        val selectedToDateString = etTemporaryAddress01ToDate.text.toString().trim()
                        // With no to-date chosen yet, the from-date has no upper bound.
                        if (CommonUtil.checkIfNotNull(selectedToDateString)){
                            // convert the date text to a Date
                            val selectedToDate: Date = DateTimeUtil.convertShortDate(selectedToDateString)
                            // the from-date cannot be after the selected to-date
                            datePickerDialog.datePicker.maxDate = selectedToDate.time
                        }

                        // The bounds are set before the dialog is shown so it opens with them
                        // already applied.
                        datePickerDialog.show()
                    }
                }
            }

            R.id.imv_temporary_address_01_to_date -> {

                // read the from-date already chosen for this row
                val selectedFromDateString = etTemporaryAddress01FromDate.text.toString().trim()
                // The to-date's lower bound comes from the from-date, so it cannot be picked until
                // a from-date exists.
                if (CommonUtil.checkIfNotNull(selectedFromDateString)){

                    activity?.let { nonNullActivity ->
                        if (!nonNullActivity.isFinishing) {
                            setCalendar()
                            // The lower bound here is the chosen from-date rather than today; a
                            // from-date picked in this screen is never earlier than today, so the
                            // to-date isn't either.
                            val datePickerDialog = DatePickerDialog(
                                requireActivity(), { _, year, monthOfYear, dayOfMonth ->
                                    val cal = GregorianCalendar(year, monthOfYear, dayOfMonth)
                                    val dob = cal.timeInMillis
                                    etTemporaryAddress01ToDate.text = DateTimeUtil.timeStampShortDate(dob)
                                },
                                eYear,
                                eMonth,
                                eDay
                            )

                            // convert the date text to a Date
                            val selectedFromDate: Date = DateTimeUtil.convertShortDate(selectedFromDateString)
                            // the to-date cannot be before the selected from-date
                            datePickerDialog.datePicker.minDate = selectedFromDate.time

                            datePickerDialog.show()
                        }
                    }

                }else{
                    // a from-date is required before choosing the to-date
                    tvErrorTemporaryAddress01FromDate.visibility = View.VISIBLE
                }
            }


            // Row 02 follows the same rules as row 01, using its own fields and error label.
            R.id.imv_temporary_address_02_from_date -> {
                tvErrorTemporaryAddress02FromDate.visibility = View.GONE

                activity?.let { nonNullActivity ->
                    if (!nonNullActivity.isFinishing) {
                        setCalendar()
                        val datePickerDialog = DatePickerDialog(
                            requireActivity(), { _, year, monthOfYear, dayOfMonth ->
                                val cal = GregorianCalendar(year, monthOfYear, dayOfMonth)
                                val dob = cal.timeInMillis
                                etTemporaryAddress02FromDate.text = DateTimeUtil.timeStampShortDate(dob)
                            },
                            eYear,
                            eMonth,
                            eDay
                        )
                        datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis


                        // read the to-date already chosen for this row
                        val selectedToDateString = etTemporaryAddress02ToDate.text.toString().trim()
                        if (CommonUtil.checkIfNotNull(selectedToDateString)){
                            // convert the date text to a Date
                            val selectedToDate: Date = DateTimeUtil.convertShortDate(selectedToDateString)
                            // the from-date cannot be after the selected to-date
                            datePickerDialog.datePicker.maxDate = selectedToDate.time
                        }

                        datePickerDialog.show()
                    }
                }
            }

            R.id.imv_temporary_address_02_to_date -> {

                // read the from-date already chosen for this row
                val selectedFromDateString = etTemporaryAddress02FromDate.text.toString().trim()
                if (CommonUtil.checkIfNotNull(selectedFromDateString)){

                    activity?.let { nonNullActivity ->
                        if (!nonNullActivity.isFinishing) {
                            setCalendar()
                            val datePickerDialog = DatePickerDialog(
                                requireActivity(), { _, year, monthOfYear, dayOfMonth ->
                                    val cal = GregorianCalendar(year, monthOfYear, dayOfMonth)
                                    val dob = cal.timeInMillis
                                    etTemporaryAddress02ToDate.text = DateTimeUtil.timeStampShortDate(dob)
                                },
                                eYear,
                                eMonth,
                                eDay
                            )

                            // convert the date text to a Date
                            val selectedFromDate: Date = DateTimeUtil.convertShortDate(selectedFromDateString)
                            // the to-date cannot be before the selected from-date
                            datePickerDialog.datePicker.minDate = selectedFromDate.time

                            datePickerDialog.show()
                        }
                    }

                }else{
                    // a from-date is required before choosing the to-date
                    tvErrorTemporaryAddress02FromDate.visibility = View.VISIBLE
                }
            }


            // Row 03 follows the same rules as row 01, using its own fields and error label.
            R.id.imv_temporary_address_03_from_date -> {
                tvErrorTemporaryAddress03FromDate.visibility = View.GONE

                activity?.let { nonNullActivity ->
                    if (!nonNullActivity.isFinishing) {
                        setCalendar()
                        val datePickerDialog = DatePickerDialog(
                            requireActivity(), { _, year, monthOfYear, dayOfMonth ->
                                val cal = GregorianCalendar(year, monthOfYear, dayOfMonth)
                                val dob = cal.timeInMillis
                                etTemporaryAddress03FromDate.text = DateTimeUtil.timeStampShortDate(dob)
                            },
                            eYear,
                            eMonth,
                            eDay
                        )
                        datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis


                        // read the to-date already chosen for this row
                        val selectedToDateString = etTemporaryAddress03ToDate.text.toString().trim()
                        if (CommonUtil.checkIfNotNull(selectedToDateString)){
                            // convert the date text to a Date
                            val selectedToDate: Date = DateTimeUtil.convertShortDate(selectedToDateString)
                            // the from-date cannot be after the selected to-date
                            datePickerDialog.datePicker.maxDate = selectedToDate.time
                        }

                        datePickerDialog.show()
                    }
                }
            }
            R.id.imv_temporary_address_03_to_date -> {

                // read the from-date already chosen for this row
                val selectedFromDateString = etTemporaryAddress03FromDate.text.toString().trim()
                if (CommonUtil.checkIfNotNull(selectedFromDateString)){

                    activity?.let { nonNullActivity ->
                        if (!nonNullActivity.isFinishing) {
                            setCalendar()
                            val datePickerDialog = DatePickerDialog(
                                requireActivity(), { _, year, monthOfYear, dayOfMonth ->
                                    val cal = GregorianCalendar(year, monthOfYear, dayOfMonth)
                                    val dob = cal.timeInMillis
                                    etTemporaryAddress03ToDate.text = DateTimeUtil.timeStampShortDate(dob)
                                },
                                eYear,
                                eMonth,
                                eDay
                            )

                            // convert the date text to a Date
                            val selectedFromDate: Date = DateTimeUtil.convertShortDate(selectedFromDateString)
                            // the to-date cannot be before the selected from-date
                            datePickerDialog.datePicker.minDate = selectedFromDate.time

                            datePickerDialog.show()
                        }
                    }

                }else{
                    // a from-date is required before choosing the to-date
                    tvErrorTemporaryAddress03FromDate.visibility = View.VISIBLE
                }
            }


            R.id.btn_pet_temporary_address_update -> {
                // A null result means validation failed; the request is also skipped when every
                // field is blank.
                val updatePetModel = validateInputs()
                if (updatePetModel != null && updatePetModel.isAnyValueEntered) {
                    // Any exception while building the parameters or starting the call is only
                    // printed, so the tap then has no visible effect.
                    try {
                        callApi(APICall.UPDATE_PET_DETAILS, RPCreator.getUpdateTemporaryContactParam(updatePetModel))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // The toolbar back icon and the cancel button both go through the same callback.
            R.id.imv_toolbar_back -> {
                onClickBack?.invoke()
            }

            R.id.imv_notification -> {
                openNotificationFragment()
            }

        }
    }
}
