/*
 * Handles a role picked from the role chat dialog by closing the dialog and storing the role list
 * and chosen role on the send-message view and its preferences. It then refreshes the detail
 * header and the chat input.
 */
package ai.paradox.olivia.fragment.lead.view

import ai.paradox.olivia.fragment.view.RoleChatFragment
import ai.paradox.olivia.interfaces.RoleChatListener
import ai.paradox.olivia.model.RoleChatObject
import ai.paradox.olivia.utils.Util

class RoleChatCandidateListener(
    private val roleChatFragment: RoleChatFragment,
    private val view: SendMessageView
) : RoleChatListener {

    override fun onItemRoleClick(position: Int, list: List<RoleChatObject>) {
        roleChatFragment.dismiss()
        view.hiddenSuggestion()
        // A list that is not an ArrayList becomes empty here, so the position check below fails
        // and no role is stored.
        view.listRoleChat = list as? ArrayList<RoleChatObject> ?: arrayListOf()
        if (Util.checkPositionInList(position, view.listRoleChat)) {
            view.setHighlight(position)
            view.preferences?.roleChat = view.listRoleChat[position]
        }

        view.sendMessageListener?.updateDetail()
        roleChatFragment.dismiss()
        view.setTextInputChat()
    }
}
