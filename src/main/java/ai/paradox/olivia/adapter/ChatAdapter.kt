/*
 * Renders a candidate's conversation timeline in a RecyclerView. Each ListObject row reports its
 * type, onCreateViewHolder inflates the binding for that type, and onBindViewHolder passes the
 * row's chat model and adapter state to that holder's bind. The adapter state is the lead, the
 * avatar, the media base URL and the history flag. Message rows also build sub-rows on every bind
 * by inflating nested holders into a container: drag file, job search, file upload and video
 * request. Taps leave through the one listener kept in the companion object, which every holder
 * reads at click time, so it is shared by all adapter instances. The setDataChange overloads
 * update state flags and then refresh.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setPaddingAll
import ai.paradox.olivia.databinding.ItemChatActionBinding
import ai.paradox.olivia.databinding.ItemChatAdminUserBinding
import ai.paradox.olivia.databinding.ItemChatAssessmentInstructionBinding
import ai.paradox.olivia.databinding.ItemChatDragFileBinding
import ai.paradox.olivia.databinding.ItemChatFileUploadBinding
import ai.paradox.olivia.databinding.ItemChatJobSearchBinding
import ai.paradox.olivia.databinding.ItemChatPlayVideoBinding
import ai.paradox.olivia.databinding.ItemChatVideoBinding
import ai.paradox.olivia.databinding.ItemHistoryBinding
import ai.paradox.olivia.databinding.ItemIntegrationMessageBinding
import ai.paradox.olivia.databinding.ItemShowTimeChatBinding
import ai.paradox.olivia.emoji.EmojiParser
import ai.paradox.olivia.model.aclpermissions.AclPermissionInfo
import ai.paradox.olivia.model.candidatedetail.Applicant
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.DeliveryType
import ai.paradox.olivia.model.candidatedetail.IntegrationMessage
import ai.paradox.olivia.model.chat.ChatModelObject
import ai.paradox.olivia.model.chat.DateObject
import ai.paradox.olivia.model.chat.ListObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions

import org.apache.commons.lang.StringUtils

/**
 * Keeps the rows to show plus a few flags read at bind time. listChat is read by getItemCount,
 * getItemViewType and onBindViewHolder, so it is only replaced through the setDataChange methods,
 * which also notify the RecyclerView.
 */
class ChatAdapter(
    private val context: Context,
    private var listChat: List<ListObject>,
    leadItem: CandidateDetail,
    private var noHistory: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stored by the refer overload of setDataChange before a full refresh.
     */
    private var isShowRefer = false
    /**
     * Starts as the constructor's leadItem and is replaced by setDataChange(asList, lead). Bind
     * reads it for the video reminder flag and for anonymized ratings; a null lead means no
     * reminder and no hidden rating.
     */
    private var lead: CandidateDetail? = null
    /**
     * The company AI logo URI from preferences, or "" when any link in the settings chain is null.
     * Message rows use it only when the message carries no aiAvatarUrl of its own.
     */
    private var avatar: String = ""
    private var urlMedia: String = ""
    /**
     * The shared AppPreferences instance; onBindViewHolder re-reads aclPermissionInfo from it on
     * every action-row bind.
     */
    private var preferences: AppPreferences? = null
    /**
     * Read once when the adapter is built, so later changes to the company settings are not seen
     * by this instance.
     */
    private var indeedEasyApplyOn: Boolean = false

    /**
     * avatar, urlMedia and the other values are captured once here, so a new adapter is needed to
     * pick up changed company settings; only the ACL info is read fresh per bind.
     */
    init {
        preferences = AppPreferences.getInstance(context)
        lead = leadItem
        avatar = preferences?.companySuper?.companySettings?.aiLogoUri ?: ""
        urlMedia = preferences?.environmentObject?.amazonUrl?.replace("media/", "") ?: ""
        indeedEasyApplyOn = preferences?.companySuper?.companySettings?.indeedEasyApplyOn.isTrue()
    }


    /**
     * Replaces the lead before the full refresh, so message and video rows rebind against the new
     * candidate data.
     */
    fun setDataChange(asList: List<ListObject>, lead: CandidateDetail) {
        this.lead = lead
        notifyDataChanged(asList)
    }

    /**
     * Stores the refer flag and then rebinds every row from a copy of the new list.
     */
    fun setDataChange(asList: List<ListObject>, isShowRefer: Boolean) {
        this.isShowRefer = isShowRefer
        notifyDataChanged(asList)
    }

    /**
     * Copies the list and rebinds every row without touching any flag.
     */
    fun setDataChange(asList: List<ListObject>) {
        notifyDataChanged(asList)
    }

    /**
     * Stores the caller's list as-is, with no copy, and refreshes only one row. The new list must
     * keep the old size and order; otherwise the other rows keep showing the old data until a full
     * refresh.
     */
    fun setDataChange(asList: List<ListObject>, position: Int) {
        this.listChat = asList
        notifyItemChanged(position)
    }

    /**
     * noHistory changes date row text and blocks bubble taps, so all rows are rebound to re-read
     * it.
     */
    fun setDataChangeHasToggleHistory(asList: List<ListObject>, noHistory: Boolean) {
        this.noHistory = noHistory
        notifyDataChanged(asList)
    }

    /**
     * Copies into a fresh ArrayList so later edits to the caller's list cannot change what the
     * adapter shows between refreshes. notifyDataSetChanged then rebinds every visible row.
     */
    private fun notifyDataChanged(listChat: List<ListObject>) {
        val list = ArrayList<ListObject>()
        list.addAll(listChat)
        this.listChat = list
        notifyDataSetChanged()
    }


    /**
     * Pauses the embedded video WebView when its row scrolls off screen, so playback and scripts
     * stop; onViewAttachedToWindow resumes it.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is PlayVideoChatViewHolder) {
            holder.binding.wvVideoYoutube?.onPause()
        }
    }

    /**
     * Resumes the WebView paused on detach when the row comes back into view.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is PlayVideoChatViewHolder) {
            holder.binding.wvVideoYoutube?.onResume()
        }
    }

    /**
     * The row count is the size of the current list.
     */
    override fun getItemCount(): Int = listChat.size

    /**
     * The type is the row's getType() value, which onCreateViewHolder and onBindViewHolder compare
     * with ListObject.TypeChat ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return if (Util.checkPositionInList(position, listChat)) {
            listChat[position].getType()
        } else {
            // Positions that fail Util.checkPositionInList get type 0 instead of throwing.
            0
        }
    }

    /**
     * Each branch inflates with the parent for layout params but attachToParent false, because
     * RecyclerView attaches the view itself. Any type not listed falls to the date layout in the
     * else branch, and onBindViewHolder has no branch for such types, so that layout stays
     * unbound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The web-video holder also gets pause and resume calls from the attach and detach
            // callbacks above.
            ListObject.TypeChat.TYPE_CHAT_PLAY_VIDEO.ordinal -> PlayVideoChatViewHolder(
                ItemChatPlayVideoBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
            // Drag file rows use a layout-only holder; onBindViewHolder binds nothing for them.
            ListObject.TypeChat.TYPE_CHAT_DRAG_FILE.ordinal -> DragFileChatViewHolder(
                ItemChatDragFileBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
            ListObject.TypeChat.TYPE_CHAT_FILE_UPLOAD.ordinal -> FileUploadChatViewHolder(
                ItemChatFileUploadBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
            ListObject.TypeChat.TYPE_CHAT_VIDEO.ordinal -> VideoChatViewHolder(
                ItemChatVideoBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
            ListObject.TypeChat.TYPE_CHAT_ACTION.ordinal -> ActionChatViewHolder(
                ItemChatActionBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
            // Message rows share one layout that holds both the right (admin) bubble and the left
            // (customer) bubble.
            ListObject.TypeChat.TYPE_CHAT_MESSAGE.ordinal -> MessageChatViewHolder(
                ItemChatAdminUserBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
            // Date rows show a separator with the formatted date of a DateObject.
            ListObject.TypeChat.TYPE_DATE.ordinal -> ShowDateViewHolder(
                ItemShowTimeChatBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
            // Assessment instruction rows hold a collapsible WebView; their expand toggle is wired
            // once in the holder's init.
            ListObject.TypeChat.ASK_ANIMATED_ASSESSMENT_QUESTION.ordinal -> AssessmentInstructionViewHolder(
                ItemChatAssessmentInstructionBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
            else -> ShowDateViewHolder(
                ItemShowTimeChatBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }
    }


    /**
     * The row is read at the bound position. The branch is
     * chosen from the holder's own itemViewType, and the is-checks make sure bind only runs on the
     * holder class created for that type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView only binds positions below getItemCount, so indexing listChat directly
        // stays inside the list.
        val item: ListObject = (listChat[position])
        // Null for rows that are not ChatModelObject, such as DateObject rows; each branch below
        // passes the nullable model on, and the holders handle null.
        val chatModel = (item as? ChatModelObject)?.chatModel
        // Uses the type the holder was created with rather than recomputing it from the list, so
        // the is-check below matches the inflated layout.
        val type = viewHolder.itemViewType
        when (type) {
            ListObject.TypeChat.TYPE_CHAT_PLAY_VIDEO.ordinal -> {
                if (viewHolder is PlayVideoChatViewHolder) {
                    // Missing model or data becomes "", and the holder's bind then does nothing.
                    viewHolder.bind(context, chatModel?.data ?: "")
                }
            }
            // Nothing to bind: the layout is static.
            ListObject.TypeChat.TYPE_CHAT_DRAG_FILE.ordinal -> {
                // drag file items have nothing to bind
            }
            ListObject.TypeChat.TYPE_CHAT_FILE_UPLOAD.ordinal -> {
                if (viewHolder is FileUploadChatViewHolder) {
                    // A null model still shows the upload layout with empty text, and its view
                    // link then does nothing on tap.
                    viewHolder.bind(chatModel)
                }
            }
            ListObject.TypeChat.TYPE_CHAT_VIDEO.ordinal -> {
                if (viewHolder is VideoChatViewHolder) {
                    // With no lead the request-video link is hidden.
                    viewHolder.bind(lead?.hasVideoReminder() ?: false)
                }
            }
            ListObject.TypeChat.TYPE_CHAT_ACTION.ordinal -> {
                if (viewHolder is ActionChatViewHolder) {
                    // The ACL info is read from preferences on each bind, so permission changes
                    // show up on the next refresh.
                    viewHolder.bind(
                        context, chatModel, position,
                        preferences?.companySuper?.aclPermissionInfo
                    )
                }
            }
            ListObject.TypeChat.TYPE_CHAT_MESSAGE.ordinal -> {
                if (viewHolder is MessageChatViewHolder) {
                    // The holder gets the whole list and the position and reads its row itself;
                    // noHistory decides whether bubble taps are reported.
                    viewHolder.bind(context, lead, listChat, position, avatar, noHistory)
                }
            }
            ListObject.TypeChat.TYPE_DATE.ordinal -> {
                if (viewHolder is ShowDateViewHolder) {
                    // A null date, which includes a row that is not a DateObject, makes the date
                    // holder skip binding.
                    viewHolder.bind(
                        context,
                        (listChat[position] as? DateObject)?.date,
                        noHistory
                    )
                }
            }
            ListObject.TypeChat.ASK_ANIMATED_ASSESSMENT_QUESTION.ordinal -> {
                if (viewHolder is AssessmentInstructionViewHolder) {
                    // urlMedia is the media base with "media/" removed, used by animated
                    // instruction HTML.
                    viewHolder.bind(context, chatModel, urlMedia)
                }
            }
        }
    }

    /**
     * Writes the companion field, so the listener is shared by every ChatAdapter and replaced by
     * the latest call. Holders read it only when tapped, so a listener set after binding still
     * gets the taps.
     */
    fun setOnclickItemChat(onclickItemChat: OnClickItemChat) {
        mOnClickItemChat = onclickItemChat
    }

    /**
     * Callbacks fired by row taps. Position arguments are the adapter positions captured when the
     * row was bound.
     */
    interface OnClickItemChat {
        /**
         * isView is true when the refer panel is hidden at tap time and false when it is visible.
         */
        fun clickDetailRefer(position: Int, isView: Boolean)
        /**
         * mediaType is the message's raw media type, or AppParams.IMAGE_TYPE for photo taps.
         */
        fun clickMedia(mediaType: String, url: String)
        /**
         * isAdmin is true for the right bubble and false for the left; this adapter always passes
         * isShow as true.
         */
        fun clickMessageChat(view: View, position: Int, isAdmin: Boolean, isShow: Boolean)
        fun requestVideo()
        /**
         * isDoc is true when url was prefixed with AppParams.WEB_OFFICE for Word or PDF files, and
         * false for a raw media URL.
         */
        fun clickViewDoc(url: String, isDoc: Boolean)
        /**
         * id is the note id from an "added a note" action row; the tap is offered only when that
         * id is not 0.
         */
        fun clickNote(id: Long, position: Int)
        /**
         * Receives the raw data string of the message that showed the job search sub-row.
         */
        fun clickJobSearch(data: String)
    }

    /**
     * The id is the position itself, so an item that moves to another position gets a different
     * id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Shows a media card parsed from a JSON string: a YouTube embed, a thumbnail or a link line.
     */
    inner class PlayVideoChatViewHolder(val binding: ItemChatPlayVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every key is optional and missing keys stay "". When type ends up empty, no view is
         * touched at all.
         */
        fun bind(context: Context, dataJobs: String) {
            if (dataJobs.isNotEmpty()) {
                var title = ""
                var media = ""
                var mediaThumb = ""
                var type = ""
                var url = ""
                // A null parse result skips the whole block through the safe call.
                val jsonElement = JsonUtil.convertStringToJson(dataJobs)
                jsonElement?.apply {
                    // With Gson, asString throws for object or array values; any exception is
                    // logged here and the rest of the bind is skipped, so the views can be left
                    // partly updated.
                    try {
                        if (has("media")) {
                            media = get("media").asString
                        }
                        if (has("media_thumb")) {
                            mediaThumb = get("media_thumb").asString
                        }
                        if (has("title")) {
                            title = get("title").asString
                        }
                        if (has("type")) {
                            type = get("type").asString
                        }
                        if (has("url")) {
                            url = get("url").asString
                        }
                        if (type.isNotEmpty()) {
                            // The play icon starts visible only for type "video" (any case); the
                            // YouTube branch hides it again because the WebView has its own
                            // controls.
                            binding.imgVideoPlay.visibility = if (type.equals("video", true)) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            // The link icons are cleared first because holders are reused, and
                            // only the link branch below sets them again.
                            binding.imgVideo.visible()
                            // clear the link icons
                            val resLeft = 0
                            val resRightResIdData = 0
                            binding.tvVideoTitle.setCompoundDrawablesWithIntrinsicBounds(
                                resLeft,
                                0,
                                resRightResIdData,
                                0
                            )
                            when {
                                type.equals("video", true) -> {
                                    if (media.contains("https://www.youtube.com")) {
                                        val youtubeCode = media.split("=")
                                        // The id is HTML-escaped before it goes into the src
                                        // attribute of the iframe markup.
                                        val data =
                                            "<iframe width=\"100%\" height=\"200\" src=\"https://www.youtube.com/embed/" + TextUtils.htmlEncode(if (youtubeCode.isNotEmpty()) youtubeCode[youtubeCode.size - 1] else "") + "\" " +
                                                    "frameborder=\"0\" allow=\"autoplay; encrypted-media\" allowfullscreen></iframe>"
                                        binding.imgVideo.gone()
                                        binding.wvVideoYoutube.visible()
                                        // JavaScript is needed for the embedded player, and
                                        // requiring a user gesture keeps the video from starting
                                        // on its own when the row binds.
                                        binding.wvVideoYoutube.settings.javaScriptEnabled = true
                                        binding.wvVideoYoutube.settings.mediaPlaybackRequiresUserGesture =
                                            true
                                        binding.wvVideoYoutube.webChromeClient = WebChromeClient()
                                        // The markup is loaded as inline HTML with no base URL.
                                        binding.wvVideoYoutube.loadData(data, "text/html", "utf-8")
                                        binding.imgVideoPlay.gone()
                                    } else {
                                        // Non-YouTube videos show the thumbnail with the play icon
                                        // still visible, and a tap reports type and media through
                                        // clickMedia.
                                        binding.imgVideo.visible()
                                        binding.wvVideoYoutube.gone()
                                        ImageUtil.setImageView(
                                            binding.imgVideo,
                                            mediaThumb,
                                            300,
                                            100
                                        )
                                    }

                                }
                                type.equals("image", true) -> {
                                    // Images show the thumbnail without the play icon, which was
                                    // hidden above for non-video types.
                                    ImageUtil.setImageView(binding.imgVideo, mediaThumb, 300, 100)
                                }
                                else -> {
                                    // Any other type is shown as a text link with a link icon on
                                    // the left and an arrow on the right, and the image is hidden.
                                    Util.setLRVectorForPreLollipopTextView(
                                        binding.tvVideoTitle,
                                        R.drawable.ic_baseline_link,
                                        R.drawable.ic_arrow_forward,
                                        context,
                                        10,
                                        true
                                    )
                                    binding.imgVideo.gone()
                                }
                            }
                            binding.tvVideoTitle.text = title
                            // The play icon and the image report the same type and media pair to
                            // the listener.
                            binding.imgVideoPlay.setOnClickListener {
                                mOnClickItemChat?.clickMedia(type, media)
                            }
                            binding.imgVideo.setOnClickListener {
                                mOnClickItemChat?.clickMedia(type, media)
                            }
                            // The title opens url in a browser only when the JSON gave one;
                            // otherwise the tap does nothing.
                            binding.tvVideoTitle.setOnClickListener {
                                if (url.isNotEmpty()) {
                                    ActivityUtil.callWebBrowser(context, url)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                    }
                }
            }
        }
    }

    /**
     * Binds one chat message into a layout with both bubble sides. It hides every optional part,
     * then turns parts back on by content: translated texts, recruiter data, media, time row and
     * sub-rows. Later steps can override what earlier steps showed.
     */
    class MessageChatViewHolder(val binding: ItemChatAdminUserBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Markup stripped from translated texts before they are rendered as HTML; built lazily
         * once per holder.
         */
        private val arrayTagHtmlRemove: ArrayList<String> by lazy {
            arrayListOf(
                "<ignore_trans>",
                "</ignore_trans>",
                "<p>",
                "</p>"
            )
        }

        /**
         * Shows the delivered label for the message whose id equals mLastIDAIMessage, or for
         * status 3 or 4. For example, a matching id with status 1 shows it; another id with status
         * 3 shows it; another id with status 1 hides it. A null status counts as 0.
         */
        private fun showDeliveredMessage(chatModel: Applicant) {
            val id = chatModel.id
            val statusText = chatModel.statusText
            val status = chatModel.status ?: 0
            // shown for the last AI message or for status 3 and 4
            if (id != mLastIDAIMessage && status != 3 && status != 4) {
                binding.tvMessageDelivered.gone()
            } else {
                if (!Util.isEmpty(statusText)) {
                    binding.tvMessageDelivered.text = statusText
                }
                binding.tvMessageDelivered.visible()
            }
        }

        /**
         * Rebuilds the delivery icons in layoutAdd with one icon per record whose deliveryType
         * equals a MessageDeliveryType ordinal; records with other values are skipped. Each icon
         * is 12dp wide with a 3dp left margin, tinted colorError when undelivered and colorNoChat
         * otherwise.
         */
        private fun addDeliveryView(
            context: Context,
            list: List<DeliveryType>,
            layoutAdd: LinearLayout?
        ) {
            layoutAdd?.removeAllViews()
            list.forEach { record ->
                val itemView =  LayoutInflater.from(context).inflate(R.layout.item_delivery, null)
                val imgView = itemView?.findViewById<View>(R.id.imgDeliveryType) as? ImageView
                val type = record.deliveryType
                val res =  when {
                    type == AppParams.MessageDeliveryType.SMS.ordinal -> {
                        R.drawable.ic_device_type_mobile
                    }
                    type == AppParams.MessageDeliveryType.WEB.ordinal -> {
                        R.drawable.ic_device_type_web
                    }
                    type == AppParams.MessageDeliveryType.FACEBOOK.ordinal -> {
                        R.drawable.ic_device_type_fb
                    }
                    type == AppParams.MessageDeliveryType.WHATSAPP.ordinal -> {
                        R.drawable.ic_whatsapp
                    }
                    type == AppParams.MessageDeliveryType.EMAIL.ordinal -> {
                        R.drawable.ic_device_type_email
                    }
                    type == AppParams.MessageDeliveryType.WECHAT.ordinal -> {
                        R.drawable.ic_we_chat
                    }
                    else -> 0
                }
                if (res != 0) {
                    val mLayoutParams = LinearLayout.LayoutParams(
                        NumberUtil.dp(context, 12f),
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    mLayoutParams.setMargins(NumberUtil.dp(context, 3f), 0, 0, 0)
                    imgView?.layoutParams = mLayoutParams
                    imgView?.setImageResource(res)
                    if (record.isUndelivered.isTrue()) {
                        ActivityUtil.fillColorImageView(context, imgView, R.color.colorError)
                    } else {
                        ActivityUtil.fillColorImageView(context, imgView, R.color.colorNoChat)
                    }
                    ViewUtil.addView(layoutAdd, itemView)
                }
            }
            // The time row stacks vertically whenever the record list is non-empty, counting
            // skipped records too. The container id picks the admin or customer time row.
            if (list.size > 0) {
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

        /**
         * When the rating is hidden, tv gets the answer_hidden text and the customer text turns
         * grey. Otherwise only the normal text color is restored, which undoes a grey left by an
         * earlier bind of this reused holder. A null context does nothing.
         */
        private fun setTextRating(
            context: Context?,
            isRatingHidden: Boolean,
            tv: TextView?
        ) {
            context?.apply {
                if (isRatingHidden) {
                    tv?.text = string(R.string.answer_hidden)
                    binding.tvMessageCustomerChat.setTextColor(color(R.color.colorNoChat))
                } else {
                    binding.tvMessageCustomerChat.setTextColor(color(R.color.colorText))
                }
            }
        }

        /**
         * Binding runs only when the row at position is a ChatModelObject. A null list or a
         * non-message row leaves the views as they are.
         */
        fun bind(
            context: Context, lead: CandidateDetail?, list: List<ListObject>?, position: Int,
            avatarString: String, noHistory: Boolean
        ) {
            val item: ListObject? = list?.get(position)
            val chatModel = (item as? ChatModelObject)?.chatModel
            chatModel?.apply {
                // reset the delivered label
                binding.tvMessageDelivered.gone()
                // The right-side text is the translated question text. It goes through
                // EmojiParser, has the listed tags removed, has each "#" followed by non-space
                // characters handled by WordUtils.replaceWithPattern, and gets "<br>" for every
                // newline, because the result is rendered with fromHtml, where raw newlines would
                // collapse.
                var messageTranslateRight = getTranslateQuestionText() ?: ""
                if (!Util.isEmpty(messageTranslateRight)) {
                    messageTranslateRight = EmojiParser.parseToUnicode(messageTranslateRight)
                    messageTranslateRight =
                            WordUtils.removeTags(messageTranslateRight, arrayTagHtmlRemove, "")
                    messageTranslateRight = WordUtils.replaceWithPattern(
                        "#[^\\s]+",
                        messageTranslateRight
                    ).replace("\n", "<br>")
                }
                // The left-side text is the translated answer text, prepared by the same steps as
                // the right side.
                var messageTranslateLeft = getTranslateAnswerText() ?: ""
                if (!Util.isEmpty(messageTranslateLeft)) {
                    messageTranslateLeft = EmojiParser.parseToUnicode(messageTranslateLeft)
                    messageTranslateLeft =
                            WordUtils.removeTags(messageTranslateLeft, arrayTagHtmlRemove, "")
                    messageTranslateLeft = WordUtils.replaceWithPattern(
                        "#[^\\s]+",
                        messageTranslateLeft
                    ).replace("\n", "<br>")
                }
                // Null fields are turned into plain defaults here, so the click lambdas below
                // capture fixed values from this bind.
                val avatarRecr = aiAvatarUrl ?: ""
                val useAi = useAi ?: false
                val recruiterName = recrName ?: ""
                val toUserId = toUserId ?: 0
                val recruiterImg = recrAvatarUrl ?: ""
                val mediaUrl = mediaUrl ?: ""
                // mediaLink holds the same value as mediaUrl and is the URL sent by the media tap
                // handlers.
                val mediaLink = mediaUrl ?: ""
                val mTypeMedia = mediaType ?: ""
                val fromWho = fromWho ?: 0
                val isShowTime = isShowTime
                val isAdmin = isAdmin
                val mCreateAt = createdAt ?: ""
                val mMimeType = mimeType ?: ""
                val msgType = msgType ?: ""
                val data = data ?: ""
                val deliveryTypes = deliveryTypes ?: ArrayList()
                // The rating is hidden only when the lead's anonymizeRating reads as true and the
                // message type, as a string, is in mRatingMessageType. For example, msgType 21
                // with anonymizeRating true is hidden, and msgType 9 is never hidden.
                val isRatingHidden =
                        Util.isTrue(lead?.anonymizeRating?.toString()) &&
                                mRatingMessageType.contains(msgType.toString())
                // The message's own AI avatar wins; otherwise the company logo given by the
                // adapter is used.
                val avatar = if (!Util.isEmpty(avatarRecr)) {
                    avatarRecr
                } else {
                    avatarString
                }
                val bitmapErr =
                        RequestOptions().error(R.drawable.ic_error_image)
                // Every optional part is reset because holders are reused for other messages.
                binding.rlRightChat.gone()
                binding.rlLeftChat.gone()
                binding.llAvatarRecruiterCustomer.gone()
                binding.llAvatarRecruiter.gone()
                binding.imgImageAdmin.visible()
                binding.tvImageAdmin.gone()
                binding.imgVideoAdminChat.gone()
                binding.imgPhotoAdminChat.gone()
                binding.imgVideoCustomerMediaChat.gone()
                binding.tvMessageAdminChat.visible()
                binding.tvMessageCustomerChat.visible()
                binding.imgPhotoCustomerMediaChat.gone()
                binding.llChatView.gone()
                // llChatView is emptied because sub-rows are inflated fresh on each bind and would
                // pile up otherwise.
                binding.llChatView.removeAllViews()

                // The default avatar is set first; the recruiter branch below may swap it for an
                // initial or a recruiter image.
                ImageUtil.setImageView(binding.imgImageAdmin, avatar)
                // A question text puts the message in the right bubble, and only then can the drag
                // file and job search sub-rows appear.
                if (messageTranslateRight.isNotEmpty()) {
                    showDeliveredMessage(this)
                    binding.tvMessageAdminChat.text = WordUtils.fromHtml(messageTranslateRight)
                    WordUtils.showLinkWebOnText(MyApplication.context, binding.tvMessageAdminChat)
                    binding.rlRightChat.visible()
                    // show drag file view
                    if (showDragFile()) {
                        binding.llChatView.visible()
                        // Inflated with rlLeftChat only for layout params and then added to
                        // llChatView; the holder class only wraps the view.
                        val dragFileBinding = ItemChatDragFileBinding.inflate(
                            LayoutInflater.from(context),
                            binding.rlLeftChat,
                            false
                        )
                        val holder = DragFileChatViewHolder(dragFileBinding)
                        ViewUtil.addView(binding.llChatView, holder.itemView)
                    }

                    // show job search view
                    if (showJobSearch()) {
                        binding.llChatView.visible()
                        val jobSearchBinding = ItemChatJobSearchBinding.inflate(
                            LayoutInflater.from(context),
                            binding.rlLeftChat,
                            false
                        )
                        // The job search sub-row forwards this message's raw data string when
                        // tapped.
                        val holder = JobSearchChatViewHolder(jobSearchBinding)
                        holder.bind(data)
                        ViewUtil.addView(binding.llChatView, holder.itemView)
                    }
                } else {
                    binding.rlRightChat.gone()
                }
                // Runs on both bubbles every time, after the right text is set above and before
                // the left text is set below.
                ViewUtil.setMessageWithClickableLink(
                    context, binding.tvMessageAdminChat, data,
                    R.color.colorMenuInbox,
                    messageTranslateRight
                )
                ViewUtil.setMessageWithClickableLink(
                    context, binding.tvMessageCustomerChat, data,
                    R.color.colorMenuInbox,
                    messageTranslateRight
                )
                // An AI message with an answer text but no question text is drawn in the right
                // bubble. For example, useAi true, question "", answer "Hi" puts "Hi" on the
                // right. Any other answer text goes in the left bubble. The rating rule runs on
                // the customer text either way.
                if (messageTranslateLeft.isNotEmpty()) {
                    if (useAi && messageTranslateRight.isEmpty()) {
                        binding.tvMessageAdminChat.text = WordUtils.fromHtml(messageTranslateLeft)
                        WordUtils.showLinkWebOnText(MyApplication.context, binding.tvMessageAdminChat)
                        binding.rlRightChat.visible()
                        binding.rlLeftChat.gone()
                        showDeliveredMessage(this)
                    } else {
                        binding.tvMessageCustomerChat.text = WordUtils.fromHtml(messageTranslateLeft)
                        WordUtils.showLinkWebOnText(MyApplication.context, binding.tvMessageCustomerChat)
                        binding.rlLeftChat.visible()
                    }
                    setTextRating(context, isRatingHidden, binding.tvMessageCustomerChat)
                }
                //message for recruiter
                if (recruiterName.isNotEmpty()) {
                    showDeliveredMessage(this)
                    val mMessage =
                            if (messageTranslateLeft.isNotEmpty()) messageTranslateLeft
                            else messageTranslateRight
                    if (mMessage.isNotEmpty()) {
                        binding.rlRightChat.visible()
                        binding.rlLeftChat.gone()
                        binding.tvMessageAdminChat.text = WordUtils.fromHtml(mMessage)
                        if (!useAi) {
                            // A toUserId of 0 keeps the message on the right; any other value
                            // flips it to the left bubble.
                            if (toUserId == 0) {
                                // With no recruiter image the avatar becomes the first character
                                // of the name, as given by WordUtils.getFirstCharString.
                                if (recruiterImg.isEmpty()) {
                                    binding.imgImageAdmin.gone()
                                    binding.tvImageAdmin.visible()
                                    binding.tvImageAdmin.text =
                                            WordUtils.getFirstCharString(recruiterName)
                                } else {
                                    binding.imgImageAdmin.visible()
                                    binding.tvImageAdmin.gone()
                                    ImageUtil.setImageView(binding.imgImageAdmin, recruiterImg)
                                }
                            } else {
                                binding.llAvatarRecruiterCustomer.visible()
                                binding.rlRightChat.gone()
                                binding.rlLeftChat.visible()
                                binding.tvMessageCustomerChat.text = WordUtils.fromHtml(mMessage)
                                setTextRating(context, isRatingHidden, binding.tvMessageCustomerChat)
                                if (recruiterImg.isEmpty()) {
                                    binding.imgImageAdminRecruiterCustomer.gone()
                                    binding.tvImageAdminRecruiterCustomer.visible()
                                    binding.tvImageAdminRecruiterCustomer.text =
                                            WordUtils.getFirstCharString(recruiterName)
                                } else {
                                    binding.imgImageAdminRecruiterCustomer.visible()
                                    binding.tvImageAdminRecruiterCustomer.gone()
                                    ImageUtil.setImageView(
                                        binding.imgImageAdminRecruiterCustomer,
                                        recruiterImg
                                    )
                                }

                            }
                        } else {
                            binding.llAvatarRecruiter.visible()
                            if (recruiterImg.isEmpty()) {
                                binding.imgImageAdminRecruiter.gone()
                                binding.tvImageAdminRecruiter.visible()
                                binding.tvImageAdminRecruiter.text =
                                        WordUtils.getFirstCharString(recruiterName)
                            } else {
                                binding.imgImageAdminRecruiter.visible()
                                binding.tvImageAdminRecruiter.gone()
                                ImageUtil.setImageView(binding.imgImageAdminRecruiter, recruiterImg)
                            }
                        }
                    }
                }
                // show attached media
                if (mediaUrl.isNotEmpty()) {
                    if (msgType == 9) {
                        binding.rlLeftChat.gone()
                        binding.llChatView.visible()
                        val fileUploadBinding = ItemChatFileUploadBinding.inflate(
                            LayoutInflater.from(context),
                            binding.rlLeftChat,
                            false
                        )
                        val holder = FileUploadChatViewHolder(fileUploadBinding)
                        holder.bind(this)
                        ViewUtil.addView(binding.llChatView, holder.itemView)
                    } else if (!AppParams.MIME_DOC.contains(mMimeType)) {
                        if (fromWho != 0) {
                            // The video icon on the thumbnail appears when the media type contains
                            // "video" in any case.
                            if (Util.isNotNull(mTypeMedia) && mTypeMedia.contains("video", true)) {
                                binding.imgVideoAdminChat.visible()
                            } else {
                                binding.imgVideoAdminChat.gone()
                            }
                            binding.imgPhotoAdminChat.visible()
                            ImageUtil.setImageThumbnailView(binding.imgPhotoAdminChat, mediaUrl)
                            binding.tvMessageAdminChat.gone()
                            binding.rlRightChat.visible()
                            // The left bubble stays only when there is also an answer text to show
                            // there.
                            if (messageTranslateLeft.isEmpty()) {
                                binding.rlLeftChat.gone()
                            }
                        } else {    //customer
                            if (Util.isNotNull(mTypeMedia) && mTypeMedia.contains("video", true)) {
                                binding.imgVideoCustomerMediaChat.visible()
                            } else {
                                binding.imgVideoCustomerMediaChat.gone()
                            }
                            binding.imgPhotoCustomerMediaChat.visible()
                            ImageUtil.setImageThumbnailView(
                                binding.imgPhotoCustomerMediaChat,
                                mediaUrl
                            )
                            binding.tvMessageCustomerChat.gone()
                            binding.rlRightChat.gone()
                            binding.rlLeftChat.visible()
                        }
                    }
                }
                // The time and delivery row is shown only when isShowTime is set, on the admin
                // side when isAdmin and on the customer side otherwise, with the time formatted in
                // the default timezone.
                val zoneId = TimeZoneUtils.getDefaultTimezone()
                if (isShowTime) {
                    if (isAdmin) {
                        //ADMIN RIGHT CHAT
                        binding.tvInboxDetailAdminTimeChat.text =
                                DateParser.convertFormatTime(
                                    context,
                                    mCreateAt,
                                    true,
                                    zoneId
                                )
                        // The icons go into the admin list, so addDeliveryView sets the admin time
                        // row's orientation.
                        addDeliveryView(
                            context,
                            deliveryTypes,
                            binding.llDeliveryAdminList
                        )
                        binding.llTimeDeliveryTypeAdmin.visible()
                        binding.llTimeDeliveryTypeCustom.gone()
                    } else {
                        //CUSTOM LEFT CHAT
                        binding.llTimeDeliveryTypeAdmin.gone()
                        binding.llTimeDeliveryTypeCustom.visible()
                        // The icons go into the customer list, so addDeliveryView sets the
                        // customer time row's orientation.
                        addDeliveryView(
                            context,
                            deliveryTypes,
                            binding.llDeliveryCustomList
                        )
                        binding.tvInboxDetailCustomTimeChat.text =
                                DateParser.convertFormatTime(
                                    context,
                                    mCreateAt,
                                    true,
                                    zoneId
                                )
                    }
                } else {
                    binding.llTimeDeliveryTypeAdmin.gone()
                    binding.llTimeDeliveryTypeCustom.gone()

                }
                // show request video
                if (showVideoRequest()) {
                    binding.rlLeftChat.gone()
                    binding.llChatView.visible()
                    val videoBinding = ItemChatVideoBinding.inflate(
                        LayoutInflater.from(context),
                        binding.rlLeftChat,
                        false
                    )
                    val holder = VideoChatViewHolder(videoBinding)
                    holder.bind(lead?.hasVideoReminder() ?: false)
                    ViewUtil.addView(binding.llChatView, holder.itemView)
                }
                // A tap reports the bubble only when that side's time row is hidden and the
                // adapter is not in no-history mode. The position is the one captured at this
                // bind.
                binding.tvMessageAdminChat.onClick {
                    if (binding.llTimeDeliveryTypeAdmin.visibility != View.VISIBLE && !noHistory) {
                        mOnClickItemChat?.clickMessageChat(
                            binding.tvMessageAdminChat,
                            position,
                            true,
                            true
                        )
                    }
                }
                // Same rule for the left bubble, reported with isAdmin false.
                binding.tvMessageCustomerChat.onClick {
                    if (binding.llTimeDeliveryTypeCustom.visibility != View.VISIBLE && !noHistory) {
                        mOnClickItemChat?.clickMessageChat(
                            binding.tvMessageCustomerChat,
                            position,
                            false,
                            true
                        )
                    }
                }
                // play video in customer
                binding.imgVideoCustomerMediaChat.onClick {
                    // Video taps pass the raw media type, so the listener decides how to play it.
                    mOnClickItemChat?.clickMedia(mTypeMedia, mediaLink)
                }

                // show image in customer
                binding.imgPhotoCustomerMediaChat.onClick {
                    // Photo taps only fire for media type "PHOTO" in any case, and then report
                    // AppParams.IMAGE_TYPE; other types do nothing on the photo view.
                    if (mTypeMedia.equals("PHOTO", true)) {
                        mOnClickItemChat?.clickMedia(AppParams.IMAGE_TYPE, mediaLink)
                    }
                }
                // play video
                binding.imgVideoAdminChat.onClick {
                    mOnClickItemChat?.clickMedia(mTypeMedia, mediaLink)
                }
                // show image
                binding.imgPhotoAdminChat.onClick {
                    if (mTypeMedia.equals("PHOTO", true)) {
                        mOnClickItemChat?.clickMedia(AppParams.IMAGE_TYPE, mediaLink)
                    }
                }
            }
        }
    }

    /**
     * Shows an attachment line whose name is the translated answer text rendered as HTML, with a
     * text-colored icon.
     */
    class FileUploadChatViewHolder(val binding: ItemChatFileUploadBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            chatModel: Applicant?
        ) {
            binding.llFileUpload.visible()
            binding.tvFileUploadName.text = WordUtils.fromHtml(chatModel?.getTranslateAnswerText() ?: "")
            ActivityUtil.fillColorImageView(binding.imgAttachment.context, binding.imgAttachment, R.color.colorText)
            // The MIME type picks the viewer. Word ".doc", PDF and ".docx" files get the
            // AppParams.WEB_OFFICE prefix and isDoc true; anything else sends the raw URL with
            // isDoc false. A null model makes the tap do nothing.
            binding.tvAttachmentView.onClick {
                chatModel?.apply {
                    if (mimeType.equals("application/msword", ignoreCase = true)
                        || mimeType.equals("application/pdf", ignoreCase = true)
                    ) {
                        mOnClickItemChat?.clickViewDoc(AppParams.WEB_OFFICE + mediaUrl, true)
                    } else if (mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", ignoreCase = true)) {
                        mOnClickItemChat?.clickViewDoc(AppParams.WEB_OFFICE + mediaUrl, true)
                    } else {
                        mOnClickItemChat?.clickViewDoc(mediaUrl ?: "", false)
                    }
                }
            }
        }
    }

    /**
     * Layout-only holder with no bind; used both as a row type and as a sub-row inside message
     * bubbles.
     */
    class DragFileChatViewHolder(val binding: ItemChatDragFileBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Shows the job search link and forwards the raw message data when tapped.
     */
    class JobSearchChatViewHolder(val binding: ItemChatJobSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            dataJobs: String
        ) {
            binding.llJobSearch.visible()
            binding.tvJobSearchView.onClick {
                mOnClickItemChat?.clickJobSearch(dataJobs)
            }
        }
    }

    /**
     * The request-video link shows only when the lead has a video reminder; the tap handler is set
     * either way.
     */
    class VideoChatViewHolder(val binding: ItemChatVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            hasVideoReminder: Boolean
        ) {
            binding.tvRequestVideo.visibility = if (hasVideoReminder) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.tvRequestVideo.onClick {
                mOnClickItemChat?.requestVideo()
            }
        }
    }

    /**
     * Binds an activity line for a candidate event. The icon is picked first by message type code
     * and then by phrases in the raw answer text. The message is the translated answer with the
     * recruiter name set in bold. Refer-by rows instead fill a separate expandable panel and skip
     * the common tail.
     */
    class ActionChatViewHolder(val binding: ItemChatActionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            context: Context,
            chatModel: Applicant?,
            position: Int,
            aclPermissionInfo: AclPermissionInfo?
        ) {
            chatModel?.apply {
                // Detail link and refer panel start hidden because the holder may be reused from a
                // refer or note row.
                binding.tvShowDetail.gone()
                binding.rlActionChat.gone()
                var message = getTranslateAnswerText() ?: ""
                val recruiterName = recrName ?: ""
                // A name that already contains "<strong>" is swapped for its
                // WordUtils.wordFirstCap form. Any other name is swapped for
                // WordUtils.addStrongText of that form, so it shows in bold.
                if (StringUtils.isNotEmpty(recruiterName)) {
                    message = if (recruiterName.contains("<strong>") && !StringUtils.isEmpty(
                            recruiterName
                        )
                    ) {
                        message.replace(recruiterName, WordUtils.wordFirstCap(recruiterName) ?: "")
                    } else {
                        message.replace(
                            recruiterName,
                            WordUtils.addStrongText(WordUtils.wordFirstCap(recruiterName))
                        )
                    }
                }
                // Phrase matching uses the raw answerText, not the translated message.
                // Non-breaking spaces become plain spaces so phrases like "added a note" still
                // match.
                val actionType = answerText?.replace('\u00a0', ' ') ?: ""
                // Read from the Applicant receiver of apply; it drives the refer panel state in
                // the REFER_CHAR branch.
                val isReferByTags = isShowRefer
                val mTypeMessage = msgType
                val noteId = noteId ?: 0L
                val translatedQuestion = getTranslateQuestionText() ?: ""
                val integrationMessages: List<IntegrationMessage> =
                        integrationMessage ?: ArrayList()

                // The default icon stays when no code or phrase matches.
                var resDrawable = R.drawable.tab_menu
                // The interview icons are reset because only the interview branch shows them in
                // place of the general icon.
                binding.imgChatAction.visible()
                binding.imgChatActionInterviewPending.gone()
                binding.imgChatActionInterviewCancel.gone()

                // Listed codes pick an icon whatever the text says. All other codes go through
                // phrase checks in order, and the first match wins. For example, "deleted a note"
                // is checked before "added a note", and that before plain "added". "unarchive" is
                // already caught by "archive", and code 94 is only reached when no earlier phrase
                // matched.
                when (mTypeMessage) {
                    89, 91 -> {
                        resDrawable = R.drawable.ic_user_comm_off
                    }
                    90, 92, 93 -> {
                        resDrawable = R.drawable.ic_user_comm
                    }
                    58 -> {
                        resDrawable = R.drawable.ic_list_view
                    }
                    // icon video
                    38 -> {
                        resDrawable = R.drawable.ic_video
                    }
                    34, 49 -> {
                        resDrawable = R.drawable.ic_virtual
                    }
                    36 -> {
                        resDrawable = R.drawable.ic_sequential_type
                    }
                    else -> {
                        when {
                            // share
                            actionType.contains("share", true) -> {
                                resDrawable = R.drawable.ic_share
                            }
                            actionType.contains("updated status", true)
                                    || actionType.contains("updatedstatus", true) -> {
                                resDrawable = R.drawable.ic_move_status
                            }
                            // rating
                            actionType.contains("rating", true) -> {
                                resDrawable = R.drawable.ic_rating
                            }
                            // accepted
                            actionType.contains("accepted", true) -> {
                                resDrawable = R.drawable.action_accept
                            }
                            // screening
                            actionType.contains("screening", true) -> {
                                resDrawable = R.drawable.ic_filter
                            }
                            // delete note
                            actionType.contains("deleted a note", true) -> {
                                resDrawable = R.drawable.ic_note_normal
                            }
                            // add note
                            actionType.contains("added a note", true) -> {
                                // Without existing bold markup, the phrase is moved after a bold
                                // actor: "Jane added a note" becomes "<strong>Jane</strong> added
                                // a note".
                                if (!actionType.contains("<strong>")) {
                                    message = "<strong>" + message.replace(
                                        "added a note", ""
                                    ).trim() + "</strong> added a note"
                                }
                                // The view link shows only for a non-zero note id when ACL info
                                // exists and does not deny CANDIDATE_NOTE_VIEW; a tap sends the
                                // note id and position.
                                binding.tvShowDetail.setVisible(
                                    noteId != 0L && aclPermissionInfo != null && !aclPermissionInfo.hasNoAccess(
                                        AclPermission.ViewSet.CANDIDATE_NOTE_VIEW.tag
                                    )
                                )
                                binding.tvShowDetail.text = context.string(R.string.view)
                                binding.tvShowDetail.onClick {
                                    mOnClickItemChat?.clickNote(noteId, position)
                                }
                                resDrawable = R.drawable.ic_note_normal
                            }
                            // added, applied or moved
                            actionType.contains("added", true) ||
                                    actionType.contains("to apply", true) ||
                                    actionType.contains("has been moved by", true) -> {
                                resDrawable = R.drawable.ic_plus1
                            }
                            mTypeMessage == 94 -> {
                                resDrawable = R.drawable.ic_send
                            }
                            // viewed
                            actionType.contains("viewed", true) -> {
                                resDrawable = R.mipmap.action_view
                            }
                            // Edit detail
                            actionType.contains("edited", true) ||
                                    actionType.contains("changed", true) ||
                                    actionType.contains("changed the candidate", true) -> {
                                resDrawable = R.mipmap.action_edit
                            }
                            // email sent
                            actionType.contains("emailed", true) -> {
                                resDrawable = R.mipmap.action_email
                            }
                            // called
                            actionType.contains("called", true) -> {
                                resDrawable = R.mipmap.action_phone
                            }
                            // sms send
                            actionType.contains("texted", true) -> {
                                resDrawable = R.mipmap.action_chat
                            }
                            // action like, dislike
                            actionType.contains("liked", true) ||
                                    actionType.contains("like", true) ||
                                    actionType.contains("unlike") -> {
                                resDrawable = R.mipmap.action_like
                            }
                            // change archive,
                            actionType.contains("archived", true) ||
                                    actionType.contains("archive", true) ||
                                    actionType.contains("unarchive") -> {
                                resDrawable = R.mipmap.action_archive
                            }
                            // changed mark as spam or not spam
                            actionType.contains("as spam", true) -> {
                                resDrawable = R.drawable.ic_spam
                            }
                            // unsubscribe message
                            actionType.contains("unsubscribed", true) -> {
                                resDrawable = R.mipmap.action_unsubscribe
                            }
                            // resubscribe message
                            actionType.contains("resubscribed", true) -> {
                                resDrawable = R.mipmap.action_resubscribe
                            }
                            //message interview
                            actionType.contains("interview", true) ||
                                    actionType.contains("meeting", true) ||
                                    actionType.contains("canceled", true) ||
                                    actionType.contains("requested", true) ||
                                    actionType.contains("proposed", true) ||
                                    actionType.contains("rescheduled", true) -> {
                                // Interview-type texts hide the general icon and show the cancel
                                // icon when the text contains "canceled", or the pending icon
                                // tinted with the text color otherwise. For example, "rescheduled"
                                // gives pending.
                                binding.imgChatAction.gone()
                                if (actionType.contains("canceled", true)) {
                                    binding.imgChatActionInterviewCancel.visible()
                                    binding.imgChatActionInterviewPending.gone()
                                } else {
                                    binding.imgChatActionInterviewCancel.gone()
                                    binding.imgChatActionInterviewPending.visible()
                                    ActivityUtil.fillColorImageView(
                                        MyApplication.context,
                                        binding.imgChatActionInterviewPending,
                                        R.color.colorText
                                    )
                                }
                            }
                            // chat message
                            actionType.contains(CAPTURE_MESSAGES, true) -> {
                                resDrawable = R.drawable.message_intruc
                                message = context.string(R.string.conversation__is_initiated).formatString(
                                    message.replace(CAPTURE_MESSAGES, "")
                                )
                            }
                            // from tag refer by
                            actionType.contains(REFER_CHAR, true) -> {
                                if (isReferByTags) {
                                    EffectUtil.fadeIn(
                                        binding.rlActionChat,
                                        MyApplication.context
                                    )
                                    binding.rlActionChat.visible()
                                    binding.tvShowDetail.setText(context.string(R.string.see_less))
                                } else {
                                    EffectUtil.fadeOut(
                                        binding.rlActionChat,
                                        MyApplication.context
                                    )
                                    binding.rlActionChat.gone()
                                    binding.tvShowDetail.setText(context.string(R.string.details))
                                }
                                resDrawable = R.drawable.referred_by
                                binding.imgChatAction.setImageResource(resDrawable)
                                binding.tvShowDetail.visible()
                                binding.tvChatAction.text = context.string(R.string.value_space_value).formatString(
                                    context.string(R.string.referred_by_),
                                    recruiterName
                                )
                                binding.tvActionMessageChat.text =
                                        if (!translatedQuestion.equals("null", ignoreCase = true)) {
                                            EmojiParser.parseToUnicode(translatedQuestion)
                                        } else {
                                            context.string(R.string.dot)
                                        }
                                WordUtils.showLinkWebOnText(
                                    MyApplication.context,
                                    binding.tvActionMessageChat
                                )
                                binding.tvActionImageChat.text =
                                        WordUtils.getFirstCharString(recruiterName)
                                // The holder never toggles the panel itself. It only reports the
                                // wanted state, and the panel changes when the row is bound again
                                // with a different refer flag.
                                binding.tvShowDetail.onClick {
                                    if (mOnClickItemChat != null) {
                                        if (binding.rlActionChat.visibility == View.VISIBLE) {
                                            mOnClickItemChat?.clickDetailRefer(
                                                position, false
                                            )
                                        } else {
                                            mOnClickItemChat?.clickDetailRefer(
                                                position, true
                                            )
                                        }
                                    }
                                }
                                // Returning here skips the common tail, which would overwrite
                                // tvChatAction with the message and retint the icon set just
                                // above.
                                return@apply
                            }
                        }
                    }
                }
                // Common tail: the chosen icon gets the colorMenuSpam tint and the message is
                // rendered as HTML with links.
                binding.imgChatAction.setImageResource(resDrawable)
                ActivityUtil.fillColorImageView(
                    MyApplication.context,
                    binding.imgChatAction,
                    R.color.colorMenuSpam
                )
                binding.tvChatAction.text = WordUtils.fromHtml(message)
                WordUtils.showLinkWebOnText(MyApplication.context, binding.tvChatAction)
                // The container is cleared every bind; when integration messages exist, one nested
                // holder listing all of them is added.
                binding.llIntegrationMessages.removeAllViews()
                binding.llIntegrationMessages.gone()
                if (integrationMessages.isNotEmpty()) {
                    binding.llIntegrationMessages.visible()
                    val integrationBinding = ItemIntegrationMessageBinding.inflate(
                        LayoutInflater.from(context),
                        binding.root,
                        false
                    )
                    val holder = IntegrationMessageViewHolder(integrationBinding)
                    holder.bind(integrationMessages)
                    ViewUtil.addView(binding.llIntegrationMessages, holder.itemView)
                }
            }
        }
    }

    /**
     * Lists integration messages as history rows built inside its own container.
     */
    class IntegrationMessageViewHolder(val binding: ItemIntegrationMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            list: List<IntegrationMessage>
        ) {
            // Cleared first, so binding again does not duplicate rows; an empty list leaves the
            // container empty.
            binding.llIntegrationMessages.removeAllViews()
            if (list.isNotEmpty()) {
                list.forEach {
                    val itemBinding = ItemHistoryBinding.inflate(
                        LayoutInflater.from(binding.root.context)
                    )
                    // The name line shows the question text with no line limit; the value line
                    // shows the rendered answer.
                    itemBinding.tvHistoryName.text = it.questionText() ?: ""
                    itemBinding.tvHistoryName.maxLines = Integer.MAX_VALUE
                    itemBinding.tvHistoryTime.text = it.renderAnswer()
                    val url = it.urlDocs()
                    // With a document path, the answer becomes a link: its tap opens
                    // AppParams.BASE_URL + "media/" + url in a browser, and it takes the link
                    // color.
                    if (!url.isNullOrEmpty()) {
                        itemBinding.tvHistoryTime.onClick {
                            ActivityUtil.callWebBrowser(
                                itemBinding.tvHistoryTime.context,
                                "${AppParams.BASE_URL}media/$url"
                            )
                        }
                        itemBinding.tvHistoryTime.setTextColor(
                            itemBinding.tvHistoryTime.context.color(R.color.colorMenuInbox)
                        )
                    } else {
                        itemBinding.tvHistoryTime.setTextColor(
                            itemBinding.tvHistoryTime.context.color(R.color.colorText)
                        )
                    }
                    // History rows are restyled here: 15 top margin, no padding and no divider
                    // line.
                    itemBinding.llContent.setMarginLayouts(0f, 15f, 0f, 0f)
                    itemBinding.llContent.setPaddingAll(0)
                    itemBinding.viewLine.gone()
                    ViewUtil.addView(binding.llIntegrationMessages, itemBinding.root)
                }
            }
        }
    }

    /**
     * Shows assessment instructions as HTML in a WebView that the title row expands and collapses.
     */
    class AssessmentInstructionViewHolder(val binding: ItemChatAssessmentInstructionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The toggle is wired once per holder, not per bind. The state comes from the WebView's
         * current visibility: the arrow is rotated 180 when expanded and 0 when collapsed.
         */
        init {
            binding.rlTitle.onClick {
                if (binding.wvDetail.isVisible) {
                    binding.imgAssessmentInstruction.rotation = 0f
                    EffectUtil.collapse(binding.wvDetail)
                } else {
                    binding.imgAssessmentInstruction.rotation = 180f
                    EffectUtil.expand(binding.wvDetail, true)
                }
            }
        }

        /**
         * Fills the template's ASSESSMENT_CONTENT placeholder with the chosen HTML. If the
         * template file cannot be read, bind returns and leaves the WebView as it was.
         */
        fun bind(context: Context, chatModel: Applicant?, url: String) {
            val template =
                    FileUtil.readFile(context, "html/animated_assessment_instruction.html") ?: return
            // Animated instruction data wins and is rendered against the media base URL. A null
            // model gives an empty body; otherwise the standard assessment HTML is used.
            val htmlBody = when {
                chatModel?.isAnimatedInstructionData() == true -> {
                    chatModel.animatedInstructionData?.htmlText(url) ?: ""
                }
                chatModel == null -> {
                    ""
                }
                else -> {
                    chatModel.htmlTextStandardAssessment() ?: ""
                }
            }
            // With a null base URL, Android loads the page with "about:blank" as its base.
            binding.wvDetail.loadDataWithBaseURL(
                null,
                template.replace("ASSESSMENT_CONTENT", htmlBody),
                "text/html",
                "utf-8",
                null
            )
        }
    }

    /**
     * Draws the date separator, or a "conversation started" header in no-history mode.
     */
    class ShowDateViewHolder(val binding: ItemShowTimeChatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null date leaves the row unbound.
         */
        fun bind(context: Context, date: String?, noHistory: Boolean) {
            date?.apply {
                val zoneId = TimeZoneUtils.getDefaultTimezone()
                val time = DateParser.convertFormatTime(
                    context,
                    date,
                    true,
                    zoneId
                )
                val dateParse = DateParser.convertDateToStringNotify(
                    context,
                    date,
                    zoneId
                )
                // In no-history mode the line is hidden and only the text before the first comma
                // is kept, for example "A, B" shows as "conversation started • A".
                if (noHistory) {
                    binding.viewLineTime.gone()
                    val s = dateParse.split(",")
                    if (s.isNotEmpty()) {
                        binding.tvShowDateChat.text =
                                context.string(R.string.conversation_started) + " \u2022 " + s[0]
                    } else {
                        binding.tvShowDateChat.text =
                                context.string(R.string.conversation_started) + " \u2022 " + dateParse
                    }
                } else {
                    // Otherwise the line is shown and the date and time go into the _at_ format
                    // string.
                    binding.viewLineTime.visible()
                    binding.tvShowDateChat.text =
                            context.string(R.string._at_).formatString(dateParse, time)
                }
            }
        }
    }

    /**
     * State shared by all adapters and holders, which is why the nested holders can reach it
     * without an adapter reference.
     */
    companion object {
        /**
         * Written by setOnclickItemChat and read by every tap handler at tap time; null means taps
         * are ignored.
         */
        internal var mOnClickItemChat: OnClickItemChat? = null
        /**
         * Message type codes, compared as strings, whose answers can be hidden when the lead's
         * rating is anonymized.
         */
        val mRatingMessageType: Array<String> = arrayOf("12", "21", "22")
        /**
         * Marker searched for in action answer text to pick the refer-by layout.
         */
        const val REFER_CHAR = "REFER_CHAR"
        /**
         * Compared with each message id by showDeliveredMessage; the default is 0.
         */
        var mLastIDAIMessage: Long = 0

        /**
         * Marker searched for in action answer text and removed before the message goes into the
         * conversation-initiated string.
         */
        const val CAPTURE_MESSAGES = "CAPTURE_MESSAGES"
    }
}
