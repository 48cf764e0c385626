package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ChatAdapter
import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.databinding.FragmentLeadDetailBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.lead.candidateupdate.AddNewCandidateFragment
import ai.paradox.olivia.fragment.lead.candidateupdate.EditCandidateFragment
import ai.paradox.olivia.fragment.lead.view.HeaderView
import ai.paradox.olivia.fragment.lead.view.ScheduleBannerView
import ai.paradox.olivia.fragment.lead.view.SendMessageView
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.fragment.view.JobSearchFragment
import ai.paradox.olivia.model.LastItemObject
import ai.paradox.olivia.model.candidatedetail.Applicant
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.IntroAlert
import ai.paradox.olivia.model.candidatedetail.ReferredBy
import ai.paradox.olivia.model.chat.ListObject
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.Util

import org.apache.commons.lang.StringUtils

// This file shows one part of the class LeadDetailFragment: the lead detail screen's
// handling of candidate actions, offer details, and the chat and header data refresh.
// Members used here but declared in other parts of the class:
//   protected fun getCandidateFrom(): Int
//   fun updateCard(isChat: Boolean)
//   protected fun showLoading()
//   protected fun hideLoading()
//   private fun initTab(z: Boolean)
//   private fun hiddenNotification()
//   private fun callActionView(candidateDetail: CandidateDetail?)
//   fun reschedule(candidateDetail: CandidateDetail)
//   private fun startGetNewMessage()
//   fun setDataRefresh(action: Int, lead: CandidateDetail, isRemove: Boolean)
//   fun refreshData(l: Long?, z: Boolean, function: () -> Unit)
class LeadDetailFragment : BaseRightDialogBindingFragment<FragmentLeadDetailBinding>(),
    ChatAdapter.OnClickItemChat,
    KeyboardUtils.SoftKeyboardToggleListener, SendMessageView.SendMessageListener,
    ScheduleBannerView.ScheduleBannerListener, HeaderView.HeaderViewListener, OnWifiReconnectedListener {
    private var candidateDetail: CandidateDetail? = null
    private var lead: CandidateDetail? = null
    private val listListChat = ArrayList<List<ListObject>>()

    private var currentLeadIDFromPush: Long = 0

    private var isUnSub = false

    private var leadIdSearch: Long = 0

    private var candidateProfileId: Long = 0

    private var inboxType: Int = 0
    private var callFrom: Int = -1
    private var applicationName: String? = null
    private var listApplicant: List<Applicant>? = null
    private var introAlert: IntroAlert? = null

    private fun showActionCandidate(candidateDetail: CandidateDetail?, actionCandidate: Boolean) {
        CandidateProfileFragment.newInstance(candidateDetail, actionCandidate).apply {
            val actionListener = ActionCandidateListener(
                candidateDetail,
                this@LeadDetailFragment,
                preferences()?.isAdmin ?: false
            )
            setMenuActionListener(actionListener)
            showPopupByDevice(
                this@LeadDetailFragment.activity,
                this@LeadDetailFragment.binding?.rlTop?.flMenuAction,
                320.dp, HorizontalGravity.START, 0.dp, true
            )
        }
    }

    protected fun editCandidateInfo(candidateDetail: CandidateDetail?) {
        EditCandidateFragment.newInstance(candidateDetail).apply {
            setOnClickAddCandidate(object : AddNewCandidateFragment.OnClickAddCandidate {
                override fun successAdd(action: Int, lead: CandidateDetail, isRemove: Boolean) {
                    var actionValue = action
                    // Add-candidate actions replace the reported action with this screen's
                    // candidateFrom before the refresh.
                    if (Candidate.AddCandidateType.hasActionAddCandidate(this@LeadDetailFragment.candidateFrom)) {
                        actionValue = this@LeadDetailFragment.candidateFrom
                    }
                    this@LeadDetailFragment.setDataRefresh(actionValue, lead, isRemove)
                }
            })
            if (!this@LeadDetailFragment.isTablet()) {
                FragmentUtil.callFragmentByResId(this@LeadDetailFragment.context, this, R.id.containerNoFooter)
            } else {
                // On tablets a null candidate shows nothing. On phones the edit screen opens even
                // for null.
                if (candidateDetail == null) {
                    return
                }
                this@LeadDetailFragment.activity?.let { it.supportFragmentManager?.let { it1 -> this.show(it1, "") } }
            }
        }
    }

    fun openCandidateMobility() {
        ExecuteRequest.getCandidateMobilityInitData(
            mainActivity(),
            candidateDetail
        ) { data ->
            data.apply {
                // Keeps the previous application name when the response has no current job.
                this@LeadDetailFragment.applicationName = currentJob ?: this@LeadDetailFragment.applicationName
                refreshData(newLeadId, function = CandidateMobilityCallback(data, this@LeadDetailFragment))
            }
        }
    }

    fun getOfferDetail(stageId: Long?, statusId: Long?, callBack: ((offerDetail: OfferDetail?) -> Unit)?) {
        val map: HashMap<String, Any?> = hashMapOf<String, Any?>().apply {
            // The setting is sent as 1 or 0. It is 0 when preferences or company settings are
            // missing.
            this["candidate_language_on"] =
                if (preferences()?.companySuper?.companySettings?.candidateLanguageOn.isTrue()) 1 else 0

            this["candidate_id"] = candidateDetail?.id.toLongSafe()

            // A null stage or status leaves its key out of the request.
            stageId?.let { this["stage_id"] = stageId }
            statusId?.let { this["status_id"] = statusId }
        }

        // Loading is shown and hidden around the request. callBack may be null, and then the
        // result is dropped.
        ExecuteRequest.getOfferDetail(this, map, { showLoading() }, { hideLoading() },
            provideSuccessCallBack { callBack?.invoke(it) }
        )
    }

    private fun showActionInterview(candidateDetail: CandidateDetail) {
        reschedule(candidateDetail)
    }

    private fun showJobSearch(data: String) {
        JobSearchFragment.newInstance(data).apply {
            // Phones slide the job search into containerNoFooter, and tablets show it as a dialog.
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
        // Scans from the end so the first match is the newest item.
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

    private fun updateUI(candidateDetail: CandidateDetail?) {
        binding?.rlTop?.apply {
            setHeaderViewListener(this@LeadDetailFragment)
            initData(applicationName, candidateDetail, preferences(), inboxType, callFrom, leadIdSearch)
        }
        // Uses 0 when the candidate or its profile id is missing.
        candidateProfileId = candidateDetail?.candidateProfileId ?: 0
        InternalStorage.saveCandidateDetail(context, candidateDetail)
        val listTemps: MutableList<Applicant> = mutableListOf()

        val referredItemObj = candidateDetail?.referredBy as? ReferredBy
        val filteredApplicantItem = candidateDetail?.applicant?.firstOrNull()
        val startKWOnce = candidateDetail?.startKw ?: ""
        // The start keyword becomes a synthetic non-profile answer, timed like the first
        // applicant.
        if (startKWOnce.isNotEmpty()) {
            val applicant = Applicant()
            applicant.answerText = startKWOnce
            applicant.isProfile = false
            applicant.isUseAi = false
            applicant.createdAt = filteredApplicantItem?.createdAt
            applicant.updatedAt = filteredApplicantItem?.updatedAt
            listTemps.add(applicant)
        }

        if (referredItemObj != null) {
            val applicantMockReferredBy = Applicant()
            applicantMockReferredBy.qtext = "${referredItemObj.lastQMessage?.answerText}"
            applicantMockReferredBy.createdAt = referredItemObj.createdAt
            applicantMockReferredBy.updatedAt = referredItemObj.updatedAt
            applicantMockReferredBy.isProfile = false
            applicantMockReferredBy.answerText = "REFER_CHAR"
            applicantMockReferredBy.isUseAi = false
            // The referred-by entry ends as a profile item, since this assignment replaces the
            // false set above.
            applicantMockReferredBy.isProfile = true
            applicantMockReferredBy.recrName = referredItemObj.name
            listTemps.add(applicantMockReferredBy)
        }

        // Integration messages go only to the first applicant that is an action chat. Later
        // action-chat items don't get them.
        var isCollectAddUpMessage = true

        // Each applicant's capture message, if any, is added just before that applicant. The
        // entries added earlier stay in front: start keyword first, then referred-by.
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
                    if (it.isTypeActionChat && isCollectAddUpMessage) {
                        it.integrationMessage = candidateDetail.integrationMessages
                        isCollectAddUpMessage = false
                    }
                }
                listTemps.add(it)
            }
        }
        // The last AI message id is set only when no chat group exists yet, so later refreshes
        // keep the id from the first load.
        if (listListChat.size < 1) {
            ChatAdapter.setMLastIDAIMessage(conditionDelivered(listTemps))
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
        // Stored only after the header and chat are built from the parameter. Later calls, such as
        // mobility and offer requests, read this field.
        this.candidateDetail = candidateDetail

        if (isTablet()) {
            // init list tab item
            initTab(false)
        }
        callActionView(candidateDetail)
        // An inbox type already set to unsubscribed is kept. Any other value is recomputed from
        // the candidate's status.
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
        // Picks the last applicant. For example, 3 applicants give index 2, and 1 applicant gives
        // index 0. With none, countApplicant is 0 and nothing is saved, so the stored last item
        // from an earlier candidate stays.
        val lastIndex = if (countApplicant > 1) countApplicant-1 else 0
        if (lastIndex >= 0 && countApplicant > 0) {
            val lastItemObject = LastItemObject(
                candidateDetail?.applicant?.get(lastIndex)?.id?.toString(),
                candidateDetail?.applicant?.get(lastIndex)?.updatedAt,
                "${candidateDetail?.longId}"
            )
            preferences()?.lastItemObject = lastItemObject
        }
        // This overrides the null set in the else branch above, so any IntroAlert on the candidate
        // reaches the send view in either branch.
        if (candidateDetail?.introAlert is IntroAlert) {
            alert = candidateDetail.introAlert as? IntroAlert
        }
        introAlert = alert
        binding?.llSendMessageChatPhone?.getDataRoleChat(preferences(), candidateDetail, alert)
        binding?.llSendMessageChatPhone?.loadSuggestionChat(candidateDetail?.suggestion)

        // The push and search ids are used once. Clearing them stops later refreshes from
        // recomputing the action list above and resets the stored push candidate id to 0.
        if (currentLeadIDFromPush != 0.toLong() || leadIdSearch != 0.toLong()) {
            currentLeadIDFromPush = 0L
            leadIdSearch = 0
            preferences()?.candidateIDPush = currentLeadIDFromPush
        }
        forceHidden = true
        updateCard(false)
        hiddenNotification()
        startGetNewMessage()
        // A missing candidate gives status -1.
        status = candidateDetail?.status ?: -1
        isUnSub = Util.isTrue(candidateDetail?.unsubscribed)
        // The candidateFrom flags run once. Each is reset to ADD_ONLY so later refreshes don't
        // reopen scheduling or screening. The screen flag is reset only when showScreenBtn is
        // true.
        if (candidateFrom == Candidate.AddCandidateType.ADD_AND_SCHEDULE.index) {
            // The schedule and screen steps run only on phones, but the flags are reset on tablets
            // too.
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
}
