/*
 * Debounces typing in an EditText. Each text change cancels the pending check and marks a call as
 * due. Each non-empty result reposts the check for mDelay ms, so callAPI(false) runs once typing
 * pauses. Clearing the field calls callAPI(true) at once and hides the clear icon.
 */
package ai.paradox.olivia.custom

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

open class AutoCallAPITextWatcher(private val edt: EditText? = null, private val imgClear: ImageView? = null) : TextWatcher {
    private var mDelay: Long = 500 // 0.5 seconds after user stops typing
    private var lmLastTextEdit: Long = 0
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    private var mAutoCallAPIListener: AutoCallAPIListener? = null
    private var mIsCall: Boolean = false

    private val inputFinishChecker = Runnable {
        // With mDelay at 500, the time test only asks whether now is later than the last edit, so
        // mIsCall decides whether the listener fires; resetting it stops a repeat run.
        if (System.currentTimeMillis() > lmLastTextEdit + mDelay - 500 && mIsCall) {
            mAutoCallAPIListener?.callAPI(false)
            mIsCall = false
        }
    }

    interface AutoCallAPIListener{
        fun callAPI(isReset: Boolean)
    }

    fun setAutoCallAPIListener(autoCallAPIListener: AutoCallAPIListener?) {
        mAutoCallAPIListener = autoCallAPIListener
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        mHandler.removeCallbacks(inputFinishChecker);
        mIsCall = true
    }

    override fun afterTextChanged(key: Editable) {
        if (key.isNotEmpty()) {
            lmLastTextEdit = System.currentTimeMillis()
            mHandler.postDelayed(inputFinishChecker, mDelay);
            // show cancel button
            imgClear?.visibility = View.VISIBLE
        } else {
            mAutoCallAPIListener?.callAPI(true)
            mIsCall = false
            // hidden cancel
            imgClear?.visibility = View.GONE

        }
    }

}
