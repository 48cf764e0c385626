/*
 * Binds EventSite rows for BaseAdapter, one holder per row. The click listeners are set once in
 * each holder's init and read safeDataItem only when clicked. A recycled holder therefore reports
 * the item it is bound to at that moment, not the one it was created for.
 */
package ai.paradox.olivia.adapter.event.promotions

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.ItemEventSiteBinding
import ai.paradox.olivia.model.event.detail.EventSite

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * One row per event site (landing page, upcoming events site): title, description, a copy-link
 * button and a QR download button, both handing on the site's link.
 */
class EventSiteAdapter(
    private val onCopyClick: (String) -> Unit,
    private val onDownloadQR: (String?) -> Unit
) : BaseAdapter<EventSite>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return EventSiteViewHolder(
            ItemEventSiteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class EventSiteViewHolder(private val binding: ItemEventSiteBinding) :
        BaseViewHolder(binding.root) {

        init {
            binding.lnCopyLink.onClick {
                // Nothing is copied when the site has no landing link.
                safeDataItem?.landingPageLink?.let { onCopyClick(it) }
            }
            binding.lnDownloadQR.onClick {
                // The QR button prefers qrCode and falls back to the landing link. It can pass
                // null when both are null, which is why onDownloadQR takes String?.
                safeDataItem?.let { onDownloadQR(it.qrCode ?: it.landingPageLink) }
            }
        }

        override fun bind(data: EventSite) {
            binding.tvTitle.text = data.title
            binding.tvDescription.text = data.desc
        }
    }
}
