/*
 * Shows a dialog for reviewing a campaign's selected audiences as chips, editing the intro message
 * for each channel, and sending it. newInstance puts the campaign, the select-all flag and the
 * audience total into arguments, which onCreate reads back. init builds the chip view, fills
 * mListTagSelect with the deduplicated selected audiences and embeds CampaignIntroFragment; that
 * fragment's listener replaces mCampaign with each edit. Chip callbacks and intro edits keep
 * mListTagSelect, mTotalAudience and mCampaign current and re-run disableSend.
 * sendMessageAudiences turns that state into a parameter map with a hand-built message_data JSON
 * string and posts it through CampaignViewModel.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.chipcampaign.ChipsCampaignView
import ai.paradox.olivia.databinding.FragmentCampaignSendMessageBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.SearchObject
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Content
import ai.paradox.olivia.model.campains.init.IntroMessages
import ai.paradox.olivia.model.campains.init.ToAudience
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CampaignViewModel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import org.apache.commons.lang.StringUtils
import org.json.JSONObject

class CampaignSendMessageFragment : BaseDialogBindingFragment<FragmentCampaignSendMessageBinding>() {

    /**
     * Created on the first send through ViewModelProvider, scoped to this fragment.
     */
    private var campaignViewModel: CampaignViewModel? = null
    /**
     * Built in init and placed inside rlSearchInput; its callbacks keep mListTagSelect in step
     * with the chips shown.
     */
    private var chipViewSendMessage : ChipsCampaignView? = null
    /**
     * Read from arguments, then replaced as a whole each time the intro fragment calls
     * saveCampaign, so later reads see the edited content.
     */
    private var mCampaign: Campaign? = null
    /**
     * When true, sending always takes the send-all branch with exclusions, whatever chips remain.
     */
    private var mSelectAll = false
    /**
     * Starts as the caller's total and is reduced by one for each deleted chip, and once by the
     * chip count when the chips first overflow. It then serves as the number in the "more" label.
     * For example, 12 with 4 chips shown becomes 8.
     */
    private var mTotalAudience = 0
    /**
     * One third of the screen width, used as the scroll step by next and pre.
     */
    private var mWidthItemStatus = 0

    /**
     * The audiences currently held as chips. Send stays disabled while this is empty, and on send
     * their keys become audience_ids.
     */
    private val mListTagSelect = ArrayList<SearchObject>()
    /**
     * Language code whose intro message is being stored; it changes when a language item is
     * tapped.
     */
    private var mCurrentLanguages = "en"
    /**
     * Makes the subtraction in detectNoChip run only on the first overflow.
     */
    private var mFirstSetup = true


    /**
     * Reads the three values written by newInstance; any missing key leaves the field's default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(CAMPAIGN)) {
                // On API 33 and above the typed getSerializable is used. Older versions fall back
                // to a safe cast, which yields null for anything that is not a Campaign.
                mCampaign = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(CAMPAIGN, Campaign::class.java)
                } else it.getSerializable(CAMPAIGN) as? Campaign
            }
            if (it.containsKey(IS_SELECT_ALL)) {
                mSelectAll = it.getBoolean(IS_SELECT_ALL)
            }
            if (it.containsKey(TOTAL_AUDIENCE)) {
                mTotalAudience = it.getInt(TOTAL_AUDIENCE)
            }
        }
    }

    override fun getViewBinding(): FragmentCampaignSendMessageBinding {
        return FragmentCampaignSendMessageBinding.inflate(layoutInflater)
    }

    /**
     * Finds the embedded intro fragment in the child manager. Returns null before
     * addCampaignIntroView has put it in the container, or if another fragment type is there.
     */
    private fun getCampaignIntroView(): CampaignIntroFragment? {
        return childFragmentManager.findFragmentById(R.id.containerSendMessageIntro) as? CampaignIntroFragment
    }

    private fun addCampaignIntroView() {
        // The campaign goes to the intro fragment as a JSON string, and edits come back only
        // through saveCampaign.
        val campaignIntroFragment = CampaignIntroFragment.newInstance(JsonUtil.toJson(mCampaign))

        campaignIntroFragment.setIntroListener(object : CampaignIntroFragment.IntroListener {
            override fun saveCampaign(campaign: Campaign) {
                mCampaign = campaign
                // The edited content can change the outcome of the intro validations, so the send
                // button is evaluated again.
                disableSend()
            }

            override fun onFocus(isFocus: Boolean) {

            }

            // Keeps the outer scroll view from taking touch events that belong to the intro
            // editor.
            override fun requestDisallowInterceptTouchEvent() {
                binding?.sCVSendMessage?.requestDisallowInterceptTouchEvent(true)
            }

            override fun isErrorSMS(isError: Boolean) {
                // Shows the warning icon on the left of the SMS tab label while isError is true
                // and removes it otherwise; the email handler below does the same for the email
                // tab.
                Util.setVectorForPreLollipopTextView(binding?.tvSendMessageSMSTab,
                    R.drawable.ic_warning,
                    context,
                    AppParams.Direction.LEFT.ordinal,
                    10,
                    isError
                )
            }

            override fun isErrorEmail(isError: Boolean) {
                Util.setVectorForPreLollipopTextView(binding?.tvSendMessageEmailTab,
                    R.drawable.ic_warning,
                    context,
                    AppParams.Direction.LEFT.ordinal,
                    10,
                    isError
                )
            }

        })
        FragmentUtil.callFragmentInsideDialog(this, campaignIntroFragment, R.id.containerSendMessageIntro)

        // A null campaign, content or channel list gives an empty list, so the tab row stays
        // hidden and no tab is selected.
        val channels = mCampaign?.content?.channels?: ArrayList()

        // Show/Hide tab type sms email
        binding?.llSendMessageSMSEmail?.visibility = View.GONE
        if(channels.size > 0) {
            // With two or more channels the tabs become visible and SMS is chosen first. With
            // exactly one, the matching tab is still selected while the row stays hidden, so the
            // intro fragment is told which channel to edit. For example, a list holding only the
            // email value selects the email tab.
            if (channels.size > 1) {
                binding?.llSendMessageSMSEmail?.visibility = View.VISIBLE
                typeTabSelect(R.id.llSendMessageSMSTab)
            } else {
                val isChannelSMS = channels[0] == CampaignNewFragment.ChanelType.SMS.value
                typeTabSelect(
                    if (isChannelSMS) R.id.llSendMessageSMSTab
                    else R.id.llSendMessageEmailTab
                )
            }
        }
    }

    private fun disableSend() {
        // Phones use their own send text view; tablets use the save button of the shared action
        // layout.
        val viewSave: TextViewSemiBoldCustomView? = if (!isTablet())
            binding?.tvSendMessageSend
        else
            binding?.layoutAction?.tvActionButtonSave

        // At least one chip is needed, and all three content validations must return true. A null
        // content makes every check false, so send is disabled.
        val isEnable = mListTagSelect.size > 0
                && mCampaign?.content?.validationIntroSMS() == true
                && mCampaign?.content?.validationIntroEmail() == true
                && mCampaign?.content?.validationIntroEmailTitle() == true

        ViewUtil.enDisable(viewSave, isEnable)
    }

    private fun typeTabSelect(id: Int) {
        // The current intro is validated before the switch, so the error icons reflect the channel
        // being left.
        getCampaignIntroView()?.validateIntro()

        // Without a context nothing past validation runs, including the channel change in the
        // intro fragment. An id other than the two tabs changes nothing.
        context?.let {
            when (id) {
                R.id.llSendMessageSMSTab -> {
                    binding?.llSendMessageSMSTab?.background = ContextCompat.getDrawable(it, R.drawable.bg_click_interview_button_press)
                    binding?.tvSendMessageSMSTab?.setTextColor(color(it, R.color.colorWhite))

                    binding?.llSendMessageEmailTab?.background = ContextCompat.getDrawable(it, R.drawable.bg_border)
                    binding?.tvSendMessageEmailTab?.setTextColor(color(it, R.color.colorText))
                    getCampaignIntroView()?.selectSMSEmail(CampaignNewFragment.ChanelType.SMS.value)
                }
                R.id.llSendMessageEmailTab -> {
                    binding?.llSendMessageEmailTab?.background = ContextCompat.getDrawable(it, R.drawable.bg_click_interview_button_press)
                    binding?.tvSendMessageEmailTab?.setTextColor(color(it, R.color.colorWhite))

                    binding?.llSendMessageSMSTab?.background = ContextCompat.getDrawable(it, R.drawable.bg_border)
                    binding?.tvSendMessageSMSTab?.setTextColor(color(it, R.color.colorText))
                    getCampaignIntroView()?.selectSMSEmail(CampaignNewFragment.ChanelType.EMAIL.value)

                }
            }
        }
    }

    override fun onclickListener() {

    }

    override fun init() {
        // The transparent window background lets the layout's own shape show, and the dialog is
        // centred horizontally.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER_HORIZONTAL)

        // Binds the @OnClick methods below. The @Optional ones are skipped when their view is
        // absent from the inflated layout, since the phone and tablet layouts carry different
        // buttons.
        view?.let { ButterKnife.bind(this, it) }

        // The chip view receives the negation of mSelectAll as its second argument.
        chipViewSendMessage =  ChipsCampaignView(requireContext(), !(mSelectAll))
        chipViewSendMessage?.editText?.hint = ""
        chipViewSendMessage?.isVerticalScrollBarEnabled = false
        chipViewSendMessage?.editText?.maxLines = 2
        // The editor is disabled and has no cursor, so chips can come only from addChip calls, not
        // from typing.
        chipViewSendMessage?.editText?.isEnabled = false
        chipViewSendMessage?.editText?.isCursorVisible = false

        chipViewSendMessage?.setChipsListener(object : ChipsCampaignView.ChipsListener {
            override fun onChipAdded(chip: ChipsCampaignView.Chip) {
                // The list is rebuilt from every chip in the view rather than appended to, so it
                // mirrors the view. Chips without a searchObject are dropped.
                mListTagSelect.clear()
                mListTagSelect.addAll(
                    chipViewSendMessage?.getChips()
                        ?.mapNotNull { it.searchObject }
                        ?: emptyList()
                )


               disableSend()
            }

            override fun onTextChanged(text: CharSequence?) {

            }

            override fun onChipDeleted(chip: ChipsCampaignView.Chip?) {
                for (i in mListTagSelect.indices) {
                    // Removes the deleted chip's own tag (the chips hold the tags themselves), so
                    // an audience whose name holds or repeats the chip's name stays.
                    if (mListTagSelect[i] === chip?.searchObject &&
                        Util.checkPositionInList(i, mListTagSelect)
                    ) {
                        mListTagSelect.removeAt(i)
                        break
                    }
                }

                // The count drops by one on every deletion, whether or not a list entry matched.
                // For example, 7 becomes 6, and the label then reads 6 followed by the lowercased
                // "more" string.
                mTotalAudience--
                val moreString = string(context, R.string.more).lowercase()
                val moreText = "$mTotalAudience $moreString"
                val str = SpannableString(moreText)
                // The underline covers the whole label text.
                str.setSpan(UnderlineSpan(), 0, str.length, 0)

                binding?.tvCampaignSendMessageMore?.text = str

                // Disable Send
                disableSend()
            }

            override fun beforeTextChanged(text: CharSequence?) {

            }

            override fun afterTextChanged(text: CharSequence?) {

            }

            override fun search(key: String?) {

            }

            override fun onFocusEditText(hasFocus: Boolean) {

            }

            override fun onClickFileImport() {

            }

            // When count is 2 or more, the chip area is fixed at 55dp and the "more" label
            // appears. Only the first time, the visible chip count is taken from the total. Below
            // 2, the area wraps its content and the label is hidden.
            override fun detectNoChip(count: Int, countChips: Int) {
                if (count >= 2) {
                    chipViewSendMessage?.layoutParams?.height = NumberUtil.dp(context, 55f)
                    binding?.tvCampaignSendMessageMore?.visibility = View.VISIBLE

                    if (mFirstSetup) {
                        mTotalAudience -= countChips
                        val moreString = string(context, R.string.more).lowercase()
                        val moreText = "$mTotalAudience $moreString"
                        val str = SpannableString(moreText)
                        str.setSpan(UnderlineSpan(), 0, str.length, 0)

                        binding?.tvCampaignSendMessageMore?.text = str

                        mFirstSetup = false
                    }

                } else {
                    binding?.tvCampaignSendMessageMore?.visibility = View.GONE
                    chipViewSendMessage?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

        })

        chipViewSendMessage?.let {
            // Removing first keeps addView from being given a view that already has this parent,
            // which would throw.
            binding?.rlSearchInput?.removeViewInLayout(it)
            binding?.rlSearchInput?.addView(it)
        }

        // Only selected audiences are used; a null campaign or list gives none.
        val audiences = mCampaign?.toAudiences?.filter { it.isSelected }?.toMutableList() ?: ArrayList()

        // Duplicates are dropped by the (id, name) pair. Two entries with id 5 and the same name
        // give one chip, while the same id under different names gives two.
        val unique = HashSet<Pair<Long?, String?>>()
        val filtered = ArrayList<ToAudience>()
        audiences.forEach { audience ->
            val key = Pair(audience.id, audience.name)
            if (unique.add(key)) {
                filtered.add(audience)
            }
        }

        filtered.toMutableList().forEach {
            // The name has its strong tags removed. value and index are the id string, or empty
            // for a null id, while key concatenates the id, so a null id gives the text null.
            val searchObject = SearchObject(
                type = it.type  ?: "",
                key = ""+it.id,
                name = it.name?.replace("<strong>", "")?.replace("</strong>", "") ?: "",
                value = it.id?.toString() ?: "",
                index = it.id?.toString() ?: ""
            )
            // The list is filled directly here as well as through the chip view.
            mListTagSelect.add(searchObject)

            chipViewSendMessage?.addChip(searchObject, false)
        }

        binding?.tvSendMessageTo?.text = "${string(context, R.string.to)}:"
        binding?.tvSendMessageFrom?.text = "${string(context, R.string.from)}:"

        // The AI logo and name come from the stored company settings; a missing name shows empty
        // text.
        ImageUtil.setImageView(binding?.imgSendMessageAI, preferences()?.companySuper?.companySettings?.aiLogoUri)
        binding?.tvCampaignFromAI?.text = preferences()?.companySuper?.companySettings?.aiName ?: ""

        addCampaignIntroView()

        // Set Text Tablet
        if (isTablet()) {
            binding?.layoutAction?.tvActionButtonCancel?.text = getText(R.string.close)
            binding?.layoutAction?.tvActionButtonSave?.text = getText(R.string.send)
        }

        // The screen width is split into thirds to give the scroll step for the language strip
        // arrows.
        mWidthItemStatus = ViewUtil.getScreenWidth(activity) / 3

        // On every scroll both arrows are shown first, and detectShowNextPreLanguage then hides
        // whichever end has been reached. isAdded guards against the observer firing after the
        // fragment is detached.
        binding?.rlCampaignSendMessageLanguage?.hSCVCampaignSegment?.viewTreeObserver?.addOnScrollChangedListener {
            if (isAdded) {
                binding?.rlCampaignSendMessageLanguage?.imgCampaignSegmentNext?.visibility = View.VISIBLE
                binding?.rlCampaignSendMessageLanguage?.imgCampaignSegmentPre?.visibility = View.VISIBLE
                detectShowNextPreLanguage()
            }
        }

        // Stores the current top-level intro texts under the starting language, "en".
        val contentSetup = mCampaign?.content ?: Content()
        contentSetup.languageCode = mCurrentLanguages
        setIntroMessage(mCurrentLanguages, contentSetup)
    }

    /**
     * Rebuilds the language strip from scratch. The whole strip is shown only if some language is
     * active and not locked. Items are made for languages that are active or locked, and the
     * current one is highlighted.
     */
    private fun addLanguagesView() {
        binding?.rlCampaignSendMessageLanguage?.llCampaignSegment?.removeAllViews()

        mCampaign?.languages?.let { listLanguages ->
            listLanguages.any { Util.isTrue(it.active?.toString()) && !Util.isTrue(it.lock?.toString()) }
                .also { binding?.rlCampaignSendMessageLanguage?.root?.visibility = if (it) View.VISIBLE else View.GONE }

            listLanguages.forEach { languages ->
                if(Util.isTrue(languages.active?.toString()) || Util.isTrue(languages.lock?.toString())){
                    val itemLanguages = layoutInflater.inflate(R.layout.item_language, null)
                    val llLanguage = itemLanguages.findViewById<View>(R.id.llLanguage) as? LinearLayout
                    val languageTile = itemLanguages.findViewById<View>(R.id.tvLanguageTile) as? TextView
                    languageTile?.setPadding(0, 0, 0, 0)
                    languageTile?.text = languages.name ?: ""

                    context?.let {
                        // Codes are compared ignoring case, so "EN" matches "en".
                        if (mCurrentLanguages.equals(languages.code, true)) {
                            languageTile?.setTextColor(color(it, R.color.colorText))
                            llLanguage?.background = drawable(it, R.drawable.bg_no_border)
                        } else {
                            languageTile?.setTextColor(color(it, R.color.colorNoChat))
                            llLanguage?.background = null
                        }
                    }

                    itemLanguages.setOnClickListener {
                        // A null code falls back to "en". The strip is then rebuilt so the
                        // highlight moves, and the texts are stored under the new code.
                        mCurrentLanguages = languages.code ?: "en"

                        val contentSetup = mCampaign?.content ?: Content()
                        contentSetup.languageCode = mCurrentLanguages
                        addLanguagesView()
                        setIntroMessage(mCurrentLanguages, contentSetup)
                    }

                    binding?.rlCampaignSendMessageLanguage?.llCampaignSegment?.addView(itemLanguages)
                }
            }
        }
    }

    /**
     * Finds the entry for the language, ignoring case and treating null as "en". It builds a new
     * entry from mCampaign's top-level intro texts, not from content's, removes the old entry and
     * appends the new one. For example, [en, fr] with "EN" becomes [fr, new en]. Only the result's
     * write-back to mCampaign's content keeps it.
     */
    private fun setIntroMessage(languages: String?, content: Content) {
        var indexCurrentPosition = -1

        val currentIntroMessage = content.introMessages ?: ArrayList()

        for (i in 0 until currentIntroMessage.size) {
            if (currentIntroMessage[i].languageCode?.equals(languages
                    ?: "en", true) == true) {
                indexCurrentPosition = i
                break
            }
        }

        val introMessages = IntroMessages()
        introMessages.apply {
            this.introMessageEmail = mCampaign?.content?.introMessageEmail
            this.introMessageEmailTitle = mCampaign?.content?.introMessageEmailTitle
            this.introMessageSms = mCampaign?.content?.introMessageSms
            this.languageCode = languages ?: "en"
        }

        // Delete old value
        if (indexCurrentPosition >= 0 && Util.checkPositionInList(indexCurrentPosition, currentIntroMessage)) {
            currentIntroMessage.removeAt(indexCurrentPosition)
        }

        currentIntroMessage.add(introMessages)

        mCampaign?.content?.introMessages = currentIntroMessage
    }

    private fun detectShowNextPreLanguage() {
        // canScrollHorizontally(1) checks the right edge and -1 the left; an arrow is hidden at
        // the end it points to.
        if (binding?.rlCampaignSendMessageLanguage?.hSCVCampaignSegment
                ?.canScrollHorizontally(1) == false) {
            binding?.rlCampaignSendMessageLanguage?.imgCampaignSegmentNext?.visibility = View.GONE
        }
        if (binding?.rlCampaignSendMessageLanguage?.hSCVCampaignSegment
                ?.canScrollHorizontally(-1) == false) {
            binding?.rlCampaignSendMessageLanguage?.imgCampaignSegmentPre?.visibility = View.GONE
        }

        val llParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val isShowNext = binding?.rlCampaignSendMessageLanguage?.imgCampaignSegmentNext?.visibility == View.VISIBLE
        val isShowPre = binding?.rlCampaignSendMessageLanguage?.imgCampaignSegmentPre?.visibility == View.VISIBLE

        // With either arrow showing, the strip is aligned to the start so it can scroll; with
        // neither, it is centred.
        llParams.gravity = if (isShowNext || isShowPre) Gravity.START else Gravity.CENTER

        binding?.rlCampaignSendMessageLanguage?.llCampaignSegment?.layoutParams = llParams
    }

    private fun back() {
        Util.hideKeyboard(activity)

        // Phones pop back through the activity, while on tablets the dialog is dismissed.
        if (!isTablet()) {
            activity?.let {
                it.backPressed()
            }
        } else {
            FragmentUtil.dismiss(this)
        }
    }


    private fun sendMessageAudiences() {
        Util.hideKeyboard(activity)

        // With no connection a toast appears and the method returns before the loading indicator
        // is shown.
        if (!Util.isConnected(context)) {
            Util.showToast(activity, null, string(context, R.string.you_dont_have_internet_connection),
                R.color.colorErrortext, R.color.colorWhite, 0, 0)
            return
        }

        mainActivity()?.showLoading()

        val companyId = preferences()?.currentCompany?.id ?: 0L
        val parameter: HashMap<String, Any> = HashMap()
        parameter["company_id"] = companyId
        parameter["is_mobile"] = "1"

        // If all audiences are chip tags and selectAll is false, send the selected ids; otherwise send all except the excluded ones
        if (mListTagSelect.size >= mTotalAudience && !mSelectAll) {
            // For example, a total of 3 with three chips keyed "1", "2" and "3" sends audience_ids
            // ["1","2","3"] with is_send_all 0.
            val listKeyChip: ArrayList<Any?> = ArrayList()
            for (filterTagSearch in mListTagSelect) {
                listKeyChip.add(filterTagSearch.key)
            }

            parameter["audience_ids"] = JsonUtil.toJson(listKeyChip)
            parameter["is_send_all"] = 0
        } else {
            // Excluded audiences are the campaign audiences whose id matches no chip key. For
            // example, ids 1, 2 and 3 with chips "1" and "3" exclude ["2"]. A null id becomes an
            // empty string.
            val excludedAudiences = mCampaign?.toAudiences
                ?.filter { !hasAudienceInChip(it) }
                ?.toMutableList() ?: mutableListOf()

            val excludedIds = excludedAudiences.map { it.id?.toString() ?: "" }.toMutableList()

            parameter["exclude_audience_ids"] = JsonUtil.toJson(excludedIds)
            parameter["is_send_all"] = 1
        }

        parameter["message_data"] = messageData()

        val headers = preferences()?.headers

        if (campaignViewModel == null) {
            campaignViewModel = ViewModelProvider(this)[CampaignViewModel::class.java]
        }

        // With stored headers but a campaign id of 0, the indicator is hidden and nothing is sent.
        if (headers != null) {
            val campaignId = mCampaign?.id ?: 0L
            if (campaignId != 0L) {
                campaignViewModel!!.sendMessageAudiences(headers, campaignId, parameter)
                    ?.observeForever { responseData ->
                        if (isAdded) {
                            mainActivity()?.hideLoading()
                            Util.showToast(activity, null, string(context, R.string.send_successful),
                                R.color.colorIconCalendar, R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, 0)
                            back()
                        }
                    }
            } else {
                mainActivity()?.hideLoading()
            }
        }
    }

    private fun hasAudienceInChip(toAudience: ToAudience): Boolean {
        // Parses each chip key to a Long and compares it with the audience id.
        return mListTagSelect.any { chip ->
            val chipAudienceId = NumberUtil.convertLongSafe(chip.key)
            chipAudienceId == toAudience.id
        }
    }

    private fun messageData(): String {
        // The SMS text is JSON-quoted. The email value here is only wrapped in plain quotes,
        // because it is used only for the "{}" check below.
        var messageSMS = JSONObject.quote(mCampaign?.content?.introMessageSms ?: "")
        var messageEmail = "\"" + (mCampaign?.content?.introMessageEmail ?: "") + "\""
        val channels = mCampaign?.content?.channels?: ArrayList()

        // With a single channel, an empty text for that channel becomes an empty object. For
        // example, an email-only campaign with empty email and SMS "Hi" returns
        // {"sms":"Hi","email":{}}. An SMS-only campaign with empty SMS keeps the full email
        // object.
        if (channels.size == 1) {
            if (channels[0] == CampaignNewFragment.ChanelType.SMS.value
            ) {
                if (StringUtils.isEmpty(mCampaign?.content?.introMessageSms)) {
                    messageSMS = "{}"
                }
            } else {
                if (StringUtils.isEmpty(mCampaign?.content?.introMessageEmail)) {
                    messageEmail = "{}"
                }
            }

            if (messageEmail.equals("{}", true)) {
                return "{\"sms\":$messageSMS,\"email\":{}}"
            }
        }

        // The email body and subject go under "en" whatever language is current. A null value is
        // quoted as the text null, through toString.
        return "{\"sms\":$messageSMS,\"email\":{\"en\":{\"message\":${JSONObject.quote(mCampaign?.content?.introMessageEmail.toString())},\"subject\":${JSONObject.quote(mCampaign?.content?.introMessageEmailTitle.toString())}}}}"
    }

    @OnClick(R.id.imgCampaignSegmentNext)
    fun next() {
        // After 100 ms the strip scrolls right by one step, keeping its vertical position; pre
        // does the same to the left.
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.rlCampaignSendMessageLanguage?.hSCVCampaignSegment?.smoothScrollTo(
                binding?.rlCampaignSendMessageLanguage?.hSCVCampaignSegment?.scrollX?.plus(mWidthItemStatus) ?: 0,
                binding?.rlCampaignSendMessageLanguage?.hSCVCampaignSegment?.scrollY ?: 0
            )
        }, 100)
    }

    @OnClick(R.id.imgCampaignSegmentPre)
    fun pre() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.rlCampaignSendMessageLanguage?.hSCVCampaignSegment?.smoothScrollTo(
                binding?.rlCampaignSendMessageLanguage?.hSCVCampaignSegment?.scrollX?.minus(mWidthItemStatus) ?: 0,
                binding?.rlCampaignSendMessageLanguage?.hSCVCampaignSegment?.scrollY ?: 0
            )
        }, 100)
    }

    @Optional
    @OnClick(R.id.tvActionButtonCancel)
    fun cancelClick() {
        // Dismisses without sending.
        FragmentUtil.dismiss(this)
    }

    @Optional
    @OnClick(R.id.llSendMessageSMSTab)
    fun smsTabClick() {
        typeTabSelect(R.id.llSendMessageSMSTab)
    }

    @Optional
    @OnClick(R.id.llSendMessageEmailTab)
    fun emailTabClick() {
        typeTabSelect(R.id.llSendMessageEmailTab)
    }

    @Optional
    @OnClick(R.id.tvSendMessageSend, R.id.tvActionButtonSave)
    fun sendClick() {
        sendMessageAudiences()
    }

    @Optional
    @OnClick(R.id.imgSendMessageClose)
    fun backClick() {
        this.back()
    }

    companion object {
        private const val CAMPAIGN = "CAMPAIGN"
        private const val IS_SELECT_ALL = "IS_SELECT_ALL"
        private const val TOTAL_AUDIENCE = "TOTAL_AUDIENCE"

        /**
         * The campaign is stored with putSerializable, and the three keys match those read in
         * onCreate.
         */
        fun newInstance(
            campagin: Campaign?,
            selectAll: Boolean,
            totalAudience: Int
        ): CampaignSendMessageFragment {
            val fragment = CampaignSendMessageFragment()
            val bundle = Bundle()
            bundle.putSerializable(CAMPAIGN, campagin)
            bundle.putBoolean(IS_SELECT_ALL, selectAll)
            bundle.putInt(TOTAL_AUDIENCE, totalAudience)
            fragment.arguments = bundle

            return fragment
        }
    }
}
