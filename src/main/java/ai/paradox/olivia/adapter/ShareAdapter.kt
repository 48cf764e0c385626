/*
 * Binds interviewer search results into rows and highlights the current search text in both the
 * name and the contact line. Each row shows either the avatar image or an initials badge.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemInterviewBinding
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.WordUtils

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * keySearch is read at bind time, so after it changes, rows keep the old highlight until they are
 * rebound.
 */
class ShareAdapter(var keySearch: String) : BaseAdapter<Interviewer>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        val binding = ItemInterviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShareViewHolder(binding)
    }

    inner class ShareViewHolder(val binding: ItemInterviewBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: Interviewer) {
            val context = itemView.context
            // The remove control from the shared item layout is hidden on every row of this list.
            binding.llRemoveInterviewer.gone()
            binding.tvInterviewerName.text = WordUtils.highlightText(context, keySearch, data.contact?.name ?: "", R.color.colorBlack)
            // With an avatar URI, the image is loaded and the initials views are hidden. With a
            // null or empty URI, the initials come from the contact name, or from an empty string
            // when there is no contact.
            if (data.avatarUri.isNullOrEmpty().not()) {
                ImageUtil.setImageView(binding.cImgInterViewerPhoto, data.avatarUri)
                binding.cImgInterViewerPhoto.visible()
                binding.tvInterViewerNamePhoto.gone()
                binding.llInterViewerNamePhoto.gone()
            } else {
                binding.cImgInterViewerPhoto.gone()
                binding.llInterViewerNamePhoto.visible()
                binding.tvInterViewerNamePhoto.visible()
                binding.tvInterViewerNamePhoto.text = WordUtils.getFirstCharString(data.contact?.name ?: "")
            }
            // A non-null phone number takes precedence over the email. For example, with no phone
            // and an email set, the email is shown. With neither, the contact line is hidden.
            val contact: String = data.contact?.phoneNumber?.toString() ?: data.email ?: ""
            binding.tvInterviewerGroup.setVisible(contact.isNotEmpty())
            binding.tvInterviewerGroup.text = WordUtils.highlightText(context, keySearch, contact, R.color.colorTextCompany)
        }
    }
}
