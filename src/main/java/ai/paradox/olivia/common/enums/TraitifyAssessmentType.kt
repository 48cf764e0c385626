/*
 * Gives each assessment outcome a level from 4 down to 1 and a drawable to show it.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R

enum class TraitifyAssessmentType(val level: Int, val drawableId: Int) {
  PREFERRED(4, R.drawable.ic_preferred),
  PREFERRED_FIT(3, R.drawable.ic_preferred_fit),
  ACCEPTABLE(2, R.drawable.ic_acceptable),
  POTENTIAL_RISK(1, R.drawable.ic_potential_risk),
}
