/*
 * Marks the first load as done, which lets onSave begin updating data.
 */
package ai.paradox.olivia.fragment.offer

import kotlin.jvm.internal.Ref

class SafeUpdateFirstLoadAction(
    private val safeUpdateData: Ref.BooleanRef,
    private val offerFragment: OfferFragment
) : () -> Unit {

    override fun invoke() {
        safeUpdateData.element = true
        offerFragment.setFirstLoadView(false)
    }
}
