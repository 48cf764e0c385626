/*
 * Reloads the lead fragment's data from offset zero when invoked.
 */
package ai.paradox.olivia.fragment.lead

class ReloadDataAction(private val leadFragment: LeadFragment) : () -> Unit {

    override fun invoke() {
        leadFragment.loadData(0)
    }

}
