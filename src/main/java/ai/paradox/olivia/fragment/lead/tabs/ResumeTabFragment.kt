/*
 * Shows and manages one candidate document tab (a resume, an offer file, a generic file or an
 * uploaded form) inside a dialog fragment, and picks its layout from the upload type ordinal given
 * to newInstance. init builds the view for that type. For forms it lays out a name field and an
 * Add button. For the other types it shows either the given url or the candidate's last
 * attachment: first as a bitmap through Glide, then on failure in a WebView through a viewer link,
 * or in a DocView once offline mode has started. Files picked in the UploadActionFragment popup or
 * pushed by LeadDetailFragment through the overridden listener methods mostly reach uploadResume,
 * which posts a resume, stages a form for uploadForm, or hands an offer URL to the host listener.
 * resumeType, url, urlOrigin and candidateDetail are shared state that these paths read and
 * reassign, and showLoading and hideLoading send loading state to the listener for offers and to
 * the main activity otherwise.
 */
package ai.paradox.olivia.fragment.lead.tabs

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MediaActivity
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.extensions.JsonExtension.getString
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.CustomTextWatcher
import ai.paradox.olivia.custom.CustomWebView
import ai.paradox.olivia.databinding.FragmentResumeTabBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.ResumeActionFragment
import ai.paradox.olivia.fragment.lead.UploadActionFragment
import ai.paradox.olivia.fragment.offer.OfferFragment
import ai.paradox.olivia.fragment.view.ViewDocFragment
import ai.paradox.olivia.interfaces.UploadActionListener
import ai.paradox.olivia.model.candidatedetail.Attachment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.pay.FormPay
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppUtils
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.GlideApp
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.ToastUtils
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.utils.NotificationUtils
import androidx.fragment.app.Fragment
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.UploadFileViewModel
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.JsonObject
import com.nvqquy98.lib.doc.widget.DocView
import java.io.File
import kotlinx.coroutines.launch
import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements LeadDetailFragment.ResumeListener so the lead detail screen can push a picked file
 * URL, an error flag and a loading flag into this tab. init registers the fragment in
 * LeadDetailFragment.resumeListener for forms, and onResume registers it for every type.
 */
class ResumeTabFragment : BaseDialogBindingFragment<FragmentResumeTabBinding>(),
    LeadDetailFragment.ResumeListener {
    companion object {
        private const val TAG = "ResumeTabFragment"
        private const val URL = "URL"
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val UPLOAD_FORM = "UPLOAD_FORM"
        /**
         * type must be an ordinal of UploadActionFragment.Type, because every branch compares
         * resumeType against those ordinals. Any value that is not OFFER, RESUME or FORM falls to
         * the generic file layout in init. A null url makes init show the candidate's last
         * attachment instead.
         */
        fun newInstance(
            url: String?,
            candidateDetail: CandidateDetail?,
            type: Int
        ): ResumeTabFragment {
            val fragment = ResumeTabFragment()
            val args = Bundle()
            args.putString(URL, url)
            args.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            args.putInt(UPLOAD_FORM, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(): FragmentResumeTabBinding {
        return FragmentResumeTabBinding.inflate(layoutInflater)
    }
    private val candidateViewModel: CandidateViewModel by viewModel()
    private val uploadFileViewModel: UploadFileViewModel by viewModel()

    /**
     * Document link from the arguments. Null means init shows the last attachment instead.
     * deleteResume sets it back to null.
     */
    private var url: String? = null
    private var candidateDetail: CandidateDetail? = null
    /**
     * Display name of the current document. It is set from the attachment in init or from a file
     * picked in the upload popup. It serves as the DownloadManager title and is passed along with
     * offer uploads on phones.
     */
    var fileName: String? = null
    /**
     * Ordinal of UploadActionFragment.Type that selects the layout, the loading target and the
     * upload path. It can change after creation: the tablet restore at the end of init, the
     * no-data Add action and handleUrlFileUpload all reassign it.
     */
    private var resumeType = 0
    /**
     * Receives reloads, picked files, offer loading state and startGetMessage calls. Every use is
     * null-safe, so with no listener set those steps do nothing.
     */
    internal var resumeListener: ResumeListener? = null
    /**
     * Form file staged by uploadResume in form mode and sent by the Add button through uploadForm.
     * Removing the staged file does not clear it; the Add click checks that the upload box is
     * hidden before using it.
     */
    private var urlFile = ""
    /**
     * Created by addWebView only while offline mode has not started. It is null otherwise and
     * again after onDestroyView, so every use goes through a safe call.
     */
    private var wvViewDoc: CustomWebView? = null
    /**
     * Offline document view built by initDvResume. It stays null while online.
     */
    private var dvResume: DocView? = null
    /**
     * Document address used by the WebView reload, the DocView, both download paths and the
     * more-actions popup. In the url branch it is stored with any viewer prefix already removed.
     * It stays empty in form mode and when there is neither a url nor an attachment.
     */
    private var urlOrigin = ""
    /**
     * Set each time downloadManagerFile runs. It is null when the activity is gone or the cast
     * fails, and then enqueue is skipped.
     */
    private var manager: DownloadManager? = null

    /**
     * Builds the view for resumeType. The order of steps matters: the WebView must exist before
     * the non-form branch configures it, and urlOrigin must be set by those branches before
     * initDvResume reads it near the end.
     */
    override fun init() {
        // Empties the app's external Downloads folder, the same folder downloadManagerFile saves
        // into. Every rebuild of this tab therefore removes files saved there by earlier
        // downloads.
        FileUtil.deleteFilesInDir(context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))
        // In offline mode no WebView is created; the DocView added at the end of init takes its
        // place. An exception while creating the WebView is only logged and leaves wvViewDoc null,
        // which turns every later WebView call into a no-op.
        try {
            if (!EnvironmentUtil.isOfflineModeStarted()) {
                addWebView()
            }
        } catch (ex: Exception) {
            DebugLog.d(TAG, ex.message.orEmpty())
        }
        Util.setVectorForPreLollipopTextView(
            binding?.tvResumeDownLoad,
            R.drawable.ic_download,
            context,
            AppParams.Direction.LEFT.ordinal,
            10,
            true,
            R.color.colorMenuInbox
        )
        Util.setVectorForPreLollipopTextView(
            binding?.tvResumeDelete,
            R.drawable.ic_delete,
            context,
            AppParams.Direction.LEFT.ordinal,
            10,
            true,
            R.color.colorMenuInbox
        )
        Util.setVectorForPreLollipopTextView(
            binding?.tvResumeMore,
            R.drawable.ic_more_horizontal,
            context,
            AppParams.Direction.LEFT.ordinal,
            10,
            true,
            R.color.colorMenuInbox
        )
        // Delete is visible only when the company's ACL grants full access to the candidate resume
        // view tag. The no-data Add action further down uses the same check.
        binding?.tvResumeDelete?.setVisible(
            preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_RESUME_VIEW.tag) == true
        )

        // The resume type starts on the no-data layout with its own Add action, and every other
        // type shows the upload box. The branches below may toggle these views again once they
        // know whether a document exists.
        binding?.layoutResumeNoData?.root?.setVisible(resumeType == UploadActionFragment.Type.RESUME.ordinal)
        binding?.llUploadAction?.setVisible(resumeType != UploadActionFragment.Type.RESUME.ordinal)
        Util.setVectorForPreLollipopTextView(
            binding?.tvErrorUpload,
            R.drawable.ic_warning,
            context,
            AppParams.Direction.LEFT.ordinal,
            10,
            true
        )
        // Form mode previews no document. The user stages one file through the upload popup and
        // names it, and the Add button then sends both through uploadForm.
        if (resumeType == UploadActionFragment.Type.FORM.ordinal) {
            binding?.rlResumeRoot?.background =
                context.drawable(R.drawable.bg_white_radius_8)
            // Add starts disabled. Either the text watcher below or uploadResume's form branch
            // enables it.
            ViewUtil.enDisable(binding?.layoutResumeFormAction?.tvFooterCEMFilterApply, false)
            binding?.edtResumeFormName?.addTextChangedListener(object : CustomTextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Enabled only when the name is not empty and a file is staged, which
                    // uploadResume marks by hiding llUploadAction. For example, typing a name
                    // before picking a file keeps Add disabled, and clearing the name after
                    // staging disables it again.
                    binding?.layoutResumeFormAction?.tvFooterCEMFilterApply?.enable(
                        StringUtils.isNotEmpty(s?.toString()) && binding?.llUploadAction?.visibility != View.VISIBLE
                    )
                }
            })
            binding?.tvResumeSupportDes?.text =
                context.string(R.string.value_space_value).formatString(
                    context.string(R.string.supported_file_types),
                    context.string(R.string.type_support_form)
                )
            binding?.layoutResumeFormAction?.tvFooterCEMFilterApply?.text =
                context.string(R.string.add)
            binding?.layoutResumeFormAction?.root?.visible()
            binding?.imgResumeForm?.let {
                it.setImageResource(R.drawable.ic_upload)
                it.fillColor(it.context, R.color.colorText)
            }
            binding?.tvResumeFormTitle?.text = context.string(R.string.upload_a_form)
            binding?.tvResumeTitle?.text = context.string(R.string.upload_a_file_here)
            binding?.layoutResumeHeader?.visible()
            binding?.llResumeForm?.visible()
            binding?.llViewDoc?.gone()
            // Converts 40, 20, 40 and 0 dp to pixels for the left, top, right and bottom margins
            // of the content area.
            ViewUtil.setMargins(
                binding?.frLayoutContent,
                NumberUtil.dp(context, 40f),
                NumberUtil.dp(context, 20f),
                NumberUtil.dp(context, 40f),
                0
            )
            // The candidate name fills both placeholders of the visibility notice. A missing name
            // becomes an empty string in both places.
            binding?.tvResumeFormDes?.text = context.string(R.string.this_is_visible_to_anyone_with_access_to_view_name_but_cant_be_seen_by_name).formatString(
                candidateDetail?.name.orEmpty(),
                candidateDetail?.name.orEmpty())

            // Lets a file picked on the lead detail screen reach uploadResumeFromLeadDetail while
            // this form is open.
            LeadDetailFragment.resumeListener = this
            binding?.layoutResumeFormAction?.tvFooterCEMFilterCancel?.text =
                context.string(R.string.cancel)
            binding?.tvFormNameLabel?.text = context.string(R.string.form_name)
            binding?.edtResumeFormName?.hint = context.string(R.string.name_your_form)
            binding?.tvTapToBrowser?.text = context.string(R.string.tap_to_browse)
        } else {
            // Offer layout. Margins are 40, 60 and 40 dp on tablets and 20, 10 and 20 dp on phones
            // (left, top, right). The required text is preset, and the upload box gets a grey
            // dashed border that requireError swaps for a red one.
            if (resumeType == UploadActionFragment.Type.OFFER.ordinal) {
                binding?.tvResumeTitle?.text = context.string(R.string.upload_a_file_here)
                ViewUtil.setMargins(
                    binding?.frLayoutContent,
                    if (isTablet()) 40.dp else 20.dp,
                    if (isTablet()) 60.dp else 10.dp,
                    if (isTablet()) 40.dp else 20.dp,
                    0
                )
                binding?.tvResumeSupportDes?.text = context.string(R.string.type_support)
                binding?.tvResumeRequired?.setErrorText(context.string(R.string.must_upload_an_offer))
                binding?.llUploadAction?.background =
                    ImageUtil.getDrawable(context, R.drawable.bg_dot_border_color_e0e0e0)
            } else if (resumeType == UploadActionFragment.Type.RESUME.ordinal) {
                binding?.tvResumeSupportDes?.text =
                    context.string(R.string.supported_file_types_pdf_png_jpg_rtf).formatString(
                        context.string(R.string.type_support_resume)
                    )
            } else {
                binding?.tvResumeSupportDes?.text =
                    context.string(R.string.value_space_value).formatString(
                        context.string(R.string.supported_file_types),
                        context.string(R.string.type_support)
                    )
            }
            // Drops cached pages and history from the WebView. Any failure is only logged. When
            // offline, the WebView is null and these calls do nothing.
            try {
                wvViewDoc?.clearCache(true)
                wvViewDoc?.clearHistory()
            } catch (ex: Exception) {
                DebugLog.d(TAG, ex.message.orEmpty())
            }
            // Each started page shows the loader and each finished page hides it. Links are kept
            // inside this WebView.
            wvViewDoc?.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    showLoading()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    hideLoading()
                    // Viewer prefixes that urlOrigin may carry; they are stripped before
                    // linkGenerator wraps the address again.
                    val googleViewerPrefix = "https://docs.google.com/viewer?embedded=true&url="
                    val officeViewerPrefix = "https://view.officeapps.live.com/op/embed.aspx?src="
                    // An empty title means the viewer did not render; reload through a fresh viewer link
                    if (view?.title.isNullOrEmpty()) {
                        // For example, urlOrigin made of the Google viewer prefix followed by
                        // a/cv.docx becomes a/cv.docx, which linkGenerator then wraps.
                        val urlValue = if (urlOrigin.contains(googleViewerPrefix)) {
                            urlOrigin.replace(googleViewerPrefix, "")
                        } else if (urlOrigin.contains(officeViewerPrefix)) {
                            urlOrigin.replace(officeViewerPrefix, "")
                        } else {
                            urlOrigin
                        }
                        wvViewDoc?.loadUrl(WordUtils.linkGenerator(urlValue))
                    }
                    // Runs after every finished page, including the reload started just above. It
                    // removes from the page the first element whose class attribute equals the
                    // fixed value in the script.
                    wvViewDoc?.loadUrl("javascript:(function() {document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]').remove();})()")
                }

                // Loading the request's URL in this view and returning true keeps navigation
                // inside the WebView. A null request or URL becomes an empty string.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    view?.loadUrl(request?.url?.toString().orEmpty())
                    return true
                }

                // String-based overload of the same rule, used by platform versions that call the
                // older method.
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }
            }
            binding?.llViewDoc?.visible()
            // JavaScript is needed by the viewer pages and by the removal script run in
            // onPageFinished.
            wvViewDoc?.settings?.javaScriptEnabled = true
            // Replaces the user agent string with the value LanguageUtil returns for the saved
            // preferences.
            wvViewDoc?.settings?.userAgentString = LanguageUtil.getLanguage(preferences())
            if (Build.VERSION.SDK_INT >= 24) {
                // On API 24 and above, the app language is applied to the activity again after
                // addWebView created the WebView earlier in init.
                MyApplication.applyLanguage(this@ResumeTabFragment.activity, preferences())
            }
            binding?.sVResumeNoData?.gone()
            if (resumeType == UploadActionFragment.Type.OFFER.ordinal && this.isTablet()){
                binding?.rlResumeRoot?.background = ImageUtil.getDrawable(context, R.drawable.bg_white_no_border)
            }
            // There are two sources. Without a url argument the candidate's newest attachment is
            // shown; with one, that link is shown. In both cases Glide first tries to decode the
            // file as a bitmap, and the WebView is used only when that fails.
            if (url == null) {
                // lastOrNull takes the newest attachment, since uploadResume appends new ones at
                // the end. A null or empty list leads to the empty state in the else branch.
                val attachment = candidateDetail?.attachments?.lastOrNull()
                if (attachment != null) {
                    binding?.llViewDoc?.visible()
                    if (resumeType == UploadActionFragment.Type.RESUME.ordinal) {
                        binding?.layoutResumeNoData?.root?.gone()
                        binding?.rlResume?.visible()
                    } else {
                        binding?.sVResumeNoData?.gone()
                    }
                    showLoading()
                    // Keep encoded spaces encoded once more for the viewer link
                    val strUrl = attachment.fileUrl?.replace("%20", "%2520").orEmpty()
                    fileName = attachment.fileName
                    // Stored as the attachment gives it, for example "a/my%20cv.pdf". Download and
                    // DocView get this form.
                    urlOrigin = attachment.fileUrl.orEmpty()
                    // Without a context, init returns here and skips all remaining setup,
                    // including the no-data texts, the offline DocView and observers.
                    GlideApp.with(context ?: return).asBitmap().load(strUrl).into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Decoded as an image, so the ImageView replaces the WebView.
                            hideLoading()
                            binding?.imgResume?.visible()
                            wvViewDoc?.gone()
                            binding?.imgResume?.setImageBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        // The file is not an image. The ImageView is hidden, and strUrl is loaded
                        // in the WebView: wrapped with linkGenerator when it has neither viewer
                        // prefix, or only encoded when it already carries one.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            hideLoading()
                            binding?.imgResume?.gone()
                            wvViewDoc?.visible()
                            if (!strUrl.contains("https://docs.google.com/viewer?embedded=true&url=")
                                && !strUrl.contains("https://view.officeapps.live.com/op/embed.aspx?src=")
                            ) {
                                wvViewDoc?.loadUrl(WordUtils.linkGenerator(strUrl))
                            } else {
                                wvViewDoc?.loadUrl(WordUtils.encodeUrlString(strUrl))
                            }
                        }
                    })
                } else {
                    // Neither a url nor an attachment exists, so the viewer is hidden and the
                    // type's empty state is shown.
                    binding?.llViewDoc?.gone()
                    if (resumeType == UploadActionFragment.Type.RESUME.ordinal) {
                        binding?.layoutResumeNoData?.root?.visible()
                        binding?.rlResume?.gone()
                    } else {
                        binding?.sVResumeNoData?.visible()
                    }
                }
            } else {
                binding?.llViewDoc?.visible()
                if (resumeType == UploadActionFragment.Type.RESUME.ordinal) {
                    binding?.layoutResumeNoData?.root?.gone()
                    binding?.rlResume?.visible()
                } else {
                    binding?.sVResumeNoData?.gone()
                }
                showLoading()
                val googleViewerPrefix = "https://docs.google.com/viewer?embedded=true&url="
                val officeViewerPrefix = "https://view.officeapps.live.com/op/embed.aspx?src="
                // Example: the Office viewer prefix followed by a/offer.pdf gives a/offer.pdf,
                // while a url with neither prefix is kept as it is. Glide and urlOrigin receive
                // the stripped address.
                val urlValue = if (url?.contains(googleViewerPrefix) == true) {
                    url?.replace(googleViewerPrefix, "")
                } else if (url?.contains(officeViewerPrefix) == true) {
                    url?.replace(officeViewerPrefix, "")
                } else url

                urlOrigin = urlValue.orEmpty()
                GlideApp.with(
                    context ?: return
                ).asBitmap()
                    .load(urlValue)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            hideLoading()
                            binding?.imgResume?.visible()
                            wvViewDoc?.gone()
                            binding?.imgResume?.setImageBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            hideLoading()
                            super.onLoadFailed(errorDrawable)
                            binding?.imgResume?.gone()
                            wvViewDoc?.visible()
                            // This check reads the url field rather than urlValue. A url that
                            // arrived with a viewer prefix is therefore only encoded, while a bare
                            // one is wrapped with linkGenerator.
                            if (url?.let { !it.contains(googleViewerPrefix) && !it.contains(officeViewerPrefix) } == true) {
                                wvViewDoc?.loadUrl(WordUtils.linkGenerator(url))
                            } else {
                                wvViewDoc?.loadUrl(WordUtils.encodeUrlString(url.orEmpty()))
                            }
                        }
                    })
            }
        }

        // Texts of the resume empty state. Its Add action uses the same ACL check as Delete.
        binding?.layoutResumeNoData?.tvNoDataContent?.text = context.string(R.string.resume)
        binding?.layoutResumeNoData?.tvNoDataAction?.let {
            it.setVisible(
                preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_RESUME_VIEW.tag) == true
            )
            it.text = it.context.string(R.string.add_resume)
        }
        binding?.layoutResumeNoData?.tvNoData?.text = context.string(R.string.no_resume_has_been_added_yet)

        // On tablets, when the shared view model reports saved upload data for this type,
        // resumeType becomes the saved upload type (MESSAGE if none is stored) and the upload
        // popup opens again. This happens after the layout was already built for the previous
        // type.
        if (isTablet()) {
            val checkExistedDataDialog =
                shareViewModel?.hasResumeFormData(resumeType) == true
            if (checkExistedDataDialog) {
                resumeType = shareViewModel?.mediaData?.typeUpload ?: UploadActionFragment.Type.MESSAGE.ordinal
                actionUploadListener()
            }
        }

        // Offline: both online viewers are hidden, and the DocView opens the offline address for
        // urlOrigin, which the branches above have already set.
        if (EnvironmentUtil.isOfflineModeStarted()) {
            binding?.imgResume?.visibility = View.GONE
            wvViewDoc?.visibility = View.GONE
            initDvResume()
        }
        // Registered last, so the offline download result is handled only after the view is built.
        observers()
    }

    /**
     * Builds the offline DocView with the same placement as addWebView: 300 dp high below rlResume
     * on tablets, and full height below tvResumeContent on phones.
     */
    @SuppressLint("NewApi")
    private fun initDvResume() {
        context?.let {
            dvResume = DocView(it)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                if (isTablet()) 300.dp else RelativeLayout.LayoutParams.MATCH_PARENT
            )
            params.addRule(
                RelativeLayout.BELOW,
                if (isTablet()) R.id.rlResume else R.id.tvResumeContent
            )
            dvResume?.layoutParams = params
        }

        ViewUtil.addView(binding?.llViewDoc, dvResume)
        // While the DocView is touched, its parent is asked not to intercept, so the document can
        // scroll inside the outer layout. The request is lifted when both the action and the
        // masked action share ACTION_UP's bit.
        dvResume?.setInterceptTouchEventListener { event ->
            dvResume?.parent?.requestDisallowInterceptTouchEvent(true)
            if (event != null) {
                if (event.action and MotionEvent.ACTION_UP != 0 && event.actionMasked and MotionEvent.ACTION_UP != 0) {
                    dvResume?.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        // Skipped when the fragment has no activity.
        activity?.let {
            dvResume?.openDoc(
                it,
                AppUtils.getOfflineDocumentUrl(
                    preferences(),
                    urlOrigin
                ),
                1
            )
        }
    }

    override fun onclickListener() {
        // Bound to viewLifecycleOwner, so it stops with this view. When the result names
        // ViewDocFragment and offline mode is on, the DocView opens the same offline document
        // again.
        activity?.supportFragmentManager?.setFragmentResultListener("BACK_PREV_SCREEN_KEY", viewLifecycleOwner ) { key, bundle ->
            if (key == "BACK_PREV_SCREEN_KEY") {
                val tagFragment = bundle.getString("BACK_PREV_SCREEN_KEY")
                if (tagFragment == ViewDocFragment::class.java.canonicalName && EnvironmentUtil.isOfflineModeStarted()) {
                    activity?.let {
                        dvResume?.openDoc(
                            it,
                            AppUtils.getOfflineDocumentUrl(
                                preferences(),
                                urlOrigin
                            ),
                            1
                        )
                    }
                }
            }
        }

        binding?.tvResumeDelete?.onClick {
            showConfirmDelete()
        }

        binding?.tvResumeDownLoad?.onClick {
            // Offline downloads go through the view model and are written to disk by
            // observersCoroutine. Online ones go to the system DownloadManager. A null fileName
            // becomes an empty name.
            if (EnvironmentUtil.isOfflineModeStarted()) {
                downloadFileOfflineMode(AppUtils.getOfflineDocumentUrl(
                    preferences(),
                    urlOrigin
                ), fileName.orEmpty())
            } else {
                downloadManagerFile(urlOrigin, fileName.orEmpty())
            }
        }

        binding?.tvResumeMore?.onClick {
            // The popup receives urlOrigin, which is empty in form mode or when no document is
            // shown.
            val resumeAction = ResumeActionFragment.newInstance(urlOrigin)
            resumeAction.resumeActionListener = ResumeActionCallback(this@ResumeTabFragment)
            resumeAction.showPopupByDevice(
                activity,
                binding?.tvResumeMore,
                350.dp,
                HorizontalGravity.END,
                0.dp,
                true
            )
        }

        // Removing the staged form file shows the upload box again and clears the name. The
        // watcher then disables Add, because the name is now empty.
        binding?.layoutResumeFormFile?.imgItemHireNext?.onClick {
            binding?.llUploadAction?.visible()
            binding?.layoutResumeFormFile?.root?.gone()
            binding?.edtResumeFormName?.text?.clear()
        }

        binding?.layoutResumeFormAction?.tvFooterCEMFilterApply?.onClick {
            // Sends only when a file is staged, which is when the upload box is hidden.
            if (binding?.llUploadAction?.visibility != View.VISIBLE) {
                uploadForm(urlFile)
            }
        }

        // Close and Cancel leave only in form mode (see backListener); for other types they do
        // nothing.
        binding?.imgResumeFormClose?.onClick {
            backListener()
        }

        binding?.layoutResumeFormAction?.tvFooterCEMFilterCancel?.onClick {
            backListener()
        }

        // Opens the newest attachment full screen as an image. Only candidateDetail's attachments
        // are read, so an image shown from the url argument with no attachments opens nothing.
        binding?.imgResume?.onClick {
            resumeListener?.startGetMessage(false)
            candidateDetail?.let { candidate ->
                if (candidate.attachments != null && (candidate.attachments?.size ?: 0) > 0) {
                    val mediaIntent = Intent(activity, MediaActivity::class.java)
                    // The check above guarantees at least one attachment, so size - 1 is the last
                    // index.
                    val size = candidate.attachments?.size ?: 1
                    mediaIntent.putExtra(
                        "URL_EXTRA",
                        candidate.attachments?.get(size - 1)?.fileUrl.orEmpty()
                    )
                    mediaIntent.putExtra(
                        "TYPE_EXTRA",
                        "image"
                    )
                    startActivity(mediaIntent)
                }
            }
        }

        binding?.llUploadAction?.onClick {
            actionUploadListener()
        }

        // Forces the resume type before opening the popup, so the popup is anchored on the no-data
        // view and handles a resume.
        binding?.layoutResumeNoData?.tvNoDataAction?.onClick {
            resumeType = UploadActionFragment.Type.RESUME.ordinal
            actionUploadListener()
        }
    }
    /**
     * Called by LeadDetailFragment with a picked file URL. Offers on phones go to the
     * OfferFragment in containerNoFooter together with fileName. Offers on tablets, resumes and
     * forms go through uploadResume. An empty URL hides the loader and calls showError(true) for
     * resumes, forms and phone offers hosted by OfferFragment. Other types are ignored.
     */
    override fun uploadResumeFromLeadDetail(url: String) {
        val fragmentNoFooter = activity?.supportFragmentManager?.findFragmentById(R.id.containerNoFooter)
        if (resumeType == UploadActionFragment.Type.OFFER.ordinal) {
            if (!StringUtils.isEmpty(url)) {
                if (!isTablet()) {
                    if (fragmentNoFooter is OfferFragment) {
                        fragmentNoFooter.setUploadFileOffer(url, fileName)
                    } else {
                        DebugLog.d(TAG, "")
                    }
                } else uploadResume(url)
            } else {
                hideLoading()
                if (!isTablet()) {
                    if (fragmentNoFooter is OfferFragment) {
                        showError(true)
                    } else {
                        DebugLog.d(TAG, "")
                    }
                } else if (resumeType != UploadActionFragment.Type.OFFER.ordinal) {
                    showError(true)
                }
            }
        } else if (resumeType == UploadActionFragment.Type.RESUME.ordinal || resumeType == UploadActionFragment.Type.FORM.ordinal) {
            if (!StringUtils.isEmpty(url)) {
                uploadResume(url)
            } else {
                hideLoading()
                showError(true)
            }
        }
    }

    override fun showErrorFromLeadDetail(error: Boolean) {
        showError(error)
    }

    override fun showHideLoading(isShow: Boolean) {
        if (isShow) {
            showLoading()
        } else {
            hideLoading()
        }
    }
    /**
     * Leaves only from form mode, by dismissing the dialog on tablets or pressing back on phones.
     * For every other type it does nothing.
     */
    private val backListener = {
        if (resumeType == UploadActionFragment.Type.FORM.ordinal) {
            if (this.isTablet()) dismissSafe()
            else activity?.backPressed()
        }
    }
    /**
     * The popup is anchored on the no-data view for resumes and on viewLine for other types.
     */
    private val actionUploadListener = {
        showActionUpload(if (resumeType == UploadActionFragment.Type.RESUME.ordinal) binding?.layoutResumeNoData?.viewShowAction else binding?.viewLine)
    }
    /**
     * Reads the arguments from newInstance. On API 33 and above the typed getSerializable is used.
     * A missing UPLOAD_FORM key gives 0, the first Type ordinal.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            url = bundle.getString(URL)
            candidateDetail =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(
                    CANDIDATE_DETAIL,
                    CandidateDetail::class.java
                ) else bundle.getSerializable(
                    CANDIDATE_DETAIL
                ) as? CandidateDetail
            resumeType = bundle.getInt(UPLOAD_FORM)
        }

    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(
            activity,
            this::class.java.simpleName
        )
        // Registers again on every resume, so LeadDetailFragment's callbacks reach whichever tab
        // was resumed most recently.
        LeadDetailFragment.resumeListener = this
    }

    /**
     * On tablets the dialog becomes a centred square half the screen width, with a transparent
     * window background. For example, a screen 1600 px wide gives an 800 by 800 px dialog.
     */
    override fun onStart() {
        super.onStart()
        if (this.isTablet()) {
            val width = ViewUtil.getScreenWidth(activity) / 2
            dialog?.window?.setLayout(width, width)
            dialog?.window?.setGravity(Gravity.CENTER)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        // Drops the WebView reference together with the view, so later callbacks find null and
        // skip WebView calls.
        wvViewDoc = null
        super.onDestroyView()
    }

    /**
     * Handles the offline download result, a pair of document URL and response body. The extension
     * runs from the last dot to the end, for example a/cv.pdf gives .pdf, and the first
     * FileExtension whose toType() text appears in it selects the format. A URL without a dot
     * makes substring throw; runCatching swallows that, so nothing is saved or shown. No matching
     * extension also ends silently.
     */
    private fun observers() {
        candidateViewModel.downloadResumeFileState?.observe(viewLifecycleOwner) {
            if (it.isSuccess && it.data != null) {
                kotlin.runCatching {
                    val requestData = it.data ?: return@observe
                    val urlDocument = requestData.first
                    val type = requestData.second
                    val fileType = urlDocument.substring(urlDocument.lastIndexOf("."), urlDocument.length)
                    type?.byteStream()?.let { stream ->
                        WordUtils.FileExtension.entries.firstOrNull { fileType.contains(it.toType()) }
                            ?.let { fileType ->
                                lifecycleScope.launch {
                                    observersCoroutine(this@ResumeTabFragment, stream, urlDocument, fileType, this@ResumeTabFragment)
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Writes the downloaded document to the Downloads folder under the name the URL ends with,
     * then reports success or failure on [fragment] like the other downloads do.
     */
    private suspend fun observersCoroutine(
        owner: Fragment, stream: java.io.InputStream, urlDocument: String,
        fileExtension: WordUtils.FileExtension, fragment: Fragment
    ) {
        // Read once on the main thread. It is null if the fragment has already detached, and
        // createFilePath then receives null.
        val context = owner.context
        // Example: a/b/report.v2.pdf?x=1 gives report.v2.pdf?x=1, then report.v2.pdf, and finally
        // report.v2.
        val fileName = urlDocument.substringAfterLast("/").substringBefore("?")
            .substringBeforeLast(".")
        // File work runs on the IO dispatcher. Any exception while creating, writing or copying
        // the file makes saved false. use closes both the input stream and the output file,
        // including on failure.
        val saved = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            kotlin.runCatching {
                val filePath = AppUtils.createFilePath(context, fileName, fileExtension)
                stream.use { input -> File(filePath).outputStream().use { input.copyTo(it) } }
                // On Android 10 and above the written file is also copied to external storage
                // through AppUtils.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppUtils.copyFileToExternalStorage(context, filePath, fileName, fileExtension)
                }
            }.isSuccess
        }
        // After returning to the main thread the fragment may have been removed; in that case no
        // toast or notification is shown.
        if (!fragment.isAdded) return
        if (saved) {
            ToastUtils.showDownloadSuccessMessage(context, fragment)
            context?.let {
                NotificationUtils(it).showDownloadFileSuccessMessage(AppUtils.getFullFileName(fileName, fileExtension))
            }
        } else {
            ToastUtils.showErrorMessage(context, fragment)
        }
    }

    private fun getResignedUrl(uuid: String, callBack: (url: String?) -> Unit) {
        if (uuid.isEmpty()) return
        val params = HashMap<String, Any>()
        params["document_uuid"] = uuid
        showLoading()
        uploadFileViewModel.getResignedUrl(params)?.observe(this) {
            if (isAdded) {
                hideLoading()
                callBack(it?.getString("document_url"))
            }
        }
    }
    /**
     * Only the Delete answer triggers deleteResume; Do nothing just closes the dialog.
     */
    fun showConfirmDelete() {
        val confirmDialogFragmentNotSave = ConfirmDialogNotSaveFragment.newInstance(
            context.string(R.string.delete_this_document),
            context.string(R.string.are_you_sure_you_want_to_delete_this_document_this_action_cannot_be_undone),
            context.string(R.string.do_nothing),
            context.string(R.string.delete)
        )
        confirmDialogFragmentNotSave.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                deleteResume()
            }

            override fun actionNo() {

            }
        })
        activity?.let { confirmDialogFragmentNotSave.show(it.supportFragmentManager, "") }
    }

    /**
     * Deletes the newest attachment, which is the one this tab shows. Nothing is sent when the
     * candidate id converts to 0 or the last attachment's id is null or 0. An example is an
     * attachment appended by uploadResume when the response had no attachment id.
     */
    private fun deleteResume() {
        val params = HashMap<String, Any>()

        val candidateId = NumberUtil.convertLongSafe(candidateDetail?.id.orEmpty())
        val attachments = candidateDetail?.attachments
        val attachmentId = if (attachments != null && attachments.size > 0) {
            attachments[attachments.size - 1].id ?: 0L
        } else 0L
        if (candidateId != 0L && attachmentId != 0L) {
            showLoading()
            params["company_id"] = preferences()?.currentCompany?.id ?: ""
            params["attachment_id"] = attachmentId
            candidateViewModel.deleteResume(candidateId, params)?.observe(this) {
                if (isAdded) {
                    hideLoading()
                    if (it != null) {
                        try {
                            binding?.llViewDoc?.gone()
                            if (resumeType == UploadActionFragment.Type.RESUME.ordinal) {
                                binding?.layoutResumeNoData?.root?.visible()
                                binding?.rlResume?.gone()
                            } else {
                                binding?.sVResumeNoData?.visible()
                            }
                            // A non-null list becomes empty and a null one stays null. Clearing
                            // url makes a later init show the empty state instead of the deleted
                            // link, and the listener reloads with no url.
                            candidateDetail?.attachments = candidateDetail?.attachments?.let { emptyList() }
                            url = null
                            resumeListener?.reloadDetail(null, candidateDetail)

                        } catch (ex: Exception) {
                            DebugLog.d(TAG, ex.message.orEmpty())
                        }
                    }
                }
            }
        }
    }

    /**
     * Enqueues a system download of urlOrigin into the app's external Downloads folder. The url
     * argument only supplies the saved file's name through getFileNameFromPath. The success toast
     * appears one second after enqueueing, not when the download completes. Any exception is only
     * logged.
     */
    fun downloadManagerFile(url: String, fileName: String) {
        try {
            manager =
                activity?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
            val uri = Uri.parse(urlOrigin)
            val request = DownloadManager.Request(uri)
            request.setTitle(fileName) //Setting the title of Notification.
                .setDescription("File is downloading...") //Description you want to give to your downloading file.
                .setDestinationInExternalFilesDir(
                    context,
                    Environment.DIRECTORY_DOWNLOADS,
                    FileUtil.getFileNameFromPath(url)
                ) //You can also Set the subpath of file you are downloading.
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) //To Show Notification.
            manager?.enqueue(request)
            ActivityUtil.delayRunOnUIThread(activity, 1000L) {
                ToastUtils.showDownloadSuccessMessage(context, this)
            }
        } catch (ex: Exception) {
            DebugLog.d(TAG, ex.message.orEmpty())
        }
    }

    /**
     * The result arrives through downloadResumeFileState, which observers hands to
     * observersCoroutine.
     */
    private fun downloadFileOfflineMode(url: String?, filename: String) {
        candidateViewModel.downloadResumeFile(url.orEmpty(), filename)
    }

    /**
     * The first argument to the popup is true only in form mode. Picked files go to the host
     * listener with their name kept in fileName. Uploaded URLs adopt the popup's upload type and
     * then go through uploadResume.
     */
    private fun showActionUpload(viewPosition: View?) {
        val uploadActionPopup = UploadActionFragment.newInstance(
            resumeType == UploadActionFragment.Type.FORM.ordinal,
            resumeType
        )
        uploadActionPopup.setUploadActionListener(object :
            UploadActionListener {
            override fun handleFile(file: File?, uri: Uri?) {
                fileName = file?.name
                resumeListener?.handleFile(file)
            }

            override fun handleUrlFileUpload(urlFile: String, typeUpload: Int) {
                resumeType = typeUpload
                uploadResume(urlFile)
            }

            override fun showErrorFromLeadDetail(error: Boolean) {
                showError(error)
            }

            override fun startLoading() {
                showLoading()
            }

            override fun endLoading() {
                hideLoading()
            }

            override fun close() {

            }

        })
        uploadActionPopup.showPopupByDevice(
            activity,
            viewPosition
        )
    }

    /**
     * Substrings are checked in order and the first hit wins. For example, docx matches doc (word
     * icon), csv gives the excel icon, and image/png gives the image icon. Anything unmatched,
     * including null, gets the word icon.
     */
    private fun getIconFileType(mimeType: String?): Int {
        val fileType = mimeType.orEmpty()
        return when {
            fileType.contains("doc") -> {
                R.drawable.ic_file_word
            }

            fileType.contains("xls") || fileType.contains("csv") -> {
                R.drawable.ic_file_excel
            }

            fileType.contains("pdf") -> {
                R.drawable.ic_file_pdf
            }

            fileType.contains("ppt") -> {
                R.drawable.ic_file_powerpoint
            }

            fileType.contains("png") || fileType.contains("jpeg") || fileType.contains("jpg") -> {
                R.drawable.ic_file_image
            }

            else -> {
                R.drawable.ic_file_word
            }
        }
    }

    /**
     * Upload form
     */
    private fun uploadForm(url: String?) {
        // Without a connection, a toast is shown and nothing is sent.
        if (!Util.isConnected(context)) {
            Util.showToast(
                activity,
                null,
                context.string(R.string.you_dont_have_internet_connection),
                R.color.colorErrortext,
                R.color.colorWhite,
                0,
                0
            )
            return
        }
        val isFormName = binding?.edtResumeFormName?.text?.toString().orEmpty()
        val candidateId = NumberUtil.convertLongSafe(candidateDetail?.id)
        // Sends only with a non-zero candidate id, a form name and a URL. Otherwise it returns
        // with no message and no loader.
        if (candidateId != 0L && !isFormName.isEmpty() && !url.isNullOrEmpty()) {
            // Takes the text after the last slash: a/b/form.pdf gives form.pdf. A URL without a
            // slash is used whole, because lastIndexOf returns -1 and the substring starts at 0.
            val fileName = if (url != null) url.substring(url.lastIndexOf('/') + 1) else ""
            val contentType = ImageUtil.getMimeType(url).orEmpty()
            val extension = ImageUtil.getContentType(fileName)
            val params = HashMap<String, Any>()
            params["file_name"] = fileName
            params["file_url"] = url.orEmpty()
            // mime_type is a dot followed by whatever getContentType returns for the file name.
            params["mime_type"] = ".$extension"
            params["content_type"] = contentType
            params["form_name"] = isFormName
            params["form_type"] = FormPay.FormType.RECRUITER_UPLOAD.value
            params["company_id"] = preferences()?.currentCompany?.id ?: ""
            showLoading()
            resumeListener?.startGetMessage(false)
            // Once the request emits and the fragment is still added, the fragment toasts, asks
            // the listener to reload with the form URL, and closes through back.
            candidateViewModel.uploadForm(candidateId, params)?.observe(this) {
                if (this.isAdded) {
                    hideLoading()
                    Util.showToast(
                        activity,
                        null,
                        context.string(R.string.your_form_was_added),
                        R.color.colorIconCalendar,
                        R.color.colorWhite,
                        AppParams.Direction.BOTTOM.ordinal,
                        0
                    )
                    resumeListener?.reloadDetail(url, candidateDetail)
                    back()
                }
            }
        }
    }

    private fun back() {
        if (this.isTablet()) dismissSafe()
        else activity?.backPressed()
    }

    /**
     * Only offers use this. The required text and a red dashed border show the error; the grey
     * border returns when it clears.
     */
    fun requireError(isError: Boolean) {
        if (resumeType == UploadActionFragment.Type.OFFER.ordinal) {
            if (isError) {
                binding?.tvResumeRequired?.visible()
                binding?.llUploadAction?.background =
                    ImageUtil.getDrawable(context, R.drawable.bg_dot_border_color_red)
            } else {
                binding?.tvResumeRequired?.gone()
                binding?.llUploadAction?.background =
                    ImageUtil.getDrawable(context, R.drawable.bg_dot_border_color_e0e0e0)
            }
        }
    }

    /**
     * Upload resume
     */
    fun uploadResume(url: String?) {
        val fileName = FileUtil.getFileNameFromPath(url)
        val fileType = ImageUtil.getContentType(fileName)
        if (resumeType == UploadActionFragment.Type.OFFER.ordinal) {
            resumeListener?.reloadDetail(url, candidateDetail)
        } else if (resumeType == UploadActionFragment.Type.FORM.ordinal) {
            Util.showToast(
                null, this,
                context.string(R.string.your_file_was_successfully_uploaded),
                R.color.colorIconCalendar,
                R.color.colorWhite,
                AppParams.Direction.BOTTOM.ordinal,
                0
            )
            // Staging: keeps the URL for uploadForm, swaps the upload box for a file row with a
            // type icon, and enables Add.
            urlFile = url.orEmpty()
            binding?.llUploadAction?.gone()
            binding?.layoutResumeFormFile?.root?.visible()
            binding?.layoutResumeFormFile?.imgHireTabIcon?.let {
                it.setImageResource(getIconFileType(fileType))
                it.fillColor(it.context, R.color.color2372ba)
            }
            val isFormName = binding?.edtResumeFormName?.text?.toString().orEmpty()
            // Fills the name field with the file name only when the user has not typed one.
            if (isFormName.isEmpty()) {
                binding?.edtResumeFormName?.setText(fileName)
            }
            binding?.layoutResumeFormFile?.tvItemHireTabName?.text = fileName
            binding?.layoutResumeFormFile?.tvItemHireTabDes?.gone()
            binding?.layoutResumeFormFile?.imgItemHireNext?.setImageResource(R.drawable.remove)
            showError(false)
            ViewUtil.enDisable(binding?.layoutResumeFormAction?.tvFooterCEMFilterApply, true)
        } else {
            if (Util.isConnected(context)) {
                showLoading()
                resumeListener?.startGetMessage(false)
                val params = HashMap<String, Any>()
                params["file_name"] = fileName
                params["file_url"] = url.orEmpty()
                params["mime_type"] = ".$fileType"
                params["company_id"] = preferences()?.currentCompany?.id ?: ""

                // The request is sent only when the preferences hold headers.
                preferences()?.headers?.let {
                    RequestProvider.candidateService.uploadResume(
                        it,
                        candidateDetail?.id.orEmpty(),
                        params
                    ).enqueue(object :
                        Callback<JsonObject?> {
                        override fun onResponse(
                            call: Call<JsonObject?>,
                            response: Response<JsonObject?>
                        ) {
                            // Runs on any HTTP status; only a successful one with a body adds the
                            // attachment, while other statuses show the error row.
                            hideLoading()
                            if (response.isSuccessful) {
                                binding?.llErrorUpload?.gone()
                                val jsonObject = response.body()
                                if (jsonObject != null) {
                                    Util.showToast(
                                        activity,
                                        null,
                                        context.string(R.string.your_file_was_successfully_uploaded),
                                        R.color.colorIconCalendar,
                                        R.color.colorWhite,
                                        AppParams.Direction.BOTTOM.ordinal,
                                        0
                                    )
                                    // Copies the list or starts a new one, appends the uploaded
                                    // file last so the tab and deleteResume treat it as newest,
                                    // and stores the list back on candidateDetail.
                                    val attachments = candidateDetail?.attachments?.toMutableList() ?: ArrayList()
                                    val newAttachment = Attachment()
                                    // For example, a response with attachment id "42" gives 42. A
                                    // missing key or a parse exception leaves 0, and deleteResume
                                    // will then not send a delete for this attachment.
                                    var attachmentId = 0L
                                    try {
                                        if (jsonObject.has("attachment")) {
                                            val jsonObjectAttachment = jsonObject["attachment"].asJsonObject
                                            if (jsonObjectAttachment != null && jsonObjectAttachment.has("id")) {
                                                attachmentId = NumberUtil.convertLongSafe(
                                                    jsonObjectAttachment["id"].asString
                                                )
                                            }
                                        }
                                    } catch (ex: Exception) {
                                        DebugLog.logErrorMsg(ex.message.orEmpty())
                                    }
                                    newAttachment.id = attachmentId
                                    newAttachment.fileUrl = url
                                    newAttachment.fileName = fileName
                                    attachments.add(newAttachment)
                                    candidateDetail?.attachments =
                                        attachments
                                    resumeListener?.reloadDetail(
                                        url,
                                        candidateDetail
                                    )
                                }
                            } else {
                                binding?.llErrorUpload?.visible()
                            }
                        }

                        // A network failure or exception before a response shows the error row,
                        // but only while the fragment is still added.
                        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                            if (isAdded) {
                                hideLoading()
                                binding?.llErrorUpload?.visible()
                            }
                        }
                    })
                }
            } else {
                Util.showToast(
                    activity,
                    null,
                    context.string(R.string.you_dont_have_internet_connection),
                    R.color.colorErrortext,
                    R.color.colorWhite,
                    0,
                    0
                )
            }
        }
    }

    /**
     * Offers show their required state through requireError, so this only toggles llErrorUpload
     * for the other types.
     */
    fun showError(isError: Boolean) {
        if (resumeType == UploadActionFragment.Type.OFFER.ordinal) {
        } else {
            if (isError) {
                binding?.llErrorUpload?.visible()
            } else {
                binding?.llErrorUpload?.gone()
            }
        }
    }

    /**
     * Offers report loading to the listener, while other types use the main activity's loader.
     * Pair each call with hideLoading under the same resumeType; a type change in between sends
     * the hide to the other target.
     */
    fun showLoading() {
        if (resumeType == UploadActionFragment.Type.OFFER.ordinal) {
            resumeListener?.showUploadLoading(true)
        } else {
            mainActivity()?.showLoading()
        }
    }

    fun hideLoading() {
        if (resumeType == UploadActionFragment.Type.OFFER.ordinal) {
            resumeListener?.showUploadLoading(false)
        } else {
            mainActivity()?.hideLoading()
        }
    }
    fun setResumeListener(resumeListener: ResumeListener?) {
        this.resumeListener = resumeListener
    }

    /**
     * Creates the WebView and adds it to llViewDoc: 300 dp tall below rlResume on tablets, full
     * height below tvResumeContent on phones. Without a context, wvViewDoc stays null.
     */
    private fun addWebView() {
        context?.let {
            wvViewDoc = CustomWebView(it)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, if (isTablet()) {
                    300.dp
                } else {
                    RelativeLayout.LayoutParams.MATCH_PARENT
                }
            )
            params.addRule(
                RelativeLayout.BELOW,
                if (isTablet()) {
                    R.id.rlResume
                } else {
                    R.id.tvResumeContent
                }
            )
            wvViewDoc?.layoutParams = params
        }

        ViewUtil.addView(binding?.llViewDoc, wvViewDoc)
    }

    /**
     * Callbacks to the host screen. reloadDetail receives the new URL (null after a delete) and
     * the updated candidate, handleFile receives files picked in the popup, and showUploadLoading
     * carries the offer loader's show or hide flag.
     */
    interface ResumeListener {
        fun reload(url: String)
        fun reloadDetail(url: String?, candidateDetail: CandidateDetail?)
        fun handleFile(file: File?)
        fun showUploadLoading(isShort: Boolean)
        fun startGetMessage(isStart: Boolean)
    }
}
