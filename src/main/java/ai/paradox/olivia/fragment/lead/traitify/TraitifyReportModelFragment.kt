/*
 * Shows a candidate's Traitify Big Five assessment results in a dialog that hosts a job profile
 * fragment and a report breakdown fragment, and lets the user download the report as a PDF.
 * newInstance packs the candidate detail and valid languages into arguments, onCreate reads them
 * back, and init builds the app bar and attaches both child fragments. A benchmark id arrives
 * later through EventBus and is kept in a field that the download request reads. EventBus
 * registration happens in onResume and ends in onDetach, so the subscriber can still receive
 * events while the fragment is paused.
 */
package ai.paradox.olivia.fragment.lead.traitify

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.databinding.FragmentTraitifyReportModelBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.assessment.Language
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.AssessmentViewModel
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * Both child fragments register this class as their listener, so they can show bottom sheets and
 * loading indicators through it.
 */
class TraitifyReportModelFragment : BaseDialogBindingFragment<FragmentTraitifyReportModelBinding>(),
    TraitifyJobProfileFragment.JobProfileListener {

    /**
     * Stays null until an EventBus event sets it; a download before that sends an empty
     * recommendation id.
     */
    private var benchmarkID: String? = null
    private var candidateDetail: CandidateDetail? = null
    private var validLanguages: ArrayList<Language>? = null
    private val assessmentViewModel: AssessmentViewModel by viewModel()

    override fun getViewBinding() = FragmentTraitifyReportModelBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The languages are read only when the candidate key is present; otherwise both stay null
        // and the child fragments receive nulls.
        arguments?.let { bundle ->
            if (bundle.containsKey(CANDIDATE_DETAIL)) {
                // API 33 and later use the typed overload, while older versions cast the result
                // safely, so a value of the wrong type becomes null.
                candidateDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getSerializable(CANDIDATE_DETAIL, CandidateDetail::class.java)
                else bundle.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
                validLanguages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getParcelableArrayList(VALID_LANGUAGES, Language::class.java)
                else bundle.getParcelableArrayList(VALID_LANGUAGES)
            }
        }
    }


    override fun onStart() {
        // Only on tablets does the dialog slide in from the right and take half the screen width
        // at full height; for example, a 1200 px wide screen gives a 600 px wide dialog.
        if (isTablet()) {
            ViewUtil.slideFromRightDialog(
                activity,
                this
            )
            dialog?.window?.setLayout(
                (((ViewUtil.getScreenWidth(
                    activity
                ) * 0.5f).toInt())), ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        super.onStart()
    }

    override fun onResume() {
        // onResume runs each time the fragment returns, and EventBus rejects registering the same
        // subscriber twice, so this check is needed.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        super.onResume()
    }

    override fun onDetach() {
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    override fun callActionForm(fragment: BottomSheetFragment?) {
        // Tablets place the sheet inside this dialog's own bottomSheetDetail view, while phones
        // hand it to the main activity; on phones a null fragment is ignored.
        if (isTablet()) {
            ViewUtil.addBottomSheet(
                activity,
                this,
                getBinding()?.bottomSheetDetail,
                fragment
            )
        } else
            fragment?.let { mainActivity()?.showBottomSheet(it) }
    }

    override fun hideBottomSheet() {
        // On phones this does nothing, because the activity owns the sheet there.
        if (isTablet()) {
            getBinding()?.bottomSheetDetail?.hideBottomSheet()
        }
    }

    override fun startLoading() {
        mainActivity()?.showLoading()
    }

    override fun endLoading() {
        mainActivity()?.hideLoading()
    }

    override fun onclickListener() {
        getBinding()?.layoutAppBar?.imgBarClose?.setOnClickListener(backClickListener)
        getBinding()?.layoutAppBar?.imgBarDownLoad?.setOnClickListener(downloadListener)
    }

    override fun init() {
        initAppBar()
        callFragments()
        getBinding()?.bottomSheetDetail?.setBackgroundResource(R.drawable.bg_border_bottom_sheet)
    }

    private fun callFragments() {
        // Each container is mapped to its child fragment; a missing assessment uuid or
        // recommendation id is passed as an empty string.
        FragmentUtil.callMultiFragmentInsideDialog(
            this,
            mapOf(
                getBinding()?.flTraitifyJobProfile to
                        TraitifyJobProfileFragment.newInstance(candidateDetail, validLanguages)
                            .apply { addListener(this@TraitifyReportModelFragment) },
                getBinding()?.flFilBreakdown to TraitifyReportFragment.newInstance(
                    candidateDetail?.traitifyAssessmentResult?.assessmentUuid
                        ?: "",
                    candidateDetail?.traitifyAssessmentResult?.recommendationId ?: "",
                ).apply { addListener(this@TraitifyReportModelFragment) },
            )
        )
    }

    private fun initAppBar() {
        getBinding()?.layoutAppBar?.apply {
            // Phones get a smaller title and a back arrow instead of the close icon.
            if (!isTablet()) {
                tvBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                ImageUtil.setImageView(imgBarClose, R.drawable.ic_arrow_back)
                imgBarClose.setColorFilter(ImageUtil.getColor(context, R.color.color979797))
            } else imgBarClose.setColorFilter(ImageUtil.getColor(context, R.color.colorNoChat))
            imgBarDownLoad.apply {
                // Forces the download icon to an 18 dp square.
                layoutParams.width = getDp(18)
                layoutParams.height = getDp(18)
                setColorFilter(ImageUtil.getColor(context, R.color.colorNoChat))
            }
            tvBarTitle.text = context.string(R.string.traitify_big_five_assessment_results)
        }
    }

    // Receives the selected benchmark through EventBus; used as the report's recommendation id
    @Subscribe
    fun setBenchmarkID(benchmarkID: String) {
        // A later event overwrites the earlier value, so the most recent benchmark is the one used
        // in the download.
        this.benchmarkID = benchmarkID
    }

    private fun downLoadAssessment() {
        // Loading is shown here and ended only inside the observer below.
        startLoading()
        // Any missing company, benchmark, locale or assessment value is sent as an empty string.
        assessmentViewModel.getTraitifyAssessmentReport(
            hashMapOf(
                "company_id" to (preferences()?.currentCompany?.id ?: ""),
                "recommendation_id" to (benchmarkID ?: ""),
                "locale_key" to (candidateDetail?.traitifyAssessmentResult?.localeKey ?: ""),
                "assessment_id" to (candidateDetail?.traitifyAssessmentResult?.assessmentUuid ?: ""),
                "view" to Candidate.TraitifyAssessmentWidgetConfig.VIEW.value,
                "perspective" to Candidate.TraitifyAssessmentReportConfig.PERSPECTIVE.value
            )
        )?.observeForever {
            // observeForever is not tied to this fragment's lifecycle, so results are ignored once
            // the fragment is no longer added.
            if (isAdded) {
                endLoading()
                // The file name replaces spaces in the candidate name with hyphens and appends the
                // current date, so "First Last" becomes "First-Last-Traitify-Assessment-Results-"
                // followed by the date in MM-dd-yyyy format.
                InternalStorage.createPdfFromBase64String(
                    context,
                    this,
                    candidateDetail?.name?.replace(" ", "-")
                        .plus("-Traitify-Assessment-Results-").plus(
                            DateParser.format(Calendar.getInstance().time, "MM-dd-yyyy", false, null)
                        ), it.string()
                )
            }
        }
    }


    companion object {

        /**
         * The values placed in the arguments bundle here are the ones onCreate reads back.
         */
        fun newInstance(
            candidateDetail: CandidateDetail?, validLanguages: ArrayList<Language>?
        ) = TraitifyReportModelFragment().apply {
            arguments = Bundle().apply {
                putSerializable(CANDIDATE_DETAIL, candidateDetail)
                putParcelableArrayList(VALID_LANGUAGES, validLanguages)
            }
        }

        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val VALID_LANGUAGES = "VALID_LANGUAGES"

    }

    private val backClickListener = View.OnClickListener {
        // On phones this acts as back navigation; on tablets it closes the dialog.
        if (!isTablet()) mainActivity()?.onBackPressed()
        else FragmentUtil.dismiss(this)
    }
    private val downloadListener = View.OnClickListener {
        downLoadAssessment()
    }
}
