/*
 * Wraps a spinner of Int values with a label read from a styled attribute and an error row.
 * setInitTimes must install the adapter before a selection or getCurrentData can give a value.
 * Each spinner selection is checked to be an Int and forwarded with its position to the registered
 * OnItemSelectedListener.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.LayoutTimeBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

class CustomSpinnerTimeView(context: Context, attrs: AttributeSet) :
    CustomLinerLayout<LayoutTimeBinding>(context, attrs) {

    private var itemSelectedListener: OnItemSelectedListener? = null

    private val itemSpinnerClickedListener = object : AdapterView.OnItemSelectedListener {
        // Items that are not Int are dropped without notifying the listener.
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            (parent as? Spinner)?.adapter?.getItem(position)?.let {
                (it as? Int)?.let { item ->
                    itemSelectedListener?.onItemSelected(item, position)
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Nothing
        }

    }

    override fun getViewBinding(): LayoutTimeBinding {
        return LayoutTimeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initListener() {
        binding?.timeSpinner?.onItemSelectedListener = itemSpinnerClickedListener
    }

    override fun initView() {
        binding?.timeSpinner?.apply {
            // Makes the drop-down 70dp wide and shifts it 8dp to the left of the spinner.
            dropDownWidth = 70.getDp()
            dropDownHorizontalOffset = (-8).getDp()
        }
    }

    fun setInitTimes(dataList: List<Int>, defaultValue: Int?) {
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, dataList)
        binding?.timeSpinner?.apply {
            this.adapter = adapter
            // getPosition returns -1 when defaultValue is null or not in dataList, and that value
            // goes to setSelectionSafe.
            setSelectionSafe(adapter.getPosition(defaultValue))
        }
    }

    fun setErrorText(errorText: String?) {
        binding?.layoutError?.tvErrorMessage?.text = errorText
    }

    fun showError(isError: Boolean) {
        binding?.layoutError?.llErrorView?.setVisible(isError)
        // The error state also swaps the spinner background, so calling showError(false) is needed
        // to restore it.
        binding?.timeSpinner?.setBackgroundResource(if (isError) R.drawable.bg_spinner_error else R.drawable.bg_spinner)
    }

    /**
     * Null when no adapter is set, nothing is selected, or the item is not an Int.
     */
    fun getCurrentData() = binding?.timeSpinner?.selectedItem as? Int

    @get:JvmName("currentDataValue")
    val currentData: Int?
        get() = getCurrentData()

    fun setOnItemSelectedListener(itemSelectedListener: OnItemSelectedListener?) {
        this.itemSelectedListener = itemSelectedListener
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomSpinnerTimeView,
            0, 0
        ).apply {
            try {
                // Index 0 is the first attribute in the CustomSpinnerTimeView styleable. recycle
                // runs even if reading it throws.
                binding?.tvTimeLabel?.text = getString(0)
            } finally {
                recycle()
            }
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(item: Int, position: Int)
    }
}
