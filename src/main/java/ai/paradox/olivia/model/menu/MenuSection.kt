/*
 * Models one navigation-menu entry read from JSON by Gson, with optional nested children, and
 * turns it into a MenuObject for display and selection. toMenuObject builds that object and parses
 * the filter_data JSON and the segment detail along the way. isCurrentMenu rebuilds the object to
 * match it against a given menu. getMenuOptions combines isAsHome, the user's home-page setting,
 * with ACL permissions from AppPreferences to choose the option list for the entry. equals and
 * hashCode are built from the same four values, so they stay consistent.
 */
package ai.paradox.olivia.model.menu

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.companysuper.UserHomePage
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog

import android.content.Context

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class MenuSection : MenuItem() {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("created_by")
    @Expose
    var createdBy: Long? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null

    @SerializedName("folder_type")
    @Expose
    var folderType: String? = null

    @SerializedName("filter_data")
    @Expose
    var filterData: String? = null

    /**
     * Declared as Any? and read as a flag only through isTrue(); visibleCreatorOnly below is read
     * the same way.
     */
    @SerializedName("is_segment")
    @Expose
    var isSegment: Any? = null

    @SerializedName("visible_creator_only")
    @Expose
    var visibleCreatorOnly: Any? = null

    @SerializedName("children")
    @Expose
    var children: List<MenuSection>? = null

    /**
     * Unlike the fields above, these two carry no JSON annotations.
     */
    var isExpand: Boolean = false
    var isVersionType: Boolean = false

    /**
     * True only when the key is the MORE section's key and a children list exists, even if that
     * list is empty.
     */
    val isSectionMore: Boolean
        get() = key == Menu.MenuSectionType.MORE.key && children != null

    /**
     * isInbox picks the position through getTypeInbox and is copied onto the result. It defaults
     * to true, which isCurrentMenu relies on.
     */
    fun toMenuObject(context: Context?, isInbox: Boolean = true): MenuObject {
        return MenuObject().apply {
            // A missing id yields an empty typeID, so every id-less section gets the same typeID.
            typeID = if (id != null) id.toString() else ""
            // Always the content type, so matches in isCurrentMenu succeed only against menus of
            // this type.
            type = MenuObject.TypeMenu.CONTENT_TYPE.ordinal
            status = menuItemType?.menuStatus?.value ?: 0
            // Prefer the replacement name resource when it resolves to a non-empty string
            name = context.string(menuItemType?.getReplaceNameId()
                    ?: 0).ifEmpty { this@MenuSection.name }
            count = this@MenuSection.count
            position = getTypeInbox(isInbox)?.value ?: 0
            // Inside apply this reads the MenuObject's name just resolved above, so a name "Action
            // Needed" gives "Action_Needed". A null name gives "".
            keyString = name?.replace(" ", "_") ?: ""
            // Malformed filter JSON is logged and becomes null rather than throwing, so one bad
            // entry cannot stop the conversion.
            filterData = this@MenuSection.filterData?.let {
                try {
                    Gson().fromJson<FilterData>(this@MenuSection.filterData, FilterData::class.java)
                } catch (e: java.lang.Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
            }
            segmentDetail = toSegmentDetail()
            // Keeps the MenuObject's default colour when menuItemType is null.
            bgColorId = menuItemType?.appBarBgColorId ?: bgColorId
            this.isInbox = isInbox
        }
    }

    /**
     * Re-reads this section's JSON form as a SegmentDetail. Returns null when toJson gives null or
     * when parsing fails.
     */
    fun toSegmentDetail(): SegmentDetail? {
        return toJson()?.let {
            try {
                Gson().fromJson(it, SegmentDetail::class.java)
            } catch (e: java.lang.Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        }
    }

    /**
     * No home-page setting means the section is never home. Every default item shares one home
     * flag. A segment counts as home only when its id equals homePageId, so other segments are not
     * home.
     */
    fun isAsHome(userHomePage: UserHomePage?): Boolean {
        userHomePage ?: return false
        return when (key) {
            in Menu.MenuItemType.defaultMenuItems.map { it.key } -> userHomePage.isDefault()
            Menu.MenuItemType.ACTION_NEEDED.key -> userHomePage.isActionNeed()
            Menu.MenuItemType.SEGMENT.key -> userHomePage.isSegment() && id == userHomePage.homePageId
            else -> false
        }
    }

    /**
     * Matches on typeID, type and position only, so name, count and filters may differ. The
     * rebuild uses the default isInbox of true.
     */
    fun isCurrentMenu(menu: MenuObject?, context: Context?): Boolean {
        menu ?: return false
        val currentMenu = toMenuObject(context)
        return currentMenu.typeID == menu.typeID
                && currentMenu.type == menu.type
                && currentMenu.position == menu.position
    }

    override fun toString(): String {
        return "id: $id, name: $name, key: $key, isSegment: $isSegment"
    }

    override fun equals(other: Any?): Boolean {
        if (other is MenuSection) {
            return id == other.id
                    && key == other.key
                    && name.equals(other.name)
                    && isHidden.isTrue() == other.isHidden.isTrue()
        }
        return false
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null id gives 0, so id-less sections hash without error.
        var result = id.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isHidden.isTrue().hashCode()
        return result
    }

    /**
     * Segments get options by permission and home status. Any other section gets a single option:
     * SET_AS_HOME when its type allows home and it is not already home, else LAYOUT_SETTING.
     */
    fun getMenuOptions(preferences: AppPreferences?): ArrayList<MenuOption?> {
        val company = preferences?.companySuper
        val isAsHome = isAsHome(company?.userHomePage)
        return when (isSegment.isTrue()) {
            true -> {
                val aclPermissionInfo = company?.aclPermissionInfo
                // With no ACL info, all three permission flags fall back to false.
                val isSegmentView =
                    aclPermissionInfo?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_SEGMENT_VIEW.tag)
                            ?: false
                val visibleAll =
                    aclPermissionInfo?.notFullAccess(AclPermission.ViewSet.CANDIDATE_SEGMENT_ALL_VIEW.tag)
                            ?: false
                val isVisibleOption =
                    aclPermissionInfo?.isVisibleCreatorOnly(visibleCreatorOnly.isTrue())
                        ?: false
                // For example, with isSegmentView true, visibleAll false and isAsHome false, all
                // five entries survive. With isAsHome true, only LAYOUT_SETTING and
                // SEGMENT_SETTING remain.
                when (isVisibleOption) {
                    true -> {
                        // Options not permitted for this user are left out
                        val options = arrayOf(
                            Menu.MenuOptionType.SET_AS_HOME.takeIf { !isAsHome },
                            Menu.MenuOptionType.LAYOUT_SETTING,
                            Menu.MenuOptionType.SEGMENT_SETTING.takeIf { isSegmentView && !visibleAll },
                            Menu.MenuOptionType.HORIZONTAL_LINE.takeIf { isSegmentView && !isAsHome },
                            Menu.MenuOptionType.DELETE.takeIf { isSegmentView && !isAsHome }
                        )
                        // Drops both the excluded entries and any type for which getMenuOption
                        // returns null.
                        options.filterNotNull().mapNotNull {
                            Menu.MenuOptionType.getMenuOption(it)
                        } as ArrayList<MenuOption?>
                    }
                    else -> {
                        // Here getMenuOption results are not filtered, so these lists can hold
                        // null entries, which the MenuOption? element type allows. The home
                        // segment shows only the shared "for all" group. Other segments also get a
                        // personal "for you" group, then a divider.
                        when (isAsHome) {
                            true -> {
                                arrayListOf(
                                    Menu.MenuOptionType.getMenuOption(Menu.MenuOptionType.TITLE, R.string.for_all),
                                    Menu.MenuOptionType.getMenuOption(Menu.MenuOptionType.SEGMENT_SETTING),
                                    Menu.MenuOptionType.getMenuOption(Menu.MenuOptionType.LAYOUT_SETTING)
                                )
                            }
                            else -> {
                                arrayListOf(
                                    Menu.MenuOptionType.getMenuOption(Menu.MenuOptionType.TITLE, R.string.for_you),
                                    Menu.MenuOptionType.getMenuOption(Menu.MenuOptionType.SET_AS_HOME),
                                    Menu.MenuOptionType.getMenuOption(Menu.MenuOptionType.DELETE),
                                    Menu.MenuOptionType.getMenuOption(Menu.MenuOptionType.HORIZONTAL_LINE),
                                    Menu.MenuOptionType.getMenuOption(Menu.MenuOptionType.TITLE, R.string.for_all),
                                    Menu.MenuOptionType.getMenuOption(Menu.MenuOptionType.SEGMENT_SETTING),
                                    Menu.MenuOptionType.getMenuOption(Menu.MenuOptionType.LAYOUT_SETTING)
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                when {
                    Menu.MenuItemType.setAsHomeTypes.contains(this.menuItemType) && !isAsHome ->
                        arrayListOf(Menu.MenuOptionType.getMenuOption(Menu.MenuOptionType.SET_AS_HOME))
                    else ->
                        arrayListOf(Menu.MenuOptionType.getMenuOption(Menu.MenuOptionType.LAYOUT_SETTING))
                }
            }
        }
    }
}
