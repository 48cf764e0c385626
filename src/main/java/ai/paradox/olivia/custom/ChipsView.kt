package ai.paradox.olivia.custom

import ai.paradox.olivia.databinding.ItemChipViewBinding
import ai.paradox.olivia.model.SearchObject

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout

/**
 * Search field of chips: the chosen search terms show as chips, followed by a text field. The
 * close mark of a chip, or a backspace in the empty field on the last chip, removes the chip; the
 * search action of the keyboard searches the typed text.
 */
class ChipsView : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * A chip of a search term; an indelible chip shows no close mark.
     */
    inner class Chip(val searchObject: SearchObject?, val isIndelible: Boolean) {
        val view: View = ItemChipViewBinding.inflate(LayoutInflater.from(context), chipsLayout, false).also { chipBinding ->
            chipBinding.tvSearchChipName.text = searchObject?.name
            chipBinding.llSearchChipDelete.visibility = if (isIndelible) View.GONE else View.VISIBLE
            chipBinding.llSearchChipDelete.setOnClickListener { removeChip(this) }
        }.root

        override fun toString() = "Chip{${searchObject?.name}}"
    }

    interface ChipsListener {
        fun onChipAdded(chip: Chip?)

        fun onChipDeleted(chip: Chip?)

        /** Told how many chips there are after each change. */
        fun detectNoChip(countChip: Int)

        fun beforeTextChanged(text: CharSequence?)

        fun onTextChanged(text: CharSequence?)

        fun afterTextChanged(text: CharSequence?)

        fun search(key: String?)

        fun onFocusEditText(isFocus: Boolean)
    }

    private val chipsLayout = FlowLayout(context)
    private val chipList = mutableListOf<Chip>()
    private var chipsListener: ChipsListener? = null

    val editText: EditText = EditTextCustomView(context).apply {
        background = null
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        setSingleLine()
        minWidth = (80 * resources.displayMetrics.density).toInt()
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /** The chips, in the order they were added. */
    val chips: List<Chip?>
        get() = chipList.toList()

    init {
        addView(chipsLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        chipsLayout.addView(editText)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                chipsListener?.beforeTextChanged(s)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                chipsListener?.onTextChanged(s)
            }

            override fun afterTextChanged(s: Editable?) {
                chipsListener?.afterTextChanged(s)
            }
        })
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                chipsListener?.search(editText.text?.toString())
                true
            } else {
                false
            }
        }
        editText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                editText.text.isNullOrEmpty()
            ) {
                chipList.lastOrNull { !it.isIndelible }?.let { removeChip(it) }
            }
            false
        }
        editText.setOnFocusChangeListener { _, hasFocus -> chipsListener?.onFocusEditText(hasFocus) }
    }

    fun setChipsListener(chipsListener: ChipsListener?) {
        this.chipsListener = chipsListener
    }

    /**
     * Adds a chip of [searchObject] before the text field; null is ignored.
     */
    fun addChip(searchObject: SearchObject?, isIndelible: Boolean) {
        if (searchObject == null) return
        val chip = Chip(searchObject, isIndelible)
        chipList.add(chip)
        chipsLayout.addView(chip.view, chipsLayout.indexOfChild(editText))
        editText.hint = ""
        chipsListener?.onChipAdded(chip)
        chipsListener?.detectNoChip(chipList.size)
    }

    /**
     * Removes the chips of [searchObject] (the same object, or one of the same key and value),
     * without telling the listener.
     */
    fun removeChipBy(searchObject: SearchObject?) {
        chipList.filter {
            it.searchObject === searchObject ||
                    (it.searchObject?.key == searchObject?.key && it.searchObject?.value == searchObject?.value)
        }.forEach {
            chipList.remove(it)
            chipsLayout.removeView(it.view)
        }
        chipsListener?.detectNoChip(chipList.size)
    }

    fun clearText() {
        editText.setText("")
    }

    private fun removeChip(chip: Chip) {
        if (!chipList.remove(chip)) return
        chipsLayout.removeView(chip.view)
        chipsListener?.onChipDeleted(chip)
        chipsListener?.detectNoChip(chipList.size)
    }
}
