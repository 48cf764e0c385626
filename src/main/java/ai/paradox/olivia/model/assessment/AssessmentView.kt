/*
 * Immutable holder pairing a LineTextView with an optional icon and text.
 */
package ai.paradox.olivia.model.assessment

import ai.paradox.olivia.custom.LineTextView

data class AssessmentView(
    val textView: LineTextView? = null,
    val icon: Int? = null,
    val text: String? = null
)
