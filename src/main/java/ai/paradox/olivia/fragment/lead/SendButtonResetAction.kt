/*
 * Calls showSendButton with empty text and false for the selected tab; nothing happens when
 * binding is absent.
 */
package ai.paradox.olivia.fragment.lead

internal class SendButtonResetAction(private val leadFragment: LeadDetailFragment) : () -> Unit {
    override fun invoke() {
        leadFragment.binding?.llSendMessageChatPhone?.showSendButton("", false, leadFragment.mTabSelected)
    }
}
