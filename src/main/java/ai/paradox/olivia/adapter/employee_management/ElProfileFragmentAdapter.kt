/*
 * Hosts one Fragment per list item. Each row gets a new FrameLayout, and bind passes the fragment
 * and that container's generated id to FragmentUtil.callFragmentInsideDialog, with parentFragment
 * as the host.
 */
package ai.paradox.olivia.adapter.employee_management

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.utils.FragmentUtil

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

class ElProfileFragmentAdapter(val parentFragment: Fragment) : BaseAdapter<Fragment>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ElTabViewHolder(FrameLayout(parent.context))
    }

    inner class ElTabViewHolder(val binding: FrameLayout) : BaseViewHolder(binding) {
        /**
         * With three fragments, rows 0 and 1 wrap their content, and row 2, equal to lastIndex,
         * gets a MATCH_PARENT height.
         */
        override fun bind(data: Fragment) {
            // A new id is generated on every bind, so the container id changes each time the row
            // is rebound.
            binding.id = View.generateViewId()
            // The last page fills the remaining height, the others wrap their content
            binding.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (dataList.lastIndex == layoutPosition)
                    ViewGroup.LayoutParams.MATCH_PARENT
                else
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )

            FragmentUtil.callFragmentInsideDialog(parentFragment, data, binding.id)
        }
    }
}
