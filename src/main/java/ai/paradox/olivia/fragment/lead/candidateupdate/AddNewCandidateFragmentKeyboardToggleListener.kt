/*
 * Supplies a soft-keyboard toggle listener whose callback ignores every visibility change.
 */
package ai.paradox.olivia.fragment.lead.candidateupdate

import ai.paradox.olivia.utils.KeyboardUtils

internal class AddNewCandidateFragmentKeyboardToggleListener : KeyboardUtils.SoftKeyboardToggleListener {
  override fun onToggleSoftKeyboard(isVisible: Boolean) {
  }
}
