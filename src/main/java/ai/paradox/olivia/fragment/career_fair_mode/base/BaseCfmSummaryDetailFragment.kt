/*
 * Adds a host listener for moving forward, back or closing within a summary-detail flow, and
 * start-aligns the header title on tablets.
 */
package ai.paradox.olivia.fragment.career_fair_mode.base

import ai.paradox.olivia.custom.main.PhoneHeaderChildView

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseCfmSummaryDetailFragment<VB: ViewBinding> : BaseCareerFairModeFragment<VB>() {

    /**
     * Set by the host through setSmDetailListener; while null, navigation calls are skipped.
     */
    protected var summaryDetailListener: CfmSummaryDetailListener? = null

    interface CfmSummaryDetailListener {

        fun onDetailNext(nextFragment: Fragment?)
        fun onDetailBack()
        fun onDetailClose()
    }

    fun setSmDetailListener(listener: CfmSummaryDetailListener?) {
        this.summaryDetailListener = listener
    }

    /**
     * Runs after the base init has centered the title on tablets, so these screens end with START.
     */
    override fun init() {
        super.init()
        if (isTablet()) {
            getItemHeader()?.titleGravity = PhoneHeaderChildView.TitleGravity.START.ordinal
        }
    }
}
