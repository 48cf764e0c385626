/*
 * Shows a progress summary row for a form in progress, with the last activity time, the send time
 * and a completed-sections bar. The counts and the send time come from the FormPay passed to the
 * constructor. The bound FormInProgress item supplies only the last activity time.
 */
package ai.paradox.olivia.adapter.formInProgress

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemFormInProgressInfoBinding
import ai.paradox.olivia.model.form.FormInProgress
import ai.paradox.olivia.model.pay.FormPay
import ai.paradox.olivia.utils.WordUtils

import android.view.LayoutInflater
import android.view.ViewGroup

class FormInProgressInfoAdapter(val formPay: FormPay?, val tzStr: String) :
    BaseAdapter<FormInProgress>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemFormInProgressInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FormInProgressInfoViewHolder(binding)
    }

    inner class FormInProgressInfoViewHolder(val binding: ItemFormInProgressInfoBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: FormInProgress) {
            // Missing pay data counts as 0 of 0 tasks.
            val completeTask = formPay?.completedTask ?: 0
            val totalTask = formPay?.totalTask ?: 0
            if (!data?.lastActivityTime.isNullOrBlank()) {
                binding.tvLastActivity.text = data?.lastActivityTime
                binding.lnLastActivity.visible()
            }
            binding.lnSendTime.visible()
            binding.tvSendTime.text = formPay?.getItemDescription(tzStr)
            binding.vLine.visible()
            with(binding.hbProgress) {
                visible()
                // Picks the singular or plural string by completeTask and fills in both counts,
                // for example 2 and 5 for two of five.
                title = context.string(
                    WordUtils.nGetTextId(
                        R.string.completedtotal_section_completed,
                        R.string.completedtotal_sections_completed,
                        completeTask
                    )
                ).formatString(completeTask, totalTask)
                // The first bind waits 300 ms before setting the bar; isFirstLoad is then cleared,
                // so later binds set the bar at once.
                postDelayed(
                    {
                        setProgressBarValue(completeTask, totalTask, isFirstLoad)
                    },
                    if (isFirstLoad) 300 else 0
                )
                isFirstLoad = false
            }
        }
    }
}
