/*
 * Pairs a freshly loaded location list with the locations captured as selected when the callback
 * was built, and passes both to update.
 */
package ai.paradox.olivia.fragment.form.nextStep

import ai.paradox.olivia.model.companysuper.ListArea

internal class LoadLookupLocationDataCallback(
    private val update: (List<ListArea>, List<ListArea>) -> Unit,
    private val selectedLocations: List<ListArea>
) : (List<ListArea>) -> Unit {

    override fun invoke(result: List<ListArea>) {
        update(
            result,
            selectedLocations
        )
    }
}
