package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MediaActivity
import ai.paradox.olivia.adapter.ChatAdapter
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentLeadDetailBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.lead.view.HeaderView
import ai.paradox.olivia.fragment.lead.view.ScheduleBannerView
import ai.paradox.olivia.fragment.lead.view.SendMessageView
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.provider.CandidateService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle

/**
 * @LeadDetailFragment
 * This class used two view port(tablet) and portrait(phone)
 */
@SuppressLint("CheckResult")
open class LeadDetailFragment : BaseRightDialogBindingFragment<FragmentLeadDetailBinding>(),
    ChatAdapter.OnClickItemChat, KeyboardUtils.SoftKeyboardToggleListener,
    SendMessageView.SendMessageListener,
    ScheduleBannerView.ScheduleBannerListener,
    HeaderView.HeaderViewListener,
    OnWifiReconnectedListener {
    /*
    Candidate API service
     */
    private var candidateService: CandidateService? = null

    /**
     * For portrait view
     */
    private var lead: CandidateDetail? = null

    /**
     * For Landscape view
     */
    private var isReload: Boolean = false
    private var countNumberInbox: Int = 0
    private var currentLeadIDFromPush: Long = 0
    private var candidateProfileId: Long = 0
    private var isClick: Boolean = false
    private var isShow: Boolean = false
    private var inboxType: Int = 0
    private var menuObject: MenuObject? = null
    internal var applicationName: String? = ""
    internal var askConversation: Int = 0
    private var candidateFrom: Int = 0
    private var isSearch: Boolean = false
    private var leadIdSearch: Long = 0
    private var candidateId: Long = 0
    private var isCampaign: Int = 0
    private var idList = ArrayList<CandidateDetail>()
    private var callFrom: Int = 0

    /*
    Current tab is chosen
     */

    private var mTabSelected: TabObject? = null

    /*
    Candidate has no history recruiting yet
     */
    internal var noHistory: Boolean = false

    /*
     For re-fetch top candidate detail
     */
    private var candidateDetail: CandidateDetail? = null
    private var isForceChange: Boolean = false

    override fun clickMedia(mediaType: String, url: String) {
        val intent = Intent(activity, MediaActivity::class.java)
        // MediaActivity reads these two extras by these exact keys.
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

    override fun onResume() {
        super.onResume()
        // Guards the activity-based calls below from running while the fragment is detached.
        if (isAdded) {
            KeyboardUtils.addKeyboardToggleListener(activity, this, true)
            ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
            TrackingUtil.setCurrentScreen(activity, "Candidate_Profile")
            // On the first resume init() has already fetched the detail, so only later resumes
            // refetch. isFirstLoad is cleared below after this check.
            if (!isFirstLoad) {
                if (mainActivity()?.isLoading() == true) {
                    // Set before newMessage() so that call sees the forced change.
                    isForceChange = true
                    newMessage()
                }
                // Phones refetch the current lead on every resume after the first.
                if (!isTablet())
                    getDataLeadDetail(preferences()?.currentLeadID ?: 0, false)
                else {
                    // On tablets a resume refetches only after isReload was set. It is cleared
                    // before the fetch so the reload runs once.
                    if (isReload) {
                        isReload = false
                        getDataLeadDetail(preferences()?.currentLeadID ?: 0, false)
                    }
                }
            }
            isFirstLoad = false
            // Each resume re-enables click handling.
            isClick = false
            hiddenNotification()
            if (!isTablet()) {
                mainActivity()?.bringToFrontNoFooter()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // API 33 and later use the typed getSerializable. Older versions cast with as?, so a
            // value of another type gives null instead of throwing. The key must match the
            // sender's spelling exactly.
            lead = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("CANDIADTE_DETAIL", CandidateDetail::class.java)
            } else {
                args.getSerializable("CANDIADTE_DETAIL") as? CandidateDetail
            }

            // Stays 0 when no lead was passed.
            candidateProfileId = lead?.candidateProfileId ?: 0L
            menuObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("MENU_OBJECT_EXTRA", MenuObject::class.java)
            } else {
                args.getSerializable("MENU_OBJECT_EXTRA") as? MenuObject
            }

            // Missing int extras read as 0.
            inboxType = args.getInt("INBOX_TYPE_BUNDLE")
            // askConversation starts out equal to the inbox type.
            askConversation = inboxType
            countNumberInbox = args.getInt("NUMBER_UNREAD_EXTRA")
            candidateFrom = args.getInt("ACTION_TYPE")

            // getLong returns 0 when the key is absent, which init() reads as "no id from push".
            currentLeadIDFromPush = args.getLong("CURRENT_LEAD_ID_EXTRA")
            isShow = args.getBoolean("IS_SHOW_EXTRA")

            leadIdSearch = args.getLong("LEAD_ID_SEARCH")
            isSearch = args.getBoolean("IS_SEARCH")
            candidateId = args.getLong("CANDIDATE_OBJECT_EXTRA")
            isCampaign = args.getInt("IS_CAMPAIGN_EXTRA")

            // A missing name becomes an empty string, never null.
            applicationName = args.getString("APPLICATION_NAME") ?: ""
            callFrom = args.getInt("CALL_FROM")
            // idList is never null. A missing "LIST_IDS" gives an empty list.
            idList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList(
                    "LIST_IDS",
                    CandidateDetail::class.java
                )
            } else {
                args.getParcelableArrayList<CandidateDetail>("LIST_IDS")
            } ?: arrayListOf()
        }

    }

    override fun init() {
        showPortraitView()
        initNavigationList()

        // The colour reflects noHistory at the moment init() runs. Later changes to it do not
        // recolour these icons.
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
        // The first non-zero id wins, in this order: push, search, candidate extra, then the
        // cached detail. Zero means "not supplied", so an id of 0 can never be picked.
        val candidateID = when {
            currentLeadIDFromPush != 0L -> currentLeadIDFromPush
            leadIdSearch != 0L -> leadIdSearch
            candidateId != 0L -> candidateId
            candidateDetail != null -> NumberUtil.convertLongSafe(candidateDetail.id)
            else -> 0L
        }
        // With no usable id, neither the hire detail nor the lead detail is requested.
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
            // The group spinner is filled only when offline mode has not started.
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

    override fun onWifiReconnected() {
        // Reconnecting reruns all of init(), including both detail requests and the default tab.
        init()
    }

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
            // ABOUT is chosen only when the permission check is reachable and grants access. If
            // any link in the preference chain is null, the comparison with true fails and RESUME
            // is used.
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
            // This runs for both the ABOUT and RESUME choices.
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

}
