/*
 * Builds the message-input bar for one candidate's detail screen. The init block wires typing, the
 * buttons and the banners, and reports sends, uploads, video requests and loading back through
 * SendMessageListener. Callers set the listener and then call initData with preferences, the lead
 * and the host fragment; most other methods read those three fields. getDataRoleChat and
 * updateListRoleChat keep listRoleChat in step with the role chat stored in preferences. Each edit
 * goes through hideShowSuggestion and showSendButton, which switch between the "#" suggestion
 * panel, the token chips and the send button; loadSuggestionChat must first supply suggestion and
 * suggestionTemp.
 */
package ai.paradox.olivia.fragment.lead.view

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.limitLength
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.viewModel
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.LinearLayoutCustom
import ai.paradox.olivia.databinding.ItemChipViewBinding
import ai.paradox.olivia.databinding.ItemSendMessageBinding
import ai.paradox.olivia.databinding.LayoutRequestVideoBinding
import ai.paradox.olivia.fragment.interview.MessageScheduleDetailFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.UploadActionFragment
import ai.paradox.olivia.fragment.view.RoleChatFragment
import ai.paradox.olivia.fragment.view.SuggestionFragment
import ai.paradox.olivia.interfaces.RoleChatListener
import ai.paradox.olivia.interfaces.SuggestionListener
import ai.paradox.olivia.interfaces.UploadActionListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.RoleChatObject
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.IntroAlert
import ai.paradox.olivia.model.candidatedetail.Suggestion
import ai.paradox.olivia.model.messageschedule.LeadScheduleMessage
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.LoadingAction
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.shareviewmodel.ShareViewModel

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import org.apache.commons.lang.StringUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Every access to the inflated binding uses a safe call, so none of the UI steps below throw when
 * the binding is null; they just do nothing.
 */
open class SendMessageView(context: Context, attrs: AttributeSet) : LinearLayoutCustom<ItemSendMessageBinding>(context, attrs) {
    // Variables Data
    internal var lead: CandidateDetail? = null
    /**
     * Holds the selected role chat and the company permission info; getDataRoleChat,
     * updateListRoleChat and setIsIntro write roleChat back into it.
     */
    internal var preferences: AppPreferences? = null
    /**
     * Last IntroAlert seen by updateListRoleChat, compared with the next one so that the list is
     * only updated when its ai or recruiter flag changes.
     */
    private var introAlert: IntroAlert? = null
    /**
     * Working suggestion whose list hideShowSuggestion replaces with the filtered matches while
     * the user types after "#".
     */
    private var suggestion: Suggestion? = null
    /**
     * Unfiltered clone made by loadSuggestionChat; it is the source for filtering and is what gets
     * shown when the full list is wanted.
     */
    private var suggestionTemp: Suggestion? = null
    /**
     * Host fragment given to initData; the suggestion panel is attached inside it and it is the
     * lifecycle owner for schedule loading.
     */
    private var fragment: Fragment? = null
    internal var sendMessageListener: SendMessageListener? = null
    /**
     * Defaults to the conversation-history tab; showSendButton and onToggleSoftKeyboard overwrite
     * it, and on phones the send controls only react on conversation tabs.
     */
    internal var tabSelected: TabObject = TabObject(R.drawable.ic_history, "", AppParams.TypeTab.CONVERSATION_HISTORY.ordinal, true)
    /**
     * Chips currently shown in llTokens; addTokenView compares its size with the default list to
     * skip a rebuild.
     */
    private var tokens: MutableList<CommonObject> = arrayListOf()
    /**
     * Scheduled messages from getLeadScheduleMessage; with three or more, the token row is hidden
     * while a message is typed.
     */
    internal var msgSchedules: ArrayList<LeadScheduleMessage> = arrayListOf()
    /**
     * Obtained lazily through the viewModel extension and used only for loading scheduled
     * messages.
     */
    private val candidateViewModel: CandidateViewModel by viewModel()

    // Variables UI
    internal var listRoleChat: ArrayList<RoleChatObject> = arrayListOf()
    /**
     * Null when the context is not a MainActivity; the fragment-manager, keyboard and header calls
     * below are then made with null or skipped.
     */
    internal var activity: MainActivity? = null

    /**
     * Wiring runs once at construction; the handlers read lead, preferences and the other fields
     * at click time, so they see data set later by initData.
     */
    init {
        activity = context as? MainActivity

        // Action select select media attachments
        binding?.imgSelectMedia?.onClick {
            // Upload popup is anchored to the media icon itself.
            showActionUpload(binding?.imgSelectMedia)
        }

        // EditText to type message
        binding?.edtInputMessageChat?.apply {
            // Only afterTextChanged does work; the other two callbacks are required by TextWatcher
            // and left empty.
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString() ?: ""
                    // On phones the font shrinks while the field is empty and grows once text
                    // exists; getDimension returns pixels, hence COMPLEX_UNIT_PX, and 13f or 15f
                    // pixels are used when resources are null.
                    if (!isTablet()) {
                        val textSize =
                            if (text.isEmpty()) context.resources?.getDimension(R.dimen.text_size_smaller)
                                ?: 13f else context.resources?.getDimension(
                                R.dimen.text_size_small
                            ) ?: 15f
                        binding?.edtInputMessageChat?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    }
                    // Each edit re-runs the suggestion filter and then the send-button state,
                    // passing keyboardVisible as true because the user is typing.
                    hideShowSuggestion(text)
                    showSendButton(text, true, tabSelected)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // Back first closes an open suggestion panel and consumes the key; returning false
            // otherwise leaves normal back handling to the system.
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (binding?.rlDetailSuggestion?.isVisible() == true) {
                        hiddenSuggestion()
                        return@setOnKeyListener true
                    }
                }

                return@setOnKeyListener false
            }
        }

        // WhatsApp button toggles the suggestion panel, opening it with the unfiltered
        // suggestionTemp and no highlight.
        binding?.btnSendWhatsApp?.onClick {
            if (suggestionShow()) {
                hiddenSuggestion()
            } else {
                showSuggestion(suggestionTemp, "")
            }
        }

        binding?.layoutRequestVideo?.apply {
            // Cancel only hides the request-video banner locally; the listener is not told.
            imgRequestVideoCancel?.onClick {
                binding?.layoutRequestVideo?.root?.gone()
            }

            // Shows the header before asking the listener to request a video, passing the action
            // status value and the option ordinal.
            tvRequestVideo?.onClick {
                sendMessageListener?.apply {
                    showHeaderBar()
                    requestVideo(AppParams.ActionStatus.ACTION_REQUEST_VIDEO.value, ActionProfileOption.ACTION_REQUEST_VIDEO.ordinal)
                }
            }
        }

        // Sends the current text with isLive false; suggestionClick is the path that sends with
        // true.
        binding?.btnSendMessage?.onClick {
            sendMessageListener?.apply {
                showHeaderBar()
                sendMessageChat(binding?.edtInputMessageChat?.text?.toString() ?: "", false)
            }
        }

        // Role picker opens only when the lead allows switching responders and the role-chat badge
        // is visible, which initData allows only in its first avatar branch.
        binding?.llInboxDetailAvatar?.onClick {
            if (lead?.allowSwitchResp() == true && binding?.imgImageRoleChatAdmin?.isVisible() == true) {
                sendMessageListener?.showHeaderBar()
                showRoleChatCandidate(listRoleChat)
            }
        }

        binding?.btnSuggestion?.onClick {
            // Action suggestion message
            sendMessageListener?.showHeaderBar()
            suggestionClick()
        }

        // Opens the schedule detail with both the list and its JSON form, plus the lead's name
        // (empty if missing) and numeric id.
        binding?.layoutMessageSchedule?.tvScheduleMessageView?.onClick {
            sendMessageListener?.showHeaderBar()
            val jsonListMessageSchedules = JsonUtil.toJson(msgSchedules)

            val fragment = MessageScheduleDetailFragment.newInstance(
                msgSchedules,
                jsonListMessageSchedules,
                lead?.name ?: "",
                NumberUtil.convertLongSafe(lead?.id)
            )

            fragment.messageScheduleDetailListener = SendMessageScheduleDetailListener(this@SendMessageView)

            // Tablets show the detail as a dialog through the activity's fragment manager; phones
            // slide it up into containerNoFooter.
            if (isTablet()) {
                activity?.supportFragmentManager?.let {
                    fragment.show(it, fragment.tag)
                }
            } else {
                FragmentUtil.callSlideUpFragmentByResId(context, fragment, R.id.containerNoFooter)
            }
        }
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this LinearLayout.
     */
    override fun getViewBinding(): ItemSendMessageBinding {
        return ItemSendMessageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun getEdtInputMessageChat(): EditText? {
        return binding?.edtInputMessageChat
    }

    fun getLayoutRequestVideo(): LayoutRequestVideoBinding? {
        return binding?.layoutRequestVideo
    }

    /**
     * Opens an image-only message upload popup. Loading callbacks are forwarded only on phones,
     * the uploaded URL goes to the listener's uploadFile, and the file, error and close callbacks
     * are ignored.
     */
    private fun showActionUpload(viewPosition: View?) {
        val fragment = UploadActionFragment.newInstance(false, UploadActionFragment.Type.MESSAGE.ordinal, "image/*")
        fragment.uploadActionListener = object : UploadActionListener {
            override fun startLoading() {
                if (!isTablet()) {
                    sendMessageListener?.startLoading()
                }
            }

            override fun endLoading() {
                if (!isTablet()) {
                    sendMessageListener?.endLoading()
                }
            }

            override fun handleUrlFileUpload(urlFile: String, typeUpload: Int) {
                sendMessageListener?.uploadFile(urlFile)
            }

            override fun handleFile(file: File?, uri: Uri?) {
            }

            override fun showErrorFromLeadDetail(error: Boolean) {
            }

            override fun close() {
            }
        }

        fragment.apply {
            // Popup is 320dp wide and aligned to the start of the media icon.
            showPopupByDevice(this@SendMessageView.activity, viewPosition, 320.dp, HorizontalGravity.START)
        }
    }

    /**
     * A null list opens nothing; otherwise the picker is anchored to the avatar, 350dp wide and
     * aligned to the end.
     */
    private fun showRoleChatCandidate(listRoleChat: ArrayList<RoleChatObject>?) {
        if (listRoleChat == null) {
            return
        }

        val fragment = RoleChatFragment.newInstance(listRoleChat)
        // Picker events are handled by RoleChatCandidateListener, which is given both the picker
        // and this view.
        fragment.setRoleChatListener(RoleChatCandidateListener(fragment, this))

        fragment.showPopupByDevice(
            activity,
            binding?.llInboxDetailAvatar,
            350.dp,
            HorizontalGravity.END
        )
    }

    /**
     * Action UI if candidate not in live respond
     */
    private fun actionForNoLive() {
        // Set maxline
        binding?.edtInputMessageChat?.run {
            // Restores multi-line, non-ellipsized input, undoing the single-line truncated setup
            // that initData applies to live leads.
            maxLines = maxLineInputChat()
            background = context.getDrawable(R.drawable.bg_border_round_edit)
            ellipsize = null
        }

        // Hint is chosen from the selected role chat's ID.
        setTextInputChat()

        // Send message active
        enableMessageChat()

        // Show button Suggestion
        binding?.btnSuggestion?.apply {
            // suggestionClick decides what a tap does by comparing this label with "#", so the
            // label set here also sets the button's behaviour.
            text = context.string(R.string.action_no_send)
            setTextColor(context.color(R.color.colorNoChat))
            textSize = 23f
            visible()
            background = null
        }

        // Media icon only for non-live, non-WhatsApp leads.
        visibleMediaSelect()

        // Hidden button send by WhatsApp
        binding?.btnSendWhatsApp?.gone()
    }

    /**
     * Max line of input messages view chat
     */
    private fun maxLineInputChat(): Int {
        // Five lines on tablets, eight on phones.
        return if (isTablet()) 5 else 8
    }

    private fun isShowRecruiter(): Boolean {
        return lead?.allowSwitchResp() == true
    }

    /**
     * Banner is shown only for a non-empty list. The title uses the singular or plural resource by
     * count, for example 1 gives count_scheduled_message and 3 gives count_scheduled_messages,
     * formatted with that count.
     */
    internal fun updateSendMessage(list: List<LeadScheduleMessage>) {
        binding?.layoutMessageSchedule?.root?.setVisible(list.isNotEmpty())
        // Turns the "view" string into a link styled in grey.
        WordUtils.linkHrefTextView(context.string(R.string.view), binding?.layoutMessageSchedule?.tvScheduleMessageView, "#a9a9a9")
        binding?.layoutMessageSchedule?.tvScheduleMessageTitle?.apply {
            text = context.string(WordUtils.nGetTextId(R.string.count_scheduled_message, R.string.count_scheduled_messages, list.size))
                .formatString(list.size)
        }
    }

    /**
     * Check if is showing suggestion or not
     */
    private fun suggestionShow(): Boolean {
        // The panel's visibility is the only open/closed state; no separate flag is kept.
        return binding?.rlDetailSuggestion?.isVisible() == true
    }

    /**
     * Hide suggestion view container on root linearlayout
     */
    private fun hideSuggestionView(hideKeyBoard: Boolean) {
        // if sending message # clear chip box suggestion
        if (binding?.edtInputMessageChat?.text?.toString().equals("#", true)) {
            binding?.edtInputMessageChat?.text?.clear()
        }
        // Refreshes the send controls as if the keyboard were hidden, which brings back the idle
        // buttons when the field is empty.
        showSendButton(binding?.edtInputMessageChat?.text?.toString() ?: "", false, tabSelected)
        if (hideKeyBoard) Util.hideSoftKeyboard(activity, binding?.edtInputMessageChat)
        resetTextButtonSuggestion()
        // Animates the container out, then after 400 ms marks the panel gone and resets the status
        // bar, so the view is not hidden before the slide has time to run.
        EffectUtil.slideFromTop(binding?.containerDetailSuggestion, context)
        ActivityUtil.delayRunOnUIThread(activity, 400) {
            binding?.rlDetailSuggestion?.gone()
            ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
        }
    }

    /**
     * Handle show suggestion or hide suggestion when typing messages
     */
    private fun hideShowSuggestion(text: String) {
        // Filtering only happens when both loadSuggestionChat fields are set. A suggestion matches
        // when the text starts with "#" and the suggestion contains the text with every "#"
        // removed, ignoring case, and both start with the same letter. Example: "#int" searches
        // "int"; "Interview time" matches, "Print form" does not.
        val s = Suggestion()
        if (Util.isNotNull(suggestionTemp) && Util.isNotNull(suggestion)) {
            s.list = suggestionTemp?.list
            s.variablesMapMap = suggestionTemp?.variablesMapMap
            val listSuggestion = arrayListOf<ai.paradox.olivia.model.candidatedetail.List>()
            val textSearch = text.replace("#", "")
            // Length of the raw text, so a value of 1 means only the "#" has been typed.
            val positionOnChar = text.length
            val firstCharInTextSearch = if (text.isNotEmpty()) text.substring(0, 1) else ""
            var isShowed = false
            suggestionTemp!!.list!!.forEach {
                val firstCharInSuggestion = if (it.suggestion!!.length > 0) {
                    it.suggestion!!.substring(0, 1).lowercase()
                } else {
                    ""
                }
                val firstCharText = if (textSearch.isNotEmpty()) textSearch.substring(0, 1).lowercase() else ""
                if ("#".equals(firstCharInTextSearch, true) && it.suggestion!!.contains(textSearch, true) && firstCharInSuggestion.equals(firstCharText, true)) {
                    listSuggestion.add(it)
                    isShowed = true
                }
            }

            // set new suggestion list
            if (isShowed) suggestion?.list = listSuggestion
            if (firstCharInTextSearch.equals("#", true) &&
                (isShowed || positionOnChar == 1) &&
                StringUtils.isNotEmpty(text)
            ) {
                // With more than "#" typed, the filtered list is shown and "#" plus the search is
                // highlighted; for a bare "#", the full list is shown with "#" highlighted.
                if (positionOnChar > 1 && StringUtils.isNotEmpty(textSearch)) {
                    showSuggestion(suggestion, "$firstCharInTextSearch$textSearch")
                } else {
                    showSuggestion(suggestionTemp, firstCharInTextSearch)
                }

                // After 50 ms focus and the keyboard are given back to the input, since opening or
                // updating the panel can take them.
                ActivityUtil.delayRunOnUIThread(activity, 50) {
                    binding?.edtInputMessageChat?.requestFocus()
                    Util.showSoftKeyboard(activity, binding?.edtInputMessageChat)
                }
            } else {
                // Any text not starting with "#", or a search with no match, closes the panel.
                hiddenSuggestion()
            }
        }
    }

    /**
     * If the panel is open, the existing SuggestionFragment is refilled in place, and WhatsApp
     * leads also get their templates. Otherwise the suggestion is set on the lead object itself,
     * since newLead is the same reference, and a new panel is opened.
     */
    private fun showSuggestion(suggestion: Suggestion?, textHighlight: String) {
        val fragmentSuggestion = FragmentUtil.getFragmentInsideDialogFromResID(fragment, R.id.containerDetailSuggestion)
        val suggestionFragment = fragmentSuggestion as? SuggestionFragment
        if (suggestionShow()) {
            if (lead?.checkIsSendWhatsApp() == true) {
                suggestionFragment?.addViewSuggestion(suggestion, textHighlight, lead?.whatsappTemplates)
            } else {
                suggestionFragment?.addViewSuggestion(suggestion, textHighlight, null)
            }
        } else {
            val newLead = lead
            newLead?.suggestion = suggestion
            showSuggestion(newLead, textHighlight)
        }

        // Recolours the suggestion button to show the panel is active.
        binding?.btnSuggestion?.setTextColor(context.color(R.color.colorMenuInbox))
    }

    /**
     * Creates the panel fragment. Picking an item puts its text in the input with the cursor at
     * the end, shows the send button, hides the WhatsApp row and closes the panel while leaving
     * the keyboard; dismissing closes it and hides the keyboard.
     */
    private fun showSuggestion(candidateDetail: CandidateDetail?, highlight: String) {
        val fragment = SuggestionFragment.newInstance(candidateDetail, highlight)
        fragment.setSuggestionListener(object : SuggestionListener {
            override fun onItemClick(suggestionText: String) {
                binding?.edtInputMessageChat?.run {
                    setText(suggestionText)
                    setSelectionSafe(length())
                    requestFocus()
                    // First argument is false for WhatsApp leads and true otherwise.
                    enable(lead?.checkIsSendWhatsApp() == false, false)
                }
                binding?.btnSendMessage?.visible()
                binding?.llSuggestionWhatsapp?.gone()
                hideSuggestionView(false)
            }

            override fun dismiss() {
                hideSuggestionView(true)
            }
        })

        // The fragment is attached only when the panel is not already visible, and the container
        // is emptied first so panels do not stack; with no host fragment the panel is shown empty.
        if (binding?.rlDetailSuggestion?.visibility != View.VISIBLE) {
            binding?.rlDetailSuggestion?.visible()
            binding?.containerDetailSuggestion?.removeAllViews()

            // Effect suggestion List show
            EffectUtil.slideFromBottom(binding?.containerDetailSuggestion, context)
            this.fragment?.let {
                FragmentUtil.callSlideUpFragmentInsideDialog(it, fragment, R.id.containerDetailSuggestion)
            }
        }
    }

    /**
     * Marks exactly the entry at position as clicked; an out-of-range position leaves every entry
     * unmarked.
     */
    internal fun setHighlight(position: Int) {
        listRoleChat.forEachIndexed { index, roleChatObject ->
            roleChatObject.click = index == position
        }
    }

    /**
     * With the label "#", the button toggles the full suggestion list. With any other label, such
     * as the live-mode override text, it sends the current input with isLive true.
     */
    internal fun suggestionClick() {
        val actionType = binding?.btnSuggestion?.text?.toString() ?: ""
        if (actionType.equals("#", true)) {
            if (suggestionShow()) {
                hiddenSuggestion()
            } else {
                // Restores the unfiltered list on the lead before the panel is created from it.
                lead?.suggestion = suggestionTemp
                showSuggestion(suggestionTemp, "")
            }
        } else {
            sendMessageListener?.sendMessageChat(binding?.edtInputMessageChat?.text?.toString() ?: "", true)
        }
    }

    /**
     * Rebuild is skipped when the shown count equals the default list's count for hasMessage, so
     * chips change only when the two default lists differ in size.
     */
    private fun addTokenView(hasMessage: Boolean) {
        if (tokens.size == DefaultList.tokensMessage(context, hasMessage).size) {
            return
        }

        tokens = DefaultList.tokensMessage(context, hasMessage).toMutableList()
        binding?.llTokens?.removeAllViews()
        tokens.forEach { token ->
            val binding = ItemChipViewBinding.inflate(LayoutInflater.from(context))
            binding.tvSearchChipName.visible()
            binding.llChipView.apply {
                setMarginLayouts(0f, 0f, 5f, 0f)
                // Chip taps go to TokenClickHandler, which is given the token, this view and the
                // chip layout.
                onClick(TokenClickHandler(token, this@SendMessageView, this))
            }

            binding.rlChipView.background = context.drawable(R.drawable.bg_tokens)
            binding.llSearchChipDelete.gone()
            binding.imgSearchChipIcon.apply {
                setImageResource(token.icon)
                fillColor(context, R.color.colorNoChat)
            }

            // Long names are shortened only when several chips share the row, for example a
            // 24-character name with 3 tokens becomes limitLength(15).
            if ((token.name?.length ?: 0) >= 20 && tokens.size > 1) {
                binding.tvSearchChipName.text = token.name?.limitLength(15)
            } else {
                binding.tvSearchChipName.text = token.name
            }

            binding.tvSearchChipName.apply {
                setTypeface(binding.tvSearchChipName.typeface, Typeface.BOLD)
                setTextColor(context.color(R.color.colorText))
            }
            ViewUtil.addView(this@SendMessageView.binding?.llTokens, binding.root)
        }
    }

    /**
     * Only non-live leads are reset; live leads keep the override chip styling from initData.
     */
    private fun resetTextButtonSuggestion() {
        if (lead?.isLive.isTrue().not()) {
            binding?.btnSuggestion?.apply {
                setTextColor(context.color(R.color.colorNoChat))
                background = null
            }
        }
    }

    /**
     * Attachments are offered only for leads that are neither live nor WhatsApp.
     */
    private fun visibleMediaSelect() {
        if (lead?.isLive.isTrue().not() && lead?.checkIsSendWhatsApp() != true) {
            // Show button Select media attachment
            binding?.imgSelectMedia?.visible()
        } else {
            // Hidden button Select media attachment
            binding?.imgSelectMedia?.gone()
        }
    }

    /**
     * Takes Any and casts it, so a value that is not an IntroAlert counts as null. The list is
     * updated only when the ai or recruiter flag differs from the last seen one. Example: with an
     * empty list a single selected entry with userID 508 is added.
     */
    fun updateListRoleChat(introAlert: Any?) {
        if (this.introAlert?.ai != (introAlert as? IntroAlert)?.ai || this.introAlert?.recruiter != (introAlert as? IntroAlert)?.recruiter) {
            // No alert gives isIntro true; an alert with a null ai flag gives false.
            val isIntro = (introAlert as? IntroAlert)?.let { it.ai ?: false } ?: true
            val recruiterName = lead?.aiName ?: "Olivia"
            val recruiterAvatar = lead?.aiAvatarUrl ?: ""
            val recruiterPhone = lead?.formattedAiPhoneNumber ?: ""
            when {
                listRoleChat.size == 0 -> {
                    listRoleChat.add(RoleChatObject(recruiterName, 508, recruiterAvatar, true, isIntro, recruiterPhone))
                }

                // One entry is refreshed in place from the lead's current name, avatar and phone
                // and marked selected.
                listRoleChat.size == 1 -> {
                    listRoleChat[0].apply {
                        name = recruiterName
                        avatarUrl = recruiterAvatar
                        click = true
                        this.isIntro = isIntro
                        phone = recruiterPhone
                    }
                }

                else -> {
                    // With two or more entries only the intro flags change: index 0 takes the
                    // recruiter flag and index 1 the ai flag.
                    listRoleChat[0].apply {
                        this.isIntro = (introAlert as? IntroAlert)?.recruiter ?: false
                    }
                    listRoleChat[1].apply {
                        this.isIntro = (introAlert as? IntroAlert)?.ai ?: false
                    }
                }
            }

            // Finds the entry whose name matches the stored role, ignoring case; the last match
            // wins, and index 0 is used when nothing matches.
            var posRoleChat = 0
            // Find the position of the current role chat
            listRoleChat.forEachIndexed { index, roleChatObject ->
                val roleName = preferences?.roleChat?.name ?: ""
                if (roleName.equals(roleChatObject.name, true)) {
                    posRoleChat = index
                }
            }

            // Stores the matched list entry as the role chat when Util.checkPositionInList accepts
            // the index.
            if (Util.checkPositionInList(posRoleChat, listRoleChat)) {
                preferences?.roleChat = listRoleChat[posRoleChat]
            }

            // Remembered for the change check on the next call.
            this.introAlert = introAlert as? IntroAlert
        }
    }

    /**
     * Must run before the other methods, which read fragment, preferences and lead. The order
     * matters: live or non-live setup first, then the WhatsApp override, intro alert, avatar
     * override, inbox-type visibility, video banner and permissions, and finally the input's
     * enabled state.
     */
    open fun initData(preferences: AppPreferences?, lead: CandidateDetail?, fragment: Fragment, shareViewModel: ShareViewModel? = null) {
        this.fragment = fragment
        this.preferences = preferences
        this.lead = lead

        val aiAvatar = lead?.aiAvatarUrl ?: ""
        val aiName = lead?.aiName ?: "Olivia"
        val isLive = lead?.isLive.isTrue()

        // With no AI avatar, the first letter of the lead's name is shown as text instead.
        if (aiAvatar.isEmpty()) {
            binding?.tvImageAdmin?.visible()
            binding?.imgImageAdmin?.invisible()
            binding?.tvImageAdmin?.text = WordUtils.getFirstCharString(lead?.name)
        } else {
            binding?.tvImageAdmin?.invisible()
            binding?.imgImageAdmin?.visible()
            ImageUtil.setImageView(binding?.imgImageAdmin, aiAvatar)
        }

        binding?.imgImageRoleChatAdmin?.gone()
        binding?.edtInputMessageChat?.maxLines = if (isTablet()) 5 else 8

        // Live leads get a single-line hint naming the responder, and the suggestion button
        // becomes an override chip, so suggestionClick sends instead of toggling suggestions.
        if (isLive) {
            binding?.edtInputMessageChat?.run {
                hint = context.string(R.string.name_is_currently_listening_and_responding).formatString(aiName)
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }

            binding?.btnSuggestion?.apply {
                visible()
                background = ImageUtil.getDrawable(context, R.drawable.bg_menu_inboxs_chip)
                text = context.string(R.string.override)
                setTextColor(context.color(R.color.colorffffff))
                textSize = 13f
            }

            binding?.imgSelectMedia?.gone()
        } else {
            actionForNoLive()
        }

        // For non-live WhatsApp leads, the WhatsApp button replaces the suggestion and media
        // buttons and the input is enabled.
        if (lead?.checkIsSendWhatsApp() == true && Util.isTrue(lead.isLive).not()) {
            binding?.btnSendWhatsApp?.visible()
            binding?.btnSuggestion?.gone()
            binding?.imgSelectMedia?.gone()
            enableMessageChat()
            binding?.btnSuggestion?.gone()
            binding?.imgSelectMedia?.gone()
        }

        binding?.btnSendWhatsApp?.fillColor(context, R.color.colorffffff)
        binding?.imgInboxDetailReminder?.fillColor(context, R.color.color8A6D36)

        // Emaill Intro alert
        val actionType = FragmentUtil.inboxType(lead?.status ?: 0, Util.isTrue(lead?.unsubscribed))
        val roleChatObject = preferences?.roleChat
        // The intro alert is handled only with a stored role chat, for a lead that is neither spam
        // nor unsubscribed nor live.
        if (roleChatObject != null &&
            actionType != AppParams.MenuItem.MENU_SPAM.value &&
            actionType != AppParams.MenuItem.MENU_UNSUBSCRIBED.value &&
            isLive.isTrue().not()
        ) {
            if (roleChatObject.isIntro) {
                EffectUtil.slideFromTop(binding?.llInboxDetailIntroAlert, context)
                binding?.llInboxDetailIntroAlert?.gone()
            } else {
                EffectUtil.slideFromBottom(binding?.llInboxDetailIntroAlert, context)
                binding?.llInboxDetailIntroAlert?.visible()
                val firstName = lead?.firstName ?: ""
                var txtName = ""
                // Roles other than IDs 507 and 508 get the not-introduced-yourself text with the
                // lead's first name; those two get the text naming both the lead and the role.
                if (507 != roleChatObject.userID && 508 != roleChatObject.userID) {
                    txtName = context.string(R.string.you_have_not_introduced_yourself_to_s_yet).formatString(firstName)
                } else {
                    txtName = context.string(R.string.candidate_names_does_not_know_this_text_is_coming_from_ai_names_yet).formatString(firstName,
                        roleChatObject.name)
                }
                binding?.tvInboxDetailIntroAlertText?.text = txtName
            }
        }

        // The badge is shown here and hidden again in the else branch, so it is visible only when
        // a recruiter avatar is used.
        binding?.imgImageRoleChatAdmin?.visible()
        when {
            // A stored role's avatar replaces the AI avatar only for non-live leads, when
            // switching is allowed and the role's userID is not 508. An empty avatar URL shows the
            // role's initial instead.
            roleChatObject != null && isLive.isTrue().not() && roleChatObject.userID != 508 && isShowRecruiter() -> {
                if (roleChatObject.avatarUrl?.isEmpty() == true) {
                    binding?.tvImageAdmin?.visible()
                    binding?.imgImageAdmin?.invisible()
                    binding?.tvImageAdmin?.text = WordUtils.getFirstCharString(roleChatObject.name)
                } else {
                    binding?.tvImageAdmin?.invisible()
                    binding?.imgImageAdmin?.visible()
                    ImageUtil.setImageView(binding?.imgImageAdmin, roleChatObject.avatarUrl)
                }
            }

            else -> {
                ImageUtil.setImageView(binding?.imgImageAdmin, lead?.aiAvatarUrl ?: "")
                binding?.imgImageRoleChatAdmin?.gone()
                if (roleChatObject == null || roleChatObject.isIntro.not()) {
                    var name = lead?.name ?: ""
                    // Splits on single spaces and keeps the first word, for example "Ana Lee"
                    // gives "Ana".
                    val names = name.split(Regex(" ")).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (names.isNotEmpty()) {
                        name = names[0]
                    }
                    binding?.tvInboxDetailIntroAlertText?.text =
                        context.string(R.string.candidate_names_does_not_know_this_text_is_coming_from_ai_names_yet).formatString(name, roleChatObject?.name)
                }
            }
        }

        // Spam, unsubscribed inbox or an unsubscribed lead hides the whole send area and the
        // alert. Otherwise the alert is hidden when the role is already introduced, and shown only
        // for non-live leads.
        if (actionType == AppParams.MenuItem.MENU_SPAM.value || actionType == AppParams.MenuItem.MENU_UNSUBSCRIBED.value || lead?.unsubscribed.isTrue()) {
            binding?.llSendMessage?.gone()
            binding?.llInboxDetailIntroAlert?.gone()
        } else {
            binding?.llSendMessage?.visible()
            if (roleChatObject == null || roleChatObject.isIntro) {
                binding?.llInboxDetailIntroAlert?.gone()
            } else {
                if (isLive.isTrue().not()) {
                    binding?.llInboxDetailIntroAlert?.visible()
                }
            }

        }

        // Request video
        if (lead?.hasVideoReminder() == true && preferences?.isAdmin == false) {
            WordUtils.linkHrefTextView(context.string(R.string.request), binding?.layoutRequestVideo?.tvRequestVideo, "#25C9D0")
            binding?.layoutRequestVideo?.root?.visible()
            binding?.layoutRequestVideo?.imgRequestVideo?.fillColor(context, R.color.colorffffff)
            binding?.layoutRequestVideo?.imgRequestVideoCancel?.fillColor(context, R.color.colorffffff)
            binding?.layoutRequestVideo?.tvRequestVideoDes?.text =
                context.string(R.string.name_has_not_added_a_video_yet).formatString(lead.firstName ?: "")
        } else {
            binding?.layoutRequestVideo?.root?.gone()
        }

        // Check permission with aclPermission
        val aclPermissionInfo = preferences?.companySuper?.aclPermissionInfo
        if (aclPermissionInfo?.notFullAccess(AclPermission.ViewSet.CANDIDATE_MESSAGE_VIEW.tag) == true) {
            ViewUtil.disableAllView(binding?.llSendMessage, true)
            ViewUtil.enableAllView(binding?.llInboxDetailIntroAlert)
        } else {
            ViewUtil.enableAllView(binding?.root)
        }

        // Runs last so that the input's state follows the live and permission rule rather than the
        // bulk enable or disable above.
        enableMessageChat()

        // Check if showing editext modal tablet
        if (isTablet()) {
            // Tablets give the send area a bordered background.
            binding?.llSendMessage?.background = context.drawable(R.drawable.bg_border_white_offer_bottom)

            // Reopen the media picker when returning to a message upload state
            shareViewModel?.navigationToBeforeState(context) { _, _, typeUID ->
                if (UploadActionFragment.Type.message(typeUID)) {
                    binding?.imgSelectMedia?.performClick()
                }
            }
        }
    }

    /**
     * Shows the whole view only when hasNoAccess returns false; null preferences or permission
     * info hide it.
     */
    fun hiddenForPer() {
        binding?.root?.setVisible(preferences?.companySuper?.aclPermissionInfo?.hasNoAccess(AclPermission.ViewSet.CANDIDATE_MESSAGE_VIEW.tag) == false)
    }

    /**
     * When resAsAi is not already true, it is set to true exactly when the recruiter has no
     * recruiter number. The recruiter's phone value falls back to the job email. The recruiter
     * avatar is copied into the current company and written back to preferences.
     */
    fun getDataRoleChat(preferences: AppPreferences?, lead: CandidateDetail?, introAlert: IntroAlert?) {
        val recruiterObj = lead?.recruiter
        if (Util.isTrue(lead?.resAsAi?.toString()).not() && lead != null) {
            lead.resAsAi = !StringUtils.isNotEmpty(recruiterObj?.recruiterNumber?.toString())
        }
        val isResAS = Util.isTrue(lead?.resAsAi?.toString())
        var recruiterId = recruiterObj?.recruiterNumber?.toString() ?: ""
        if (recruiterId.isEmpty()) recruiterId = recruiterObj?.jobEmail ?: ""
        val aiPhone = lead?.formattedAiPhoneNumber ?: ""
        val aiAvatar = lead?.aiAvatarUrl
        val aiName = lead?.aiName ?: "Olivia"
        val company = preferences?.currentCompany
        company?.recruiterAvatar = recruiterObj?.avatarUri
        preferences?.currentCompany = company

        // Without a recruiter the list is emptied. An existing list of two or more only has index
        // 0 updated, and only when the contact has a name. Otherwise the list is rebuilt.
        when {
            recruiterObj == null -> {
                listRoleChat.clear()
            }

            listRoleChat.size > 1 -> {
                if (StringUtils.isNotEmpty(recruiterObj.contact?.name)) {
                    listRoleChat[0].apply {
                        name = recruiterObj.contact?.name ?: ""
                        userID = recruiterObj.contact?.id?.toInt() ?: 0
                        avatarUrl = recruiterObj.avatarUri
                        isIntro = introAlert?.recruiter ?: false
                        phone = recruiterId
                    }
                }
            }

            else -> {
                listRoleChat.clear()

                val isOliviaIntro = introAlert?.ai ?: false
                val isRecruiterIntro = introAlert?.recruiter ?: false
                if (StringUtils.isNotEmpty(recruiterObj.contact?.name)) {
                    // Rebuilt list: the recruiter entry first when its contact has a name, then
                    // the entry with userID 507. Their fourth arguments are !isResAS and isResAS,
                    // so just one of the two gets true.
                    listRoleChat.add(
                        RoleChatObject(
                            recruiterObj.contact?.name ?: "",
                            recruiterObj.contact?.id?.toInt() ?: 0,
                            recruiterObj.avatarUri,
                            isResAS.not(),
                            isRecruiterIntro,
                            recruiterId
                        )
                    )
                }
                listRoleChat.add(RoleChatObject(aiName, 507, aiAvatar, isResAS, isOliviaIntro, aiPhone))
            }
        }

        val noAiNumber = lead?.noAiNumber
        val candidatePhoneNumber = lead?.phoneNumber ?: ""
        val candidateEmail = lead?.email ?: ""

        // With noAiNumber set, a candidate phone and no email, the first entry is dropped and the
        // remaining one is given userID 508. Example: recruiter then 507 becomes a single entry
        // with 508.
        if (listRoleChat.size > 1 && Util.isTrue(noAiNumber) && !StringUtils.isEmpty(candidatePhoneNumber) && StringUtils.isEmpty(candidateEmail)) {
            listRoleChat.removeAt(0)
            listRoleChat[0].userID = 508
        }

        // A stored role is found by ID through FragmentUtil. With none stored, index 1 is chosen
        // when there are two entries, else 0. The choice is stored back, and an empty list clears
        // the stored role.
        val position = if (listRoleChat.size > 0) {
            val rolePosition = if (preferences?.roleChat != null) {
                FragmentUtil.positionRoleChatByID(listRoleChat, preferences.roleChat)
            } else {
                if (listRoleChat.size > 1) 1 else 0
            }

            preferences?.roleChat = listRoleChat[rolePosition]
            rolePosition
        } else {
            preferences?.roleChat = null
            0
        }

        // Highlight follows the chosen index; on an empty list nothing is marked.
        setHighlight(position)
    }

    /**
     * Marks the stored role and its matching list entry as introduced, then writes the role back
     * through the preferences property; nothing changes when no role is stored.
     */
    fun setIsIntro() {
        val roleChat = preferences?.roleChat
        if (roleChat != null) {
            roleChat.isIntro = true
            val posRoleChat = FragmentUtil.positionRoleChatByID(listRoleChat, roleChat)
            if (listRoleChat.size > 0) {
                listRoleChat[posRoleChat].isIntro = true
            }
        }

        preferences?.roleChat = roleChat
    }

    /**
     * Role ID 507, or 0 when no role is stored, prefers asAiMsgPlaceholder and falls back to
     * msgPlaceholder; every other ID prefers msgPlaceholder, then asAiMsgPlaceholder.
     */
    fun setTextInputChat() {
        binding?.edtInputMessageChat?.run {
            maxLines = maxLineInputChat()
            ellipsize = null
            hint = when (preferences?.roleChat?.userID ?: 0) {
                507, 0 -> {
                    if (StringUtils.isNotEmpty(lead?.asAiMsgPlaceholder)) {
                        lead?.asAiMsgPlaceholder
                    } else {
                        lead?.msgPlaceholder ?: ""
                    }
                }

                else -> {
                    if (StringUtils.isNotEmpty(lead?.msgPlaceholder)) {
                        lead?.msgPlaceholder
                    } else {
                        lead?.asAiMsgPlaceholder ?: ""
                    }
                }
            }
        }
    }

    /**
     * An id of 0 is skipped. The same id is sent as both candidate_id and lead_id, and company_id
     * is empty when unknown. The result is observed only when a host fragment is set.
     */
    fun getLeadScheduleMessage(idLead: Long) {
        if (idLead == 0L) {
            return
        }
        val params = HashMap<String, Any>()
        params["company_id"] = preferences?.currentCompany?.id ?: ""
        params["candidate_id"] = idLead
        params["lead_id"] = idLead
        (fragment as? LifecycleOwner)?.let { owner ->
            candidateViewModel.getLeadScheduleMessage(params)?.observe(owner, { info ->
                msgSchedules = info.leadScheduleMessages as? ArrayList<LeadScheduleMessage> ?: arrayListOf()
                // msgSchedules keeps the result only when it is an ArrayList, otherwise it becomes
                // empty; the banner is always updated from the result's list.
                updateSendMessage(info.leadScheduleMessages ?: arrayListOf())
            })
        }
    }

    /**
     * Does nothing for live leads. On phones it acts only when LeadDetailFragment fills
     * containerNoFooter on a conversation tab, or when the text is empty and the keyboard hidden;
     * tablets always act. Blank text such as " " counts as no message after trimming.
     */
    fun showSendButton(text: String, keyboardVisible: Boolean, currentTabObject: TabObject) {
        tabSelected = currentTabObject
        val isLive = lead?.isLive.isTrue()
        val hasMessage = StringUtils.isNotEmpty(text.trim())
        if (isLive.not()) {
            // Check if current fragment is detail not is reminder or other screen
            val lastedFragment = if (isTablet()) {
                true
            } else {
                val currentFragment = activity?.supportFragmentManager?.findFragmentById(R.id.containerNoFooter)
                (currentFragment is LeadDetailFragment &&
                    (tabSelected.type == AppParams.TypeTab.CONVERSATION.ordinal || tabSelected.type == AppParams.TypeTab.CONVERSATION_HISTORY.ordinal)) ||
                    (StringUtils.isEmpty(text) && !keyboardVisible)
            }
            if (lastedFragment) {
                when {
                    (keyboardVisible || hasMessage) -> {
                        addTokenView(hasMessage)
                        if (msgSchedules.size < 3 || hasMessage.not()) binding?.hSCVTokens?.visible() else binding?.hSCVTokens?.gone()
                        binding?.imgSelectMedia?.gone()
                        binding?.llSuggestionWhatsapp?.gone()
                        binding?.btnSendMessage?.visible()
                        binding?.btnSendMessage?.fillColor(context, if (hasMessage) R.color.colorMenuInbox else R.color.colorNoChat)
                        ViewUtil.enDisable(binding?.btnSendMessage, hasMessage)
                    }

                    // Idle state restores media, the suggestion button for non-WhatsApp leads and
                    // the WhatsApp row, and hides the chips and send button.
                    !keyboardVisible && !hasMessage -> {
                        binding?.hSCVTokens?.gone()
                        binding?.btnSendMessage?.gone()
                        visibleMediaSelect()
                        if (lead?.checkIsSendWhatsApp() == true) {
                            binding?.btnSuggestion?.gone()
                        } else {
                            binding?.btnSuggestion?.visible()
                        }
                        binding?.llSuggestionWhatsapp?.visible()
                    }
                }
            }
        }
    }

    /**
     * A null suggestion returns at once. Otherwise it is serialised to JSON and each
     * "variables_map" entry is copied as a string into variablesMapMap; JSON errors are printed
     * and the map is left as it was.
     */
    fun loadSuggestionChat(suggestion: Suggestion?) {
        val variablesMap = HashMap<String, String>()
        suggestion?.run {
            val jsonStr = JsonUtil.toJson(this)
            try {
                val jsonObj = JSONObject(jsonStr)
                if (jsonObj.has("variables_map")) {
                    val varMap = jsonObj.getJSONObject("variables_map")
                    for (i in varMap.keys()) {
                        val key = i ?: ""
                        val value = varMap.getString(key)
                        variablesMap[key] = value
                    }
                    variablesMapMap = variablesMap
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // suggestion is kept as the working copy and its clone as suggestionTemp, since
            // hideShowSuggestion replaces the working list while reading suggestionTemp.
            this@SendMessageView.suggestion = suggestion
            if (Util.isNotNull(suggestion) && suggestion.clone() is Suggestion) {
                suggestionTemp = suggestion.clone() as? Suggestion
            }
        } ?: return
    }

    /**
     * Closes the panel without hiding the keyboard.
     */
    fun hiddenSuggestion() {
        resetTextButtonSuggestion()
        hideSuggestionView(false)
    }

    /**
     * Live WhatsApp leads need full message access to type; other live leads can never type;
     * non-live leads need full access. Missing permission info counts as no access.
     */
    fun enableMessageChat() {
        val isLive = lead?.isLive.isTrue()
        binding?.edtInputMessageChat?.run {
            isEnabled = when {
                isLive && lead?.checkIsSendWhatsApp() == true -> {
                    preferences?.companySuper?.aclPermissionInfo?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_MESSAGE_VIEW.tag) == true
                }

                isLive -> {
                    false
                }

                else -> {
                    preferences?.companySuper?.aclPermissionInfo?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_MESSAGE_VIEW.tag) == true
                }
            }
        }
    }

    /**
     * Acts only on tablets or when LeadDetailFragment is the latest fragment. It refocuses the
     * input when the keyboard opens over existing text, and updates the send controls when the
     * input is focused and the caller is not TALENT; otherwise the header is shown.
     */
    fun onToggleSoftKeyboard(callFrom: Int, isVisible: Boolean, currentTabObject: TabObject) {
        tabSelected = currentTabObject
        if (((!isTablet() && FragmentUtil.getLastedFragment(activity) is LeadDetailFragment) || isTablet())) {
            if (isVisible && binding?.edtInputMessageChat?.text?.toString()?.length ?: 0 > 0) {
                binding?.edtInputMessageChat?.requestFocus()
            }
            if (binding?.edtInputMessageChat?.isFocused == true && callFrom != LeadDetailFragment.DetailCallFrom.TALENT.ordinal) {
                // Check if current fragment is detail not is reminder or other screen
                val lastedFragment = if (isTablet()) {
                    true
                } else {
                    (activity?.supportFragmentManager?.findFragmentById(R.id.containerNoFooter) as? LeadDetailFragment)?.let {
                        tabSelected.type == AppParams.TypeTab.CONVERSATION.ordinal || tabSelected.type == AppParams.TypeTab.CONVERSATION_HISTORY.ordinal
                    } ?: false
                }
                if (lastedFragment) {
                    showSendButton(binding?.edtInputMessageChat?.text?.toString() ?: "", isVisible, tabSelected)
                }

                // Tablets also pass the keyboard state to the listener so it can adjust its
                // header.
                if (isTablet()) sendMessageListener?.updateHeaderShowKeyboard(isVisible, isVisible && binding?.edtInputMessageChat?.isFocused == false)
            } else {
                activity?.showHeader(true)
            }
        }
    }

    /**
     * Adds up the heights of the visible bar parts, for example a 40px schedule banner plus a 56px
     * send area gives 96; parts not yet laid out add 0.
     */
    fun resetHeight(): Int {
        return listOf(
            binding?.layoutMessageSchedule?.root,
            binding?.llInboxDetailIntroAlert,
            binding?.layoutRequestVideo?.root,
            binding?.hSCVTokens,
            binding?.llSendMessage
        ).filter {
            it?.isVisible() == true
        }.sumOf { it?.height ?: 0 }
    }

    /**
     * Until a listener is set, sends, uploads and video requests are dropped silently, since every
     * call goes through a safe call.
     */
    fun setInterviewSelectListener(sendMessageListener: SendMessageListener?) {
        this.sendMessageListener = sendMessageListener
    }

    // Interfaces Customs
    interface SendMessageListener : LoadingAction {
        /**
         * isLive is true from the suggestion button's override path and false from the send
         * button.
         */
        fun sendMessageChat(text: String, isLive: Boolean)
        /**
         * Receives the URL of a file already uploaded by the upload popup.
         */
        fun uploadFile(url: String)
        /**
         * Called only on tablets; the first value is the keyboard's visibility.
         */
        fun updateHeaderShowKeyboard(isVisible: Boolean, hideChatInput: Boolean)
        fun showHeaderBar()
        /**
         * Gets ACTION_REQUEST_VIDEO's action value and its ActionProfileOption ordinal.
         */
        fun requestVideo(idAction: String, actionType: Int)
        fun updateDetail()
    }
}
