package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCandidateUpdateBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.dropdow.Group
import ai.paradox.olivia.model.dropdow.GroupList
import ai.paradox.olivia.model.stores.Stores
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.apache.commons.lang.StringUtils

class CandidateUpdateFragment : BaseDialogBindingFragment<FragmentCandidateUpdateBinding>(),
    GroupListener, LocationFragment.LocationListener {

    private val listSpinner = HashMap<String, String>()
    private var mGroupList: GroupList? = null
    private var leadSelected: CandidateDetail? = null
    private var leadChange: CandidateDetail? = null
    private var groupID: String? = null
    private var locationID: String? = null
    private var jobID: String? = null
    private lateinit var listArea: ArrayList<ListArea>
    private var areaID: Long = 0
    private lateinit var listJob: MutableList<Job>
    private var unassignedLocation: String = ""
    private var unassignedGroup: String = ""
    private var unselectedJob: String = ""


    private fun getListStore() {
        // An empty locationID falls back to the lead's own jobLocId.
        val mLocationID: String = if (StringUtils.isNotEmpty(locationID)) {
            locationID ?: ""
        } else {
            leadSelected?.jobLocId ?: ""
        }
        val params: HashMap<String, Any> = HashMap()
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        params["published_only"] = "1"
        params["selected_jobloc_id"] = mLocationID
        jobLocViewModel?.getListStore(params)?.observeForever(Observer {
            // observeForever isn't tied to the view lifecycle, so emissions that arrive after the
            // fragment is detached are dropped.
            if (!isAdded) {
                return@Observer
            }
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
            // A failed parse or a missing stores list falls back to the company's cached areas, or
            // to an empty list.
            if (stores?.stores == null) {
                listArea = preferences()?.companySuper?.listAreas as? ArrayList<ListArea> ?: ArrayList()
            } else {
                // The list is cleared before refilling, so repeat emissions from the observer
                // don't add duplicates.
                listArea.clear()
                val listCheckAdmin: ArrayList<Double>? =
                    stores.userStores as? ArrayList<Double>
                // All areas are kept unless this is a non-admin user with a non-empty userStores
                // list; in that case the loop below filters child areas.
                if (!(preferences()?.viewAdmin != 1 && preferences()?.viewAsUser?.user?.isCompanyAdmin == false && preferences()?.viewAsUser == null && preferences()?.currentUser?.user?.isCompanyAdmin == false && listCheckAdmin != null && listCheckAdmin.size > 0)) {
                    for (choice in stores.stores!!) {
                        listArea.add(choice)
                    }
                } else {
                    // Top-level areas (no parentId) are always kept; a child area is kept only
                    // when its id appears in userStores.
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
            // The first area whose jobLocId matches locationID, ignoring case, gives areaID. If
            // none matches, areaID keeps its previous value, which is 0 at first.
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
            // Jobs are reloaded for whichever area was resolved, so the job field follows any
            // change of location.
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

    private fun getListJobs(id: Long) {

        showLoading()

        listJob.clear()

        val params = HashMap<String, Any>()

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
            // If the current jobID is not among the open jobs for this area, the job is reset to
            // "0", which means unselected.
            if (!StringUtils.isNotEmpty(temp)) {
                binding?.spinnerActionEditJob?.setText(unselectedJob)
                jobID = "0"
                leadChange?.jobId = "0".toLongOrNull()
            } else {
                binding?.spinnerActionEditJob?.setText(temp)
            }
        })
    }

    private fun hasJobInLoc(): String? {
        for (job in listJob) {
            // Ids are compared in their Long form rather than as raw values.
            if (NumberUtil.convertLongSafe(job.id) == NumberUtil.convertLongSafe(jobID)) {
                return job.name
            }
        }
        return null
    }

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
            // actionYes only closes the prompt. actionNo leaves the editor: on tablets it
            // dismisses this dialog, elsewhere it goes back.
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
            // Key "0" stands for the unassigned-group entry.
            listSpinner["0"] = unassignedGroup

            var groupSelected: String = if (StringUtils.isNotEmpty(leadSelected?.groupName)) {
                leadSelected?.groupName ?: ""
            } else {
                unassignedGroup
            }
            // The index is taken from the value-sorted map. A negative result means the lead's
            // group name is not in the current list.
            indexSelected = Util.indexByNameHashMap(groupSelected, Util.sortByValues(listSpinner) as HashMap<String, String>)

            // add group is removed
            if (indexSelected < 0) {
                // The lead's group is added back to the list so its current assignment still
                // shows.
                if (leadSelected?.companyGroupId != null) {
                    // add 'remove group' item
                    mGroupList?.groups?.add(Group().apply {
                        name = leadSelected?.groupName ?: ""
                        id = leadSelected?.groupId ?: ""
                        click = true
                    })
                }
            }
            groupID = if (leadSelected?.companyGroupId != null) {
                leadSelected?.companyGroupId ?: ""
            } else {
                "0"
            }

            binding?.spinnerActionEditGroup?.setText(nameGroupSelected(groupSelected))
        }
    }

    private fun nameLocationSelected(candidateDetail: CandidateDetail?): String {
        val name: String
        // A jobLocId of 0 is treated as no location.
        if (NumberUtil.convertLongSafe(candidateDetail?.jobLocId) != 0L) {
            name = candidateDetail?.jobloc?.name ?: ""
        } else {
            name = unassignedLocation
        }
        return name
    }

    private fun nameGroupSelected(group: String): String {
        val name: String
        // The literal "No Group Assigned" is shown as the unassignedGroup text.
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
        // If jobLocId is empty, the id of the nested jobloc is used instead.
        locationID = if (StringUtils.isNotEmpty(leadSelected?.jobLocId)) {
            leadSelected?.jobLocId ?: ""
        } else {
            leadSelected?.jobloc?.id ?: ""
        }
        // locationID must be set first, because getListStore uses it both in the request and to
        // match the area.
        getListStore()
    }

}
