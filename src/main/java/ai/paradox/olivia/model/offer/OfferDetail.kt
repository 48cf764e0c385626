/*
 * Holds one offer as Gson parses it from the server and turns it into what the offer screens and
 * the hire tab rows show. The status fields lastOfferStatus, offerStatus and histories feed the
 * status checks, which drive button labels, icons, colors, the row description and the stage-move
 * messages in moveHandler. Before editing, setDefaultComponentInList prepends pay-rate and
 * start-date components when the message carries the matching hashtag and no such component
 * exists. resetOfferComponents then flattens custom sections into one component list and splices
 * each section's letter into the offer letter. resetPreFillDataValue and clearPreFillDataValue
 * move the prefill payloads between instances, and the remaining overrides implement the
 * BaseHireTabModel row contract.
 */
package ai.paradox.olivia.model.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.common.extensions.upperCaseFirstCharacter
import ai.paradox.olivia.helper.offer.TokenHelper
import ai.paradox.olivia.model.BaseHireTabModel
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.model.offer.OfferComponent.ComponentType
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Locale

/**
 * The offer detail model is for offer view & main hire home.
 */
@Suppress("LeakingThis")
class OfferDetail() : BaseHireTabModel(), Parcelable {

    /**
     * Copied from another instance by resetPreFillDataValue only while null here;
     * clearPreFillDataValue leaves it in place.
     */
    @Expose
    @SerializedName("base_pay_data")
    var basePayData: BasePayData? = null

    /**
     * Declared as Any, so Gson keeps whatever JSON shape arrives instead of forcing one type.
     */
    @Expose
    @SerializedName("requisition_id")
    var requisitionId: Any? = null

    /** Administrative packages the offer is subscribed to; the first one's id goes to lookups. */
    @Expose
    @SerializedName("offer_subscriptions")
    var offerSubscriptions: List<OfferSubscription>? = null

    /**
     * The three prefill payloads are untyped. Each one is copied from another instance only while
     * null here, and all three are nulled by clearPreFillDataValue.
     */
    @Expose
    @SerializedName("pre_fill_candidate_attribute_value")
    var preFillCandidateAttributeValue: Any? = null

    @Expose
    @SerializedName("prefill_lookup_attribute_value")
    var prefillLookupAttributeValue: Any? = null

    @Expose
    @SerializedName("pre_fill_job_attribute_value")
    var preFillJobAttributeValue: Any? = null

    @Expose
    @SerializedName("employment")
    var employment: Employment? = null

    @Expose
    @SerializedName("company")
    var company: Company? = null

    /**
     * Raw upload descriptor. fileNameUpload reads its file_name key, and historySelected re-parses
     * it as an OfferDetail to get histories when this object has none.
     */
    @Expose
    @SerializedName("selected_upload_offer")
    var selectedUploadOffer: Any? = null

    @Expose
    @SerializedName("uuid")
    var uuid: String? = null

    @Expose
    @SerializedName("status")
    var status: Int? = null

    /**
     * Main status code that every status check below compares against AppParams.OfferStatus
     * values. A null status matches none of them, so those checks return false, except
     * progressStatus, which returns true.
     */
    @Expose
    @SerializedName("offer_status")
    var offerStatus: Int? = null

    /**
     * Read through Util.isTrue to choose the updated wording over the sent wording in
     * getItemDescription.
     */
    @Expose
    @SerializedName("offer_updated")
    var offerUpdated: String? = null

    /**
     * Takes precedence over offerStatus in offerStatusCheck.
     */
    @Expose
    @SerializedName("last_offer_status")
    var lastOfferStatus: Int? = null

    @Expose
    @SerializedName("is_disable_to_resend")
    var isDisableToResend: Any? = null

    /**
     * Fallback identifier that offerID and getItemId use when offerId is null or 0.
     */
    @Expose
    @SerializedName("id")
    var id: Long? = null

    /**
     * Scanned for the #pay-rate and #start-date hashtags that decide whether default components
     * are added.
     */
    @Expose
    @SerializedName("message")
    var message: String? = null

    /**
     * Mutated in place: setDefaultComponentInList prepends to it, and resetOfferComponents
     * replaces it with a filtered, flattened copy. While it is null, neither default component is
     * ever added.
     */
    @Expose
    @SerializedName("offer_components")
    var offerComponents: MutableList<OfferComponent>? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    @Expose
    @SerializedName("digital_consent")
    var digitalConsent: DigitalConsent? = null

    /**
     * Sibling offers. When this list is non-empty, setDefaultComponentInList works on each of them
     * instead of on this object.
     */
    @Expose
    @SerializedName("list_offers")
    var listOffers: MutableList<OfferDetail>? = null

    @Expose
    @SerializedName("offer_id")
    var offerId: Long? = null

    @Expose
    @SerializedName("offer_group_id")
    var offerGroupId: Long? = null

    @Expose
    @SerializedName("user_id")
    var userId: Long? = null

    /**
     * HTML letter body containing component tokens; appendMultiOfferLetter rewrites it in place.
     */
    @Expose
    @SerializedName("offer_letter")
    var offerLetter: String? = null

    /**
     * Entries flagged isTitle are skipped by statusOfferLastHistory, and the last entry supplies
     * employment data when employment is null.
     */
    @Expose
    @SerializedName("histories")
    var histories: MutableList<History>? = null

    @Expose
    @SerializedName("canceled_at")
    var canceledAt: String? = null

    @Expose
    @SerializedName("canceled_by")
    var canceledBy: String? = null

    @Expose
    @SerializedName("offer_type")
    var offerType: Int? = null

    @Expose
    @SerializedName("send_at")
    var sendAt: String? = null

    @Expose
    @SerializedName("send_by_user_name")
    var sendByUserName: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("expired_at")
    var expiredAt: String? = null

    /**
     * Answers for components, matched by token and parent component id in
     * getValueByComponentToken.
     */
    @Expose
    @SerializedName("candidate_offer_data")
    var candidateOfferData: MutableList<CandidateOfferData>? = null

    /**
     * Empty string when selectedUploadOffer cannot be turned into JSON or has no file_name key.
     */
    val fileNameUpload: String
        get() =
            JsonUtil.convertStringToJson(selectedUploadOffer)?.let { JsonExtension.getString(it, "file_name") }
                ?: ""

    /**
     * A non-zero offerId wins, otherwise id, then 0. Example: offerId 0 and id 42 gives 42.
     */
    val offerID: Long
        get() {
            val value = offerId ?: 0L
            return if (value != 0L) value else id ?: 0L
        }

    /**
     * Precedence is lastOfferStatus, then offerStatus, then the first non-title history entry,
     * else CANCELED. The result is therefore never null despite the nullable return type.
     */
    fun offerStatusCheck(): Int? {
        if (lastOfferStatus != null) {
            return lastOfferStatus!!
        }
        if (offerStatus != null) {
            return offerStatus!!
        }
        return statusOfferLastHistory()
    }

    // Status of the first non-title history entry, CANCELED when there is none.
    private fun statusOfferLastHistory(): Int = histories?.find {
        it.isTitle.not()
    }?.offerStatus ?: AppParams.OfferStatus.CANCELED.value

    fun hasHistory(): Boolean = !histories.isNullOrEmpty()

    /**
     * Plain case-sensitive substring test; a null message counts as having no hashtag.
     */
    private val hasHashTagPayRate: Boolean
        get() = message?.contains("#pay-rate") == true

    private val hasHashTagStartData: Boolean
        get() = message?.contains("#start-date") == true

    /**
     * Returns listOffers, not the list it changed, so the result is null or empty when the
     * defaults went into this object. The defaults are only stored where offerComponents is
     * non-null, because addAll is called through a safe call.
     */
    fun setDefaultComponentInList(context: Context?, extraDataValue: Any? = null):
            MutableList<OfferDetail>? {
        if (listOffers.isNullOrEmpty().not()) {
            listOffers?.forEach {
                val list = setDefaultComponents(context, it, extraDataValue)
                it.offerComponents?.addAll(0, list)
            }
        } else {
            val list = setDefaultComponents(context, this, extraDataValue)
            offerComponents?.addAll(0, list)
        }
        return listOffers
    }

    /**
     * The start date is inserted first and the pay rate then at index 0, so when both apply the
     * result is [pay rate, start date]. The caller prepends this pair ahead of the existing
     * components.
     */
    private fun setDefaultComponents(
        context: Context?,
        offerDetail: OfferDetail,
        extraDataValue: Any? = null
    ): MutableList<OfferComponent> {
        val list = mutableListOf<OfferComponent>()
        if (offerDetail.shouldShowOldStartDateComponent()) {
            list.add(0, offerDetail.getDefaultComponent(context, false, extraDataValue))
        }
        if (offerDetail.shouldShowOldPayRateComponent()) {
            list.add(0, offerDetail.getDefaultComponent(context, true, extraDataValue))
        }
        return list
    }

    /**
     * @param isPayRate A flag, which is used to indicate to get Pay Rate, or Start Date value.
     */
    private fun getDefaultComponent(
        context: Context?,
        isPayRate: Boolean = true,
        extraDataValue: Any? = null
    ): OfferComponent {
        // The fixed ids 50 and 100 are the two values listed in OfferIDDefault.tokenOffers.
        val component = OfferComponent()
        component.id = if (isPayRate) OfferIDDefault.PAY_RATE_ID.value else OfferIDDefault.START_DATE.value
        component.componentType = if (isPayRate) ComponentType.PAY_RATE.value else ComponentType.START_DATE.value
        component.validation = if (isPayRate) 19 else 13
        component.candidateAttributeKeyName = if (isPayRate) "pay_rate" else "start_date"
        component.token = if (isPayRate) "{OfferToken-payrat}" else "{OfferToken-startd}"
        component.label = string(context, if (isPayRate) R.string.pay_rate else R.string.start_date)
        // employmentNew is a getter, so it is read once here to take the pay rate and the start
        // date from the same Employment.
        val employmentNew = employmentNew
        val rate = PayRate()
        // Without employment data, the pay rate is built from a default Employment instead of
        // failing.
        val employment = employmentNew ?: Employment()
        rate.payRate = employment.payRate
        rate.payPeriod = employment.payPeriod?.toString()
        rate.currency = employment.currency
        // The pay rate is stored as the JSON of a PayRate (rate, period as text, currency). The
        // start date is the raw startDate string, or empty.
        val value = if (isPayRate) JsonUtil.toJson(rate)
        else employmentNew?.startDate ?: ""
        component.value = value
        component.extraData = extraDataValue
        component.isRequired = true
        return component
    }

    /**
     * True only when the list exists and holds no pay-rate component. A null list gives false,
     * which suppresses the default.
     */
    private val hasNotPayRateToken: Boolean
        get() = offerComponents?.any {
            it.isPayRate()
        }?.not() ?: false

    private val hasNotDateRateToken: Boolean
        get() = offerComponents?.any {
            it.isStartDate()
        }?.not() ?: false

    /**
     * Falls back to the employment data of the last history entry.
     */
    private val employmentNew: Employment?
        get() = employment ?: histories?.lastOrNull()?.employmentData

    fun isUploadOffer(): Boolean =
        offerType == OfferType.UPLOAD_OFFER.value

    /**
     * @param extraDataValue Extra data that can be used to construct component list.
     */
    fun resetOfferComponents(
        context: Context?,
        extraDataValue: Any?
    ): Pair<String?, MutableList<OfferComponent>> {
        // Local copy that accumulates the section letters for the returned pair. It stays separate
        // from this.offerLetter, which appendMultiOfferLetter changes in place with a styled
        // wrapper.
        var offerLetter: String? = this.offerLetter
        val componentsCustoms = mutableListOf<OfferComponent>()
        offerComponents?.forEach {
            val customSectionComponents = it.customSectionComponents
            // Runs for every component that has a custom section, not only for sections, and
            // prepends default components into that section's own list.
            customSectionComponents?.setDefaultComponentInList(context, extraDataValue)
            val offerComponentsSec: MutableList<OfferComponent> =
                customSectionComponents?.offerComponents ?: mutableListOf()
            if (it.isCustomSection()) {
                // The title row goes first, so a group reads as title, children, then the section
                // record.
                val component = OfferComponent()
                component.componentType = ComponentType.SECTION_TITLE.value
                component.label = it.label
                component.token = it.token
                offerComponentsSec.add(0, component)
                if (offerComponentsSec.isNotEmpty()) {
                    val tokenParent = it.token ?: ""
                    // Children are tagged with the section token and id so
                    // getValueByComponentToken can tell identical tokens in different sections
                    // apart.
                    offerComponentsSec.forEach { item ->
                        item.tokenParent = tokenParent
                        item.parentOfferComponentId = it.id
                    }
                    // A section without a token makes appendMultiOfferLetterSort return null, so
                    // the returned letter stays null from then on.
                    offerLetter = appendMultiOfferLetterSort(
                        offerLetter,
                        tokenParent,
                        it.customSectionComponents?.offerLetter
                    )
                    // Also rewrites this.offerLetter, placing the section's letter, wrapped by
                    // TokenHelper and a green div, after the token.
                    appendMultiOfferLetter(
                        tokenParent,
                        TokenHelper.addTagOfferLetterSection(
                            tokenParent,
                            it.customSectionComponents?.offerLetter
                        )
                    )
                }
                // The section record closes the group and carries the component id, the group id,
                // the nested offer's uuid and the nested offer's id as text.
                val section = OfferComponent()
                section.id = it.id
                section.componentType = ComponentType.CUSTOM_SECTION.value
                section.label = string(context, R.string.section)
                section.token = it.token
                section.value = it.customSectionComponents?.name
                section.isRequired = it.isRequired.isTrue()
                section.offerGroupId = it.offerGroupId
                section.uuid = customSectionComponents?.uuid
                section.sectionId = customSectionComponents?.id?.toStringSafe()
                offerComponentsSec.add(section)
                componentsCustoms += offerComponentsSec
            }
        }

        // Custom-section entries are dropped and the flattened groups are appended, so plain
        // components keep their order ahead of all groups. Example: [A, S1, B], with S1 holding C,
        // becomes [A, B, title S1, C, section S1].
        offerComponents = offerComponents?.filter {
            !it.isCustomSection()
        }?.toMutableList()
        offerComponents?.addAll(componentsCustoms)

        // When offerComponents was null it stays null, and an empty list is returned in its place.
        val finalOfferComponents = offerComponents ?: mutableListOf()
        return Pair(offerLetter, finalOfferComponents)
    }

    /**
     * Each field is taken from offerDetail only while it is null here, so values already present
     * are never overwritten. A null argument leaves every field as it was.
     */
    fun resetPreFillDataValue(offerDetail: OfferDetail?) {
        if (company == null) {
            company = offerDetail?.company
        }
        if (prefillLookupAttributeValue == null) {
            prefillLookupAttributeValue = offerDetail?.prefillLookupAttributeValue
        }
        if (preFillCandidateAttributeValue == null) {
            preFillCandidateAttributeValue = offerDetail?.preFillCandidateAttributeValue
        }
        if (preFillJobAttributeValue == null) {
            preFillJobAttributeValue = offerDetail?.preFillJobAttributeValue
        }
        if (basePayData == null) {
            basePayData = offerDetail?.basePayData
        }

    }

    /**
     * Leaves company and basePayData in place, so a later resetPreFillDataValue does not refill
     * them from another instance.
     */
    fun clearPreFillDataValue() {
        prefillLookupAttributeValue = null
        preFillCandidateAttributeValue = null
        preFillJobAttributeValue = null
        candidateOfferData = null
        employment = null
    }

    /**
     * Either a component list or an upload descriptor counts as content, even when the list is
     * empty.
     */
    fun hasValueOffer(): Boolean = offerComponents != null || selectedUploadOffer != null

    /**
     * True when a default pay-rate or start-date component would be added, or when
     * hasComponentOffer is still false.
     */
    fun existComponentAndToken(): Boolean =
        shouldShowOldStartDateComponent() || shouldShowOldPayRateComponent() || noComponents

    private val noComponents: Boolean
        get() = hasComponentOffer.not()

    private fun shouldShowOldStartDateComponent() = hasHashTagStartData && hasNotDateRateToken

    private fun shouldShowOldPayRateComponent() = hasHashTagPayRate && hasNotPayRateToken

    /**
     * True only when the list exists and contains neither a pay-rate nor a start-date component; a
     * null list gives false.
     */
    fun hasNotPayDateRate() = offerComponents?.any {
        it.isPayRate() || it.isStartDate()
    }?.not() ?: false

    /**
     * Starts false, which makes noComponents, and so existComponentAndToken, true until it is set.
     */
    var hasComponentOffer: Boolean = false

    /**
     * Prefers this offer's own non-empty histories. Otherwise it serialises selectedUploadOffer
     * back to JSON and parses it as an OfferDetail to read that object's histories. A parse
     * failure is logged and gives null, as does an upload without histories.
     */
    fun historySelected(): MutableList<History>? {
        var historySelected = histories
        historySelected = if (historySelected != null && historySelected.size > 0) {
            historySelected
        } else {
            val data = JsonUtil.toJson(selectedUploadOffer)
            val selectedUpload = data?.let {
                try {
                    Gson().fromJson(it, OfferDetail::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
            }
            selectedUpload?.histories
        }
        return historySelected
    }

    val isApprovalPending: Boolean
        get() = offerStatus == AppParams.OfferStatus.APPROVAL_PENDING.value

    /**
     * False when there are no components.
     */
    val isChange: Boolean
        get() = offerComponents?.any { it.isChange() } == true

    var isChangeValueUpload: Boolean = false

    /**
     * Every occurrence of the token, matched ignoring case, is followed by the letter inside a
     * green div. A null offerLetter stays null.
     */
    fun appendMultiOfferLetter(token: String?, appendLetter: String?) {
        if (token.isNullOrBlank()) return
        offerLetter =
            offerLetter?.replace(
                token,
                "$token <div style=\"color: #27AA5D; font-weight: 400;\">$appendLetter</div>",
                true
            )
    }

    /**
     * Example: letter "A {t} B", token "{t}" and appendLetter "X" give "A {t}X B". A blank token
     * gives null, and a null appendLetter is inserted as the text null by the string template.
     */
    fun appendMultiOfferLetterSort(
        offerLetterForSort: String?,
        token: String?,
        appendLetter: String?
    ): String? {
        if (token.isNullOrBlank()) return null
        return offerLetterForSort?.replace(token, "$token$appendLetter", true)
    }

    val isSentViewed: Boolean
        get() = offerStatus == AppParams.OfferStatus.SEND_OFFER.value ||
                offerStatus == AppParams.OfferStatus.OFFER_IN_PROGRESS.value

    /**
     * Selects the eye icon, padding 1 and the neutral icon colors in the row overrides below.
     */
    private val isViewed: Boolean
        get() = offerStatus == AppParams.OfferStatus.OFFER_IN_PROGRESS.value

    /**
     * True when the offer status is sent, in progress, expired or canceled, or when the stage
     * status is expired or canceled.
     */
    private fun iShowOk(offerStageStatus: Int): Boolean {
        return listOf(
            AppParams.OfferStatus.SEND_OFFER.value,
            AppParams.OfferStatus.OFFER_IN_PROGRESS.value,
            AppParams.OfferStatus.EXPIRED.value,
            AppParams.OfferStatus.CANCELED.value
        ).contains(offerStatus) ||
                listOf(
                    AppParams.OfferStageStatus.OFFER_EXPIRED.value,
                    AppParams.OfferStageStatus.OFFER_CANCELED.value
                ).contains(offerStageStatus)
    }

    /**
     * Offers outside those states get the view-offer label; all others get OK.
     */
    fun getStringButtonConfirmStatus(context: Context?, offerStageStatus: Int): String {
        return if (!iShowOk(offerStageStatus))
            string(context, R.string.view_offer)
        else
            string(context, R.string.ok)
    }

    fun declinedStatus(): Boolean = offerStatus == AppParams.OfferStatus.OFFER_DECLINED.value

    fun sentStatus(): Boolean = offerStatus == AppParams.OfferStatus.SEND_OFFER.value

    fun isCanceled(): Boolean = offerStatus == AppParams.OfferStatus.CANCELED.value

    override fun isExpired(): Boolean = offerStatus == AppParams.OfferStatus.EXPIRED.value

    /**
     * True for any status outside the five listed, including null and DRAFT.
     */
    fun progressStatus(): Boolean = listOf(
        AppParams.OfferStatus.SEND_OFFER.value,
        AppParams.OfferStatus.OFFER_ACCEPTED.value,
        AppParams.OfferStatus.OFFER_IN_PROGRESS.value,
        AppParams.OfferStatus.UPDATED.value,
        AppParams.OfferStatus.OFFER_DECLINED.value
    ).contains(offerStatus).not()

    // Maps each target stage status to the confirmation or error message for the current offer status.
    fun moveHandler(
        context: Context?, candidateDetail: CandidateDetail?, offerStatusTo: String,
        statusType: Int
    ): String {
        // Filled for the current offerStatus as a map from stage status to message; a stage not
        // filled for that status yields an empty string.
        val moveHandler = HashMap<Int, String>()
        // Every highlighted name uses the menu-spam color, converted to hex for the HTML font
        // tags.
        val hexMenuSpam = ViewUtil.hexColor(ImageUtil.getColor(context, R.color.colorMenuSpam))
        val formatColorCandidateName =
            "<font color=\"$hexMenuSpam\"><b>${candidateDetail?.name ?: ""}</b></font>"
        val formatColorStatusTo = "<font color=\"$hexMenuSpam\"><b>$offerStatusTo</b></font>"
        val formatColorOfferStatus =
            "<font color=\"$hexMenuSpam\"><b>${candidateDetail?.candidateJourneyStatus?.statusName}</b></font>"
        // Only this message carries the CONFIRM_UPDATE_STATUS marker, placed ahead of the
        // formatted question.
        val confirmUpdateStatus = "$CONFIRM_UPDATE_STATUS${
            formatString(
                string(
                    context,
                    R.string.are_you_sure_you_want_to_update_strongnamesstrong_status_from_strongstatusoldstrong_to_strongstatusnewstrong
                ),
                formatColorCandidateName,
                formatColorOfferStatus,
                formatColorStatusTo
            )
        }"
        // This text says the offer is already sent; moveSentOffer below says it is in progress,
        // and moveInProgress says it is complete.
        val movesInProgress = formatString(
            string(
                context,
                R.string.strong_name_s_strong_status_can_t_be_updated_to_strong_status_strong_because_this_offer_is_already_sent
            ),
            formatColorCandidateName,
            formatColorStatusTo
        )
        val moveSentOffer = formatString(
            string(
                context,
                R.string.strong_name_s_strong_status_can_t_be_updated_to_strong_status_strong_because_this_offer_is_already_in_progress
            ),
            formatColorCandidateName,
            formatColorStatusTo
        )
        val moveInProgress = formatString(
            string(
                context,
                R.string.strong_name_s_strong_status_can_t_be_updated_to_strong_status_strong_because_this_offer_is_already_complete
            ),
            formatColorCandidateName,
            formatColorStatusTo
        )
        val cannotBeChangelWithoutWithInjectString =
            string(context, R.string.offer_cannot_be_status_because_it_has_already_been_completed)
        // Injects a lowercase canceled or expired, chosen by statusType.
        val cannotChangeCanceledOrExpired = formatString(
            cannotBeChangelWithoutWithInjectString,
            string(
                context, if (AppParams.OfferStageStatus.isCanceled(statusType))
                    R.string.canceled
                else R.string.expired
            ).lowercase(Locale.ROOT)
        )
        val sentOfferButChangeWithoutInjectString =
            string(context, R.string.offer_cannot_be_status_because_it_has_not_been_sent_yet)
        // The same choice as above with the test inverted, so both messages name the status that
        // matches statusType.
        val sentOfferButChangeToCanceledOrExpired = formatString(
            sentOfferButChangeWithoutInjectString,
            string(
                context, if (!AppParams.OfferStageStatus.isCanceled(statusType))
                    R.string.expired
                else R.string.canceled
            ).lowercase(Locale.ROOT)
        )

        // Example: offerStatus SEND_OFFER with statusType OFFER_CANCELED gives OPEN_OFFER, and
        // with OFFER_EXPIRED it gives the confirm text. Statuses without a branch, such as
        // UPDATED, leave the map empty.
        offerStatus?.let {
            when (it) {
                AppParams.OfferStatus.SEND_OFFER.value -> {
                    moveHandler[AppParams.OfferStageStatus.SEND_OFFER.value] =
                        movesInProgress
                    moveHandler[AppParams.OfferStageStatus.OFFER_EXPIRED.value] =
                        confirmUpdateStatus
                    moveHandler[AppParams.OfferStageStatus.OFFER_CANCELED.value] =
                        OPEN_OFFER
                    moveHandler[AppParams.OfferStageStatus.OFFER_CREATE.value] =
                        movesInProgress
                }
                AppParams.OfferStatus.OFFER_IN_PROGRESS.value -> {
                    moveHandler[AppParams.OfferStageStatus.SEND_OFFER.value] =
                        moveSentOffer
                    moveHandler[AppParams.OfferStageStatus.OFFER_CREATE.value] =
                        moveSentOffer
                    moveHandler[AppParams.OfferStageStatus.OFFER_EXPIRED.value] =
                        confirmUpdateStatus
                    moveHandler[AppParams.OfferStageStatus.OFFER_CANCELED.value] =
                        OPEN_OFFER
                }
                AppParams.OfferStatus.OFFER_ACCEPTED.value,
                AppParams.OfferStatus.OFFER_DECLINED.value -> {
                    moveHandler[AppParams.OfferStageStatus.SEND_OFFER.value] =
                        moveInProgress
                    moveHandler[AppParams.OfferStageStatus.OFFER_CREATE.value] =
                        moveInProgress
                    moveHandler[AppParams.OfferStageStatus.OFFER_EXPIRED.value] =
                        cannotChangeCanceledOrExpired
                    moveHandler[AppParams.OfferStageStatus.OFFER_CANCELED.value] =
                        cannotChangeCanceledOrExpired
                }
                AppParams.OfferStatus.EXPIRED.value -> {
                    moveHandler[AppParams.OfferStageStatus.SEND_OFFER.value] =
                        OPEN_OFFER
                    moveHandler[AppParams.OfferStageStatus.OFFER_CREATE.value] =
                        OPEN_OFFER
                    moveHandler[AppParams.OfferStageStatus.OFFER_EXPIRED.value] =
                        confirmUpdateStatus
                    moveHandler[AppParams.OfferStageStatus.OFFER_CANCELED.value] =
                        sentOfferButChangeToCanceledOrExpired
                }
                AppParams.OfferStatus.CANCELED.value -> {
                    moveHandler[AppParams.OfferStageStatus.SEND_OFFER.value] =
                        OPEN_OFFER
                    moveHandler[AppParams.OfferStageStatus.OFFER_CREATE.value] =
                        OPEN_OFFER
                    moveHandler[AppParams.OfferStageStatus.OFFER_EXPIRED.value] =
                        sentOfferButChangeToCanceledOrExpired
                    moveHandler[AppParams.OfferStageStatus.OFFER_CANCELED.value] =
                        confirmUpdateStatus
                }
                AppParams.OfferStatus.DRAFT.value -> {
                    moveHandler[AppParams.OfferStageStatus.SEND_OFFER.value] =
                        OPEN_OFFER
                    moveHandler[AppParams.OfferStageStatus.OFFER_CREATE.value] =
                        OPEN_OFFER
                    moveHandler[AppParams.OfferStageStatus.OFFER_EXPIRED.value] =
                        sentOfferButChangeToCanceledOrExpired
                    moveHandler[AppParams.OfferStageStatus.OFFER_CANCELED.value] =
                        sentOfferButChangeToCanceledOrExpired
                }
                // No SEND_OFFER entry here, so that stage returns an empty string while approval
                // is pending.
                AppParams.OfferStatus.APPROVAL_PENDING.value -> {
                    moveHandler[AppParams.OfferStageStatus.OFFER_CREATE.value] =
                        moveSentOffer
                    moveHandler[AppParams.OfferStageStatus.OFFER_EXPIRED.value] =
                        sentOfferButChangeToCanceledOrExpired
                    moveHandler[AppParams.OfferStageStatus.OFFER_CANCELED.value] =
                        sentOfferButChangeToCanceledOrExpired
                }
                AppParams.OfferStatus.APPROVAL_CANCELED.value,
                AppParams.OfferStatus.APPROVAL_DENIED.value -> {
                    moveHandler[AppParams.OfferStageStatus.OFFER_CREATE.value] =
                        OPEN_OFFER
                    moveHandler[AppParams.OfferStageStatus.OFFER_EXPIRED.value] =
                        sentOfferButChangeToCanceledOrExpired
                    moveHandler[AppParams.OfferStageStatus.OFFER_CANCELED.value] =
                        sentOfferButChangeToCanceledOrExpired
                }
            }
        } ?: run {
            // Offer with no status yet. OFFER_CREATE is absent, so that stage returns an empty
            // string.
            moveHandler[AppParams.OfferStageStatus.SEND_OFFER.value] =
                OPEN_OFFER
            moveHandler[AppParams.OfferStageStatus.OFFER_EXPIRED.value] =
                sentOfferButChangeToCanceledOrExpired
            moveHandler[AppParams.OfferStageStatus.OFFER_CANCELED.value] =
                sentOfferButChangeToCanceledOrExpired
        }

        if (moveHandler.containsKey(statusType)) {
            return moveHandler[statusType].toString()
        }
        return ""
    }

    /**
     * A null component or token gives null. Parent ids compare with null treated as 0, so a
     * top-level component matches answers without a parent id, and the first match wins.
     */
    fun getValueByComponentToken(offerComponent: OfferComponent?): CandidateOffer? {
        val tokenComponent = offerComponent?.token
        if (offerComponent == null || tokenComponent == null) {
            return null
        }
        val offerDatas = candidateOfferData?.filter {
            it.offerComponentToken == tokenComponent
                    && (it.parentOfferComponentId ?: 0L) == (offerComponent.parentOfferComponentId ?: 0L)
        }

        if (offerDatas.isNullOrEmpty()) {
            return null
        }
        return offerDatas[0].candidateOffer
    }

    /**
     * True when offerStatus is one of AppParams.OfferStatus.exceptionStatus; the row uses it to
     * switch to neutral icon colors and background.
     */
    fun isCancelExpired(): Boolean {
        return AppParams.OfferStatus.exceptionStatus.map {
            it.value
        }.contains(offerStatus)
    }

    /**
     * @param isStaff The staff role.
     * @param isDisableToResend A flag, which is used to determine whether an offer is changeable.
     */
    fun disableOffer(isStaff: Boolean, isDisableToResend: Boolean): Boolean =
        isStaff || isDisableToResend

    /**
     * Same rule as offerID: a non-zero offerId, else id, else 0.
     */
    override fun getItemId(): Long {
        val value = offerId ?: 0L
        return if (value != 0L) value else id ?: 0L
    }

    @DrawableRes
    override fun getIconResId(): Int = R.drawable.ic_offers

    override fun getItemName(): String = name.orEmpty()

    /**
     * Uses the cancel time for canceled offers, the expiry time for expired ones and the send time
     * otherwise, passing a missing time as an empty string. The canceled text names canceledBy,
     * and the sent or updated text names sendByUserName.
     */
    override fun getItemDescription(timeZone: String): String {
        val strSendOfferBy: String
        val dateTime =
            if (isCanceled()) {
                canceledAt
            } else if (isExpired()) {
                expiredAt
            } else {
                sendAt
            }
        val dateTimeFormat = DateParser.convertDateToStringFormHireForm(
            hireContext,
            dateTime ?: "",
            ",",
            timeZone,
            false,
            false
        )
        if (isExpired()) {
            strSendOfferBy = "${string(hireContext, R.string.expired)} $dateTimeFormat"
        } else {
            strSendOfferBy = if (isCanceled()) {
                formatString(
                    string(hireContext, R.string.canceled_dates_by_authors),
                    dateTimeFormat,
                    canceledBy
                )
            } else {
                formatString(
                    string(
                        hireContext, (if (Util.isTrue(offerUpdated))
                            R.string.updated_dates_by_users
                        else
                            R.string.sent_dates_by_users)
                    ), dateTimeFormat, sendByUserName
                )
            }
        }

        return strSendOfferBy
    }

    @ColorRes
    override fun getIconColorResId(): Int = R.color.colorMenuInbox

    override fun visibleStatusText(): Boolean = true

    override fun visibleLayoutStatus(): Boolean = true

    /**
     * A null status is passed to the icon lookup as -1.
     */
    @DrawableRes
    override fun getIconStatusResId(): Int =
            if (isViewed) R.drawable.ic_eye_view else AppParams.OfferStatus.getIconStatus(
                offerStatus ?: -1
            )

    /**
     * Example: canceled on a phone gives 2 and expired on a phone gives 1, either on a tablet
     * gives 3, any other non-viewed status gives 4, and a viewed offer gives 1.
     */
    override fun paddingLayoutStatus(): Int =
            if (isViewed.not())
                if (isCanceled()) {
                    if (isTablet()) 3 else 2
                } else {
                    if (isExpired()) {
                        if (isTablet()) 3 else 1
                    } else
                        4
                }
            else
                1

    @ColorRes
    override fun getIconStatusColorResId(): Int =
            if (isCancelExpired() || isViewed) R.color.colorText else R.color.colorWhite

    @ColorRes
    override fun getColorStatusText(): Int =
            AppParams.OfferStatus.getColorStatus(offerStatus ?: -1)

    /**
     * The label comes from the OfferStatus entry whose value equals offerStatus, with its first
     * letter upper-cased. Off tablets it is wrapped as " (Label)".
     */
    override fun getTextStatus(): String {
        val textStatus = string(hireContext, AppParams.OfferStatus.values().firstOrNull {
                it.value == offerStatus
            }?.text).upperCaseFirstCharacter()
        return if (!isTablet()) " ($textStatus)" else textStatus
    }

    /**
     * Canceled, expired and viewed offers get the plain white circle; others get the background
     * for their status, with null passed as -1.
     */
    @DrawableRes
    override fun getBackgroundIconStatusResId(): Int =
            if (isCancelExpired() || isViewed) R.drawable.bg_circle_white_no_radius else AppParams.OfferStatus.getBackgroundStatus(
                offerStatus ?: -1
            )

    override fun isClickAble(preferences: AppPreferences?, candidateDetail: CandidateDetail?): Boolean =
            !isNothingAccessLevel(preferences, candidateDetail)

    /**
     * Related type of offer
     *
     */
    enum class OfferType(val value: Int) {
        EXTERNAL_OFFER(1),
        UPLOAD_OFFER(2)
    }

    /**
     * PAY_RATE_ID and START_DATE are the ids given to the components built by getDefaultComponent.
     */
    enum class OfferIDDefault(val value: Long) {
        VALUE_1(1),
        VALUE_0(0),
        PAY_RATE_ID(50),
        START_DATE(100);

        companion object {
            val tokenOffers: List<Long> = listOf(PAY_RATE_ID.value, START_DATE.value)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        const val CONFIRM_UPDATE_STATUS = "CONFIRM_UPDATE_STATUS"
        const val OPEN_OFFER = "OPEN_OFFER"

        @JvmField
        val CREATOR: Parcelable.Creator<OfferDetail> = object : Parcelable.Creator<OfferDetail> {
            // Consumes the single int that writeToParcel writes and returns a new OfferDetail with
            // every field at its default.
            override fun createFromParcel(parcel: Parcel): OfferDetail {
                parcel.readInt()
                return OfferDetail()
            }

            override fun newArray(size: Int): Array<OfferDetail?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
