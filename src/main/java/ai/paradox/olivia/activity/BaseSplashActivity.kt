/*
 * Base for splash-screen activities: onCreate turns on crash reporting, loads the shared
 * preferences and a tablet flag from resources, then has the subclass build its view binding, sets
 * it as content and calls the subclass's initView and initListener hooks in that order.
 * Preferences and isTablet are set before the hooks run, so subclasses can use them there. The
 * binding is null before onCreate and after onDestroy.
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

abstract class BaseSplashActivity<VBinding : ViewBinding> : AppCompatActivity(),
    InitLayoutInterface<VBinding> {
    protected val shareViewModel: ShareViewModel by viewModels()
    protected var preferences: AppPreferences? = null
    var binding: VBinding? = null
        private set
    var isResetActivity = false
    var isTablet = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TrackingUtil.setCrashFireBaseReport()
        DebugLog.d(TAG, "onCreate")
        // Stays true for roughly the first 500 ms after each onCreate, recreations included, until
        // the delayed callback below clears it.
        isResetActivity = true
        // Clear the reset flag shortly after creation
        ActivityUtil.delayRunOnUIThread(this, 500L) {
            isResetActivity = false
        }
        this.preferences = AppPreferences.getInstance(this)
        val applicationContext = applicationContext
        isTablet = applicationContext.resources.getBoolean(R.bool.is_tablet)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // The content must be set before initView and initListener run, since subclasses reach
        // their views through binding.
        binding = getViewBinding()
        setContentView(binding?.root)
        this.initView()
        this.initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        DebugLog.d(TAG, "onDestroy")
        // Released here so the destroyed view hierarchy is no longer held; later reads of binding
        // return null.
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

    /**
     * Gives the same instance as the preferences property, null until onCreate has run.
     */
    fun preferences(): AppPreferences? {
        return preferences
    }

    companion object {
        private const val TAG = "BaseSplashActivity"
    }
}
