/*
 * Sends backend requests for the candidate, scheduling, offer, permission, contact, event and
 * upload screens, then passes each reply to a dialog, a fragment or a caller callback. Most
 * methods build a HashMap of parameters, may show a loading indicator on MainActivity, then call a
 * view model and observe the result with a lifecycle owner. Most replies are handled by separate
 * callback classes. The assessment and send-form flows instead parse their reply inline and may
 * open a ConfirmStatusUpdateFragment. The view models come from Koin on first use and are shared
 * by every caller, because the object is a singleton.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.common.enums.AssessmentStageStatus
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.candidateMobility.CandidateMobilityFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.dialog.ConfirmStatusUpdateFragment
import ai.paradox.olivia.fragment.scheduling.SchedulingFragment
import ai.paradox.olivia.model.aclpermissions.AclPermissionInfo
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.SendFormStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.companysuper.UserJourneyPermission
import ai.paradox.olivia.model.event.schedule.SessionByDate
import ai.paradox.olivia.model.myprofile.ContactDetail
import ai.paradox.olivia.model.scheduling.Init
import ai.paradox.olivia.model.uploadfile.InitMultiPart
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.AclRoleViewModel
import ai.paradox.olivia.viewmodel.CandidateJourneyViewModel
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.ContactViewModel
import ai.paradox.olivia.viewmodel.EventManagementViewModel
import ai.paradox.olivia.viewmodel.MenuViewModel
import ai.paradox.olivia.viewmodel.OfferViewModel
import ai.paradox.olivia.viewmodel.SchedulingViewModel
import ai.paradox.olivia.viewmodel.UploadFileViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import java.util.Date
import java.util.HashMap
import org.apache.commons.lang.StringUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response

/**
 * As a KoinComponent the object can resolve its view models with inject, without being given them.
 * Each delegate is lazy, so a view model is created the first time one of these methods reads it.
 */
object ExecuteRequest : KoinComponent {
    /**
     * This is the default candidate view model. getLocationFilter uses it only when the caller
     * passes none; the assessment, send-form and mobility requests always use it.
     */
    private val candidateViewModel by inject<CandidateViewModel>()
    private val schedulingViewModel by inject<SchedulingViewModel>()
    private val offerViewModel by inject<OfferViewModel>()
    private val candidateJourneyViewModel by inject<CandidateJourneyViewModel>()
    private val aclRoleViewModel by inject<AclRoleViewModel>()
    private val menuViewModel by inject<MenuViewModel>()
    /**
     * This field is internal, so code outside this object can reach it. Here it serves four
     * requests: multipart init, abort, presigned URL and image processing. Before the init,
     * presigned-URL and image calls, its header map is filled through
     * LanguageUtil.setHeaderInternalPass.
     */
    internal val uploadFileViewModel by inject<UploadFileViewModel>()
    private val contactViewModel by inject<ContactViewModel>()
    private val evManagementViewModel by inject<EventManagementViewModel>()

    /**
     * Receives the result of updateLead through LeadUpdateCallback. On success it gets the raw
     * Retrofit response, so reading the HTTP status and body is left to the implementer.
     */
    interface ListenerRequest {
        fun onRequestSuccess(response: Response<JsonObject>)
        fun onRequestFail(t: Throwable)
    }

    /**
     * Builds the action parameters and queues the update-lead call, which runs asynchronously.
     * When candidateService is null no call is made and listenerRequest is never notified.
     */
    fun updateLead(
        candidateService: CandidateService?,
        actionName: String,
        actionKeyIDParam: String,
        actionType: Int,
        leadId: String,
        idAction: String,
        stageId: String,
        statusId: String,
        nextStepId: Long?,
        headers: HashMap<String, Any?>,
        listenerRequest: ListenerRequest
    ) {
        val params = HashMap<String, Any>()
        params["action"] = actionName
        if (StringUtils.isNotEmpty(stageId)) params["stage_id"] = stageId
        // status_id is added under the stageId check, not a statusId check. It is sent only
        // together with stage_id, and it is sent even when statusId is empty.
        if (StringUtils.isNotEmpty(stageId)) params["status_id"] = statusId
        // Update-status actions skip the action-specific key. Other actions add idAction under the
        // caller-chosen key, but only when both strings are non-empty. For example, the key
        // "note_id" with the value "42" adds params["note_id"] = "42".
        if (actionType != ActionProfileOption.ACTION_UPDATE_STATUS.ordinal) {
            if (StringUtils.isNotEmpty(actionKeyIDParam) && StringUtils.isNotEmpty(idAction)) {
                params[actionKeyIDParam] = idAction
            }
        }
        // next_step_id appears only when the caller supplies one; a null leaves the key out
        // entirely.
        nextStepId?.let { params["next_step_id"] = it }
        candidateService?.updateLeadName(headers, leadId, params)
            ?.enqueue(LeadUpdateCallback(listenerRequest))
    }

    /**
     * Chooses the title and message in three steps. The unsubscribed texts are the default,
     * noneChannel replaces them, and isSpam is checked last, so spam wins when both flags are
     * true.
     */
    private fun showWarningScheduling(activity: MainActivity?, noneChannel: Boolean = false, isSpam: Boolean = false) {
        var titleId = R.string.candidate_has_unsubscribed
        var titleMessageId =
            R.string.this_candidate_has_unsubscribed_from_all_interview_communication_channels_and_will_not_receive_any_interview_message_from_the_system
        if (noneChannel) {
            titleId = R.string.candidate_has_no_interview_contact_channel
            titleMessageId =
                R.string.this_candidate_has_no_interview_communication_channels_and_will_not_receive_any_interview_message_from_the_system
        }
        if (isSpam) {
            titleId = R.string.candidate_is_marked_as_spam
            titleMessageId =
                R.string.candidate_is_marked_as_spam_and_will_not_receive_any_interview_message_from_the_system
        }
        val confirm = ConfirmDialogNotSaveFragment.newInstance(
            activity.string(titleId),
            activity.string(titleMessageId),
            "",
            activity.string(R.string.close)
        ).apply {
            // The dialog cannot be closed with back or an outside tap; only its close button
            // dismisses it.
            isCancelable = false
            this.setOnListenerActionDialog(DialogWarningListener())
        }
        // With a null activity the dialog is built but never shown.
        activity?.supportFragmentManager?.let { confirm.show(it, "") }
    }

    /**
     * If the caller already holds an Init, it goes straight to callScheduling and no request is
     * made.
     */
    fun getInitScheduling(
        activity: MainActivity?,
        candidateDetail: CandidateDetail?,
        isTablet: Boolean,
        type: Scheduling.InterviewTypeAction? = null,
        init: Init? = null,
        callBack: ((Init) -> Unit)? = null
    ) {
        if (init != null) {
            callScheduling(activity, callBack, candidateDetail, type, isTablet, init)
            return
        }
        val candidateId = NumberUtil.convertLongSafe(candidateDetail?.id)
        // A candidate id that converts to 0 ends the call: no loading, no request and no callback.
        if (candidateId == 0L) {
            return
        }
        // The loading indicator is shown before the request. If the activity is null, nothing is
        // shown and nothing is requested.
        activity?.showLoading()
        val params = HashMap<String, Any>().apply {
            put("candidate_id", candidateId)
        }
        (activity as? LifecycleOwner)?.let { owner ->
            schedulingViewModel?.getInit(params)?.observe(owner, InitSchedulingCallback(activity, callBack, candidateDetail, type, isTablet))
        }
    }

    // Opens the scheduling screen, or warns when the candidate can't be contacted or is marked as spam
    internal fun callScheduling(
        activity: MainActivity?,
        callBack: ((Init) -> Unit)?,
        candidateDetail: CandidateDetail?,
        type: Scheduling.InterviewTypeAction?,
        isTablet: Boolean,
        init: Init?
    ) {
        // A null init ends the call without any callback or warning.
        if (init == null) {
            return
        }
        // A candidate counts as spam when its inbox type equals the value of the spam menu item.
        val isSpam = init.candidateData?.inboxType() == AppParams.MenuItem.MENU_SPAM.value
        // Only a contactable, non-spam candidate gets past this check. If a callback is given, it
        // receives the Init instead of a screen being opened.
        if (!init.unableToContact.isTrue() && !isSpam) {
            if (callBack != null) {
                callBack.invoke(init)
            } else {
                val fragment = SchedulingFragment.newInstance(candidateDetail, init, type)
                // On tablets the scheduling fragment opens as a dialog. On phones it is placed in
                // containerNoFooter.
                if (isTablet) {
                    activity?.supportFragmentManager?.let { fragment.show(it, fragment.tag ?: "") }
                } else {
                    FragmentUtil.callFragmentByResId(activity, fragment, R.id.containerNoFooter)
                }
            }
            return
        }
        // This is reached when the candidate cannot be contacted or is spam. Both flags are passed
        // on, and showWarningScheduling decides which text wins.
        showWarningScheduling(activity, init.isNoneContactChannel.isTrue(), isSpam)
    }

    fun getOfferDetail(
        lifecycleOwner: Fragment,
        params: HashMap<String, Any>,
        showLoading: (() -> Unit)? = null,
        hideLoading: (() -> Unit)? = null,
        callBack: ((offer: JsonObject) -> Unit)? = null
    ) {
        // showLoading runs before the request. hideLoading is handed to OfferDetailCallback, so
        // hiding the loader is left to that reply handler.
        showLoading?.invoke()
        offerViewModel?.getDetailOffer(params)?.observe(lifecycleOwner, OfferDetailCallback(lifecycleOwner, hideLoading, callBack))
    }

    fun getUserJourneyPermission(
        idLead: Long,
        activity: MainActivity?,
        callBack: ((userJourneys: List<UserJourneyPermission>?) -> Unit)? = null
    ) {
        // The parameter map is sent empty; the lead is named only by idLead.
        activity?.phoneLoading()
        val params = HashMap<String, Any>()
        (activity as? LifecycleOwner)?.let { owner ->
            candidateJourneyViewModel?.getUserJourneyPermission(idLead, params)?.observe(owner,
                UserJourneyPermissionCallback(activity, callBack)
            )
        }
    }

    fun getAclPermissions(activity: MainActivity?, companyID: Long?, callBack: ((role: AclPermissionInfo?) -> Unit)? = null) {
        // A null or 0 company id returns at once, and the callback is never called.
        if ((companyID ?: 0) == 0L) {
            return
        }
        val params = HashMap<String, Any>()
        params["company_id"] = companyID ?: 0
        (activity as? LifecycleOwner)?.let {
            aclRoleViewModel?.getAclPermissions(params)?.observe(it, AclPermissionsCallback(callBack))
        }
    }

    /**
     * Returns when there is no activity or the company id is 0. Otherwise the activity itself is
     * the lifecycle owner that observes the role list.
     */
    fun getListRole(activity: MainActivity?, companyID: Long) {
        if (activity == null || companyID == 0L) {
            return
        }
        val params = HashMap<String, Any>()
        params["company_id"] = companyID
        aclRoleViewModel?.getListRoles(params)?.observe(activity, ListRoleCallback(activity))
    }

    fun getLocationFilter(fragment: Fragment, candidateViewModel: CandidateViewModel? = null, preferences: AppPreferences?, callBack: ((response: JsonObject) -> Unit)? = null) {
        val params = HashMap<String, Any>()
        // A missing company or user is sent as an empty string rather than left out.
        params["company_id"] = preferences?.getCurrentCompany()?.id ?: ""
        params["user_id"] = preferences?.getCurrentUser()?.getCurrentUserView(preferences)?.userID ?: ""
        val activity = fragment.activity as? MainActivity
        activity?.showLoading()

        (candidateViewModel ?: this.candidateViewModel)?.getAttributeLocationJsonObjectData("cem/lead/get_attribute_location_data", params)
                ?.observe(fragment, LocationFilterCallback(activity, callBack))
    }

    fun getAllApp(lifecycleOwner: LifecycleOwner, mainActivity: MainActivity?, callBack: ((apps: JsonArray) -> Unit)? = null) {
        // Shows loading on mainActivity while lifecycleOwner, which may be a different object,
        // observes the menu list sent with empty parameters.
        mainActivity?.showLoading()
        menuViewModel?.getMenuList(HashMap())
            ?.observe(lifecycleOwner, AllAppCallback(mainActivity, callBack))
    }

    /**
     * Looks up the assessment status or the form status of the target stage before a status
     * change. The lead id is read from preferences, not from candidateDetail.
     */
    fun getSendForm(
        mainActivity: MainActivity?,
        fragment: Fragment?,
        candidateJourney: StatusJourney?,
        candidateJourneyStatus: CandidateJourneyStatus?,
        candidateDetail: CandidateDetail?,
        showLoading: (() -> Unit)? = null,
        hideLoading: (() -> Unit)? = null,
        callBack: ((status: SendFormStatus?, assessmentStatus: Int?) -> Unit)? = null
    ) {
        val stageType = candidateJourneyStatus?.stageType
        val preferences = AppPreferences.getInstance(mainActivity)
        val leadId = preferences?.getCurrentLeadID() ?: 0
        val stageId = candidateJourneyStatus?.stageId ?: 0
        val statusId = candidateJourney?.statusId ?: 0
        // A missing lead id, stage id or fragment ends the call silently, and the callback is
        // never invoked.
        if (leadId == 0L || fragment == null || stageId == 0L) {
            return
        }
        // Assessment stages take one path and send-form, onboarding and application stages take
        // the other. Any other stage type does nothing, so the callback is never called.
        if (CandidateJourneyStatus.StageType.isAssessment(stageType)) {
            fetchAssessmentStatus(showLoading, preferences, leadId, stageId, fragment, hideLoading,
                mainActivity, callBack, candidateDetail, candidateJourney)
        } else if (CandidateJourneyStatus.StageType.isSendFormOnboardingApplication(stageType)) {
            fetchSendFormStatus(showLoading, stageId, statusId, preferences, leadId, fragment, hideLoading,
                mainActivity, stageType, candidateJourney, candidateDetail, callBack)
        }
    }

    /**
     * Builds the HTML dialog text for an assessment stage. The candidate and status names are
     * wrapped in bold font tags, colored with the hex form of colorMenuSpam. An in-progress or
     * complete status gives a "can't be updated" message with the lowercased word for assessment.
     * Any other status gives the "are you sure" text with the old and new status names.
     */
    private fun titleMessageConfirmAssessment(
        activity: MainActivity?,
        assessmentStatus: Int?,
        nameCandidate: String,
        statusOldName: String,
        statusNewName: String
    ): String {
        val hexColor = ViewUtil.hexColor(ImageUtil.getColor(activity, R.color.colorMenuSpam))
        val inProgress = AssessmentStageStatus.IN_PROGRESS.value
        if (assessmentStatus == inProgress) {
            return activity.string(R.string.strong_s_s_strong_status_can_t_be_updated_to_strong_s_strong_because_this_s_is_already_in_progress).formatString("<font color=\"$hexColor\"><b>$nameCandidate</b></font>", "<font color=\"$hexColor\"><b>$statusNewName</b></font>",
                activity.string(R.string.assessment).lowercase())
        }
        val complete = AssessmentStageStatus.COMPLETE.value
        if (assessmentStatus == complete) {
            return activity.string(R.string.strong_s_s_strong_status_can_t_be_updated_to_strong_s_strong_because_this_s_is_already_complete).formatString("<font color=\"$hexColor\"><b>$nameCandidate</b></font>", "<font color=\"$hexColor\"><b>$statusNewName</b></font>",
                activity.string(R.string.assessment).lowercase())
        }
        return activity.string(R.string.are_you_sure_you_want_to_update_strongnamesstrong_status_from_strongstatusoldstrong_to_strongstatusnewstrong).formatString("<font color=\"$hexColor\"><b>$nameCandidate</b></font>", "<font color=\"$hexColor\"><b>$statusOldName</b></font>", "<font color=\"$hexColor\"><b>$statusNewName</b></font>")
    }

    /**
     * Shows the status-update dialog. Its title may carry the marker CONFIRM_UPDATE_STATUS, and
     * the marker decides both the button label and what the yes button does.
     */
    private fun showDialogSendConfirm(
        fragment: Fragment?,
        assessmentStatus: Int?,
        completion: ((status: SendFormStatus?, assessmentStatus: Int?) -> Unit)?,
        status: SendFormStatus?,
        activity: MainActivity?,
        title: String,
        okString: String
    ) {
        // The marker is removed before the title is shown. For example, "Move
        // on?CONFIRM_UPDATE_STATUS" is displayed as "Move on?" with a Confirm button; without the
        // marker, okString is the button label.
        val allowUpdateStatus = title.contains("CONFIRM_UPDATE_STATUS")
        val buttonText = if (allowUpdateStatus) fragment?.context.string(R.string.confirm) else okString
        val confirm = ConfirmStatusUpdateFragment.newInstance(
            title.replace("CONFIRM_UPDATE_STATUS", ""),
            activity.string(R.string.status_update),
            buttonText,
            ""
        )
        confirm.setOnListenerActionDialog(object : ConfirmStatusUpdateFragment.OnListenerActionDialog {
            override fun actionYes() {
                // Without the marker, an OK button only closes the dialog. Any other label, such
                // as a view-form label, goes on to the completion.
                if (!allowUpdateStatus) {
                    if (okString.equals(
                            fragment?.context.string(R.string.ok),
                            ignoreCase = true
                        )
                    ) return
                }
                // An in-progress assessment closes the dialog without invoking the completion, even
                // after the OK check has passed.
                if (assessmentStatus != AssessmentStageStatus.IN_PROGRESS.value) {
                    completion?.invoke(status, assessmentStatus)
                }
            }
            override fun actionNo() {}
        })
        // The dialog is shown through the activity, while fragment is used only to resolve button
        // strings.
        confirm.showDialog(activity)
    }

    private fun fetchAssessmentStatus(
        showLoading: (() -> Unit?)?,
        preferences: AppPreferences?,
        leadId: Long,
        stageId: Long,
        fragment: Fragment?,
        hideLoading: (() -> Unit?)?,
        activity: MainActivity?,
        completion: ((status: SendFormStatus?, assessmentStatus: Int?) -> Unit)?,
        candidate: CandidateDetail?,
        statusJourney: StatusJourney?
    ) {
        // The loader is shown before the headers check, so it stays up when the preferences give
        // no headers.
        showLoading?.invoke()
        val params = HashMap<String, Any>()
        params["company_id"] = preferences?.getCurrentCompany()?.id ?: ""
        params["lead_id"] = leadId
        params["is_mobile"] = 1
        params["stage_id"] = stageId
        // The request is sent only when the preferences give headers; otherwise nothing further
        // happens.
        if ((preferences?.getHeaders() != null)) {
            candidateViewModel?.getAssessmentStatus(leadId, params)
                ?.observe(fragment as LifecycleOwner) { response ->
                    hideLoading?.invoke()
                    var assessmentStatus: Int? = null
                    try {
                        // A missing key or a value that is not an integer leaves assessmentStatus
                        // null, and the error is only logged.
                        if (response.has("assessment_status")) {
                            assessmentStatus = response.get("assessment_status").asInt
                        }
                    } catch (e: Exception) {
                        DebugLog.d("error", e.message ?: "")
                    }
                    // The button label is chosen from the status: OK for in progress, View
                    // Assessment for complete, and Confirm for anything else, including null.
                    var okString = activity.string(R.string.confirm)
                    if (assessmentStatus == AssessmentStageStatus.IN_PROGRESS.value) {
                        okString = activity.string(R.string.ok)
                    } else if (assessmentStatus == AssessmentStageStatus.COMPLETE.value) {
                        okString = activity.string(R.string.view_assessment)
                    }
                    // A Confirm label means no dialog is needed: the completion runs at once with
                    // a null form status. For example, a status of null reaches this branch and
                    // calls completion(null, null).
                    if (okString.equals(activity.string(R.string.confirm), ignoreCase = true)) {
                        completion?.invoke(null, assessmentStatus)
                    } else {
                        // Only in-progress and complete statuses reach the dialog. With OK as the
                        // label, in progress does nothing on yes; complete with View Assessment
                        // calls completion(null, COMPLETE) on yes.
                        val nameCandidate = candidate?.name ?: ""
                        val statusOldName = candidate?.candidateJourneyStatus?.statusName ?: ""
                        val statusNewName = statusJourney?.statusName ?: ""
                        showDialogSendConfirm(
                            fragment, assessmentStatus, completion, null, activity,
                            titleMessageConfirmAssessment(activity, assessmentStatus, nameCandidate, statusOldName, statusNewName),
                            okString
                        )
                    }
                }
        }
    }

    /**
     * Fetches the form state for a send-form, onboarding or application stage and always ends in
     * the status-update dialog once a reply arrives.
     */
    private fun fetchSendFormStatus(
        showLoading: (() -> Unit?)?,
        stageId: Long,
        statusId: Long,
        preferences: AppPreferences?,
        leadId: Long,
        fragment: Fragment?,
        hideLoading: (() -> Unit?)?,
        activity: MainActivity?,
        stageType: Int?,
        statusJourney: StatusJourney?,
        candidate: CandidateDetail?,
        completion: ((status: SendFormStatus?, assessmentStatus: Int?) -> Unit)?
    ) {
        showLoading?.invoke()
        val params = HashMap<String, Any>()
        params["stage_id"] = stageId
        params["status_id"] = statusId
        // As in the assessment path, the request is sent only when headers exist; otherwise the
        // loader from above is never hidden.
        if ((preferences?.getHeaders() != null)) {
            candidateViewModel?.getSendForm(leadId, params)
                ?.observe(fragment as LifecycleOwner) { response ->
                    hideLoading?.invoke()
                    var sendFormStatus: SendFormStatus? = null
                    if (response != null) {
                        try {
                            // A null reply or a failed Gson mapping leaves sendFormStatus null,
                            // and the dialog then uses the OK label.
                            sendFormStatus = Gson().fromJson(response, SendFormStatus::class.java)
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message ?: "")
                        }
                    }
                    val okString = ActivityUtil.getString(activity, R.string.ok)
                    // For a submitted form, the label names what can be viewed: the application,
                    // the onboarding, or a generic form for other stage types.
                    val buttonString = if (sendFormStatus != null && sendFormStatus.isSubmitted()) {
                        activity.string(
                            when {
                                CandidateJourneyStatus.StageType.isApplication(stageType) -> R.string.view_application
                                CandidateJourneyStatus.StageType.isOnboarding(stageType) -> R.string.view_onboarding
                                else -> R.string.view_form
                            }
                        )
                    } else {
                        okString
                    }
                    // The title comes from moveHandler. Whether it carries the
                    // CONFIRM_UPDATE_STATUS marker decides between a Confirm button and the
                    // view/OK label.
                    val title = statusJourney?.moveHandler(activity, candidate, sendFormStatus, stageType) ?: ""
                    // A null assessment status is passed, so the in-progress guard in the dialog
                    // never blocks this completion.
                    showDialogSendConfirm(fragment, null, completion, sendFormStatus, activity, title, buttonString)
                }
        }
    }


    /**
     * Starts a multipart upload. It returns without calling back when the file or activity is
     * null, and shows loading before the init request.
     */
    fun getJsonUploadFileMultiPart(
        mainActivity: MainActivity?,
        lifecycleOwner: LifecycleOwner,
        file: File?,
        sizeFileReal: Int,
        callBack: ((JsonObject?) -> Unit)? = null
    ) {
        if (file == null || mainActivity == null) return
        mainActivity.showLoading()
        val preferences = AppPreferences.getInstance(mainActivity)

        val params = HashMap<String, Any>()
        val fileName = FileUtil.getFileNameFromPath(file.path)
        // media_id is a freshly generated unique name. file_size is the caller-supplied
        // sizeFileReal, not a size read from the file.
        params["media_id"] = ImageUtil.uniqueName()
        params["media_name"] = fileName
        params["file_size"] = sizeFileReal
        LanguageUtil.setHeaderInternalPass(uploadFileViewModel?.getHeader(), preferences)
        // The same params map goes to JsonUploadFileMultiPartCallback, so later steps see these
        // keys and can add to them.
        uploadFileViewModel?.initMultipart(params)
            ?.observe(lifecycleOwner, JsonUploadFileMultiPartCallback(mainActivity, file, params, lifecycleOwner, callBack))
    }

    /**
     * Cancels a multipart upload using the ids from the init reply. Missing ids are sent as empty
     * strings, and the caller's params map is changed in place.
     */
    internal fun abortUploadMulti(
        params: HashMap<String, Any>,
        lifecycle: LifecycleOwner,
        activity: MainActivity,
        completion: ((JsonObject?) -> Unit)?,
        responseInit: InitMultiPart?
    ) {
        params["upload_id"] = responseInit?.uploadId ?: ""
        params["media_name"] = responseInit?.mediaName ?: ""
        params["media_id"] = responseInit?.mediaId ?: ""
        uploadFileViewModel?.abortMultipart(params)?.observe(lifecycle, AbortUploadMultiCallback)
        // The loader is hidden and the completion gets null right away, without waiting for the
        // abort reply handled by AbortUploadMultiCallback.
        activity.hideLoading()
        completion?.invoke(null)
    }

    fun getContactDetail(
        fragment: Fragment,
        preferences: AppPreferences?,
        callBack: ((ContactDetail?) -> Unit)? = null
    ) {
        // A missing user yields 0, and then no request or callback happens.
        val userId = preferences?.getCurrentUser()
            ?.getCurrentUserView(preferences)?.userID ?: 0
        if (userId != 0L) {
            val companyId = preferences?.getCurrentCompany()?.id ?: 0
            // The company id is only checked for 0 and is not sent. The user id is the path
            // argument, with get_by_user_id set to 1.
            if (companyId == 0L) return
            val param = hashMapOf<String, Any>().apply {
                put("get_by_user_id", 1)
            }
            contactViewModel?.getContactDetail(
                userId,
                param
            )?.observe(fragment, ContactDetailCallback(callBack))
        }
    }

    fun getCandidateMobilityInitData(mainActivity: MainActivity?, candidateDetail: CandidateDetail?, submitCandidateCallback: CandidateMobilityFragment.SubmitCandidateMobilityListener) {
        val params = HashMap<String, Any>()
        // lead_id falls back to an empty string when there is no activity or preferences. A null
        // activity also fails the LifecycleOwner cast below, so nothing is sent.
        params["lead_id"] = if (mainActivity != null && mainActivity.preferences() != null) mainActivity.preferences()?.getCurrentLeadID()?:"" else ""
        (mainActivity as? LifecycleOwner)?.let {
            candidateViewModel?.getCandidateMobilityInitData(params)
                ?.observe(it, CandidateMobilityInitDataCallback(candidateDetail, mainActivity, submitCandidateCallback))
        }
    }

    /**
     * A null list is a no-op. Each file is handed to FileUtil.deleteFilesSave in turn.
     */
    internal fun removeFiles(files: List<File>?) {
        files?.forEach {
            FileUtil.deleteFilesSave(it)
        }
    }

    fun deleteAccount(
        fragment: Fragment?,
        userID: Long,
        contactId: Long,
        callBack: ((JsonObject) -> Unit)? = null
    ) {
        val param = hashMapOf<String, Any>().apply {
            put("user_id", userID)
        }
        // Returns when the fragment is null or not hosted by MainActivity. The param map above is
        // built before these checks either way.
        val mainActivity = fragment?.activity as? MainActivity?: return
        // A 0 user or contact id returns before any loading or request, and the callback is never
        // called.
        if (userID == 0L || contactId == 0L) return
        mainActivity.showLoading()
        contactViewModel?.deleteAccount(contactId, param)
            ?.observe(fragment as LifecycleOwner, DeleteAccountCallback(mainActivity, callBack))
    }

    fun getSessionByDate(
        fragment: Fragment?,
        eventId: Long,
        sessionID: Long,
        currentDate: Date,
        callBack: ((session: SessionByDate?) -> Unit)? = null
    ) {
        // Unlike most methods here, invalid input still answers: a non-positive event or session
        // id, or a missing fragment, calls back with null at once.
        if (eventId <= 0 || sessionID <= 0 || fragment == null) {
            callBack?.invoke(null)
            return
        }

        evManagementViewModel?.let {
            val params = HashMap<String, Any>()
            // The date is sent as a yyyy-MM-dd string, for example 2-digit month and day, such as
            // 2024-03-05 for the fifth of March.
            params["day"] = DateParser.format(currentDate, "yyyy-MM-dd", false)
            params["event_id"] = eventId
            params["session_id"] = sessionID
            it.getSessionByDay(params)
                ?.observe(fragment, SessionByDateCallback(fragment, callBack))
        }
    }

    /**
     * First asks for a presigned upload URL. PresignedUrlCallback gets the file, preferences and
     * activity so it can carry on the upload. Returns silently on a null file or activity.
     */
    fun uploadFileToMediaService(
        mainActivity: MainActivity?,
        fragment: Fragment,
        file: File?,
        callBack: ((jsonResponse: String?) -> Unit)? = null
    ) {
        if (file == null || mainActivity == null) return
        val preferences = AppPreferences.getInstance(mainActivity)
        val fileName = FileUtil.getFileNameFromPath(file.path)
        val params = HashMap<String, Any>()
        params["file_name"] = fileName
        params["media_id"] = ImageUtil.uniqueName()
        params["call_media_service"] = true
        // The company id is sent as a string, or an empty string when no company is set.
        params["company_id"] = preferences?.getCurrentCompany()?.id?.toString() ?: ""
        LanguageUtil.setHeaderInternalPass(uploadFileViewModel?.getHeader(), preferences)

        uploadFileViewModel?.genPresignedUri(params)
            ?.observe(fragment, PresignedUrlCallback(fragment, file, preferences, mainActivity, callBack))
    }

    /**
     * Asks the backend to process an uploaded file. It is marked public, thumbnail creation is
     * requested, and the company id is sent as a string.
     */
    internal fun processImage(
        fragment: Fragment,
        companyID: Long,
        fileName: String,
        mediaId: String,
        callBack: ((jsonResponse: JsonObject) -> Unit)? = null
    ) {
        val params = HashMap<String, Any>()
        params["type_upload"] = "FileUpload"
        params["file_name"] = fileName
        params["media_id"] = mediaId
        params["is_create_thumb"] = true
        params["is_public"] = true
        params["company_id"] = companyID.toString()
        // Headers are filled from the preferences of the fragment's context right before the
        // request, as in the other upload calls.
        LanguageUtil.setHeaderInternalPass(uploadFileViewModel?.getHeader(), AppPreferences.getInstance(fragment.context))
        uploadFileViewModel?.processImage(params)
            ?.observe(fragment, ProcessImageCallback(fragment, callBack))
    }
}
