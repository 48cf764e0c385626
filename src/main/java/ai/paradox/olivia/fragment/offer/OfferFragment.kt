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
import java.io.File
import org.koin.android.viewmodel.ext.android.viewModel

class OfferFragment : BaseDialogBindingFragment<FragmentOfferBinding>(),
    OfferDetailFragment.OfferConfirmListener, KeyboardUtils.SoftKeyboardToggleListener, OnBackFragmentListener {
    private var pay: Pay? = null
    private var stage: CandidateJourneyStatus? = null
    private var statusJourney: StatusJourney? = null

    private var fromTo = 0
    var offerID: Long = 0
    var offerDetail: OfferDetail? = null
    var leadSelected: CandidateDetail? = null
    var offerComponents = mutableListOf<OfferComponent>()
    var fileName = ""
    var urlFile = ""
    var urlFileOrigin = ""
    private var textSendButton = ""
    private var offerIdOrigin: Long = 0
    private var listOfferOrigin: MutableList<OfferDetail>? = null
    private var offerListener: OfferListener? = null


    var digitalConsent: DigitalConsent? = null
    var basePayData: BasePayData? = null
    var closeOffer = false
    var offerLetterForSort: String? = null
    private var isUploadOffer = false
    var extraData: Any? = null

    var isChange = false
    private var isDisableToResend = false
    private var urlFilePdfDownload: String? = ""
    private var nameFileDownload: String? = ""

    // Resolved on access: the context is not yet attached while the fragment is constructed
    private val path: String?
        get() = context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.getPath()
    private var originalUsers: MutableList<Interviewer>? = null
    private var originalLocations: List<ListArea>? = null
    var offerViews = mutableListOf<View>()

    private val offerViewModel: OfferViewModel by viewModel()
    private val interviewViewModel: InterviewViewModel by viewModel()
    private val jobLocViewModel: JoblocViewModel by viewModel()
    private val candidateViewModel: CandidateViewModel by viewModel()

    private var fullAccess = true

    var listAcceptedDigitalConsent = mutableListOf<Long>()
    private var listFileSave: List<File> = mutableListOf()
    /**
     * Unsaved changes are confirmed before leaving; with none, the fragment goes back directly.
     */
    private val closeListener: () -> Unit = {
        if (isChange) {
            showConfirmNotSave()
        } else {
            back()
        }
    }
    private var historyHtml = ""

    /**
     * Looked up on each access; null when the container is empty or holds a different fragment
     * type.
     */
    private val offerDetailFragment: OfferDetailFragment?
        get() = childFragmentManager.findFragmentById(R.id.containerConfirm) as? OfferDetailFragment

    /**
     * Returning true means the unsaved-changes prompt took over the back press; false lets the
     * caller carry on with its normal back handling.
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
     * When the keyboard hides, the root view takes focus.
     */
    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        if (!isVisible) {
            view?.requestFocus()
            view?.isFocusableInTouchMode = true
            view?.isFocusable = true
        }
    }

    /**
     * The listener is told about the send before this fragment goes back.
     */
    override fun onOfferConfirmSend() {
        offerListener?.onOfferSend()
        back()
    }

    /**
     * On tablets, or when close is true, the fragment leaves at once; otherwise the request is
     * only recorded in closeOffer.
     */
    override fun close(close: Boolean) {
        if (isTablet() || close) {
            back()
        } else closeOffer = close
    }

    /**
     * The loading indicator is shown or hidden only on tablets; on other devices the call does
     * nothing.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // API 33 and up use the typed getSerializable overload; older versions use the untyped
            // call with a safe cast, so a value of the wrong type becomes null instead of
            // throwing.
            pay =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments.getSerializable(PAY, Pay::class.java)
                else
                    arguments.getSerializable(PAY) as? Pay
            // Defaults to 0 when the key is missing.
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
            // The loaded offer's id is kept apart from offerID, which starts equal to it; both are
            // 0 when no offer was passed.
            offerIdOrigin = offerDetail?.itemId ?: 0L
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
        // Read outside the arguments block, so both stay null when there are no arguments or no
        // offer.
        digitalConsent = offerDetail?.digitalConsent
        basePayData = offerDetail?.basePayData
    }

    override fun onStart() {
        super.onStart()
        if (isTablet()) {
            ViewUtil.slideFromRightDialog(activity as Activity, this)
            // Width is 85% of the screen, e.g. 1200 px gives 1020 px; the -1 height is
            // MATCH_PARENT.
            dialog?.window?.setLayout((ViewUtil.getScreenWidth(activity as Activity) * .85).toInt(), -1)
        }
    }

    /**
     * deleteFiles runs on every view teardown, before the base class handles it.
     */
    override fun onDestroyView() {
        deleteFiles()
        super.onDestroyView()
    }


    enum class OfferFrom {
        CANDIDATE_JOURNEY,
        HIRE_TAB
    }

    interface OfferListener {
        fun onOfferSend()
    }

    companion object {
        private const val LEAD_SELECT = "LEAD_SELECT_EXTRA"
        private const val CANDIDATE_JOURNEY_STAGE = "CANDIDATE_JOURNEY_STAGE"
        private const val STATUS_JOURNEY = "STATUS_JOURNEY"
        private const val PAY = "PAY"
        private const val FROM_TO = "FROM_TO"
        private const val OFFER = "OFFER"
        private const val HISTORY_FILE = "history.pdf"
        private const val UNSELECTED_JOB = "Unselected Job"
        private const val UNASSIGNED_LOCATION = "Unassigned Location"
        private val TAG = "OfferFragment"


    }
}
