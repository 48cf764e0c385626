/*
 * Shows a numeric time-value field next to a unit dropdown, where the chosen unit's minimum,
 * maximum and step feed NumberUtil.getAlignedNumberInRange to produce the aligned value. Typing,
 * leaving the field and picking a unit each run updateSchedulingTimeline, which passes the aligned
 * value and the current unit to the callback set by setOnChangeSchedulingTimeline, and then posts
 * "ERROR_SCHEDULING" on the default EventBus. The host should call setSchedulingTimelineSettings
 * and setCurrentSchedulingTimelineSetting before values are reported, because nothing is reported
 * while no unit is set. handleError and toggleInteract restyle or enable both inputs together.
 */
package ai.paradox.olivia.fragment.scheduling.view.setting

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.toFloatSafe
import ai.paradox.olivia.custom.CustomLinerLayout
import ai.paradox.olivia.databinding.ItemMinMaxTimeLineSettingViewBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.scheduling.itvsetting.SchedulingTimelineSetting
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import org.greenrobot.eventbus.EventBus

class ItemMinMaxTimeLineSettingView : CustomLinerLayout<ItemMinMaxTimeLineSettingViewBinding> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Reads index 0 of the styleable as the field title, and recycles the TypedArray in
        // finally so it is released even if reading throws.
        context.obtainStyledAttributes(attrs, R.styleable.ItemMinMaxTimeLineSettingView, 0, 0).apply {
            try {
                timeValueTitle = getString(0)
            } finally {
                recycle()
            }
        }
    }

    /**
     * While this is null, no value reaches the callback and losing focus leaves the typed text
     * unchanged.
     */
    private var currentSchedulingTimelineSetting: SchedulingTimelineSetting? = null

    /**
     * Receives the aligned number and the unit it was aligned against.
     */
    private var onChangeSchedulingTimeline: ((Float, SchedulingTimelineSetting) -> Unit)? =
        null

    /**
     * Supplies the dropdown entries, and a picked entry is mapped back to a setting by exact label
     * match.
     */
    private var schedulingTimelineSettings: List<SchedulingTimelineSetting>? = null

    override fun getViewBinding(): ItemMinMaxTimeLineSettingViewBinding {
        // Passing true attaches the inflated layout directly to this view.
        return ItemMinMaxTimeLineSettingViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Proxies the input's title and reads null while the binding is absent.
     */
    private var timeValueTitle: String?
        get() = binding?.evTimeValue?.title
        set(value) {
            binding?.evTimeValue?.setTitle(value)
        }

    override fun initView() {
        //timeValue
        binding?.evTimeValue?.apply {
            // Allows digits and a decimal point, and has no signed flag, so the keyboard offers no
            // minus sign.
            sourceView?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            tvError?.gone()
        }

        //timeUnit
        binding?.svTimeUnit?.apply {
            tvError?.gone()
        }

        //Style
        listOf(binding?.evTimeValue, binding?.svTimeUnit).forEach {
            it?.setDefaultBackgroundResource(R.drawable.bg_fcfcfc_border_dadce0_4)
            it?.sourceView?.textSize = 14f
        }
    }

    fun setImeOption(imeOption: Int) {
        binding?.evTimeValue?.sourceView?.imeOptions = imeOption
    }

    override fun initListener() {
        //timeUnit
        binding?.svTimeUnit?.apply {
            onClick {
                // Stores the new unit first so that getAlignedTimeline uses its range, then
                // reports the value, then rewrites the text with the value aligned to that unit.
                showTimeUnitPopup {
                    setCurrentSchedulingTimelineSetting(it)
                    updateSchedulingTimeline()
                    setTimeValue(getAlignedTimeline())
                    EventBus.getDefault().post("ERROR_SCHEDULING")
                }
            }
        }

        //timeValue
        binding?.evTimeValue?.apply {
            // The text is normalised only on focus loss, and only when a unit exists, so the user
            // can type freely in between.
            sourceView?.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    updateSchedulingTimeline()
                    if (currentSchedulingTimelineSetting != null) {
                        setTimeValue(getAlignedTimeline())
                    }
                    EventBus.getDefault().post("ERROR_SCHEDULING")
                }
            }
            sourceView?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Reports on every edit without rewriting the text, so intermediate input such as
                // "1." is not overwritten while typing.
                override fun afterTextChanged(s: Editable) {
                    updateSchedulingTimeline()
                    EventBus.getDefault().post("ERROR_SCHEDULING")
                }
            })
        }
    }

    fun setOnChangeSchedulingTimeline(callBack: (Float, SchedulingTimelineSetting) -> Unit) {
        onChangeSchedulingTimeline = callBack
    }

    fun setSchedulingTimelineSettings(schedulingTimelineSettings: List<SchedulingTimelineSetting>?) {
        this.schedulingTimelineSettings = schedulingTimelineSettings
    }

    fun setCurrentSchedulingTimelineSetting(schedulingTimelineSetting: SchedulingTimelineSetting?) {
        currentSchedulingTimelineSetting = schedulingTimelineSetting
        binding?.svTimeUnit?.setText(schedulingTimelineSetting?.label)
    }

    fun setTimeValue(timeValue: Float?) {
        binding?.evTimeValue?.apply {
            // Trims a whole-number suffix, for example 5.0f becomes "5.0" and then "5", while 2.5f
            // stays "2.5". A null value passes null text.
            setText(timeValue?.toString()?.removeSuffix(".0"))
            sourceView?.apply {
                // Moves the caret to the end of the new text.
                setSelectionSafe(length())
            }
        }
    }

    private fun updateSchedulingTimeline() {
        val numericValue = getAlignedTimeline()
        val unitSetting = currentSchedulingTimelineSetting
        // A blank or unparsable field, or a missing unit, produces no callback.
        if (numericValue != null && unitSetting != null) {
            onChangeSchedulingTimeline?.invoke(numericValue, unitSetting)
        }
    }

    /**
     * Giá trị timeline align theo schedulingTimelineSetting
     */
    private fun getAlignedTimeline(): Float? {
        val value = binding?.evTimeValue?.text?.toFloatSafe()
        val minimum = currentSchedulingTimelineSetting?.minimum
        val maximum = currentSchedulingTimelineSetting?.maximum
        val step = currentSchedulingTimelineSetting?.step
        // Returns null when the text does not parse or the unit lacks a bound or a step.
        if (value == null || minimum == null || maximum == null || step == null) {
            return null
        }

        return NumberUtil.getAlignedNumberInRange(
            value,
            minimum,
            maximum,
            step
        )
    }

    /**
     * Popup chọn dữ liệu
     */
    private fun showTimeUnitPopup(onItemChanged: (SchedulingTimelineSetting?) -> Unit) {
        // The dropdown needs a FragmentActivity, so with any other context no popup is shown.
        val activity = context as? FragmentActivity ?: return
        val selectedValue = binding?.svTimeUnit?.sourceView?.text?.toString()
        // Builds one entry per setting from its label, and a null label becomes an empty name.
        val dropDownList = ArrayList(schedulingTimelineSettings?.map {
            CommonObject(
                it.label.orEmpty(),
                ""
            )
        } ?: arrayListOf())
        ViewUtil.showDropDown(
            activity,
            dropDownList,
            sourceView = binding?.svTimeUnit?.sourceView,
            defaultValue = selectedValue,
            iconRotation = binding?.svTimeUnit?.suffixIcon,
            hasSearchBox = false,
            callBack = { selected ->
                if (!selected.name.equals(selectedValue, false)) {
                    binding?.svTimeUnit?.sourceView?.setText(selected.name)
                    // Takes the first setting with that label. If none matches, null is passed,
                    // which clears the current unit in initListener.
                    onItemChanged.invoke(schedulingTimelineSettings?.firstOrNull {
                        it.label == selected.name
                    })
                    EventBus.getDefault().post("ERROR_SCHEDULING")
                }
            }
        )
    }

    /**
     * Returns its argument so a caller can set and record the error state in one expression.
     */
    fun handleError(isError: Boolean): Boolean {
        val colorId = if (isError) R.color.colorRed else R.color.colorText
        val bgId = if (isError) R.drawable.bg_editext_error else R.drawable.bg_border_normal
        listOf(binding?.evTimeValue, binding?.svTimeUnit).forEach {
            it?.apply {
                tvTitle?.setTextColor(context.color(colorId))
                sourceView?.setBackgroundResource(bgId)
            }
        }
        return isError
    }

    fun toggleInteract(isCanInteract: Boolean) {
        // Toggles the underlying inputs of both fields with the same flag.
        listOf(binding?.evTimeValue?.sourceView, binding?.svTimeUnit?.sourceView).forEach {
            ViewUtil.enDisable(it, isCanInteract)
        }
    }
}
