/*
 * Shows an event's engagement dashboard: keyword and phone-number rows, campaign and event-care
 * counts, and a list of landing pages and phone codes that can each be saved as a QR code image.
 * For events that are not orientations, init fills the summary rows and appends every keyword and
 * long-code line to the keywords and phoneNumbers lists, which the click handlers later pass to a
 * full-list screen on phones. initRecyclerViewData builds either the landing and phone-code
 * adapters or a single orientation adapter, then joins whichever exist into one ConcatAdapter.
 * Orientation events skip the summary rows and show the orientation menu instead.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard.engagement

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.event.dashboard.EvDbEngaLandingAdapter
import ai.paradox.olivia.adapter.event.dashboard.EvDbEngaOrientationAdapter
import ai.paradox.olivia.adapter.event.dashboard.EvDbEngaPhoneNumberAdapter
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.ifBlankOrNull
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.removeSpecialCharacter
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.databinding.FragmentEvDbEngagementsBinding
import ai.paradox.olivia.fragment.events.ev_detail.dashboard.BaseEvDashboardItemFragment
import ai.paradox.olivia.fragment.popup.ListLineTextFragment
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.event.detail.Landing
import ai.paradox.olivia.model.event.detail.PhoneNumberCode
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater

import androidx.recyclerview.widget.ConcatAdapter

import net.glxn.qrgen.android.QRCode

class EvDbEngagementsFragment : BaseEvDashboardItemFragment<FragmentEvDbEngagementsBinding>() {

    /**
     * These stay null until initRecyclerViewData runs; only the ones it creates end up in the
     * ConcatAdapter, so an orientation event has only engaOrientationAdapter and other events
     * never have it.
     */
    private var engaOrientationAdapter: EvDbEngaOrientationAdapter? = null
    private var eventPhoneCodeAdapter: EvDbEngaPhoneNumberAdapter? = null
    private var landingAdapter: EvDbEngaLandingAdapter? = null

    /**
     * Filled by addKeyword and addPhoneNumber with every entry, while the inline rows on a phone
     * show at most two; nothing here clears them, so each call to those methods appends again.
     */
    private val keywords = mutableListOf<String>()
    private val phoneNumbers = mutableListOf<String>()

    companion object {

        /**
         * @return a new instance of [EvDbEngagementsFragment]
         */
        fun newInstance() =
            EvDbEngagementsFragment()
    }

    override fun getChildVBinding(): FragmentEvDbEngagementsBinding {
        return FragmentEvDbEngagementsBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * The keyword and phone rows open a full list only on phones and only when there is data,
     * because tablets already render every entry inline.
     */
    override fun onclickListener() {
        getBinding()?.lnTopRightAction?.onClick {
            openCandidateEventCareScreen()
        }
        getChildBinding()?.lnPhoneNumbers?.onClick {
            if (phoneNumbers.isNotEmpty() && !isTablet()) {
                showListPhoneNumber()
            }
        }
        getChildBinding()?.lnKeyWords?.onClick {
            if (keywords.isNotEmpty() && !isTablet()) {
                showListKeywords()
            }
        }
    }

    override fun init() {
        super.init()
        // getWarningText is called for its side effect too: with an eventPeriod it disables both
        // child rows before they are filled.
        Util.checkNullSetText(getChildBinding()?.tvWarning, getWarningText())
        // isTrue treats a null event or null flag as false, so such events take the
        // non-orientation path.
        if (!getEvent()?.isOrientation.isTrue()) {
            getBinding()?.tvViewSchedule?.text = context?.getString(R.string.view)
            getBinding()?.imgArrow?.visible()
            addKeyword()
            addPhoneNumber()
            // The campaigns row stays hidden unless the company's outboundOn setting is true.
            if (preferences()?.getCompanySuper()?.companySettings?.outboundOn
                    .isTrue()
            ) {
                getChildBinding()?.lnCampaigns?.visible()
                getChildBinding()?.tvCountCampaigns?.text =
                    WordUtils.fromHtml(WordUtils.addStrongText(getEvent()?.campaigns?.size.toString()))
            }
            getChildBinding()?.tvCountEventCare?.text =
                WordUtils.fromHtml(WordUtils.addStrongText(getEventCare()))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun addKeyword() {
        // Shortcodes come first, then WhatsApp keywords, and each element is cast to
        // PhoneNumberCode when rendered.
        val arrKeywords = mutableListOf<Any?>()
        arrKeywords.addAll(
            getEvent()?.phoneNumbers?.shortcodes.orEmpty()
        )
        arrKeywords.addAll(
            getEvent()?.phoneNumbers?.whatsappKeywords.orEmpty()
        )
        getChildBinding()?.imgNextKw?.setVisible(arrKeywords.isNotEmpty() && !isTablet())

        // Old child views are removed so a repeat call does not stack rows in the container.
        getChildBinding()?.lnChildOfKeyWords?.removeAllViews()
        if (arrKeywords.isNotEmpty()) {
            arrKeywords.forEachIndexed { index, data ->
                val item = data as PhoneNumberCode
                // Example: with three keywords on a phone, indexes 0 and 1 get inline rows and
                // index 2 does not, yet all three are added to keywords and the next arrow shows.
                if (isTablet() || index < 2) {
                    ViewUtil.addView(
                        getChildBinding()?.lnChildOfKeyWords,
                        getTextViewCustomView(
                            "${WordUtils.addStrongText(item.keyword.orEmpty())} ${
                                context.string(
                                    R.string.to
                                ).lowercase()
                            } ${item.phoneNumber.orEmpty()}"
                        )
                    )
                }
                // Each stored line is the bold-marked keyword, the lowercased "to" string and the
                // number, the same text as the inline row, so the full list matches what is shown.
                keywords.add(
                    "${WordUtils.addStrongText(item.keyword.orEmpty())} ${
                        context.string(
                            R.string.to
                        ).lowercase()
                    } ${item.phoneNumber.orEmpty()}"
                )
            }
        } else {
            // With no keywords, a single bold "--" placeholder fills the row.
            ViewUtil.addView(
                getChildBinding()?.lnChildOfKeyWords,
                getTextViewCustomView(
                    WordUtils.addStrongText("--")
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun addPhoneNumber() {
        // Only long codes are counted here; shortcodes appear among the keywords instead.
        getChildBinding()?.imgNextPn?.setVisible(
            getEvent()?.phoneNumbers?.longcodes.orEmpty()
                .isNotEmpty() && !isTablet()
        )
        getChildBinding()?.lnChildOfPhoneNumbers?.removeAllViews()
        if (getEvent()?.phoneNumbers?.longcodes
                ?.isNotEmpty() == true
        ) {
            getEvent()?.phoneNumbers?.longcodes?.forEachIndexed { index, data ->
                if (isTablet() || index < 2) {
                    ViewUtil.addView(
                        getChildBinding()?.lnChildOfPhoneNumbers,
                        getTextViewCustomView(data.phoneNumber)
                    )
                }
                // A null phone number is stored as an empty string so the list keeps one line per
                // long code.
                phoneNumbers.add(data.phoneNumber.orEmpty())
            }
        } else {
            ViewUtil.addView(
                getChildBinding()?.lnChildOfPhoneNumbers,
                getTextViewCustomView(WordUtils.addStrongText("--"))
            )
        }
    }

    /**
     * Builds "first of last" from the counter list, e.g. counter [3, 10] gives "3 of 10"; without
     * ccMessages it returns an empty string.
     */
    private fun getEventCare(): String {
        val ccMessages = getEvent()?.ccMessages
        val ccMessageCounter = ccMessages?.counter
        if (ccMessages == null) return ""
        return "${ccMessageCounter?.firstOrNull()} ${
            context.string(
                R.string.of
            )
        } ${ccMessageCounter?.lastOrNull()}"
    }


    /**
     * The event's own landing page goes first, and only when its compsiteSlug is non-null and
     * non-empty, followed by the other landings; landingAdapter is created even when the list is
     * empty.
     */
    override fun initRecyclerViewData() {
        val logs = mutableListOf<Landing>()
        if(!getEvent()?.isOrientation.isTrue()) {
            getEvent()?.landingPage
                ?.let { landing ->
                    landing.compsiteSlug?.let { compsiteSlug ->
                        if (compsiteSlug.isNotEmpty()) {
                            logs.add(landing)
                        }
                    }
                }
            logs.addAll(
                getEvent()?.landings.orEmpty()
            )

            landingAdapter = EvDbEngaLandingAdapter()
                .apply {
                    updateData(logs)
                    onLandingClickListener = (object : EvDbEngaLandingAdapter.OnLandingClickListener {
                        override fun generateQRCode(landing: Landing) {
                            // The file name uses the current time in milliseconds, passed through
                            // removeSpecialCharacter.
                            saveQRCode(
                                landing?.getLink(),
                                System.currentTimeMillis().toString().removeSpecialCharacter()
                            )
                        }
                    })
                }
            // The phone-code adapter is only created when at least one shortcode, long code or
            // WhatsApp keyword exists.
            val engaPhoneCodes = getEventPhoneCodes()
            if (engaPhoneCodes.isNotEmpty()) {
                eventPhoneCodeAdapter = EvDbEngaPhoneNumberAdapter()
                    .apply {
                        updateData(engaPhoneCodes)
                        onEngaPhoneNumberClickListener = (object : EvDbEngaPhoneNumberAdapter.OnEngaPhoneNumberClickListener {
                            override fun generateQRCode(phoneNumber: PhoneNumberCode) {
                                // The image is named after the keyword; for a blank keyword,
                                // ifBlankOrNull swaps in the phone number.
                                saveQRCode(phoneNumber?.getQrCodeText(),  (phoneNumber?.keyword.orEmpty()).ifBlankOrNull(phoneNumber?.phoneNumber.orEmpty()))
                            }
                        })
                    }
            }
        } else {
            // Orientation events hide ctlOrientation; in the adapter's click handler, event care
            // opens the care screen, while the prep-documents item has no action.
            getChildBinding()?.ctlOrientation?.gone()
            engaOrientationAdapter = EvDbEngaOrientationAdapter()
                .apply {
                    updateData(getOrientationListItem())
                    setItemListener(object : BaseAdapter.ItemEventListener<BaseCommonModel> {
                        override fun onItemClick(item: BaseCommonModel, position: Int) {
                            when(item.getBId()) {
                                R.string.event_care -> {
                                    openCandidateEventCareScreen()
                                }
                                R.string.view_prep_documents -> {

                                }
                                else -> {}
                            }
                        }
                    })
                }
        }

        // Adapter order sets section order: landings, then phone codes, then orientation items;
        // listOfNotNull drops any adapter not created above.
        val adapter = ConcatAdapter(
            listOfNotNull(
                landingAdapter,
                eventPhoneCodeAdapter,
                engaOrientationAdapter
            )
        )
        getChildBinding()?.rclEngagements?.adapter = adapter

    }

    /**
     * Collects shortcodes, then long codes, then WhatsApp keywords; with null phoneNumbers the
     * result is empty.
     */
    private fun getEventPhoneCodes(): MutableList<PhoneNumberCode> {
        val arrayList = mutableListOf<PhoneNumberCode>()
        val phoneNumbers = getEvent()?.phoneNumbers
        arrayList.addAll(
            (if(phoneNumbers == null) null else phoneNumbers.shortcodes).orEmpty()
        )

        arrayList.addAll(
            (if(phoneNumbers == null) null else phoneNumbers.longcodes).orEmpty()
        )

        arrayList.addAll(
            if(phoneNumbers == null) emptyList<PhoneNumberCode>() else {
                // map returns the same objects, so setting isWhatsApp here changes the event's own
                // WhatsApp keyword entries, not copies.
                phoneNumbers.whatsappKeywords.orEmpty().map {
                    it.isWhatsApp = true
                    it
                }
            }.orEmpty()
        )
        return arrayList
}



   /**
    * Checks run in order: an active phone number means no warning, then a past event gets the past
    * message, then an eventPeriod fills the lead-time message, e.g. value 2 and unit "days";
    * otherwise null.
    */
   private fun getWarningText(): String? {
       if (getEvent()?.isPhoneNumberActive.isTrue()) return null
        if (getEvent()?.isPast.isTrue()) return context.string(R.string.this_event_is_in_the_past_all_event_engagements_have_been_disabled)
        if (getEvent()?.eventPeriod != null) {

            getChildBinding()?.lnChildOfKeyWords?.enable(false)
            getChildBinding()?.lnChildOfPhoneNumbers?.enable(false)
            return context?.string(R.string.your_event_keywords_and_phone_numbers_will_be_usable_time_unit_prior_to_the_event)
                .formatString(
                    getEvent()?.eventPeriod?.value?.toStringSafe(),
                    getEvent()?.eventPeriod?.unit
                )
        }
        return null
    }

    @SuppressLint("SetTextI18n")
    private fun getTextViewCustomView(text: String?): TextViewCustomView? {
        return context?.let {
            TextViewCustomView(it).apply {
                this.text = WordUtils.fromHtml(text)
                setTextSize(14F)
                setTextColor(it.color(R.color.colorText))
                setMargins(0F, 10F, 0F, 0F)
                gravity = Gravity.CENTER
                // One line with an end ellipsis keeps long keyword lines from wrapping in the
                // summary rows.
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
        }

    }

    /**
     * Renders the text as a 300 by 300 QR bitmap and saves it as "[name]QRcode.png"; the callback
     * shows a bottom toast with the finished or failed message and matching color.
     */
    private fun saveQRCode(text: String?, name: String?) {
        val bitmap = QRCode.from(text)
            .withSize(300,300)
            .bitmap()
        ImageUtil.saveBitmap(mainActivity() as Activity, bitmap, "[$name]QRcode.png") { isSaved ->
            Util.showToast(
                mainActivity() as Activity,
                this,
                context.string(
                    if (isSaved)
                        R.string.download_finished_message
                    else
                        R.string.download_failed_message
                ),
                if (isSaved)
                    R.color.colorIconCalendar
                else
                    R.color.colorRed,
                R.color.colorffffff,
                AppParams.Direction.BOTTOM.ordinal,
                0,
                "",
                16
            )
        }
    }

    /**
     * The event-care item is always present and shows the first and last counter values; the
     * prep-documents item is added only when the company's interviewPrepOn setting is true.
     */
    private fun getOrientationListItem() =  mutableListOf<BaseCommonModel>().apply {
        add(BaseCommonModel().apply {
            setBId(R.string.event_care)
            setBName(context.string(R.string.event_care))
            setBDescription(context.string(R.string.counter_of_total_configured)
                .formatString(getEvent()?.ccMessages?.counter?.firstOrNull(), getEvent()?.ccMessages?.counter?.lastOrNull()))
        })
        if (preferences()?.getCompanySuper()?.companySettings?.interviewPrepOn.isTrue()) {
            add(BaseCommonModel().apply {
                setBId(R.string.view_prep_documents)
                setBName(context.string(R.string.view_prep_documents))
            })
        }
    }

    /*
    * Phone number
    * */
    private fun showListPhoneNumber() {
        // Opens the full phone-number list in containerNoFooter with isAdd set to true, each line
        // given the phone icon.
        ActivityUtil.callFragmentOnActivityByResId(
            activity = mainActivity(),
            fragmentTo = ListLineTextFragment.newInstance(
                title = context.string(R.string.phone_numbers),
                list = (phoneNumbers.map {
                    BaseCommonModel().apply {
                        setBName(it)
                        setBIcon(R.drawable.ic_phone_type)
                    }
                } as ArrayList<BaseCommonModel>)
            ),
            resID = R.id.containerNoFooter,
            isAdd = true
        )
    }

    /*
    * Keywords
    * */
    private fun showListKeywords() {
        // Same screen as the phone list, but titled keywords and using the chat icon for the
        // stored keyword lines.
        ActivityUtil.callFragmentOnActivityByResId(
            activity = mainActivity(),
            fragmentTo = ListLineTextFragment.newInstance(
                title = context.string(R.string.keywords),
                list = (keywords.map {
                    BaseCommonModel().apply {
                        setBName(it)
                        setBIcon(R.drawable.ic_chat)
                    }
                } as ArrayList<BaseCommonModel>)
            ),
            resID = R.id.containerNoFooter,
            isAdd = true
        )
    }

    /**
     * Shared by the top-right action and the orientation event-care item; passes the current event
     * and slides in from the right.
     */
    private fun openCandidateEventCareScreen() {
        EvDbCandidateEventEngagementFragment.newInstance(getEvent())
            .navigationFragment(
                activity = mainActivity(),
                effect = EffectFragment.RIGHT_LEFT
            )
    }

}
