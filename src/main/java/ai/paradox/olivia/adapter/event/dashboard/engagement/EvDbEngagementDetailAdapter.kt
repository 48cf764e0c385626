/*
 * Embeds one child fragment per list item inside a host fragment. Because the view type equals the
 * position, each position gets its own holder, and all setup runs once in onCreateViewHolder
 * instead of bind. The container gets an id derived from the position and the title is set. Any
 * Fragment carried in bAnything is then placed into that container through the parent fragment.
 */
package ai.paradox.olivia.adapter.event.dashboard.engagement

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.setPaddingAll
import ai.paradox.olivia.databinding.ItemEvDbEngagementDetailBinding
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.Util

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment

class EvDbEngagementDetailAdapter(val parentFragment: Fragment) :
    BaseAdapter<BaseCommonModel>() {

    // Each position is its own view type, so every item gets its own fragment container
    override fun getItemViewType(position: Int): Int = position
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemEvDbEngagementDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.apply {
            // Ids are offset by one, so position 0 gets id 1 and position 2 gets id 3, giving each
            // container a distinct id for the fragment replace to target.
            flEngagementDetail.id = viewType + 1
            Util.checkNullSetText(tvTitle, dataList.getOrNull(viewType)?.bName)
            // Untitled items drop the container padding.
            if (dataList.getOrNull(viewType)?.bName.isNullOrEmpty())
                flEngagementDetail.setPaddingAll(0)
            // Only Fragment payloads are attached; any other value leaves the container empty.
            if (dataList.getOrNull(viewType)?.bAnything is Fragment)
                FragmentUtil.callFragmentInsideDialogNoBackReplace(
                    parentFragment, dataList.getOrNull(viewType)?.bAnything as Fragment,
                    flEngagementDetail.id
                )
        }
        // An empty holder suffices because nothing is rebound after creation.
        return EmptyViewHolder(binding.root)
    }
}
