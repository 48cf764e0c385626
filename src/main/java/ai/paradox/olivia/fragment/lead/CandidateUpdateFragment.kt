/*
 * Runs a form that creates a candidate or edits one, as a side dialog 70% of the screen wide on
 * tablets and as a full-screen page on phones. init fills the fields from leadSelected and builds
 * leadChange, a working copy that the form's text watchers and picker callbacks update before
 * showSaveButton compares the two copies to enable saving. Pickers for group, job, location and
 * language open in side containers on tablets, or in containerNoFooter on phones, and report back
 * into leadChange. Saving runs isError, then addCandidate or editCandidate posts through
 * CandidateService. A 400 that names an existing application opens MultiAppDuplicateFragment, and
 * its choice is held in mergeAction for the retry.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.custom.AutoCallAPITextWatcher
import ai.paradox.olivia.databinding.FragmentCandidateUpdateBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.dropdow.GroupList
import ai.paradox.olivia.provider.CandidateService
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CompanyViewModel
import ai.paradox.olivia.viewmodel.JoblocViewModel

import org.koin.android.viewmodel.ext.android.viewModel
import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.WordUtils
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import org.apache.commons.lang.StringUtils
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.fragment.view.GroupFragment
import ai.paradox.olivia.fragment.view.JobFragment
import android.os.Bundle
import ai.paradox.olivia.fragment.view.LanguagesFragment
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.dropdow.Group
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.TrackingUtil
import android.os.Build
import android.view.ViewGroup
import java.util.ArrayList
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment
import java.io.IOException
import org.json.JSONException
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.stores.Stores
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonElement
import ai.paradox.olivia.databinding.ItemMenuActionBinding
import ai.paradox.olivia.utils.ActivityUtil
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.custom.TelPhoneInputCustomView
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.model.candidatenew.CandidateNew
import ai.paradox.olivia.model.multiapplication.CandidateProfile
import ai.paradox.olivia.utils.ImageUtil
import com.google.gson.JsonObject
import java.util.HashMap
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment.ActionType
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment.MultiAppDuplicateListener
import ai.paradox.olivia.model.candidatedetail.Jobloc
import ai.paradox.olivia.model.candidatedetail.Recruiter
import ai.paradox.olivia.activity.MainActivity

/**
 * Acts as the GroupListener and LocationListener for the pickers it opens, so group and location
 * choices come back through onItemGroupClick and itemLocationClick while this dialog stays open
 * underneath.
 */
class CandidateUpdateFragment : BaseDialogBindingFragment<FragmentCandidateUpdateBinding>(),
    GroupListener, LocationFragment.LocationListener {

    /**
     * Starts as ADD_CANDIDATE and is replaced by the ACTION_TYPE argument or by the add menu.
     * After a successful add it picks the detail screen mode (1, 2 or 3). init treats actionType
     * == ADD_CANDIDATE as add mode, so opening an existing lead without an ACTION_TYPE argument
     * still shows the add layout.
     */
    private var actionType = ADD_CANDIDATE

    /**
     * Maps group id to display name and is rebuilt by updateSpinner on each group response. The
     * key "0" holds the unassigned label, matching groupID's default.
     */
    private val listSpinner = HashMap<String, String>()

    /**
     * Decided once in init. It switches the header texts, the footer buttons, the confirm-on-back
     * rule in back() and some of the checks in isError.
     */
    private var isAdd = false

    /**
     * Set on a successful save when the request was sent as a MERGE. updateUI turns it into the
     * reload flag and the force-show flag it passes onward.
     */
    private var isRemoveCandidate = false

    /**
     * Working copy of leadSelected, created in init with the same fields isEqual compares.
     * Watchers and pickers write the user's edits here, so any difference from leadSelected is
     * what enables saving.
     */
    private var leadChange: CandidateDetail? = null

    /**
     * Candidate passed under LEAD_SELECT. The form leaves it untouched except when OVERRIDE is
     * chosen in editCandidate. It is null when the screen is opened only to add.
     */
    private var leadSelected: CandidateDetail? = null

    /**
     * Resolved lazily by Koin. CompanyViewModel serves the group list; JoblocViewModel serves the
     * stores, open jobs and external job lookups.
     */
    private val companyViewModel by viewModel<CompanyViewModel>()

    private val jobLocViewModel by viewModel<JoblocViewModel>()


    /**
     * Footer Save action. It is ignored once the fragment is detached or on a rapid second tap,
     * and routes to addCandidate or editCandidate by isAdd.
     */
    private val saveListener = {
        if (isAdded && ViewUtil.avoidDoubleClicks()) {
            Util.hideKeyboard(activity)
            if (isAdd) {
                addCandidate()
            } else {
                this.editCandidate()
            }
        }
    }

    /**
     * Groups from the last getGroups response. updateSpinner may append the candidate's former
     * group, and onItemGroupClick flips each entry's click flag so GroupFragment shows the current
     * choice.
     */
    private var mGroupList: GroupList? = null

    private val backListener = {
        back()
    }

    /**
     * Holds the argument keys read in onCreate, the public action type values, and the factories
     * that fill the arguments.
     */
    companion object {
        private const val ADD_FROM = "ADD_FROM"

        private const val ACTION_TYPE = "ACTION_TYPE_EXTRA"

        private val TAG = "CandidateUpdateFragment"

        private const val LEAD_SELECT = "LEAD_SELECT_EXTRA"

        /**
         * Values stored in actionType. The add menu sets ADD_AND_SCHEDULE for its schedule entry
         * and ADD_AND_SEND for its screen entry, and a successful add maps them to detail screen
         * modes 2 and 3.
         */
        const val EDIT_CANDIDATE = 0

        const val ADD_CANDIDATE = 1

        const val ADD_AND_SCHEDULE = 2

        const val ADD_AND_SEND = 3

        private const val FORCE_SHOW_SAVE = "FORCE_SHOW_SAVE"

        private const val ARG_DATA = "arg_data"

        private const val ARG_LIST_AREA = "arg_list_area"

        private const val ARG_VIEW_ONLY = "arg_view_only"

        fun getInstance(mData: CandidateIdParam?, listArea: ArrayList<ListArea>?, isViewOnly : Boolean): CandidateUpdateFragment {
            val mCandidateUpdateFragment = CandidateUpdateFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_DATA, mData)
            bundle.putParcelableArrayList(ARG_LIST_AREA, listArea)
            bundle.putBoolean(ARG_VIEW_ONLY, isViewOnly)
            mCandidateUpdateFragment.arguments = bundle
            return mCandidateUpdateFragment
        }

        /**
         * Leaves FORCE_SHOW_SAVE out, so forceShowSave stays false and Save enables only when
         * leadChange differs from the lead.
         */
        fun newInstance(leadSelected: CandidateDetail?, actionType: Int, addFrom: Int): CandidateUpdateFragment {
            val fragment = CandidateUpdateFragment()
            val args = Bundle()
            args.putSerializable(LEAD_SELECT, leadSelected)
            args.putInt(ACTION_TYPE, actionType)
            args.putInt(ADD_FROM, addFrom)
            fragment.arguments = args
            return fragment
        }

        /**
         * Same as the three-argument factory plus FORCE_SHOW_SAVE. The SEPARATE path of
         * editCandidate uses it with action type 1 and true, so Save is enabled on the new screen
         * before anything is edited.
         */
        fun newInstance(leadSelected: CandidateDetail?, actionType: Int, forceShowSave: Boolean, addFrom: Int): CandidateUpdateFragment {
            val fragment = CandidateUpdateFragment()
            val args = Bundle()
            args.putSerializable(LEAD_SELECT, leadSelected)
            args.putInt(ACTION_TYPE, actionType)
            args.putBoolean(FORCE_SHOW_SAVE, forceShowSave)
            args.putInt(ADD_FROM, addFrom)
            fragment.arguments = args
            return fragment
        }

        /**
         * Carries only ADD_FROM. With no lead, init takes add mode and actionType stays
         * ADD_CANDIDATE.
         */
        fun newInstance(addFrom: Int): CandidateUpdateFragment {
            val fragment = CandidateUpdateFragment()
            val args = Bundle()
            args.putInt(ADD_FROM, addFrom)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(): CandidateUpdateFragment {
            return CandidateUpdateFragment()
        }
    }

    /**
     * Receives saved results. The first argument varies by caller: addCandidate on tablets passes
     * actionType, while updateUI passes actionType in the talent flow and a 0/1 reload flag
     * otherwise.
     */
    interface OnClickAddCandidate {
        fun successAdd(action: Int, lead: CandidateDetail?, isRemove: Boolean)
    }

    /**
     * True when the incoming lead already had an external req id. In edit mode it makes a blank
     * req id an error. With jobs on, it makes showSaveButton pass false as the enable flag for the
     * location and job pickers.
     */
    private var hasReqJobId = false

    /**
     * Second watcher on the req id field, created in addListenerForEditText. Its callback skips a
     * detached fragment and starts findExternalJobByJobReqId only for non-blank text.
     */
    private var autoCallAPITextWatcher: AutoCallAPITextWatcher? = null

    /**
     * Group sent as company_group_id. "0" stands for no group and matches the unassigned key in
     * listSpinner.
     */
    private var groupID = "0"

    /**
     * Chosen job id as text, where "0" means no job. It is sent as job_id only when jobs are on
     * and no req id is typed. getListJobs resets it to "0" when the job is not open in the new
     * area.
     */
    private var jobID = "0"

    /**
     * jobLocId of the chosen location, empty until setDataForSpinnerLocation or a picker sets it.
     * It is compared case-insensitively with each area's jobLocId and is sent as both location_id
     * and job_loc_id on edit.
     */
    private var locationID = ""

    /**
     * True only when the multilingual and candidate language settings are both on and at least one
     * language exists. It gates the language row and the language_code parameter.
     */
    private var hasLanguageSetting = false

    private var isObserver = false

    private var onClickAddCandidate: OnClickAddCandidate? = null

    fun setOnClickAddCandidate(onClickAddCandidate: OnClickAddCandidate?) {
        this.onClickAddCandidate = onClickAddCandidate
    }

    /**
     * Language code sent as language_code. It falls back to "en" whenever the lead or a chosen
     * language has none.
     */
    private var currentLanguage: String = "en"

    private var firstLoadCount = 0

    /**
     * Languages shown by LanguagesFragment. More than 6 makes showLanguageFragment cap the tablet
     * container at 300dp.
     */
    private var languages: List<CandidateLanguage> = ArrayList()

    /**
     * colorError and colorNormal hold resolved color values, while bgError and bgNormal hold
     * drawable resource ids. init sets all four before attaching any watcher that uses them.
     */
    private var colorError = 0

    private var colorNormal = 0

    private var bgError = 0

    private var bgNormal = 0

    /**
     * -1 means no duplicate-handling choice; otherwise it holds a
     * MultiAppDuplicateFragment.ActionType ordinal set by the duplicate dialog. It decides the
     * override and merge flags in requests, and the request callbacks reset it to -1 so a later
     * save starts without a choice.
     */
    @JvmField
    var mergeAction = -1

    private var candidateService: CandidateService? = null

    override fun getViewBinding() = FragmentCandidateUpdateBinding.inflate(layoutInflater)

    /**
     * Tablet only: registered in onResume and removed in onPause. On each toggle it re-reads
     * keyboard visibility through Util.isKeyboardVisible rather than the isVisible argument, then
     * resizes both picker containers through resetParamsView.
     */
    private var keyboardToggleListener: KeyboardUtils.SoftKeyboardToggleListener =
        object : KeyboardUtils.SoftKeyboardToggleListener {
            override fun onToggleSoftKeyboard(isVisible: Boolean) {
                if (isAdded && isTablet()) {
                    resetParamsView(
                        binding?.containerJob,
                        Util.isKeyboardVisible(activity)
                    )
                    resetParamsView(
                        binding?.containerLocation,
                        Util.isKeyboardVisible(activity)
                    )
                }
            }
        }

    /**
     * Candidate type key from the type spinner, empty until one is chosen. It is sent as
     * candidate_type on edit, and on add unless adding from TALENT.
     */
    private var candidateType: String = ""

    /**
     * Ordinal of CallAddFrom, or -1 when the argument is absent. TALENT hides the candidate type
     * and requisition rows, sends lead_type on add, and takes its own branch in updateUI.
     */
    private var addFrom = -1

    /**
     * Id of the area whose jobLocId matches locationID. getListStore finds it and passes it to
     * getListJobs; it keeps its previous value, 0 at first, when no area matches.
     */
    private var areaID = 0L

    /**
     * Locations offered by LocationFragment. It holds the company list from preferences until
     * getListStore replaces it.
     */
    private var listArea: ArrayList<ListArea> = arrayListOf()

    /**
     * Open jobs for the current area. It is emptied before each getListJobs request, so
     * JobFragment shows nothing while a request is in flight.
     */
    private var listJob: List<Job> = arrayListOf()

    /**
     * Localized fallback labels loaded in init. They must be set before setDataForSpinnerGroup and
     * setDataForSpinnerLocation read them.
     */
    private var unassignedGroup: String = ""

    private var unassignedLocation: String = ""

    private var unselectedJob: String = ""

    //endregion

    // region Enum
    enum class CallAddFrom {
        /**
         * Compared by ordinal with addFrom: CEM is 0 and TALENT is 1.
         */
        CEM, TALENT
    }

    // endregion

    override fun init() {
        // Unchecked cast of the company area list; a list that is not an ArrayList leaves an empty
        // one.
        listArea = (preferences()?.companySuper?.listAreas as? ArrayList<ListArea>) ?: ArrayList<ListArea>()

        // Tablets embed the location picker now, so the location spinner later only reveals
        // containerLocation instead of creating a fragment.
        if (isTablet) {
            // Khởi tạo LocationFragment (fragment con)
            FragmentUtil.callFragmentInsideDialog(
                this,
                LocationFragment.newInstance(3, "", listArea, true),
                R.id.containerLocation
            )
        }

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        candidateService = RequestProvider.candidateService
        firstLoadCount = 0
        // Add mode when the lead has no id, a duplicate choice is pending, or actionType is
        // ADD_CANDIDATE. Example: a lead with id 57 opened with EDIT_CANDIDATE gives edit mode.
        // The same lead opened without ACTION_TYPE keeps the default ADD_CANDIDATE and shows the
        // add layout; addCandidate then routes to editCandidate because the id is non-zero.
        isAdd = StringUtils.isEmpty(leadSelected?.id) || mergeAction != -1 || actionType == ADD_CANDIDATE

        // The candidate type row needs the job-search settings checked in isShowCandidateType;
        // otherwise candidateType stays empty.
        if (isShowCandidateType) {
            binding?.llCandidateType?.visible()
            setDataForSpinnerCandidateType()
        }

        // A null req id yields a null string here, so hasReqJobId is false.
        hasReqJobId = StringUtils.isNotEmpty(leadSelected?.externalJobReqId?.toString())
        // Add mode: the extra name watcher and the action menu are set up only here. Edit mode
        // shows the footer with Save disabled until showSaveButton enables it.
        if (this.isAdd) {
            binding?.imgCandidateHeaderTitle?.setText(string(context, R.string.add_new_candidate))
            binding?.rlCandidateEditBanner?.tvActionBarTitle?.setText(string(context, R.string.add_new_candidate))
            binding?.tvActionEditTitle?.setText(
                string(context, R.string.add_a_new_contact_to_your_candidate_experience_manager)
            )
            setListenerEditText()

            binding?.rlActionEditActionUpdate?.root?.gone()
            binding?.llActionEditActionAdd?.visible()

            addActionAddCandidate()
        } else {
            binding?.rlCandidateEditBanner?.tvActionBarTitle?.setText(
                string(context, R.string.edit_candidate_information)
            )
            binding?.tvActionEditTitle?.gone()
            binding?.imgCandidateHeaderTitle?.setText(string(context, R.string.edit_candidate_information))
            binding?.rlActionEditActionUpdate?.apply {
                viewFooterCEMFilter.gone()
                tvFooterCEMFilterApply.text = string(context, R.string.save)
                root.visible()

                ViewUtil.enDisable(tvFooterCEMFilterApply, false)
            }
            binding?.llActionEditActionAdd?.gone()
        }
        binding?.rlCandidateEditBanner?.imgActionBarClose?.setImageResource(R.drawable.ic_eft_black)

        // The candidate's own company settings win over the saved company settings, field by field
        // through the elvis chain.
        languages = leadSelected?.company?.candidateLanguages ?: preferences()?.companySuper?.companySettings?.candidateLanguages ?: ArrayList()
        hasLanguageSetting = Util.isTrue(leadSelected?.company?.multilingualOn
                ?: preferences()?.companySuper?.companySettings?.multilingualOn) &&
                Util.isTrue(leadSelected?.company?.candidateLanguageOn
                    ?: preferences()?.companySuper?.companySettings?.candidateLanguageOn) &&
                languages.isNotEmpty()

        if (hasLanguageSetting) {
            // A null or empty language code on the lead becomes "en".
            currentLanguage = leadSelected?.languageCode?.toString()?.takeIf { StringUtils.isNotEmpty(it) } ?: "en"
            binding?.llCandidateLanguage?.visible()
            showLanguageFragment()

            // The spinner text comes from the first language whose code matches
            // case-insensitively. With no match it keeps its layout text.
            languages.filter { it.code.equals(currentLanguage, ignoreCase = true) }
                .takeIf { it.isNotEmpty() }?.also {
                    binding?.spinnerActionEditLanguage?.setText(it[0].name ?: "")
                }
        } else {
            binding?.llCandidateLanguage?.gone()
        }

        unassignedGroup = string(context, R.string.unassigned_group)
        unassignedLocation = string(context, R.string.unassigned_location)
        unselectedJob = string(context, R.string.unselected_job)

        // With jobs on, the candidate picks a job instead of a group
        if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)) {
            binding?.llActionEditGroup?.gone()
            binding?.llActionEditJob?.visible()
        } else {
            binding?.llActionEditGroup?.visible()
            binding?.llActionEditJob?.gone()

            // The requisition block below runs after this one and sets these three rows again, so
            // its conditions decide their final visibility even when jobs are off.
            binding?.llActionEditJobTitle?.gone()
            binding?.llCandidateJobReqID?.gone()
            binding?.llCandidateJobTitle?.gone()
        }

        // Ẩn/Hiện dựa trên Settings của Company (companySettings)
        if (Util.isTrue(preferences()?.companySuper?.companySettings?.displayRequisitionOptionOn) &&
            StringUtils.isNotEmpty(preferences()?.companySuper?.companySettings?.jobSearchId?.toString()) &&
            preferences()?.companySuper?.companySettings?.jobSearchId?.toString() != "0" &&
            addFrom != CallAddFrom.TALENT.ordinal) {

            // Hiển thị các trường Job Title/Requisition nếu Company Settings cho phép
            binding?.llActionEditJobTitle?.visible()
            binding?.llCandidateJobReqID?.visible()
            binding?.llCandidateJobTitle?.visible()
        } else {
            // Ẩn các trường Job Title/Requisition nếu Company Settings không cho phép
            binding?.llActionEditJobTitle?.gone()
            binding?.llCandidateJobReqID?.gone()
            binding?.llCandidateJobTitle?.gone()
        }

        // Copies exactly the eleven fields isEqual compares, plus id. Nulls are copied as nulls,
        // which isEqual treats as empty. phoneNumber is not copied, so only formattedNumber counts
        // toward a phone change.
        leadChange = CandidateDetail().apply {
            leadSelected?.id.also { id = it }
            leadSelected?.name.also { name = it }
            leadSelected?.firstName.also { firstName = it }
            leadSelected?.lastName.also { lastName = it }
            leadSelected?.formattedNumber.also { formattedNumber = it }
            leadSelected?.email.also { email = it }
            leadSelected?.groupName.also { groupName = it }
            leadSelected?.jobLocId.also { jobLocId = it }
            leadSelected?.jobId.also { jobId = it }
            leadSelected?.languageCode.also { languageCode = it }
            leadSelected?.externalJobTitle.also { externalJobTitle = it }
            leadSelected?.externalJobReqId.also { externalJobReqId = it }
        }

        // Khởi tạo giá trị màu sắc và background
        colorError = color(context, R.color.colorRed)
        colorNormal = color(context, R.color.colorText)
        bgError = R.drawable.bg_editext_error
        bgNormal = R.drawable.bg_border_normal

        // Ẩn text lỗi
        binding?.tvActionEditNameError?.invisible()
        binding?.tvActionEditName?.setTextColor(colorNormal)
        binding?.edtFirstName?.setBackgroundResource(bgNormal)

        // Fields are filled before addListenerForEditText attaches its watchers, so these setText
        // calls do not write into leadChange. In add mode the name watcher from
        // setListenerEditText is already attached and does run.
        binding?.edtFirstName?.setText(leadSelected?.firstNameStr ?: "")
        binding?.edtLastName?.setText(leadSelected?.lastNameStr ?: "")

        // The phone view takes the raw number and the formatted number together.
        binding?.edtActionEditPhone?.setText(leadSelected?.phoneNumber, leadSelected?.formattedNumber)
        binding?.edtActionEditEmail?.setText(leadSelected?.email ?: "")

        binding?.edtActionEditJobReqID?.setText(leadSelected?.externalJobReqId?.toString() ?: "")
        binding?.edtActionEditJobTitle?.setText(leadSelected?.externalJobTitle ?: "")

        binding?.spinnerActionEditLocation?.setText(nameLocationSelected(leadSelected))
        binding?.spinnerActionEditGroup?.setText(nameGroupSelected(leadSelected?.groupName ?: ""))

        // Both spinner loaders fetch asynchronously. setDataForSpinnerLocation also sets
        // locationID, which getListStore and the save requests read.
        setDataForSpinnerGroup()

        setDataForSpinnerLocation()

        binding?.spinnerActionEditJob?.setText(WordUtils.getStringResourceByNameKey(context, leadSelected?.candidateJobApplied ?: ""))

        jobID = NumberUtil.convertLongSafe(leadSelected?.jobId?.toString()).toString()

        WordUtils.setCapitalizeTextWatcher(binding?.edtFirstName)
        WordUtils.setCapitalizeTextWatcher(binding?.edtLastName)
        addListenerForEditText()

        // Sets the starting enabled state of Save, Add and the schedule menu from the freshly
        // built leadChange.
        showSaveButton()

        binding?.rlCandidateEditBanner?.tvActionBarAction?.gone()
        binding?.rlCandidateEditBanner?.tvActionBarTitle?.apply {
            typeface = Typeface.createFromAsset(this@CandidateUpdateFragment.context?.assets, "fonts/OpenSans-Semibold.ttf")
            textSize = 16f
        }
        // The last visible field gets the Done key: the job title when a requisition row shows,
        // otherwise email.
        if (binding?.llActionEditJobTitle?.visibility == View.VISIBLE || binding?.llCandidateJobReqID?.visibility == View.VISIBLE) {
            binding?.edtActionEditJobTitle?.imeOptions = EditorInfo.IME_ACTION_DONE
        } else {
            binding?.edtActionEditEmail?.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }


    /**
     * Wires every tap. Pickers open inside this dialog on tablets and as separate screens in
     * containerNoFooter on phones. Each picker callback ends by clicking rlEditLocation to close
     * the tablet panel.
     */
    override fun onclickListener() {

        // Closes the tablet side panel. Picker callbacks call performClick on this view instead of
        // hiding the containers themselves.
        binding?.rlEditLocation?.onClick {

            binding?.containerLocation?.gone()
            binding?.rlEditLocation?.gone()
            binding?.containerJob?.gone()
        }
        binding?.rlActionEditActionUpdate?.tvFooterCEMFilterCancel?.onClick(backListener)
        // On phones the group picker opens only after the group list has loaded. On tablets it
        // opens with an empty list if the list has not loaded.
        binding?.spinnerActionEditGroup?.onClick {

            Util.hideKeyboard(activity)
            // Tablets show the picker in the side container, phones open it full screen
            if (isTablet()) {
                GroupFragment.setGroupListener(this@CandidateUpdateFragment)

                binding?.rlEditLocation?.visible()
                // INVISIBLE keeps the space of the embedded location picker, while the job and
                // language pickers hide its container with gone().
                binding?.containerLocation?.visibility = View.INVISIBLE
                binding?.containerJob?.visible()

                FragmentUtil.callFragmentInsideDialog(
                    this,
                    GroupFragment.newInstance(mGroupList?.groups ?: arrayListOf(), groupID),
                    R.id.containerJob
                )

            } else {
                if (mGroupList != null && mGroupList?.groups != null) {

                    GroupFragment.setGroupListener(this@CandidateUpdateFragment)

                    FragmentUtil.callFragmentByResId(
                        context = this.context,
                        toFragment = GroupFragment.newInstance(mGroupList?.groups ?: arrayListOf(), groupID),
                        resId = R.id.containerNoFooter)
                }
            }
        }

        // Tablets build a fresh LanguagesFragment into containerJob on each tap; phones push one
        // onto containerNoFooter.
        binding?.spinnerActionEditLanguage?.onClick {

            if (isTablet()){
                binding?.rlEditLocation?.visible()
                binding?.containerLocation?.gone()
                binding?.containerJob?.visible()
                showLanguageFragment()
            }else{
                FragmentUtil.callFragmentByResId(
                    context = context,
                    toFragment = callLanguageFragment(),
                    resId = R.id.containerNoFooter
                )
            }
        }

        // A new JobFragment is built on each tap from jobID and listJob; the cast yields null if
        // listJob is not an ArrayList. On tablets containerJob is cleared before the fragment is
        // added.
        binding?.spinnerActionEditJob?.onClick {

            Util.hideKeyboard(activity)
            val frag = JobFragment.newInstance(jobID, listJob as? ArrayList<Job>)
            frag.setJobListener(JobClickListener(this))

            if (isTablet()){
                binding?.rlEditLocation?.visible()
                binding?.containerLocation?.gone()
                binding?.containerJob?.visible()
                binding?.containerJob?.removeAllViews()

                FragmentUtil.callFragmentInsideDialog(
                    this,
                    frag,
                    R.id.containerJob
                )

            }else{
                FragmentUtil.callFragmentByResId(
                    context = context,
                    toFragment = frag,
                    resId = R.id.containerNoFooter
                )
            }
        }

        // The listener is set again on each tap. Tablets reveal the LocationFragment already
        // embedded by init or getListStore; phones get a new one preselected with locationID.
        binding?.spinnerActionEditLocation?.onClick {

            Util.hideKeyboard(activity)
            LocationFragment.setLocationListener(this)
            if (isTablet()) {
                binding?.rlEditLocation?.visible()
                binding?.containerLocation?.visible()
                binding?.containerJob?.gone()
            } else {

                FragmentUtil.callFragmentByResId(
                    context = context,
                    toFragment = LocationFragment.newInstance(3, locationID, listArea, true),
                    resId = R.id.containerNoFooter)
            }
        }

        binding?.rlActionEditActionUpdate?.tvFooterCEMFilterApply?.onClick(saveListener)
        // Resets actionType to ADD_CANDIDATE so a schedule or screen choice from the menu does not
        // carry over to a plain add.
        binding?.tvActionCandidateAdd?.onClick {
            if (isAdd)
                if( ViewUtil.avoidDoubleClicks()){
                    actionType = ADD_CANDIDATE
                    addCandidate()
                }
        }

        binding?.rlCandidateEditBanner?.imgActionBarClose?.onClick(backListener)
        binding?.tvActionEditActionCancel?.onClick(backListener)
        binding?.imgCandidateClose?.onClick(backListener)

        // Toggles the add action menu; tapping the root view hides it again.
        binding?.llCandidateShowSchedule?.onClick {
            binding?.llCandidateListAction?.setVisible(binding?.llCandidateListAction?.isVisible()==false)
        }

        binding?.rlRoot?.onClick {
            binding?.llCandidateListAction?.gone()
        }

    }

    /**
     * Read from FORCE_SHOW_SAVE. It keeps Save enabled with no changes, is forwarded with saved
     * results, and on tablets makes updateUI reload the inbox.
     */
    private var forceShowSave: Boolean = false

    /**
     * Acts only when the chosen location differs case-insensitively from locationID, so re-picking
     * the current one just closes the panel. With jobs on, it reloads the open jobs for the new
     * area id (0 if the area has none). It also clears the external title and req id, and their
     * watchers copy the blanks into leadChange.
     */
    override fun itemLocationClick(listArea: ListArea?, listCheck: ArrayList<ListArea>?) {
        if (!locationID.equals(listArea?.jobLocId.orEmpty(), ignoreCase = true)) {
            locationID = listArea?.jobLocId.orEmpty()
            leadChange?.jobLocId = locationID
            binding?.spinnerActionEditLocation?.setText(listArea?.name ?: unassignedLocation)
            if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)) {
                getListJobs(listArea?.id ?: 0L)
            }
            if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)) {
                binding?.edtActionEditJobTitle?.text?.clear()
                binding?.edtActionEditJobReqID?.text?.clear()
            }
            showSaveButton()
        }
        binding?.rlEditLocation?.performClick()
    }

    /**
     * Reads only the keys present, so missing ones keep their defaults. API 33 and up use the
     * typed getSerializable; older versions cast, which gives null for any other type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            if (it.containsKey(LEAD_SELECT)) {
                leadSelected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getSerializable(LEAD_SELECT, CandidateDetail::class.java)
                else
                    it.getSerializable(LEAD_SELECT) as? CandidateDetail
            }
            if (it.containsKey(ACTION_TYPE)) {
                actionType = it.getInt(ACTION_TYPE)
            }
            if (it.containsKey(FORCE_SHOW_SAVE)) {
                forceShowSave = it.getBoolean(FORCE_SHOW_SAVE)
            }
            if (it.containsKey(ADD_FROM)) {
                addFrom = it.getInt(ADD_FROM)
            }
        }
    }

    /**
     * The keyboard listener is added only on tablets, matched by its removal in onPause.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, this.javaClass.simpleName)
            if (isTablet()) {
                KeyboardUtils.addKeyboardToggleListener(activity, keyboardToggleListener)
            }
        }
    }

    /**
     * On tablets, removes the embedded location picker and the group picker from the activity's
     * fragment manager when they are found in their containers.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (isTablet()) {
            if (isAdded) {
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
    }

    override fun onPause() {
        super.onPause()
        if (isTablet()) {
            KeyboardUtils.removeKeyboardToggleListener(keyboardToggleListener)
        }
    }

    /**
     * On tablets the dialog slides in from the right at 70% of the screen width and full height; a
     * 1600px wide screen gives a 1120px dialog.
     */
    override fun onStart() {
        super.onStart()
        if (isTablet()) {
            ViewUtil.slideFromRightDialog(activity, this)
            val width = (ViewUtil.getScreenWidth(activity) * 0.7).toInt()
            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Fills the candidate type spinner from DefaultList, plus an empty key for the prompt. The
     * lead's type is looked up by key, and the tag of the chosen entry becomes candidateType.
     */
    private fun setDataForSpinnerCandidateType() {
        val list = DefaultList.candidateTypes(
            context
        )
        list[""] = string(context, R.string.select_candidate_type)
        val save = Util.indexByKeyHashMap(leadSelected?.candidateType ?: "", list)
        // Falls back to the third entry when the current type is not in the list
        val selected = if (save < 0) 2 else save
        if (context != null) {
            Util.setDataFoSpinner(
                context,
                binding?.spinnerCandidateType,
                list,
                selected,
                AppParams.SpinnerType.SPINNER_ROOM.ordinal,
                object : SpinnerListener {
                    override fun selectedSpinner(keyValueObject: KeyValueObject) {
                        candidateType = keyValueObject.tag.toString()
                    }
                },
                true
            )
        }
    }

    /**
     * True only when candidate type and job search are both on, jobSearchId is non-empty, the
     * requisition option is on, and the source is not TALENT. Unlike the requisition check in
     * init, a jobSearchId of "0" passes here.
     */
    private val isShowCandidateType: Boolean
        get() {
            val companySettings = preferences()?.companySuper?.companySettings
            if (Util.isTrue(companySettings?.jobSearchCandidateTypeOn) && Util.isTrue(companySettings?.jsOn)) {
                val jobSearchId = companySettings?.jobSearchId?.toString()
                if (StringUtils.isNotEmpty(jobSearchId) && Util.isTrue(companySettings?.displayRequisitionOptionOn)
                    && Util.isTrue(companySettings?.jobSearchCandidateTypeOn)
                    && addFrom != CallAddFrom.TALENT.ordinal
                ) {
                    return true
                }
            }
            return false
        }

    /**
     * Marks only the chosen group as clicked so the picker reopens with it; groupID falls back to
     * "0" for a null id. Writing groupName into leadChange is what lets isEqual see the change.
     */
    override fun onItemGroupClick(group: Group) {
        val listGroup = mGroupList?.groups
        if (listGroup != null && listGroup.isNotEmpty()) {
            for (groupItem in listGroup) {
                groupItem.click = groupItem.id.equals(group.id, ignoreCase = true)
            }
        }
        groupID = group.id ?: "0"
        leadChange?.groupName = group.name ?: ""
        binding?.spinnerActionEditGroup?.setText(group.name ?: unassignedGroup)
        showSaveButton()
        binding?.rlEditLocation?.performClick()
    }

    /**
     * Builds a new picker preselected with currentLanguage. A chosen language without a code
     * becomes "en", and on tablets the choice also closes the side panel.
     */
    private fun callLanguageFragment(): LanguagesFragment {
        val languageFragment = LanguagesFragment.newInstance(currentLanguage)
        languageFragment.setLanguageListener(object : LanguagesFragment.LanguageListener {
            override fun languageSelect(lang: CandidateLanguage) {
                currentLanguage = lang.code ?: "en"
                leadChange?.languageCode = currentLanguage
                showSaveButton()
                binding?.spinnerActionEditLanguage?.setText(lang.name.orEmpty())
                if (isTablet()) {
                    binding?.rlEditLocation?.performClick()
                }
            }
        })
        return languageFragment
    }

    /**
     * Passes the inverse as the enable flag, so true disables both external job fields.
     */
    private fun disableExternalJob(isDisable: Boolean) {
        ViewUtil.enDisable(binding?.edtActionEditJobTitle, !isDisable)
        ViewUtil.enDisable(binding?.edtActionEditJobReqID, !isDisable)
    }

    /**
     * Takes the picked job, or null for none. A null job shows the unselected label and sets jobID
     * to "0". leadChange.jobId is updated unless the job id is an empty string.
     */
    fun saveJob(job: Job?) {
        binding?.spinnerActionEditJob?.setText(job?.name ?: unselectedJob)
        jobID = job?.id ?: "0"
        if (StringUtils.isNotEmpty(jobID)) {
            leadChange?.jobId = NumberUtil.convertLongSafe(jobID)
        }
        showSaveButton()
        binding?.rlEditLocation?.performClick()
    }


    /**
     * Recomputes the enabled state of Save, Add and the schedule menu. Any difference from
     * leadSelected, or forceShowSave, enables them; with no difference they are enabled only in
     * add mode when the lead id converts to 0. Example: editing lead 57 with nothing changed
     * disables Save, and one letter typed in first name enables it.
     */
    private fun showSaveButton() {
        val isEqual = isEqual(leadSelected, leadChange)
        val isVisible = if(isEqual && !forceShowSave) isAdd && NumberUtil.convertLongSafe(leadSelected?.id) == 0L else true

        ViewUtil.enDisable(binding?.rlActionEditActionUpdate?.tvFooterCEMFilterApply, isVisible)

        ViewUtil.enDisable(binding?.tvActionCandidateAdd, isVisible)

        ViewUtil.enDisable(binding?.llCandidateShowSchedule, isVisible)

        //only check if company has jobs on is true
        if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)) {
            // With jobs on, the location and job pickers are enabled only while the req id or the
            // title is blank and the lead came without a req id. Example: req id R1 and title Cook
            // both filled disables both pickers; clearing either enables them again unless
            // hasReqJobId is true.
            val empty = leadChange?.externalJobReqId?.toString()
            val isErrorReqJobIdAndJobTitle = StringUtils.isEmpty(empty) || (StringUtils.isEmpty(leadChange?.externalJobTitle))
            ViewUtil.enDisable(binding?.spinnerActionEditLocation, isErrorReqJobIdAndJobTitle && !hasReqJobId)
            ViewUtil.enDisable(binding?.spinnerActionEditJob, isErrorReqJobIdAndJobTitle && !hasReqJobId)

            //disable external job fields when a job location is set
            disableExternalJob(NumberUtil.convertLongSafe(leadChange?.jobLocId) != 0L)
        }
    }


    /**
     * Returns false for a null leadChange; a null leadFirst compares as an empty CandidateDetail.
     * Text fields compare case-insensitively with null as empty, so an email that differs only in
     * letter case does not count as a change. Job ids compare after both pass through
     * convertLongSafe, and phoneNumber is not compared.
     */
    private fun isEqual(leadFirst: CandidateDetail?, leadChange: CandidateDetail?): Boolean {
        val original = leadFirst ?: CandidateDetail()
        if (leadChange == null) {
            return false
        }
        val jobIdFirst = NumberUtil.convertLongSafe(original.jobId?.toString())
        val jobIdSecond = NumberUtil.convertLongSafe(leadChange.jobId?.toString())

        return original.name.orEmpty().equals(leadChange.name.orEmpty(), true) &&
                original.firstName.orEmpty().equals(leadChange.firstName.orEmpty(), true) &&
                original.lastName.orEmpty().equals(leadChange.lastName.orEmpty(), true) &&
                original.formattedNumber.orEmpty().equals(leadChange.formattedNumber.orEmpty(), true) &&
                original.email.orEmpty().equals(leadChange.email.orEmpty(), true) &&
                original.groupName.orEmpty().equals(leadChange.groupName.orEmpty(), true) &&
                original.jobLocId.orEmpty().equals(leadChange.jobLocId.orEmpty(), true) &&
                jobIdFirst.equals(jobIdSecond) &&
                original.languageCode?.toString().orEmpty().equals(leadChange.languageCode?.toString().orEmpty(), true) &&
                original.externalJobReqId?.toString().orEmpty().equals( leadChange.externalJobReqId?.toString().orEmpty(), true) &&
                original.externalJobTitle.orEmpty().equals(leadChange.externalJobTitle.orEmpty(), true)
    }

    /**
     * Asks before closing only when editing, something changed, and the last duplicate choice was
     * not SEPARATE; add mode always closes directly. SEPARATE is excluded because editCandidate
     * calls back() right before opening the new add screen.
     */
    private fun back(){
        Util.hideKeyboard(activity)
        val isEqual = isEqual(leadSelected, leadChange)
        val isSeparation = mergeAction == MultiAppDuplicateFragment.ActionType.SEPARATE.ordinal;
        if( !isEqual && !isAdd && !isSeparation){
            showConfirmNotSave()
        }else{
            if(isTablet){
                FragmentUtil.dismiss(this)
            }else{
                activity?.backPressed()
            }
        }
    }

    /**
     * Looks up the job title for the typed req id. Every error message in the response is read and
     * the last one wins; it shows the req id error, which isError counts as blocking. Otherwise a
     * job_title fills the title field, and that field's watcher copies it into leadChange.
     */
    private fun findExternalJobByJobReqId(){
        val externalId = binding?.edtActionEditJobReqID?.text?.toString().orEmpty()
        if(StringUtils.isEmpty(externalId)){
            return
        }

        showLoading()
        val hashMap = HashMap<String, Any?>()
        hashMap["company_id"] = (preferences()?.currentCompany?.id ?: "")
        hashMap["external_job_req_id"] = externalId
        jobLocViewModel?.findExternalJobByJobReqId(hashMap)
                ?.observeForever { jsonObject ->
                    if (isAdded) {
                        hideLoading()
                        try {
                            var errorMessage = ""
                            if (jsonObject.has("errors")) {
                                var errorsArray = jsonObject["errors"].asJsonArray
                                errorsArray?.forEach { jsonElement ->
                                    val errorMess = jsonElement.asJsonObject
                                    errorMess?.let {
                                        if(it.has("message")){
                                            errorMessage = it["message"].asString
                                        }
                                    }
                                }
                            }

                            if( StringUtils.isNotEmpty(errorMessage)){
                                //show error
                                binding?.tvCandidateJobReqIDError?.visible()
                                binding?.tvActionEditJobReqID?.setTextColor(colorError)
                                binding?.tvCandidateJobReqIDError?.setText(errorMessage)
                                binding?.edtActionEditJobReqID?.setBackgroundResource(bgError)
                            }else{
                                if(jsonObject.has("job_title")){
                                    //update job title
                                    binding?.edtActionEditJobTitle?.setText(jsonObject["job_title"].asString)

                                    //hide error
                                    binding?.tvCandidateJobReqIDError?.invisible()
                                    binding?.tvActionEditJobReqID?.setTextColor(colorNormal)
                                    binding?.edtActionEditJobReqID?.setBackgroundResource(bgNormal)
                                }
                            }
                        } catch (exception: IOException) {
                            exception.printStackTrace()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
    }

    /**
     * Loads published stores for the company with the current location preselected, falling back
     * to the lead's jobLocId when none is chosen yet. The result becomes listArea and sets areaID
     * and the location label for the matching store. It then chains into getListJobs, and on
     * tablets re-embeds the location picker with the new list.
     */
    private fun getListStore() {
        val mLocationID: String = if (StringUtils.isNotEmpty(locationID)) {
            locationID ?: ""
        } else {
            leadSelected?.jobLocId ?: ""
        }
        val params: HashMap<String, Any?> = HashMap()
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        params["published_only"] = "1"
        params["selected_jobloc_id"] = mLocationID
        jobLocViewModel?.getListStore(params)?.observeForever(Observer {
            if (!isAdded) {
                return@Observer
            }
            // The payload is parsed into Stores whether it arrives as a JsonElement, a String or
            // another object. Any parse failure yields null, which falls back to the company's
            // saved areas.
            val stores = try {
                when (val json: Any = it) {
                    is JsonElement -> {
                        Gson().fromJson(json, Stores::class.java)
                    }

                    is String -> {
                        Gson().fromJson(json, Stores::class.java)
                    }

                    else -> {
                        Gson().fromJson(JsonUtil.toJson(json), Stores::class.java)
                    }
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
            if (stores?.stores == null) {
                listArea = preferences()?.companySuper?.listAreas as? ArrayList<ListArea> ?: ArrayList()
            } else {
                listArea.clear()
                val listCheckAdmin: ArrayList<Double>? =
                    stores.userStores as? ArrayList<Double>
                // When this condition is false, root stores (null parentId) are kept and child
                // stores only if their id is in userStores; when it is true every store is kept.
                if (!(preferences()?.viewAdmin != 1 && preferences()?.viewAsUser?.user?.isCompanyAdmin == false && preferences()?.viewAsUser == null && preferences()?.currentUser?.user?.isCompanyAdmin == false && listCheckAdmin != null && listCheckAdmin.size > 0)) {
                    for (choice in stores.stores!!) {
                        listArea.add(choice)
                    }
                } else {
                    for (choice in stores.stores!!) {
                        if (choice.parentId != null) {
                            if (listCheckAdmin.any { it == choice.id?.toDouble() }) {
                                listArea.add(choice)
                            }
                        } else {
                            listArea.add(choice)
                        }
                    }
                }
            }
            // Only the first store matching locationID sets areaID and the label.
            for (area in listArea) {
                if (area.jobLocId != null && area.jobLocId.equals(
                        locationID,
                        ignoreCase = true
                    )
                ) {
                    areaID = area.id ?: 0
                    binding?.spinnerActionEditLocation?.setText(area.name)
                    break
                }
            }
            // Runs whether or not jobs are on, using the last areaID.
            getListJobs(areaID)
            if (isTablet()) {
                FragmentUtil.callFragmentInsideDialog(
                    this,
                    LocationFragment.newInstance(
                        3,
                        "",
                        listArea, true
                    ),
                    R.id.containerLocation
                )
            }
        })
    }

    /**
     * Fetches open jobs for an area. When the current jobID is not among them, the job resets to
     * unselected and leadChange.jobId to 0; otherwise the spinner shows that job's name.
     * showSaveButton is not called here.
     */
    private fun getListJobs(id: Long) {

        showLoading()

        listJob = arrayListOf()

        val params = HashMap<String, Any?>()

        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        params["area_id"] = id
        params["only_open_jobs"] = 1
        params["is_new_response"] = 1

        jobLocViewModel?.getOpenJobs(params)?.observeForever(Observer {
            if (!isAdded) {
                return@Observer
            }
            hideLoading()
            listJob = it.myJobs ?: ArrayList()
            val temp = hasJobInLoc()
            if (!StringUtils.isNotEmpty(temp)) {
                binding?.spinnerActionEditJob?.setText(unselectedJob)
                jobID = "0"
                leadChange?.jobId = "0".toLongOrNull()
            } else {
                binding?.spinnerActionEditJob?.setText(temp)
            }
        })
    }

    /**
     * Matches ids numerically after convertLongSafe, so the text and numeric forms of the same id
     * agree. Returns null when the job is not listed.
     */
    private fun hasJobInLoc(): String? {
        for (job in listJob) {
            if (NumberUtil.convertLongSafe(job.id) == NumberUtil.convertLongSafe(jobID)) {
                return job.name
            }
        }
        return null
    }

    /**
     * Unsaved-changes prompt. actionYes only closes the prompt and leaves the edits in place;
     * actionNo closes this screen without saving.
     */
    private fun showConfirmNotSave() {
        val dialogConfirm = ConfirmDialogNotSaveFragment.newInstance(
            string(context, R.string.unsaved_changes),
            string(
                context,
                R.string.you_have_unsaved_changes_would_you_like_to_save_them_now
            ),
            string(context, R.string.discard),
            string(context, R.string.keep_editing)
        )
        dialogConfirm.setOnListenerActionDialog(object :
            ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                FragmentUtil.dismiss(dialogConfirm)
            }

            override fun actionNo() {
                if (isTablet()) {
                    FragmentUtil.dismiss(this@CandidateUpdateFragment)
                } else {
                    activity?.backPressed()
                }
            }
        })
        activity?.supportFragmentManager?.let { dialogConfirm.show(it, "") }
    }

    /**
     * Builds the id-to-name map from the response, keeping only groups with an id, and adds "0"
     * for unassigned. The lead's group name, or the unassigned label, is then looked up by name in
     * the map sorted by values.
     */
    private fun updateSpinner(groupList: GroupList?) {
        listSpinner.clear()
        var indexSelected = 0
        if (groupList != null) {
            mGroupList = groupList
            groupList.groups?.forEach {
                if (StringUtils.isNotEmpty(it.id)) {
                    listSpinner[it.id!!] = it.name ?: ""
                }
            }
            listSpinner["0"] = unassignedGroup

            var groupSelected: String = if (StringUtils.isNotEmpty(leadSelected?.groupName)) {
                leadSelected?.groupName ?: ""
            } else {
                unassignedGroup
            }
            indexSelected = Util.indexByNameHashMap(groupSelected, Util.sortByValues(listSpinner))

            // add group is removed
            if (indexSelected < 0) {
                // Example: a lead still in a group named Night shift after that group left the
                // company list gives index -1. If companyGroupId is set, a Group with the lead's
                // name and groupId, marked clicked, is appended so the picker still lists it.
                if (leadSelected?.companyGroupId != null) {
                    // add 'remove group' item
                    mGroupList?.groups?.add(Group().apply {
                        name = leadSelected?.groupName ?: ""
                        id = leadSelected?.groupId ?: ""
                        click = true
                    })
                }
            }
            // groupID comes from companyGroupId, not from the matched list entry, and is "0" when
            // the lead has none.
            groupID = if (leadSelected?.companyGroupId != null) {
                leadSelected?.companyGroupId ?: ""
            } else {
                "0"
            }

            binding?.spinnerActionEditGroup?.setText(nameGroupSelected(groupSelected))
        }
    }

    /**
     * A non-zero jobLocId shows the embedded jobloc's name, or an empty label if that is missing;
     * otherwise it shows the unassigned label.
     */
    private fun nameLocationSelected(candidateDetail: CandidateDetail?): String {
        val name: String
        if (NumberUtil.convertLongSafe(candidateDetail?.jobLocId) != 0L) {
            name = candidateDetail?.jobloc?.name ?: ""
        } else {
            name = unassignedLocation
        }
        return name
    }

    /**
     * Replaces the server's "No Group Assigned" name, in any letter case, with the localized
     * unassigned label; other names pass through.
     */
    private fun nameGroupSelected(group: String): String {
        val name: String
        name = if (group.equals("No Group Assigned", ignoreCase = true)) {
            unassignedGroup
        } else {
            group
        }
        return name
    }

    private fun setDataForSpinnerLocation() {
        val name: String = nameLocationSelected(leadSelected)
        binding?.spinnerActionEditLocation?.setText(name)
        // Prefers jobLocId and falls back to the nested jobloc id when it is empty. getListStore
        // reads locationID, so it must be set first.
        locationID = if (StringUtils.isNotEmpty(leadSelected?.jobLocId)) {
            leadSelected?.jobLocId ?: ""
        } else {
            leadSelected?.jobloc?.id ?: ""
        }
        getListStore()
    }

    // region IMPLEMENTATION
    private fun setDataForSpinnerGroup() {
        // Groups are loaded only when jobs are off. The loader shows only on phones, and the
        // observer is tied to this fragment's lifecycle. Without a company id nothing is
        // requested.
        if (!Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)) {
            if (!isTablet()) {
                showLoading()
            }
            var companyId: String? = preferences()?.currentCompany?.id?.toString()
            val groupObserver: Observer<GroupList> = Observer<GroupList> {
                if (isAdded) {
                    hideLoading()
                    if (Util.isNotNull(it)) {
                        updateSpinner(it)
                    }
                }
            }
            if (StringUtils.isNotEmpty(companyId)) {
                val map = hashMapOf<String, Any>()
                companyViewModel?.getGroups(NumberUtil.convertLongSafe(companyId), map)?.observe(this, groupObserver)
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Tablets only; phones open the picker from the language spinner instead. More than 6
     * languages fixes containerJob at 300dp, and the container is cleared before the new picker
     * goes in.
     */
    private fun showLanguageFragment() {
        if (isTablet()) {
            if (languages.size > 6 && context != null) {
                getBinding()?.containerJob?.layoutParams?.height = NumberUtil.dp(context, 300f)
                getBinding()?.containerJob?.requestLayout()
            }
            getBinding()?.containerJob?.removeAllViews()
            FragmentUtil.callFragmentInsideDialog(this, callLanguageFragment(), R.id.containerJob)
        }
    }

    /**
     * Hides the schedule entry and divider when viewing as admin without a view-as user, then
     * rebuilds the action menu from DefaultList. Each entry sets actionType for SCHEDULE or
     * SCREEN, leaves it unchanged for other types, and then adds.
     */
    private fun addActionAddCandidate() {
        if (preferences()?.viewAdmin == 1 && preferences()?.viewAsUser == null) {
            getBinding()?.llCandidateShowSchedule?.gone()
            getBinding()?.viewLineAction?.gone()
        } else {
            getBinding()?.llCandidateShowSchedule?.visible()
            getBinding()?.viewLineAction?.visible()
        }
        getBinding()?.llCandidateListAction?.removeAllViews()
        val context: Context? = context
        val isAdmin: Boolean = !(preferences()?.viewAdmin == 1 && preferences()?.viewAsUser == null)
        val showScreenBtn: Boolean = Util.isTrue(preferences()?.companySuper?.companySettings?.showScreenBtn)
        DefaultList.getCandidateAction(context, isAdmin, showScreenBtn).forEach { item ->
            val itemMenuActionBinding: ItemMenuActionBinding? =
                ViewUtil.getLayoutInflaterFragment(this)?.let { ItemMenuActionBinding.inflate(it) }
            // Each menu row is 250 by 55 dp.
            val layoutParams = LinearLayout.LayoutParams(NumberUtil.dp(context, 250f), NumberUtil.dp(context, 55f))
            itemMenuActionBinding?.root?.layoutParams = layoutParams
            itemMenuActionBinding?.imgMenuActionName?.setImageResource(item.icon)
            ActivityUtil.fillColorImageView(context, itemMenuActionBinding?.imgMenuActionName, R.color.colorText)
            itemMenuActionBinding?.tvMenuActionName?.text = item.name
            itemMenuActionBinding?.root?.onClick {
                if (isAdd && ViewUtil.avoidDoubleClicks()) {
                    when {
                        item.type == DefaultList.CandidateAddAction.SCHEDULE.ordinal -> actionType = ADD_AND_SCHEDULE
                        item.type == DefaultList.CandidateAddAction.SCREEN.ordinal -> actionType = ADD_AND_SEND
                    }
                    addCandidate()
                }
            }
            ViewUtil.addView(getBinding()?.llCandidateListAction, itemMenuActionBinding?.root)
        }
    }

    /**
     * With the keyboard up, the container fills the dialog. With it hidden, the container is 300dp
     * tall below a top margin of 300dp, plus 40dp in add mode (340dp). The side panel drops its
     * 24dp side padding while the keyboard shows.
     */
    private fun resetParamsView(view: View?, isKeyBoardShow: Boolean) {
        ViewUtil.setMargins(view, 0, 0, 0, 0)
        view?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        view?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        if (!isKeyBoardShow) {
            val dpTest: Float = if (isAdd) {
                40f
            } else {
                0f
            }
            ViewUtil.setMargins(view, 0, NumberUtil.dp(context, dpTest + 300f), 0, 0)
            view?.layoutParams?.height = NumberUtil.dp(context, 300f)
        }
        val dpMark = NumberUtil.dp(context, 24f)
        val dpUn = NumberUtil.dp(context, 0f)
        getBinding()?.rlEditLocation?.setPadding(if (isKeyBoardShow) dpUn else dpMark, 0, if (isKeyBoardShow) dpUn else dpMark, 0)
    }

    /**
     * Add mode only: enables Save, Add and the schedule menu when first and last name are
     * non-blank and phone or email is. It listens to the name fields only, and showSaveButton
     * toggles the same three buttons by its own rule.
     */
    private fun setListenerEditText() {
        isObserver = true
        WordUtils.setCapitalizeTextWatcher(getBinding()?.edtFirstName)
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val firstName: String = getBinding()?.edtFirstName?.text?.toString()?.trim() ?: ""
                val lastName: String = getBinding()?.edtLastName?.text?.toString()?.trim() ?: ""
                val phone: String = getBinding()?.edtActionEditPhone?.text?.trim() ?: ""
                val email: String = getBinding()?.edtActionEditEmail?.text?.toString()?.trim() ?: ""
                val enableBtnSubmit: Boolean = (firstName.isNotEmpty() && lastName.isNotEmpty() && (phone.isNotEmpty() || email.isNotEmpty()))
                ViewUtil.enDisable(getBinding()?.rlActionEditActionUpdate?.tvFooterCEMFilterApply, enableBtnSubmit)
                ViewUtil.enDisable(getBinding()?.tvActionCandidateAdd, enableBtnSubmit)
                ViewUtil.enDisable(getBinding()?.llCandidateShowSchedule, enableBtnSubmit)
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        }
        getBinding()?.edtFirstName?.addTextChangedListener(textWatcher)
        getBinding()?.edtLastName?.addTextChangedListener(textWatcher)
    }

    // endregion

    // Wires the form fields to validate their input and copy it into leadChange.
    private fun addListenerForEditText() {
        // Puts the cursor at the end of each prefilled name.
        binding?.edtFirstName?.let { editText ->
            val length: Int = editText.length()
            binding?.edtFirstName?.setSelectionSafe(length)
        }
        // The name watchers clear that field's error styling on any edit and copy the text into
        // leadChange.
        binding?.edtFirstName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val text = editable ?: ""
                binding?.tvActionEditNameError?.invisible()
                binding?.tvActionEditName?.setTextColor(colorNormal)
                binding?.edtFirstName?.setBackgroundResource(bgNormal)
                leadChange?.firstName = text.toString()
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        val lastNameLength: Int = binding?.edtLastName?.length() ?: 0
        binding?.edtLastName?.setSelectionSafe(lastNameLength)
        binding?.edtLastName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val text = editable ?: ""
                binding?.tvLastNameError?.invisible()
                binding?.tvLastName?.setTextColor(colorNormal)
                binding?.edtLastName?.setBackgroundResource(bgNormal)
                leadChange?.lastName = text.toString()
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        binding?.edtActionEditPhone?.addTextChangedListener(object :
            TelPhoneInputCustomView.TextChangedListener {
            // Example: clearing the phone while email is empty marks both fields, while a number
            // the view reports invalid marks only the phone. Both the display form and the short
            // number from NumberUtil.getShortPhoneNumber go into leadChange.
            override fun onTextChanged(value: String?, isValid: Boolean) {
                val valueString = value.toString()
                // Either phone or email is required; a given phone must also be valid.
                if ((valueString.isNotEmpty()).not() && binding?.edtActionEditEmail?.text?.toString()?.isEmpty() == true) {
                    binding?.edtActionEditEmail?.setBackgroundResource(bgError)
                    binding?.tvActionEditEmail?.setTextColor(colorError)
                    binding?.tvActionEditEmailError?.text = context.string(R.string.phone_or_email_is_required)
                    binding?.tvActionEditEmailError?.visible()

                    binding?.edtActionEditPhone?.setBackgroundResource(bgError)
                    binding?.tvActionEditPhone?.setTextColor(colorError)
                    binding?.tvActionEditPhoneError?.text = context.string(R.string.phone_or_email_is_required)
                    binding?.tvActionEditPhoneError?.visible()
                } else if ((isValid).not()) {
                    binding?.edtActionEditPhone?.setBackgroundResource(bgError)
                    binding?.tvActionEditPhone?.setTextColor(colorError)
                    binding?.tvActionEditPhoneError?.text = context.string(R.string.invalid_mobile_phone_number)
                    binding?.tvActionEditPhoneError?.visible()
                } else {
                    binding?.edtActionEditEmail?.setBackgroundResource(bgNormal)
                    binding?.tvActionEditEmail?.setTextColor(colorNormal)
                    binding?.tvActionEditEmailError?.invisible()

                    binding?.edtActionEditPhone?.setBackgroundResource(bgNormal)
                    binding?.tvActionEditPhone?.setTextColor(colorNormal)
                    binding?.tvActionEditPhoneError?.invisible()
                }

                leadChange?.formattedNumber = valueString
                leadChange?.phoneNumber = NumberUtil.getShortPhoneNumber(valueString)
                showSaveButton()
            }
        })
        // Email watcher: any non-empty email, or an empty one while a phone is present, clears the
        // error styling on both fields. This includes an invalid-phone message set by the phone
        // watcher.
        binding?.edtActionEditEmail?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val email = editable.toString()
                if ((email.isNotEmpty()).not()) {
                    if (binding?.edtActionEditPhone?.text?.isEmpty() == true) {
                        binding?.edtActionEditEmail?.setBackgroundResource(bgError)
                        binding?.tvActionEditEmail?.setTextColor(colorError)
                        binding?.tvActionEditEmailError?.text = context.string(R.string.phone_or_email_is_required)
                        binding?.tvActionEditEmailError?.visible()

                        binding?.edtActionEditPhone?.setBackgroundResource(bgError)
                        binding?.tvActionEditPhone?.setTextColor(colorError)
                        binding?.tvActionEditPhoneError?.text = context.string(R.string.phone_or_email_is_required)
                        binding?.tvActionEditPhoneError?.visible()
                    } else {
                        binding?.edtActionEditEmail?.setBackgroundResource(bgNormal)
                        binding?.tvActionEditEmail?.setTextColor(colorNormal)
                        binding?.tvActionEditEmailError?.invisible()

                        binding?.edtActionEditPhone?.setBackgroundResource(bgNormal)
                        binding?.tvActionEditPhone?.setTextColor(colorNormal)
                        binding?.tvActionEditPhoneError?.invisible()
                    }
                } else {
                    binding?.edtActionEditEmail?.setBackgroundResource(bgNormal)
                    binding?.tvActionEditEmail?.setTextColor(colorNormal)
                    binding?.tvActionEditEmailError?.invisible()

                    binding?.edtActionEditPhone?.setBackgroundResource(bgNormal)
                    binding?.tvActionEditPhone?.setTextColor(colorNormal)
                    binding?.tvActionEditPhoneError?.invisible()
                }

                leadChange?.email = email
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Any edit clears the req id error and copies the text into leadChange; the required check
        // below may set the error again.
        binding?.edtActionEditJobReqID?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                binding?.tvCandidateJobReqIDError?.invisible()
                binding?.tvActionEditJobReqID?.setTextColor(colorNormal)
                binding?.edtActionEditJobReqID?.setBackgroundResource(bgNormal)
                leadChange?.externalJobReqId = editable.toString()
                // When editing a candidate that already had a req id, it may not be cleared.
                if (!isAdd && hasReqJobId) {
                    if (StringUtils.isEmpty(editable.toString())) {
                        binding?.tvCandidateJobReqIDError?.visible()
                        binding?.tvActionEditJobReqID?.setTextColor(colorError)
                        binding?.tvCandidateJobReqIDError?.text = context.string(R.string.the_req_id_is_required)
                        binding?.edtActionEditJobReqID?.setBackgroundResource(bgError)
                    } else {
                        binding?.tvCandidateJobReqIDError?.invisible()
                        binding?.tvActionEditJobReqID?.setTextColor(colorNormal)
                        binding?.edtActionEditJobReqID?.setBackgroundResource(bgNormal)
                    }
                }
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        autoCallAPITextWatcher = AutoCallAPITextWatcher(binding?.edtActionEditJobReqID, null)
        autoCallAPITextWatcher?.setAutoCallAPIListener(object :
            AutoCallAPITextWatcher.AutoCallAPIListener {
            override fun callAPI(isReset: Boolean) {
                if (!isAdded) return
                val edtActionEditJobReqID = binding?.edtActionEditJobReqID?.text?.toString()
                if (StringUtils.isNotEmpty(edtActionEditJobReqID)) {
                    findExternalJobByJobReqId()
                }
            }
        })
        autoCallAPITextWatcher?.let {
            binding?.edtActionEditJobReqID?.addTextChangedListener(it)
        }
        // Job title edits, whether typed or filled by the req id lookup, go into leadChange.
        binding?.edtActionEditJobTitle?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                leadChange?.externalJobTitle = editable.toString()
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Sets the location text field and locationID from the given text. The error styling is
     * cleared only when isError is true.
     */
    fun onLocationSelected(jobLocation: String?, isError: Boolean) {
        binding?.edtActionEditLocation?.setText(jobLocation)
        locationID = jobLocation.orEmpty()
        if (isError) {
            binding?.edtActionEditLocation?.setBackgroundResource(bgNormal)
            binding?.tvActionEditLocation?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
            binding?.tvActionEditLocationError?.invisible()
        }
        Util.hideSoftKeyBoard(binding?.edtActionEditLocation)
    }


    // Builds a copy of the candidate's details, attaching the given recruiter if there is one.
    private fun setDataForCandidate(argsCandidate: CandidateDetail?, argsRecruiter: Recruiter?): CandidateDetail {
        val candidate = CandidateDetail()

        // A null argsCandidate returns an empty CandidateDetail and ignores the recruiter.
        argsCandidate?.let {
            candidate.name = it.name
            candidate.firstName = it.firstName
            candidate.lastName = it.lastName
            candidate.groupName = it.groupName

            // The jobloc is copied as a fresh Jobloc holding only id, name and companyId. With no
            // source jobloc, the field keeps its default.
            val job = Jobloc()
            val sourceJobloc = it.jobloc
            if (it.jobloc != null) {
                job.id = sourceJobloc?.id
                job.name = sourceJobloc?.name
                job.companyId = sourceJobloc?.companyId
                candidate.jobloc = job
            }

            candidate.id = it.id
            candidate.read = it.read
            candidate.age = it.age
            candidate.slots = it.slots
            candidate.formattedNumber = it.formattedNumber
            candidate.email = it.email
            candidate.scheduledAt = it.scheduledAt
            candidate.responsed = it.responsed
            candidate.isLive = it.isLive
            candidate.status = it.status
            candidate.unsubscribed = it.unsubscribed
            candidate.referredBy = it.referredBy
            candidate.interviewType = it.interviewType
            candidate.slots = it.slots
            candidate.interviewDuration = it.interviewDuration
            candidate.interviewerIds = it.interviewerIds
            candidate.jobLocRoomId = it.jobLocRoomId
            candidate.interviewInstructions = it.interviewInstructions
            candidate.interviewJoblocId = it.interviewJoblocId
            candidate.conversationId = it.conversationId
            candidate.showScreenBtn = it.showScreenBtn

            argsRecruiter?.let { r -> candidate.recruiter = r }
        }

        return candidate
    }

    /**
     * Validates the form, may stop for a duplicate choice, then sends the edit. The request
     * carries the field texts, the location, a job or a group depending on the jobs setting, the
     * language, the external job fields and flags for mergeAction. A 400 is shown on the form or
     * opens the duplicate dialog, success goes to updateUI, and an auth error opens login.
     */
    private fun editCandidate() {
        if (!isError()) {
            val updatedEmail: String? = binding?.edtActionEditEmail?.text?.toString()?.trim() ?: ""
            val updatedPhoneNumber: String? = binding?.edtActionEditPhone?.text?.trim() ?: ""
            // The contact counts as changed by email when one is typed, else by phone, both
            // compared case-insensitively. Example: an email differing from the stored one only in
            // case is no change; with email blank, phone digits 12345 against a stored 67890 is a
            // change.
            val isCandidateChanged = if (StringUtils.isNotEmpty(updatedEmail)) {
                !updatedEmail.equals(leadSelected?.email, ignoreCase = true)
            } else {
                !updatedPhoneNumber.equals(leadSelected?.phoneNumber, ignoreCase = true)
            }
            // User change candidate
            if (mergeAction == ActionType.MERGE.ordinal || (leadSelected?.isHasApplicationIds() == true && isCandidateChanged)) {
                // Prompts when the lead has application ids and its contact changed, unless MERGE
                // was already chosen, in which case the request goes straight out. return holds
                // the save until the user picks.
                if (mergeAction != ActionType.MERGE.ordinal) {
                    val candidateProfile = CandidateProfile()
                    candidateProfile.email = leadSelected?.email
                    candidateProfile.phoneNumber = leadSelected?.phoneNumber
                    candidateProfile.phoneFormat = leadSelected?.formattedNumber ?: ""
                    val multiAppDuplicateFragment = MultiAppDuplicateFragment.newInstance(false, candidateProfile)
                    multiAppDuplicateFragment!!.setMultiAppDuplicateListener(object : MultiAppDuplicateListener {
                        override fun notMerge() {
                            DebugLog.d(TAG, "Nothing")
                        }

                        // SEPARATE closes this screen (back() skips the unsaved prompt for it) and
                        // opens an add screen prefilled from leadChange with forceShowSave.
                        // OVERRIDE writes the new email and phone into both copies, so on the
                        // retry the contact no longer counts as changed and the request goes out
                        // with should_override_application.
                        override fun actionApply(action: Int) {
                            mergeAction = action
                            if (action == ActionType.SEPARATE.ordinal) {
                                back()
                                // Call Push As New Candidate
                                val pushAsNewFragmentTmp = newInstance(leadChange, 1, true, addFrom)
                                pushAsNewFragmentTmp!!.setOnClickAddCandidate(onClickAddCandidate)
                                if (isTablet) activity?.supportFragmentManager?.let { pushAsNewFragmentTmp.show(it, "") }
                                else FragmentUtil.callSlideUpFragmentByResId(context, pushAsNewFragmentTmp, R.id.containerNoFooter)
                            } else if (action == ActionType.OVERRIDE.ordinal) {
                                if (!isAdd) {
                                    val updateUserEmail = binding?.edtActionEditEmail?.text?.toString() ?: ""
                                    val updateUserPhone = binding?.edtActionEditPhone?.text ?: ""
                                    leadChange?.email = updateUserEmail
                                    leadSelected?.email = updateUserEmail
                                    leadChange?.phoneNumber = updateUserPhone
                                    leadSelected?.phoneNumber = updateUserPhone
                                    editCandidate()
                                }
                            }
                        }
                    })
                    if (!isTablet) {
                        FragmentUtil.callSlideUpFragmentByResId(context, multiAppDuplicateFragment, R.id.containerNoFooter)
                    } else {
                        if (activity != null) multiAppDuplicateFragment.show(activity!!.supportFragmentManager, multiAppDuplicateFragment.tag ?: "")
                    }
                    return
                }
            }
            // The request is built from the field texts rather than leadChange, with the email
            // lowercased.
            showLoading()
            val candidateID = leadSelected?.id.toString()
            val parameters = HashMap<String, Any?>()
            parameters["first_name"] = binding?.edtFirstName?.text?.toString() ?: ""
            parameters["last_name"] = binding?.edtLastName?.text?.toString() ?: ""
            parameters["email"] = binding?.edtActionEditEmail?.text?.toString()?.lowercase() ?: ""
            parameters["phone_number"] = binding?.edtActionEditPhone?.text ?: ""
            parameters["is_mobile"] = "1"
            parameters["action"] = "edit_info"
            // The same location id goes under both keys.
            parameters["location_id"] = locationID
            parameters["job_loc_id"] = locationID
            if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn?.toString())) {
                // Send the job only when no external job req ID is entered
                val strJobTitle = binding?.edtActionEditJobReqID?.text?.toString()
                if (StringUtils.isEmpty(strJobTitle)) {
                    parameters["job_id"] = NumberUtil.convertLongSafe(jobID)
                }
            } else {
                parameters["company_group_id"] = groupID
                parameters["group_id"] = groupID
            }
            if (hasLanguageSetting) {
                parameters["language_code"] = currentLanguage
            }
            parameters["external_job_title"] = binding?.edtActionEditJobTitle?.text?.toString() ?: ""
            parameters["external_job_req_id"] = binding?.edtActionEditJobReqID?.text?.toString() ?: ""

            // OVERRIDE sends only the override flag; MERGE sends the override flag, merge_profile
            // and should_merge_application.
            if (mergeAction == ActionType.OVERRIDE.ordinal) {
                parameters["should_override_application"] = true
            } else if (mergeAction == ActionType.MERGE.ordinal) {
                parameters["should_override_application"] = true
                parameters["merge_profile"] = true
                parameters["should_merge_application"] = true
            }
            parameters["candidate_type"] = candidateType

            // Nothing is sent when no headers are saved.
            val headers = preferences()?.headers
            if (headers != null) candidateService?.updateLeadName(headers, candidateID, parameters)?.enqueue(object : Callback<JsonObject?> {
                // A network failure clears mergeAction and shows a generic error toast.
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    if (isAdded) {
                        mergeAction = -1
                        hideLoading()
                        Util.showToast(activity, null, string(context, R.string.an_error_has_occurred_please_try_again_later), R.color.colorErrortext, R.color.colorWhite, 0, 0)
                    }
                }

                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>?) {
                    if (isAdded) {
                        hideLoading()
                        try {
                            if (response != null) {
                                // mergeAction is cleared first, so a choice made in the duplicate
                                // dialog below starts fresh.
                                if (response.code() == 400) {
                                    mergeAction = -1
                                    try {
                                        val strResponse = JsonUtil.convertStringToJson(response.errorBody()?.string() ?: "")
                                        if (strResponse != null && strResponse.has("existing_application")) {
                                            val multiApplication = strResponse["existing_application"].asJsonObject
                                            val multiApplicationJson = JsonUtil.toJson(multiApplication)
                                            val candidateModel: CandidateProfile? = if (multiApplicationJson != null) {
                                                try {
                                                    Gson().fromJson(multiApplicationJson, CandidateProfile::class.java)
                                                } catch (e: Exception) {
                                                    DebugLog.d("ERROR", e.message ?: "")
                                                    null
                                                }
                                            } else null
                                            // Marks the email when it equals the existing
                                            // application's email, ignoring case.
                                            if (StringUtils.isNotEmpty(binding?.edtActionEditEmail?.text?.toString()) && candidateModel?.email?.equals(binding?.edtActionEditEmail?.text?.toString(), ignoreCase = true) == true) { // Multiple application
                                                binding?.tvActionEditEmail?.setTextColor(colorError)
                                                binding?.edtActionEditEmail?.setBackgroundResource(bgError)
                                                binding?.tvActionEditEmailError?.visible()
                                                binding?.tvActionEditEmailError?.text = string(context, R.string.already_exist_please_update)
                                            }
                                            // The phone match uses digits only: the existing
                                            // number's digits must contain the typed digits.
                                            // Example: an existing (12) 345-678 gives 12345678,
                                            // which contains a typed 345678.
                                            if (StringUtils.isNotEmpty(binding?.edtActionEditPhone?.text)) {
                                                val phoneNumber = NumberUtil.getOnlyDigits(candidateModel?.phoneNumber)
                                                if (phoneNumber!!.contains(NumberUtil.getOnlyDigits(binding?.edtActionEditPhone?.text)!!, ignoreCase = true)) {
                                                    binding?.tvActionEditPhone?.setTextColor(colorError)
                                                    binding?.edtActionEditPhone?.setBackgroundResource(bgError)
                                                    binding?.tvActionEditPhoneError?.visible()
                                                    binding?.tvActionEditPhoneError?.text = string(context, R.string.already_exist_please_update)
                                                }
                                            }
                                            // Edit mode only: any choice in the duplicate dialog
                                            // is stored, and editCandidate runs again with it.
                                            if (!isAdd) {
                                                val multiAppDuplicateFragment = MultiAppDuplicateFragment.newInstance(true, candidateModel)
                                                multiAppDuplicateFragment!!.setMultiAppDuplicateListener(object : MultiAppDuplicateListener {
                                                    override fun notMerge() {
                                                        DebugLog.d(TAG, "Nothing")
                                                    }

                                                    override fun actionApply(action: Int) {
                                                        mergeAction = action
                                                        when (mergeAction) {
                                                            ActionType.OVERRIDE.ordinal -> {
                                                                editCandidate()
                                                            }
                                                            ActionType.MERGE.ordinal -> {
                                                                editCandidate()
                                                            }
                                                            else -> {
                                                                editCandidate()
                                                            }
                                                        }
                                                    }
                                                })
                                                if (!isTablet) {
                                                    FragmentUtil.callSlideUpFragmentByResId(context, multiAppDuplicateFragment, R.id.containerNoFooter)
                                                } else activity?.supportFragmentManager?.let { multiAppDuplicateFragment.show(it, multiAppDuplicateFragment.tag ?: "") }
                                            }
                                            return
                                        }
                                        // Error body: {"errors":[{"message":"...","field":"..."}]}
                                        val errors = strResponse?.getAsJsonArray("errors")
                                        // Only the first error is used, and its field decides
                                        // where the message goes. Example: contact_information
                                        // goes to phone, last_name contains "name" and goes under
                                        // first name, Email goes to email. Each field the error
                                        // does not name has its error cleared, and a non-empty
                                        // message is also toasted.
                                        if (errors != null && errors.size() > 0) {
                                            val errorObject = errors[0].asJsonObject
                                            val message = if (errorObject.has("message")) errorObject["message"].asString else ""
                                            val field = if (errorObject.has("field")) errorObject["field"].asString else ""
                                            if (field.contains("phone", true) || field.equals("contact_information_phone", true) || field.equals("contact_information", true)) {
                                                binding?.tvActionEditPhone?.setTextColor(colorError)
                                                binding?.edtActionEditPhone?.setBackgroundResource(bgError)
                                                binding?.tvActionEditPhoneError?.visible()
                                                binding?.tvActionEditPhoneError?.text = message
                                            } else {
                                                binding?.edtActionEditPhone?.setBackgroundResource(bgNormal)
                                                binding?.tvActionEditPhone?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                                                binding?.tvActionEditPhoneError?.invisible()
                                            }
                                            if (field.contains("name")) {
                                                binding?.edtFirstName?.setBackgroundResource(bgError)
                                                binding?.tvActionEditName?.setTextColor(colorError)
                                                binding?.tvActionEditNameError?.visible()
                                                binding?.tvActionEditNameError?.text = message
                                            } else {
                                                binding?.edtFirstName?.setBackgroundResource(bgNormal)
                                                binding?.tvActionEditName?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                                                binding?.tvActionEditNameError?.invisible()
                                            }
                                            if (field.contains("email", true) || field.equals("contact_information_email", true)) {
                                                binding?.tvActionEditEmail?.setTextColor(colorError)
                                                binding?.edtActionEditEmail?.setBackgroundResource(bgError)
                                                binding?.tvActionEditEmailError?.visible()
                                                binding?.tvActionEditEmailError?.text = message
                                            } else {
                                                binding?.edtActionEditEmail?.setBackgroundResource(bgNormal)
                                                binding?.tvActionEditEmail?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                                                binding?.tvActionEditEmailError?.invisible()
                                            }
                                            if (StringUtils.isNotEmpty(message)) {
                                                Util.showToast(null, this@CandidateUpdateFragment, message, R.color.colorErrortext, R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, R.drawable.ic_warning)
                                            }
                                        }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                } else if (response.isSuccessful) {
                                    // isRemoveCandidate and updateUI both read mergeAction, so
                                    // they run before it is cleared below.
                                    isRemoveCandidate = mergeAction == ActionType.MERGE.ordinal
                                    updateUI(response.body(), leadChange?.isHasApplicationIds() == true)
                                } else if (response.code() == AppParams.ServerErrorCode.ERROR_CODE_EXPIRE_TOKEN.value || response.code() == AppParams.ServerErrorCode.ERROR_CODE_AUTHEN.value) {
                                    ActivityUtil.callActivity(activity, LoginActivity::class.java, true)
                                } else {
                                    DebugLog.d(TAG, "")
                                }
                                mergeAction = -1
                            }
                        } catch (ex: Exception) {
                            mergeAction = -1
                            DebugLog.d(TAG, ex.message ?: "")
                        }
                    }
                }
            })
        }
    }


    /**
     * Adds a new candidate, or edits instead when the lead already has a non-zero id. It needs a
     * valid form and a non-zero company id. Unlike the edit request, it sends
     * contact_information_phone, contact_information_email and company_id, plus lead_type for
     * TALENT or candidate_type otherwise.
     */
    internal fun addCandidate() {
        if (NumberUtil.convertLongSafe(leadSelected?.id) != 0.toLong()) {
            editCandidate()
        } else {
            // Phones hide the action menu before saving.
            if (!isTablet()) {
                addAndScheduleClick()
            }
            Util.hideKeyboard(activity)
            if (context != null && !isError()) {
                showLoading()
                val company = preferences()?.currentCompany
                val companyId = company?.id ?: 0L
                if (companyId != 0.toLong()) {
                    val params = HashMap<String, Any?>()
                    if (addFrom == CallAddFrom.TALENT.ordinal) {
                        params["lead_type"] = "talent-community"
                    } else {
                        params["candidate_type"] = candidateType
                    }
                    params["first_name"] = binding?.edtFirstName?.text?.toString() ?: ""
                    params["last_name"] = binding?.edtLastName?.text?.toString() ?: ""
                    params["contact_information_phone"] = binding?.edtActionEditPhone?.text ?: ""
                    params["contact_information_email"] = binding?.edtActionEditEmail?.text?.toString()?.lowercase(Locale.ROOT) ?: ""
                    params["company_id"] = companyId
                    params["is_mobile"] = "1"
                    params["job_loc_id"] = locationID
                    if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn?.toString())) {
                        val jobId = binding?.edtActionEditJobReqID?.text?.toString()
                        if (StringUtils.isEmpty(jobId)) {
                            params["job_id"] = NumberUtil.convertLongSafe(jobID)
                        }
                    } else {
                        params["company_group_id"] = groupID
                    }

                    if (hasLanguageSetting) {
                        params["language_code"] = currentLanguage
                    }

                    // A pending MERGE adds the merge flags; the add request sends no override
                    // flag.
                    if (mergeAction == MultiAppDuplicateFragment.ActionType.MERGE.ordinal) {
                        params["merge_profile"] = true
                        params["should_merge_application"] = true
                    }

                    params["external_job_title"] = binding?.edtActionEditJobTitle?.text?.toString() ?: ""

                    // This local jobId holds the external req id text, not jobID.
                    var jobId = ""
                    binding?.edtActionEditJobReqID?.text?.toString()?.let {
                        jobId = it
                    }

                    params["external_job_req_id"] = jobId

                    preferences()?.headers?.let { headers ->
                        candidateService?.addCandidate(headers, params)
                                ?.enqueue(object : Callback<JsonObject> {
                                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                                        if (isAdded) {
                                            hideLoading()
                                            // a 400 may carry an existing application or a list of field errors
                                            if (response.code() == 400) {
                                                // A 400 either names an existing application, which
                                                // opens the duplicate dialog, or lists field errors
                                                // handled as in editCandidate.
                                                try {
                                                    val leadObject = JsonUtil.convertStringToJson(response.errorBody()?.string()
                                                            ?: "")
                                                    val leadJsonObject = if (leadObject != null && leadObject.has("existing_application")) {
                                                        leadObject["existing_application"].asJsonObject
                                                    } else null
                                                    if (leadJsonObject != null) {
                                                        val existCandidate = JsonUtil.toJson(leadJsonObject)?.let {
                                                            try {
                                                                Gson().fromJson(it, CandidateProfile::class.java)
                                                            } catch (ex: Exception) {
                                                                DebugLog.d("ERROR", ex.message
                                                                        ?: "")
                                                                null
                                                            }
                                                        }
                                                        if (StringUtils.isNotEmpty(binding?.edtActionEditEmail?.text?.toString())
                                                                && existCandidate?.email?.equals(binding?.edtActionEditEmail?.text?.toString(), ignoreCase = true) == true) {
                                                            binding?.tvActionEditEmail?.setTextColor(colorError)
                                                            binding?.edtActionEditEmail?.setBackgroundResource(bgError)
                                                            binding?.tvActionEditEmailError?.visible()
                                                            binding?.tvActionEditEmailError?.text = string(context, R.string.already_exist_please_update)
                                                        }

                                                        // Unlike editCandidate, the phone match here
                                                        // compares the whole strings ignoring case rather
                                                        // than checking that one set of digits contains the
                                                        // other.
                                                        if (StringUtils.isNotEmpty(binding?.edtActionEditPhone?.text) && existCandidate?.phoneNumber?.equals(binding?.edtActionEditPhone?.text, ignoreCase = true) == true) {
                                                            binding?.tvActionEditPhone?.setTextColor(colorError)
                                                            binding?.edtActionEditPhone?.setBackgroundResource(bgError)
                                                            binding?.tvActionEditPhoneError?.visible()
                                                            binding?.tvActionEditPhoneError?.text = string(context, R.string.already_exist_please_update)
                                                        }

                                                        // The duplicate dialog opens here regardless of
                                                        // isAdd, and AddCandidateMergeListener receives the
                                                        // choice.
                                                        val fragment = MultiAppDuplicateFragment.newInstance(true, existCandidate)
                                                        fragment.setMultiAppDuplicateListener(AddCandidateMergeListener(this@CandidateUpdateFragment))
                                                        if (!isTablet()) {
                                                            FragmentUtil.callSlideUpFragmentByResId(context, fragment, R.id.containerNoFooter)
                                                        } else {
                                                            activity?.supportFragmentManager?.let { fragment.show(it, fragment.tag ?: "") }
                                                        }
                                                    } else {
                                                        val errors = if (leadObject != null && leadObject.has("errors")) {
                                                            leadObject["errors"].asJsonArray
                                                        } else null
                                                        if ((errors?.size() ?: 0) > 0) {
                                                            var statusCode = ""
                                                            val errorMessage: String
                                                            val objectErrors = errors?.get(0)?.asJsonObject
                                                            errorMessage = if (objectErrors != null && objectErrors.has("message")) {
                                                                objectErrors["message"].asString
                                                            } else ""
                                                            if (objectErrors != null && objectErrors.has("field")) {
                                                                statusCode = (objectErrors["field"].asString)
                                                            }

                                                            if (statusCode.contains("phone", true) || statusCode.equals("contact_information_phone", true) || statusCode.equals("contact_information", true)) {
                                                                binding?.tvActionEditPhone?.setTextColor(colorError)
                                                                binding?.edtActionEditPhone?.setBackgroundResource(bgError)
                                                                binding?.tvActionEditPhoneError?.visible()
                                                                binding?.tvActionEditPhoneError?.text = errorMessage
                                                            } else {
                                                                binding?.edtActionEditPhone?.setBackgroundResource(bgNormal)
                                                                binding?.tvActionEditPhone?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                                                                binding?.tvActionEditPhoneError?.invisible()
                                                            }

                                                            if (statusCode.contains("name")) {
                                                                binding?.edtFirstName?.setBackgroundResource(bgError)
                                                                binding?.tvActionEditName?.setTextColor(colorError)
                                                                binding?.tvActionEditNameError?.visible()
                                                                binding?.tvActionEditNameError?.text = errorMessage
                                                            } else {
                                                                binding?.edtFirstName?.setBackgroundResource(bgNormal)
                                                                binding?.tvActionEditName?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                                                                binding?.tvActionEditNameError?.invisible()
                                                            }

                                                            if (statusCode.contains("email", true) || statusCode.equals("contact_information_email", true)) {
                                                                binding?.tvActionEditEmail?.setTextColor(colorError)
                                                                binding?.edtActionEditEmail?.setBackgroundResource(bgError)
                                                                binding?.tvActionEditEmailError?.visible()
                                                                binding?.tvActionEditEmailError?.text = errorMessage
                                                            } else {
                                                                binding?.edtActionEditEmail?.setBackgroundResource(bgNormal)
                                                                binding?.tvActionEditEmail?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                                                                binding?.tvActionEditEmailError?.invisible()
                                                            }

                                                            if (errorMessage.isNotEmpty()) {
                                                                Util.showToast(null, this@CandidateUpdateFragment, errorMessage, R.color.colorErrortext, R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, R.drawable.ic_warning)
                                                            }
                                                        }
                                                    }
                                                } catch (e: IOException) {
                                                    e.printStackTrace()
                                                } catch (e: JSONException) {
                                                    e.printStackTrace()
                                                }
                                            } else if (response.isSuccessful) {
                                                isRemoveCandidate = mergeAction == MultiAppDuplicateFragment.ActionType.MERGE.ordinal
                                                // The body is turned back into text and parsed as
                                                // CandidateNew. A parse failure leaves candidate
                                                // null, and then this screen stays open.
                                                val jsonToString = response.body()?.toString()
                                                val candidate: CandidateNew? = jsonToString?.let {
                                                    try {
                                                        Gson().fromJson(it, CandidateNew::class.java)
                                                    } catch (ex: Exception) {
                                                        DebugLog.d("ERROR", ex.message ?: "")
                                                        null
                                                    }
                                                }
                                                if (candidate != null) {
                                                    // The result detail is rebuilt by
                                                    // setDataForCandidate from the response's lead and
                                                    // recruiter.
                                                    val candidateDetail = setDataForCandidate(candidate.lead, candidate.recruiter)
                                                    val id = candidateDetail.id

                                                    // actionType picks the follow-up: ADD_CANDIDATE
                                                    // opens the lead detail in mode 1, ADD_AND_SCHEDULE
                                                    // in mode 2, and anything else in mode 3. Phones
                                                    // close this screen first, which skips the unsaved
                                                    // prompt in add mode. Tablets hand the detail and
                                                    // forceShowSave to the callback and dismiss.
                                                    if (actionType == ADD_CANDIDATE) {
                                                        if (!isTablet()) {
                                                            back()
                                                            FragmentUtil.callFragmentByResId(context, LeadDetailFragment.newInstance(preferences()?.defaultMenuItem, NumberUtil.convertLongSafe(id.toString()), 1, candidateDetail), R.id.containerNoFooter)
                                                            mainActivity()?.setTempActionEditCandidate(1)
                                                        } else {
                                                            onClickAddCandidate?.successAdd(actionType, candidateDetail, forceShowSave)
                                                            FragmentUtil.dismiss(this@CandidateUpdateFragment)
                                                        }
                                                    } else if (actionType == ADD_AND_SCHEDULE) {
                                                        binding?.llCandidateListAction?.gone()
                                                        if (!isTablet()) {
                                                            back()
                                                            FragmentUtil.callFragmentByResId(context, LeadDetailFragment.newInstance(preferences()?.defaultMenuItem, NumberUtil.convertLongSafe(id.toString()), 2, candidateDetail), R.id.containerNoFooter)
                                                            mainActivity()?.setTempActionEditCandidate(1)
                                                        } else {
                                                            onClickAddCandidate?.successAdd(actionType, candidateDetail, forceShowSave)
                                                            FragmentUtil.dismiss(this@CandidateUpdateFragment)
                                                        }
                                                    } else {
                                                        if (!isTablet()) {
                                                            back()
                                                            FragmentUtil.callFragmentByResId(context, LeadDetailFragment.newInstance(preferences()?.defaultMenuItem, NumberUtil.convertLongSafe(id.toString()), 3, candidateDetail), R.id.containerNoFooter)
                                                            mainActivity()?.setTempActionEditCandidate(1)
                                                        } else {
                                                            onClickAddCandidate?.successAdd(actionType, candidateDetail, forceShowSave)
                                                            FragmentUtil.dismiss(this@CandidateUpdateFragment)
                                                        }
                                                    }
                                                    DebugLog.d(TAG, jsonToString.toString())
                                                }
                                            } else {
                                                // Other failure codes do nothing beyond the login
                                                // redirect for the auth codes.
                                                val code = response.code()
                                                if (code == AppParams.ServerErrorCode.ERROR_CODE_EXPIRE_TOKEN.value
                                                        || code == AppParams.ServerErrorCode.ERROR_CODE_AUTHEN.value) {
                                                    ActivityUtil.callActivity(activity, LoginActivity::class.java, true)
                                                }
                                            }
                                            // Cleared after every response handled while attached,
                                            // so the next add starts without a duplicate choice.
                                            mergeAction = -1
                                        }
                                    }

                                    // Shows the throwable's message, or Error when it has none.
                                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                                        if (isAdded) {
                                            mergeAction = -1
                                            hideLoading()
                                            Util.showToast(activity, null, t.message
                                                    ?: "Error", R.color.colorErrortext, R.color.colorWhite, 0, 0)
                                        }
                                    }
                                })
                    }
                }
            }
        }

    }

    /**
     * Hides the add action menu; addCandidate calls it before adding on phones.
     */
    private fun addAndScheduleClick() {
        binding?.llCandidateListAction?.gone()
    }

    /////////////////CHECK ERROR INPUT///////////
    private fun isError(): Boolean {
        // Despite its name, isValid ends true when the form has an error. Names collapse runs of
        // whitespace before the blank check, so "  Ann   Marie " becomes "Ann Marie". Without a
        // context nothing is checked and false is returned.
        val firstName =
            this.binding?.edtFirstName?.text?.toString()?.replace("\\s+".toRegex(), " ")?.trim() ?: ""
        val lastName =
            this.binding?.edtLastName?.text?.toString()?.replace("\\s+".toRegex(), " ")?.trim() ?: ""
        val phone = this.binding?.edtActionEditPhone?.text?.trim() ?: ""
        val email = this.binding?.edtActionEditEmail?.text?.toString()?.trim() ?: ""
        var isValid = false
        context?.let {
            val colorErrorText = it.color(R.color.colorErrortext)
            val colorText = it.color(R.color.colorText)
            if (StringUtils.isEmpty(firstName)) {
                this.binding?.tvActionEditName?.setTextColor(colorErrorText)
                this.binding?.tvActionEditNameError?.visible()
                this.binding?.tvActionEditNameError?.text =
                    context?.string(R.string.first_name) + context?.string(
                        R.string._is_required
                    )
                this.binding?.edtFirstName?.setBackgroundResource(R.drawable.bg_editext_error)
                isValid = true
            } else {
                this.binding?.edtFirstName?.setBackgroundResource(R.drawable.bg_border_normal)
                this.binding?.tvActionEditName?.setTextColor(
                    ImageUtil.getColor(
                        context,
                        R.color.colorText
                    )
                )
                this.binding?.tvActionEditNameError?.invisible()
            }
            if (StringUtils.isEmpty(lastName)) {
                this.binding?.tvLastName?.setTextColor(colorErrorText)
                this.binding?.tvLastNameError?.visible()
                this.binding?.tvLastNameError?.text =
                    context?.string(R.string.last_name) + context?.string(R.string._is_required)
                this.binding?.edtLastName?.setBackgroundResource(R.drawable.bg_editext_error)
                isValid = true
            } else {
                this.binding?.edtLastName?.setBackgroundResource(R.drawable.bg_border_normal)
                this.binding?.tvLastName?.setTextColor(
                    ImageUtil.getColor(
                        context,
                        R.color.colorText
                    )
                )
                this.binding?.tvLastNameError?.invisible()
            }

            //// check phone or email invalid
            if (StringUtils.isEmpty(phone) && StringUtils.isEmpty(email)) {
                this.binding?.edtActionEditEmail?.setBackgroundResource(R.drawable.bg_editext_error)
                this.binding?.tvActionEditEmail?.setTextColor(colorErrorText)
                this.binding?.tvActionEditEmailError?.text =
                    context?.string(R.string.phone_or_email_is_required)
                this.binding?.tvActionEditEmailError?.visible()

                this.binding?.edtActionEditPhone?.setBackgroundResource(R.drawable.bg_editext_error)
                this.binding?.tvActionEditPhone?.setTextColor(colorErrorText)
                this.binding?.tvActionEditPhoneError?.text =
                    context?.string(R.string.phone_or_email_is_required)
                this.binding?.tvActionEditPhoneError?.visible()
                isValid = true
            } else {
                // With a phone or an email present, both errors are cleared first. Each present
                // value is then checked on its own: the phone by the view's isValid and the email
                // by NumberUtil.isValidMail.
                this.binding?.edtActionEditEmail?.setBackgroundResource(R.drawable.bg_border_normal)
                this.binding?.tvActionEditEmail?.setTextColor(colorText)
                this.binding?.tvActionEditEmailError?.invisible()

                this.binding?.edtActionEditPhone?.setBackgroundResource(R.drawable.bg_border_normal)
                this.binding?.tvActionEditPhone?.setTextColor(colorText)
                this.binding?.tvActionEditPhoneError?.invisible()

                if (StringUtils.isNotEmpty(phone)) {
                    if (this.binding?.edtActionEditPhone?.isValid() == true) {
                        this.binding?.edtActionEditPhone?.setBackgroundResource(R.drawable.bg_border_normal)
                        this.binding?.tvActionEditPhone?.setTextColor(
                            ImageUtil.getColor(
                                context,
                                R.color.colorText
                            )
                        )
                        this.binding?.tvActionEditPhoneError?.invisible()
                    } else {
                        this.binding?.edtActionEditPhone?.setBackgroundResource(R.drawable.bg_editext_error)
                        this.binding?.tvActionEditPhone?.setTextColor(colorErrorText)
                        this.binding?.tvActionEditPhoneError?.visible()
                        this.binding?.tvActionEditPhoneError?.text =
                            context?.string(R.string.phone_number_is_invalid)
                        isValid = true
                    }
                }
                if (StringUtils.isNotEmpty(email)) {
                    if (NumberUtil.isValidMail(email)) {
                        this.binding?.edtActionEditEmail?.setBackgroundResource(R.drawable.bg_border_normal)
                        this.binding?.tvActionEditEmail?.setTextColor(
                            ImageUtil.getColor(
                                context,
                                R.color.colorText
                            )
                        )
                        this.binding?.tvActionEditEmailError?.invisible()
                    } else {
                        this.binding?.edtActionEditEmail?.setBackgroundResource(R.drawable.bg_editext_error)
                        this.binding?.tvActionEditEmail?.setTextColor(colorErrorText)
                        this.binding?.tvActionEditEmailError?.visible()
                        this.binding?.tvActionEditEmailError?.text =
                            context?.string(R.string.email_is_invalid)
                        isValid = true
                    }
                }
            }
            // A visible req id error, from the lookup or from the required check, blocks the save.
            isValid =
                if (this.binding?.tvCandidateJobReqIDError?.isVisible == true) true else isValid
            // In add mode with no duplicate choice pending, a visible email or phone error also
            // blocks.
            if (isAdd && mergeAction == -1) {
                isValid =
                    if (this.binding?.tvActionEditEmailError?.isVisible == true) true else isValid
                isValid =
                    if (this.binding?.tvActionEditPhoneError?.isVisible == true) true else isValid
            }
        }
        return isValid
    }

    /**
     * Reads the saved lead from the response, hands it to the caller or the lead detail screen,
     * then closes this screen.
     */
    private fun updateUI(jsonObject: JsonObject?, isFromJob: Boolean) {
        // lead is null when the response has no lead object or it fails to parse.
        val lead = if (jsonObject?.has("lead") == true) {
            try {
                jsonObject.get("lead").asJsonObject?.let {
                    try {
                        Gson().fromJson(it, CandidateDetail::class.java)
                    } catch (ex: Exception) {
                        DebugLog.d("ERROR", ex.message ?: "")
                        null
                    }
                }
            } catch (ex: Exception) {
                DebugLog.d(TAG, ex.message ?: "")
                null
            }
        } else {
            null
        }

        // TALENT hands back actionType and the lead, possibly null, with no reload flag.
        when (addFrom) {
            CallAddFrom.TALENT.ordinal -> {
                onClickAddCandidate?.successAdd(actionType, lead, false)
            }
            else -> {
                if (lead != null) {
                    // The reload flag is 1 only for a merge when the edited lead had no
                    // application ids. A merge also forces the save flag on.
                    val actionReload = if (isRemoveCandidate && !isFromJob) 1 else 0
                    // Without a callback, a lead detail screen in containerNoFooter is refreshed
                    // directly if one is present.
                    if (onClickAddCandidate == null) {
                        (activity?.supportFragmentManager?.findFragmentById(R.id.containerNoFooter) as? LeadDetailFragment)
                            ?.setDataRefresh(actionReload, lead, forceShowSave || isRemoveCandidate)
                    } else {
                        onClickAddCandidate?.successAdd(actionReload, lead, forceShowSave || isRemoveCandidate)
                    }
                }

                // Phones mark the edit for the main activity after a duplicate choice or an add,
                // then show the saved toast.
                if (!isTablet()) {
                    if (mergeAction != -1 || isAdd) {
                        mainActivity()?.setTempActionEditCandidate(1)
                    }
                    Util.showToast(activity, null, context.string(R.string.your_changes_have_been_saved),
                        R.color.colorYellowBg, R.color.colorYellowText,
                        AppParams.Direction.TOP.ordinal, 0)
                } else {
                    // Tablets reload the job list for jobID. After a duplicate choice, or with
                    // forceShowSave, they also replace the inbox with a LeadFragment for
                    // leadChange's inbox type and id.
                    mainActivity()?.reloadJob(jobID)
                    if (mergeAction != -1 || forceShowSave) {
                        val type = FragmentUtil.inboxType(
                            leadChange?.status ?: 0, Util.isTrue(leadChange?.unsubscribed))
                        mainActivity()?.replaceFragment(R.id.containerInbox,
                            LeadFragment.newInstance(preferences()?.defaultMenuItem, type, true,
                                NumberUtil.convertLongSafe(leadChange?.id)), false)
                    }
                }
            }
        }

        // Closes this screen the same way back() does, but without the unsaved prompt.
        if (!isTablet()) {
            activity?.backPressed()
        } else {
            FragmentUtil.dismiss(this)
        }
    }

    /**
     * Loading indicator calls are passed to the host main activity.
     */
    fun showLoading() {
        mainActivity()?.showLoading()
    }

    fun hideLoading() {
        mainActivity()?.hideLoading()
    }

}
