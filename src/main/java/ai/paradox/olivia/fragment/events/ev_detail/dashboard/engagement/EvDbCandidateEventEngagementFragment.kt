/*
 * Builds a right-side dialog that lists engagement sections for one event passed in through its
 * arguments. onCreate reads the event back from the bundle, init sets the header and fills
 * listFragment with titled entries that each hold a child fragment, and initRecyclerViewData shows
 * those entries followed by the event's candidate care messages in one RecyclerView. Whether the
 * event is an orientation decides both the title and which entries appear. Company settings from
 * preferences supply the AI name, the outbound switch and the logo.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard.engagement

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.event.dashboard.engagement.EngagementEventCandidateCareAdapter
import ai.paradox.olivia.adapter.event.dashboard.engagement.EvDbEngagementDetailAdapter
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.databinding.FragmentEvDbCandidateEventEngagementBinding
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.utils.ViewUtil

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter

class EvDbCandidateEventEngagementFragment : BaseRightDialogBindingFragment<FragmentEvDbCandidateEventEngagementBinding>() {

    companion object {
        /**
         * Bundle key shared by newInstance and onCreate, so the write and the read must use the
         * same value.
         */
        private const val EVENT = "EVENT"

        fun newInstance(event: Event?): EvDbCandidateEventEngagementFragment {
            val fragment = EvDbCandidateEventEngagementFragment()
            val args = Bundle()
            args.putParcelable(EVENT, event)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreate from the arguments and left null when there are none.
     */
    private var event: Event? = null
    /**
     * Each entry pairs a title in bName with a child fragment in bAnything; it is appended to only
     * in init and not cleared here.
     */
    private val listFragment: MutableList<BaseCommonModel> = mutableListOf()

    override fun getViewBinding(): FragmentEvDbCandidateEventEngagementBinding {
        return FragmentEvDbCandidateEventEngagementBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        // Width is the first value from getScreenSize times 0.50, so 1600 gives 800, while height
        // fills the parent.
        if (isTablet()) {
            dialog?.window?.setLayout(
                (ViewUtil.getScreenSize(activity).first * 0.50).toInt(), ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event = arguments?.run {
            // From API 33 the typed getParcelable is used, and older versions use the untyped call
            // with a safe cast, so a value of another type gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(EVENT, Event::class.java)
            } else {
                getParcelable<Parcelable>(EVENT) as? Event
            }
        }
    }

    override fun init() {
        binding?.llHeader?.rlActionBarHeader?.setBackgroundResource(R.color.colorTransparent)
        // Orientation events show the event care title, and other events pick a tablet or phone
        // wording.
        binding?.llHeader?.tvActionBarTitle?.text =
            if (event?.isOrientation.isTrue) context.string(R.string.event_care) else context.string(if (isTablet()) R.string.candidate_event_engagements else R.string.candidate_engagements)
        binding?.llHeader?.imgActionBarClose?.setImageResource(if (isTablet()) R.drawable.ic_close else R.drawable.ic_back)
        binding?.llHeader?.tvActionBarAction?.invisible()

        // Non-orientation events always get the phone number entry and get a campaigns entry only
        // when outboundOn is true, so with outbound on the list ends with three entries, while
        // orientation events get one.
        if (!event?.isOrientation.isTrue) {
            listFragment.add(BaseCommonModel().apply {
                bName = context.string(if (isTablet()) R.string.event_phone_numbers else R.string.ss_event_phone_numbers)
                    .formatString(preferences()?.companySuper?.companySettings?.aiName)
                bAnything = EngagementPhoneNumberFragment.newInstance(event)
            })

            if (preferences()?.companySuper?.companySettings?.outboundOn.isTrue) {
                listFragment.add(BaseCommonModel().apply {
                    bName = context.string(R.string.campaigns).formatString(preferences()?.companySuper?.companySettings?.aiName)
                    val campaignsFragment = EngagementCampaignsFragment.newInstance(event)
                    // The labeled this makes dismissSafe act on this outer dialog when the
                    // campaigns fragment fires its listener, not on the child.
                    campaignsFragment.setCampaignsListener {
                        this@EvDbCandidateEventEngagementFragment.dismissSafe()
                    }
                    bAnything = campaignsFragment
                })
            }
        }

        // The candidate care entry is added in every case and comes last; for orientation events
        // its bName is left unset.
        listFragment.add(BaseCommonModel().apply {
            if (!event?.isOrientation.isTrue) {
                bName = context.string(R.string.event_candidate_care)
            }
            bAnything = EngagementEventCandidateCareFragment.newInstance(event)
        })
    }

    override fun onclickListener() {
        binding?.llHeader?.imgActionBarClose?.onClick {
            closeDialog(mainActivity())
        }
    }

    override fun initRecyclerViewData() {
        val footerAdapter = EngagementEventCandidateCareAdapter(preferences()?.companySuper?.companySettings?.aiLogoUri)
        // toMutableList passes a new list rather than the event's own, and a null event or message
        // list passes null.
        footerAdapter.updateData(event?.ccMessages?.list?.toMutableList())

        // The concatenated order puts the section entries first and the candidate care messages
        // after them.
        binding?.rclCandidateEventEngagement?.adapter = ConcatAdapter(arrayListOf(
            EvDbEngagementDetailAdapter(this).apply {
                updateData(listFragment)
            }, footerAdapter
        ))
    }
}
