/*
 * A popup that shows a job's description as HTML in a WebView. newInstance puts the description
 * and name into the arguments bundle, onCreate reads the description back, and init wraps it in a
 * styled HTML page and loads it. onStart stretches the content to fill the popup and gives it a
 * minimum height. After the page finishes loading, the popup's height is reset, and the WordUtils
 * helper decides how tapped links are handled.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.popup.CancelButtonOnlyPopupFragment
import ai.paradox.olivia.databinding.FragmentJobDescriptionBinding
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

class JobDescriptionFragment : CancelButtonOnlyPopupFragment<FragmentJobDescriptionBinding>() {

    companion object {
        private const val JOB_DESCRIPTION = "JOB_DESCRIPTION"
        private const val JOB_NAME = "JOB_NAME"
        /**
         * Use this factory so the values reach onCreate through the arguments bundle.
         */
        fun newInstance(jobDescription: String?, jobName: String?): JobDescriptionFragment {
            val fragment = JobDescriptionFragment()
            val bundle = Bundle().apply {
                putString(JOB_DESCRIPTION, jobDescription)
                putString(JOB_NAME, jobName)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getChildViewBinding(): FragmentJobDescriptionBinding {
        return FragmentJobDescriptionBinding.inflate(layoutInflater)
    }

    /**
     * Stays empty if no arguments or no description were passed, so an empty body is loaded.
     */
    private var jobDescription: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            jobDescription = it.getString(JOB_DESCRIPTION) ?: ""
        }
    }

    override fun onStart() {
        super.onStart()
        binding?.llContent?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The minimum height is 60 percent of the screen height; a 2000 px screen gives 1200 px.
        binding?.flContent?.minimumHeight = (ViewUtil.getScreenHeight(activity) * 0.6).toInt()
    }

    override fun init() {
        super.init()
        childBinding?.wvDescription?.apply {
            // The base URL is null, and the description sits inside the styled wrapper from
            // setStyleForWebView.
            loadDataWithBaseURL(null, setStyleForWebView(jobDescription), "text/html", "UTF-8", null)
            isVerticalScrollBarEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A true result stops the WebView from loading the URL itself; a false result
                    // lets it load in place.
                    return WordUtils.onWebViewDirectionalController(context, request?.url?.toString())
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs after the content is laid out, so the popup can size itself to the
                    // rendered page.
                    this@JobDescriptionFragment.resetHeight()
                }
            }
        }
        binding?.tvTitle?.text = context.string(R.string.job_description)
    }

    /**
     * Builds an HTML page that loads the OpenSans font from app assets and takes its text and
     * background colours from app resources as hex values. Side margins are 40 px left and 30 px
     * right on tablets, and 24 px on phones. The string goes into the body as-is, so its markup is
     * rendered.
     */
    private fun setStyleForWebView(string: String) = """
                <html>
                    <head>
                        <style type="text/css">
                            @font-face {font-family:OpenSans-Regular;src: url("file:///android_asset/fonts/OpenSans-Regular.ttf")}
                            body {
                                font-family: OpenSans-Regular;
                                margin-right: ${if (isTablet()) 30 else 24}px; 
                                margin-left: ${if (isTablet()) 40 else 24}px; 
                                margin-top: 24px; 
                                margin-bottom: 24px; 
                                color: ${WordUtils.getHexString(context, R.color.colorText)}; 
                                font-size: 14px;
                                background-color: ${WordUtils.getHexString(context, R.color.colorWhite)};
                            } 
                            a {color: #25C9D0;text-decoration:none}
                        </style>
                    </head>
                    <body>
                        $string
                    </body>
                </html>
            """

}
