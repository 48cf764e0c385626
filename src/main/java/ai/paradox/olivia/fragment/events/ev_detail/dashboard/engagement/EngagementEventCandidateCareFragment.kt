/*
 * Shows the candidate-care section of an event's engagement dashboard. newInstance stores the
 * event in the fragment arguments and onCreate reads it back. init fills the response title with
 * the company's configured AI name.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard.engagement

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.databinding.FragmentEngagementEventCandidateCareBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.event.Event

import android.os.Build
import android.os.Bundle

class EngagementEventCandidateCareFragment :
    BaseBindingFragment<FragmentEngagementEventCandidateCareBinding>() {

    companion object {
        private const val EVENT = "EVENT"

        /**
         * The event travels in the arguments Bundle rather than a constructor, so it survives
         * fragment recreation. A null event is stored and read back as null.
         */
        fun newInstance(event: Event?): EngagementEventCandidateCareFragment {
            val fragment = EngagementEventCandidateCareFragment()
            val args = Bundle()
            args.putParcelable(EVENT, event)
            fragment.arguments = args
            return fragment
        }
    }

    private var event: Event? = null

    override fun getViewBinding(): FragmentEngagementEventCandidateCareBinding {
        return FragmentEngagementEventCandidateCareBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The typed getParcelable exists only from API 33. Older releases use the untyped call
        // with a safe cast, so a wrong type yields null.
        event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(EVENT, Event::class.java)
        } else {
            (arguments?.getParcelable(EVENT) as? Event)
        }
    }

    override fun init() {
        // A null anywhere in the preferences chain falls back to the literal name.
        binding?.tvResponseTitle?.text = context.string(R.string.names_response).formatString(
            preferences()?.companySuper?.companySettings?.aiName ?: "Olivia"
        )
    }

    override fun onclickListener() {

    }
}
