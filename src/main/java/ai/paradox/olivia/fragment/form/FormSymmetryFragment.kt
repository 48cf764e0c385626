/*
 * Runs a paged question-and-answer dialog for a candidate's form in one of two modes. In form mode
 * (action get_form_question_set) it loads question sets from the server by form id. In flow mode
 * (action get_flow_question_set) it starts from personal info parsed locally, then walks a
 * server-supplied list of flows. The Next and Back buttons call formQuestionSet, which either
 * moves to an already-loaded Symmetry or works out the next question-set id from the current RADIO
 * answer, posts the collected answers and shows the response. updateSymmetryView rebuilds the
 * list, and the adapter callback writes each selection back into symmetry.candidateAnswer.
 * symmetry, symmetries, lastQuestionID, currentFlow and flows are shared mutable state read and
 * written by all of these methods.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.FormSymmetryAdapter
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentFormSymmetryBinding
import ai.paradox.olivia.fragment.base.BaseFullCenterDialogBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.formllx.retrievetax.Flow
import ai.paradox.olivia.model.formllx.symmetry.Answer
import ai.paradox.olivia.model.formllx.symmetry.CandidateAnswer
import ai.paradox.olivia.model.formllx.symmetry.Question
import ai.paradox.olivia.model.formllx.symmetry.Symmetry
import ai.paradox.olivia.utils.AppParams.Direction
import ai.paradox.olivia.utils.CandidateUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateExperienceViewModel
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap
import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.regex.Pattern

/**
 * Shown as a full-screen centered dialog. The footer button label (next, review, finish_sign)
 * doubles as the state that decides what Next and Back do.
 */
class FormSymmetryFragment : BaseFullCenterDialogBindingFragment<FragmentFormSymmetryBinding>() {
    /**
     * Resolved lazily through Koin's viewModel delegate. Each network call below goes through it,
     * and its LiveData is observed with this fragment as lifecycle owner, so results arrive only
     * while the fragment's lifecycle is active.
     */
    private val candidateExperienceViewModel by viewModel<CandidateExperienceViewModel>()
    /**
     * Set from outside through setFormSymmetryListener. In this class it is only notified through
     * doneFlowQuestion, after the last flow ends.
     */
    private var mFormSymmetryListener: FormSymmetryListener? = null
    /**
     * Replaced by a new adapter on every updateSymmetryView call rather than updated in place.
     */
    private var formSymmetryAdapter: FormSymmetryAdapter? = null

    private var jobAppId: Long = 0
    private var jobAppItemId: Long = 0
    /**
     * Starts from the LAST_QUESTION_ID argument. It becomes symmetry.id when stepping through
     * cached sets, and a nextQuestionSetId or a flow's initialQuestionSetId when a request is
     * needed. It is sent as next_question_set_id and stamped as questionSetId on newly created
     * answers.
     */
    private var lastQuestionID: String = "" // keep last question ID refer to next question when move to next question
    /**
     * Raw JSON text. In retrieve mode CandidateUtil turns it into the first symmetries, and
     * personalInfoList turns it into read-only preview rows.
     */
    private var personalInfo: String = ""
    /**
     * Fixed once in init and never changed afterwards. It selects both the endpoint and the
     * request shape, and is sent as the request's action field.
     */
    private var action: String = ""
    private var formId: String = ""
    /**
     * Only the multi-mapping branch of formQuestionSet writes it. While it is false,
     * formQuestionSet returns before sending any request. isEndFlow uses a local variable of the
     * same name, not this field.
     */
    private var hasMoreQuestions: Boolean = true
    /**
     * True when started to retrieve tax forms. createSymmetryTaxForms clears it once the flow list
     * arrives, so from then on the fragment runs as a normal flow.
     */
    private var isRetrieve: Boolean = false
    /**
     * Set by the adapter callbacks after an answer change. While it is true, Next and Back skip
     * cached neighbours and take the request path, because the new answer may lead down a
     * different branch. formQuestionSet resets it after its navigation step.
     */
    private var isReload: Boolean = false
    /**
     * Found by indexOf in flows. When it is null, indexOf returns -1, so the "next" index computes
     * as 0, the first flow.
     */
    private var currentFlow: Flow? = null
    /**
     * Filled only by createSymmetryTaxForms; empty in form mode.
     */
    private var flows: List<Flow> = ArrayList()
    private var itemId: Long = 0

    /**
     * Question sets already loaded, in display order. The position of symmetry in this list drives
     * cached Back and Next. Form mode keeps one entry per id, sorted by id. Flow mode appends
     * every response.
     */
    private var symmetries: MutableList<Symmetry> = ArrayList()


    /**
     * What the adapter renders: note pseudo-questions first, then the real questions of symmetry.
     * It is rebuilt on every move and passed to the adapter as the same list object.
     */
    private var currentQuestions: MutableList<Question> = ArrayList()
    /**
     * The set on screen. Its candidateAnswer list gathers answers across sets and is what the
     * requests and the preview read.
     */
    private var symmetry: Symmetry? = null


    companion object {

        private const val TAG = "FormSymmetryFragment"

        /**
         * Bundle keys written by newInstance and read back in onCreate.
         */
        private const val JOB_APP_ID = "JOB_APP_ID"
        private const val JOB_APP_ITEM_ID = "JOB_APP_ITEM_ID"
        private const val LAST_QUESTION_ID = "LAST_QUESTION_ID"
        private const val PERSONAL_INFO = "PERSONAL_INFO"
        private const val FORM_ID = "FORM_ID"
        private const val IS_RETRIEVE = "IS_RETRIEVE"
        private const val ITEM_ID = "ITEM_ID"

        fun newInstance() = FormSymmetryFragment()

        /**
         * Null ids are stored as 0. isShowRetrieve is stored under IS_RETRIEVE and becomes
         * isRetrieve.
         */
        fun newInstance(
            itemId: Long?, idForm: String, lastQuestionId: String,
            jobAppId: Long?, jobAppItemId: Long?, personalInfo: String, isShowRetrieve: Boolean
        ): FormSymmetryFragment {
            val args = Bundle()
            args.putLong(ITEM_ID, itemId ?: 0)
            args.putString(FORM_ID, idForm)
            args.putString(LAST_QUESTION_ID, lastQuestionId)
            args.putLong(JOB_APP_ID, jobAppId ?: 0)
            args.putLong(JOB_APP_ITEM_ID, jobAppItemId ?: 0)
            args.putString(PERSONAL_INFO, personalInfo)
            args.putBoolean(IS_RETRIEVE, isShowRetrieve)
            val fragment = FormSymmetryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding() = FragmentFormSymmetryBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key is read only when present, so a fragment built with the no-argument newInstance
        // keeps the field defaults.
        arguments?.let { bundle ->
            if (bundle.containsKey(JOB_APP_ID)) {
                jobAppId = bundle.getLong(JOB_APP_ID)
            }
            if (bundle.containsKey(JOB_APP_ITEM_ID)) {
                jobAppItemId = bundle.getLong(JOB_APP_ITEM_ID)
            }
            if (bundle.containsKey(FORM_ID)) {
                formId = bundle.getString(FORM_ID) ?: ""
            }
            if (bundle.containsKey(LAST_QUESTION_ID)) {
                lastQuestionID = bundle.getString(LAST_QUESTION_ID) ?: ""
            }
            if (bundle.containsKey(PERSONAL_INFO)) {
                personalInfo = bundle.getString(PERSONAL_INFO) ?: ""
            }
            if (bundle.containsKey(IS_RETRIEVE)) {
                isRetrieve = bundle.getBoolean(IS_RETRIEVE)
            }
            if (bundle.containsKey(ITEM_ID)) {
                itemId = bundle.getLong(ITEM_ID)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, FormSymmetryFragment::class.java.simpleName)
        // The root view must be focusable and hold focus to receive key events. Without this the
        // hardware back key would bypass the close handler.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener when (keyCode) {
                // Back is consumed on both key down and key up, but the close button is clicked
                // only on ACTION_UP, so one press triggers exactly one close.
                KeyEvent.KEYCODE_BACK -> {
                    if (event.action == KeyEvent.ACTION_UP)
                        binding?.layoutFormSymmetryHeader?.imgActionBarClose?.performClick()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Needs currentLeadID from preferences and a non-empty formId; otherwise it returns without
     * showing loading. The response observer only checks for the symmetry_blank_form key, and any
     * exception there is logged.
     */
    private fun getSymmetryBlankForm() {
        val candidateID = preferences()?.currentLeadID ?: return
        if (!StringUtils.isNotEmpty(formId)) return
        showLoading()
        val bodyRequest = HashMap<String, Any>()
        bodyRequest["candidate_id"] = candidateID
        bodyRequest["form_id"] = formId
        candidateExperienceViewModel.getSymmetryBlankForm(bodyRequest)
            ?.observe(this, Observer { blankFormResult ->
                if (isAdded) {
                    try {
                        if (!blankFormResult.has("symmetry_blank_form")) return@Observer
                    } catch (ex: Exception) {
                        DebugLog.d(TAG, ex.message ?: "")
                    }
                }

            })
    }

    /**
     * Reads state from the footer label instead of a flag. For example, if the button shows the
     * localized review text when Next is tapped, the next response opens the preview.
     */
    private fun isReviewClick(): Boolean {
        val textReview = string(context, R.string.review)
        return binding?.layoutFormSymmetryAction?.tvFooterCEMFilterApply?.text?.toString() == textReview
    }

    /**
     * Returns false when navigation is missing. Otherwise it is true only outside flow mode and
     * when navigation.isMoreQuestion reports nothing further for the RADIO answers whose
     * questionSetId equals lastQuestionID (compared ignoring case).
     */
    private fun isReview(): Boolean {
        val navigation = symmetry?.navigation ?: return false
        val list = symmetry?.candidateAnswer
            ?.filter { it.answerObject?.type.equals("RADIO", true) }
            ?.filter { it.questionSetId.equals(lastQuestionID, true) }
        return !navigation.isMoreQuestion(list) && !isGetFlowQuestion()
    }

    /**
     * Same label comparison as isReviewClick, against the localized finish_sign text.
     */
    private fun isFinishAndSign(): Boolean {
        val text = string(context, R.string.finish_sign)
        return binding?.layoutFormSymmetryAction?.tvFooterCEMFilterApply?.text?.toString() == text
    }

    fun showLoading() {
        mainActivity()?.showLoading()
    }

    /**
     * The footer's cancel button starts hidden and is shown later by updateSymmetryView when not
     * on the first set.
     */
    override fun init() {
        binding?.layoutFormSymmetryAction?.tvFooterCEMFilterCancel?.visibility = View.GONE
        binding?.layoutFormSymmetryHeader?.imgActionBarClose?.setImageResource(R.drawable.remove)
        binding?.layoutFormSymmetryHeader?.tvActionBarAction?.visibility = View.GONE
        Util.setVectorForPreLollipopTextView(
            binding?.tvFormSymmetryViewTaxForm, R.drawable.ic_file_document,
            context, Direction.LEFT.ordinal, 10, true, R.color.colorNoChat
        )
        binding?.layoutFormSymmetryAction?.tvFooterCEMFilterApply?.text = string(context, R.string.next)
        binding?.layoutFormSymmetryAction?.tvFooterCEMFilterCancel?.text = string(context, R.string.back)
        // Retrieve mode shows the first locally parsed set with no network call. The flow action
        // is chosen already, so the later createSymmetryTaxForms step continues in flow mode.
        if (isRetrieve) {
            action = "get_flow_question_set"
            symmetries = CandidateUtil.personalInfoListRetrieve(context, personalInfo).toMutableList()
            symmetry = symmetries.firstOrNull()
            currentQuestions.addAll(symmetry?.questions ?: ArrayList())
            updateSymmetryView(isBack = false, isReview = false)
            binding?.layoutFormSymmetryHeader?.tvActionBarTabHireTitle?.text =
                string(context, R.string.retrieve_tax_forms)

        } else {
            // Form mode passes isNext = null, so formQuestionSet skips navigation and requests the
            // set named by the LAST_QUESTION_ID argument.
            action = "get_form_question_set"
            formQuestionSet(null, null, "get_form_question_set")
            binding?.layoutFormSymmetryHeader?.tvActionBarTabHireTitle?.text =
                string(context, R.string.fill_out_form) + " $formId"
        }
    }

    private val viewTaxFormClickListener = View.OnClickListener {
        getSymmetryBlankForm()
    }

    /**
     * Wires the four tap targets. The hardware back key reaches closeClickListener through the key
     * listener set in onResume.
     */
    override fun onclickListener() {
        binding?.tvFormSymmetryViewTaxForm?.setOnClickListener(viewTaxFormClickListener)
        binding?.layoutFormSymmetryAction?.tvFooterCEMFilterApply?.setOnClickListener(nextQuestionClickListener)
        binding?.layoutFormSymmetryAction?.tvFooterCEMFilterCancel?.setOnClickListener(backQuestionClickListener)
        binding?.layoutFormSymmetryHeader?.imgActionBarClose?.setOnClickListener(closeClickListener)
    }

    /**
     * Case-insensitive comparison, so "GET_FLOW_QUESTION_SET" would also count as flow mode.
     */
    private fun isGetFlowQuestion() = action.equals("get_flow_question_set", true)

    /**
     * Sets isError on each required question that has an id. A missing answer is treated as an
     * empty string. Questions that are not required keep whatever isError they already had.
     */
    private fun inValidationField(): Boolean {
        currentQuestions.forEach {
            if (StringUtils.isNotEmpty(it.id)) {
                val answer = symmetry?.getAnswerByQuestionID(it.id)
                if (it.isRequire()) {
                    // With a regex, a multi-select checkbox only needs a non-empty JSON array; the
                    // regex is not applied to it. Any other question must match the whole regex,
                    // ignoring case. For example, pattern ^[0-9]{5}$ against "1234" fails, so
                    // isError is true.
                    if (StringUtils.isNotEmpty(it.validationRegex)) {
                        if (it.isMultiSelectCheckbox()) {
                            val value = answer?.answerObject?.valueText ?: ""
                            val array = JsonUtil.convertStringToJsonArray(value)
                            val size = array?.size() ?: 0
                            it.isError = size <= 0
                        } else {
                            val regex = it.validationRegex ?: ""
                            val result: Pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
                            val value = answer?.answerObject?.valueText ?: ""
                            it.isError = !result.matcher(value).matches()
                        }
                    } else {
                        // Without a regex, a multi-select counts as empty when its text is blank
                        // or exactly "[]". Any other question relies on hasValueAnswer.
                        if (it.isMultiSelectCheckbox()) {
                            val value = answer?.answerObject?.valueText ?: ""
                            it.isError = StringUtils.isEmpty(value) || value == "[]"
                        } else {
                            it.isError = answer?.hasValueAnswer() != true
                        }
                    }
                }
            }
        }
        // Also counts flags left set by earlier renders of the same question objects.
        return currentQuestions.any { it.isError }
    }

    /**
     * isNext = null means no navigation step (the first load, or after flows arrive). true means
     * Next, and false means Back. The method first tries a cached neighbour in symmetries. Failing
     * that, it decides lastQuestionID, then posts the answers and shows the response. questionID
     * is only used on Back, to jump straight to a set chosen from the preview.
     */
    private fun formQuestionSet(isNext: Boolean?, questionID: String?, action: String) {
        val candidate = InternalStorage.getCandidateDetail(context)
        val candidateID = candidate?.longId ?: 0L

        // Evaluated before navigation changes symmetry or currentFlow, so it describes the set
        // being left. The response observer uses it to decide whether to close instead of showing
        // a new set.
        val isEndFlow = if (isEndFlow()) 1 else 0



        // A labelled run block, so return@attachQuestion leaves the whole body early from any
        // branch.
        run attachQuestion@{
            // indexOf relies on equals. If symmetry is not in the list the result is -1, and Next
            // then targets index 0.
            val indexSymmetry = symmetries.indexOf(symmetry)
            isNext?.let { isNext ->
                when (isNext) {
                    true -> { // go to next Question
                        // Re-renders so the adapter can display the new isError flags, and stays
                        // on the current set.
                        if (inValidationField()) {
                            updateSymmetryView(isBack = true, isReview = false)
                            return@attachQuestion
                        }

                        val indexNext = indexSymmetry + 1
                        // A cached next set is shown without a request unless isReload asks for a
                        // fresh one.
                        if (Util.checkPositionInList(indexNext, symmetries) && !isReload) {
                            symmetry = symmetries.get(indexNext)
                            currentQuestions.clear()

                            // Add note question to list show
                            symmetry?.notes?.forEach {
                                val noteQuestion = Question()
                                noteQuestion.htmlType = it.htmlType
                                noteQuestion.questionText = it.text ?: it.optionalLabel
                                currentQuestions.add(noteQuestion)
                            }

                            currentQuestions.addAll(symmetry?.questions ?: ArrayList())
                            lastQuestionID = symmetry?.id ?: ""
                            if (isGetFlowQuestion()) {
                                // In flow mode, currentFlow moves forward together with the cached
                                // set.
                                val indexFlowNext = flows.indexOf(currentFlow) + 1
                                if (Util.checkPositionInList(indexFlowNext, flows)) {
                                    currentFlow = flows[indexFlowNext]
                                }
                            }
                            updateSymmetryView(isBack = !isNext, isReview = false)
                            return@attachQuestion
                        }

                        // The RADIO answers that belong to questions of the current set. Only the
                        // first one steers navigation.
                        val filterAnswer = symmetry?.candidateAnswer
                            ?.filter { it.answerObject?.type.equals("RADIO", true) }
                            ?.filter { answer ->
                                val filter = symmetry?.questions ?: ArrayList()
                                if (filter.any { it.id != null && it.id == answer.questionId }) {
                                    return@filter true;
                                }
                                return@filter false;
                            }

                        val navigationMapping = symmetry?.navigation?.navigationMapping
                        // navigationMappings is a map from answer value to a JSON string. For
                        // example, {"Yes":
                        // "{\"hasMoreQuestions\":\"true\",\"nextQuestionSetId\":\"12\"}"} with
                        // first answer "Yes" sets lastQuestionID to "12", provided Util.isTrue
                        // accepts "true". If no key matches, both fields keep their earlier
                        // values.
                        if (navigationMapping == null) { //multi nextQuestionSetId
                            (symmetry?.navigation?.navigationMappings as? LinkedTreeMap<*, *>)?.forEach { map ->
                                val key = map.component1()?.toString() ?: ""
                                val value = map.component2()?.toString() ?: ""
                                if (filterAnswer != null && filterAnswer.isNotEmpty() && StringUtils.isNotEmpty(filterAnswer[0].questionSetId)) {
                                    // Flow mode matches the key against valueTemp and form mode
                                    // against valueText. Both are compared as exact, case-sensitive
                                    // strings.
                                    val valueAnswer = if (isGetFlowQuestion()) {
                                        filterAnswer[0].answerObject?.valueTemp
                                    } else {
                                        filterAnswer[0].answerObject?.valueText ?: ""
                                    }
                                    if (key.equals(valueAnswer)) {
                                        val jsonObject = JsonUtil.convertStringToJson(value)
                                        try {
                                            if (jsonObject != null && jsonObject.has("hasMoreQuestions")) {
                                                // asString throws on a non-primitive element. The
                                                // catch logs it and leaves the fields as they were.
                                                hasMoreQuestions = Util.isTrue(jsonObject.get("hasMoreQuestions").asString)
                                                if (Util.isTrue(jsonObject.get("hasMoreQuestions").asString) && jsonObject.has("nextQuestionSetId")) {
                                                    lastQuestionID = jsonObject.get("nextQuestionSetId").asString
                                                }
                                            }
                                        } catch (ex: Exception) {
                                            DebugLog.d(TAG, ex.message ?: "")
                                        }
                                    }
                                }
                            }
                        } else { //has only one nextQuestionSetId
                            // With a single mapping, flow mode jumps to the next flow's initial
                            // set when there is one. Otherwise it takes nextQuestionSetId, keeping
                            // the old id when that is null.
                            val indexFlowNext = flows.indexOf(currentFlow) + 1
                            if (isGetFlowQuestion() && Util.checkPositionInList(indexFlowNext, flows)) {
                                lastQuestionID = flows[indexFlowNext].initialQuestionSetId ?: ""
                                currentFlow = flows[indexFlowNext]
                            } else {
                                lastQuestionID = symmetry?.navigation?.navigationMapping?.nextQuestionSetId ?: lastQuestionID
                            }
                        }
                    }
                    false -> { // go to back Question
                        val indexBack = indexSymmetry - 1
                        // Mirrors the Next branch: a cached previous set is shown locally and
                        // currentFlow steps back with it.
                        if (Util.checkPositionInList(indexBack, symmetries) && !isReload) {

                            symmetry = symmetries.get(indexBack)
                            currentQuestions.clear()

                            // Add note question to list show
                            symmetry?.notes?.forEach {
                                val noteQuestion = Question()
                                noteQuestion.htmlType = it.htmlType
                                noteQuestion.questionText = it.text ?: it.optionalLabel
                                currentQuestions.add(noteQuestion)
                            }

                            currentQuestions.addAll(symmetry?.questions ?: ArrayList())
                            lastQuestionID = symmetry?.id ?: ""
                            if (isGetFlowQuestion()) {
                                val indexFlowBack = flows.indexOf(currentFlow) - 1
                                if (Util.checkPositionInList(indexFlowBack, flows)) {
                                    currentFlow = flows[indexFlowBack]
                                }
                            }
                            updateSymmetryView(isBack = !isNext, isReview = false)
                            return@attachQuestion
                        } else if (isGetFlowQuestion()) {
                            val indexFlowBack = flows.indexOf(currentFlow) - 1
                            if (Util.checkPositionInList(indexFlowBack, flows)) {
                                lastQuestionID = flows[indexFlowBack].initialQuestionSetId ?: ""
                                currentFlow = flows[indexFlowBack]
                            }
                        } else if (StringUtils.isEmpty(questionID)) { // question has last answer
                            // The target set comes from the answer that
                            // getBackAnswerByQuestionSetID returns for the current set id. A null
                            // result leaves lastQuestionID unchanged.
                            val backLastQuestion = symmetry?.getBackAnswerByQuestionSetID(symmetry?.id)
                            backLastQuestion?.let {
                                lastQuestionID = backLastQuestion.questionSetId ?: ""
                            }
                        } else {
                            // A set chosen from a preview row is requested directly.
                            lastQuestionID = questionID ?: return@attachQuestion
                        }
                    }
                }
            }
            // Reached by every path that did not return early, so a reload request applies to one
            // call only.
            isReload = false

            // Uses the candidate from InternalStorage, unlike getSymmetryBlankForm, which uses
            // preferences. A missing candidate or an empty id sends nothing.
            if (StringUtils.isNotEmpty(lastQuestionID) && candidateID != 0L) {
                if (!hasMoreQuestions) return@attachQuestion
                showLoading()
                val bodyRequest = HashMap<String, Any>()
                bodyRequest["candidate_id"] = candidateID
                bodyRequest["is_mobile"] = "1"
                bodyRequest["action"] = action
                bodyRequest["job_app_id"] = jobAppId.toString()
                bodyRequest["job_app_task_item_id"] = ""
                bodyRequest["next_question_set_id"] = lastQuestionID
                bodyRequest["get_blank_form"] = 1
                if (isGetFlowQuestion()) {
                    // Filter Answer has Question Flow And Value is Array
                    val filterAnswer = symmetry?.candidateAnswer?.filter { StringUtils.isNotEmpty(it.flowId) } ?: ArrayList()
                    val flowId = currentFlow?.flowId ?: ""
                    bodyRequest["next_flow_id"] = flowId

                    // forms_to_complete_data
                    if (filterAnswer.isNotEmpty()) {
                        val mapFormsToCompleteData = LinkedHashMap<String, List<String>>()
                        filterAnswer.forEach { itAnswer ->
                            try {
                                if (StringUtils.isNotEmpty(itAnswer.flowId)) {
                                    // Parses a JSON-like list by stripping brackets and quotes,
                                    // then splitting on commas and dropping empty parts. For
                                    // example, ["A","B"] becomes [A, B], stored under the answer's
                                    // flowId.
                                    val value = itAnswer.answerObject?.valueText
                                        ?.replace("[", "")
                                        ?.replace("]", "")
                                        ?.replace("\"", "")
                                        ?.split(",")
                                        ?.filter { StringUtils.isNotEmpty(it) }

                                    value?.let { listFormId ->
                                        mapFormsToCompleteData[itAnswer.flowId!!] = listFormId

                                        // When the list is empty, the stripped valueTemp is used
                                        // instead. Either value replaces the answer's answer
                                        // field, and these same objects are sent as
                                        // flow_answer_data.
                                        val formValue = if (listFormId.isEmpty()) {
                                            itAnswer.answerObject?.valueTemp
                                                ?.replace("[", "")
                                                ?.replace("]", "")
                                                ?.replace("\"", "")
                                                ?: ""
                                        } else {
                                            listFormId
                                        }

                                        itAnswer.answer = formValue
                                    }
                                }
                            } catch (ex: Exception) {
                                DebugLog.d(TAG, ex.message ?: "")
                            }


                        }
                        // forms_to_complete_data, flow_answer_data and is_flow_ended are only sent
                        // when at least one answer carries a flowId.
                        bodyRequest["forms_to_complete_data"] = mapFormsToCompleteData

                        // flow_answer_data
                        bodyRequest["flow_answer_data"] = filterAnswer
                        //is_flow_ended
                        bodyRequest["is_flow_ended"] = isEndFlow
                    }
                } else {
                    //filter answer has question type and text
                    val filterAnswer = symmetry?.candidateAnswer?.filter {
                        StringUtils.isNotEmpty(it.formId)
                    } ?: ArrayList()

                    bodyRequest["form_id"] = formId
                    if (filterAnswer.isNotEmpty()) {
                        bodyRequest["form_answer_data"] = filterAnswer
                    }
                }


                // Retrieve mode builds the body but sends nothing. Its sets are all local, and its
                // last Next goes to createSymmetryTaxForms.
                if (isRetrieve) {
                    return@attachQuestion
                } else {
                    val observer = Observer<JsonObject> { formQuestionSetResult ->
                        if (isAdded) {
                            currentQuestions.clear()
                            try {
                                // The whole response is parsed as a Symmetry. On failure symmetry
                                // becomes null and the list shows no questions.
                                symmetry = Gson().fromJson(formQuestionSetResult.toString(), Symmetry::class.java)

                            } catch (e: Exception) {
                                symmetry = null
                                DebugLog.d("ERROR", e.message ?: "")
                            }
                            // Leaving the final set of the last flow closes the screen and
                            // notifies the listener instead of showing the response.
                            if (isEndFlow == 1) {
                                back() // back when done
                                mFormSymmetryListener?.doneFlowQuestion()
                                return@Observer
                            }

                            if (isGetFlowQuestion()) {
                                symmetry?.let { symmetries.add(it) }
                            } else {
                                // Form mode adds a set only when its id is new, then sorts by id,
                                // so cached Back and Next follow id order rather than arrival
                                // order.
                                val filter = symmetries.any { it.id != null && it.id == symmetry?.id }
                                if (!filter) {
                                    symmetry?.let { symmetries.add(it) }
                                    if (symmetries.size > 1) {
                                        symmetries.sortBy { it.id }
                                    }
                                }
                            }

                            // Add note question to list show
                            symmetry?.notes?.forEach {
                                val noteQuestion = Question()
                                noteQuestion.htmlType = it.htmlType
                                noteQuestion.questionText = it.text ?: it.optionalLabel
                                // TABLE notes keep the whole note object so the adapter can render
                                // it.
                                if (it.htmlType?.equals("TABLE", true) == true)
                                    noteQuestion.note = it
                                currentQuestions.add(noteQuestion)
                            }

                            currentQuestions.addAll(symmetry?.questions ?: ArrayList())

                            // Show UI Question
                            val isBack = isNext == false
                            updateSymmetryView(isBack, isReview = isReviewClick())
                        }
                    }

                    if (isGetFlowQuestion()) {
                        candidateExperienceViewModel.flowQuestionSet(bodyRequest)?.observe(this, observer)
                    } else {
                        candidateExperienceViewModel.formQuestionSet(bodyRequest)?.observe(this, observer)
                    }
                }
            }

        }
    }

    /**
     * Example: with three flows and currentFlow at index 2, the last-flow check holds. With no
     * flows and a null currentFlow, -1 equals -1 and it also holds. Only the first RADIO answer of
     * the current set's questions is read. A single mapping uses its hasMoreQuestions. Multiple
     * mappings match their keys against valueText.
     */
    private fun isEndFlow(): Boolean {
        val isLastFlow = flows.indexOf(currentFlow) == (flows.size - 1) // Check is Last Flow is Done
        var hasMoreQuestions = true //default hasMoreQuestions is true

        val filterAnswer = symmetry?.candidateAnswer?.filter {
            it.answerObject?.type?.equals("RADIO", true) ?: (false) && (symmetry?.questions
                ?: ArrayList()).any { itq -> itq.id != null && itq.id == it.questionId }
        }
        if (!filterAnswer.isNullOrEmpty()) {
            val navigationMapping = symmetry?.navigation?.navigationMapping
            if (navigationMapping != null) {
                hasMoreQuestions = Util.isTrue(navigationMapping.hasMoreQuestions)
            } else {
                (symmetry?.navigation?.navigationMappings as? LinkedTreeMap<*, *>)?.forEach { map ->
                    val key = map.component1()?.toString() ?: ""
                    val value = map.component2()?.toString() ?: ""
                    if (StringUtils.isNotEmpty(filterAnswer[0].questionSetId)) {
                        val valueAnswer = filterAnswer[0].answerObject?.valueText ?: ""
                        if (key.equals(valueAnswer)) {
                            val jsonObject = JsonUtil.convertStringToJson(value)
                            try {
                                if (jsonObject != null && jsonObject.has("hasMoreQuestions")) {
                                    hasMoreQuestions = Util.isTrue(jsonObject.get("hasMoreQuestions").asString)
                                }
                            } catch (ex: Exception) {
                                DebugLog.d(TAG, ex.message ?: "")
                            }
                        }
                    }
                }
            }
        }
        // The flow ends only when the mapping explicitly says there are no more questions and this
        // is the last flow. With no matching answer, the local default true keeps it open.
        return hasMoreQuestions != true && isLastFlow
    }

    /**
     * Sent from the finish_sign state with the same value in symmetry_form_id and form_id. Without
     * a stored candidate it returns before showing loading.
     */
    private fun fillPdf() {
        val candidate = InternalStorage.getCandidateDetail(context)
        val candidateID = candidate?.longId ?: 0L
        if (candidateID == 0L) return
        showLoading()
        val bodyRequest = HashMap<String, Any>()
        bodyRequest["candidate_id"] = candidateID
        bodyRequest["is_mobile"] = "1"
        bodyRequest["is_sign_pdf_tax"] = 1
        bodyRequest["job_app_id"] = jobAppId.toString()
        bodyRequest["symmetry_form_id"] = formId
        bodyRequest["form_id"] = formId
        bodyRequest["job_app_task_item_id"] = ""

        val observer = Observer<JsonObject> { fillPDFResult ->
            if (isAdded) {
                try {
                    var pdf: String? = null
                    var taxParameters: String? = null
                    var formLlxId: String? = null

                    // Reads pdf, taxParameters and form when they are present. A wrong element
                    // type throws, and the exception is logged.
                    if (fillPDFResult.has("pdf")) {
                        pdf = fillPDFResult["pdf"].asString
                    }
                    if (fillPDFResult.has("taxParameters")) {
                        taxParameters = fillPDFResult["taxParameters"].toString()
                    }
                    if (fillPDFResult.has("form")) {
                        formLlxId = fillPDFResult["form"].asString
                    }

                } catch (ex: Exception) {
                    DebugLog.d(TAG, ex.message ?: "")
                }

            }
        }
        candidateExperienceViewModel.fillPdf(bodyRequest)?.observe(this, observer)
    }

    /**
     * Builds the tax-form request from retrieve answers by position. Set 0 with exactly 3 answers
     * gives first, middle and last name. Set 1 with exactly 1 answer gives the security number.
     * Set 2 with exactly 5 answers gives the address parts. Any other count leaves those fields
     * out.
     */
    private fun createSymmetryTaxForms() {
        val candidate = InternalStorage.getCandidateDetail(context)
        val candidateID = candidate?.longId ?: 0L
        if (candidateID == 0L) return
        showLoading()
        val bodyRequest = HashMap<String, Any>()
        bodyRequest["candidate_id"] = candidateID
        bodyRequest["is_mobile"] = "1"
        bodyRequest["action"] = "get_tax_forms"
        bodyRequest["job_app_id"] = jobAppId
        bodyRequest["job_app_task_item_id"] = jobAppItemId

        symmetries.forEachIndexed { index, itSymmetry->
            val candidateAnswer = itSymmetry.candidateAnswer ?: ArrayList()
            when(index) {
                0 -> {
                    if (candidateAnswer.size == 3) {
                        bodyRequest["first_name"] = candidateAnswer[0].answerObject?.valueText ?: ""
                        bodyRequest["middle_name"] = candidateAnswer[1].answerObject?.valueText ?: ""
                        bodyRequest["last_name"] = candidateAnswer[2].answerObject?.valueText ?: ""
                    }
                }
                1 -> {
                    if (candidateAnswer.size == 1) {
                        bodyRequest["social_security_number"] = candidateAnswer[0].answerObject?.valueText ?: ""
                    }
                }
                2 -> {
                    if (candidateAnswer.size == 5) {
                        bodyRequest["street_address1"] = candidateAnswer[0].answerObject?.valueText ?: ""
                        bodyRequest["street_address2"] = candidateAnswer[1].answerObject?.valueText ?: ""
                        bodyRequest["city"] = candidateAnswer[2].answerObject?.valueText ?: ""
                        bodyRequest["state"] = candidateAnswer[3].answerObject?.valueText ?: ""
                        bodyRequest["zip_code"] = candidateAnswer[4].answerObject?.valueText ?: ""
                    }
                }
            }
        }

        // On success it leaves retrieve mode, makes the first flow current and starts from its
        // initial set. It clears the collected answers and cached sets, then loads with isNext =
        // null so no navigation step runs.
        val observer = Observer<List<Flow>> { createFormResult ->
            if (isAdded) {
                isRetrieve = false
                flows = createFormResult
                if (flows.isNotEmpty()) {
                    currentFlow = flows[0]
                }

                // Set Last Answer for Next Question
                lastQuestionID = currentFlow?.initialQuestionSetId ?: ""
                symmetry?.candidateAnswer?.clear()
                symmetries.clear()
                formQuestionSet(null, null, action)
            }
        }
        candidateExperienceViewModel.createSymmetryTaxForms(bodyRequest)?.observe(this, observer)
    }

    /**
     * Builds read-only preview rows: a label in questionId, display text in formId, and a null
     * answer. Address rows prefer street_address2 when it is non-empty. For example, address1 "1
     * Main" with address2 "" shows "1 Main". A parse failure returns the rows built before the
     * error.
     */
    private fun personalInfoList(): MutableList<CandidateAnswer> {
        val mutableList = mutableListOf<CandidateAnswer>()
        try {
            val jsonObject = JsonUtil.convertStringToJSONObject(personalInfo)
            jsonObject?.let {
                if (jsonObject.has("first_name") && jsonObject.has("middle_name")) {
                    val answer = CandidateAnswer()
                    answer.questionId = string(context, R.string.first_name_and_middle_name)
                    answer.formId = jsonObject["first_name"].toString() + " " + jsonObject["middle_name"].toString()
                    mutableList.add(answer)
                }
                if (jsonObject.has("last_name")) {
                    val answer = CandidateAnswer()
                    answer.questionId = string(context, R.string.last_name)
                    answer.formId = jsonObject["last_name"].toString()
                    mutableList.add(answer)
                }
                if (jsonObject.has("social_security_number")) {
                    val answer = CandidateAnswer()
                    answer.questionId = string(context, R.string.social_security_number)
                    answer.formId = jsonObject["social_security_number"].toString()
                    mutableList.add(answer)
                }
                if (jsonObject.has("street_address1") || jsonObject.has("street_address2")) {
                    val answer = CandidateAnswer()
                    answer.questionId = string(context, R.string.address)
                    answer.formId = if (StringUtils.isNotEmpty(jsonObject.optString("street_address2")))
                        jsonObject.optString("street_address2") else jsonObject.optString("street_address1")
                    mutableList.add(answer)
                }
                if (jsonObject.has("city") && jsonObject.has("state") && jsonObject.has("zip_code")) {
                    val answer = CandidateAnswer()
                    answer.questionId = string(context, R.string.city_or_town_state_and_zip_code)
                    answer.formId = jsonObject["city"].toString() + " " + jsonObject["state"].toString() +
                            " " + jsonObject["zip_code"].toString()
                    mutableList.add(answer)
                }
            }

        } catch (ex: Exception) {
            DebugLog.d(TAG, ex.message ?: "")
        }
        return mutableList
    }

    /**
     * Flow mode always reports more questions, so its footer shows Next. Form mode returns false
     * only when navigation reports nothing further for the RADIO answers of the lastQuestionID set
     * and the screen is not retrieving.
     */
    private fun isMoreQuestion(): Boolean {
        if (!isGetFlowQuestion()) {
            // Filter and get question to filter type radio and next question id is last question ID(compare)
            val filterAnswer = symmetry?.candidateAnswer
                ?.filter { it.answerObject?.type?.equals("RADIO", true) ?: (false) && it.questionSetId.equals(lastQuestionID, true) }
            val isMore = symmetry?.navigation?.isMoreQuestion(filterAnswer) ?: false

            // Is not more question && not retrieve tax form
            if (!isMore && !isRetrieve)
                return false
        }
        return true
    }

    /**
     * Decides whether Back is hidden. In flow mode that is at or before index 0 of symmetries. In
     * form mode it is when there are no answers, or the first answer belongs to the lastQuestionID
     * set.
     */
    private fun isFirstQuestion(): Boolean {
        if (isGetFlowQuestion()) {
            return symmetries.indexOf(symmetry) <= 0
        }
        val candidateAnswer = symmetry?.candidateAnswer
        return (candidateAnswer.isNullOrEmpty() || candidateAnswer[0].questionSetId == lastQuestionID)
    }

    private fun updateSymmetryView(isBack: Boolean, isReview: Boolean) {
        // Preview is shown only when moving forward with isReview set. Every other call renders
        // the question list.
        if (isReview && !isBack) { // isBack = false come to next question
            binding?.layoutFormSymmetryAction?.tvFooterCEMFilterApply?.text = string(context, R.string.finish_sign)
            binding?.rCVFormSymmetry?.visibility = View.GONE
            binding?.sCVFormSymmetryPreview?.visibility = View.VISIBLE
            binding?.llFormSymmetryPreview?.removeAllViews()

            // Personal info rows come first, then every answer gathered in
            // symmetry.candidateAnswer.
            val listAnswer = personalInfoList()
            symmetry?.candidateAnswer?.let {
                listAnswer.addAll(it)
            }
            listAnswer.forEach { itAnswer ->
                val view = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_form_llx_preview, null)

                val tvFormLLXPreviewName = view?.findViewById<View>(R.id.tvFormLLXPreviewName) as? TextView
                val tvFormLLXPreviewValue = view?.findViewById<View>(R.id.tvFormLLXPreviewValue) as? TextView

                // A non-null answer marks a real answered row. Its name is split from questionId,
                // its value prefers the label over valueText, and it gets an edit icon. Tapping it
                // goes back to that row's set.
                val nameQuestion = if (itAnswer.answer != null) {
                    WordUtils.splitWordFromString(itAnswer.questionId ?: "")
                } else {
                    itAnswer.questionId ?: ""
                }

                tvFormLLXPreviewName?.text = nameQuestion

                val valueQuestion = if (itAnswer.answer != null) {
                    val answer = itAnswer.answerObject
                    if (StringUtils.isNotEmpty(answer?.label)) { // if has label
                        answer?.label
                    } else answer?.valueText
                } else {
                    itAnswer.formId ?: ""
                }
                tvFormLLXPreviewValue?.text = valueQuestion

                Util.setVectorForPreLollipopTextView(tvFormLLXPreviewValue, R.drawable.ic_edit_campaign, context, Direction.RIGHT.ordinal, 10, itAnswer.answer != null, R.color.colorNoChat)

                tvFormLLXPreviewValue?.setOnClickListener {
                    if (itAnswer.answer != null) {
                        formQuestionSet(false, itAnswer.questionSetId, action)
                    }
                }

                ViewUtil.addView(binding?.llFormSymmetryPreview, view)
            }
        } else {
            binding?.rCVFormSymmetry?.visibility = View.VISIBLE
            binding?.sCVFormSymmetryPreview?.visibility = View.GONE

            // The label set here is what isReviewClick and isFinishAndSign read on the next tap.
            val textNext = if (isMoreQuestion()) R.string.next else R.string.review
            binding?.layoutFormSymmetryAction?.tvFooterCEMFilterApply?.text = string(context, textNext)
            binding?.layoutFormSymmetryAction?.tvFooterCEMFilterCancel?.visibility =
                if (isFirstQuestion()) View.GONE else View.VISIBLE

            // The old adapter is detached first. The new one shares the currentQuestions and
            // candidateAnswer list objects, so later selections update the lists it reads.
            binding?.rCVFormSymmetry?.adapter = null
            formSymmetryAdapter = null
            context?.let {
                val list = currentQuestions
                val listAnswer = symmetry?.candidateAnswer ?: ArrayList()
                formSymmetryAdapter =
                    FormSymmetryAdapter(it, list, listAnswer, isGetFlowQuestion())
                formSymmetryAdapter?.setFormSymmetryListener(object : FormSymmetryAdapter.FormSymmetryListener {
                    // Finds the answer to this question within the current set, or an answer with
                    // no set id while retrieving; the last match wins. It is replaced in place,
                    // otherwise a new one is appended stamped with lastQuestionID and the question
                    // id.
                    override fun itemSelected(answer: Answer, question: Question, isReload: Boolean, isOnlySet: Boolean) {
                        answer?.let {
                            var currentIndex: Int = -1
                            var currentAnswer = CandidateAnswer()
                            val candidateAnswer = symmetry?.candidateAnswer ?: ArrayList()
                            candidateAnswer.forEachIndexed { index, itAnswer ->
                                val filterCurrent = (itAnswer.questionSetId == null && isRetrieve)
                                        || (itAnswer.questionSetId != null && itAnswer.questionSetId == symmetry?.id)
                                if (filterCurrent && itAnswer.questionId != null && itAnswer.questionId == question.id) {
                                    currentIndex = index
                                    currentAnswer = itAnswer
                                }
                            }
                            currentAnswer.answer = answer

                            // set flow_id(next_question_set_id) or formId is selected
                            if (isGetFlowQuestion()) {
                                currentAnswer.flowId = currentFlow?.flowId // set flow_id to send server
                            } else {
                                currentAnswer.formId = formId
                            }
                            if (currentIndex >= 0) {
                                if (Util.checkPositionInList(currentIndex, candidateAnswer)) {
                                    candidateAnswer.removeAt(currentIndex)
                                    candidateAnswer.add(currentIndex, currentAnswer)
                                }
                            } else {
                                currentAnswer.questionSetId = lastQuestionID
                                currentAnswer.questionId = question.id
                                candidateAnswer.add(currentAnswer)
                            }
                            // Assigned back because candidateAnswer may have been a new empty list
                            // when symmetry had none.
                            symmetry?.candidateAnswer = candidateAnswer

                            // isOnlySet stores the answer without a re-render. Otherwise the
                            // reload flag is carried over, so the next Next or Back requests fresh
                            // data.
                            if (!isOnlySet) {
                                this@FormSymmetryFragment.isReload = isReload
                                // isBack is the parameter captured when this adapter was built.
                                updateSymmetryView(isBack = isBack, isReview = false)
                            }

                            // Runs after every selection, so choosing a final RADIO option turns
                            // the footer into Review right away.
                            val textNext = if (isReview()) R.string.review else R.string.next
                            binding?.layoutFormSymmetryAction?.tvFooterCEMFilterApply?.text = string(context, textNext)
                        }
                    }

                    // Marks the next navigation for a fresh request and redraws the current set.
                    override fun reload() {
                        isReload = true
                        updateSymmetryView(isBack = isBack, isReview = false)
                    }
                })
                val layoutManager = WrapContentLinearLayoutManager(it, RecyclerView.VERTICAL, false)
                binding?.rCVFormSymmetry?.layoutManager = layoutManager
                // Clears any view animation on the list, which is redrawn from scratch on every
                // update.
                binding?.rCVFormSymmetry?.animation = null
                binding?.rCVFormSymmetry?.adapter = formSymmetryAdapter
            }

        }
    }

    /**
     * finish_sign calls fillPdf. The last cached set while retrieving calls
     * createSymmetryTaxForms. Anything else goes forward through formQuestionSet.
     */
    private val nextQuestionClickListener = View.OnClickListener {
        if (isFinishAndSign()) fillPdf()
        else {
            if (isRetrieve && symmetries.indexOf(symmetry) == symmetries.size - 1) {
                createSymmetryTaxForms()
            }
            else formQuestionSet(true, null, action)
        }
    }

    private val backQuestionClickListener = View.OnClickListener {
        // Leaving the preview only swaps views back and restores the Review label. No request is
        // made.
        if (isFinishAndSign()) {
            binding?.rCVFormSymmetry?.visibility = View.VISIBLE
            binding?.sCVFormSymmetryPreview?.visibility = View.GONE
            binding?.layoutFormSymmetryAction?.tvFooterCEMFilterApply?.text = string(context, R.string.review)
        } else formQuestionSet(false, null, action)
    }

    /**
     * Each pattern is anchored at both ends. NAME needs at least one character and MIDDLE allows
     * zero or one letter. SSN accepts 3-2-4 digits with dashes or nine plain digits. ZIPCODE
     * accepts five digits, 5-4 with a dash, or nine plain digits. STATE accepts only the listed
     * codes or FEDERAL.
     */
    enum class Regex(val value: String) {
        NAME("^[A-Za-z.\\'\\- \\xC0-\\xD6\\xD8-\\xF6\\xF8-\\xFF]{1,}\$"),
        MIDDLE("^[A-Za-z\\xC0-\\xD6\\xD8-\\xF6\\xF8-\\xFF]{0,1}\$"),
        SSN("^[0-9]{3}-[0-9]{2}-[0-9]{4}\$|^[0-9]{9}\$"),
        ADDRESS("^[A-Za-z0-9#,.&\\'\\- \\xC0-\\xD6\\xD8-\\xF6\\xF8-\\xFF]+\$"),
        CITY("^[A-Za-z.&\\'\\- \\xC0-\\xD6\\xD8-\\xF6\\xF8-\\xFF]+\$"),
        STATE("^(FEDERAL|AL|AK|AZ|AR|AS|CA|CO|CT|DE|DC|FM|FL|GA|GU|HI|ID|IL|IN|IA|KS|KY|LA|ME|MH|MD|MA|MI|MN|MS|MO|MT|NE|NV|NH|NJ|NM|NY|NC|ND|MP|OH|OK|OR|PW|PA|PR|RI|SC|SD|TN|TX|UT|VT|VA|VI|WA|WV|WI|WY)\$"),
        ZIPCODE("^[0-9]{5}\$|^[0-9]{5}-[0-9]{4}\$|^[0-9]{9}\$")
    }


    fun setFormSymmetryListener(formSymmetryListener: FormSymmetryListener?) {
        mFormSymmetryListener = formSymmetryListener
    }

    /**
     * Form mode asks for confirmation before leaving, while flow mode closes at once. The hardware
     * back key also arrives here.
     */
    private val closeClickListener = View.OnClickListener {
        if (!isGetFlowQuestion()) {
            showDialogConfirmSymmetry()
        } else {
            back()
        }
    }

    /**
     * On a tablet the dialog fragment is dismissed through FragmentUtil; otherwise the activity's
     * back press handles it.
     */
    private fun back() {
        if (isTablet()) {
            FragmentUtil.dismiss(this)
        } else {
            activity?.backPressed()
        }
    }

    private fun showDialogConfirmSymmetry() {
        // The message joins two strings with an HTML line break and names the form id in the
        // title.
        val fragment = ConfirmDialogNotSaveFragment.newInstance(
            string(context, R.string.form) + " $formId " + string(context, R.string.not_completed),
            string(context, R.string.are_you_sure_you_want_to_leave_this_screen) + "<br/>" + string(context, R.string.completing_this_form_is_required_to_move_forward_we_ve_saved_your_changes_and_you_can_complete_it_at_a_later_time_if_needed),
            string(context, R.string.exit_form),
            string(context, R.string.continue_form)
        )
        // Only actionNo closes the screen; actionYes does nothing here.
        fragment.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {

            }

            override fun actionNo() {
                back()
            }
        })
        activity?.supportFragmentManager?.let { fragment.show(it, "") }
    }

    /**
     * Callbacks to the host. Here only doneFlowQuestion is invoked, after the last flow ends.
     */
    interface FormSymmetryListener {
        fun doneSubmitPdf(jsonObject: JsonObject, itemId: Long, fileName: String, symmetryFormId: String)

        fun doneFlowQuestion()

    }
}
