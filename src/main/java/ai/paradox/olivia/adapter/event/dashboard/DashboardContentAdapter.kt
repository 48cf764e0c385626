/*
 * Hosts one fragment per list item. Each row is a bare FrameLayout container whose id comes from
 * its position, and an item's bAnything, when it is a Fragment, is placed into that container
 * through FragmentUtil with parentFragment as host. Rows bind no data, so the holder stays empty.
 */
package ai.paradox.olivia.adapter.event.dashboard

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.utils.FragmentUtil

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

class DashboardContentAdapter(val parentFragment: Fragment) :
    BaseAdapter<BaseCommonModel>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val view = FrameLayout(parent.context).apply {
            layoutParams =
                RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setMargins(0f, 0f, 0f, 8f)
            // viewType equals the position, so ids are shifted by one: position 0 gets id 1 and
            // position 2 gets id 3, and no container has id 0.
            id = viewType + 1
        }
        // The fragment is attached here at creation, not in a bind step. An out-of-range view type
        // or a payload that is not a Fragment leaves the container empty.
        dataList.getOrNull(viewType)?.bAnything?.let {
            if (it is Fragment) FragmentUtil.callFragmentInsideDialogNoBackReplace(
                parentFragment, it, view.id
            )
        }
        return EmptyViewHolder(view)
    }

    // Each position is its own view type, so every item gets its own fragment container
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
