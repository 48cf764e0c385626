/*
 * Shows a candidate's resume on a career fair mode screen. It first tries to load the resume URL
 * as an image through Glide and falls back to a WebView when that fails. The URL and candidate id
 * come in through the arguments set by newInstance and are read in onCreate; init then sets up the
 * WebView and an UploadHelper and calls initData. A camera capture goes through UploadHelper,
 * whose callback stores the new URL, refreshes the capture controls, reloads the preview and tells
 * the CfResumeListener. The activity's loading indicator is shown when a load starts and hidden
 * once the image is ready or a web page finishes.
 */
package ai.paradox.olivia.fragment.career_fair_mode.resume

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MediaActivity
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentCfmResumeBinding
import ai.paradox.olivia.fragment.career_fair_mode.base.BaseCfmSummaryDetailFragment
import ai.paradox.olivia.helper.event.UploadHelper
import ai.paradox.olivia.model.candidatedetail.Attachment
import ai.paradox.olivia.utils.AppUtils
import ai.paradox.olivia.utils.GlideApp
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

open class CfmResumeFragment: BaseCfmSummaryDetailFragment<FragmentCfmResumeBinding>() {

    /**
     * Set through setResumeListener; it receives an Attachment that carries only the newly
     * uploaded file URL.
     */
    fun interface CfResumeListener {
        fun onUploadResume(attachment: Attachment)
    }

    private val candidateViewModel: CandidateViewModel by viewModel()
    /**
     * Created in init and cleared in onDestroyView, so after that the uploadHelper?. calls in
     * onclickListener do nothing.
     */
    private var uploadHelper: UploadHelper? = null

    /**
     * Raw resume URL. An empty value hides the preview frame in toggleCapture and makes initData
     * return before loading.
     */
    protected var urlResume: String? = ""
    /**
     * Stays 0 when the arguments hold no id, because getLong defaults to 0.
     */
    protected var candidateId: Long = 0
    protected var cfResumeListener: CfResumeListener? = null

    override fun getItemHeader(): PhoneHeaderChildView? {
        return binding?.phcvResumeBar
    }

    override fun getViewBinding() = FragmentCfmResumeBinding.inflate(layoutInflater)

    override fun init() {
        super.init()
        uploadHelper =
            UploadHelper(activity, this, candidateViewModel) { urlResume ->
                this.urlResume = urlResume
                toggleCapture()
                updateResume()
                cfResumeListener?.onUploadResume(Attachment().apply {
                    fileUrl = urlResume
                })
            }
        binding?.wvResume?.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    mainActivity()?.phoneLoading()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    mainActivity()?.phoneHiding()
                    // A page without a title is retried through the generated viewer link
                    if (StringUtils.isEmpty(view?.title)) {
                        binding?.wvResume?.loadUrl(WordUtils.linkGenerator(urlResume))
                    }
                    // Removes an element from the embedded viewer page
                    binding?.wvResume?.loadUrl("javascript:(function() {document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]').remove();})()")
                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }
            }
        }
        // JavaScript must be on for the script injected in onPageFinished to run.
        binding?.wvResume?.settings?.javaScriptEnabled = true
        Util.callMethodSafe({
            // Clearing the cache with true also drops disk files, so each init fetches the
            // document again.
            binding?.wvResume?.clearCache(true)
            binding?.wvResume?.clearHistory()
        })
        // Replaces the whole user agent string with the language value from preferences.
        binding?.wvResume?.settings?.userAgentString =
            LanguageUtil.getLanguage(preferences())
        MyApplication.applyLanguage(activity, preferences())
        initData()
    }

    override fun onclickListener() {
        binding?.flCaptureResume?.onClickReturnView {
            uploadHelper?.takeCamera()
        }
        binding?.imgResume?.onClick {
            // Passes the raw field, not the offline URL resolved in initData.
            startActivity(Intent(activity, MediaActivity::class.java).apply {
                putExtra("URL_EXTRA", urlResume)
                putExtra(
                    "TYPE_EXTRA",
                    "image"
                )
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // orEmpty turns a missing string into "", so a null from newInstance is never kept.
            this.urlResume = it.getString(URL_RESUME).orEmpty()
            this.candidateId = it.getLong(CANDIDATE_ID)
        }
    }

    override fun onDestroyView() {
        uploadHelper = null
        super.onDestroyView()
    }

    private fun initData() {
        // This local shadows the field. Glide and the WebView load this offline-resolved URL,
        // while the field keeps the raw one.
        val urlResume =
            AppUtils.getOfflineDocumentUrl(
                preferences(),
                this.urlResume ?: ""
            )
        // A blank URL returns before the loading indicator and before toggleCapture, so the
        // capture controls are left as they were.
        if (urlResume.isBlank()) return
        mainActivity()?.phoneLoading()
        context ?: return
        with(GlideApp.with(context ?: return).asBitmap()) {
            // A successful bitmap decode shows the image card. Any load failure shows the WebView
            // instead.
            load(urlResume).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    binding?.wvResume?.gone()
                    binding?.cvResume?.visible()
                    binding?.imgResume?.apply {
                        visible()
                        setImageBitmap(resource)
                        setImageSizeFromBitmap(this, resource)
                    }
                    mainActivity()?.phoneHiding()
                }

                // Nothing to release here, because the bitmap has already been handed to the
                // ImageView.
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    binding?.cvResume?.gone()
                    binding?.wvResume?.apply {
                        visible()
                        // A URL that already points at one of the two embedded document viewers is
                        // only encoded. Any other URL is wrapped by linkGenerator.
                        if (urlResume.contains("https://docs.google.com/viewer?embedded=true&url=") || urlResume.contains("https://view.officeapps.live.com/op/embed.aspx?src="))
                            loadUrl(
                                WordUtils.encodeUrlString(urlResume)
                            )
                        else
                            loadUrl(
                                WordUtils.linkGenerator(urlResume)
                            )
                    }
                    // The WebView gets a fixed height of 500 dp, converted to pixels.
                    resetHeightWebView()
                }
            })
        }
        // Runs right after the request is queued, before Glide reports success or failure.
        toggleCapture()
    }

    private fun toggleCapture() {
        // Checks the raw field, not the offline URL resolved in initData.
        if (!this.urlResume.isNullOrEmpty()) {
            binding?.flResume?.visible()
            binding?.tvCaptureResume?.text = context.string(
                R.string.retake_resume_capture
            )
        } else {
            binding?.flResume?.gone()
            binding?.tvCaptureResume?.text = context.string(
                R.string.capture_resume
            )
        }
    }

    protected open fun setImageSizeFromBitmap(imgResume: ImageView, bitmap: Bitmap) {
        imgResume.postLayoutParams {
            // Scales the height to keep the bitmap's aspect ratio at the fragment view's width.
            // Multiplying before dividing keeps precision: for a width of 1080 and an 800×1200
            // bitmap, 1080*1200/800 = 1620. With no view the height is 0.
            it.height = view?.width?.times(bitmap.height)?.div(bitmap.width) ?: 0
        }
    }

    /**
     * Subclasses can override this; by default it reruns the full initData load.
     */
    protected open fun updateResume() {
        initData()
    }

    protected open fun resetHeightWebView() {
        binding?.wvResume?.layoutParams?.height = (500).getDp()
    }

    fun setResumeListener(listener: CfResumeListener) {
        this.cfResumeListener = listener
    }

    companion object {
        const val CANDIDATE_ID = "CANDIDATE_ID"
        const val URL_RESUME = "URL_RESUME"

        /**
         * Both arguments have defaults. A null URL is stored as is and read back as "" in
         * onCreate.
         */
        fun newInstance(candidateId: Long = 0L, urlResume: String? = null) =
            CfmResumeFragment().apply {
                arguments = Bundle().apply {
                    putLong(CANDIDATE_ID, candidateId)
                    putString(URL_RESUME, urlResume)
                }
            }
    }
}
