/*
 * A popup that edits a job's shifts, hiring goal and additional details, then passes the edited
 * job and details package to onActionClicked. newInstance stores the arguments, onCreate reads
 * them back, and init fills three child views from separately parsed copies of the job and
 * package. The child views report edits through onJobChanged, which re-decides whether the apply
 * button is enabled. Apply validates the hiring goal, writes shifts and threshold into the job,
 * invokes the callback and dismisses. The keyboard listener is added in onResume and removed in
 * onDestroyView.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.databinding.FragmentJobEditBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.assist.Shifts
import ai.paradox.olivia.model.jobs.CVOThresholdsOutput
import ai.paradox.olivia.model.response.JobDataPackage
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.Util

import android.os.Build
import android.os.Bundle

import com.google.gson.Gson

/**
 * Popup for editing a job's shifts, hiring goal and additional details.
 */

class EditJobFragment : BasePopupFragment<FragmentJobEditBinding>(), CustomJobExpandView.JobListener, KeyboardUtils.SoftKeyboardToggleListener {

    companion object {
        private const val JOB_ITEM = "JOB_ITEM"
        private const val IS_UPDATE = "IS_UPDATE"
        private const val JOB_DATA_PACKAGE = "JOB_DATA_PACKAGE"

        /**
         * Job and JobDataPackage go into the bundle as Serializable values, so both types must
         * implement Serializable; onCreate reads them back under the same keys.
         */
        fun newInstance(job: Job?, isUpdate: Boolean, jobDataPackage: JobDataPackage?): EditJobFragment {
            val fragment = EditJobFragment()
            val args = Bundle()
            args.putSerializable(JOB_ITEM, job)
            args.putBoolean(IS_UPDATE, isUpdate)
            args.putSerializable(JOB_DATA_PACKAGE, jobDataPackage)
            fragment.arguments = args
            return fragment
        }
    }

    private var job: Job? = null
    private var isUpdate = false
    private var originJobDataPackage: JobDataPackage? = null
    /**
     * Gets the same job instance read from arguments, already changed by the apply handler, plus
     * the package taken from the additional details view; it does nothing until a caller assigns
     * it.
     */
    var onActionClicked: (job: Job?, jobDataPackage: JobDataPackage?) -> Unit = { _, _ -> }

    override fun getViewBinding() = FragmentJobEditBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed overload is used; older versions cast with as?, which gives
            // null for a value of another type.
            job = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(JOB_ITEM, Job::class.java)
            } else {
                it.getSerializable(JOB_ITEM) as? Job
            }
            isUpdate = it.getBoolean(IS_UPDATE)
            originJobDataPackage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(JOB_DATA_PACKAGE, JobDataPackage::class.java)
            } else {
                it.getSerializable(JOB_DATA_PACKAGE) as? JobDataPackage
            }
        }
    }

    override fun onclickListener() {
        binding?.layoutHeader?.imgBarClose?.onClick {
            Util.hideKeyboard(activity)
            dismiss()
        }
        binding?.llAction?.tvFooterCEMFilterCancel?.onClick {
            Util.hideKeyboard(activity)
            dismiss()
        }
        binding?.llAction?.flFooterApply?.onClick {
            // When the job has thresholds and the hiring goal view reports an error, nothing is
            // written to the job.
            if (job?.cVOThresholdsOutput != null && binding?.viewHiringGoal?.checkErrorHiringGoal() == true) {
                return@onClick
            }
            job?.shifts = binding?.viewShifts?.shift

            // Resetting metThreshold here means the update sum below adds zero for a finished
            // threshold.
            if (job?.isDoneThreshold() == true) {
                job?.cVOThresholdsOutput?.metThreshold = 0
            }

            // For an update, the goal is added to metThreshold: a goal of 5 with metThreshold 3
            // stores 8, and a new posting stores 5. With no thresholds output, the assignment is
            // skipped through the safe call.
            var threshold = binding?.viewHiringGoal?.getCandidateGoalNumber()
            job?.cVOThresholdsOutput?.threshold = if (job?.cVOThresholdsOutput != null) {
                if (isUpdate) threshold?.plus(job?.cVOThresholdsOutput?.metThreshold ?: 0) else threshold
            } else {
                null
            }
            // A null result counts as an error here too, so the popup stays open and only the
            // keyboard is hidden.
            if (job?.cVOThresholdsOutput != null && binding?.viewHiringGoal?.checkErrorHiringGoal() != false) {
                Util.hideKeyboard(activity)
                return@onClick
            } else {
                onActionClicked.invoke(job, binding?.viewAdditionalDetails?.getJobDataPackage())
            }
            dismiss()
            Util.hideKeyboard(activity)
        }
        binding?.viewShifts?.setListener(this)
        binding?.viewHiringGoal?.setListener(this)
        binding?.viewAdditionalDetails?.setListener(this)
    }

    override fun init() {
        setHeader()
        // The clone is made by round-tripping through JSON, so the views work on a separate
        // instance. A parse failure is logged and gives null, which hides both the shift and
        // hiring goal views.
        val cloneJOb = job?.toJson()?.let {
            try {
                Gson().fromJson(it, Job::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        }
        when {
            cloneJOb != null && !cloneJOb.isEmptyShift() -> binding?.viewShifts?.updateView(cloneJOb)
            else -> binding?.viewShifts?.gone()
        }

        when {
            cloneJOb != null && !cloneJOb.isEmptyHiringGoal() -> binding?.viewHiringGoal?.updateView(cloneJOb, isUpdate)
            else -> binding?.viewHiringGoal?.gone()
        }

        // The details view gets its own parsed copy of the package, or null if parsing throws. The
        // original is kept for comparison in isJobDataPackageChanged.
        when (originJobDataPackage?.isShowJobAdditionalDetails() == true) {
            true -> {
                binding?.viewAdditionalDetails?.updateView(originJobDataPackage?.toJson()?.let {
                    try {
                        Gson().fromJson(it, JobDataPackage::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }
                })
            }
            else -> binding?.viewAdditionalDetails?.gone()
        }

        binding?.llAction?.tvFooterCEMFilterApply?.text =
            context?.string(if (isUpdate) R.string.update_job_posting else R.string.post_job)
        binding?.llAction?.flFooterApply?.apply {
            // An update starts enabled only when isUnlimitedThreshold is true and defaultThreshold
            // parses to a non-zero value (unparsable counts as 0), then the shift rule applies. A
            // new posting uses the shift rule alone.
            enable(when {
                isUpdate -> {
                    when {
                        job?.isUnlimitedThreshold() != true -> false
                        job?.cVOThresholdsOutput?.defaultThreshold?.toIntSafe(0) == 0 -> false
                        else -> isHaveAtLeastOneShift()
                    }
                }
                else -> isHaveAtLeastOneShift()
            })
        }
    }

    /**
     * The child views call this after each edit. In update mode, the button is enabled only when
     * some value differs from the original and no rule is broken.
     */
    override fun onJobChanged() {
        binding?.llAction?.flFooterApply?.enable(when {
            isUpdate -> {
                checkEqualValueJobDetail()
            }
            else -> {
                isHaveAtLeastOneShift()
            }
        })
    }

    /**
     * On phones the popup is closed by a back press; on tablets the dialog's own dismiss is used.
     */
    override fun dismiss() {
        if (!isTablet) {
            activity?.backPressed()
        } else {
            super.dismiss()
        }
    }

    /**
     * On tablets, the temporary scroll view is shown only while the soft keyboard is visible.
     */
    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        if (isTablet) {
            binding?.viewTempScrollData?.setVisible(isTablet && isVisible)
        }
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.addKeyboardToggleListener(activity, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        KeyboardUtils.removeKeyboardToggleListener(this)
    }

    /**
     * Only on phones is the close icon swapped for a tinted back arrow, with the job name as the
     * title.
     */
    private fun setHeader() {
        if (!isTablet) {
            binding?.layoutHeader?.apply {
                imgBarClose.setImageResource(R.drawable.ic_arrow_back)
                imgBarClose.fillColor(context, R.color.colorNoChat)
                tvBarTitle.text = job?.name
                tvBarTitle.setTextSize(18f)
                imgBarDownLoad.gone()
                viewLineOffer.gone()
            }
        }
    }

    /**
     * The order matters: a details error or a failed shift rule returns false before any change
     * check can return true.
     */
    private fun checkEqualValueJobDetail() : Boolean {
        return when {
            binding?.viewAdditionalDetails?.hasError().isTrue -> false // have error
            !isHaveAtLeastOneShift() -> false // don't have at least one shift enabled
            isShiftChanged(binding?.viewShifts?.shift) -> true // shift changed
            isHiringGoalChanged(binding?.viewHiringGoal?.getVVOThresholdsOutput()) -> true // hiring goal changed
            isJobDataPackageChanged(binding?.viewAdditionalDetails?.getJobDataPackage()) -> true // answers changed
            else -> false
        }
    }

    /**
     * When the original job has no shifts, the rule passes. Otherwise at least one shift in the
     * view must be enabled. After apply, job.shifts holds the view's list.
     */
    private fun isHaveAtLeastOneShift(): Boolean {
        var isHaveOneShiftEnable = false
        when (job?.shifts.isNullOrEmpty()) {
            true -> isHaveOneShiftEnable = true // don't have shift -> enable
            else -> isHaveOneShiftEnable = binding?.viewShifts?.shift?.any { it.isEnabled.isTrue } == true
        }
        return isHaveOneShiftEnable
    }

    /**
     * Both lists are compared as JSON text, ignoring case. A null or empty list from the view
     * counts as unchanged.
     */
    private fun isShiftChanged(shifts: List<Shifts>?): Boolean {
        if (shifts.isNullOrEmpty() == false) {
            return JsonUtil.convertListToJSONArray(job?.shifts).toString().equals(JsonUtil.convertListToJSONArray(shifts).toString(), true) == false
        }
        return false
    }

    /**
     * The view's threshold plus its metThreshold is compared with the stored threshold. A stored 8
     * against a view value of 5 with met 3 gives 8, so it is unchanged.
     */
    private fun isHiringGoalChanged(cVOThresholdsOutput: CVOThresholdsOutput?): Boolean {
        if (cVOThresholdsOutput != null) {
            val currentValue = job?.cVOThresholdsOutput?.threshold
            val newValue = cVOThresholdsOutput?.threshold?.plus(cVOThresholdsOutput.metThreshold ?: 0)
            return (currentValue != newValue)
        }
        return false
    }

    /**
     * Items are compared by index through equal. A missing counterpart is compared with null, and
     * extra items in the new package are not checked. A null original package always gives false.
     */
    private fun isJobDataPackageChanged(jobDataPackage: JobDataPackage?): Boolean {
        originJobDataPackage?.jobDataItems?.forEachIndexed { index, jobDataItem ->
            if (jobDataItem.equal(jobDataPackage?.jobDataItems?.getOrNull(index)) == false) {
                return true
            }
        }
        return false
    }
}
