/*
 * Shows a list of form tasks in a RecyclerView, where each visible task row hosts a nested
 * ItemUserFormAdapter that is cached per taskKey so a row's item adapter is reused across rebinds.
 * Tasks flagged isViewHidden get a bare placeholder view instead of the task layout. Tasks that
 * allow multiple responses can be copied into a new row after the current one, or have their later
 * copies removed after a confirmation round trip through the section listener. Item callbacks from
 * the nested adapters come back here and are passed up to the listener set by setSectionListener,
 * which must be set for uploads, lookups and removal to do anything.
 */
package ai.paradox.olivia.adapter.userForm

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.Form
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.hideKeyBoard
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentUserFormTaskBinding
import ai.paradox.olivia.fragment.form.nextStep.view.base.BaseUserFormView
import ai.paradox.olivia.model.Country
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.form.base.BaseFormItemModel
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.model.formllx.Task
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

class TaskUserFormAdapter : BaseAdapter<Task>(),
    BaseUserFormView.UserFormSectionListener {
    /**
     * Countries from the last updateData call, handed to item adapters of tasks that have an
     * address.
     */
    private var countries: List<Country>? = null

    /**
     * Nested item adapters keyed by taskKey; an entry is created on first bind and never removed
     * here, so copies sharing a taskKey share one adapter.
     */
    private val itemAdapterMap = HashMap<String, ItemUserFormAdapter>()

    private var userFormSectionListener: BaseUserFormView.UserFormSectionListener? = null

    /**
     * Hidden tasks get the reserved view type -100, which onCreateViewHolder maps to an
     * EmptyViewHolder around a plain View.
     */
    override fun getItemViewType(position: Int): Int {
        val data = dataList.getOrNull(position)
        return if (data?.isViewHidden == true) {
            -100
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == -100) {
            return EmptyViewHolder(View(parent.context))
        }
        val binding = FragmentUserFormTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskUserFormHolder(binding)
    }

    inner class TaskUserFormHolder(val binding: FragmentUserFormTaskBinding) : BaseViewHolder(binding.root) {
        init {
            with(binding) {
                tvAddAnotherResponse.onClick { addAnotherResponse() }
                tvRemove.onClick { removeAnswerResponse() }
            }
        }

        /**
         * Add-another is shown only on the last visible response in a run. With two visible rows
         * of task id 5 in a row, the first row's next item has id 5 and is not hidden, so its
         * button is hidden; the second row's next item has another id, takeIf yields null, and its
         * button shows.
         */
        override fun bind(data: Task) {
            val isAddAnotherShowed = if (data.isAddAnotherResShowed()) {
                val nextNonHiddenTask = nextDataItem?.takeIf { it.id == data.id }
                nextNonHiddenTask == null || nextNonHiddenTask.isViewHidden
            } else {
                false
            }
            with(binding) {
                anotherResponseViewLine.setVisible(data.isMultiResponse())
                tvAddAnotherResponse.setVisible(isAddAnotherShowed)
                tvTaskName.text = data.taskName
                tvTaskNumber.text = data.orderNumber?.toString()
                tvTaskNumber.setVisible(!data.isMultiAnswer())
                tvRemove.setVisible(data.isMultiAnswer())
            }

            // Runs after the visibility is set, because it returns early while the button is
            // hidden.
            updateAddAnotherResButtonState()

            // Reusing the cached adapter keeps one item adapter per taskKey; the holder and
            // listener links are reset each bind because holders are recycled.
            val itemAdapter = itemAdapterMap[data.taskKey] ?: ItemUserFormAdapter()

            if (data.hasAddress()) {
                itemAdapter.updateDataWithCountry(data.items, countries)
            } else {
                itemAdapter.updateData(data.items)
            }
            itemAdapter.taskUserFormHolder = this
            itemAdapter.itemListener = this@TaskUserFormAdapter
            itemAdapterMap[data.taskKey] = itemAdapter
            binding.rvUserFormItemList.run {
                this.layoutManager =
                    WrapContentLinearLayoutManager(itemContext, RecyclerView.VERTICAL, false)
                this.adapter = itemAdapter
            }
        }

        /**
         * A hidden copy of the same task directly after this row is reused and refilled. Otherwise
         * the current task is deep-copied through a Gson JSON round trip and inserted after it,
         * and the method returns silently if serialising or parsing fails.
         */
        internal fun addAnotherResponse() {
            itemView.hideKeyBoard()
            val position = layoutPosition.plus(1)
            var task = nextDataItem
            val currentTask = (safeDataItem) ?: return
            if (task?.isViewHidden == true && task.id == currentTask.id) {
                task.setMultiResponseData(currentTask)
                notifyItemChanged(position)
            } else {
                task = currentTask.toJson()?.let {
                    try {
                        Gson().fromJson(it, Task::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }
                } ?: return
                task.setMultiResponseData(currentTask)
                dataList.add(position, task)
                notifyItemInserted(position)
            }
            // Redrawing the current row makes bind recompute its button, which hides now that a
            // same-id task follows it.
            notifyItemChanged(layoutPosition)
            userFormSectionListener?.onTaskChanged(task)
        }

        /**
         * Nothing is removed until the listener invokes the callback. Inside it, removeIf scans
         * the whole list and drops each other task with this id whose sectionIndex equals a
         * counter that starts at this task's sectionIndex and rises by one per removal. For
         * example, with this task at index 4 with sectionIndex 2 and copies with sectionIndex 2
         * and 3 after it, both copies go and removedTotalSum is 2.
         */
        internal fun removeAnswerResponse() {
            try {
                var removedTotalSum = 0
                val currentTask = safeDataItem ?: return
                val currentPosition = dataList.indexOfFirst { it === currentTask }
                if (!Util.checkPositionInList(currentPosition, dataList)) {
                    return
                }
                var removedStartIdx = currentPosition + 1
                var currentSectionIndex = currentTask.sectionIndex
                userFormSectionListener?.removeResponse(currentTask.taskName.orEmpty()) {
                    dataList.removeIf {
                        if (it === currentTask ||
                            it.id != currentTask.id ||
                            it.sectionIndex != currentSectionIndex
                        ) {
                            return@removeIf false
                        }
                        currentSectionIndex += 1
                        removedTotalSum += 1
                        return@removeIf true
                    }
                    // The range notification treats the removed tasks as the rows directly after
                    // the current one.
                    notifyItemRangeRemoved(removedStartIdx, removedTotalSum)
                    val isEndBlockZone = dataList.getOrNull(removedStartIdx)?.let {
                        it.id != currentTask.id ||
                                it.sectionIndex != currentSectionIndex
                    } == true
                    if (isEndBlockZone) {
                        //update if after task has not been deleted
                        notifyItemChanged(removedStartIdx)
                    }
                    // Counted after removal, so it reflects only the same-id tasks that remain.
                    val lastIndex = dataList.count { it.id == currentTask.id } - 1
                    dataList.getOrNull(currentPosition.minus(1))?.let {
                        if (isEndBlockZone && it.id == currentTask.id) {
                            if (it.isMultiAnswer() && currentPosition.plus(removedTotalSum) != lastIndex) {
                                notifyItemChanged(currentPosition.minus(1))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception during removal is logged and swallowed, leaving the list as far as
                // it got.
                DebugLog.d("error", e.message ?: "")
            }
        }

        /**
         * Enables add-another only when every visible task with this row's id reports valid data;
         * an empty match gives true from all.
         */
        fun updateAddAnotherResButtonState() {
            val allVisible = binding.tvAddAnotherResponse.isVisible
            if (!allVisible) {
                return
            }
            val isAllValid = dataList.filter {
                it.id == safeDataItem?.id && !it.isViewHidden
            }.all {
                it.isDataValid()
            }
            binding.tvAddAnotherResponse.enable(isAllValid)
        }
    }

    /**
     * These overrides pass item callbacks from the nested adapters straight to the section
     * listener and do nothing while it is null.
     */
    override fun onUploadDocument(
        item: Item?,
        mineTypes: Array<String>,
        callBack: (String?) -> Unit
    ) {
        userFormSectionListener?.onUploadDocument(item, mineTypes, callBack)
    }

    override fun onCloseUploadDocument(item: Item?, callBack: (String?) -> Unit) {
        userFormSectionListener?.onCloseUploadDocument(item, callBack)
    }

    override fun onShowDocumentWithURL(url: String) {
        userFormSectionListener?.onShowDocumentWithURL(url)
    }

    override fun onShowFillableForm(item: Item?, fileName: String?, callBack: (String?) -> Unit) {
        userFormSectionListener?.onShowFillableForm(item, fileName, callBack)
    }

    override fun onShowGooglePlaceAutoCompleteFragment(
        countryCode: String,
        callBack: (String?) -> Unit
    ) {
        userFormSectionListener?.onShowGooglePlaceAutoCompleteFragment(countryCode, callBack)
    }

    override fun doneIMEOption() {
        userFormSectionListener?.doneIMEOption()
    }

    override fun loadLookupUserData(
        query: String,
        page: Int,
        item: BaseFormItemModel?,
        update: (users: List<Interviewer>, currentList: List<Interviewer>) -> Unit
    ) {
        userFormSectionListener?.loadLookupUserData(query, page, item, update)
    }

    override fun loadLookupLocationData(
        query: String,
        page: Int,
        item: BaseFormItemModel?,
        update: (users: List<ListArea>, currentList: List<ListArea>) -> Unit
    ) {
        userFormSectionListener?.loadLookupLocationData(query, page, item, update)
    }

    /**
     * After forwarding, each visible task that contains an item with the changed item's id has its
     * add-another button re-evaluated through the holder that last bound its cached item adapter.
     */
    override fun onDataChanged(section: Item?) {
        userFormSectionListener?.onDataChanged(section)
        val needUpdateUI = mutableSetOf<Int>()
        dataList.forEachIndexed { index, task ->
            if (task.isViewHidden) {
                return@forEachIndexed
            }
            task.items?.find { it.id == section?.id }?.let {
                needUpdateUI.add(index)
            }
        }

        needUpdateUI.forEach {
            getItemAdapterAt(it)?.taskUserFormHolder?.updateAddAnotherResButtonState()
        }
    }

    override fun onItemClick(item: Item, position: Int) {
        userFormSectionListener?.onItemClick(item, position)
    }

    override fun removeResponse(name: String?, callBack: () -> Unit) {
        userFormSectionListener?.removeResponse(name, callBack)
    }

    override fun onTaskChanged(task: Task?) {
        userFormSectionListener?.onTaskChanged(task)
    }

    fun setSectionListener(listener: BaseUserFormView.UserFormSectionListener?) {
        this.userFormSectionListener = listener
    }
    /**
     * Returns null when the position is out of range, the task has no taskKey, or no row with that
     * key has been bound yet.
     */
    fun getItemAdapterAt(taskPosition: Int) = dataList.getOrNull(taskPosition)?.taskKey?.let {
        itemAdapterMap[it]
    }

    fun updateData(
        list: MutableList<Task>?,
        countries: List<Country>?,
        isReload: Boolean = true
    ) {
        // Stored before the base update so that binds triggered by it already see the new
        // countries.
        this.countries = countries
        super.updateData(list, isReload)
    }

    /**
     * Changes the row's i9Item only when the answer key differs, clearing both loading flags and
     * redrawing the row; a null answer sets answerText to null.
     */
    fun updateAssessmentAnswer(answer: Form.AssessmentDefaultAnswer?, position: Int) {
        val item = dataList.getOrNull(position)?.i9Item ?: return
        if (item.answerText != answer?.key) {
            item.answerText = answer?.key
            item.isLoadingAssessmentLink = false
            item.isGettingAssessmentStatusUntilSuccess = false
            notifyItemChanged(position)
        }
    }

    /**
     * Clears the answer and marks the link as loading so the redrawn row reflects the pending
     * request.
     */
    fun notifyLoadingAssessmentLink(position: Int) {
        val item = dataList.getOrNull(position)?.i9Item ?: return
        item.answerText = null
        item.isLoadingAssessmentLink = true
        notifyItemChanged(position)
    }
}
