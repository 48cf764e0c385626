/*
 * Holds a general-purpose list-item model whose loosely named fields (name, des to des3, icon,
 * type) take different meanings per screen, together with enums that give meaning to type, source,
 * profile-menu and scheduling-filter values. Many helpers decide behavior by comparing type with
 * an enum ordinal, so the order of entries in those enums is part of the contract. The many
 * overloaded constructors fill different subsets of fields, and most of them chain to the no-arg
 * constructor first. DIFF_CALLBACK lets list adapters diff these items, and the Parcelable members
 * carry only a marker int across a Parcel.
 */
package ai.paradox.olivia.model

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.EnvironmentUtil

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil

import java.io.Serializable

open class CommonObject : Serializable, Cloneable, Parcelable {
    //Multi purpose for many scene
    var name: String? = ""
    var des: String? = ""
    var des1: String? = ""
    var des2: String? = ""
    var des3: String? = ""
    var isAbleClick = true //true == enable
    var isEnable: Boolean = true
    var id: Int? = null
    /**
     * Holds a drawable resource in most constructors, but durationHourMinute reads it as a count
     * of minutes.
     */
    var icon = 0
    /**
     * Meaning depends on the screen: it is compared against ordinals of ViewSelectType,
     * FilterDetailType or EmployeeProfileType.
     */
    var type = 0
    var selected: Boolean = false
    var isError = false
    var countBadge: String? = null
    var symbol: String? = null

    /**
     * Alias for selected; the setter gets a JVM name because the selected property already
     * generates setSelected.
     */
    var isSelected: Boolean
        get() = selected
        @JvmName("changeSelected") set(value) { selected = value }

    /**
     * Alias for isError; isError already generates setError on the JVM, so this setter is renamed
     * changeError to avoid a signature clash.
     */
    var error: Boolean
        get() = isError
        @JvmName("changeError") set(value) { isError = value }

    /**
     * Named applyError on the JVM so it does not clash with the setError generated for isError;
     * Kotlin callers still write setError.
     */
    @JvmName("applyError")
    fun setError(error: Boolean) {
        isError = error
    }

    /**
     * Shallow copy through Object.clone, which is allowed because the class implements Cloneable;
     * it is made public so that any caller can copy an item.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    fun isCustomType(): Boolean {
        return type == Scheduling.ViewSelectType.CUSTOM_TIME.ordinal
    }

    // icon holds a duration in minutes here
    fun durationHourMinute(): HashMap<Scheduling.TimeType, Int> {
        // Example: icon = 135 gives hour 2 and min 15; negative values truncate toward zero, so
        // -75 gives -1 and -15.
        val hour = this.icon / 60
        val min = this.icon % 60
        return hashMapOf(Scheduling.TimeType.HOUR to hour, Scheduling.TimeType.MINUTE to min)
    }

    /**
     * These predicates compare type with FilterDetailType ordinals, so reordering that enum
     * changes which items match.
     */
    fun labelChoose(): Boolean = (type == DefaultList.FilterDetailType.RELATIVE.ordinal ||
            type == DefaultList.FilterDetailType.ABSOLUTE.ordinal)

    fun numberChoose(): Boolean = (type == DefaultList.FilterDetailType.MORE_THAN.ordinal ||
            type == DefaultList.FilterDetailType.EXACTLY.ordinal ||
            type == DefaultList.FilterDetailType.LESS_THAN_DATE.ordinal)

    fun dateChoose(): Boolean = (type == DefaultList.FilterDetailType.AFTER.ordinal ||
            type == DefaultList.FilterDetailType.ON.ordinal ||
            type == DefaultList.FilterDetailType.BEFORE.ordinal)

    fun noDetailClick(): Boolean = (type == DefaultList.FilterDetailType.IS_UNKNOWN.ordinal ||
            type == DefaultList.FilterDetailType.HAS_ANY_VALUE.ordinal ||
            type == DefaultList.FilterDetailType.IS_TRUE.ordinal ||
            type == DefaultList.FilterDetailType.IS_FALSE.ordinal)

    enum class TypeClick(val value: Int) {
        // value is separate from the ordinal; hasChildContent checks the raw value 101, not the
        // entry's position.
        NONE(100),
        HAS_CHILD_CONTENT(101);

        companion object {
            fun hasChildContent(value: Int) = value == HAS_CHILD_CONTENT.value
        }
    }

    /**
     * The value codes do not follow ordinal order (MANUALLY_ADD is first but has 9), so lookups
     * must match on value; several sources share the landing-page icon.
     */
    enum class SourceType(val value: Int, @StringRes val titleResID: Int, @DrawableRes val iconResID: Int) {
        MANUALLY_ADD(9, R.string.manually_added, R.drawable.ic_add_user),
        TEXT_MESSAGE(1, R.string.text_messaging, R.drawable.ic_device_type_mobile),
        CONVERSATION_WIDGET(2, R.string.conversation_widget, R.drawable.ic_device_type_web),
        PERSONAL_SITE(3, R.string.personal_site, R.drawable.ic_landing_page_source),
        COMPANY_SITE(4, R.string.company_site, R.drawable.ic_landing_page_source),
        SCHEDULE_SITE(7, R.string.schedule_site, R.drawable.ic_landing_page_source),
        OUTBOUND(13, R.string.outbound, R.drawable.ic_campaign),
        EMBEDDED_CONVERSATION(5, R.string.embedded_conversation, R.drawable.ic_widget_embed),
        EMPLOYEE_REFERRAL(8, R.string.employee_referral_program, R.drawable.ic_referred_by),
        FACEBOOK(10, R.string.facebook, R.drawable.ic_device_type_fb),
        WECHAT(14, R.string.wechat, R.drawable.ic_we_chat),
        WHATSAPP(16, R.string.whatsapp, R.drawable.ic_whatsapp);
    }

    /**
     * Employee Profile
     */
    enum class EmployeeProfileType constructor(@DrawableRes val iconResID: Int = 0, @StringRes val textResId: Int = 0) {
        /**
         * NONE and VIEW_AS_USER take the default 0 for both resources.
         */
        NONE,
        VIEW_AS_USER,
        CHANGE_COMPANY(R.drawable.ic_switch, R.string.switch_account),
        MY_PROFILE(R.drawable.ic_in_person_type, R.string.my_profile),
        SETTINGS(R.drawable.setting, R.string.settings),
        HELP(R.drawable.ic_help, R.string.help),
        LOGOUT(R.drawable.ic_logout, R.string.logout);

        companion object {
            /**
             * Most helpers take an ordinal Int, but isChangeCompany takes the enum itself.
             */
            fun isMyProfile(type: Int): Boolean =
                type == MY_PROFILE.ordinal

            fun isChangeCompany(type: EmployeeProfileType): Boolean =
                type == CHANGE_COMPANY

            fun isHelpLogout(type: Int): Boolean = listOf(HELP.ordinal, LOGOUT.ordinal).contains(type)

            fun isHelpMyProfile(type: Int) = listOf(HELP.ordinal, MY_PROFILE.ordinal).contains(type)

            fun isSetting(type: Int): Boolean =
                type == SETTINGS.ordinal

            /**
             * Outside offline mode every entry is returned, NONE included; once offline mode has
             * started, only VIEW_AS_USER and LOGOUT remain.
             */
            fun getList(): List<EmployeeProfileType> =
                if (!EnvironmentUtil.isOfflineModeStarted()) EmployeeProfileType.entries.toList()
                else listOf(VIEW_AS_USER, LOGOUT)
        }
    }

    enum class CEMFilterSchedulingType constructor(
        @StringRes val titleResID: Int,
        @DrawableRes val iconResID: Int,
        val key: String
    ) {
        /**
         * key is the lower-case string form of each status; some entries share an icon, such as
         * CANCELED with REQUEST_CANCELED and SCHEDULED with NO_AVAILABILITY.
         */
        PENDING(R.string.interview_pending, R.drawable.interview_ic_pending, "pending"),
        CANCELED(R.string.interview_canceled, R.drawable.interview_ic_cancelled, "canceled"),
        SCHEDULED(R.string.interview_scheduled, R.drawable.ic_upcoming, "scheduled"),
        COMPLETED(R.string.interview_completed, R.drawable.ic_interview_complete, "completed"),
        REQUEST_EXPIRED(
            R.string.interview_request_expired,
            R.drawable.ic_request_expired,
            "request_expired"
        ),
        REQUEST_CANCELED(
            R.string.interview_request_canceled,
            R.drawable.interview_ic_cancelled,
            "request_canceled"
        ),
        NO_AVAILABILITY(R.string.no_availability, R.drawable.ic_upcoming, "no_availability")
    }

    /**
     * Every field keeps its declared default; the other constructors, except the Parcel one, chain
     * here first.
     */
    constructor() : super()

    /**
     * Reads in a fixed order: icon, name, des, des1, des2, type, then selected and isError as
     * bytes, countBadge via readValue, and isAbleClick; a parcel given to it must hold values in
     * that order, and fields not read keep their defaults.
     */
    constructor(parcel: Parcel) {
        icon = parcel.readInt()
        name = parcel.readString()
        des = parcel.readString()
        des1 = parcel.readString()
        des2 = parcel.readString()
        type = parcel.readInt()
        selected = parcel.readByte() != 0.toByte()
        isError = parcel.readByte() != 0.toByte()
        // The safe cast leaves countBadge null when the stored value is null or not a String.
        countBadge = parcel.readValue(String::class.java.classLoader) as? String
        isAbleClick = parcel.readByte() != 0.toByte()
    }

    constructor(name: String, des: String, des1: String, symbol: String? = null) : this() {
        this.name = name
        this.des = des
        this.des1 = des1
        this.symbol = symbol
    }

    constructor(icon: Int, name: String, des: String) : this() {
        this.icon = icon
        this.name = name
        this.des = des

    }

    /**
     * Told apart from the (des, name, isEnable) constructor only by the Int second parameter.
     */
    constructor(name: String, icon: Int, isEnable: Boolean) : this() {
        this.name = name
        this.icon = icon
        this.isEnable = isEnable
    }

    constructor(name: String, des: String) : this() {
        this.name = name
        this.des = des
    }

    constructor(icon: Int, name: String, des: String, type: Int) : this() {
        this.icon = icon
        this.name = name
        this.type = type
        this.des = des
    }

    /**
     * Named-argument form. id is the list's key or count text and is kept in des; viewType and
     * viewSelectType are view-type ordinals kept in type; iconRes is kept in icon.
     */
    constructor(
        name: String = "", des: String = "", des1: String = "", des2: String = "", type: Int = 0, icon: Int = 0,
        id: String? = null, isSelected: Boolean = false, viewType: Int? = null, viewSelectType: Int? = null,
        iconRes: Int? = null,
    ) : this() {
        this.name = name
        // Example: id = "5" with des = "x" stores "5"; des is used only when id is null.
        this.des = id ?: des
        this.des1 = des1
        this.des2 = des2
        // viewType takes priority over viewSelectType, which takes priority over type: viewType
        // null, viewSelectType 2 and type 0 gives 2.
        this.type = viewType ?: viewSelectType ?: type
        this.icon = iconRes ?: icon
        this.selected = isSelected
    }

    constructor(icon: Int, name: String, des: String, type: Int, selected: Boolean) : this() {
        this.icon = icon
        this.name = name
        this.type = type
        this.des = des
        this.selected = selected
    }

    /**
     * This is the only constructor that sets id; every other path leaves it null.
     */
    constructor(id: Int, name: String? = "") : this() {
        this.id = id
        this.name = name
    }

    constructor(des: String, name: String, isEnable: Boolean) : this() {
        this.des = des
        this.name = name
        this.isEnable = isEnable
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommonObject>() {
            // Items are matched by type alone, so two items with equal type count as the same row
            // even when their names differ.
            override fun areItemsTheSame(oldUser: CommonObject, newUser: CommonObject): Boolean {
                return oldUser.type == newUser.type
            }

            override fun areContentsTheSame(oldUser: CommonObject, newUser: CommonObject): Boolean {
                // equals is not overridden here, so unless a subclass overrides it this is a
                // reference check, and a changed clone reads as changed content.
                return oldUser == newUser
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonObject> {
            override fun createFromParcel(parcel: Parcel): CommonObject {
                // Consumes the single int written by writeToParcel and returns a new instance, so
                // the result holds only default field values.
                parcel.readInt()
                return CommonObject()
            }

            override fun newArray(size: Int): Array<CommonObject?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Writes only a marker int for createFromParcel to read back; no field values are written.
        writeInt(1)
    }

    /**
     * Resume Type
     */
    enum class ResumeType constructor(val value: Int) {
        /**
         * value matches the ordinal for both entries: 0 for NO and 1 for YES.
         */
        NO(0), YES(1)
    }
}
