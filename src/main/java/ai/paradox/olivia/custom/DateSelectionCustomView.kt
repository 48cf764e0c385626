package ai.paradox.olivia.custom

import ai.paradox.olivia.databinding.ItemDateSelectionViewBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Date field of the user forms: the date text and the calendar icon that opens a date picker.
 */
class DateSelectionCustomView : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding = ItemDateSelectionViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** Fields, so that callers may read them both as valueView and as getValueView(). */
    @JvmField
    val valueView: EditTextNormalView = binding.etValue

    @JvmField
    val iconView: ImageView = binding.ivDateIcon

    fun getValueView(): EditTextNormalView = valueView

    fun getIconView(): ImageView = iconView
}
