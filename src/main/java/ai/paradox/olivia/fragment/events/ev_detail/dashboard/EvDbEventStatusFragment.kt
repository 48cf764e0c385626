/*
 * Shows either a days/hours/minutes countdown to a pending event or a status row with text and
 * icon. init resolves the event's status and calls setViewPending to pick the view. For a pending
 * event, updateData splits the remaining milliseconds into units and runs a minute-by-minute
 * CountDownTimer. When that timer finishes, it changes eventStatus in place to in-progress and
 * calls setViewPending again, which switches to the status row.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentEvDbEventStatusBinding
import ai.paradox.olivia.model.event.detail.EventStatus
import ai.paradox.olivia.utils.WordUtils

import android.os.CountDownTimer
import android.view.LayoutInflater

import java.util.Locale

class EvDbEventStatusFragment : BaseEvDashboardItemFragment<FragmentEvDbEventStatusBinding>() {
    /**
     * Created in updateData and cancelled in onDestroy.
     */
    private var timer: CountDownTimer? = null
    /**
     * Shared by setViewPending and the timer's onFinish; onFinish changes this object in place
     * rather than asking the event again.
     */
    var eventStatus: EventStatus? = null

    override fun getChildVBinding() =
        FragmentEvDbEventStatusBinding.inflate(LayoutInflater.from(context))

    override fun init() {
        super.init()
        if (!isTablet()) {
            childBinding?.root?.setMarginLayouts(
                24f, 16f, 24f, 16f
            )
        }
        eventStatus = event?.getEventStatus(context)
        setViewPending()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    override fun onclickListener() {
    }

    internal fun setViewPending() {
        childBinding?.apply {
            if (eventStatus?.status == EventsEnum.EventProgressStatus.PENDING) {
                lnStatus.gone()
                ctlCountDown?.visible()
                // Unit captions are set here; the hours caption is later made singular or plural
                // on each tick.
                llDays.tvDes.text = context?.getString(R.string.days)?.uppercase(Locale.ROOT)
                llHours.tvDes.text = context?.getString(R.string.hrs)?.uppercase(Locale.ROOT)
                llMin.tvDes.text = context?.getString(R.string.min)?.uppercase(Locale.ROOT)
                updateData()
            } else {
                lnStatus.visible()
                ctlCountDown?.gone()
                tvStatus.text = eventStatus?.text
                // A missing icon falls back to resource id 0.
                imgStatus.setImageResource(eventStatus?.icon ?: 0)

                if (isTablet()) {
                    root.setBackgroundResource(R.drawable.bg_no_border_transparent)
                }
            }
        }
    }

    private fun updateData() {
        // Splits timeCountDown into units with integer division. For example 90,061,000 ms gives 1
        // day, leaving 3,661,000 ms. That gives 1 hour, leaving 61,000 ms, which gives 1 minute;
        // the leftover second is dropped.
        var cDays = ((eventStatus?.timeCountDown ?: 0L) / MIL_SECOND_PER_DAY)
            .toIntSafe() ?: 0
        var cHours =
            (((eventStatus?.timeCountDown ?: 0L) - cDays * MIL_SECOND_PER_DAY) /
                    MIL_SECOND_PER_HOUR).toIntSafe() ?: 0
        var cMinutes =
            (((eventStatus?.timeCountDown ?: 0L) - cDays * MIL_SECOND_PER_DAY - cHours * MIL_SECOND_PER_HOUR) /
                    MIL_SECOND_PER_MINUTE).toIntSafe() ?: 0

        // Count down in whole minutes only
        val milTimeUntilNextMinutes =
            (eventStatus?.timeCountDown ?: 0L) - ((eventStatus?.timeCountDown
                ?: 0L) % MIL_SECOND_PER_MINUTE)
        // The run length is timeCountDown cut down to whole minutes, so 90,061,000 becomes
        // 90,060,000. Below one minute this is 0, and CountDownTimer then goes straight to
        // onFinish.
        timer = object :
            CountDownTimer(milTimeUntilNextMinutes, MIL_SECOND_PER_MINUTE) {
            override fun onTick(millisUntilFinished: Long) {
                // While isFirstLoad is true, the first tick shows the starting values unchanged;
                // every later tick removes one minute.
                if (!isFirstLoad) {
                    cMinutes--
                }
                // Borrows across units: minute -1 becomes 59 and takes one hour, and hour -1
                // becomes 23 and takes one day. The day count is reduced only while above zero, so
                // it never goes negative.
                if (cMinutes == -1) {
                    cMinutes = 59
                    cHours--
                    if (cHours == -1) {
                        cHours = 23
                        if (cDays > 0) {
                            cDays--
                        }
                    }
                }
                isFirstLoad = false
                childBinding?.llDays?.tvCount?.text = getTimeText(cDays)
                childBinding?.llHours?.tvCount?.text = getTimeText(cHours)
                setTextHourDes(cHours.toLong())
                childBinding?.llMin?.tvCount?.text = getTimeText(cMinutes)
            }

            // Marks the status as in progress, with its text and icon, so that setViewPending
            // takes the status-row branch.
            override fun onFinish() {
                eventStatus?.apply {
                    status = EventsEnum.EventProgressStatus.IN_PROGRESS
                    text = context?.getString(R.string.event_in_progress)
                    icon = R.drawable.ic_event
                }
                setViewPending()
            }
        }
        timer?.start()
    }

    /**
     * Left-pads one-digit values with a zero: 5 gives "05", while 12 stays "12".
     */
    internal fun getTimeText(count: Int): String {
        return count.toString().let {
            if (it.length == 1) {
                "0$it"
            } else {
                it
            }
        }
    }

    /**
     * Uses WordUtils.nGetTextId to choose between R.string.hr and R.string.hrs from the hour
     * count.
     */
    internal fun setTextHourDes(hours: Long) {
        childBinding?.llHours?.tvDes?.text =
            context?.getString(
                WordUtils.nGetTextId(
                    R.string.hr,
                    R.string.hrs,
                    hours.toIntSafe() ?: 0
                )
            )?.uppercase(Locale.ROOT)
    }

    companion object {
        private const val MIL_SECOND_PER_MINUTE = 60000L
        private const val MIL_SECOND_PER_HOUR = 3600000L
        /**
         * Public, unlike the minute and hour constants.
         */
        const val MIL_SECOND_PER_DAY = 86400000L
        fun newInstance() = EvDbEventStatusFragment()
    }
}
