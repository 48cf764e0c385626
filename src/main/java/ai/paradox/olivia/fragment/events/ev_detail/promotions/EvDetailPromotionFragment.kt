/*
 * Shows an event's promotion tools in one list: a kiosk-mode card and phone number and keyword
 * sections, or an empty-state image and text when the event has no promotion data.
 * initRecyclerViewData picks which adapters to build from the event's kiosk flag and the offline
 * state, then joins the non-null ones in a ConcatAdapter. Card callbacks open the full-screen
 * kiosk flow, open a detail dialog, copy a link, or turn a URL into a QR bitmap. saveQRCode stores
 * that bitmap and reports the outcome in a toast. The event site cards are built once, when the
 * fragment object is constructed.
 */
package ai.paradox.olivia.fragment.events.ev_detail.promotions

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.event.promotions.EventSiteAdapter
import ai.paradox.olivia.adapter.event.promotions.KioskAdapter
import ai.paradox.olivia.adapter.event.promotions.PhoneNumberAndKeywordSectionAdapter
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.addFragment
import ai.paradox.olivia.common.extensions.removeSpecialCharacter
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentEvDetailPromotionsBinding
import ai.paradox.olivia.fragment.events.ev_detail.BaseEvDetailItemFragment
import ai.paradox.olivia.fragment.kiosk_mode.KioskModeFragment
import ai.paradox.olivia.fragment.kiosk_mode.km_welcome.KmWelcomeFragment
import ai.paradox.olivia.fragment.main.base.FullScreenModeFragment
import ai.paradox.olivia.model.event.detail.EventSite
import ai.paradox.olivia.model.event.detail.PhoneNumberAndKeywordSection
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import androidx.recyclerview.widget.ConcatAdapter

import net.glxn.qrgen.android.QRCode

class EvDetailPromotionFragment :
    BaseEvDetailItemFragment<FragmentEvDetailPromotionsBinding>() {

    /**
     * Both adapters stay null unless their condition holds in initRecyclerViewData, and
     * listOfNotNull then leaves them out of the list.
     */
    private var kioskAdapter: KioskAdapter? = null
    private var phoneNumberAndKeywordAdapter: PhoneNumberAndKeywordSectionAdapter? = null

    /**
     * Built in the field initializer, so its entries reflect whatever event and context hold when
     * the fragment instance is created.
     */
    private val eventSiteAdapter = genEventSiteAdapter()

    companion object {
        // The only item passed to the kiosk adapter, so it always gets exactly one row.
        const val KIOSK_TUTORIAL = "KIOSK_TUTORIAL"

        fun newInstance() = EvDetailPromotionFragment()
    }

    /**
     * The custom getter inflates a new binding on every read rather than caching one.
     */
    override val viewBinding: FragmentEvDetailPromotionsBinding
        get() = FragmentEvDetailPromotionsBinding.inflate(layoutInflater)

    /**
     * Returns null while no binding is present.
     */
    override fun getPhoneHeader(): PhoneHeaderChildView? = binding?.itemPhoneHeader

    override fun initRecyclerViewData() {
        // Comparing with true means a null event is not treated as empty, so it takes the else
        // branch with no kiosk adapter.
        if (event?.isPromotionEmpty() == true) {
            binding?.rvPhoneAndKey?.gone()
            binding?.ivPhone?.visible()
            binding?.tvEmpty?.visible()
        } else {
            binding?.let {
                it.ivPhone.gone()
                it.tvEmpty.gone()
                it.rvPhoneAndKey.visible()

                if (event?.hasKioskMode() == true) {
                    kioskAdapter = genKioskModeAdapter()
                }

                // Offline mode
                if (isInOfflineMode().not()) {
                    // Phone numbers and keywords are shown only when the app is online.
                    phoneNumberAndKeywordAdapter = genPhoneNumberAndKeywordAdapter()
                }

                // Kiosk rows come before the phone and keyword rows. If neither adapter exists,
                // the list is empty and the empty-state views stay hidden.
                it.rvPhoneAndKey.adapter = ConcatAdapter(
                    listOfNotNull(
                        kioskAdapter,
                        phoneNumberAndKeywordAdapter
                    )
                )
            }
        }
    }

    private fun genKioskModeAdapter(): KioskAdapter {
        // The adapter receives whether the event is past.
        val adapter = KioskAdapter(event?.isPast.isTrue)

        adapter.updateData(mutableListOf(KIOSK_TUTORIAL))
        adapter.setListener(object : KioskAdapter.KioskAdapterListener {
            // Nests three fragments, FullScreenModeFragment hosting KioskModeFragment, which
            // starts at KmWelcomeFragment. Nothing happens when the fragment has no activity.
            // Tablets animate down-up and phones right-left.
            override fun onOpenKiosk() {
                activity?.let {
                    val containerMain = FullScreenModeFragment.newInstance()
                    containerMain.setNoPaddingScreen()
                    val kioskModeFragment = KioskModeFragment.newInstance(event)
                    kioskModeFragment.setStartDestination(
                        KmWelcomeFragment.newInstance()
                    )
                    containerMain.setStartDestination(kioskModeFragment)
                    containerMain.let { frag ->
                        it.supportFragmentManager.addFragment(
                            R.id.containerNoFooter,
                            frag, effect = if (isTablet()) EffectFragment.DOWN_UP
                            else EffectFragment.RIGHT_LEFT
                        )
                    }
                }
            }

            // With SSO base B and token T, the QR encodes "Bkiosk-mode?token=T" and is saved as
            // "[KioskMode_T]QRcode.png". If the preferences, environment or base are null, the
            // template writes "null" in front of the query.
            override fun onDownloadQR() {
                saveQRCode(
                    "${preferences()?.environmentObject?.urlSSO?.plus("kiosk-mode?token=")}${event?.eventToken}",
                    "KioskMode_${event?.eventToken}"
                )
            }
        })
        return adapter
    }

    private fun genEventSiteAdapter(): EventSiteAdapter {
        // The list always starts with one default EventSite entry, followed by up to two site
        // cards.
        val listEventSite = mutableListOf(EventSite())
        // The landing page card is added only when the event has a landing page with a non-null
        // slug.
        event?.landingPage?.compsiteSlug?.let { compositeSlug ->
            val title = string(context, R.string.event_landing_page)
            val des = string(
                context,
                R.string.use_this_site_to_promote_your_event_and_assemble_a_diverse_pool_of_candidates
            )
            val copy = string(context, R.string.copy_event_lading_page_link)
            // The link is the SSO base plus "co/" plus the slug. With base B and slug S, that
            // gives "Bco/S".
            val link =
                "${AppPreferences.getInstance(context).environmentObject?.urlSSO?.plus("co/")}${compositeSlug}"

            listEventSite.add(EventSite(title, des, copy, link))
        }
        // Only the first landing flagged as upcoming is used, even when several are flagged.
        event?.landings?.firstOrNull { it.isUpcoming.isTrue }?.compsiteSlug?.let { compositeSlug ->
            val title = string(context, R.string.upcoming_event_site)
            val des = string(
                context,
                R.string.use_this_site_to_view_all_upcoming_events_for_your_organization
            )
            val copy = string(context, R.string.copy_upcoming_event_site_link)
            val link =
                "${AppPreferences.getInstance(context).environmentObject?.urlSSO?.plus("co/")}${compositeSlug}"

            listEventSite.add(EventSite(title, des, copy, link))
        }

        // Copy shows a "copied" message. QR files take the current time in milliseconds as their
        // name, so separate downloads get separate names.
        val eventAdapter = EventSiteAdapter(onCopyClick = { link ->
            ViewUtil.copyToClipBoard(
                activity,
                this,
                link,
                string(context, R.string.copied),
                false
            )
        }, onDownloadQR = {
            saveQRCode(it, System.currentTimeMillis().toString().removeSpecialCharacter())
        })

        eventAdapter.updateData(listEventSite)
        return eventAdapter
    }

    private fun genPhoneNumberAndKeywordAdapter(): PhoneNumberAndKeywordSectionAdapter {
        val phoneNumberAndKeywordAdapter = PhoneNumberAndKeywordSectionAdapter(object :
            PhoneNumberAndKeywordSectionAdapter.PhoneNumberAndKeywordSectionClickListener {
            // Here tablets use right-left and phones down-up, the reverse of the kiosk screen's
            // animations.
            override fun onClickViewAll(sectionData: PhoneNumberAndKeywordSection) {
                sectionData?.let {
                    ViewingPhoneNumberAndKeywordDialogFragment.newInstance(
                        sectionData
                    ).navigationFragment(
                        mainActivity(), effect = if (isTablet()) EffectFragment.RIGHT_LEFT else EffectFragment.DOWN_UP
                    )
                }
            }

            // The shortened URL given by the adapter is encoded as it is, with a time-based file
            // name.
            override fun onDownloadQR(shortenURL: String) {
                shortenURL.let {
                    saveQRCode(
                        it,
                        System.currentTimeMillis().toString().removeSpecialCharacter()
                    )
                }
            }
        })
        // The rows are a header, then the pre-event section, then the onsite section. Each keyword
        // list is the shortcodes followed by the WhatsApp keywords, with missing lists counted as
        // empty. For example, shortcodes [A, B] and WhatsApp [C] give [A, B, C]. phoneNumbers is
        // null when the event or its longcodes are null.
        phoneNumberAndKeywordAdapter.updateData(
            mutableListOf(
                PhoneNumberAndKeywordSection(EventsEnum.PhoneNumberAndKeywordSectionType.HEADER),
                PhoneNumberAndKeywordSection(
                    type = EventsEnum.PhoneNumberAndKeywordSectionType.CONTENT,
                    title = string(context, R.string.preevent_phone_numbers_and_keywords),
                    desc = string(
                        context,
                        R.string.place_your_keywords_phone_numbers_or_keywords_on_flyers_social_media_posts_and_more
                    ),
                    phoneNumbers = event?.phoneNumbers?.longcodes?.toMutableList(),
                    keywords = listOf(
                        event?.phoneNumbers?.shortcodes ?: emptyList(),
                        event?.phoneNumbers?.whatsappKeywords ?: emptyList()
                    ).flatten().toMutableList()
                ),
                PhoneNumberAndKeywordSection(
                    type = EventsEnum.PhoneNumberAndKeywordSectionType.CONTENT,
                    title = string(
                        context,
                        R.string.onsite_phone_numbers_and_keywords
                    ),
                    desc = string(
                        context,
                        R.string.display_phone_numbers_keywords_or_qr_codes_at_the_event_to_facilitate_candidate_registration
                    ),
                    phoneNumbers = event?.onsitePhoneNumbers?.longcodes?.toMutableList(),
                    keywords = listOf(
                        event?.onsitePhoneNumbers?.shortcodes ?: emptyList(),
                        event?.onsitePhoneNumbers?.whatsappKeywords ?: emptyList()
                    ).flatten().toMutableList()
                )
            ), false
        )

        return phoneNumberAndKeywordAdapter
    }

    private fun saveQRCode(str: String?, name: String) {
        // Encodes the text as a 300 by 300 pixel QR bitmap. The !! on the next line throws if no
        // bitmap was produced.
        val myQRCodeBitmap = QRCode.from(str).withSize(300, 300).bitmap()
        // The file is named "[name]QRcode.png". The callback's boolean reports whether the save
        // succeeded.
        ImageUtil.saveBitmap(activity, myQRCodeBitmap!!, "[$name]QRcode.png") {
            // Success shows a confirmation in the calendar icon color. Failure shows a retry
            // message in red. Both appear at the bottom over the same rounded background.
            Util.showToast(
                activity,
                this,
                string(
                    context,
                    if (it) R.string.qr_code_saved_to_photos else R.string.qr_download_failed_please_try_again
                ),
                if (it) R.color.colorIconCalendar else R.color.colorRed,
                R.color.colorffffff,
                AppParams.Direction.BOTTOM.ordinal,
                0,
                drawablePadding = 28,
                background = R.drawable.bg_395e66_radius_16
            )
        }
    }
}
