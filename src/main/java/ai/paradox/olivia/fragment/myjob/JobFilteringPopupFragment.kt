/*
 * A popup for filtering jobs by on or off status, with two panels: the filter options and the
 * status choices. The host passes the current status to newInstance and registers a
 * JobFilteringListener. Tapping the status option opens the choices panel, and its title returns
 * to the options panel. Choosing a status or tapping the remove icon tells the listener, then
 * dismisses the popup. On tablets with a status already applied, init shows that status with a
 * remove icon instead of the choices panel.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.MyJob
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setRightDrawable
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.LayoutJobFilteringBinding
import ai.paradox.olivia.fragment.popup.CancelButtonOnlyPopupFragment
import ai.paradox.olivia.utils.ImageUtil

import android.os.Bundle

class JobFilteringPopupFragment : CancelButtonOnlyPopupFragment<LayoutJobFilteringBinding>() {

    companion object {
        private const val CURRENT_JOB_STATUS = "CURRENT_JOB_STATUS"
        /**
         * The status is stored only when it is non-null, so onCreate can tell "no filter" apart
         * from any real value.
         */
        fun newInstance(currentJobStatus: Int?): JobFilteringPopupFragment {
            val fragment = JobFilteringPopupFragment()
            val bundle = Bundle()
            if (currentJobStatus != null) {
                bundle.putInt(CURRENT_JOB_STATUS, currentJobStatus)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getChildViewBinding(): LayoutJobFilteringBinding {
        return LayoutJobFilteringBinding.inflate(layoutInflater)
    }

    /**
     * Stays null when no status was passed in.
     */
    private var currentJobStatus: Int? = null

    private var jobFilteringListener: JobFilteringListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(CURRENT_JOB_STATUS)) {
                currentJobStatus = it.getInt(CURRENT_JOB_STATUS)
            }
        }
    }

    private fun showJobStatusOptionLayout() {
        // On a tablet with a status applied, the option row shows that status and its remove icon,
        // so the choices panel is not opened. On phones the panels are always switched.
        if (currentJobStatus != null && isTablet()) return
        childBinding?.llJobFiltering?.gone()
        childBinding?.llJobStatus?.visible()
    }

    private fun backToJobFilteringOptionsLayout() {
        childBinding?.llJobStatus?.gone()
        childBinding?.llJobFiltering?.visible()
    }

    /**
     * The listener is told first, then the popup closes; with no listener set, it only closes.
     */
    private fun selectJobStatus(jobStatus: MyJob.JobStatus) {
        jobFilteringListener?.jobStatusSelected(jobStatus)
        dismiss()
    }

    private fun removeJobStatusSelected() {
        jobFilteringListener?.removeJobStatusSelected()
        dismiss()
    }

    fun setJobFilteringListener(jobFilteringListener: JobFilteringListener?) {
        this.jobFilteringListener = jobFilteringListener
    }


    override fun onclickListener() {
        super.onclickListener()
        childBinding?.apply {
            tvJobStatusOption.onClick {
                showJobStatusOptionLayout()
            }
            tvJobStatusTitle.onClick {
                backToJobFilteringOptionsLayout()
            }

            // Links each status to its text view, so each tap selects that status.
            mapOf(
                MyJob.JobStatus.JOB_ON to tvJobOn,
                MyJob.JobStatus.JOB_OFF to tvJobOff
            ).forEach { (jobStatus, textView) ->
                textView.onClick { selectJobStatus(jobStatus) }
            }

            ivJobStatusRemoved.onClick { removeJobStatusSelected() }
        }
    }

    override fun init() {
        super.init()
        childBinding?.tvJobStatusOption?.setRightDrawable(ImageUtil.getDrawable(context, R.drawable.ic_right))
        // The filtering title is shown only on tablets.
        childBinding?.tvJobFilteringTitle?.setVisible(isTablet())
        if (isTablet()) {
            // Runs only when the stored status maps to a known JobStatus. The title then changes
            // to "filters applied", the option shows the selected status name, the remove icon
            // appears and the right arrow is cleared.
            MyJob.JobStatus.fromStatus(currentJobStatus)?.let { jobStatus ->
                childBinding?.tvJobFilteringTitle?.text = context.string(R.string.filters_applied)
                childBinding?.tvJobStatusOption?.text = context.string(jobStatus.selectedNameResId)
                childBinding?.ivJobStatusRemoved?.visible()
                childBinding?.tvJobStatusOption?.setRightDrawable(null)
            }
        }
    }


    /**
     * Implemented by the host to apply or clear the status filter chosen here.
     */
    interface JobFilteringListener {
        fun jobStatusSelected(jobStatus: MyJob.JobStatus)

        fun removeJobStatusSelected()
    }
}
