/*
 * A dialog that lets the user choose a date, a half-hour time slot and a time zone for sending a
 * message to a lead, then submits that schedule. onCreate reads the arguments packed by
 * newInstance, and init builds the starting moment from now in the chosen zone. The calendar, time
 * spinner and time zone picker each update the shared cal, time or timeZone and rerun
 * validationDate. The Schedule button posts the schedule through CandidateViewModel and hands the
 * parsed MessageScheduleInfo, or null, to messageScheduleListener before the dialog closes.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentScheduleMessageBinding
import ai.paradox.olivia.databinding.FragmentTimezoneBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.fragment.view.TimeZoneFragment
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.messageschedule.MessageScheduleInfo
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Bundle
import android.view.Gravity

import com.google.gson.Gson
import com.google.gson.JsonElement

import java.util.Calendar
import java.util.TimeZone

import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

class MessageScheduleFragment : BaseDialogBindingFragment<FragmentScheduleMessageBinding>() {
    /**
     * Receives the parsed result of a successful request; it is set through
     * setMessageScheduleListener.
     */
    internal var messageScheduleListener: MessageScheduleListener? = null
    private var leadID: Long = 0
    private var lastMessageId: Long = 0
    private var message = ""
    /**
     * Passed unchanged into the nested params JSON as as_ai.
     */
    private var asAI: Int = 0
    private var timeZone = ""
    /**
     * The selected slot as "HH:mm"; date changes append ":00" to it and parse the result as
     * "yyyy-MM-dd HH:mm:ss".
     */
    private var time = ""
    private val candidateViewModel by viewModel<CandidateViewModel>()

    override fun getViewBinding(): FragmentScheduleMessageBinding {
        return FragmentScheduleMessageBinding.inflate(layoutInflater)
    }

    override fun init() {
        setCancelable(true)
        timeZone = "US/Arizona"
        if (StringUtils.isEmpty(timeZone)) {
            DefaultList.listTimeZone.let {
                if (it.isNotEmpty()) {
                    val firstItem = it.entries.iterator().next()
                    binding?.spinnerTimezone?.setText(firstItem.value)
                    timeZone = firstItem.key
                }
            }
        }
        // Finds the display entry whose des equals the zone id; its des1 short label later selects
        // the slot list in setDataForHour.
        val timeZoneMoment = TimeZoneUtils.timeZoneMoment.firstOrNull { it.des == timeZone }
        if (timeZoneMoment != null) {
            binding?.spinnerTimezone?.setText(
                context.string(R.string.value_value).formatString(timeZoneMoment.name, timeZoneMoment.des1)
            )
        } else {
            binding?.spinnerTimezone?.setText(context.string(R.string.select))
        }

        if (StringUtils.isNotEmpty(timeZone)) {
            // Shifts the device's current instant into the chosen zone, so the label, calendar and
            // time slots show wall-clock time there; if conversion returns null, cal keeps device
            // time.
            DateParser.convertTimeZone(Calendar.getInstance().time, TimeZone.getDefault(), TimeZone.getTimeZone(timeZone))?.let {
                cal.time = it
            }
        }
        binding?.tvMessageScheduleTime?.text = DateParser.convertDateToStringMessageScheduleNoTimezone(context, cal.time)
        // Days before the starting moment cannot be picked on the calendar.
        binding?.cVScheduleMessage?.minDate = cal.time.time
        binding?.cVScheduleMessage?.date = cal.timeInMillis
        binding?.layoutMessageScheduleAction?.let {
            it.tvFooterCEMFilterApply.text = context.string(R.string.schedule)
        }
        binding?.layoutScheduleMessageHeader?.let {
            it.tvActionBarViewAsTitle.text = context.string(R.string.schedule_message)
            if (!isTablet()) {
                it.imgActionBarViewAsClose.setImageResource(R.drawable.remove)
                it.tvActionBarViewAsTitle.gravity = Gravity.CENTER
                it.imgAppBarIcon.gone()
            } else {
                it.imgAppBarIcon.setImageResource(R.drawable.ic_message_schedule)
                it.imgAppBarIcon.visible()
                it.imgAppBarIcon.fillColor(it.imgAppBarIcon.context, R.color.colorText)
            }
        }
        // Must run after cal is set above, because it rounds that moment forward and preselects
        // the matching time slot.
        setDataForHour(timeZoneMoment?.des1 ?: "")
    }

    /**
     * The selected schedule moment, shared by init, every listener and createScheduleMessage; it
     * starts at the device's current time.
     */
    private var cal = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            leadID = it.getLong(LEAD_ID)
            message = it.getString(MESSAGE) ?: ""
            lastMessageId = it.getLong(LAST_MESSAGE_ID)
            asAI = it.getInt(AS_AI)
        }
    }

    override fun onclickListener() {
        // The header icon navigates back only on phones; on tablets init shows it as a plain icon.
        binding?.layoutScheduleMessageHeader?.imgAppBarIcon?.onClick {
            if (!isTablet()) {
                back()
            }
        }
        // CalendarView months are zero-based, so month 0 becomes "01"; the previously chosen time
        // of day is kept and combined with the new date.
        binding?.cVScheduleMessage?.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val strDate = "$year-${NumberUtil.addZeroTONumberString(month + 1)}-${NumberUtil.addZeroTONumberString(dayOfMonth)}"
            val strDay = "$strDate $time:00"
            val sdf = DateParser.parse(strDay, "yyyy-MM-dd HH:mm:ss", false, null)
            // When parsing fails, cal stays unchanged, but validation still runs on it.
            if (sdf != null) {
                cal.time = sdf
                binding?.tvMessageScheduleTime?.text = DateParser.convertDateToStringMessageScheduleNoTimezone(context, cal.time)
            }
            validationDate()
        }
        binding?.layoutMessageScheduleAction?.tvFooterCEMFilterApply?.onClick {
            // Submission goes ahead only when validationDate accepts the current cal and timeZone.
            if (validationDate()) {
                createScheduleMessage(leadID)
            }
        }
        binding?.layoutMessageScheduleAction?.tvFooterCEMFilterCancel?.onClick {
            back()
        }
        binding?.layoutScheduleMessageHeader?.imgActionBarViewAsClose?.onClick {
            back()
        }
        binding?.spinnerTimezone?.onClick {
            // The current zone id is passed so the picker can show the existing choice; its
            // callback stores the new key and revalidates.
            val timeZoneFragment = TimeZoneFragment.newInstance(timeZone)
            timeZoneFragment.setTimeZoneListener(object : TimeZoneFragment.TimeZoneListener {
                override fun timeZoneSelect(key: String, value: String, shortName: String) {
                    binding?.spinnerTimezone?.setText(value)
                    timeZone = key
                    validationDate()
                }
            })
            // Phones open the picker in the full-screen container; tablets show it as a popup
            // anchored to the time zone spinner.
            if (!isTablet()) {
                FragmentUtil.callFragmentByResId(context, timeZoneFragment, R.id.containerNoFooter)
            } else {
                (timeZoneFragment as BasePopupFragment<FragmentTimezoneBinding>).showPopupByDevice(
                    activity,
                    binding?.spinnerTimezone,
                    true
                )
            }
        }

    }

    /**
     * Returns DateParser's verdict for cal in timeZone and switches the time spinner between
     * normal and error backgrounds, showing or hiding the error text to match.
     */
    private fun validationDate(): Boolean {
        val validDate = DateParser.validDate03MinutesTimeZone(cal.time, timeZone)
        if (validDate) {
            binding?.tvTimeError?.gone()
            binding?.spinnerTime?.background = ImageUtil.getDrawable(context, R.drawable.bg_spinner)
        } else {
            binding?.spinnerTime?.background = ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
            binding?.tvTimeError?.visible()
        }
        return validDate
    }

    private fun setDataForHour(shortTimezone: String) {
        // Move at least 31 minutes ahead, then round up to the next half hour
        cal.add(Calendar.MINUTE, 31)
        // Example: 10:07 plus 31 is 10:38; 38 % 30 is 8, so 22 minutes are added, giving 11:00. A
        // result already on a half hour, such as 10:29 plus 31 giving 11:00, gets 30 more minutes
        // and becomes 11:30.
        var remainder = cal[Calendar.MINUTE] % 30
        remainder = 30 - remainder
        cal.add(Calendar.MINUTE, remainder)
        cal.set(Calendar.SECOND, 0)
        time = DateParser.convertTo24h(cal.time)
        // The "(AZ)" marker is removed from the short zone label before the 30-minute slot list is
        // built for it.
        val hashMap = DefaultList.listTime30MinSpinner(shortTimezone.replace("(AZ)", "").trim())
        // Position of the rounded time among the slot keys, used to preselect that slot in the
        // spinner.
        val id = Util.indexByKeyHashMap(time, hashMap)
        Util.setDataFoSpinner(
            context,
            binding?.spinnerTime,
            hashMap,
            id,
            0,
            object : SpinnerListener {
                override fun selectedSpinner(keyValueObject: KeyValueObject) {
                    time = keyValueObject.tag.toString()
                    // Keeps cal's date and replaces its time of day with the chosen slot's tag.
                    val strDate = DateParser.format(cal.time, "yyyy-MM-dd", false, null) + " $time:00"
                    val sdf = DateParser.parse(strDate, "yyyy-MM-dd HH:mm:ss", false, null)
                    if (sdf != null) {
                        cal.time = sdf
                    }
                    validationDate()
                }
            },
            false
        )
    }

    /**
     * Phones leave through the activity's back handling; tablets dismiss this dialog.
     */
    private fun back() {
        if (!isTablet()) {
            activity?.backPressed()
        } else {
            FragmentUtil.dismiss(this)
        }
    }

    private fun createScheduleMessage(id: Long) {
        // With a zero id or an empty message, no request is made and the dialog stays open.
        if (id != 0L && !StringUtils.isEmpty(message)) {
            // The loading indicator is hidden in the observer, but only if the fragment is still
            // added.
            mainActivity()?.showLoading()
            val param = HashMap<String, Any>()
            // Falls back to an empty string when there is no current company.
            param["company_id"] = preferences()?.currentCompany?.id ?: ""
            param["candidate_id"] = id
            param["lead_id"] = id
            param["message"] = message
            param["tz_str"] = timeZone
            val date = DateParser.convertTimeZone(cal.time, TimeZone.getTimeZone("GMT"), TimeZone.getDefault())
            param["scheduled_dt"] = DateParser.convertDateToYYYYMMDDHHMMSS(date)

            // params is a JSON string nested inside the request, and the job-related fields are
            // sent as empty strings.
            param["params"] = JsonUtil.toJson(
                hashMapOf(
                    "text" to message,
                    "lead_id" to id,
                    "latest_message_id" to lastMessageId,
                    "as_ai" to asAI,
                    "job_loc_id" to "",
                    "applied_job_id" to "",
                    "applied_job_to_message_id" to ""
                )
            )
            // Observed with this fragment as lifecycle owner, so results are delivered only while
            // it is active.
            candidateViewModel.createScheduleMessage(param)?.observe(this) {
                if (isAdded) {
                    mainActivity()?.hideLoading()
                    it?.let {
                        var scheduleInfo: MessageScheduleInfo? = null
                        // The response may arrive as a JsonElement, a String or another object;
                        // other objects are serialized to JSON first. A parse failure is logged
                        // and leaves scheduleInfo null, which is still passed to the listener.
                        try {
                            val response: Any = it
                            if (response is JsonElement) {
                                scheduleInfo = Gson().fromJson(response, MessageScheduleInfo::class.java)
                            } else if (response is String) {
                                scheduleInfo = Gson().fromJson(response, MessageScheduleInfo::class.java)
                            } else {
                                scheduleInfo = Gson().fromJson(JsonUtil.toJson(response), MessageScheduleInfo::class.java)
                            }
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message ?: "")
                        }

                        messageScheduleListener?.create(scheduleInfo)
                    }
                    // The dialog closes once a response arrives, even when that response is null.
                    back()
                }
            }
        }
    }

    fun setMessageScheduleListener(messageScheduleListener: MessageScheduleListener?) {
        this.messageScheduleListener = messageScheduleListener
    }

    /**
     * Implemented by the caller to receive the created schedule; the argument is null when the
     * response could not be parsed.
     */
    interface MessageScheduleListener {
        fun create(message: MessageScheduleInfo?)
    }

    companion object {
        private const val MESSAGE = "MESSAGE"
        private const val LEAD_ID = "LEAD_ID"
        private const val LAST_MESSAGE_ID = "LAST_MESSAGE_ID"
        private const val AS_AI = "AS_AI"
        /**
         * Packs the message, lead id, latest message id and as-AI flag into the arguments that
         * onCreate reads back under the same keys.
         */
        fun newInstance(message: String, leadID: Long, lastMessage: Long, asAI: Int): MessageScheduleFragment {
            val fragment = MessageScheduleFragment()
            val bundle = Bundle()
            bundle.putString(MESSAGE, message)
            bundle.putLong(LEAD_ID, leadID)
            bundle.putLong(LAST_MESSAGE_ID, lastMessage)
            bundle.putInt(AS_AI, asAI)
            fragment.arguments = bundle
            return fragment
        }
    }
}
