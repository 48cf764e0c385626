/*
 * Records which menu section a user has picked as home page, stored as a HomePageType ordinal plus
 * the section id. setAsHome writes both fields from a MenuSection, the is checks read the type
 * back, and equalsHomeValue compares two choices.
 */
package ai.paradox.olivia.model.companysuper

import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.menu.MenuSection

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Custom Home page user model
 */
class UserHomePage : BaseModel() {
    var currentMenuObject: MenuObject? = null

    /**
     * These are stored and sent as ordinals, so reordering the constants changes what existing
     * integers mean.
     */
    enum class HomePageType {
        DEFAULT,
        ACTION_NEEDED,
        SEGMENT
    }

    @Expose @SerializedName("user_id")
    var userId: Long? = null

    @Expose @SerializedName("id")
    var id: Long? = null

    @Expose @SerializedName("home_page_type")
    var homePageType: Int? = null

    @Expose @SerializedName("home_page_group")
    var homePageGroup: Int? = null

    @Expose @SerializedName("home_page_id")
    var homePageId: Long? = null

    /**
     * Is default page for current user
     */
    fun isDefault(): Boolean {
        val defaultTab = HomePageType.DEFAULT.ordinal
        return homePageType != null && homePageType == defaultTab
    }

    /**
     * Is Action Need home page for current user
     */
    fun isActionNeed(): Boolean {
        val actionNeededTab = HomePageType.ACTION_NEEDED.ordinal
        return homePageType != null && homePageType == actionNeededTab
    }

    fun isSegment(): Boolean {
        val segment = HomePageType.SEGMENT.ordinal
        return homePageType != null && homePageType == segment
    }

    fun setAsHome(menuSection: MenuSection) {
        val childObjectKey = menuSection.key
        val defaultMenuKeys = Menu.MenuItemType.defaultMenuItems.map { it.key }
        // Default menu keys are checked first and the action-needed key second, so any other key
        // counts as a segment.
        homePageType = when {
            defaultMenuKeys.contains(childObjectKey) -> { HomePageType.DEFAULT.ordinal }
            childObjectKey == Menu.MenuItemType.ACTION_NEEDED.key -> { HomePageType.ACTION_NEEDED.ordinal }
            else -> { HomePageType.SEGMENT.ordinal }
        }
        homePageId = menuSection.id
    }

    fun equalsHomeValue(other: UserHomePage?): Boolean {
        // Null ids count as 0, so null and 0 match. With a null other, this is true only when this
        // type is null and this id is null or 0.
        return homePageType == other?.homePageType && (homePageId ?: 0) == (other?.homePageId ?: 0)
    }
}
