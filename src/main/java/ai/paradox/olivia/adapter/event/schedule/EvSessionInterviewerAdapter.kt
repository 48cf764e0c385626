/*
 * Adapter for a list that mixes interviewers with header rows. Each model's bType is its view
 * type: TITLE and NONE build a plain text row in code, and any other type inflates the user row
 * layout. setCurrentInterviewer only stores an id that user rows compare during bind, so rows
 * already shown change only when rebound.
 */
package ai.paradox.olivia.adapter.event.schedule

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.databinding.ItemUserCommonBinding
import ai.paradox.olivia.fragment.events.ev_detail.schedule.EvSessionInterviewerFragment.InterviewerType
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.user.Avatar

import android.view.LayoutInflater
import android.view.ViewGroup

class EvSessionInterviewerAdapter : BaseAdapter<BaseCommonModel>() {
    /**
     * Zero until setCurrentInterviewer is called; matched against each row's bId after toLongSafe.
     */
    private var currentInterviewer: Long = 0

    fun setCurrentInterviewer(interviewerId: Long) {
        currentInterviewer = interviewerId
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside dataList yields view type 0.
        return dataList.getOrNull(position)?.bType ?: 0
    }

    /**
     * View types are compared with enum ordinals, so reordering InterviewerType changes which rows
     * become title rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        if (viewType == InterviewerType.TITLE.ordinal || viewType == InterviewerType.NONE.ordinal) TitleViewHolder(TextViewCustomView(parent.context)) else InterviewerViewHolder(
            ItemUserCommonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    inner class InterviewerViewHolder(private val binding: ItemUserCommonBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: BaseCommonModel) {
            val name = data.bName
            binding.tvName.text = name
            binding.acAvatar.setView(Avatar().apply {
                this.name = name
                this.background = R.drawable.bg_circle_3bceac
            })
            // These views are hidden on every bind, so reused rows never keep them visible.
            binding.citDescription.gone()
            binding.tvViewAsUserDescription.gone()
            binding.vSelected.gone()
            // The marker is set on every bind, visible only for the row whose parsed bId equals
            // currentInterviewer, which also clears it on recycled rows.
            binding.imgViewAsUserView.setVisible(data.bId.toLongSafe() == currentInterviewer)
        }
    }

    inner class TitleViewHolder(private val tv: TextViewCustomView) : BaseViewHolder(tv) {
        override fun bind(data: BaseCommonModel) {
            with(tv) {
                text = data.bName
                setTextColor(
                    itemContext.color(
                        if (data.bType == InterviewerType.TITLE.ordinal) {
                            R.color.colorNoChat
                        } else {
                            R.color.colorText
                        }
                    )
                )
                textSize = 15f
                setMargins(15f, 15f, 15f, 0f)
                enable(false, false)
                // Title rows report a click with the id reset to 0
                onClick {
                    // apply changes the bound model itself, so the list item keeps bId 0 after the
                    // click.
                    itemEventListener?.onItemClick(data.apply { bId = 0 }, layoutPosition)
                }
            }
        }
    }
}
