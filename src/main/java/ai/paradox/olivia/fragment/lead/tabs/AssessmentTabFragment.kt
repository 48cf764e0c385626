/*
 * Shows a candidate's assessments tab. It either embeds a Traitify report or lists assessments
 * fetched from the server, with an empty state when there are none. onCreate reads the candidate
 * and stage ID from the arguments that newInstance builds, and init then picks a branch from a
 * company setting and the candidate's Traitify result. In the Traitify branch, report languages
 * are fetched early and cached in validLanguages. When the view-report text is clicked, the report
 * model screen opens with those languages, or the languages are fetched first and the screen opens
 * once they arrive.
 */
package ai.paradox.olivia.fragment.lead.tabs

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.hireTab.HireTabAdapter
import ai.paradox.olivia.common.enums.HireTabEnum
import ai.paradox.olivia.common.enums.TraitifyReportLanguage
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.lead.traitify.TraitifyReportFragment
import ai.paradox.olivia.fragment.lead.traitify.TraitifyReportModelFragment
import ai.paradox.olivia.databinding.FragmentAssessmentTabBinding
import ai.paradox.olivia.model.assessment.Assessment
import ai.paradox.olivia.model.assessment.AssessmentInfo
import ai.paradox.olivia.model.assessment.Language
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.AssessmentViewModel
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Build
import android.os.Bundle
import android.view.View
import java.util.ArrayList
import java.util.HashMap

import org.koin.android.viewmodel.ext.android.viewModel

class AssessmentTabFragment : BaseBindingFragment<FragmentAssessmentTabBinding>() {
    private var candidateDetail: CandidateDetail? = null
    private var stageID: Long = 0
    private var assessmentAdapter: HireTabAdapter? = null
    private var assessments: List<Assessment>? = null
    /**
     * Both view models are obtained through Koin's viewModel delegate and created on first access.
     */
    private val assessmentViewModel: AssessmentViewModel by viewModel()
    private val candidateViewModel: CandidateViewModel by viewModel()
    /**
     * Set to true when a language request starts and back to false when its result is handled. It
     * keeps the click handler from starting a second request while one is pending.
     */
    private var isDisplayLanguagesGetting: Boolean = false
    /**
     * Holds the server's languages, narrowed to those whose key matches a TraitifyReportLanguage
     * entry. It stays null until getTraitifyReportLanguage has handled a result.
     */
    private var validLanguages: ArrayList<Language>? = null

    /**
     * Each read of this getter inflates a fresh binding from layoutInflater.
     */
    override val viewBinding: FragmentAssessmentTabBinding
        get() = FragmentAssessmentTabBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // On API 33 and above, the typed getSerializable overload is used. Older versions use
            // the untyped call with a safe cast, so a value of another type becomes null.
            candidateDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(CANDIDATE_DETAIL, CandidateDetail::class.java)
            } else {
                getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
            }
            // Reads 0 when the key is absent. newInstance always stores this key and maps a null
            // stage ID to 0.
            stageID = getLong(STAGE_ID)
        }
    }

    override fun init() {
        Util.setVectorForPreLollipopTextView(
            binding?.tvViewTraitifyReport,
            R.drawable.ic_assessment,
            context,
            AppParams.Direction.LEFT.ordinal,
            10,
            true,
            R.color.colorMenuInbox,
        )
        binding?.llAssessmentsNoData?.tvNoDataContent?.text = context.string(R.string.assessments)
        // Phones show the no-assessment message in tvNoData and hide the action view. Tablets
        // reuse the action view as plain grey text by clearing its drawables, padding and
        // background.
        if (!isTablet()) {
            binding?.llAssessmentsNoData?.tvNoData?.text = context.string(R.string.no_assessment_has_been_added_yet)
            binding?.llAssessmentsNoData?.tvNoDataAction?.visibility = View.GONE
        } else {
            binding?.llAssessmentsNoData?.tvNoDataAction?.run {
                text = context.string(R.string.no_assessment_yet)
                visibility = View.VISIBLE
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                compoundDrawablePadding = 0
                setTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
                background = null
            }
        }
        binding?.llAssessmentsNoData?.imgNoData?.setImageResource(R.drawable.ic_assessment)
        ActivityUtil.fillColorImageView(context, binding?.llAssessmentsNoData?.imgNoData, R.color.colorNoChat)

        // All three conditions must hold: the company shows the Traitify segment, the result is
        // flagged as Big Five, and a result exists. Otherwise the plain assessment list is loaded
        // instead.
        if (preferences()?.companySuper?.companySettings?.isShowTraitifySegment() == true &&
            candidateDetail?.traitifyAssessmentResult?.isUsingBigFive.isTrue() &&
            candidateDetail?.traitifyAssessmentResult != null
        ) {
            binding?.tvViewTraitifyReport?.visible()
            binding?.tvAssessmentsTitle?.visible()
            binding?.llAssessmentsNoData?.root?.gone()
            binding?.rclAssessment?.gone()
            binding?.containerTraitifyReport?.visible()
            // Embeds the report in containerTraitifyReport, using empty strings when the UUID or
            // recommendation ID is null.
            FragmentUtil.callFragmentInsideDialog(
                this,
                TraitifyReportFragment.newInstance(
                    candidateDetail?.traitifyAssessmentResult?.assessmentUuid.orEmpty(),
                    candidateDetail?.traitifyAssessmentResult?.recommendationId.orEmpty(),
                    false,
                ),
                R.id.containerTraitifyReport,
            )
            // Fetches the languages without opening the model screen, so a later click usually
            // finds them ready.
            getTraitifyReportLanguage()
        } else {
            binding?.containerTraitifyReport?.gone()
            binding?.tvViewTraitifyReport?.gone()
            getAssessments()
        }
    }

    override fun onclickListener() {
        binding?.tvViewTraitifyReport?.onClick {
            // When offline, an error toast is shown and neither a request nor a screen is started.
            if (!Util.isConnected(context)) {
                Util.showToast(
                    activity,
                    null,
                    context.string(R.string.you_dont_have_internet_connection),
                    R.color.colorErrortext,
                    R.color.colorWhite,
                    AppParams.Direction.BOTTOM.ordinal,
                    0,
                )
                return@onClick
            }
            // If no languages are cached and no request is pending, this fetches them with the
            // open flag set. For example, a click after the first fetch returned nothing starts a
            // new fetch, and the model screen opens when it completes.
            if (validLanguages.isNullOrEmpty() && !isDisplayLanguagesGetting) {
                getTraitifyReportLanguage(true)
                return@onClick
            }
            callTraitifyReportModel()
        }
    }

    private fun callTraitifyReportModel() {
        val traitifyReportModelFragment = TraitifyReportModelFragment.newInstance(
            candidateDetail,
            validLanguages,
        )
        // Phones replace containerNoFooter with the model fragment. Tablets show it as a dialog
        // through the activity's fragment manager, and nothing opens if the activity is null.
        if (!isTablet()) {
            FragmentUtil.callFragmentByResId(context, traitifyReportModelFragment, R.id.containerNoFooter)
        } else {
            activity?.supportFragmentManager?.let {
                traitifyReportModelFragment.show(it, "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    private fun getAssessments() {
        if (!isTablet()) {
            mainActivity()?.showLoading()
        }
        val params = HashMap<String, Any>()
        // A candidate ID of 0 skips the request and only hides the loading indicator.
        val candidateID = NumberUtil.convertLongSafe(candidateDetail?.id)
        params["candidate_id"] = candidateID
        params["timezone"] = TimeZoneUtils.defaultTimezone
        if (candidateID != 0L) {
            // The observer is bound to this fragment's lifecycle. The isAdded check skips results
            // that arrive after the fragment has left its activity.
            candidateViewModel.getAssessments(candidateID, params)?.observe(this, {
                if (isAdded) {
                    if (!isTablet()) {
                        mainActivity()?.hideLoading()
                    }
                    val assessmentInfo: AssessmentInfo? = JsonUtil.fromJson(it)
                    assessments = assessmentInfo?.assessments
                    // Each assessment is tagged with the ASSESSMENT tab type and the current
                    // context before being handed to the shared HireTabAdapter.
                    assessments?.forEach { assessment ->
                        assessment.tabType = HireTabEnum.ASSESSMENT.ordinal
                        assessment.hireContext = context
                    }
                    addAssessmentView()
                }
            })
        } else {
            mainActivity()?.hideLoading()
        }
    }

    private fun addAssessmentView() {
        // Show the empty state or fill the list
        if ((assessments?.size ?: 0) <= 0) {
            binding?.llAssessmentsNoData?.root?.visible()
            binding?.rclAssessment?.gone()
        } else {
            binding?.tvAssessmentsTitle?.visible()
            binding?.rclAssessment?.visible()
            binding?.llAssessmentsNoData?.root?.gone()
            // A new adapter is built on every call, using tzStr and the candidate, and is given
            // the current preferences before the data.
            assessmentAdapter = HireTabAdapter(tzStr, candidateDetail)
            assessmentAdapter?.let { adapter ->
                adapter.updatePreferences(preferences())
                adapter.updateData(assessments as? MutableList)
            }
            binding?.rclAssessment?.adapter = assessmentAdapter
        }
    }

    private fun getTraitifyReportLanguage(isTraitifyReportModelCalled: Boolean = false) {
        isDisplayLanguagesGetting = true
        // The emitted array is force-unwrapped, so a null emission throws before any state changes
        // and isDisplayLanguagesGetting stays true.
        assessmentViewModel.getTraitifyReportLanguage()?.observe(this, { jsonArray ->
            if (isAdded) {
                val traitifySupportedLanguages = TraitifyReportLanguage.values().map { it.key }
                val languages = JsonExtension.fromJson<Language>(jsonArray!!)
                // Keeps only the server languages whose key appears in TraitifyReportLanguage, in
                // server order. If the server sends three languages and two keys match,
                // validLanguages holds those two.
                validLanguages = languages?.filter { traitifySupportedLanguages.contains(it.key) } as? ArrayList<Language>
                isDisplayLanguagesGetting = false
                // Only the click path passes true, so the prefetch from init never opens the
                // screen.
                if (isTraitifyReportModelCalled) {
                    callTraitifyReportModel()
                }
            }
        })
    }
    companion object {
        private val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private val STAGE_ID = "STAGE_ID"

        // Initiate this fragment
        fun newInstance(
            candidateDetail: CandidateDetail?,
            stageID: Long?,
        ): AssessmentTabFragment {
            val fragment = AssessmentTabFragment()
            val args = Bundle()
            args.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            args.putLong(STAGE_ID, stageID ?: 0L)
            fragment.arguments = args
            return fragment
        }
    }
}
