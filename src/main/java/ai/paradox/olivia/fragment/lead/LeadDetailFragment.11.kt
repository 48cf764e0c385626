package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ChatAdapter
import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentLeadDetailBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.lead.view.HeaderView
import ai.paradox.olivia.fragment.lead.view.ScheduleBannerView
import ai.paradox.olivia.fragment.lead.view.SendMessageView
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.fragment.scheduling.SchedulingCancelFragment
import ai.paradox.olivia.model.LastItemObject
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.candidatedetail.Applicant
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.chat.ListObject
import ai.paradox.olivia.model.scheduling.Init
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.WordUtils

import android.view.View
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.JsonElement

import org.apache.commons.lang.StringUtils

open class LeadDetailFragment : BaseRightDialogBindingFragment<FragmentLeadDetailBinding>(),
    ChatAdapter.OnClickItemChat, KeyboardUtils.SoftKeyboardToggleListener,
    SendMessageView.SendMessageListener, ScheduleBannerView.ScheduleBannerListener,
    HeaderView.HeaderViewListener, OnWifiReconnectedListener {
    private val TAG = LeadDetailFragment::class.java.simpleName
    private var dialogPermissionConfirm: ConfirmDialogNotSaveFragment? = null
    private var leadIdSearch = 0L
    private var currentLeadIDFromPush = 0L
    private var candidateDetail: CandidateDetail? = null
    private lateinit var listApplicant: MutableList<Applicant>
    private var isOverride = 0

    private lateinit var mTabSelected: TabObject
    private var applicationName = ""
    private val listListChat = ArrayList<List<ListObject>>()

    internal fun loadDetailTablet(candidateDetail: CandidateDetail?) {
        binding?.rlTop?.loadDetailTablet(candidateDetail)

        val name = candidateDetail?.name ?: ""
        DebugLog.d(TAG, "Candidate name: $name")

        addTabsForTablet()
        mainActivity()?.reloadInbox(candidateDetail)
        startGetNewMessage()
        // Restores the prior navigation state; an offer action resumes the offer flow.
        getShareViewModel()?.navigationToBeforeState(getContext()) { _, _, action ->
            if (UploadActionFragment.Type.offer(action)) {
                callOffer()
            }
        }
    }

    private fun getDataLeadDetail(
        idLead: Long,
        isShowLoading: Boolean = true,
        onlySetData: Boolean = false,
        callBack: (() -> Unit)? = null
    ) {
        // 0 means no lead; nothing is requested and navigation is left untouched.
        if (idLead == 0L) return
        enableNavigation(idLead.toString())

        // Cached chat groups are dropped when more than two are held or when the lead came from a
        // push or search; otherwise they are kept.
        if (listListChat.size > 2 || currentLeadIDFromPush != 0L || leadIdSearch != 0L) listListChat.clear()
        if (isShowLoading) showLoading()
        val params: HashMap<String, Any> = HashMap()
        params["get_itv_setting"] = 1
        params["is_mobile"] = 1
        params["with_candidate_summary_data"] = 1
        params["support_auto_translation"] = 1
        params["with_integration_message"] =
            preferences()?.companySuper?.companySettings?.indeedEasyApplyOn.isTrue()
        getCandidateViewModel()?.getCandidateDetail(idLead, params)
            ?.observe(this, Observer { result ->
                hideLoading()
                // Only the no_perm_candidate_name error opens a dialog; any other error just
                // clears loading and still invokes callBack.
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
                    // A parse failure yields null, which then follows the id-0 path.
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

                    // A missing or unparsable id means no usable detail; the permission dialog
                    // shows only when applicationName is set, and callBack is not invoked.
                    val idVal = NumberUtil.convertLongSafe(detail?.id)
                    if (idVal == 0L) {
                        if (applicationName.isNotEmpty()) showPermissionConfirm(applicationName)
                        return@Observer
                    }
                    candidateDetail = detail

                    // Stored before the onlySetData return so later chatMessage calls send to this
                    // lead.
                    preferences()?.currentLeadID = candidateDetail?.leadID ?: 0L

                    // Data-only refreshes skip the UI update and callBack.
                    if (onlySetData) return@Observer

                    updateUI(candidateDetail)
                    // mTabSelected must be assigned before a successful response arrives, or this
                    // read throws UninitializedPropertyAccessException.
                    initClickTab(mTabSelected.type)

                    isTablet()
                }
                callBack?.invoke()
            })
    }

    private fun showPermissionConfirm(applicant: String) {
        val content = string(
            getContext(),
            R.string.looks_like_you_do_not_have_the_permission_to_view_the_strong_name_strong_application
        ).formatString(WordUtils.addStrongText(applicant))

        // At most one permission dialog at a time; further calls while one is showing are ignored.
        if (dialogPermissionConfirm == null) {
            dialogPermissionConfirm = ConfirmDialogNotSaveFragment.newInstance(
                string(getContext(), R.string.permission_required),
                content + "<br/>" + string(
                    getContext(),
                    R.string.please_contact_your_company_admin_for_further_assistance
                ),
                "", ""
            )
            // Not cancelable, so the user must choose one of the two actions.
            dialogPermissionConfirm?.isCancelable = false
            dialogPermissionConfirm?.setOnListenerActionDialog(object :
                ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                override fun actionNo() {
                    dialogPermissionConfirm = null
                    if (isTablet()) {
                        FragmentUtil.dismiss(dialogPermissionConfirm)
                    } else {
                        back()
                    }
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

    private fun callActionView(candidateDetail: CandidateDetail?) {
        // Skips the view action when detached or without detail.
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
        ExecuteRequest.getInitScheduling(mainActivity(), candidateDetail, isTablet()) { init: Init ->
            val itvData = init.standardItvData?.itvData
            // Multi-day sequential interviews are cancelled through the scheduling flow
            if (init.isScheduled && itvData != null && itvData.isMultiInterview && itvData.isItvSequentInMultipleDays) {
                // The already loaded init is handed on with the cancel action.
                ExecuteRequest.getInitScheduling(
                    mainActivity(),
                    getCandidateDetail(),
                    isTablet(),
                    Scheduling.InterviewTypeAction.CANCEL_INTERVIEW,
                    init
                )
            } else {
                SchedulingCancelFragment.newInstance(
                    init, getCandidateDetail()?.firstName ?: ""
                ).apply {
                    setSchedulingCancelListener(object : SchedulingCancelFragment.SchedulingCancelListener {
                        override fun onConfirm(result: Init?) {
                            // A confirmed cancellation refreshes the card.
                            updateCard(true)
                        }

                    })

                    FragmentUtil.showFragmentDialog(mainActivity(), this)
                }
            }
        }

    }

    private fun chatMessage(messageChat: String, isLive: Boolean, url: String?) {
        // Remembered so the response handler reloads the full lead detail instead of merging
        // applicants.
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
        // The latest message id is sent only when one is stored.
        if (StringUtils.isNotEmpty(latestMessageId)) params["latest_message_id"] =
            latestMessageId
        params["is_mobile"] = "1"

        // Image messages carry an empty text and a fixed image/jpeg media type.
        if (url != null) {
            params["text"] = ""
            params["media_url"] = url
            params["media_type"] = "image/jpeg"
        } else {
            // Blank text is sent only as a live override; otherwise nothing is requested and no
            // loading is shown.
            if (StringUtils.isEmpty(messageChat.trim()) && !isLive) {
                return
            }
            params["text"] = messageChat
        }
        val observerCandidate = Observer<List<Applicant>> { applications ->
            if (isAdded) {
                hideLoading()
                updateChatMessageUI(applications)

                // The scroll runs 50 ms later so it acts on the updated content.
                ActivityUtil.delayRunOnUIThread(getActivity(), 50L) {
                    binding?.apply {
                        scrollView.fullScroll(View.FOCUS_DOWN)
                        scrollView.scrollTo(0, scrollView.bottom)
                    }
                }
            }
        }
        getCandidateViewModel()?.chatMessage(params)?.observe(this, observerCandidate)

        showLoading()
    }

    private fun updateChatMessageUI(listApplication: List<Applicant>) {
        // After an override the detail is reloaded from the server for the current lead.
        if (isOverride == 1) {
            isOverride = 0
            getDataLeadDetail(preferences()?.currentLeadID ?: 0L)
        } else {
            // With fewer than two applications nothing is merged and the chat groups stay
            // unchanged.
            if (listApplication.size >= 2) {
                var applicantUpdated: Applicant? = null
                // Every applicant missing from listApplicant rewrites lastItemObject, but only the
                // last one found is added to the list; a null id throws here.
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

                        applicantUpdated = applicant
                    }
                }

                if (applicantUpdated != null) {
                    listApplicant.add(applicantUpdated)
                    ChatAdapter.mLastIDAIMessage = conditionDelivered(listApplicant)
                }

                // Replaces the front group instead of growing the list: [A, B] becomes [new, B],
                // and a single-entry list becomes [new, A].
                if (listListChat.size > 1) listListChat.removeAt(0)
                listListChat.add(0, DateParser.groupDataIntoHashMap(listApplicant))
                binding?.llSendMessageChatPhone?.setIsIntro()
                updateCard(true)
            }

        }

        // Both branches clear loading and restart polling for new messages.
        hideLoading()
        startGetNewMessage()
    }
}
