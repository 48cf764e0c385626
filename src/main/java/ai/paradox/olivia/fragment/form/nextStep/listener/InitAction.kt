/*
 * Declares listener setup and an error check that returns whether the field is in error.
 */
package ai.paradox.olivia.fragment.form.nextStep.listener

interface InitAction {
    fun initListener()
    fun checkError(hasFocus: Boolean? = false): Boolean
}
