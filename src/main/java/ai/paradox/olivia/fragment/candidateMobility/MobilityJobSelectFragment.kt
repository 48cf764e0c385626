/*
 * Shows a popup for picking a job at one location for a candidate, with the candidate's current
 * job marked as selected. The starting jobs, current job id, location name and candidate travel
 * through the fragment arguments and are read in onCreate. Search and paging are handed to a
 * MobilityJobListener through callbacks, and the replies fill the adapter. page and isLastPage are
 * shared by search and load-more: a search starts over at page 1, and each load-more moves one
 * page forward. Tapping an enabled job reports it to the listener and closes the popup.
 */
package ai.paradox.olivia.fragment.candidateMobility

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.candidatemobility.MobilityJobAdapter
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.initLoadMore
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentMobilityJobSelectBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.candidatedetail.CandidateDetail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

class MobilityJobSelectFragment :
    BasePopupFragment<FragmentMobilityJobSelectBinding>(),
    BaseAdapter.ItemEventListener<Job> {

    companion object {
        private const val CURRENT_JOB_ID = "CURRENT_JOB_ID"
        private const val LOCATION_NAME = "LOCATION_NAME"
        private const val CANDIDATE = "CANDIDATE"
        private const val JOBS = "JOBS"

        /**
         * Both strings are required, but the candidate and job list may be null. A null list makes
         * init show the empty state.
         */
        fun newInstance(
            currentJobId: String,
            locationName: String,
            candidate: CandidateDetail?,
            jobs: ArrayList<Job>?
        ) =
            MobilityJobSelectFragment().apply {
                arguments = Bundle().apply {
                    putString(CURRENT_JOB_ID, currentJobId)
                    putString(LOCATION_NAME, locationName)
                    putParcelable(CANDIDATE, candidate)
                    putParcelableArrayList(JOBS, jobs)
                }
            }
    }

    private var currentJobId: String? = null
    private var locationName: String? = null
    private var candidate: CandidateDetail? = null
    private var jobs: ArrayList<Job>? = null
    internal var adapter: MobilityJobAdapter? = null
    /**
     * Turns true once a load-more reply brings fewer than 30 jobs, and a new search resets it to
     * false.
     */
    internal var isLastPage = false
    /**
     * The last page that was loaded. It starts at 1 because the jobs passed in count as page 1.
     */
    private var page = 1
    /**
     * Stays null until setMobilityJobListener is called. Until then, search, paging and click
     * reporting do nothing because every call is a safe call.
     */
    private var mobilityJobListener: MobilityJobListener? = null

    override fun getViewBinding(): FragmentMobilityJobSelectBinding =
        FragmentMobilityJobSelectBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentJobId = arguments?.getString(CURRENT_JOB_ID)
        locationName = arguments?.getString(LOCATION_NAME)
        // Before API 33 the bundle value is cast with as?, so a value that is not a
        // CandidateDetail becomes null.
        candidate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(CANDIDATE, CandidateDetail::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>(CANDIDATE) as? CandidateDetail
        }
        jobs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(JOBS, Job::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelableArrayList(JOBS)
        }
    }

    override fun onclickListener() {
        binding?.llFooter?.tvCancel?.onClick {
            dismiss()
        }
        // A search always asks for page 1. Its reply replaces the whole list and resets the paging
        // state, and a null or empty reply shows the no-data text in place of the list.
        binding?.sbcvSearch?.autoCallAction { keyWord ->
            mobilityJobListener?.searchData(keyWord, 1) {
                isLastPage = false
                page = 1
                adapter?.updateData(handleData(it))
                binding?.tvNoData?.setVisible(it.isNullOrEmpty())
                binding?.rcvMobilityJob?.setVisible(!it.isNullOrEmpty())
            }
        }
        binding?.rcvMobilityJob?.initLoadMore(
            (isLastPage && (jobs?.size ?: 0) < 30),
            adapter?.list?.lastIndex
        ) {
            // The flag passed above is read only once, so the current one is checked here: no
            // request goes out after the last page.
            if (isLastPage) return@initLoadMore
            // Load-more sends the current search text, or an empty string when there is none,
            // together with the next page (page + 1); page advances when the reply arrives.
            mobilityJobListener?.searchData(binding?.sbcvSearch?.editText?.text?.toString() ?: "", page + 1) {
                // Example: a reply of 30 jobs sets page to 2 and keeps isLastPage false, so the
                // next scroll asks for page 3. A reply of 12 jobs ends paging.
                page += 1
                isLastPage = (it?.size ?: 0) < 30
                // A null reply adds nothing to the list, but page still advances and isLastPage
                // turns true, because 0 < 30.
                handleData(it)?.run { adapter?.addMore(this) }
            }
        }
    }

    override fun init() {
        // With no starting jobs, the search bar and divider are hidden, and on tablets the header
        // is hidden too. The header text is still set below.
        if (jobs.isNullOrEmpty()) {
            binding?.tvNoData?.visible()
            binding?.sbcvSearch?.gone()
            binding?.vTopLine?.gone()
            if (isTablet()) {
                binding?.tvHeader?.gone()
            }
        }
        binding?.tvHeader?.text = String.format(
            context.string(
                if (isTablet()) {
                    R.string.jobs_at_locationname
                } else {
                    R.string.open_jobs_at_locationname
                }
            ),
            locationName
        )
        // The candidate's isParadoxJob flag and the company's jobSearchCandidateTypeOn setting are
        // passed to the adapter.
        adapter = MobilityJobAdapter(
            candidate?.isParadoxJob.isTrue(),
            preferences()?.companySuper?.companySettings?.jobSearchCandidateTypeOn.isTrue(),
        ).apply {
            updateData(handleData(jobs))
            // Row taps come back to onItemClick.
            itemListener = this@MobilityJobSelectFragment
        }
        binding?.rcvMobilityJob?.adapter = adapter
    }

    override fun onItemClick(item: Job, position: Int) {
        // Taps on disabled jobs are ignored, and the popup stays open.
        if (item.isDisable.isTrue()) return
        mobilityJobListener?.onItemJobClick(item)
        dismiss()
    }

    /**
     * Changes the items in place and returns the same list. With currentJobId "A", the job whose
     * jobId is "A" gets isSelected = true and every other job gets false. A null list returns
     * null.
     */
    internal fun handleData(data: ArrayList<Job>?): ArrayList<Job>? {
        data?.forEach {
            it.isSelected = it.jobId == currentJobId
        }
        return data
    }

    /**
     * searchData should pass the requested page's jobs to callBack, with pages numbered from 1. A
     * reply of fewer than 30 jobs is taken as the last page.
     */
    interface MobilityJobListener {
        fun onItemJobClick(job: Job)
        fun searchData(keyWord: String, page: Int, callBack: (ArrayList<Job>?) -> Unit)
    }

    fun setMobilityJobListener(mobilitySelectJobListener: MobilityJobListener) {
        this@MobilityJobSelectFragment.mobilityJobListener = mobilitySelectJobListener
    }
}
