/*
 * A search bar layout with a text field and a clear icon, styled from two XML attributes that set
 * the hint and the background. An internal watcher shows the clear icon while there is text.
 * External watchers are kept in a list so they can be removed on detach. The clear icon empties
 * the field, and clearTextCallback then runs.
 */
package ai.paradox.olivia.model.myjob

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.autoCallAction
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.CustomLinerLayout
import ai.paradox.olivia.databinding.ItemSearchBarBinding
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText

class SearchBarCustomView(context: Context, attrs: AttributeSet) :
    CustomLinerLayout<ItemSearchBarBinding>(context, attrs) {

    /**
     * Only watchers added through this class's methods land here; entries may be null because
     * autoCallAction stores whatever the extension returns.
     */
    private val textWatchers = arrayListOf<TextWatcher?>()
    var clearTextCallback: (() -> Unit)? = null
    /**
     * Zero stands for an absent resource attribute, since 0 is never a valid Android resource id.
     */
    private val defaultValue = 0

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.SearchBarCustomView, 0, 0)

        try {
            // index 1: hint text, falls back to the default search hint
            binding?.edtSearchJob?.hint = a.getString(1) ?: context.string(R.string.search)

            //set background item edit text
            a.getResourceId(0, defaultValue).also { res ->
                if (res != defaultValue) binding?.llSearchBar?.setBackgroundResource(res)
            }
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            a.recycle()
        }
    }

    //region override methods
    override fun getViewBinding(): ItemSearchBarBinding {
        return ItemSearchBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initView() {
        binding?.edtSearchJob?.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    override fun initListener() {
        // This watcher only toggles the clear icon and is not stored in textWatchers, so
        // onDetachedFromWindow leaves it attached.
        binding?.edtSearchJob?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onAfterSearchTextChanged(s?.toString())
            }
        })

        binding?.imgClearSearchText?.onClick {
            clearSearchText()
        }
    }

    override fun onDetachedFromWindow() {
        // Each removal goes through Util.catchCrash, and null entries are skipped.
        textWatchers.forEach {
            it?.let {
                Util.catchCrash { binding?.edtSearchJob?.removeTextChangedListener(it) }
            }
        }
        textWatchers.clear()
        super.onDetachedFromWindow()
    }
    //endregion override methods

    //region handle events
    private fun onAfterSearchTextChanged(s: String?) {
        binding?.imgClearSearchText?.setVisible(s?.isNotEmpty() == true)
    }
    //endregion handle events

    //region setData
    fun clearSearchText() {
        // Setting empty text runs every attached watcher first, which hides the clear icon, and
        // only then invokes clearTextCallback.
        binding?.edtSearchJob?.setText("")
        clearTextCallback?.invoke()
    }

    fun addSearchTextChangedListener(listener: TextWatcher) {
        textWatchers.add(listener)
        binding?.edtSearchJob?.addTextChangedListener(listener)
    }

    fun autoCallAction(action: (text: String) -> Unit) {
        textWatchers.add(
            binding?.edtSearchJob?.autoCallAction(binding?.imgClearSearchText) { action(it) }
        )
    }

    fun autoCallActionIfTagNull(action: (text: String) -> Unit) {
        binding?.edtSearchJob?.also { editText ->
            textWatchers.add(
                editText.autoCallAction(binding?.imgClearSearchText) {
                    // A non-null tag on the EditText suppresses the action, so callers can set
                    // text without firing it; nothing is registered when the binding is null.
                    if (editText.tag == null)
                        action(it)
                }
            )
        }
    }

    /**
     * The property getter would compile to getEditText(), clashing with the function below, so
     * JvmName renames it on the JVM.
     */
    @get:JvmName("editTextProperty")

    val editText: EditText? get() = getEditText()


    fun getEditText(): EditText? = binding?.edtSearchJob

    fun setSearchable(isEnable: Boolean){
        // Applies the enabled state to this layout and to the EditText alike.
        enable(isEnable)
        getEditText()?.enable(isEnable)
    }
    //endregion setData
}
