/*
 * Shows a candidate's personality assessment results in a chosen report language and lets the user
 * pick which job profile to compare against. Arguments read in onCreate supply the candidate and
 * the allowed languages. init then picks a default language and starts a chain:
 * getMultilingualText loads the localized labels, and its result triggers getListAssessmentProfile
 * and rebuilds the language list. The profile result selects a profile through setProfile. The two
 * dropdown popups restart that chain (language) or call setProfile directly (profile). The fields
 * currentLanguageObject, multilingualText, assessmentProfileList and currentProfile carry state
 * between these asynchronous callbacks, so each step reads what the previous one stored.
 */
package ai.paradox.olivia.fragment.lead.traitify

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.databinding.FragmentTraitifyJobProfileBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.assessment.AssessmentProfile
import ai.paradox.olivia.model.assessment.Language
import ai.paradox.olivia.model.assessment.TraitifyMultilingualText
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.LoadingAction
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.AssessmentViewModel

import android.os.Build
import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.JsonElement

import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel

class TraitifyJobProfileFragment : BaseBindingFragment<FragmentTraitifyJobProfileBinding>(),
    SelectPopupFragment.SelectListener {
    /**
     * Read from the Serializable argument; it supplies the candidate id, display name and
     * assessment uuid for both requests.
     */
    private var candidateDetail: CandidateDetail? = null

    private var validLanguages: ArrayList<Language>? = null

    /**
     * The selected entry of reportLanguageObjects: des holds the language code, des1 the key, des2
     * the plain name. It stays null until the first labels response arrives, so requests fall back
     * to defaultLanguage.
     */
    private var currentLanguageObject: CommonObject? = null
    private var defaultLanguage: Language? = null

    private var assessmentProfileList: MutableList<AssessmentProfile>? = null
    private var currentProfile: AssessmentProfile? = null

    private var multilingualText: TraitifyMultilingualText? = null

    private val assessmentViewModel by viewModel<AssessmentViewModel>()

    /**
     * Built once by updateReportLanguages and reused afterwards; later calls only relabel the
     * default entry, so the entries keep their identity across language switches.
     */
    private var reportLanguageObjects: ArrayList<CommonObject> = arrayListOf()

    private var jobProfileListener: JobProfileListener? = null

    override fun getViewBinding(): FragmentTraitifyJobProfileBinding? {
        return FragmentTraitifyJobProfileBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance always stores CANDIDATE_DETAIL, even when its value is null, so both
        // arguments are normally read. The API 33 branch uses the typed getters that replace the
        // deprecated untyped ones.
        arguments?.let {
            if (it.containsKey(CANDIDATE_DETAIL)) {
                candidateDetail =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getSerializable(CANDIDATE_DETAIL, CandidateDetail::class.java)
                    else (it.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail)

                validLanguages =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getParcelableArrayList(VALID_LANGUAGES, Language::class.java)
                    else it.getParcelableArrayList(VALID_LANGUAGES)
            }
        }
    }

    /**
     * Receives choices from the profile popup. The popup lists the names of assessmentProfileList,
     * including the suffixed first name, so matching by name maps back to the same profile.
     * Picking the already shown profile is ignored.
     */
    override fun itemSelect(answer: String) {
        if (answer != currentProfile?.name) {
            assessmentProfileList?.let { profiles ->
                profiles.firstOrNull { answer.equals(it.name, ignoreCase = true) }?.let {
                    setProfile(it)
                }
            }
        }
    }

    override fun cancel() {
    }

    /**
     * Requests the profiles for the selected language, using the language key and code of
     * currentLanguageObject or else of defaultLanguage. A blank string goes out for any id that is
     * missing.
     */
    private fun getListAssessmentProfile() {
        val param = hashMapOf<String, Any>()
        param["company_id"] = preferences()?.currentCompany?.id ?: ""
        param["assessment_id"] = candidateDetail?.traitifyAssessmentResult?.assessmentUuid ?: ""
        param["language_key"] = currentLanguageObject?.des1 ?: defaultLanguage?.key ?: ""
        param["language_code"] = currentLanguageObject?.des ?: defaultLanguage?.languageCode ?: ""

        assessmentViewModel.getListAssessmentProfile(param)?.observe(this) { data ->
            jobProfileListener?.endLoading()
            if (isAdded) {
                // The whole list is dropped if any profile fails to parse
                assessmentProfileList = try {
                    // A null element matches the nullable JsonElement branch, and Gson returns
                    // null for it. mapNotNull then drops it, the size check fails and the whole
                    // list becomes null.
                    data.mapNotNull {
                        try {
                            when (val element: Any? = it) {
                                is JsonElement? -> Gson().fromJson(
                                    element,
                                    AssessmentProfile::class.java
                                )
                                is String -> Gson().fromJson(element, AssessmentProfile::class.java)
                                else -> Gson().fromJson(
                                    JsonUtil.toJson(element),
                                    AssessmentProfile::class.java
                                )
                            }
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message ?: "")
                            null
                        }
                    }.let {
                        if (it.size == data.size()) it.toMutableList()
                        else null
                    }
                } catch (e: Exception) {
                    DebugLog.d("error", e.message.toString())
                    null
                }
                // setFirstLoad(false) runs after initJobProfileData, so setProfile does not
                // broadcast the profile chosen on the first load. Every later selection is posted.
                initJobProfileData()
                setFirstLoad(false)
            }
        }
    }

    /**
     * The first call (empty list) builds one entry per valid language, named "Name (key)". The
     * default language also gets the localized default label, for example "N (k) (D)", and becomes
     * currentLanguageObject. Later calls re-apply that label in the newly loaded text and refresh
     * the selector.
     */
    private fun updateReportLanguages() {
        if (reportLanguageObjects.isNotEmpty()) {
            reportLanguageObjects.firstOrNull {
                it.des1 == defaultLanguage?.key
            }?.let {
                it.name = formatString("%s (%s) (%s)", it.des2, it.des1, multilingualText?.default)
            }
            binding?.layoutCandidateInfo?.svMultilingualSelect?.textView?.text =
                currentLanguageObject?.name
        } else {
            for (language in validLanguages.orEmpty()) {
                val languageObject = CommonObject(
                    name = formatString("%s (%s)", language.languageName, language.key),
                    des = language.languageCode.orEmpty(),
                    des1 = language.key.orEmpty(),
                    des2 = language.languageName.orEmpty()
                )

                if (language.key == defaultLanguage?.key) {
                    languageObject.name = formatString(
                        "%s (%s) (%s)",
                        language.languageName, language.key, multilingualText?.default
                    )

                    currentLanguageObject = languageObject
                    binding?.layoutCandidateInfo?.svMultilingualSelect?.textView?.text =
                        currentLanguageObject?.name
                }

                reportLanguageObjects.add(languageObject)
            }
        }
    }

    /**
     * Called with no argument from init, and with the chosen entry from the language popup. When
     * offline it only shows a toast, leaving the language, labels and loading state unchanged.
     */
    private fun getMultilingualText(currentLanguageObject: CommonObject? = null) {
        if (!Util.isConnected(context)) {
            Util.showToast(
                activity, this,
                string(context, R.string.you_dont_have_internet_connection),
                R.color.colorErrortext, R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, 0
            )
            return
        }

        val param = hashMapOf<String, Any>()
        param["company_id"] = preferences()?.currentCompany?.id ?: ""
        param["candidate_id"] = candidateDetail?.id ?: ""
        param["assessment_id"] = candidateDetail?.traitifyAssessmentResult?.assessmentUuid ?: ""
        param["language_code"] = currentLanguageObject?.des ?: defaultLanguage?.languageCode ?: ""
        param["timezone"] = TimeZoneUtils.getDefaultTimezone()

        assessmentViewModel.getTraitifyMultilingualText(
            param
        )?.observe(
            this
        ) { data ->
            if (isAdded) {
                // On a parse failure multilingualText becomes null, so the labels that
                // setMultilingualText shows read from null.
                multilingualText = try {
                    when (val element: Any? = data) {
                        is JsonElement? -> Gson().fromJson(
                            element,
                            TraitifyMultilingualText::class.java
                        )
                        is String -> Gson().fromJson(element, TraitifyMultilingualText::class.java)
                        else -> Gson().fromJson(
                            JsonUtil.toJson(element),
                            TraitifyMultilingualText::class.java
                        )
                    }
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }

                // The order matters. The profile request reads currentLanguageObject, so it is
                // stored first. On the first load it is still null here and the profile request
                // uses defaultLanguage. updateReportLanguages only sets it afterwards.
                this.currentLanguageObject = currentLanguageObject
                setMultilingualText()
                getListAssessmentProfile()
                updateReportLanguages()
            }
        }

        // Called after the observer is registered; the matching endLoading is in the profile-list
        // observer, not in this one.
        jobProfileListener?.startLoading()
    }

    /**
     * Each response yields fresh objects, so the current-profile suffix is added to the first name
     * only once per load.
     */
    private fun initJobProfileData() {
        assessmentProfileList?.firstOrNull()?.let {
            it.name = formatString("%s (%s)", it.name, multilingualText?.currentProfile)
        }

        // With no profile yet, the first one is taken. After a language switch, the profile with
        // the same recommendId is kept. If none matches, setProfile is not called and the old
        // currentProfile stays.
        assessmentProfileList?.firstOrNull { profile ->
            currentProfile == null || profile.recommendId == currentProfile?.recommendId
        }?.let { profile ->
            setProfile(profile)
        }
    }

    private fun setProfile(profile: AssessmentProfile) {
        currentProfile = profile
        profile?.apply {
            // Tags the profile with the language it was loaded in, so EventBus subscribers get the
            // key alongside the profile.
            localKey = currentLanguageObject?.des1 ?: defaultLanguage?.key
        }
        if (!isFirstLoad()) EventBus.getDefault().post(profile)

        binding?.layoutCompareJobProfiles?.svJobProfileOption?.textView?.text =
            profile.name

        binding?.layoutCompareJobProfiles?.layoutAssessmentPill?.tvAssessmentPill?.apply {
            // Shows the score and description as "score - description", for example "80 - Label".
            text = listOf(profile.matchScore, profile.description).joinToString(" - ")
            ImageUtil.setBackgroundColorSafe(this, profile.visualHexValue)
        }
    }

    private fun setMultilingualText() {
        binding?.layoutCandidateInfo?.tvAssessmentInfo?.text =
            listOf(multilingualText?.title, multilingualText?.description).joinToString("\n")

        binding?.tvCompareProfileTitle?.text = multilingualText?.compareProfiles
        binding?.tvCompareProfileGuide?.text = multilingualText?.compareProfileGuide
    }

    /**
     * Lists reportLanguageObjects with the current language checked. The chosen name is mapped
     * back to its entry and the whole load chain restarts, unless the current language is picked
     * again.
     */
    private fun showLanguagePopup() {
        val selectPopLanguageFew =
            SelectPopupFragment.newInstance(reportLanguageObjects, SelectType.DROP_DOWN, true)
        selectPopLanguageFew.setHintText(multilingualText?.searchLanguages)
        selectPopLanguageFew.setNoMatchingDataText(multilingualText?.warningNothingShow)
        selectPopLanguageFew.setDefaultValueForDropDown(
            currentLanguageObject?.name,
            SelectAdapter.ItemType.CHECK
        )
        selectPopLanguageFew.setDropdownIcon(binding?.layoutCandidateInfo?.svMultilingualSelect?.dropDownIcon)
        selectPopLanguageFew.addSelectListener(object : SelectPopupFragment.SelectListener {
            override fun itemSelect(answer: String) {
                if (answer != currentLanguageObject?.name) {
                    getMultilingualText(reportLanguageObjects.firstOrNull {
                        answer == it.name
                    })
                }
            }

            override fun cancel() {
            }
        })
        selectPopLanguageFew.showPopupByDevice(
            activity,
            binding?.layoutCandidateInfo?.rlSourceMulSelect
        )
    }

    /**
     * Builds throwaway entries that carry only profile names. The selection comes back through
     * this fragment's itemSelect, which resolves it against assessmentProfileList.
     */
    private fun showAssessmentProfilePopup() {
        val selectPopLanguageFew = SelectPopupFragment.newInstance(
            assessmentProfileList?.map {
                CommonObject(
                    name = it.name.orEmpty(),
                    des = "",
                    des1 = ""
                )
            } as ArrayList<CommonObject>?, SelectType.DROP_DOWN, true
        )
        selectPopLanguageFew.setHintText(multilingualText?.searchProfiles)
        selectPopLanguageFew.setNoMatchingDataText(multilingualText?.warningNothingShow)
        selectPopLanguageFew.setDefaultValueForDropDown(
            currentProfile?.name,
            SelectAdapter.ItemType.CHECK
        )
        selectPopLanguageFew.addSelectListener(this)
        selectPopLanguageFew.setDropdownIcon(binding?.layoutCompareJobProfiles?.svJobProfileOption?.dropDownIcon)
        selectPopLanguageFew.showPopupByDevice(
            activity,
            binding?.layoutCompareJobProfiles?.svJobProfileOption
        )
    }

    /**
     * True when any language has this key; a null key never matches a non-null locale.
     */
    private fun List<Language>.containsKey(key: String): Boolean {
        return map { language ->
            language.key
        }.contains(key)
    }

    /**
     * Wires the two selectors to their popups; the profile popup is only useful after
     * assessmentProfileList has loaded.
     */
    override fun onclickListener() {
        binding?.layoutCompareJobProfiles?.svJobProfileOption?.onClick {
            showAssessmentProfilePopup()
        }
        binding?.layoutCandidateInfo?.svMultilingualSelect?.onClick {
            showLanguagePopup()
        }
    }

    fun addListener(jobProfileListener: JobProfileListener) {
        this.jobProfileListener = jobProfileListener
    }

    override fun dismissPopUp() {
        super.dismissPopUp()
    }

    override fun init() {
        binding?.layoutCandidateInfo?.apply {
            tvCandidateFullName.text = candidateDetail?.candidateProfileJobName
            tvCandidateStandName.text =
                WordUtils.getFirstCharString(candidateDetail?.candidateProfileJobName)

            svMultilingualSelect.apply {
                prefixIcon?.setPaddingSymmetric(0f, 10f)
                if (!isTablet()) textView?.setTextSize(0f)
            }
        }

        binding?.layoutCompareJobProfiles?.layoutAssessmentPill?.apply {
            cvAssessmentPill.apply {
                visible()
                radius = 20.dp.toFloat()
            }
            tvAssessmentPill.apply {
                setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 16f)
                setPaddingSymmetric(22f, 7f)
            }
        }

        // Fall back to the first valid language when the app language is not among them
        val locale = LanguageUtil.getLanguage(preferences())
        // When validLanguages is null the comparison is null, not false, so the else branch runs
        // and defaultLanguage stays null.
        if (validLanguages?.containsKey(locale) == false) {
            defaultLanguage = validLanguages?.firstOrNull()
        } else {
            defaultLanguage = validLanguages?.firstOrNull {
                locale == it.key
            }
        }

        // Starts the load chain only after defaultLanguage is set, since both requests fall back
        // to it.
        getMultilingualText()
    }

    companion object {
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val VALID_LANGUAGES = "VALID_LANGUAGES"

        @JvmStatic
        fun newInstance(
            candidateDetail: CandidateDetail?,
            validLanguages: ArrayList<Language>?
        ): TraitifyJobProfileFragment {
            return TraitifyJobProfileFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CANDIDATE_DETAIL, candidateDetail)
                    putParcelableArrayList(VALID_LANGUAGES, validLanguages)
                }
            }
        }
    }

    /**
     * The host receives startLoading and endLoading from LoadingAction; here they bracket the
     * chain from the labels request to the profile response.
     */
    interface JobProfileListener : LoadingAction {
        fun callActionForm(bottomSheetFragment: BottomSheetFragment?)
        fun hideBottomSheet()
    }
}
