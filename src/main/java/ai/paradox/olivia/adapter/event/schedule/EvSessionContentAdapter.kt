/*
 * Binds schedule sessions to a list that mixes session cards, date headers, HAPPEN_NOW text
 * labels, divider lines and blank spacers. Each item's evSessionType picks its layout:
 * getItemViewType turns the type into an enum ordinal, and onCreateViewHolder switches on that
 * ordinal to build the matching holder, whose bind then fills it from the session. The event
 * passed in supplies the time zone name and abbreviation used to format session times and dates.
 * The isTablet flag is read only by getItemViewType, where it decides whether the first row
 * becomes a spacer.
 */
package ai.paradox.olivia.adapter.event.schedule

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.databinding.ItemEvScheduleSessionBinding
import ai.paradox.olivia.databinding.ItemEvScheduleSessionTimeBinding
import ai.paradox.olivia.helper.event.EventHelper
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

@Suppress("DEPRECATION")
class EvSessionContentAdapter(
    private val event: Event? = null,
    internal val isTablet: Boolean
) : BaseAdapter<ScheduleSession>() {

    /**
     * Row types are stored and compared by ordinal, so getItemViewType and the branches in
     * onCreateViewHolder stay in step only while both use these constants; reordering them changes
     * every ordinal.
     */
    enum class EvSessionType {
        CONTENT, TIME, EMPTY, LINE, HAPPEN_NOW;

        /**
         * Each check is false for null and true only when the given view type equals that
         * constant's ordinal, e.g. isLine(LINE.ordinal) is true and isLine(null) is false.
         */
        companion object {
            fun isLine(type: Int?): Boolean {
                return type != null && type == LINE.ordinal
            }

            fun isHappenNow(type: Int?): Boolean {
                return type != null && type == HAPPEN_NOW.ordinal
            }

            fun isEmpty(type: Int?): Boolean {
                return type != null && type == EMPTY.ordinal
            }

            fun isTime(type: Int?): Boolean {
                return type != null && type == TIME.ordinal
            }

            fun isContent(type: Int?): Boolean {
                return type != null && type == CONTENT.ordinal
            }
        }
    }

    /**
     * Returns the item's evSessionType ordinal, or CONTENT when the position has no item or the
     * item has no type. On phones the first row is replaced by a blank EMPTY spacer unless it is
     * HAPPEN_NOW: a TIME item at position 0 renders as EMPTY on a phone but as TIME on a tablet.
     */
    override fun getItemViewType(position: Int): Int {
        val data = dataList.getOrNull(position)
        val evSessionType = data?.evSessionType

        return if (position == 0 && !isTablet && evSessionType != EvSessionType.HAPPEN_NOW) {
            EvSessionType.EMPTY.ordinal
        } else {
            evSessionType?.ordinal ?: EvSessionType.CONTENT.ordinal
        }
    }

    /**
     * CONTENT and any unmatched view type fall through to the session card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            EvSessionType.HAPPEN_NOW.ordinal -> {
                TextViewHolder(TextViewSemiBoldCustomView(parent.context))
            }

            EvSessionType.LINE.ordinal -> {
                getLineViewHolder(parent.context, 1)
            }

            EvSessionType.EMPTY.ordinal -> {
                EmptyViewHolder(View(parent.context))
            }

            EvSessionType.TIME.ordinal -> {
                TimeViewHolder(
                    ItemEvScheduleSessionTimeBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            else -> {
                SessionViewHolder(
                    ItemEvScheduleSessionBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }

    private inner class SessionViewHolder(private val binding: ItemEvScheduleSessionBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: ScheduleSession) {
            with(binding) {
                // A null slot count becomes 0, which hides the progress bar below; setData and
                // setProgressBarValue still run on the hidden view.
                val totalSlots = data.totalSlots?.toIntSafe() ?: 0

                tvTime.text =
                    data.getTimeFormatted(event?.tzStr, event?.tzAbbr.orEmpty())
                tvTitle.text = data.getNameItv(itemContext)

                Util.checkNullSetText(tvInterviewType, data.getSessionType(itemContext, event))

                vbProgress.run {
                    setVisible(totalSlots != 0)

                    // The text is the scheduled count passed through WordUtils.addStrongText, then
                    // the slot total, e.g. 3 scheduled of 10 slots ends in " /10".
                    setData(
                        vbProgress.context.string(R.string.candidates_scheduled),
                        "${WordUtils.addStrongText(data.totalScheduled?.toStringSafe())} /${totalSlots}"
                    )
                    setProgressBarValue(data.totalScheduled?.toIntSafe(), totalSlots)
                }
            }
        }
    }

    private inner class TextViewHolder(private val textView: TextViewSemiBoldCustomView) :
        BaseViewHolder(textView) {
        override fun bind(data: ScheduleSession) {
            textView.run {
                val topMargin: Float
                val bottomMargin: Float

                // Margins come from context.isTablet() rather than the adapter's isTablet flag. A
                // tablet gets 10 left, 13 top, 10 right, 5 bottom; otherwise 30 left, 0 top, 10
                // right, 5 bottom.
                if (context.isTablet()) {
                    topMargin = 13.0f
                    bottomMargin = 5.0f
                } else {
                    topMargin = 0.0f
                    bottomMargin = 5.0f
                }

                setMargins(
                    if (context.isTablet()) 10.0f else 30.0f,
                    topMargin,
                    10.0f,
                    bottomMargin
                )
                text = data.name
            }
        }
    }

    private inner class TimeViewHolder(private val binding: ItemEvScheduleSessionTimeBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: ScheduleSession) {
            with(binding.tvTime) {
                setMargins(30.0f)
                // The date header is formatted from the session's fromDt in the event's time zone;
                // with no event the zone argument is null.
                text = EventHelper.getDateMMMMdyyyy(
                    data.fromDt,
                    event?.tzStr
                )
            }
        }
    }

}
