/*
 * Shows which locations a user may access for one job, or which jobs or groups for one location.
 * The creator passes the data in arguments, and onCreate copies them into fields. init, getTitle
 * and the request read those fields. The request asks ContactViewModel for the user's permissions
 * and parses the JSON into UserPermissionData. The result is embedded as a child list fragment in
 * flPermissionDetailContainer; otherwise a no-data message is built from NoDataType.
 */
package ai.paradox.olivia.fragment.myprofile

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.MyJob.LocationType
import ai.paradox.olivia.common.enums.MyProfileEnum.NoDataType
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.layoutBelow
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.common.extensions.toStrongText
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentPermissionDetailBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.myprofile.UserPermissionCommon
import ai.paradox.olivia.model.myprofile.UserPermissionData
import ai.paradox.olivia.model.myprofile.UserPermissionJob
import ai.paradox.olivia.model.myprofile.UserPermissionLocation
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.ContactViewModel
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.koin.android.viewmodel.ext.android.viewModel

class PermissionDetailFragment :
    BaseBindingFragment<FragmentPermissionDetailBinding>() {
    private var userPermissionCommon: UserPermissionCommon? = null
    /**
     * True means a job is shown and its locations are listed; false means a location is shown and
     * its jobs or groups are listed.
     */
    private var isJobDetail: Boolean = true
    private var userId: Long? = null
    private var itemJob: UserPermissionJob? = null
    private var itemLocation: UserPermissionLocation? = null
    private val contactViewModel by viewModel<ContactViewModel>()
    /**
     * Only forwarded to LocationPermissionDetailFragment; this fragment does not read it
     * otherwise.
     */
    private var isPartialLoad: Boolean = false

    companion object {
        private const val COMMON_DATA = "COMMON_DATA"
        private const val IS_JOB_DETAIL = "IS_JOB_DETAIL"
        private const val USER_ID = "USER_ID"
        private const val JOB = "JOB"
        private const val LOCATION = "LOCATION"
        private const val IS_PARTIAL_LOAD = "IS_PARTIAL_LOAD"
        /**
         * Packs every value into the arguments Bundle under the keys above, so the values come
         * back through onCreate when the fragment is recreated; null parcelables are stored as
         * null.
         */
        fun newInstance(
            data: UserPermissionCommon?,
            isJobDetail: Boolean = true,
            userId: Long,
            job: UserPermissionJob?,
            location: UserPermissionLocation?,
            isPartialLoad: Boolean = false
        ): PermissionDetailFragment {
            val fragment = PermissionDetailFragment()
            val args = Bundle()
            args.putParcelable(COMMON_DATA, data)
            args.putBoolean(IS_JOB_DETAIL, isJobDetail)
            args.putLong(USER_ID, userId)
            args.putParcelable(JOB, job)
            args.putParcelable(LOCATION, location)
            args.putBoolean(IS_PARTIAL_LOAD, isPartialLoad)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(): FragmentPermissionDetailBinding =
        FragmentPermissionDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and later use the typed getter; older versions use the untyped getter with a
            // safe cast, so a value of another type becomes null instead of throwing.
            userPermissionCommon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(COMMON_DATA, UserPermissionCommon::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(COMMON_DATA) as? UserPermissionCommon
            }
            isJobDetail = it.getBoolean(IS_JOB_DETAIL)
            // getLong returns 0L when the key is absent, so once arguments exist userId holds a
            // number, never null.
            userId = it.getLong(USER_ID)
            itemJob = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(JOB, UserPermissionJob::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(JOB) as? UserPermissionJob
            }
            itemLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(LOCATION, UserPermissionLocation::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(LOCATION) as? UserPermissionLocation
            }
            isPartialLoad = it.getBoolean(IS_PARTIAL_LOAD)
        }
    }

    override fun init() {
        // On phones the back arrow is shown, and the no-data block is placed below the divider
        // line.
        if (!isTablet()) {
            binding?.imgBack?.visible()
            binding?.vLine?.setMarginLayouts()
            binding?.lnNoData.layoutBelow(binding?.vLine)
        }
        binding?.tvTitle?.text = getTitle()
        if (isJobDetail == true) binding?.flPermissionDetailContainer?.setMarginLayouts()
        // Fetches only when common data is present and isShowNoData is explicitly false; a null
        // common object or a null or true flag leads to the no-data view.
        if (userPermissionCommon != null && userPermissionCommon?.isShowNoData == false) {
            getPermissionDetail()
        } else {
            openNoDataView()
        }
    }

    override fun onclickListener() {
        binding?.imgBack?.onClick { activity?.backPressed() }
    }

    /**
     * For a job named "Cook" the title fills locations_for_s with "Cook"; for a location it fills
     * groups_for_s or jobs_for_s, depending on hasGroup, with the area name.
     */
    private fun getTitle(): String {
        return if (isJobDetail == true) {
            formatString(
                string(context, R.string.locations_for_s),
                itemJob?.name
            )
        } else formatString(
            string(
                context, if (userPermissionCommon?.hasGroup() == true)
                    R.string.groups_for_s
                else R.string.jobs_for_s
            ), itemLocation?.areaName
        )
    }

    private fun getPermissionDetail() {
        // A userId of 0L, which getLong gives for a missing key, sends no request and changes
        // nothing on screen.
        if (userId == null || userId != 0L) {
            val params = HashMap<String, Any>()
            // The server gets 0 for job view or 1 for location view. item_id is the job id as a
            // Long in job view, or the area id in location view; either falls back to an empty
            // string when missing.
            params["is_location_view"] = if (isJobDetail == true) 0 else 1
            params["item_id"] = if (isJobDetail == true) itemJob?.id
                ?.toLongSafe() ?: "" else itemLocation?.areaId
                ?: ""
            if (userPermissionCommon?.hasGroup() == true) {
                params["is_group_view"] = 1
            }
            // The observer uses the fragment as lifecycle owner, and isAdded guards against
            // results that arrive after the fragment is detached.
            contactViewModel.getJobsAndLocations(userId ?: 0L, params)?.observe(this) { json ->
                if (isAdded) {
                    mainActivity()?.endLoading()
                    // A null payload or a parse failure both give a null response; the failure is
                    // only logged.
                    val response = if (json != null) {
                        try {
                            Gson().fromJson(json, UserPermissionData::class.java)
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message ?: "")
                            null
                        }
                    } else null
                    // In job view the areas are appended into the same locations list when groups
                    // are in use, and that merged list is shown. If locations is null, no child
                    // fragment is added.
                    if (isJobDetail == true) {
                        response?.locations?.also {
                            if (userPermissionCommon?.hasGroup() == true) {
                                response.areas?.also(it::addAll)
                            }
                            addJobDetailFragment(it)
                        }
                    } else {
                        // Empty or null jobs and groups together count as "no data" and select the
                        // empty-data variants of the message.
                        if (response?.jobs.isNullOrEmpty() && response?.groups.isNullOrEmpty()) {
                            openNoDataView(true)
                        } else {
                            val jobsList = arrayListOf<UserPermissionJob?>()
                            // With groups, only entries of companyGroups whose id appears in the
                            // response's group ids are kept, in companyGroups order.
                            if (userPermissionCommon?.hasGroup() == true) {
                                // keep only the company groups the user belongs to
                                userPermissionCommon?.companyGroups?.filterTo(jobsList) { job ->
                                    response?.groups?.any { it == job.id } == true
                                }
                            } else {
                                // A job entry may arrive as a JsonElement, a JSON string, or any
                                // other object, which is serialized again through JsonUtil. An
                                // entry that fails to parse becomes null and is dropped in
                                // addLocationDetailFragment.
                                response?.jobs?.mapTo(jobsList) { item ->
                                    if (item != null) {
                                        try {
                                            when (item) {
                                                is JsonElement -> Gson().fromJson(item, UserPermissionJob::class.java)
                                                is String -> Gson().fromJson(item, UserPermissionJob::class.java)
                                                else -> Gson().fromJson(
                                                    JsonUtil.toJson(item),
                                                    UserPermissionJob::class.java
                                                )
                                            }
                                        } catch (e: Exception) {
                                            DebugLog.d("ERROR", e.message ?: "")
                                            null
                                        }
                                    } else null
                                }
                            }
                            addLocationDetailFragment(jobsList)
                        }
                    }
                }
            }
            // The loading indicator is shown after the observer is registered; the observer's
            // callback calls endLoading.
            mainActivity()?.showLoading()
        }
    }

    /**
     * Keeps the company areas whose id matches some location's areaId, so the order follows the
     * company list; the result is null when preferences or the area list is absent.
     */
    private fun getListLocation(locations: List<UserPermissionLocation>): List<ListArea>? {
        return preferences()?.companySuper?.listAreas?.filter { area ->
            locations.any { area.id == it.areaId }
        }
    }

    private fun addJobDetailFragment(locations: List<UserPermissionLocation>) {
        val fragment = LocationPermissionDetailFragment.newInstance(
            getListLocation(locations) as? ArrayList, null, isLocationInTab = false,
            isPartialLoad = isPartialLoad
        )
        // Clears the container before the child fragment is placed into it, so repeated results do
        // not stack views.
        binding?.flPermissionDetailContainer?.removeAllViews()
        FragmentUtil.callFragmentInsideDialog(this, fragment, R.id.flPermissionDetailContainer)
    }

    private fun addLocationDetailFragment(jobs: ArrayList<UserPermissionJob?>) {
        // Null jobs from failed parses are removed, and the rest are copied into a new ArrayList
        // for the child.
        val fragment = JobPermissionDetailFragment.newInstance(ArrayList(jobs.filterNotNull()))
        binding?.flPermissionDetailContainer?.removeAllViews()
        FragmentUtil.callFragmentInsideDialog(this, fragment, R.id.flPermissionDetailContainer)
    }

    /**
     * isEmptyData is true only when the server answered without jobs or groups for a location. The
     * default false covers the case where no request was sent.
     */
    private fun openNoDataView(isEmptyData: Boolean = false) {
        binding?.lnNoData?.visible()
        // For empty data, group view takes priority, then the location's areaType: FOLDER gives
        // AREA, UNASSIGNED gives NO_JOB, and any other type gives LOCATION_JOB.
        val type = if (isEmptyData) when {
            userPermissionCommon?.hasGroup() == true -> NoDataType.LOCATION_GROUP
            itemLocation?.areaType == LocationType.FOLDER.index -> NoDataType.AREA
            itemLocation?.areaType == LocationType.UNASSIGNED.index -> NoDataType.NO_JOB
            else -> NoDataType.LOCATION_JOB
        } else when {
            // Without a server answer, group view picks NEW_GROUP or NEW_LOCATION; otherwise job
            // view shows NO_JOB and location view shows NO_LOCATION.
            userPermissionCommon?.hasGroup() == true -> {
                if (isJobDetail == true) NoDataType.NEW_GROUP
                else NoDataType.NEW_LOCATION
            }
            isJobDetail == true -> NoDataType.NO_JOB
            else -> NoDataType.NO_LOCATION
        }

        // The chosen label is filled with the viewed user's name wrapped as strong text and
        // rendered as HTML, so the name appears bold.
        binding?.tvNoData?.text = WordUtils.fromHtml(
            formatString(
                string(context, type.resLabel),
                preferences()?.viewAsUser?.user?.name?.toStrongText()
            )
        )
        binding?.imgNoData?.setImageResource(type.resIcon)
        // The icon for the chosen type is tinted with colorExpand whatever its original colors.
        binding?.imgNoData?.setColorFilter(color(context, R.color.colorExpand))
    }
}
