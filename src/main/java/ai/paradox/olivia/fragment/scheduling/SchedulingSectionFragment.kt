/*
 * Shows a dialog with one tappable row per Menu entry passed in through newInstance and reports
 * the tapped entry to a registered SchedulingTypeListener. The list travels in the arguments
 * Bundle under a private key and is read back in init, which builds the rows. Rows are added after
 * a short coroutine delay, so the container is empty for that moment. The listener must be set
 * through setSchedulingTypeListener before a tap for that tap to be delivered.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.FragmentSchedulingSectionBinding
import ai.paradox.olivia.databinding.ItemScheduleActionBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.scheduling.Menu
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SchedulingSectionFragment : BaseDialogBindingFragment<FragmentSchedulingSectionBinding>() {

    interface SchedulingTypeListener {
        fun typeClick(type: Menu)
    }

    /**
     * Nullable, so a tap before a listener is set does nothing.
     */
    private var listener: SchedulingTypeListener? = null

    override fun getViewBinding(): FragmentSchedulingSectionBinding =
            FragmentSchedulingSectionBinding.inflate(layoutInflater)

    override fun init() {
        updateInterviewsView(
                arguments?.let {
                    // On API 33 and later the typed overload is used; older versions fall back to
                    // the deprecated untyped call.
                    if (SDK_INT >= TIRAMISU) {
                        it.getParcelableArrayList(LIST, Menu::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelableArrayList<Menu>(LIST)
                    }
                }
        )
    }

    override fun onStart() {
        super.onStart()
        // Tablets slide the dialog in from the right; phones keep the default dialog appearance.
        if (isTablet()) ViewUtil.slideFromRightDialog(activity, this)
    }

    private fun updateInterviewsView(interviews: ArrayList<Menu>?) {
        // Clears old rows so a second call does not duplicate the list.
        binding?.llInterviews?.removeAllViews()
        lifecycleScope.launch {
            // The rows are built 100 ms later inside lifecycleScope, so the work is dropped if the
            // lifecycle ends first.
            delay(100)
            interviews?.forEachIndexed { i, type ->
                val binding = ViewUtil.getLayoutInflaterFragment(this@SchedulingSectionFragment)?.let {
                    ItemScheduleActionBinding.inflate(it)
                }
                binding?.imgItemSchedule?.setImageResource(type.icon())
                binding?.imgItemSchedule?.fillColor(context, R.color.colorIconCalendar)
                Util.checkNullSetText(binding?.tvItemScheduleName, type.title)
                Util.checkNullSetText(binding?.tvItemScheduleDes, type.desc)
                // The divider shows on every row but the last; with three entries, rows 0 and 1
                // show it and row 2 hides it.
                binding?.viewItemScheduleLine?.setVisible(i != interviews.size - 1)
                // Each row's click handler captures its own Menu entry.
                binding?.root?.onClick {
                    listener?.typeClick(type)
                }
                ViewUtil.addView(this@SchedulingSectionFragment.binding?.llInterviews, binding?.root)
            }
        }
    }

    fun setSchedulingTypeListener(listener: SchedulingTypeListener?) {
        this.listener = listener
    }

    override fun onclickListener() {
    }

    companion object {
        private const val LIST = "LIST"

        /**
         * Stores the list under the LIST key, which init reads back.
         */
        fun newInstance(list: ArrayList<Menu>?) =
                SchedulingSectionFragment().apply {
                    arguments = Bundle().apply {
                        // A null list is stored as is, and init then passes null, so no rows are
                        // added.
                        putSerializable(LIST, list)
                    }
                }
    }
}
