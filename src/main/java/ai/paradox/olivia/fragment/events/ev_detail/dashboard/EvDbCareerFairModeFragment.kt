/*
 * Fills the career fair mode dashboard card. Its child binding is placed into the base card's
 * frame, and a four-entry feature grid is built in code once the base init has run. Each feature
 * pairs a string with an icon and becomes a one-line text view with a tinted left icon in an
 * equal-weight grid column. Tapping the card root forwards to the listener set through
 * setCareerFairModeListener; with no listener set, the tap does nothing.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setDrawableTint
import ai.paradox.olivia.common.extensions.setLeftDrawable
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.textColor
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.databinding.FragmentEvDbCareerFairModeBinding
import ai.paradox.olivia.utils.ViewUtil

import android.text.TextUtils
import android.view.Gravity
import android.widget.GridLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 *  Event detail dashboard - Career Fair Mode Fragment
 */
class EvDbCareerFairModeFragment : BaseEvDashboardItemFragment<FragmentEvDbCareerFairModeBinding>() {

    private var cfmListener: CareerFairModeListener? = null

    /**
     * A single-method interface, so a Kotlin lambda can be passed to setCareerFairModeListener.
     */
    fun interface CareerFairModeListener { fun launchCareerFairMode() }

    companion object {
        @JvmStatic
        fun newInstance() = EvDbCareerFairModeFragment()
    }

    override fun getChildVBinding(): FragmentEvDbCareerFairModeBinding {
        return FragmentEvDbCareerFairModeBinding.inflate(layoutInflater)
    }

    fun setCareerFairModeListener(cfmListener: CareerFairModeListener?) {
        this.cfmListener = cfmListener
    }

    /**
     * There is no super call, so only the card root gets a click handler from this override, and
     * the base expand/collapse label is not wired here.
     */
    override fun onclickListener() {
        this.childBinding?.itemCareerFairMode?.root?.onClick { cfmListener?.launchCareerFairMode() }
    }

    override fun init() {
        // Must run first: it adds the child root to the base frame and fills the header.
        super.init()
        if (!isTablet()) {
            // On non-tablets the card gets margins of 24 left and right and 16 top and bottom, and
            // the launch label's text is set in code.
            this.childBinding?.root?.setMarginLayouts(24f, 16f, 24f, 16f)
            this.childBinding?.itemCareerFairMode?.tvCareerFairMode?.text = context.string(R.string.career_fair_mode)
        }
        this.childBinding?.glFeatures?.let {
            mutableListOf(
                Feature(R.string.checkin_preregistered_candidates, R.drawable.ic_check_24),
                Feature(R.string.add_new_candidate_information, R.drawable.ic_add_24),
                Feature(R.string.schedule_interviews, R.drawable.ic_calendar_24),
                Feature(R.string.evaluate_candidates, R.drawable.ic_evaluate_candidates_24),
            ).forEach { feature ->
                TextViewCustomView(it.context).apply {
                    // Added first so the grid layout params exist when the column spec is set
                    ViewUtil.addView(it, this)
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.CENTER_VERTICAL
                    compoundDrawablePadding = 8.dp
                    setPaddingSymmetric(vertical = 4f)
                    textColor(this@EvDbCareerFairModeFragment.context, R.color.colorText)
                    text = this@EvDbCareerFairModeFragment.context.string(feature.titleResId)
                    setLeftDrawable(this@EvDbCareerFairModeFragment.context.drawable(feature.iconResId))
                    setDrawableTint(R.color.colorMenuInbox)

                    (layoutParams as? GridLayout.LayoutParams)?.apply {
                        // An UNDEFINED start with weight 1 lets the grid put each view in the next
                        // free cell and spread extra width evenly across columns.
                        columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                        // Reassigning the params applies the changed column spec to the view.
                        layoutParams = this
                    }
                }
            }
        }
    }

    private data class Feature(@StringRes val titleResId: Int, @DrawableRes val iconResId: Int)
}
