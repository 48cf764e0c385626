/*
 * Shows an event's assigned jobs as a paged list with a job count, an empty-state view and a
 * warning banner. init sets the banner text and flag, then loads page 1. Search, pull-to-refresh
 * and Wi-Fi reconnection reload page 1, and the adapter's onLoadMore asks for later pages while
 * canLoadMore holds. With the company jobs setting on, the count comes from a separate
 * countEventJobs request; with it off, the count comes from the list response and tapping a job
 * opens its info screen. isWarningJobBanner is set in init, read on every load and cleared by the
 * hide link.
 */
package ai.paradox.olivia.fragment.events.ev_detail.job

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseScrollAdapter
import ai.paradox.olivia.adapter.event.job.EvJobAdapter
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.BooleanExtension.toInt
import ai.paradox.olivia.common.extensions.JsonExtension.getInt
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onRefresh
import ai.paradox.olivia.common.extensions.setInVisible
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentEvDetailJobBinding
import ai.paradox.olivia.fragment.events.ev_detail.BaseEvDetailItemFragment
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.utils.WordUtils

class EvDetailJobFragment : BaseEvDetailItemFragment<FragmentEvDetailJobBinding>(),
    OnWifiReconnectedListener {

    companion object {
        /**
         * Page size sent as per_page, and also the test for more pages: a page this full means
         * another may exist.
         */
        private const val EVENT_LIMIT_GET_PARADOX_JOB = 30

        @JvmStatic
        fun newInstance() = EvDetailJobFragment()
    }

    /**
     * Lazy, so the company setting is read once per fragment instance and later preference changes
     * are not picked up.
     */
    private val paradoxJobOn by lazy {
        preferences()?.companySuper?.companySettings?.jobsOn.isTrue()
    }

    private var jobAdapter: EvJobAdapter? = null
    private var canLoadMore = true
    /**
     * Starts from the event's jobs-off flags in init and becomes false once the user hides the
     * banner, so later reloads keep that warning hidden.
     */
    private var isWarningJobBanner = false

    private val isExistParadoxJobOff: Boolean
        get() {
            if (!paradoxJobOn) return false
            return event?.isAllJobOff.isTrue() || event?.isExistJobOff.isTrue()
        }

    /**
     * Admins only need an editable event; anyone else also needs full access and must manage this
     * event.
     */
    private val canEditJob: Boolean
        get() {
            if (preferences()?.isAdmin() != true) {
                if (!isFullAccess) return false
                if (event?.isManagerOfEvent(preferences()) != true) return false
            }
            return event?.editable.isTrue()
        }

    override fun getViewBinding() = FragmentEvDetailJobBinding.inflate(layoutInflater)

    override fun onWifiReconnected() {
        getJobs()
    }

    private fun getJobs(page: Int = 1) {
        val params = hashMapOf<String, Any>()
        // 0 for the first page and 1 after it, so page 3 sends 1; in the jobs-off path it also
        // keeps later pages from overwriting the count.
        val skipCountExternal = (page != 1).toInt()
        val keyword = binding?.itemHeader?.keyword.orEmpty()
        val isSearching = keyword.isNotEmpty()
        params["page"] = page
        params["filter_type"] = EventsEnum.EventJobSearchType.ASSIGNED.value
        params["per_page"] = EVENT_LIMIT_GET_PARADOX_JOB
        params["event_id"] = event?.id ?: ""
        params["keyword"] = keyword
        params["skip_count_external"] = skipCountExternal
        // The total is requested only with the first page, so scrolling to more pages does not
        // fetch it again.
        if (paradoxJobOn && page == 1) {
            // ParadoxJob=ON
            evManagementViewModel?.countEventJobs(params)?.observe(this) { response ->
                if (!isAdded) return@observe
                val totalJobs = response?.getInt("total_jobs")
                setEventJobCount(totalJobs ?: 0, isSearching)
            }
        }
        startLoading()
        evManagementViewModel?.getEventJobs(params)?.observe(this) { response ->
            if (!isAdded) return@observe
            endLoading()
            val listItems = response?.jobs.orEmpty()
            if (!paradoxJobOn) {
                // ParadoxJob=OFF
                if (!skipCountExternal.isTrue()) {
                    setEventJobCount(response?.totalJobs ?: 0, isSearching)
                }
                // While a keyword is active the search field's state is left as it is; only an
                // unfiltered result decides whether searching is enabled.
                if (!isSearching) {
                    binding?.itemHeader?.edtSearch?.setSearchable(listItems.isNotEmpty())
                }
            }
            // A full page of 30 items allows another request; 12 items stops paging until the next
            // reload from page 1.
            canLoadMore = listItems.size >= EVENT_LIMIT_GET_PARADOX_JOB
            jobAdapter?.updateDataList(listItems, page)
            updateWarningBanner(listItems, isSearching)
        }
    }

    private fun setEventJobCount(count: Int, isSearching: Boolean) {
        binding?.tvJobCount?.text = "%s %s".formatString(
            count, context.string(WordUtils.nGetTextId(R.string.job, R.string.jobs, count))
        )
        // With zero jobs and no search the count line is hidden, leaving only the empty-state
        // view.
        binding?.tvJobCount?.setVisible(count != 0 || isSearching)
        binding?.itemNoData?.apply {
            setVisible(count == 0)
            noDataBinding?.tvDescription?.setInVisible(!isSearching)
            noDataBinding?.tvContent?.text = this@EvDetailJobFragment.context.string(
                if (isSearching) {
                    R.string.nothing_to_show_right_now
                } else {
                    R.string.no_jobs_have_been_added_to_this_event
                }
            )
        }
    }

    private fun updateWarningBanner(listItems: List<Job>, isSearching: Boolean) {
        // The jobs-off warning needs jobs on, an event with off jobs, and a banner not yet hidden
        // by the user.
        val checkAnyJobsOff = isExistParadoxJobOff && isWarningJobBanner
        // Second cause: nothing came back while the event expects a job selection.
        val hasJobSelection = listItems.isEmpty() && event?.hasJobSelection.isTrue()
        binding?.itemWarning?.apply {
            // Shown only when not searching and the user can edit; for example, an editable event
            // with no jobs and hasJobSelection true shows it even if no job is off.
            root.setVisible(!isSearching && canEditJob && (checkAnyJobsOff || hasJobSelection))
            // tvHide only on tablet, and not when all jobs are off or no job has been added yet
            tvHide.setVisible(
                if (isTablet()) {
                    // On tablets the hide link appears only for the some-jobs-off case, because
                    // the other warnings need the user to act.
                    !(event?.isAllJobOff.isTrue() || hasJobSelection)
                } else {
                    false
                }
            )
        }
    }

    override fun onclickListener() {
        super.onclickListener()
        // A search action reloads from page 1 with the current keyword.
        binding?.itemHeader?.edtSearch?.autoCallActionIfTagNull {
            getJobs()
        }
        binding?.itemWarning?.apply {
            tvHide.onClick {
                // Clearing the flag stops updateWarningBanner from showing the jobs-off banner
                // again on later loads.
                isWarningJobBanner = false
                root.gone()
            }
        }
        binding?.srJobList?.onRefresh {
            getJobs()
        }
    }

    override fun initRecyclerViewData() {
        jobAdapter = EvJobAdapter(paradoxJobOn)
        jobAdapter?.setItemListener(object : BaseScrollAdapter.ScrollEventListener<Job> {
            override fun onItemClick(item: Job, position: Int) {
                // With the jobs setting on, taps are ignored.
                if (!paradoxJobOn) {
                    EvDetailJobInfoFragment.newInstance(item)
                        .navigationFragment(
                            mainActivity(),
                            effect = EffectFragment.DOWN_UP
                        )
                }
            }

            override fun onLoadMore(nextPage: Int) {
                if (canLoadMore) {
                    getJobs(nextPage)
                }
            }
        })
        binding?.rvJobList?.adapter = jobAdapter
    }

    override fun init() {
        super.init()
        // Set before getJobs runs below, so the first updateWarningBanner call already sees it.
        isWarningJobBanner = event?.isAllJobOff.isTrue() || event?.isExistJobOff.isTrue()
        binding?.itemWarning?.apply {
            // The warning text is chosen once here and does not change on reloads.
            tvWarningDes.text = context.string(
                if (isExistParadoxJobOff) {
                    EventsEnum.EventWarningLabelIds.EXISTS_JOB_OFF.textResId
                } else {
                    EventsEnum.EventWarningLabelIds.ADD_AT_LEAST_ON_JOB.textResId
                }
            )
            // Banner and empty view stay hidden until the first response decides what to show.
            root.gone()
            imgClose.gone()
            tvHide.visible()
        }
        binding?.itemNoData?.gone()
        binding?.srJobList?.setColorSchemeColors(context.color(R.color.colorMenuInbox))
        getJobs()
    }

    override fun getPhoneHeader(): PhoneHeaderChildView? = binding?.itemHeader?.itemPhoneHeader

}
