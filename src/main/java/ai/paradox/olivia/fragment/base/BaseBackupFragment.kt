/*
 * Base fragment that stores the context, the tablet flag, the preferences and the user's time zone
 * string in onCreate, then runs subclass setup in onViewCreated by calling init,
 * initRecyclerViewData and onclickListener in that order. Keyboard dismissal is set up over the
 * whole view tree when the view is created and again when it is destroyed. An optional
 * destroyViewCallBack is told true on each resume and false when the view is torn down. Back-key
 * handling is opt-in through eventBackPressKey.
 */
package ai.paradox.olivia.fragment.base

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.extensions.implementWorkaroundWebView
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.shareviewmodel.ShareViewModel

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.activityViewModels

abstract class BaseBackupFragment : BaseCommonFragment() {

    protected var enableClick = true
    private var mContext: Context? = null
    private var mIsTablet = false
    private var mPreferences: AppPreferences? = null
    /**
     * Receives true from onResume and false from onDestroyView, each time before the super call.
     */
    internal var destroyViewCallBack: ((Boolean) -> Unit)? = null

    protected val shareViewModel: ShareViewModel by activityViewModels()

    /**
     * Stays empty when no current user or time zone is stored in the preferences.
     */
    protected var tzStr: String = ""
    @JvmField
    protected var isFirstLoad: Boolean = true

    // isFirstLoad in the getter and setter form, for subclasses that use it.
    protected fun isFirstLoad() = isFirstLoad

    protected fun setFirstLoad(isFirstLoad: Boolean) {
        this.isFirstLoad = isFirstLoad
    }

    fun setDestroyViewCallBack(destroyViewCallBack: ((Boolean) -> Unit)?) {
        this.destroyViewCallBack = destroyViewCallBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading context here goes through the overridden getContext below, so this keeps the
        // value onAttach stored.
        mContext = context
        // Taken from a boolean resource, so it follows the resource qualifiers of the current
        // configuration; false when there is no context.
        mIsTablet = context?.resources?.getBoolean(R.bool.is_tablet)?: false
        mPreferences = AppPreferences.getInstance(activity)
        tzStr = mPreferences?.currentUser?.user?.tzStr ?: ""
        context?.implementWorkaroundWebView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before init, so a touch listener that a subclass sets on any view in init replaces
        // the keyboard-dismissing one.
        hideKeyboard(view)
        init()
        initRecyclerViewData()
        onclickListener()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    // Walks the view tree so that touching any non-input view dismisses the soft keyboard.
    open fun hideKeyboard(view: View?) {
        if (view is EditText) {
            Util.hideSoftKeyboard(activity, view)
        } else {
            // Each view that is not an EditText gets a listener, so touching it hides the
            // keyboard.
            view?.setOnTouchListener { v, event ->
                if (view is ViewGroup) {
                    // For a ViewGroup, its direct EditText children are also handled; other
                    // children reach the helper as null through the safe cast.
                    for (i in 0 until view.childCount) {
                        val innerView = view.getChildAt(i)
                        Util.hideSoftKeyboard(activity, innerView as? EditText)
                    }
                }
                Util.hideKeyboard(activity)
                // Returning false leaves the touch unconsumed, so the view still handles it
                // normally.
                return@setOnTouchListener false
            }
        }
        // Recursion reaches every descendant: EditText leaves are handled at once, and every other
        // view gets its own listener.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                hideKeyboard(innerView)
            }
        }
    }

    override fun onDestroyView() {
        // Runs over the still-attached view, hiding the keyboard for any EditText before the view
        // goes away.
        hideKeyboard(view)
        destroyViewCallBack?.invoke(false)
        super.onDestroyView()
    }

    override fun onResume() {
        destroyViewCallBack?.invoke(true)
        super.onResume()
    }

    abstract fun init()
    abstract fun onclickListener()

    open fun initRecyclerViewData() {}

    // Falls back to the application context when no context has been captured yet.
    override fun getContext(): Context {
        var tmpContext = mContext
        if (tmpContext == null) {
            DebugLog.d(TAG, "Context is null")
            // Throws if the application context is also null.
            tmpContext = MyApplication.context!!
        }
        return tmpContext
    }

    fun mainActivity() = activity as? MainActivity
    fun isMainActivity() = activity is MainActivity
    fun isTablet() = mIsTablet
    val isTablet: Boolean
        /**
         * The JvmName keeps this getter's JVM name apart from the isTablet() function above.
         */
        @JvmName("isTabletValue") get() = mIsTablet
    fun preferences() = mPreferences

    fun eventBackPressKey(view: View?, enable: Boolean, callBack: (() -> Unit)? = null) {
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, event ->
            if (EnvironmentUtil.isOfflineModeStarted()) return@setOnKeyListener true
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The callback fires only on release, so one back press triggers it once.
                if (event.action == KeyEvent.ACTION_UP) callBack?.invoke()
                // When enable is false, both the down and up back events are consumed, so the host
                // never sees them; when it is true, they pass on.
                return@setOnKeyListener !enable
            }
            false
        }
    }

    companion object {
        private val TAG = BaseBackupFragment::class.java.simpleName
    }
}
