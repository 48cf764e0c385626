/*
 * Lists six upcoming-period filters, checks the one matching the type given to newInstance, and
 * reports a tapped filter's name to the UpcomingFilterListener. init fills listSuggestion, then
 * addFilter inflates one row per entry; a tap moves the check mark, redraws the rows, closes the
 * screen and only then notifies. Closing calls backPressed on phones; on tablets it slides the
 * view out and removes the fragment later through UpComingFilterCloseTask.
 */
package ai.paradox.olivia.fragment.assist

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.FragmentUpcomingFilterBinding
import ai.paradox.olivia.databinding.ItemUpcomingFilterBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.interfaces.UpcomingFilterListener
import ai.paradox.olivia.model.UpComingFilter
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import java.util.Timer

class UpComingFilterFragment : BaseBindingFragment<FragmentUpcomingFilterBinding>() {

    /**
     * Set through setUpcomingFilterListener; when null, a tap still updates the selection and
     * closes the screen.
     */
    private var upcomingFilterListener: UpcomingFilterListener? = null
    /**
     * Filter name to preselect, read in onCreate; stays empty when the TYPE key is absent or its
     * value is null.
     */
    private var type = ""

    /**
     * Row i in llUpcomingFilterList shows entry i of this list, which the row click handlers rely
     * on.
     */
    private var listSuggestion: MutableList<UpComingFilter> = mutableListOf()

    companion object {

        private const val TYPE = "TYPE"

        fun newInstance(type: String): UpComingFilterFragment {
            val fragment = UpComingFilterFragment()
            val bundle = Bundle()
            bundle.putString(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }

        private const val TAG = "UpComingFilterFragment"
    }

    override fun getViewBinding(): FragmentUpcomingFilterBinding {
        return FragmentUpcomingFilterBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(TYPE)) {
                type = it.getString(TYPE) ?: ""
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, TAG)
        }
    }

    fun setUpcomingFilterListener(upcomingFilterListener: UpcomingFilterListener?) {
        this.upcomingFilterListener = upcomingFilterListener
    }

    private fun close() {
        Util.hideKeyboard(activity)
        // On phones the screen is dismissed with a back press on the host activity.
        if (!isTablet()) {
            activity?.backPressed()
        } else {
            // On tablets the filter lives in the parent fragment's child manager; with no parent
            // nothing is removed.
            val childFragmentManager = parentFragment?.childFragmentManager
            if (childFragmentManager != null) {
                for (frg in childFragmentManager.fragments) {
                    if (frg is UpComingFilterFragment) {
                        // Each UpComingFilterFragment found in that manager gets its own delayed
                        // removal, 400 ms after the slide starts.
                        EffectUtil.slideFromTop(view, context)
                        // Remove the fragment once the slide animation has run
                        Timer().schedule(UpComingFilterCloseTask(childFragmentManager, frg), 400)
                    }
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun addFilter() {
        binding?.llUpcomingFilterList?.removeAllViews()
        for (i in listSuggestion.indices) {
            val binding = ItemUpcomingFilterBinding.inflate(layoutInflater, null, false)
            binding.tvUpcomingFilterName.text = WordUtils.capitalize(listSuggestion[i].name)
            binding.imgUpcomingFilterSelected.setVisible(
                listSuggestion[i].isSeleted
            )
            // The handler captures i, so each row changes and reports its own entry.
            binding.root.setOnClickListener {
                for (j in listSuggestion.indices) {
                    listSuggestion[j].isSeleted = false
                }
                listSuggestion[i].isSeleted = true
                // Redraws all rows so the check mark moves to the tapped entry before the screen
                // closes.
                addFilter()

                close()
                // Called after close(), so the listener gets the name while the screen is already
                // being dismissed.
                upcomingFilterListener?.onFilterClick(
                    listSuggestion[i].name
                )
            }
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).setMargins(0, NumberUtil.dp(context, 10f), 0, 0)
            ViewUtil.addView(this.binding?.llUpcomingFilterList, binding.root)
        }
    }

    /**
     * Used by the action bar's close button; runs the same close path as a tap but notifies no
     * listener.
     */
    private val onBarCloseListener = View.OnClickListener {
        close()
    }

    override fun onclickListener() {
        binding?.rlAvailabelTimeBanner?.imgActionBarClose?.setOnClickListener(
            onBarCloseListener
        )
    }

    /**
     * Rebuilds the list from scratch on each call, all unselected, in the order all, today,
     * tomorrow, this week, next week, later.
     */
    override fun init() {
        listSuggestion.clear()
        listSuggestion.add(
            UpComingFilter(
                string(context, R.string.all_upcoming), false
            )
        )
        listSuggestion.add(
            UpComingFilter(
                string(context, R.string.today), false
            )
        )
        listSuggestion.add(
            UpComingFilter(
                string(context, R.string.tomorrow), false
            )
        )
        listSuggestion.add(
            UpComingFilter(
                string(context, R.string.this_week), false
            )
        )
        listSuggestion.add(
            UpComingFilter(
                string(context, R.string.next_week), false
            )
        )
        listSuggestion.add(
            UpComingFilter(
                string(context, R.string.later), false
            )
        )
        // Compares case-insensitively, so a type of "TODAY" selects an entry whose text reads
        // "Today"; if nothing matches, no row shows a check mark.
        for (i in listSuggestion.indices) {
            if (listSuggestion[i].name.lowercase()
                    .equals(type.lowercase(), ignoreCase = true)
            ) {
                listSuggestion[i].isSeleted = true
            }
        }
        // Rows are drawn only after the flags are set, so the preselected check mark shows at
        // once.
        addFilter()
        binding?.rlAvailabelTimeBanner?.tvActionBarTitle?.text = WordUtils.capitalize(
            string(context, R.string.filter_upcoming)
        )
        // INVISIBLE rather than GONE hides the unused action while keeping its space in the bar.
        binding?.rlAvailabelTimeBanner?.tvActionBarAction?.visibility = View.INVISIBLE
    }

}
