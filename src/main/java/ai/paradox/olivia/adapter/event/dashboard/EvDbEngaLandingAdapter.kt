/*
 * Lists an event's landing links, one row per Landing, each with three actions: copy the link,
 * request a QR code through an optional listener, or open the link in a viewer activity. The copy
 * and open actions both read the text the row currently shows, not the model, so they depend on
 * bind putting the bare link into tvDescription. The title comes from the Landing itself, resolved
 * with the item's context.
 */
package ai.paradox.olivia.adapter.event.dashboard

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.databinding.ItemEvDbEngagementsBinding
import ai.paradox.olivia.model.event.detail.Landing
import ai.paradox.olivia.utils.WordUtils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.ViewGroup
import android.view.LayoutInflater

class EvDbEngaLandingAdapter : BaseAdapter<Landing>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = ItemEvDbEngagementsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EvDbLandingViewHolder(binding)
    }

    /**
     * This is nullable, so QR taps do nothing until a listener is set.
     */
    var onLandingClickListener: OnLandingClickListener? = null

    interface OnLandingClickListener {
        fun generateQRCode(landing: Landing)
    }

    inner class EvDbLandingViewHolder(val binding: ItemEvDbEngagementsBinding) :
        BaseViewHolder(binding.root) {
        init {
            binding.tvCopyLink.onClick {
                // Copy the shown landing link to the clipboard
                val clipboard =
                    itemContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the description view's current text, which is the link as rendered by
                // bind, with a null label.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, binding.tvDescription.text))
            }
            binding.tvQrCode.onClick {
                onLandingClickListener?.generateQRCode(getItem(adapterPosition))
            }
            // Parses the shown text as a URI and starts an ACTION_VIEW activity for it, so it only
            // opens correctly when that text is the link itself.
            binding.tvDescription.onClickReturnView {
                itemContext.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(binding.tvDescription.text.toString()))
                )
            }
        }

        override fun bind(data: Landing) {
            // The link is wrapped in link and strong markup, then rendered from HTML, so the view
            // shows a bold link.
            binding.tvDescription.text =
                WordUtils.fromHtml(WordUtils.addStrongText(WordUtils.addLinkText(data.getLink())))
            // OR-ing the underline flag keeps any existing paint flags, and a repeated bind leaves
            // them unchanged.
            binding.tvDescription.paintFlags =
                binding.tvDescription.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.tvDescription.setTextColor(
                itemContext.color(
                    R.color.colorMenuInbox
                )
            )
            binding.tvName.text = data.getLandingTitle(itemContext)
        }
    }
}
