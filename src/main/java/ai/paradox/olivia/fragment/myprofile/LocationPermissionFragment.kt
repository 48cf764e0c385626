/*
 * Shows the company areas that a user holds location permissions for, and hosts a detail fragment
 * that lists them. newInstance puts the arguments in a bundle and onCreate reads them back. init
 * then fetches the user's jobs and locations, parses the JSON into UserPermissionData and keeps
 * only the company areas the user has a permission for. It then embeds
 * LocationPermissionDetailFragment in the container. The chosen UserPermissionLocation is held in
 * currentLocation and passed to the host through locationClickCallBack.
 */
package ai.paradox.olivia.fragment.myprofile

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.MyJob.LocationType
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.databinding.FragmentLocationPermissionBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.myprofile.Data
import ai.paradox.olivia.model.myprofile.UserPermissionCommon
import ai.paradox.olivia.model.myprofile.UserPermissionData
import ai.paradox.olivia.model.myprofile.UserPermissionLocation
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.viewmodel.ContactViewModel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.google.gson.Gson

import org.koin.android.viewmodel.ext.android.viewModel

class LocationPermissionFragment : BaseBindingFragment<FragmentLocationPermissionBinding>() {

    private var profileData: Data? = null
    private var userPermissionCommon: UserPermissionCommon? = null
    private var locations: ArrayList<ListArea>? = null
    private var currentListArea: ListArea? = null
    private var currentLocation: UserPermissionLocation? = null
    private val contactViewModel by viewModel<ContactViewModel>()
    /**
     * Receives the selected permission location. It defaults to a no-op, so callers may leave it
     * unset.
     */
    var locationClickCallBack: ((UserPermissionLocation?) -> Unit) = {}

    override fun onResume() {
        super.onResume()
        if (isTablet()) {
            // On tablets, a resume while isFirstLoad is set only clears the flag. Later resumes
            // send currentLocation to the host again.
            if (!isFirstLoad) {
                locationClickCallBack.invoke(currentLocation)
            }
            isFirstLoad = false
        }
    }

    override fun getViewBinding() = FragmentLocationPermissionBinding.inflate(layoutInflater)

    override fun onclickListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 added the type-checked getParcelable overload. Older releases use the untyped
            // call with a safe cast, which leaves the field null if the type does not match.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                profileData = it.getParcelable(PROFILE_DATA, Data::class.java)
                userPermissionCommon =
                    it.getParcelable(USER_PERMISSION_COMMON, UserPermissionCommon::class.java)
            } else {
                profileData = it.getParcelable<Parcelable>(PROFILE_DATA) as? Data
                userPermissionCommon = it.getParcelable<Parcelable>(USER_PERMISSION_COMMON) as? UserPermissionCommon
            }
        }
    }

    override fun init() {
        getListJobAndLocation()
    }

    private fun getListJobAndLocation() {
        val userId = profileData?.userId ?: 0L
        // Without a user id no request is made, so no detail fragment is ever added.
        if (userId == 0L) {
            return
        }
        val params = HashMap<String, Any>()
        params["is_location_view"] = 1
        contactViewModel?.getJobsAndLocations(userId, params)?.observe(this) {
            // Results that arrive after the fragment is detached are ignored, because setView adds
            // a child fragment.
            if (!this.isAdded) {
                return@observe
            }
            // A null or malformed payload gives a null detail, so no area passes the filter in
            // setListLocation.
            val permissionDetail: UserPermissionData? = if (it != null) {
                try {
                    Gson().fromJson(it, UserPermissionData::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
            } else {
                null
            }
            // When the permission has groups, area entries are appended to the location list. Both
            // kinds then count for filtering and for the default selection.
            if (userPermissionCommon?.hasGroup() == true) {
                permissionDetail?.areas?.also { areas ->
                    permissionDetail.locations?.addAll(areas)
                }
            }
            setListLocation(permissionDetail?.locations)
            setView()
        }
        mainActivity()?.showLoading()
    }

    private fun setListLocation(locationsData: List<UserPermissionLocation>?) {
        // Keeps the company areas whose id matches some permission's areaId, in the company list's
        // order. For example, areas 1, 2 and 3 with permissions on 2 and 3 keep 2 and 3.
        locations = preferences()?.companySuper?.listAreas?.filter { area ->
            locationsData?.any { it.areaId == area.id } ?: false
        } as? ArrayList<ListArea>
        // The first kept area acts as the root. Its direct children of location or folder type are
        // the candidates for the default selection.
        val rootId = locations?.firstOrNull()?.id
        if (isTablet()) {
            val roots =
                locations?.filter { it.parentId == rootId && (it.type == LocationType.LOCATION.index || it.type == LocationType.FOLDER.index) }
            // Prefer a permission on the first root location, otherwise fall back to the first root folder
            val defaultLocation =
                locationsData?.firstOrNull { it.areaId == roots?.firstOrNull { root -> root.type == LocationType.LOCATION.index }?.id }
                    ?: locationsData?.firstOrNull { it.areaId == roots?.firstOrNull { root -> root.type == LocationType.FOLDER.index }?.id }
            currentLocation = defaultLocation
            // currentListArea stays null when no default was found, and it is passed to the detail
            // fragment as the initial area.
            currentListArea = locations?.firstOrNull { it.id == currentLocation?.areaId }
        }
    }

    private fun setView() {
        if (isTablet()) {
            locationClickCallBack.invoke(currentLocation)
        }
        val fragment = LocationPermissionDetailFragment.newInstance(
            locations, currentListArea, isPartialLoad = userPermissionCommon?.isLocationPartialLoad ?: false
        )
        // Only ListArea taps change the selection. The tapped area is copied into a new
        // UserPermissionLocation and forwarded to the host.
        fragment.onItemClickCallBack = {
            if (it is ListArea) {
                val location = UserPermissionLocation().apply {
                    this.areaId = it.id
                    this.areaName = it.name
                    this.areaType = it.type
                    this.jobLocId = it.jobLocId?.toLongSafe()
                }
                currentLocation = location
                locationClickCallBack.invoke(currentLocation)
            }
        }
        // Clears any views left in the container before the detail fragment is added.
        binding?.flLocationPermissionContainer?.removeAllViews()
        FragmentUtil.callFragmentInsideDialog(
            this, fragment, R.id.flLocationPermissionContainer
        )
    }

    companion object {
        private const val PROFILE_DATA = "PROFILE_DATA"
        private const val USER_PERMISSION_COMMON = "USER_PERMISSION_COMMON"
        /**
         * Both values travel as Parcelables in the arguments bundle and are read back in onCreate.
         * Either one may be null.
         */
        fun newInstance(
            profileData: Data?, userPermissionCommon: UserPermissionCommon?
        ): LocationPermissionFragment {
            val fragment = LocationPermissionFragment()
            val bundle = Bundle()
            bundle.putParcelable(PROFILE_DATA, profileData)
            bundle.putParcelable(USER_PERMISSION_COMMON, userPermissionCommon)
            fragment.arguments = bundle
            return fragment
        }
    }
}
