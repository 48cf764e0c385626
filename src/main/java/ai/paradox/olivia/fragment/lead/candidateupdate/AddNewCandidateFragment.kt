/*
 * Runs a dialog form that creates a new candidate or edits an existing lead, and sends either an
 * add request or an edit request through the candidate view model. Arguments read in onCreate
 * decide the mode, and init fills the views from the lead and the company settings, then starts
 * loading locations, groups or jobs and permissions. Location, group, job, language and
 * candidate-type selectors keep their choice in the current* fields, which addCandidate and
 * editCandidate turn into request params. One observer handles both responses: success routes to
 * the add or edit handler, a 400 may open a duplicate-application choice that retries the request,
 * and conflicting contact fields are recorded so validation keeps rejecting them. On tablets the
 * form is a side dialog with anchored popups; on phones screens are swapped in containerNoFooter.
 */
package ai.paradox.olivia.fragment.lead.candidateupdate

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.enums.MyJob
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.upperCaseFirstCharacter
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.candidateupdate.BaseCandidateView
import ai.paradox.olivia.custom.candidateupdate.EditView
import ai.paradox.olivia.custom.candidateupdate.SelectView
import ai.paradox.olivia.databinding.FragmentAddNewCandidateBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.view.BaseCandidateUpdatePopupFragment
import ai.paradox.olivia.fragment.view.GroupFragment
import ai.paradox.olivia.fragment.view.JobFragment
import ai.paradox.olivia.fragment.view.LanguagesFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.CandidateStatus
import ai.paradox.olivia.model.candidatenew.CandidateNew
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.dropdow.Group
import ai.paradox.olivia.model.dropdow.GroupList
import ai.paradox.olivia.model.location.ListAreaInfo
import ai.paradox.olivia.model.multiapplication.CandidateProfile
import ai.paradox.olivia.model.myprofile.UserPermissionData
import ai.paradox.olivia.model.response.ResponseModel
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppUtils
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.LoadingAction
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PopupMenuUtils
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.CompanyViewModel
import ai.paradox.olivia.viewmodel.ContactViewModel
import ai.paradox.olivia.viewmodel.JoblocViewModel

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager

import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.io.IOException

import org.apache.commons.lang.StringUtils
import org.json.JSONException
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Open so subclasses can override the add request, the success handlers, the existing-application
 * handling, group loading, location loading and the extra-params hook.
 */
open class AddNewCandidateFragment : BaseDialogBindingFragment<FragmentAddNewCandidateBinding>(), LoadingAction {
    /**
     * Non-null means edit mode: addCandidate hands off to editCandidate, and the observer routes a
     * successful response to the edit handler.
     */
    protected var leadSelected: CandidateDetail? = null
    private val contactViewModel: ContactViewModel? by viewModel<ContactViewModel>()
    private val jobLocViewModel: JoblocViewModel? by viewModel<JoblocViewModel>()
    private val companyViewModel: CompanyViewModel? by viewModel<CompanyViewModel>()
    protected val candidateViewModel: CandidateViewModel? by viewModel<CandidateViewModel>()
    protected var clickAddCandidateListener: OnClickAddCandidate? = null
    /**
     * Ordinal of a MultiAppDuplicateFragment.ActionType, either from the MULTIPLE_APP_ACTION
     * argument or picked in the duplicate dialog; null until one of those sets it.
     */
    protected var multipleAppAction: Int? = null
    /**
     * Set whenever a multiple-application action arrives as an argument. It is passed on to the
     * success listener and lets the tablet edit handler rebuild the inbox.
     */
    protected var forceShowSave = false
    /**
     * Set on each successful response, true only for a MERGE action; it selects action 1 in the
     * edit handler and is passed on as the remove flag.
     */
    protected var isRemoveCandidate = false
    private var userPermissionData: UserPermissionData? = null
    private var isJobsOn = false
    private var isUserStaff = false
    /**
     * Kept from the groups response and filtered through the permission data when the group picker
     * opens.
     */
    private var mGroupList: GroupList? = null
    /**
     * jobLocId of the chosen area. It is sent as both job_loc_id and location_id, and "0" or null
     * means no location.
     */
    protected var currentLocationId: String? = null
    protected var currentGroupId: String? = null
    protected var currentJobId: String? = null
    /**
     * Default language code, replaced by the lead's code in initData and by picks in the language
     * popup.
     */
    protected var currentLanguageCode = "en"
    protected var currentCandidateType: String? = null
    private var hasLanguageSetting = false
    /**
     * Contact field key mapped to the value that clashed with an existing profile. isFormValid and
     * checkError keep rejecting a field while its view still compares equal to this value.
     */
    internal var conflictFieldMap: MutableMap<String, String> = HashMap()
    private var candidateLanguages: List<CandidateLanguage> = ArrayList()
    /**
     * Placeholder labels read from resources in initData and shown when a selection is cleared or
     * has no name.
     */
    private var unassignedGroup: String? = ""
    private var unassignedLocation: String? = ""
    private var unselectedJob: String? = ""
    /**
     * Error text shown on a contact field that clashes with an existing profile; set in initData.
     */
    internal var conflictFieldMessage: String? = ""
    /**
     * Areas offered by the location picker: from preferences at first, then replaced by the
     * location filter response.
     */
    private var listArea = ArrayList<ListArea>()
    /**
     * Open jobs for the chosen area; emptied at the start of each load, so the job picker shows
     * nothing until the response arrives.
     */
    private var listJob: MutableList<Job> = ArrayList()
    /**
     * Chosen from the add menu before submitting; its index is handed to the lead detail screen or
     * the listener after a successful add.
     */
    protected var actionType: Candidate.AddCandidateType = Candidate.AddCandidateType.ADD_ONLY

    // Editing an existing lead, unless it is being kept as a separate application
    private val isEdited: Boolean
        get() = leadSelected != null && multipleAppAction != MultiAppDuplicateFragment.ActionType.SEPARATE.ordinal

    /**
     * True only in edit mode when the lead already has a non-blank external requisition id;
     * initData passes it to the requisition view.
     */
    internal val isJobRepIdEdited: Boolean
        get() = isEdited && leadSelected?.externalJobReqId?.toString()?.isNotBlank() == true

    /**
     * Both name fields; every view in this map must pass isValid for the form to be valid.
     */
    protected val requiredFieldMap: Map<String, BaseCandidateView<*>?>
        get() = mapOf("first_name" to binding?.edtFirstName, "last_name" to binding?.edtLastName)

    /**
     * Key to view pairs. When an edit response has no candidate attribute data, their texts are
     * copied into the returned lead.
     */
    protected val customEditViewsMap: MutableMap<String, BaseCandidateView<*>> = HashMap()

    /**
     * Requisition id, job title and candidate type: all must be valid to submit, and once all
     * three have text the internal location and job selectors are disabled.
     */
    internal val jobFieldMap: Map<String, BaseCandidateView<*>?>
        get() = mapOf(
            "external_job_req_id" to binding?.edtActionEditJobReqID,
            "external_job_title" to binding?.edtActionEditJobTitle,
            "candidate_type" to binding?.spinnerCandidateType
        )

    /**
     * Phone and email: at least one must be valid, any field that is not valid must be blank, and
     * neither may match a recorded conflict.
     */
    internal val optionalFieldMap: Map<String, BaseCandidateView<*>?>
        get() = mapOf(
            "contact_information_phone" to binding?.edtActionEditPhone,
            "contact_information_email" to binding?.edtActionEditEmail
        )

    /**
     * Rebuilt on each access from the three maps, whose keys do not overlap. addCandidate uses
     * each key as the name of a request param.
     */
    protected val editViewMap: Map<String, BaseCandidateView<*>?>
        get() = HashMap<String, BaseCandidateView<*>?>().apply {
            putAll(requiredFieldMap)
            putAll(jobFieldMap)
            putAll(optionalFieldMap)
        }

    override fun getViewBinding() = FragmentAddNewCandidateBinding.inflate(layoutInflater)

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edit mode and the multiple-application action come only from these arguments; on a
        // missing key the field keeps its default.
        arguments?.run {
            if (containsKey(LEAD_SELECTED)) {
                // Android 13 adds a typed getParcelable; older releases use the untyped call and a
                // safe cast, which gives null if the value is not a CandidateDetail.
                leadSelected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(LEAD_SELECTED, CandidateDetail::class.java)
                } else {
                    getParcelable<Parcelable>(LEAD_SELECTED) as? CandidateDetail
                }
            }
            if (containsKey(MULTIPLE_APP_ACTION)) {
                // Any action passed in also forces the save flag handed on after success.
                multipleAppAction = getInt(MULTIPLE_APP_ACTION)
                forceShowSave = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracking and the tablet keyboard listener run only while attached; onPause removes the
        // same listener instance.
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, this.javaClass.simpleName)
            if (isTablet) {
                KeyboardUtils.addKeyboardToggleListener(activity, keyboardToggleListener)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // On tablets the location and group pickers can remain in activity containers, so they are
        // removed when this view goes away.
        if (isTablet && isAdded) {
            FragmentUtil.removeFragment(
                mainActivity(),
                activity?.supportFragmentManager?.findFragmentById(R.id.containerLocation) as? LocationFragment
            )
            FragmentUtil.removeFragment(
                mainActivity(),
                activity?.supportFragmentManager?.findFragmentById(R.id.containerJob) as? GroupFragment
            )
        }
    }

    override fun onPause() {
        super.onPause()
        if (isTablet) {
            KeyboardUtils.removeKeyboardToggleListener(keyboardToggleListener)
        }
    }

    override fun onStart() {
        super.onStart()
        // Tablet only: slides the dialog in from the right and sizes it to 70% of the screen width
        // at full height, e.g. a 1280 px wide screen gives an 896 px wide dialog.
        if (isTablet) {
            ViewUtil.slideFromRightDialog(activity, this)
            val width = ViewUtil.getScreenWidth(activity) * 0.7
            dialog?.window?.setLayout(width.toInt(), WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    private val keyboardToggleListener = object : KeyboardUtils.SoftKeyboardToggleListener {
        override fun onToggleSoftKeyboard(isVisible: Boolean) {
        }
    }

    /**
     * Asks for open jobs of an area, keyed by the area's numeric id rather than its jobLocId, and
     * shows loading until the response replaces listJob.
     */
    private fun getListJobs(id: Long) {
        startLoading()
        listJob.clear()
        val params = HashMap<String, Any?>()
        params["area_id"] = id
        params["only_open_jobs"] = 1
        params["is_new_response"] = 1
        // The observer is bound to this fragment's lifecycle, and the isAdded check skips the
        // update once it is detached.
        jobLocViewModel?.getOpenJobs(params)?.observe(this) {
            if (isAdded) {
                endLoading()
                listJob = it?.myJobs?.toMutableList() ?: ArrayList()
            }
        }
    }

    /**
     * Loads the job and location permission data for the current user. editGroup uses it to decide
     * which groups to show.
     */
    private fun getUserPermission(itemId: Long?) {
        // Without a signed-in user id nothing is requested; a null itemId is sent as 0.
        val userId = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID ?: 0L
        if (userId == 0L) return
        val params = HashMap<String, Any>()
        params["is_location_view"] = 1
        params["item_id"] = itemId ?: 0L
        params["check_ignore_perm"] = 1
        contactViewModel?.getJobsAndLocations(userId, params)?.observe(this) {
            if (isAdded) {
                endLoading()
                // A response that Gson cannot map leaves userPermissionData null after logging the
                // error.
                userPermissionData =
                    try {
                        Gson().fromJson(it, UserPermissionData::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }
            }
        }
        startLoading()
    }

    /**
     * Loads the company's groups for the group picker. It stops when no company id is stored, and
     * shows loading only on phones.
     */
    protected open fun setDataForSpinnerGroup() {
        val companyId = preferences()?.currentCompany?.id ?: 0
        if (companyId == 0L) {
            return
        }
        if (!isTablet) {
            startLoading()
        }
        companyViewModel?.getGroups(companyId, HashMap())?.observe(this) {
            if (isAdded) {
                endLoading()
                it?.let { groupList ->
                    groupList.groups?.run {
                        if (size > 1) {
                            sortBy { group -> group.name }
                        }
                    }
                }
                mGroupList = it
            }
        }
    }

    /**
     * Submits the form. In edit mode it hands off to editCandidate, which validates on its own;
     * otherwise it validates first and shows field errors if that fails.
     */
    private fun addCandidate() {
        if (leadSelected != null) {
            editCandidate()
            return
        }
        if (!isFormValid()) {
            checkError()
            return
        }
        startLoading()
        val companyId = preferences()?.currentCompany?.id ?: 0
        if (companyId == 0L) {
            return
        }
        val params = HashMap<String, Any>()
        params["company_id"] = companyId
        params["is_mobile"] = "1"
        params["job_loc_id"] = currentLocationId ?: ""
        // The company setting picks the target: the job id when jobs are on, e.g. "42" becomes
        // 42L, or the group id when they are off.
        if (isJobsOn) {
            params["job_id"] = NumberUtil.convertLongSafe(currentJobId)
        } else {
            params["company_group_id"] = currentGroupId ?: ""
        }
        if (hasLanguageSetting) {
            params["language_code"] = currentLanguageCode
        }
        // MERGE, chosen in the duplicate dialog, asks the server to merge into the existing
        // profile and application.
        if (multipleAppAction == MultiAppDuplicateFragment.ActionType.MERGE.ordinal) {
            params["merge_profile"] = true
            params["should_merge_application"] = true
        }
        // Each form view's text goes in under its map key. candidate_type is then overwritten with
        // the lowercased selection, e.g. "Internal" is sent as "internal".
        editViewMap.forEach { (key, value) -> params[key] = value?.text ?: "" }
        params["candidate_type"] = currentCandidateType?.lowercase() ?: ""
        // Hook where subclasses add or change params for the lead before the request goes out.
        handelCandidateParams(leadSelected, params)
        addCandidateApi(params)
    }

    /**
     * Sends the add request; candidateObserver handles the result.
     */
    protected open fun addCandidateApi(params: HashMap<String, Any>) {
        candidateViewModel?.addCandidate(params)?.observe(this, candidateObserver)
    }

    /**
     * Records a conflict when the contact view's compareTo returns true for the existing profile's
     * value. The view shows the conflict message and the value is stored, so later validation
     * keeps failing until the text changes.
     */
    private fun checkExistDataField(key: String, value: String?): Boolean {
        if (optionalFieldMap[key]?.compareTo(value) == true) {
            optionalFieldMap[key]?.handleError(conflictFieldMessage)
            conflictFieldMap[key] = value ?: ""
            return true
        }
        return false
    }

    /**
     * Clears earlier conflicts, then checks email first; phone is checked only when email did not
     * conflict, so at most one conflict is recorded.
     */
    fun checkExistDataFields(candidateProfile: CandidateProfile?) {
        conflictFieldMap.clear()
        if (!checkExistDataField(
                "contact_information_email",
                candidateProfile?.email
            )
        ) checkExistDataField(
            "contact_information_phone",
            candidateProfile?.phoneNumber
        )
    }

    /**
     * Handles a 400 response. An existing application takes precedence and stops processing;
     * otherwise each error whose field matches a form key is shown on that view, and every error
     * message is also shown as a toast.
     */
    private fun handleAddCandidateFailedDueToBadRequest(response: ResponseModel) {
        try {
            response.existingApplication?.let {
                handleExistingApplication(it)
                return
            }
            response.errors?.forEach {
                if (editViewMap.containsKey(it.field)) {
                    editViewMap[it.field]?.handleError(it.message)
                }
                it.message?.let { message ->
                    Util.showToast(
                        null,
                        this,
                        message,
                        R.color.colorErrortext,
                        R.color.colorWhite,
                        AppParams.Direction.BOTTOM.ordinal,
                        R.drawable.ic_warning
                    )
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * When editing a lead kept as a separate application, the duplicate is only marked as a
     * conflict. Otherwise the user picks an action in the duplicate dialog.
     */
    protected open fun handleExistingApplication(candidateProfile: CandidateProfile?) {
        if (leadSelected != null && multipleAppAction == MultiAppDuplicateFragment.ActionType.SEPARATE.ordinal) {
            checkExistDataFields(candidateProfile)
            return
        }
        MultiAppDuplicateFragment.newInstance(
            addManual = true,
            candidateProfile = candidateProfile
        ).run {
            setMultiAppDuplicateListener(object : MultiAppDuplicateFragment.MultiAppDuplicateListener {
                // Stores the chosen action and submits again. With a lead selected this goes
                // through editCandidate, which then sends the override or merge flags.
                override fun actionApply(action: Int) {
                    multipleAppAction = action
                    addCandidate()
                }

                override fun notMerge() {
                    checkExistDataFields(candidateProfile)
                }
            })
            showDialog(this@AddNewCandidateFragment.mainActivity())
        }
    }

    /**
     * Builds the new lead from the response, copying the response's recruiter onto it. If there is
     * no lead, an empty CandidateDetail is used, so a successful add always moves on once the body
     * parses.
     */
    protected open fun handleAddCandidateSuccessful(candidateJson: JsonObject?) {
        val candidateNew = if (candidateJson == null) {
            null
        } else {
            try {
                Gson().fromJson(candidateJson, CandidateNew::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        }
        candidateNew?.run {
            val lead = (this.lead?.apply { recruiter = this@run.recruiter } ?: CandidateDetail())
            val leadId = lead.id
            // The stored candidate detail is deleted before showing the new lead, so the detail
            // screen does not show an older saved copy.
            InternalStorage.deleteCandidateDetailStore(context)
            if (!isTablet) {
                // Phone: opens the new lead's detail screen, removes this form and records the add
                // action type for the activity.
                FragmentUtil.callFragmentByResId(
                    context,
                    LeadDetailFragment.newInstance(
                        preferences()?.defaultMenuItem,
                        NumberUtil.convertLongSafe(leadId.toString()), actionType.index, lead
                    ), R.id.containerNoFooter
                )
                FragmentUtil.removeFragment(mainActivity(), this@AddNewCandidateFragment)
                mainActivity()?.setTempActionEditCandidate(actionType.index)
            } else {
                // Tablet: hands the lead to the listener and dismisses the dialog.
                clickAddCandidateListener?.successAdd(actionType.index, lead, forceShowSave)
                FragmentUtil.dismiss(this@AddNewCandidateFragment)
            }
        }
    }

    /**
     * Builds the updated lead only when the response has a "lead" object; back() runs in every
     * case, even when parsing throws.
     */
    private fun handleEditCandidateSuccessful(candidateJson: JsonObject?, hasMultiApp: Boolean) {
        try {
            if (candidateJson != null && candidateJson.has("lead")) {
                val leadJson = JsonExtension.getJsonObject(candidateJson, "lead")
                val candidateDetail = if (leadJson == null) {
                    null
                } else {
                    try {
                        Gson().fromJson(leadJson, CandidateDetail::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }
                }
                candidateDetail?.let { c ->
                    if (c.candidateAttributeData == null) {
                        // A response without attribute data gets the texts of customEditViewsMap,
                        // keeping insertion order.
                        val map = LinkedHashMap<String, String>()
                        customEditViewsMap.forEach { (k, v) ->
                            map[k] = v.text ?: ""
                        }
                        c.candidateAttributeData = map
                    }
                    val objJourney = JsonExtension.getJsonObject(
                        candidateJson,
                        "candidate_journey_status"
                    )
                    val candidateJourneyStatus = if (objJourney == null) {
                        null
                    } else {
                        try {
                            Gson().fromJson(objJourney, CandidateStatus::class.java)
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message ?: "")
                            null
                        }
                    }
                    c.candidateJourneyStatus = candidateJourneyStatus

                    val arrJourneys = JsonExtension.getJsonArray(
                        candidateJson, "candidate_journey_statuses"
                    )
                    // The journey list is kept only if every entry parses. For example, with 3
                    // entries of which one fails, the sizes 2 and 3 differ and the field is set to
                    // null.
                    val josnOb = try {
                        arrJourneys?.run {
                            val list = mapNotNull {
                                try {
                                    Gson().fromJson(it, CandidateJourneyStatus::class.java)
                                } catch (e: Exception) {
                                    DebugLog.d("ERROR", e.message ?: "")
                                    null
                                }
                            }
                            list.takeIf { it.size == arrJourneys.size() }
                        }
                    } catch (e: Exception) {
                        DebugLog.d("error", e.message.toString())
                        null
                    }
                    c.candidateJourneyStatuses = josnOb?.toMutableList()
                    // Action 1 when a merge removed this candidate and the lead has no application
                    // ids, otherwise 0.
                    handleEditCandidateSuccessful(
                        c,
                        if (isRemoveCandidate && !hasMultiApp) 1 else 0
                    )
                }

            }
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }
        back()
    }

    /**
     * Delivers the edited lead to the listener if one is set, or otherwise to the
     * LeadDetailFragment in containerNoFooter. Then phones confirm with a toast, and tablets
     * reload the job and may rebuild the inbox.
     */
    protected open fun handleEditCandidateSuccessful(candidateDetail: CandidateDetail?, action: Int) {
        if (clickAddCandidateListener == null) {
            (activity?.supportFragmentManager?.findFragmentById(R.id.containerNoFooter) as? LeadDetailFragment)?.setDataRefresh(
                action,
                candidateDetail,
                forceShowSave || isRemoveCandidate
            )
        } else {
            clickAddCandidateListener?.successAdd(
                action,
                candidateDetail,
                forceShowSave || isRemoveCandidate
            )
        }
        if (!isTablet) {
            // isAdded is true while the form is shown, so in that state the edit action is
            // recorded whatever multipleAppAction holds.
            if (multipleAppAction != -1 || isAdded) {
                mainActivity()?.setTempActionEditCandidate(1)
            }
            Util.showToast(
                activity,
                null,
                string(context, R.string.your_changes_have_been_saved),
                R.color.colorYellowBg,
                R.color.colorYellowText,
                AppParams.Direction.TOP.ordinal,
                0
            )
        } else {
            mainActivity()?.reloadJob(currentJobId ?: "")
            // Only an explicit -1 with forceShowSave off stops here. A null action is not -1, so
            // it goes on to rebuild the inbox.
            if (multipleAppAction == -1 && !forceShowSave) {
                return
            }
            InternalStorage.deleteCandidateDetailStore(context)
            // The inbox type is derived from the original lead's status and unsubscribed flag; a
            // missing status counts as 0.
            val inboxType = FragmentUtil.inboxType(
                leadSelected?.status ?: 0, Util.isTrue(
                    leadSelected?.unsubscribed
                )
            )
            mainActivity()?.replaceFragment(
                R.id.containerInbox,
                LeadFragment.newInstance(
                    preferences()?.defaultMenuItem,
                    inboxType, true, NumberUtil.convertLongSafe(leadSelected?.id)
                ), false
            )
        }
    }

    /**
     * Validates, then sends the lead's fields to the update endpoint under their own names. It is
     * the path for Apply and for any submit in edit mode.
     */
    protected fun editCandidate() {
        if (!isFormValid()) {
            checkError()
            return
        }
        startLoading()
        val candidateId = NumberUtil.convertLongSafe(leadSelected?.id)
        val params = HashMap<String, Any>()
        params["first_name"] = binding?.edtFirstName?.text ?: ""
        params["last_name"] = binding?.edtLastName?.text ?: ""
        params["email"] = binding?.edtActionEditEmail?.text?.lowercase() ?: ""
        params["phone_number"] = binding?.edtActionEditPhone?.text ?: ""
        params["is_mobile"] = "1"
        params["action"] = "edit_info"
        params["location_id"] = currentLocationId ?: ""
        params["job_loc_id"] = currentLocationId ?: ""
        // With jobs on, job_id is sent only when no requisition id was typed, because an external
        // requisition replaces the internal job. With jobs off, the group id goes under both group
        // keys.
        if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn?.toString())) {
            if (binding?.edtActionEditJobReqID?.text.isNullOrEmpty()) {
                params["job_id"] = NumberUtil.convertLongSafe(currentJobId)
            }
        } else {
            params["company_group_id"] = currentGroupId ?: ""
            params["group_id"] = currentGroupId ?: ""
        }
        if (hasLanguageSetting) {
            params["language_code"] = currentLanguageCode
        }
        params["external_job_title"] = binding?.edtActionEditJobTitle?.text ?: ""
        params["external_job_req_id"] = binding?.edtActionEditJobReqID?.text ?: ""
        // OVERRIDE sets only the override flag; MERGE also sets both merge flags. Any other value
        // adds nothing.
        when (multipleAppAction) {
            MultiAppDuplicateFragment.ActionType.OVERRIDE.ordinal -> params["should_override_application"] =
                true
            MultiAppDuplicateFragment.ActionType.MERGE.ordinal -> {
                params["should_override_application"] = true
                params["merge_profile"] = true
                params["should_merge_application"] = true
            }
        }
        params["candidate_type"] = currentCandidateType?.lowercase() ?: ""
        handelCandidateParams(leadSelected, params)
        candidateViewModel?.updateLeadName(candidateId, params)?.observe(this, candidateObserver)
    }

    /**
     * Empty here; subclasses override it to change params before either request is sent.
     */
    protected open fun handelCandidateParams(
        lead: CandidateDetail?,
        params: HashMap<String, Any>
    ) {
    }

    /**
     * Shared by add and edit. Loading ends first, then a response that is missing, unparsable or
     * unsuccessful is checked: 400 goes to the bad-request handler, the token-expiry and
     * authentication codes send the user to login, and any other failure is ignored.
     */
    protected val candidateObserver = Observer<JsonObject> { jsonObject ->
        endLoading()
        val responseModel = try {
            Gson().fromJson(jsonObject, ResponseModel::class.java)
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
        if (responseModel?.isSuccessful != true) {
            when {
                responseModel != null && responseModel.responseCode == 400 -> {
                    handleAddCandidateFailedDueToBadRequest(responseModel)
                }
                listOf(
                    AppParams.ServerErrorCode.ERROR_CODE_EXPIRE_TOKEN.value,
                    AppParams.ServerErrorCode.ERROR_CODE_AUTHEN.value
                ).contains(responseModel?.responseCode) -> {
                    ActivityUtil.callActivity(activity, LoginActivity::class.java, true)
                }
            }
            return@Observer
        }
        // Reset on each success, so the flag reflects only the action used for this response.
        isRemoveCandidate = multipleAppAction == MultiAppDuplicateFragment.ActionType.MERGE.ordinal
        // The branch follows leadSelected: the edit handler with the lead's application-id check,
        // or the add handler.
        leadSelected?.run {
            handleEditCandidateSuccessful(jsonObject, isHasApplicationIds())
        } ?: handleAddCandidateSuccessful(jsonObject)
    }

    /**
     * Clears focus on every field first, then requires valid names, valid job fields and a valid
     * contact group.
     */
    protected fun isFormValid(): Boolean {
        editViewMap.values.onEach {
            it?.clearFocus()
        }
        // At least one contact field must be valid, the rest empty, and none in conflict
        val isOptionalValid = optionalFieldMap.values.filter {
            it?.isValid() ?: false
        }.takeIf { it.isNotEmpty() }?.let { validFields ->
            optionalFieldMap.values.filter { !validFields.contains(it) }.all { it?.text.isNullOrBlank() } &&
                    optionalFieldMap.none { it.value == null || it.value?.compareTo(conflictFieldMap[it.key]) == true }
        } ?: false
        return requiredFieldMap.values.all {
            it?.isValid() ?: false
        } && jobFieldMap.values.all {
            it?.isValid() ?: false
        } && isOptionalValid
    }

    /**
     * Shows errors without changing validity: names by isValid, the candidate type only when
     * required, and contact fields either as a conflict or as valid when some contact has text and
     * this view is not invalid-and-nonempty.
     */
    protected fun checkError() {
        requiredFieldMap.values.forEach { it?.handleError(null, it.isValid()) }
        binding?.spinnerCandidateType?.run {
            if (this.isRequire) {
                handleError(string(context, R.string.the_candidate_type_is_required), isValid())
            }
        }
        optionalFieldMap.values.run {
            optionalFieldMap.onEach {
                if (it.value?.compareTo(conflictFieldMap[it.key]) == true) {
                    it.value?.handleError(conflictFieldMessage)
                } else {
                    val isValid =
                        (it.value ?: return@onEach).let { view ->
                            !this.all { field -> field?.text.isNullOrBlank() } && !view.isInValidAndNotEmpty()
                        }
                    it.value?.handleError(null, isValid)
                }
            }
        }
    }

    /**
     * Links each view to its action. Each pair's view may be null, and then no listener is set.
     */
    override fun onclickListener() {
        arrayOf(
            binding?.rlActionEditActionUpdate?.tvFooterCEMFilterCancel to {
                back()
            },
            binding?.spinnerActionEditGroup to {
                editGroup()
            },
            binding?.spinnerActionEditLanguage to {
                editLanguage()
            },
            binding?.spinnerActionEditJob to {
                editJob()
            },
            binding?.spinnerActionEditLocation to {
                editLocation()
            },
            binding?.rlActionEditActionUpdate?.tvFooterCEMFilterApply to {
                editCandidate()
            },
            binding?.tvActionCandidateAdd to {
                addCandidate()
            },
            binding?.rlCandidateEditBanner?.imgActionBarClose to {
                FragmentUtil.dismiss(this@AddNewCandidateFragment)
            },
            binding?.tvActionEditActionCancel to {
                back()
            },
            binding?.imgCandidateClose to {
                back()
            },
            binding?.llCandidateShowSchedule to {
                showActionAddCandidateMenu()
            },
            binding?.spinnerCandidateType to {
                editCandidateType()
            }
        ).forEach {
            it.first?.onClick(it.second)
        }

        val optionalFields = optionalFieldMap.values
        // Each form view gets a text listener that also receives the job fields, this fragment,
        // the other contact fields and all contact fields, so one edit can update errors across
        // the group.
        editViewMap.values.onEach {
            it?.addTextChangedListener(AddNewCandidateFragmentTextChangedListener(it, jobFieldMap.values, this, optionalFields.filter { field -> field != it }, optionalFields))
        }
    }

    /**
     * Builds a text listener: job fields show an error while any of them is invalid-and-nonempty
     * and refresh the internal job lock; names are valid when they have text; contact fields show
     * the conflict message while any conflict is recorded, and otherwise all contact fields get
     * the same validity.
     */
    private fun getTextChangedListener(candidateView: BaseCandidateView<*>): BaseCandidateView.TextChangedListener {
        val optionalFields = optionalFieldMap.values
        val otherOptionalFields = optionalFields.filter {
            it != candidateView
        }
        val jobFields = jobFieldMap.values
        return object : BaseCandidateView.TextChangedListener {
            override fun onMissingFocus() {}

            override fun onTextChanged(s: String?) {
                when (candidateView) {
                    binding?.edtActionEditJobTitle,
                    binding?.edtActionEditJobReqID
                    -> {
                        if (jobFields.any { it?.isInValidAndNotEmpty() == true }) {
                            candidateView.handleError(null, false)
                        } else {
                            candidateView.handleError(null, true)
                        }
                        checkEnableInternalJob()
                    }
                    binding?.edtFirstName,
                    binding?.edtLastName
                    -> candidateView.handleError(
                        null,
                        !s.isNullOrBlank() || !candidateView.isInValidAndNotEmpty()
                    )
                    binding?.edtActionEditPhone,
                    binding?.edtActionEditEmail ->
                        if (conflictFieldMap.isNotEmpty()) {
                            candidateView.handleError(conflictFieldMessage, false)
                        } else {
                            // If the other contact field already has text, both contact fields are
                            // marked valid whatever this one holds.
                            val isValid = if (otherOptionalFields.all { it?.text?.isNotBlank() == true }) {
                                true
                            } else {
                                !s.isNullOrBlank() || !candidateView.isInValidAndNotEmpty()
                            }
                            optionalFields.onEach {
                                it?.handleError(null, isValid)
                            }
                        }
                }
            }
        }
    }

    /**
     * Shows the language selector only when multilingual and candidate-language settings are both
     * on and at least one language exists, labelled with the name whose code matches the current
     * one ignoring case.
     */
    private fun initLanguage() {
        candidateLanguages =
            preferences()?.companySuper?.companySettings?.candidateLanguages
                ?: ArrayList<CandidateLanguage>()
        hasLanguageSetting = Util.isTrue(
            preferences()?.companySuper?.companySettings?.multilingualOn
        ) && Util.isTrue(
            preferences()?.companySuper?.companySettings?.candidateLanguageOn
        ) && candidateLanguages.size > 0
        if (hasLanguageSetting) {
            binding?.spinnerActionEditLanguage?.visible()
            candidateLanguages.find { it.code?.equals(currentLanguageCode, ignoreCase = true) == true }?.let {
                binding?.spinnerActionEditLanguage?.text = it.name
            }
        } else {
            binding?.spinnerActionEditLanguage?.gone()
        }
    }

    /**
     * Loads jobs for the lead's location once initData has set isJobsOn. A null location matches
     * no area, so nothing is loaded.
     */
    private fun initJob() {
        if (isJobsOn && currentLocationId.equals("0").not()) {
            listArea.find { it.jobLocId?.equals(currentLocationId, true) == true }?.let { getListJobs(it.id ?: 0) }
        }
    }

    /**
     * Fills the form from the lead, or with placeholders when adding. It also reads the settings
     * flags and the current selections that later steps depend on.
     */
    private fun initData() {
        if (listArea.isEmpty()) {
            listArea = preferences()?.companySuper?.listAreas as? ArrayList<ListArea> ?: ArrayList()
        }
        binding?.edtFirstName?.setText(leadSelected?.firstName)
        binding?.edtLastName?.setText(leadSelected?.lastName)
        binding?.edtActionEditPhone?.setText(
            leadSelected?.phoneNumber,
            leadSelected?.formattedNumber,
            leadSelected?.phoneCountryCd
        )
        binding?.edtActionEditEmail?.setText(leadSelected?.email)
        // The second argument is false here; initData then marks the requisition view as edited
        // when the lead already has an id.
        binding?.edtActionEditJobReqID?.setText(leadSelected?.externalJobReqId?.toString(), false)
        binding?.edtActionEditJobTitle?.setText(leadSelected?.externalJobTitle)
        binding?.spinnerActionEditGroup?.text = leadSelected?.groupName
            ?: string(context, R.string.select)
        binding?.edtActionEditJobReqID?.isValueEdited = isJobRepIdEdited
        binding?.spinnerActionEditLocation?.text = leadSelected?.jobloc?.name
            ?: string(context, R.string.unassigned_location)
        binding?.spinnerCandidateType?.setText(
            leadSelected?.candidateType?.upperCaseFirstCharacter()
                ?: string(context, R.string.select_candidate_type)
        )
        isJobsOn = preferences()?.companySuper?.companySettings?.jobsOn.isTrue()
        isUserStaff = preferences()?.isUserStaff ?: false
        // A lead without a language code keeps the current default, "en" at first.
        currentLanguageCode = leadSelected?.languageCode?.toString() ?: currentLanguageCode
        currentLocationId = leadSelected?.jobLocId
        currentJobId = leadSelected?.jobId?.toString()
        currentGroupId = leadSelected?.companyGroupId
        currentCandidateType = leadSelected?.candidateType
        unassignedGroup = string(context, R.string.select)
        unassignedLocation = string(context, R.string.select)
        unselectedJob = string(context, R.string.unselected_job)
        conflictFieldMessage = string(context, R.string.already_exist_please_update)
    }

    /**
     * Skipped in offline mode. Otherwise it loads the location filter and replaces listArea with
     * the parsed areas when they parse to an ArrayList.
     */
    protected open fun getLocation() {
        if (EnvironmentUtil.isOfflineModeStarted) {
            return
        }
        ExecuteRequest.getLocationFilter(
            this,
            candidateViewModel,
            preferences()
        ) {
            val parsedListAreaInfoObject = if (it == null) {
                null
            } else {
                try {
                    Gson().fromJson(it, ListAreaInfo::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
            }
            (parsedListAreaInfoObject?.areas as? ArrayList<ListArea>)?.let { a -> listArea = a }
            // Only when jobs are off and the user is not staff: the lead's own location wins and
            // ends the loop; otherwise the first area of the unassigned type is used. Permissions
            // are then loaded for that area's id.
            if (!isJobsOn && !isUserStaff) {
                // Prefer the current location, otherwise the first unassigned one
                var listTemp: ListArea? = null
                for (area in listArea) {
                    if (currentLocationId != null && currentLocationId == area.jobLocId) {
                        listTemp = area
                        break
                    } else if (listTemp == null && area.type == MyJob.LocationType.UNASSIGNED.index) {
                        listTemp = area
                    }
                }
                listTemp?.let { area ->
                    getUserPermission(area.id)
                }
            }
        }
    }

    /**
     * Order matters: initData sets isJobsOn and the current ids before initJob, initLanguage and
     * getLocation read them, and the enable checks run last on the filled views.
     */
    override fun init() {
        val companySettings = preferences()?.companySuper?.companySettings
        initData()
        initJob()
        initLanguage()
        getLocation()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding?.tvCandidateHeaderTitle?.text = string(context, R.string.add_new_candidate)
        binding?.rlCandidateEditBanner?.tvActionBarTitle?.text =
            string(context, R.string.add_new_candidate)
        binding?.tvActionEditTitle?.text = string(
            context,
            R.string.add_a_new_contact_to_your_candidate_experience_manager
        )
        binding?.llActionEditActionAdd?.visible()
        binding?.rlActionEditActionUpdate?.root?.gone()
        binding?.rlCandidateEditBanner?.imgActionBarClose?.setImageResource(R.drawable.ic_eft_black)
        binding?.llCandidateShowSchedule?.setVisible(!AppUtils.isAdmin())
        // The candidate type selector starts disabled, and it is made visible only when the
        // requisition option and the candidate-type setting are both on.
        binding?.spinnerCandidateType?.enableDisableView(false)
        binding?.spinnerActionEditJob?.text = leadSelected?.candidateJobApplied ?: unselectedJob
        // Jobs on shows the job selector; jobs off loads groups and hides the job and requisition
        // fields. The next block may show the requisition fields again.
        if (isJobsOn) {
            binding?.spinnerActionEditGroup?.gone()
            binding?.spinnerActionEditJob?.visible()
        } else {
            setDataForSpinnerGroup()
            binding?.spinnerActionEditGroup?.visible()
            binding?.spinnerActionEditJob?.gone()
            binding?.edtActionEditJobReqID?.gone()
            binding?.edtActionEditJobTitle?.gone()
        }

        // The requisition fields are shown only when the display option is on and a non-empty job
        // search id other than "0" is set.
        if (Util.isTrue(companySettings?.displayRequisitionOptionOn) &&
            StringUtils.isNotEmpty(companySettings?.jobSearchId?.toString()) &&
            !companySettings?.jobSearchId?.toString().equals("0", true)
        ) {
            binding?.edtActionEditJobTitle?.visible()
            binding?.edtActionEditJobReqID?.visible()
            if (isShowCandidateType) {
                binding?.edtActionEditJobReqID?.setCandidateType(
                    binding?.spinnerCandidateType,
                    leadSelected?.externalJobReqId?.toString(),
                    leadSelected?.candidateType
                )
                binding?.spinnerCandidateType?.visible()
            }
        } else {
            binding?.edtActionEditJobTitle?.gone()
            binding?.edtActionEditJobReqID?.gone()
        }

        binding?.edtFirstName?.setViewType(EditView.ViewType.NAME)
        binding?.edtLastName?.setViewType(EditView.ViewType.NAME)
        binding?.edtActionEditEmail?.setViewType(EditView.ViewType.EMAIL)
        // Links the requisition view to the title view and lets it use this fragment's loading
        // indicator.
        binding?.edtActionEditJobReqID?.setJobTitleEditView(binding?.edtActionEditJobTitle)
        binding?.edtActionEditJobReqID?.setLoadingAction(this)

        binding?.rlCandidateEditBanner?.run {
            tvActionBarAction.gone()
            tvActionBarTitle.typeface =
                Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Semibold.ttf")
            tvActionBarTitle.textSize = 16f
        }
        checkEnableInternalJob()
        checkEnableExternalJob()
    }

    /**
     * With jobs on, location and job stay selectable only while at least one job field is empty.
     * For example, once requisition id, title and candidate type all have text, both selectors are
     * disabled.
     */
    internal fun checkEnableInternalJob() {
        if (isJobsOn) {
            val isValueEmpty =
                jobFieldMap.values.any { t -> t?.text.isNullOrEmpty() }
            binding?.spinnerActionEditLocation?.setEnabled(isValueEmpty)
            binding?.spinnerActionEditJob?.setEnabled(isValueEmpty)
        }
    }

    /**
     * Disables the external requisition fields once a non-zero location is chosen. It does nothing
     * when jobs are off and the lead's job id is 0, and nothing here turns the fields back on.
     */
    private fun checkEnableExternalJob() {
        if (!isJobsOn && NumberUtil.convertDoubleSafe(leadSelected?.jobId?.toString()) == 0.0) {
            return
        }
        if (NumberUtil.convertLongSafe(currentLocationId) != 0L) {
            binding?.edtActionEditJobTitle?.setEnabled(false)
            binding?.edtActionEditJobReqID?.setEnabled(false)
        }
    }

    /**
     * Tablets close the dialog; phones pass the back action to the activity.
     */
    internal fun back() {
        if (isTablet) {
            FragmentUtil.dismiss(this)
        } else {
            activity?.backPressed()
        }
    }

    fun setOnClickAddCandidate(clickAddCandidateListener: OnClickAddCandidate?) {
        this.clickAddCandidateListener = clickAddCandidateListener
    }

    /**
     * Entry point from outside the form: resets the type to ADD_ONLY and submits, but only while
     * attached.
     */
    fun addCandidateOnly() {
        if (isAdded) {
            actionType = Candidate.AddCandidateType.ADD_ONLY
            addCandidate()
        }
    }

    override fun startLoading() {
        mainActivity()?.showLoading()
    }

    override fun endLoading() {
        mainActivity()?.hideLoading()
    }

    /**
     * Opens the group picker with the groups filtered by permission data and staff flag, or an
     * empty list before groups load. Picking one stores its id and label.
     */
    internal fun editGroup() {
        val listGroups: ArrayList<Group> =
            mGroupList?.getDisplayGroups(userPermissionData, isUserStaff)
                ?: arrayListOf<Group>()
        val groupFragment = GroupFragment.newInstance(listGroups, currentGroupId ?: "")
        // The listener is registered through the GroupFragment companion, not on the instance just
        // created.
        GroupFragment.setGroupListener(object : GroupListener {
            override fun onItemGroupClick(group: Group) {
                group.click = true
                currentGroupId = group.id
                binding?.spinnerActionEditGroup?.text = group.name ?: unassignedGroup
                if (isTablet) {
                    groupFragment.dismiss()
                }
            }
        })
        showPopupByDevice(binding?.spinnerActionEditGroup, groupFragment)
    }

    /**
     * Opens the language picker; a language without a code keeps the previous code.
     */
    internal fun editLanguage() {
        val languagesFragment = LanguagesFragment.newInstance(currentLanguageCode)
        languagesFragment.setLanguageListener(object : LanguagesFragment.LanguageListener {
            override fun languageSelect(lang: CandidateLanguage) {
                currentLanguageCode = lang.code ?: currentLanguageCode
                binding?.spinnerActionEditLanguage?.text = lang.name ?: ""
                if (isTablet) {
                    languagesFragment.dismiss()
                }
            }
        })
        showPopupByDevice(binding?.spinnerActionEditLanguage, languagesFragment)
    }

    /**
     * Opens the job picker with the last loaded jobs. Picking a job clears the requisition fields
     * and resets their errors, since a chosen internal job and an external requisition are kept
     * apart.
     */
    internal fun editJob() {
        val jobFragment: JobFragment =
            JobFragment.newInstance(currentJobId ?: "", listJob as? ArrayList<Job>)
        jobFragment.setJobListener(object : JobFragment.JobListener {
            override fun onItemJobClick(job: Job) {
                binding?.spinnerActionEditJob?.text = job?.name ?: unselectedJob
                currentJobId = job?.id
                jobFieldMap.values.onEach {
                    it?.text = ""
                    it?.handleError(null, true)
                }
                if (isTablet) {
                    jobFragment.dismiss()
                }
            }
        })
        showPopupByDevice(binding?.spinnerActionEditJob, jobFragment)
    }

    /**
     * Opens the location picker. A changed location resets the job or group to "0" and reloads
     * jobs, or permissions for non-staff users, before updating the external-field lock; choosing
     * the same location changes nothing.
     */
    internal fun editLocation() {
        val locationFragment: LocationFragment =
            LocationFragment.newInstance(3, currentLocationId ?: "", listArea, true)
        LocationFragment.setLocationListener(object : LocationFragment.LocationListener {
            override fun itemLocationClick(item: ListArea?, listCheck: ArrayList<ListArea>?) {
                if (!currentLocationId.equals(item?.jobLocId ?: "", ignoreCase = true)) {
                    currentLocationId = item?.jobLocId
                    binding?.spinnerActionEditLocation?.text =
                        item?.name ?: unassignedLocation
                    if (isJobsOn) {
                        currentJobId = "0"
                        binding?.spinnerActionEditJob?.text = unselectedJob
                        getListJobs(item?.id ?: 0)
                    } else {
                        currentGroupId = "0"
                        binding?.spinnerActionEditGroup?.text = unassignedGroup
                        if (!isUserStaff) {
                            getUserPermission(item?.id)
                        }
                    }

                    checkEnableExternalJob()
                }
                if (isTablet) {
                    locationFragment.dismiss()
                }
            }
        })
        showPopupByDevice(binding?.spinnerActionEditLocation, locationFragment)
    }

    /**
     * Tablets show the picker as an anchored popup in the child fragment manager, without shadow;
     * phones open it as a full screen in containerNoFooter.
     */
    private fun showPopupByDevice(
        selectView: SelectView?,
        popupFragment: BaseCandidateUpdatePopupFragment<*>
    ) {
        popupFragment.setDropdownIcon(selectView?.suffixIcon)
        popupFragment.hasShadow = false
        if (isTablet) {
            popupFragment.showPopup(
                childFragmentManager,
                selectView?.sourceView,
                true
            )
        } else {
            FragmentUtil.callFragmentByResId(
                context,
                popupFragment,
                R.id.containerNoFooter
            )
        }
    }

    /**
     * Menu choices set the action type and submit; any other item submits with the type already
     * set.
     */
    internal fun showActionAddCandidateMenu() {
        PopupMenuUtils.showPopupMenu(
            context,
            binding?.llActionEditActionAdd,
            R.menu.action_add_candidate_menu,
            object : PopupMenuUtils.PopupMenuListener {
                override fun itemClick(id: MenuItem) {
                    when (id.itemId) {
                        R.id.actionAddAndSchedule -> actionType = Candidate.AddCandidateType.ADD_AND_SCHEDULE
                        R.id.actionAddAndScreen -> actionType = Candidate.AddCandidateType.ADD_AND_SCREEN
                    }
                    addCandidate()

                }
            }
        ) { menu: Menu ->
            menu.findItem(R.id.actionAddAndSchedule)?.isVisible =
                !(preferences()?.viewAdmin == 1 && preferences()?.viewAsUser == null)
            menu.findItem(R.id.actionAddAndScreen)?.isVisible =
                Util.isTrue(preferences()?.companySuper?.companySettings?.showScreenBtn)
        }
    }

    /**
     * Lists the candidate types known to the requisition view, with first letters capitalised.
     * Picking one stores the answer and clears the type error; addCandidate and editCandidate
     * lowercase it.
     */
    internal fun editCandidateType() {
        val listCandidateType =
            binding?.edtActionEditJobReqID?.candidateTypes?.map { it.upperCaseFirstCharacter() }
                ?.mapTo(ArrayList()) { CommonObject(name = it) }
        val selectPopupFragment = SelectPopupFragment.newInstance(listCandidateType, SelectType.DROP_DOWN, false)
        selectPopupFragment.addSelectListener(object : SelectPopupFragment.SelectListener {
            override fun dismissPopUp() {
                super.dismissPopUp()
            }

            override fun itemSelect(answer: String) {
                currentCandidateType = answer
                binding?.spinnerCandidateType?.text = answer.upperCaseFirstCharacter()
                binding?.spinnerCandidateType?.handleError(null, true)
            }

            override fun cancel() {}
        })
        selectPopupFragment.setDropdownIcon(binding?.spinnerCandidateType?.suffixIcon)
        selectPopupFragment.showPopupByDevice(activity, binding?.spinnerCandidateType)
    }

    /**
     * All three company flags must be on: candidate type, job search and requisition display.
     */
    private val isShowCandidateType: Boolean
        get() {
            return Util.isTrue(preferences()?.companySuper?.companySettings?.jobSearchCandidateTypeOn) &&
                    Util.isTrue(preferences()?.companySuper?.companySettings?.jsOn) &&
                    Util.isTrue(preferences()?.companySuper?.companySettings?.displayRequisitionOptionOn)
        }

    /**
     * Implemented by a host that receives the lead and action after a successful add or edit
     * instead of the default screen changes.
     */
    interface OnClickAddCandidate {
        fun successAdd(action: Int, lead: CandidateDetail?, isRemove: Boolean)
    }

    companion object {
        private val TAG: String = AddNewCandidateFragment::class.java.simpleName
        const val LEAD_SELECTED: String = "LEAD_SELECTED"
        const val MULTIPLE_APP_ACTION: String = "MULTIPLE_APP_ACTION"
        /**
         * Omitting mergeAction leaves MULTIPLE_APP_ACTION unset, so onCreate leaves
         * multipleAppAction null and forceShowSave false.
         */
        fun newInstance(
            leadSelected: CandidateDetail? = null,
            mergeAction: Int? = null
        ): AddNewCandidateFragment {
            return AddNewCandidateFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(LEAD_SELECTED, leadSelected)
                    mergeAction?.let {
                        putInt(MULTIPLE_APP_ACTION, it)
                    }
                }
            }
        }
    }
}
