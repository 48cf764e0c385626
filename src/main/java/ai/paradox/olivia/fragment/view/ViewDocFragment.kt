/*
 * Shows a document in a full-screen dialog, where the url argument may be an image link, a
 * document link or raw HTML markup. In offline mode it passes a locally resolved document path to
 * dvResume and stops. Otherwise Glide first tries to decode the url as a bitmap, and only when
 * that fails does the content go to the WebView or to the PDF viewer. The WebView client toggles
 * the loading view for each page and retries through WordUtils.linkGenerator when a page finishes
 * with an empty title. When the view is destroyed, it posts a fragment result naming this class
 * and deletes the files in the app's external Downloads folder.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.isALink
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.FragmentViewDocBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.utils.AppUtils
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.GlideApp
import ai.paradox.olivia.utils.PDFCreationUtils
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.apache.commons.lang.StringUtils

class ViewDocFragment : BaseDialogBindingFragment<FragmentViewDocBinding>() {

    /**
     * Holds either a link or raw HTML text; it stays empty when no URL argument was supplied,
     * because of orEmpty.
     */
    private var url = ""
    private var fileName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString(URL).orEmpty()
            fileName = it.getString(FILE_NAME)
        }
    }

    override fun getViewBinding(): FragmentViewDocBinding {
        return FragmentViewDocBinding.inflate(layoutInflater)
    }

    override fun init() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Falls back to the url itself as the title when no file name was given.
        binding?.tvViewDocTitle?.text = fileName ?: url
        // Check if offline mode is started
        if (EnvironmentUtil.isOfflineModeStarted()) {
            binding?.imgViewDoc?.visibility = View.GONE
            binding?.wvViewDoc?.visibility = View.GONE
            binding?.dvResume?.visibility = View.VISIBLE
            mainActivity()?.let {
                binding?.dvResume?.openDoc(
                    it,
                    AppUtils.getOfflineDocumentUrl(preferences(), url), 1
                )
            }
            // Returning here skips the Glide request and the WebView setup, so wvViewDoc never
            // gets its client or settings in offline mode.
            return
        }
        showLoading()
        val currentContext = context ?: return
        // Any url that decodes as a bitmap is shown as an image; every other case reaches
        // onLoadFailed, which decides how the content is rendered.
        GlideApp.with(currentContext).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                hideLoading()
                binding?.imgViewDoc?.visibility = View.VISIBLE
                binding?.wvViewDoc?.visibility = View.GONE
                binding?.imgViewDoc?.setImageBitmap(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                hideLoading()
                binding?.imgViewDoc?.visibility = View.GONE
                binding?.wvViewDoc?.visibility = View.VISIBLE
                // Links to PDF files close this dialog and open the PDF viewer; other links load
                // through the generated viewer link; strings that are not links are rendered
                // directly as HTML with no base URL.
                if (url.isALink()) {
                    if (FileUtil.isPDFFile(url)) {
                        dismissSafe()
                        PDFCreationUtils.pdfViewer(context, url)
                    } else {
                        binding?.wvViewDoc?.loadUrl(WordUtils.linkGenerator(url))
                    }
                } else {
                    binding?.wvViewDoc?.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        // Exceptions from clearing the cache or history are only logged, so setup continues.
        try {
            binding?.wvViewDoc?.clearCache(true)
            binding?.wvViewDoc?.clearHistory()
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }
        binding?.wvViewDoc?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoading()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // An empty page title is taken as a failed viewer load and triggers a reload; the
                // url here is the page's own parameter, which shadows the field.
                if (StringUtils.isEmpty(view?.title)) {
                    binding?.wvViewDoc?.loadUrl(WordUtils.linkGenerator(url))
                }
                hideLoading()
                // Remove an element of the loaded viewer page by its class.
                binding?.wvViewDoc?.loadUrl("javascript:(function() {document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]').remove();})()")
            }
        }
        // JavaScript must be on for the javascript: URL that onPageFinished loads to remove the
        // element.
        binding?.wvViewDoc?.settings?.javaScriptEnabled = true
        binding?.wvViewDoc?.settings?.useWideViewPort = false
    }

    override fun onDestroyView() {
        // The result is posted under the same string as both key and bundle key, with this class's
        // canonical name as the value, so a listener can tell which screen closed.
        activity?.supportFragmentManager?.setFragmentResult(
            "BACK_PREV_SCREEN_KEY", bundleOf(
                "BACK_PREV_SCREEN_KEY" to ViewDocFragment::class.java.canonicalName
            )
        )
        // Clears the app-specific Downloads folder each time the view is destroyed; when context
        // is null, the call receives null.
        FileUtil.deleteFilesInDir(context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))
        super.onDestroyView()
    }

    override fun onclickListener() {
        binding?.imgViewDocClose?.onClick {
            dismissSafe()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen under the simple class name, ViewDocFragment.
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    private fun showLoading() {
        Util.showLoading(binding?.layoutLoading?.llLoadingView, binding?.layoutLoading?.loadingView)
    }

    private fun hideLoading() {
        Util.hideLoading(binding?.layoutLoading?.llLoadingView, binding?.layoutLoading?.loadingView)
    }

    companion object {
        private const val URL: String = "URL"
        private  const val FILE_NAME: String = "FILE_NAME"

        /**
         * Has no arguments, so url stays empty and fileName stays null.
         */
        fun newInstance(): ViewDocFragment {
            return ViewDocFragment()
        }

        /**
         * A null fileName is stored as is, so the title later falls back to url.
         */
        fun newInstance(
            url: String,
            fileName: String? = null
        ): ViewDocFragment {
            val fragment = ViewDocFragment()
            val args = Bundle()
            args.putString(URL, url)
            args.putString(FILE_NAME, fileName)
            fragment.arguments = args
            return fragment
        }

        private val TAG: String = "ViewDocFragment"
    }
}
