/*
 * Edits and sends a job offer for one candidate, either as a form built from the offer template's
 * components or as an uploaded offer file, and keeps a review fragment in R.id.containerConfirm in
 * step with it. Arguments are read in onCreate, then init and updateUIOffer pick the offer and
 * call init(OfferDetail), which orders the components by where their tokens appear in the offer
 * letter and builds one view per component in addOfferComponentView. Component events return
 * through AddOfferComponentListener, which can write values back and rebuild the whole list, so
 * the views are always derived from offerComponents. Shared state such as offerID,
 * offerComponents, urlFile, isUploadOffer and the sticky isChange flag drives the button rules in
 * controlButtonApply and the validation in isErrorData. Offer history is drawn as rows and also
 * written as HTML into a history PDF in the app's downloads folder, which deleteFiles removes in
 * init and in onDestroyView.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.FragmentOfferBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.offer.BasePayData
import ai.paradox.olivia.model.offer.DigitalConsent
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.InterviewViewModel
import ai.paradox.olivia.viewmodel.JoblocViewModel
import ai.paradox.olivia.viewmodel.OfferViewModel
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import java.io.File
import org.koin.android.viewmodel.ext.android.viewModel
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setRequiredText
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.fragment.offer.views.SignatureView
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.offer.OfferSubscription
import ai.paradox.olivia.model.offer.OfferTemplateDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.PDFCreationUtils
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import android.Manifest
import androidx.core.view.children
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.fragment.lead.tabs.ResumeTabFragment
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.NumberUtil
import android.webkit.WebView
import com.google.gson.Gson
import org.apache.commons.io.FileUtils
import org.apache.commons.lang.StringUtils
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.lead.UploadActionFragment
import ai.paradox.olivia.helper.offer.TokenHelper
import ai.paradox.olivia.model.offer.History
import ai.paradox.olivia.model.offer.Employment
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.equalsSafe
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.fragment.offer.views.BaseLookupOfferView
import ai.paradox.olivia.fragment.offer.views.BaseOfferView
import ai.paradox.olivia.model.offer.OfferSection
import com.google.gson.JsonElement
import java.util.UUID
import kotlin.jvm.internal.Ref
import ai.paradox.olivia.common.extensions.equalsString
import ai.paradox.olivia.common.extensions.hideDialog
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment.OnListenerActionDialog
import ai.paradox.olivia.model.form.base.BaseFormItemModel
import ai.paradox.olivia.model.interviewer.InterviewUser
import ai.paradox.olivia.model.jobloc.LocationSearchData
import ai.paradox.olivia.utils.ImageUtil
import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import ai.paradox.olivia.common.extensions.capitalizeWords
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.setPaddingAll
import ai.paradox.olivia.databinding.ItemEmployeeHistoryBinding
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppParams.OfferStatus
import ai.paradox.olivia.utils.DateParser
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.graphics.drawable.toBitmap
import java.util.TimeZone
import ai.paradox.olivia.common.extensions.JsonExtension.getString
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.toIntSafe

/**
 * Acts as a sliding dialog on tablets and as a full screen on phones; isTablet() decides close
 * behaviour, loader handling, footer text and whether the review fragment is embedded or pushed.
 * It answers send confirmations from the review screen, keyboard toggles and back presses through
 * the three interfaces it implements.
 */
@Suppress("DEPRECATION")
class OfferFragment : BaseDialogBindingFragment<FragmentOfferBinding>(),
    OfferDetailFragment.OfferConfirmListener, KeyboardUtils.SoftKeyboardToggleListener, OnBackFragmentListener {
    /**
     * Pay settings from the arguments; passed on to the review, cancel and start-date screens and
     * to each BaseOfferView.
     */
    private var pay: Pay? = null

    /**
     * Journey stage from the arguments; its stageId is sent as stage_id when the offer list is
     * fetched again.
     */
    private var stage: CandidateJourneyStatus? = null

    /**
     * Target journey status; if it is present, fullAccess is granted in init, and its name fills
     * the third bold slot of the title text.
     */
    private var statusJourney: StatusJourney? = null

    /**
     * Ordinal of OfferFrom giving the screen that opened this one; compared with CANDIDATE_JOURNEY
     * in init and with HIRE_TAB in isErrorOfferData.
     */
    private var fromTo = 0

    /**
     * Offer currently chosen; 0 means none, which shows the no-data layout, keeps the preview
     * hidden and makes isErrorOfferData fail.
     */
    var offerID: Long = 0

    /**
     * Offer being edited; replaced by init(OfferDetail) and updateUIOffer whenever another offer
     * from the list is picked.
     */
    var offerDetail: OfferDetail? = null

    /**
     * Candidate the offer is for; its id is the candidate_id of every request made here, and
     * requests that need it return early when it is null.
     */
    var leadSelected: CandidateDetail? = null

    /**
     * Working list of components in display order; addOfferComponentView builds views from it and
     * event handlers write values back into it.
     */
    var offerComponents = mutableListOf<OfferComponent>()

    /**
     * Name of the uploaded offer file, used for the displayed name and as the fallback for
     * download names.
     */
    var fileName = ""

    /**
     * URL of the uploaded offer file; an empty string means no file, which shows the upload area
     * instead of the file row.
     */
    var urlFile = ""

    /**
     * Reference URL compared with urlFile, ignoring case, when isChange() decides whether an
     * upload changed.
     */
    var urlFileOrigin = ""

    /**
     * Label last written to the update button by textUpdateButton; isErrorOfferData treats a Send
     * Offer label as needing validation.
     */
    private var textSendButton = ""

    /**
     * Offer id received in the arguments; on the hire tab, choosing a different offer forces
     * validation even when nothing else changed.
     */
    private var offerIdOrigin: Long = 0

    /**
     * Offer list fetched by getOriginListOffer; when it has arrived it is preferred over
     * offerDetail.listOffers for the drop-down.
     */
    private var listOfferOrigin: MutableList<OfferDetail>? = null

    private var offerListener: OfferListener? = null


    /**
     * Consent settings copied from the offer in onCreate and written back into offerDetail before
     * the review fragment is created.
     */
    var digitalConsent: DigitalConsent? = null

    /**
     * Base pay data copied from the offer; passed to every component view and copied into
     * compensation components when they change.
     */
    var basePayData: BasePayData? = null

    /**
     * Set to false by close(false) on phones instead of closing the screen.
     */
    var closeOffer = false

    /**
     * Offer letter text returned by resetOfferComponents; addOfferComponentView reads the token
     * order from it.
     */
    var offerLetterForSort: String? = null

    /**
     * True when the offer is handled as an uploaded file rather than as a component form; set in
     * init and in updateUIOffer.
     */
    private var isUploadOffer = false

    /**
     * extraData of the component whose candidate attribute is pay_rate; passed on when the default
     * and reset component lists are built.
     */
    var extraData: Any? = null

    /**
     * Sticky change flag: once isChange() or a caller sets it to true, isChange() returns true
     * without checking again.
     */
    var isChange = false

    /**
     * Taken from the offer in init and passed to disableOffer when deciding whether editing is
     * locked.
     */
    private var isDisableToResend = false

    /**
     * Temporary merge name of the downloaded offer PDF, set before a download or merge.
     */
    private var urlFilePdfDownload: String? = ""

    /**
     * Name given to the merged PDF, or the name returned by the external offer request.
     */
    private var nameFileDownload: String? = ""

    // Resolved on access: the context is not yet attached while the fragment is constructed
    private val path: String?
        get() = context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.getPath()

    /**
     * First unfiltered page of users, kept so reopening the user lookup without a query needs no
     * request.
     */
    private var originalUsers: List<Interviewer>? = null

    /**
     * First unfiltered page of locations, kept for the same reuse as originalUsers.
     */
    private var originalLocations: List<ListArea>? = null

    /**
     * Views built by the last addOfferComponentView call, in the same order as offerComponents;
     * cleared on each rebuild.
     */
    var offerViews = mutableListOf<View>()

    private val offerViewModel: OfferViewModel by viewModel()

    private val interviewViewModel: InterviewViewModel by viewModel()

    private val jobLocViewModel: JoblocViewModel by viewModel()

    private val candidateViewModel: CandidateViewModel by viewModel()

    /**
     * Whether the footer actions are shown at all; controlButtonApply applies it to flAction and
     * it also gates the download button.
     */
    private var fullAccess = true

    /**
     * Mutable list of offer ids, public so other code can record consent per offer.
     */
    var listAcceptedDigitalConsent = mutableListOf<Long>()

    /**
     * Signature PNG files written by submitSignature; deleted by deleteFilesSignature before the
     * next signature and when the view goes away.
     */
    private var listFileSave: MutableList<File> = mutableListOf()

    /**
     * Close action shared by the header remove icon, the close image, taps outside the dialog and
     * the back key on tablets; it asks before discarding changes.
     */
    private val closeListener: () -> Unit = {
        if (isChange) {
            showConfirmNotSave()
        } else {
            back()
        }
    }

    /**
     * HTML of the history list, built in addHistoryView and turned into the history PDF.
     */
    private var historyHtml = ""

    /**
     * Review fragment embedded on tablets; null on phones, where the review screen is pushed into
     * another container instead.
     */
    private fun getOfferDetailFragment(): OfferDetailFragment? =
        childFragmentManager.findFragmentById(R.id.containerConfirm) as? OfferDetailFragment

    /**
     * Returns true when the back press is taken over by the discard dialog, passing
     * callBackDisCard on so the caller can finish after a discard; returns false when nothing
     * changed.
     */
    override fun onBackPressed(callBackDisCard: (() -> Unit)?): Boolean {
        return if (isChange) {
            showConfirmNotSave(callBackDisCard)
            true
        } else {
            false
        }
    }

    /**
     * When the keyboard hides, focus moves to the root view so the edited field loses focus.
     */
    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        if (!isVisible) {
            view?.requestFocus()
            view?.isFocusableInTouchMode = true
            view?.isFocusable = true
        }
    }

    /**
     * Called by the review screen after sending; notifies the owner and then closes this screen.
     */
    override fun onOfferConfirmSend() {
        offerListener?.onOfferSend()
        back()
    }

    /**
     * On tablets any call closes the dialog; on phones only close == true closes it, otherwise the
     * value is just stored.
     */
    override fun close(close: Boolean) {
        if (isTablet() || close) {
            back()
        } else closeOffer = close
    }

    /**
     * Loader control requested by the review fragment; it only acts on tablets, so on phones a
     * call here does nothing.
     */
    override fun showLoading(isShow: Boolean) {
        if (isTablet()) {
            if (isShow) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    override fun getViewBinding() = FragmentOfferBinding.inflate(layoutInflater)

    /**
     * Each serializable argument is read with the typed getSerializable on API 33 and later and
     * with a cast before; a missing key or a wrong type leaves the field null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            pay =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments.getSerializable(PAY, Pay::class.java)
                else
                    arguments.getSerializable(PAY) as? Pay
            // A missing FROM_TO key gives 0, the ordinal of CANDIDATE_JOURNEY.
            fromTo = arguments.getInt(FROM_TO)
            leadSelected =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments.getSerializable(LEAD_SELECT, CandidateDetail::class.java)
                else
                    arguments.getSerializable(LEAD_SELECT) as? CandidateDetail
            offerDetail =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments.getSerializable(OFFER, OfferDetail::class.java)
                else
                    arguments.getSerializable(OFFER) as? OfferDetail
            // The original id is kept apart from offerID so later picks can be compared with the
            // offer this screen was opened for; with no offer both are 0.
            offerIdOrigin = offerDetail?.getItemId() ?: 0L
            offerID = offerIdOrigin
            statusJourney =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments.getSerializable(STATUS_JOURNEY, StatusJourney::class.java)
                else
                    arguments.getSerializable(STATUS_JOURNEY) as? StatusJourney
            stage =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments.getSerializable(
                        CANDIDATE_JOURNEY_STAGE,
                        CandidateJourneyStatus::class.java
                    )
                else
                    arguments.getSerializable(CANDIDATE_JOURNEY_STAGE) as? CandidateJourneyStatus

        }
        // Runs even without arguments, in which case consent and pay data stay null.
        digitalConsent = offerDetail?.digitalConsent
        basePayData = offerDetail?.basePayData
    }

    /**
     * On tablets the dialog slides in from the right and is resized here because the window only
     * exists once the dialog has started.
     */
    override fun onStart() {
        super.onStart()
        if (isTablet()) {
            ViewUtil.slideFromRightDialog(activity as Activity, this)
            // Width is 85% of the screen, e.g. 1200 px gives 1020 px.
            dialog?.window?.setLayout((ViewUtil.getScreenWidth(activity as Activity) * .85).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Temporary downloads and signature files are removed before the base class tears down the
     * binding.
     */
    override fun onDestroyView() {
        deleteFiles()
        super.onDestroyView()
    }


    /**
     * Stored as its ordinal in fromTo, so reordering these entries changes the meaning of values
     * already passed in arguments.
     */
    enum class OfferFrom {
        CANDIDATE_JOURNEY,
        HIRE_TAB
    }

    /**
     * Owner callback told that an offer was sent or cancelled, so it can refresh.
     */
    interface OfferListener {
        /**
         * Offer send
         */
        fun onOfferSend()
    }

    companion object {
        private const val LEAD_SELECT = "LEAD_SELECT_EXTRA"

        private const val CANDIDATE_JOURNEY_STAGE = "CANDIDATE_JOURNEY_STAGE"

        private const val STATUS_JOURNEY = "STATUS_JOURNEY"

        private const val PAY = "PAY"

        private const val FROM_TO = "FROM_TO"

        private const val OFFER = "OFFER"

        /** Keys of the administrative info request (see AdministrativeInfo). */
        private const val KEY_REQUISITION_ID = "requisition_id"

        private const val KEY_STAGE_ID = "stage_id"

        private const val KEY_PACKAGE_ID = "package_id"

        private const val KEY_DETAIL = "detail"

        private const val KEY_TEMPLATE_ID = "template_id"

        /** Keys of the stored upload offer (selected_upload_offer). */
        private const val KEY_TIME_SEND = "send_at"

        private const val KEY_PAY = "pay_rate"

        /**
         * Name of the generated history PDF in the downloads folder; the upload download merges it
         * with the offer file.
         */
        private const val HISTORY_FILE = "history.pdf"

        /**
         * Passed to WordUtils as a resource name key when the candidate's applied job is an empty
         * string.
         */
        private const val UNSELECTED_JOB = "Unselected Job"

        /**
         * Shown as the location when the candidate has no job location.
         */
        private const val UNASSIGNED_LOCATION = "Unassigned Location"

        private val TAG = "OfferFragment"


        /**
         * All inputs go into the arguments bundle so onCreate can restore them after the fragment
         * is recreated; every value except fromTo is stored as Serializable and may be null.
         */
        fun newInstance(
                pay: Pay?,
                fromTo: Int,
                leadSelected: CandidateDetail?,
                offerDetail: OfferDetail?,
                statusJourney: StatusJourney? = null,
                stage: CandidateJourneyStatus? = null
        ): OfferFragment {
            val fragment = OfferFragment()
            val bundle = Bundle()
            bundle.putInt(FROM_TO, fromTo)
            bundle.putSerializable(PAY, pay)
            bundle.putSerializable(LEAD_SELECT, leadSelected)
            bundle.putSerializable(OFFER, offerDetail)
            bundle.putSerializable(STATUS_JOURNEY, statusJourney)
            bundle.putSerializable(CANDIDATE_JOURNEY_STAGE, stage)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        // Full access comes from the candidate hire detail ACL view, or from having a journey
        // status, which grants it on its own.
        fullAccess = preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(
            AclPermission.ViewSet.CANDIDATE_HIRE_DETAIL_VIEW.tag
        ) == true || statusJourney != null
        binding?.tvOfferSelectTitle?.setRequiredText(string(context, R.string.select_offer))

        // Old downloads, history PDFs and signature files are cleared first, so a later merge
        // cannot pick up files from a previous offer.
        deleteFiles()
        updateBgSelectOffer()
        // Pre-filled values of every listed offer are reset against the current offer before any
        // of them is shown.
        offerDetail?.listOffers?.forEach {
            it.resetPreFillDataValue(offerDetail)
        }
        isDisableToResend = offerDetail?.isDisableToResend.isTrue()

        // Tablets get a tinted close image and close via closeListener on outside taps; phones
        // hide the cancel button and show Review Offer in the footer and title, with a menu icon.
        if (isTablet()) {
            binding?.imgOfferClose?.apply {
                fillColor(this@OfferFragment.context, R.color.colorNoChat)
            }
            eventOutSide {
                closeListener()
            }
        } else {
            binding?.layoutOfferFooter?.tvActionButtonCancel?.gone()
            binding?.layoutOfferFooter?.tvActionButtonSave?.text = string(context, R.string.review_offer)
            binding?.layoutHeader?.tvBarScheduleTitle?.text = string(context, R.string.review_offer)
            binding?.layoutHeader?.imgBarScheduleClose?.setImageResource(R.drawable.ic_dot_more)
        }
        // The header icon is turned into a remove icon; its click runs closeListener.
        binding?.layoutHeader?.imgBarScheduleAI?.apply {
            setImageResource(R.drawable.remove)
            fillColor(this.context, R.color.colorNoChat)
        }

        binding?.spinnerEmployeeLocation?.setText(leadSelected?.jobloc?.name ?: UNASSIGNED_LOCATION)
        // An empty job name is shown as "Unselected Job"; a missing one is passed on as null
        binding?.spinnerEmployeeJob?.setText(
            WordUtils.getStringResourceByNameKey(context, leadSelected?.candidateJobApplied.let {
                if (it == null) null
                else if (it.isEmpty()) UNSELECTED_JOB
                else it
            })
        )

        // Upload mode needs both the company setting for external offer uploads and an offer that
        // is itself marked as an upload.
        val isUsingExternalOfferApp =
            preferences()?.companySuper?.companySettings?.offerExternalUploadOn.isTrue()
        isUploadOffer = isUsingExternalOfferApp && offerDetail?.isUploadOffer().isTrue()

        // Outside the candidate journey, the component area is shown only once an offer is chosen.
        if (fromTo != OfferFrom.CANDIDATE_JOURNEY.ordinal) binding?.llOfferContent?.setVisible(offerID != 0L)

        if (!isUploadOffer) {
            binding?.rlOfferUpload?.gone()
            binding?.llOfferSelect?.visible()
            if (offerID != 0L) {
                binding?.llOfferExternalNoData?.gone()
                binding?.containerConfirm?.visible()
            } else {
                binding?.llOfferExternalNoData?.visible()
                binding?.containerConfirm?.gone()
            }
        } else {
            binding?.rlOfferUpload?.visible()
            binding?.llOfferSelect?.gone()
        }
        // Fills the rest of the screen; updateUIOffer may switch to another entry of the offer
        // list and then calls init(OfferDetail).
        updateUIOffer(offerDetail)
        binding?.spinnerOfferSelect?.textView?.text = offerDetail?.name ?: string(
            context, R.string.select_offer
        )
        // The error text is set now but stays hidden until updateBgSelectOffer(true) shows it.
        binding?.tvOfferError?.setErrorText(string(context, R.string.must_select_an_offer))
        // Shows the warning bar while the offer waits for approval; tvDismiss hides it.
        binding?.lnWarning?.setVisible(offerDetail?.isApprovalPending == true)

    }


    override fun onclickListener() {
        binding?.spinnerOfferSelect?.onClickReturnView {
            // The list request is asynchronous, so a tap uses the listOfferOrigin from an earlier
            // response when there is one and otherwise falls back to offerDetail.listOffers.
            getOriginListOffer()
            val offers = listOfferOrigin ?: offerDetail?.listOffers
            // Each offer becomes a drop-down row whose des holds the offer id as text, and the row
            // of the current offerID is marked selected.
            offers?.map {
                CommonObject().apply {
                    name = it.name
                    des = it.offerID.toString()
                    isSelected = it.offerID == offerID
                }
            }?.apply {
                // The list produced by map is checked to be an ArrayList before it is handed to
                // showDropDown.
                if (this is ArrayList<CommonObject>) ViewUtil.showDropDown(
                    context as? Activity,
                    this,
                    it,
                    "",
                    false,
                    callBack = { selected ->
                        // Switches the form to the offer picked in the drop-down
                        selected.des?.toLongOrNull()?.takeIf { id -> id != offerID }?.let { id ->
                            offerID = id
                            // The chosen offer is looked up in the same list the rows were built
                            // from and loaded through init; a des that is not a number, or the id
                            // already shown, changes nothing.
                            offers?.firstOrNull { offer -> offer.offerID == id }?.let { offer ->
                                init(offer)
                            }
                            controlButtonApply()
                            handleTitleOfferFromJourney()
                        }
                    }
                )
            }
        }
        // Phone menu; it offers a single cancel entry handled by OfferCancelListener.
        binding?.layoutHeader?.imgBarScheduleClose?.onClick {
            SelectPopupFragment.newInstance(
                arrayListOf(
                    CommonObject(
                        R.drawable.ic_spam,
                        context.string(R.string.cancel_offer),
                        "",
                        0
                    )
                ), SelectType.DROP_DOWN, false
            ).apply {
                // The popup has a single entry, so any selection is the cancel action.
                addSelectListener(OfferCancelListener(this@OfferFragment))
                showPopupByDevice(this@OfferFragment.activity as Activity, null)
            }
        }
        // Tablet submit: it needs the embedded review fragment, stops at the first missing
        // required employee signature, and only calls updateOffer when the data passes validation.
        binding?.tvOfferUpdate?.onClick {
            Util.hideKeyboard(activity)
            if (getOfferDetailFragment() == null || checkMissingSignature()) return@onClick
            if (!isErrorData()) getOfferDetailFragment()?.updateOffer()
        }
        // Phone submit: after the same checks, the current components and consent are written into
        // offerDetail and a review screen with the current state is opened in
        // R.id.containerNoFooter; on tablets the new fragment is neither given a listener nor
        // attached here.
        binding?.layoutOfferFooter?.tvActionButtonSave?.onClick {
            if (checkMissingSignature()) return@onClick
            if (isErrorData()) return@onClick
            offerDetail?.offerComponents = offerComponents
            offerDetail?.digitalConsent = digitalConsent
            Util.hideKeyboard(activity)
            OfferDetailFragment.newInstance(
                pay,
                leadSelected,
                offerDetail,
                offerID,
                fromTo,
                urlFile,
                isUploadOffer,
                textSendButton,
                isChange(),
                statusJourney
            ).apply {
                if (!this@OfferFragment.isTablet()) {
                    offerConfirmListener = this@OfferFragment
                    FragmentUtil.callFragmentByResId(this@OfferFragment.context, this, R.id.containerNoFooter)
                }
            }
        }
        binding?.layoutHeader?.imgBarScheduleAI?.onClick(closeListener)
        binding?.imgOfferClose?.onClick(closeListener)
        binding?.tvOfferCancel?.onClick { callCancelOffer() }
        // Returns early while storage permissions are still needed, with request code 1.
        binding?.tvOfferDownload?.onClick {
            if (PermissionUtil.isRequirePermission(
                    activity as Activity, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 1
                )
            ) return@onClick
            // The download name is the base name of fileNameUpload, or of fileName when that is
            // empty, plus .pdf.
            val downloadName = "${
                FileUtil.getFileNameFromPath(offerDetail?.fileNameUpload.orEmpty().ifEmpty { fileName }, true)
            }.pdf"
            urlFilePdfDownload = getFileNameDownloadTemp(fileName)
            nameFileDownload = downloadName
            // Only upload mode merges files here; form mode just shows the loader.
            if (isUploadOffer) {
                // Files whose extension contains "pages" open urlFile in the browser instead of
                // being merged into a PDF.
                if (FileUtil.getExtensionFromPath(fileName)
                        ?.contains("pages", true) == true
                ) ActivityUtil.callWebBrowser(context, urlFile)
                else {
                    // Candidates are the downloaded offer file and the history PDF; missing or
                    // empty files have length 0 and are dropped, and the merge runs unless exactly
                    // one is left. For example, with only the history PDF present the list has one
                    // file and nothing is merged.
                    arrayOf<File>(
                        File("$path/${FileUtil.getFileNameFromPath(urlFilePdfDownload)}"),
                        File("$path/$HISTORY_FILE")
                    ).filter { f -> f.length() > 0 }.toTypedArray().takeIf { f -> f.size != 1 }
                        ?.let {
                            PDFCreationUtils.mergePdf(
                                activity,
                                it,
                                nameFileDownload.orEmpty()
                            ) {
                                showLoading(false)
                            }
                            // The loader is shown after the merge is started and is cleared by the
                            // merge callback through showLoading(false), which acts only on
                            // tablets.
                            showLoading()
                        }
                }
            } else {
                // Form mode shows the loader and clears it after 2000 ms through
                // showLoading(false), which acts only on tablets.
                showLoading()
                ActivityUtil.delayRunOnUIThread(activity, 2000L) {
                    showLoading(false)
                }
            }
        }
        // Removing the uploaded file: the preview is cleared, history and status are reset, the
        // upload area returns and urlFile becomes empty, then buttons and title are recomputed for
        // the no-file state.
        binding?.layoutOfferFile?.root?.onClick {
            getOfferDetailFragment()?.apply {
                clearWebView()
                updateButtonText(this@OfferFragment.context.string(R.string.send_offer))
            }
            offerDetail?.histories?.clear()
            offerDetail?.offerStatus = null
            textUpdateButton(null)
            setHistory(offerDetail)
            binding?.containerOfferUpload?.visible()
            binding?.layoutOfferFile?.root?.gone()
            urlFile = ""
            controlButtonApply()
            handleTitleOfferFromJourney()
        }
        binding?.tvDismiss?.onClick { binding?.lnWarning?.gone() }
    }

    /**
     * The keyboard and key listeners are registered only while resumed and the keyboard one is
     * removed again in onPause, so no callbacks reach a paused fragment.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded) {
            KeyboardUtils.addKeyboardToggleListener(activity as Activity, this)
            setOnKeyListener()
            TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
        }
    }

    override fun onPause() {
        KeyboardUtils.removeKeyboardToggleListener(this)
        super.onPause()
    }

    // Asks for the first required employee signature that is still empty; true if one was missing
    private fun checkMissingSignature(): Boolean {
        ((binding?.llOfferContent?.children ?: emptySequence<View>()).filterIsInstance<SignatureView>())
            .takeIf { it.count() > 0 }?.forEach {
                // Only required components that the employee must sign and that have no signature
                // data count; candidate signatures are skipped, and only the first missing one
                // opens the dialog because the method returns right away.
                if (it.offerComponent?.isRequired.isTrue()
                    && it.offerComponent?.signatureData == null
                    && it.offerComponent?.isEmployeeSign() == true
                ) {
                    MissingSignatureDialogFragment.newInstance().apply {
                        setMissingSignatureListener(object : MissingSignatureDialogFragment.MissingSignatureListener {
                            override fun openSignatureDialog() = it.showSignatureDialog()
                        })
                    }.showDialog(mainActivity())
                    return true
                }
            }
        return false
    }

    /**
     * Fetches the offer list again; the parsed list is stored for the next time the drop-down
     * opens.
     */
    private fun getOriginListOffer() {
        val params = HashMap<String, Any>()
        // Sent as 1 or 0 depending on the company's candidate language setting.
        params["candidate_language_on"] =
            if (Util.isTrue(preferences()?.companySuper?.companySettings?.candidateLanguageOn)) 1 else 0
        params["candidate_id"] = NumberUtil.convertLongSafe(leadSelected?.id)
        // offer_id, stage_id and status_id are added only when known, so the request without them
        // asks for the candidate alone.
        if (offerID != 0L) {
            params["offer_id"] = offerID
        }
        stage?.stageId?.let {
            params["stage_id"] = it
        }
        statusJourney?.statusId?.let {
            params["status_id"] = it
        }
        // A response that fails to parse is logged and leaves listOfferOrigin null, which makes
        // the drop-down use offerDetail.listOffers.
        ExecuteRequest.getOfferDetail(this, params, callBack = {
            val offer = try {
                Gson().fromJson(it, OfferDetail::class.java)
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
                null
            }
            this.listOfferOrigin = offer?.listOffers
        })
    }

    /**
     * With isError true the title turns red, the selector gets the error background and the error
     * text shows; false restores the normal look.
     */
    internal fun updateBgSelectOffer(isError: Boolean = false) {
        if (isError) {
            binding?.tvOfferSelectTitle?.setTextColor(context.color(R.color.colorRed))
            binding?.spinnerOfferSelect?.setBackgroundResource(R.drawable.bg_editext_error)
            binding?.tvOfferError?.visible()
        } else {
            binding?.tvOfferSelectTitle?.setTextColor(context.color(R.color.colorText))
            binding?.spinnerOfferSelect?.setBackgroundResource(R.drawable.bg_border_normal)
            binding?.tvOfferError?.gone()
        }
    }

    private fun deleteFilesSignature() {
        listFileSave.forEach {
            FileUtil.deleteFilesSave(it)
        }
    }

    /**
     * Deletes the whole downloads folder under the app's external files, which holds the history
     * PDF and merged or temporary downloads, then the signature files.
     */
    private fun deleteFiles() {
        FileUtils.deleteDirectory(path?.let { File(it) })
        deleteFilesSignature()
    }

    /**
     * WebView of the embedded review fragment, or null on phones.
     */
    internal fun wvOfferDownload(): WebView? {
        return getOfferDetailFragment()?.wvOfferDownload()
    }

    /**
     * Picks the prompt: in upload mode, upload or confirm depending on whether a file is set;
     * otherwise select while offerID is 0, confirm once an offer is chosen.
     */
    internal fun handleTitleOfferFromJourney() {
        val simpleText =
            string(
                context,
                when {
                    isUploadOffer == true -> {
                        if (urlFile.isEmpty()) {
                            R.string.please_upload_the_offer
                        } else {
                            R.string.please_confirm_the_details_below
                        }
                    }
                    offerID == 0L -> {
                        R.string.please_select_the_offer_below
                    }
                    else -> {
                        R.string.please_confirm_the_details_below
                    }
                })
        // The template receives the candidate name, the candidate's current status and the target
        // status, each wrapped in bold tags, followed by the prompt; missing values become empty
        // strings.
        val htmlText = formatString(
            string(
                context,
                R.string.to_move_b_candidatename_b_from_b_statusold_b_to_b_statusname_b_description
            ),
            "<b>".plus(leadSelected?.name.orEmpty()).plus("</b>"),
            "<b>".plus(leadSelected?.candidateJourneyStatus?.statusName.orEmpty())
                .plus("</b>"),
            "<b>".plus(statusJourney?.statusName.orEmpty()).plus("</b>"), simpleText
        )
        binding?.tvEmployeeTitle?.text = WordUtils.fromHtml(htmlText)
    }

    /**
     * When the cancel screen reports a sent cancel request, the owner is notified and this screen
     * is dismissed.
     */
    internal fun callCancelOffer() {
        val offerCancelFragment =
            OfferCancelFragment.newInstance(
                leadSelected,
                urlFile,
                offerID,
                pay?.cancelOfferCustomizeMessage.orEmpty()
            )
        offerCancelFragment.setOfferCancelListener(object :
            OfferCancelFragment.OfferCancelListener {
            override fun cancelSendRequest() {
                offerListener?.onOfferSend()
                dismissSafe()
            }
        })
        offerCancelFragment.showDialog(mainActivity())
    }

    /**
     * Tablets route the back key through closeListener so unsaved changes are confirmed first.
     */
    private fun setOnKeyListener() {
        if (isTablet()) {
            eventBackPressKey(view, false) {
                closeListener.invoke()
            }
        }
    }

    /**
     * A result of true is kept in isChange for later calls. While it is false this recomputes: in
     * form mode any changed component or no chosen offer counts; in upload mode a urlFile that
     * differs from urlFileOrigin, ignoring case, or is empty counts. As a side effect it stores
     * the upload comparison in offerDetail.isChangeValueUpload.
     */
    internal fun isChange(): Boolean {
        if (isChange) {
            return true
        } else {
            val isSelectOffer = isUploadOffer == false && offerID == 0L
            offerDetail?.isChangeValueUpload = !urlFile.equals(urlFileOrigin, true)
                    || StringUtils.isEmpty(urlFile)
            this@OfferFragment.isChange = if (isUploadOffer == false) {
                offerComponents.find { it.isChange() } != null || isSelectOffer
            } else {
                offerDetail?.isChangeValueUpload == true
            }
            return this@OfferFragment.isChange
        }
    }

    /**
     * Send Offer when there is no offer id, when the send button would be visible, or when the
     * offer has no history; Update Offer otherwise. The chosen label is also kept in
     * textSendButton.
     */
    private fun textUpdateButton(id: Long?) {
        val text = string(
            context,
            when {
                id == null || offerSendBtnVisible() -> R.string.send_offer
                offerDetail?.hasHistory() == false -> R.string.send_offer
                else -> R.string.update_offer
            })
        textSendButton = text
        binding?.tvOfferUpdate?.text = text
    }

    /**
     * Sets the tablet title, then locks or unlocks every view in the offer scroll view according
     * to disableEditOffer.
     */
    private fun textForSendOffer() {
        if (isTablet()) {
            binding?.tvOfferTitle?.text = string(context, R.string.review_offer)
        }
        if (disableEditOffer()) {
            ViewUtil.disableAllView(binding?.sCVOffers)
        } else {
            ViewUtil.enableAllView(binding?.sCVOffers)
        }
    }

    /**
     * In upload mode the data is in error only while the upload area is visible, meaning no file
     * is set, and the upload fragment is asked to show its required error.
     */
    private fun isErrorData(): Boolean {
        return if (isUploadOffer) {
            if (binding?.containerOfferUpload?.visibility == View.VISIBLE) {
                getResumeFragment()?.requireError(true)
                true
            } else {
                false
            }
        } else {
            return isErrorOfferData()
        }
    }

    private fun getResumeFragment(): ResumeTabFragment? =
        childFragmentManager.findFragmentById(R.id.containerOfferUpload) as? ResumeTabFragment

    /**
     * Three cases: no offer chosen is always an error and shows the selector error; an unchanged
     * offer, not re-picked on the hire tab and not labelled Send Offer, passes without checks;
     * otherwise views are rebuilt so errors show, and the offer passes only when no required,
     * non-candidate-signature component is in error.
     */
    private fun isErrorOfferData(): Boolean {
        if (offerID == 0L) {
            binding?.llOfferContent?.gone()
            updateBgSelectOffer(true)
        } else if (!isChange() && !(fromTo == OfferFrom.HIRE_TAB.ordinal && this.offerID != offerIdOrigin) && !textSendButton.equals(
                string(context, R.string.send_offer), ignoreCase = true
            )
        ) {
            return false
        } else {
            addOfferComponentView()
            // Without a loaded component list the offer still counts as erroneous
            if (offerDetail?.offerComponents?.any {
                    it.isError && it.isRequired.isTrue() && !it.isCandidateSign()
                } == false) {
                return false
            }
        }

        return true
    }

    /**
     * Runs 50 ms later and skips showing when childFragmentManager already holds a
     * ConfirmDialogNotSaveFragment; ConfirmNotSaveListener receives callBackDisCard for the
     * discard case.
     */
    private fun showConfirmNotSave(callBackDisCard: (() -> Unit)? = null) {
        ActivityUtil.delayRunOnUIThread(activity, 50) {
            val fragments = childFragmentManager.fragments
            if (!fragments.any { it is ConfirmDialogNotSaveFragment }) {
                ConfirmDialogNotSaveFragment.newInstance(
                    string(
                        context,
                        R.string.unsaved_changes
                    ),
                    string(
                        context,
                        R.string.are_you_sure_you_want_to_discard_your_changes
                    ),
                    string(context, R.string.keep_editing),
                    string(
                        context,
                        R.string.discard
                    )
                ).apply {
                    setOnListenerActionDialog(ConfirmNotSaveListener(this@OfferFragment, callBackDisCard))
                    showDialog(this@OfferFragment.mainActivity(), this@OfferFragment)
                }
            }
        }

    }


    /**
     * Switches to upload mode. When a stored upload is present, its JSON feeds
     * UploadFileInfoAction and is turned into a single history entry with send time, pay rate and
     * status; a non-numeric status becomes null. Tablets then embed the review fragment, and every
     * device gets the upload fragment.
     */
    private fun addUploadView() {
        binding?.apply {
            rlOfferUpload.visible()
            llOfferSelect.gone()
        }
        JsonUtil.convertStringToJson(offerDetail?.selectedUploadOffer)?.let {
            UploadFileInfoAction(it, this)()
            Util.callMethodSafe({
                offerDetail?.histories = mutableListOf(
                    History().apply {
                        sendAt = it.getString(KEY_TIME_SEND).orEmpty()
                        employmentData = Employment().apply { payRate = it.getString(KEY_PAY).orEmpty() }
                        offerStatus = it.getString("status")?.toIntOrNull()
                    }
                )
            })
        }
        if (isTablet()) {
            offerDetail?.digitalConsent = digitalConsent
            val detail = OfferDetailFragment.newInstance(
                pay, leadSelected,
                offerDetail, offerID, fromTo, urlFile, isUploadOffer, textSendButton, isChange()
            )
            detail.setOfferConfirmListener(this)
            callFragmentInsideDialog(detail, R.id.containerConfirm)
        }
        // The upload fragment reports a chosen file through reloadDetail, which sets it as the
        // offer file; showUploadLoading(true) shows the loader and false hides it.
        val resumeTabFragment = ResumeTabFragment.newInstance(null, null, UploadActionFragment.Type.OFFER.ordinal)
        resumeTabFragment.setResumeListener(object : ResumeTabFragment.ResumeListener {
            override fun reloadDetail(url: String?, candidateDetail: CandidateDetail?) {
                setUploadFileOffer(url, FileUtil.getFileNameFromPath(url))
            }

            override fun reload(url: String) {
            }

            override fun handleFile(file: File?) {
            }

            override fun showUploadLoading(isShort: Boolean) {
                if(isShort){
                    showLoading()
                }else{
                    hideLoading()
                }
            }

            override fun startGetMessage(isStart: Boolean) {
            }

        })

        FragmentUtil.callFragmentInsideDialog(this, resumeTabFragment, R.id.containerOfferUpload)
        // Applies the current urlFile and fileName so the file row or the upload area starts in
        // the right state.
        setUploadFileOffer(urlFile, fileName)
    }

    /**Fill data To UI*/
    fun init(dataJob: OfferDetail?) {
        // The pay rate extraData is read from the incoming offer before offerDetail is replaced,
        // and allowReSendOffer then reads the status of that new offer.
        extraData = dataJob?.offerComponents?.firstOrNull { it.candidateAttributeKeyName == "pay_rate" }?.extraData
        offerDetail = dataJob
        val allowReSendOffer = allowReSendOffer()


        /**Text for update button*/
        textUpdateButton(dataJob?.id)

        // Recorded so addOfferComponentView can place the hard pay rate and start date first when
        // the template has no components.
        offerDetail?.hasComponentOffer = !dataJob?.offerComponents.isNullOrEmpty()
        if (isUploadOffer) {
            // A resendable status drops the previous history and stored upload, so the offer
            // starts as a fresh send.
            if (allowReSendOffer) {
                offerDetail?.histories = null
                offerDetail?.selectedUploadOffer = null
            }
            if (offerDetail == null) offerDetail = OfferDetail()
            if (offerDetail?.offerStatus == null) {
                offerDetail?.offerStatus = dataJob?.offerStatus
            }
            addUploadView()
        } else {

            binding?.apply {
                containerConfirm?.visible()
                rlOfferUpload.gone()
                llOfferSelect.visible()
                containerOfferUpload?.gone()
                // Chosen offer shows the review container; none chosen shows the no-data layout
                // instead.
                if (offerID != 0L) {
                    llOfferExternalNoData?.gone()
                    containerConfirm?.visible()
                } else {
                    llOfferExternalNoData?.visible();containerConfirm?.gone()
                }
            }
            /**Full list Offer Component*/
            offerDetail?.setDefaultComponentInList(context, extraData)
            offerComponents = offerDetail?.offerComponents ?: arrayListOf()
            // With no components, the matching entry of listOffers supplies components and
            // history.
            if (offerComponents.isEmpty()) {
                val offerJob = offerDetail?.listOffers?.firstOrNull { it.offerID == offerDetail?.offerID }
                offerDetail?.offerComponents = offerJob?.offerComponents
                offerDetail?.histories = offerJob?.histories
            }
            // For a resend every component is emptied, flagged as an error and given a blank
            // custom section, and pre-filled values are cleared, so everything must be entered
            // again.
            if (allowReSendOffer) {
                offerDetail?.offerComponents?.forEach { c ->
                    c.value = ""
                    c.isError = true
                    c.customSectionComponents = OfferDetail().apply { name = "" }
                }
                offerDetail?.clearPreFillDataValue()
            }
            /**Order components by the position of their token in the offer letter*/
            offerComponents = offerDetail?.offerComponents ?: arrayListOf()
            // Each component's order becomes the index of its token in the letter, or -1 when the
            // token is absent, so unplaced components sort first. For example, with letter tokens
            // [A, B] and components B, A, C the orders are 1, 0 and -1, giving C, A, B.
            val offerLetter = offerDetail?.offerLetter ?: ""
            val indexList = TokenHelper.getIndexSortComponent(offerLetter)
            offerComponents.onEach { component ->
                component.token?.let { component.order = indexList.indexOf(it) }
            }
            if (offerComponents.size > 1) {
                val comparator = compareBy<OfferComponent> { it.order }
                offerComponents.sortWith(comparator)
            }
            offerDetail?.offerComponents = offerComponents
            // resetOfferComponents returns the letter text used for ordering and the final
            // component list; both replace the current values.
            val pair = offerDetail?.resetOfferComponents(context, extraData)
            offerLetterForSort = pair?.first
            offerComponents = pair?.second ?: arrayListOf()
            offerDetail?.offerComponents = offerComponents
            // Views are built with isFirstLoad set, so fields that start empty are not flagged as
            // errors at once.
            addOfferComponentView(true)
            if (isTablet()) {
                offerDetail?.digitalConsent = digitalConsent
                val detail = OfferDetailFragment.newInstance(
                    pay, leadSelected,
                    offerDetail, offerID, fromTo, urlFile, isUploadOffer, textSendButton, isChange()
                )
                detail.setOfferConfirmListener(this)
                callFragmentInsideDialog(detail, R.id.containerConfirm)
            }
           // Loads section templates for custom sections that have none yet.
           getConditionOffer(dataJob)
        }
        //Show list History Rate
        setHistory(offerDetail)
        controlButtonApply()
        textForSendOffer()
    }

    /**
     * Returns unless every custom section lacks customSectionComponents. Each one then requests
     * its templates with auto fill, takes the uuid of the first item and loads that template's
     * detail.
     */
    private fun getConditionOffer(dataJob: OfferDetail?){
        val customSectionComponent = dataJob?.offerComponents ?: arrayListOf()
        val list = customSectionComponent.filter { it.isCustomSection() }
        if (list.isEmpty()) return
        if(list.any { it.customSectionComponents != null }){
            return
        }
        list.forEach{ component ->
            getOfferSectionTemplate(component,true) {
                if(it.isEmpty()) return@getOfferSectionTemplate
                val obj = it.firstOrNull()
                component.uuid  = obj?.des1
                getSectionTemplateDetail(component)
            }
        }
    }

    /**
     * A missing history list becomes empty; the title is shown only when there is an offer without
     * history.
     */
    private fun setHistory(data: OfferDetail?) {
        val histories = data?.histories ?: arrayListOf()
        addHistoryView(histories)
        binding?.tvEmployeeTitle?.setVisible(data != null && (!data.hasHistory()))
    }

    /** Administrative packages of the open offer. */
    internal val offerSubscriptions: List<OfferSubscription> get() = offerDetail?.offerSubscriptions.orEmpty()

    /** Loads the offer template detail of the administrative sub-package [subPackageId]. */
    internal fun getOfferTemplateDetailById(subPackageId: Any, offerComponent: OfferComponent?, callBack: (data: OfferTemplateDetail?) -> Unit) {
        // Without a candidate the method returns before the loader or the request; the callback
        // runs only while the fragment is still added.
        val params = HashMap<String, Any?>().apply {
            put("sub_package_id", subPackageId)
            put("component_id", offerComponent?.id)
            put("candidate_id", (leadSelected ?: return).getLeadID())
        }
        mainActivity()?.showLoading()
        offerViewModel.getOfferTemplateDetailById(params).observe(this) {
            if (isAdded) {
                mainActivity()?.hideLoading()
                callBack.invoke(it)
            }
        }
    }

    private fun getSectionTemplateDetail(offerUUID: String?,callBack :(detail :OfferDetail)->Unit){
        // Returns silently, before the loader is shown, when there is no candidate or no offer
        // uuid, so callBack is not invoked in that case.
        val params = HashMap<String, Any?>().apply {
            put("candidate_id", (leadSelected ?: return).getLeadID())
            put("offer_uuid", offerUUID ?: return)
        }
       mainActivity()?.showLoading()
        offerViewModel.getSectionTemplateDetail(params)?.observe(this) {
            if (isAdded) {
                mainActivity()?.hideLoading()
                callBack.invoke(it)
            }
        }
    }

    /**
     * [getOfferSectionTemplate] Loads the offer sections of [offerComponent] as selectable items.
     * Three "none" items come first when the component is neither auto filled nor required.
     * */
    internal fun getOfferSectionTemplate(
        offerComponent: OfferComponent?,
        autoFill: Boolean = false,
        offerSectionSentId: Long = 0L,
        callBack:(list : ArrayList<CommonObject>)->Unit
    ) {
        // Returns without a callback when the component, its id, the candidate or the group id is
        // missing; offer_section_sent_id is sent only when it is not 0.
        val params = HashMap<String, Any?>().apply {
            put("component_id", offerComponent?.id ?: return)
            put("candidate_id", (leadSelected ?: return).getLeadID())
            put("offer_group_id", offerComponent.offerGroupId ?: return)
            put("auto_fill", autoFill)
            if (offerSectionSentId != 0L) {
                put("offer_section_sent_id", offerSectionSentId)
            }
        }
        mainActivity()?.showLoading()
        // Observed with the view lifecycle; when the fragment is no longer added, neither the
        // callback nor the loader hide runs.
        offerViewModel.getOfferSectionTemplate(params)?.observe(viewLifecycleOwner) {
           if(isAdded){
               val list :ArrayList<CommonObject> = arrayListOf()
               // The three "none" items are a separator, a selectable None and another separator.
               if (!autoFill && !offerComponent?.isRequired.isTrue()) {
                   list.add(CommonObject().apply {
                       type = Scheduling.ViewSelectType.HORIZONTAL_LINE.ordinal
                       name = context.string(R.string.none)
                   })
                   list.add(CommonObject().apply {
                       name = context.string(R.string.none)
                       type = Scheduling.ViewSelectType.NORMAL.ordinal
                   })
                   list.add(CommonObject().apply {
                       type = Scheduling.ViewSelectType.HORIZONTAL_LINE.ordinal
                       name = context.string(R.string.none)
                   })

               }
               // Sections with a null or 0 id are dropped; each item carries the section uuid in
               // des1 and the id as text in des2.
               it.offerSections?.filter { section -> (section.id ?: 0L) != 0L }
                   ?.forEach { section ->
                       list.add(
                           CommonObject().apply {
                               name = section.name
                               des = section.name
                               des1 = section.uuid
                               des2 = section.id?.toString()
                               type = Scheduling.ViewSelectType.NORMAL.ordinal
                           }
                       )
                   }
               callBack.invoke(list)
               mainActivity()?.hideLoading()
           }
        }
    }

    /**
     * Sets the first-load flag on every component; cleared by the delayed block at the end of
     * addOfferComponentView.
     */
    fun setFirstLoadView(isFirstLoad : Boolean) {
        offerComponents.forEach {
            it.isFirstLoad = isFirstLoad
        }
    }

    /**
     * Add component offer to view
     * */
    fun addOfferComponentView(resetIsFirstLoad : Boolean = false) {
        // Rebuilds every view from offerComponents each time; several component events call this,
        // so views must never hold state that is not in the components.
        offerViews.clear()
        if(resetIsFirstLoad) {
            setFirstLoadView(true)
        }
        //Replace the hashtag placeholders with their offer tokens
        offerLetterForSort = offerLetterForSort
            ?.replace(
                "#pay-rate",
                "{OfferToken-payrat}"
            )
            ?.replace(
                "#start-date",
                "{OfferToken-startd}"
            )
        // Token positions read from the letter after the placeholders are replaced; each hard
        // token then matches its own slot.
        val listOrderComponent = TokenHelper.getIndexSortComponent(offerLetterForSort.orEmpty())
        val mapOfferValidation = mappingBindAttributes()
        offerComponents.forEach { item ->
            when {
                /**
                 * Without offer components, the hard pay rate and start date are placed first.
                 * */
                offerDetail?.hasComponentOffer == false && item.isPayRateHard() -> {
                    item.order = -2
                }
                offerDetail?.hasComponentOffer == false && item.isStartDateHard() -> {
                    item.order = -1
                }
                else -> {
                    // After a component claims a token's index, that slot is renamed with a random
                    // suffix so a second component with the same token finds the next occurrence.
                    // For example, with {T} at positions 2 and 5, the first component gets 2 and
                    // the second gets 5. Section titles do not claim their slot.
                    item.token?.let { token ->
                        val index = listOrderComponent.indexOf(token)
                        item.order = index
                        if(Util.checkPositionInList(index, listOrderComponent) && !item.isSectionTitle()) {
                            listOrderComponent[index] = token + UUID.randomUUID()
                        }
                    }
                }
            }
        }
        // sortBy is stable, so components with equal order keep their current relative order.
        if(offerComponents.size > 1){
            offerComponents.sortBy {
                it.order
            }
        }
        binding?.llOfferContent?.removeAllViews()
        // Component events are ignored until the delayed block below marks the views as ready
        val isViewReady = Ref.BooleanRef()
        // All views of this build share one listener and one readiness flag, so events from the
        // new views are ignored until the delayed block below runs.
        val clickViewListener = AddOfferComponentListener(this,isViewReady)

        // Nothing is built while no context is attached, but the delayed block below still runs.
        context?.run {
            offerComponents.forEach { offerComponent ->
                var value = offerComponent.value
                // A missing value is taken in turn from the offer's value for the token, then
                // candidate or job pre-fill, then lookup pre-fill, each step only when the
                // previous one gave nothing.
                if(value == null){
                    value = offerDetail?.getValueByComponentToken(offerComponent)?.value
                    if(value?.toString().isNullOrEmpty()) {
                        value = offerComponent.preFillCandidateAttributeValue(offerDetail?.preFillCandidateAttributeValue,offerDetail?.preFillJobAttributeValue)
                    }
                    if(value?.toString().isNullOrEmpty())
                        value = offerComponent.setPrefillLookupData(offerDetail?.prefillLookupAttributeValue)
                }
                // The value is read as a map only to find offer_section_id; a parse failure is
                // logged and treated as no map.
                val map: HashMap<*, *>? = if (value != null) {
                    try {
                        when (value) {
                            is JsonElement -> Gson().fromJson(
                                value,
                                HashMap::class.java
                            )
                            is String -> Gson().fromJson(
                                value,
                                HashMap::class.java
                            )
                            else -> Gson().fromJson(
                                JsonUtil.toJson(value),
                                HashMap::class.java
                            )
                        }
                    } catch (e: Exception) {
                        DebugLog.d(tag = "ERROR", msg = e.message.orEmpty())
                        null
                    }
                }else null
                // A section id of 0 means None was chosen, so the value becomes the None text; a
                // missing or unreadable id defaults to -1 and is left alone.
                if(map?.get("offer_section_id")?.toLongSafe(-1L) == 0L){
                    value = string(R.string.none)
                }
                offerComponent.value = value
                // The duplicate flag is reset on each rebuild. A component is marked duplicate
                // when its attribute group holds more than one component of the same type; it then
                // takes the first non-empty value in that group. Signature sections are never
                // marked.
                offerComponent.duplicateOfferField = false
                mapOfferValidation.forEach { (attributeKeyId, values) ->
                    values.filter { it.componentType == offerComponent.componentType }.let {
                        if ((attributeKeyId.equalsSafe(offerComponent.candidateAttributeKeyId)
                                    || attributeKeyId.equalsSafe(offerComponent.jobAttributeKeyId)
                                    || attributeKeyId.equalsSafe(offerComponent.mappingNameValidation()))
                            && it.size > 1 && !offerComponent.isSignatureSection()
                        ) {
                            offerComponent.duplicateOfferField = true
                            offerComponent.value = it.find { other -> !other.value?.toString().isNullOrEmpty() }?.value
                        }
                    }
                }
                // A signature drawn in the view is passed to submitSignature as a bitmap together
                // with its view.
                val itemView =  offerComponent.viewOffer(this, basePayData) { bitmap, view ->
                    submitSignature(bitmap,view)
                }
                itemView?.run {
                    when(this){
                        is BaseOfferView<*> ->{
                            // Plain views get the value, the offer's stage id (0 when missing),
                            // the candidate's job id and the pay settings.
                            setComponentValue(offerComponent, offerDetail?.stageId?: 0L,leadSelected?.jobId?.toString(),this@OfferFragment.pay)
                            setOfferListener(clickViewListener)
                        }
                        is BaseLookupOfferView<*> ->{
                            val leadItem = offerComponent.convertLookupToItem()
                            val valueString = leadItem.answerText?.toString() ?: ""
                            // A lookup with no answer is an error, except while the fragment's
                            // isFirstLoad is set.
                            offerComponent.isError = valueString.isEmpty() && !this@OfferFragment.isFirstLoad
                            // The value at first load is kept as originValue, which later changes
                            // are compared with to set isModify.
                            if(offerComponent.isFirstLoad){
                                offerComponent.originValue = offerComponent.value
                            }
                            setComponentValue(leadItem)
                            setItemFormListener(clickViewListener)
                            // Keep the component in sync with the changed lookup item, then notify the listener
                            setCallBackUpdateData { _, item -> val data = item ?: return@setCallBackUpdateData
                                val itemString = JsonUtil.toJson(data).orEmpty()
                                // Signature and terms views store the item as JSON in offerTerms;
                                // a checked box clears the error, and an unchecked required box is
                                // flagged once first load is over.
                                when(offerComponent.componentType){
                                    OfferComponentType.SIGNATURE_SECTION,OfferComponentType.TERMS->{
                                        offerComponent.offerTerms = itemString
                                        if(data.isCheck.isTrue()){
                                            offerComponent.error = null
                                        }else{
                                            if(offerComponent.isRequired.isTrue() && !offerComponent.isFirstLoad){
                                                offerComponent.error = "Field is empty"
                                            }
                                        }
                                    }
                                    else ->{
                                        // With an answer the value is taken and modification is
                                        // tracked; an empty answer without its own error gets
                                        // "Field is empty". Without an answer the item's error is
                                        // kept and the value cleared.
                                        if(data.answerText != null) {
                                            offerComponent.isModify = !offerComponent.originValue.equalsSafe(data.answerText)
                                            offerComponent.value = data.answerText
                                            if (data.error.isNullOrEmpty() && data.answerText?.toString().isNullOrEmpty()) {
                                                offerComponent.error = "Field is empty"
                                            } else {
                                                offerComponent.error = data.error
                                            }
                                        }else{
                                            offerComponent.error = data.error
                                            offerComponent.value = null
                                        }
                                    }
                                }
                                clickViewListener.onOfferComponentListener(offerComponent, this@run)
                            }
                        }
                    }
                }
                // A component whose view is null is left out of offerViews and the layout.
                offerViews.add(itemView ?: return@forEach)
                ViewUtil.addView(binding?.llOfferContent, itemView)
            }
        }
        // One second after the build the views are marked ready and first load ends, so changes
        // made while views are being set up are not treated as user edits.
        ActivityUtil.delayRunOnUIThread(activity, 1000L) {
            isViewReady.element = true
            setFirstLoadView(false)
        }
    }

    private fun String?.toCommonObject(): CommonObject? = JsonUtil.toObject(this, CommonObject::class.java)

    /**
     * Handles the value events itself and hands every other OfferComponentListener call to
     * OfferFragmentComponentListener, which gets the same fragment and readiness flag.
     */
    class AddOfferComponentListener(private val offerFragment: OfferFragment,private val isViewReady : Ref.BooleanRef) : OfferComponentListener by OfferFragmentComponentListener(offerFragment, isViewReady) {
        fun onOfferComponentListener(offerComponent: OfferComponent, itemViewBind: View) {
            // Events that arrive before the views are marked ready are dropped.
            if (!isViewReady.element) return
            // Date pickers, compensation, signatures and terms rebuild the whole list after their
            // update; text fields only copy their value and error.
            when (offerComponent.componentType) {
                OfferComponentType.LOOKUP -> {
                    (itemViewBind as? BaseLookupOfferView<*>)?.run {
                        offerComponent.error = error
                    }
                    lookupAction(offerFragment, offerComponent, itemViewBind)
                }
                OfferComponentType.TEXTAREA, OfferComponentType.TEXT -> {
                    (itemViewBind as? BaseOfferView<*>)?.run {
                        offerComponent.error = error
                        offerComponent.value = value
                    }
                }
                OfferComponentType.DATE_PICKER -> {
                    (itemViewBind as? BaseOfferView<*>)?.run {
                        offerComponent.error = error
                        offerComponent.value = value
                    }
                    DebugLog.d(tag = "Add Offer","${offerComponent.order} ${offerComponent.token}")
                    offerFragment.addOfferComponentView()
                }
                // With base pay data, its pay type, currency and frequency ids and its id are
                // copied into the component and its compensation, the component is written back at
                // its index and the list is rebuilt; without base pay data nothing happens.
                OfferComponentType.COMPENSATION,OfferComponentType.LOOKUP_PAY->{
                    offerFragment.basePayData?.apply {
                        offerComponent.apply {
                            payTypeId = payTypeID
                            mappedCurrencyId = currencyID
                            mappedFrequencyId = frequencyID
                        }.run {
                            offerComponent.compensation?.offerPayId = id
                            offerComponent.compensation?.setCompensation(this)
                            offerFragment.offerComponents[offerFragment.offerComponents.indexOf(offerComponent)] = offerComponent
                            offerFragment.addOfferComponentView()
                        }
                    }
                }
                OfferComponentType.SIGNATURE_SECTION,OfferComponentType.TERMS -> {
                    (itemViewBind as? BaseOfferView<*>)?.run {
                        offerComponent.error = error
                        offerComponent.value = value
                    }
                    offerFragment.addOfferComponentView()
                }
                else -> {}
            }
        }

        // Before a dialog opens, the view's item value is set to the text form of the component's
        // value.
        private fun lookupAction(offerFragment: OfferFragment,offerComponent: OfferComponent, baseView: View) {
            (baseView as BaseLookupOfferView<*>).itemCommon.value = offerComponent.value.toString()
                when (offerComponent.componentType) {
                    OfferComponentType.LOOKUP->{
                        offerFragment.apply {
                            // Parameters for the administrative and lookup dialogs, built from the
                            // offer's requisition and stage and the first subscription's package.
                            val mapRequestSubscription = HashMap<String,String>().apply {
                                put(
                                    KEY_REQUISITION_ID,
                                    offerDetail?.requisitionId.toString()
                                )
                                put(
                                    KEY_STAGE_ID,
                                    offerDetail?.stageId.toString()
                                )
                                put(
                                    KEY_PACKAGE_ID,
                                    offerSubscriptions.firstOrNull()?.packageId.toString()
                                )
                            }
                            // The component's mapping name picks the dialog: administrative info,
                            // offer section, or a plain list lookup.
                            when (offerComponent.mappingNameValidation()) {
                                AdministrativeInfo.MAPPING_NAME -> {
                                    // The stored sub-package id falls back to 0 when the offer has
                                    // no value for this token.
                                    val subPackageId = offerDetail?.getValueByComponentToken(offerComponent)?.mappedSubPackageId ?: 0
                                    getOfferTemplateDetailById(subPackageId, offerComponent) { data ->
                                        if(!data?.detail?.packageDescription.isNullOrEmpty()) mapRequestSubscription[KEY_DETAIL] = data?.detail?.packageDescription ?: ""
                                        // The template id is that of the sub-package item whose id
                                        // equals detailKey, searched across all sub-package lists;
                                        // it is added only when such an item has a template id.
                                        if(data?.subPackages != null && data.subPackages.flatMap { it.value.orEmpty() }.firstOrNull{ it.id == data.detailKey }?.templateID != null)
                                            mapRequestSubscription[KEY_TEMPLATE_ID] = data.subPackages.flatMap { it.value.orEmpty() }.firstOrNull{ it.id == data.detailKey }?.templateID.toString()
                                        // The bottom sheet gets a fresh random tag together with
                                        // the components, offer, request map, pay data and
                                        // candidate.
                                        StartDateDialogBottomSheet.newInstance(
                                            UUID.randomUUID().toString(), offerComponents, offerDetail,
                                            mapRequestSubscription, basePayData, pay,leadSelected,
                                            GetAdministrativeDetail(
                                                mainActivity(),
                                            )
                                        )
                                            .show(childFragmentManager,"StartDateBottomSheet")
                                    }
                                }
                                OfferSection.MAPPING_NAME->{
                                    // The stored value is read as a CommonObject whose des1 is the
                                    // section uuid; without a uuid no dialog opens.
                                    val sectionObject = offerComponent.value?.toString().toCommonObject()
                                    val offerUUID = sectionObject?.des1 ?: return
                                    getSectionTemplateDetail(offerUUID){ detail->
                                        OfferDetailFragment.newInstance(offerUUID, detail,targetFragment = offerFragment,leadSelected=offerFragment.leadSelected)
                                            .show(offerFragment.childFragmentManager, OfferDetailFragment.RESULT)
                                    }
                                }
                                else -> {
                                    val header: String = ListLookupDialogFragment.getHeaderLookup(
                                        offerComponent.jobAttributeKeyId,offerComponent.candidateAttributeKeyId,offerComponent.label,resources
                                    )
                                    // The selected id is the CommonObject's id when the value is
                                    // one, otherwise the value's text.
                                    val value = if(offerComponent.value is CommonObject){
                                        (offerComponent.value as? CommonObject)?.id.toString()
                                    }else{
                                        offerComponent.value.toString()
                                    }
                                    // No dialog opens when the component has no lookup key or no
                                    // order.
                                    ListLookupDialogFragment.newInstance(
                                        keyLookup = offerComponent.keyLookup ?: return,
                                        order = offerComponent.order ?: return,
                                        headerLookup = header,
                                        requiredUpdate = offerComponent.isRequired,
                                        itemIdSelected = value,
                                        packageId = offerSubscriptions.firstOrNull()?.packageId,
                                        requisitionId = offerDetail?.requisitionId
                                    ).show(childFragmentManager, ListLookupDialogFragment.LIST_LOOKUP_DIALOG_TAG)
                                }
                            }
                        }
                    }
                    // Text and pay lookups open the input dialog under the same tag as the list
                    // lookup.
                    OfferComponentType.TEXT,OfferComponentType.LOOKUP_PAY -> {
                        InputLookupDialogFragment.newInstance(offerComponent)
                            .show(offerFragment.childFragmentManager, ListLookupDialogFragment.LIST_LOOKUP_DIALOG_TAG)
                    }
                    else -> {}
                }
        }
    }

    /**
     * Adds rather than replaces, so each call puts another fragment into the container; any
     * exception, such as a null fragment, is logged and dropped.
     */
    private fun callFragmentInsideDialog(
        frg: Fragment?,
        resID: Int
    ) {
        try {
            childFragmentManager
                .beginTransaction()
                .add(resID, frg!!)
                .commit()
        } catch (e: Exception) {
            DebugLog.logErrorMsg(e.message ?: "")
        }
    }

    /**
     * Loads the template detail for the component's uuid; the result goes to
     * SectionTemplateDetailCallback together with the component's token, or an empty token.
     */
    fun getSectionTemplateDetail(offerComponent: OfferComponent?) {
        getSectionTemplateDetail(
            offerComponent?.uuid,
            SectionTemplateDetailCallback(offerComponent?.token ?: "", this, offerComponent)
        )
    }

    /**
     * Returns the index of the last matching component, or -1 for none or null. A match is the
     * same id when onlyCheckID is set, or the same duplicate attribute and the same non-empty
     * tokenParent.
     */
    fun getPosition(
        offerComponent: OfferComponent?,
        onlyCheckID: Boolean
    ): Int {
        var position = -1
        if (offerComponent != null) {
            offerComponents.forEachIndexed { index, item ->
                if ((onlyCheckID && item.id == offerComponent.id) ||
                    (
                        item.attributeDuplicate().equalsString(
                            offerComponent.attributeDuplicate()
                        ) &&
                            !offerComponent.tokenParent.isNullOrEmpty() &&
                            offerComponent.tokenParent.equalsString(
                                item.tokenParent
                            )
                    )
                ) {
                    position = index
                }
            }
        }
        return position
    }

    /**
     * Show confirm dialog for digital consent
     */
    fun showConsentConfirmDialog(onConfirmed: () -> Unit) {
        // Title and text come from the consent settings, falling back to empty strings; the dialog
        // cannot be dismissed with back or outside taps.
        val fragment =
            ConfirmDialogNotSaveFragment.newInstance(
                digitalConsent?.title ?: "",
                digitalConsent?.digitalConsentText ?: "",
                string(context, R.string.cancel),
                string(context, R.string.i_agree)
            )
        fragment.isCancelable = false
        // Agreeing records the consent before onConfirmed; declining shows the warning dialog.
        fragment.setOnListenerActionDialog(ConsentConfirmListener(fragment, this, onConfirmed))
        fragment.showDialog(mainActivity())
    }

    /**
     * Show confirm dialog for digital consent in case user not approved the consent
     */
    fun showConsentWarningDialog(reviewConsent: () -> Unit) {
        // Shows the consent's declined message; choosing Review Consent is handled by
        // ConsentWarningListener with reviewConsent, and the dialog cannot be cancelled.
        val fragment =
            ConfirmDialogNotSaveFragment.newInstance(
                string(context, R.string.action_required),
                digitalConsent?.declinedMessage ?: "",
                string(context, R.string.cancel),
                string(context, R.string.review_consent)
            )
        fragment.isCancelable = false
        fragment.setOnListenerActionDialog(ConsentWarningListener(fragment, reviewConsent))
        fragment.showDialog(mainActivity())
    }

    private fun submitSignature(
        originalBitmap: Bitmap?,
        signView: SignatureView?
    ) {
        // Earlier signature files are deleted first, so a null bitmap only clears them.
        deleteFilesSignature()
        if (originalBitmap == null) return
        mainActivity()?.showLoading()
        // The PNG is encoded at quality 100 and saved under a unique name in the app's private
        // files folder.
        val path =
            "${context?.filesDir?.absolutePath}/${ImageUtil.uniqueName()}.png"
        val file =
            FileUtil.saveFileBase64(
                ImageUtil.encodeToBase64(
                    originalBitmap,
                    Bitmap.CompressFormat.PNG,
                    100
                ),
                path
            )
        // On upload the loader is hidden, and a non-empty URL is saved into the signature view; an
        // empty result leaves the view unchanged.
        ExecuteRequest.uploadFileToMediaService(
            mainActivity(),
            this,
            file,
            callBack = { urlImage ->
                mainActivity()?.hideLoading()
                val url = urlImage ?: ""
                if (url.isNotEmpty()) {
                    signView?.saveSignature(url)
                }
            }
        )
        // The file is tracked so it is deleted with the next signature or when the view goes away.
        file?.let { listFileSave.add(it) }
    }

    fun getUserLookup(
        query: String,
        page: Int,
        item: BaseFormItemModel?,
        update: (users: List<Interviewer>, initAns: List<Interviewer>) -> Unit
    ) {
        var userDefault: Interviewer? = null
        val answerIns: MutableList<Interviewer> = mutableListOf()
        // The current answer is parsed as a user from JSON, text or any object; a parse failure is
        // logged and leaves no preselected user.
        try {
            userDefault =
                item?.answerText?.let {
                    when (it) {
                        is JsonElement -> {
                            Gson().fromJson(it, Interviewer::class.java)
                        }

                        is String -> {
                            Gson().fromJson(it, Interviewer::class.java)
                        }

                        else -> {
                            Gson().fromJson(JsonUtil.toJson(it), Interviewer::class.java)
                        }
                    }
                }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
        }
        if (userDefault != null) {
            answerIns.add(userDefault)
        }
        val originalUsers = this.originalUsers
        // A non-blank query or any page but the first counts as a search. For example, "  " on
        // page 1 is not a search and is served from the cache once it exists.
        val isSearch = query.trim().isNotEmpty() || page != 1
        if (!isSearch && originalUsers != null) {
            update(originalUsers, answerIns)
            return
        }
        // Searches ask for 20 users per page with search kind 23.
        val params =
            hashMapOf<String, Any>(
                "query" to query,
                "search_kind" to 23,
                "page" to page,
                "per_page" to 20
            )
        // Replies for a detached fragment are dropped. While no cache exists the reply is stored
        // as originalUsers and the loader is hidden; later replies are only passed on.
        interviewViewModel.getInterviewUser(params)?.observe(this) {
            if (!isAdded) return@observe
            var data =
                it?.let { data ->
                    try {
                        when (data) {
                            is JsonElement -> {
                                Gson().fromJson(data, InterviewUser::class.java)
                            }

                            else -> {
                                Gson().fromJson(JsonUtil.toJson(data), InterviewUser::class.java)
                            }
                        }
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }
                }
            if (originalUsers != null) {
                update(data?.search ?: mutableListOf(), answerIns)
            } else {
                mainActivity()?.hideLoading()
                this.originalUsers = data?.search
                update(data?.search ?: mutableListOf(), answerIns)
            }
        }
        // The loader is shown only while there is no cache, matching the branch above that hides
        // it.
        if (originalUsers == null) mainActivity()?.showLoading()
    }

    fun getLocationLookup(
        query: String,
        page: Int,
        item: BaseFormItemModel?,
        update: (users: List<ListArea>, initAns: List<ListArea>) -> Unit
    ) {
        var locationDefault: ListArea? = null
        val answerIns: MutableList<ListArea> = mutableListOf()
        // The current answer is parsed as a location in the same way as users; a failure is logged
        // and leaves no preselected location.
        try {
            locationDefault =
                item?.answerText?.let {
                    when (it) {
                        is JsonElement -> {
                            Gson().fromJson(it, ListArea::class.java)
                        }

                        is String -> {
                            Gson().fromJson(it, ListArea::class.java)
                        }

                        else -> {
                            Gson().fromJson(JsonUtil.toJson(it), ListArea::class.java)
                        }
                    }
                }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
        }
        if (locationDefault != null) {
            answerIns.add(locationDefault)
        }
        val originalLocations = this.originalLocations
        val isSearch = query.trim().isNotEmpty() || page != 1
        if (!isSearch && originalLocations != null) {
            update(originalLocations, answerIns)
            return
        }
        // Asks for 20 locations per page by keyword, with addresses and the permission check
        // skipped.
        val params =
            hashMapOf<String, Any?>(
                "keyword" to query,
                "ignore_perm_check" to 1,
                "should_get_location_address" to 1,
                "our_location_api_search" to 1,
                "page" to page,
                "per_page" to 20
            )

        jobLocViewModel.searchLocationByKeyword(params)?.observe(
            this,
            {
                if (!isAdded) return@observe
                var data =
                    it!!.let { data ->
                        try {
                            when (data) {
                                is JsonElement -> {
                                    Gson().fromJson(data, LocationSearchData::class.java)
                                }

                                else -> {
                                    Gson().fromJson(JsonUtil.toJson(data), LocationSearchData::class.java)
                                }
                            }
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message ?: "")
                            null
                        }
                    }

                // Each location's id is copied into areaId before it is handed on.
                data?.locations?.forEach { it.areaId = it.id }

                if (originalLocations != null) {
                    update(data?.locations ?: mutableListOf(), answerIns)
                } else {
                    mainActivity()?.hideLoading()
                    this.originalLocations = data?.locations
                    update(data?.locations ?: mutableListOf(), answerIns)
                }
            }
        )
        // The loader is shown only while there is no cache, like in getUserLookup.
        if (originalLocations == null) mainActivity()?.showLoading()
    }

    /**
     * Tablets only: the review fragment loads the uploaded file in upload mode, otherwise it
     * renders the letter text with the current components.
     */
    internal fun setPreView(offerTemp: String = offerDetail?.offerLetter ?: "") {
        if (isTablet()) {
            getOfferDetailFragment()?.apply {
                if (isUploadOffer) {
                    loadUploadOffer(urlFile)
                } else {
                    changePreviewText(offerComponents, offerTemp)
                }
            }
        }
    }

    /**
     * Draws one row per history entry and builds the matching HTML at the same time; with no
     * entries the section is hidden and no PDF is made.
     */
    private fun addHistoryView(histories: MutableList<History>) {
        binding?.llEmployeeHistory?.removeAllViews()
        var size = histories.size
        if (size > 0) {
            // The HTML opens with the offer history header; in form mode a separator goes before
            // it, in upload mode after it.
            historyHtml =
                (if (isUploadOffer) "" else "<br/><br/>" + "<hr style=\"border: 0.5px solid rgb(203,203,203);\">" + "<br/>") +
                        itemDownLoadHistory(ImageUtil.getBitmapFromDrawable(
                            context,
                            R.drawable.ic_history_download
                        ),
                            context.string(R.string.offer_history)) + (if (isUploadOffer) "<hr style=\"border: 0.5px solid rgb(203,203,203);\">" + "<br/>" else "")
            // The list always starts with a title row
            if (!histories.any { it.isTitle }) {
                val history = History()
                history.isTitle = true
                histories.add(0, history)
                size = histories.size
            }
            showHistory(true)
            // A missing status is treated as -1 when choosing label, colour and icon.
            histories.forEachIndexed { index, history ->
                val offerStatus = history.offerStatus ?: -1
                val binding =
                    ViewUtil.getLayoutInflaterFragment(this)?.let {
                        ItemEmployeeHistoryBinding.inflate(it)
                    }
                // Entry icons are 70% of 23 dp wide and 23 dp divided by 0.7 tall; for 46 px that
                // gives 32 by 65 px.
                val sizeView = 23.getDp()

                if (!history.isTitle) {
                    binding?.tvEmployeeHistoryAction?.setTypeface(
                        Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Semibold.ttf"),
                        Typeface.BOLD
                    )
                    binding?.tvEmployeeHistoryAction?.setTextSize(COMPLEX_UNIT_SP, 14.0f)
                    binding?.cImgEmployeeHistoryPhoto?.layoutParams =
                        LinearLayout.LayoutParams(
                            (sizeView * 0.7).toInt(),
                            (sizeView / 0.7).toInt()
                        )
                    // An in-progress entry reads "Updated" when the list, title row included, has
                    // more than two rows, and "Sent" otherwise.
                    val nameAction =
                        if (offerStatus != OfferStatus.OFFER_IN_PROGRESS.value)
                            OfferStatus.getNameStatus(context, offerStatus)
                        else {
                            if (histories.size > 2) context.string(R.string.updated) else context.string(
                                R.string.sent
                            )
                        }
                    val background = OfferStatus.getBackgroundStatus(offerStatus)
                    val icon = OfferStatus.getIconStatus(offerStatus)
                    val view =
                        ImageView(context).apply {
                            setImageDrawable(context.drawable(icon))
                            fillColor(context, R.color.colorffffff)
                        }
                    binding?.llEmployeePhoto?.setBackgroundResource(background)
                    // Accepted and declined entries name the candidate, expired ones say Offer,
                    // others name the sender; the action label follows, capitalised.
                    val name = when (offerStatus) {
                        OfferStatus.OFFER_ACCEPTED.value, OfferStatus.OFFER_DECLINED.value ->
                            leadSelected?.name ?: ""

                        OfferStatus.EXPIRED.value ->
                            context.string(R.string.offer)

                        else -> history.sendByUserName ?: ""
                    } + " " + nameAction.capitalizeWords()
                    binding?.tvEmployeeHistoryAction?.text = name
                    val dateTime = DateParser.convertDateToStringFormHireForm(
                        context = context,
                        dateString = history.sendAt ?: "",
                        symbol = context.string(R.string.at),
                        timezone = TimeZone.getDefault().id
                    )
                    Util.checkNullSetText(binding?.tvEmployeeHistoryTime, dateTime)
                    binding?.cImgEmployeeHistoryPhoto?.apply {
                        setImageResource(icon)
                        fillColor(context, R.color.colorWhite)
                        setPaddingAll(2)
                    }
                    // The name is HTML-encoded before it goes into the PDF. The connecting line is
                    // left out for the last row, and for every row when there is just the title
                    // and one entry.
                    historyHtml += itemDownLoadHistory(
                        view.drawable.toBitmap(),
                        TextUtils.htmlEncode(name),
                        dateTime,
                        index == size - 1 || size <= 2,
                        OfferStatus.colorBgForDownLoad(offerStatus)
                    )
                } else {
                    binding?.tvEmployeeHistoryAction?.setTextSize(COMPLEX_UNIT_SP, 16.0f)
                    binding?.tvEmployeeHistoryAction?.setTypeface(
                        Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Regular.ttf"),
                        Typeface.NORMAL
                    )
                    binding?.cImgEmployeeHistoryPhoto?.layoutParams =
                        LinearLayout.LayoutParams(sizeView, sizeView)
                    binding?.llEmployeePhoto?.setBackgroundResource(R.drawable.bg_circle_transparent)
                    binding?.tvEmployeeHistoryAction?.text =
                        context.string(R.string.offer_history)
                    binding?.cImgEmployeeHistoryPhoto?.setImageResource(R.drawable.ic_history)
                    Util.checkNullSetText(binding?.tvEmployeeHistoryTime, null)

                }
                ViewUtil.addView(this.binding?.llEmployeeHistory, binding?.root)
            }
            // A list with only the title row gives no PDF.
            if (size <= 1) {
                historyHtml = ""
            }
        } else {
            showHistory(false)
        }
        // Render the collected history as a PDF for download
        if (historyHtml.isNotEmpty()) {
            // Written as HISTORY_FILE, which the upload download merges with the offer file.
            PDFCreationUtils.createPdfFromWebView(
                context,
               "<html><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/><meta https-equiv=\"Content-Security-Policy\" content=\"default-src *;\" /><head>" +
                        "<style>" +
                        ".item-history:before { background: #dadce0; content: \"\"; inset: 29px auto -16px 14px; position: absolute; width: 1px; height: 50px; box-sizing: border-box; margin-top: 11px; } *, :after, :before { box-sizing: border-box; }" +
                        "</style></head><body>"
                        + historyHtml +
                        "</body></html>",
                HISTORY_FILE
            ) { }
        }
    }

    private fun showHistory(isShow: Boolean) {
        if (isShow) {
            binding?.llEmployeeHistory?.visible()
            binding?.viewHistory?.visible()
        } else {
            binding?.llEmployeeHistory?.gone()
            binding?.viewHistory?.gone()
        }
    }

    /**
     * Submit and cancel are never shown together. On tablets, when the user is a view admin or
     * nothing changed and no resend is due, the submit button is enabled only while labelled Send
     * Offer. Phones hide the menu when submit applies and always enable the footer button.
     */
    internal fun controlButtonApply() {
        val hiddenCloseButton = isChange || allowReSendOffer()
        val visibleSubmitButton =
            preferences()?.viewAdmin != 1 && (offerUpdateBtnVisible() || offerSendBtnVisible())
        val visibleCancelButton = offerCancelBtnVisible()
        if (isTablet()) {
            binding?.tvOfferUpdate?.enable(
                if (preferences()?.viewAdmin == 1 || !hiddenCloseButton) binding?.tvOfferUpdate?.text?.toString() == context.string(
                    R.string.send_offer
                ) else true
            )
            binding?.tvOfferDownload?.setVisible(
                offerDownLoadBtnVisible()
            )
            if (visibleSubmitButton) {
                binding?.tvOfferUpdate?.visible()
                binding?.tvOfferCancel?.gone()
            } else {
                binding?.tvOfferUpdate?.gone()
                binding?.tvOfferCancel?.setVisible(visibleCancelButton)
            }
        } else {
            if (visibleSubmitButton) {
                binding?.layoutHeader?.imgBarScheduleClose?.gone()
            } else {
                binding?.layoutHeader?.imgBarScheduleClose?.setVisible(visibleCancelButton)
            }
            binding?.layoutOfferFooter?.tvActionButtonSave?.enable(true)
        }
        binding?.flAction?.setVisible(fullAccess)

    }

    /**
     * Cancel is offered only with no unsaved change and a status in the valid status list.
     */
    private fun offerCancelBtnVisible(): Boolean {
        if (!isChange) {
            return AppParams.OfferStatus.getStatusValid()
                .map { it.value }
                .contains(offerDetail?.offerStatusCheck())
        }
        return false
    }

    /**
     * Update needs existing history, a change, and a status outside the resendable set.
     */
    private fun offerUpdateBtnVisible(): Boolean {
        return offerDetail?.hasHistory() == true && isChange() &&
                !AppParams.OfferStatus.exceptionStatus.map { it.value }
                    .contains(offerDetail?.offerStatusCheck())
    }

    /**
     * Statuses in exceptionStatus allow the offer to be sent again from scratch.
     */
    private fun allowReSendOffer(): Boolean {
        return AppParams.OfferStatus.exceptionStatus.map { it.value }
            .contains(offerDetail?.offerStatusCheck())
    }

    /**
     * Read as ((no component with a token or changed) and no history) or resendable; a resendable
     * status shows Send on its own.
     */
    private fun offerSendBtnVisible(): Boolean {
        return (offerDetail?.existComponentAndToken() == false || isChange()) && offerDetail?.hasHistory() == false || allowReSendOffer()
    }

    /**
     * Download needs history, no unsaved change, a status outside the resendable set, and full
     * access.
     */
    private fun offerDownLoadBtnVisible(): Boolean {
        return offerDetail?.hasHistory() == true && !isChange() && !AppParams.OfferStatus.exceptionStatus.map { it.value }.contains(
            offerDetail?.offerStatusCheck()
        ) && fullAccess
    }

    /**
     * Loads the offer into the screen, with upload mode taken from the offer itself; in form mode
     * the entry from the offer list may replace it before init(OfferDetail) runs, then the title
     * and the edit lock are applied.
     */
    private fun updateUIOffer(offer: OfferDetail?, isSetOfferID: Boolean = false) {
        offer?.let {
            if (it.hasValueOffer()) {
                it.histories = it.historySelected()
            }
            isUploadOffer = it.isUploadOffer()
            offerDetail = it
            val employment = it.employment
            // isSetOfferID picks the offer's offerId instead of its id; a missing value gives 0.
            offerID = (if (isSetOfferID) it.offerId else it.id) ?: 0
            if (isUploadOffer.not()) {
                val listOffers = it.listOffers ?: mutableListOf()
                // No offer id yet, or some component of the current offer has no extra data
                val isFirst =
                    if (offerID != 0L) offerDetail?.offerComponents?.any { component -> StringUtils.isEmpty(component.extraData?.toString()) } == true
                    else true
                // With several offers the selector is shown. A chosen offer not in the list is
                // appended; otherwise the listed entry replaces it, keeping the earlier status and
                // employment when the entry lacks them.
                if (listOffers.size > 1) {
                    binding?.llOfferContentSelect?.visible()
                    if (offerID != 0L) {
                        val offerItem = listOffers.firstOrNull { item -> item.id == offerID }
                        if (offerItem == null) {
                            listOffers.add(it)
                        } else {
                            val offerStatus = offerDetail?.offerStatus
                            offerDetail = offerItem
                            offerDetail?.let { item ->
                                if (item.offerStatus == null) offerDetail?.offerStatus =
                                    offerStatus
                                if (item.offerComponents?.isEmpty() == true || item.hasNotPayDateRate()) offerDetail?.employment =
                                    employment
                            }
                        }
                        binding?.llOfferContent?.visible()
                    } else {
                        binding?.llOfferContent?.gone()
                    }
                    offerDetail?.listOffers = listOffers
                } else {
                    // With one offer it is used only when the current one has no id or lacks extra
                    // data, and its id becomes offerID.
                    listOffers.let { listInItem ->
                        if (listInItem.size == 1 && isFirst) {
                            val offerStatus = offerDetail?.offerStatus
                            offerDetail = listInItem.first()
                            if (listInItem.first().offerStatus == null)
                                offerDetail?.offerStatus = offerStatus
                            if (listInItem.first().offerComponents?.isEmpty() == true)
                                offerDetail?.employment = employment
                            offerID = listInItem.first().id ?: 0L
                        }
                    }
                    binding?.llOfferContentSelect?.gone()
                    binding?.llOfferContent?.visible()
                }
            }
            // Employment from the original offer fills in when the chosen one has none.
            if (offerDetail?.employment == null) offerDetail?.employment = employment
            init(offerDetail)
            handleTitleOfferFromJourney()
            // Locking is applied after init so it covers the views init has just built; a locked
            // offer also hides the remove icon of the uploaded file.
            if (disableEditOffer()) {
                binding?.layoutOfferFile?.imgClose?.gone()
                ViewUtil.disableAllView(binding?.sCVOffers)
            } else {
                binding?.layoutOfferFile?.imgClose?.visible()
                ViewUtil.enableAllView(binding?.sCVOffers)
            }
        }
    }

    /**
     * Locked according to the offer's own rule, given whether the current user is staff and
     * whether resending is disabled.
     */
    private fun disableEditOffer(): Boolean {
        return offerDetail?.disableOffer(
            preferences()?.currentUser?.user?.isStaff(preferences()) == true,
            isDisableToResend
        ) == true
    }

    /**
     * Phones pop the screen through the activity; tablets dismiss the dialog.
     */
    fun back() {
        if (!isTablet()) {
            activity?.backPressed()
        } else {
            FragmentUtil.dismiss(this)
        }
    }

    /**
     * Builds one HTML history row; an empty des gives the grey title style with no left margin,
     * and removeLine drops the connecting line.
     */
    private fun itemDownLoadHistory(
        icon: Bitmap?,
        name: String = "",
        des: String = "",
        removeLine: Boolean = true,
        bg: String = "#00ff0000"
    ): String {
        return "<div style=\"margin-top: 8px; display: flex; position: relative;\">" +
                (if (removeLine) "" else "<div class=\"item-history\" style = \"before { background: #dadce0; content: \"\"; inset: 29px auto -16px 14px; position: absolute; width: 1px; height: 50px; box-sizing: border-box; margin-top: 11px; } *, :after, :before { box-sizing: border-box; }\">") +
                "<div style=\"align-items: center; display: flex; padding-bottom: 15px;\">" +
                "<div style=\"width: 24px; height: 24px; " +
                "background: $bg;" +
                "-moz-border-radius: 30px;" +
                "-webkit-border-radius: 30px;" +
                "border-radius: 30px; display: flex;" +
                "justify-content: center;" +
                "align-items: center; " +
                "margin-left: ${
                    if (des.isNotEmpty()) {
                        "2px; margin-top: 5px;"
                    } else {
                        "0px;"
                    }
                } \">" +
                "<img style=\"width: 16px; object-fit: contain; margin-left: 0px;}\" src='data:image/png;base64," +
                "${icon?.let { ImageUtil.encodeToBase64(it, Bitmap.CompressFormat.PNG, 90) }}'>" +
                "</div>" +
                "<div>" +
                "<div style=\"font-family: sans-serif; ${
                    if (des.isNotEmpty()) {
                        "font-weight: 600; color: #555555;"
                    } else "color: #a9a9a9"
                }; margin-left: 20px; margin-top: 10px;\">$name</div>" +
                "<div style=\"font-family: sans-serif; font-size: 12px; color: #a9a9a9; margin-left: 20px; margin-top: 8px;\">$des</div>" +
                "</div>" +
                "</div>" +
                "</div></div>"
    }

    private fun getExternalOfferDetail() {
        val candidateId = leadSelected?.id.toLongSafe(0L)
        // The request is made only for a known candidate and a non-empty URL whose extension is
        // downloadable; otherwise nothing happens and no loader is shown.
        if (candidateId != 0L && urlFile.isNotEmpty() && !WordUtils.FileExtension.linkNotAbleDownLoad(
                FileUtil.getExtensionFromPath(
                    urlFile
                )
            )
        ) {
            val map = HashMap<String, Any>().apply {
                put("candidate_id", candidateId)
                put("upload_offer_url", urlFile)
            }
            // The reply gives the download URL and file name, and the file is downloaded under the
            // temporary merge name that the download button later looks for.
            candidateViewModel.getExternalOfferDetail(map)?.observe(this) { res ->
                if (isAdded) {
                    mainActivity()?.hideLoading()
                    urlFilePdfDownload = res?.getString("upload_offer_url").orEmpty()
                    nameFileDownload = res?.getString("file_name").orEmpty()
                    Util.downloadManagerFile(
                        activity,
                        this,
                        urlFilePdfDownload,
                        false,
                        getFileNameDownloadTemp(urlFilePdfDownload)
                    )
                }
            }
            mainActivity()?.showLoading()
        }
    }

    /**
     * Temporary name "merge_temp" plus the base name of fileNameUpload, or of defaultPath when
     * that is empty, plus ".pdf".
     */
    private fun getFileNameDownloadTemp(defaultPath: String?): String {
        return "merge_temp${
            FileUtil.getFileNameFromPath(
                offerDetail?.fileNameUpload.orEmpty().ifEmpty {
                    FileUtil.getFileNameFromPath(
                        defaultPath
                    )
                },
                true
            )
        }.pdf"
    }

    /**
     * urlFile must be set before getExternalOfferDetail, which reads it; the rest then shows the
     * file row or the upload area.
     */
    fun setUploadFileOffer(url: String?, fileName: String?) {
        hideLoading()
        binding?.layoutUploading?.root?.gone()
        this.urlFile = url ?: ""
        getExternalOfferDetail()
        this.fileName = fileName ?: ""
        if (isTablet()) {
            binding?.llOfferExternalNoData?.gone()
        }

        if (StringUtils.isNotEmpty(urlFile)) {
            binding?.containerOfferUpload?.gone()
            binding?.layoutOfferFile?.root?.visible()
            binding?.containerConfirm?.visible()
        } else {
            binding?.containerOfferUpload?.visible()
            binding?.containerConfirm?.gone()
            binding?.layoutOfferFile?.root?.gone()
        }
        binding?.layoutOfferFile?.root?.background =
            ImageUtil.getDrawable(context, R.drawable.bg_border_eef1f1_radius_8)
        // Hide a leading numeric prefix from the displayed file name
        var fileUploadName = fileName?.split("_")?.toMutableList() ?: mutableListOf()
        // A leading number before an underscore is hidden. For example, "42_offer_letter.pdf"
        // splits into ["42", "offer", "letter.pdf"] and shows "offer_letter.pdf"; a leading "0" is
        // not treated as a number and stays.
        if (fileUploadName.size > 1 && NumberUtil.convertLongSafe(fileUploadName[0]) != 0L) {
            fileUploadName.removeAt(0)
            binding?.layoutOfferFile?.tvFileUpload?.text = WordUtils.join(fileUploadName, "_")
        } else {
            binding?.layoutOfferFile?.tvFileUpload?.text = fileName ?: ""
        }
        binding?.layoutOfferFile?.imgClose?.fillColor(context, R.color.colorNoChat)
        binding?.llOfferSelect?.gone()
        // Preview, buttons and title are refreshed for the new file state.
        setPreView()
        controlButtonApply()
        handleTitleOfferFromJourney()
    }


    fun hideLoading() {
        mainActivity()?.hideLoading()
    }

    fun showLoading() {
        mainActivity()?.showLoading()
    }

    /**
     * Enables or disables the download button, true by default.
     */
    fun enableDownload(isEnable: Boolean = true) {
        binding?.tvOfferDownload?.enable(isEnable)
    }


    fun setOfferListener(offerListener: OfferListener?) {
        this.offerListener = offerListener
    }

    // Groups components by their duplicate attribute id. Pay rate and start date tokens
    // without a key id take it from the matching attribute component.
    private fun mappingBindAttributes(): Map<String, MutableSet<OfferComponent>> {
        // Each component with a non-zero duplicate attribute id joins that id's set; the set holds
        // each component object only once.
        val offerMap: MutableMap<String, MutableSet<OfferComponent>> = mutableMapOf()
        for (offerComponent in offerComponents) {
            if (offerComponent.candidateAttributeKeyId == null && (offerComponent.token.equals(
                    "{OfferToken-payrat}", false) || offerComponent.token.equals(
                    "{OfferToken-startd}", false))) {
                offerComponent.candidateAttributeKeyId = offerComponents.firstOrNull {
                    it.candidateAttributeKeyName.equals(
                        "pay_rate", true) || it.candidateAttributeKeyName.equals("start_date",
                        true)
                }?.candidateAttributeKeyId
            }
            var idAttribute = offerComponent.attributeDuplicate()
            // Components with an empty or 0 duplicate attribute id are left out of the groups.
            if (idAttribute.isEmpty() || idAttribute.toIntSafe() == 0) continue
            if (offerMap.contains(idAttribute)) offerMap[idAttribute]?.add(offerComponent)
            else offerMap[idAttribute] = mutableSetOf(offerComponent)
        }
        return offerMap
    }

    /**
     * Pairs an offer id with whether its consent was accepted.
     */
    data class DigitalConsentAccept(
            val idOffer: Long,
            var isAccepted: Boolean = false
    )

}
