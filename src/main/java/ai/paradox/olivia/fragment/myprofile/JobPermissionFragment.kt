/*
 * Shows a user's job or group permissions as a searchable list, each row carrying its locations.
 * The caller's profile and common permission data travel in the fragment arguments and are read
 * back in onCreate. init then sets up the adapter and asks ContactViewModel for jobs and
 * locations. The response is parsed with Gson and matched against the common permission list to
 * fill jobs, the full list shared by search, selection and the tablet callback. The adapter may
 * show a filtered copy, while selections are reported to the host through jobClickCallback.
 */
package ai.paradox.olivia.fragment.myprofile

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.myprofile.UserPermissionJobAdapter
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.databinding.FragmentJobPermissionBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.myprofile.Data
import ai.paradox.olivia.model.myprofile.UserPermissionCommon
import ai.paradox.olivia.model.myprofile.UserPermissionData
import ai.paradox.olivia.model.myprofile.UserPermissionJob
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.viewmodel.ContactViewModel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonElement

import org.koin.android.viewmodel.ext.android.viewModel

class JobPermissionFragment : BaseBindingFragment<FragmentJobPermissionBinding>(), BaseAdapter.ItemEventListener<UserPermissionJob> {
    private var profileData: Data? = null
    private var userPermissionCommon: UserPermissionCommon? = null
    private var userPermissionJobAdapter: UserPermissionJobAdapter? = null
    private val contactViewModel: ContactViewModel by viewModel()
    /**
     * Full, unfiltered list built by setListJob; searching changes only the adapter's data, never
     * this list.
     */
    private val jobs = arrayListOf<UserPermissionJob>()
    /**
     * Index into jobs, not into the possibly filtered rows; 0 matches the first job that
     * setListJob preselects on tablets.
     */
    private var currentPosition = 0
    /**
     * No-op until the host assigns it; it receives null when there is no job to report.
     */
    var jobClickCallback : ((item: UserPermissionJob?) -> Unit) = {}
    override fun onResume() {
        super.onResume()
        if (isTablet()) {
            // On the first load setListJob reports the first job once data arrives, so only later
            // resumes send the current selection again.
            if (!isFirstLoad()) {
                jobClickCallback.invoke(jobs.getOrNull(currentPosition))
            }
            setFirstLoad(false)
        }
    }
    companion object {
        private const val PROFILE_DATA = "PROFILE_DATA"
        private const val USER_PERMISSION_COMMON = "USER_PERMISSION_COMMON"
        /**
         * Values are kept in the arguments bundle, so they are still there when the system
         * recreates the fragment.
         */
        fun newInstance(profileData: Data?, common: UserPermissionCommon?): JobPermissionFragment {
            return JobPermissionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PROFILE_DATA, profileData)
                    putParcelable(USER_PERMISSION_COMMON, common)
                }
            }
        }
    }

    override fun getViewBinding(): FragmentJobPermissionBinding {
        return FragmentJobPermissionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getParcelable is used; older versions cast instead, so a value
            // of the wrong type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                profileData = it.getParcelable(PROFILE_DATA, Data::class.java)
                userPermissionCommon = it.getParcelable(USER_PERMISSION_COMMON, UserPermissionCommon::class.java)
            } else {
                profileData = it.getParcelable<Parcelable>(PROFILE_DATA) as? Data
                userPermissionCommon = it.getParcelable<Parcelable>(USER_PERMISSION_COMMON) as? UserPermissionCommon
            }
        }
    }

    override fun init() {
        setAdapter()
        getListJobAndLocation()
    }

    override fun onclickListener() {
        binding?.sbcSearchJob?.apply {
            autoCallAction { text ->
                userPermissionJobAdapter?.searchText = text
                // Case-insensitive match on the name against the full list, so "dev" finds
                // "Developer"; blank text restores every job.
                userPermissionJobAdapter?.updateData(if (text.isBlank()) jobs else jobs.filter { contact -> contact.name?.contains(text, true) == true }.toMutableList())
            }
            clearTextCallback = {
                userPermissionJobAdapter?.searchText = ""
                userPermissionJobAdapter?.updateData(jobs)
            }
        }
    }

    private fun setAdapter() {
        userPermissionJobAdapter = UserPermissionJobAdapter()
        userPermissionJobAdapter?.setItemListener(this)
        binding?.rvJob?.adapter = userPermissionJobAdapter
    }

    private fun getListJobAndLocation() {
        val userId = profileData?.userId ?: 0L
        // Without a user id no request is made and the list stays empty.
        if (userId == 0L) return

        val params = hashMapOf<String, Any>()
        // In group view the request carries is_group_view=1, and setListJob then reads groups
        // instead of jobs.
        if (userPermissionCommon?.hasGroup() == true) params["is_group_view"] = 1
        contactViewModel.getJobsAndLocations(userId, params)?.observe(this@JobPermissionFragment) { res ->
            if (isAdded){
                var data: UserPermissionData? = null
                if (res != null){
                    try {
                        // The response may be a JsonElement, a String or any other object first
                        // turned into JSON; a parse failure is logged and leaves data null, so the
                        // list stays empty.
                        data = if (res is JsonElement) Gson().fromJson(res, UserPermissionData::class.java)
                        else if ((res as Any) is String) Gson().fromJson(res as String, UserPermissionData::class.java)
                        else Gson().fromJson(JsonUtil.toJson(res), UserPermissionData::class.java)
                    } catch (ex: Exception) {
                        DebugLog.d("ERROR", ex.message ?: "")
                    }

                }
                setListJob(data)
                userPermissionJobAdapter?.updateData(jobs)
            }
        }

        mainActivity()?.showLoading()
    }

    private fun setListJob(userPermissionData: UserPermissionData?) {
        val isGroupView = userPermissionCommon?.hasGroup() == true
        val data = if (isGroupView) userPermissionData?.groups else userPermissionData?.jobs
        if (isGroupView) binding?.sbcSearchJob?.editText?.hint = context.string(R.string.search_for_group_names)
        // Each permission in the common list is compared with every entry. For an entry like
        // {"42":["Austin"]}, a permission whose id is 42 (compared as text, ignoring case) gets
        // ["Austin"] as its locations and is added to jobs. A permission matching several entries
        // is added once per match.
        userPermissionCommon?.listData?.forEach { permissionLocation ->
            data?.forEach { entry ->
                var json: HashMap<*, *>? = null
                if (entry != null) {
                    try {
                        json = if (entry is JsonElement) Gson().fromJson(entry, HashMap::class.java)
                        else if (entry is String) Gson().fromJson(entry, HashMap::class.java)
                        else Gson().fromJson(JsonUtil.toJson(entry), HashMap::class.java)
                    } catch (ex: Exception) {
                        DebugLog.d("ERROR", ex.message ?: "")
                    }

                }
                // Each entry is keyed by the job or group id and holds its locations
                if (permissionLocation.id?.toStringSafe().equals(json?.keys?.firstOrNull()?.toStringSafe(), true)) {
                    permissionLocation.locations = json?.values?.firstOrNull() as MutableList<String>?
                    permissionLocation.isJobOn = !isGroupView
                    permissionLocation.setLocationText()
                    jobs.add(permissionLocation)
                }
            }

        }
        // On tablets the first job is preselected and reported; with an empty list the callback
        // gets null.
        if (isTablet()) {
            val  firstJob = jobs.firstOrNull()
            firstJob?.isSelected = true
            jobClickCallback.invoke(firstJob)
        }
    }

    override fun onItemClick(item: UserPermissionJob, position: Int) {
        // The position given is in the shown, possibly filtered, rows, so the item is looked up in
        // the full list instead.
        val jobPosition = jobs.indexOf(item)
        // On tablets, tapping the row that is already selected does nothing; on phones every tap
        // reaches the callback.
        if (isTablet() && jobPosition == currentPosition) {
            return
        } else {
            jobs.forEachIndexed { index, userPermissionJob -> userPermissionJob.isSelected = index == jobPosition }
            // The shown list may be filtered, so all rows are refreshed to cover both the new and
            // the previous selection.
            userPermissionJobAdapter?.notifyDataSetChanged()
            currentPosition = jobPosition
            jobClickCallback.invoke(item)
        }

    }

}
