/*
 * Shows an event's survey ratings as a pie chart with labels. It switches between a candidate and
 * a recruiter data set and between two pages, the response rate and the satisfaction rate.
 * onCreate reads the RatingOverview from the arguments and picks the starting set, and init then
 * sets up the tabs, the page dots and the first page. Tab clicks go through toggleCoreData and
 * arrow clicks through changeData; both end in initFirst, which draws the chart and then calls
 * setData for the texts. rating, isResponseRate and isCandidate hold which set, page and tab are
 * current.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard.surveys

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentEvDbSurveysBinding
import ai.paradox.olivia.fragment.events.ev_detail.dashboard.BaseEvDashboardItemFragment
import ai.paradox.olivia.model.event.detail.RatingOverview
import ai.paradox.olivia.model.event.detail.RatingOverviewItem

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.eazegraph.lib.models.PieModel

/**
 * Event Detail Dashboard Surveys Fragment
 */
class EvDbSurveysFragment :
    BaseEvDashboardItemFragment<FragmentEvDbSurveysBinding>() {

    /**
     * Full data for both tabs, restored from the arguments in onCreate.
     */
    private var ratingOverview: RatingOverview? = null
    /**
     * Data set currently drawn: either the candidate or the recruiter part of ratingOverview.
     */
    private var rating: RatingOverviewItem? = null
    /**
     * True while the response-rate page is shown, false on the satisfaction page.
     */
    private var isResponseRate: Boolean = true
    /**
     * Tab currently selected; starts true, matching the candidate tab highlighted in
     * setRootDataPage.
     */
    private var isCandidate: Boolean = true

    override fun getChildVBinding(): FragmentEvDbSurveysBinding = FragmentEvDbSurveysBinding.inflate(
        LayoutInflater.from(context)
    )

    companion object {
        private const val RATING_OVERVIEW = "RATING_OVERVIEW"

        // Stores the overview in the arguments bundle so onCreate can read it back whenever the
        // fragment is created.
        fun newInstance(ratingOverview: RatingOverview): EvDbSurveysFragment {
            val fragment = EvDbSurveysFragment()
            val bundle = Bundle()
            bundle.putParcelable(RATING_OVERVIEW, ratingOverview)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ratingOverview = arguments?.let {
            // From API 33 the typed getParcelable is used; older versions read an untyped value
            // and the safe cast gives null if it is not a RatingOverview.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(RATING_OVERVIEW, RatingOverview::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(RATING_OVERVIEW) as? RatingOverview
            }
        }
        rating = ratingOverview?.candidate
        // When the candidate set reports itself empty, the recruiter set is shown instead.
        if (rating?.isEmpty.isTrue()) { rating = ratingOverview?.recruiter }
    }

    override fun onclickListener() {
        binding?.tvAction?.onClick { toggleCoreData(true) }
        binding?.tvViewSchedule?.onClick { toggleCoreData(false) }
        // Each arrow re-enables the other one, and changeData disables the pressed one, so with
        // two pages only the arrow leading to the other page stays active.
        childBinding?.imgNext?.onClickReturnView {
            childBinding?.imgPrevious?.enable(true)
            changeData(it)
        }
        childBinding?.imgPrevious?.onClickReturnView {
            childBinding?.imgNext?.enable(true)
            changeData(it)
        }
        childBinding?.tvViewSurvey?.onClick {
            SurveysCommentDialogFragment.newInstance(event).navigationFragment(
                mainActivity(),
                effect = EffectFragment.RIGHT_LEFT
            )
        }
    }

    private fun changeData(view: View) {
        // Flips the page, then updates the dots and redraws from the new flag.
        isResponseRate = !isResponseRate
        setDotPage(isResponseRate)
        view.enable(false)
        initFirst()
    }

    override fun init() {
        super.init()
        // The first page is the response rate, so there is nothing to go back to.
        childBinding?.imgPrevious?.enable(false)
        setRootDataPage()
        setDotPage(true)
        initFirst()
    }

    private fun initFirst() {
        // With a missing or zero satisfaction total, the arrows and dots are hidden and only the
        // response page can be reached.
        val hasSatisfaction = (rating?.satisfactionRate?.total ?: 0) != 0
        childBinding?.imgPrevious?.setVisible(hasSatisfaction)
        childBinding?.imgNext?.setVisible(hasSatisfaction)
        childBinding?.lnDotePage?.setVisible(hasSatisfaction)
        if (isResponseRate) {
            initChart(
                rating?.responseRate?.general?.feedback ?: 0,
                rating?.responseRate?.general?.sent ?: 0
            )
        } else {
            // Unsatisfied count is total minus satisfied, e.g. total 10 and satisfied 7 give 3.
            // The chart then gets (3, 10), so its dark slice covers 30%.
            val twoPart = (rating?.satisfactionRate?.let { rate ->
                rate.total?.let { it - (rate.satisfied ?: 0) }
            } ?: 0)
            initChart(
                twoPart,
                rating?.satisfactionRate?.total ?: 0
            )
        }
        setData()
    }

    private fun initChart(complete: Int, total: Int) {
        childBinding?.pcChart?.let { pieChart ->
            val percent = (complete.toFloat() / total.toFloat()) * 100f
            pieChart.clearChart()
            // Four slices: two 0.3 white gaps act as separators, and each coloured slice is
            // shortened by 0.3, so the four always add up to 100.
            pieChart.addPieSlice(PieModel("", 0.3f, color(pieChart.context, R.color.colorWhite)))
            pieChart.addPieSlice(PieModel("", 100f - percent - 0.3f, color(pieChart.context, R.color.colorPrimary)))
            pieChart.addPieSlice(PieModel("", 0.3f, color(pieChart.context, R.color.colorWhite)))
            pieChart.addPieSlice(PieModel("", percent - 0.3f, color(pieChart.context, R.color.color395e66)))
            pieChart.setAnimationTime(500)
            pieChart.startAnimation()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        childBinding?.let {
            val complete: Int
            val total: Int
            // The response page shows the sent and received counts with coloured markers. The
            // satisfaction page shows the satisfied and dissatisfied counts with icons and the
            // survey link.
            if (isResponseRate) {
                it.tvTitle.text = string(context, R.string.overall_response_rate)
                it.vTotal.visible()
                it.vComplete.visible()
                it.imgTotal.gone()
                it.imgComplete.gone()
                it.tvViewSurvey.invisible()
                complete = rating?.responseRate?.general?.feedback ?: 0
                total = rating?.responseRate?.general?.sent ?: 0
                it.tvTotal.text = "$total ${string(context, R.string.sent)}"
                it.tvComplete.text = "$complete ${string(context, R.string.received)}"
            } else {
                it.tvTitle.text = string(context, R.string.overall_satisfaction_rate)
                it.vTotal.gone()
                it.vComplete.gone()
                it.imgTotal.visible()
                it.imgComplete.visible()
                it.tvViewSurvey.visible()
                complete = rating?.satisfactionRate?.satisfied ?: 0
                total = rating?.satisfactionRate?.total ?: 0
                it.tvTotal.text = "$complete ${string(context, R.string.satisfied)}"
                // The dissatisfied count is read directly, not derived as total minus satisfied.
                val tvCompleteText =
                    (rating?.satisfactionRate?.dissatisfied).toString() + " " +
                        string(context, R.string.dissatisfied)
                it.tvComplete.text = tvCompleteText
            }
            // Formats to one decimal and removes ".0": 2 of 3 gives "66.7%", 1 of 2 gives "50%",
            // and a zero total gives "0%".
            it.tvPercent.text =
                "${java.lang.String.format("%.1f", if (total == 0) 0f else (complete.toFloat() / total.toFloat()) * 100f ).replace(".0", "")}%"
        }
    }

    private fun toggleCoreData(isCandidate: Boolean) {
        // The arrow and dot reset runs before the early return, so it happens on every tab click.
        // Only a change of tab swaps the data set, recolours both tabs and redraws from the
        // response page.
        childBinding?.imgPrevious?.enable(false)
        childBinding?.imgNext?.enable(true)
        setDotPage(true)
        if (this.isCandidate == isCandidate) { return }
        this.isCandidate = isCandidate
        rating = if (isCandidate) { ratingOverview?.candidate } else { ratingOverview?.recruiter}
        binding?.tvAction?.setBackgroundColor(
            color(
                context,
                if (isCandidate) {
                    R.color.colorLine
                } else {
                    R.color.colorTransparent
                }
            )
        )
        binding?.tvViewSchedule?.setBackgroundColor(
            color(
                context,
                if (isCandidate) {
                    R.color.colorTransparent
                } else {
                    R.color.colorLine
                }
            )
        )
        // A new tab always starts on the response page, matching the dots and arrows set above.
        isResponseRate = true
        initFirst()
    }

    private fun setRootDataPage() {
        // When isSingleTab reports true, the tab container is disabled.
        if (ratingOverview?.isSingleTab() == true) {
            binding?.lnTopRightAction?.enable(false)
        }
        // Each tab is shown only when its data set is not reported empty.
        binding?.tvAction?.setVisible(!ratingOverview?.candidate?.isEmpty.isTrue())
        binding?.tvViewSchedule?.setVisible(!ratingOverview?.recruiter?.isEmpty.isTrue())
        // The candidate tab starts highlighted, matching the initial isCandidate value.
        binding?.tvAction?.setBackgroundColor(color(context, R.color.colorLine))
        binding?.tvAction?.text = string(context, R.string.candidate)
        binding?.tvViewSchedule?.text = string(context, R.string.recruiter)
    }

    /**
     * Rebuilds the indicator from scratch: two 15×15 circles with a 10-wide spacer between them.
     * The first circle takes the filled colour on the response page and the second on the
     * satisfaction page.
     */
    private fun setDotPage(isResponseRate: Boolean) {
        childBinding?.let {
            it.lnDotePage.removeAllViews()
            val view = View(context)
            view.layoutParams = ViewGroup.LayoutParams(15, 15)
            view.setBackgroundResource(
                if (isResponseRate) {
                    R.drawable.bg_circle_395e66
                } else {
                    R.drawable.bg_circle_colore2e2e2
                }
            )
            it.lnDotePage.addView(view)
            val tv = View(context)
            tv.layoutParams = ViewGroup.LayoutParams(10, 20)
            it.lnDotePage.addView(tv)
            val viewAdd2 = View(context)
            viewAdd2.layoutParams = ViewGroup.LayoutParams(15, 15)
            viewAdd2.setBackgroundResource(
                if (isResponseRate) {
                    R.drawable.bg_circle_colore2e2e2
                } else {
                    R.drawable.bg_circle_395e66
                }
            )
            it.lnDotePage.addView(viewAdd2)
        }
    }
}
