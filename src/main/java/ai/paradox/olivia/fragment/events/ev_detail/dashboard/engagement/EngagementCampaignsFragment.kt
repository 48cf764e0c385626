/*
 * Lists the campaigns of an event passed as a Parcelable argument. When there are none, it shows a
 * message naming the event's form title. onCreate reads the event, and init then picks the list or
 * the empty state. Picking a campaign stores a campaigns menu item as the default in preferences
 * and clears the activity's back stack. It then opens LeadFragment for that campaign, in the inbox
 * container on tablets or a no-footer container on phones. That path and the "go to campaigns"
 * link both end with the listener's dismissCallback, so the host can close this screen.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard.engagement

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.event.dashboard.engagement.EngagementCampaignsAdapter
import ai.paradox.olivia.common.enums.Account
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentEngagementCampaignsBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.employeeprofile.AllAppFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.EventCampaign
import ai.paradox.olivia.model.menu.MenuSection
import ai.paradox.olivia.utils.FragmentUtil
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

class EngagementCampaignsFragment : BaseBindingFragment<FragmentEngagementCampaignsBinding>() {
    /**
     * Stays null unless setCampaignsListener is called, and then the dismiss step is skipped.
     */
    private var listener: CampaignsFragmentListener? = null
    private var event: Event? = null

    companion object {
        /**
         * Bundle key that newInstance writes and onCreate reads.
         */
        private const val EVENT = "EVENT"
        fun newInstance(event: Event?): EngagementCampaignsFragment {
            val args = Bundle()
            args.putParcelable(EVENT, event)
            val fragment = EngagementCampaignsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(): FragmentEngagementCampaignsBinding {
        return FragmentEngagementCampaignsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 added the typed getParcelable overload. Older versions use the untyped call with
        // a safe cast, so a value that is not an Event gives null.
        event = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(EVENT, Event::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(EVENT) as? Event
        }
    }

    override fun init() {
        // If there is no event or no form title, the template gets the "event" string, lowercased
        // and trimmed.
        getBinding()?.tvNoData?.text = formatString(
            string(
                context,
                R.string.no_campaigns_associated_with_this_formtitle
            ), event?.formTitle ?: string(context, R.string.event).lowercase().trim()
        )
        if ((event?.campaigns?.isNotEmpty()).isTrue()) {
            initRecyclerView()
            getBinding()?.tvNoData?.gone()
        } else {
            getBinding()?.tvNoData?.visible()
            // The link is hidden only when the company's basic user access equals the EVENT_PORTAL
            // index. If preferences or companySuper is null, the comparison is true.
            getBinding()?.tvGotoCampaigns?.setVisible(preferences()?.companySuper?.basicUserAccess != Account.BasicUserAccessType.EVENT_PORTAL.index.toIntSafe())
        }
    }

    override fun onclickListener() {
        getBinding()?.tvGotoCampaigns?.onClick {
            mainActivity()?.also { activity ->
                activity.removeAllBackStack(mutableListOf(AllAppFragment::class.java))
                // The section carries only a name and the CAMPAIGN key for navigateToScreen.
                val menuSection = MenuSection().apply {
                    name = string(context, R.string.campaigns)
                    key = Menu.AllAppType.CAMPAIGN.value
                }
                activity.navigateToScreen(menuSection)
            }
            // This runs even when mainActivity() is null, so the host is dismissed whether or not
            // navigation happened.
            listener?.dismissCallback()
        }
    }

    private fun initRecyclerView() {

        getBinding()?.rclEngagementCampaigns?.also { recyclerView ->
            val adapter = EngagementCampaignsAdapter()
            // toMutableList passes the adapter a new list built from the event's campaigns.
            adapter.updateData(event?.campaigns?.toMutableList())
            adapter.itemListener = object : BaseAdapter.ItemEventListener<EventCampaign> {
                override fun onItemClick(item: EventCampaign, position: Int) {
                    // Only the campaign id is carried over; LeadFragment receives a Campaign whose
                    // other fields keep their defaults.
                    val campaign = Campaign().apply {
                        id = item.id
                    }
                    // The campaigns entry is stored as the default menu item before navigating,
                    // using literal values for its fields.
                    preferences()?.defaultMenuItem = MenuObject().apply {
                        bgColorId = Menu.AllAppType.CAMPAIGN.resBgColor
                        keyString = "Campaigns"
                        name = string(context, R.string.campaigns)
                        this.position = 16
                        status = 0
                        type = 1
                        typeID = ""
                    }
                    mainActivity()?.removeAllFragmentOnBackStack()
                    // Tablets also hide the add-campaign control and the filter before swapping
                    // LeadFragment into containerInbox.
                    if (isTablet()) {
                        mainActivity()?.hideAddCampaign()
                        mainActivity()?.showFilter(false)
                        mainActivity()?.replaceFragment(
                            R.id.containerInbox,
                            LeadFragment.newInstance(campaign, 0L),
                            false
                        )
                    } else {
                        FragmentUtil.callFragmentByResId(
                            context,
                            LeadFragment.newInstance(campaign, 0L),
                            R.id.containerNoFooter
                        )
                    }
                    listener?.dismissCallback()
                }

            }
            recyclerView.adapter = adapter
        }
    }

    fun setCampaignsListener(listener: CampaignsFragmentListener?) {
        this.listener = listener
    }

    /**
     * A fun interface, so callers can pass a lambda to setCampaignsListener.
     */
    fun interface CampaignsFragmentListener {
        fun dismissCallback()
    }
}
