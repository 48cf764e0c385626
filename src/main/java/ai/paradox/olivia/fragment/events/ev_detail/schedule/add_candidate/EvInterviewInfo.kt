/*
 * Compound view that shows a schedule session's name, formatted time, and duration with type as
 * three icon-and-text rows. updateInterviewInfo drives all of it, taking the event for its
 * time-zone data and the session for the values. Either one may be null, in which case the rows
 * get null text and the type row gets a 0 icon id. isBold picks the first colour passed to each
 * row: colorText when true and colorNoChat when false.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule.add_candidate

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.CustomLinerLayout
import ai.paradox.olivia.custom.LineTextView
import ai.paradox.olivia.databinding.LayoutInterviewInfoBinding
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.ScheduleSession

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import java.util.Locale

class EvInterviewInfo(context: Context, attrs: AttributeSet) : CustomLinerLayout<LayoutInterviewInfoBinding>(context, attrs) {
    override fun getViewBinding(): LayoutInterviewInfoBinding {
        // Inflates with attachToRoot set to true, so the layout's views become children of this
        // view and are not added separately.
        return LayoutInterviewInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }
    override fun initView() {}
    override fun initListener() {}

    fun updateInterviewInfo(
        event: Event?,
        scheduleSession: ScheduleSession?,
        isBold: Boolean = true
    ) {
        val color = if (isBold) R.color.colorText else R.color.colorNoChat
        binding?.lTvSessionName?.apply {
            setComponentValue(
                R.drawable.ic_cal_range,
                scheduleSession?.itvName
            )
            setIconTextColor(
                color,
                R.color.colorText,
                isBold
            )
        }

        binding?.lTvSessionTime?.apply {
            setComponentValue(
                R.drawable.ic_access_time,
                scheduleSession?.getTimeFormatted(
                    event?.tzStr,
                    event?.tzAbbr ?: ""
                )
            )
            setIconTextColor(
                color,
                R.color.colorText,
                isBold
            )
        }

        binding?.lTvSessionType?.apply {
            val strDuration = scheduleSession?.getDurationText(context, event?.tzStr)
            // The icon comes from the first FilterInterviewTypeIds entry whose value equals the
            // session's interviewType(). When there is no session or no entry matches, it falls
            // back to 0.
            val iconTypeRes = EventsEnum.FilterInterviewTypeIds.entries.find {
                scheduleSession != null && it.value == scheduleSession.interviewType()
            }?.resIDIcon ?: 0

            // Lowercasing uses Locale.ROOT so the result does not change with the device locale; a
            // type label such as "Phone" ends up as "phone".
            val sDurationType = context.string(R.string.duration_type).formatString(
                strDuration,
                scheduleSession?.getSessionType(
                    context,
                    event
                )
            ).lowercase(Locale.ROOT)

            setComponentValue(
                iconTypeRes,
                sDurationType
            )

            setIconTextColor(
                color,
                R.color.colorText,
                isBold
            )
        }
    }
}
