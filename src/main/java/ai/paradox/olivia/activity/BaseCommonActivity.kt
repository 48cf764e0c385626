/*
 * Base activity that creates its view binding in onCreate and builds the layout through
 * InitLayoutInterface, calling getViewBinding, initView and initListener in that order. Before
 * that it loads the preferences instance and the tablet flag, so subclasses can read both while
 * building views. The other lifecycle callbacks only log.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.interfaces.InitLayoutInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.viewmodel.shareviewmodel.ShareViewModel

import android.os.Bundle
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseCommonActivity<VBinding : ViewBinding> : AppCompatActivity(),
    InitLayoutInterface<VBinding> {

    companion object {
        private const val TAG = "BaseCommonActivity"
    }

    protected val shareViewModel by viewModels<ShareViewModel>()
    /**
     * Null before onCreate and after onDestroy; the setter is private, so only this class assigns
     * it.
     */
    var binding: VBinding? = null
        private set
    protected var preferences: AppPreferences? = null
    var isTablet: Boolean = false
        /**
         * The JvmName avoids a clash between this getter and the isTablet() function below.
         */
        @JvmName("isTabletValue") get
        private set
    fun isTablet() = isTablet
    var isResetActivity = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TrackingUtil.setCrashFireBaseReport()
        DebugLog.d(TAG, "onCreate")
        // True only for a short window after creation, then reset by the task delayed with 500.
        isResetActivity = true
        ActivityUtil.delayRunOnUIThread(this@BaseCommonActivity, 500) { isResetActivity = false }
        preferences = AppPreferences.getInstance(this)
        // Read from a boolean resource, so the value follows the device's resource qualifiers.
        isTablet = applicationContext.resources.getBoolean(R.bool.is_tablet)
        this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // Created after preferences and isTablet are set, so getViewBinding, initView and
        // initListener can use them.
        binding = getViewBinding()
        setContentView(binding?.root)
        initView()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        DebugLog.d(TAG, "onDestroy")
        // Cleared so the views are not held past destruction.
        binding = null
    }

    override fun onRestart() {
        super.onRestart()
        DebugLog.d(TAG, "onRestart")
    }

    override fun onStop() {
        super.onStop()
        DebugLog.d(TAG, "onStop")
    }

    override fun onPause() {
        super.onPause()
        DebugLog.d(TAG, "onPause")
    }

    override fun onResume() {
        super.onResume()
        DebugLog.d(TAG, "onResume")
    }

    fun preferences(): AppPreferences? {
        return preferences
    }
}
