/*
 * Edits a date answer inside a form. updateView binds an Item's title, displayed date, sensitivity
 * label and edit permission. initListener sends both the picker popup and typed text into
 * updateAnswer. updateAnswer stores the text as yyyy-MM-dd, recomputes the change flag and the
 * validation error, then tells the DateViewListener and after it the section listener.
 */
package ai.paradox.olivia.fragment.form.editable.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.addTextChangedWithTagNullListener
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.databinding.ItemDateViewBinding
import ai.paradox.olivia.fragment.form.editable.view.base.BaseEditableFormView
import ai.paradox.olivia.helper.form.DateViewHelper
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.model.form.base.BaseFormItemModel
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.content.Context
import android.view.LayoutInflater

class DateView(context: Context) : BaseEditableFormView<ItemDateViewBinding>(context) {

    /**
     * Optional extra observer told of each answer change, before the section listener.
     */
    private var dateViewListener: DateViewListener? = null
    private var preferences: AppPreferences? = null
    /**
     * Stage whose access level updateView checks; a VIEW level makes the field read-only.
     */
    private var stageId: Long = 0
    private var dateValueOrigin = ""

    override fun getViewBinding(): ItemDateViewBinding {
        return ItemDateViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override val tvLastEdit: TextViewCustomView?
        get() = binding?.tvLastEdit

    /**
     * A non-empty validation message is shown under the field and sets section.isError; an empty
     * one, including the "" given for a null section, hides the label and clears the flag.
     */
    fun errorDateTime() {
        val error =
            section?.validationField(context, section?.answerText?.toString() ?: "") ?: ""
        val isValid = error.isNotEmpty()
        if (isValid) {
            binding?.tvDateError?.text = error
            binding?.tvDateError?.visible()
        } else {
            binding?.tvDateError?.gone()
        }
        section?.isError = isValid
    }

    // Stores the answer as yyyy-MM-dd, falling back to the raw input when it can't be converted.
    private fun updateAnswer(newAnswer: String?) {
        section?.answerText = DateParser.convertDateStringToDateStringWithOtherPattern(
            newAnswer ?: "",
            section?.dateFormat ?: "",
            "yyyy-MM-dd"
        ) ?: newAnswer
        // Computed against originAnswer before validation and notification, so listeners see the
        // change flag for this new answer.
        section?.isChange = section?.isChange(section?.originAnswer?.toString()) ?: false
        // Runs before the listeners so section.isError is current when they read the section.
        errorDateTime()
        dateViewListener?.onDateChange(section)
        sectionListener?.onDataChanged(section)
    }

    override fun updateView(section: Item?) {
        preferences = AppPreferences.getInstance(context)

        if (section?.isSensitiveTrue == true) {
            Util.checkNullSetText(binding?.tvDateViewBy, section.textSeenSensitive(context))
        } else {
            binding?.tvDateViewBy?.gone()
        }

        dateValueOrigin = section?.answerText?.toString() ?: ""

        binding?.tvDateTitle?.text = section?.sectionName ?: ""
        binding?.edtDateValue?.apply {
            hint = ""
            // Shows the answer through the Item's dateFormat(), while updateAnswer stores it as
            // yyyy-MM-dd.
            setText(section?.dateFormat())
            setHintTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
        }

        // View-only access to the stage makes the field read-only
        preferences?.run {
            val accessLevel = PermissionUtil.getJourneyStageAccessLevel(this, stageId)
            if (accessLevel == AppParams.AccessLevel.VIEW.value) {
                ViewUtil.disableAllView(binding?.llDateContent)
            }
        }

        // Refreshes the error label on every bind, not only after edits.
        errorDateTime()
    }

    override fun initListener() {
        // The picker and typed text both end in updateAnswer, so storage format, validation and
        // notifications are the same for either input path.
        binding?.imgDateIcon?.onClick {
            val formItemModel = section as BaseFormItemModel?
            DateViewHelper.showDateSelectionPopup(
                context,
                formItemModel,
                binding?.edtDateValue,
                ::updateAnswer
            )
        }

        binding?.edtDateValue?.addTextChangedWithTagNullListener(::updateAnswer)
    }

    fun setDateViewListener(listener: DateViewListener) {
        dateViewListener = listener
    }

    interface DateViewListener {
        fun onDateChange(item: Item?)
    }
}
