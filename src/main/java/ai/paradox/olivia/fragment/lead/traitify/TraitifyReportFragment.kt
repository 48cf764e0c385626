/*
 * Shows a Traitify assessment report in a WebView by loading a bundled HTML page and then driving
 * it with JavaScript calls. onCreate reads the arguments that newInstance stored, and init picks a
 * supported report language, sets up the WebView and loads either the detail page or the summary
 * page. When the page finishes loading, initPublishKey calls the page's init with the host and
 * public key and then calls updateResults with the assessment, benchmark and language. The WebView
 * stays hidden until that last callback runs. While the fragment is resumed, it receives
 * AssessmentProfile events over EventBus, which change the language and, in detail mode, call
 * updateResults again with a new benchmark.
 */
package ai.paradox.olivia.fragment.lead.traitify

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.enums.TraitifyReportLanguage
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentTraitifyReportBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.assessment.AssessmentProfile
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TraitifyReportFragment : BaseBindingFragment<FragmentTraitifyReportBinding>() {

    /**
     * Read from the arguments in onCreate and passed to the page's updateResults call.
     */
    private var assessmentId: String = ""
    private var benchmarkID: String = ""
    /**
     * Language key sent to the page; init sets it first and each AssessmentProfile event can
     * replace it.
     */
    private var localKey: String = ""
    /**
     * Chooses the HTML page and the title. It stays true when the fragment has no arguments.
     */
    private var isDetail: Boolean = true

    private var jobProfileListener: TraitifyJobProfileFragment.JobProfileListener? = null

    override fun getViewBinding(): FragmentTraitifyReportBinding {
        return FragmentTraitifyReportBinding.inflate(layoutInflater)
    }

    /**
     * If the saved language is not among the TraitifyReportLanguage keys, the first key is used
     * instead, or an empty string if the enum has no entries.
     */
    override fun init() {
        // check load default language
        var languageCode = LanguageUtil.getLanguage(preferences())
        if (languageCode !in TraitifyReportLanguage.values().map { it.key }) {
            languageCode = TraitifyReportLanguage.values().firstOrNull()?.key.orEmpty()
        }
        localKey = languageCode.orEmpty()

        binding?.apply {
            tvTraitifyReportTitle.text =
                string(context, if (isDetail) R.string.fit_breakdown else R.string.traitify_big_five_assessment_results)
            wvTraitifyReport.apply {
                // Kept hidden until an updateResults callback makes it visible, so the page does
                // not show before results are drawn.
                gone()
                // Force dark is only set on API 29 and above when the feature is supported, and it
                // follows the app's dark mode.
                if (Build.VERSION.SDK_INT >= 29 && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK))
                    WebSettingsCompat.setForceDark(
                        settings,
                        if (ViewUtil.isDarkMode(activity)) WebSettingsCompat.FORCE_DARK_ON else WebSettingsCompat.FORCE_DARK_OFF
                    )

                // Cache and history are cleared so a copy from an earlier load is not reused. A
                // failure here is only logged and setup continues.
                try {
                    // clear cache webview
                    clearCache(true)
                    clearHistory()
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message.orEmpty())
                }
                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        showLoading()
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // The JavaScript calls wait for onPageFinished because the page's
                        // functions must exist before evaluateJavascript can call them.
                        initPublishKey()
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        // Errors are only logged, so the loading indicator is not hidden here.
                        DebugLog.d(TAG, error?.toString().orEmpty())
                    }
                }
                // JavaScript must be enabled before loadUrl, or neither the page scripts nor the
                // injected calls will run.
                settings.javaScriptEnabled = true
                loadUrl(
                    if (isDetail) "file:///android_asset/traitify/traitify_report_detail.html"
                    else "file:///android_asset/traitify/traitify_report.html"
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            assessmentId = getString(ASSESSMENT_ID, "")
            benchmarkID = getString(BENCHMARK_ID, "")
            // getBoolean returns false when the key is absent, which differs from the field's
            // default of true.
            isDetail = getBoolean(IS_DETAIL)
        }
    }

    override fun onclickListener() {}

    override fun onResume() {
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)

        // onPause unregisters, so the subscriber registers again on each resume. The check
        // prevents a second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        super.onResume()
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onDetach() {
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    private fun showLoading() {
        // Tells the parent listener to end its own loading state while this fragment shows its own
        // indicator.
        jobProfileListener?.endLoading()
        Util.showLoading(binding?.layoutLoading?.llLoadingView, binding?.layoutLoading?.loadingView)
    }

    private fun hideLoading() {
        Util.hideLoading(binding?.layoutLoading?.llLoadingView, binding?.layoutLoading?.loadingView)
    }

    /**
     * Events without a localKey are ignored. In summary mode only the key is stored, so the page
     * picks it up on the next updateResults call.
     */
    @Subscribe
    fun evaluateJavascript(assessmentProfile: AssessmentProfile) {
        assessmentProfile.localKey?.apply {
            localKey = this
            if (isDetail) {
                binding?.tvTraitifyReportTitle?.text =
                    WordUtils.getFitBreakDownMulTextFromLocalKey(localKey)
                // recommendId becomes the benchmark argument. The parameter shadows the field, so
                // the stored benchmarkID does not change.
                evaluateJavascript(assessmentProfile.recommendId.orEmpty())
            }
        }
    }

    /**
     * Reads the key straight from companySettings, while initPublishKey reads it through
     * providerSetting(). This method calls only updateResults, not init.
     */
    private fun evaluateJavascript(benchmarkID: String) {
        showLoading()
        val traitifyPublicKey = preferences()?.companySuper?.companySettings?.traitifyPublicKey
        if (!traitifyPublicKey.isNullOrEmpty()) {
            binding?.wvTraitifyReport?.apply {
                evaluateJavascript(
                    "javascript:updateResults('$assessmentId', '$benchmarkID', '$localKey');"
                ) { s ->
                    DebugLog.d(TAG, s)
                    hideLoading()
                    this.visible()
                }
            }
        } else {
            // Without a key, the indicator is hidden but the WebView's visibility is left
            // unchanged.
            hideLoading()
        }
    }

    private fun initPublishKey() {
        val traitifyPublicKey =
            preferences()?.companySuper?.companySettings?.providerSetting()?.getTraitifyPublicKey()
        if (!traitifyPublicKey.isNullOrEmpty()) {
            showLoading()
            binding?.wvTraitifyReport?.apply {
                // updateResults is sent inside init's callback so that it runs only after init has
                // returned.
                evaluateJavascript(
                    "javascript:init('${Candidate.TraitifyAssessmentWidgetConfig.HOST.value}', '${traitifyPublicKey}');"
                ) { s ->
                    DebugLog.d(TAG, s)
                    evaluateJavascript(
                        "javascript:updateResults('$assessmentId', '$benchmarkID', '$localKey');"
                    ) {
                        hideLoading()
                        this.visible()
                    }
                }
            }
        } else {
            // Without a key, the page is never initialised and the WebView stays gone.
            hideLoading()
        }
    }

    /**
     * The parent sets this listener; it is only used to end the parent's loading state.
     */
    fun addListener(jobProfileListener: TraitifyJobProfileFragment.JobProfileListener?) {
        this.jobProfileListener = jobProfileListener
    }

    companion object {
        private val TAG = TraitifyReportFragment::class.java.simpleName

        private const val ASSESSMENT_ID = "ASSESSMENT_ID"
        private const val BENCHMARK_ID = "BENCHMARK_ID"
        private const val IS_DETAIL = "IS_DETAIL"

        /**
         * No arguments are set, so the IDs stay empty and isDetail stays true.
         */
        fun newInstance(): TraitifyReportFragment {
            return TraitifyReportFragment()
        }

        fun newInstance(
            assessmentID: String,
            benchmarkID: String,
            isDetail: Boolean? = null
        ): TraitifyReportFragment {
            return TraitifyReportFragment().apply {
                arguments = Bundle().apply {
                    putString(ASSESSMENT_ID, assessmentID)
                    putString(BENCHMARK_ID, benchmarkID)
                    // null or true gives true; only an explicit false selects the summary page.
                    putBoolean(IS_DETAIL, isDetail != false)
                }
            }
        }
    }
}
