/*
 * Shows an event's candidate roster for one check-in date in a side dialog, with a row of date
 * tabs, a name search, an attendance bar and a check-in toggle on each candidate. onCreate reads
 * the Event from the arguments, and init fetches the roster for the first date. Each response
 * replaces candidateRoster, and initContent then redraws the bar, the empty view and the list from
 * it. Picking a tab refetches the roster for that date, while search only filters the roster
 * already loaded. A toggle flips the candidate's flag locally first, then sends the request and
 * either reverts the flag or adjusts the checked-in count.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard.candidate

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.event.dashboard.candidate.CandidateCheckInDateTabAdapter
import ai.paradox.olivia.adapter.event.dashboard.candidate.CandidateRosterAdapter
import ai.paradox.olivia.common.extensions.JsonExtension.fromJson
import ai.paradox.olivia.common.extensions.capitalizeWords
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentEvDbCandidateCheckInBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.EventCandidate
import ai.paradox.olivia.model.event.detail.CandidateRoster
import ai.paradox.olivia.model.event.detail.DateCheckIn
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.EventManagementViewModel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.android.viewmodel.ext.android.viewModel

class CandidateCheckInFragment :
    BaseRightDialogBindingFragment<FragmentEvDbCandidateCheckInBinding>() {

    companion object {
        private const val EVENT = "EVENT"
        /**
         * The event is stored as a Parcelable under the EVENT key; a null event is accepted, but
         * then no roster request is ever made because getCandidateRoster needs its id.
         */
        fun newInstance(event: Event?): CandidateCheckInFragment {
            val fragment = CandidateCheckInFragment()
            val args = Bundle()
            args.putParcelable(EVENT, event)
            fragment.arguments = args
            return fragment
        }
    }

    private var event: Event? = null
    private var candidateRoster: CandidateRoster? = null
    private var tabAdapter: CandidateCheckInDateTabAdapter? = null
    private var candidateRosterAdapter: CandidateRosterAdapter? = null
    /**
     * Despite its name, this holds the index of the last fully visible date tab, measured 500 ms
     * after the tabs are bound; the paging arrows use it as their scroll step.
     */
    private var countTabItemCanVisibleOnScreen = 1

    private val evManagementViewModel: EventManagementViewModel by viewModel()

    override fun getViewBinding(): FragmentEvDbCandidateCheckInBinding {
        return FragmentEvDbCandidateCheckInBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        // Only tablets get a fixed width of half the screen and full height; for example, a 1600
        // px wide screen gives an 800 px dialog.
        if (isTablet()) {
            dialog?.window?.setLayout(
                (ViewUtil.getScreenSize(activity).first * 0.5).toInt(),
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and above use the typed getParcelable; older versions read it untyped and use a
        // safe cast, so a value of another type becomes null.
        event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(EVENT, Event::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(EVENT) as? Event
        }
    }

    override fun init() {
        binding?.llHeader?.tvActionBarViewAsTitle?.text =
            context?.string(R.string.candidates_checkin)
        binding?.sbcvSearch?.editText?.hint =
            context?.string(R.string.search_candidates)?.capitalizeWords()

        // An event with no check-in dates sends an empty check_in_date instead of skipping the
        // request.
        val currentFirstDate = event?.dateCheckIn?.firstOrNull()?.date ?: ""
        getCandidateRoster(currentFirstDate)
    }

    override fun onclickListener() {
        binding?.llHeader?.imgActionBarViewAsClose?.onClick {
            dismissSafe()
        }
        binding?.imgPrevious?.onClick {
            onPreNextClick(true)
        }
        binding?.imgNext?.onClick {
            onPreNextClick(false)
        }

        // Matching is case-insensitive on name, and candidates with a null name never match; the
        // adapter gets the filtered copy while candidateRoster stays whole.
        binding?.sbcvSearch?.autoCallAction { query ->
            val filters = candidateRoster?.candidates?.filter {
                it.name?.contains(query, true).isTrue()
            }
            setEmptyView(filters ?: emptyList())
            candidateRosterAdapter?.updateData(filters?.toMutableList())
        }
    }

    private fun getCandidateRoster(date: String) {
        // The loader is shown before the event id is checked, so it is hidden only when a response
        // is observed.
        mainActivity()?.showLoading()
        val filter: HashMap<String, Any> = HashMap()
        filter["check_in_date"] = date
        event?.id?.let { eventId ->
            evManagementViewModel?.getCandidateRoster(eventId, filter)
                ?.observe(this) {
                    // The isAdded check keeps late responses from touching views after the
                    // fragment is detached; a body that fails to parse leaves the previous roster
                    // on screen.
                    if (isAdded) {
                        mainActivity()?.hideLoading()
                        it?.run {
                            val responseObj = this.fromJson<CandidateRoster?>()
                            if (responseObj != null) {
                                candidateRoster = responseObj
                                initContent()
                            }
                        }
                    }
                }
        }
    }

    /**
     * This runs after the listener has already flipped checkedIn, so the first check-in entry now
     * holds the requested state, and 1 means check in.
     */
    private fun checkInCandidate(candidate: EventCandidate?, position: Int) {
        val map = HashMap<String, Any>()
        val candidateRosterCheckInFirst = candidate?.eventCandidateCheckins?.firstOrNull()
        var checkInCandidate = 0
        if (candidateRosterCheckInFirst?.checkedIn.isTrue()) checkInCandidate = 1
        // A candidate without a check-in id sends nothing, but the flag flipped by the listener
        // stays as it is.
        val checkInId = candidateRosterCheckInFirst?.id ?: return
        mainActivity()?.showLoading()
        map["pk"] = checkInId
        map["checked_in"] = checkInCandidate
        evManagementViewModel?.checkInCandidate(map)?.observe(this) {
            if (isAdded) {
                mainActivity()?.hideLoading()
                // A null response is treated as failure, and the flag is set back to the opposite
                // of the request; for example, a request of 1 restores false.
                if (it == null) {
                    candidateRosterCheckInFirst?.checkedIn = checkInCandidate != 1
                    candidateRosterAdapter?.notifyItemChanged(position)
                    return@observe
                }
                candidateRosterAdapter?.notifyItemChanged(position)
                // On success the roster count moves by one, for example from 4 to 5 on check-in or
                // from 4 to 3 on undo; a null count stays null.
                candidateRoster?.checkedIn =
                    if (candidateRoster != null && candidateRoster?.checkedIn != null) {
                        candidateRoster?.checkedIn!! + (if (checkInCandidate == 1) 1 else -1)
                    } else null
                initProgressBar()
            }
        }
    }

    override fun initRecyclerViewData() {
        val layoutManager = (binding?.rclDay?.layoutManager as? LinearLayoutManager)
        // The first tab is marked selected to match the first-date roster that init requests.
        event?.dateCheckIn?.firstOrNull()?.bIsSelected = true
        val dateTabAdapter = CandidateCheckInDateTabAdapter()
        dateTabAdapter.updateData(event?.dateCheckIn?.toMutableList())
        dateTabAdapter.setItemListener(object : BaseAdapter.ItemEventListener<DateCheckIn> {
            override fun onItemClick(item: DateCheckIn, position: Int) {
                // All dates are walked so any previously selected tab is cleared and redrawn
                // before the clicked one is selected, scrolled into full view if needed, and its
                // roster fetched.
                event?.dateCheckIn?.let { rclDay ->
                    rclDay.forEachIndexed { index, eventScheduler ->
                        if (eventScheduler.bIsSelected) {
                            eventScheduler.bIsSelected = false
                            dateTabAdapter.notifyItemChanged(index)
                        }
                        if (index == position) {
                            if ((layoutManager?.findLastCompletelyVisibleItemPosition()
                                    ?: 0) < index
                                || (layoutManager?.findFirstCompletelyVisibleItemPosition()
                                    ?: 0) > index)
                                binding?.rclDay?.smoothScrollToPosition(index)

                            eventScheduler.bIsSelected = true
                            dateTabAdapter.notifyItemChanged(index)
                            getCandidateRoster(eventScheduler.date ?: "")
                        }
                    }
                }
            }

        })
        this.tabAdapter = dateTabAdapter
        binding?.rclDay?.adapter = this.tabAdapter
        // The delay lets the RecyclerView lay out its tabs first. Both arrows are hidden only when
        // the measured index is at least the number of dates.
        ActivityUtil.delayRunOnUIThread(mainActivity(), 500L) {
            countTabItemCanVisibleOnScreen =
                layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
            if (countTabItemCanVisibleOnScreen >= (event?.dateCheckIn?.size ?: 0)) {
                binding?.imgPrevious?.gone()
                binding?.imgNext?.gone()
            }
        }
    }

    private fun onPreNextClick(isPre: Boolean) {
        val layoutManager = binding?.rclDay?.layoutManager as? LinearLayoutManager

        // Previous steps back from the first fully visible tab by the stored index plus one, and
        // next steps forward from the last fully visible tab by the stored index. For example,
        // first visible 6 with index 3 gives 2, and last visible 8 with index 3 gives 11, which is
        // clamped to 9 when there are 10 dates.
        var targetPosition = if (isPre)
            layoutManager?.findFirstCompletelyVisibleItemPosition()
                ?.minus(countTabItemCanVisibleOnScreen + 1)
        else layoutManager?.findLastCompletelyVisibleItemPosition()
            ?.plus(countTabItemCanVisibleOnScreen)

        // A negative target or a missing layout manager falls back to position 0.
        if ((targetPosition ?: 0) < 0) targetPosition = 0
        if ((targetPosition ?: 0) >= (event?.dateCheckIn?.size ?: 0)) {
            targetPosition = event?.dateCheckIn?.size?.minus(1)
        }

        binding?.rclDay?.smoothScrollToPosition(targetPosition ?: 0)
    }

    private fun initContent() {
        // The progress view and the search box are made visible each time a roster has been
        // parsed.
        binding?.vpProgress?.visible()
        binding?.sbcvSearch?.visible()
        initProgressBar()
        val candidates = candidateRoster?.candidates ?: emptyList()
        setEmptyView(candidates)
        initRecyclerviewContent(candidateRoster?.candidates?.toMutableList())
    }

    private fun initRecyclerviewContent(models: MutableList<EventCandidate>?) {
        // One adapter is created and kept across date switches; only its data and listeners are
        // replaced on each load.
        if (candidateRosterAdapter == null) {
            candidateRosterAdapter = CandidateRosterAdapter()
            binding?.rclCandidateRoster?.adapter = candidateRosterAdapter
        }
        candidateRosterAdapter?.run {
            updateData(models)
            setOnCheckInListener { model, position ->
                val candidateModel = model?.eventCandidateCheckins?.firstOrNull()
                // The flag is flipped before the request so the redrawn row shows the new state at
                // once, and checkInCandidate reads this flipped value.
                candidateModel?.checkedIn = !candidateModel?.checkedIn.isTrue()
                checkInCandidate(model, position)
            }
            setItemListener(object : BaseAdapter.ItemEventListener<EventCandidate> {
                // Row taps are deliberately ignored; only the check-in toggle acts.
                override fun onItemClick(item: EventCandidate, position: Int) {
                }
            })
        }
    }

    private fun initProgressBar() {
        //Progress bar
        binding?.vpProgress?.apply {
            val title = WordUtils.addStrongText(
                this@CandidateCheckInFragment.context.string(R.string.attendance)
            )
            // The checked-in count is bolded before the total, so 5 of 20 shows as a bold "5"
            // followed by " /20"; a null count prints as "null".
            val content =
                "${WordUtils.addStrongText(candidateRoster?.checkedIn.toString())} /${candidateRoster?.total}"
            setData(title, content)
        }
        // The bar is driven by the same checkedIn and total values as the text, so it stays in
        // step after each successful toggle.
        binding?.vpProgress?.setProgressBarValue(
            candidateRoster?.checkedIn,
            candidateRoster?.total,
            true
        )
    }

    private fun setEmptyView(candidates: List<EventCandidate>) {
        // The message depends on the search text: a blank query means the date has no candidates,
        // and a non-blank one means the search found nothing.
        if (candidates.isEmpty().isTrue()) {
            binding?.lnEmptyData?.visible()
            binding?.rclCandidateRoster?.gone()

            binding?.tvEmptyData?.text = context?.string(
                if (binding?.sbcvSearch?.editText?.text?.isBlank().isTrue()) {
                    R.string.zero_candidates_are_scheduled_for_this_event
                } else R.string.nothing_to_show_right_now
            )
        } else {
            binding?.lnEmptyData?.gone()
            binding?.rclCandidateRoster?.visible()
        }
    }
}
