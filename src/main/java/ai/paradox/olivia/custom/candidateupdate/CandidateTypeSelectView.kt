/*
 * Select field that, when isRequire is set, demands a real choice.
 */
package ai.paradox.olivia.custom.candidateupdate

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string

import android.content.Context
import android.util.AttributeSet

open class CandidateTypeSelectView(context: Context, attrs: AttributeSet) : SelectView(context, attrs) {

    var isRequire = false

    /**
     * Valid if optional; otherwise the text must be non-empty and differ, ignoring case, from the
     * placeholder.
     */
    override fun isValid() =
        !isRequire || (!binding?.etValue?.text.toString().equals(context.string(R.string.select_candidate_type), true) && !binding?.etValue?.text.isNullOrEmpty())

}
