/*
 * Shows a career fair confirmation screen for one interview slot, books it on request and then
 * switches to a success state. newInstance packs the session and slot into arguments, and onCreate
 * reads them back. init builds an info grid from them and sets the footer labels, and
 * onclickListener wires the header and footer buttons. The first confirm tap calls scheduleItv.
 * After a successful response, isItvConfirmed is set, and the confirm button, the back key and the
 * header icon all go to closeDetail, which a four-second Timer also triggers unless the user
 * closes first or the view is destroyed.
 */
package ai.paradox.olivia.fragment.career_fair_mode

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.PatternDateTime
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.capitalCase
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setImageResourceSafe
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.textColor
import ai.paradox.olivia.common.extensions.toDate
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.custom.protocols.InfoTvProtocol
import ai.paradox.olivia.databinding.FragmentCfmConfirmItvBinding
import ai.paradox.olivia.fragment.career_fair_mode.base.BaseCfmScheduleItvFragment
import ai.paradox.olivia.model.event.career_fair_mode.EvItvSession
import ai.paradox.olivia.model.event.career_fair_mode.EvSlot
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.Moment
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.GridLayout
import android.widget.TextView

import java.util.Timer

import kotlin.concurrent.schedule

class CfmConfirmItvFragment : BaseCfmScheduleItvFragment<FragmentCfmConfirmItvBinding>() {
    companion object {
        private const val ITV_SESSION = "ITV_SESSION"
        private const val ITV_SLOT = "ITV_SLOT"

        /**
         * Either object may be null. onCreate then leaves the matching field null, and both the
         * request payload and the info rows fall back to empty or default values.
         */
        fun newInstance(
            itvSession: EvItvSession?,
            slot: EvSlot?,
            isReschedule: Boolean
        ): CfmConfirmItvFragment {
            val fragment = CfmConfirmItvFragment()
            val bundle = Bundle()
            bundle.putParcelable(ITV_SESSION, itvSession)
            bundle.putParcelable(ITV_SLOT, slot)
            bundle.putBoolean("IS_RESCHEDULE", isReschedule)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var itvSession: EvItvSession? = null
    private var itvSlot: EvSlot? = null
    override fun getViewBinding() = FragmentCfmConfirmItvBinding.inflate(layoutInflater)
    /**
     * Phone and tablet layouts use different footer views for the same role, so cancelButton and
     * confirmButton must match both footer layouts.
     */
    private val cancelButton: TextView?
        get() {
            return if (isTablet) binding?.itemTabletFooter?.tvCancel
            else binding?.itemPhoneFooter?.tvChooseTime
        }
    private val confirmButton: TextView?
        get() {
            return if (isTablet) binding?.itemTabletFooter?.tvConfirm
            else binding?.itemPhoneFooter?.tvDefaultOlivia
        }

    /**
     * Becomes true only after a successful booking response. From then on, the confirm button and
     * the back press close the detail instead of scheduling again.
     */
    var isItvConfirmed = false
    /**
     * Holds the pending auto-close so that onDestroyView and manual closes can cancel it.
     */
    private var autoBackTimer: Timer? = null

    override fun getItemHeader(): PhoneHeaderChildView? = binding?.itemHeader

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        itvSession = arguments?.let {
            // From API 33 the typed getParcelable is used. Older versions use the untyped call
            // with a safe cast, so a value of the wrong type becomes null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(ITV_SESSION, EvItvSession::class.java)
            else it.getParcelable<Parcelable>(ITV_SESSION) as? EvItvSession
        }
        itvSlot = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(ITV_SLOT, EvSlot::class.java)
            else it.getParcelable<Parcelable>(ITV_SLOT) as? EvSlot
        }
    }

    override fun onDestroyView() {
        // Cancelling here stops a pending auto-close from calling the listener after the view is
        // gone.
        autoBackTimer?.cancel()
        autoBackTimer = null
        super.onDestroyView()
    }

    /**
     * The back press is consumed only after confirmation. Returning false leaves it to the caller,
     * and callBackDisCard is not used.
     */
    override fun onBackPressed(callBackDisCard: (() -> Unit)?): Boolean {
        return if (isItvConfirmed) {
            closeDetail()
            true
        } else {
            false
        }
    }

    private fun scheduleItv() {
        // Missing ids are sent as empty strings, and is_cfm_page is always 1.
        val dataMap = HashMap<String, Any>()
        dataMap["event_id"] = event?.id ?: ""
        dataMap["interview_id"] = itvSlot?.interviewId ?: ""
        dataMap["candidate_id"] = itvSession?.candidateId ?: ""
        dataMap["is_reschedule"] = isReschedule
        dataMap["is_cfm_page"] = 1

        startLoading()
        // The fragment is the lifecycle owner here. The isAdded check skips all UI updates if the
        // response arrives after detachment.
        evManagementViewModel?.scheduleRegCandidate(dataMap)?.observe(this) { response ->
            if (!isAdded) return@observe
            endLoading()

            // On a null or failed response, nothing changes and isItvConfirmed stays false, so a
            // later confirm tap calls scheduleItv again.
            if (response != null && JsonExtension.success(response)) {
                isItvConfirmed = true
                (summaryDetailListener as? BaseCfmScheduleItvFragment.ScheduleItvListener)?.onScheduleItvSuccess()

                cancelButton?.gone()
                confirmButton?.text = context?.string(R.string.close)

                // Only the tablet footer is restyled into a neutral Close button.
                if (isTablet) {
                    confirmButton?.setBackgroundResource(R.drawable.bg_white_border_dadce0_radius_14)
                    confirmButton?.textColor(context, R.color.colorText)
                }

                binding?.tvConfirmItv?.text = formatString(
                    "%s %s",
                    context.string(R.string.interview_confirmed),
                    context.string(R.string.congrat_text_icon)
                )
                binding?.imgConfirmItv?.setImageResourceSafe(R.drawable.ic_interview_complete)

                // Close the detail automatically a few seconds after the confirmation is shown
                autoBackTimer = Timer()
                // Timer tasks run on a background thread, so the close moves to the UI thread and
                // is skipped if the activity is gone. Passing false stops closeDetail from
                // cancelling the timer that is currently running its own task.
                autoBackTimer?.schedule(4000) {
                    activity?.runOnUiThread {
                        closeDetail(false)
                    }
                }
            }
        }
    }

    /**
     * User-started closes use the default true, which cancels a pending auto-close so
     * onDetailClose is not called a second time by the timer. The reference is cleared in either
     * case.
     */
    private fun closeDetail(forceBack: Boolean = true) {
        if (forceBack) {
            autoBackTimer?.cancel()
        }
        autoBackTimer = null
        summaryDetailListener?.onDetailClose()
    }

    private fun initItvInfo(context: Context) {
        val icons = arrayOf<TextViewCustomView?>(
            InfoTvProtocol(
                prefixIconResId = R.drawable.ic_calendar_24,
                gap = 4f,
                paddingLeft = 0f
            ).toTextView(context).also {
                // The slot's UTC start is rewritten in the event's time zone and parsed back into
                // a Date for Moment. A missing start or zone passes an empty string into the
                // conversion.
                val date = DateParser.convertPatternToFormatString(
                    itvSlot?.utc?.start ?: "",
                    "yyyy-MM-dd HH:mm:ss",
                    event?.tzStr ?: "",
                    PatternDateTime.Pattern.YYYYMMddTHHmmssZ.value
                ).toDate("yyyy-MM-dd HH:mm:ss")
                // The date is written into the row's TextView in the stored app language, with a
                // literal "at" between the date and the time.
                Moment.getFormatDate(
                    context = context,
                    textView = it,
                    date = date,
                    language = LanguageUtil.getLanguage(AppPreferences.getInstance(context)),
                    format = "dddd, MMM. Do, YYYY [at] h:mm a",
                    timeAt = null
                )
            },
            InfoTvProtocol(
                prefixIconResId = Scheduling.SessionInterviewTypes.iconInterviewType(itvSession?.interviewType ?: 0),
                iconSize = 12f to 12f,
                gap = 10f,
                paddingLeft = 6f,
                text = itvSession?.typeText?.capitalCase()
            ).toTextView(context),
            InfoTvProtocol(
                prefixIconResId = R.drawable.ic_access_time,
                iconSize = 15f to 15f,
                text = WordUtils.convertDurationToTimeString(itvSlot?.utc?.duration.toLongSafe(), context)
            ).toTextView(context),
            InfoTvProtocol(
                prefixIconResId = R.drawable.ic_group_type,
                iconSize = 14f to 10f,
                gap = 9f,
                text = context.string(R.string.no_interviewer_assigned)
            ).toTextView(context),
            InfoTvProtocol(
                prefixIconResId = R.drawable.ic_location_job,
                iconSize = 10f to 14f,
                gap = 10f,
                paddingLeft = 6f,
                text = itvSession?.locationName
            ).toTextView(context).also {
                // The location row is capped at two lines. takeIf turns it into null when the
                // location name is null or blank.
                it.maxLines = 2
            }.takeIf {
                itvSession?.locationName.isNullOrBlank().not()
            }
        )

        // filterNotNull drops the skipped location row, so the grid gets four or five rows.
        icons.filterNotNull().forEach { view ->
            ViewUtil.addView(binding?.glItvInfo, view)

            view.layoutParams?.let { params ->
                if (params is GridLayout.LayoutParams) {
                    // A column weight of 1 with width 0 makes each view share the grid width by
                    // weight instead of sizing to its text.
                    params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    params.width = 0
                    view.layoutParams = params
                }
            }
        }
    }

    override fun onclickListener() {
        super.onclickListener()

        // The header's suffix icon always closes the detail, whether or not the interview is
        // confirmed.
        binding?.itemHeader?.setHeaderListener(object : PhoneHeaderChildView.HeaderListener {
            override fun onSuffixIconClick() {
                closeDetail()
            }
        })
        // Cancel asks the listener to go back a step rather than close. After confirmation it is
        // hidden, so only the close path remains.
        cancelButton?.onClick {
            summaryDetailListener?.onDetailBack()
        }
        // One button does two jobs: it books the slot first, then closes once isItvConfirmed is
        // set.
        confirmButton?.onClick {
            if (isItvConfirmed) closeDetail()
            else scheduleItv()
        }
    }

    override fun init() {
        super.init()

        // The info rows are built only while a context is attached, and each call adds rows to the
        // grid again.
        context?.let {
            initItvInfo(it)
        }

        cancelButton?.text = context?.string(R.string.back)
        // These labels are the unconfirmed state. scheduleItv later replaces them with Close and
        // hides the cancel button.
        confirmButton?.text = context?.string(R.string.confirm__schedule)
    }
}
