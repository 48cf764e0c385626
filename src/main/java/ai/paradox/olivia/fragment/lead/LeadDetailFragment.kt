/*
 * Drives the candidate detail screen: the chat with one candidate, a header of candidate actions,
 * and the About, Resume, Event, Notes, Hire and Assessments sections, shown one at a time on
 * phones and stacked in one scroll view on tablets in landscape. init picks a candidate id and
 * calls getHireDetail and getDataLeadDetail. The detail response becomes candidateDetail, updateUI
 * turns its messages into listApplicant and the grouped listListChat, and updateCard binds
 * listListChat[0] to the chat adapter. After each detail load a main-looper handler calls
 * newMessage every five seconds until stopGetNewMessage runs (onPause, onDestroyView), and
 * updateNewMessageUI merges what arrives into the same lists. Requests read the current lead id
 * and the last seen message from preferences, and the update methods write the newest message back
 * there, so each poll asks only for newer data.
 */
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
import java.util.ArrayList
import org.koin.android.viewmodel.ext.android.viewModel
import ai.paradox.olivia.activity.MediaActivity
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ViewUtil
import android.app.Activity
import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.model.chat.ChatModelObject
import android.widget.LinearLayout
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.provider.ExecuteRequest
import androidx.fragment.app.Fragment
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.itemAnimator
import ai.paradox.olivia.common.extensions.observerWidthHeight
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.model.LastItemObject
import ai.paradox.olivia.model.candidatedetail.NewMessage
import ai.paradox.olivia.utils.CandidateUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.TimeZoneUtils
import androidx.lifecycle.Observer
import ai.paradox.olivia.fragment.lead.tabs.AssessmentTabFragment
import ai.paradox.olivia.fragment.lead.tabs.OrientationTabFragment
import ai.paradox.olivia.fragment.notes.NoteTabFragment
import ai.paradox.olivia.model.candidatedetail.NoteMentions
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.fragment.lead.tabs.AboutFragment
import ai.paradox.olivia.fragment.lead.tabs.ResumeTabFragment
import ai.paradox.olivia.fragment.lead.tabs.event.EventTabFragment
import ai.paradox.olivia.interfaces.ReloadLeadListener
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import ai.paradox.olivia.fragment.lead.candidateupdate.AddNewCandidateFragment
import ai.paradox.olivia.fragment.lead.candidateupdate.EditCandidateFragment
import ai.paradox.olivia.fragment.view.JobSearchFragment
import ai.paradox.olivia.model.candidatedetail.ReferredBy
import org.apache.commons.lang.StringUtils
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.fragment.scheduling.SchedulingCancelFragment
import ai.paradox.olivia.model.scheduling.Init
import ai.paradox.olivia.utils.JsonUtil
import com.google.gson.Gson
import com.google.gson.JsonElement
import ai.paradox.olivia.activity.LoginActivity
import com.google.gson.JsonObject
import org.json.JSONObject
import retrofit2.Response
import ai.paradox.olivia.model.dropdow.GroupList
import android.os.Looper
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView

/**
 * The implemented interfaces make this fragment the callback target of the chat adapter (item
 * taps), the soft keyboard toggle, the send-message bar (sendMessageChat, uploadFile,
 * requestVideo), the schedule banner, the header view (back, actions, journey, application switch)
 * and Wi-Fi reconnection, which simply reruns init.
 */
@SuppressLint("CheckResult")
open class LeadDetailFragment : BaseRightDialogBindingFragment<FragmentLeadDetailBinding>(),
    ChatAdapter.OnClickItemChat, KeyboardUtils.SoftKeyboardToggleListener, SendMessageView.SendMessageListener,
    ScheduleBannerView.ScheduleBannerListener, HeaderView.HeaderViewListener, OnWifiReconnectedListener {

    /**
     * Callbacks for whoever holds the companion's resumeListener: an uploaded resume URL, an error
     * flag and a loading flag.
     */
    interface ResumeListener {
        fun uploadResumeFromLeadDetail(url: String)

        fun showErrorFromLeadDetail(error: Boolean)

        fun showHideLoading(isShow: Boolean)
    }

    /**
     * Argument keys written by the newInstance overloads and read in onCreate. Each overload sets
     * only some keys while onCreate reads every key, so an absent Int or Long comes back as 0, an
     * absent Boolean as false and an absent object as null; init and updateUI treat those values
     * as not provided.
     */
    companion object {
        private const val TAG = "LeadDetailFragment"

        private const val LEAD_ID_SEARCH = "LEAD_ID_SEARCH"

        private const val CANDIADTE_DETAIL = "CANDIADTE_DETAIL"

        private const val IS_SEARCH = "IS_SEARCH"

        private const val CALL_FROM = "CALL_FROM"

        private const val APPLICATION_NAME = "APPLICATION_NAME"

        private const val LIST_IDS = "LIST_IDS"

        private const val ACTION_TYPE = "ACTION_TYPE"

        /**
         * Five seconds; startGetNewMessage uses the same 5000 ms interval, written as a literal,
         * for its polling delay.
         */
        private const val DELAY_TIME = 5000L

        /**
         * Held in the companion, so one listener is shared by every instance of this fragment.
         * backLeadDetail calls it with the current candidate after popping, and updateLead calls
         * it on phones after subscribe, spam, archive or like changes, so the list that opened
         * this screen can refresh or drop the candidate.
         */
        var mReloadCandidateListener: ReloadCandidateListener? = null
            private set

        var resumeListener: ResumeListener? = null

        fun setReloadCandidateListener(candidateListener: ReloadCandidateListener?) {
            mReloadCandidateListener = candidateListener
        }

        private const val MENU_OBJECT_EXTRA: String = "MENU_OBJECT_EXTRA"

        private const val CANDIDATE_OBJECT_EXTRA: String = "CANDIDATE_OBJECT_EXTRA"

        private const val INBOX_TYPE_BUNDLE: String = "INBOX_TYPE_BUNDLE"

        private const val NUMBER_UNREAD_EXTRA: String = "NUMBER_UNREAD_EXTRA"

        private const val IS_CAMPAIGN_EXTRA: String = "IS_CAMPAIGN_EXTRA"

        private const val CURRENT_LEAD_ID_EXTRA: String = "CURRENT_LEAD_ID_EXTRA"

        private const val IS_SHOW_EXTRA: String = "IS_SHOW_EXTRA"

        /**
         * Entry point for a lead from a push or inbox pick: currentLeadId is stored as
         * CURRENT_LEAD_ID_EXTRA, which init prefers over every other id source, and isShow is
         * stored for the isShow flag.
         */
        fun newInstance(
            menuObject: MenuObject?,
            inboxType: Int,
            numberInbox: Int,
            currentLeadId: Long,
            isShow: Boolean,
            isSearch: Boolean
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putSerializable(MENU_OBJECT_EXTRA, menuObject)
                putInt(INBOX_TYPE_BUNDLE, inboxType)
                putLong(CURRENT_LEAD_ID_EXTRA, currentLeadId)
                putSerializable(NUMBER_UNREAD_EXTRA, numberInbox)
                putBoolean(IS_SHOW_EXTRA, isShow)
                putBoolean(IS_SEARCH, isSearch)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Same as the overload above without isShow, which then reads back as false in onCreate.
         */
        fun newInstance(
            menuObject: MenuObject?,
            inboxType: Int,
            numberInbox: Int,
            currentLeadId: Long,
            isSearch: Boolean
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putSerializable(MENU_OBJECT_EXTRA, menuObject)
                putInt(INBOX_TYPE_BUNDLE, inboxType)
                putLong(CURRENT_LEAD_ID_EXTRA, currentLeadId)
                putSerializable(NUMBER_UNREAD_EXTRA, numberInbox)
                putBoolean(IS_SEARCH, isSearch)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Search entry point: the lead id is stored as LEAD_ID_SEARCH, second in init's id
         * priority, and inboxType falls back to the menu position, or 0 when menuObject is null.
         * updateUI clears leadIdSearch after the first load.
         */
        fun newInstance(
            menuObject: MenuObject?,
            leadID: Long, isSearch: Boolean
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putSerializable(MENU_OBJECT_EXTRA, menuObject)
                putInt(INBOX_TYPE_BUNDLE, menuObject?.position ?: 0)
                putLong(LEAD_ID_SEARCH, leadID)
                putBoolean(IS_SEARCH, isSearch)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Opens with a candidate id and an already fetched detail. onCreate uses that detail only
         * for candidateProfileId; the screen content still comes from the detail request init
         * sends with candidateId.
         */
        fun newInstance(
            menuObject: MenuObject?,
            inboxType: Int,
            candidateId: Long,
            numberInbox: Int,
            detailLead: CandidateDetail
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putSerializable(CANDIADTE_DETAIL, detailLead)
                putSerializable(MENU_OBJECT_EXTRA, menuObject)
                putLong(CANDIDATE_OBJECT_EXTRA, candidateId)
                putInt(INBOX_TYPE_BUNDLE, inboxType)
                putSerializable(NUMBER_UNREAD_EXTRA, numberInbox)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Minimal inbox entry point with id, inbox type and unread count; with no detail,
         * candidateProfileId stays 0 until updateUI sets it.
         */
        fun newInstance(
            menuObject: MenuObject?,
            inboxType: Int,
            candidateId: Long,
            numberInbox: Int
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putSerializable(MENU_OBJECT_EXTRA, menuObject)
                putLong(CANDIDATE_OBJECT_EXTRA, candidateId)
                putInt(INBOX_TYPE_BUNDLE, inboxType)
                putSerializable(NUMBER_UNREAD_EXTRA, numberInbox)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * actionType is stored as ACTION_TYPE and read into candidateFrom. An add-candidate value
         * there sends back navigation to the inbox tab, and ADD_AND_SCHEDULE or ADD_AND_SCREEN
         * make updateUI open scheduling or screening once on phones.
         */
        fun newInstance(
            menuObject: MenuObject?,
            currentCandidateId: Long,
            actionType: Int,
            detailLead: CandidateDetail
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putSerializable(CANDIADTE_DETAIL, detailLead)
                putSerializable(MENU_OBJECT_EXTRA, menuObject)
                putLong(CANDIDATE_OBJECT_EXTRA, currentCandidateId)
                putInt(ACTION_TYPE, actionType)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Carries an application name; applicationName goes to the header and is the name the
         * permission dialog shows when the detail response has no id.
         */
        fun newInstance(
            menuObject: MenuObject?,
            inboxType: Int,
            candidateId: Long,
            nameApplication: String,
            detailLead: CandidateDetail?
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putSerializable(CANDIADTE_DETAIL, detailLead)
                putSerializable(MENU_OBJECT_EXTRA, menuObject)
                putLong(CANDIDATE_OBJECT_EXTRA, candidateId)
                putInt(INBOX_TYPE_BUNDLE, inboxType)
                putString(APPLICATION_NAME, nameApplication)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * isCampain is stored as IS_CAMPAIGN_EXTRA and read into isCampaign in onCreate.
         */
        fun newInstance(
            menuObject: MenuObject?,
            inboxType: Int,
            candidateId: Long,
            numberInbox: Int,
            isCampain: Int
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putSerializable(MENU_OBJECT_EXTRA, menuObject)
                putLong(CANDIDATE_OBJECT_EXTRA, candidateId)
                putInt(INBOX_TYPE_BUNDLE, inboxType)
                putSerializable(NUMBER_UNREAD_EXTRA, numberInbox)
                putInt(IS_CAMPAIGN_EXTRA, isCampain)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Used where no menu or inbox context exists; ACTION_TYPE is written only for a non-null
         * actionType, so a null reads back as 0 in onCreate.
         */
        fun newInstance(
            candidateId: Long,
            detailLead: CandidateDetail?,
            actionType: Int? = null
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putLong(CANDIDATE_OBJECT_EXTRA, candidateId)
                putSerializable(CANDIADTE_DETAIL, detailLead)
                if (actionType != null) {
                    putInt(ACTION_TYPE, actionType)
                }
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Entry point with a list to step through: a callFrom equal to
         * DetailCallFrom.TALENT.ordinal shows the header with previous and next buttons, and
         * listIdFilter becomes idList, which navigationClick and enableNavigation index by
         * candidate id. A null list reads back as an empty one.
         */
        fun newInstance(
            candidateId: Long,
            detailLead: CandidateDetail?,
            callFrom: Int,
            listIdFilter: ArrayList<CandidateDetail>?,
            actionType: Int
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putLong(CANDIDATE_OBJECT_EXTRA, candidateId)
                putSerializable(CANDIADTE_DETAIL, detailLead)
                putInt(CALL_FROM, callFrom)
                putParcelableArrayList(LIST_IDS, listIdFilter)
                putInt(ACTION_TYPE, actionType)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * True when the tablet section list is scrolled to or past its bottom; scrollListener sets it
     * on each scroll event.
     */
    private var isEndScroll = false

    private var handler: Handler? = null

    internal var chatAdapter: ChatAdapter? = null

    internal var hireTabFragment: HireTabFragment? = null

    /**
     * Set by initClickTab on tablets and by the orientation tab while they scroll in code, then
     * cleared after 1000 ms; while true, scrollListener returns at once so that scrolling does not
     * reselect tabs.
     */
    internal var disableScroll = false

    private var inboxType = 0

    internal var isReloadHireDetail = false

    /**
     * Id from CANDIDATE_OBJECT_EXTRA; third in init's id priority, and compared with the push
     * candidate id in hiddenNotification.
     */
    protected var candidateId = 0L

    private var callFrom = 0

    private var candidateProfileId = 0L

    /**
     * Action from ACTION_TYPE. updateUI acts on ADD_AND_SCHEDULE or ADD_AND_SCREEN once and then
     * sets ADD_ONLY, back() resets it to 0 on the add-candidate route, and setDataRefresh
     * overwrites it.
     */
    protected var candidateFrom = 0

    /**
     * When true, the next new-message merge counts messages as new even if the last one is a
     * profile item. onResume sets it while the main activity is loading, tablets set it for an
     * answer containing "edit", and the merge clears it once used.
     */
    private var isForceChange = false

    internal var isClickItem = true

    private var isShow = false

    private var isRemoveCandidate = false

    /**
     * Tab currently selected. It starts as conversation history; setDefaultTab, tab clicks and the
     * scroll listener replace it, and initTab and initClickTab read its type.
     */
    internal var mTabSelected = TabObject(R.drawable.ic_history, "", TypeTab.CONVERSATION_HISTORY.ordinal, true)

    /**
     * Detail of the shown candidate; null until the first detail response with a non-zero id
     * arrives. Most requests and views read it.
     */
    internal var candidateDetail: CandidateDetail? = null

    private var candidateService: CandidateService? = null

    private var introAlert: IntroAlert? = null

    /**
     * Copy of the inbox type read from the arguments.
     */
    private var askConversation = 0

    /**
     * Polling runnable; non-null only between startGetNewMessage and stopGetNewMessage, and the
     * runnable reposts itself through this field.
     */
    private var runnableAutoLoadTimeout: Runnable? = null

    private var menuObject: MenuObject? = null

    private var lead: CandidateDetail? = null

    private var applicationName: String = ""

    /**
     * When true, toggleDataHistory shows only chat-message items plus the first date header; when
     * false, every item of listObjects. The conversation tab sets it true, the history tab false,
     * and the history icon flips it.
     */
    private var noHistory = false

    private var isCampaign = 0

    /**
     * Lead id from a search; non-zero only until updateUI has run once for it. While non-zero,
     * getDataLeadDetail clears the chat lists before loading.
     */
    private var leadIdSearch: Long = 0L

    /**
     * Set to 1 when a lead opened from search is marked unread.
     */
    private var countUnreadSearch: Int = 0

    private var isChangeView = false

    private var isSearch: Boolean = false

    private var isUnSub: Boolean = false

    /**
     * Candidate status from the last updateUI, -1 when the detail has none.
     */
    private var status: Int = -1

    private var countNumberInbox = 0

    /**
     * 1 after a live (override) message is sent; updateChatMessageUI then resets it and refetches
     * the whole detail instead of merging the reply.
     */
    private var isOverride: Int = 0

    /**
     * When true, the next new-message result calls updateCard(true) even with nothing new and then
     * clears the flag; set after an offer is sent and after successful lead updates.
     */
    private var forceLoad = false

    private val candidateViewModel by viewModel<CandidateViewModel>()

    private val companyViewModel by viewModel<CompanyViewModel>()

    private val interviewViewModel by viewModel<InterviewViewModel>()

    /**
     * Items bound to the chat adapter: listListChat[0] with duplicates removed by distinct() in
     * updateCard. Message taps index into this list.
     */
    internal var listObjects: List<ListObject> = emptyList()

    /**
     * Chat item lists built by DateParser.groupDataIntoHashMap; index 0 is the current list.
     * Merges drop index 0 only when two or more lists exist and then insert the new list at 0, so
     * a single list becomes two.
     */
    private val listListChat = ArrayList<List<ListObject>>()

    /**
     * Flat message list of the current candidate. updateUI replaces it, and poll and send results
     * append to it; after each change it is regrouped into listListChat[0].
     */
    private var listApplicant = mutableListOf<Applicant>()

    internal var statusJourney = StatusJourney()

    private var actionName = ""

    private var actionKeyIDParam = ""

    /**
     * Offer data reused across callOffer calls; replaced only on the retry path that takes it from
     * shareViewModel.
     */
    internal var pay: Pay = Pay()

    private var forceHidden = true

    private var isClick = false

    /**
     * Lead id from a push; first in init's id priority. updateUI clears it after the first load,
     * together with preferences' candidateIDPush.
     */
    private var currentLeadIDFromPush: Long = 0L

    private var tabAdapter: TabAdapter? = null

    /**
     * Set in onPause on tablets while the main activity is loading; onResume then refetches the
     * detail once and clears it.
     */
    private var isReload = false

    private var tabs = mutableListOf<TabObject>()

    /**
     * Non-null while the permission dialog is shown; showPermissionConfirm does nothing while it
     * is set, so repeated denials show one dialog.
     */
    private var dialogPermissionConfirm: ConfirmDialogNotSaveFragment? = null

    /**
     * Kept so addTabsForTablet can remove the previous layout listener before adding a new one;
     * otherwise each call would add another listener.
     */
    private var tabsLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Candidates the header arrows step through; empty unless the arguments carried LIST_IDS.
     */
    private var idList: ArrayList<CandidateDetail> = arrayListOf()

    /**
     * Runs on each scroll of the tablet section list. Unless disableScroll is set, it records
     * whether the bottom is reached and picks the selected tab from the first section with any
     * visible part, checked in the order About, Resume, Event, Notes, Hire, Assessments; if none
     * is visible mTabSelected keeps its value. It then rebuilds the tab strip and scrolls it to
     * that tab.
     */
    private val scrollListener = NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
        if (disableScroll) {
            return@OnScrollChangeListener
        }
        val bottomDetector = (v.getChildAt(v.childCount - 1)?.bottom
            ?: 0) - (v.height + v.scrollY)

        // Example: child bottom 2000, view height 800 and scrollY 1200 give 2000 - 2000 = 0, so
        // isEndScroll is true; at scrollY 1000 the result is 200 and it is false. A missing child
        // counts as bottom 0.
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

        // isChangeView stays false unless changed elsewhere, so this rebuild runs on each scroll
        // event; initTab gets true only when the selected tab is Notes. indexOf finds the tab only
        // if an equal TabObject is in the rebuilt list, and any exception from the scroll is
        // logged and ignored.
        if (!isChangeView) {
            initTab(mTabSelected.type == TypeTab.NOTE.ordinal)
            try {
                tabAdapter?.let {
                    val position = tabs.indexOf(mTabSelected)
                    binding?.llDetailTab?.smoothScrollToPosition(position)
                }

            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }
        }
    }

    private var offerListener: OfferFragment.OfferListener? = null

    /**
     * A sent offer goes to offerSendAction(0L): no hire form id, so the hire tab is reopened only
     * if it is already selected.
     */
    init {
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


    /**
     * Switches to another application of the candidate: the request is sent first, then
     * mTabSelected becomes About, and the detail observer passes whatever mTabSelected holds when
     * the result arrives to initClickTab.
     */
    override fun applicationSelectItem(id: Long, applicationName: String) {
        this.applicationName = applicationName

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

    /**
     * Restores the header on tablets and loads journey permissions with onlyGetPer false, which
     * goes on to fetch the next steps and show the next-step popup.
     */
    override fun showCandidateJourney() {
        showHeader()
        getUserJourneyPermission()
    }

    /**
     * Hides the chat suggestions before the candidate action menu opens, anchored to the header's
     * menu button.
     */
    override fun actionClick() {
        showHeader()
        binding?.llSendMessageChatPhone?.hiddenSuggestion()
        showActionCandidate(candidateDetail, true)
    }

    /**
     * An uploaded file is sent as a message with empty text and the URL as media_url; chatMessage
     * labels it image/jpeg.
     */
    override fun uploadFile(url: String) {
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

    /**
     * Forwarded to actionView, which shows loading and reports server errors only for
     * ACTION_REQUEST_VIDEO.
     */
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
        // The banner variant takes no arguments and uses the fixed request-video action name and
        // option.
        actionView(AppParams.ActionStatus.ACTION_REQUEST_VIDEO.value, ActionProfileOption.ACTION_REQUEST_VIDEO.ordinal)

    }

    /**
     * The decor background is reset to transparent on every toggle. Only while attached, the send
     * bar adapts to the keyboard for the current call source and tab, and the chat height is
     * recomputed.
     */
    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        activity?.window?.decorView?.setBackgroundColor(context.color(R.color.colorTransparent))
        if (isAdded) {
            binding?.llSendMessageChatPhone?.onToggleSoftKeyboard(callFrom, isVisible, mTabSelected)
            resetHeightChat()
        }
    }

    /**
     * Opens the note's detail; its listener is built with the tapped position and this fragment.
     */
    override fun clickNote(id: Long, position: Int) {
        val fragment = NoteDetailFragment.newInstance(candidateDetail, null, id, false)
        fragment.setNoteListener(NoteDeleteListener(position, this))
        fragment.navigationFragment(mainActivity())
    }

    override fun clickJobSearch(data: String) {
        showJobSearch(data)
    }

    /**
     * Documents pass through WordUtils.linkGenerator unless offline mode is on; other URLs are
     * used as given. On tablets a collapsed tab list is expanded first so the resume section that
     * tabResumeSelected fills can be seen.
     */
    override fun clickViewDoc(url: String, isDoc: Boolean) {
        var resUrl: String? = url
        // chat content
        if (isDoc && !EnvironmentUtil.isOfflineModeStarted()) {
            resUrl = WordUtils.linkGenerator(resUrl)
        }
        if (isTablet() && binding?.llDetailTab?.isVisible() == false) {
            ExpandCollapseExtention.expandByView(binding?.llDetailTab, context)
        }
        tabResumeSelected(resUrl, null)


    }

    /**
     * Only the item at position keeps the tapped flags; every other item has its timestamp and
     * admin flags cleared, so at most one message shows a timestamp. A position outside the list
     * clears them all.
     */
    override fun clickMessageChat(view: View, position: Int, isAdmin: Boolean, isShow: Boolean) {
        for ((index, listObject) in listObjects.withIndex()) {
            if (index == position) {
                listObject.showTimeStamp = isShow
                listObject.isAdmin = isAdmin
            } else {
                listObject.showTimeStamp = false
                listObject.isAdmin = false
            }
        }
        chatAdapter?.setDataChange(listObjects)
    }

    /**
     * Positions outside listObjects are ignored; only the tapped row is refreshed.
     */
    override fun clickDetailRefer(position: Int, isView: Boolean) {
        if (Util.checkPositionInList(position, listObjects)) {
            listObjects[position].showRefer = isView
            chatAdapter?.setDataChange(listObjects, position)
        }
    }

    /**
     * Media opens in MediaActivity with the URL and media type as extras.
     */
    override fun clickMedia(mediaType: String, url: String) {
        val intent = Intent(activity, MediaActivity::class.java)
        intent.putExtra("URL_EXTRA", url)
        intent.putExtra("TYPE_EXTRA", mediaType)
        startActivity(intent)
    }

    override fun rescheduleInterview(candidateDetail: CandidateDetail?) {
        reschedule(candidateDetail)
    }

    override fun cancelAction(action: String) {
        cancelScheduleAction(action)
    }

    override fun showActionView() {
        showActionInterview(candidateDetail)
    }

    override fun getViewBinding(): FragmentLeadDetailBinding {
        return FragmentLeadDetailBinding.inflate(
            layoutInflater
        )
    }

    /**
     * The first resume after creation skips reloading because init has just requested the detail.
     * On later resumes, if the main activity is still loading, a poll runs with isForceChange so
     * its messages count as new; phones then refetch the current lead each time, tablets only when
     * onPause set isReload. The push badge is hidden when it belongs to this candidate, and phones
     * call bringToFrontNoFooter.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded) {
            KeyboardUtils.addKeyboardToggleListener(activity, this, true)
            ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
            TrackingUtil.setCurrentScreen(activity, "Candidate_Profile")
            if (!isFirstLoad) {
                if (mainActivity()?.isLoading() == true) {
                    isForceChange = true
                    newMessage()
                }
                if (!isTablet())
                    getDataLeadDetail(preferences()?.currentLeadID ?: 0, false)
                else {
                    if (isReload) {
                        isReload = false
                        getDataLeadDetail(preferences()?.currentLeadID ?: 0, false)
                    }
                }
            }
            isFirstLoad = false
            isClick = false
            hiddenNotification()
            if (!isTablet()) {
                mainActivity()?.bringToFrontNoFooter()
            }
        }
    }

    /**
     * Reads every argument; keys the chosen newInstance overload did not set fall back to 0,
     * false, null or empty. Serializable and parcelable values use the typed Bundle getters from
     * API 33 (TIRAMISU) and casts before it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            lead = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(CANDIADTE_DETAIL, CandidateDetail::class.java)
            } else {
                args.getSerializable(CANDIADTE_DETAIL) as? CandidateDetail
            }

            candidateProfileId = lead?.candidateProfileId ?: 0L
            menuObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(MENU_OBJECT_EXTRA, MenuObject::class.java)
            } else {
                args.getSerializable(MENU_OBJECT_EXTRA) as? MenuObject
            }

            inboxType = args.getInt(INBOX_TYPE_BUNDLE)
            askConversation = inboxType
            countNumberInbox = args.getInt(NUMBER_UNREAD_EXTRA)
            candidateFrom = args.getInt(ACTION_TYPE)

            currentLeadIDFromPush = args.getLong(CURRENT_LEAD_ID_EXTRA)
            isShow = args.getBoolean(IS_SHOW_EXTRA)

            leadIdSearch = args.getLong(LEAD_ID_SEARCH)
            isSearch = args.getBoolean(IS_SEARCH)
            candidateId = args.getLong(CANDIDATE_OBJECT_EXTRA)
            isCampaign = args.getInt(IS_CAMPAIGN_EXTRA)

            applicationName = args.getString(APPLICATION_NAME) ?: ""
            callFrom = args.getInt(CALL_FROM)
            idList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList(
                    LIST_IDS,
                    CandidateDetail::class.java
                )
            } else {
                args.getParcelableArrayList<CandidateDetail>(LIST_IDS)
            } ?: arrayListOf()
        }

    }

    /**
     * Sets up in this order: portrait layout, header navigation, history icon tint, default tab,
     * then the requests. No request is sent when no id source is set. On tablets outside offline
     * mode the company groups are loaded; phones show the single-tab bar with its icons tinted.
     */
    override fun init() {
        showPortraitView()
        initNavigationList()

        val color = if (noHistory) R.color.colorNoChat else R.color.colorMenuInbox

        binding?.imgConversationHistory?.let {
            fillColor(
                it,
                context,
                color
            )
        }
        binding?.imgConversationHistoryPortrait?.let {
            fillColor(
                it,
                context,
                color
            )
        }
        setDefaultTab()

        candidateService = RequestProvider.candidateService

        /*
        Priority Callapi for candiate detail
        */
        val candidateDetail = InternalStorage.getCandidateDetail(context)
        // Example: push id 0, search id 0 and argument id 42 give 42 even when a detail is stored;
        // the stored detail's id is used only when all three are 0.
        val candidateID = when {
            currentLeadIDFromPush != 0L -> currentLeadIDFromPush
            leadIdSearch != 0L -> leadIdSearch
            candidateId != 0L -> candidateId
            candidateDetail != null -> NumberUtil.convertLongSafe(candidateDetail.id)
            else -> 0L
        }
        // The hire detail is requested with isSetView false, so it only loads data; inside
        // getHireDetail it runs after the journey permission callback.
        if (candidateID != 0L) {
            getHireDetail(
                candidateID.toString(),
                isSetView = false,
                formID = 0L,
                resID = null
            )
            getDataLeadDetail(candidateID)
        }

        if (isTablet()) {
            if (EnvironmentUtil.isOfflineModeStarted().not()) {
                setDataForSpinnerGroup()
            }
        } else {
            binding?.rlDetailTab?.visible()
            binding?.imgDetailTabIcon?.let {
                fillColor(
                    it,
                    context,
                    R.color.colorText
                )
            }
            binding?.imgDetailDetail?.let {
                fillColor(
                    it,
                    context,
                    R.color.colorNoChat
                )
            }
        }
    }

    /**
     * Reruns the whole setup, which refetches the detail and resets the default tab.
     */
    override fun onWifiReconnected() {
        init()
    }

    /**
     * Tablets select About unless the ACL denies the candidate summary view, in which case Resume;
     * missing permission info also gives Resume because the check must be exactly true.
     * tabAboutSelected(null) follows, and with resID null addFragmentToView places nothing in
     * tablet landscape. Phones start on conversation history and hide the header's old back
     * button.
     */
    open fun setDefaultTab() {
        if (isTablet()) {
            Util.setLRVectorForPreLollipopTextView(
                binding?.tvDetailConversation,
                R.drawable.message,
                R.drawable.ic_triangle_down,
                context,
                10,
                true,
                R.color.colorStrokeAssist
            )
            mTabSelected = if (preferences()?.companySuper?.aclPermissionInfo?.hasNoAccess(AclPermission.ViewSet.CANDIDATE_SUMMARY_INFO_VIEW.tag)
                    ?.not() == true
            ) {
                TabObject(
                    R.drawable.tab_menu,
                    string(context, R.string.about),
                    AppParams.TypeTab.ABOUT.ordinal,
                    true
                )
            } else {
                TabObject(
                    R.drawable.ic_resume,
                    string(context, R.string.resume),
                    AppParams.TypeTab.RESUME.ordinal,
                    true
                )
            }
            tabAboutSelected(null)
        } else {
            binding?.rlTop?.hideBackOldButton()
            mTabSelected = TabObject(
                R.drawable.ic_history,
                string(context, R.string.conversation_includes_history),
                AppParams.TypeTab.CONVERSATION_HISTORY.ordinal,
                true
            )
        }
    }

    /**
     * Compared by ordinal with callFrom: TALENT (1) shows the previous/next header and keeps
     * normal back navigation even in the add-candidate flow; NORMAL is 0, the value when CALL_FROM
     * is absent.
     */
    enum class DetailCallFrom {
        NORMAL,
        TALENT,
    }

    /**
     * The header close button dismisses the dialog on tablets and goes back on phones; the arrows
     * step through idList.
     */
    override fun onclickListener() {
        binding?.layoutDetailHeader?.imgHeaderClose?.onClick { if (isTablet) FragmentUtil.dismiss(this) else back() }
        binding?.layoutDetailHeader?.imgHeaderPre?.onClick { navigationClick(false) }
        binding?.layoutDetailHeader?.imgHeaderNext?.onClick { navigationClick(true) }

        // Hardware back mirrors back(): in the add-candidate flow (unless opened from TALENT) it
        // drops the temporary edit action and stored detail and returns to the inbox tab;
        // otherwise back() runs.
        eventBackPressKey(view, false) {
            if (Candidate.AddCandidateType.hasActionAddCandidate(candidateFrom) && callFrom != DetailCallFrom.TALENT.ordinal) {
                candidateFrom = 0

                mainActivity()?.setTempActionEditCandidate(-1)
                InternalStorage.deleteCandidateDetailStore(context)
                mainActivity()?.inboxTabPerformClick()
            } else {
                back()
            }
        }
        binding?.sCVDetailTabs?.setOnScrollChangeListener(scrollListener)

        binding?.llSendMessageChatPhone?.setInterviewSelectListener(this)

        binding?.imgTabPre?.onClick {
            nextPreListener(false)
        }

        binding?.imgTabNext?.onClick {
            nextPreListener()
        }

        // The conversation menu offers detail actions when the detail panel is visible and
        // conversation actions otherwise; ConversationActionHandler receives the choice.
        binding?.tvDetailConversation?.onClickReturnView {
            showHeader()

            val isDetail = binding?.llDetail?.isVisible() == true
            val action = if (isDetail) DefaultList.ConversationAction.ALL_DETAIL else DefaultList.ConversationAction.CONVERSATION
            val dialog = ConversationActionFragment.newInstance(action.ordinal)
            dialog.setConversationActionListener(
                ConversationActionHandler(this)
            )
            dialog.showPopupByDevice(activity as Activity, it, 320.getDp(), HorizontalGravity.END, 0.getDp(), true)
        }

        binding?.imgConversationHistory?.onClick {
            showHistoryListener.invoke()
        }

        binding?.imgConversationHistoryPortrait?.onClick {
            showHistoryListener.invoke()
        }

        // The phone tab picker gets the selected tab type plus flags for notes, assessments, hire,
        // event, unknown candidate and the event-tab switch; the event flag needs both an event
        // and an event registration. BottomSheetTabListener handles the pick.
        binding?.rlDetailTab?.onClick {
            showHeader()
            val dialog = TabFragment.newInstance(
                mTabSelected!!.type,
                candidateDetail?.notesCount ?: 0L,
                Util.isTrue(candidateDetail?.company?.notesOn),
                Util.isTrue(candidateDetail?.company?.assessmentOn),
                showHireTab(),
                candidateDetail?.event != null && Util.isTrue(candidateDetail?.hasEventRegistration),
                candidateDetail?.isUnknownCandidate() == true,
                candidateDetail?.enableEventTab.isTrue(),
            )
            dialog.setOnTabListener(BottomSheetTabListener(this, dialog))
            showBottomSheet(dialog)
        }

        binding?.rlViewList?.onClick {
            binding?.rlViewList?.gone()
        }
    }

    /**
     * Open so subclasses can change when the hire tab is offered; here it needs the company's hire
     * feature.
     */
    protected open fun showHireTab(): Boolean = candidateDetail?.company?.isHireOn() == true

    /**
     * Stops polling and the keyboard listener. On tablets, a pause while loading sets isReload so
     * onResume refetches, and the chat input loses focus.
     */
    override fun onPause() {
        super.onPause()
        isClick = false
        stopGetNewMessage()
        KeyboardUtils.removeKeyboardToggleListener(this)
        if (isTablet) {
            if (mainActivity()?.isLoading() == true) {
                isReload = true
            }
            binding?.llSendMessageChatPhone?.getEdtInputMessageChat()?.clearFocus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopGetNewMessage()
    }

    /**
     * On tablets the dialog takes its content width and the full height.
     */
    override fun onStart() {
        super.onStart()
        if (isTablet) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        }
    }

    // Scrolls the tab list by half the screen width in the given direction.
    private fun nextPreListener(isNext: Boolean = true) {
        val llDetailTab = binding?.llDetailTab
        // Example: a 1080-pixel screen gives mX 540; with scrollX 0 the strip is scrolled by 540
        // forward or -540 back. The scroll is posted so it runs after the pending layout.
        val mX = ViewUtil.getScreenWidth(activity as Activity) / 2
        llDetailTab?.post {
            llDetailTab.smoothScrollBy(
                if (isNext) {
                    llDetailTab.scrollX + mX
                } else {
                    llDetailTab.scrollX - mX
                },
                llDetailTab.scrollY,
            )
        }
    }

    /**
     * True when any part of view is on screen; a null view gives false.
     */
    private fun isViewVisible(view: View?): Boolean {
        val scrollBounds = Rect()
        binding?.sCVDetailTabs?.getHitRect(scrollBounds)
        return view?.getLocalVisibleRect(scrollBounds) ?: false
    }

    /**
     * Tablet only: hides the keyboard, restores the main header, resets the send button for the
     * current tab and scrolls the chat to its last item.
     */
    private fun showHeader() {
        if (isTablet) {
            Util.hideSoftKeyboard(activity as Activity, binding?.llSendMessageChatPhone?.getEdtInputMessageChat())
            mainActivity()?.showHeader(true)
            binding?.llSendMessageChatPhone?.showSendButton("", false, mTabSelected)
            chatAdapter?.setDataChange(listObjects)
            binding?.layoutDetail?.rCVMenuInboxCandidate?.scrollToPosition(listObjects.size - 1)
        }
    }

    /**
     * Fills one section container of the tablet layout per entry in tabs and passes each to
     * showViewAfterDelay with 1000 ms. For an unknown candidate the About section takes the full
     * height. Outside portrait view, a spacer below the sections is resized on each layout pass to
     * the scroll view height minus the last visible section's height, so that section can reach
     * the top; example: 1200 - 500 gives a 700-pixel spacer.
     */
    open fun addTabsForTablet() {
        tabs.forEach { tab ->
            when (tab.type) {
                AppParams.TypeTab.ABOUT.ordinal -> {
                    binding?.containerAbout?.layoutParams?.height =
                        if (candidateDetail?.isUnknownCandidate() == true) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                    tabAboutSelected(R.id.containerAbout)
                    ViewUtil.showViewAfterDelay(this@LeadDetailFragment.activity, binding?.containerAbout, 1000L)
                }
                AppParams.TypeTab.RESUME.ordinal -> {
                    tabResumeSelected(null, resID = R.id.containerResume)
                    ViewUtil.showViewAfterDelay(this@LeadDetailFragment.activity, binding?.containerResume, 1000L)
                }
                AppParams.TypeTab.EVENT.ordinal -> {
                    tabEventSelected(resID = R.id.containerEvent)
                    ViewUtil.showViewAfterDelay(this@LeadDetailFragment.activity, binding?.containerEvent, 1000L)
                }
                AppParams.TypeTab.NOTE.ordinal -> {
                    tabNoteSelected(resID = R.id.containerNote)
                    ViewUtil.showViewAfterDelay(this@LeadDetailFragment.activity, binding?.containerNote, 1000L)
                }
                AppParams.TypeTab.HIRE.ordinal -> {
                    tabHireSelected(0, resID = R.id.containerHire)
                    ViewUtil.showViewAfterDelay(this@LeadDetailFragment.activity, binding?.containerHire, 1000L)
                }
                AppParams.TypeTab.ASSESSMENTS.ordinal -> {
                    tabAssessmentSelected(null, resID = R.id.containerAssessment)
                    ViewUtil.showViewAfterDelay(this@LeadDetailFragment.activity, binding?.containerAssessment, 1000L)
                }
            }
        }
        if (!usePortraitView()) {
            tabsLayoutListener?.let { binding?.llDetailTabs?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                binding?.viewDetailTabsSpace?.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (binding?.sCVDetailTabs?.height ?: 0) - (heightLastTab() ?: 0)
                )
            }
            tabsLayoutListener = listener
            binding?.llDetailTabs?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        }
    }

    /**
     * Height of the first visible section in the order Assessments, Hire, Notes, Resume, Event; 0
     * when none is visible. About is not checked.
     */
    private fun heightLastTab(): Int? {
        return if (binding?.containerAssessment?.isVisible == true) {
            binding?.containerAssessment?.height
        } else if (binding?.containerHire?.isVisible == true) {
            binding?.containerHire?.height
        } else if (binding?.containerNote?.isVisible == true) {
            binding?.containerNote?.height
        } else if (binding?.containerResume?.isVisible == true) {
            binding?.containerResume?.height
        } else if (binding?.containerEvent?.isVisible == true) {
            binding?.containerEvent?.height
        } else {
            0
        }
    }

    /**
     * Tablet portrait shows one section at a time like a phone: the tab strip and side detail are
     * hidden and the portrait conversation header is shown.
     */
    private fun showPortraitView() {
        if (usePortraitView()) {
            binding?.rlTabs?.gone()

            binding?.rlConversationHeaderPortrait?.visible()
            binding?.viewLineConversationPortrait?.visible()
            binding?.rlConversationHeader?.gone()
            binding?.viewLineConversation?.gone()

            binding?.rlDetailConversation?.visible()
            binding?.llDetail?.gone()
            binding?.viewLine1?.gone()
            binding?.viewLine2?.gone()
        }
    }

    /**
     * Index of the candidate in idList by case-insensitive id match, or -1 when absent.
     */
    private fun getPositionList(idLead: String): Int {
        var pos: Int = -1
        idList.forEachIndexed { index, item ->
            if (item.id.equals(idLead, true)) {
                pos = index
                return pos
            }
        }
        return pos
    }

    private fun initNavigationList() {
        if (callFrom == DetailCallFrom.TALENT.ordinal) {
            binding?.layoutDetailHeader?.root?.visible()
        } else
            binding?.layoutDetailHeader?.root?.gone()
    }

    /**
     * Loads the neighbour of the current candidate in idList, replacing lead before the request.
     * Example: 5 entries with the current one at index 2; next loads index 3 and previous index 1.
     * A neighbour outside the list is ignored.
     */
    private fun navigationClick(isNext: Boolean) {
        val positionLeadCurrent = getPositionList(candidateDetail?.id ?: "")
        if (isNext) {
            if (Util.checkPositionInList(positionLeadCurrent + 1, idList)) {
                lead = idList[positionLeadCurrent + 1]
                getDataLeadDetail(NumberUtil.convertLongSafe(lead?.id))
            }
        } else {
            if (Util.checkPositionInList(positionLeadCurrent - 1, idList)) {
                lead = idList[positionLeadCurrent - 1]
                getDataLeadDetail(NumberUtil.convertLongSafe(lead?.id))
            }
        }
    }

    /**
     * Example: index 2 of 5 shows "3 of 5" with both arrows enabled; index 4 disables next and
     * index 0 disables previous. An id not in the list shows "0 of 5" with previous disabled.
     */
    private fun enableNavigation(idLead: String) {
        val positionLeadCurrent = getPositionList(idLead)
        binding?.layoutDetailHeader?.tvHeaderOrder?.text = "${positionLeadCurrent + 1} of ${idList.size}"
        binding?.layoutDetailHeader?.imgHeaderPre?.enable(positionLeadCurrent - 1 >= 0)
        binding?.layoutDetailHeader?.imgHeaderNext?.enable(positionLeadCurrent + 1 <= idList.size - 1)
    }

    /**
     * Scrolls the chat list to the last message that carries a document attachment.
     */
    fun scrollToAttachment() {
        val arrayNumber = arrayListOf<Int>()
        if (listListChat.size > 0) {
            listListChat[0].let {
                for (i in it.indices) {
                    val chatModelObject = it[i] as? ChatModelObject
                    if (chatModelObject != null) {
                        val mimeType = chatModelObject.chatModel?.mimeType ?: ""
                        val msgType = chatModelObject.chatModel?.msgType ?: 0
                        val mediaUrl = chatModelObject.chatModel?.mediaUrl ?: ""
                        if (mediaUrl.trim { it <= ' ' }.equals("", true).not()) {
                            // A known document mime type, or message type 9, counts as an attachment
                            if (listOf(*AppParams.MIME_DOC).contains(mimeType) || !listOf(*AppParams.MIME_DOC).contains(mimeType) && msgType == 9) {
                                arrayNumber.add(i)
                            }
                        }
                    }
                }
            }

            if (arrayNumber.size > 0) {
                binding?.layoutDetail?.rCVMenuInboxCandidate?.scrollToPosition(
                    arrayNumber[arrayNumber.size - 1]
                )
            }
        }
    }

	/**
	 * With onlyGetPer false it marks isClickItem and, on a response, fetches journey next steps;
	 * with true it runs callBack instead. A zero id or a null response runs neither, so a caller
	 * that relies on callBack, such as getHireDetail, gets nothing then. The permissions are
	 * stored on companySuper and assigned back through preferences, and results arriving after
	 * detach are dropped.
	 */
	open fun getUserJourneyPermission(idLead: Long = NumberUtil.convertLongSafe(candidateDetail?.id ?: ""), onlyGetPer: Boolean = false, callBack: (() -> Unit)? = null) {
		if (!onlyGetPer) {
			isClickItem = true
		}
		if (idLead == 0L) return

		ExecuteRequest.getUserJourneyPermission(idLead, mainActivity()) { response ->
			if (!isAdded) return@getUserJourneyPermission

			response?.let {
				preferences()?.let { pre ->
					pre.companySuper = pre.companySuper?.also { sup ->
						sup.userJourneyPermissions = response
					}
				}

				if (!onlyGetPer) {
					getCandidateJourneyNextSteps()
				} else {
					callBack?.invoke()
				}
			}
		}
	}

	/**
	 * Sends the current journey status fields, empty when absent, and asks for the next steps.
	 * phoneLoading is called after the request starts and phoneHiding when the result arrives. A
	 * zero candidate id returns before any request. The popup is shown only when the candidate has
	 * a status type.
	 */
	private fun getCandidateJourneyNextSteps() {
		isClickItem = true
		val data = HashMap<String, Any>()
		data["status_name"] = candidateDetail?.candidateJourneyStatus?.statusName ?: ""
		data["stage_id"] =
			candidateDetail?.candidateJourneyStatus?.stageId ?: ""
		data["status_id"] =
			candidateDetail?.candidateJourneyStatus?.statusId ?: ""
		data["stage_type"] =
			candidateDetail?.candidateJourneyStatus?.stageType ?: ""
		data["status_type"] =
			candidateDetail?.candidateJourneyStatus?.statusType ?: ""
		data["get_action_needed_statuses"] = 0
		data["is_custom"] = 0
		val candidateID = NumberUtil.convertLongSafe(candidateDetail?.id ?: "")
		if (candidateID == 0L) {
			return
		}

		candidateViewModel?.getCandidateJourneyNextSteps(candidateID, data)
			?.observe(this@LeadDetailFragment) { info ->
				if (!isAdded) {
					return@observe
				}
				mainActivity()?.phoneHiding()
				// Non-admin users don't get the next-step popup when it is disabled
				if (info.disableShowNextStep() && preferences()?.viewAdmin != 1) {
					// A null user falls through and still sees the popup; only a user known to be
					// non-admin is stopped.
					val user =
						preferences()?.currentUser?.getCurrentUserView(preferences())
					if (user?.isAdminUsers == false) {
						return@observe
					}
				}

				when (candidateDetail?.candidateJourneyStatus?.statusType) {
					null -> Unit
					else -> {
						val bottomSheetNextStepFragment = NextStepFragment.newInstance(
							candidateDetail, info, statusJourney
						)
						bottomSheetNextStepFragment.setStatusNextStepListener(
							NextStepActions(
								this@LeadDetailFragment, candidateID, bottomSheetNextStepFragment
							)
						)
						bottomSheetNextStepFragment.showPopupByDevice(
							activity,
							binding?.rlTop?.getRlCurrentStatus(),
							320.dp,
							HorizontalGravity.START,
							4.dp,
							true
						)
					}
				}
			}
		mainActivity()?.phoneLoading()
	}

	/**
	 * callBack runs before anything else. On the retry path the pay and offer detail saved in
	 * shareViewModel are used and then cleared; otherwise only statusID, stageID, statusName and
	 * statusType of this.pay are overwritten and its other fields stay from earlier calls. The
	 * offer screen slides up and reports a sent offer through offerListener.
	 */
	internal fun callOffer(
		offerDetail: OfferDetail? = null,
		statusJourney: StatusJourney? = null,
		stage: CandidateJourneyStatus? = null,
		callBack: (() -> Unit)? = null
	) {
		callBack?.invoke()

		var fetchedOfferDetail: OfferDetail? = offerDetail
		val offerDataFromShareView = shareViewModel?.offerData

		// Create new pay or get the pay from shareViewModel (retry offer case)
		if (offerDataFromShareView != null) {
			this.pay = offerDataFromShareView.pay ?: Pay()
			fetchedOfferDetail = offerDataFromShareView.offerDetail
			shareViewModel?.resetOfferData()
		} else {
			this.pay.also {
				it.statusID = statusJourney?.statusId ?: 0L
				it.stageID = stage?.stageId ?: 0L
				it.statusName = statusJourney?.statusName.orEmpty()
				it.statusType = statusJourney?.statusType
			}
		}

		// Make offer
		OfferFragment.newInstance(
			pay = this.pay,
			fromTo = OfferFragment.OfferFrom.CANDIDATE_JOURNEY.ordinal,
			leadSelected = candidateDetail,
			offerDetail = fetchedOfferDetail,
			statusJourney = statusJourney,
			stage = stage
		).apply {
			setOfferListener(this@LeadDetailFragment.offerListener)
		}.navigationFragment(mainActivity(), effect = EffectFragment.DOWN_UP)
	}

	/**
	 * Confirmation before a status change tied to an offer; ShowConfirmStatusOfferListener
	 * receives the action text, the dialog, this fragment and the offer and journey data for both
	 * buttons.
	 */
	internal fun showConfirmStatusOffer(
		message: String,
		statusJourney: StatusJourney,
		stage: CandidateJourneyStatus,
		offerDetail: OfferDetail?,
		actionText: String,
		callBack: (() -> Unit)?
	) {
		val dialog = ConfirmDialogNotSaveFragment.newInstance(
			context.string(R.string.status_update),
			message,
			context.string(R.string.cancel),
			actionText
		)
		// The dialog can only be closed through its buttons, which go to ShowConfirmStatusOfferListener.
		dialog.isCancelable = false
		dialog.setOnListenerActionDialog(
			ShowConfirmStatusOfferListener(
				actionText,
				dialog,
				this@LeadDetailFragment,
				offerDetail,
				statusJourney,
				stage,
				callBack
			)
		)

		dialog.showDialog(mainActivity())
	}

	private fun showBottomSheet(bottomSheetFragment: Fragment) {
		mainActivity()?.showBottomSheet(bottomSheetFragment)
	}

	/**
	 * True only on tablets whose main activity has portrait view enabled.
	 */
	protected open fun usePortraitView(): Boolean = isTablet && mainActivity()?.enablePortraitView == true

	/**
	 * Shows listObjects, or with noHistory only its chat-message items with the first date item
	 * put back in front. Example: [date, note, msg, msg] becomes [date, msg, msg]. Emptiness is
	 * judged before the date is added, so a list without chat messages shows the no-message view
	 * even when a date exists. The chat scrolls to the last item of the shown list.
	 */
	private fun toggleDataHistory() {
		var list = listObjects.toMutableList()
		var isDataEmpty = listObjects.isEmpty()

		list = if (noHistory) {
			val date =
				list.firstOrNull { it.getType() == ListObject.TypeChat.TYPE_DATE.ordinal }
			list =
				list.filter { it.getType() == ListObject.TypeChat.TYPE_CHAT_MESSAGE.ordinal }
					.toMutableList()
			isDataEmpty = list.isEmpty()
			list.apply {
				if (date != null) {
					add(0, date)
				}
			}
		} else {
			list
		}

		if (isDataEmpty) {
			binding?.layoutDetail?.llInboxDetailNoMessageChat?.visible()
			binding?.layoutDetail?.rCVMenuInboxCandidate?.gone()
		} else {
			binding?.layoutDetail?.llInboxDetailNoMessageChat?.gone()
			binding?.layoutDetail?.rCVMenuInboxCandidate?.visible()
			chatAdapter?.setDataChangeHasToggleHistory(list, noHistory)
			binding?.layoutDetail?.rCVMenuInboxCandidate?.scrollToPosition(list.size - 1)
		}
	}

	/**
	 * Gives the send bar the current candidate and loads that lead's scheduled messages; open for
	 * subclasses.
	 */
	open fun setSendMessageChatPhoneView() {
		binding?.llSendMessageChatPhone?.apply {
			initData(preferences(), candidateDetail, this@LeadDetailFragment, shareViewModel)
			getLeadScheduleMessage(NumberUtil.convertLongSafe(candidateDetail?.id))
		}
	}

    /**
     * Rebinds the chat and header after candidateDetail or listListChat changes, recomputing
     * inboxType from status and unsubscribe. The adapter and layout manager are created on the
     * first call with data; later calls pass new data through toggleDataHistory only. isChat
     * clears the input and scrolls to the last message. The chat part is skipped when listListChat
     * is empty or no candidate is loaded; tablets also reload the side detail and inbox row.
     */
    internal fun updateCard(isChat: Boolean) {
        setSendMessageChatPhoneView()
        forceHidden = true
        binding?.layoutDetail?.llInboxDetailNoMessageChat?.gone()
        binding?.layoutDetail?.tvInboxDetailNoChatMessage?.setText(context.string(R.string.value_space_value_space_value).formatString(context.string(R.string.you_havent_contacted), candidateDetail?.name ?: "", context.string(R.string.yet)))
        inboxType = FragmentUtil.inboxType(candidateDetail?.status ?: 0, Util.isTrue(candidateDetail?.unsubscribed))
        binding?.rlTop?.showActionList(inboxType, Util.isTrue(candidateDetail?.unsubscribed))

        context?.let { context ->
            if (listListChat.size > 0 && candidateDetail != null) {
                listObjects = listListChat[0].distinct()
                if (chatAdapter == null) {
                    chatAdapter = ChatAdapter(context, listObjects, candidateDetail!!, noHistory).apply {
                        setHasStableIds(true)
                    }

                    chatAdapter?.setOnclickItemChat(this)
                    val tempLayoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    tempLayoutManager.setStackFromEnd(false)
                    binding?.layoutDetail?.rCVMenuInboxCandidate?.itemAnimator(true)
                    binding?.layoutDetail?.rCVMenuInboxCandidate?.layoutManager = tempLayoutManager
                    binding?.layoutDetail?.rCVMenuInboxCandidate?.adapter = chatAdapter
                }

                toggleDataHistory()
                if (isChat) {
                    binding?.llSendMessageChatPhone?.getEdtInputMessageChat()?.text?.clear()
                    val lastChat = listObjects.size
                    if (lastChat > 0) {
                        binding?.layoutDetail?.rCVMenuInboxCandidate?.scrollToPosition(lastChat - 1)
                    }
                }

                binding?.viewInboxDetailInterviewBanner?.setInterviewSelectListener(this)
                binding?.viewInboxDetailInterviewBanner?.initData(candidateDetail, preferences())
                binding?.rlTop?.resetStatus(candidateDetail?.candidateJourneyStatus?.statusName)
            }
        }

        if (isTablet()) {
            loadDetailTablet(candidateDetail)
            mainActivity()?.reloadInbox(candidateDetail)
        }

        resetHeightChat()
        // Delay the permission check while the ACL view set is still empty
        ActivityUtil.delayRunOnUIThread(activity, if (preferences()?.companySuper?.aclPermissionInfo?.viewSetHashMap?.isEmpty() == true) 1000L else 0L) {
            // The no-permission label is shown when viewing messages is denied.
            binding?.layoutDetail?.tvDetailNoPermission?.setVisible(preferences()?.companySuper?.aclPermissionInfo?.hasNoAccess(AclPermission.ViewSet.CANDIDATE_MESSAGE_VIEW.tag) == true)
            binding?.llSendMessageChatPhone?.hiddenForPer()
        }
    }

    /**
     * Chat height is the placeholder view's height minus the send bar's height, recomputed once
     * sizes are known; example: 1600 - 200 gives 1400.
     */
    private fun resetHeightChat() {
        view?.observerWidthHeight { _, _ ->
            val heightParent = binding?.viewTempResetHeight?.height ?: 0
            val heightChild = binding?.llSendMessageChatPhone?.resetHeight() ?: 0
            binding?.layoutDetail?.root?.layoutParams?.height = heightParent - heightChild
        }
    }

    /**
     * Open so subclasses can use another loading indicator.
     */
    internal open fun showLoading() {
        mainActivity()?.phoneLoading()
    }

    internal open fun hideLoading() {
        mainActivity()?.hideLoading()
    }

    /**
     * Merges a poll result. The poll's lead fields are copied into candidateDetail, and the role
     * chat is reloaded when the intro alert changed. A count of 0 or 1 means nothing new. With
     * more than one message, those already in listApplicant are handled in one of two ways below,
     * the rest are appended, and listListChat[0] is rebuilt; updateCard then runs with
     * haveNewMessage, unless forceLoad overrides it with updateCard(true).
     */
    private fun updateNewMessageUI(newMessageData: NewMessage?) {
        if (newMessageData != null) {
            val count = newMessageData.count
            val length = count ?: 0
            DebugLog.d(TAG, "New message data count: $length")
            val lead = newMessageData.lead
            lead?.run {
                this.location = newMessageData.location
                this.noteMentions = newMessageData.noteMentions
                if (candidateProfileJobName != null) {
                    this@LeadDetailFragment.applicationName = candidateProfileJobName ?: ""
                }
            }
            val messages = newMessageData.messages
            val messageCount = messages?.size
            CandidateUtil.setCandidateDataNew(lead, candidateDetail)
            val introAlert = newMessageData.introAlert as? IntroAlert
            var booleanValue = false
            // The role chat list is reloaded only when the intro alert differs from the current one
            var shouldUpdateCard =
                if (introAlert != null && (this.introAlert?.ai != introAlert.ai || this.introAlert?.recruiter != introAlert.recruiter)) {
                    DebugLog.d(TAG, "Reload Intro")
                    binding?.llSendMessageChatPhone?.updateListRoleChat(introAlert)
                    true
                } else {
                    false
                }
            var haveNewMessage = false
            if (length <= 1) {
                DebugLog.d(TAG, "No new message");
            } else if (messageCount != null && messages != null) {
                if (messageCount > 1) {
                    booleanValue = Util.isTrue(candidateDetail?.isLive)
                    // Live chats or polls with three or more messages keep every message but blank
                    // the question text of those already known; a two-message, non-live poll
                    // instead drops the known ones and refreshes the header action list.
                    if (booleanValue || messageCount >= 3) {
                        for (i in messages.indices) {
                            booleanValue = listApplicant.any { applicant -> applicant.id == messages[i].id }
                            if (booleanValue) {
                                messages[i].qtext = ""
                            }
                        }
                    } else {
                        binding?.rlTop?.hideLive()
                        this.inboxType = FragmentUtil.inboxType(
                            candidateDetail?.status ?: 0,
                            Util.isTrue(candidateDetail?.unsubscribed)
                        )
                        binding?.rlTop?.showActionList(
                            inboxType,
                            Util.isTrue(candidateDetail?.unsubscribed)
                        )
                        val matchedIndexes = arrayListOf<Int>()
                        for (messageIndex in messages.indices) {
                            booleanValue = listApplicant.any { applicant -> applicant.id == messages[messageIndex].id }
                            if (booleanValue) {
                                matchedIndexes.add(messageIndex)
                            }
                        }
                        // Each removal shifts the remaining indexes down by one
                        for (removedCount in matchedIndexes.indices) {
                            // Example: matches at [0, 2] remove index 0 and then index 2 - 1 = 1.
                            messages.removeAt(matchedIndexes[removedCount] - removedCount)
                        }
                    }
                    // haveNewMessage is false when the last message is a profile item unless
                    // isForceChange is set; on tablets an answer containing "edit" sets it. With
                    // no messages left nothing counts as new.
                    if (lead != null && messages.size > 0) {
                        booleanValue = messages[messages.size - 1].isProfile ?: false
                        if (isTablet) {
                            val answerText = messages[messages.size - 1].answerText ?: ""
                            if (answerText.contains("edit")) {
                                isForceChange = true
                            }
                        }
                        if (booleanValue && !isForceChange) {
                            haveNewMessage = false
                        } else {
                            isForceChange = false
                            haveNewMessage = true;
                        }
                    } else {
                        haveNewMessage = false
                    }
                    if (messages.size > 0) {
                        // The last message becomes lastItemObject, so the next poll starts after
                        // it.
                        preferences()?.lastItemObject = LastItemObject(
                            messages[messages.size - 1].id?.toString(),
                            messages[messages.size - 1].updatedAt,
                            "" + newMessageData.candidateLongId
                        )
                        listApplicant.addAll(messages)
                        // Drop duplicate applicants by id, keeping the first occurrence
                        val seen = HashSet<Long>()
                        // A null id is keyed as 0, so only the first null-id applicant survives.
                        // Example: ids [5, 6, 5, null, null] become [5, 6, null].
                        val result = listApplicant.filter { applicant ->
                            if (applicant.id != null) {
                                applicant.id ?: 0L
                            } else {
                                0L
                            }.let { seen.add(it) }
                        }
                        listApplicant = result.toMutableList()
                        ChatAdapter.mLastIDAIMessage = conditionDelivered(listApplicant)
                    }
                    // Example: with one list in listListChat the new list goes in front, giving
                    // two; with two, index 0 is replaced. shouldUpdateCard is set even when every
                    // message was dropped.
                    if (listListChat.size > 1) {
                        listListChat.removeAt(0)
                    }
                    listListChat.add(0, DateParser.groupDataIntoHashMap(listApplicant))
                    DebugLog.d(TAG, "Have new message");
                    shouldUpdateCard = true
                } else {
                    DebugLog.d(TAG, "No new message")
                }
            }
            if (forceLoad) {
                updateCard(true)
                forceLoad = false
            } else if (shouldUpdateCard) {
                updateCard(haveNewMessage)
            }
        }
    }

    /**
     * The hire request waits for the journey permission fetch and runs only from its callback, and
     * then only with a company id and without an ACL denial for hire detail. isSetView, formID and
     * resID go to HireDetailCallback with the response.
     */
    fun getHireDetail(idLead: String, isSetView: Boolean, formID: Long, resID: Int?) {
        getUserJourneyPermission(idLead.toLongSafe(), true) {
            val idCompany = preferences()?.currentCompany?.id ?: 0L
            if (idCompany != 0L
                && preferences()?.companySuper?.aclPermissionInfo
                    ?.hasNoAccess(context.string(R.string.candidate_hire_detail_view)) != true
            ) {
                val params = HashMap<String, Any>()
                params["candidate_id"] = idLead
                params["company_id"] = idCompany
                params["timezone"] = TimeZoneUtils.defaultTimezone
                candidateViewModel?.getHireDetail(params)?.observe(
                    this@LeadDetailFragment,
                    Observer { HireDetailCallback(this@LeadDetailFragment, isSetView, formID, resID)(it) }
                )
            }
        }
    }

    /**
     * On tablets every section is already in the scroll view, so a tab scrolls to 20 pixels above
     * its section (example: y 1340 scrolls to 1320) while disableScroll keeps the scroll listener
     * from changing the tab for 1000 ms. On phones the single tab container is swapped.
     * Conversation and history tabs act the same on both.
     */
    internal fun initClickTab(tab: Int) {
        if (isTablet) {
            disableScroll = true
        }
        if (tab == TypeTab.CONVERSATION.ordinal) {
            tabConversationSelected()
        } else if (tab == TypeTab.HIRE.ordinal) {
            if (isTablet) {
                binding?.sCVDetailTabs?.smoothScrollTo(
                    binding?.containerHire?.x?.toInt() ?: 0,
                    binding?.containerHire?.y?.toInt()?.minus(20) ?: 0
                )
            } else {
                tabHireSelected(0L, null)
            }
        } else if (tab == TypeTab.NOTE.ordinal) {
            if (isTablet) {
                binding?.sCVDetailTabs?.smoothScrollTo(
                    binding?.containerNote?.x?.toInt() ?: 0,
                    binding?.containerNote?.y?.toInt()?.minus(20) ?: 0
                )
            } else {
                tabNoteSelected(null)
            }
        } else if (tab == TypeTab.RESUME.ordinal) {
            if (isTablet) {
                binding?.sCVDetailTabs?.smoothScrollTo(
                    binding?.containerResume?.x?.toInt() ?: 0,
                    binding?.containerResume?.y?.toInt()?.minus(20) ?: 0
                )
            } else {
                tabResumeSelected(null, null)
            }
        } else if (tab == TypeTab.EVENT.ordinal) {
            if (isTablet) {
                binding?.sCVDetailTabs?.smoothScrollTo(
                    binding?.containerEvent?.x?.toInt() ?: 0,
                    binding?.containerEvent?.y?.toInt()?.minus(20) ?: 0
                )
            } else {
                tabEventSelected(null)
            }
        } else if (tab == TypeTab.ASSESSMENTS.ordinal) {
            if (isTablet) {
                binding?.sCVDetailTabs?.smoothScrollTo(
                    binding?.containerAssessment?.x?.toInt() ?: 0,
                    binding?.containerAssessment?.y?.toInt()?.minus(20) ?: 0
                )
            } else {
                tabAssessmentSelected(null, null)
            }
        } else if (tab == TypeTab.CONVERSATION_HISTORY.ordinal) {
            tabConversationHistorySelected()
        } else if (tab == TypeTab.ABOUT.ordinal) {
            if (isTablet) {
                binding?.sCVDetailTabs?.smoothScrollTo(
                    binding?.containerAbout?.x?.toInt() ?: 0,
                    binding?.containerAbout?.y?.toInt()?.minus(20) ?: 0
                )
            } else {
                tabAboutSelected(null)
            }
        }
        if (isTablet) {
            ActivityUtil.delayRunOnUIThread(activity, 1000L) { disableScroll = false }
        }
    }

    /**
     * forceLoad makes the next poll rebind the chat. A non-zero formID or an already selected hire
     * tab reselects Hire and reloads it, into its section on tablets.
     */
    internal fun offerSendAction(formID: Long) {
        if (!isAdded) {
            return
        }
        forceLoad = true
        if (formID != 0L || mTabSelected.type == TypeTab.HIRE.ordinal) {
            mTabSelected =
                TabObject(R.drawable.ic_hire_tab, context.string(R.string.hire_details), TypeTab.HIRE.ordinal, true)
            tabHireSelected(formID, if (isTablet()) R.id.containerHire else null)
        }
        newMessage()
        if (isTablet())
            initTab(false)
    }

    /**
     * Nothing happens after detach. Outside tablet landscape the fragment goes into resID, or into
     * the shared tab container when resID is null. Exceptions from the transaction are logged and
     * dropped.
     */
    internal fun addFragmentToView(resID: Int?, fragment: Fragment) {
        if (!isAdded) {
            return
        }
        // In tablet landscape nothing is shown unless a target container is given
        (if (isTabletLand()) resID else R.id.layoutHireNoteResumeTab)?.let {
            try {
                FragmentUtil.callFragmentInsideDialogNoBackReplace(
                    this,
                    fragment,
                    resID ?: R.id.layoutHireNoteResumeTab
                )
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }
        }
    }

    /**
     * Labels come from mTabSelected, so callers set it first. The shared container is emptied
     * before the assessment fragment, which receives stageId, is added.
     */
    internal fun tabAssessmentSelected(stageId: Long? = null, resID: Int? = null) {
        binding?.imgDetailTabIcon?.setImageResource(mTabSelected.icon)
        binding?.tvTabName?.text = if (mTabSelected.name != null) mTabSelected.name else ""
        if (!isTablet()) {
            binding?.layoutDetail?.root?.gone()
        }
        binding?.layoutHireNoteResumeTab?.visible()
        binding?.llSendMessageChatPhone?.enableMessageChat()
        binding?.imgDetailTabIcon?.fillColor(context, R.color.colorText)
        binding?.layoutHireNoteResumeTab?.removeAllViews()
        addFragmentToView(resID, AssessmentTabFragment.newInstance(candidateDetail, stageId))
    }

    /**
     * The orientation fragment can pause the scroll listener for 1000 ms while it scrolls.
     */
    private fun tabOrientationSelected(resID: Int? = null) {
        val fragment = OrientationTabFragment.newInstance(candidateDetail)
        fragment.setOfferListener(object : OrientationTabFragment.OrientationListener {
            override fun disableScrollView() {
                disableScroll = true
                ActivityUtil.delayRunOnUIThread(
                    activity, 1000
                ) { disableScroll = false }
            }
        })
        addFragmentToView(resID, fragment)
        binding?.imgDetailTabIcon?.setImageResource(mTabSelected.icon)
        binding?.tvTabName?.text = if (mTabSelected.name != null) mTabSelected.name else ""
        if (!isTablet()) {
            binding?.layoutDetail?.root?.gone()
        }
        binding?.layoutHireNoteResumeTab?.visible()
        binding?.llSendMessageChatPhone?.enableMessageChat()
    }

    /**
     * Adds no fragment itself: it asks getHireDetail with isSetView true, passing formID and resID
     * on, and only updates the tab label and container visibility.
     */
    private fun tabHireSelected(formID: Long, resID: Int? = null) {
        getHireDetail(candidateDetail?.id ?: "", true, formID, resID)
        binding?.imgDetailTabIcon?.setImageResource(mTabSelected.icon)
        binding?.tvTabName?.text = if (mTabSelected.name != null) mTabSelected.name else ""
        if (!isTablet()) {
            binding?.layoutDetail?.root?.gone()
        }
        binding?.layoutHireNoteResumeTab?.visible()
        binding?.llSendMessageChatPhone?.enableMessageChat()
    }

    /**
     * With notes present, their mentions are marked read, creating a NoteMentions when missing. A
     * note added in the tab reruns updateUI with the returned detail, which rebuilds the chat
     * lists and restarts polling.
     */
    internal fun tabNoteSelected(resID: Int? = null) {
        if (!isAdded) {
            return
        }
        mTabSelected =
            TabObject(R.drawable.ic_note_normal, context.string(R.string.notes), TypeTab.NOTE.ordinal, true)
        if ((candidateDetail?.notesCount ?: 0L) > 0L) {
            candidateDetail?.noteMentions =
                (candidateDetail?.noteMentions as? NoteMentions
                    ?: NoteMentions()).apply { read = 1 }
        }
        binding?.layoutHireNoteResumeTab?.removeAllViews()
        val fragment = NoteTabFragment.newInstance(candidateDetail, callFrom)
        fragment.setNoteListener(object : NoteTabFragment.NoteListener {
            override fun onNoteAdd(candidateDetail: CandidateDetail?) {
                updateUI(candidateDetail)
            }
        })
        addFragmentToView(resID, fragment)
        binding?.imgDetailTabIcon?.setImageResource(R.drawable.ic_note_normal)
        binding?.tvTabName?.text = if (mTabSelected.name != null) mTabSelected.name else ""
        if (!isTablet()) {
            binding?.layoutDetail?.root?.gone()
        }
        binding?.layoutHireNoteResumeTab?.visible()
        binding?.llSendMessageChatPhone?.enableMessageChat()
    }

    /**
     * Conversation tab: messages only, so noHistory is set true before the list is redrawn.
     */
    private fun tabConversationSelected() {
        noHistory = true
        binding?.layoutHireNoteResumeTab?.removeAllViews()
        binding?.imgDetailTabIcon?.setImageResource(mTabSelected.icon)
        binding?.tvTabName?.text = if (mTabSelected.name != null) mTabSelected.name else ""
        binding?.imgDetailTabIcon?.fillColor(context, R.color.colorText)
        binding?.layoutDetail?.root?.visible()
        if (!isTablet()) {
            binding?.layoutHireNoteResumeTab?.gone()
        }
        binding?.llSendMessageChatPhone?.enableMessageChat()
        toggleDataHistory()
    }

    /**
     * History tab: every item, so noHistory is set false before the list is redrawn.
     */
    internal fun tabConversationHistorySelected() {
        noHistory = false
        binding?.layoutHireNoteResumeTab?.removeAllViews()
        binding?.imgDetailTabIcon?.setImageResource(mTabSelected.icon)
        binding?.tvTabName?.text = if (mTabSelected.name != null) mTabSelected.name else ""
        binding?.imgDetailTabIcon?.fillColor(context, R.color.colorText)
        binding?.layoutDetail?.root?.visible()
        if (!isTablet()) {
            binding?.layoutHireNoteResumeTab?.gone()
        }
        binding?.llSendMessageChatPhone?.enableMessageChat()
        toggleDataHistory()
    }

    /**
     * On phones and in tablet portrait the shared container is cleared and the chat shown only on
     * tablets; in tablet landscape only the labels change. The About fragment goes through
     * addFragmentToView with resID.
     */
    protected fun tabAboutSelected(resID: Int?) {
        if (isAdded) {
            binding?.apply {
                imgDetailTabIcon?.setImageResource(mTabSelected.icon)
                tvTabName?.text = mTabSelected.name ?: ""
                if (!isTablet() || usePortraitView()) {
                    layoutDetail?.root?.setVisible(isTablet())
                    layoutHireNoteResumeTab?.visible()
                    layoutHireNoteResumeTab?.removeAllViews()
                }
                llSendMessageChatPhone?.enableMessageChat()
                imgDetailTabIcon?.fillColor(context, R.color.colorText)
            }
            addFragmentToView(resID, AboutFragment.newInstance(candidateDetail, callFrom))
        }
    }

    /**
     * On phones it also selects Resume and hides the chat. After an upload, reloadDetail restarts
     * polling, stores the returned detail and re-adds this tab with the new URL; the other
     * callbacks do nothing.
     */
    private fun tabResumeSelected(url: String?, resID: Int?) {
        if (!isTablet()) {
            mTabSelected = TabObject(R.drawable.ic_resume, context.string(R.string.resume), AppParams.TypeTab.RESUME.ordinal, true)
            binding?.layoutDetail?.root?.gone()
        }
        addFragmentToView(resID, ResumeTabFragment.newInstance(url, candidateDetail,
                UploadActionFragment.Type.RESUME.ordinal).apply {
            setResumeListener(object : ResumeTabFragment.ResumeListener {
                override fun reloadDetail(url: String?, candidateDetail: CandidateDetail?) {
                    startGetNewMessage()
                    this@LeadDetailFragment.candidateDetail = candidateDetail
                    if (isTablet()) {
                        mainActivity()?.reloadInbox(candidateDetail)
                    }
                    tabResumeSelected(url, if (isTablet()) R.id.containerResume else null)
                }

                override fun handleFile(file: File?) {
                }

                override fun startGetMessage(isStart: Boolean) {
                }

                override fun reload(url: String) {
                }

                override fun showUploadLoading(isShow: Boolean) {
                }
            })
        })
        binding?.imgDetailTabIcon?.setImageResource(R.drawable.ic_resume)
        binding?.tvTabName?.text = context.string(R.string.resume)
        binding?.layoutHireNoteResumeTab?.visible()
        binding?.llSendMessageChatPhone?.enableMessageChat()
    }

    /**
     * When the event fragment asks to reload, tablets hide the event section and phones return to
     * conversation history.
     */
    private fun tabEventSelected(resID: Int?) {
        if (!isTablet()) {
            mTabSelected = TabObject(R.drawable.ic_event, context.string(R.string.event), AppParams.TypeTab.EVENT.ordinal, true)
            binding?.layoutDetail?.root?.gone()
            binding?.layoutHireNoteResumeTab?.removeAllViews()
        }
        addFragmentToView(resID, EventTabFragment.newInstance(candidateDetail).apply {
            setReloadListener(object : ReloadLeadListener {
                override fun reload() {
                    if (isTablet()) {
                        this@LeadDetailFragment.binding?.containerEvent?.gone()
                    } else {
                        mTabSelected = TabObject(R.drawable.ic_history, context.string(R.string.conversation_includes_history), AppParams.TypeTab.CONVERSATION_HISTORY.ordinal, true)
                        tabConversationHistorySelected()
                    }
                }
            })
        })
        binding?.imgDetailTabIcon?.setImageResource(R.drawable.ic_event)
        binding?.tvTabName?.text = context.string(R.string.event)
        binding?.layoutHireNoteResumeTab?.visible()
    }

    /**
     * The tab list is rebuilt from the candidate's settings on every call; the adapter, its layout
     * manager and the arrow visibility listener are created only on the first call with a context,
     * so isClick matters only then. A tab click stores the tab, rebuilds the strip and opens the
     * tab.
     */
    private fun initTab(isClick: Boolean) {
        tabs = DefaultList.tabList(context, mTabSelected.type, Util.isTrue(candidateDetail?.company?.notesOn), candidateDetail?.notesCount
                ?: 0, Util.isTrue(candidateDetail?.company?.assessmentOn), isTablet(), candidateDetail?.isUnknownCandidate() == true,
                preferences()?.companySuper?.aclPermissionInfo, candidateDetail?.enableEventTab.isTrue).toMutableList()
        tabAdapter?.setDataChange(tabs, mTabSelected)
                ?: context?.let {
                    tabAdapter = TabAdapter(tabs, requireContext(), mTabSelected, isClick, object : TabAdapter.TabListener {
                        override fun tabClick(tabObject: TabObject) {
                            mTabSelected = tabObject
                            initTab(tabObject.type == AppParams.TypeTab.NOTE.ordinal)
                            initClickTab(tabObject.type)
                        }
                    }).apply {
                        setHasStableIds(true)
                    }
                    val manager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    binding?.llDetailTab?.apply {
                        layoutManager = manager
                        itemAnimator(true)
                        adapter = tabAdapter
                    }
                    // Arrow hints are shown only while the tab strip can still scroll in that direction
                    binding?.llDetailTab?.setOnScrollChangeListener { _, _, _, _, _ ->
                        binding?.imgTabPre?.visible()
                        binding?.imgTabNext?.visible()
                        if (binding?.llDetailTab?.canScrollHorizontally(1) == false) {
                            binding?.imgTabNext?.gone()
                        }
                        if (binding?.llDetailTab?.canScrollHorizontally(-1) == false) {
                            binding?.imgTabPre?.gone()
                        }
                    }
                }
    }

    // Hides the push badge when the pending push belongs to this candidate
    private fun hiddenNotification() {
        preferences()?.let {
            it.candidateIDPush
            if (preferences()?.candidateIDPush == candidateId) {
                mainActivity()?.hiddenPushBadge()
            }
        }
    }

    /**
     * isSearch is cleared before backLeadDetail reads it, so its reload reports false. In the
     * add-candidate flow, unless opened from TALENT, the screen returns to the inbox tab instead
     * of popping, after clearing the temporary edit action and the stored detail.
     */
    private fun back() {
        if (isSearch) {
            isSearch = false
        }
        Util.hideKeyboard(activity)
        if (Candidate.AddCandidateType.hasActionAddCandidate(candidateFrom) && callFrom != DetailCallFrom.TALENT.ordinal) {
            candidateFrom = 0
            mainActivity()?.setTempActionEditCandidate(-1)
            InternalStorage.deleteCandidateDetailStore(context)
            mainActivity()?.inboxTabPerformClick()
        } else {
            backLeadDetail()
        }
    }

    /**
     * Pops the screen, then lets the opener reload with the isRemoveCandidate value from the last
     * setDataRefresh.
     */
    protected open fun backLeadDetail() {
        activity?.backPressed()
        mReloadCandidateListener?.reload(candidateDetail, isRemoveCandidate, isSearch, false)
    }

    /**
     * MenuActionHandler gets the admin flag from preferences, false when absent; the menu is
     * anchored to the header's action button.
     */
    private fun showActionCandidate(candidateDetail: CandidateDetail?, actionCandidate: Boolean) {
        CandidateProfileFragment.newInstance(candidateDetail, actionCandidate).apply {
            val actionListener = MenuActionHandler(
                candidateDetail,
                this@LeadDetailFragment,
                preferences()?.isAdmin ?: false
            )
            setMenuActionListener(actionListener)
            showPopupByDevice(
                this@LeadDetailFragment.activity,
                this@LeadDetailFragment.binding?.rlTop?.getFlMenuAction(),
                320.dp, HorizontalGravity.START, 0.dp, true
            )
        }
    }

    /**
     * A successful edit is reported to setDataRefresh; within the add-candidate flow the stored
     * candidateFrom is passed instead of the edit's action, so that flow is kept. Phones place the
     * editor in containerNoFooter; tablets show it as a dialog, and only for a non-null candidate.
     */
    internal open fun editCandidateInfo(candidateDetail: CandidateDetail?) {
        EditCandidateFragment.newInstance(candidateDetail).apply {
            setOnClickAddCandidate(object : AddNewCandidateFragment.OnClickAddCandidate {
                override fun successAdd(action: Int, lead: CandidateDetail?, isRemove: Boolean) {
                    var actionValue = action
                    if (Candidate.AddCandidateType.hasActionAddCandidate(this@LeadDetailFragment.candidateFrom)) {
                        actionValue = this@LeadDetailFragment.candidateFrom
                    }
                    this@LeadDetailFragment.setDataRefresh(actionValue, lead, isRemove)
                }
            })
            if (!this@LeadDetailFragment.isTablet()) {
                FragmentUtil.callFragmentByResId(this@LeadDetailFragment.context, this, R.id.containerNoFooter)
            } else {
                if (candidateDetail == null) {
                    return
                }
                this@LeadDetailFragment.activity?.let { it.supportFragmentManager?.let { manager -> this.show(manager, "") } }
            }
        }
    }

    /**
     * The application name becomes the mobility data's current job when present, then the new lead
     * is loaded and OpenCandidateMobilityAction runs after it.
     */
    fun openCandidateMobility() {
        ExecuteRequest.getCandidateMobilityInitData(
            mainActivity(),
            candidateDetail
        ) { data ->
            data.apply {
                this@LeadDetailFragment.applicationName = currentJob ?: this@LeadDetailFragment.applicationName
                refreshData(newLeadId, callBack = OpenCandidateMobilityAction(data, this@LeadDetailFragment))
            }
        }
    }

    /**
     * stage_id and status_id are sent only when given. Loading shows for the request's duration,
     * and a response that does not parse reaches callBack as null.
     */
    fun getOfferDetail(stageId: Long?, statusId: Long?, callBack: ((offerDetail: OfferDetail?) -> Unit)?) {
        val map: HashMap<String, Any> = hashMapOf<String, Any>().apply {
            this["candidate_language_on"] =
                if (preferences()?.companySuper?.companySettings?.candidateLanguageOn.isTrue()) 1 else 0

            this["candidate_id"] = candidateDetail?.id.toLongSafe()

            stageId?.let { this["stage_id"] = stageId }
            statusId?.let { this["status_id"] = statusId }
        }

        ExecuteRequest.getOfferDetail(this, map, { showLoading() }, { hideLoading() },
            provideSuccessCallBack { callBack?.invoke(it) }
        )
    }

    private fun provideSuccessCallBack(callBack: (OfferDetail?) -> Unit): (JsonObject) -> Unit = { json ->
        callBack(try { Gson().fromJson(json, OfferDetail::class.java) } catch (ex: Exception) { null })
    }

    private fun showActionInterview(candidateDetail: CandidateDetail?) {
        reschedule(candidateDetail)
    }

    private fun showJobSearch(data: String) {
        JobSearchFragment.newInstance(data).apply {
            if (!this@LeadDetailFragment.isTablet()) {
                FragmentUtil.callSlideUpFragmentByResId(this@LeadDetailFragment.context, this, R.id.containerNoFooter)
            } else {
                this@LeadDetailFragment.activity?.let {
                    it.supportFragmentManager?.let { fm -> this.show(fm, "") }
                }
            }
        }
    }

    // Id of the newest item with a question text, or of a non-profile item with an answer
    // whose fromWho isn't 0; 0 if there is none.
    private fun conditionDelivered(applicant: List<Applicant>): Long {
        var item: Applicant? = null
        // Walks newest first. Example: [A with question text, B not a profile item with fromWho 1
        // and answer "ok"] returns B's id; with B's fromWho 0 it returns A's. An isProfile of null
        // skips the answer check.
        var i = applicant.toList().reversed().iterator()
        while (i.hasNext()) {
            val applicantItem = i.next()
            if (!Util.isEmpty(applicantItem.qtext)) {
                item = applicantItem
                break
            } else if (applicantItem.isProfile == false) {
                if((applicantItem.fromWho != 0) && StringUtils.isNotEmpty(applicantItem.answerText)){
                    item = applicantItem
                    break
                }
            }
        }
        return item?.id ?: 0L
    }

    /**
     * Rebuilds everything from a fresh detail. The chat list is built in this order: an optional
     * start-keyword answer, an optional referral marker, then each applicant preceded by its
     * capture-event text when present; integration messages attach to the first action-chat
     * applicant only. The result replaces listApplicant and listListChat[0], lastItemObject is
     * saved, the send bar and header are set up, updateCard binds the chat and polling restarts.
     */
    private fun updateUI(candidateDetail: CandidateDetail?) {
        binding?.rlTop?.apply {
            setHeaderViewListener(this@LeadDetailFragment)
            initData(applicationName, candidateDetail, preferences(), inboxType, callFrom, leadIdSearch)
        }
        candidateProfileId = candidateDetail?.candidateProfileId ?: 0
        InternalStorage.saveCandidateDetail(context, candidateDetail)
        val listTemps: MutableList<Applicant> = mutableListOf()

        val referredItemObj = candidateDetail?.referredBy as? ReferredBy
        val filteredApplicantItem = candidateDetail?.applicant?.firstOrNull()
        val startKWOnce = candidateDetail?.startKw ?: ""
        if (startKWOnce.isNotEmpty()) {
            val applicant = Applicant()
            applicant.answerText = startKWOnce
            applicant.isProfile = false
            applicant.useAi = false
            applicant.createdAt = filteredApplicantItem?.createdAt
            applicant.updatedAt = filteredApplicantItem?.updatedAt
            listTemps.add(applicant)
        }

        // The referral item ends with isProfile true, since the later assignment wins, and the
        // answer marker "REFER_CHAR"; its question text is the referrer's last answer, or the text
        // "null" when that is missing.
        if (referredItemObj != null) {
            val applicantMockReferredBy = Applicant()
            applicantMockReferredBy.qtext = "${referredItemObj.lastQMessage?.answerText}"
            applicantMockReferredBy.createdAt = referredItemObj.createdAt
            applicantMockReferredBy.updatedAt = referredItemObj.updatedAt
            applicantMockReferredBy.isProfile = false
            applicantMockReferredBy.answerText = "REFER_CHAR"
            applicantMockReferredBy.useAi = false
            applicantMockReferredBy.isProfile = true
            applicantMockReferredBy.recrName = referredItemObj.name
            listTemps.add(applicantMockReferredBy)
        }

        var isCollectAddUpMessage = true

        candidateDetail?.applicant?.run {
            forEach {
                val captureEventMessage = candidateDetail.startCaptureMessage(it.id)
                if (captureEventMessage.isNotEmpty()) {
                    val applicant = Applicant().apply {
                        createdAt = filteredApplicantItem?.createdAt
                        updatedAt = filteredApplicantItem?.updatedAt
                        isProfile = true
                        answerText = "CAPTURE_MESSAGES".plus(captureEventMessage)
                    }
                    listTemps.add(applicant)
                }
                if (candidateDetail.hasIntegrationMessages()) {
                    if (it.isTypeActionChat() && isCollectAddUpMessage) {
                        it.integrationMessage = candidateDetail.integrationMessages
                        isCollectAddUpMessage = false
                    }
                }
                listTemps.add(it)
            }
        }
        // The delivered-message id is set here only before the first list exists; merges set it
        // afterwards.
        if (listListChat.size < 1) {
            ChatAdapter.mLastIDAIMessage = conditionDelivered(listTemps)
        }
        var alert: IntroAlert?
        if (listListChat.size >= 2) {
            alert = candidateDetail?.introAlert as? IntroAlert
            binding?.llSendMessageChatPhone?.getDataRoleChat(preferences(), candidateDetail, alert)
            listListChat.removeAt(0)
            listListChat.add(0, DateParser.groupDataIntoHashMap(listTemps))
        } else {
            listListChat.clear()
            listListChat.add(DateParser.groupDataIntoHashMap(listTemps))
            alert = null
        }

        // show action list
        if (currentLeadIDFromPush != 0.toLong() || leadIdSearch != 0.toLong()) {
            inboxType =
                FragmentUtil.inboxType(
                    candidateDetail?.status ?: 2,
                    Util.isTrue(candidateDetail?.unsubscribed)
                )
            binding?.rlTop?.showActionList(inboxType, Util.isTrue(candidateDetail?.unsubscribed))
        }
        this.candidateDetail = candidateDetail

        if (isTablet()) {
            // init list tab item
            initTab(false)
        }
        callActionView(candidateDetail)
        if (inboxType != AppParams.MenuItem.MENU_UNSUBSCRIBED.value) {
            inboxType =
                FragmentUtil.inboxType(
                    candidateDetail?.status ?: 0,
                    Util.isTrue(candidateDetail?.unsubscribed)
                )
        }
        // Check live stream
        if (Util.isTrue(candidateDetail?.isLive)) {
            binding?.rlTop?.showLive()
        } else {
            binding?.rlTop?.hideLive()
            binding?.rlTop?.showActionList(inboxType, Util.isTrue(candidateDetail?.unsubscribed))
        }
        listApplicant = listTemps
        // save the last message id and its update time
        val countApplicant = candidateDetail?.applicant?.size ?: 0
        // Index of the last applicant of the detail, not of listTemps. Example: 5 applicants give
        // index 4 and 1 gives 0; none saves nothing.
        val lastIndex = if (countApplicant > 1) countApplicant-1 else 0
        if (lastIndex >= 0 && countApplicant > 0) {
            val lastItemObject = LastItemObject(
                candidateDetail?.applicant?.get(lastIndex)?.id?.toString(),
                candidateDetail?.applicant?.get(lastIndex)?.updatedAt,
                "${candidateDetail?.longId}"
            )
            preferences()?.lastItemObject = lastItemObject
        }
        // alert ends as the detail's intro alert when that is an IntroAlert, and null otherwise.
        if (candidateDetail?.introAlert is IntroAlert) {
            alert = candidateDetail.introAlert as? IntroAlert
        }
        introAlert = alert
        binding?.llSendMessageChatPhone?.getDataRoleChat(preferences(), candidateDetail, alert)
        binding?.llSendMessageChatPhone?.loadSuggestionChat(candidateDetail?.suggestion)

        // Push and search ids are used once; clearing them stops later loads from clearing the
        // chat lists and reshowing the action list.
        if (currentLeadIDFromPush != 0.toLong() || leadIdSearch != 0.toLong()) {
            currentLeadIDFromPush = 0L
            leadIdSearch = 0
            preferences()?.candidateIDPush = currentLeadIDFromPush
        }
        forceHidden = true
        updateCard(false)
        hiddenNotification()
        startGetNewMessage()
        status = candidateDetail?.status ?: -1
        isUnSub = Util.isTrue(candidateDetail?.unsubscribed)
        // ADD_AND_SCHEDULE opens scheduling on phones; ADD_AND_SCREEN opens screening on phones
        // when the screen button is allowed. Both then become ADD_ONLY so this happens once per
        // added candidate.
        if (candidateFrom == Candidate.AddCandidateType.ADD_AND_SCHEDULE.index) {
            candidateDetail?.let { if(!isTablet()) reschedule(it) }
            candidateFrom = Candidate.AddCandidateType.ADD_ONLY.index
        } else if (candidateFrom == Candidate.AddCandidateType.ADD_AND_SCREEN.index
            && Util.isTrue(candidateDetail?.showScreenBtn)) {
            candidateDetail?.let {
                if(!isTablet()) FragmentUtil.callSlideUpFragmentByResId (
                    context,
                    OutBoundFragment.newInstance(
                        it,
                        ActionProfileOption.ACTION_SCREEN.ordinal,
                        false
                    ),
                    R.id.containerNoFooter
                )
            }
            candidateFrom = Candidate.AddCandidateType.ADD_ONLY.index
        }
    }

    /**
     * Same text as the companion TAG; instance code in this class uses this one.
     */
    private val TAG = LeadDetailFragment::class.java.simpleName

    /**
     * Tablet refresh of the side detail: header, section fragments, inbox row and polling. If
     * shareViewModel's navigationToBeforeState reports an offer action, the offer screen opens
     * again.
     */
    internal fun loadDetailTablet(candidateDetail: CandidateDetail?) {
        binding?.rlTop?.loadDetailTablet(candidateDetail)

        val name = candidateDetail?.name ?: ""
        DebugLog.d(TAG, "Candidate name: $name")

        addTabsForTablet()
        mainActivity()?.reloadInbox(candidateDetail)
        startGetNewMessage()
        shareViewModel?.navigationToBeforeState(getContext()) { _, _, action ->
            if (UploadActionFragment.Type.offer(action)) {
                callOffer()
            }
        }
    }

    /**
     * Returns without a request, and without callBack, for id 0. The chat lists are cleared first
     * when they hold more than two lists or a push or search id is pending. A
     * "no_perm_candidate_name" error shows the permission dialog, and a parsed detail with id 0
     * shows it only when applicationName is known. onlySetData stores the detail and lead id
     * without updating the screen. callBack runs after an error or a full update, not after the
     * early returns.
     */
    internal fun getDataLeadDetail(
        idLead: Long,
        isShowLoading: Boolean = true,
        onlySetData: Boolean = false,
        callBack: (() -> Unit)? = null
    ) {
        if (idLead == 0L) return
        enableNavigation(idLead.toString())

        if (listListChat.size > 2 || currentLeadIDFromPush != 0L || leadIdSearch != 0L) listListChat.clear()
        if (isShowLoading) showLoading()
        val params: HashMap<String, Any> = HashMap()
        params["get_itv_setting"] = 1
        params["is_mobile"] = 1
        params["with_candidate_summary_data"] = 1
        params["support_auto_translation"] = 1
        params["with_integration_message"] =
            preferences()?.companySuper?.companySettings?.indeedEasyApplyOn.isTrue()
        candidateViewModel?.getCandidateDetail(idLead, params)
            ?.observe(this, Observer { result ->
                hideLoading()
                if (result.has("errors")) {
                    try {
                        val error = result["errors"].asJsonObject
                        if (error != null) {
                            if (error.has("no_perm_candidate_name")) {
                                val applicant = error["no_perm_candidate_name"].asString
                                showPermissionConfirm(applicant)
                            }
                        }
                    } catch (e: Exception) {
                        DebugLog.d(TAG, e.message ?: "")
                    }
                } else {
                    // The result is parsed by Gson according to its runtime type; a failure is
                    // logged and gives null, and the parsed detail then passes through
                    // deserializeJson with the raw result.
                    val parsed: CandidateDetail? = try {
                        val source: Any = result
                        when (source) {
                            is JsonElement -> Gson().fromJson(source, CandidateDetail::class.java)
                            is String -> Gson().fromJson(source, CandidateDetail::class.java)
                            else -> Gson().fromJson(JsonUtil.toJson(source), CandidateDetail::class.java)
                        }
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }
                    val detail = parsed?.deserializeJson(result)

                    val idVal = NumberUtil.convertLongSafe(detail?.id)
                    if (idVal == 0L) {
                        if (applicationName.isNotEmpty()) showPermissionConfirm(applicationName)
                        return@Observer
                    }
                    candidateDetail = detail

                    preferences()?.currentLeadID = candidateDetail?.leadID ?: 0L

                    if (onlySetData) return@Observer

                    updateUI(candidateDetail)
                    initClickTab(mTabSelected.type)

                    isTablet()
                }
                callBack?.invoke()
            })
    }

    /**
     * Shows at most one dialog, and both buttons carry empty labels. actionNo closes it on tablets
     * or leaves the screen on phones; either button clears the reference so a later denial can
     * show it again.
     */
    private fun showPermissionConfirm(applicant: String) {
        val content = string(
            getContext(),
            R.string.looks_like_you_do_not_have_the_permission_to_view_the_strong_name_strong_application
        ).formatString(WordUtils.addStrongText(applicant))

        if (dialogPermissionConfirm == null) {
            dialogPermissionConfirm = ConfirmDialogNotSaveFragment.newInstance(
                string(getContext(), R.string.permission_required),
                content + "<br/>" + string(
                    getContext(),
                    R.string.please_contact_your_company_admin_for_further_assistance
                ),
                "", ""
            )
            dialogPermissionConfirm?.isCancelable = false
            dialogPermissionConfirm?.setOnListenerActionDialog(object :
                ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                override fun actionNo() {
                    if (isTablet()) {
                        FragmentUtil.dismiss(dialogPermissionConfirm)
                    } else {
                        back()
                    }
                    dialogPermissionConfirm = null
                }

                override fun actionYes() {

                    dialogPermissionConfirm = null
                }
            })
            activity?.supportFragmentManager?.let {
                dialogPermissionConfirm?.show(it, "")
            }
        }

    }

    /**
     * Records a view action for each loaded candidate while attached.
     */
    private fun callActionView(candidateDetail: CandidateDetail?) {
        if (!isAdded || candidateDetail == null) {
            return
        }
        actionView(AppParams.ActionStatus.ACTION_VIEW.value, ActionProfileOption.ACTION_VIEW.ordinal)
    }

    internal fun reschedule(candidateDetail: CandidateDetail?) {
        ExecuteRequest.getInitScheduling(mainActivity(), candidateDetail, isTablet())
    }

    internal fun openInterviewDetail(type: Scheduling.InterviewTypeAction) {
        ExecuteRequest.getInitScheduling(mainActivity(), candidateDetail, isTablet(), type)
    }

    internal fun cancelInterview() {
        // The scheduling init is fetched first; the cancel dialog's listener rebinds the chat
        // after a confirm.
        ExecuteRequest.getInitScheduling(mainActivity(), candidateDetail, isTablet()) { init: Init ->
            val itvData = init.standardItvData?.itvData
            // Multi-day sequential interviews are cancelled through the scheduling flow
            if (init.isScheduled && itvData != null && itvData.isMultiInterview && itvData.isItvSequentInMultipleDays()) {
                ExecuteRequest.getInitScheduling(
                    mainActivity(),
                    candidateDetail,
                    isTablet(),
                    Scheduling.InterviewTypeAction.CANCEL_INTERVIEW,
                    init
                )
            } else {
                SchedulingCancelFragment.newInstance(
                    init, candidateDetail?.firstName ?: ""
                ).apply {
                    setSchedulingCancelListener(object : SchedulingCancelFragment.SchedulingCancelListener {
                        override fun onConfirm(result: Init?) {
                            updateCard(true)
                        }

                    })

                    FragmentUtil.showFragmentDialog(mainActivity(), this)
                }
            }
        }

    }

    /**
     * Builds the send request: as_ai is 1 when the role-chat user id is 0 or 507, is_override
     * follows isLive, and latest_message_id is sent only when one is stored. A file goes with
     * empty text and type image/jpeg; blank text that is not live returns before loading starts.
     * The reply goes to updateChatMessageUI, and 50 ms later the scroll view jumps to its bottom.
     */
    private fun chatMessage(messageChat: String, isLive: Boolean, url: String?) {
        isOverride = if (isLive) 1 else 0
        val userID = preferences()?.roleChat?.userID ?: 0
        val as_ai =
            if (507 == userID || userID == 0) {
                1
            } else {
                0
            }
        val currentLeadID = preferences()?.currentLeadID ?: 0L
        val latestMessageId = preferences()?.lastItemObject?.lastMessageId ?: ""

        val params: HashMap<String, Any> = HashMap()
        params["as_ai"] = as_ai
        params["is_override"] = if (isLive) 1 else 0
        params["lead_id"] = currentLeadID
        if (StringUtils.isNotEmpty(latestMessageId)) params["latest_message_id"] =
            latestMessageId
        params["is_mobile"] = "1"

        if (url != null) {
            params["text"] = ""
            params["media_url"] = url
            params["media_type"] = "image/jpeg"
        } else {
            if (StringUtils.isEmpty(messageChat.trim()) && !isLive) {
                return
            }
            params["text"] = messageChat
        }
        val observerCandidate = Observer<List<Applicant>> { applications ->
            if (isAdded) {
                hideLoading()
                updateChatMessageUI(applications)

                ActivityUtil.delayRunOnUIThread(getActivity(), 50L) {
                    binding?.apply {
                        scrollView?.fullScroll(View.FOCUS_DOWN)
                        scrollView?.let { it.scrollTo(0, it.bottom) }
                    }
                }
            }
        }
        candidateViewModel?.chatMessage(params)?.observe(this, observerCandidate)

        showLoading()
    }

    /**
     * A live send refetches the whole detail. Otherwise the reply is merged only when it holds two
     * or more applicants; fewer leave the chat as it is. Loading is hidden and polling restarted
     * in each case.
     */
    private fun updateChatMessageUI(listApplication: List<Applicant>) {
        if (isOverride == 1) {
            isOverride = 0
            getDataLeadDetail(preferences()?.currentLeadID ?: 0L)
        } else {
            if (listApplication.size >= 2) {
                var applicantUpdated = false
                // Every applicant missing from listApplicant rewrites lastItemObject and is added
                // to the list; a null id throws here.
                for (applicant in listApplication) {
                    val result = listApplicant.any { filter ->
                        filter.id == applicant.id
                    }

                    if (!result) {
                        preferences()?.lastItemObject = LastItemObject(
                            applicant.id!!.toString(),
                            applicant.updatedAt,
                            preferences()?.lastItemObject?.latestCandidateUpdatedAt
                        )

                        listApplicant.add(applicant)
                        applicantUpdated = true
                    }
                }

                if (applicantUpdated) {
                    ChatAdapter.mLastIDAIMessage = conditionDelivered(listApplicant)
                }

                if (listListChat.size > 1) listListChat.removeAt(0)
                listListChat.add(0, DateParser.groupDataIntoHashMap(listApplicant))
                binding?.llSendMessageChatPhone?.setIsIntro()
                updateCard(true)
            }

        }

        hideLoading()
        startGetNewMessage()
    }

    /**
     * Does nothing while detached or offline. The action type picks the endpoint action and key
     * field: subscribe changes, status edits (spam, archive, like, read and their reverses), or a
     * status update; a status update sets only actionName, so actionKeyIDParam keeps the previous
     * call's value, empty at first. Loading shows except for call, text, email and view, and no
     * request is sent without stored headers.
     */
    internal fun updateLead(
        idAction: String,
        actionType: Int,
        stageId: String = "",
        statusId: String = "",
        nextStepId: Long? = null
    ) {
        if (isAdded) {
            if (!Util.isConnected(context)) {
                return
            }

            //don't show progress loading when user click to call or send mail
            if (!ActionProfileOption.isCallOrTextOrEmailOrView(actionType)) {
                showLoading()
            }

            var leadId = ""

            leadId = preferences()?.currentLeadID.toString()
            if (actionType == ActionProfileOption.ACTION_RESUBSCRIBE.ordinal || actionType == ActionProfileOption.ACTION_UNSUBSCRIBE.ordinal) {
                actionName = AppParams.ActionStatus.ACTION_UNSUBSCRIBE.value
                actionKeyIDParam = AppParams.ActionStatus.ACTION_STATUS_SUBSCRIBED.value
            } else if (actionType == ActionProfileOption.ACTION_SPAM.ordinal ||
                actionType == ActionProfileOption.ACTION_UNSPAM.ordinal ||
                actionType == ActionProfileOption.ACTION_ARCHIVE.ordinal ||
                actionType == ActionProfileOption.ACTION_UNARCHIVE.ordinal ||
                actionType == ActionProfileOption.ACTION_LIKE.ordinal ||
                actionType == ActionProfileOption.ACTION_UNLIKE.ordinal ||
                actionType == ActionProfileOption.ACTION_MARK_UNREAD.ordinal ||
                actionType == ActionProfileOption.ACTION_MARK_READ.ordinal
            ) {
                leadId = preferences()?.currentLeadID.toString()
                actionName = AppParams.ActionStatus.ACTION_EDIT_STATUS.value
                actionKeyIDParam = AppParams.ActionStatus.ACTION_STATUS.value
            } else if (actionType == ActionProfileOption.ACTION_UPDATE_STATUS.ordinal) {
                actionName = AppParams.ActionStatus.ACTION_STATUS_UPDATE.value
            }

            preferences()?.headers?.let {
                ExecuteRequest.updateLead(
                    candidateService,
                    actionName,
                    actionKeyIDParam,
                    actionType,
                    leadId,
                    idAction,
                    stageId,
                    statusId,
                    nextStepId,
                    it,
                    object : ExecuteRequest.ListenerRequest {
                        override fun onRequestSuccess(response: Response<JsonObject>) {

                            hideLoading()

                            // For a status update, a truthy "show_interview_model" in the body
                            // opens scheduling.
                            if (actionType == ActionProfileOption.ACTION_UPDATE_STATUS.ordinal) {
                                response.body()?.let {
                                    try {
                                        val showInterviewModel =
                                            (if (it.has("show_interview_model")) it["show_interview_model"].asString else "")
                                        if (Util.isTrue(showInterviewModel)) {
                                            reschedule(candidateDetail)
                                        }
                                    } catch (e: java.lang.Exception) {
                                        DebugLog.d(TAG, e.message ?: "")
                                    }
                                }
                            }

                            DebugLog.d(TAG, response.message())

                            //don't show progress loading when user click to call or send mail
                            if (ActionProfileOption.isCallOrTextOrEmailOrView(actionType)) {
                                return
                            }

                            // From search, any success sets isRemoveSearch and leaves.
                            // List-changing actions pop and reload the opener on phones or reload
                            // the lead on tablets, show the subscribe toast, and still fall
                            // through to the refetch below. Mark unread raises the filter count
                            // (example: 3 to 4), marks the detail unread and stops. The remaining
                            // path refetches the detail without redrawing and polls with
                            // forceLoad, which rebinds the chat.
                            if (response.isSuccessful) {

                                if (isSearch) {
                                    // submit flag to the previous page to remove this one from the result.
                                    preferences()?.isRemoveSearch = true

                                    back()
                                    return
                                }

                                var filterObject: MenuObject? = null

                                if (actionType == ActionProfileOption.ACTION_RESUBSCRIBE.ordinal
                                    || actionType == ActionProfileOption.ACTION_UNSUBSCRIBE.ordinal
                                    || actionType == ActionProfileOption.ACTION_SPAM.ordinal
                                    || actionType == ActionProfileOption.ACTION_UNSPAM.ordinal
                                    || actionType == ActionProfileOption.ACTION_ARCHIVE.ordinal
                                    || actionType == ActionProfileOption.ACTION_LIKE.ordinal
                                    || actionType == ActionProfileOption.ACTION_UNARCHIVE.ordinal
                                    || actionType == ActionProfileOption.ACTION_UNLIKE.ordinal
                                ) {
                                    if (!isTablet()) {
                                        activity?.backPressed()

                                        mReloadCandidateListener?.reload(
                                            candidateDetail,
                                            true,
                                            isSearch,
                                            true
                                        )
                                    } else {
                                        mainActivity()?.reloadLead()
                                    }

                                    showMessage(actionType)

                                } else if (actionType == ActionProfileOption.ACTION_MARK_UNREAD.ordinal) {
                                    filterObject =
                                        preferences()?.filterObject

                                    val count: Int = filterObject?.count ?: 0

                                    filterObject?.count = (count + 1)

                                    preferences()?.filterObject =
                                        filterObject

                                    if (isSearch) {
                                        countUnreadSearch = 1
                                    } else {
                                        candidateDetail?.read = "0"

                                        if (isTablet()) {
                                            mainActivity()?.reloadInbox(candidateDetail)
                                        }
                                    }

                                    hideLoading()
                                    return
                                }

                                // update to new info required to show in UI on the slideout
                                forceLoad = true

                                getDataLeadDetail(
                                    NumberUtil.convertLongSafe(
                                        candidateDetail?.id
                                    ), false, true
                                )

                                newMessage()

                            } else if (AppParams.ServerErrorCode.authorError(response.code())) {
                                ActivityUtil.callActivity(
                                    activity,
                                    LoginActivity::class.java,
                                    true
                                )
                            }
                        }

                        override fun onRequestFail(t: Throwable) {

                            //don't show progress loading when user click to call or send mail
                            if (ActionProfileOption.isCallOrTextOrEmailOrView(actionType)) {
                                return
                            }

                            hideLoading()
                        }
                    })
            }
        }
    }

    /**
     * Show a quick message to user when the lead is resubscribed or unsubscribed
     */
    private fun showMessage(type: Int) {
        if (listOf(
                ActionProfileOption.ACTION_RESUBSCRIBE.ordinal,
                ActionProfileOption.ACTION_UNSUBSCRIBE.ordinal
            ).contains(type)
        ) {
            Util.showToast(
                activity,
                null,
                context.string(R.string.candidate_has_been).formatString(context.string(if (type == ActionProfileOption.ACTION_UNSUBSCRIBE.ordinal) R.string.unsubscribed else R.string.resubscribed)),
                R.color.colorYellowBg,
                R.color.colorYellowText,
                AppParams.Direction.TOP.ordinal,
                0
            )
        }
    }

    /**
     * Posts an action on the current lead with idAction as the action name and empty key and ids.
     * Only ACTION_REQUEST_VIDEO shows loading and reads errors: the error body's "errors" array is
     * scanned and the last "message" wins (example: "A" then "B" gives "B"), shown as a toast. A
     * successful response has no error body, so parsing the empty string throws, is logged, and
     * the video reminder is hidden.
     */
    internal fun actionView(idAction: String, actionType: Int) {
        if (isAdded) {
            if (actionType == ActionProfileOption.ACTION_REQUEST_VIDEO.ordinal) {
                showLoading()
            }

            preferences()?.headers?.let {
                ExecuteRequest.updateLead(
                    candidateService,
                    idAction,
                    "",
                    actionType,
                    preferences()?.currentLeadID.toString(),
                    "",
                    "",
                    "",
                    null,
                    it,
                    object : ExecuteRequest.ListenerRequest {
                        override fun onRequestSuccess(response: Response<JsonObject>) {
                            if (isAdded) {
                                if (actionType == ActionProfileOption.ACTION_REQUEST_VIDEO.ordinal) {
                                    hideLoading()
                                    var error = ""
                                    try {
                                        val jsonObject =
                                            JSONObject(response.errorBody()?.string() ?: "")
                                        if (jsonObject.has("errors")) {
                                            val jsonArray = jsonObject.getJSONArray("errors")
                                            for (i in 0 until jsonArray.length()) {
                                                val errObj = jsonArray.getJSONObject(i)
                                                if (errObj.has("message")) {
                                                    error = errObj.getString("message")
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        DebugLog.logErrorMsg(e.message ?: "")
                                    }
                                    if (StringUtils.isNotEmpty(error)) {
                                        Util.showToast(
                                            activity,
                                            null,
                                            error,
                                            R.color.colorErrortext,
                                            R.color.colorffffff,
                                            0,
                                            R.drawable.ic_warning
                                        )
                                    } else {
                                        candidateDetail?.hasVideoReminder = false
                                        binding?.llSendMessageChatPhone?.getLayoutRequestVideo()?.root?.gone()
                                    }
                                }
                            }
                        }

                        override fun onRequestFail(t: Throwable) {
                            if (actionType == ActionProfileOption.ACTION_REQUEST_VIDEO.ordinal) {
                                hideLoading()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Sends the cancel action with the candidate's interview type, duration and location,
     * defaulting to 1, 0 and 0.
     */
    private fun cancelScheduleAction(action: String) {
        showLoading()

        val params = hashMapOf<String, Any>()

        params["lead_id"] = preferences()?.currentLeadID.toString()
        params["is_mobile"] = "1"
        params["interview_type"] = candidateDetail?.interviewType ?: 1
        params["interview_duration"] = candidateDetail?.interviewDuration ?: 0
        params["interview_jobloc_id"] = candidateDetail?.interviewJoblocId ?: 0
        params["action"] = action

        interviewViewModel?.schedule(params)?.observe(this) { objectJson ->
            if (isAdded) {
                hideLoading()

                objectJson?.let { json ->
                    updateRescheduleUI(json, action)
                }
            }
        }
    }

    /**
     * An explicit success false with no interview data reopens scheduling. Otherwise the candidate
     * is marked unscheduled locally: pending-interview cancels set pendingInterviewStatus 2, other
     * cancels set cancelledByRecruiter, and a poll refreshes the chat. Malformed JSON is logged.
     */
    private fun updateRescheduleUI(objectJson: JsonObject, action: String) {
        try {
            val interviewData = if (objectJson.get("interview_data") != null) objectJson.get("interview_data").asJsonObject else null
            if ((objectJson.has("success") && !objectJson.get("success").asBoolean) && interviewData == null) {
                candidateDetail?.let { reschedule(it) }
            } else {
                // Mark the interview as no longer scheduled locally, then refresh messages
                candidateDetail?.let {
                    it.scheduledAt = ""
                    it.waitSchedule = "false"
                    if (AppParams.ActionStatus.ACTION_CANCEL_INTERVIEW_PENDING.value.equals(action, true)) {
                        it.pendingInterviewStatus = 2
                    } else {
                        it.cancelledByRecruiter = "true"
                    }
                }

                newMessage()
            }
        } catch (e: Exception) {
            DebugLog.d(TAG, if (e.message == null) "" else e.message.toString())
        }
    }

    /**
     * Loads the company's groups into preferences, only when jobs are off and a company is
     * selected.
     */
    private fun setDataForSpinnerGroup() {
        val isJobOn = preferences()?.companySuper?.companySettings?.jobsOn
        if (isJobOn.isTrue()) {
            return
        }
        val companyId: Long = preferences()?.currentCompany?.id ?: 0
        if (companyId == 0L) {
            return
        }

        val jobListObserver = Observer<GroupList> { objects ->
            if (isAdded) {
                if (Util.isNotNull(objects)) {
                    preferences()?.setGroup(objects)
                }
            }
        }
        companyViewModel?.getGroups(companyId, HashMap())?.observe(this, jobListObserver)
        if (!isTablet) {
            showLoading()
        }
    }

    /**
     * Offline mode disables polling. Any earlier chain is stopped first, so at most one runnable
     * is scheduled. Each run polls and, while the fragment is attached, posts itself again 5000 ms
     * later; once detached the chain ends.
     */
    private fun startGetNewMessage() {
        if (EnvironmentUtil.isOfflineModeStarted()) {
            return
        }
        stopGetNewMessage()
        handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            if (isAdded) {
                DebugLog.d(TAG, "Run get new message")
                newMessage()
                runnableAutoLoadTimeout?.let {
                    handler?.postDelayed(it, 5000L)
                }
            }
        }
        runnableAutoLoadTimeout = runnable
        handler?.postDelayed(runnable, 5000L)
    }

    fun setDataRefresh(action: Int, lead: CandidateDetail?, isRemove: Boolean) {
        // Profile card fields and interview details of the current detail are carried onto the
        // edited lead, which replaces candidateDetail. A null lead changes only candidateFrom and
        // isRemoveCandidate.
        val profileCardFields = candidateDetail?.profileCardFields
        val itvDetailsNormal = candidateDetail?.itvDetails
        candidateFrom = action
        lead?.let {
            candidateDetail = it
            candidateDetail?.profileCardFields = profileCardFields
            candidateDetail?.itvDetails = itvDetailsNormal
            // On phones the edit screen was added over this one, which is not resumed when it
            // closes, so the lead is refetched here as onResume would.
            if (!isTablet()) getDataLeadDetail(preferences()?.currentLeadID ?: 0, false)
        }
        isRemoveCandidate = isRemove
    }

    /**
     * Tablet banner for an empty filtered list; the text depends on whether a timeframe applies,
     * and filtered data hides the no-message view.
     */
    fun setNoDataFilterTablet(isNoData: Boolean, hasFilterData: Boolean, isTimeFrame: Boolean = false) {
        binding?.llInboxDetailBannerNoData?.setVisible(isNoData)
        binding?.tvInboxEmptyString?.text = context.string(if (isTimeFrame) R.string.no_candidates_match_filters_within_the_selected_timeframe else R.string.no_candidates_match_your_filters)
        if (hasFilterData) {
            binding?.layoutDetail?.llInboxDetailNoMessageChat?.gone()
        }
    }

    /**
     * Does nothing when no handler exists; otherwise removes the pending run and drops both the
     * runnable and the handler.
     */
    fun stopGetNewMessage() {
        if (handler != null) {
            runnableAutoLoadTimeout?.let {
                handler?.removeCallbacks(it)
            }
            runnableAutoLoadTimeout = null
            handler = null
        }
    }

    /**
     * A null id becomes 0, which getDataLeadDetail ignores.
     */
    fun refreshData(leadId : Long?, isLoading : Boolean = true, callBack: (() -> Unit)? = null) {
        getDataLeadDetail(leadId?:0, isLoading, callBack = callBack)
    }

    /**
     * An empty job id keeps the current job; a poll follows either way.
     */
    fun reloadJob(jobID: String) {
        if (StringUtils.isNotEmpty(jobID)) {
            candidateDetail?.jobId = NumberUtil.convertLongSafe(jobID)
        }
        newMessage()
    }

    /**
     * Polls the current lead for messages newer than lastItemObject; offline mode skips it. A
     * response Gson cannot parse gives null, which updateNewMessageUI ignores, and results after
     * detach are dropped. Open so subclasses can change polling.
     */
    open fun newMessage() {
        if (EnvironmentUtil.isOfflineModeStarted()) {
            return
        }
        val map: HashMap<String, Any> = HashMap()
        map["user_id"] = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID ?: 0L
        map["is_mobile"] = "1"
        map["company_id"] = (candidateDetail?.companyId ?: 0)
        map["latest_message_id"] = (preferences()?.lastItemObject?.lastMessageId ?: "")
        map["pull_leads"] = 1
        map["latest_candidate_updated_at"] = preferences()?.lastItemObject?.latestCandidateUpdatedAt ?: ""
        map["latest_candidate_id"] = preferences()?.lastItemObject?.latestCandidateId ?: ""
        map["lead_id"] = preferences()?.currentLeadID ?: 0L
        map["is_live"] = 0
        map["support_auto_translation"] = 1
        val liveData = Observer<JsonObject> {
            if (isAdded) {
                val newMessageData: NewMessage? = try {
                    Gson().fromJson(it, NewMessage::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
                updateNewMessageUI(newMessageData)
            }
        }
        candidateViewModel?.getNewMessage(map)?.observe(this, liveData)
    }

    fun showMessageChat(isShow: Boolean) {
        binding?.llSendMessageChatPhone?.setVisible(isShow)
    }

    fun widthNote(): Int {
        return binding?.containerNote?.width?: 0
    }

    fun rlViewList(): RelativeLayout? {
        return binding?.rlViewList
    }

    fun rCVUsers(): RecyclerView? {
        return binding?.rCVUsers
    }

    fun cVUsers(): CardView? {
        return binding?.cVUsers
    }

    /**
     * A shown keyboard hides the main header, and hideChatInput hides the send bar.
     */
    fun resetHeaderWhenShowKeyBoard(isVisible: Boolean, hideChatInput: Boolean) {
        mainActivity()?.showHeader(!isVisible)
        showMessageChat(!hideChatInput)
    }


}
