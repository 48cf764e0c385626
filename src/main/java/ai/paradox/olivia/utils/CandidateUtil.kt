/*
 * Builds the prefilled personal-information form for a candidate, copies lead details onto a
 * candidate record, and stores and shows a per-user candidate time-frame filter.
 * personalInfoListRetrieve turns a JSON string, or a plain name, into up to three Symmetry
 * sections: name, social security number and address. Each section pairs its Question list with
 * CandidateAnswer entries whose questionId matches a question id. The time-frame functions share
 * one list kept in AppPreferences.timeFrames, with one entry per company and user id pair.
 * showFilterTimeFrame opens the picker and passes the chosen value back through a callback, which
 * the caller can then store with updateTimeFrameList.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.form.FormSymmetryFragment
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.TimeFrameObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.formllx.symmetry.Answer
import ai.paradox.olivia.model.formllx.symmetry.CandidateAnswer
import ai.paradox.olivia.model.formllx.symmetry.Question
import ai.paradox.olivia.model.formllx.symmetry.QuestionOption
import ai.paradox.olivia.model.formllx.symmetry.Required
import ai.paradox.olivia.model.formllx.symmetry.Symmetry
import android.app.Activity
import android.content.Context
import android.view.View
import org.apache.commons.lang.StringUtils

/**
 * Holds no state of its own; anything that persists lives in the AppPreferences passed in, or in
 * the objects the functions return or mutate.
 */
object CandidateUtil {

    /**
     * Returns the name section, then the SSN section, then the address section. Answers are read
     * from JSON keys equal to each question id. If any step throws, the error is logged and the
     * sections finished so far are returned, so the list may hold zero to three entries.
     */
    fun personalInfoListRetrieve(context: Context?, personalInfo : String) : List<Symmetry>{
        val sections = ArrayList<Symmetry>()
        // One Required instance is shared by every mandatory question, so changing it later
        // changes them all; the middle name question alone gets null here.
        val required = Required().apply { whenRequired = "ALWAYS" }
        try {
            // A null result means the input is not JSON; the code then treats the whole string as
            // a name rather than failing.
            val jsonObject = JsonUtil.convertStringToJSONObject(personalInfo)
            var firstName = ""
            var lastName = ""
            // Plain text input is split at its last space into first and last name
            if(jsonObject ==null){
                // The whole string is first kept as the first name. Requiring index > 0 skips
                // input with no space (-1) and a space at position 0. Example: "Mary Ann Smith"
                // gives first "Mary Ann" and last "Smith". "John " gives first "John" and last "".
                // " Smith" stays whole as the first name.
                firstName = personalInfo
                val index =  personalInfo.lastIndexOf(' ')
                if(index > 0){
                    firstName = personalInfo.substring(0,index)
                    lastName = personalInfo.substring(index+1)

                }
            }
            val personalInfoQuestions = arrayListOf<Question>()
            // This heading entry has no id and no paired answer; only the INPUT and SELECT
            // questions below get a CandidateAnswer.
            val hintQuestion = Question().apply {
               questionText = context.string(R.string.employee_information)
               htmlType = "PHARAGRAPH"
            }

            personalInfoQuestions.add(hintQuestion)

            val firstNameQuestion = Question().apply {
                id = "first_name"
                this.validationRegex = FormSymmetryFragment.Regex.NAME.value
                this.required = required
                validationErrorMessage = context.string(R.string.the_value_is_invalid)
                hint = context.string(R.string.first_name)
                questionText = context.string(R.string.first_name)
                htmlType = "INPUT"
            }
            personalInfoQuestions.add(firstNameQuestion)

            // Precedence for the first name: the name split from plain text, then the JSON
            // "first_name" value as a string, then an empty string when JSON lacks the key. The
            // last name below follows the same order.
            val candidateFirstNameAnswer = Answer().apply {
                this.label = context.string(R.string.first_name)
                if(jsonObject==null){
                    value = firstName
                }
                else if(jsonObject.has("first_name")){
                    value = jsonObject["first_name"].toString()
                }
                else{
                    value = ""
                }}
            val candidateAnswers = arrayListOf<CandidateAnswer>()
            val firstNameAnswer = CandidateAnswer().apply {
                questionId = "first_name"
                answer = candidateFirstNameAnswer
            }
            candidateAnswers.add(firstNameAnswer)

            val middleNameQuestion = Question().apply {
                id = "middle_name"
                htmlType = "INPUT"
                validationRegex = FormSymmetryFragment.Regex.MIDDLE.value
                this.required = null
                validationErrorMessage = context.string(R.string.the_value_is_invalid)
                hint = context.string(R.string.middle_initial)
                questionText= context.string(R.string.middle_initial)
            }

            personalInfoQuestions.add(middleNameQuestion)

            val candidateMiddleNameAnswer = Answer().apply {
                this.label = context.string(R.string.middle_initial)
                // The middle name is never taken from plain text, only from a JSON "middle_name"
                // key; otherwise it is empty.
                if(jsonObject!=null && jsonObject.has("middle_name")){
                    value = jsonObject["middle_name"].toString()
                }else{
                    value = ""
                }
            }
            val middleNameAnswer = CandidateAnswer().apply {
                questionId = "middle_name"
                answer = candidateMiddleNameAnswer
            }

            candidateAnswers.add(middleNameAnswer)

            val lastNameQuestion = Question().apply {
                id = "last_name"
                htmlType = "INPUT"
                validationErrorMessage = context.string(R.string.the_value_is_invalid)
                hint = context.string(R.string.last_name)
                validationRegex = FormSymmetryFragment.Regex.NAME.value
                this.required = required
                questionText= context.string(R.string.last_name)
            }
            personalInfoQuestions.add(lastNameQuestion)

            val candidateLastNameAnswer = Answer().apply {
                this.label = context.string(R.string.last_name)
                if(jsonObject==null){
                    value = lastName
                }
                else if(jsonObject.has("last_name")){
                    value = jsonObject["last_name"].toString()
                }
                else{
                    value = ""
                }
            }
            val lastNameAnswer = CandidateAnswer().apply {
                answer = candidateLastNameAnswer
                questionId = "last_name"
            }

            candidateAnswers.add(lastNameAnswer)

            // Each section's id repeats the id of its last input question, here "last_name"; the
            // SSN and address sections below do the same.
            sections.add(Symmetry().apply {
                id = "last_name"
                questions = personalInfoQuestions
                candidateAnswer = candidateAnswers
            })

            val ssnQuestions = arrayListOf<Question>()
            val ssnHintQuestion = Question().apply {
                questionText = context.string(R.string.what_is_your_social_security_number)
                htmlType = "PHARAGRAPH"
            }
            ssnQuestions.add(ssnHintQuestion)

            val ssnQuestion = Question().apply {
                id = "social_security_number"
                htmlType = "INPUT"
                hint  = "___-__-____"
                this.required = required
                validationErrorMessage = context.string(R.string.enter_a_valid_ssn)
                validationRegex = FormSymmetryFragment.Regex.SSN.value
                // In this file, only the SSN question sets isMask.
                isMask = true
                questionText = context.string(R.string.social_security_number)
            }

            ssnQuestions.add(ssnQuestion)
            val ssnSection = Symmetry().apply {
                id = "social_security_number"
                questions = ssnQuestions
            }
            val ssnAnswers = arrayListOf<CandidateAnswer>()
            val ssnAnswer = Answer().apply {
                this.label = context.string(R.string.social_security_number)
                // Unlike the name answers, the SSN answer has no plain-text fallback; non-JSON
                // input always leaves it empty.
                value = if (jsonObject != null && jsonObject.has("social_security_number")) {
                    jsonObject["social_security_number"].toString()
                } else ""
            }
            val ssnCandidateAnswer = CandidateAnswer().apply {
                answer = ssnAnswer
                questionId = "social_security_number"
            }
            ssnAnswers.add(ssnCandidateAnswer)
            // Answers are attached after the section is built, while the name section set them
            // inside apply; both give the section its questions and its answers before it is
            // added.
            ssnSection.candidateAnswer = ssnAnswers
            sections.add(ssnSection)

            val address = arrayListOf<Question>()
            val questionAddressHint = Question()
            questionAddressHint.questionText = context.string(R.string.what_is_your_current_address)
            questionAddressHint.htmlType = "PHARAGRAPH"
            address.add(questionAddressHint)

            // Each address field repeats one pattern: an INPUT question with its own regex and the
            // shared Required, and an answer read from the JSON key equal to the question id.
            val streetAddress1Question = Question().apply {
                id = "street_address1"
                htmlType = "INPUT"
                validationErrorMessage = context.string(R.string.the_value_is_invalid)
                hint = context.string(R.string.enter_your_answer)
                validationRegex = FormSymmetryFragment.Regex.ADDRESS.value
                this.required = required
                questionText = context.string(R.string.address)
            }
            address.add(streetAddress1Question)
            val candidateAnswersAddress = arrayListOf<CandidateAnswer>()
            val streetAddress1Answer = CandidateAnswer()
            val streetAddress1AnswerInfo = Answer().apply {
                this.label  = context.string(R.string.address)
                value = if(jsonObject != null && jsonObject.has("street_address1")){
                    jsonObject["street_address1"].toString()
                }else{""}
            }
            streetAddress1Answer.questionId = "street_address1"
            streetAddress1Answer.answer = streetAddress1AnswerInfo
            candidateAnswersAddress.add(streetAddress1Answer)

            val streetAddress2Question = Question().apply {
                id = "street_address2"
                htmlType  = "INPUT"
                validationErrorMessage = context.string(R.string.the_value_is_invalid)
                validationRegex = FormSymmetryFragment.Regex.ADDRESS.value
                hint = context.string(R.string.enter_your_answer)
                this.required  = required
                questionText = context.string(R.string.apt_suite_floor)
            }
            address.add(streetAddress2Question)

            val streetAddress2Answer = CandidateAnswer()
            val streetAddress2AnswerInfo = Answer().apply {
                this.label = context.string(R.string.apt_suite_floor)
                value = if(jsonObject != null && jsonObject.has("street_address2")){
                    jsonObject["street_address2"].toString()
                }else{""}
            }

            streetAddress2Answer.questionId = "street_address2"
            streetAddress2Answer.answer = streetAddress2AnswerInfo
            candidateAnswersAddress.add(streetAddress2Answer)

            val cityQuestion = Question().apply {
                id =  "city"
                htmlType = "INPUT"
                validationErrorMessage = context.string(R.string.the_value_is_invalid)
                hint  = context.string(R.string.enter_your_answer)
                validationRegex = FormSymmetryFragment.Regex.CITY.value
                this.required = required
                questionText = context.string(R.string.city)
            }

             address.add(cityQuestion)

            val cityAnswer  = CandidateAnswer()
            val cityAnswerInfo = Answer().apply {
                this.label = context.string(R.string.city)
                value = if(jsonObject != null && jsonObject.has("city")){
                    jsonObject["city"].toString()
                }else{""}
            }
            cityAnswer.questionId = "city"
            cityAnswer.answer = cityAnswerInfo
            candidateAnswersAddress.add(cityAnswer)

            val stateQuestion  = Question().apply {
                id = "state"
                hint  = context.string(R.string.enter_your_answer)
                htmlType = "SELECT"
                validationErrorMessage = context.string(R.string.the_value_is_invalid)
                validationRegex = FormSymmetryFragment.Regex.STATE.value
                this.required  = required
                questionText = context.string(R.string.state)

            }
            address.add(stateQuestion)
            val selectDataState = arrayListOf<QuestionOption>()
            // Each map key becomes the stored option value and each map value becomes the shown
            // label. An entry whose key is null or empty is dropped, so only entries that have a
            // key become options.
            for ((key, value) in DefaultList.stateList()) {
                if (StringUtils.isNotEmpty(key)) {
                    selectDataState.add(
                        QuestionOption().apply {
                            label = value
                            this.value = key
                        }
                    )
                }
            }
            // The options are set after stateQuestion was added to the address list. The list
            // holds the same object, so the question in the section still gets them.
            stateQuestion.questionOptions = selectDataState


            val stateAnswer = CandidateAnswer()
            val stateAnswerInfo = Answer().apply {
                this.label = context.string(R.string.state)
                // The prefilled state is the raw JSON string. It matches an option only if it
                // equals one of the stateList keys used as option values.
                value = if(jsonObject != null && jsonObject.has("state")){
                    jsonObject["state"].toString()
                }else ""

            }

            stateAnswer.questionId = "state"
            stateAnswer.answer = stateAnswerInfo
            candidateAnswersAddress.add(stateAnswer)


            val zipCodeQuestion  = Question().apply {
                id = "zip_code"
                htmlType = "INPUT"
                hint = context.string(R.string.enter_your_answer)
                validationErrorMessage  = context.string(R.string.the_value_is_invalid)
                validationRegex = FormSymmetryFragment.Regex.ZIPCODE.value
                this.required= required
                questionText = context.string(R.string.zip_code)
            }
            address.add(zipCodeQuestion)
            val zipCodeAnswer = CandidateAnswer()
            val zipCodeAnswerInfo = Answer().apply {
                this.label = context.string(R.string.zip_code)
                value = if(jsonObject != null && jsonObject.has("zip_code")){
                    jsonObject["zip_code"].toString()
                }else ""
            }
            zipCodeAnswer.questionId = "zip_code"
            zipCodeAnswer.answer = zipCodeAnswerInfo
            candidateAnswersAddress.add(zipCodeAnswer)
            sections.add(Symmetry().apply {
                id = "zip_code"
                questions = address
                candidateAnswer = candidateAnswersAddress
            })

        }catch (e: Exception){
           DebugLog.d("ERROR", e.message ?: "")
        }
        return sections
    }

    /**
     * When leadInfo is null, candidateDetail comes back unchanged. Otherwise lead fields are
     * written into the same candidateDetail instance, which is returned. When candidateDetail is
     * null, every assignment is skipped and null is returned.
     */
    fun setCandidateDataNew(leadInfo: CandidateDetail?, candidateDetail: CandidateDetail?):  CandidateDetail? {
        return leadInfo?.let { info ->
            candidateDetail?.interviewerIds = info.interviewerIds
            candidateDetail?.interviewInstructions = info.interviewInstructions
            candidateDetail?.isLive = info.isLive
            candidateDetail?.groupName = info.groupName
            info.companyGroupId?.let {
                candidateDetail?.companyGroupId = it
            }
            candidateDetail?.displaySourceName = info.displaySourceName
            candidateDetail?.name = info.name
            candidateDetail?.email = info.email
            candidateDetail?.formattedNumber = info.formattedNumber
            // The id is copied only when the lead has one and candidateDetail already holds a
            // jobloc; no jobloc object is created here, so a missing one stays missing.
            info.jobloc?.id?.let {
                candidateDetail?.jobloc?.id = info.jobloc?.id
            }
            // The location name comes from the lead's location field, not from its jobloc, and is
            // written even when null.
            candidateDetail?.jobloc?.name = info.location
            candidateDetail?.status = info.status
            candidateDetail?.unsubscribed = info.unsubscribed
            candidateDetail?.name = info.name
            // From here on, most fields are copied only when the lead value is non-null, so the
            // candidate keeps its old value otherwise. Some values pass through toInt or toLong
            // first.
            info.allowRecruiterContactCandidate?.let {
                candidateDetail?.allowRecruiterContactCandidate = it
            }
            info.anonymizeRating?.let {
                candidateDetail?.anonymizeRating = it
            }
            info.jobLocId?.let {
                candidateDetail?.jobLocId = it
            }
            info.optInPendingInviteDisplay?.let {
                candidateDetail?.optInPendingInviteDisplay = it
            }
            info.attachments?.let {
                candidateDetail?.attachments = it
            }
            info.primaryContactMethod?.toInt()?.let {
                candidateDetail?.primaryContactMethod = it
            }
            info.isInWhatsappSession?.let {
                candidateDetail?.isInWhatsappSession = it
            }
            info.showWhatsappTemplates?.let {
                candidateDetail?.showWhatsappTemplates = it
            }
            info.jobId?.let {
                candidateDetail?.jobId = it
            }
            info.noteMentions?.let {
                candidateDetail?.noteMentions = it
            }
            info.company?.let {
                candidateDetail?.company = it
            }
            info.candidateJobApplied?.let {
                candidateDetail?.candidateJobApplied = it
            }
            info.candidateStatus?.let {
                candidateDetail?.candidateStatus = it
            }
            info.candidateJourneyStatus?.let {
                candidateDetail?.candidateJourneyStatus = it
            }
            info.candidateJourneyStatuses?.let {
                candidateDetail?.candidateJourneyStatuses = it
            }
            info.currentStatus?.let {
                candidateDetail?.currentStatus = it
            }
            info.waitSchedule?.let {
                candidateDetail?.waitSchedule = it
            }
            info.pendingInterviewStatus?.toInt()?.let {
                candidateDetail?.pendingInterviewStatus = it
            }
            info.cancelledByRecruiter?.let {
                candidateDetail?.cancelledByRecruiter = it
            }
            info.pendingInviteDisplay?.let {
                candidateDetail?.pendingInviteDisplay = it
            }
            info.scheduledAt?.let {
                candidateDetail?.scheduledAt = it
            }
            info.interviewers?.let {
                candidateDetail?.interviewers = it
            }
            info.recordedItvInProgress?.let {
                candidateDetail?.recordedItvInProgress = it
            }
            info.aiAvatarUrl?.let {
                candidateDetail?.aiAvatarUrl = it
            }
            info.aiName?.let {
                candidateDetail?.aiName = it
            }
            info.resAsAi?.let {
                candidateDetail?.resAsAi = it
            }
            info.videoMeetingDetail?.let {
                candidateDetail?.videoMeetingDetail = it
            }
            info.schedulingMeetingDetail?.let {
                candidateDetail?.schedulingMeetingDetail = it
            }
            info.itvSequentInMultipleDays?.let {
                candidateDetail?.itvSequentInMultipleDays = it
            }
            info.totalSubItvs?.toInt()?.let {
                candidateDetail?.totalSubItvs = it
            }
            info.candidateProfileId?.toLong()?.let {
                candidateDetail?.candidateProfileId = it
            }
            info.applicationIds?.let {
                candidateDetail?.applicationIds = it
            }
            info.applicationCounter?.toInt()?.let {
                candidateDetail?.applicationCounter = it
            }
            info.externalJobTitle?.let {
                candidateDetail?.externalJobTitle = it
            }
            info.externalJobReqId?.let {
                candidateDetail?.externalJobReqId = it
            }
            info.event?.let {
                candidateDetail?.event = it
            }
            info.fromCampaign?.let {
                candidateDetail?.fromCampaign = it
            }
            info.source?.toInt()?.let {
                candidateDetail?.source = it
            }
            info.itvDetails?.let {
                candidateDetail?.itvDetails = it
            }
            info.hasVideoReminder?.let {
                candidateDetail?.hasVideoReminder = it
            }
            info.showVideoMeettingButton?.let {
                candidateDetail?.showVideoMeettingButton = it
            }
            info.hasEventRegistration?.let {
                candidateDetail?.hasEventRegistration = it
            }
            info.enableEventTab?.let {
                candidateDetail?.enableEventTab = it
            }
            // This is the same object that was passed in, now mutated, not a copy.
            candidateDetail
        } ?: candidateDetail
    }

    /**
     * Missing preferences, company or user all fall back to id 0L. If no stored entry matches the
     * pair, a new TimeFrameObject is returned but not saved. Its filter is the company's
     * candidateVisibilityTimeframeOption, or -1 when that is unavailable. Example: company 5 and
     * user 9 with no stored entry gives TimeFrameObject(9, 5, companyOption).
     */
    fun getCurrentTimeFrame(preferences: AppPreferences?): TimeFrameObject{
        val companyId = preferences?.currentCompany?.id ?: 0L
        val userId = preferences?.currentUser?.getCurrentUserView(preferences)?.userID ?: 0L
        // The return inside let leaves getCurrentTimeFrame at once with the stored entry, so the
        // default below is built only when nothing matches.
        getTimeFrameList(preferences)?.find { it.companyID == companyId && it.userID == userId }?.let { return it }
        return TimeFrameObject(userId, companyId, preferences?.companySuper?.companySettings?.candidateVisibilityTimeframeOption ?: -1)


    }

    /**
     * Returns the list held by preferences itself, so changes to it act on the preference value;
     * null when preferences or its list is absent.
     */
    fun getTimeFrameList(preferences: AppPreferences?): ArrayList<TimeFrameObject>?{
        return preferences?.timeFrames
    }

    /**
     * Uses the same company and user id fallbacks as getCurrentTimeFrame, so a value saved here is
     * the one that function finds later. It updates the matching entry in place, or appends a new
     * one, and then writes the list back.
     */
    fun updateTimeFrameList(preferences: AppPreferences?, timeFrame: Int){
        val companyId = preferences?.currentCompany?.id ?: 0L
        val userId = preferences?.currentUser?.getCurrentUserView(preferences)?.userID ?: 0L
        val listTimeFrame = getTimeFrameList(preferences) ?: arrayListOf()
        // Despite its name, index holds the matching TimeFrameObject or null, not a position.
        val index = listTimeFrame.find { it.companyID == companyId && it.userID == userId }
        if(index == null){
            listTimeFrame.add(TimeFrameObject(userId,companyId,timeFrame))
        }else{
            index.timeFilter = timeFrame
        }
        // Writing back is needed when the list was created just above, because a new list is not
        // otherwise attached to preferences. With null preferences nothing is stored.
        preferences?.timeFrames = listTimeFrame
    }

    /**
     * callBack receives the selected item's answer string; it is never invoked when the picker is
     * cancelled.
     */
    fun showFilterTimeFrame(
        activity: Activity?,
        listFrame: ArrayList<CommonObject>,
        viewShow: View,
        callBack: ((status : String) -> Unit)? = null
    ) {
        // A null activity counts as a phone; phones get DROP_DOWN_APPLY and tablets get DROP_DOWN.
        val isTablet = activity?.resources?.getBoolean(R.bool.is_tablet) ?: false
        val bottomView = BottomViewFragment.newInstance(listFrame, if(isTablet) SelectType.DROP_DOWN else SelectType.DROP_DOWN_APPLY, false)
        bottomView.buttonActionType = BottomViewFragment.ButtonActionType.HAS_ACTION_ONLY_PHONE
        bottomView.title = bottomView.context.string(R.string.timeframe)
        bottomView.description = bottomView.context.string(R.string.candidates_from)
        bottomView.setDefaultValueForDropDown("", SelectAdapter.ItemType.CHECK)
        // The listener only forwards the selection; saving it, for example through
        // updateTimeFrameList, is left to the caller.
        bottomView.addSelectListener(object : SelectPopupFragment.SelectListener{
            override fun itemSelect(answer: String) {
               callBack?.invoke(answer)
            }

            override fun cancel() {

            }
        })
        // The popup is anchored to viewShow, aligned to its start edge, with width 180 and
        // partition 4, both converted through getDp.
        bottomView.showPopupByDevice(activity,viewShow,width = 180.getDp(),horizontalGravity = HorizontalGravity.START, partition = 4.getDp())
    }
}
