/*
 * Shows the branded splash screen, clears offline data and the current lead id, and reads a
 * candidate id and status from any JSON extra whose key contains "candidate". After one second it
 * opens login or the main screen. initView only builds the deferred Runnable; onResume schedules
 * it on a main-looper Handler and onPause cancels it. The jump therefore happens only if the
 * screen stays resumed for the full timeout.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.overridePendingTransitionSafe
import ai.paradox.olivia.databinding.ActivitySplashBinding
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class SplashActivity : BaseCommonActivity<ActivitySplashBinding>() {
    /**
     * mCandidateID and mStatus stay 0 unless a candidate extra supplies them, and both are
     * forwarded unchanged to MainActivity.
     */
    private var mCandidateID: Long = 0
    private var mHandler: Handler? = null
    private var mRunnableSplashTimeout: Runnable? = null
    private var mStatus = 0

    override fun initView() {
        clearOfflineModeData()
        EnvironmentUtil.initEnvironment(preferences())
        preferences?.currentLeadID = 0

        if (EnvironmentUtil.isMcHire()) {
            binding?.tvSplashCopyRight?.visibility = View.VISIBLE
            ActivityUtil.setAppStatusColor(this, R.color.colorHire, false)
            binding?.rlSplash?.setBackgroundResource(R.color.colorHire)
        } else {
            ActivityUtil.setAppStatusColor(this, R.color.colorWhite, false)
            binding?.tvSplashCopyRight?.visibility = View.GONE
        }

        ImageUtil.setImageView(binding?.imgLogo, R.drawable.ic_splash)
        InternalStorage.deleteCandidateDetailStore(this)
        val bundle = intent.extras
        // Every extra whose key contains "candidate" is parsed, and if several match, the last one
        // iterated wins for each field. A value such as {"id":42,"status":3} sets id 42 and status
        // 3. A non-object value is skipped by the safe cast, and a non-numeric id throws a
        // JSONException that is caught and logged.
        bundle?.keySet()?.forEach { key ->
            if (key?.contains("candidate") == true) {
                try {
                    val jsonObject = JSONTokener(bundle[key]?.toString() ?: "").nextValue() as? JSONObject
                    if (jsonObject != null) {
                        if (jsonObject.has("id")) {
                            mCandidateID = jsonObject.getLong("id")
                        }
                        if (jsonObject.has("status")) {
                            mStatus = jsonObject.getInt("status")
                        }
                    }
                } catch (e: JSONException) {
                    DebugLog.d(TAG, e.message ?: "")
                }
            }
        }
        if (EnvironmentUtil.isMcHire()) {
            Util.settingCopyRight(this, binding?.tvSplashCopyRight)
        }
        // The Runnable is only built here; nothing runs until startApp posts it from onResume.
        mRunnableSplashTimeout = Runnable {
            // Login opens only when emptyTokenLogin returns true; a null preferences() makes the
            // check false and MainActivity opens.
            val mainIntent = if (preferences()?.emptyTokenLogin() == true) {
                Intent(this, LoginActivity::class.java)
            } else {
                Intent(this, MainActivity::class.java).apply {
                    putExtra("CANDIDATE_ID_EXTRA", mCandidateID)
                    putExtra("STATUS_EXTRA", mStatus)
                }
            }
            // On phones the flags clear the existing task so back cannot return here; tablets skip
            // them and rely on finish() alone.
            if (!isTablet()) {
                mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(mainIntent)
            overridePendingTransitionSafe(0, 0)
            finish()
        }
    }

    override fun initListener() {
        // Nothing
    }

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * Back is swallowed without calling super, so the activity stays until the timeout fires.
     */
    override fun onBackPressed() {
        // Not allow back press
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback on pause stops a backgrounded splash from launching the next
        // screen; the next onResume posts it again with a full delay.
        if (mRunnableSplashTimeout != null && mHandler != null) {
            mHandler?.removeCallbacks(mRunnableSplashTimeout!!)
        }
    }

    override fun onResume() {
        super.onResume()
        startApp()
        TrackingUtil.setCurrentScreen(this, "Splash_Screen")
    }

    private fun startApp() {
        // Each resume creates a new Handler; onPause has already removed the runnable from the
        // previous one.
        mHandler = Handler(Looper.getMainLooper()).apply {
            mRunnableSplashTimeout?.let { postDelayed(it, SPLASH_TIMEOUT.toLong()) }
        }
    }

    private fun clearOfflineModeData() {
        // Clear offline data
        preferences?.offlineModeToken = null
        preferences?.userEvents?.let { userEvents ->
            userEvents.toMutableList().run {
                removeIf {
                    System.currentTimeMillis() - it.lastUpdate > TimeUnit.DAYS.toMillis(30)
                }
            }
        }
    }

    companion object {
        private const val TAG = "SplashActivity"

        // Set time delay in millisecond
        const val SPLASH_TIMEOUT = 1000
    }
}
