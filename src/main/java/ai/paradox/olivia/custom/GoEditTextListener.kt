package ai.paradox.olivia.custom

/**
 * Told by EditTextCopyPaste after text was pasted into it.
 */
fun interface GoEditTextListener {
    fun onUpdate()
}
