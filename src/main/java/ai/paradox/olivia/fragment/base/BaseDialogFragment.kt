/*
 * Caches a context, tablet flags and AppPreferences when the dialog is created, and gives
 * subclasses these along with MainActivity and an activity-scoped ShareViewModel. The context
 * getter falls back to the application context when none is stored, and show() adds the fragment
 * with a commit that tolerates state loss. When the view is destroyed, hideKeyboard walks the view
 * tree, hiding the keyboard for edit fields and adding touch listeners that hide it on other
 * views.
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

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels

open class BaseDialogFragment : DialogFragment() {
    private var mContext: Context? = null
    private var mIsTablet: Boolean = false
    private var mPreferences: AppPreferences? = null
    private var mIsTabletLand: Boolean = true

    protected val shareViewModel: ShareViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = context ?: MyApplication.context
        // Both flags come from resource booleans; mIsTabletLand falls back to true when there are
        // no resources.
        mIsTablet = mContext?.resources?.getBoolean(R.bool.is_tablet) ?: false
        mIsTabletLand = context?.resources?.getBoolean(R.bool.is_tablet_land) ?: true
        mPreferences = AppPreferences.getInstance(activity)
        context?.implementWorkaroundWebView()
    }

    override fun onDestroyView() {
        // Called before super so the view tree can still be walked.
        hideKeyboard(view)
        super.onDestroyView()
    }

    override fun getTheme(): Int = R.style.RoundedCornersDialog

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            // A null tag is stored as an empty string, and an IllegalStateException from the
            // transaction is only logged.
            ft.add(this, tag ?: "")
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            DebugLog.d("", "Exception", e)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun getContext(): Context? {
        var context: Context? = mContext
        // Before onAttach stores a context, the application context is returned instead.
        if (context == null) {
            DebugLog.d(TAG, "Context is null")
            context = MyApplication.context
        }
        return context
    }

    open fun hideKeyboard(view: View?) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view is EditText)
            Util.hideSoftKeyboard(activity, view as EditText?)
        else {
            // Returning false leaves the touch unconsumed; each touch hides the keyboard for
            // direct EditText children and for the activity.
            view?.setOnTouchListener { _, _ -> //hide keyboard if user touch out of focus
                if (view is ViewGroup) {
                    for (i in 0 until view.childCount) {
                        Util.hideSoftKeyboard(activity, view.getChildAt(i) as? EditText)
                    }
                }
                Util.hideKeyboard(activity)
                false
            }
        }

        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView: View = view.getChildAt(i)
                hideKeyboard(innerView)
            }
        }

    }

    fun mainActivity(): MainActivity? = activity as? MainActivity

    fun preferences(): AppPreferences? = mPreferences

    val isTablet: Boolean
        get() = mIsTablet

    /**
     * For example, is_tablet true with is_tablet_land false gives portrait; when is_tablet is
     * false, both methods return false.
     */
    fun isTabletPortrait(): Boolean = mIsTablet && !mIsTabletLand

    fun isTabletLand(): Boolean = mIsTablet && mIsTabletLand

    companion object {
        private const val TAG = "BaseDialogFragment"
    }
}
