/*
 * Runnable that asks the campaign fragment to add another channel-type view.
 */
package ai.paradox.olivia.fragment.campaign

class AddChannelTypeRunnable(private val fragment: CampaignNewFragment) : Runnable {
    override fun run() {
        // add chanel
        fragment.addChanelTypeView()
    }
}
