/*
 * A menu entry that Gson reads from key, name and is_hidden, plus view-only state for reordering,
 * counts and the more-menu flags. Its type is looked up by key in Menu.MenuItemType.menuItemMap,
 * and its inbox variant comes from that type or from Menu.AllAppType.
 */
package ai.paradox.olivia.model.menu

import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.utils.AppParams

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class MenuItem : BaseModel() {
    @Expose
    @SerializedName("key")
    var key: Int? = null
    @Expose
    @SerializedName("name")
    var name: String? = null
    @Expose
    @SerializedName("is_hidden")
    var isHidden: Any? = null
    var reorderViewType: Menu.MenuReorderType = Menu.MenuReorderType.MENU_ITEM
    var count: Int = 0
    var isItemMore = false
    var isItemMoreHidden = false
    var hasMenuOptions = false

    /**
     * Renaming the JVM getter avoids a signature clash with getMenuItemType().
     */
    @get:JvmName("menuItemTypeProperty")
    val menuItemType: Menu.MenuItemType? get() = getMenuItemType()

    fun getMenuItemType(): Menu.MenuItemType? = Menu.MenuItemType.menuItemMap[key]

    val typeInboxValue get() = getMenuItemType()?.typeInbox?.value

    fun getTypeInbox(isInbox: Boolean): AppParams.MenuItem? {
        return if (isInbox) {
            getMenuItemType()?.typeInbox
        } else {
            Menu.AllAppType.getItem(this.key)?.getTypeInbox()
        }
    }

    /**
     * isHidden can hold any JSON value, so this writes 1 when it is not true and 0 otherwise.
     */
    fun toggle() {
        isHidden = if (!isHidden.isTrue()) 1 else 0
    }
}
