/*
 * Lets the user edit an invitation message for a video meeting with a candidate, send it, and open
 * the returned organizer link. The candidate detail comes in as a serializable argument that
 * onCreate reads, and init then fills the message box, avatar and title from it. Typing '#' in the
 * message box opens a token popup. Picking a token swaps the typed query for the token text and
 * re-renders the whole message with every known token bolded and highlighted. Send posts the plain
 * message with the lead and company ids, and a reply holding organizer_url opens that address in a
 * browser and dismisses the dialog.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentStartVideoBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.ViewGroup

import com.otaliastudios.autocomplete.Autocomplete
import com.otaliastudios.autocomplete.AutocompleteCallback
import com.otaliastudios.autocomplete.CharPolicy

import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

class StartVideoFragment : BaseDialogBindingFragment<FragmentStartVideoBinding>() {

    companion object {
        private const val TAG = "StartVideoFragment"
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"

        /**
         * The candidate goes into the arguments bundle under CANDIDATE_DETAIL for onCreate to read
         * back. A null candidate is stored as null, which leaves the dialog with empty texts.
         */
        fun newInstance(candidateDetail: CandidateDetail?): StartVideoFragment {
            val fragment = StartVideoFragment()
            val args = Bundle()
            args.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            fragment.arguments = args
            return fragment
        }

        private const val MENTIONS_COUNTER = 6f
    }

    private val candidateViewModel by viewModel<CandidateViewModel>()

    /**
     * Stays null until onCreate reads it. Every use falls back to empty text, and createMeeting
     * sends nothing when the candidate's id converts to 0.
     */
    private var candidateDetail: CandidateDetail? = null
    /**
     * Holds the popup built in setupMentionsAutocomplete. It stays null when there was no context
     * or no background drawable.
     */
    private var mentionsAutocomplete: Autocomplete<*>? = null

    override fun getViewBinding(): FragmentStartVideoBinding {
        return FragmentStartVideoBinding.inflate(layoutInflater)
    }

    override fun init() {
        getBinding()?.apply {
            if (isTablet()) {
                rlRoot.background =
                    ImageUtil.getDrawable(context, R.drawable.bg_border_white_radius_8_normal)
            }
            // The stored message first goes through getTextBold, so the tokens it already contains
            // show styled, and is then parsed from HTML into styled text.
            edtStartVideoContent.setText(WordUtils.fromHtml(getTextBold(candidateDetail?.videoMeetingMessage ?: "")))
            ImageUtil.setImageView(imgStartVideoAI, candidateDetail?.aiAvatarUrl ?: "")

            layoutStartVideoHeader
                .tvActionBarViewAsTitle
                .text = context.string(R.string.start_your_video_meeting_with_name).formatString(candidateDetail?.name)

            layoutAction.tvFooterCEMFilterApply.text = context.string(R.string.send_and_join)
        }

        setupMentionsAutocomplete()
    }

    override fun onclickListener() {
        getBinding()?.layoutAction?.tvFooterCEMFilterApply?.onClick {
            createMeeting()
        }
        // Close and cancel both go through back, which hides the keyboard before dismissing.
        getBinding()?.layoutStartVideoHeader?.imgActionBarViewAsClose?.onClick(::back)
        getBinding()?.layoutAction?.tvFooterCEMFilterCancel?.onClick(::back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getSerializable overload is used. Older versions use the
            // untyped call with a safe cast, so a value of the wrong type gives null instead of
            // throwing.
            candidateDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(CANDIDATE_DETAIL, CandidateDetail::class.java)
            } else {
                it.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            // On phones the dialog is sized to 95% of the screen width, so 1080 px becomes 1026.
            // Tablets keep their layout width and get the rounded background set in init.
            if (!isTablet()) {
                dialog?.window?.setLayout(
                    (ViewUtil.getScreenWidth(activity) * 0.95).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
        }
    }

    //MENTION FOR VIDEO METTING
    private fun setupMentionsAutocomplete() {
        if (context != null) {
            val drawable =
                ImageUtil.getDrawable(context, R.drawable.bg_border_white)
            val callback: AutocompleteCallback<CommonObject> =
                object : AutocompleteCallback<CommonObject> {
                    override fun onPopupItemClicked(editable: Editable, item: CommonObject): Boolean {
                        // CharPolicy gives the span of the text typed after '#'. With no such span
                        // the click returns false and nothing is replaced.
                        val range: IntArray = CharPolicy.getQueryRange(editable) ?: return false
                        val start = range[0]
                        val end = range[1]
                        // Only the query range is replaced, so the rest of the message stays. A
                        // token without des simply deletes the query.
                        editable.replace(start, end, item.des ?: "")
                        // The whole text is reset so the new token gets the same markup as the
                        // others. This moves the cursor, so the next step puts it back at the end.
                        getBinding()?.edtStartVideoContent?.setText(
                            WordUtils.fromHtml(
                                getTextBold(
                                    editable.toString()
                                )
                            )
                        )
                        getBinding()?.edtStartVideoContent?.setSelectionSafe(getBinding()?.edtStartVideoContent?.length() ?: 0)
                        return true
                    }

                    override fun onPopupVisibilityChanged(shown: Boolean) {
                    }
                }

            // Without the drawable no popup is built, and typing '#' does nothing.
            if (drawable != null) {
                val presenter = TokenPresenter(
                    requireContext(),
                    DefaultList.listStartVideoTokens(),
                    false
                )
                val builder = Autocomplete.on<CommonObject>(getBinding()?.edtStartVideoContent)
                    .with(MENTIONS_COUNTER)
                    .with(drawable)
                    .with(CharPolicy('#'))
                    .with(presenter)
                    .with(callback)
                    .build()
                mentionsAutocomplete = builder
            }
        }
    }

    /**
     * Walks the start-video token list and wraps each case-sensitive occurrence of each non-null
     * name in strong and then highlight markup. Empty input comes back unchanged.
     */
    private fun getTextBold(text: String): String {
        var newText = text
        if (StringUtils.isNotEmpty(text)) {
            val tokenList = DefaultList.listStartVideoTokens()
            tokenList.forEach {
                if (it.name != null) {
                    newText = newText.replace(
                        it.name!!,
                        WordUtils.addHighLightText(
                            WordUtils.addStrongText(
                                it.name!!
                            )
                        ),
                        false
                    )
                }
            }
        }
        return newText
    }

    private fun back() {
        Util.hideSoftKeyboard(activity, getBinding()?.edtStartVideoContent)
        FragmentUtil.dismiss(this)
    }

    private fun createMeeting() {
        // The check stops a tap that arrives after the dialog has left its activity from touching
        // preferences or the view model.
        if (isAdded) {
            val params = HashMap<String, Any>()
            val leadId = NumberUtil.convertLongSafe(candidateDetail?.id)
            // An id that converts to 0 ends the call before loading is shown, so no request is
            // made.
            if (leadId == 0L) {
                return
            }
            mainActivity()?.showLoading()
            params["company_id"] = preferences()?.currentCompany?.id ?: ""
            params["is_mobile"] = "1"
            params["lead_id"] = leadId
            // toString drops the styling spans, so only the plain message text is sent.
            params["invite_msg"] =
                getBinding()?.edtStartVideoContent?.text?.toString() ?: ""
            candidateViewModel
                .createMeeting(params)
                ?.observe(
                    this,
                    { jsonElement ->
                        if (isAdded) {
                            // Loading is hidden only while the fragment is still added. If the
                            // fragment was removed, the spinner stays up.
                            mainActivity()?.hideLoading()
                            try {
                                // A reply without organizer_url leaves the dialog open. Any error
                                // while reading the reply is only logged.
                                if (jsonElement.has("organizer_url")) {
                                    ActivityUtil.callWebBrowser(
                                        context,
                                        jsonElement["organizer_url"].asString
                                    )
                                    // Dismissal happens only after the browser was asked to open
                                    // the link.
                                    back()
                                }
                            } catch (ex: Exception) {
                                DebugLog.d(TAG, ex.message ?: "")
                            }
                        }
                    }
                )
        }
    }
}
