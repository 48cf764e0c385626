/*
 * Builds and updates the header strip of a candidate detail screen: a back label, a journey status
 * chip, attachment, reply and referral icons, archive, like and spam actions, and a
 * multi-application selector. initData stores the candidate, preferences, inbox type, caller and
 * search id, then configures most of the views from them. showActionList, showSpam,
 * showMoreButton, showMultiApps and the archive and like click handlers later read those stored
 * fields, so initData should run before them. Taps on the header are forwarded to a
 * HeaderViewListener, which does nothing until setHeaderViewListener supplies one. The tablet-only
 * row is filled separately by loadDetailTablet from the detail passed to it.
 */
package ai.paradox.olivia.fragment.lead.view

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.common.enums.Candidate.JourneyStages
import ai.paradox.olivia.common.enums.Candidate.SchedulingStageStatus
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.limitLength
import ai.paradox.olivia.common.extensions.capitalize
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.custom.LinearLayoutCustom
import ai.paradox.olivia.databinding.LayoutHeaderBinding
import ai.paradox.olivia.fragment.multiapplication.MultiAppFragment
import ai.paradox.olivia.model.candidatedetail.Attachment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.ReferredBy
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.view.View

import org.apache.commons.lang.StringUtils

/**
 * Every view access goes through binding with safe calls, so each UI step is skipped without error
 * whenever binding is null.
 */
class HeaderView(context: Context, attrs: AttributeSet) : LinearLayoutCustom<LayoutHeaderBinding>(context, attrs) {

    /**
     * Stays null until setHeaderViewListener is called; until then every forwarded click,
     * including a multi-app selection, is ignored.
     */
    private var headerViewListener: HeaderViewListener? = null
    /**
     * Captured by initData and read later by showActionList, hideTextArchiveLike, showLive and
     * showMultiApps; it is null before initData.
     */
    private var candidateDetail: CandidateDetail? = null
    private var preferences: AppPreferences? = null
    /**
     * Compared against AppParams.MenuItem values; isActionInboxComplete and the archive and like
     * handlers depend on it.
     */
    private var inboxType: Int = 0
    private var applicationName: String = ""
    /**
     * A non-zero value means the screen was opened from search, which switches the back label text
     * in initData.
     */
    private var leadIdSearch: Long = 0
    private var callFrom: Int = 0
    /**
     * Set only when the hosting context is a MainActivity; otherwise showMultiApps passes null as
     * the popup host.
     */
    private var activity: MainActivity? = null

    init {
        activity = context as? MainActivity
        binding?.layoutInboxDetail?.rlMultiApp?.onClick {
            showMultiApps()
        }

        binding?.rlCurrentStatus?.onClick {
            headerViewListener?.showCandidateJourney()
        }

        binding?.imgMenuDotInboxCandidate?.onClick {
            headerViewListener?.actionClick()
        }

        binding?.imgAttachment?.onClick {
            headerViewListener?.scrollAttachment()
        }

        binding?.layoutBack?.tvBack?.onClick {
            headerViewListener?.backClick()
        }

        binding?.layoutBack?.llBackNew?.onClick {
            headerViewListener?.backClick()
        }

        // Archive and like taps are forwarded only for the inbox and incomplete menus, passing the
        // AppParams action status value and the ActionProfileOption ordinal.
        binding?.tvArchiveInboxCandidate?.onClick {
            if (isActionInboxComplete()) {
                headerViewListener?.actionLikeArchive(AppParams.ActionStatus.ACTION_STATUS_ARCHIVE.value, ActionProfileOption.ACTION_ARCHIVE.ordinal)
            }
        }

        binding?.tvLikeInboxCandidate?.onClick {
            if (isActionInboxComplete()) {
                headerViewListener?.actionLikeArchive(AppParams.ActionStatus.ACTION_STATUS_LIKE.value, ActionProfileOption.ACTION_LIKE.ordinal)
            }
        }
    }

    /**
     * Inflates with attachToParent true, so the header layout becomes a child of this view rather
     * than being returned detached.
     */
    override fun getViewBinding(): LayoutHeaderBinding {
        return LayoutHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * callFrom and leadIdSearch default to 0, which selects the list back label and no search
     * context.
     */
    fun initData(applicationName: String, candidateDetail: CandidateDetail?, preferences: AppPreferences?, inboxType: Int, callFrom: Int = 0, leadIdSearch: Long = 0) {
        // The local copy may be replaced by the candidate name for display, while the field below
        // keeps the value that was passed in.
        var applicationName = applicationName
        this.preferences = preferences
        this.candidateDetail = candidateDetail
        this.applicationName = applicationName
        this.inboxType = inboxType
        this.callFrom = callFrom
        this.leadIdSearch = leadIdSearch

        // The expand arrow gets 10 of padding only on a landscape tablet; every other layout uses
        // 0.
        Util.setVectorForPreLollipopTextView(
                binding?.tvCurrentStatus,
                R.drawable.ic_expand_more_white,
                context,
                AppParams.Direction.RIGHT.ordinal,
                if (isTabletLand() && isTablet()) 10 else 0,
                true)

        binding?.layoutBack?.llBackNew?.visible()
        binding?.layoutBack?.llBackNormal?.gone()

        // Phones always show the candidate name; tablets show the application name unless it is
        // empty. Example: tablet with "" shows the candidate name, phone with a non-empty name
        // still shows the candidate name.
        if (!isTablet() || !StringUtils.isNotEmpty(applicationName)) {
            applicationName = candidateDetail?.name ?: ""
        }

        Util.checkNullSetText(binding?.layoutBack?.tvBackName, applicationName.limitLength(20))
        // A non-zero leadIdSearch labels the back button with the search string, otherwise with
        // the list string.
        Util.setTextBackButton(binding?.layoutBack?.tvBack, context.string(if (leadIdSearch != 0L) R.string.search else R.string.list))

        Util.setVectorForPreLollipopTextView(
                binding?.tvInboxDetailActionLive,
                R.drawable.dot,
                context,
                AppParams.Direction.LEFT.ordinal,
                5,
                true)

        if (isTablet()) {
            binding?.layoutInboxDetail?.tvInboxDetailJobloc?.gone()
            binding?.layoutInboxDetail?.llActionEditCandidate?.gone()
        }

        // Padding is 15 when on a landscape tablet or when the inbox type is neither inbox nor
        // incomplete, and 0 otherwise; the like icon below uses the same rule.
        Util.setVectorForPreLollipopTextView(
                binding?.tvArchiveInboxCandidate,
                R.drawable.archive,
                context,
                AppParams.Direction.LEFT.ordinal,
                if (isTabletLand() && isTablet() || !isActionInboxComplete()) 15 else 0,
                true)

        Util.setVectorForPreLollipopTextView(
                binding?.tvLikeInboxCandidate,
                R.drawable.like,
                context,
                AppParams.Direction.LEFT.ordinal,
                if (isTabletLand() && isTablet() || !isActionInboxComplete()) 15 else 0,
                true)

        binding?.layoutBack?.llBackNew?.visible()
        binding?.layoutBack?.llBackNormal?.gone()
        // The reply icon is shown only when responsed is true; a null detail hides it.
        binding?.imgReply?.setVisible(candidateDetail?.responsed.isTrue())

        // The safe cast yields null when attachments is not a MutableList, and that case is
        // treated the same as an empty list.
        val attachments = candidateDetail?.attachments as? MutableList<Attachment>

        if (attachments != null && attachments.size > 0) {
            binding?.imgAttachment?.apply {
                gone()
                fillColor(context, R.color.colorNoChat)
            }
        } else {
            binding?.imgAttachment?.gone()
        }
        // referredBy is judged by its string form: "0", "0.0" and "" count as no referral.
        // Example: a numeric 0.0 becomes "0.0" and hides the icon, while 42 shows it.
        if (candidateDetail?.referredBy != null) {
            val referredByText = candidateDetail?.referredBy.toString()
            if (!referredByText.equals("0", true) && !referredByText.equals("", true) && !referredByText.equals("0.0", true)) {
                binding?.imgReferBy?.visible()
            } else {
                binding?.imgReferBy?.gone()
            }
        } else {
            binding?.imgReferBy?.gone()
        }

        // For view admins on the inbox or incomplete menus, the back block is vertically centred
        // and given a 50dp right margin.
        if (preferences?.viewAdmin == 1 && (inboxType == AppParams.MenuItem.MENU_INBOX.value || inboxType == AppParams.MenuItem.MENU_INCOMPLETE.value)) {
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
                setMargins(0, 0, NumberUtil.dp(context, 50F), 0)
            }
            binding?.llBackOnly?.layoutParams = params
        }

        Util.checkNullSetText(binding?.layoutBack?.tvBackName, applicationName.limitLength(20))

        // The status chip appears only when the company has the candidate journey turned on;
        // otherwise it is hidden.
        val candidateJourneyOn = candidateDetail?.company?.candidateJourneyOn
        if (candidateJourneyOn.isTrue()) {
            binding?.rlCurrentStatus?.visible()
            context?.let {
                binding?.imgCurrentStatus?.visible()
                // The status name is shown as text only on a landscape tablet and only when a name
                // exists; everywhere else the chip has no text.
                binding?.tvCurrentStatus?.text = if (isTablet() && isTabletLand() && candidateDetail?.candidateJourneyStatus?.statusName != null) candidateDetail.candidateJourneyStatus!!.statusName else ""
                // Without a journey stage the remaining header parts are left as they are
                val stageType = candidateDetail?.candidateJourneyStatus?.stageType ?: return
                var icRes = R.drawable.ic_move_status
                var bgRes = R.drawable.bg_menu_status_blue
                // Capture stages get the inbox icon on the blue background; scheduling and event
                // stages get a status-specific icon on the interview background; any other stage
                // keeps the default icon and blue background, with the icon hidden on tablets.
                if (stageType == JourneyStages.CAPTURE.value) {
                    icRes = R.mipmap.inbox_blue
                } else if (stageType == JourneyStages.SCHEDULING.value || stageType == JourneyStages.EVENT.value) {
                    // Custom event statuses keep the default icon
                    if (!(stageType == JourneyStages.EVENT.value && candidateDetail?.candidateJourneyStatus?.isCustom.isTrue())) {
                        icRes = getIconStatus(stageType, candidateDetail?.candidateJourneyStatus?.statusType ?: -1)
                    }
                    bgRes = R.drawable.bg_menu_status_interview
                } else {
                    binding?.imgCurrentStatus?.setVisible(context.isTablet().not())
                }
                // The chosen icon is always tinted white after the background is set.
                binding?.imgCurrentStatus?.setImageResource(icRes)
                binding?.rlCurrentStatus?.setBackgroundResource(bgRes)
                binding?.imgCurrentStatus?.fillColor(context, R.color.colorffffff)
            }
        } else {
            binding?.rlCurrentStatus?.gone()
        }

        binding?.layoutInboxDetail?.imgInboxReply?.setVisible(candidateDetail?.responsed.isTrue())
        // When referredBy is a ReferredBy object the icon is always shown; otherwise it is shown
        // only if its string converts to a non-zero long. Example: "15" gives 15 and shows the
        // icon, while null or "0" gives 0 and hides it.
        binding?.layoutInboxDetail?.imgInboxReferBy?.setVisible(if (candidateDetail?.referredBy as? ReferredBy == null) NumberUtil.convertLongSafe(candidateDetail?.referredBy?.toString()) != 0L else true)

        // Unlike the header attachment icon, this inbox-row icon is made visible when attachments
        // exist.
        if (attachments != null && attachments.size > 0) {
            binding?.layoutInboxDetail?.imgInboxAttachment?.apply {
                visible()
                fillColor(context, R.color.colorNoChat)
            }
        } else {
            binding?.layoutInboxDetail?.imgInboxAttachment?.gone()
        }
    }

    /**
     * Checks the status type in a fixed order, and the first match decides the icon; unmatched
     * statuses fall back to the pending icon. Example: INTERVIEW_PENDING gives the event icon for
     * an event stage but the pending icon for a scheduling stage.
     */
    private fun getIconStatus(stageType: Int, statusType: Int): Int {
        if (statusType == SchedulingStageStatus.INTERVIEW_REQUEST_CANCELLED.value || statusType == SchedulingStageStatus.INTERVIEW_CANCELLED.value) {
            return R.drawable.interview_ic_cancelled
        } else if (statusType == SchedulingStageStatus.INTERVIEW_SCHEDULED.value) {
            return R.drawable.interview_ic_neutral
        } else if (statusType == SchedulingStageStatus.INTERVIEW_COMPLETE.value) {
            return R.drawable.ic_interview_complete
        } else if (statusType == SchedulingStageStatus.NO_AVAILABILITY.value) {
            return if (stageType == JourneyStages.SCHEDULING.value) R.drawable.ic_upcoming else R.drawable.ic_move_status
        } else if (statusType == SchedulingStageStatus.INTERVIEW_PENDING.value) {
            return if (stageType == JourneyStages.EVENT.value) R.drawable.ic_event else R.drawable.interview_ic_pending
        } else if (statusType == SchedulingStageStatus.INTERVIEW_IN_PROGRESS.value && DefaultList.getSchedulingStages().contains(stageType)) {
            return R.drawable.ic_request_expired
        }
        return R.drawable.interview_ic_pending
    }

    /**
     * Resets both action backgrounds first, then changes visibility only for candidates who are
     * not live. For those, view admins lose all actions, journey-enabled companies hide archive
     * and like, and otherwise the unsubscribe flag and then the inbox type pick the state.
     */
    fun showActionList(inboxType: Int, isUnSub: Boolean?) {
        binding?.tvArchiveInboxCandidate?.background = context.drawable(R.drawable.bg_border_white_click)
        binding?.tvLikeInboxCandidate?.background = context.drawable(R.drawable.bg_border_white_click)

        val isLive = candidateDetail?.isLive
        // Missing preferences count as not a view admin, and a null isUnSub counts as not
        // unsubscribed.
        val viewAdmin = if (preferences != null) preferences!!.viewAdmin else 0
        val isUnsubscribe = if (isUnSub != null) isUnSub else false

        if (!isLive.isTrue()) {
            if (viewAdmin == 1) { //View Admin
                hideAction()
            } else {
                if(candidateDetail?.company?.candidateJourneyOn.isTrue()){
                    hideTextArchiveLike()
                } else {
                    showAction()
                    // Unsubscribe takes precedence over every inbox type. An inbox type not listed
                    // below keeps the state left by showAction.
                    if (isUnsubscribe) {
                        showSpam(isUnsubscribe)
                    } else if(inboxType == AppParams.MenuItem.MENU_SCHEDULE.value || inboxType == AppParams.MenuItem.MENU_INBOX.value) {
                        hideTextArchiveLike()
                    } else if (inboxType == AppParams.MenuItem.MENU_LIKE.value) {
                        showLike()
                    } else if (inboxType == AppParams.MenuItem.MENU_ARCHIVE.value) {
                        showArchive()
                    } else if (inboxType == AppParams.MenuItem.MENU_INCOMPLETE.value) {
                        showIncomplete()
                    } else if (inboxType == AppParams.MenuItem.MENU_SPAM.value) {
                        showSpam(false)
                    }
                }
            }
        }
    }

    /**
     * Exposes the status chip so the host can anchor to it; this returns null when binding is
     * null.
     */
    fun getRlCurrentStatus(): View? {
        return binding?.rlCurrentStatus
    }

    fun getLayoutBack(): View? {
        return binding?.layoutBack?.root
    }

    /**
     * Opens the application list using the default menu item and its position, 0 when absent, and
     * the candidate id converted with convertLongSafe. Choosing an application notifies the
     * listener and then dismisses the popup; reload does nothing here.
     */
    private fun showMultiApps() {
        val fragment = MultiAppFragment.newInstance(preferences?.defaultMenuItem, preferences?.defaultMenuItem?.position
                ?: 0, NumberUtil.convertLongSafe(candidateDetail?.id), candidateDetail, callFrom)
        fragment.setMultiAppListener(object : MultiAppFragment.MultiAppListener {
            override fun reload(candidateDetail: CandidateDetail?, isRemove: Boolean, isSearch: Boolean, isUnSub: Boolean) {

            }

            override fun applicationSelect(candidateId: Long, applicationName: String) {
                headerViewListener?.applicationSelectItem(candidateId, applicationName)
                fragment.dismiss()
            }
        })

        // The popup is anchored to the multi-app row, 380dp wide and aligned to the end edge.
        fragment.showPopupByDevice(activity, binding?.layoutInboxDetail?.rlMultiApp, getDp(380), HorizontalGravity.END, 4, true)
    }

    private fun hideAction() {
        binding?.tvArchiveInboxCandidate?.gone()
        binding?.tvLikeInboxCandidate?.gone()
        binding?.llDetailSpam?.gone()
    }

    /**
     * Hides archive, like and the spam block, leaving the caller's follow-up step to set any
     * labels.
     */
    private fun showAction() {
        binding?.tvArchiveInboxCandidate?.gone()
        binding?.tvLikeInboxCandidate?.gone()
        binding?.llDetailSpam?.gone()
    }

    /**
     * Label text is cleared everywhere except on a landscape tablet, where the text is kept while
     * the buttons are hidden.
     */
    private fun hideTextArchiveLike() {
        binding?.tvArchiveInboxCandidate?.gone()
        binding?.tvLikeInboxCandidate?.gone()
        if (!isTablet() || !isTabletLand()) {
            binding?.tvLikeInboxCandidate?.text = ""
            binding?.tvArchiveInboxCandidate?.text = ""
        }
        binding?.llDetailSpam?.gone()
        if (Util.isTrue(candidateDetail?.company?.candidateJourneyOn ?: "")) {
            binding?.tvArchiveInboxCandidate?.gone()
            binding?.tvLikeInboxCandidate?.gone()
        }
    }

    /**
     * Clears both backgrounds and sets the like label to the liked string; archive, like and spam
     * all end up hidden.
     */
    private fun showLike() {
        binding?.tvArchiveInboxCandidate?.background = null
        binding?.tvLikeInboxCandidate?.background = null
        binding?.tvArchiveInboxCandidate?.gone()
        binding?.tvLikeInboxCandidate?.setText(context.string(R.string.liked))
        binding?.tvLikeInboxCandidate?.gone()
        binding?.llDetailSpam?.gone()
    }

    /**
     * Clears both backgrounds and sets the archive label to the archived string, with all three
     * action views hidden.
     */
    private fun showArchive() {
        binding?.tvArchiveInboxCandidate?.background = null
        binding?.tvLikeInboxCandidate?.background = null
        binding?.tvArchiveInboxCandidate?.setText(context.string(R.string.archived))
        binding?.tvArchiveInboxCandidate?.gone()
        binding?.tvLikeInboxCandidate?.gone()
        binding?.llDetailSpam?.gone()
    }

    /**
     * Clears labels outside landscape tablets, updates the more button from ACL rights, then
     * applies the same hiding as hideTextArchiveLike.
     */
    private fun showIncomplete() {
        binding?.tvArchiveInboxCandidate?.gone()
        binding?.tvArchiveInboxCandidate?.gone()
        if (!isTablet() || !isTabletLand()) {
            binding?.tvLikeInboxCandidate?.text = ""
            binding?.tvArchiveInboxCandidate?.text = ""
        }
        showMoreButton()
        hideTextArchiveLike()
    }

    /**
     * Chooses the spam label and icon: the unsubscribed pair is used only when isUnSub is true and
     * the default menu position is not the spam menu. On a portrait tablet the label text is
     * empty.
     */
    private fun showSpam(isUnSub: Boolean) {
        binding?.tvArchiveInboxCandidate?.gone()
        binding?.tvLikeInboxCandidate?.gone()
        binding?.llDetailSpam?.gone()
        // Falls back to position 0 when preferences or its default menu item is missing.
        val menuItem = if (preferences != null && preferences?.defaultMenuItem != null) preferences?.defaultMenuItem!!.position else 0

        if (isUnSub && menuItem != AppParams.MenuItem.MENU_SPAM.value) {
            binding?.tvSpamInboxCandidate?.text = if (isTablet() && !isTabletLand()) "" else context?.string(R.string.unsubscribed)
            binding?.imgSpamInboxCandidate?.setImageResource(R.mipmap.action_unsubscribe)
        } else {
            binding?.tvSpamInboxCandidate?.text = if (isTablet() && !isTabletLand()) "" else context?.string(R.string.spam)
            binding?.imgSpamInboxCandidate?.setImageResource(R.drawable.ic_spam)
        }
    }

    /**
     * True only for the inbox and incomplete menus; this gates the archive and like taps and the
     * icon padding in initData.
     */
    private fun isActionInboxComplete(): Boolean {
        return inboxType == AppParams.MenuItem.MENU_INBOX.value || inboxType == AppParams.MenuItem.MENU_INCOMPLETE.value
    }

    /**
     * The more button is visible only when the company ACL grants full access to the candidate
     * more view; missing preferences or ACL info hides it. It is enabled in either case.
     */
    private fun showMoreButton() {
        binding?.imgMenuDotInboxCandidate?.let {
            it.setVisible((preferences != null && preferences?.companySuper?.aclPermissionInfo != null) && preferences?.companySuper?.aclPermissionInfo!!.hasFullAccess(AclPermission.ViewSet.CANDIDATE_MORE_VIEW.tag))
            it.enable(true, true)
        }
    }

    /**
     * The status text is shown only on a landscape tablet, with null becoming an empty string;
     * other layouts always get empty text.
     */
    fun resetStatus(status: String?) {
        binding?.tvCurrentStatus?.text = if (isTablet() && isTabletLand()) status ?: "" else ""
    }

    /**
     * Hides the actions, refreshes the more button, and shows the live dot only when the candidate
     * journey is off and offline mode has not started.
     */
    fun showLive() {
        binding?.tvArchiveInboxCandidate?.gone()
        binding?.tvArchiveInboxCandidate?.gone()
        binding?.tvLikeInboxCandidate?.gone()
        binding?.tvLikeInboxCandidate?.gone()
        binding?.llDetailSpam?.gone()
        showMoreButton()
        binding?.tvInboxDetailActionLive?.visibility = (if (!candidateDetail?.company?.candidateJourneyOn.isTrue() && !EnvironmentUtil.isOfflineModeStarted()) VISIBLE else GONE)
    }

    /**
     * Same as showLive except the live dot is always hidden.
     */
    fun hideLive() {
        binding?.tvArchiveInboxCandidate?.gone()
        binding?.tvArchiveInboxCandidate?.gone()
        binding?.tvLikeInboxCandidate?.gone()
        binding?.tvLikeInboxCandidate?.gone()
        binding?.llDetailSpam?.gone()
        showMoreButton()
        binding?.tvInboxDetailActionLive?.gone()
    }

    /**
     * Fills the tablet row from the given detail rather than the stored field. Candidates with
     * application ids get a count, a job name capped by limitLength(50) and a dropdown arrow;
     * otherwise a non-empty candidateType gives a disabled row, and with neither the row is
     * hidden.
     */
    fun loadDetailTablet(candidateDetail: CandidateDetail?) {
        val candidateType = candidateDetail?.candidateType
        if (candidateDetail?.isHasApplicationIds() == true) {
            binding?.layoutInboxDetail?.imgMultiApp?.fillColor(context, R.color.colorText)
            binding?.layoutInboxDetail?.tvMultiAppCount?.text = candidateDetail.applicationCounter?.toString() ?: ""
            binding?.layoutInboxDetail?.rlMultiApp?.visible()

            val candidateProfileJob = WordUtils.getStringResourceByNameKey(context, candidateDetail.candidateProfileJobName)
            binding?.layoutInboxDetail?.tvInboxDetailMultiApp?.text = candidateProfileJob.limitLength(50)

            Util.setVectorForPreLollipopTextView(binding?.layoutInboxDetail?.tvInboxDetailMultiApp, R.drawable.ic_triangle_down, context, AppParams.Direction.RIGHT.ordinal, 0, true, R.color.colorText)
        } else if (candidateType != null && candidateType.isNotEmpty()) {
            binding?.layoutInboxDetail?.rlMultiApp?.visible()
            binding?.layoutInboxDetail?.rlMultiApp?.enable(false, false)
            // Any type containing "external", ignoring case, gets the global icon; every other
            // type gets the internal postings icon.
            binding?.layoutInboxDetail?.imgMultiApp?.setImageResource(if (candidateType.contains("external", true)) R.drawable.ic_global else R.drawable.ic_internal_job_postings)
            binding?.layoutInboxDetail?.tvMultiAppCount?.gone()
            binding?.layoutInboxDetail?.tvInboxDetailMultiApp?.text = candidateType.capitalize()
            binding?.layoutInboxDetail?.tvInboxDetailMultiApp?.setTextColor(context.color(R.color.colorNoChat))
        } else {
            binding?.layoutInboxDetail?.rlMultiApp?.gone()
        }

        val candidateName = candidateDetail?.name ?: ""
        // The avatar text is built by WordUtils.getFirstCharString from the name; a missing name
        // gives an empty string here.
        binding?.layoutInboxDetail?.tvInboxDetailCandidateName?.text = WordUtils.getFirstCharString(candidateName)
        Util.checkNullSetText(binding?.layoutInboxDetail?.tvInboxDetailName, candidateName)
        binding?.layoutInboxDetail?.tvInboxDetailJobloc?.gone()
        binding?.layoutInboxDetail?.llActionEditCandidate?.gone()
    }

    /**
     * Exposes the menu action container so the host can position popups against it.
     */
    fun getFlMenuAction(): View? {
        return binding?.flMenuAction
    }

    /**
     * Exposes the three-dot option button for the same purpose.
     */
    fun getImgOption(): View? {
        return binding?.imgMenuDotInboxCandidate
    }

    /**
     * Hides the older back button variant; initData already hides it and shows llBackNew.
     */
    fun hideBackOldButton() {
        binding?.layoutBack?.llBackNormal?.gone()
    }

    fun setHeaderViewListener(headerViewListener: HeaderViewListener?) {
        this.headerViewListener = headerViewListener
    }

    /**
     * Callbacks the host implements. actionLikeArchive receives the AppParams action status value
     * and the ActionProfileOption ordinal, and applicationSelectItem receives the id and name
     * chosen in the multi-app popup.
     */
    interface HeaderViewListener {
        fun backClick()
        fun actionClick()
        fun scrollAttachment()
        fun showCandidateJourney()
        fun applicationSelectItem(applicationId: Long, applicationName: String)
        fun actionLikeArchive(idAction: String, actionType: Int)
    }
}
