/*
 * Shows the event's formatted date and time and keeps a "current time" label, in the event's time
 * zone, up to date. init fills the static labels and starts a CountDownTimer that calls
 * setCurrentTime once a minute for a day. onDestroy cancels that timer.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.removeAllSpace
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.databinding.FragmentEvDbDateAndTimeBinding
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.WordUtils

import android.os.CountDownTimer
import android.view.LayoutInflater

import java.util.Date
import java.util.Locale
import java.util.TimeZone

class EvDbDateAndTimeFragment : BaseEvDashboardItemFragment<FragmentEvDbDateAndTimeBinding>() {

    /**
     * Created and started in init and cancelled in onDestroy, so minute updates stop once the
     * fragment is destroyed.
     */
    private var timer: CountDownTimer? = null

    override fun getChildVBinding() =
        FragmentEvDbDateAndTimeBinding.inflate(LayoutInflater.from(context))

    override fun init() {
        super.init()
        if (!isTablet()) {
            // Only phones get these explicit margins; tablets keep the layout's own spacing.
            childBinding?.root?.setMarginLayouts(
                24f, 16f, 24f, 16f
            )
        }

        childBinding?.tvEvDate?.text = event?.dateFormatted
        childBinding?.tvEvTime?.text = event?.timeFormatted
        // Refresh the current time every minute for one day
        timer = object : CountDownTimer(86400000L.toLongSafe(), 60000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Android's CountDownTimer calls onTick right at start, so the label is filled
                // immediately instead of after the first minute.
                setCurrentTime()
            }

            override fun onFinish() {
                // After the full day one last update runs, and the label then stops refreshing.
                setCurrentTime()
            }
        }
        timer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    override fun onclickListener() {
    }

    /**
     * Formats the current time as "hh:mm a" in the zone named by tzStr, lowercases it and strips
     * spaces (for example "09:05 PM" becomes "09:05pm"). It bolds that text, puts it with tzAbbr
     * into the string resource and renders the result as HTML.
     */
    fun setCurrentTime() {
        childBinding?.tvCurrentTime?.text = WordUtils.fromHtml(
            context.string(
                R.string.current_time_in_timezoneformat_currenttimeformat
            ).formatString(
                event?.tzAbbr,
                WordUtils.addStrongText(
                    DateParser.format(
                        Date(),
                        "hh:mm a",
                        timeZone = TimeZone.getTimeZone(event?.tzStr)
                    )
                        .lowercase(Locale.ROOT)
                        .removeAllSpace()
                )
            )
        )
    }

    companion object {
        fun newInstance() = EvDbDateAndTimeFragment()
    }
}
