/*
 * Shows a dashboard card for candidate check-in. It sets the card's title and adds fixed margins
 * on phones only. Tapping the check-in row opens CandidateCheckInFragment with a right-to-left
 * transition. The event is read from getEvent() at tap time, so the new screen gets whatever event
 * the base class holds then.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard.candidate

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentEvDbCandidateBinding
import ai.paradox.olivia.fragment.events.ev_detail.dashboard.BaseEvDashboardItemFragment
import android.view.LayoutInflater

class EvDbCandidateFragment : BaseEvDashboardItemFragment<FragmentEvDbCandidateBinding>() {

    companion object {
        fun newInstance(): EvDbCandidateFragment {
            return EvDbCandidateFragment()
        }
    }

    override fun getChildVBinding(): FragmentEvDbCandidateBinding {
        return FragmentEvDbCandidateBinding.inflate(LayoutInflater.from(context))
    }

    override fun onclickListener() {
        getChildBinding()?.ctlCheckin?.onClick {
            CandidateCheckInFragment.newInstance(getEvent())
                .navigationFragment(mainActivity(), effect = EffectFragment.RIGHT_LEFT)
        }
    }

    override fun init() {
        super.init()
        // Phones get these margin values; on tablets the layout's own margins stay.
        if (!isTablet()) getChildBinding()?.root?.setMarginLayouts(24f, 16f, 24f, 16f)
        getChildBinding()?.tvTitle?.setText(string(context, R.string.checkin_candidates))
    }
}
