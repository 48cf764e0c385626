/*
 * Wraps candidate-related repository calls for the UI and runs one resume download as a tracked
 * coroutine. Every method except downloadResumeFile follows one path. The caller's params map is
 * handed to addParamDefault, and then the matching callable on CandidateRepository is invoked. It
 * receives the stored headers, an optional id or url, and that same map, and its result is
 * returned unchanged. Headers are read from preferences on each call, so a change there affects
 * the next request. The download alone reports through an observable field, moving it from loading
 * to success or error.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.common.livedata.SingleLiveEvent
import ai.paradox.olivia.repository.CandidateRepository
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.viewmodel.base.BaseCoroutineViewModel
import ai.paradox.olivia.viewmodel.base.ProcessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * preferences is a plain constructor parameter handed to BaseCoroutineViewModel. The method bodies
 * below therefore use the inherited preferences, scope and header members, not this parameter.
 */
class CandidateViewModel
(
	private val repository: CandidateRepository,
	preferences: AppPreferences
): BaseCoroutineViewModel(preferences) {

	// The run block ignores its receiver and passes the original params, so anything
	// addParamDefault supplies reaches the request only if it changes that same map. When
	// getHeaders() returns null, an empty map is sent instead, so the call still goes out without
	// those headers. The return type is whatever the repository callable returns.
	fun formHistory(params: HashMap<String, Any>) = addParamDefault(params).run { repository.formHistory.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }
	fun createMeeting(params: HashMap<String, Any>) = addParamDefault(params).run { repository.createMeeting.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	// Methods taking an id pass it between the headers and params, matching the argument order of
	// the id-based repository callables. In every other respect they behave like formHistory.
	fun deleteScheduleMessage(id: Long, params: HashMap<String, Any>) = addParamDefault(params).run { repository.deleteScheduleMessage.invoke(preferences.getHeaders()
		?: hashMapOf(), id, params) }

	fun updateScheduleMessage(id: Long, params: HashMap<String, Any>) = addParamDefault(params).run { repository.updateScheduleMessage.invoke(preferences.getHeaders()
		?: hashMapOf(), id, params) }

	fun createScheduleMessage(params: HashMap<String, Any>) = addParamDefault(params).run { repository.createScheduleMessage.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun getLeadScheduleMessage(params: HashMap<String, Any>) = addParamDefault(params).run { repository.getLeadScheduleMessage.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun getCandidateAttributesByLead(params: HashMap<String, Any>) = addParamDefault(params).run { repository.getCandidateAttributesByLead.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun getLeads(params: HashMap<String, Any>) = addParamDefault(params).run { repository.getLeads.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun getCandidatesByProfile(params: HashMap<String, Any>) = addParamDefault(params).run { repository.getCandidatesByProfile.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun deleteResume(id: Long, params: HashMap<String, Any>) = addParamDefault(params).run { repository.deleteResume.invoke(preferences.getHeaders()
		?: hashMapOf(), id, params) }

	// Delegates to the repository's getDataLeadDetail. The view-model name and the repository name
	// differ here, so trace this call by the repository name.
	fun getCandidateDetail(id: Long, params: HashMap<String, Any>) = addParamDefault(params).run { repository.getDataLeadDetail.invoke(preferences.getHeaders()
		?: hashMapOf(), id, params) }

	fun updateLeadName(id: Long, params: HashMap<String, Any>) = addParamDefault(params).run { repository.updateLeadName.invoke(preferences.getHeaders()
		?: hashMapOf(), id, params) }

	fun addCandidate(params: HashMap<String, Any>) = addParamDefault(params).run { repository.addCandidate.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun updateCandidate(id: Long, params: HashMap<String, Any>) = addParamDefault(params).run { repository.updateCandidate.invoke(preferences.getHeaders()
		?: hashMapOf(), id, params) }

	fun chatMessage(params: HashMap<String, Any>) = addParamDefault(params).run { repository.chatMessage.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun getNewMessage(params: HashMap<String, Any>) = addParamDefault(params).run { repository.getNewMessage.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun uploadImages(params: HashMap<String, Any>) = addParamDefault(params).run { repository.uploadImages.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun getHireDetail(params: HashMap<String, Any>) = addParamDefault(params).run { repository.getHireDetail.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun updateHire(id: Long, params: HashMap<String, Any>) = addParamDefault(params).run { repository.updateHire.invoke(preferences.getHeaders()
		?: hashMapOf(), id, params) }

	fun getFormDetail(params: HashMap<String, Any>) = addParamDefault(params).run { repository.getFormDetail.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun viewSSN(params: HashMap<String, Any>) = addParamDefault(params).run { repository.viewSSN.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun getNoteDetail(params: HashMap<String, Any>) = addParamDefault(params).run { repository.getNoteDetail.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun createNote(params: HashMap<String, Any>) = addParamDefault(params).run { repository.createNote.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun updateNote(id: Long, params: HashMap<String, Any>) = addParamDefault(params).run { repository.updateNote.invoke(preferences.getHeaders()
		?: hashMapOf(), id, params) }

	fun deleteNote(id: Long, params: HashMap<String, Any>) = addParamDefault(params).run { repository.deleteNote.invoke(preferences.getHeaders()
		?: hashMapOf(), id, params) }

	fun getNote(id: Long, params: HashMap<String, Any>) = addParamDefault(params).run { repository.getNote.invoke(preferences.getHeaders()
		?: hashMapOf(), id, params) }

	fun uploadResume(id: Long, params: HashMap<String, Any>) = addParamDefault(params).run { repository.uploadResume.invoke(preferences.getHeaders()
		?: hashMapOf(), id, params) }

	fun updateOrderSetting(params: HashMap<String, Any>) = addParamDefault(params).run { repository.updateOrderSetting.invoke( preferences.getHeaders()
		?: hashMapOf(), params) }

	fun getCandidateJourneyNextSteps(id: Long, params: HashMap<String, Any>) = addParamDefault(params).run { repository.getCandidateJourneyNextSteps.invoke( preferences.getHeaders()
		?: hashMapOf(), id, params) }

	fun getSendForm(id: Long, params: HashMap<String, Any>) = addParamDefault(params).run { repository.getSendForm.invoke( preferences.getHeaders()
		?: hashMapOf(), id, params) }

	fun getCountNewCandidate(params: HashMap<String, Any>) = addParamDefault(params).run { repository.getCountNewCandidate.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	// getCandidates maps to getListCandidateData on the repository, another case where the two
	// names differ.
	fun getCandidates(params: HashMap<String, Any>) = addParamDefault(params).run { repository.getListCandidateData.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	// For both attribute lookups the caller-supplied url is passed through unchanged as the first
	// argument, ahead of the headers, which differs from every other delegate's argument order.
	fun getAttributeFilterData(url: String,params: HashMap<String, Any>) = addParamDefault(params).run { repository.getAttributeFilterData.invoke(url,preferences.getHeaders()
		?: hashMapOf(), params) }

	fun getAttributeLocationJsonObjectData(url: String,params: HashMap<String, Any>) = addParamDefault(params).run { repository.getAttributeLocationJsonObjectData.invoke(url,preferences.getHeaders()
		?: hashMapOf(), params) }

	fun countCandidateWithFilter(params: HashMap<String, Any>) = addParamDefault(params).run { repository.countCandidateWithFilter.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun deleteFormUpload(id: Long, params: HashMap<String, Any>) = addParamDefault(params).run { repository.deleteFormUpload.invoke(preferences.getHeaders()
		?: hashMapOf(), id, params) }

	fun shareCandidates(params: HashMap<String, Any>) = addParamDefault(params).run { repository.shareCandidates.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun getAssessments(id: Long, params: HashMap<String, Any>) = addParamDefault(params).run { repository.getAssessments.invoke(preferences.getHeaders()
		?: hashMapOf(), id, params) }

	fun getAssessmentStatus(id: Long, params: HashMap<String, Any>) = addParamDefault(params).run { repository.getAssessmentStatus.invoke(preferences.getHeaders()
		?: hashMapOf(), id, params) }
	fun uploadForm(id: Long, params: HashMap<String, Any>) = addParamDefault(params).run { repository.uploadForm.invoke(preferences.getHeaders()
		?: hashMapOf(), id, params) }
	fun updateFormInfo(params: HashMap<String, Any>) = addParamDefault(params).run { repository.updateFormInfo.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }


	// getWatchCount calls getWatcherCount. The watcher methods that follow pass only headers and
	// params, with no id.
	fun getWatchCount(params: HashMap<String, Any>) = addParamDefault(params).run { repository.getWatcherCount.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun getWatcher(params: HashMap<String, Any>) = addParamDefault(params).run { repository.getWatcher.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun searchWatcher(params: HashMap<String, Any>) = addParamDefault(params).run { repository.searchWatcher.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun updateWatcher(params: HashMap<String, Any>) = addParamDefault(params).run { repository.updateWatcher.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun getExternalOfferDetail(params: HashMap<String, Any>) = addParamDefault(params).run { repository.getExternalOfferDetail.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	// Like every delegate, this returns the repository result directly and sets no state, so the
	// caller handles loading and errors itself. Only downloadResumeFile does that tracking inside
	// this class.
	fun downloadDisabilityForm(params: HashMap<String, Any>) = addParamDefault(params).run { repository.downloadDisabilityForm.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun getCandidateFields(params: HashMap<String, Any>) = addParamDefault(params).run { repository.getCandidateFields.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun getCandidateMobilityInitData(params: HashMap<String, Any>) = addParamDefault(params).run { repository.getCandidateMobilityInitData.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun getMobilityLocationData(params: HashMap<String, Any>) = addParamDefault(params).run { repository.getMobilityLocationData.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun getListJobByLocation(params: HashMap<String, Any>) = addParamDefault(params).run { repository.getListJobByLocation.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	fun getMobilityJourneyStatuses(params: HashMap<String, Any>) = addParamDefault(params).run { repository.getMobilityJourneyStatuses.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	// moveCandidate is the last plain delegate. The download below is the only method that
	// launches its own coroutine and reports its outcome through a field.
	fun moveCandidate(params: HashMap<String, Any>) = addParamDefault(params).run { repository.moveCandidate.invoke(preferences.getHeaders()
		?: hashMapOf(), params) }

	// Carries the download outcome to observers. On success the value is a pair of the caller's
	// filename and the raw ResponseBody returned by the repository.
	val downloadResumeFileState = SingleLiveEvent<ProcessState<Pair<String, ResponseBody>>>()
	// Returns Unit at once and reports only through downloadResumeFileState. Unlike the delegates,
	// it sends the inherited header value rather than calling preferences.getHeaders(), and it
	// skips addParamDefault because it takes no params map.
	fun downloadResumeFile(url: String, filename: String) {
		scope.launch {
			try {
				// Loading is set before the request starts, so observers can show progress even
				// when the call fails immediately afterwards.
				downloadResumeFileState.value = ProcessState.loading()
				// Only the repository call moves to Dispatchers.IO. The three state assignments
				// stay on scope's own dispatcher, so loading is always assigned before the result,
				// and the result only after withContext has returned.
				val response = withContext(Dispatchers.IO) { repository.downloadResumeFile(url, header) }
				// filename is never sent to the repository. It is only paired with the body, so
				// the observer receives the name together with the downloaded content.
				downloadResumeFileState.value = ProcessState.success(Pair(filename, response))
			} catch (e: Throwable) {
				// Any Throwable from the request, from withContext or from the success assignment
				// lands here and is wrapped as the error state instead of escaping the coroutine.
				// Observers then see loading followed by error.
				downloadResumeFileState.value = ProcessState.error(e)
			}
		}
	}
}
