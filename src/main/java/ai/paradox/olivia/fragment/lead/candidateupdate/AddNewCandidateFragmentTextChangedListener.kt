/*
 * Validates one candidate-form field as its text changes and when it loses focus. The branch
 * depends on whether the view is in jobFields, is the phone entry in optionalFieldMap, or is in
 * optionalFields. Errors are shown or cleared through handleError, using the fragment's field
 * maps, conflict data and isJobRepIdEdited flag.
 */
package ai.paradox.olivia.fragment.lead.candidateupdate

import ai.paradox.olivia.common.extensions.MapExtension
import ai.paradox.olivia.custom.candidateupdate.BaseCandidateView

import android.view.ViewGroup

class AddNewCandidateFragmentTextChangedListener(
  private val candidateView: BaseCandidateView<*>?, private val jobFields: Collection<BaseCandidateView<*>?>,
  private val fragment: AddNewCandidateFragment, private val optionalOtherFields: List<BaseCandidateView<*>?>,
  private val optionalFields: Collection<BaseCandidateView<*>?>) : BaseCandidateView.TextChangedListener {
  
  override fun onTextChanged(text: String?) {
    // Branches are tested in order, so a view in jobFields never reaches the phone or optional
    // checks.
    if (jobFields.contains(candidateView)) {
      if (fragment.isJobRepIdEdited.not()) {
        fragment.checkEnableInternalJob()
      }
    } else if (candidateView == fragment.optionalFieldMap["contact_information_phone"]) {
      // A blank phone is accepted as long as another optional field is filled in
      val haveEmail = (text.isNullOrBlank() && optionalOtherFields.any { !it?.text.isNullOrEmpty() }) ||
        candidateView?.isValid() == true
      candidateView?.handleError(isValid = haveEmail)
      
      val emailView = fragment.optionalFieldMap["contact_information_email"]
      // A filled, accepted phone also clears the error on a blank email view; a filled email keeps
      // its own error state.
      if (haveEmail && !text.isNullOrBlank() && emailView != null && emailView.text.isNullOrBlank()) {
        emailView.handleError(isValid = true)
      }
    } else if (optionalFields.contains(candidateView) && !text.isNullOrEmpty()) {
      // Clears errors on every other optional field, but only while all of them are still empty.
      if (optionalOtherFields.all { it?.text.isNullOrEmpty() }) {
        optionalOtherFields.forEach { field -> field?.handleError(isValid = true) }
      }
    }
  }
  
  override fun onMissingFocus() {
    if (optionalFields.contains(candidateView)) {
      // A match against the conflict entry stored under this view's optionalFieldMap key takes
      // priority and shows conflictFieldMessage.
      if (candidateView?.compareTo(fragment.conflictFieldMap[with(MapExtension) { fragment.optionalFieldMap.getKey(candidateView) }]) == true) {
        candidateView.handleError(fragment.conflictFieldMessage)
      } else if (optionalFields.all { field -> field?.text.isNullOrBlank() }) {
        optionalFields.forEach { field -> field?.handleError() }
      } else {
        // A blank field is accepted when another optional view has child views; otherwise the
        // field's own isValid decides.
        if (candidateView?.text.isNullOrBlank() && optionalOtherFields.any { field -> field != null && (field as ViewGroup).childCount != 0 }) {
          candidateView?.handleError(isValid = true)
        } else {
          candidateView?.handleError(isValid = candidateView.isValid())
        }
      }
    } else if (jobFields.contains(candidateView)) {
      // A non-blank req ID in the edit box leaves the external req-id field's error state
      // unchanged.
      if (fragment.binding?.edtActionEditJobReqID?.text.isNullOrBlank().not()) {
        return
      }
      
      val titleText = fragment.jobFieldMap["external_job_title"]?.text
      // Example: a blank title with isJobRepIdEdited false gives false, so external_job_req_id
      // shows its error.
      val isValid = titleText.isNullOrBlank().not() || fragment.isJobRepIdEdited
      fragment.jobFieldMap["external_job_req_id"]?.handleError(isValid = isValid)
    }
  }
}
