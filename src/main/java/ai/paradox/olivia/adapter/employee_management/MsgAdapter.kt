/*
 * Renders a list of MsgDetail conversation entries in a RecyclerView, choosing one of five row
 * layouts per entry. getItemViewType turns each entry into a Convo.MsgTypeShow ordinal, and
 * onCreateViewHolder maps that ordinal to a matching inner view holder, whose bind fills the row.
 * Click handlers are set once per holder in init and look up the current entry by
 * bindingAdapterPosition at click time, so recycled holders report the right item to
 * ConvoListener. The isMyProfile flag, hideContent and lastChatMessageId are shared by all holders
 * and read during bind, so the setters must run before rows are bound or refreshed.
 */
package ai.paradox.olivia.adapter.employee_management

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.Convo
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.msgConvoFormat
import ai.paradox.olivia.common.extensions.equalsString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.removeDrawable
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.databinding.ItemChatActionBinding
import ai.paradox.olivia.databinding.ItemChatAdminUserBinding
import ai.paradox.olivia.databinding.ItemElConvoDocBinding
import ai.paradox.olivia.databinding.ItemElConvoVideoBinding
import ai.paradox.olivia.databinding.ItemShowTimeChatBinding
import ai.paradox.olivia.model.candidatedetail.DeliveryType
import ai.paradox.olivia.model.el_management.convo.MsgDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * isMyProfile swaps which side, bubble background and avatar views a message row uses; with a null
 * convoListener every click handler below does nothing.
 */
class MsgAdapter(private val isMyProfile: Boolean = false, private val convoListener: ConvoListener? = null) :
    BaseAdapter<MsgDetail>() {
    /**
     * When true, document rows hide their description and their view-document button.
     */
    private var hideContent = false
    /**
     * Only the message whose orgId matches this id shows a delivered status label; the empty
     * default shows none.
     */
    private var lastChatMessageId: String = ""

    /**
     * Stores the id only and does not notify the adapter, so already-bound rows keep their old
     * label until they are rebound.
     */
    fun setLastChatMessageId(lastChatMessageId: String) {
        this.lastChatMessageId = lastChatMessageId
    }

    /**
     * Like setLastChatMessageId, this does not refresh visible rows; the caller has to trigger a
     * rebind.
     */
    fun setHideContent(hideContent: Boolean) {
        this.hideContent = hideContent
    }

    /**
     * The checks run in order, so the first match wins: a video, image or link message is a VIDEO
     * row even when it is also a profile item. An out-of-range position gives a null item, which
     * falls through to the last branch.
     */
    override fun getItemViewType(position: Int): Int {
        val item = dataList.getOrNull(position)
        return when {
            Convo.MessageType.isVideoImageLink(item?.data?.type) ->
                Convo.MsgTypeShow.VIDEO.ordinal
            // Profile items become ACTION rows unless they are date sections, which keep their own
            // sectionShow layout.
            item?.isProfile.isTrue() && item != null && item.isDateSection().not() ->
                Convo.MsgTypeShow.ACTION.ordinal
            item?.isDocument() == true ->
                Convo.MsgTypeShow.DOCUMENT.ordinal
            else -> dataList.getOrNull(position)?.sectionShow?.ordinal ?: 0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseAdapter<MsgDetail>.BaseViewHolder {
        // Any viewType not listed here, including the plain message ordinals, gets the chat bubble
        // layout.
        return when (viewType) {
            Convo.MsgTypeShow.DATETIME.ordinal -> {
                val binding =
                    ItemShowTimeChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DateViewHolder(binding)
            }
            Convo.MsgTypeShow.ACTION.ordinal -> {
                val binding =
                    ItemChatActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ActionViewHolder(binding)
            }
            Convo.MsgTypeShow.DOCUMENT.ordinal -> {
                val binding =
                    ItemElConvoDocBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DocumentViewHolder(binding)
            }
            Convo.MsgTypeShow.VIDEO.ordinal -> {
                val binding =
                    ItemElConvoVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VideoViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemChatAdminUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MsgViewHolder(binding)
            }
        }
    }

    /**
     * Shows a document card with its name, a signed state and a button that opens the document.
     */
    inner class DocumentViewHolder(val binding: ItemElConvoDocBinding) :
        BaseAdapter<MsgDetail>.BaseViewHolder(binding.root) {
        init {
            binding.tvViewDoc.onClick {
                // getOrNull covers a click that arrives while the holder has no adapter position,
                // when bindingAdapterPosition is negative.
                val item = dataList.getOrNull(bindingAdapterPosition) ?: return@onClick
                convoListener?.clickDoc(item.data?.url.orEmpty())
            }
        }

        override fun bind(data: MsgDetail) {
            val msgData = data.data
            // A missing data block counts as incomplete, which hides the check icon and the signed
            // image and disables the button.
            val isComplete = msgData?.isComplete() ?: false
            // The elvis operator binds tighter than &&, so this reads (showViewDocumentBtn or
            // false) and not hideContent; with the button flag true and hideContent true, the
            // button is hidden.
            val isShowButton = msgData?.showViewDocumentBtn() ?: false && !hideContent
            binding.tvDocName.text = data.getDocName()
            with(binding.tvTitle) {
                if (isComplete) {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, itemContext.drawable(R.drawable.ic_check_blue), null)
                } else {
                    // Clears the check icon a recycled holder may still carry from a completed
                    // document.
                    removeDrawable()
                }
            }
            binding.imgSigned.setVisible(isComplete)
            with(binding.tvDescription) {
                text = msgData?.computedContent()
                setVisible(!hideContent)
            }
            with(binding.tvViewDoc) {
                text = msgData?.viewDocButtonText()
                setVisible(isShowButton)
                // The button can be visible but disabled: it is enabled, white on the filled
                // background, only when complete, and otherwise uses the text color on the
                // bordered background.
                this.enable(isComplete)
                setTextColor(itemContext.color(if (isComplete) R.color.colorffffff else R.color.colorText))
                background = itemContext.drawable(if (isComplete) R.drawable.bg_click_interview_button else R.drawable.bg_border_white_radius_4)
            }
        }
    }

    /**
     * Shows a thumbnail card for video, image and link messages; tapping the thumbnail passes the
     * url and type to clickImage.
     */
    inner class VideoViewHolder(val binding: ItemElConvoVideoBinding) :
        BaseAdapter<MsgDetail>.BaseViewHolder(binding.root) {
        init {
            binding.imgVideoThumb.onClick {
                val msgData = dataList.getOrNull(bindingAdapterPosition)?.data ?: return@onClick
                convoListener?.clickImage(msgData.url.orEmpty(), msgData.type.orEmpty())
            }
        }

        override fun bind(data: MsgDetail) {
            val msgData = data.data
            val url = msgData?.url ?: ""
            val mediaUrl = msgData?.media ?: ""
            val type = msgData?.type
            val isVideo = Convo.MessageType.isVideo(type)
            // An image type counts as a link only when it has a non-empty url; otherwise it gets
            // the plain image icon.
            val isImageLink = Convo.MessageType.isImage(type) == true && url.isNotEmpty()

            // A gif media url is loaded directly as the thumbnail, since the separate mediaThumb
            // is used only for other media.
            if (mediaUrl.contains(".gif", ignoreCase = true)) {
                ImageUtil.setImageThumbnailView(binding.imgVideoThumb, mediaUrl)
            } else {
                ImageUtil.setImageThumbnailView(binding.imgVideoThumb, msgData?.mediaThumb)
            }
            with(binding.tvVideoTitle) {
                // For a video with a non-empty url, the title is followed by a space, a newline
                // and the host from WordUtils.getHostFromUrl; other types show the title followed
                // by a space.
                val hostName = if (isVideo && url.isNotEmpty()) {
                    "\n${WordUtils.getHostFromUrl(url)}"
                } else ""
                text = "${msgData?.title} $hostName"

                val icon = when {
                    isVideo -> R.drawable.ic_video_action
                    isImageLink -> R.drawable.ic_baseline_link
                    else -> R.drawable.ic_image
                }
                setCompoundDrawablesWithIntrinsicBounds(itemContext.drawable(icon), null, null, null)
            }
        }
    }

    /**
     * Chat bubble row with two layouts, rlLeftChat and rlRightChat; bind shows at most one of
     * them, plus avatars, delivery icons and a delivered label.
     */
    inner class MsgViewHolder(val binding: ItemChatAdminUserBinding) :
        BaseAdapter<MsgDetail>.BaseViewHolder(binding.root) {
        init {
            binding.imgPhotoAdminChat.onClick {
                val item = dataList.getOrNull(bindingAdapterPosition) ?: return@onClick
                // These image clicks pass the message's media url with the entry's own type, not
                // data.type as the video row does.
                convoListener?.clickImage(item.data?.media.orEmpty(), item.type.orEmpty())
            }
            binding.imgPhotoCustomerMediaChat.onClick {
                val item = dataList.getOrNull(bindingAdapterPosition) ?: return@onClick
                convoListener?.clickImage(item.data?.media.orEmpty(), item.type.orEmpty())
            }
            binding.tvMessageAdminChat.onClick {
                val item = dataList.getOrNull(bindingAdapterPosition) ?: return@onClick
                convoListener?.msgClick(item, bindingAdapterPosition)
            }
            binding.tvMessageCustomerChat.onClick {
                val item = dataList.getOrNull(bindingAdapterPosition) ?: return@onClick
                convoListener?.msgClick(item, bindingAdapterPosition)
            }
        }

        override fun bind(data: MsgDetail) {
            // The time is formatted with the 12-hour pattern from resources and shown only when
            // showTime is set.
            val date = DateParser.format(data.toDate(), itemContext.string(R.string.time_12h_format))
            val msgSpanned = WordUtils.fromHtml(data.text?.msgConvoFormat())
            val showTime = data.showTime
            // Delivery info may arrive as a JSON element, a JSON string or a plain map
            var deliveryType: DeliveryType? = null
            val deliveryTypes: Any? = data.deliveryTypes
            if (deliveryTypes != null) {
                try {
                    deliveryType = when (deliveryTypes) {
                        is JsonElement -> Gson().fromJson(deliveryTypes, DeliveryType::class.java)
                        is String -> Gson().fromJson(deliveryTypes, DeliveryType::class.java)
                        else -> Gson().fromJson(JsonUtil.toJson(deliveryTypes), DeliveryType::class.java)
                    }
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                }
            }
            // Always a one-element list, possibly holding null, so addDeliveryView sees size 1.
            val deliverInfo = mutableListOf(deliveryType)
            // Both sides and the avatar containers are reset on each bind because the holder may
            // be recycled from a message on the other side.
            binding.rlLeftChat.gone()
            binding.rlRightChat.gone()
            binding.llInboxDetailAdminAvatar.setVisible(!isMyProfile)
            binding.llCustomAvatar.setVisible(isMyProfile)

            val isImage = updateImageView(data)
            // The side tests swap with isMyProfile: when it is false, a message for which isTheirs
            // is true sets isRight and fills rlLeftChat with the customer text view.
            val isRight = if (isMyProfile) data.isOurs() else data.isTheirs()
            val isLeft = if (isMyProfile) data.isTheirs() else data.isOurs()
            binding.flAdmin.background = itemContext.drawable(if (isMyProfile) R.drawable.bg_border_user_chat_radius else R.drawable.bg_border_admin_chat_radius)
            binding.flCustom.background = itemContext.drawable(if (isMyProfile) R.drawable.bg_border_admin_chat_radius else R.drawable.bg_border_user_chat_radius)

            when {
                // On my profile an image message takes this branch even when neither side test
                // matched; if no branch matches, both bubbles stay gone.
                isRight || (isMyProfile && isImage) -> {
                    binding.rlLeftChat.visible()
                    binding.rlRightChat.gone()
                    binding.tvMessageCustomerChat.text = msgSpanned
                    binding.tvInboxDetailCustomTimeChat.text = date
                    binding.tvInboxDetailCustomTimeChat.setVisible(showTime)
                    deliverInfo.addDeliveryView(itemContext, binding.llDeliveryCustomList)
                    binding.llTimeDeliveryTypeCustom.setVisible(showTime)
                }
                // Reached also by any image message outside my profile, which then shows in
                // rlRightChat.
                isLeft || isImage -> {
                    binding.rlLeftChat.gone()
                    binding.rlRightChat.visible()
                    binding.tvMessageAdminChat.text = msgSpanned
                    binding.tvInboxDetailAdminTimeChat.text = date
                    binding.tvInboxDetailAdminTimeChat.setVisible(showTime)
                    deliverInfo.addDeliveryView(itemContext, binding.llDeliveryAdminList)
                    binding.llTimeDeliveryTypeAdmin.setVisible(showTime)
                }
            }
            // Avatars and the delivered label are updated after the bubble choice and do not
            // depend on which side was shown.
            updateRecruiterAvatar(data)
            updateAIAvatar(data)
            showDeliveredMessage(data)
        }

        /**
         * Returns whether the entry is an image so bind can force a bubble; the thumbnail is
         * loaded even when the view is hidden.
         */
        private fun updateImageView(data: MsgDetail): Boolean {
            val imgView = if (isMyProfile) binding.imgPhotoCustomerMediaChat else binding.imgPhotoAdminChat
            val isImage = Convo.MessageType.isImage(data.type) == true
            imgView.setVisible(isImage)
            ImageUtil.setImageThumbnailView(imgView, data.mediaThumb)
            return isImage
        }

        private fun updateAIAvatar(data: MsgDetail) {
            val imgText = if (isMyProfile) binding.tvCustomAdmin else binding.tvImageAdmin
            val imgView = if (isMyProfile) binding.imgImageCustom else binding.imgImageAdmin
            // AI messages show the oliviaThumb image with no initials; other messages use the
            // manager's short name and avatar url.
            if (data.fromAi.isTrue()) {
                updateAvatar("", data.oliviaThumb, imgText, imgView)
            } else {
                updateAvatar(data.managerShortName, data.managerAvatarUrl, imgText, imgView)
            }
        }

        private fun updateRecruiterAvatar(data: MsgDetail) {
            val groupRecruiter = if (isMyProfile) binding.llAvatarRecruiterCustomer else binding.llAvatarRecruiter
            val imgTextRecruiter = if (isMyProfile) binding.tvImageAdminRecruiterCustomer else binding.tvImageAdminRecruiter
            val imgViewRecruiter = if (isMyProfile) binding.imgImageAdminRecruiterCustomer else binding.imgImageAdminRecruiter
            val isFromAI = data.fromAi.isTrue()
            val shortName = data.managerShortName
            val urlAvatar = data.managerAvatarUrl
            // The recruiter avatar group is shown only for AI messages that carry a non-empty
            // manager short name, while its contents are filled in either case.
            val isHasAvatarRecruiter = shortName?.isNotEmpty() == true && isFromAI
            groupRecruiter.setVisible(isHasAvatarRecruiter)
            updateAvatar(shortName, urlAvatar, imgTextRecruiter, imgViewRecruiter)
        }

        /**
         * Exactly one of the two views shows: the image when urlAvatar is non-empty, else the
         * short-name text; a null view is skipped.
         */
        private fun updateAvatar(shortName: String?, urlAvatar: String?, tv: TextView?, img: ImageView?) {
            val hasAvatar = urlAvatar?.isNotEmpty() == true
            tv?.let {
                it.text = shortName
                it.setVisible(hasAvatar.not())
            }
            img?.let {
                ImageUtil.setImageView(it, urlAvatar)
                it.setVisible(hasAvatar)
            }
        }

        private fun showDeliveredMessage(msgDetail: MsgDetail) {
            val tvDelivered =
                if (isMyProfile) binding.tvMessageCustomDelivered else binding.tvMessageDelivered
            // An empty lastChatMessageId hides the label on every row, even if an orgId would
            // compare equal.
            if (lastChatMessageId.isNotEmpty() && msgDetail.orgId.equalsString(lastChatMessageId)) {
                tvDelivered.text = msgDetail.statusText
                tvDelivered.visible()
            } else {
                tvDelivered.gone()
            }
        }
        /**
         * Declared inside the holder so it can set the orientation of this holder's binding after
         * filling the given layout.
         */
        private fun MutableList<DeliveryType?>.addDeliveryView(
            context: Context,
            layoutAdd: LinearLayout?
        ) {
            // Removes icons left by the previous message this holder showed, so they do not pile
            // up.
            layoutAdd?.removeAllViews()
            for (item in this) {
                val view = LayoutInflater.from(context).inflate(R.layout.item_delivery, null)
                val imgDeliveryView = view?.findViewById<View>(R.id.imgDeliveryType)
                val img = imgDeliveryView as? ImageView
                // A null entry or a null deliveryType returns from the whole function, so the
                // orientation step at the end is skipped for that bind.
                val deliveryType = item?.deliveryType ?: return
                // The number is compared with MessageDeliveryType ordinals; any other value maps
                // to 0 and no icon is added.
                val drawableId = when (deliveryType) {
                    AppParams.MessageDeliveryType.SMS.ordinal -> R.drawable.ic_device_type_mobile
                    AppParams.MessageDeliveryType.WEB.ordinal -> R.drawable.ic_device_type_web
                    AppParams.MessageDeliveryType.FACEBOOK.ordinal -> R.drawable.ic_device_type_fb
                    AppParams.MessageDeliveryType.WHATSAPP.ordinal -> R.drawable.ic_whatsapp
                    AppParams.MessageDeliveryType.EMAIL.ordinal -> R.drawable.ic_device_type_email
                    AppParams.MessageDeliveryType.WECHAT.ordinal -> R.drawable.ic_we_chat
                    else -> 0
                }

                if (drawableId != 0) {
                    // Each icon is 12dp wide with a 3dp left margin, converted to pixels by
                    // NumberUtil.dp.
                    LinearLayout.LayoutParams(
                        NumberUtil.dp(context, 12f),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(NumberUtil.dp(context, 3f), 0, 0, 0)
                    }.apply { img?.layoutParams = this }

                    img?.setImageResource(drawableId)
                    // Undelivered channels are tinted with the error color, delivered ones with
                    // the neutral colorNoChat.
                    if (item.isUndelivered.isTrue()) {
                        ActivityUtil.fillColorImageView(context, img, R.color.colorError)
                    } else {
                        ActivityUtil.fillColorImageView(context, img, R.color.colorNoChat)
                    }
                    ViewUtil.addView(layoutAdd, view)
                }
            }

            // With the one-element list from bind, a completed loop always reaches the vertical
            // branch, which stacks the time above the delivery icons.
            if (this.size > 0) {
                // The layout id tells which side was filled, so the matching time-and-delivery
                // container is changed.
                if (layoutAdd?.id == R.id.llDeliveryAdminList) {
                    binding.llTimeDeliveryTypeAdmin.orientation = LinearLayout.VERTICAL
                } else {
                    binding.llTimeDeliveryTypeCustom.orientation = LinearLayout.VERTICAL
                }
            } else {
                if (layoutAdd?.id == R.id.llDeliveryAdminList) {
                    binding.llTimeDeliveryTypeAdmin.orientation = LinearLayout.HORIZONTAL
                } else {
                    binding.llTimeDeliveryTypeCustom.orientation = LinearLayout.HORIZONTAL
                }
            }
        }
    }

    /**
     * System action row: HTML text with an icon chosen by message type.
     */
    inner class ActionViewHolder(val binding: ItemChatActionBinding) :
        BaseAdapter<MsgDetail>.BaseViewHolder(binding.root) {
        override fun bind(data: MsgDetail) {
            // The rlActionChat group and the pending-interview image are always hidden in this
            // row.
            binding.rlActionChat.gone()
            with(binding) {
                tvChatAction.text = WordUtils.fromHtml(data.text)
                imgChatAction.visible()
                val notifyData = Convo.Notify.notifyItem(data.type)
                // Uses resource 0 when Convo.Notify has no entry for the type, which leaves the
                // icon without an image.
                imgChatAction.setImageResource(notifyData?.iconID ?: 0)
                imgChatActionInterviewPending.gone()
            }
        }
    }

    /**
     * Date divider row between groups of messages.
     */
    inner class DateViewHolder(val binding: ItemShowTimeChatBinding) :
        BaseAdapter<MsgDetail>.BaseViewHolder(binding.root) {
        override fun bind(data: MsgDetail) {
            // The date pattern is built by inserting the localized "at" string into
            // datetime_format before DateParser formats the message date.
            val dateTimeText = DateParser.format(
                data.toDate(),
                itemContext.string(R.string.datetime_format).formatString(itemContext.string(R.string.at)),
                true, null
            )
            binding.viewLineTime.visible()
            binding.tvShowDateChat.text = dateTimeText
        }
    }

    /**
     * Implemented by the screen hosting the list; every call comes from a click handler and
     * carries values already replaced by empty strings when they were null.
     */
    interface ConvoListener {
        fun clickImage(urlAvatar: String, mimeType: String)
        fun clickDoc(urlDoc: String)
        fun msgClick(msgDetail: MsgDetail, position: Int)
    }
}
