package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.adapter.ChatAdapter
import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentLeadDetailBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.lead.view.HeaderView
import ai.paradox.olivia.fragment.lead.view.ScheduleBannerView
import ai.paradox.olivia.fragment.lead.view.SendMessageView
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.provider.CandidateService
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import com.google.gson.JsonObject
import org.apache.commons.lang.StringUtils
import org.json.JSONObject
import retrofit2.Response

/**
 * Right-side detail panel for one lead. It handles lead actions, the unread counter, request-video
 * and schedule cancellation, and listens for keyboard, banner, header and reconnect events.
 */
class LeadDetailFragment : BaseRightDialogBindingFragment<FragmentLeadDetailBinding>(),
    ChatAdapter.OnClickItemChat, KeyboardUtils.SoftKeyboardToggleListener,
    SendMessageView.SendMessageListener, ScheduleBannerView.ScheduleBannerListener, HeaderView.HeaderViewListener,
    OnWifiReconnectedListener {

    private var isSearch = false
    private var forceLoad = false
    private var countUnreadSearch = 0
    private var candidateService: CandidateService? = null

    private var actionName: String? = null
    private var actionKeyIDParam: String? = null

    /**
     * actionType is an ActionProfileOption ordinal. actionName and actionKeyIDParam are fields, so
     * a branch that doesn't assign one reuses the value from an earlier call.
     */
    internal fun updateLead(
        idAction: String,
        actionType: Int,
        stageId: String,
        statusId: String,
        nextStepId: Long?
    ) {
        if (isAdded) {
            // When offline this returns silently: no loading, no request, no callback.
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

                            if (actionType == ActionProfileOption.ACTION_UPDATE_STATUS.ordinal) {
                                response.body()?.let {
                                    try {
                                        // The flag is read as a string and judged by Util.isTrue.
                                        // A missing key gives "", and a value that can't be read
                                        // as a string is logged without stopping the rest of the
                                        // handler.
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

                            if (response.isSuccessful) {

                                // A search result is closed instead of refreshed. The flag tells
                                // the previous page to drop this lead.
                                if (isSearch) {
                                    // submit flag to the previous page to remove this one from the result.
                                    preferences()?.isRemoveSearch = true

                                    back()
                                    return
                                }

                                var filterObject: MenuObject? = null

                                // MARK_READ and UPDATE_STATUS are not in this list. They fall
                                // through to the detail refresh below.
                                if (actionType == ActionProfileOption.ACTION_RESUBSCRIBE.ordinal
                                    || actionType == ActionProfileOption.ACTION_UNSUBSCRIBE.ordinal
                                    || actionType == ActionProfileOption.ACTION_SPAM.ordinal
                                    || actionType == ActionProfileOption.ACTION_UNSPAM.ordinal
                                    || actionType == ActionProfileOption.ACTION_ARCHIVE.ordinal
                                    || actionType == ActionProfileOption.ACTION_LIKE.ordinal
                                    || actionType == ActionProfileOption.ACTION_UNARCHIVE.ordinal
                                    || actionType == ActionProfileOption.ACTION_UNLIKE.ordinal
                                ) {
                                    // On a phone the panel is closed first and then the list
                                    // reloads. On a tablet the panel stays open and the lead
                                    // reloads in place.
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
                                    // The stored filter's count goes up by one, for example 4
                                    // becomes 5. If no filter is stored, nothing changes.
                                    filterObject =
                                        preferences()?.filterObject

                                    val count: Int = filterObject?.count ?: 0

                                    filterObject?.count = (count + 1)

                                    preferences()?.filterObject =
                                        filterObject

                                    if (isSearch) {
                                        // In search the counter is set to 1, not incremented.
                                        countUnreadSearch = 1
                                    } else {
                                        candidateDetail?.read = "0"

                                        if (isTablet()) {
                                            mainActivity()?.reloadInbox(candidateDetail)
                                        }
                                    }

                                    // Returns before the detail refresh, so the panel keeps its
                                    // current data.
                                    hideLoading()
                                    return
                                }

                                // update to new info required to show in UI on the slideout
                                forceLoad = true

                                // A missing or non-numeric id is passed through
                                // NumberUtil.convertLongSafe rather than parsed directly.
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

                        // Mirrors the start of the call: loading is hidden only for actions that
                        // showed it.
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
        // Only resubscribe and unsubscribe show a toast. Every other type does nothing.
        if (listOf(
                ActionProfileOption.ACTION_RESUBSCRIBE.ordinal,
                ActionProfileOption.ACTION_UNSUBSCRIBE.ordinal
            ).contains(type)
        ) {
            Util.showToast(
                activity,
                text = context.string(R.string.candidate_has_been).formatString(context.string(if (type == ActionProfileOption.ACTION_UNSUBSCRIBE.ordinal) R.string.unsubscribed else R.string.resubscribed)),
                background = R.color.colorYellowBg,
                foreground = R.color.colorYellowText,
                direction = AppParams.Direction.TOP.ordinal,
                drawable = 0
            )
        }
    }

    /**
     * Reuses updateLead with idAction in the actionName slot, and stage, status and next step left
     * empty. Only REQUEST_VIDEO shows loading and handles the response.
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
                            // The reply may arrive after the fragment has been detached, so the UI
                            // is touched only while it is added.
                            if (isAdded) {
                                if (actionType == ActionProfileOption.ACTION_REQUEST_VIDEO.ordinal) {
                                    hideLoading()
                                    var error = ""
                                    try {
                                        // A successful response has no error body, so "" is
                                        // parsed. JSONObject("") throws, the catch logs it, and
                                        // error stays empty, which sends the flow to the success
                                        // branch below.
                                        val jsonObject =
                                            JSONObject(response.errorBody()?.string() ?: "")
                                        if (jsonObject.has("errors")) {
                                            val jsonArray = jsonObject.getJSONArray("errors")
                                            // If several errors carry a message, the last one wins
                                            // and only that one is shown.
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
                                    // A non-empty error is shown as a warning toast. Otherwise the
                                    // video reminder is cleared and its banner hidden.
                                    if (StringUtils.isNotEmpty(error)) {
                                        Util.showToast(
                                            activity,
                                            text = error,
                                            background = R.color.colorErrortext,
                                            foreground = R.color.colorffffff,
                                            direction = 0,
                                            drawable = R.drawable.ic_warning
                                        )
                                    } else {
                                        candidateDetail?.hasVideoReminder = false
                                        binding?.llSendMessageChatPhone?.layoutRequestVideo?.root?.gone()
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
     * Loading stays up until the schedule reply arrives. The action string is sent as given.
     */
    private fun cancelScheduleAction(action: String) {
        showLoading()

        val params = hashMapOf<String, Any?>()

        params["lead_id"] = preferences()?.currentLeadID.toString()
        params["is_mobile"] = "1"
        // Defaults apply when the candidate has no value: interview type 1, duration 0 and job
        // location 0.
        params["interview_type"] = candidateDetail?.interviewType ?: 1
        params["interview_duration"] = candidateDetail?.interviewDuration ?: 0
        params["interview_jobloc_id"] = candidateDetail?.interviewJoblocId ?: 0
        params["action"] = action

        // The result is observed with this fragment as lifecycle owner. The UI is updated only
        // while the fragment is added and the result is non-null.
        interviewViewModel?.schedule(params)?.observe(this) { objectJson ->
            if (isAdded) {
                hideLoading()

                objectJson?.let { it1 ->
                    updateRescheduleUI(it1, action)
                }
            }
        }
    }

}
