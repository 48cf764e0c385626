package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCandidateUpdateBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.view.GroupFragment
import ai.paradox.olivia.fragment.view.LanguagesFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.dropdow.Group
import ai.paradox.olivia.model.dropdow.GroupList
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import java.util.ArrayList
import org.apache.commons.lang.StringUtils

class CandidateUpdateFragment : BaseDialogBindingFragment<FragmentCandidateUpdateBinding>(),
    GroupListener, LocationFragment.LocationListener {
    private var forceShowSave: Boolean = false
    private var actionType = 1
    private var leadChange: CandidateDetail? = null
    private var leadSelected: CandidateDetail? = null
    private var locationID: String? = null
    private var groupID: String? = null
    private var jobID: String? = null
    private var candidateType: String = ""
    private var currentLanguage: String = "en"
    private var addFrom: Int = -1
    private var unassignedGroup: String = ""
    private var unassignedLocation: String = ""
    private var unselectedJob: String = ""
    private var keyboardToggleListener: KeyboardUtils.SoftKeyboardToggleListener? = null
    private var mGroupList: GroupList? = null

    /**
     * Ordinals are compared with the ADD_FROM int argument, so reordering the entries changes
     * which callers match.
     */
    enum class CallAddFrom {
        CEM,
        TALENT
    }

    override fun itemLocationClick(listArea: ListArea, listCheck: ArrayList<ListArea?>?) {
        // Only a real change is handled, ignoring case. A null locationID never equals the
        // non-null id, so the first pick always counts as a change.
        if (!locationID.equals(listArea.jobLocId.orEmpty(), ignoreCase = true)) {
            locationID = listArea.jobLocId.orEmpty()
            leadChange?.jobLocId = locationID
            binding?.spinnerActionEditLocation?.setText(listArea.name ?: unassignedLocation)
            if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)) {
                // Jobs are fetched for the new area's numeric id, falling back to 0 when it has
                // none.
                getListJobs(listArea.id ?: 0L)
            }
            if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)) {
                // The typed job title and req ID are cleared whenever the location changes, so
                // they are not kept against a different location.
                binding?.edtActionEditJobTitle?.text?.clear()
                binding?.edtActionEditJobReqID?.text?.clear()
            }
            showSaveButton()
        }
        // Runs on every pick, including a repeat of the current location.
        binding?.rlEditLocation?.performClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            if (it.containsKey("LEAD_SELECT_EXTRA")) {
                // From API 33 the typed overload is used. Older versions use the untyped call, and
                // the safe cast leaves leadSelected null if the stored value has another type.
                leadSelected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getSerializable("LEAD_SELECT_EXTRA", CandidateDetail::class.java)
                else
                    it.getSerializable("LEAD_SELECT_EXTRA") as? CandidateDetail
            }
            if (it.containsKey("ACTION_TYPE_EXTRA")) {
                actionType = it.getInt("ACTION_TYPE_EXTRA")
            }
            if (it.containsKey("FORCE_SHOW_SAVE")) {
                forceShowSave = it.getBoolean("FORCE_SHOW_SAVE")
            }
            if (it.containsKey("ADD_FROM")) {
                addFrom = it.getInt("ADD_FROM")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, this.javaClass.simpleName)
            if (isTablet()) {
                // Registered here and removed in onPause, tablet only, so each resume adds the
                // listener once.
                KeyboardUtils.addKeyboardToggleListener(activity, keyboardToggleListener)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (isTablet()) {
            // Panels are looked up in the activity's manager by container id. The safe cast yields
            // null when another fragment type sits there.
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

    override fun onStart() {
        super.onStart()
        if (isTablet()) {
            ViewUtil.slideFromRightDialog(activity, this as DialogFragment)
            // On a 1000 px wide screen the dialog is 700 px wide and full height.
            val width = (ViewUtil.getScreenWidth(activity) * 0.7).toInt()
            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun setDataForSpinnerCandidateType() {
        val list = DefaultList.candidateTypes(
            context
        )
        // The placeholder entry is added to the map before the index lookup, so the stored type's
        // index already accounts for it.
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

    private val isShowCandidateType: Boolean
        get() {
            val companySettings = preferences()?.companySuper?.companySettings
            if (Util.isTrue(companySettings?.jobSearchCandidateTypeOn) && Util.isTrue(companySettings?.jsOn)) {
                val jobSearchId = companySettings?.jobSearchId?.toString()
                // The field appears only when a job search id is set, the requisition option is
                // on, and the screen was not opened from TALENT. The default addFrom of -1 matches
                // no CallAddFrom ordinal.
                if (StringUtils.isNotEmpty(jobSearchId) && Util.isTrue(companySettings?.displayRequisitionOptionOn)
                    && Util.isTrue(companySettings?.jobSearchCandidateTypeOn)
                    && addFrom != CallAddFrom.TALENT.ordinal
                ) {
                    return true
                }
            }
            return false
        }

    override fun onItemGroupClick(group: Group) {
        val listGroup = mGroupList?.groups
        if (listGroup != null && listGroup.isNotEmpty()) {
            for (groupItem in listGroup) {
                // Exactly the groups whose id matches, ignoring case, are marked clicked, and
                // every other group is cleared.
                groupItem.click = groupItem.id.equals(group.id, ignoreCase = true)
            }
        }
        // A group without an id is recorded as "0".
        groupID = group.id ?: "0"
        leadChange?.groupName = group.name ?: ""
        binding?.spinnerActionEditGroup?.setText(group.name ?: unassignedGroup)
        showSaveButton()
        binding?.rlEditLocation?.performClick()
    }

    private fun callLanguageFragment(): LanguagesFragment {
        val languageFragment = LanguagesFragment.newInstance(currentLanguage)
        languageFragment.setLanguageListener(object : LanguagesFragment.LanguageListener {
            override fun languageSelect(lang: CandidateLanguage) {
                // A language without a code falls back to "en".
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

    private fun disableExternalJob(isDisable: Boolean) {
        // The flag is inverted: true disables both fields.
        ViewUtil.enDisable(binding?.edtActionEditJobTitle, !isDisable)
        ViewUtil.enDisable(binding?.edtActionEditJobReqID, !isDisable)
    }

    fun saveJob(job: Job?) {
        binding?.spinnerActionEditJob?.setText(job?.name ?: unselectedJob)
        // A null job or null id becomes "0" and is still stored through convertLongSafe. Only an
        // empty id skips the jobId update.
        jobID = job?.id ?: "0"
        if (StringUtils.isNotEmpty(jobID)) {
            leadChange?.jobId = NumberUtil.convertLongSafe(jobID)
        }
        showSaveButton()
        binding?.rlEditLocation?.performClick()
    }


}
