/*
 * A dropdown entry with name and icon resource ids, an optional option type and an action code.
 */
package ai.paradox.olivia.model.menu

import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.model.base.BaseDropdownModel

open class MenuOption(var nameResId:Int = 0, var iconResId:Int = 0,
                      var type: Menu.MenuOptionType? = null, var action:Int?=null): BaseDropdownModel()
