/*
 * Blocking dialog shown while the device is offline. From onResume to onPause, a main-looper
 * Handler checks connectivity every second. When a check finds a connection, it clicks the reload
 * button. That click closes the dialog and then calls ConnectionListener.reload. Back presses and
 * outside taps are ignored, so reconnecting is the only way out. On tablets the dialog is a
 * centred square sized to the screen width.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.databinding.FragmentCheckConnectionBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent

class CheckConnectionFragment : BaseDialogBindingFragment<FragmentCheckConnectionBinding>() {
    private var runnableAutoCheckConnection: Runnable? = null
    private var handler: Handler? = null
    private var connectionListener: ConnectionListener? = null

    companion object {
        private val TAG = javaClass.simpleName
        private const val ID_SELECTED = "ID_SELECTED"
        const val DETECT_WIFI_CONNECTION = "detectWiFiConnection_ai.paradox.regis"
        fun newInstance(): CheckConnectionFragment {
            val fragment = CheckConnectionFragment()
            val bundle = Bundle()
            bundle.putString(ID_SELECTED, "")
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(): FragmentCheckConnectionBinding {
        return FragmentCheckConnectionBinding.inflate(layoutInflater)
    }

    override fun init() {
        binding?.llRoot?.background = context.drawable(
            if (isTablet)
                R.drawable.bg_border_white_radius_8_normal
            else
                R.drawable.bg_white_no_border
        )
        // Together with the back-key listener in onResume, this leaves reconnecting as the only
        // way to close the dialog.
        this.isCancelable = false
        Util.setVectorForPreLollipopTextView(
            binding?.tvCheckConnectionStep1,
            R.drawable.ic_check_jobs,
            context,
            AppParams.Direction.LEFT.ordinal,
            10,
            true
        )
        Util.setVectorForPreLollipopTextView(
            binding?.tvCheckConnectionStep2,
            R.drawable.ic_check_jobs,
            context,
            AppParams.Direction.LEFT.ordinal,
            10,
            true
        )
    }

    override fun onclickListener() {
        binding?.tvCheckConnectionReload?.setOnClickListener {
            // A tap while still offline does nothing. The listener is notified only after back()
            // has closed this dialog.
            if (Util.isConnected(context)) {
                back()
                connectionListener?.reload()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
        // Polling runs only while the fragment is resumed; onPause stops it.
        startDetectWifiConnection()
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Returning true consumes the back key. Returning false lets every other key pass through.
        view?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Disable event back
                return@setOnKeyListener true
            }
            false
        }
    }

    override fun onPause() {
        super.onPause()
        stopDetectWifiConnection()
    }

    override fun onStart() {
        super.onStart()
        if (isTablet) {
            // A square that is 30% of the screen width; for example, a 1080 px wide screen gives
            // 324 by 324 px.
            val size = (ViewUtil.getScreenWidth(activity) * 0.3).toInt()
            dialog?.window?.setLayout(size, size)
            dialog?.window?.setGravity(Gravity.CENTER)
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
        }
    }

    private fun back() {
        Util.hideKeyboard(activity)
        // Tablets show this as a floating dialog, so it is dismissed directly. On phones it is
        // closed through the activity's back handling.
        if (isTablet) {
            FragmentUtil.dismiss(this)
        } else {
            activity?.backPressed()
        }
    }

    private fun startDetectWifiConnection() {
        // Clearing any earlier loop first keeps repeated onResume calls from running two polls at
        // once.
        stopDetectWifiConnection()
        handler = Handler(Looper.getMainLooper())
        runnableAutoCheckConnection = Runnable {
            // Once stopDetectWifiConnection has nulled the runnable, or the fragment has been
            // detached, a callback that still runs exits without rescheduling, which ends the
            // loop.
            if (isAdded && runnableAutoCheckConnection != null) {
                if (Util.isConnected(context)) {
                    DebugLog.d(
                        TAG, "WIFI ON"
                    )
                    // This goes through the click handler, which checks connectivity again before
                    // closing.
                    binding?.tvCheckConnectionReload?.performClick()
                } else {
                    DebugLog.d(
                        TAG, "WIFI OFF"
                    )
                }
                // Reposts itself every 1000 ms, whether or not a connection was found.
                handler?.postDelayed(runnableAutoCheckConnection!!, 1000)
            }
        }
        handler?.postDelayed(runnableAutoCheckConnection!!, 1000)
    }

    private fun stopDetectWifiConnection() {
        if (handler != null) {
            // Drops any pending post of the runnable before both references are cleared.
            runnableAutoCheckConnection?.let { handler!!.removeCallbacks(it) }
            runnableAutoCheckConnection = null
            handler = null
        }
    }

    fun setConnectionListener(connectionListener: ConnectionListener?) {
        this.connectionListener = connectionListener
    }

    interface ConnectionListener {
        fun reload()
    }
}
