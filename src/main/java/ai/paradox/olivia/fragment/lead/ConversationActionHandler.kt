/*
 * Applies a chosen conversation action to the lead detail layout: the dropdown label takes the
 * action's name and icon, and either the conversation panel or the detail panel is shown. Every
 * view is reached through the nullable binding, so nothing changes once the binding is gone.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.Util

class ConversationActionHandler(private val leadDetailFragment: LeadDetailFragment) : ConversationActionFragment.ConversationActionListener {

        override fun conversationClick(commonObject: CommonObject) {
            leadDetailFragment.binding?.tvDetailConversation?.let { tvDetailConversation ->
                tvDetailConversation.text = commonObject.name
                // Puts the action's icon and the down triangle on the label so it still reads as a
                // dropdown.
                Util.setLRVectorForPreLollipopTextView(tvDetailConversation, commonObject.icon, R.drawable.ic_triangle_down, tvDetailConversation.context, 10, true, R.color.colorStrokeAssist)
            }

            // CONVERSATION hides llDetail and shows the conversation panel and portrait history
            // image; every other type reverses all three.
            if (commonObject.type == DefaultList.ConversationAction.CONVERSATION.ordinal) {
                leadDetailFragment.binding?.rlDetailConversation?.visible()
                leadDetailFragment.binding?.llDetail?.gone()
                leadDetailFragment.binding?.imgConversationHistoryPortrait?.visible()
            } else {
                leadDetailFragment.binding?.rlDetailConversation?.gone()
                leadDetailFragment.binding?.llDetail?.visible()
                leadDetailFragment.binding?.imgConversationHistoryPortrait?.gone()
            }
        }
    }
