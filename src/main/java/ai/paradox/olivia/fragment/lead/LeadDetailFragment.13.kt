package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ChatAdapter
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentLeadDetailBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.lead.view.HeaderView
import ai.paradox.olivia.fragment.lead.view.ScheduleBannerView
import ai.paradox.olivia.fragment.lead.view.SendMessageView
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.NewMessage
import ai.paradox.olivia.model.dropdow.GroupList
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.apache.commons.lang.StringUtils

open class LeadDetailFragment : BaseRightDialogBindingFragment<FragmentLeadDetailBinding>(), ChatAdapter.OnClickItemChat, KeyboardUtils.SoftKeyboardToggleListener, SendMessageView.SendMessageListener, ScheduleBannerView.ScheduleBannerListener, HeaderView.HeaderViewListener, OnWifiReconnectedListener {

    companion object {
        private val TAG = LeadDetailFragment::class.java.simpleName
    }

    private var candidateDetail: CandidateDetail? = null

    private var candidateFrom: Int = 0

    private var handler: Handler? = null

    var isRemoveCandidate = false

    var runnableAutoLoadTimeout: Runnable? = null

    private fun updateRescheduleUI(objectJson: JsonObject, action: String) {
        try {
            val interviewData = if (objectJson.get("interview_data") != null) objectJson.get("interview_data").asJsonObject else null
            // A reported failure with no interview_data falls back to rescheduling. A response
            // without "success" is treated as a completed cancel.
            if ((objectJson.has("success") && !objectJson.get("success").asBoolean) && interviewData == null) {
                candidateDetail?.let { reschedule(it) }
            } else {
                // Mark the interview as no longer scheduled locally, then refresh messages
                candidateDetail?.let {
                    it.scheduledAt = ""
                    it.waitSchedule = "false"
                    // A pending-interview cancel only updates the pending status. Any other action
                    // marks the interview as cancelled by the recruiter.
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

    private fun setDataForSpinnerGroup() {
        val isJobOn = preferences()?.companySuper?.companySettings?.jobsOn
        // Groups are only fetched when jobs are off and a company is selected.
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
        getCompanyViewModel()?.getGroups(companyId, HashMap())?.observe(this, jobListObserver)
        // The loading indicator is shown on phones only.
        if (!isTablet) {
            showLoading()
        }
    }

    /**
     * Polls for new messages every 5000 ms on the main looper. Any running loop is stopped first,
     * so only one chain of callbacks exists at a time.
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
                // Reads the field rather than the local runnable, so once stopGetNewMessage clears
                // it the next run does not repost. A run while the fragment is detached also ends
                // the chain.
                runnableAutoLoadTimeout?.let {
                    handler?.postDelayed(it, 5000L)
                }
            }
        }
        runnableAutoLoadTimeout = runnable
        handler?.postDelayed(runnable, 5000L)
    }

    /**
     * The new lead replaces the held detail, but its profile card fields and interview details are
     * carried over from the previous one. If lead is null, the old detail stays, while
     * candidateFrom and isRemoveCandidate are still updated.
     */
    fun setDataRefresh(action: Int, lead: CandidateDetail?, isRemove: Boolean) {
        val profileCardFields = candidateDetail?.profileCardFields
        val itvDetailsNormal = candidateDetail?.itvDetails
        candidateFrom = action
        lead?.let {
            candidateDetail = it
            candidateDetail?.profileCardFields = profileCardFields
            candidateDetail?.itvDetails = itvDetailsNormal
        }
        isRemoveCandidate = isRemove
    }

    fun setNoDataFilterTablet(isNoData: Boolean, hasFilterData: Boolean, isTimeFrame: Boolean = false) {
        binding?.llInboxDetailBannerNoData?.setVisible(isNoData)
        binding?.tvInboxEmptyString?.text = context.string(if (isTimeFrame) R.string.no_candidates_match_filters_within_the_selected_timeframe else R.string.no_candidates_match_your_filters)
        if (hasFilterData) {
            binding?.layoutDetail?.llInboxDetailNoMessageChat?.gone()
        }
    }

    /**
     * Does nothing unless polling was started. Clearing both fields lets startGetNewMessage build
     * a fresh handler.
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

    fun refreshData(leadId : Long?, isLoading : Boolean = true, callBack: (() -> Unit)? = null) {
        // A null leadId is sent as 0.
        getDataLeadDetail(leadId?:0, isLoading, callBack = callBack)
    }

    fun reloadJob(jobID: String) {
        // An empty jobID keeps the current job, but messages are still refreshed.
        if (StringUtils.isNotEmpty(jobID)) {
            candidateDetail?.jobId = NumberUtil.convertLongSafe(jobID)
        }
        newMessage()
    }

    open fun newMessage() {
        if (EnvironmentUtil.isOfflineModeStarted()) {
            return
        }
        val map: HashMap<String, Any> = HashMap()
        map["user_id"] = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID ?: 0L
        map["is_mobile"] = "1"
        map["company_id"] = (candidateDetail?.companyId ?: 0)
        // With no stored last item, empty strings are sent for the latest message and candidate
        // markers.
        map["latest_message_id"] = (preferences()?.lastItemObject?.lastMessageId ?: "")
        map["pull_leads"] = 1
        map["latest_candidate_updated_at"] = preferences()?.lastItemObject?.latestCandidateUpdatedAt ?: ""
        map["latest_candidate_id"] = preferences()?.lastItemObject?.latestCandidateId ?: ""
        map["lead_id"] = preferences()?.currentLeadID ?: 0L
        map["is_live"] = 0
        map["support_auto_translation"] = 1
        val liveData = Observer<JsonObject> {
            if (isAdded) {
                // A parse failure passes null to updateNewMessageUI rather than aborting.
                val newMessageData: NewMessage? = try {
                    Gson().fromJson(it, NewMessage::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
                updateNewMessageUI(newMessageData)
            }
        }
        getCandidateViewModel()?.getNewMessage(map)?.observe(this, liveData)
    }

    fun showMessageChat(isShow: Boolean) {
        binding?.llSendMessageChatPhone?.setVisible(isShow)
    }

    fun widthNote(): Int {
        // Returns 0 before the view is bound or laid out.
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

    fun resetHeaderWhenShowKeyBoard(isVisible: Boolean, hideChatInput: Boolean) {
        mainActivity()?.showHeader(!isVisible)
        showMessageChat(!hideChatInput)
    }


}
