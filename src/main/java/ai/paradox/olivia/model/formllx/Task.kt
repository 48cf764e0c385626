/*
 * Holds one form task parsed from JSON by Gson, with its Item list, and derives completion state,
 * error text and validation from those items and the task's loosely typed flag fields.
 * Multi-response tasks are expanded into copies numbered by sectionIndex. addMultiResponseTask
 * builds one Task per stored response, and setMultiResponseData prepares a blank next copy. Copies
 * are made by a JSON round trip through toJson and Gson, so each copy gets newly parsed Task and
 * Item objects.
 */
package ai.paradox.olivia.model.formllx

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.apache.commons.lang.StringUtils

class Task() : BaseModel(), Parcelable {

    @Expose
    @SerializedName("id")
    var id: Long? = null
    @Expose
    @SerializedName("name")
    var name: String? = null
    @Expose
    @SerializedName("task_type")
    var taskType: Int? = null
    @Expose
    @SerializedName("order_number")
    var orderNumber: Int? = null
    @Expose
    @SerializedName("max_response_allow")
    var maxResponseAllow: Int? = null
    @Expose
    @SerializedName("total_items")
    var totalItems: Long? = null
    @Expose
    @SerializedName("total_required_items")
    var totalRequiredItems: Long? = null
    /**
     * The Any-typed fields hold whatever JSON type the server sends. They are read only through
     * Util.isTrue or toString, never cast.
     */
    @Expose
    @SerializedName("symmetry_flows")
    var symmetryFlows: Any? = null
    @Expose
    @SerializedName("symmetry_status")
    var symmetryStatus: Int? = null
    @Expose
    @SerializedName("assessment_status")
    var assessmentStatus: Int? = null
    @Expose
    @SerializedName("assessment_link")
    var assessmentLink: Any? = null
    @Expose
    @SerializedName("is_synergi_task")
    var isSynergiTask: Any? = null
    @Expose
    @SerializedName("is_adp_wotc_task")
    var isAdpWotcTask: Any? = null
    @Expose
    @SerializedName("required")
    var required: Any? = null
    @Expose
    @SerializedName("error")
    var error: Any? = null
    @Expose
    @SerializedName("symmetry_personal_info")
    var symmetryPersonalInfo: Any? = null
    @Expose
    @SerializedName("block_skipping")
    var blockSkipping: Any? = null
    @Expose
    @SerializedName("items")
    var items: MutableList<Item>? = null

    /**
     * One-based number of this response copy. 1 is the base task and any higher value marks a
     * repeated response, which drives isMultiAnswer, taskKey and taskName.
     */
    var sectionIndex: Int = 1
    var isViewHidden: Boolean = false
    var isOriginViewHidden: Boolean = false

    /**
     * Reads values in exactly the order writeToParcel writes them. The safe casts turn a null
     * written by writeValue, or a value of another type, into null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        taskType = parcel.readValue(Int::class.java.classLoader) as? Int
        orderNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        maxResponseAllow = parcel.readValue(Int::class.java.classLoader) as? Int
        totalItems = parcel.readValue(Long::class.java.classLoader) as? Long
        totalRequiredItems = parcel.readValue(Long::class.java.classLoader) as? Long
        symmetryStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        assessmentStatus = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * First item, or null when items is null or empty.
     */
    val i9Item: Item? get() {
        return items?.firstOrNull()
    }

    fun isMultiAnswer(): Boolean {
        return sectionIndex > 1
    }

    fun isI9Section(): Boolean {
        return listOf(AppParams.TaskType.I9_PART_2.value, AppParams.TaskType.I9_PART_3.value).contains(taskType)
    }

    fun isAddAnotherResShowed(): Boolean {
        // A null limit counts as 1. Example: with a limit of 3, sectionIndex 2 shows the option
        // and sectionIndex 3 hides it. At least one item must also not be unique-response.
        if ((maxResponseAllow ?: 1) > sectionIndex) {
            return items?.any { item -> !item.isUniqueResponseType() } == true
        }

        return false
    }

    /**
     * Turns this task into the next blank response after defaultTask. Only items that are not
     * unique-response are kept, each as a fresh copy with no answer, marked new and tagged with
     * the new section number. An item whose copy fails to parse is dropped.
     */
    fun setMultiResponseData(defaultTask: Task) {
        isViewHidden = false
        // Numbered from defaultTask rather than from this task, so passing response 2 as
        // defaultTask yields response 3.
        sectionIndex = defaultTask.sectionIndex + 1

        val itemArray: ArrayList<Item> = arrayListOf()
        items?.forEach { item ->
            if (!item.isUniqueResponseType()) {
                val itemClone = item.toJson()?.let {
                    try {
                        Gson().fromJson(it, Item::class.java)
                    } catch (ex: Exception) {
                        DebugLog.d("ERROR", ex.message ?: "")
                        null
                    }
                }
                itemClone?.isNewResponse = true
                itemClone?.isViewHidden = false
                itemClone?.sectionIndex = this.sectionIndex
                itemClone?.clearAnswer()
                itemClone?.let { itemArray.add(it) }
            }
        }
        items = itemArray
    }

    fun clearItemAnswers() {
        items?.forEach { item ->
            item.clearAnswer()
        }
    }

    /**
     * Example: id 42 in section 2 gives "42_2". A null id gives "0_" followed by the section
     * number.
     */
    val taskKey: String get() {
        return "${id ?: 0}_$sectionIndex"
    }

    val taskName: String? get() {
        return if (isMultiAnswer()) {
            // For example "Address #2". A null name stays null.
            name?.let { "$it #$sectionIndex" }
        } else {
            name
        }
    }

    /**
     * Splits this task's stored answers into one Task per response and adds every kept item to
     * allItems. Each item's answer array holds one entry per response, and the copy at position n
     * gets entry n of every array, encoded back to a JSON string.
     */
    fun addMultiResponseTask(allItems: MutableList<Item>): MutableList<Task> {
        val taskArray: ArrayList<Task> = arrayListOf()

        // answer text
        var multiResCount = 1
        val answerTextArray: ArrayList<JsonArray?>? = items?.let {
            val answerArrays: ArrayList<JsonArray?> = arrayListOf()
            for (loopIndex in it.indices) {
                // unique items counted up to and including the current one
                val uniqueSeqCount = it.take(loopIndex + 1).count { taskIt ->
                    taskIt.isUniqueResponseType()
                }
                // This holds when exactly one of items 0..loopIndex is not unique-response, so the
                // last such index with a non-null array sets the count. Example: for [non-unique,
                // unique], both index 0 and index 1 qualify, and index 1's array size wins if that
                // array is present.
                if (loopIndex == uniqueSeqCount) {
                    it[loopIndex].answerTextMultiResponseItem()?.let { answers ->
                        multiResCount = answers.size()
                    }
                }
                // Added for every index, nulls included, so positions stay aligned with the item
                // indices used below.
                answerArrays.add(it[loopIndex].answerTextMultiResponseItem())
            }
            answerArrays
        }

        // When no qualifying array is found, the count stays 1 and a single copy is produced.
        for (mRIndex in 0 until multiResCount) {
            val taskClone = this.toJson()?.let {
                try {
                    Gson().fromJson(it, Task::class.java)
                } catch (ex: Exception) {
                    DebugLog.d("ERROR", ex.message ?: "")
                    null
                }
            }
            taskClone?.let { task ->
                val itemArray: ArrayList<Item> = arrayListOf()
                task.sectionIndex = mRIndex + 1
                // Response 1 keeps every item, while later copies keep only items that are not
                // unique-response. Unique items therefore appear only in response 1.
                task.items?.forEachIndexed { indexItem, item ->
                    if (item.isUniqueResponseType().not() || task.isMultiAnswer().not()) {
                        val answerText: String? = answerTextArray?.let { answerTextItem ->
                            try {
                                // A response index past an array's end throws and is caught as
                                // null. That item then keeps the answer text it was cloned with.
                                answerTextItem[indexItem]?.get(mRIndex)
                                    ?.let { answerTextOfMRItem ->
                                    return@let JsonExtension.toJsonString(answerTextOfMRItem)
                                }
                            } catch (ex: Exception) {
                                DebugLog.d("error", ex.message ?: "")
                                null
                            }
                        }
                        answerText?.let {
                            item.answerText = answerText
                        }
                        item.sectionIndex = task.sectionIndex
                        // Origin and confirmation values are set from the final answer, whether it
                        // came from the array or from the clone.
                        item.originValue = item.answerText
                        item.confirmAnswerText = item.answerText
                        item.taskId = task.id
                        item.taskType = task.taskType ?: 0
                        itemArray.add(item)
                    }
                }
                task.items = itemArray
                allItems.addAll(itemArray)
                taskArray.add(task)
            }
        }

        return taskArray
    }

    /**
     * Replaces items with the concatenation of what each item's addMultiResponse returns, in item
     * order.
     */
    fun addMultiResponseItem() {
        val itemArray: ArrayList<Item> = arrayListOf()

        items?.forEach { item ->
            itemArray.addAll(item.addMultiResponse())
        }

        items = itemArray
    }

    fun isMultiResponse(): Boolean {
        // A null limit counts as 1, so this needs a limit of at least 2 and at least one item that
        // is not unique-response.
        if ((maxResponseAllow ?: 1) > 1) {
            return items?.any { item -> item.isUniqueResponseType().not() } == true
        }

        return false
    }

    fun hasAssessmentLink(): Boolean {
        // False only when the error flag is set and no link is present. A set error together with
        // a non-empty link still returns true.
        return (Util.isTrue(error).not() || StringUtils.isNotEmpty(assessmentLink?.toString()))
    }

    /**
     * Checks run in priority order: a set error flag wins, then a present link on an incomplete
     * task. Otherwise the default I-9 prompt is returned.
     */
    fun showError(context: Context): String {
        var errorMessage = context.string(R.string.before_starting_your_i_9_form_please_complete_all_required_items_above)
        if (Util.isTrue(error)) {
            errorMessage = context.string(R.string.there_was_an_issue_creating_your_i_9_link_please_skip_this_step_and_continue)
        } else if (StringUtils.isNotEmpty(assessmentLink?.toString()) && !isComplete()) {
            errorMessage = context.string(R.string.this_is_a_required_task)
        }

        return errorMessage
    }

    /**
     * A task not marked required is complete once its first item has non-empty answer text. An
     * empty or null list counts as incomplete.
     */
    fun isComplete(): Boolean {
        if (Util.isTrue(required).not()) {
            return items?.isNotEmpty() == true && StringUtils.isNotEmpty(items?.get(0)?.answerText?.toString())
        }

        if (Util.isTrue(isSynergiTask)) {
            // A required Synergi task needs an answer on every item except the first. A list of
            // one item, or an empty list, passes, while a null list fails.
            return items?.toMutableList()?.filterIndexed { i, item -> i != 0 && StringUtils.isEmpty(item.answerText?.toString()) }?.isEmpty() == true
        } else if (StringUtils.isNotEmpty(error?.toString()) || Util.isTrue(error)) {
            return true
        } else if (StringUtils.isNotEmpty(assessmentLink?.toString()) && (assessmentStatus
                ?: 0) > 0) {
            // A link plus an assessment status above zero counts as done. A null status counts as
            // 0.
            return true
        }

        return false
    }

    fun isDataValid(): Boolean {
        items?.forEach { item ->
            if (!item.isViewHidden && item.existDataInValid()) {
                return false
            }
        }

        return true
    }

    /**
     * When updating constructor, must be update this function too
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nine values are written, in the order the Parcel constructor reads them. items, the
        // Any-typed fields, sectionIndex and the view flags are not written, so they come back at
        // their defaults.
        dest.writeValue(id)
        dest.writeString(name)
        dest.writeValue(taskType)
        dest.writeValue(orderNumber)
        dest.writeValue(maxResponseAllow)
        dest.writeValue(totalItems)
        dest.writeValue(totalRequiredItems)
        dest.writeValue(symmetryStatus)
        dest.writeValue(assessmentStatus)
    }

    fun hasAddress(): Boolean {
        return items?.any { item -> item.itemType == AppParams.ItemType.ADDRESS.value } == true
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Task> {
        override fun createFromParcel(source: Parcel): Task {
            return Task(source)
        }

        override fun newArray(size: Int): Array<Task?> {
            return arrayOfNulls(size)
        }

        const val INCOMPLETE = 0

        const val FORM_IN_PROGRESS = 2
    }
}
