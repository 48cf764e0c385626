/*
 * Shows an event's survey rating comments in a right-side dialog, fetched from
 * EventManagementViewModel in pages of 50. newInstance puts the event in the arguments bundle,
 * onCreate reads it back, and init sets up the adapter before requesting the first page. When the
 * last comment becomes fully visible, offset goes up by one and the next page is requested, until
 * a short page sets isLastPage. Tapping a comment that has a lead id opens that lead: on tablets
 * in the inbox container, on phones in a full-screen container. The scroll listener and the fetch
 * callback share listComment, offset and isLastPage.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard.surveys

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.event.dashboard.SurveyCommentsAdapter
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.setLoadMore
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.setWidth
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentSurveysCommentsDialogBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.CommentResult
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.viewmodel.EventManagementViewModel

import android.os.Build
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.android.viewmodel.ext.android.viewModel

class SurveysCommentDialogFragment : BaseRightDialogBindingFragment<FragmentSurveysCommentsDialogBinding>() {

    companion object {
        private const val EVENT = "EVENT"
        @JvmStatic
        fun newInstance(event: Event?): SurveysCommentDialogFragment {
            val fragment = SurveysCommentDialogFragment()
            val args = Bundle()
            // A null event is stored as-is, and getRatingComments then closes the dialog because
            // there is no id to query.
            args.putParcelable(EVENT, event)
            fragment.arguments = args
            return fragment
        }
    }

    private var event: Event? = null
    private val evManagementViewModel: EventManagementViewModel by viewModel()
    private var adapter: SurveyCommentsAdapter? = null
    /**
     * Holds every comment passed to the adapter so far; the scroll listener compares its size with
     * the last visible position, and it decides when the empty label shows.
     */
    private var listComment = mutableListOf<CommentResult>()
    /**
     * Counts loaded pages (0, 1, 2...) and is sent unchanged as the "offset" request parameter.
     */
    private var offset = 0
    private var isLastPage = false
    override fun getViewBinding() = FragmentSurveysCommentsDialogBinding.inflate(layoutInflater)

    override fun onStart() {
        super.onStart()
        // Tablets get half the screen width and a bordered background; phones keep full width with
        // plain white.
        if (isTablet()) {
            setWidth(0.5)
        }
        binding?.rlCommentsDialog?.setBackgroundResource(if (isTablet()) R.drawable.bg_border_white_offer else R.color.colorWhite)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event = arguments?.let {
            // API 33 added the type-checked getParcelable overload; older versions use the untyped
            // call with a safe cast.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(EVENT, Event::class.java)
            } else {
                it.getParcelable(EVENT) as? Event
            }
        }
    }

    override fun init() {
        initRecyclerView()
        getRatingComments()
    }

    override fun onclickListener() {
        binding?.itemHeader?.setHeaderListener(object : PhoneHeaderChildView.HeaderListener {
            override fun onSuffixIconClick() {
                dismissSafe()
            }
        })
        // Loads the next page once the last comment is fully visible
        binding?.rvComments?.setLoadMore { recyclerView ->
            val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
            // Example: with 50 comments loaded, fully showing position 49 requests the page with
            // offset 1.
            if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == listComment.size - 1) {
                if (!isLastPage) {
                    offset++
                    getRatingComments()
                }
            }
        }
    }

    private fun getRatingComments() {
        mainActivity()?.showLoading()
        val eventId = event?.id
        // A missing or zero id leaves nothing to query, so the loader is hidden and the dialog
        // closes.
        if (eventId == null || eventId == 0.toLong()) {
            mainActivity()?.hideLoading()
            dismissSafe()
            return
        }
        val parameters = HashMap<String, Any>()
        parameters["event_id"] = eventId
        parameters["is_mobile"] = true
        parameters["offset"] = offset
        parameters["limit"] = 50
        // The observer follows this fragment's lifecycle, and isAdded skips updates once the
        // fragment is detached.
        evManagementViewModel.getEventRatingComment(parameters)?.observe(this, { result ->
            if (isAdded) {
                mainActivity()?.hideLoading()
                // A page shorter than the limit is the last one: 37 results set isLastPage, while
                // exactly 50 leave it false so scrolling can load more.
                if ((result.result?.size ?: 0) < 50) isLastPage = true
                val page = result.result.orEmpty()
                listComment.addAll(page)
                // The empty label depends on the total across all pages, not only the latest page.
                binding?.tvNoData?.setVisible(listComment.isEmpty())
                adapter?.addMore(page)
            }
        })
    }

    private fun initRecyclerView() {
        // Creating the adapter and its listener only once keeps a repeated init from replacing the
        // list and losing loaded pages.
        if (adapter == null) {
            adapter = SurveyCommentsAdapter()
            adapter?.setItemListener(object : BaseAdapter.ItemEventListener<CommentResult> {
                override fun onItemClick(item: CommentResult, position: Int) {
                    val leadId = item.leadId
                    // A lead id of zero is treated like null, and the tap does nothing.
                    if (leadId != null && leadId != 0L) {
                        if (isTablet()) {
                            // On tablets the dialog closes and the campaigns and filter panels
                            // hide. The lead list then opens in the inbox container under the
                            // user's home menu, or the inbox menu if there is no home menu.
                            dismissSafe()
                            mainActivity()?.showCampaigns(false)
                            mainActivity()?.showFilter(false)
                            val homePage = preferences()?.companySuper?.userHomePage
                            val item =
                                MenuFragment.getHomeMenu(activity, homePage) ?: MenuFragment.getInboxMenu(activity)
                            mainActivity()?.replaceFragment(
                                R.id.containerInbox,
                                LeadFragment.newInstance(item, 0, true, leadId, false),
                                false
                            )
                        } else {
                            // On phones the lead detail opens directly in the container that has
                            // no footer.
                            FragmentUtil.callFragmentByResId(
                                context,
                                LeadDetailFragment.newInstance(null, 0, leadId, 0),
                                R.id.containerNoFooter
                            )
                        }
                    }
                }
            })
            binding?.rvComments?.adapter = adapter
        }
    }

}
