/*
 * Lists event candidates in a roster with an avatar, the name and a check-in button reflecting
 * each candidate's status. Tapping the check-in area calls the listener registered through
 * setOnCheckInListener with the candidate and its position. The adapter never changes check-in
 * state itself, so the caller must update the data and rebind for the button's look to change. The
 * first row also shows a top divider line.
 */
package ai.paradox.olivia.adapter.event.dashboard.candidate

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemCandidateRosterBinding
import ai.paradox.olivia.model.event.EventCandidate
import ai.paradox.olivia.model.user.Avatar

import android.view.LayoutInflater
import android.view.ViewGroup

class CandidateRosterAdapter : BaseAdapter<EventCandidate>() {

    /**
     * While this is null, whether never set or cleared by passing null, check-in taps are ignored.
     */
    private var onCheckInListener: OnCheckInListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateRosterViewHolder {
        val view =
            ItemCandidateRosterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CandidateRosterViewHolder(view)
    }

    fun setOnCheckInListener(onCheckInListener: OnCheckInListener?) {
        this.onCheckInListener = onCheckInListener
    }

    inner class CandidateRosterViewHolder(val binding: ItemCandidateRosterBinding) :
        BaseViewHolder(binding.root) {

        init {
            // Registered once when the holder is created. layoutPosition is read at tap time, so
            // recycled holders report the row they currently show.
            binding.flCheckIn.onClick {
                onCheckInListener?.onCheckIn(getItem(layoutPosition), layoutPosition)
            }
        }

        override fun bind(data: EventCandidate) {
            // Only the first row shows the top divider, and it is hidden again when a holder is
            // rebound to a later row.
            binding.vTopLine.setVisible(layoutPosition == 0)
            binding.tvCandidateName.text = data.name
            // The avatar gets an empty string for a null name, while tvCandidateName receives the
            // raw nullable name.
            binding.acAvatar.setView(Avatar(name = data.name.orEmpty(), background = R.drawable.bg_circle))

            // Only the first entry of eventCandidateCheckins decides the state. A null or empty
            // list passes null to isTrue. Both branches set the background and both icons, so
            // recycled rows never keep the other state's look.
            if (data.eventCandidateCheckins?.firstOrNull()?.checkedIn.isTrue()) {
                binding.flCheckIn.setBackgroundResource(R.drawable.bg_blue_radius_50)
                binding.tvCheckIn.gone()
                binding.imgCheckIn.visible()
            } else {
                binding.flCheckIn.setBackgroundResource(R.drawable.bg_border_dadce0_radius_24)
                binding.tvCheckIn.visible()
                binding.imgCheckIn.gone()
            }
        }
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda to setOnCheckInListener.
     */
    fun interface OnCheckInListener {
        fun onCheckIn(candidate: EventCandidate, position: Int)
    }

}
