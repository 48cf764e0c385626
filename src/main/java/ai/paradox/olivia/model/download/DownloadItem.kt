/*
 * Download menu entry: built without a download type it becomes a TITLE row, otherwise its menu
 * type stays null.
 */
package ai.paradox.olivia.model.download

import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.model.menu.MenuOption
import ai.paradox.olivia.utils.AppParams

class DownloadItem(val downloadType: AppParams.DownloadType? = null) : MenuOption() {

    init {
        type = if (downloadType == null) Menu.MenuOptionType.TITLE else null
    }

}
