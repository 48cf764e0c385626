/*
 * Shows a contact's job (or group) and location permissions in a right-side dialog with two tabs,
 * and opens a detail screen for a chosen item. onCreate reads the contact from the arguments. init
 * fills the header and calls getListArea, which shows loading and requests the area list. When
 * that list arrives it is stored here and in the company preferences, and then
 * getUserPermissionCommon requests the contact's permissions. That result is parsed and handed to
 * setTab, which builds the pager adapter and both tabs. Because of this chain, setTab always sees
 * the area list before it reads its partial-load flag.
 */
package ai.paradox.olivia.fragment.myprofile

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.MyProfileEnum
import ai.paradox.olivia.adapter.myprofile.JobAndLocationTabAdapter
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.databinding.FragmentJobAndLocationPermissionBinding
import ai.paradox.olivia.model.location.ListAreaInfo
import ai.paradox.olivia.model.myprofile.Data
import ai.paradox.olivia.model.myprofile.UserPermissionCommon
import ai.paradox.olivia.model.myprofile.UserPermissionJob
import ai.paradox.olivia.model.myprofile.UserPermissionLocation
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.ContactViewModel
import ai.paradox.olivia.viewmodel.JoblocViewModel

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonElement

import org.koin.android.viewmodel.ext.android.viewModel

class PermissionFragment : BaseRightDialogBindingFragment<FragmentJobAndLocationPermissionBinding>() {

    private val contactViewModel: ContactViewModel by viewModel()
    private val joblocViewModel: JoblocViewModel by viewModel()
    /**
     * Filled only from the arguments in onCreate; when it is null, userId is missing and the tabs
     * are built without requesting permissions.
     */
    private var profileData: Data? = null
    /**
     * Stays null when there is no user or parsing fails; the adapter and detail screens then
     * receive null.
     */
    private var userPermissionCommon: UserPermissionCommon? = null
    private var listAreaInfo: ListAreaInfo? = null
    private var tabAdapter: JobAndLocationTabAdapter? = null

    companion object {
        private const val CONTACT_DATA = "CONTACT_DATA"
        /**
         * The contact is stored under CONTACT_DATA, and onCreate reads it back from there.
         */
        fun newInstance(contactData: Data?): PermissionFragment {
            return PermissionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CONTACT_DATA, contactData)
                }
            }
        }
    }

    override fun getViewBinding() = FragmentJobAndLocationPermissionBinding.inflate(layoutInflater)

    override fun onStart() {
        super.onStart()
        if (isTablet()) {
            // On tablets the width is 70% of the first value from ViewUtil.getScreenSize, so 1600
            // gives 1120, and the height fills the screen.
            dialog?.window?.setLayout((ViewUtil.getScreenSize(activity).first * 0.7).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so this flag is true only while the dialog is resumed.
        mainActivity()?.setFrameClickAble(true)
    }

    override fun onPause() {
        super.onPause()
        mainActivity()?.setFrameClickAble(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // From API 33 the typed getParcelable is used; older versions use the untyped call,
            // and the safe cast yields null on a mismatched type.
            profileData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(CONTACT_DATA, Data::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(CONTACT_DATA) as? Data
            }
        }
    }

    override fun init() {
        binding?.llHeader?.apply {
            if (isTablet()) {
                rlHeader.setBackgroundResource(R.color.colorTransparent)
            }
            tvActionBarTitle.text = if (preferences()?.companySuper?.companySettings?.jobsOn.isTrue()) {
                context.string(R.string.job_and_location_permissions)
            } else {
                context.string(R.string.group_and_location_permissions)
            }

            tvTitleDescription.text = profileData?.contact?.name
            tvTitleDescription.visible()
        }
        // Swiping is disabled, so the page changes only through the tab listener in
        // onclickListener.
        binding?.vpJobAndLocation?.isUserInputEnabled = false
        // get List Area
        getListArea()
    }

    private fun setTab() {
        binding?.cvTab?.visible()
        // The partial-load flag is copied onto the permission object before the adapter receives
        // it.
        userPermissionCommon?.isLocationPartialLoad = listAreaInfo?.isPartialLoad().isTrue()
        // A job click opens the detail with isJob true; a location click opens it with isJob
        // false.
        val tmpAdapter = JobAndLocationTabAdapter(this, profileData, userPermissionCommon, { job -> openPermissionDetail(true, job, null) }) { locationInfo: UserPermissionLocation ->
            openPermissionDetail(false, location = locationInfo)
        }
        binding?.vpJobAndLocation?.adapter = tmpAdapter
        tabAdapter = tmpAdapter
        binding?.tlJobAndLocation?.apply {
            // Tab ids are the enum ordinals, and the first tab reads "groups" instead of "jobs"
            // when the permission data reports groups.
            addTab(newTab().setText(if (userPermissionCommon?.hasGroup() == true) R.string.view_groups else R.string.view_jobs).setId(MyProfileEnum.JobAndLocationTab.JOB.ordinal))
            addTab(newTab().setText(R.string.view_locations).setId(MyProfileEnum.JobAndLocationTab.LOCATION.ordinal))
        }
    }

    private fun openPermissionDetail(isJob: Boolean, jobs: UserPermissionJob? = null, location: UserPermissionLocation? = null) {
        // The detail is told to show its empty state when neither a job nor a location was passed.
        userPermissionCommon?.isShowNoData = jobs == null && location == null
        val userId = profileData?.userId ?: 0L
        val fragment = PermissionDetailFragment.newInstance(userPermissionCommon, isJob, userId, jobs, location,listAreaInfo?.isPartialLoad().isTrue())
        if (isTablet()) {
            // The old detail views are cleared before the new fragment is placed in flDetail, so
            // only one detail shows beside the list.
            binding?.flDetail?.removeAllViews()
            FragmentUtil.callFragmentInsideDialog(this, fragment, R.id.flDetail)
        } else {
            FragmentUtil.callFragmentByResId(context, fragment, R.id.containerNoFooter)
        }
    }

    override fun onclickListener() {
        binding?.llHeader?.imgActionBarClose?.onClick {
            closeDialog(mainActivity())
        }
        binding?.tlJobAndLocation?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The pager follows the selected tab position, falling back to page 0.
                binding?.vpJobAndLocation?.setCurrentItem(binding?.tlJobAndLocation?.selectedTabPosition
                        ?: 0, true)
            }

        })
    }

    private fun getUserPermissionCommon() {
        // With no userId the request is skipped; loading started in getListArea is hidden and the
        // tabs are built with null permission data.
        val userId = profileData?.userId ?: run {
            mainActivity()?.hideLoading()
            setTab()
            return
        }
        val req = HashMap<String, Any>().apply {
            put("user_id", userId)
        }
        contactViewModel?.getUserPermissionCommon(req)?.observe(this, { response ->
            if (isAdded) {
                mainActivity()?.hideLoading()
                // Parsing does not depend on the response's runtime type: a JsonElement or String
                // is parsed directly, and anything else is first serialized with JsonUtil. Any
                // exception is logged and gives null, and setTab still runs.
                userPermissionCommon = try {
                    val value: Any? = response
                    if (value == null) null else if (value is JsonElement) Gson().fromJson(value, UserPermissionCommon::class.java) else if (value is String) Gson().fromJson(value, UserPermissionCommon::class.java) else Gson().fromJson(JsonUtil.toJson(value), UserPermissionCommon::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }

                setTab()
            }
        })
    }

    private fun getListArea() {
        val req = HashMap<String, Any?>().apply {
            // The request always uses a fixed parent_id of 0.
            put("parent_id", 0)
        }
        joblocViewModel?.getListArea(req)?.observe(this, { response ->
            if (isAdded) {
                listAreaInfo = response
                // The companySuper object is read, updated with the new areas and assigned back
                // through the property, so the preferences hold the new list.
                preferences()?.apply {
                    val companySuper = preferences()?.companySuper
                    companySuper?.listAreas = response.areas
                    this.companySuper = companySuper
                }
                // The permission request starts only after the area list arrives.
                getUserPermissionCommon()
            }
        })
        // Loading is shown here and hidden when the permission response arrives, or at once when
        // there is no userId.
        mainActivity()?.showLoading()
    }

}
