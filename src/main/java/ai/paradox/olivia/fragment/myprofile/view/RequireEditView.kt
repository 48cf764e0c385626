/*
 * An email field that can be marked optional. isValid lets an optional, blank field pass.
 * Otherwise the text must give no message from viewType.errorMessage, so "" is valid when optional
 * and is left to errorMessage when required. When focus is lost, the email-specific message from
 * getTextErrorUser is shown and every registered listener is told.
 */
package ai.paradox.olivia.fragment.myprofile.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.candidateupdate.EditView
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.util.AttributeSet

class RequireEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : EditView(context, attrs) {

    private var isRequire = true

    override fun handleError(message: String?, isValid: Boolean) {
        handleError(
            binding?.tvTitle,
            binding?.etValue,
            binding?.tvError,
            isValid,
            message ?: getTextErrorUser(text, context)
        )
    }

    override fun isValid(): Boolean {
        return if (isRequire || !(text.isNullOrBlank()))
            viewType.errorMessage(text, context) == null
        else
            true
    }

    /**
     * @param isRequire true is require, false is non-require
     */
    fun setIsRequire(isRequire: Boolean) {
        this.isRequire = isRequire
    }

    override fun handleMissingFocus() {
        handleError(getTextErrorUser(text, context), isValid())
        mListeners.forEach {
            it.onMissingFocus()
        }
    }

    /**
     * Blank text gives the "required" message, malformed text gives the "valid address" message,
     * and a well-formed address gives null.
     */
    private fun getTextErrorUser(text: String?, context: Context): String? {
        if (text.isNullOrBlank()) {
            return context.string(R.string.email_address_is_require)
        }
        if (!Util.isEmailValid(text)) {
            return context.string(R.string.enter_a_valid_email_address)
        }
        return null
    }
}
