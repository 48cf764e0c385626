/*
 * Applies a job action chosen earlier, when invoked. It reads the action name and the chosen item
 * index from Ref holders shared with ItemActionSelectListener, which writes them in itemSelect. It
 * acts on whatever those holders contain when it runs.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.assist.Job

import kotlin.jvm.internal.Ref

internal class ItemActionClickedAction(
    private val bottomViewFragment: BottomViewFragment,
    private val actionName: Ref.ObjectRef<String>,
    private val fragment: MyJobFragment,
    private val item: Job?,
    private val itemSelectPosition: Ref.IntRef,
    private val position: Int,
    private val commonList: ArrayList<CommonObject>
) : () -> Unit {
    override fun invoke() {
        // On phones the selected action is applied here rather than at selection time
        if (!bottomViewFragment.isTablet&&actionName.element.isNotEmpty())
            fragment.setActionController(
                actionName.element,
                item,
                itemSelectPosition.element,
                position,
                commonList
            )
    }
}
