/*
 * Loads a candidate's form for one step, shows its tasks in a list, keeps section and item
 * visibility in line with answer-based conditions, polls I-9 assessment status, and submits
 * changed answers. init creates the adapter and calls getUserFormNextSteps, whose reply sets
 * formId and isSubmitted before initFormData fetches the form. setFormData then flattens the
 * tasks, snapshots each answer as its origin value and runs a first condition pass, and
 * checkI9FormData reports success to the host. While resumed, EventBus events re-run the
 * conditions for a changed task or item, or start a submit for this page. A submit compares
 * current values with the origin snapshot, and changeReset makes the submitted values the new
 * baseline.
 */
package ai.paradox.olivia.fragment.form.nextStep

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.userForm.TaskUserFormAdapter
import ai.paradox.olivia.common.enums.Form
import ai.paradox.olivia.common.enums.SendFormPager
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.showSnackBar
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentUserFormBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.form.nextStep.listener.SendFormCallBack
import ai.paradox.olivia.fragment.form.nextStep.view.base.BaseUserFormView
import ai.paradox.olivia.model.form.user.AssessmentData
import ai.paradox.olivia.model.form.user.UserFormNextStepResponse
import ai.paradox.olivia.model.form.user.condition.ConditionData
import ai.paradox.olivia.model.formllx.InitCandidateExp
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.model.formllx.Task
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CandidateExperienceViewModel
import ai.paradox.olivia.viewmodel.FormExperienceViewModel

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.viewmodel.ext.android.viewModel

import retrofit2.Response

class UserFormFragment : BaseBindingFragment<FragmentUserFormBinding>() {

    /**
     * Created in initRecyclerView; because it is lateinit, every adapter call needs init to have
     * run first.
     */
    private lateinit var taskUserFormAdapter: TaskUserFormAdapter
    /**
     * Host that gets loading, dismiss, move-status and init events; it stays null until
     * setFormCallBack, and every call is null-safe, so events are dropped until then.
     */
    private var callBack: SendFormCallBack? = null
    private var candidateId: String? = null
    private var stepId: String? = null
    /**
     * Taken from the next-steps reply, 0 when the reply has none, and sent as form_id when the
     * form is loaded.
     */
    private var formId: Long? = null
    /**
     * When true, checkI9FormData makes no assessment calls and only runs its completion callback.
     */
    private var isSubmitted = false
    /**
     * Parsed form; it is null until initFormData's reply arrives or when parsing fails, and
     * setFormData replaces its task list with the flattened one.
     */
    private var candidateExp: InitCandidateExp? = null
    private val candidateExpViewModel: CandidateExperienceViewModel by viewModel()
    private val formExperienceViewModel: FormExperienceViewModel by viewModel()

    private var sectionListener: BaseUserFormView.UserFormSectionListener? = null

    /**
     * Filled by setFormData with the items of every task, used for the first condition pass and
     * passed to the host on init success.
     */
    private val allItems = mutableListOf<Item>()

    companion object {
        @JvmStatic
        fun newInstance(stepId: String?, candidateId: String?) = UserFormFragment().apply {
            arguments = Bundle().apply {
                putString("candidate_id", candidateId)
                putString("step_id", stepId)
            }
        }

        private const val TAG = "UserFormFragment"
        private const val CHECK_LINK_INTERVAL = 5000L
        // Delay in milliseconds before an incomplete I-9 assessment is checked again.
        private const val CHECK_STATUS_INTERVAL = 10000L
    }

    override fun getViewBinding(): FragmentUserFormBinding {
        return FragmentUserFormBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            candidateId = getString("candidate_id")
            stepId = getString("step_id")
        }
    }

    override fun onResume() {
        // EventBus throws if the same subscriber registers twice, and onResume can run many times;
        // onPause unregisters, so events arrive only while the fragment is resumed.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // Resume polling the first I-9 section that is still waiting for its assessment
        val tasks = candidateExp?.jobAppData?.tasks ?: emptyList()
        // The loop breaks after one start, so only one polling chain runs; checkI9FormData moves
        // on to later sections by itself.
        for ((index, task) in tasks.withIndex()) {
            if (task.isI9Section() && task.i9Item?.isGettingAssessmentStatusUntilSuccess.isTrue()) {
                checkI9FormData(tasks, index, true)
                break
            }
        }
        super.onResume()
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    private val onCloseFormListener = View.OnClickListener {
        callBack?.onDismissDialog()
    }

    override fun onclickListener() {
        binding?.rlEmployeeBanner?.imgActionBarClose?.setOnClickListener(onCloseFormListener)
    }

    /**
     * The section listener is passed in only here, so setFormSectionListener must be called before
     * init for the adapter to get it.
     */
    private fun initRecyclerView() {
        taskUserFormAdapter = TaskUserFormAdapter().apply {
            setSectionListener(this@UserFormFragment.sectionListener)
        }
        binding?.rvUserForm?.apply {
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = taskUserFormAdapter
        }
    }

    /**
     * First request; formId and isSubmitted must be set before initFormData runs, which is why the
     * form load starts from this reply. The isAdded check stops work on a detached fragment.
     */
    private fun getUserFormNextSteps() {
        callBack?.startLoading()
        val params = HashMap<String, Any>().apply {
            put("candidate_id", candidateId ?: "")
            put("step_id", stepId ?: "")
        }
        val observer = Observer<UserFormNextStepResponse> { result ->
            if (!isAdded) return@Observer
            callBack?.endLoading()
            if (result.shouldStartMoveStatus.isTrue())
                callBack?.onStartMoveStatus(false)
            formId = result.formId ?: 0L
            isSubmitted = result.isSubmitted.isTrue()
            initFormData()
        }
        formExperienceViewModel?.getUserFormNextSteps(params)?.observe(this, observer)
    }

    @Subscribe
    fun updateTaskCondition(task: Task) {
        val itemIds = task.items?.mapNotNull { it.id } ?: listOf()
        val filter = fun(conditionData: ConditionData): Boolean {
            return (conditionData.jobApplicationTaskId == task.id) || conditionData.getConditionList().any { itemIds.contains(it.jobApplicationTaskItemId) }
        }
        updateConditionFormWhere(filter)
    }

    @Subscribe
    fun updateItemCondition(item: Item) {
        val filter = fun(conditionData: ConditionData): Boolean {
            return conditionData.getConditionList().any { it.jobApplicationTaskItemId == item.id }
        }
        updateConditionFormWhere(filter)
    }

    @Subscribe
    fun submitUserForm(value: String) {
        if (NumberUtil.convertIntSafe(value) != SendFormPager.USER_FORM.index) return
        val answersArray = getAnswers()
        if (answersArray == "[]") {
            callBack?.onStartMoveStatus(true)
            return
        }
        val params = HashMap<String, Any>().apply {
            put("company_id", preferences()?.currentCompany?.id ?: "")
            put("candidate_id", candidateId ?: "")
            put("job_app_id", candidateExp?.jobAppData?.id ?: "")
            put("step_id", stepId ?: "")
            put("answers", answersArray)
        }
        // On failure loading ends but the snapshot is kept, so the next submit sends the same
        // changes again.
        val observer = Observer<JsonObject> { result ->
            if (!isAdded) return@Observer
            callBack?.endLoading()
            if (JsonExtension.success(result)) {
                // The baseline is reset before moving on, so the next getAnswers measures changes
                // from the submitted values.
                changeReset()
                callBack?.onStartMoveStatus(true, true)
            }
        }
        this.formExperienceViewModel?.submitUserForm(params)?.observe(this, observer)
        callBack?.startLoading()
    }

    /** Builds the answers payload, or returns "[]" when nothing changed since the last reset. */
    private fun getAnswers(): String {
        // The array always gathers every visible answer, and the flag only decides whether it is
        // returned. Once anything differs, all visible answers are sent, not just the changed
        // ones. A section that was visible and is now hidden sets the flag but adds no entries.
        var isChangeAnswer = false
        val array = JsonArray()
        candidateExp?.jobAppData?.tasks?.forEach { task ->
            if (task.isViewHidden) {
                if (!task.isOriginViewHidden) isChangeAnswer = true
                return@forEach
            }
            task.items?.forEach { item ->
                if ((item.id ?: 0L) != 0L) {
                    if (item.isViewHidden) {
                        if (!item.isOriginViewHidden) isChangeAnswer = true
                        return@forEach
                    }
                    val dynamicLookupJsonArray = JsonArray()
                    // Adding or removing a response changes the count compared with
                    // originResponseNumber.
                    if (item.originResponseNumber != item.anotherResponses.size) isChangeAnswer = true
                    item.multiResponseList.forEach { multiResponse ->
                        if (multiResponse.answerText?.toString() != multiResponse.originValue?.toString() || multiResponse.isNewResponse) {
                            isChangeAnswer = true
                        }
                        // Dynamic-lookup responses are gathered into one array for the item
                        // instead of one entry each. Because toString makes the value a String,
                        // the String branch parses it, and a response that is not a JSON object is
                        // dropped.
                        if (multiResponse.isDynamicLookup()) {
                            val value: Any? = multiResponse.answerText?.toString()
                            val json: JsonObject? = if (value == null) null else try {
                                when (value) {
                                    is JsonElement -> Gson().fromJson(value, JsonObject::class.java)
                                    is String -> Gson().fromJson(value, JsonObject::class.java)
                                    else -> Gson().fromJson(JsonUtil.toJson(value), JsonObject::class.java)
                                }
                            } catch (exp: Exception) {
                                DebugLog.d("ERROR", exp.message ?: "")
                                null
                            }
                            if (json != null)
                                dynamicLookupJsonArray.add(json)
                        } else {
                            addItemJsonData(array, multiResponse, task.sectionIndex)
                        }
                    }
                    // Emitted even when no lookup response parsed; answer_text is then an empty
                    // string.
                    if (item.isDynamicLookup()) {
                        addDynamicLookupJsonData(array, item, dynamicLookupJsonArray)
                    }
                }
            }
        }
        return if (isChangeAnswer)
            array.toString()
        else "[]"
    }

    fun setFormCallBack(callBack: SendFormCallBack?) {
        this.callBack = callBack
    }

    fun setFormSectionListener(sectionListener: BaseUserFormView.UserFormSectionListener?) {
        this.sectionListener = sectionListener
    }

    /**
     * Edit-text answers are sent as plain strings, and date validations are converted from the
     * item's dateFormat to yyyy-MM-dd; when the converter returns null, the raw text is kept.
     * Other answers are sent as a JSON object when the text parses as one, and as the raw string
     * otherwise.
     */
    private fun addItemJsonData(array: JsonArray, item: Item, sectionIndex: Int) {
        val jsonObject = JsonObject()
        var answerText = item.answerText?.toString() ?: ""
        val json: JsonObject? = try {
            Gson().fromJson(answerText, JsonObject::class.java)
        } catch (exp: Exception) {
            DebugLog.d("ERROR", exp.message ?: "")
            null
        }
        if (item.isEditText()) {
            if (AppParams.ValidationType.dateTypes.contains(item.validation)) {
                answerText = DateParser.convertDateStringToDateStringWithOtherPattern(answerText, item.dateFormat, "yyyy-MM-dd") ?: answerText
            }
            jsonObject.addProperty("answer_text", answerText)
        } else {
            if (json != null) jsonObject.add("answer_text", json)
            else jsonObject.addProperty("answer_text", answerText)
        }
        jsonObject.addProperty("job_app_item_id", item.id?.toString() ?: "")
        // I-9 entries are sent without section or question indexes.
        if (!item.isI9()) {
            jsonObject.addProperty("section_index", sectionIndex)
            jsonObject.addProperty("question_index", item.questionIndex)
        }
        // Document items also send whether dc is required and the accepted time.
        if (item.isDoc()) {
            jsonObject.addProperty("dc_required", item.dcRequired.isTrue())
            jsonObject.addProperty("dc_accepted_time", item.answerDCAcceptedTime)
        }
        array.add(jsonObject)
    }


    /**
     * Packs all lookup objects of one item into a single answer with a fixed section_index of 1
     * and no question_index.
     */
    private fun addDynamicLookupJsonData(array: JsonArray, item: Item, dynamicLookupJsonArray: JsonArray) {
        val jsonObject = JsonObject()
        if (dynamicLookupJsonArray.size() > 0) {
            jsonObject.add("answer_text", dynamicLookupJsonArray)
        } else {
            jsonObject.addProperty("answer_text", "")
        }
        jsonObject.addProperty("job_app_item_id", item.id)
        jsonObject.addProperty("section_index", 1)
        array.add(jsonObject)
    }


    /**
     * Copies current answers, visibility and response counts into the origin fields, so getAnswers
     * returns "[]" until something changes again.
     */
    private fun changeReset() {
        candidateExp?.jobAppData?.tasks?.forEach { task ->
            task.isOriginViewHidden = task.isViewHidden
            task.items?.forEach { item ->
                item.originValue = item.answerText
                item.confirmAnswerText = item.answerText
                item.isOriginViewHidden = item.isViewHidden
                item.originResponseNumber = item.anotherResponses.size
                item.isNewResponse = false
                item.anotherResponses.forEach {
                    it.originValue = it.answerText
                    it.confirmAnswerText = it.answerText
                    it.isOriginViewHidden = it.isViewHidden
                    // Extra responses reset their own count to 0; only the parent item tracks how
                    // many responses there are.
                    it.originResponseNumber = 0
                    it.isNewResponse = false
                }
            }
        }
    }

    /**
     * Second request, sent with the current user as submitter. If parsing fails, candidateExp
     * becomes null: setFormData still clears allItems, and the empty task list makes
     * checkI9FormData call back at once. Loading ends right after the check starts, before any
     * assessment reply comes back.
     */
    private fun initFormData() {
        callBack?.startLoading()
        val submitBy = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID ?: ""
        val params = HashMap<String, Any>().apply {
            put("candidate_id", candidateId ?: "")
            put("form_id", formId ?: "")
            put("submitted_by", submitBy)
        }
        val observer = Observer<JsonObject> { json ->
            if (!isAdded) return@Observer
            candidateExp = try {
                when (json) {
                    is JsonElement -> Gson().fromJson(json, InitCandidateExp::class.java)
                    else -> Gson().fromJson(JsonUtil.toJson(json), InitCandidateExp::class.java)
                }
            } catch (exp: Exception) {
                DebugLog.d("ERROR", exp.message ?: "")
                null
            }
            // The parsed body has no form id of its own here, so the one from the next-steps reply
            // is copied in.
            candidateExp?.formId = formId
            setFormData(candidateExp)
            val tasks = candidateExp?.jobAppData?.tasks ?: emptyList()
            checkI9FormData(tasks) {
                this.callBack?.onInitDataSuccess(candidateExp, allItems)
            }
            callBack?.endLoading()
        }
        candidateExpViewModel?.initCandidateExp(params)?.observe(this, observer)
    }

    /**
     * Merges the payload with the task id, the I-9 provider type and the candidate id as a Long,
     * or "" when it does not convert. resolve gets the body on an HTTP success, even a null one,
     * and reject gets the error message; neither runs once the fragment is detached.
     */
    private fun getAssessmentData(jobAppTaskId: Any?,
                                  payLoad: Map<String, Any>,
                                  reject: ((String?) -> Unit)? = null,
                                  resolve: (AssessmentData?) -> Unit) {
        val params = HashMap<String, Any>().apply {
            putAll(payLoad)
            put("job_app_task_id", jobAppTaskId ?: "")
            put("provider_type", Form.FormProviderType.I9.key)
            put("candidate_id", candidateId?.toLongSafe() ?: "")
        }
        val observer = Observer<Response<AssessmentData>> { it ->
            if (!isAdded) return@Observer
            if (it.isSuccessful) {
                resolve.invoke(it.body())
            } else {
                reject?.invoke(JsonExtension.getErrorMessage(it))
            }
        }
        this.formExperienceViewModel?.getAssessmentData(params)?.observe(this, observer)
    }

    private fun getAssessmentStatus(task: Task?,
                                    reject: ((String?) -> Unit)? = null,
                                    resolve: (AssessmentData?) -> Unit) {
        // The get_status flag asks for the current status rather than new assessment data.
        val payLoad = mapOf("get_status" to 1)
        getAssessmentData(task?.id, payLoad, reject, resolve)
    }

    /**
     * Loads the assessment status of the I-9 sections starting at [initialPosition];
     * with [isRepeat] an incomplete assessment is polled again later.
     */
    private fun checkI9FormData(
        tasks: List<Task>,
        initialPosition: Int = 0,
        isRepeat: Boolean = false,
        callBack: (() -> Unit)? = null
    ) {
        if (isSubmitted) {
            callBack?.invoke()
            return
        }
        // Skips non-I-9 tasks. At the first I-9 section it stops if that section is hidden;
        // otherwise it requests the status and returns, and later sections are handled from the
        // reply, so the calls run one at a time. Example: tasks text, I-9 A, I-9 B from 0: the
        // loop skips to 1 and requests A; if A is COMPLETE it starts again from 2 and requests B.
        var position = initialPosition
        while (true) {
            val task = tasks.getOrNull(position) ?: break

            if (task.isI9Section()) {
                if (task.isViewHidden) break
                taskUserFormAdapter.notifyLoadingAssessmentLink(position)
                // A failed request marks the section SKIPPED and ends the chain.
                getAssessmentStatus(task, { message ->
                    this.view?.showSnackBar(message.orEmpty())
                    taskUserFormAdapter.updateAssessmentAnswer(Form.AssessmentDefaultAnswer.SKIPPED, position)
                    callBack?.invoke()
                }, {
                    val i9Item = task.i9Item
                    i9Item?.i9AssessmentData = it
                    val assessmentDefaultAnswer = i9Item?.useI9UserForm?.answer
                    // In repeat mode an INCOMPLETE result is checked again after 10 s at the same
                    // position, as long as the item's flag is still set; the callback waits until
                    // then. Without repeat, INCOMPLETE is shown and the chain ends.
                    if (isRepeat && (assessmentDefaultAnswer == Form.AssessmentDefaultAnswer.INCOMPLETE)) {
                        ActivityUtil.delayRunOnUIThread(activity, CHECK_STATUS_INTERVAL) {
                            if (i9Item?.isGettingAssessmentStatusUntilSuccess.isTrue()) {
                                checkI9FormData(tasks, position, true, callBack)
                            }
                        }
                    } else {
                        taskUserFormAdapter.updateAssessmentAnswer(assessmentDefaultAnswer, position)
                        // Only SKIPPED or COMPLETE let the chain go on to the next section.
                        if (listOf(Form.AssessmentDefaultAnswer.SKIPPED, Form.AssessmentDefaultAnswer.COMPLETE).contains(assessmentDefaultAnswer)) {
                            checkI9FormData(tasks, position + 1, false, callBack)
                        } else {
                            callBack?.invoke()
                        }
                    }
                })
                return
            }

            position++
            if (position > tasks.lastIndex) {
                break
            }
        }
        callBack?.invoke()
    }


    /**
     * Builds a flat task list: multi-response tasks are expanded by addMultiResponseTask, which
     * also fills allItems. Other tasks snapshot each item's origin value and count and tag it with
     * its task type and id. orderNumber is the 1-based position before expansion.
     */
    private fun setFormData(data: InitCandidateExp?) {
        allItems.clear()
        val tasks = mutableListOf<Task>()
        data?.jobAppData?.tasks?.forEachIndexed { index, task ->
            task.orderNumber = index + 1
            if (task.isMultiResponse()) {
                val multiTask = task.addMultiResponseTask(allItems)
                tasks.addAll(multiTask)
            } else {
                task.addMultiResponseItem()
                task.items?.forEach { item ->
                    item.originValue = item.answerText
                    item.originResponseNumber = item.anotherResponses.size
                    item.taskType = task.taskType ?: 0
                    item.taskId = task.id
                    allItems.add(item)
                }
                // An I-9 section with exactly two items becomes one: the second item turns into
                // i9Item's document, assessment data parsed from the task JSON is marked as
                // origin, and the list keeps only i9Item. Both items were already added to
                // allItems.
                if (task.isI9Section() && task.items?.size == 2) {
                    Util.callMethodSafe {
                        task.i9Item?.run {
                            i9Doc = task.items?.get(1)
                            i9AssessmentData = task.toJson()?.run {
                                try {
                                    Gson().fromJson(this, AssessmentData::class.java)
                                } catch (exp: Exception) {
                                    DebugLog.d("ERROR", exp.message ?: "")
                                    null
                                }
                            }?.apply {
                                isOrigin = true
                            }
                            task.items = mutableListOf(this)
                        }
                    }
                }
                tasks.add(task)
            }
        }
        // The last task is hidden both now and at origin, so it sends no answers and never counts
        // as a change.
        tasks.lastOrNull()?.apply {
            isViewHidden = true
            isOriginViewHidden = true
        }
        // Stored before the condition pass, so the conditions and the adapter both see the
        // flattened list.
        data?.jobAppData?.tasks = tasks
        // isNotify is false here, so origin flags follow the first results and the initial
        // visibility is not counted as a user change.
        updateConditionForm(data?.conditionData, data?.jobAppData?.tasks, allItems)
        setBannerData()
        taskUserFormAdapter.updateData(data?.jobAppData?.tasks, data?.jobAppData?.countries)
    }


    /**
     * Uses isNotify true, so changes reach the adapter and cascade through updateTaskCondition and
     * updateItemCondition.
     */
    private fun updateConditionFormWhere(
        predicate: (ConditionData) -> Boolean
    ) {
        val filteredData = candidateExp?.conditionData?.filter(predicate)
        // Only the items that are currently visible take part in the condition check
        val allItems = candidateExp?.jobAppData?.tasks.orEmpty()
            .asSequence()
            .filter { !it.isViewHidden }
            .flatMap { it.items.orEmpty().asSequence() }
            .filter { !it.isViewHidden }
            .toMutableList()
        updateConditionForm(
            filteredData,
            candidateExp?.jobAppData?.tasks,
            allItems,
            isNotify = true
        )
    }


    /**
     * Applies each condition to every task. Section conditions switch a task's visibility and
     * renumber the sections; item conditions switch item visibility. Numbering counts visible
     * non-multi-answer sections: S1 visible, S2 hidden, S3 visible gives 1, 2 and 2, so the
     * visible ones read 1 and 2.
     */
    private fun updateConditionForm(conditionDataList: List<ConditionData>?, tasks: List<Task>?, allItems: List<Item>?, isNotify: Boolean = false) {
        conditionDataList?.forEach { conditionData ->
            var orderNumber = 1
            tasks?.forEachIndexed { index, task ->
                if (conditionData.isSectionType()) {
                    var isAssign = false
                    if (task?.id == conditionData.jobApplicationTaskId) {
                        val isShow = conditionData.mapAnswer(allItems ?: listOf())
                        // The label is the outer forEach, so an unchanged section ends this
                        // condition, and the remaining tasks are not renumbered for it.
                        if (task.isViewHidden == !isShow) return@forEach
                        // A hidden multi-answer section stays hidden and skips renumbering.
                        if (task.isViewHidden && task.isMultiAnswer()) return@forEachIndexed
                        task.isViewHidden = !isShow
                        // In notify mode the change cascades to dependent conditions; otherwise it
                        // becomes the origin state.
                        if (isNotify) updateTaskCondition(task)
                        else task.isOriginViewHidden = !isShow
                        if (!isShow) task.items?.forEach { it.clearAnswerUnlessDoc() }
                        // Showing an I-9 part 2 section starts the assessment check at its index,
                        // then asks the host to re-check submit.
                        if (isShow && task.taskType == AppParams.TaskType.I9_PART_2.value) {
                            checkI9FormData(tasks, index) {
                                this.callBack?.checkSubmit()
                            }
                        }
                        isAssign = true
                    }
                    // The adapter is notified only when the number changed or this condition set
                    // the section's visibility.
                    if (task?.orderNumber != orderNumber || isAssign) {
                        task?.orderNumber = orderNumber
                        if (isNotify) {
                            taskUserFormAdapter.notifyItemChanged(index)
                        }
                    }
                    if (!(task?.isViewHidden ?: false) && (!(task?.isMultiAnswer()
                            ?: false))
                    ) {
                        orderNumber += 1
                    }
                    return@forEachIndexed
                }
                // Item conditions find the target item by id within each task, and refresh it
                // through the nested adapter of that section's row.
                task?.items?.forEachIndexed { itemIndex, item ->
                    if (item.id == conditionData.jobApplicationTaskItemId) {
                        val isShow = conditionData.mapAnswer(allItems ?: listOf(), item)
                        // The label is the items loop, so only this item is skipped when its
                        // visibility does not change.
                        if (item.isViewHidden == !isShow) return@forEachIndexed
                        if (item.isViewHidden && item.isMultiAnswer()) return@forEachIndexed
                        item.isViewHidden = !isShow
                        // A newly shown item is flagged as a new response, so getAnswers counts it
                        // as a change.
                        if (!isShow) item.clearAnswerUnlessDoc() else item.isNewResponse = true
                        if (isNotify) updateItemCondition(item)
                        else item.isOriginViewHidden = !isShow
                        if (isNotify) {
                            val itemAdapter = taskUserFormAdapter.getItemAdapterAt(index)
                            itemAdapter?.notifyItemChanged(itemIndex)
                        }
                    }
                }
            }
        }
    }

    private fun setBannerData() {
        binding?.rlEmployeeBanner?.tvActionBarTabHireTitle?.text = candidateExp?.jobAppData?.name
        binding?.rlEmployeeBanner?.tvActionBarLeadName?.text = candidateExp?.candidateInfo?.name
    }

    /**
     * The header is set up and the adapter created before the request whose replies use it.
     */
    override fun init() {
        binding?.rlEmployeeBanner?.tvActionBarAction?.gone()
        binding?.rlEmployeeBanner?.imgActionBarClose?.setImageResource(R.drawable.remove)
        binding?.rlEmployeeBanner?.tvActionBarLeadName?.visible()
        initRecyclerView()
        getUserFormNextSteps()
    }

}
