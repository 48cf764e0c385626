/*
 * Renders candidate journey stages as collapsible rows, each holding a nested list of its
 * statuses. bind reads isExpand on the stage. When true, it animates the detail list open, turns
 * the header arrow to 0 degrees and fills the list with a new JourneyDetailAdapter. When false, it
 * animates the list shut and turns the arrow to -90 degrees.
 */
package ai.paradox.olivia.adapter.journey

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.setFont
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.ItemJourneyBinding
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class JourneyAdapter : BaseAdapter<CandidateJourneyStatus>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemJourneyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return JourneyViewHolder(binding)
    }

    inner class JourneyViewHolder(val binding: ItemJourneyBinding) : BaseViewHolder(binding.root) {

        init {
            // isPressed is true only while the user is touching the checkbox, so changes made by
            // code through setChecked are ignored here.
            binding.layoutJourney.cbItemStatusDetail.setOnCheckedChangeListener { buttonView, _ ->
                if (buttonView.isPressed) {
                    DebugLog.d("", "")
                }
            }
        }

        override fun bind(data: CandidateJourneyStatus) {
            DebugLog.d("AAAAAAA", "AAAAAA")
            binding.layoutJourney.apply {
                tvStatusDetailName.apply {
                    setFont("fonts/OpenSans-Bold.ttf")
                    text = data.nameJourney()
                }
            }
            if (data.isExpand) {
                EffectUtil.expand(binding.rCVDetail, callBack = {
                    binding.layoutJourney.imgStatusDetailIcon.rotation = 0f
                })

                // A null statuses list becomes empty, so the expanded section still gets an
                // adapter and simply shows no rows.
                val list = data.statuses ?: arrayListOf()
                // A new detail adapter and layout manager are made on every bind, so a recycled
                // holder never keeps the statuses of the row it showed before.
                val adapter = JourneyDetailAdapter().apply {
                    updateData(list, false)
                }
                binding.rCVDetail.apply {
                    layoutManager = WrapContentLinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
                    itemAnimator()
                    this.adapter = adapter
                }

            } else {
                EffectUtil.collapse(binding.rCVDetail, callBack = {
                    binding.layoutJourney.imgStatusDetailIcon.rotation = -90f
                })
            }
        }

    }

}
