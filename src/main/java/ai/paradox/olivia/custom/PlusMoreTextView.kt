/*
 * Compound view that shows a main text and a secondary label (such as "+3"), and can list every
 * item's name in a popup anchored under itself. The first main text comes from the
 * PlusMoreTextView_text XML attribute read in init. Later calls to setComponentValue replace both
 * texts, and showMoreItems works independently of them.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.ItemPlusMoreTextBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.TextView

class PlusMoreTextView(context: Context, attrs: AttributeSet) :
    LinearLayoutCustom<ItemPlusMoreTextBinding>(context, attrs) {
    /**
     * Holds only the value read from XML; setComponentValue does not update it.
     */
    var text: String? = null

    init {
        // Get attributes from xml to custom PlusMoreTextView
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PlusMoreTextView, 0, 0)
        try {
            text = typedArray.getString(
                R.styleable.PlusMoreTextView_text
            )

        } finally {
            // Recycled in finally so the TypedArray is released even if reading the attribute
            // throws.
            typedArray.recycle()
        }

        //        set value to view
        binding?.tvText?.text = text
    }

    val textView: TextView?
        get() = binding?.tvText

    override fun getViewBinding(): ItemPlusMoreTextBinding {
        // Inflated with attachToRoot set to true, so the layout's views become children of this
        // view.
        return ItemPlusMoreTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setComponentValue(text: String?, plusText : String?) {
        binding?.tvText?.text = text
        // The plus label goes through Util.checkNullSetText, while the main text above is set
        // directly even when it is null.
        Util.checkNullSetText(binding?.tvPlus, plusText)
    }

    /**
     * Shows all the items (their names) in a list under this view, e.g. when "+3" is tapped; an
     * empty list shows nothing.
     */
    fun showMoreItems(items: List<CommonObject>?) {
        // Null names become empty strings, so each item still gets a row. A null or empty list
        // returns here before any popup is created.
        val names = items?.map { it.name.orEmpty() }.orEmpty()
        if (names.isEmpty()) return
        ListPopupWindow(context).apply {
            setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, names))
            anchorView = this@PlusMoreTextView
            // Modal, so touches outside close the popup instead of reaching the views beneath it.
            isModal = true
            show()
        }
    }
}
