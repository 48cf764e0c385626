/*
 * Shows a list of Event items in a RecyclerView adapter built on BaseAdapter, using three kinds of
 * row: an event card, a bold month title and an empty placeholder. getItemViewType turns each
 * item's bType into a view type, onCreateViewHolder builds the matching holder, and each holder's
 * bind fills its row from one Event. The adapter flags currentTab, isFullAccess and isEventPortal
 * are read inside bind, so a change to them only shows on rows bound after it. Taps on the options
 * icon and on the status area go to the optional EventListener set through setEventListener.
 */
package ai.paradox.olivia.adapter.event

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.loadFromUrl
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.setPaddingAll
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.common.extensions.setTextSizeByDimen
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.IconLineTextView
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.databinding.ItemEventBinding
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class EventsAdapter : BaseAdapter<Event>() {

    companion object {
        /**
         * Enum ordinals are never negative, so -1 cannot clash with any EventItemType view type.
         */
        private const val EMPTY_VIEW = -1
    }

    /**
     * When true, the options icon stays hidden whatever the access and deletable or cancelable
     * flags say.
     */
    var isEventPortal: Boolean = false
    private var listener: EventListener? = null

    /**
     * Its type is passed to the outstanding-task and tag logic, and the PAST tab also hides the
     * RSVP status area through isPast.
     */
    var currentTab: EventsEnum.MyEventMember = EventsEnum.MyEventMember.UPCOMING
    /**
     * The options icon shows only when this is true and the event is deletable or cancelable.
     */
    var isFullAccess = true

    override fun getItemViewType(position: Int): Int {
        // A month title at the very top is replaced by an empty view
        if (position == 0 && dataList.getOrNull(position)?.bType == EventsEnum.EventItemType.MONTH_TITLE.ordinal) return EMPTY_VIEW
        // Every other row uses its bType directly as the view type, and a position with no item
        // falls back to 0.
        return list.getOrNull(position)?.bType ?: 0

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // View types are compared with EventItemType ordinals, so bType must hold an ordinal.
        // Every type other than EMPTY_VIEW and EVENT, MONTH_TITLE included, gets a
        // TitleViewHolder. For example, a list of a title and then an event gives the types -1 and
        // EVENT.ordinal.
        return when (viewType) {
            EMPTY_VIEW -> EmptyViewHolder(View(parent.context))
            EventsEnum.EventItemType.EVENT.ordinal -> EventViewHolder(
                ItemEventBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> TitleViewHolder(TextViewBoldCustomView(parent.context))
        }
    }

    fun isPast(): Boolean {
        return currentTab == EventsEnum.MyEventMember.PAST
    }

    fun setEventListener(listener: EventListener?) {
        this.listener = listener
    }

    inner class EventViewHolder(
        val binding: ItemEventBinding
    ) :
        BaseViewHolder(binding.root) {

        init {
            // Listeners are attached once per holder and look up the event by
            // bindingAdapterPosition at click time, so a recycled holder reports its current item,
            // and getOrNull drops clicks whose position no longer matches an item.
            binding.imgOptions.onClickReturnView { view ->
                list.getOrNull(bindingAdapterPosition)?.let { event ->
                    listener?.onEventOptionsClick(event, bindingAdapterPosition, view)
                }
            }
            // The dropdown image is passed along so the listener can use it together with the
            // status area.
            binding.lnStatus.onClickReturnView { view ->
                list.getOrNull(bindingAdapterPosition)?.let { event ->
                    listener?.onActionButtonClick(event, bindingAdapterPosition, view, binding.imgDropDown)
                }
            }
        }

        override fun bind(data: Event) {
            val isCancelled = data.isCancelled()
            binding.root.setMargins(marginRight = if (isTablet) 16f else 0f, marginBottom = 16f)
            binding.tvEventName.text = data.name
            binding.imgEvent.run {
                // Both branches set the background and padding, so a recycled row never keeps the
                // look of the other branch: a logo gets no padding, while the fallback icon is
                // tinted and padded by 8.
                if (!data.eventLogo().isNullOrBlank()) {
                    loadFromUrl(data.eventLogo() ?: "")
                    setBackgroundResource(R.drawable.bg_ededed_radius_10)
                    setPaddingAll(0)
                } else {
                    setImageResource(if (data.isCampusEvent.isTrue()) R.drawable.ic_school else R.drawable.ic_event)
                    fillColor(itemContext, R.color.colorBorderInterview)
                    setBackgroundResource(R.drawable.bg_blue_e5fcfb_radius_10)
                    setPaddingAll(8)
                }
            }
            binding.flWarning.setVisible(
                data.isShowOutstandingTask(
                    currentTab.type
                )
            )
            // The singular or plural string is chosen by the count, with null counted as 0, and
            // formatString then puts the count into the text.
            binding.tvWaring.text =
                itemContext.string(
                    WordUtils.nGetTextId(
                        R.string.count_outstanding_task,
                        R.string.count_outstanding_tasks,
                        data.numOutstandingTask ?: 0
                    )
                ).formatString(
                    data.numOutstandingTask
                )
            binding.tvCancelled.setVisible(isCancelled)
            binding.tvEventName.enable(!isCancelled)
            binding.imgOptions.setVisible(
                isFullAccess && (data.deletable.isTrue() || data.cancelable.isTrue()) && !isEventPortal
            )
            // Holders are reused, so both containers must be cleared first, or the tags and info
            // lines of earlier events would pile up.
            binding.lnInfo.removeAllViews()
            binding.fbStatusInfo.removeAllViews()
            // A null tag still adds a view, with an empty name and no icon.
            data.getListTag(currentTab.type, itemContext).forEach {
                ViewUtil.addView(
                    binding.fbStatusInfo,
                    ViewUtil.getStatusTag(
                        itemContext,
                        it?.bName ?: "",
                        it?.bIcon,
                        it?.bAnything.isTrue()
                    )
                )
            }
            data.getListEventInfo(itemContext).forEach {
                ViewUtil.addView(binding.lnInfo, it.getInfoItem())
            }

            // A missing attendee status falls back to PENDING, which supplies the text, color and
            // background used below.
            val attendeeStatus = data.attendeeStatus ?: EventsEnum.AttendeeRSVPStatus.PENDING
            binding.tvStatus.run {
                text = itemContext.string(attendeeStatus.textResId)
                setTextColor(itemContext.color(attendeeStatus.iconColorResId))
            }
            binding.imgDropDown.fillColor(
                itemContext,
                attendeeStatus.iconColorResId
            )
            // Shown only for events that are not cancelled and have an rsvpStatus, and never on
            // the PAST tab.
            binding.lnStatus.setVisible(!isCancelled && data.rsvpStatus != null && !isPast())
            binding.lnStatus.setBackgroundResource(attendeeStatus.bgResId)
            // A disabled event greys out the whole card, but the status area is enabled again
            // after that call so the RSVP can still change. Otherwise the card is enabled and the
            // status area is disabled once the event has started.
            if (data.isDisable()) {
                ViewUtil.disableAllView(binding.ctlEventRoot, true)
                ViewUtil.enableAllView(binding.lnStatus)
            } else {
                ViewUtil.enableAllView(binding.ctlEventRoot)
                if (data.isStarted()) {
                    ViewUtil.disableAllView(binding.lnStatus, true)
                } else {
                    ViewUtil.enableAllView(binding.lnStatus)
                }
            }
        }

        /**
         * Builds one info line from a model, tinting its icon with colorNoChat and adding a 10 top
         * margin. A null model gives an empty name.
         */
        private fun BaseCommonModel?.getInfoItem(): View {
            val view = IconLineTextView(itemContext)
            view.setComponentValue(
                this?.bIcon,
                this?.bName ?: "",
                this?.bDescription
            )
            view.binding.imgText.fillColor(view.context, R.color.colorNoChat)
            view.setMargins(marginTop = 10f)
            return view
        }
    }

    inner class TitleViewHolder(private val textView: TextViewBoldCustomView) :
        BaseViewHolder(textView) {
        init {
            // Removes any click listener, so title rows take no taps.
            textView.setOnClickListener(null)
        }

        override fun bind(data: Event) {
            textView.setTextColor(itemContext.color(R.color.colorBlack))
            textView.setTextSizeByDimen(16f)
            textView.setPaddingAll(10)
            textView.setPaddingOnly(top = 4f, bottom = 20f)
            textView.text = data.monthString
            // The view is created without layout params, so each bind sets full width and wrapped
            // height.
            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT

            )
        }
    }

    /**
     * Each callback gets the event, its adapter position at click time and the view that was
     * tapped.
     */
    interface EventListener {
        fun onEventOptionsClick(data: Event, position: Int, source: View)
        fun onActionButtonClick(
            data: Event,
            position: Int,
            source: View,
            imgDropdown: ImageView
        )
    }

}
