/*
 * Receives choices from a BottomViewFragment list of job actions. On a tablet, a chosen
 * CommonObject is applied to the job at once through setActionController. On every device, its
 * name and index are stored in the shared Ref holders so ItemActionClickedAction can apply them
 * later on phones. The cancel, dismissPopUp and string itemSelect callbacks only defer to the
 * interface's default bodies.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.assist.Job

import kotlin.jvm.internal.Ref

internal class ItemActionSelectListener(
    private val bottomViewFragment: BottomViewFragment,
    private val fragment: MyJobFragment,
    private val item: Job?,
    private val position: Int,
    private val commonList: ArrayList<CommonObject>,
    private val actionName: Ref.ObjectRef<String>,
    private val itemSelectPosition: Ref.IntRef
) : BottomViewFragment.BottomViewSelectListener {

    override fun cancel() {
        super.cancel()
    }

    override fun dismissPopUp() {
        super.dismissPopUp()
    }

    override fun itemSelect(answer: String) {
        super.itemSelect(answer)
    }

    override fun itemSelect(answer: CommonObject, itemPosition: Int) {
        if (bottomViewFragment.isTablet)
            fragment.setActionController(answer.name, item, itemPosition, position, commonList)

        actionName.element = answer.name.toString()
        itemSelectPosition.element = itemPosition
    }
}
