/*
 * UserDetail holds one user record, filled from JSON by Gson, sent between Android components as a
 * Parcelable, and compared in RecyclerView lists through DIFF_CALLBACK. The role helpers work out
 * an effective role number from role, then profile.userType, and turn it into a localized label.
 * The admin checks combine that number with isStaff, isSuperuser and the company's
 * hasAdminPermission setting read from AppPreferences. updateAvatarRole copies company role data
 * back into either the view-as user or the current user stored in the prefs.
 * UserDetailStateDeserializer parses the object with a plain Gson and then sets isVerified on its
 * own, because that JSON value can be a boolean or a number.
 */
package ai.paradox.olivia.model.user

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.model.scheduling.TimeZone
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.lang.reflect.Type

class UserDetail : Serializable, Parcelable, Cloneable {
    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("shortname")
    var shortName: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("is_staff")
    var isStaff: Boolean? = null

    @Expose
    @SerializedName("is_superuser")
    var isSuperuser: Boolean? = null

    // Filled in by UserDetailStateDeserializer, the server sends either a boolean or a number
    var isVerified: Any? = null

    /**
     * The -1 default matters in two places: nameRole treats -1 like null and falls back to
     * profile.userType, but roleUser falls back only on null, so there it stays -1.
     */
    @Expose
    @SerializedName("role")
    var role: Int? = -1

    @Expose
    @SerializedName("role_text")
    var roleText: String? = null

    @Expose
    @SerializedName("role_name")
    var roleName: String? = null

    @Expose
    @SerializedName("avatar_uri")
    var avatarUri: String? = null

    @Expose
    @SerializedName("user_id")
    var userId: Long? = null

    @Expose
    @SerializedName("is_active")
    var isActive: Any? = null

    @Expose
    @SerializedName("profile")
    var profile: UserProfile? = null

    /**
     * getTimeZoneCompanyDefault treats a null tzStr and an empty one the same way.
     */
    var tzStr: String? = ""
    var timezone: @kotlinx.android.parcel.RawValue TimeZone? = null
    var logo: String? = ""
    /**
     * When restored from a Parcel, a null value becomes "" rather than "en".
     */
    var currentLanguage = "en"

    /**
     * Compares name, id, avatarUri, shortName and email, with a null id counted as 0. If any of
     * the four strings is null on this object, the result is false unless other is this same
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other == null) {
            false
        } else {
            // A non-UserDetail argument becomes null here, so the name check fails and the result
            // is false.
            val detail = other as? UserDetail
            this.name?.equals(detail?.name) == true && (this.id
                ?: 0) == (detail?.id ?: 0) && this.avatarUri?.equals(detail?.avatarUri) == true && this.shortName?.equals(detail?.shortName) == true && this.email?.equals(detail?.email) == true
        }
    }

    /**
     * Object.clone makes a shallow copy, so profile and timezone stay shared with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Example: tzStr "" with companyTimeZone "UTC" returns "UTC". If both are null, the result is
     * "".
     */
    fun getTimeZoneCompanyDefault(companyTimeZone: String?): String {
        return if ((tzStr ?: "").isEmpty()) {
            companyTimeZone ?: ""
        } else tzStr ?: ""
    }

    constructor()

    /**
     * Reads fields in exactly the order writeToParcel writes them, so the two must change
     * together. Fields that writeToParcel does not write, such as profile, roleText, roleName,
     * tzStr and isVerified, come back with their defaults.
     */
    @Suppress("DEPRECATION")
    private constructor(parcel: Parcel) {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        shortName = parcel.readString()
        email = parcel.readString()
        isStaff = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isSuperuser = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        role = parcel.readValue(Int::class.java.classLoader) as? Int
        avatarUri = parcel.readString()
        userId = parcel.readValue(Long::class.java.classLoader) as? Long
        logo = parcel.readString()
        currentLanguage = parcel.readString() ?: ""
    }

    /**
     * Ignores this object's own flags. It reads the view-as user when one is set, otherwise the
     * current user. Null prefs, or a missing flag, give false.
     */
    fun isStaff(prefs: AppPreferences?): Boolean {
        val isStaff = if (prefs?.viewAsUser != null) {
            prefs.viewAsUser?.user?.isStaff
        } else {
            prefs?.currentUser?.user?.isStaff
        }
        return isStaff ?: false
    }

    /**
     * True when isAdmin holds or the company's hasAdminPermission is true.
     */
    fun adminParadox(prefs: AppPreferences?) =
        isAdmin(prefs) || prefs?.companySuper?.companySettings?.hasAdminPermission.isTrue()

    //Nếu không phải là admin. Trả role (role_name)
    fun originUserRole(context: Context?, prefs: AppPreferences?) =
        if (adminParadox(prefs)) context.string(R.string.admin) else getRoleUserName(context)

    /**
     * Checks whether roleUser appears among the values in AppParams.UserRole.listAdminUsers.
     */
    val isAdminUsers: Boolean
        get() = AppParams.UserRole.listAdminUsers.map { it.value }.contains(roleUser)

    val isStaffSupper: Boolean
        get() = isStaff == true || isSuperuser == true

    /**
     * A company admin gets its own isStaff, which may be null. Any other user gets true only when
     * no view-as user is passed.
     */
    fun isStaffView(viewAsUser: User?): Boolean? {
        if (isCompanyAdmin) {
            return isStaff
        }
        return null == viewAsUser
    }

    fun getCurrentUserID(viewAsUser: User?): Long? {
        return if (viewAsUser != null) {
            viewAsUser.user?.userID
        } else userID
    }

    /**
     * Order of lookup: a non-empty roleName, taken from viewAsUser or from this object, wins.
     * Otherwise staff or superuser users get the admin label, and everyone else gets nameRole.
     * Both fallbacks use this object, even when viewAsUser is passed.
     */
    fun getRoleUserName(context: Context?, viewAsUser: User? = null): String {
        val roleName: String =
            if (viewAsUser != null) viewAsUser.user?.roleName ?: "" else this.roleName ?: ""
        if (roleName.isNotEmpty()) return roleName
        return if (isStaffSupper) context.string(R.string.admin) else nameRole(context)
    }

    /**
     * userId takes priority over id.
     */
    val userID: Long?
        get() = userId ?: id

    /**
     * Example: a company admin who is neither staff nor superuser, with userId 42, gives 42. A
     * staff company admin gives 0.
     */
    val companyAdminId: Long
        get() {
            return if (isCompanyAdmin && !isStaffSupper) userID ?: 0 else 0
        }

    val roleUser: Int
        get() {
            return role ?: profile?.userType ?: 0
        }

    val isCompanyAdmin: Boolean
        get() {
            return roleUser == AppParams.UserRole.COMPANY_ADMIN.value
        }

    fun isAdminHeader(prefs: AppPreferences?) =
        isStaffSupper || isCompanyAdmin || prefs?.viewAsUser != null

    /**
     * Example: isSuperuser true and isStaff false gives true. A staff user needs Util.isTrue to
     * accept the string form of hasAdminPermission.
     */
    fun isAdmin(prefs: AppPreferences?): Boolean {
        val admin = Util.isTrue(prefs?.companySuper?.companySettings?.hasAdminPermission?.toString())
        return isStaffSupper && (isStaff != true || admin)
    }

    /**
     * The first branch runs only when the company has a selected user with an ID and a view-as
     * user exists. In that case the selected user's name, avatar and role overwrite the view-as
     * user. Otherwise only the current user's role and roleText change. Each object is assigned
     * back into prefs so that the prefs setter receives it.
     */
    fun updateAvatarRole(prefs: AppPreferences?, company: InitCompany?) {
        val userRole = company?.userRole
        val avatarUri = company?.users?.selected?.avatarUri
        val currentUser = prefs?.currentUser
        val viewAsUser = prefs?.viewAsUser
        if (company?.users?.selected?.userID != null && viewAsUser != null) {
            val _user = viewAsUser.user
            _user?.name = company.users?.selected?.name
            _user?.shortName = company.users?.selected?.shortName
            _user?.avatarUri = avatarUri
            _user?.role = userRole
            val _profile = _user?.profile
            _profile?.userType = userRole
            _user?.profile = _profile
            viewAsUser.user = _user
            prefs?.viewAsUser = viewAsUser
        } else {
            val _user = currentUser?.user
            _user?.role = userRole
            _user?.roleText =
                if (company?.users?.selected?.userID == _user?.userID)
                    company?.users?.selected?.roleText
                else
                    ""
            val _profile = _user?.profile
            _profile?.userType = userRole
            _user?.profile = _profile
            currentUser?.user = _user
            prefs?.currentUser = currentUser
        }

    }

    /**
     * profile.userType is used only when role is null or -1. A non-empty roleText still takes
     * priority over the lookup table.
     */
    fun nameRole(context: Context?): String {
        val userType: Int? = if (profile != null && (role == null || role == -1)) {
            profile?.userType
        } else {
            role
        }
        if (roleText?.isNotEmpty() == true) {
            return roleText ?: ""
        }
        // Any value not listed here, including null, falls through to the admin label.
        return when (userType) {
            AppParams.UserRole.EDIT_NOTHING.value -> context.string(R.string.full_user__edit_nothing)
            AppParams.UserRole.EDIT_ANYTHING.value -> context.string(R.string.full_user__edit_everything)
            AppParams.UserRole.COMPANY_ADMIN.value -> context.string(R.string.company_admin)
            AppParams.UserRole.FRANCHISE_OWNER.value -> context.string(R.string.franchise_owner)
            AppParams.UserRole.FULL_USER.value -> context.string(R.string.full_users)
            AppParams.UserRole.STORE_MANAGER.value -> context.string(R.string.store_managers)
            AppParams.UserRole.FRANCHISE_STAFF.value -> context.string(R.string.franchise_staff)
            AppParams.UserRole.RECRUITER.value -> context.string(R.string.recruiter)
            AppParams.UserRole.SUPERVISOR.value -> context.string(R.string.supervisor)
            AppParams.UserRole.HIRING_MANAGE.value -> context.string(R.string.hiring_manager)
            AppParams.UserRole.PARADOX_STAFF.value -> context.string(R.string.paradox_staff)
            AppParams.UserRole.REPORTING_USER.value -> context.string(R.string.reporting_user)
            AppParams.UserRole.BASIC_USER.value -> context.string(R.string.basic_user)
            else -> context.string(R.string.admin)
        }
    }

    /**
     * The write order must match the Parcel constructor's read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(name)
        dest.writeString(shortName)
        dest.writeString(email)
        dest.writeValue(isStaff)
        dest.writeValue(isSuperuser)
        dest.writeValue(role)
        dest.writeString(avatarUri)
        dest.writeValue(userId)
        dest.writeString(logo)
        dest.writeString(currentLanguage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable creator through a static field named CREATOR, which is why the
     * companion object has that name.
     */
    companion object CREATOR : Parcelable.Creator<UserDetail> {
        override fun createFromParcel(parcel: Parcel): UserDetail {
            return UserDetail(parcel)
        }

        override fun newArray(size: Int): Array<UserDetail?> {
            return arrayOfNulls(size)
        }

        val DIFF_CALLBACK: DiffUtil.ItemCallback<UserDetail> =
            object : DiffUtil.ItemCallback<UserDetail>() {
                override fun areItemsTheSame(oldUser: UserDetail, newUser: UserDetail): Boolean {
                    // Elvis binds tighter than ==, so null ids compare as 0. Two users without ids
                    // therefore count as the same item.
                    return oldUser.id ?: 0 == newUser.id ?: 0
                }

                override fun areContentsTheSame(oldUser: UserDetail, newUser: UserDetail): Boolean {
                    // Delegates to equals, so only name, id, avatarUri, shortName and email decide
                    // whether contents match.
                    return oldUser == newUser
                }
            }
    }

    class UserDetailStateDeserializer : JsonDeserializer<UserDetail?> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): UserDetail? {
            val parse: UserDetail? = try {
                // A fresh Gson is used rather than context, so this deserializer does not call
                // itself again. A default Gson also fills every field, not only those marked
                // @Expose.
                Gson().fromJson(json, UserDetail::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
            try {
                // asJsonObject throws for non-object JSON. The catch below swallows that and
                // returns whatever was parsed.
                val jsonObj = json.asJsonObject
                if (jsonObj.has("is_verified")) {
                    val isVerifiedObj = jsonObj.get("is_verified")
                    if (isVerifiedObj != null && !isVerifiedObj.isJsonNull) {
                        // Example: true is stored as a Boolean and 1 as an Int. A string or a
                        // nested object throws, which is caught, and isVerified stays null.
                        if (isVerifiedObj.asJsonPrimitive.isBoolean) {
                            parse?.isVerified = isVerifiedObj.asBoolean
                        } else {
                            parse?.isVerified = isVerifiedObj.asInt
                        }
                    }
                }
            } catch (_: Exception) {
            }
            return parse
        }
    }
}
