/*
 * Reports which Group the user tapped in a list.
 */
package ai.paradox.olivia.interfaces

import ai.paradox.olivia.model.dropdow.Group

interface GroupListener {
    fun onItemGroupClick(group: Group)
}
