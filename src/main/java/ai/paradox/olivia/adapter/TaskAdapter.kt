/*
 * Shows a list of form tasks, each row holding a title, a download icon and a nested list of the
 * task's items. updateData builds one ItemAdapter per task before the base class takes the list.
 * Each TaskHolder picks its ItemAdapter by layout position, so the two lists must stay the same
 * length and order. The field listener set here is passed into each nested adapter when its row
 * binds, and updateItem routes a changed item to the nested adapters. The download icon opens a
 * one-option popup whose selection goes to the TaskListener.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.HireTabEnum
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.checkBlankSetText
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemFormBinding
import ai.paradox.olivia.fragment.form.editable.view.base.BaseEditableFormView
import ai.paradox.olivia.fragment.popup.CancelButtonOnlySelectPopupFragment
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.model.form.Task

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

class TaskAdapter : BaseAdapter<Task>() {

    /**
     * Handed to a nested ItemAdapter when its row binds, so setting it later only reaches rows
     * bound afterwards.
     */
    private var itemFormListener: BaseEditableFormView.EditableFormFieldListener? = null
    private var taskListener: TaskListener? = null
    /**
     * One ItemAdapter per task, indexed like the task list.
     */
    private val itemAdapters = arrayListOf<ItemAdapter>()

    override fun updateData(list: List<Task>?, isReLoad: Boolean) {
        // Old nested adapters are dropped so that task N always pairs with adapter N; for example
        // 3 tasks give adapters at 0, 1 and 2, and a null list leaves none.
        itemAdapters.clear()
        itemAdapters.addAll(ArrayList<ItemAdapter>(list?.size ?: 0).apply {
            repeat(list?.size ?: 0) {
                add(ItemAdapter())
            }
        })
        // Called last, so holders bound from the new data already find their adapters.
        super.updateData(list, isReLoad)
    }

    fun updateItem(item: Item) {
        // Stops at the first nested adapter whose updateItem returns true; later adapters are not
        // asked.
        run input@ {
            itemAdapters.forEach {
                if (it.updateItem(item)) return@input
            }
        }
    }

    fun setItemFormListener(itemFormListener: BaseEditableFormView.EditableFormFieldListener) {
        this.itemFormListener = itemFormListener
    }

    fun setTaskListener(taskListener: TaskListener) {
        this.taskListener = taskListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = ItemFormBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
        // Each row takes the parent's current width.
        root.layoutParams.width = parent.width
    }.let { TaskHolder(it) }

    inner class TaskHolder(val binding: ItemFormBinding) : BaseViewHolder(binding.root) {

        init {
            binding.imgDownload.onClick {
                showConfirmDownloadDisability()
            }

        }

        /**
         * Uses layoutPosition to pick the nested adapter, so that position must fall inside
         * itemAdapters; a fresh LinearLayoutManager is set on every bind.
         */
        override fun bind(data: Task) = binding.tvItemFormTitle.checkBlankSetText(data.taskTitle).run {
            binding.imgDownload.setVisible(data.isDisabilityIdentification())
            itemAdapters[layoutPosition].also {
                it.updateData(data.items)
                it.setItemListener(itemFormListener)
            }.also { adapter ->
                binding.llItemForm.run {
                    layoutManager = LinearLayoutManager(null)
                    this.adapter = adapter
                }
            }
            // The divider is hidden for event capture forms
            binding.divider.isVisible = data.hireTabEnum != HireTabEnum.EVENT_CAPTURE_FORM.ordinal
        }

        /**
         * Offers a single option, and picking it calls downloadDisabilityIdentificationPdf, or
         * does nothing if no TaskListener is set. The context is passed on only if it is an
         * Activity, otherwise null.
         */
        private fun showConfirmDownloadDisability() {
            val listData = arrayListOf(
                    CommonObject(
                            name = itemContext.string(R.string.download_selfidentification_pdf)
                    )
            )
            CancelButtonOnlySelectPopupFragment.newInstance(listData, SelectType.DROP_DOWN, false).apply {
                addSelectListener(object : SelectPopupFragment.SelectListener {
                    override fun itemSelect(answer: String) {
                        taskListener?.downloadDisabilityIdentificationPdf()
                    }
                })
            }.showPopupByDevice(itemContext as? Activity, binding.imgDownload, 280.dp)
        }
    }

    /**
     * Receives the download choice made in the popup.
     */
    interface TaskListener {
        fun downloadDisabilityIdentificationPdf()
    }
}
