/*
 * Builds the hiring-goal section of a job screen, which shows how many candidates have reached a
 * stage against the goal and lets the user edit the goal inside a sentence with an inline number
 * field. updateView stores the job, builds the status text through setTextThreshold, creates a new
 * number field, fills it and lays out the sentence in flHiringGoal. checkErrorHiringGoal checks
 * that field against 1..1000 and opens the editor on error. getCandidateGoalNumber and
 * getVVOThresholdsOutput read the field back, so updateView must run first, because the field
 * stays null until then.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.CustomTextWatcher
import ai.paradox.olivia.custom.EditTextCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.databinding.LayoutEditHiringGoalBinding
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.jobs.CVOThresholdsOutput
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText

import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Expandable job section for viewing and editing the hiring goal threshold.
 */
class EditHiringGoalView(context: Context, attrs: AttributeSet) :
    CustomJobExpandView<LayoutEditHiringGoalBinding>(
        R.string.hiring_goal,
        R.drawable.ic_hiring_goal,
        R.string.set_the_number_of_candidates_you_need, context, attrs
    ) {

    /**
     * Set from job.isPosted in updateView before setTextThreshold runs, which reads it to choose
     * between stageStatusName and defaultStageStatusName.
     */
    private var isPosted: Boolean = false
    /**
     * HTML status sentence. Only the non-zero branch of setTextThreshold writes it, so otherwise
     * it keeps its earlier value.
     */
    private var textDesHiringGoal: String = ""
    /**
     * Written on every setTextThreshold call that has thresholds. updateView falls back to
     * building the same text itself when it is blank.
     */
    private var secondTextCandidateReached: String = ""
    /**
     * Recreated on each updateView call, so earlier text and listeners don't carry over.
     * setEditHiringGoal places it inside the sentence.
     */
    private var edtCandidateGoalNumber: EditText? = null
    /**
     * Captured before setTextThreshold may zero the threshold, so the "met / goal" label shows the
     * earlier value. It becomes the text "null" when the job or threshold is missing.
     */
    private var currentThreshold: String = ""

    override fun getChildVBinding(): LayoutEditHiringGoalBinding {
        return LayoutEditHiringGoalBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * Tapping the edit row switches the section from summary to edit mode.
     */
    override fun initListener() {
        super.initListener()
        childBinding?.lnEdit?.onClick {
            openEditView()
        }
    }

    /**
     * Order matters: isPosted and currentThreshold are set before setTextThreshold, and
     * setTextThreshold runs before the sentence is built, because it fills
     * secondTextCandidateReached and textDesHiringGoal.
     */
    fun updateView(job: Job?, isUpdate: Boolean) {
        this.job = job
        currentThreshold = (job?.cVOThresholdsOutput?.threshold).toString()
        isPosted = Util.isTrue(job?.isPosted)
        edtCandidateGoalNumber = EditTextCustomView(context)
        setTextThreshold(job, isUpdate)

        job?.cVOThresholdsOutput?.let { cvoThresholdsOutput ->

            edtCandidateGoalNumber?.let { edt ->
                edt.setBackgroundResource(R.drawable.bg_border_color_ededed_radius_4)
                edt.hint = edt.context.string(R.string.ex_6)
                edt.textSize = 13f
                edt.maxLines = 1
                edt.isSingleLine = true
                edt.ellipsize = TextUtils.TruncateAt.END
                edt.inputType = InputType.TYPE_CLASS_NUMBER
                edt.gravity = Gravity.CENTER
                edt.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                edt.minWidth = 120
                edt.maxWidth = 250
                edt.setTextColor(edt.context.color(R.color.colorText))
                edt.setHintTextColor(edt.context.color(R.color.colorNoChat))
                edt.setPadding(15, 20, 15, 20)
                // For an unlimited goal the field is prefilled with defaultThreshold. For example,
                // 5 gives "5", while 0 leaves it empty so the hint shows.
                if (job.isUnlimitedThreshold()) {
                    val intThreshold = job.cVOThresholdsOutput?.defaultThreshold ?: -1
                    val textBtn = if (intThreshold == 0) "" else job.cVOThresholdsOutput?.defaultThreshold.toString()
                    edt.setText(textBtn)
                } else {
                    // A zero goal leaves the field empty so the hint is shown instead of "0".
                    if (currentThreshold.toIntSafe() != 0) {
                        edt.setText(cvoThresholdsOutput.getTextThreshold(isPosted))
                    }
                }
                // Every edit notifies checkJobChanged, if it is set, so the screen can track
                // unsaved changes.
                edt.addTextChangedListener(object : CustomTextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        checkJobChanged?.onJobChanged()
                    }
                })

                // On losing focus the cursor moves to the start, so a long value that is
                // ellipsized at the end shows its first digits.
                edt.setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        edt.setSelectionSafe(0)
                    }
                }
            }

            val firstLineText = context.string(R.string.job_will_close_after)

            val secondLineText = if (secondTextCandidateReached.isBlank()) {
                context.string(R.string.candidates_reach_type)
                    .formatString(job.cVOThresholdsOutput?.defaultStageStatusName)
            } else {
                secondTextCandidateReached
            }

            setEditHiringGoal(firstLineText, secondLineText)

            // For example, metThreshold 3 and threshold 10 give "3 / 10".
            childBinding?.tvCandidateThreshold?.text = "${cvoThresholdsOutput.metThreshold} / $currentThreshold"
            childBinding?.tvHiringGoal?.text =
                "${job.cVOThresholdsOutput?.stageStatusName} ${context.string(R.string.candidates)}"
            childBinding?.tvCurrentCandidateThreshold?.text = WordUtils.fromHtml(textDesHiringGoal)
        }

        // Visibility changes only when isShowNumberCandidate is non-null. A null value leaves both
        // views as they were.
        job?.cVOThresholdsOutput?.let {
            it.isShowNumberCandidate?.let { value ->
                childBinding?.tvCurrentCandidateThreshold?.setVisible(value)
                childBinding?.viewLine?.setVisible(value)
            }
        }
    }

    /**
     * Hides the summary and the edit row, then animates the editor open.
     */
    private fun openEditView() {
        childBinding?.lnEdit?.gone()
        childBinding?.ctlHiringGoalThreshold?.gone()
        EffectUtil.expand(childBinding?.lnEditHiringGoal)
    }

    /**
     * Each word gets its own view followed by a space, so the container lays the words out one at
     * a time.
     */
    private fun getSplitTextView(text: String): TextViewCustomView? {
        return context?.let {
            TextViewCustomView(it).apply {
                this.setPadding(0, 17, 0, 0)
                this.setTextColor(this.context.color(R.color.colorText))
                this.maxLines = 1
                this.text = "$text "
            }
        }
    }

    /**
     * Rebuilds the sentence as first-text words, the number field, a space view, then second-text
     * words. For example, a first text of "a b c" yields three views. removeAllViews comes first
     * because updateView can run repeatedly and would otherwise append a second copy.
     */
    private fun setEditHiringGoal(firstText: String, secondText: String) {
        val firstViews = firstText.split(" ").mapNotNull { getSplitTextView(it) }
        val view = TextViewCustomView(context).also {
            it.text = " "
        }
        val secondViews = secondText.split(" ").mapNotNull { getSplitTextView(it) }

        childBinding?.flHiringGoal?.removeAllViews()
        listOf(
            firstViews,
            listOf(edtCandidateGoalNumber), listOf(view),
            secondViews
        ).flatten()
            .forEach { view ->
                childBinding?.flHiringGoal?.addView(view)
            }
    }

    /**
     * For a posted job that has not reached its goal, the remaining count is threshold minus met
     * (10 − 3 = 7). Otherwise defaultThreshold is used. Since && binds tighter than ||, the zero
     * branch is taken when the call is not an update and defaultThreshold is 0, or when the
     * computed value is 0. That branch writes isEditHiringGoal and threshold = 0 directly on the
     * job's thresholds object.
     */
    private fun setTextThreshold(job: Job?, isUpdate: Boolean) {
        job?.cVOThresholdsOutput?.let {

            val defaultThreshold: Int? = if (!job.isReached() && job.isPosted.isTrue()) {
                currentThreshold.toIntSafe() - (it.metThreshold ?: 0)
            } else it.defaultThreshold

            if (!isUpdate && it.defaultThreshold == 0 || defaultThreshold == 0) {
                it.isEditHiringGoal = true
                it.threshold = 0
            } else {
                val firstText = context.string(R.string.currently_strongnumberstrong_candidates_have_reached_type_status)
                val thresholdMet = WordUtils.addStrongText(it.metThreshold.toString())
                val statusName = if (isPosted) job.cVOThresholdsOutput?.stageStatusName else job.cVOThresholdsOutput?.defaultStageStatusName
                textDesHiringGoal = firstText.formatString(thresholdMet, statusName)
                it.isShowNumberCandidate = true
            }

            secondTextCandidateReached = context.string(R.string.candidates_reach_type).formatString(
                if (isPosted) {
                    job.cVOThresholdsOutput?.stageStatusName
                } else {
                    job.cVOThresholdsOutput?.defaultStageStatusName
                }
            )

        }
    }

    /**
     * Returns true on error. Blank text gives the required-field message. Otherwise the trimmed
     * text must parse into 1..1000, so "0" or "1001" fails and "250" passes. On error it shows the
     * message, marks the field red, expands the section and opens the editor. On success it
     * restores the normal background and hides the error row.
     */
    fun checkErrorHiringGoal(): Boolean {
        val errorMessage = edtCandidateGoalNumber?.text?.toString().let {
            if (it != null && it.isBlank()) R.string.hiring_goal_is_a_required_field
            else {
                if (NumberUtil.convertIntSafe(
                        edtCandidateGoalNumber?.text?.toString()?.trim()
                    ) in 1..1000
                ) null
                else R.string.required_value_between_1_and_1000
            }
        }
        val isError = errorMessage?.let {
            childBinding?.llHiringGoalError?.tvErrorMessage?.text = context.string(it)
            edtCandidateGoalNumber?.setBackgroundResource(R.drawable.bg_error_item)
            childBinding?.llHiringGoalError?.llErrorView?.visible()
            expand()
            openEditView()
            true
        } ?: run {
            edtCandidateGoalNumber?.setBackgroundResource(R.drawable.bg_border_color_ededed_radius_4)
            childBinding?.llHiringGoalError?.llErrorView?.gone()
            false
        }


        return isError
    }

    /**
     * Parses the trimmed field without a range check, so checkErrorHiringGoal should pass before
     * this value is used.
     */
    fun getCandidateGoalNumber(): Int {
        return NumberUtil.convertIntSafe(edtCandidateGoalNumber?.text?.toString()?.trim())
    }

    /**
     * Copies the job's thresholds by a JSON round trip, because Gson builds a new object and the
     * job's own object stays untouched. toJson output is parsed directly when it is a JsonElement
     * and through its string otherwise. A parse failure is logged and yields null. Only threshold
     * is then replaced with the untrimmed field text, passing 0 to toIntSafe.
     */
    fun getVVOThresholdsOutput(): CVOThresholdsOutput? {
        return job?.cVOThresholdsOutput?.let {
            val json: Any? = it.toJson()
            val data =
                if (json != null) {
                    try {
                        if (json is JsonElement) {
                            Gson().fromJson(json, CVOThresholdsOutput::class.java)
                        } else {
                            Gson().fromJson(json.toString(), CVOThresholdsOutput::class.java)
                        }
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }
                } else {
                    null
                }
            data?.let { model ->
                model.threshold = edtCandidateGoalNumber?.text?.toString()?.toIntSafe(0)
                model
            }
        }
    }

}
