/*
 * Callback that pops up the action_schedule_info menu anchored to the given ImageView, using its
 * context and null last argument.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.PopupMenuUtils
import android.widget.ImageView

internal class ShowScheduleInfoMenu(private val view: ImageView) : () -> Unit {
    override fun invoke() {
        PopupMenuUtils.showPopupMenu(view.context, view, R.menu.action_schedule_info, null)
    }
}
