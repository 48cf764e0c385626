/*
 * Shows the company's jobs as a paged, searchable list that can be filtered by location and
 * status, and lets the user post, close, edit, copy a link to or view the description of each job.
 * init creates the JobAdapter and calls getListStore. When the stores arrive, handleStoreResult
 * chooses currentLocation and calls getListJobs, which merges each page into the adapter. Toggling
 * or editing a job goes through checkHasManageJobPerm, then validateToggleLiveJob when needed,
 * then getJobDataPackage and openEditJob or turnOnOffJob. It ends in postJob, which sends the
 * update and redraws or removes the row. The location, area id, ATS params, status filter and
 * paging fields are shared by these steps, and most server calls sit between startLoading and
 * endLoading.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.JobAdapter
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.constants.DynamicApiParam
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.MyJob
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.MapExtension
import ai.paradox.olivia.common.extensions.clear
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentMyJobBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.fragment.popup.ActionFooterDialogFragment
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.assist.MyJobs
import ai.paradox.olivia.model.base.location.AllLocationModel
import ai.paradox.olivia.model.base.location.BaseLocationModel
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.notify.Meta
import ai.paradox.olivia.model.response.JobDataPackage
import ai.paradox.olivia.model.stores.Stores
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.LoadingAction
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.JoblocViewModel
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.setPadding
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Ref
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Screen behind the adapter's job callbacks (switch, action menu, row click), the shared loading
 * overlay, soft-keyboard toggles and Wi-Fi reconnects.
 */
class MyJobFragment : BaseBindingFragment<FragmentMyJobBinding>(), JobAdapter.JobListener,
    LoadingAction, KeyboardUtils.SoftKeyboardToggleListener, OnWifiReconnectedListener {

    companion object {
        private val TAG: String = javaClass.simpleName

        /**
         * Argument keys written by the newInstance factories and read back in onCreate.
         */
        private const val LIST_JOBS = "LIST_JOBS"
        private const val AREA_ID_SELECTED = "AREA_ID_SELECTED"
        private const val JOB_LOC_ID = "JOB_LOC_ID"
        private const val META = "META"

        fun newInstance(): MyJobFragment = MyJobFragment()

        fun newInstance(jobs: ArrayList<Job>) = MyJobFragment().apply {
            arguments = Bundle().apply {
                putSerializable(LIST_JOBS, jobs)
            }
        }

        /**
         * The area id lets handleStoreResult preselect a matching store, and the meta's
         * atsJobParams preselect a matching ATS feed location.
         */
        fun newInstance(id: String, jobLocID: String, meta: Meta? = null) =
            MyJobFragment().apply {
                arguments = Bundle().apply {
                    putString(AREA_ID_SELECTED, id)
                    putString(JOB_LOC_ID, jobLocID)
                    putSerializable(META, meta)
                }
            }
    }

    /**
     * Koin resolves this view model lazily on first access; every server request in this screen
     * goes through it.
     */
    internal val jobLocViewModel: JoblocViewModel by viewModel()

    /**
     * Response of the last job page; its isAtsFeedJobTrue flag decides the postJob payload shape,
     * the copied link, the description request and whether the manage-permission check is skipped.
     */
    private var jobInfo: MyJobs? = null
    /**
     * Parsed result of getListStore; it supplies the location popup and the location matching in
     * handleStoreResult.
     */
    private var stores: Stores? = null
    /**
     * Last page actually received; it is set only inside the response handler, so the scroll
     * listener asks for page + 1 of what has arrived.
     */
    private var page = 1
    /**
     * True once a page response had no jobs; paging by scrolling stops until a reload brings a
     * non-empty page.
     */
    private var isLastPage = false
    /**
     * Stops the scroll listener from sending a second next-page request while one is pending;
     * every getListJobs response clears it.
     */
    private var isLoadingNextPage = false
    /**
     * True only while refreshData runs; it mutes the search-bar callback and keeps the no-data
     * view hidden.
     */
    private var isRefreshData = false
    /**
     * Status filter sent as job_status; null means no filter and is sent as an empty string.
     */
    private var currentJobStatus: Int? = null
    private var currentLocation: BaseLocationModel? = null
    /**
     * Area id used to preselect a non-ATS store; it is set to null when the screen falls back to
     * all locations.
     */
    private var currentAreaID: String? = StringUtils.EMPTY
    private var currentJobLocId: String = StringUtils.EMPTY
    /**
     * Params of the chosen ATS feed location, compared by setCurrentAtsLocation against each feed
     * location to restore the selection.
     */
    private var currentAtsParams: Map<String, Any?>? = null
    private var jobAdapter: JobAdapter? = null
    private var listJob: MutableList<Job> = arrayListOf()

    /**
     * Reads the factory arguments; a missing list becomes empty and missing ids become empty
     * strings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also { bundle ->
            listJob = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(LIST_JOBS, Job::class.java)
            } else {
                @Suppress("DEPRECATION") bundle.getParcelableArrayList<Job>(LIST_JOBS)
            }) ?: arrayListOf()

            currentAreaID = bundle.getString(AREA_ID_SELECTED) ?: ""
            currentJobLocId = bundle.getString(JOB_LOC_ID) ?: ""

            val meta = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getSerializable(META, Meta::class.java)
            else
                @Suppress("DEPRECATION")
                bundle.getSerializable(META) as? Meta

            // Only the ATS job params are kept from the meta.
            meta?.also {
                currentAtsParams = it.atsJobParams
            }
        }
    }

    override fun getViewBinding() = FragmentMyJobBinding.inflate(layoutInflater)

    /**
     * On phones the keyboard listener is registered so the footer can hide while the keyboard is
     * up; the screen is also reported to tracking.
     */
    override fun onResume() {
        super.onResume()
        if (!isTablet()) {
            KeyboardUtils.addKeyboardToggleListener(mainActivity(), this)
        }

        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    override fun onPause() {
        super.onPause()
        if (!isTablet()) {
            KeyboardUtils.addKeyboardToggleListener(mainActivity(), this)
        }
    }

    /**
     * The footer is shown exactly when the keyboard is hidden.
     */
    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        mainActivity()?.showLayoutFooter(!isVisible)
    }

    /**
     * Wires the filter, location, search, refresh and list callbacks.
     */
    override fun onclickListener() {

        binding?.ivJobFiltering?.onClick {
            showJobFilteringDropdown()
        }

        binding?.svLocation?.onClick {
            showLocationPopup()
        }

        binding?.ivLocation?.onClick {
            showLocationPopup()
        }

        binding?.itemFilterByJobStatus?.imgClose?.onClick {
            removeFilterByJobStatus()
        }

        // While refreshData runs, search callbacks do not start their own load; that reload goes
        // through getListStore instead.
        binding?.itemSearchBar?.autoCallAction { _ ->
            if (isRefreshData) return@autoCallAction
            getListJobs()
        }

        binding?.itemSearchBar?.clearTextCallback = {
            getListJobs()
        }

        binding?.swipeRefreshJobs?.setOnRefreshListener(jobRefreshListener)

        // jobAdapter is null until initRecyclerViewAdapter runs, and these adapter registrations
        // are skipped while it is null.
        jobAdapter?.setItemListener(this)

        jobAdapter?.registerAdapterDataObserver(jobDataObserver)

        binding?.rCVJobs?.addOnScrollListener(jobListScrollListener)
    }

    /**
     * Views are disabled before the loader appears; endLoading undoes this in reverse order.
     */
    override fun startLoading() {
        mainActivity()?.also {
            it.setDisableViewWhenLoading(true)
            it.phoneLoading()
        }
    }

    override fun endLoading() {
        mainActivity()?.also {
            it.phoneHiding()
            it.setDisableViewWhenLoading(false)
        }
    }

    /**
     * Creates the adapter, applies tablet or phone styling, then starts the store request that
     * leads to the first job page.
     */
    override fun init() {
        initRecyclerViewAdapter()

        if (isTablet()) {
            mainActivity()?.hiddenFilterTitle()

            binding?.imgJobNoData?.setImageDrawable(
                Util.setVectorForPreLollipop(context, R.drawable.tab_jobs)
            )

            binding?.svLocation?.prefixIcon?.setPadding(10.dp)
            binding?.svLocation?.textView?.setTextColor(context.color(R.color.colorNoChat))
        } else {
            binding?.itemFilterByJobStatus?.imgPrefixIcon?.setImageResource(R.drawable.ic_power)
        }

        // With no context, -1 is used as the colour.
        binding?.swipeRefreshJobs?.setColorSchemeColors(
            context?.color(R.color.colorPrimary) ?: -1
        )

        // List store
        getListStore()
    }

    /**
     * Reloads only while the fragment is still attached.
     */
    override fun onWifiReconnected() {
        if (isAdded) refreshData()
    }

    /**
     * Clears the status filter, search text, titles and adapter, then reloads stores, which picks
     * the location again and loads page 1. isRefreshData goes false as soon as the request is
     * sent, before its response.
     */
    fun refreshData() {
        isRefreshData = true
        currentJobStatus = null
        if (isTablet()) {
            binding?.tvJobFilteringNumber?.gone()
        } else {
            binding?.itemFilterByJobStatus?.root?.gone()
        }

        binding?.itemSearchBar?.editText?.clear()
        binding?.itemSearchBar?.editText?.hint = context.string(R.string.search)

        binding?.tvMyJobTitle?.text = context.string(R.string.my_jobs)

        binding?.tvMyJobNoData?.text = context.string(R.string.there_are_no_jobs_available_currently)

        jobAdapter?.resetData()

        getListStore()

        isRefreshData = false
    }

    /**
     * Builds and sends the update for one job, then patches its row. Nothing happens without a job
     * or a non-zero company id. isPostEdited is the new posted value: posted with isUpdateJob
     * false gives false (close), not posted gives true (post), and any edit with isUpdateJob true
     * gives true.
     */
    internal fun postJob(job: Job?, position: Int, dataValues: JobDataPackage?, isUpdateJob: Boolean = false) {
        val companyId = preferences()?.currentCompany?.id ?: 0L
        if (job == null || companyId == 0L) return

        val isPosted = job.isPosted.isTrue()
        val isPostEdited = !(isPosted && !isUpdateJob)
        val hashMap = hashMapOf<String, Any?>()

        val customHeaders = preferences()?.headers
        // The mobile-app header is sent as "0" for the update request; SaveHeadersAction puts the
        // device's value back and saves the map again a second later.
        customHeaders?.put(AppParams.HeadersRequest.HTTP_MOBILE_APP.value, "0")
        preferences()?.saveHeaders(customHeaders)

        // ATS feed jobs are sent as a one-element ats_feed_job_list keyed by requisition id and
        // numeric job id. Other jobs send live_job_id with optional hiring goal, shifts and data
        // package.
        val isAtsFeedJob = jobInfo?.isAtsFeedJobTrue ?: false

        if (isAtsFeedJob) {
            hashMap["is_ats_feed_job"] = 1
            val listTempDataValues = arrayListOf<Any>()
            val mapTempDataValues = hashMapOf<String, Any?>(
                "requisitionId" to job.requisitionId.orEmpty(),
                "ats_feed_job_loc_id" to NumberUtil.convertLongSafe(job.id.orEmpty()),
                "is_posted" to Util.isTrueNumberInt(isPostEdited.toString()),
                "met_threshold" to (job.cVOThresholdsOutput?.metThreshold ?: ""),
                "threshold" to (job.cVOThresholdsOutput?.threshold ?: "")
            )
            listTempDataValues.add(mapTempDataValues)
            hashMap["ats_feed_job_list"] = listTempDataValues
        } else {
            hashMap["live_job_id"] = job.liveJobId ?: ""
            hashMap["is_posted"] = Util.isTrueNumberInt(isPostEdited.toString())
            if (job.cVOThresholdsOutput != null) {
                val hashMapHiringGoal = hashMapOf<String, Any>(
                    "met_threshold" to (job.cVOThresholdsOutput?.metThreshold ?: ""),
                    "threshold" to (job.cVOThresholdsOutput?.threshold ?: "")
                )
                hashMap["job_hiring_goal"] = hashMapHiringGoal
            }
            if (job.shifts?.isNotEmpty().isTrue()) {
                val hashMapShift = hashMapOf<String, Any>()
                // Each shift is keyed by DynamicApiParam.getShiftOrder of its order, and a missing
                // isEnabled is sent as an empty string.
                job.shifts?.forEach {
                    hashMapShift[DynamicApiParam.getShiftOrder(it.order)] = it.isEnabled ?: ""
                }
                hashMap["job_shift"] = hashMapShift
            }

            if (dataValues != null) {
                val jobDataPackage = hashMapOf<String, Any>(
                    "id" to (dataValues.jobDataId ?: ""),
                    "job_data_package_id" to (dataValues.jobDataItems?.firstOrNull()?.jobDataPackageId ?: "")
                )

                val dataLocations = arrayListOf<Any>()
                val hashMapDataLocation = hashMapOf<String, Any>(
                    "company_area_id" to (job.areaId?.toIntSafe() ?: "")
                )
                // Items are changed in place before sending: systemAttributeKeyId is copied from
                // systemAttributeKey, and billingFrequency is nulled when there is no billing
                // currency. The caller's dataValues keeps these changes.
                hashMapDataLocation["assign_location_values"] =
                    dataValues.jobDataItems?.map {
                        it.systemAttributeKeyId = it.systemAttributeKey?.id
                        if (it.billingCurrency.isNullOrEmpty()) {
                            it.billingFrequency = null
                        }
                        it
                    }.orEmpty()
                dataLocations.add(hashMapDataLocation)
                jobDataPackage["data_locations"] = dataLocations
                hashMap["job_data_package"] = jobDataPackage
            }
        }

        startLoading()
        // On response the toast reads "posted" when the job was not posted before, else "updated".
        jobLocViewModel.updateJobs(companyId, hashMap)?.observe(this) {
            if (!isAdded) return@observe

            val message = String.format(
                context.string(
                    if (!isPosted)
                        R.string.textaltered_has_been_posted
                    else
                        R.string.textaltered_has_been_updated
                ), job.name
            )
            Util.showToast(
                null,
                this,
                message,
                R.color.colorIconCalendar,
                R.color.colorWhite,
                AppParams.Direction.BOTTOM.ordinal,
                0,
                "",
                16
            )
            endLoading()
            job.isPosted = isPostEdited
            // With a status filter active, a job whose posted state changed no longer matches the
            // filter and its row is removed. Otherwise the row is only redrawn.
            if (currentJobStatus != null && isPosted != isPostEdited) {
                jobAdapter?.dataListRemoveAt(position)
            } else {
                jobAdapter?.notifyItemChanged(position)
            }
        }

        ActivityUtil.delayRunOnUIThread(activity, 1000L, SaveHeadersAction(customHeaders, this))
    }

    /**
     * When job data packages are on and the list is not an ATS feed, the server must first allow
     * the job to go live before the editor opens. The data package passed on is always null here.
     */
    internal fun getJobDataPackage(job: Job?, position: Int, isUpdateJob: Boolean = false) {
        // Check Company Settings
        if (preferences()?.companySuper?.companySettings?.jobDataPackagesOn.isTrue() &&
            !jobInfo?.isAtsFeedJob.isTrue()) {
            // Check Job Active
            validateToggleLiveJob(job) {
                openEditJob(job, null, position, isUpdateJob)
            }
        } else {
            // Open edit Job
            openEditJob(job, null, position, isUpdateJob)
        }
    }

    internal fun openEditJob(job: Job?, dataValues: JobDataPackage?, position: Int, isUpdateJob: Boolean = false) {
        // A job with no shifts, no hiring goal and no additional details skips the editor and goes
        // to the on/off confirmation. A null job also takes this path, because null != false holds
        // for each check.
        if (job?.isEmptyShift() != false && job?.isEmptyHiringGoal() != false &&
            dataValues?.isShowJobAdditionalDetails() != true) {
            turnOnOffJob(job, position, isUpdateJob)
        } else {
            // Saving in the editor checks the manage permission again, then posts with the package
            // the editor returns.
            EditJobFragment.newInstance(job, isUpdateJob, dataValues)
                .also { fragment ->
                    fragment.onActionClicked = { editedJob, dataPackage ->
                        checkHasManageJobPerm(editedJob) {
                            postJob(it, position, dataPackage, isUpdateJob)
                        }
                    }
                }.showFragmentDialogByDevice(
                    activity,
                    R.id.rlRootView,
                    job?.name,
                    R.color.colorNoChat,
                    false
                )
        }
    }

    /**
     * A chosen status is stored and page 1 reloads; tablets show a badge, while phones show a chip
     * with the status name.
     */
    private fun showJobFilteringDropdown() {
        val fragment = JobFilteringPopupFragment.newInstance(currentJobStatus)
        fragment.setJobFilteringListener(object : JobFilteringPopupFragment.JobFilteringListener {
            override fun jobStatusSelected(jobStatus: MyJob.JobStatus) {
                currentJobStatus = jobStatus.status
                if (isTablet()) {
                    binding?.tvJobFilteringNumber?.visible()
                } else {
                    binding?.itemFilterByJobStatus?.root?.visible()
                    binding?.itemFilterByJobStatus?.tvName?.text = context.string(jobStatus.nameResId)
                }
                getListJobs()
            }

            // Clears the filter, hides the tablet badge and reloads page 1.
            override fun removeJobStatusSelected() {
                currentJobStatus = null
                binding?.tvJobFilteringNumber?.gone()
                getListJobs()
            }
        })

        fragment.showPopupByDevice(activity, binding?.jobFilteringSourceView)
    }

    /**
     * A ListArea choice updates currentAreaID and any other location updates currentAtsParams.
     * getListJobs then reads its request fields from currentLocation.
     */
    private fun showLocationPopup() {
        val fragment = LocationPopupFragment.newInstance(stores, currentLocation)
        fragment.setItemLocationEventListener(object : BaseAdapter.ItemEventListener<BaseLocationModel> {
            override fun onItemClick(item: BaseLocationModel, position: Int) {
                if (item is ListArea)
                    currentAreaID = item.id?.toString()
                else
                    currentAtsParams = item.params
                currentLocation = item
                setLocationText(item)
                getListJobs()
            }
        })
        fragment.setDropdownIcon(binding?.svLocation?.dropDownIcon)
        fragment.showTabletPopupAndPhoneSlideLeftRight(activity, binding?.locationSourceView)
    }

    private fun removeFilterByJobStatus() {
        currentJobStatus = null
        binding?.itemFilterByJobStatus?.root?.gone()
        getListJobs()
    }

    /**
     * A blank or missing name shows the "all locations" text.
     */
    private fun setLocationText(location: BaseLocationModel?) {
        binding?.svLocation?.textView?.text = location?.fullName.orEmpty()
            .ifBlank { context.string(R.string.all_locations) }
    }

    /**
     * The toast calls the link an apply link for posted jobs and a private apply link otherwise.
     */
    private fun getToastMessageCopyLink(job: Job?) = String.format(
        context.string(R.string.textaltered_has_been_copied_to_your_clipboard),
        context.string(if (Util.isTrue(job?.isPosted)) R.string.apply_link else R.string.private_apply_link)
    )

    /**
     * position tells getUrlCopyLink which link to build. An empty result opens a dialog saying a
     * job posting site is needed.
     */
    private fun copyJobLink(job: Job?, position: Int) {
        val link = job?.getUrlCopyLink(
            position,
            jobInfo?.isAtsFeedJobTrue.isTrue(),
            preferences()
        ).orEmpty()
        if (link.isNotEmpty()) {
            ViewUtil.copyToClipBoard(
                activity,
                null,
                link,
                getToastMessageCopyLink(job),
                isTablet()
            )
        } else {
            showDialogConfirmCopy()
        }
    }

    private fun showDialogConfirmCopy() {
        ConfirmDialogNotSaveFragment.newInstance(
            ActivityUtil.getString(activity, R.string.cannot_copy_job_link),
            ActivityUtil.getString(activity, R.string.oops_a_job_posting_site_must_be_created_in_order_to_create_a_job_posting_link_please_contact_paradox_support),
            "",
            ""
        ).showDialog(mainActivity(), this)
    }

    /**
     * Loads one page; page defaults to 1, which replaces the list. area_id and job_loc_id are
     * filled only for a ListArea, while ats_feed_location is the JSON of any location's params.
     */
    private fun getListJobs(page: Int = 1) {
        startLoading()
        val area = currentLocation as? ListArea
        val request = hashMapOf<String, Any?>(
            "area_id" to (area?.id ?: ""),
            "job_loc_id" to (area?.jobLocId ?: ""),
            "is_new_response" to 1,
            "keyword" to (binding?.itemSearchBar?.editText?.text ?: ""),
            "ats_feed_location" to JsonUtil.toJson(currentLocation?.params),
            "page" to page,
            "job_status" to (currentJobStatus ?: "")
        )

        // Results for a detached fragment are ignored, but the paging guard and loader are still
        // reset below.
        jobLocViewModel.getListJobs(request)?.observe(this) { jobs ->
            if (isAdded) {
                jobInfo = jobs
                val listNewJobs: List<Job> = jobs.myJobs ?: arrayListOf()
                isLastPage = listNewJobs.isEmpty()

                this.page = page

                val isAtsFeedJob = jobInfo?.isAtsFeedJobTrue ?: false
                // Page 1 starts from an empty list and sets the adapter's ATS flag; later pages
                // merge with the rows already shown.
                val listJobs: List<Job> = if (page == 1) {
                    arrayListOf<Job>().also {
                        jobAdapter?.isAtsFeedJob = isAtsFeedJob
                    }
                } else {
                    jobAdapter?.list ?: arrayListOf()
                }

                // Newest jobs first, the first job per requisition id wins
                val jobsByRequisitionId = listOf(
                    *listNewJobs.reversed().toTypedArray(),
                    *listJobs.toTypedArray()
                ).associateBy { it.requisitionId }

                // Attach a copy of each new job to the child list of its requisition
                listNewJobs.forEach { job ->
                    val childJobs = if (isAtsFeedJob)
                        // associateBy keeps the last entry per key. So for ATS feeds the copy
                        // joins the childJobs of the already-listed job with this requisition id,
                        // or else of the earliest new job with it. For example, new jobs A1 and A2
                        // of requisition A reversed give A2, A1, so A maps to A1. Other jobs add
                        // the copy to their own childJobs.
                        jobsByRequisitionId[job.requisitionId]?.childJobs
                    else
                        job.childJobs
                    // The copy is a new Job parsed by Gson from job.toJson(), so the child entry
                    // is a different object from the row. A parse failure is logged and that job
                    // gets no child entry.
                    val jobCopy: Job? = job.toJson()?.let { json ->
                        try {
                            Gson().fromJson(json, Job::class.java)
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message ?: "")
                            null
                        }
                    }
                    if (jobCopy != null && childJobs != null) {
                        // The child entry is keyed by the copy's id, or an empty string when it
                        // has none.
                        childJobs.add(jobCopy.id.orEmpty() to jobCopy)
                    }
                }

                // For ATS feeds only requisitions not already listed are added, sorted by
                // requisitionId. On page 1 the list is empty, so every requisition passes.
                val listRequisitionIds = listJobs.map { it.requisitionId }
                val listUniqueJobs = jobsByRequisitionId.values
                    .filter { !listRequisitionIds.contains(it.requisitionId) }
                    .sortedBy { it.requisitionId }
                    .toMutableList()
                // Only requisitions not yet shown are added for ATS feed jobs
                jobAdapter?.updateJobData(
                    if (isAtsFeedJob)
                        listUniqueJobs
                    else
                        listNewJobs.toMutableList(), page != 1
                )
            }
            // Runs even when the fragment is detached, so the next page can still be requested and
            // the loader does not stay on.
            isLoadingNextPage = false
            endLoading()
        }
    }

    /**
     * Chooses currentLocation from the fresh stores and loads page 1.
     */
    private fun handleStoreResult() {
        currentLocation = null
        if (stores?.isAtsFeedJob.isTrue()) {
            // check location mapping
            if (stores?.isMappingLocationManagement.isTrue()
                && stores?.isNotifyMissingLocation.isTrue()
            ) {
                showDialogNotifyMissingLocation()
            }
            // create location children
            stores?.listAtsFeedLocs?.forEach { countryLoc ->
                countryLoc.params["country_name"] = countryLoc.name.orEmpty()
                setCurrentAtsLocation(countryLoc)
                countryLoc.childList.forEach { stateLoc ->
                    stateLoc.fullName = "(${stateLoc.stateCode}) ${countryLoc.name}"
                    stateLoc.params.putAll(countryLoc.params)
                    stateLoc.params["admin1_code"] = stateLoc.stateCode.orEmpty()
                    setCurrentAtsLocation(stateLoc)
                    stateLoc.childList.forEach { cityLoc ->
                        cityLoc.fullName = "${cityLoc.name} ${stateLoc.fullName}"
                        cityLoc.params.putAll(stateLoc.params)
                        cityLoc.params["city"] = cityLoc.name.orEmpty()
                        setCurrentAtsLocation(cityLoc)
                    }
                }
            }
        } else if (!currentAreaID.isNullOrBlank()) {
            // Matches the saved area id against each store id as a string, case-sensitively.
            currentLocation = stores?.stores?.find {
                currentAreaID.equals(it.id?.toString(), false)
            }
        }

        // With no match, the screen falls back to all locations and clears both saved selections.
        if (currentLocation == null) {
            currentLocation = AllLocationModel(context)
            currentAreaID = null
            currentAtsParams = null
        }

        setLocationText(currentLocation)

        getListJobs()
    }

    /**
     * currentLocation changes only when saved params exist and MapExtension.equalsByString finds
     * them equal; otherwise it is left as it was.
     */
    private fun setCurrentAtsLocation(atsLocation: BaseLocationModel) {
        val params = currentAtsParams
        if (params != null && with(MapExtension) { params.equalsByString(atsLocation.params) }) {
            currentLocation = atsLocation
        }
    }

    /**
     * The adapter receives the current preferences before it is attached to the list.
     */
    private fun initRecyclerViewAdapter() {
        jobAdapter = JobAdapter()
        jobAdapter?.updatePreferences(preferences())
        binding?.rCVJobs?.adapter = jobAdapter
    }

    /**
     * For an update with nothing to edit, shows a notice whose only button is go back, with no
     * action set. Otherwise asks to close a posted job or post an unposted one, and confirming
     * calls postJob without a data package.
     */
    private fun turnOnOffJob(job: Job?, itemPosition: Int, isUpdateJob: Boolean = false) =
        ActionFooterDialogFragment().apply {
            if (isUpdateJob) {
                setView(
                    job?.name,
                    R.string.there_are_no_details_to_edit_on_this_job_to_edit_the_job_status_please_click_on_the_toggle,
                    R.drawable.ic_new_warning,
                    null,
                    R.string.go_back
                )
            } else {
                onActionClicked = {
                    postJob(job, itemPosition, null, isUpdateJob)
                }
                if (job?.isPosted.isTrue()) {
                    setView(
                        job?.name,
                        R.string.are_you_sure_you_want_to_close_this_job,
                        R.drawable.ic_new_warning,
                        R.string.close_job,
                        null
                    )
                } else {
                    setView(
                        job?.name,
                        R.string.are_you_sure_you_want_to_post_this_job,
                        0,
                        R.string.post_job,
                        null
                    )
                }
            }
        }.show(childFragmentManager, null)

    /**
     * Tells the user the job needs a data package at its location before going live, with the job
     * and location names in bold. Nothing is shown when there is no activity.
     */
    private fun showConfirmValidateToggleLiveJob(job: Job?) {
        ConfirmDialogNotSaveFragment.newInstance(
            ActivityUtil.getString(activity, R.string.missing_job_data),
            String.format(
                context.string(R.string.the_b_s_b_job_must_have_a_job_data_package_assigned_to_the_b_s_b_location_before_it_can_be_turned_on),
                WordUtils.addStrongText(job?.name),
                WordUtils.addStrongText(job?.locationName)
            ) + " " + ActivityUtil.getString(context, R.string.you_can_assign_this_on_the_jobs_page),
            "",
            ""
        ).also { f ->
            f.setOnListenerActionDialog(DismissDialogListener(f))
        }.show(activity?.supportFragmentManager ?: return, "")
    }

    /**
     * Shown for ATS stores when location mapping is on and the missing-location flag is set.
     */
    private fun showDialogNotifyMissingLocation() {
        ConfirmDialogNotSaveFragment.newInstance(
            context.string(R.string.missing_location),
            context.string(R.string.some_jobs_are_missing_or_have_a_mismatched_location_id_on_the_job_feed_br_please_turn_location_mapping_off_in_the_ats_feed_manager_section_of_client_setup),
            "",
            ""
        ).also { f ->
            f.setOnListenerActionDialog(DismissDialogListener(f))
        }.show(activity?.supportFragmentManager ?: return, "")
    }

    /**
     * Requests published stores only. The response is parsed with Gson; if parsing fails, stores
     * stay unchanged and no job page loads. The loader is closed in every case.
     */
    private fun getListStore() {
        startLoading()
        val request = hashMapOf<String, Any?>(
            "published_only" to 1
        )

        jobLocViewModel.getListStore(request)?.observe(this) {
            if (isAdded) {
                val json = it!!
                val result: Stores? = try {
                    Gson().fromJson(json, Stores::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
                if (result != null) {
                    stores = result
                    handleStoreResult()
                }
            }
            endLoading()
        }
    }

    /**
     * ATS feed jobs are looked up by their numeric id with is_ats_job 1, other jobs by liveJobId,
     * and a missing id becomes 0. OpenJobDescriptionLauncher handles the response inside
     * runBlocking, which waits for it on the calling thread.
     */
    private fun openJobDescription(job: Job?) {
        startLoading()

        val requestModel = hashMapOf<String, Any?>(
            "is_ats_job" to if (jobInfo?.isAtsFeedJobTrue == true) 1 else 0
        )
        val liveJobId = if (jobInfo?.isAtsFeedJobTrue == true)
            NumberUtil.convertLongSafe(job?.id)
        else
            job?.liveJobId

        jobLocViewModel.getJobDescription(liveJobId ?: 0L, requestModel)
            ?.observe(this) {
                if (isAdded) {
                    runBlocking {
                        OpenJobDescriptionLauncher(this@MyJobFragment, it, job).invoke(this)
                    }
                }
            }
    }

    /**
     * Does nothing, and never runs the callback, when the job has no id. A false can_go_live shows
     * the missing-data dialog. A missing or unreadable flag counts as allowed, and a null response
     * does nothing.
     */
    private fun validateToggleLiveJob(job: Job?, callBack: () -> Unit) {
        val jobId = job?.id.orEmpty()
        if (jobId.isEmpty()) return

        startLoading()
        val requestModel = hashMapOf<String, Any?>(
            "company_area_id" to job?.areaId.orEmpty(),
            "job_id" to jobId
        )
        jobLocViewModel.validateToggleLiveJob(requestModel)
            ?.observe(this) {
                if (!isAdded) return@observe
                endLoading()
                it?.apply {
                    val canGoLive = try {
                        if (has("can_go_live")) get("can_go_live").asBoolean else true
                    } catch (e: Exception) {
                        DebugLog.d(TAG, e.message ?: "")
                        true
                    }

                    if (!canGoLive) {
                        showConfirmValidateToggleLiveJob(job)
                    } else {
                        callBack.invoke()
                    }
                }
            }
    }

    /**
     * Returns false when the preferences or permission info are missing.
     */
    private fun hasFullAccess() =
        preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(AclPermission.ViewSet.MY_JOBS_VIEW.tag) ?: false

    /**
     * ATS feed lists skip the server check. Other jobs need both an id and a liveJobId, or the
     * call returns silently. A non-empty error is shown as a toast. Otherwise the callback runs
     * only when has_perm is true, and a missing or malformed field is logged with no callback.
     */
    private fun checkHasManageJobPerm(job: Job?, callBack: ((Job?) -> Unit)?) {
        if (jobInfo?.isAtsFeedJobTrue.isTrue()) {
            callBack?.invoke(job)
        } else {
            val jobId = job?.id.orEmpty()
            if (jobId.isEmpty()) return
            val requestModel = hashMapOf<String, Any?>(
                "job_id" to jobId,
            )
            job?.liveJobId?.also {
                requestModel["live_job_id"] = it
            } ?: return
            startLoading()

            jobLocViewModel.hasManageJobPerm(requestModel)
                ?.observe(this) {
                    if (!isAdded) return@observe
                    endLoading()
                    it ?: return@observe
                    try {
                        val newErrorMessage = if (it.has("error")) it.get("error").asString else ""
                        if (newErrorMessage.isNotEmpty()) {
                            Util.showToast(
                                null,
                                this,
                                newErrorMessage,
                                R.color.colorErrortext,
                                R.color.colorWhite,
                                AppParams.Direction.BOTTOM.ordinal,
                                R.drawable.ic_warning
                            )
                        } else if (it.get("has_perm").asBoolean) {
                            callBack?.invoke(job)
                        }
                    } catch (e: Exception) {
                        DebugLog.d(TAG, e.message ?: "")
                    }
                }
        }
    }

    /**
     * Needs full access. A posted job goes to the close confirmation. An unposted one goes through
     * getJobDataPackage, after a can-go-live check when job data packages are on.
     */
    override fun switchClick(item: Job, position: Int) {
        if (!hasFullAccess()) return
        checkHasManageJobPerm(item) { job ->
            val isJobDataPackagesOn =
                Util.isTrue(preferences()?.companySuper?.companySettings?.jobDataPackagesOn)
            if (Util.isTrue(job?.isPosted)) {
                turnOnOffJob(job, position, false)
            } else if (isJobDataPackagesOn) {
                // Validate toggle live job
                validateToggleLiveJob(job) {
                    getJobDataPackage(job, position)
                }
            } else {
                getJobDataPackage(job, position)
            }
        }
    }

    /**
     * Builds the job's action list; if the result is not an ArrayList of CommonObject, the menu is
     * empty.
     */
    override fun itemActionClicked(item: Job, sourceView: View, position: Int) {
        val listAction = (context?.let {
            item.getListAction(it, jobInfo?.isAtsFeedJobTrue ?: false, isTablet(), hasFullAccess())
        } as? ArrayList<CommonObject>) ?: arrayListOf()
        // The chosen name and index are shared between the select listener and the dismiss
        // action: tablets apply the action on selection, phones once the sheet has closed.
        val actionName = Ref.ObjectRef<String>().apply { element = "" }
        val actionPosition = Ref.IntRef().apply { element = -1 }
        BottomViewFragment.newInstance(listAction, SelectType.DROP_DOWN).apply {
            title = context.string(R.string.job_settings)
            binding?.llTitle?.setPaddingSymmetric(vertical = 10F)
            addSelectListener(ItemActionSelectListener(this, this@MyJobFragment, item, position, listAction, actionName, actionPosition))
            setDismissCallBack(ItemActionClickedAction(this, actionName, this@MyJobFragment, item, actionPosition, position, listAction))
        }.showPopupByDevice(context as? FragmentActivity, sourceView)
    }

    /**
     * Only posted jobs that are not done or in the send-notify state open the editor, and only for
     * users with full access.
     */
    override fun onItemClick(item: Job, position: Int) {
        if (Util.isTrue(item.isPosted) && !item.isStatusDone() && !item.isStatusSendNotify() && hasFullAccess()) {
            handleOpenEditJob(item, position)
        }
    }

    /**
     * action is matched against the localized action names. Anything else is a copy-link choice
     * whose index counts from the end of the list: four items at position 1 give 3 - 1 = 2, and a
     * null list gives 0.
     */
    internal fun setActionController(
        action: String?,
        job: Job?,
        position: Int,
        itemPosition: Int,
        commonList: List<CommonObject>?
    ) {
        when (action) {
            context.string(MyJob.JobAction.VIEW_JOB_DESCRIPTION.resName) -> {
                openJobDescription(job)
            }

            context.string(MyJob.JobAction.EDIT_JOB.resName) -> {
                handleOpenEditJob(job, itemPosition)
            }

            else -> {
                copyJobLink(job, if (commonList != null) commonList.lastIndex - position else 0)
            }
        }
    }

    /**
     * The edit path always passes isUpdateJob true, so postJob keeps the job posted.
     */
    private fun handleOpenEditJob(job: Job?, itemPosition: Int) {
        checkHasManageJobPerm(job) {
            if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobDataPackagesOn)) {
                // Validate toggle live job
                validateToggleLiveJob(job) {
                    getJobDataPackage(job, itemPosition, true)
                }
            } else {
                getJobDataPackage(job, itemPosition, true)
            }
        }
    }

    // Data Observer
    private val jobDataObserver = object : RecyclerView.AdapterDataObserver() {
        // The no-data view shows only when the adapter is empty and no refresh is running.
        override fun onChanged() {
            super.onChanged()
            binding?.llJobsNoData?.setVisible(jobAdapter?.isEmptyData() == true && !isRefreshData)
        }
    }

    // Load the next page once the last item is fully visible
    private val jobListScrollListener = object : RecyclerView.OnScrollListener() {
        // Needs a LinearLayoutManager. Requests page + 1 only when the last row is fully visible,
        // more pages may exist and no page request is pending.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val isLastItem = jobAdapter?.list?.let {
                layoutManager.findLastCompletelyVisibleItemPosition() == it.lastIndex
            } == true
            if (isLastItem && !isLastPage && !isLoadingNextPage) {
                isLoadingNextPage = true
                getListJobs(page + 1)
            }
        }
    }

    /**
     * The swipe spinner is hidden at once because the shared loader takes over. The reload is page
     * 1 with the current filters and search text.
     */
    private val jobRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        binding?.swipeRefreshJobs?.apply {
            isRefreshing = false
        }
        getListJobs()
    }

}
