/*
 * Shows a task's assessment link in a WebView dialog and passes data that the page posts back to a
 * FormWOTCListener. init sets up the WebView, injects a message-listener script when a page starts
 * and again after it finishes, and registers JsObject as "Android" so that script can call
 * getWOTCData. A non-empty payload goes to getWOTCDate, which schedules the delayed close and then
 * hands the data to the listener. The close button offers an opt-out confirmation only for tasks
 * flagged isSynergiTask while isSynergiResp is false. A spinner shows during page loads, and a
 * 60-second timer hides it if loading never completes.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentFormWotcBinding
import ai.paradox.olivia.fragment.base.BaseFullCenterDialogBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.formllx.Task
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import java.util.Timer
import java.util.TimerTask

import kotlin.concurrent.schedule

import org.apache.commons.lang.StringUtils

class FormWOTCFragment : BaseFullCenterDialogBindingFragment<FragmentFormWotcBinding>() {

    private var task: Task? = null
    private var formWOTCListener: FormWOTCListener? = null

    /**
     * Holds the 60-second fallback started by showLoading; hideLoading cancels it.
     */
    private var timer: Timer? = null
    private var isSynergiResp = false
    /**
     * Stops repeated onPageStarted calls from stacking spinners and fallback timers.
     */
    private var isLoading = false

    override fun getViewBinding(): FragmentFormWotcBinding = FragmentFormWotcBinding.inflate(layoutInflater)

    companion object {
        private const val TASK = "TASK"
        internal val TAG = FormWOTCFragment::class.java.simpleName

        fun newInstance() = FormWOTCFragment()

        var data: String = ""

        // The task is stored as a Serializable under TASK, and onCreate reads it back.
        fun newInstance(task: Task?): FormWOTCFragment {
            val fragment = FormWOTCFragment()
            val args = Bundle()
            args.putSerializable(TASK, task)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null && arguments?.containsKey(TASK) == true) {
            // From TIRAMISU onward the typed getter is used, and older versions use the untyped
            // one; the as? cast gives null for anything that is not a Task.
            task = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(TASK, Task::class.java)
            } else {
                arguments?.getSerializable(TASK)
            } as? Task
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    override fun init() {
        binding?.tvFormWOTCTitle?.text = task?.name ?: ""
        binding?.wvFormWOTC?.settings?.javaScriptEnabled = true
        binding?.wvFormWOTC?.settings?.domStorageEnabled = true

        binding?.wvFormWOTC?.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                DebugLog.d(TAG, error?.toString() ?: "")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Injecting at page start lets messages be caught early, and the flag inside the
                // script keeps the later call on finish from adding a second listener.
                evaluateJavascript(view)
                showLoading()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                //UI changes only run in main thread
                Timer().schedule(1500) {
                    activity?.runOnUiThread {
                        super.onPageFinished(view, url)
                        evaluateJavascript(view)
                        hideLoading()
                    }
                }
            }
        }

        val jsObject = JsObject(context, this)
        // The name "Android" must match the object the injected script calls.
        binding?.wvFormWOTC?.addJavascriptInterface(jsObject, "Android")

        // With no task or no link, nothing is loaded.
        task?.assessmentLink?.toString()?.let { binding?.wvFormWOTC?.loadUrl(it) }

        binding?.imgFormWOTCClose?.setOnClickListener {
            // For tasks that are not Synergi tasks, tapping close does nothing.
            if (!isSynergiResp) {
                if (Util.isTrue(task?.isSynergiTask)) {
                    confirmSkipWOTC()
                }
            }
        }
    }

    fun getWOTCDate(data: String?) {
        // back only schedules the close 800 ms ahead, so the listener receives the data before the
        // fragment goes away.
        back()
        formWOTCListener?.dataWOTC(data)
    }

    override fun onclickListener() {}

    fun evaluateJavascript(webView: WebView?) {
        // The window flag makes the script idempotent within one page, and a new page load adds
        // the listener again. Each message event's data is JSON-stringified and passed to
        // Android.getWOTCData.
        webView?.evaluateJavascript(
            "if (!window.wotcMessageListenerAdded) { window.wotcMessageListenerAdded = true; window.addEventListener ('message', function(event) { Android.getWOTCData(JSON.stringify(event.data));}); }",
            null
        )
    }

    private fun confirmSkipWOTC() {
        val dialog = ConfirmDialogNotSaveFragment.newInstance(
            string(context, R.string.warning),
            string(context, R.string.are_you_sure_you_want_to_opt_out_of_wotc),
            string(context, R.string.cancel),
            string(context, R.string.confirm)
        )
        // Not cancelable, so the user must tap either cancel or confirm.
        dialog.isCancelable = false
        dialog.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                formWOTCListener?.confirm()
                back()
            }

            override fun actionNo() {
            }
        })
        activity?.supportFragmentManager?.let { dialog.show(it, "") }
    }

    fun showLoading() {
        // For example, a second onPageStarted call before hideLoading leaves the existing spinner
        // and timer untouched.
        if (!isLoading) {
            Util.hideKeyboard(activity)
            binding?.pBFormWOTC?.visibility = View.VISIBLE
            isLoading = true
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        hideLoading()
                    }
                }
            }, 60000)
        }
    }

    fun hideLoading() {
        binding?.pBFormWOTC?.visibility = View.GONE
        isLoading = false;
        timer?.cancel()
    }

    private fun back() {
        // After 800 ms, tablets dismiss the dialog fragment, and other devices perform a back
        // press.
        Timer().schedule(800) {
            activity?.runOnUiThread {
                if (isTablet()) {
                    FragmentUtil.dismiss(this@FormWOTCFragment)
                } else {
                    activity?.let { it.backPressed() }
                }
            }
        }
    }

    fun setFormWOTCListener(formWOTCListener: FormWOTCListener?) {
        this.formWOTCListener = formWOTCListener
    }

    interface FormWOTCListener {
        fun dataWOTC(data: String?)
        fun confirm()
    }

    /**
     * Bridge object exposed to page JavaScript, and its annotated methods run on a WebView
     * background thread rather than the UI thread.
     */
    private class JsObject(context: Context?, fragment: FormWOTCFragment) {
        var context: Context? = context
        val formWOTCFragment: FormWOTCFragment

        init {
            formWOTCFragment = fragment
        }

        @JavascriptInterface
        fun getWOTCData(data: String?) {
            // An event whose data is an empty string stringifies to two quote characters, so it is
            // ignored just like an empty payload.
            if (StringUtils.isNotEmpty(data) && data != "\"\"") {
                DebugLog.d(TAG, "Data: $data")
                formWOTCFragment.getWOTCDate(data)
            }
        }
    }
}
