/*
 * Shows a lead's registered events as two lists, upcoming and past, each with its own header and
 * RecyclerView. newInstance stores the candidate detail in the arguments, onCreate reads it back,
 * and init then asks EventTabViewModel for the events by lead id, showing loading until the
 * LiveData emits. Each emitted list is split by isPast and handed to handleEvent for its section.
 * Tapping an event opens EventDetailFragment with a reload hook that forwards to the listener set
 * through setReloadListener. Tapping a check-in pill shows its date as a toast.
 */
package ai.paradox.olivia.fragment.lead.tabs.event

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.CandidateEventAdapter
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.databinding.FragmentEventTabBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.interfaces.ReloadLeadListener
import ai.paradox.olivia.model.candidate_event.CandidateEvent
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.Util

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.recyclerview.widget.RecyclerView

import org.koin.android.viewmodel.ext.android.viewModel

class EventTabFragment : BaseDialogBindingFragment<FragmentEventTabBinding>() {
    /**
     * Filled in onCreate from the arguments and stays null when nothing was passed, in which case
     * the lead id falls back to an empty string.
     */
    private var candidateDetail: CandidateDetail? = null
    /**
     * Set by the parent through setReloadListener and only called from event detail screens opened
     * here.
     */
    private var reloadListener: ReloadLeadListener? = null
    private val eventTabViewModel by viewModel<EventTabViewModel>()
    /**
     * Past and upcoming use separate adapter instances so each section keeps its own data, though
     * both share the same click handlers.
     */
    private val pastEventAdapter by lazy {
        CandidateEventAdapter(
            { onClickEvent(it) },
            { onClickCheckInPill(it) }
        )
    }
    private val upcomingEventAdapter by lazy {
        CandidateEventAdapter(
            { onClickEvent(it) },
            { onClickCheckInPill(it) }
        )
    }

    override fun getViewBinding(): FragmentEventTabBinding =
        FragmentEventTabBinding.inflate(layoutInflater)

    override fun init() {
        binding?.rvUpcomingEvent?.adapter = upcomingEventAdapter
        binding?.rvPastEvent?.adapter = pastEventAdapter

        val map = HashMap<String, Any>()
        map["lead_id"] = candidateDetail?.leadID ?: ""
        mainActivity()?.showLoading()
        // Observing with viewLifecycleOwner ties updates to the view, and isAdded skips results
        // that arrive after detaching; loading is hidden on any emission, even a null one that
        // leaves the lists untouched.
        eventTabViewModel?.getRegisteredEvent(map)?.observe(viewLifecycleOwner) {
            if (isAdded) {
                mainActivity()?.hideLoading()
                it?.also {
                    val upcomingList = arrayListOf<CandidateEvent>()
                    val pastList = arrayListOf<CandidateEvent>()
                    // Each event goes to exactly one list and keeps the response order, for
                    // example three events with one past give two upcoming and one past.
                    it.forEach {
                        if (it.isPast()) pastList.add(it) else upcomingList.add(it)
                    }

                    binding?.apply {
                        handleEvent(upcomingList, rvUpcomingEvent, tvUpcomingEvent, upcomingEventAdapter)
                        handleEvent(pastList, rvPastEvent, tvPastEvent, pastEventAdapter)
                    }
                }
            }
        }
    }

    private fun handleEvent(
        list: List<CandidateEvent>,
        rcv: RecyclerView,
        tv: TextViewSemiBoldCustomView,
        adapter: CandidateEventAdapter
    ) {
        // An empty section hides both its header and its list without clearing the adapter, so
        // earlier items stay in it while hidden.
        if (list.isEmpty()) {
            tv.gone()
            rcv.gone()
        } else {
            tv.visible()
            rcv.visible()
            adapter.updateData(list)
        }
    }

    override fun onclickListener() {
    }

    private fun onClickEvent(data: CandidateEvent?) {
        if (data != null) {
            EventDetailFragment.newInstance(candidateDetail, data).apply {
                // The outer listener is read when reload fires, not when the screen opens, so a
                // listener set later still receives the call.
                this.reloadListener = object : ReloadLeadListener {
                    override fun reload() {
                        this@EventTabFragment.reloadListener?.reload()
                    }
                }
            }.navigationFragment(mainActivity(), effect = EffectFragment.DOWN_UP)
        }
    }

    private fun onClickCheckInPill(checkInDate: String?) {
        Util.showToast(
            null,
            this,
            checkInDate,
            R.color.colorIconCalendar,
            R.color.colorWhite,
            0,
            0
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // API 33 and above use the typed getParcelable; older versions use the untyped form
            // with a safe cast, which yields null on a type mismatch.
            candidateDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(
                    CANDIDATE_DETAIL, CandidateDetail::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(CANDIDATE_DETAIL) as? CandidateDetail
            }
        }
    }

    fun setReloadListener(reloadListener: ReloadLeadListener?) {
        this.reloadListener = reloadListener
    }

    companion object {
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"

        /**
         * candidateDetail may be null and is stored under CANDIDATE_DETAIL for onCreate to read
         * back.
         */
        fun newInstance(
            candidateDetail: CandidateDetail?
        ): EventTabFragment {
            val fragment = EventTabFragment()
            val bundle = Bundle()
            bundle.putParcelable(CANDIDATE_DETAIL, candidateDetail)
            fragment.arguments = bundle
            return fragment
        }
    }
}
