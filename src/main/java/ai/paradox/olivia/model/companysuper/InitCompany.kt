/*
 * Models the company start-up payload read by Gson, with its settings, access levels, companies,
 * users, role and permission flags. Many flags are typed Any? and are read through isTrue in
 * predicates such as isCampus, showAllCalendar and ableAddCandidate. aclPermissionInfo is not
 * mapped from JSON. updateAclPermissionInfo copies new permission info onto the InitCompany stored
 * in AppPreferences, not onto the instance it is called on.
 */
package ai.paradox.olivia.model.companysuper

import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.aclpermissions.AclPermissionInfo
import ai.paradox.olivia.model.user.UserRole
import ai.paradox.olivia.utils.AppPreferences
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ai.paradox.olivia.utils.Util.isTrue

class InitCompany {
    @Expose
    @SerializedName("language_code")
    var languageCode: String? = null

    @Expose
    @SerializedName("company_settings")
    var companySettings: CompanySettings? = null

    @Expose
    @SerializedName("can_access_view_as_mode")
    var canAccessViewAsMode: Any? = null

    @Expose
    @SerializedName("user_home_page")
    var userHomePage: UserHomePage? = null

    @Expose
    @SerializedName("prod_access_levels")
    var prodAccessLevels: ProdAccessLevels? = null

    @Expose
    @SerializedName("companies")
    var companies: Companies? = null

    @Expose
    @SerializedName("users")
    var users: Users? = null
        /**
         * The private setter leaves this field to Gson's field reflection or to code inside this
         * class.
         */
        private set

    @Expose
    @SerializedName("user_journey_permissions")
    var userJourneyPermissions: List<UserJourneyPermission>? = null

    @Expose
    @SerializedName("list_areas")
    var listAreas: List<ListArea>? = null

    @SerializedName("user_role")
    @Expose
    var userRole: Int? = null

    @SerializedName("tz_str")
    @Expose
    var tzStr: String? = null

    @SerializedName("user_has_cal_perm")
    @Expose
    var userHasCalPerm: Any? = null
        private set

    @SerializedName("user_has_loc_cal")
    @Expose
    var userHasLocCal: Any? = null
        private set

    @SerializedName("count_alert")
    var countAlert: Any? = null

    @SerializedName("sort_order_type")
    @Expose
    var sortOrderType: Int? = null

    @SerializedName("basic_user_access")
    @Expose
    var basicUserAccess: Int? = null

    @SerializedName("is_belong_to_company")
    @Expose
    private var belongToCompany: Any? = null

    var listUserRoles: List<UserRole>? = null

    var menuData: MenuData? = null

    fun isBelongToCompany(): Any? {
        return belongToCompany
    }

    fun setBelongToCompany(belongToCompany: Any?) {
        this.belongToCompany = belongToCompany
    }

    fun isCampus(): Boolean {
        // Campus mode needs campusOn, then either allLevels or hasSem; campusOn off gives false
        // whatever the levels are.
        if (!isTrue(companySettings?.campusOn)) return false
        return if (isTrue(prodAccessLevels?.allLevels)) {
            true
        } else isTrue(prodAccessLevels?.hasSem)
    }

    fun showAllCalendar(): Boolean {
        return isTrue(userHasLocCal) || isTrue(userHasCalPerm)
    }

    var aclPermissionInfo: AclPermissionInfo = AclPermissionInfo()

    fun ableAddCandidate(viewSet: String?): Boolean {
        // Needs both the company setting not to disable adding and full ACL access for the view
        // set.
        return !isTrue(companySettings?.disableAddCandidateOn) && aclPermissionInfo.hasFullAccess(viewSet)
    }

    /**
     * Checks only the ACL and ignores disableAddCandidateOn, unlike ableAddCandidate.
     */
    fun ableAddCandidatePerm(viewSet: String?): Boolean = aclPermissionInfo.hasFullAccess(viewSet)

    fun updateAclPermissionInfo(appPreferences: AppPreferences?, aclPermissionInfo: AclPermissionInfo?) {
        appPreferences?.apply {
            // fall back to a fresh config when none is stored
            val en = companySuper ?: InitCompany()
            // When the argument is null the stored instance keeps its previous permission info.
            aclPermissionInfo?.let { en.aclPermissionInfo = it }
            // Assigning back makes a freshly created instance the stored one when none existed.
            companySuper = en
        }
    }

    /**
     * The integer codes are the enum ordinals, so NONE is 0, EVENT_PORTAL is 1 and
     * BASIC_USER_PORTAL is 2, and reordering the constants changes how stored values are read.
     */
    enum class BasicUserAccessTypes {
        NONE,           //0
        EVENT_PORTAL,       //1
        BASIC_USER_PORTAL;  //2
        companion object {
            fun isBasicUserPortal(value: Int?): Boolean {
                // For example, 2 gives true, while 1 or null gives false.
                return value != null && BASIC_USER_PORTAL.ordinal == value
            }

            fun isEventPortal(value: Int?): Boolean {
                return value != null && EVENT_PORTAL.ordinal == value
            }
        }
    }
}
