/*
 * Edit text that formats its input with a MaskedWatcher built from a mask string, which is set
 * through setMask or the mask property. Setting mask to null, or calling removeMark, detaches the
 * watcher.
 */
package ai.paradox.olivia.custom

import android.content.Context
import android.util.AttributeSet

import com.vicmikhailau.maskededittext.MaskedFormatter
import com.vicmikhailau.maskededittext.MaskedWatcher

@Suppress("unused")
class MarkedEditTextCustomView : EditTextCustomView {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private var mMaskedFormatter: MaskedFormatter? = null
    private var mMaskedWatcher: MaskedWatcher? = null

    fun setMask(mMaskStr: String) {
        this.mMaskedFormatter = MaskedFormatter(mMaskStr)
        // The old watcher is removed before a new one is added, so repeated calls leave a single
        // watcher formatting the text.
        mMaskedWatcher?.let {
            removeTextChangedListener(it)
        }
        mMaskedFormatter?.let {
            this.mMaskedWatcher = MaskedWatcher(it, this)
        }
        addTextChangedListener(mMaskedWatcher)
    }

    /**
     * The mask as a property: setting it applies it with setMask, and null removes it.
     */
    @set:JvmName("setMaskValue")
    var mask: String? = null
        set(value) {
            field = value
            // The JvmName on this setter keeps it from clashing with setMask(String) on the JVM.
            if (value != null) setMask(value) else removeMark()
        }

    fun removeMark() {
        mMaskedWatcher?.let {
            removeTextChangedListener(it)
            // Only the watcher is dropped; mMaskedFormatter stays set until the next setMask.
            mMaskedWatcher = null
        }
    }
}
