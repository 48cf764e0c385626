/*
 * Base fragment that caches its context, tablet flags and preferences in onCreate and exposes them
 * through accessors, and hides the soft keyboard when the fragment attaches and when its view is
 * destroyed. getContext is overridden so that it never returns null. It falls back to an
 * application-wide context when none is cached. hideKeyboard walks the view tree recursively. It
 * hides the keyboard at once for each EditText it meets and installs a touch listener on every
 * other view.
 */
package ai.paradox.olivia.fragment.base

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.extensions.implementWorkaroundWebView
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.shareviewmodel.ShareViewModel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.activityViewModels

open class BaseFragment : BaseCommonFragment() {

    companion object {
        private val TAG = BaseFragment::class.java.simpleName
    }

    protected val shareViewModel: ShareViewModel by activityViewModels()

    private var mContext: Context? = null
    private var mIsTablet: Boolean = false

    /**
     * Defaults to true, but isTabletLand still reports false until onCreate sets mIsTablet.
     */
    private var mIsTabletLand = true

    private var mPreferences: AppPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onAttach has already cached the context; this refreshes it with the attached context.
        mContext = context
        mIsTablet = context?.resources?.getBoolean(R.bool.is_tablet) ?: false
        // If resources cannot be read, landscape is assumed.
        mIsTabletLand = context?.resources?.getBoolean(R.bool.is_tablet_land) ?: true

        mPreferences = AppPreferences.getInstance(activity)
        context?.implementWorkaroundWebView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        Util.hideKeyboard(activity)
    }

    override fun onDestroyView() {
        hideKeyboard(view)
        super.onDestroyView()
    }

    /**
     * Returns a non-null Context; the fallback's !! throws if MyApplication.context is also null.
     */
    override fun getContext(): Context {
        return mContext ?: run {
            DebugLog.d(TAG, "Context is null")
            MyApplication.context!!
        }
    }

    fun mainActivity() = activity as? MainActivity

    fun isTablet(): Boolean {
        return mIsTablet
    }

    val isTablet: Boolean
        @JvmName("isTabletValue") get() = mIsTablet

    fun isTabletPortrait(): Boolean {
        // Example: is_tablet true and is_tablet_land false gives portrait true and land false.
        return mIsTablet && !mIsTabletLand
    }

    fun isTabletLand(): Boolean {
        return mIsTablet && mIsTabletLand
    }

    fun preferences(): AppPreferences? {
        return mPreferences
    }

    @SuppressLint("ClickableViewAccessibility")
    open fun hideKeyboard(view: View?) {
        if (view !is EditText) {
            // The listener returns false, so the touch is not consumed and the view still handles
            // it normally.
            view?.setOnTouchListener { _, _ ->
                if (view is ViewGroup) {
                    for (i in 0 until view.childCount) {
                        val innerView = view.getChildAt(i)
                        Util.hideSoftKeyboard(activity, innerView as? EditText)
                    }
                }
                Util.hideKeyboard(activity)
                false
            }
        } else {
            Util.hideSoftKeyboard(activity, view)
        }

        // Recursion reaches every descendant, so nested EditTexts are also handled.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                hideKeyboard(innerView)
            }
        }
    }
}
