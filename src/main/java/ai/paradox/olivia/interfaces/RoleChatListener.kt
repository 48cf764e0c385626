/*
 * Reports a tapped role by its position and the list shown.
 */
package ai.paradox.olivia.interfaces

import ai.paradox.olivia.model.RoleChatObject

interface RoleChatListener {
    fun onItemRoleClick(position: Int, list: List<RoleChatObject>)
}
