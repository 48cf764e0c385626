package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ChatAdapter
import ai.paradox.olivia.adapter.TabAdapter
import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.custom.ExpandCollapseExtention
import ai.paradox.olivia.databinding.FragmentLeadDetailBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.lead.view.HeaderView
import ai.paradox.olivia.fragment.lead.view.ScheduleBannerView
import ai.paradox.olivia.fragment.lead.view.SendMessageView
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.fragment.notes.NoteDetailFragment
import ai.paradox.olivia.fragment.offer.OfferFragment
import ai.paradox.olivia.interfaces.ReloadCandidateListener
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.candidatedetail.Applicant
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.IntroAlert
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.chat.ListObject
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.provider.CandidateService
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppParams.TypeTab
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.CompanyViewModel
import ai.paradox.olivia.viewmodel.InterviewViewModel
import android.os.Handler
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import java.util.ArrayList
import org.koin.android.viewmodel.ext.android.viewModel

open class LeadDetailFragment : BaseRightDialogBindingFragment<FragmentLeadDetailBinding>(),
    ChatAdapter.OnClickItemChat, KeyboardUtils.SoftKeyboardToggleListener, SendMessageView.SendMessageListener,
    ScheduleBannerView.ScheduleBannerListener, HeaderView.HeaderViewListener, OnWifiReconnectedListener {

    /**
     * Callbacks through which resume upload results, error state and loading visibility are
     * reported back out of this screen.
     */
    interface ResumeListener {
        fun uploadResumeFromLeadDetail(url: String)

        fun showErrorFromLeadDetail(error: Boolean)

        fun showHideLoading(isShow: Boolean)
    }

    companion object {
        private const val TAG = "LeadDetailFragment"
        private const val LEAD_ID_SEARCH = "LEAD_ID_SEARCH"
        private const val CANDIADTE_DETAIL = "CANDIADTE_DETAIL"
        private const val IS_SEARCH = "IS_SEARCH"
        private const val CALL_FROM = "CALL_FROM"
        private const val APPLICATION_NAME = "APPLICATION_NAME"
        private const val LIST_IDS = "LIST_IDS"
        private const val ACTION_TYPE = "ACTION_TYPE"
        private const val DELAY_TIME = 5000L
        /**
         * Companion properties are shared by every instance of this fragment. The reload listener
         * can only be set from inside the class, while resumeListener can be replaced by any
         * caller.
         */
        var mReloadCandidateListener: ReloadCandidateListener? = null
            private set
        var resumeListener: ResumeListener? = null

    }

    private var isEndScroll = false
    private var handler: Handler? = null
    internal var chatAdapter: ChatAdapter? = null
    internal var hireTabFragment: HireTabFragment? = null
    internal var disableScroll = false
    private var inboxType = 0
    internal var isReloadHireDetail = false
    protected var candidateId = 0L
    private var callFrom = 0
    private var candidateProfileId = 0L
    protected var candidateFrom = 0
    private var isForceChange = false
    internal var isClickItem = true
    private var isShow = false
    private var isRemoveCandidate = false
    /**
     * The screen starts on the conversation history tab until a scroll or a selection changes it.
     */
    protected var mTabSelected = TabObject(R.drawable.ic_history, "", TypeTab.CONVERSATION_HISTORY.ordinal, true)
    protected var candidateDetail: CandidateDetail? = null
    private var candidateService: CandidateService? = null
    private var introAlert: IntroAlert? = null
    private var askConversation = 0
    private var runnableAutoLoadTimeout: Runnable? = null
    private var menuObject: MenuObject? = null
    private var lead: CandidateDetail? = null
    private var applicationName: String = ""
    private var noHistory = false
    private var isCampaign = 0
    private var leadIdSearch: Long = 0L
    private var countUnreadSearch: Int = 0
    private var isChangeView = false
    private var isSearch: Boolean = false
    private var isUnSub: Boolean = false
    private var status: Int = -1
    private var countNumberInbox = 0
    private var isOverride: Int = 0
    private var forceLoad = false
    private val candidateViewModel by viewModel<CandidateViewModel>()
    private val companyViewModel by viewModel<CompanyViewModel>()
    private val interviewViewModel by viewModel<InterviewViewModel>()
    internal var listObjects: List<ListObject> = emptyList()
    private val listListChat = ArrayList<List<ListObject>>()
    private var listApplicant = mutableListOf<Applicant>()
    internal var statusJourney = StatusJourney()
    private var actionName = ""
    private var actionKeyIDParam = ""
    protected var pay: Pay = Pay()
    private var forceHidden = true
    private var isClick = false
    private var currentLeadIDFromPush: Long = 0L
    private var tabAdapter: TabAdapter? = null
    private var isReload = false
    private var tabs = mutableListOf<TabObject>()
    private var dialogPermissionConfirm: ConfirmDialogNotSaveFragment? = null
    private var idList: ArrayList<CandidateDetail> = arrayListOf()

    private val scrollListener = NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
        if (disableScroll) {
            return@OnScrollChangeListener
        }
        // Distance left to scroll: bottom of the last child minus the viewport's bottom edge. For
        // example, a child bottom of 2000 with height 800 and scrollY 1200 gives 0, so the end is
        // reached. With no child the bottom counts as 0, so the result is negative and also counts
        // as the end.
        val bottomDetector = (v.getChildAt(v.childCount - 1)?.bottom
            ?: 0) - (v.height + v.scrollY)

        isEndScroll = bottomDetector <= 0

        // set selected tab
        if (isViewVisible(binding?.containerAbout)) {
            mTabSelected = TabObject(
                R.drawable.tab_menu,
                context.string(R.string.about),
                TypeTab.ABOUT.ordinal,
                true
            )
        } else if (isViewVisible(binding?.containerResume)) {
            mTabSelected = TabObject(
                R.drawable.ic_resume,
                context.string(R.string.resume),
                TypeTab.RESUME.ordinal,
                true
            )
        } else if (isViewVisible(binding?.containerEvent)) {
            mTabSelected = TabObject(
                R.drawable.ic_event,
                context.string(R.string.event),
                TypeTab.EVENT.ordinal,
                true
            )
        } else if (isViewVisible(binding?.containerNote)) {
            mTabSelected = TabObject(
                R.drawable.ic_note_normal,
                context.string(R.string.notes),
                TypeTab.NOTE.ordinal,
                true
            )
        } else if (isViewVisible(binding?.containerHire)) {
            mTabSelected = TabObject(
                R.drawable.ic_hire_tab,
                context.string(R.string.hire_details),
                TypeTab.HIRE.ordinal,
                true
            )
        } else if (isViewVisible(binding?.containerAssessment)) {
            mTabSelected = TabObject(
                R.drawable.ic_assessment,
                context.string(R.string.assessments),
                TypeTab.ASSESSMENTS.ordinal,
                true
            )
        }

        // When isChangeView is set, the tab strip is neither rebuilt nor scrolled, even though
        // mTabSelected has already been reassigned above.
        if (!isChangeView) {
            initTab(mTabSelected.type == TypeTab.NOTE.ordinal)
            try {
                tabAdapter?.let {
                    // Any failure in the lookup or the smooth scroll is logged and swallowed, so a
                    // scroll event cannot crash the screen.
                    val position = tabs.indexOf(mTabSelected)
                    binding?.llDetailTab?.smoothScrollToPosition(position)
                }

            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }
        }
    }

    private var offerListener: OfferFragment.OfferListener? = null

    init {
        // When an offer is sent from OfferFragment, offerSendAction runs with 0L.
        offerListener = object : OfferFragment.OfferListener {
            override fun onOfferSend() {
                offerSendAction(0L)
            }
        }
    }

    // toggles the conversation history and tints its icons accordingly
    private val showHistoryListener: () -> Unit = {
        noHistory = !noHistory
        toggleDataHistory()
        val color = if (noHistory) {
            // Both the landscape and the portrait icons get the same tint, so the two layouts stay
            // in step with noHistory.
            R.color.colorNoChat
        } else {
            R.color.colorMenuInbox
        }
        binding?.imgConversationHistory?.fillColor(context, color)
        binding?.imgConversationHistoryPortrait?.fillColor(context, color)
    }

    /**
     *------------------------------------COMMON-------------------------------------------------------------------------------------------
     */
    override fun scrollAttachment() {
        scrollToAttachment()
    }


    override fun applicationSelectItem(id: Long, applicationName: String) {
        this.applicationName = applicationName

        // The application name is stored before loading, so the load sees the new name. The
        // selected tab is then reset to About after the request is issued.
        getDataLeadDetail(id)

        mTabSelected = TabObject(
            R.drawable.tab_menu,
            context.string(R.string.about),
            TypeTab.ABOUT.ordinal,
            true
        )
    }

    override fun backClick() {
        back()
    }

    override fun actionLikeArchive(idAction: String, actionType: Int) {
        updateLead(idAction, actionType)
    }

    override fun showCandidateJourney() {
        showHeader()
        getUserJourneyPermission()
    }

    override fun actionClick() {
        showHeader()
        binding?.llSendMessageChatPhone?.hiddenSuggestion()
        showActionCandidate(candidateDetail, true)
    }

    override fun uploadFile(url: String) {
        // A file upload is sent as a chat message with empty text and the URL attached.
        chatMessage("", false, url)
    }

    override fun updateDetail() {
        updateCard(false)
    }

    override fun updateHeaderShowKeyboard(isVisible: Boolean, hideChatInput: Boolean) {
        resetHeaderWhenShowKeyBoard(isVisible, hideChatInput)
    }
    //----------------------------------------END COMMON-----------------------------------------------------------------------------------

    /**
     * ---------------------------------SEND MESSAGE CLICK---------------------------------
     */
    override fun sendMessageChat(text: String, isLive: Boolean) {
        chatMessage(text, isLive, null)
    }

    override fun requestVideo(idAction: String, actionType: Int) {
        actionView(idAction, actionType)

    }
    //------------------------END SEND MESSAGE CLICK-----------------------------

    /**
     * ---------------------------------SUB TAB CONVERSATION CLICK-----------------------------------
     */
    override fun showHeaderBar() {
        showHeader()
    }

    override fun startLoading() {
        showLoading()
    }

    override fun endLoading() {
        hideLoading()
    }
//---------------------END SUB TAB CONVERSATION CLICK-------------------------------

    override fun requestVideo() {
        // Uses the request-video action constant together with its matching profile option
        // ordinal. The two must stay paired.
        actionView(AppParams.ActionStatus.ACTION_REQUEST_VIDEO.value, ActionProfileOption.ACTION_REQUEST_VIDEO.ordinal)

    }

    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        // The background is cleared on every toggle. The child views are touched only while the
        // fragment is attached, because keyboard callbacks can arrive after detach.
        activity?.window?.decorView?.setBackgroundColor(context.color(R.color.colorTransparent))
        if (isAdded) {
            binding?.llSendMessageChatPhone?.onToggleSoftKeyboard(callFrom, isVisible, mTabSelected)
            resetHeightChat()
        }
    }

    override fun clickNote(id: Long, position: Int) {
        val fragment = NoteDetailFragment.newInstance(candidateDetail, null, id, false)
        fragment.setNoteListener(object : NoteDetailFragment.NoteListener {
            override fun reloadNote() {
                // Refreshes only the row at the position captured when the note was tapped. If the
                // list changes meanwhile, a different row may be redrawn.
                chatAdapter?.notifyItemChanged(position)
            }
        })
        (fragment as DialogFragment).navigationFragment(mainActivity())
    }

    override fun clickJobSearch(data: String) {
        showJobSearch(data)
    }

    override fun clickViewDoc(url: String, isDoc: Boolean) {
        var resUrl = url
        // chat content
        if (isDoc && !EnvironmentUtil.isOfflineModeStarted()) {
            resUrl = WordUtils.linkGenerator(resUrl)
        }
        // On tablets the detail tab column is expanded first if it is collapsed, so the resume has
        // somewhere to show.
        if (isTablet() && binding?.llDetailTab?.isVisible() == false) {
            ExpandCollapseExtention.expandByView(binding?.llDetailTab, context)
        }
        tabResumeSelected(resUrl, null)


    }

    override fun clickMessageChat(view: View, position: Int, isAdmin: Boolean, isShow: Boolean) {
        // Only the tapped message keeps the requested timestamp and admin flags. Every other row
        // is reset to false, so at most one row shows them at a time.
        for ((index, listObject) in listObjects.withIndex()) {
            if (index == position) {
                listObject.setShowTimeStamp(isShow)
                listObject.isAdmin = isAdmin
            } else {
                listObject.setShowTimeStamp(false)
                listObject.isAdmin = false
            }
        }
        chatAdapter?.setDataChange(listObjects)
    }

    override fun clickDetailRefer(position: Int, isView: Boolean) {
        // Guards against a stale or out-of-range position before indexing into listObjects.
        if (Util.checkPositionInList(position, listObjects)) {
            listObjects[position].setShowRefer(isView)
            chatAdapter?.setDataChange(listObjects, position)
        }
    }
}
