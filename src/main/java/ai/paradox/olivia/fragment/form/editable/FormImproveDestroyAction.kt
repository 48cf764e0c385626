package ai.paradox.olivia.fragment.form.editable

/**
 * Used from the [FormImproveFragment].
 *
 * No-op callback used when the fragment is destroyed.
 */
object FormImproveDestroyAction : () -> Unit {
    /**
     * Does nothing; invoking it has no effect on the fragment.
     */
    override fun invoke() {
        // pass
    }
}
