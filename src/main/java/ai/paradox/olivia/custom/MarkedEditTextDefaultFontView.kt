/*
 * AppCompatEditText that formats its input through a MaskedWatcher built from a mask string.
 * setMask swaps in a new watcher and removeMark detaches it.
 */
package ai.paradox.olivia.custom

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.vicmikhailau.maskededittext.MaskedFormatter
import com.vicmikhailau.maskededittext.MaskedWatcher

class MarkedEditTextDefaultFontView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle) {

    private var mMaskedFormatter: MaskedFormatter? = null
    private var mMaskedWatcher: MaskedWatcher? = null

    fun setMask(mMaskStr: String) {
        this.mMaskedFormatter = MaskedFormatter(mMaskStr)
        mMaskedWatcher?.let {
            removeTextChangedListener(it)
        }
        mMaskedFormatter?.let {
            this.mMaskedWatcher = MaskedWatcher(it, this)
        }
        addTextChangedListener(mMaskedWatcher)
    }

    fun removeMark() {
        mMaskedWatcher?.let {
            removeTextChangedListener(it)
            mMaskedWatcher = null
        }
    }
}
