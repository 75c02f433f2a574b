/*
 * Lets the user set dated care reminders for a chosen pet, stores them on the server and mirrors
 * them as events in the device calendar. Once the view is created it fetches the pet list; that
 * response fills the spinner, and each pet selection requests calendar permissions and then
 * fetches that pet's reminders. Every reminder response clears the seven date/checkbox rows and
 * reminderList. It deletes the pet's old calendar events when the server reports inactive
 * reminders, refills rows and list from the active ones, and updates or inserts one event per
 * active reminder, found by title. Ticking or unticking a checkbox sends an add, update or delete
 * request, and its response comes back through that same path. The date picker writes into
 * whichever row reminderType names, so reminderType must be set before the dialog opens.
 */
package com.at.virbac.bh.ui.fragments

import android.Manifest
import android.app.DatePickerDialog
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.data.PetModelData
import com.at.virbac.bh.helper.RPCreator
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.SpinnerSet
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.model.Reminder
import com.at.virbac.bh.model.ReminderType
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.dialog.ShowDialog
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.NetworkUtil
import com.at.virbac.bh.util.font.TextViewRegular
import com.at.virbac.bh.util.web.AsyncWebClient
import com.jaredrummler.materialspinner.MaterialSpinner
import com.tbruyelle.rxpermissions3.RxPermissions
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Handles its own clicks: every clickable view of the reminder rows and app bar registers this
 * fragment as listener, and the single onClick dispatches by view id.
 */
class ReminderFragment : Fragment(), View.OnClickListener {
    /**
     * Host callback, set in onAttach. It opens the notifications screen in the host's frame layout
     * and forwards back presses from that screen.
     */
    var callbackVirbac: CallbackVirbac? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement CallbackVirbac; any other context makes this cast throw
        // ClassCastException when the fragment attaches.
        callbackVirbac = context as CallbackVirbac
    }

    /**
     * Set in onViewCreated and used as the context for the toasts shown from the checkbox branches
     * of onClick.
     */
    private var mContext: Context? = null
    /**
     * Assigned by whoever creates this fragment; the back button only invokes it, so back does
     * nothing if it is left null.
     */
    var onClickBack: (() -> Unit)? = null
    /**
     * Names the row the date picker fills. Each date branch of onClick sets it just before
     * showDatePickerDialog, and the picker callback reads it when a date is chosen.
     */
    private var reminderType = ReminderType.VACCINATION
    /**
     * Last calendar id found by getPrimaryCalendar. It starts at 0, and getPrimaryCalendar returns
     * this field rather than a local value.
     */
    private var calID = 0
    /**
     * Starts as the creation time. addEvent replaces it with the row id of the newly inserted
     * calendar event and uses that id to attach the event's alerts.
     */
    private var eventId =
        System.currentTimeMillis() // Unique Id to get event

    companion object {
        // Scans every event the provider returns, with no selection filter, and returns the row id
        // of the first one whose title equals title ignoring case and that is not flagged deleted.
        // It returns -1 when nothing matches, when the cursor is null or empty, or when any
        // exception is thrown, for example without calendar permission. updateEvent uses the -1 to
        // choose between update and insert, and removeAllPreviousEvents uses it to skip a title.
        // Because titles are built from reminder type and pet name, the title serves as the lookup
        // key.
        private fun checkIfEventExist(context: Context?, title: String): Long {
            try {
                // Calendars._ID and Events._ID both name the "_id" column, so the first projected
                // column is the event row id.
                val EVENT_PROJECTION = arrayOf(
                    CalendarContract.Calendars._ID,
                    CalendarContract.Events.TITLE,
                    CalendarContract.Events.CALENDAR_ID,
                    CalendarContract.Events.DELETED
                )
                val cursor = context!!.contentResolver.query(
                    CalendarContract.Events.CONTENT_URI, EVENT_PROJECTION,
                    null, null, null
                )
                if (cursor != null && cursor.count > 0) {
                    cursor.moveToFirst()
                    val indexEventId = cursor.getColumnIndex(CalendarContract.Calendars._ID)
                    val indexEventTitle = cursor.getColumnIndex(CalendarContract.Events.TITLE)
                    val indexDeleted = cursor.getColumnIndex(CalendarContract.Events.DELETED)
                    do {
                        val eventTitle = cursor.getString(indexEventTitle)
                        val deleted = cursor.getString(indexDeleted)
                        // DELETED is read as a string and compared with "1", so rows marked
                        // deleted but still present are skipped. A null DELETED value counts as
                        // not deleted, because equals on a null receiver is false for the non-null
                        // "1".
                        if (eventTitle.equals(title, true) && deleted.equals("1", true).not()) {
                            val eventIdRes = cursor.getLong(indexEventId)
                            // Closed here because this early return skips the close after the
                            // loop.
                            cursor.close()
                            return eventIdRes
                        }
                    } while (cursor.moveToNext())
                }
                cursor?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return -1L
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent view group, so the layout is not attached here; the fragment
        // framework adds the returned view.
        return inflater.inflate(R.layout.fragment_reminder, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUI must run after the view exists, because every lookup it makes goes through
        // requireView().
        mContext = requireContext()
        setUI()
    }

    private fun setNotificationCount() {
        // The unread count is stored as a string and converted by CommonUtil.getInt. Any value
        // above zero shows the notified bell, anything else the plain bell.
        if (CommonUtil.getInt(SharedPrefer.getString("notification_unread_count")) > 0) {
            requireView().findViewById<ImageView>(R.id.iv_notification)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_notification_bell_notified
                    )
                )
        } else {
            requireView().findViewById<ImageView>(R.id.iv_notification)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_notification_bell
                    )
                )
        }
    }

    /**
     * Wires listeners first, so the spinner listener is in place before the pet list arrives. It
     * then updates the bell and requests the pet list, but only when online; the pet-list response
     * in handleResponse fills the spinner and starts the first reminder fetch. Offline, no pets or
     * reminders are loaded on this screen.
     */
    private fun setUI() {
        initListeners()
        setNotificationCount()
        if (NetworkUtil.isConnected(context, true)) {
            try {
                callApi(ApiCallType.GetPetListParam, RPCreator.getLivePetListParam())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The pet-selection error label starts hidden.
        requireView().findViewById<TextViewRegular>(R.id.tv_reminder_error_select_pet_name).visibility = View.GONE
    }

    /**
     * Both calendar permissions are requested before every reminder fetch, because handling the
     * reminder response reads, inserts, updates and deletes calendar events. If granted, the
     * reminders of the pet picked in the spinner are requested, using getPetID; exceptions from
     * building or sending the request are printed and dropped. If either permission is denied,
     * only a toast appears and the rows keep their previous contents.
     */
    private fun initReminderApiCalls() {
        RxPermissions(requireActivity()).request(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        ).subscribe { granted ->
            if (granted) {
                // All requested permissions are granted
                try {
                    // getPetID returns "*" when the spinner holds no more than one entry, so the
                    // fetch then carries "*" instead of a pet id.
                    callApi(ApiCallType.REMINDERS, RPCreator.getOwnerReminderListParam(getPetID()))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // At least one permission is denied
                Toast.makeText(
                    activity,
                    getString(R.string.permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Every date text, calendar icon and checkbox of the seven reminder rows, plus back and
     * notifications, goes to onClick. The text and the icon of one row share a branch there.
     */
    private fun initListeners() {
        requireView().findViewById<RelativeLayout>(R.id.rl_back)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<RelativeLayout>(R.id.rl_notification_app_bar)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<AppCompatTextView>(R.id.et_vaccine)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<RelativeLayout>(R.id.cal_vaccine)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<AppCompatTextView>(R.id.et_deworm)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<RelativeLayout>(R.id.cal_deworm)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<AppCompatTextView>(R.id.et_ahc)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<RelativeLayout>(R.id.cal_ahc)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<RelativeLayout>(R.id.cal_sumd)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<AppCompatTextView>(R.id.et_dc)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<AppCompatTextView>(R.id.et_dcv)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<AppCompatTextView>(R.id.et_tf)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<AppCompatTextView>(R.id.et_sumd)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<RelativeLayout>(R.id.cal_dc)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<RelativeLayout>(R.id.cal_dcv)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<RelativeLayout>(R.id.cal_tf)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_vaccine)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_deworm)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_ahc)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_dc)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_dcv)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_tf)
            .setOnClickListener(this@ReminderFragment)
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_sumd)
            .setOnClickListener(this@ReminderFragment)

        // Choosing another pet refetches reminders for it only when a connection is present.
        // Offline, the rows keep showing the previous fetch.
        requireView().findViewById<MaterialSpinner>(R.id.spin_reminder_pet)
            .setOnItemSelectedListener { _, _, _, _ ->
                if (NetworkUtil.isConnected(context, true)) {
                    initReminderApiCalls()
                }
            }
    }

    /**
     * Date text and calendar icon clicks record the row's reminderType and open the picker, seeded
     * with the row's current date. Checkbox clicks turn the row's new state into an add, update or
     * delete request to the server.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back -> {
                onClickBack?.invoke()
            }

            R.id.rl_notification_app_bar -> {
                // The notifications fragment is shown in the host's frame layout, and its back
                // action is handed to the host callback instead of this fragment.
                val mNotificationsFragment = NotificationsFragment()
                mNotificationsFragment.onClickBack = {
                    callbackVirbac?.onCallbackClickBackOnFragment()
                }
                callbackVirbac?.openFragmentOnHomeFrameLayout(mNotificationsFragment)
            }

            // Seeds the picker with the row's date when the row has one, parsed as yyyy-MM-dd by
            // getCalendarFormat. An empty row, or a date that fails to parse, leaves the picker on
            // today.
            R.id.cal_vaccine, R.id.et_vaccine -> {
                reminderType = ReminderType.VACCINATION
                // getInstance() holds the current moment, which stays as the picker's start
                // whenever the row's text is empty.
                val c = Calendar.getInstance()
                if (requireView().findViewById<AppCompatTextView>(R.id.et_vaccine) != null) {
                    val m_formatted_date =
                        requireView().findViewById<AppCompatTextView>(R.id.et_vaccine)
                            .text.toString().trim { it <= ' ' }
                    if (CommonUtil.checkIfNotNull(m_formatted_date)) {
                        c.timeInMillis = getCalendarFormat(m_formatted_date)
                    }
                }
                showDatePickerDialog(c)
            }

            // Same flow as the vaccination row, for the microchip row and its et_sumd text.
            R.id.cal_sumd, R.id.et_sumd -> {
                reminderType = ReminderType.UPDATE_MICROCHIP
                val c = Calendar.getInstance()
                if (requireView().findViewById<AppCompatTextView>(R.id.et_sumd) != null) {
                    val m_formatted_date =
                        requireView().findViewById<AppCompatTextView>(R.id.et_sumd)
                            .text.toString().trim { it <= ' ' }
                    if (CommonUtil.checkIfNotNull(m_formatted_date)) {
                        c.timeInMillis = getCalendarFormat(m_formatted_date)
                    }
                }
                showDatePickerDialog(c)
            }

            // Same flow as the vaccination row, for the deworming row.
            R.id.cal_deworm, R.id.et_deworm -> {
                reminderType = ReminderType.DEWORMING
                val c = Calendar.getInstance()
                if (requireView().findViewById<AppCompatTextView>(R.id.et_deworm) != null) {
                    val m_formatted_date =
                        requireView().findViewById<AppCompatTextView>(R.id.et_deworm)
                            .text.toString().trim { it <= ' ' }
                    if (CommonUtil.checkIfNotNull(m_formatted_date)) {
                        c.timeInMillis = getCalendarFormat(m_formatted_date)
                    }
                }
                showDatePickerDialog(c)
            }

            // Same flow as the vaccination row, for the annual health check row.
            R.id.cal_ahc, R.id.et_ahc -> {
                reminderType = ReminderType.ANNUAL_HEALTH_CHECK
                val c = Calendar.getInstance()
                if (requireView().findViewById<AppCompatTextView>(R.id.et_ahc) != null) {
                    val m_formatted_date =
                        requireView().findViewById<AppCompatTextView>(R.id.et_ahc)
                            .text.toString().trim { it <= ' ' }
                    if (CommonUtil.checkIfNotNull(m_formatted_date)) {
                        c.timeInMillis = getCalendarFormat(m_formatted_date)
                    }
                }
                showDatePickerDialog(c)
            }

            // Same flow as the vaccination row, for the dental check row.
            R.id.cal_dc, R.id.et_dc -> {
                reminderType = ReminderType.DENTAL_CHECK
                val c = Calendar.getInstance()
                if (requireView().findViewById<AppCompatTextView>(R.id.et_dc) != null) {
                    val m_formatted_date =
                        requireView().findViewById<AppCompatTextView>(R.id.et_dc)
                            .text.toString().trim { it <= ' ' }
                    if (CommonUtil.checkIfNotNull(m_formatted_date)) {
                        c.timeInMillis = getCalendarFormat(m_formatted_date)
                    }
                }
                showDatePickerDialog(c)
            }

            // Same flow as the vaccination row, for the dental chews row.
            R.id.cal_dcv, R.id.et_dcv -> {
                reminderType = ReminderType.DENTAL_CHEWS
                val c = Calendar.getInstance()
                if (requireView().findViewById<AppCompatTextView>(R.id.et_dcv) != null) {
                    val m_formatted_date =
                        requireView().findViewById<AppCompatTextView>(R.id.et_dcv)
                            .text.toString().trim { it <= ' ' }
                    if (CommonUtil.checkIfNotNull(m_formatted_date)) {
                        c.timeInMillis = getCalendarFormat(m_formatted_date)
                    }
                }
                showDatePickerDialog(c)
            }

            // Same flow as the vaccination row, for the tick and flea treatment row.
            R.id.cal_tf, R.id.et_tf -> {
                reminderType = ReminderType.TICK_FLEA_TREATMENT
                val c = Calendar.getInstance()
                if (requireView().findViewById<AppCompatTextView>(R.id.et_tf) != null) {
                    val m_formatted_date =
                        requireView().findViewById<AppCompatTextView>(R.id.et_tf)
                            .text.toString().trim { it <= ' ' }
                    if (CommonUtil.checkIfNotNull(m_formatted_date)) {
                        c.timeInMillis = getCalendarFormat(m_formatted_date)
                    }
                }
                showDatePickerDialog(c)
            }

            // By the time a checkbox's click listener runs, the box has already toggled, so
            // isChecked is the state the user just asked for.
            R.id.cb_vaccine -> {
                val vaccinationCB = v as AppCompatCheckBox
                val vaccinationReminder = getReminder(ReminderType.VACCINATION)
                if (vaccinationCB.isChecked) {
                    // Ticking with an empty date is undone and the user is told to pick a date
                    // first, so no reminder is ever sent from here without a date.
                    if (CommonUtil.checkIfNotNull(requireView().findViewById<AppCompatTextView>(R.id.et_vaccine).text.toString().trim { it <= ' ' }).not()) {
                        vaccinationCB.isChecked = false
                        Toast.makeText(
                            mContext,
                            getString(R.string.select_reminder_date_first),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        vaccinationCB.isChecked = true
                        // If a reminder of this type was loaded, it gets the row's date and is
                        // sent as an update. Otherwise a new reminder with a null id is created
                        // for the selected pet. Both requests use the REMINDERS type, so their
                        // response rebuilds the rows and calendar events through
                        // handleReminderData.
                        if (vaccinationReminder != null) {
                            vaccinationReminder.reminder_date =
                                requireView().findViewById<AppCompatTextView>(R.id.et_vaccine)
                                    .text.toString().trim { it <= ' ' }
                            updateReminder(vaccinationReminder)
                        } else {
                            addReminder(Reminder(
                                null, getPetID(),
                                requireView().findViewById<AppCompatTextView>(R.id.et_vaccine).text.toString().trim { it <= ' ' },
                                ReminderType.VACCINATION.nameStr
                            ))
                        }
                    }
                } else {
                    // Unticking clears the date and asks the server to delete the reminder. When
                    // no reminder of this type was loaded, deleteReminder sends nothing and only
                    // the row is reset.
                    vaccinationCB.isChecked = false
                    requireView().findViewById<AppCompatTextView>(R.id.et_vaccine).text = null
                    deleteReminder(vaccinationReminder)
                }
            }

            // Same tick and untick rules as the vaccination checkbox, applied to the microchip
            // row.
            R.id.cb_sumd -> {
                val microchipCB = v as AppCompatCheckBox
                val microchipReminder = getReminder(ReminderType.UPDATE_MICROCHIP)
                if (microchipCB.isChecked) {
                    if (CommonUtil.checkIfNotNull(requireView().findViewById<AppCompatTextView>(R.id.et_sumd).text.toString().trim { it <= ' ' }).not()) {
                        microchipCB.isChecked = false
                        Toast.makeText(
                            mContext,
                            getString(R.string.select_reminder_date_first),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        microchipCB.isChecked = true
                        if (microchipReminder != null) {
                            microchipReminder.reminder_date =
                                requireView().findViewById<AppCompatTextView>(R.id.et_sumd)
                                    .text.toString().trim { it <= ' ' }
                            updateReminder(microchipReminder)
                        } else {
                            addReminder(
                                Reminder(
                                    null, getPetID(),
                                    requireView().findViewById<AppCompatTextView>(R.id.et_sumd).text.toString().trim { it <= ' ' },
                                    ReminderType.UPDATE_MICROCHIP.nameStr
                                )
                            )
                        }
                    }
                } else {
                    microchipCB.isChecked = false
                    requireView().findViewById<AppCompatTextView>(R.id.et_sumd).text = null
                    deleteReminder(microchipReminder)
                }
            }

            // Same tick and untick rules as the vaccination checkbox, applied to the deworming
            // row.
            R.id.cb_deworm -> {
                val dewormingCB = v as AppCompatCheckBox
                val dewormingReminder = getReminder(ReminderType.DEWORMING)
                if (dewormingCB.isChecked) {
                    if (CommonUtil.checkIfNotNull(requireView().findViewById<AppCompatTextView>(R.id.et_deworm).text.toString().trim { it <= ' ' }).not()) {
                        dewormingCB.isChecked = false
                        Toast.makeText(
                            mContext,
                            getString(R.string.select_reminder_date_first),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        dewormingCB.isChecked = true
                        if (dewormingReminder != null) {
                            dewormingReminder.reminder_date =
                                requireView().findViewById<AppCompatTextView>(R.id.et_deworm)
                                    .text.toString().trim { it <= ' ' }
                            updateReminder(dewormingReminder)
                        } else {
                            addReminder(Reminder(
                                null, getPetID(),
                                requireView().findViewById<AppCompatTextView>(R.id.et_deworm).text.toString().trim { it <= ' ' },
                                ReminderType.DEWORMING.nameStr
                            ))
                        }
                    }
                } else {
                    dewormingCB.isChecked = false
                    requireView().findViewById<AppCompatTextView>(R.id.et_deworm).text = null
                    deleteReminder(dewormingReminder)
                }
            }

            // Same tick and untick rules as the vaccination checkbox, applied to the annual health
            // check row.
            R.id.cb_ahc -> {
                val healthCB = v as AppCompatCheckBox
                val healthReminder = getReminder(ReminderType.ANNUAL_HEALTH_CHECK)
                if (healthCB.isChecked) {
                    if (CommonUtil.checkIfNotNull(requireView().findViewById<AppCompatTextView>(R.id.et_ahc).text.toString().trim { it <= ' ' }).not()) {
                        healthCB.isChecked = false
                        Toast.makeText(
                            mContext,
                            getString(R.string.select_reminder_date_first),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        healthCB.isChecked = true
                        if (healthReminder != null) {
                            healthReminder.reminder_date =
                                requireView().findViewById<AppCompatTextView>(R.id.et_ahc)
                                    .text.toString().trim { it <= ' ' }
                            updateReminder(healthReminder)
                        } else {
                            addReminder(Reminder(
                                null, getPetID(),
                                requireView().findViewById<AppCompatTextView>(R.id.et_ahc).text.toString().trim { it <= ' ' },
                                ReminderType.ANNUAL_HEALTH_CHECK.nameStr
                            ))
                        }
                    }
                } else {
                    healthCB.isChecked = false
                    requireView().findViewById<AppCompatTextView>(R.id.et_ahc).text = null
                    deleteReminder(healthReminder)
                }
            }

            // Same tick and untick rules as the vaccination checkbox, applied to the dental check
            // row.
            R.id.cb_dc -> {
                val dentalCB = v as AppCompatCheckBox
                val dentalReminder = getReminder(ReminderType.DENTAL_CHECK)
                if (dentalCB.isChecked) {
                    if (CommonUtil.checkIfNotNull(requireView().findViewById<AppCompatTextView>(R.id.et_dc).text.toString().trim { it <= ' ' }).not()) {
                        dentalCB.isChecked = false
                        Toast.makeText(
                            mContext,
                            getString(R.string.select_reminder_date_first),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        dentalCB.isChecked = true
                        if (dentalReminder != null) {
                            dentalReminder.reminder_date =
                                requireView().findViewById<AppCompatTextView>(R.id.et_dc)
                                    .text.toString().trim { it <= ' ' }
                            updateReminder(dentalReminder)
                        } else {
                            addReminder(Reminder(
                                null, getPetID(),
                                requireView().findViewById<AppCompatTextView>(R.id.et_dc).text.toString().trim { it <= ' ' },
                                ReminderType.DENTAL_CHECK.nameStr
                            ))
                        }
                    }
                } else {
                    dentalCB.isChecked = false
                    requireView().findViewById<AppCompatTextView>(R.id.et_dc).text = null
                    deleteReminder(dentalReminder)
                }
            }

            // Same tick and untick rules as the vaccination checkbox, applied to the dental chews
            // row.
            R.id.cb_dcv -> {
                val dentalChewsCB = v as AppCompatCheckBox
                val dentalChewsReminder = getReminder(ReminderType.DENTAL_CHEWS)
                if (dentalChewsCB.isChecked) {
                    if (CommonUtil.checkIfNotNull(requireView().findViewById<AppCompatTextView>(R.id.et_dcv).text.toString().trim { it <= ' ' }).not()) {
                        dentalChewsCB.isChecked = false
                        Toast.makeText(
                            mContext,
                            getString(R.string.select_reminder_date_first),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        dentalChewsCB.isChecked = true
                        if (dentalChewsReminder != null) {
                            dentalChewsReminder.reminder_date =
                                requireView().findViewById<AppCompatTextView>(R.id.et_dcv)
                                    .text.toString().trim { it <= ' ' }
                            updateReminder(dentalChewsReminder)
                        } else {
                            addReminder(Reminder(
                                null, getPetID(),
                                requireView().findViewById<AppCompatTextView>(R.id.et_dcv).text.toString().trim { it <= ' ' },
                                ReminderType.DENTAL_CHEWS.nameStr
                            ))
                        }
                    }
                } else {
                    dentalChewsCB.isChecked = false
                    requireView().findViewById<AppCompatTextView>(R.id.et_dcv).text = null
                    deleteReminder(dentalChewsReminder)
                }
            }

            // Same tick and untick rules as the vaccination checkbox, applied to the tick and flea
            // treatment row.
            R.id.cb_tf -> {
                val tickTreatmentCB = v as AppCompatCheckBox
                val tickTreatmentReminder = getReminder(ReminderType.TICK_FLEA_TREATMENT)
                if (tickTreatmentCB.isChecked) {
                    if (CommonUtil.checkIfNotNull(requireView().findViewById<AppCompatTextView>(R.id.et_tf).text.toString().trim { it <= ' ' }).not()) {
                        tickTreatmentCB.isChecked = false
                        Toast.makeText(
                            mContext,
                            getString(R.string.select_reminder_date_first),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        tickTreatmentCB.isChecked = true
                        if (tickTreatmentReminder != null) {
                            tickTreatmentReminder.reminder_date =
                                requireView().findViewById<AppCompatTextView>(R.id.et_tf)
                                    .text.toString().trim { it <= ' ' }
                            updateReminder(tickTreatmentReminder)
                        } else {
                            addReminder(Reminder(
                                null, getPetID(),
                                requireView().findViewById<AppCompatTextView>(R.id.et_tf).text.toString().trim { it <= ' ' },
                                ReminderType.TICK_FLEA_TREATMENT.nameStr
                            ))
                        }
                    }
                } else {
                    tickTreatmentCB.isChecked = false
                    requireView().findViewById<AppCompatTextView>(R.id.et_tf).text = null
                    deleteReminder(tickTreatmentReminder)
                }
            }
        }
    }

    /**
     * After requesting calendar permissions again, inserts one event for the reminder. It starts
     * at 08:00 on the reminder's date in the device time zone, lasts one hour, and goes into the
     * calendar returned by getPrimaryCalendar; two alerts are then attached. The reminder must be
     * non-null, since its date is read with !!. If permission is denied, only a toast is shown.
     */
    private fun addEvent(reminder: Reminder?, petName: String) {
        RxPermissions(this).request(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        ).subscribe { granted ->
            if (granted) {
                val title = getTitle(reminder, petName)
                val begins: Calendar = Calendar.getInstance()
                begins.timeInMillis = getCalendarFormat(reminder!!.reminder_date)
                // HOUR_OF_DAY 8 is 08:00 on the 24-hour clock. The date from getCalendarFormat
                // starts at midnight, so only the hour moves.
                begins.set(Calendar.HOUR_OF_DAY, 8)
                begins.set(Calendar.MINUTE, 0)
                begins.set(Calendar.SECOND, 0)
                try {
                    val cr = requireActivity().contentResolver
                    val values = ContentValues()
                    values.put(CalendarContract.Events.DTSTART, begins.timeInMillis)
                    // 60 * 60 * 1000 = 3,600,000 ms, so the event ends exactly one hour after it
                    // starts.
                    values.put(CalendarContract.Events.DTEND, begins.timeInMillis + 60 * 60 * 1000)
                    values.put(CalendarContract.Events.TITLE, title)
                    // getPrimaryCalendar hands back the calID field as it stands when this line
                    // runs.
                    values.put(CalendarContract.Events.CALENDAR_ID, getPrimaryCalendar())
                    values.put(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().timeZone.id)
                    val uri: Uri? = cr.insert(CalendarContract.Events.CONTENT_URI, values)

                    // A null result means no row was inserted; then no alerts are attached and
                    // eventId keeps its previous value.
                    if (uri != null) {
                        // The URI returned for an inserted event ends with that event's row id, so
                        // its last path segment parses to the id the alert rows need.
                        eventId = uri.lastPathSegment!!.toLong()
                        setReminder(cr, eventId, 5)        // Add the reminder 5 minute before the event
                        setReminder(cr, eventId, 60 * 24 * 7)        // Add the reminder a week before the event
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // At least one permission is denied
                Toast.makeText(
                    activity,
                    getString(R.string.permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Builds the event title as the type's alert string, a space, and the pet name. Every type
     * except DENTAL_CHEWS has its own string; DENTAL_CHEWS and a null reminder fall back to the
     * generic alert string. removeAllPreviousEvents rebuilds these same seven titles, and
     * checkIfEventExist finds events by them, so changing the format stops existing events from
     * being found or removed.
     */
    private fun getTitle(reminder: Reminder?, petName: String): String {
        var reminderString = getString(R.string.alert)
        reminder?.apply {
            if (reminder.reminder_type.equals(ReminderType.VACCINATION.nameStr, ignoreCase = true)) {
                reminderString = getString(R.string.pet_vaccine_alert)
            } else if (reminder.reminder_type.equals(ReminderType.DEWORMING.nameStr, ignoreCase = true)) {
                reminderString = getString(R.string.pet_deworm_alert)
            } else if (reminder.reminder_type.equals(ReminderType.ANNUAL_HEALTH_CHECK.nameStr, ignoreCase = true)) {
                reminderString = getString(R.string.pet_animal_health_check_alert)
            } else if (reminder.reminder_type.equals(ReminderType.DENTAL_CHECK.nameStr, ignoreCase = true)) {
                reminderString = getString(R.string.pet_dental_check_alert)
            } else if (reminder.reminder_type.equals(ReminderType.TICK_FLEA_TREATMENT.nameStr, ignoreCase = true)) {
                reminderString = getString(R.string.pet_tick_flea_treatment)
            } else if (reminder.reminder_type.equals(ReminderType.UPDATE_MICROCHIP.nameStr, ignoreCase = true)) {
                reminderString = getString(R.string.pet_scan_update_microchip_details)
            }
        }
        var name = petName
        // A pet name equal, ignoring case, to the select-all label becomes "all", the same word
        // getPetName returns when no pet applies. Both cases therefore produce one title.
        if (petName.equals(getString(R.string.select_all), ignoreCase = true)) {
            name = "all"
        }
        reminderString += " $name"
        return reminderString
    }

    /**
     * Attaches one alert row to event eventID, firing timeBefore minutes before the event starts,
     * with the alert method. Errors are printed and otherwise ignored, so a failed alert leaves
     * the event itself in place.
     */
    private fun setReminder(cr: ContentResolver, eventID: Long, timeBefore: Int) {
        try {
            val values = ContentValues()
            values.put(CalendarContract.Reminders.MINUTES, timeBefore)
            values.put(CalendarContract.Reminders.EVENT_ID, eventID)
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            cr.insert(CalendarContract.Reminders.CONTENT_URI, values)
            val c = CalendarContract.Reminders.query(cr, eventID, arrayOf(CalendarContract.Reminders.MINUTES))
            c.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps one calendar event per title, meaning per reminder type and pet name. If
     * checkIfEventExist finds a live event with this title, that event's title, alarm flag, start
     * and end are overwritten from the reminder's date. Otherwise addEvent inserts a new event
     * with its two alerts. An update leaves the event's calendar and existing alert rows as they
     * are. The reminder must be non-null.
     */
    private fun updateEvent(context: Context?, reminder: Reminder?, petName: String) {
        val title = getTitle(reminder, petName)
        val begins: Calendar = Calendar.getInstance()
        begins.timeInMillis = getCalendarFormat(reminder!!.reminder_date)
        // Calendar.HOUR is the 12-hour field, so the AM marker of the parsed midnight is kept and
        // the start becomes 08:00. That is the same hour addEvent uses.
        begins.set(Calendar.HOUR, 8)
        begins.set(Calendar.MINUTE, 0)
        begins.set(Calendar.SECOND, 0)
        val values = ContentValues()
        values.put(CalendarContract.Events.TITLE, title)
        // HAS_ALARM 1 marks the updated event as carrying alerts.
        values.put(CalendarContract.Events.HAS_ALARM, 1)
        values.put(CalendarContract.Events.DTSTART, begins.timeInMillis)
        values.put(CalendarContract.Events.DTEND, begins.timeInMillis + 60 * 60 * 1000)
        // Titles include the pet name, so a reminder shown for another pet name gets its own event
        // rather than overwriting this one.
        val existingEventID = checkIfEventExist(context, title)
        if (existingEventID != -1L) {
            val uri: Uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, existingEventID)
            requireContext().contentResolver.update(uri, values, null, null)
        } else {
            addEvent(reminder, petName)
        }
    }

    /**
     * Picks the calendar for new events, after requesting calendar permissions. Each row's id is
     * stored in calID. The loop stops at the first row whose isPrimary is 1, and any non-primary
     * row resets calID to 1. Example: rows (id 3, not primary) then (id 5, primary) give 3, then
     * 1, then 5 and stop, so 5; with no primary row the result is 1. The field is returned after
     * subscribe, so the value depends on the subscription having run by then.
     */
    private fun getPrimaryCalendar(): Int {
        RxPermissions(requireActivity()).request(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        ).subscribe { granted ->
            if (granted) {
                // All requested permissions are granted
                val contentResolver: ContentResolver = requireContext().contentResolver
                // Only _id and isPrimary are projected. getColumnIndex yields -1 for a column the
                // provider does not supply, which the checks below guard against.
                val cursor = contentResolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf("_id", "isPrimary"), null, null, null)
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            val calID = cursor.getColumnIndex("_id")
                            if (calID >= 0) {
                                this.calID = cursor.getInt(calID)

                                val columnIndex = cursor.getColumnIndex("isPrimary")
                                if (columnIndex != -1 && cursor.getInt(columnIndex) == 1) {
                                    break
                                }
                                this.calID = 1
                            }
                        } while (cursor.moveToNext())
                        // Also reached after break, because break only leaves the do-while loop.
                        cursor.close()
                    }
                }
            } else {
                // At least one permission is denied
                Toast.makeText(
                    activity,
                    getString(R.string.permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        return calID
    }

    /**
     * Each request carries one of these so handleResponse knows how to read its response.
     */
    enum class ApiCallType { GetPetListParam, EMAIL_CERTIFICATE, REMINDERS }

    /**
     * Sends mRP through the shared AsyncWebClient with requireActivity(), so it must only run
     * while the fragment is attached. A non-null response goes to handleResponse with the same
     * apiCallType. Exceptions thrown while handling it are caught with no output, and onError is
     * empty, so failures leave the screen as it was.
     */
    private fun callApi(apiCallType: ApiCallType, mRP: RequestParams) {
        val client: AsyncWebClient = AsyncWebClient.getInstance()
        client.getData(requireActivity(), mRP, object : AsyncWebClient.WebServiceCallback {
            override fun onData(dataObject: JSONObject?) {
                if (dataObject != null) {
                    try {
                        handleResponse(apiCallType, dataObject)
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onError(error: JSONObject?) {
            }
        }, true)
    }

    // region REMINDERS
    private fun getCalendarFormat(date: String): Long {
        // Converts a yyyy-MM-dd string, the format the picker writes, to epoch milliseconds at
        // local midnight of that day. An empty date gives the current moment, and so does a
        // ParseException, so callers always get a number.
        return try {
            val begins: Calendar = Calendar.getInstance()
            // Locale.ENGLISH keeps the numeric pattern independent of the device language.
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            if (CommonUtil.checkIfNotNull(date)) {
                begins.time = formatter.parse(date)!!
            }
            begins.timeInMillis
        } catch (e: ParseException) {
            e.printStackTrace()
            System.currentTimeMillis()
        }
    }

    /**
     * Opens a date picker on the given calendar's day, but only while an activity exists and is
     * not finishing. The chosen date is zero-padded into yyyy-MM-dd; for example, month index 2
     * and day 5 give "03" and "05". The result goes into the row named by reminderType, and that
     * row's checkbox is unticked, so the new date reaches the server only when the user ticks the
     * box again.
     */
    private fun showDatePickerDialog(calendar: Calendar) {
        if (activity != null && !requireActivity().isFinishing) {
            val datePickerDialog = DatePickerDialog(
                requireActivity(),
                { _, the_year, the_month, day_of_month ->
                    val day: String =
                        (if (day_of_month < 10) "0" else "") + day_of_month

                    // +1 because January is zero
                    val the_month_1 = the_month + 1
                    // Months below 10 get a leading zero: 2 + 1 = 3 becomes "03", while 11 + 1 =
                    // 12 stays "12".
                    val month: String = (if (the_month_1 < 10) "0$the_month_1" else "" + the_month_1)
                    val m_formatted_date = "$the_year-$month-$day"
                    when (reminderType) {
                        ReminderType.VACCINATION -> {
                            requireView().findViewById<AppCompatTextView>(R.id.et_vaccine).text = m_formatted_date
                            requireView().findViewById<AppCompatCheckBox>(R.id.cb_vaccine).isChecked = false
                        }

                        ReminderType.DEWORMING -> {
                            requireView().findViewById<AppCompatTextView>(R.id.et_deworm).text = m_formatted_date
                            requireView().findViewById<AppCompatCheckBox>(R.id.cb_deworm).isChecked = false
                        }

                        ReminderType.ANNUAL_HEALTH_CHECK -> {
                            requireView().findViewById<AppCompatTextView>(R.id.et_ahc).text = m_formatted_date
                            requireView().findViewById<AppCompatCheckBox>(R.id.cb_ahc).isChecked = false
                        }

                        ReminderType.DENTAL_CHECK -> {
                            requireView().findViewById<AppCompatTextView>(R.id.et_dc).text = m_formatted_date
                            requireView().findViewById<AppCompatCheckBox>(R.id.cb_dc).isChecked = false
                        }

                        ReminderType.DENTAL_CHEWS -> {
                            requireView().findViewById<AppCompatTextView>(R.id.et_dcv).text = m_formatted_date
                            requireView().findViewById<AppCompatCheckBox>(R.id.cb_dcv).isChecked = false
                        }

                        ReminderType.TICK_FLEA_TREATMENT -> {
                            requireView().findViewById<AppCompatTextView>(R.id.et_tf).text = m_formatted_date
                            requireView().findViewById<AppCompatCheckBox>(R.id.cb_tf).isChecked = false
                        }

                        ReminderType.UPDATE_MICROCHIP -> {
                            requireView().findViewById<AppCompatTextView>(R.id.et_sumd).text = m_formatted_date
                            requireView().findViewById<AppCompatCheckBox>(R.id.cb_sumd).isChecked = false
                        }

                        else -> {}
                    }
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            // Sets the earliest selectable day to today, so past days cannot be picked.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
            datePickerDialog.show()
        }
    }

    /**
     * Active reminders of the selected pet from the last REMINDERS response. handleReminderData
     * clears and refills it, and the checkbox branches read it to decide between update, add and
     * delete.
     */
    private val reminderList = mutableListOf<Reminder>()

    /**
     * Returns the first stored entry whose type matches reminderType.nameStr ignoring case, or
     * null when none does or the list is empty.
     */
    private fun getReminder(reminderType: ReminderType): Reminder? {
        if (reminderList?.isNotEmpty() == true) {
            reminderList?.forEach {
                if (it.reminder_type?.equals(reminderType.nameStr, ignoreCase = true) == true) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Sends the update only when reminderList holds an entry of the same type, one request per
     * matching entry. The second setOwnerReminderParam argument is false, as in addReminder.
     * Offline, or with no matching entry, nothing is sent and the new date exists only in the row.
     */
    private fun updateReminder(reminder: Reminder) {
        if (reminderList?.isNotEmpty() == true) {
            val reminderSize = reminderList.size
            for (i in 0 until reminderSize) {
                if (reminderList[i] != null) {
                    if (reminderList[i]?.reminder_type != null) {
                        if (reminderList[i]?.reminder_type?.equals(reminder.reminder_type, ignoreCase = true) == true) {
                            if (NetworkUtil.isConnected(context, true)) {
                                try {
                                    callApi(ApiCallType.REMINDERS, RPCreator.setOwnerReminderParam(reminder, false))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a brand-new reminder, built with a null id by onClick, with false as the second
     * setOwnerReminderParam argument. Nothing is sent offline.
     */
    private fun addReminder(reminder: Reminder) {
        if (NetworkUtil.isConnected(context, true)) {
            try {
                callApi(ApiCallType.REMINDERS, RPCreator.setOwnerReminderParam(reminder, false))
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }
    }

    /**
     * Sends the delete request, with true as the second setOwnerReminderParam argument, once for
     * each loaded entry of the same type. A null reminder has a null type, which equals no stored
     * type, so nothing is sent.
     */
    private fun deleteReminder(reminder: Reminder?) {
        if (reminderList?.isNotEmpty() == true) {
            val reminderSize = reminderList.size
            for (i in 0 until reminderSize) {
                if (reminderList[i] != null) {
                    if (reminderList[i]?.reminder_type != null) {
                        if (reminderList[i]?.reminder_type?.equals(reminder?.reminder_type, ignoreCase = true) == true) {
                            if (NetworkUtil.isConnected(context, true)) {
                                try {
                                    callApi(ApiCallType.REMINDERS, RPCreator.setOwnerReminderParam(reminder, true))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // region Pet
    private var mPetsList: MutableList<PetModel>? = mutableListOf()

    /**
     * As in getPetID, the spinner's prompt at index 0 shifts the pets by one. "all" is returned
     * when the pet list is empty or the index is past its end.
     */
    private fun getPetName(): String {
        val petSpinner = requireView().findViewById<MaterialSpinner>(
            R.id.spin_reminder_pet
        )
        // Spinner entry i stands for pet i - 1; for example, entry 2 names mPetsList[1].
        val spinnerIndex = petSpinner.selectedIndex - 1
        var mCurPetName = "all"
        if (mPetsList!!.isNotEmpty()) {
            if (mPetsList!!.size > spinnerIndex) {
                mCurPetName = mPetsList!![spinnerIndex].petName
            }
        }
        return mCurPetName
    }

    /**
     * Returns the id of the pet chosen in the spinner, with spinner entry i mapped to mPetsList[i
     * - 1]. For example, with items [first entry, A, B] and index 2, it returns B's id. It returns
     * "*" when the spinner has no items or only one, when no pets are loaded, or when the index is
     * not below the pet count.
     */
    private fun getPetID(): String {
        val petSpinner = requireView().findViewById<MaterialSpinner>(
            R.id.spin_reminder_pet
        )
        val mCurPetId = "*"
        val selectedIndex: Int
        if (petSpinner.getItems<String?>() != null && petSpinner.getItems<String?>()?.isNotEmpty() == true) {
            if (petSpinner.getItems<String>().size > 1) {
                selectedIndex = petSpinner.selectedIndex - 1
                if (mPetsList!!.isNotEmpty()) {
                    if (mPetsList!!.size > selectedIndex) {
                        return mPetsList!![selectedIndex]._pet_id
                    }
                }
            }
        }
        return mCurPetId
    }

    /**
     * Routes a response by its request type: pet list, info message or reminder data. For the pet
     * list, pets whose petIsDeceased is "1" are dropped, and all others are kept, including pets
     * with no flag. The spinner is then refilled and reminders are fetched. A missing or empty
     * pets array changes nothing, so the spinner keeps its previous entries.
     */
    private fun handleResponse(apiCallType: ApiCallType?, dataObject: JSONObject) {
        if (apiCallType != null) {
            if (apiCallType == ApiCallType.GetPetListParam) {
                val jArray = dataObject.optJSONArray("pets")
                val allPetList = PetModel.parse(jArray)
                if (allPetList != null && allPetList.isNotEmpty()) {
                    // A fresh list replaces the old one, so pets from an earlier response do not
                    // remain.
                    mPetsList = mutableListOf()

                    for (petModel in allPetList) {
                        if (petModel != null) {
                            if (CommonUtil.checkIfNotNull(petModel.petIsDeceased)) {
                                if (petModel.petIsDeceased != "1") {
                                    mPetsList!!.add(petModel)
                                }
                            } else {
                                mPetsList!!.add(petModel)
                            }
                        }
                    }
                    setPetListSpinner()
                    initReminderApiCalls()
                }
            } else if (apiCallType == ApiCallType.EMAIL_CERTIFICATE) {
                ShowDialog.showInfoMsg(
                    context,
                    dataObject.optString("message")
                )
            } else if (apiCallType == ApiCallType.REMINDERS) {
                // Every REMINDERS response goes here, including those answering add, update and
                // delete requests, so each change rebuilds the rows and calendar events.
                handleReminderData(dataObject)
            }
        }
    }

    /**
     * Empties all seven date rows and unticks their checkboxes. Types absent from the response
     * being handled are left blank.
     */
    private fun clearReminderViews() {
        requireView().findViewById<AppCompatTextView>(
            R.id.et_vaccine
        ).text = ""
        requireView().findViewById<AppCompatTextView>(
            R.id.et_deworm
        ).text = ""
        requireView().findViewById<AppCompatTextView>(
            R.id.et_ahc
        ).text = ""
        requireView().findViewById<AppCompatTextView>(R.id.et_dc).text = ""
        requireView().findViewById<AppCompatTextView>(R.id.et_dcv).text = ""
        requireView().findViewById<AppCompatTextView>(R.id.et_tf).text = ""
        requireView().findViewById<AppCompatTextView>(R.id.et_sumd).text = ""
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_vaccine).isChecked = false
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_deworm).isChecked = false
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_ahc).isChecked = false
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_dc).isChecked = false
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_dcv).isChecked = false
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_tf).isChecked = false
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_sumd).isChecked = false
    }

    /**
     * Order matters here. Views and reminderList are reset first so stale types do not linger. The
     * pet name is read once so removal and re-creation build the same titles. Old events are
     * removed before addActiveReminders calls updateEvent; otherwise the events just updated or
     * inserted would be deleted again.
     */
    private fun handleReminderData(jsonObject: JSONObject) {
        clearReminderViews()
        if (reminderList?.isNotEmpty() == true) {
            reminderList?.clear()
        }
        // getPetName reads the spinner at handling time, so titles follow the pet selected now
        // rather than the pet the request was sent for.
        val petName = getPetName()
        clearInactiveReminders(jsonObject.optJSONArray("inactive_reminders"), petName)
        addActiveReminders(jsonObject.optJSONArray("active_reminders"), petName)
    }

    /**
     * Fills rows and reminderList from the active array. Each object's reminder_type picks a row:
     * "vaccination", "deworming", "health", "dental", "dental_chews", "flea" or "microchip"; any
     * other type is skipped. The row shows reminder_date exactly as sent, its checkbox is ticked,
     * and a Reminder with the server's id, pet id and date is stored. A null or empty array
     * changes nothing and touches no calendar events.
     */
    private fun addActiveReminders(activeRemindersJArray: JSONArray?, petName: String) {
        if (activeRemindersJArray != null && activeRemindersJArray.length() > 0) {
            val jArraySize = activeRemindersJArray.length()
            for (i in 0 until jArraySize) {
                val reminderObject = activeRemindersJArray.optJSONObject(i)
                if (reminderObject != null) {
                    // An empty reminder_type string skips the object, as does a value outside the
                    // seven listed cases.
                    if (CommonUtil.checkIfNotNull(reminderObject.optString("reminder_type"))) {
                        when (reminderObject.optString("reminder_type")) {
                            "vaccination" -> {
                                requireView().findViewById<AppCompatTextView>(
                                    R.id.et_vaccine
                                ).text = reminderObject.optString("reminder_date")
                                requireView().findViewById<AppCompatCheckBox>(R.id.cb_vaccine).isChecked = true
                                reminderList?.add(
                                    Reminder(
                                        reminderObject.optString("_reminder_id"), reminderObject.optString("reminder_pet_id"),
                                        reminderObject.optString("reminder_date"), ReminderType.VACCINATION.nameStr
                                    )
                                )
                            }

                            "deworming" -> {
                                requireView().findViewById<AppCompatTextView>(R.id.et_deworm).text = reminderObject.optString("reminder_date")
                                requireView().findViewById<AppCompatCheckBox>(R.id.cb_deworm).isChecked = true
                                reminderList?.add(
                                    Reminder(
                                        reminderObject.optString("_reminder_id"), reminderObject.optString("reminder_pet_id"),
                                        reminderObject.optString("reminder_date"), ReminderType.DEWORMING.nameStr
                                    )
                                )
                            }

                            "health" -> {
                                requireView().findViewById<AppCompatTextView>(R.id.et_ahc).text = reminderObject.optString("reminder_date")
                                requireView().findViewById<AppCompatCheckBox>(R.id.cb_ahc).isChecked = true
                                reminderList?.add(
                                    Reminder(
                                        reminderObject.optString("_reminder_id"), reminderObject.optString("reminder_pet_id"),
                                        reminderObject.optString("reminder_date"), ReminderType.ANNUAL_HEALTH_CHECK.nameStr
                                    )
                                )
                            }

                            "dental" -> {
                                requireView().findViewById<AppCompatTextView>(R.id.et_dc).text = reminderObject.optString("reminder_date")
                                requireView().findViewById<AppCompatCheckBox>(R.id.cb_dc).isChecked = true
                                reminderList?.add(
                                    Reminder(
                                        reminderObject.optString("_reminder_id"), reminderObject.optString("reminder_pet_id"),
                                        reminderObject.optString("reminder_date"), ReminderType.DENTAL_CHECK.nameStr
                                    )
                                )
                            }

                            "dental_chews" -> {
                                requireView().findViewById<AppCompatTextView>(R.id.et_dcv).text = reminderObject.optString("reminder_date")
                                requireView().findViewById<AppCompatCheckBox>(R.id.cb_dcv).isChecked = true
                                reminderList?.add(
                                    Reminder(
                                        reminderObject.optString("_reminder_id"), reminderObject.optString("reminder_pet_id"),
                                        reminderObject.optString("reminder_date"), ReminderType.DENTAL_CHEWS.nameStr
                                    )
                                )
                            }

                            "flea" -> {
                                requireView().findViewById<AppCompatTextView>(R.id.et_tf).text = reminderObject.optString("reminder_date")
                                requireView().findViewById<AppCompatCheckBox>(R.id.cb_tf).isChecked = true
                                reminderList?.add(
                                    Reminder(
                                        reminderObject.optString("_reminder_id"), reminderObject.optString("reminder_pet_id"),
                                        reminderObject.optString("reminder_date"), ReminderType.TICK_FLEA_TREATMENT.nameStr
                                    )
                                )
                            }

                            "microchip" -> {
                                requireView().findViewById<AppCompatTextView>(R.id.et_sumd).text = reminderObject.optString("reminder_date")
                                requireView().findViewById<AppCompatCheckBox>(R.id.cb_sumd).isChecked = true
                                reminderList?.add(
                                    Reminder(
                                        reminderObject.optString("_reminder_id"), reminderObject.optString("reminder_pet_id"),
                                        reminderObject.optString("reminder_date"), ReminderType.UPDATE_MICROCHIP.nameStr
                                    )
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }
            // Runs once all rows are set, and only when the active array had entries. Every stored
            // reminder gets a calendar event through updateEvent, titled with the spinner's pet
            // name rather than reminder_pet_id.
            for (reminder in reminderList) {
                updateEvent(activity, reminder, petName)
            }
        }
    }

    /**
     * Any non-empty inactive array removes the events for all seven reminder types of this pet, not
     * only the inactive ones. Active reminders are then recreated by addActiveReminders.
     */
    private fun clearInactiveReminders(inactiveRemindersJArray: JSONArray?, petName: String) {
        if (inactiveRemindersJArray != null && inactiveRemindersJArray.length() > 0) {
            // The titles removed are built from petName, so only events whose titles used the same
            // pet name are deleted.
            removeAllPreviousEvents(activity, petName)
        }
    }

    /**
     * Each title is the alert string and the pet name with a space, as in getTitle; the generic alert string
     * titles the dental chews reminder. Only the first event
     * found for each title is deleted, because checkIfEventExist stops at the first match.
     */
    private fun removeAllPreviousEvents(context: Context?, petName: String) {
        // Seven titles, one per reminder type, built the way getTitle builds them. The generic
        // alert title is the one getTitle gives dental chews reminders.
        val reminderTitles = arrayOf(
            getString(R.string.pet_vaccine_alert) + " " + petName,
            getString(R.string.pet_deworm_alert) + " " + petName,
            getString(R.string.pet_animal_health_check_alert) + " " + petName,
            getString(R.string.pet_dental_check_alert) + " " + petName,
            getString(R.string.pet_tick_flea_treatment) + " " + petName,
            getString(R.string.pet_scan_update_microchip_details) + " " + petName,
            getString(R.string.alert) + " " + petName
        )
        // For each title, the event found is deleted through its row URI; a -1 result leaves that
        // title alone.
        for (title in reminderTitles) {
            val existingEventID = checkIfEventExist(context, title)
            if (existingEventID != -1L) {
                val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, existingEventID)
                requireContext().contentResolver.delete(uri, null, null)
            }
        }
    }

    /**
     * Fills the spinner with the names or chip values PetModelData derives from mPetsList, passing
     * an empty string as the last SpinnerSet argument, then selects entry 0. handleResponse
     * fetches reminders right after this, for whatever entry is then selected.
     */
    private fun setPetListSpinner() {
        SpinnerSet.setSpinner(
            requireContext(),
            requireView().findViewById<MaterialSpinner>(R.id.spin_reminder_pet),
            PetModelData.getPetNameOrChipListForSpinner(mPetsList), ""
        )
        requireView().findViewById<MaterialSpinner>(R.id.spin_reminder_pet).selectedIndex = 0
    }
//endregion
}
