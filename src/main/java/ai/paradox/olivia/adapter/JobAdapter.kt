/*
 * Shows jobs as cards inflated from ItemJobBinding. Holders register click handlers once in init
 * and read the current adapter position at click time, passing the job to the JobListener. bind
 * fills the posted switch, job name, detail entries, open-shifts label and candidate-threshold
 * warning, and sizes the card for tablet or phone. Two adapter-level flags are shared by every
 * holder: isAtsFeedJob, and internalJobNameOn, which the first holder created reads from
 * preferences. updateJobData either replaces the list or appends to it.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.MyJob
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.LineDoteTextView
import ai.paradox.olivia.databinding.ItemJobBinding
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.assist.Shifts
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class JobAdapter : BaseAdapter<Job>() {

    /**
     * Null means not yet read; the first holder's init fills it from company settings, and later
     * holders keep that value. Setting it before holders exist skips the lookup.
     */
    var internalJobNameOn: Boolean? = null
    /**
     * Hides the open-shifts label and is passed to getListJobDetail.
     */
    var isAtsFeedJob = false

    /**
     * Clicks reach these callbacks only when the adapter's itemEventListener implements this
     * interface.
     */
    interface JobListener : ItemEventListener<Job> {
        fun itemActionClicked(item: Job, sourceView: View, position: Int)
        fun switchClick(item: Job, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobStoreViewHolder {
        return JobStoreViewHolder(
            ItemJobBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * When appending, the inserted range starts at the old size: 10 jobs plus 5 new gives size 15,
     * so the notified range starts at 10 with a count of 5. An empty jobList makes addAll return
     * false, so no notification is sent.
     */
    fun updateJobData(jobList: MutableList<Job>, isAddMore: Boolean) {
        if (!isAddMore) {
            return updateData(jobList)
        }
        if (dataList.addAll(jobList)) {
            notifyItemRangeInserted(dataList.size - jobList.size, jobList.size)
        }
    }

    inner class JobStoreViewHolder(val binding: ItemJobBinding) : BaseViewHolder(binding.root) {

        init {
            if (internalJobNameOn == null){
                internalJobNameOn = preferences?.companySuper?.companySettings?.internalJobNameOn.isTrue()
            }
            binding.imgItemJobAction.onClick {
                // Read at click time because the holder is reused for other rows; getOrNull
                // ignores NO_POSITION (-1) or a stale index.
                val position = adapterPosition
                dataList.getOrNull(position)?.let {
                    (itemEventListener as? JobListener)?.itemActionClicked(it, binding.imgItemJobAction, position)
                }
            }

            binding.flSwitch.onClick {
                val position = adapterPosition
                dataList.getOrNull(position)?.let {
                    (itemEventListener as? JobListener)?.switchClick(it, position)
                }
            }

            // Hides the warning only until the next bind, which can show it again.
            binding.llWarning.imgClose.onClick { binding.llWarning.root.gone() }
        }

        override fun bind(data: Job) {
            val switchOn = Util.isTrue(data.isPosted)
            val context = itemView.context
            addJobDetails(data.getListJobDetail(context, isAtsFeedJob))

            binding.apply {
                switchOnOff.isChecked = switchOn

                // Shown only for a posted job with threshold data; handleCVOThreshold may still
                // hide it later in bind.
                tvCandidates.setVisible(data.cVOThresholdsOutput != null && switchOn)

                setVisibleShift(data.shifts, switchOn)

                // On phones, details stack vertically and the bottom row is hidden; nothing here
                // restores them for tablets.
                if (!isTablet) {
                    lnJobDetail.orientation = LinearLayout.VERTICAL
                    lnBottom.gone()
                }
                tvItemJobName.setMaxLines(if (isTablet) 2 else 3)

                // The internal name is shown as HTML only when the flag is on and the job has one;
                // otherwise getName is used.
                tvItemJobName.text =  if (data.isJobHaveInternalName(internalJobNameOn == true))
                    ActivityUtil.fromHtml(data.getInternalName(context)) else data.getName(context, data.name)

                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                // Tablet cards get 24 on each side and 24 below; phone cards get 16 on each side
                // and 8 below, all passed through getDp.
                val horizontalPadding = if (isTablet) getDp(24) else getDp(16)

                layoutParams.bottomMargin = if (isTablet) getDp(24) else getDp(8)
                layoutParams.leftMargin = horizontalPadding
                layoutParams.rightMargin = horizontalPadding

                llJobContent.layoutParams = layoutParams
            }

            data.cVOThresholdsOutput?.let {
                with(binding) {
                    // The count is inserted as "met / threshold", for example "3 / 10".
                    tvCandidates.text = context.string(R.string.s_candidates).formatString(
                        "${data.cVOThresholdsOutput?.metThreshold} / " +
                                "${data.cVOThresholdsOutput?.threshold}"
                    )

                    // DONE shows the threshold with the default stage status when posted or the
                    // stage status otherwise. SEND_NOTIFICATION shows the met count with the stage
                    // status. Both modes swap the candidate label for the warning, and any other
                    // mode hides the warning.
                    when (data.getStatusThreshold()) {
                        MyJob.JobThresholdMode.DONE -> {
                            llWarning.tvWarningDes.text = context.string(
                                R.string.job_closed_because_count_candidates_reached_status
                            ).formatString(
                                data.cVOThresholdsOutput?.threshold,
                                if (switchOn) {
                                    data.cVOThresholdsOutput?.defaultStageStatusName
                                } else {
                                    data.cVOThresholdsOutput?.stageStatusName
                                }
                            )

                            handleCVOThreshold()
                        }

                        MyJob.JobThresholdMode.SEND_NOTIFICATION -> {
                            llWarning.tvWarningDes.text = context.string(
                                R.string.notification_sent_count_candidates_reached_status
                            ).formatString(
                                data.cVOThresholdsOutput?.metThreshold,
                                data.cVOThresholdsOutput?.stageStatusName
                            )

                            handleCVOThreshold()
                        }

                        else -> llWarning.root.gone()
                    }
                }
            } ?: binding.llWarning.root.gone()
        }

        /**
         * Rebuilds the detail row on every bind. On tablets each entry is limited to 70% of the
         * screen width divided by the entry count: a 1000 px screen with 4 entries gives 175 px
         * each. size counts every entry, including blank ones, which are created but not added.
         */
        private fun addJobDetails(listTab: List<TabObject>?) {
            val screenWidth = ViewUtil.getScreenWidth(itemView.context as? Activity)
            val value = screenWidth * 0.7

            binding.lnJobDetail.removeAllViews()
            val size = listTab?.size ?: 0
            listTab?.forEachIndexed { index, tabObject ->
                val lineDoteTextView = LineDoteTextView(itemView.context)
                if (isTablet) lineDoteTextView.maxWidth =
                    (value / size).toInt()
                // The separator dot is hidden after the last entry and on every entry on phones.
                if (index == listTab.lastIndex || !isTablet) lineDoteTextView.setGoneDote(true)
                tabObject?.let {
                    lineDoteTextView.setComponentValue(it.icon, it.getName())
                    lineDoteTextView.setTextColor(R.color.colorText)
                }
                val isViewHaveValue = !tabObject?.getName().isNullOrBlank()

                if (isViewHaveValue) ViewUtil.addView(
                    binding.lnJobDetail,
                    lineDoteTextView
                )
            }
        }

        /**
         * Visibility depends on the full shifts list being non-empty, but the count and its
         * singular or plural string use only shifts with isEnabled == 1. For example, 3 shifts
         * with 2 enabled shows the label with 2.
         */
        private fun setVisibleShift(shifts: List<Shifts>?, isPosted: Boolean) {
            val enableShifts = shifts?.filter { it.isEnabled == 1 }
            binding.tvShiftsOpen.setVisible(!isAtsFeedJob && !shifts.isNullOrEmpty() && isPosted)
            binding.tvShiftsOpen.text = itemContext.string(
                WordUtils.nGetTextId(
                    R.string.shiftopen_open_shift,
                    R.string.shiftopen_open_shifts,
                    enableShifts?.size ?: 0
                )
            ).formatString(enableShifts?.size)
        }

        /**
         * Used by both warning modes so the candidate label and the warning are never shown
         * together.
         */
        private fun handleCVOThreshold() = with(binding) {
            tvCandidates.gone()
            llWarning.root.visible()
        }
    }
}
