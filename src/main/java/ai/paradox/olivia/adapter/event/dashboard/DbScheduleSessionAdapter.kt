/*
 * Binds each ScheduleSession to a dashboard row showing its name, its time in the event's time
 * zone, its duration or session type, an interview count for interview sessions, an optional
 * password and a join button. The adapter keeps the nullable event so each row can read its time
 * zone, its session-type formatting and its chat-booth flag. Taps on the join button go to
 * sessionListener, which must be assigned before the first tap. The click handler and bind apply
 * the same chat-booth test, so the label a row shows matches the action its button takes.
 */
package ai.paradox.olivia.adapter.event.dashboard

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.upperCaseFirstCharacter
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemEvDbScheduleSessionBinding
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.utils.WordUtils

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

class DbScheduleSessionAdapter(val event: Event?) : BaseAdapter<ScheduleSession>() {
    /**
     * This is lateinit, so a join tap before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionListener: SessionListener

    interface SessionListener {
        fun onJoinChatBooth()
        fun onJoinSession(sessionUrl: String)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = ItemEvDbScheduleSessionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ScheduleSessionViewHolder(binding)
    }


    inner class ScheduleSessionViewHolder(val binding: ItemEvDbScheduleSessionBinding) :
        BaseViewHolder(binding.root) {

        /**
         * The click handler is attached once per holder and looks up the item at tap time through
         * adapterPosition, so a recycled holder acts on the row it currently shows.
         */
        init {
            binding.tvBtnJoin.onClick {
                val session = getItem(adapterPosition)
                // A chat booth session goes to the booth when the event shows it, even if it has a
                // URL, matching the label chosen in bind.
                if (session.venueType == EventsEnum.EventVenueType.VIRTUAL_CHAT_BOOTH.value && event?.isShowChatBooth.isTrue()) {
                    sessionListener.onJoinChatBooth()
                } else {
                    // A null URL is sent as an empty string. The button is only shown here for
                    // rows whose URL is non-empty.
                    sessionListener.onJoinSession(session.sessionUrl ?: "")
                }
            }
        }

        /**
         * Every view whose visibility changes is set to visible or gone on each branch, so a
         * recycled row never keeps another session's password, count or button.
         */
        override fun bind(data: ScheduleSession) {
            // The top margin is always 16; the sides and bottom are 24 on phones and 0 on tablets,
            // for example (24, 16, 24, 24) on a phone.
            binding.root.setMargins(
                getMargin(isTablet),
                16f,
                getMargin(isTablet),
                getMargin(isTablet)
            )
            binding.tvSessionName.text = data.itvName
            // With no event, both time-zone arguments become empty strings.
            binding.tvTime.text = data.getTimeFormatted(
                event?.tzStr ?: "",
                event?.tzAbbr ?: ""
            )

            // The font asset is loaded on every bind: Regular on tablets and Semibold on phones.
            binding.tvTime.typeface = Typeface.createFromAsset(
                itemContext.assets,
                if (isTablet) {
                    "fonts/OpenSans-Regular.ttf"
                } else {
                    "fonts/OpenSans-Semibold.ttf"
                }
            )

            if (data.isItvSession) {
                // The duration is formatted into the minute string, and the capitalised type text
                // and a colon follow it after a space.
                binding.tvDuration.text = "${
                    itemContext.string(R.string.duration_minute).formatString(
                        data.duration
                    )
                } ${data.typeText?.upperCaseFirstCharacter()}:"

                binding.tvCountInterview.visible()

                // Only the scheduled count is wrapped in strong markup before the whole string is
                // rendered as HTML, so it is the only bold part.
                binding.tvCountInterview.text = WordUtils.fromHtml(
                    itemContext.string(R.string.scheduledtotal_scheduled_interviews).formatString(
                        "${WordUtils.addStrongText(data.totalScheduled.toString())} ",
                        " ${data.totalSlots}"
                    )
                )
            } else {
                // Sessions that are not interviews show the event's label for their venue type,
                // and a missing venue type is passed as 0.
                binding.tvDuration.text = event?.formatSessionType(
                    itemContext,
                    data.venueType ?: 0
                )
                binding.tvCountInterview.gone()
            }

            if (data.sessionUrlPassword.isNullOrEmpty()) {
                binding.tvPassword.gone()
            } else {
                binding.tvPassword.visible()
                binding.tvPassword.text = WordUtils.fromHtml(
                    "${itemContext.string(R.string.password)}: ${WordUtils.addStrongText(
                        data.sessionUrlPassword
                    )}"
                )
            }

            // The chat-booth case wins first; otherwise the join button appears only when the
            // session has no location name but does have a URL, and in every other case it is
            // hidden.
            if (data.venueType == EventsEnum.EventVenueType.VIRTUAL_CHAT_BOOTH.value && event?.isShowChatBooth.isTrue()) {
                binding.tvBtnJoin.visible()
                binding.tvBtnJoin.text = itemContext.string(R.string.join_chat_booth)
            } else if (data.locationName.isNullOrEmpty() && !data.sessionUrl.isNullOrEmpty()) {
                binding.tvBtnJoin.visible()
                binding.tvBtnJoin.text = itemContext.string(R.string.join_session)
            } else {
                binding.tvBtnJoin.gone()
            }
        }

        /**
         * Returns 0 for tablets and 24 otherwise.
         */
        private fun getMargin(condition: Boolean): Float {
            return if (condition) {
                0f
            } else {
                24f
            }
        }
    }

}
