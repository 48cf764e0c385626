/*
 * Shows job attribute items as rows of three kinds: free text, dropdown selection and pay amount.
 * Each row has a shared frame with a title, error text and a content slot. getItemViewType picks
 * the row kind, and onCreateViewHolder inflates the frame and puts the matching child view into
 * flContent. Text edits write straight back into the bound JobDataItem and notify the listener,
 * while taps on a dropdown, currency or frequency pass the row position outward. checkError checks
 * required values and, for pay rows, the min/max range given through updatePayData, which must be
 * called first for that range check to run.
 */
package ai.paradox.olivia.adapter.myjob

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.SystemAttributes
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.addTextChangedWithTagNullListener
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toFloatSafe
import ai.paradox.olivia.common.extensions.upperCaseFirstCharacter
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.EditTextCustomView
import ai.paradox.olivia.databinding.ItemBaseAdditionalAttributeViewBinding
import ai.paradox.olivia.databinding.ItemJobDataPayBinding
import ai.paradox.olivia.databinding.ItemSelectCustomViewBinding
import ai.paradox.olivia.model.myjob.JobDataItem
import ai.paradox.olivia.model.myjob.SystemAttributeKey
import ai.paradox.olivia.utils.ViewUtil

import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * When canEditCurrency is false, pay rows disable their currency and frequency labels and show no
 * drop-down arrow on them.
 */
class JobDataAdapter(val canEditCurrency: Boolean) : BaseAdapter<JobDataItem>() {

    enum class ViewItemType {
        EDITABLE, DROPDOWN, PAY
    }

    /**
     * Both bounds are kept as raw strings and are read only in PayJobDataViewHolder.checkError,
     * which skips the range check unless both are non-null.
     */
    private var maxPayValue: String? = null
    private var minPayValue: String? = null

    /**
     * Only stores the bounds; it neither rebinds nor notifies, so they take effect on the next
     * checkError call.
     */
    fun updatePayData(min: String?, max: String?) {
        this.minPayValue = min
        this.maxPayValue = max
    }

    /**
     * View holders cast itemEventListener to this type with as?, so a listener that implements
     * only ItemEventListener gets none of these callbacks.
     */
    interface JobDataListener : ItemEventListener<JobDataItem> {
        fun onViewSelectClick(value: String?, systemAttributeKey: SystemAttributeKey, view: View, icon: ImageView, position: Int)
        fun onPayViewTextChange(position: Int)
        fun onCurrencyClick(view: View, position: Int)
        fun onPayFrequencyClick(view: View, position: Int)
        fun onDataChanged()
    }

    /**
     * The pay test runs first, so an item whose label matches a PayAttrDataType label becomes PAY
     * even if its data type is list-select.
     */
    override fun getItemViewType(position: Int): Int {
        val itemData = dataList[position]
        return when {
            SystemAttributes.PayAttrDataType.values().any { it.label == itemData.systemAttributeKey?.label } -> {
                ViewItemType.PAY.ordinal
            }
            itemData.systemAttributeKey?.attributeDataType == SystemAttributes.AttributeDataType.LIST_SELECT.index -> {
                ViewItemType.DROPDOWN.ordinal
            }
            else -> ViewItemType.EDITABLE.ordinal
        }
    }

    /**
     * The attribute frame is inflated for every kind; the child view is inflated without a parent
     * and then added to flContent, so the holder receives both bindings.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<JobDataItem>.BaseViewHolder {
        val attrVBinding = ItemBaseAdditionalAttributeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return when (viewType) {
            ViewItemType.DROPDOWN.ordinal -> {
                val selectViewBinding = ItemSelectCustomViewBinding.inflate(LayoutInflater.from(parent.context), null, false)
                ViewUtil.addView(attrVBinding.flContent, selectViewBinding.root)
                DropdownJobDataViewHolder(selectViewBinding, attrVBinding)
            }
            ViewItemType.PAY.ordinal -> {
                val jobDataPayVBinding = ItemJobDataPayBinding.inflate(LayoutInflater.from(parent.context), null, false)
                ViewUtil.addView(attrVBinding.flContent, jobDataPayVBinding.root)
                PayJobDataViewHolder(jobDataPayVBinding, attrVBinding)
            }
            else -> {
                val editText = EditTextCustomView(parent.context)
                ViewUtil.addView(attrVBinding.flContent, editText)
                EditableJobDataViewHolder(editText, attrVBinding)
            }
        }
    }

    inner class EditableJobDataViewHolder(
        private val editText: EditTextCustomView,
        attrVBinding: ItemBaseAdditionalAttributeViewBinding
    ) : BaseJobDataViewHolder(attrVBinding) {

        /**
         * Registered once per holder; it reads dataItem when the text changes, so edits go to
         * whichever item is bound at that moment.
         */
        init {
            editText.addTextChangedWithTagNullListener { text ->
                dataItem.value = text
                (itemEventListener as? JobDataAdapter.JobDataListener)?.onDataChanged()
            }
        }

        /**
         * The style is set again on every bind, because the recycled EditTextCustomView is reused
         * for different items.
         */
        override fun bindChild(data: JobDataItem) {
            editText.apply {
                background = null
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setTextColor(itemContext.color(R.color.colorText))
                setText(data.value, null)
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setSingleLine(true)
                setPaddingSymmetric(10f)
            }
        }
    }

    inner class PayJobDataViewHolder(
        val jobDataPayVBinding: ItemJobDataPayBinding,
        attrVBinding: ItemBaseAdditionalAttributeViewBinding
    ) :
        BaseJobDataViewHolder(attrVBinding) {
        /**
         * layoutPosition is read at click time, so the callback gets the row's current position,
         * not the one from creation.
         */
        init {
            jobDataPayVBinding.tvCurrency.onClick {
                (itemEventListener as? JobDataAdapter.JobDataListener)?.onCurrencyClick(
                    jobDataPayVBinding.root,
                    layoutPosition
                )
            }

            jobDataPayVBinding.tvPayFrequency.onClick {
                (itemEventListener as? JobDataAdapter.JobDataListener)?.onPayFrequencyClick(
                    jobDataPayVBinding.root,
                    layoutPosition
                )
            }
            jobDataPayVBinding.edtValue.addTextChangedWithTagNullListener { text ->
                dataItem.value = text
                // The dash shows only when the value is an empty string; a null value hides it,
                // because null?.isEmpty() == true is false.
                jobDataPayVBinding.tvDash.setVisible(dataItem.value?.isEmpty() == true)
                (itemEventListener as? JobDataAdapter.JobDataListener)?.onPayViewTextChange(layoutPosition)
            }
        }

        override fun bindChild(data: JobDataItem) {
            jobDataPayVBinding.apply {
                edtValue.setText(data.value, null)
                tvDash.setVisible(data.value?.isEmpty() == true)
                // Only the disabling is done here; with editing allowed, the drawables below add
                // the drop-down arrow.
                if (!canEditCurrency) {
                    tvCurrency.enable(false)
                    tvPayFrequency.enable(false)
                }
                tvCurrency.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    if (canEditCurrency) R.drawable.ic_arrow_drop_down else 0,
                    0
                )
                tvPayFrequency.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    if (!canEditCurrency) 0 else R.drawable.ic_arrow_drop_down,
                    0
                )
            }
            setPay(data)
        }

        fun setPay(data: JobDataItem) {
            jobDataPayVBinding.apply {
                tvCurrency.setText(data.billingCurrency)
                // The frequency label is a slash plus the resolved string with its first letter
                // uppercased, e.g. "hour" becomes "/Hour".
                tvPayFrequency.setText("/" + itemContext.string(data.billingPayFrequency?.resIDKey).upperCaseFirstCharacter())
                tvSymbol.setText(data.currencySymbol)
            }
        }

        /**
         * A min-pay item whose value is above the stored max sets isMaxInvalid, and a max-pay item
         * whose value is below the stored min sets isMinInvalid. For example, with min "40" and
         * max "50", a min-pay value "60" shows the "less than maximum" message. If either bound is
         * null, hasError stays false and the colors are left unchanged.
         */
        override fun checkError() {
            dataItem.hasError = false
            attrVBinding.apply {
                if (minPayValue != null && maxPayValue != null) {
                    val isMaxInvalid =
                        (dataItem.systemAttributeKey?.isMinPay(itemContext) == true
                                && dataItem.value.toFloatSafe() > maxPayValue.toFloatSafe())
                    val isMinInvalid =
                        (dataItem.systemAttributeKey?.isMaxPay(itemContext) == true
                                && dataItem.value.toFloatSafe() < minPayValue.toFloatSafe())
                    when {
                        isMaxInvalid -> jobDataPayVBinding.run {
                            dataItem.hasError = true
                            edtValue.setTextColor(itemContext.color(R.color.colorRed))
                            tvSymbol.setTextColor(itemContext.color(R.color.colorRed))
                            tvInvalidError.setText(itemContext.string(R.string.value_must_be_less_than_base_pay_maximum))
                            tvInvalidError.visible()
                        }
                        isMinInvalid -> jobDataPayVBinding.run {
                            dataItem.hasError = true
                            edtValue.setTextColor(itemContext.color(R.color.colorRed))
                            tvSymbol.setTextColor(itemContext.color(R.color.colorRed))
                            tvInvalidError.setText(itemContext.string(R.string.value_must_be_greater_than_base_pay_minimum))
                            tvInvalidError.visible()
                        }
                        else -> jobDataPayVBinding.run {
                            dataItem.hasError = false
                            edtValue.setTextColor(itemContext.color(R.color.colorText))
                            tvSymbol.setTextColor(itemContext.color(R.color.colorText))
                            tvInvalidError.invisible()
                        }
                    }
                }
            }
            // The base check runs last, so an empty value can still set hasError, and the title
            // color and frame background then reflect both checks.
            super.checkError()
        }

    }

    inner class DropdownJobDataViewHolder(
        val selectViewBinding: ItemSelectCustomViewBinding,
        attrVBinding: ItemBaseAdditionalAttributeViewBinding
    ) : BaseJobDataViewHolder(attrVBinding) {
        init {
            // If the item has no systemAttributeKey, return@onClick leaves the lambda and the
            // listener is not called.
            selectViewBinding.llContainer.onClick {
                (itemEventListener as? JobDataAdapter.JobDataListener)?.onViewSelectClick(
                    dataItem.value,
                    dataItem.systemAttributeKey ?: return@onClick,
                    selectViewBinding.root,
                    selectViewBinding.ivDropDownIcon,
                    layoutPosition
                )
            }
        }

        override fun bindChild(data: JobDataItem) {
            selectViewBinding.tvValue.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // A null value is passed as an empty string to look up the display name.
                text = data.systemAttributeKey?.getNameOfSystemAttributeKeyItem(data.value ?: "")
            }
            selectViewBinding.llContainer.background = null
        }
    }

    abstract inner class BaseJobDataViewHolder(val attrVBinding: ItemBaseAdditionalAttributeViewBinding) :
        BaseViewHolder(attrVBinding.root) {
        /**
         * The shared title is set before bindChild, so subclasses fill only their own content
         * view.
         */
        override fun bind(data: JobDataItem) {
            attrVBinding.apply {
                tvTitle.setText(data.systemAttributeKey?.label)
            }
            bindChild(data)
        }

        protected abstract fun bindChild(data: JobDataItem)

        /**
         * Only an empty string counts as missing; a null value is not flagged. This method sets
         * hasError to true but never back to false, so for non-pay rows a non-empty value keeps
         * whatever hasError the item already had.
         */
        open fun checkError() {
            attrVBinding.run {
                if (dataItem.value?.isEmpty() == true) {
                    dataItem.hasError = true
                    tvRequireError.setText(itemContext.string(R.string.you_must_enter_a_value))
                    tvTitle.setTextColor(itemContext.color(R.color.colorE52D2D))
                    tvRequireError.visible()
                } else {
                    tvTitle.setTextColor(itemContext.color(R.color.colorText))
                    tvRequireError.invisible()
                }
                // This overrides the title color set above with one based on the final hasError,
                // so a pay range error keeps the title red even when the value is filled in.
                tvTitle.setTextColor(itemContext.color(if (dataItem.hasError) R.color.colorE52D2D else R.color.colorText))
                // The frame background follows the same hasError flag, switching between the error
                // border and the normal border.
                flContent.setBackgroundResource(if (dataItem.hasError) R.drawable.bg_error_radius_4 else R.drawable.bg_fcfcfc_border_dadce0_4)
            }
        }
    }

}
