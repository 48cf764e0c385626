/*
 * Pairs each signature input mode with its label string and a fixed width and height.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R

enum class SignatureType(
  val textResId: Int,
  val width: Int,
  val height: Int,
) {
  DRAW(
    textResId = R.string.draw,
    width = 200,
    height = 55,
  ),
  TYPE(
    textResId = R.string.type,
    width = 200,
    height = 114,
  ),
}
