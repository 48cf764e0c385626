/*
 * A titled, expandable section that lists a job's shifts and lets the user switch each one on or
 * off. Calling updateView binds a job and builds a fresh adapter over its shifts, with this view
 * as the click listener. Each click flips one shift, redraws that row and reports the change
 * through checkJobChanged. The shift property reads the edited list back from the adapter.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ShiftsSelectionAdapter
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.databinding.LayoutEditShiftBinding
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.assist.Shifts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

class EditShiftView(context: Context, attrs: AttributeSet) : CustomJobExpandView<LayoutEditShiftBinding>(
    R.string.shifts, R.drawable.ic_shifts, R.string.select_the_shifts_you_need_filled, context, attrs
), BaseAdapter.ItemEventListener<Shifts> {


    /**
     * Stays null until updateView runs, so shift is null and clicks do nothing before then.
     */
    private var shiftSelectionAdapter: ShiftsSelectionAdapter? = null

    override fun getChildVBinding(): LayoutEditShiftBinding {
        return LayoutEditShiftBinding.inflate(LayoutInflater.from(context), this, false)
    }

    override fun initView() {
        super.initView()
        // Tablets lay the shift list out horizontally and phones vertically.
        childBinding?.rclShifts?.layoutManager = LinearLayoutManager(context, if (context.isTablet()) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, false)
    }

    override fun onItemClick(item: Shifts, position: Int) {
        // Counts the enabled shifts before this click changes anything. For example, with two
        // enabled, clicking one of them disables it; with only one enabled, clicking it returns
        // without a redraw or change callback.
        val shiftSelecting = shiftSelectionAdapter?.list?.filter { it.isEnabled() == 1 }

        // At least one shift has to stay enabled
        when {
            item.isEnabled() == 0 -> item.setEnabled(1)
            (shiftSelecting?.size ?: 0) > 1 -> item.setEnabled(0)
            else -> return
        }
        shiftSelectionAdapter?.notifyItemChanged(position)
        checkJobChanged?.onJobChanged()

    }

    fun updateView(job: Job?) {
        this.job = job
        // A new adapter is built on every call, so earlier toggles held only by the previous
        // adapter are dropped.
        shiftSelectionAdapter = ShiftsSelectionAdapter().apply {
            updateData(job?.shifts?.toMutableList())
            setItemListener(this@EditShiftView)
        }
        childBinding?.rclShifts?.adapter = shiftSelectionAdapter
    }

    /**
     * Returns the adapter's list, with each shift's current enabled flag.
     */
    val shift: List<Shifts>?
        get() = shiftSelectionAdapter?.list


}
