/*
 * Shows and edits a campaign's intro message as an SMS bubble and an email bubble with a subject
 * line. The fragment takes its campaign either as a serialized Init plus an edit flag, or as a
 * JSON Campaign string; a non-empty string leaves the fields blank and switches the bubbles to the
 * read colours. In init(), text watchers copy each edit, trimmed, into mInit's campaign Content
 * and pass it to IntroListener.saveCampaign. Typing a '#' token opens a popup of matching quest
 * vars at the caret, and picking one splices it into the text. colorText then redraws the field as
 * HTML with the quest vars bolded, detaching the shared watcher while it sets the text.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.QuestVarAdapter
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentCampaignIntroBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Content
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.google.gson.Gson

import java.util.Date

import org.apache.commons.lang.StringUtils

/**
 * Gets its layout through getViewBinding, and every view access goes through the nullable binding,
 * so calls made when there is no binding do nothing.
 */
class CampaignIntroFragment : BaseBindingFragment<FragmentCampaignIntroBinding>() {
    companion object {
        private val TAG = "CampaignIntroFragment"
        /**
         * Only the first factory sets INIT_CAMPAIGN and IS_EDIT_INTRO, and only the second factory
         * sets INIT_CAMPAIGN_STRING.
         */
        private const val INIT_CAMPAIGN = "INIT_CAMPAIGN"
        private const val INIT_CAMPAIGN_STRING = "INIT_CAMPAIGN_STRING"
        private const val IS_EDIT_INTRO = "IS_EDIT_INTRO"

        /**
         * The Init travels as a Serializable argument and is read back in onCreate along with the
         * edit flag.
         */
        fun newInstance(initCampaign: Init?, isEditIntro: Boolean): CampaignIntroFragment {
            val fragment = CampaignIntroFragment()
            val args = Bundle()
            args.putSerializable(INIT_CAMPAIGN, initCampaign)
            args.putBoolean(IS_EDIT_INTRO, isEditIntro)
            fragment.arguments = args
            return fragment
        }

        /**
         * Sets no edit flag, so mIsEditIntro keeps its default of true; a null string is read back
         * as empty in onCreate.
         */
        fun newInstance(initCampaign: String?): CampaignIntroFragment {
            val fragment = CampaignIntroFragment()
            val args = Bundle()
            args.putString(INIT_CAMPAIGN_STRING, initCampaign)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The working model: both watchers write into its campaign, and validateIntro reads its
     * content.
     */
    private var mInit: Init? = null
    private var mIntroListener: IntroListener? = null
    private var mQuestVarAdapter: QuestVarAdapter? = null
    /**
     * One watcher serves both the SMS and email fields; it tells them apart by comparing the hash
     * of the SMS field's text with the changed Editable.
     */
    private var textChange: TextWatcher? = null
    private var textChangeEmailTitle: TextWatcher? = null
    /**
     * Both caret halves are recaptured on every non-empty change and later used by the quest var
     * click handler to rebuild the text.
     */
    private var mTextBeforeCaret: String = ""     //Text trước con trỏ
    private var mTextAfterCaret: String = ""     //Text sau con trỏ
    private var mText: String = ""
    /**
     * Drives the popup filter, hasItem and the highlighting in colorText; init sets it and
     * mQuesVarsFirst to the same list.
     */
    private var mQuesVars: MutableList<String>? = null     //Danh sách mẫu có sẵn
    private var mQuesVarsFirst: MutableList<String>? = null     //Danh sách mẫu có sẵn
    private var mIsFirst: Boolean = true
    /**
     * Read only near the end of init, where it sets the enabled state of the three fields.
     */
    private var mIsEditIntro: Boolean = true
    /**
     * Non-empty only when the fragment was built from a JSON string; in that case init and
     * setIntroText fill the fields with empty text and use the read colours.
     */
    private var mCampaignString: String = ""

    /**
     * Callbacks to the host; nothing reaches the host until setIntroListener is called.
     */
    interface IntroListener {
        fun onFocus(isFocus: Boolean)
        fun saveCampaign(campaign: Campaign)
        fun isErrorSMS(isError: Boolean)
        fun isErrorEmail(isError: Boolean)
        fun requestDisallowInterceptTouchEvent()
    }

    override fun getViewBinding(): FragmentCampaignIntroBinding {
        return FragmentCampaignIntroBinding.inflate(layoutInflater)
    }

    /**
     * INIT_CAMPAIGN is read before INIT_CAMPAIGN_STRING, so if a bundle held both keys, the JSON
     * path would replace mInit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(INIT_CAMPAIGN)) {
                // API 33 and later use the typed getSerializable; older levels cast, and a value
                // of the wrong type gives null.
                mInit = if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable(INIT_CAMPAIGN, Init::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(INIT_CAMPAIGN) as? Init
                }
            }
            if (it.containsKey(IS_EDIT_INTRO)) {
                mIsEditIntro = it.getBoolean(IS_EDIT_INTRO)
            }
            // Builds a fresh Init around the parsed Campaign; if parsing fails, the error is
            // logged and campaign stays null.
            if (it.containsKey(INIT_CAMPAIGN_STRING)) {
                mCampaignString = it.getString(INIT_CAMPAIGN_STRING) ?: ""
                mInit = Init()
                var mCampaign: Campaign? = null
                try {
                    mCampaign = Gson().fromJson(mCampaignString, Campaign::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                }
                mInit?.campaign = mCampaign
            }
        }
    }

    /**
     * Clearing the flag affects the EditText enabled state only if init runs afterwards; the two
     * layouts are disabled right away.
     */
    fun disableAllView() {
        mIsEditIntro = false
        ViewUtil.disableAllView(binding?.rlCampaignNewIntroAIEmail)
        ViewUtil.disableAllView(binding?.layoutCampaignNewIntroSMS)
    }

    /**
     * Uses the same stroke and bubble colours as init, marks each failing part in red and returns
     * false if any check failed.
     */
    fun validateIntro(): Boolean {
        val colorStroke = if (StringUtils.isNotEmpty(mCampaignString)) {
            R.color.colorLightTurquoise
        } else {
            R.color.colore1e1e1
        }
        val bgColor = if (StringUtils.isNotEmpty(mCampaignString))
            R.color.colorReadBackground
        else
            R.color.colorEditText
        var isError = false

        // With no campaign or content, no check runs and the method returns true.
        mInit?.campaign?.content?.apply {
            if (!validationIntroSMS()) {
                context?.let { binding?.layoutCampaignNewIntroSMS?.setStrokeColor(it.color(R.color.colorRed)) }
                isError = true
                mIntroListener?.isErrorSMS(true)
            } else {
                context?.let {
                    binding?.layoutCampaignNewIntroSMS?.setStrokeColor(it.color(colorStroke))
                    binding?.layoutCampaignNewIntroSMS?.setBubbleColor(it.color(bgColor))
                }
                mIntroListener?.isErrorSMS(false)
            }
            // isErrorEmail is reported again by the subject check below, so the host ends up with
            // the subject check's value.
            if (!validationIntroEmail()) {
                context?.let { binding?.layoutCampaignNewIntroEmail?.setStrokeColor(it.color(R.color.colorRed)) }
                isError = true
                mIntroListener?.isErrorEmail(true)
            } else {
                context?.let {
                    binding?.layoutCampaignNewIntroEmail?.setStrokeColor(it.color(colorStroke))
                    binding?.layoutCampaignNewIntroEmail?.setBubbleColor(it.color(bgColor))
                }
                mIntroListener?.isErrorEmail(false)
            }
            // The subject field shows an error through a drawable background, not a bubble stroke.
            if (!validationIntroEmailTitle()) {
                ImageUtil.setDrawable(context, R.drawable.bg_editext_error, binding?.edtCampaignNewIntroEmailSubject)
                isError = true
                mIntroListener?.isErrorEmail(true)
            } else {
                binding?.edtCampaignNewIntroEmailSubject?.setBackgroundColor(ImageUtil.getColor(context, R.color.colorTransparent))
                mIntroListener?.isErrorEmail(false)
            }
        }
        return !isError
    }

    override fun init() {
        view?.let { ButterKnife.bind(this, it) }

        // Runs only after the text has changed; the other two callbacks are empty.
        textChange = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (StringUtils.isNotEmpty(s?.toString())) {
                    // Decides whether the change came from the SMS field; otherwise the caret is
                    // read from the email field.
                    val isList = if (s != null) {
                        binding?.edtCampaignNewIntroSMS?.text.hashCode() == s.hashCode()
                    } else {
                        false
                    }
                    val mPosition = if (isList) {
                        binding?.edtCampaignNewIntroSMS?.selectionStart ?: 0
                    } else {
                        binding?.edtCampaignNewIntroEmail?.selectionStart ?: 0
                    }
                    val fullText = s.toString()
                    val end = fullText.length
                    // The text is split at the caret; for "Hi #na" with the caret at 6, before is
                    // "Hi #na" and after is empty.
                    mTextBeforeCaret = fullText.substring(0, mPosition)
                    mTextAfterCaret = fullText.substring(mPosition, end)

                    val text = fullText.replace("\\s{2,}", " ").replace("\n", " ")
                    // Newlines become spaces, so the last space-separated token before the caret
                    // is the word being typed: "Hi\n#na" gives "#na".
                    mText = text.substring(0, mPosition)
                    val list = mText.split(" ")

                    if (list.isNotEmpty()) {
                        val keyword = list[list.size - 1]
                        // Opens the popup for a bare "#" or for a token that hasItem finds; the
                        // list itself is filtered ignoring case.
                        if (keyword.equals("#", true) || hasItem(keyword)) {
                            binding?.cVCampaignIntros?.visibility = View.VISIBLE

                            val listSearch: MutableList<String> = mQuesVars?.filter {
                                it.contains(keyword, true)
                            }?.toMutableList() ?: arrayListOf()
                            mQuestVarAdapter?.setDataChange(listSearch, keyword)
                            changeSizeQuestVar(listSearch.size)
                            val isLayout = if (s != null) {
                                binding?.edtCampaignNewIntroSMS?.text.hashCode() == s.hashCode()
                            } else {
                                false
                            }
                            // Places the popup at the caret line of the field that changed.
                            setLayout(if (isLayout) {
                                binding?.edtCampaignNewIntroSMS
                            } else {
                                binding?.edtCampaignNewIntroEmail
                            })
                        } else {
                            binding?.cVCampaignIntros?.visibility = View.GONE
                        }
                    }
                } else {
                    binding?.cVCampaignIntros?.visibility = View.GONE
                }

                // Missing Campaign or Content objects are created; the result is stored only if
                // mInit exists, but it is passed to saveCampaign either way.
                val campaign: Campaign = mInit?.campaign ?: Campaign()
                val content: Content = campaign.content ?: Content()
                val isEditText = if (s != null) {
                    binding?.edtCampaignNewIntroSMS?.text.hashCode() == s.hashCode()
                } else {
                    false
                }
                if (isEditText) {
                    content.introMessageSms = s.toString().trim()
                } else {
                    content.introMessageEmail = s?.toString()?.trim()
                }
                campaign.content = content
                mInit?.campaign = campaign
                mIntroListener?.saveCampaign(campaign)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }

        // Does the same write-back as textChange, for the email subject only.
        textChangeEmailTitle = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val campaign: Campaign = mInit?.campaign ?: Campaign()
                val content: Content = campaign.content ?: Content()
                content.introMessageEmailTitle = s?.toString()?.trim()
                campaign.content = content
                mInit?.campaign = campaign
                mIntroListener?.saveCampaign(campaign)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }

        // Formats the scheduled time in the campaign's timezone and falls back to the current Date
        // when the conversion gives null.
        binding?.tvCampaignIntroDate?.text = DateParser.format(
                DateParser.convertDateToStringNoTimezone(
                        mInit?.campaign?.scheduledAt?: "",
                        mInit?.campaign?.tzStr?: ""
                ) ?: Date(), string(context, R.string.date_format), false, null
        )
        ActivityUtil.fillColorImageView(context, binding?.imgCampaignIntroBack, R.color.colorNoChat)
        ImageUtil.setImageView(binding?.imgItvCampaignDetailAvatar, preferences()?.companySuper?.companySettings?.aiLogoUri)
        ImageUtil.setImageView(binding?.imgCampaignNewBackGroundEmail, R.mipmap.web_view)
        ImageUtil.setImageView(binding?.imgCampaignNewBackGroundSMS, R.mipmap.phone_view)
        // The SMS avatar prefers the current company's logo and falls back to the parent company's
        // settings logo.
        ImageUtil.setImageView(binding?.imgCampaignNewIntroAISMS, WordUtils.urlMedia(preferences()?.currentCompany?.aiLogoUri?: preferences()?.companySuper?.companySettings?.aiLogoUri?: ""))
        binding?.tvCampaignNewIntroAINameSMS?.text = preferences()?.companySuper?.companySettings?.aiName?: ""

        textChange?.let {
            binding?.edtCampaignNewIntroSMS?.addTextChangedListener(it)
            binding?.edtCampaignNewIntroEmail?.addTextChangedListener(it)
        }

        textChangeEmailTitle?.let { binding?.edtCampaignNewIntroEmailSubject?.addTextChangedListener(it) }

        // Shared by all three fields: losing focus closes the popup and the keyboard, and the host
        // is told about every focus change.
        val focus = View.OnFocusChangeListener { _, isFocus ->
            if (!isFocus) {
                binding?.cVCampaignIntros?.visibility = View.GONE

                Util.hideKeyboard(activity)
            } else {
                Util.showKeyboard(activity)
            }
            mIntroListener?.onFocus(isFocus)
        }

        binding?.edtCampaignNewIntroSMS?.onFocusChangeListener = focus
        binding?.edtCampaignNewIntroEmail?.onFocusChangeListener = focus

        binding?.edtCampaignNewIntroEmailSubject?.onFocusChangeListener = focus

        // Returns false so the EditText still handles the touch; the host is only asked to stop
        // its parent from intercepting it.
        val touchListener = View.OnTouchListener { _, _ ->
            mIntroListener?.requestDisallowInterceptTouchEvent()
            false
        }
        binding?.edtCampaignNewIntroSMS?.setOnTouchListener(touchListener)
        binding?.edtCampaignNewIntroEmail?.setOnTouchListener(touchListener)

        // Quest vars on the Init take priority over those on its campaign; if neither exists, no
        // adapter is built.
        val questionVars: MutableList<String>? = (mInit?.qVars ?: mInit?.campaign?.qVars)?.toMutableList()
        questionVars?.let { successQVar ->
            mQuesVars = successQVar
            mQuesVarsFirst = successQVar
            // A second call to init reuses the adapter and resets its data with an empty keyword,
            // without setting up the RecyclerView again.
            if (Util.isNotNull(mQuestVarAdapter)) {
                if (mQuesVars != null) {
                    mQuestVarAdapter!!.setDataChange(mQuesVars!!, "")
                }
            } else {
                binding?.rCVQuesVars?.layoutManager = WrapContentLinearLayoutManager(activity,
                        RecyclerView.VERTICAL, false)
                binding?.rCVQuesVars?.addItemDecoration(
                        DividerItemDecoration(
                                context,
                                RecyclerView.VERTICAL
                        )
                )
                // With no animator, refiltering on each keystroke changes the list without item
                // animations.
                binding?.rCVQuesVars?.itemAnimator = null
                context?.let {
                    mQuesVars?.let {
                        mQuestVarAdapter = QuestVarAdapter(requireContext(), it)
                    }
                }
                mQuestVarAdapter?.setOnItemClick(object : QuestVarAdapter.OnItemClickListener {
                    override fun onItemQuestVarClick(text: String?) {
                        binding?.cVCampaignIntros?.visibility = View.GONE
                        // This removes the partly typed keyword before the cursor. "Hi #na"
                        // becomes "Hi ", and the chosen var then goes between spaces ahead of
                        // mTextAfterCaret.
                        val list = mTextBeforeCaret.replace("\\s{2,}", " ").replace("\n", " ").split(" ")
                        val keyword = list[list.size - 1]
                        mTextBeforeCaret = mTextBeforeCaret.substring(0, mTextBeforeCaret.length - (keyword.length))

                        // The target field is chosen by whether the SMS container is visible, not
                        // by which field was typed in.
                        val isViewSMS = binding?.llCampaignNewAISMS != null && binding?.llCampaignNewAISMS?.visibility == View.VISIBLE
                        if (isViewSMS) {
                            // The watcher is removed during the insert so that setText does not
                            // run the search and write-back again; colorText then highlights the
                            // new text with the caret at the end.
                            textChange?.let { binding?.edtCampaignNewIntroSMS?.removeTextChangedListener(it) }
                            binding?.edtCampaignNewIntroSMS?.setText("$mTextBeforeCaret $text $mTextAfterCaret")
                            binding?.edtCampaignNewIntroSMS?.setSelectionSafe(binding?.edtCampaignNewIntroSMS?.length() ?: 0)
                            textChange?.let { binding?.edtCampaignNewIntroSMS?.addTextChangedListener(it) }
                            colorText(binding?.edtCampaignNewIntroSMS, true)
                        } else {
                            textChange?.let { binding?.edtCampaignNewIntroEmail?.removeTextChangedListener(it) }
                            binding?.edtCampaignNewIntroEmail?.setText("$mTextBeforeCaret $text $mTextAfterCaret")
                            binding?.edtCampaignNewIntroEmail?.setSelectionSafe(binding?.edtCampaignNewIntroEmail?.length() ?: 0)
                            textChange?.let { binding?.edtCampaignNewIntroEmail?.addTextChangedListener(it) }
                            colorText(binding?.edtCampaignNewIntroEmail, true)
                        }
                    }
                })
                binding?.rCVQuesVars?.adapter = mQuestVarAdapter
                binding?.rCVQuesVars?.scrollToPosition(0)
            }
        }

        // The watchers are already attached, so these setText calls also go through the write-back
        // and reach saveCampaign.
        binding?.edtCampaignNewIntroSMS?.setText(
            if (StringUtils.isEmpty(mCampaignString)) mInit?.campaign?.content?.introMessageSms?: ""
            else ""
        )
        binding?.edtCampaignNewIntroEmail?.setText(
            if (StringUtils.isEmpty(mCampaignString)) mInit?.campaign?.content?.introMessageEmail?: ""
            else ""
        )
        binding?.edtCampaignNewIntroEmailSubject?.setText(
            if (StringUtils.isEmpty(mCampaignString)) mInit?.campaign?.content?.introMessageEmailTitle?: ""
            else ""
        )

        val colorStroke = if (StringUtils.isNotEmpty(mCampaignString)) {
            R.color.colorLightTurquoise
        } else {
            R.color.colore1e1e1
        }
        context?.let { binding?.layoutCampaignNewIntroSMS?.setStrokeColor(it.color(colorStroke)) }
        context?.let { binding?.layoutCampaignNewIntroEmail?.setStrokeColor(it.color(colorStroke)) }
        val bgColor = if (StringUtils.isNotEmpty(mCampaignString)) {
            R.color.colorReadBackground
        } else {
            R.color.colorEditText
        }
        context?.let { binding?.layoutCampaignNewIntroSMS?.setBubbleColor(it.color(bgColor)) }
        context?.let { binding?.layoutCampaignNewIntroEmail?.setBubbleColor(it.color(bgColor)) }

        binding?.tvCampaignNewIntroEmailAI?.text = "${string(context, R.string.from)}: ${preferences()?.companySuper?.companySettings?.aiName}"

        // The first channel chooses which bubble is shown; with more than one channel the SMS
        // bubble is shown, and an empty list also means SMS.
        val channels: List<Int> = mInit?.campaign?.content?.channels?: arrayListOf()

        if (channels.size > 0) {
            selectSMSEmail(channels[0])
            if (channels.size > 1) {
                selectSMSEmail(CampaignNewFragment.ChanelType.SMS.value)
            }
        } else {
            selectSMSEmail(CampaignNewFragment.ChanelType.SMS.value)
        }

        binding?.edtCampaignNewIntroEmail?.isEnabled = mIsEditIntro
        binding?.edtCampaignNewIntroEmailSubject?.isEnabled = mIsEditIntro
        binding?.edtCampaignNewIntroSMS?.isEnabled = mIsEditIntro

        // Highlights the quest vars in the loaded text and puts the caret at the start.
        colorText(binding?.edtCampaignNewIntroSMS, false)
        colorText(binding?.edtCampaignNewIntroEmail, false)
    }

    /**
     * Writes the same text to both SMS and email, then shows it; the attached watcher then passes
     * each field's value to saveCampaign.
     */
    fun setIntroText(introText: String) {
        val content: Content = mInit?.campaign?.content ?: Content()
        content.introMessageEmail = introText
        content.introMessageSms = introText
        mInit?.campaign?.content = content

        binding?.edtCampaignNewIntroSMS?.setText(
                if (StringUtils.isEmpty(mCampaignString)) mInit?.campaign?.content?.introMessageSms?: ""
                else ""
        )
        binding?.edtCampaignNewIntroEmail?.setText(
                if (StringUtils.isEmpty(mCampaignString)) mInit?.campaign?.content?.introMessageEmail?: ""
                else ""
        )
        colorText(binding?.edtCampaignNewIntroSMS, false)
        colorText(binding?.edtCampaignNewIntroEmail, false)
    }

    /**
     * Any value other than the SMS type shows the email bubble.
     */
    fun selectSMSEmail(type: Int) {
        if (type == CampaignNewFragment.ChanelType.SMS.value) {
            binding?.rlCampaignNewIntroEmail?.visibility = View.GONE
            binding?.rlCampaignNewIntroSMS?.visibility = View.VISIBLE
        } else {
            binding?.rlCampaignNewIntroEmail?.visibility = View.VISIBLE
            binding?.rlCampaignNewIntroSMS?.visibility = View.GONE
        }
    }

    /**
     * set Quest Var
     * @param edtText
     */
    private fun colorText(edtText: EditText?, isShowLastPos: Boolean) {
        // Detaching textChange keeps this redraw from re-running the search or writing HTML spans
        // back to the model; it is added back at the end.
        edtText?.removeTextChangedListener(textChange)
        edtText?.let {
            // The typed text is HTML-escaped so that angle brackets and ampersands stay text, and
            // newlines become <br/> because HTML parsing would otherwise collapse them.
            var strContentColor = TextUtils.htmlEncode(it.text.toString()).replace("\n", "<br/>")
            // Every occurrence of each quest var is wrapped in bold coloured font.
            mQuesVars?.forEach { quesVar ->
                strContentColor = strContentColor.replace(
                    quesVar, "<font color=\"${"#25C9D0"}\"><b>$quesVar</b></font>"
                )
            }
            it.setText(
                WordUtils.fromHtml(strContentColor), TextView.BufferType.SPANNABLE
            )
            // After an insertion the caret goes to the end; on a plain redraw it goes to the
            // start.
            it.setSelectionSafe(
                if (isShowLastPos) {
                    it.length()
                } else {
                    0
                }
            )
        }
        textChange?.let { edtText?.addTextChangedListener(it) }
    }

    /**
     * Set layout Quest Var
     * @param edt : type [EditText]
     */
    private fun setLayout(edt: EditText?) {
        // The popup's y is the top of the caret's line: baseline 40 plus ascent -30 gives 10, and
        // x is the caret's horizontal offset.
        edt?.let { edtChatMessage ->
            val pos = edtChatMessage.selectionStart
            val layout = edtChatMessage.layout
            // Before the field has been laid out, layout is null and the popup is left where it
            // is.
            layout?.let {
                val line = it.getLineForOffset(pos)
                val baseline = it.getLineBaseline(line)
                val ascent = it.getLineAscent(line)
                val x = it.getPrimaryHorizontal(pos)
                val y = baseline + ascent
                binding?.cVCampaignIntros?.x = x
                binding?.cVCampaignIntros?.y = y.toFloat()
                mIsFirst = false
            }
        }
    }

    /**
     * Điều chỉnh kích thước khung bài mẫu mở rộng ( Chiều cao khung = 3 bài mẫu )
     */
    private fun changeSizeQuestVar(size: Int) {
        val layoutParam = binding?.rCVQuesVars?.layoutParams
        // Five matches give a fixed 150dp list that scrolls, while two matches let the list wrap
        // its content.
        if (size >= 3) {
            layoutParam?.height = NumberUtil.dp(context, 150F)
        } else {
            layoutParam?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding?.rCVQuesVars?.layoutParams = layoutParam
    }

    /**
     * kiểm tra 1 từ có trong list question_var hay không
     * @param keyword
     * @return
     */
    private fun hasItem(keyword: String): Boolean {
        if (mQuesVars == null) return false
        // Both tests are case-sensitive: "#na" matches "#name", while "na" fails because it has no
        // '#'.
        return keyword.contains("#") && mQuesVars?.firstOrNull { it.contains(keyword) } != null
    }

    /**
     * Passing null stops all callbacks to the host.
     */
    fun setIntroListener(introListener: IntroListener?) {
        mIntroListener = introListener
    }

    override fun onclickListener() {
    }

}
