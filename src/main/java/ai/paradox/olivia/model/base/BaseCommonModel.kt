package ai.paradox.olivia.model.base

import ai.paradox.olivia.common.enums.MyCalendarEnum
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.utils.JsonUtil

import android.os.Parcel
import android.os.Parcelable

import java.util.HashMap

/**
 * Có thể dùng dùng trong nhiều chỗ nếu muốn
 * properties QUAN TRỌNG,
 */
open class BaseCommonModel() : Parcelable {
    /**
     * Typed Any; paramsGetCalendar turns it into a string with toStringSafe before sending it.
     */
    private var bId: Any? = null
    private var bName: String? = null
    private var bDescription: String? = null
    /**
     * For a location calendar, this text is sent as company_loc_cal_id after toLongSafe.
     */
    private var bAnotherDescription: String? = null
    private var bIcon: Int? = null
    private var bIconBackGround: Int? = null
    /**
     * For calendars this holds a MyCalendarEnum.AllCalendar ordinal, read by isLocationCalendar
     * and paramsGetCalendar.
     */
    private var bType: Int? = null
    private var bAccessLevelPermission: Int? = null
    private var bAvatarUri: String? = null
    private var bDataDescription: List<String>? = null
    private var bIsSelected: Boolean = false
    private var bAnything: Any? = null
    private var bHasChildItem: Boolean = false
    private var bIsExpand: Boolean = false

    fun <T> clone(): T {
        return JsonUtil.fromJson<Any>(JsonUtil.toJson(this@BaseCommonModel)) as T
    }


    //<editor-fold desc="-------->getter setter---->">
    open fun getBId(): Any? {
        return bId
    }

    open fun setBId(bId: Any?) {
        this.bId = bId
    }

    open fun getBName(): String? {
        return bName
    }

    open fun setBName(bName: String?) {
        this.bName = bName
    }

    fun getBIcon(): Int? {
        return bIcon
    }

    fun setBIcon(bIcon: Int?) {
        this.bIcon = bIcon
    }

    fun getBIconBackGround(): Int? {
        return bIconBackGround
    }

    fun setBIconBackGround(bIconBackGround: Int?) {
        this.bIconBackGround = bIconBackGround
    }

    fun getBType(): Int? {
        return bType
    }

    fun setBType(bType: Int?) {
        this.bType = bType
    }

    fun getBAvatarUri(): String? {
        return bAvatarUri
    }

    fun setBAvatarUri(bAvatarUri: String?) {
        this.bAvatarUri = bAvatarUri
    }

    fun getBDescription(): String? {
        return bDescription
    }

    fun setBDescription(bDescription: String?) {
        this.bDescription = bDescription
    }

    fun getBDataDescription(): List<String>? {
        return bDataDescription
    }

    fun setBDataDescription(bDataDescription: List<String>?) {
        this.bDataDescription = bDataDescription
    }

    fun getBIsSelected(): Boolean {
        return bIsSelected
    }

    fun setBIsSelected(bIsSelected: Boolean) {
        this.bIsSelected = bIsSelected
    }

    fun getBAnotherDescription(): String? {
        return bAnotherDescription
    }

    fun setBAnotherDescription(bAnotherDescription: String?) {
        this.bAnotherDescription = bAnotherDescription
    }

    fun getBAccessLevelPermission(): Int? {
        return bAccessLevelPermission
    }

    fun setBAccessLevelPermission(bAccessLevelPermission: Int?) {
        this.bAccessLevelPermission = bAccessLevelPermission
    }

    fun getBHasChildItem(): Boolean {
        return bHasChildItem
    }

    fun setBHasChildItem(bHasChildItem: Boolean) {
        this.bHasChildItem = bHasChildItem
    }

    fun getBIsExpand(): Boolean {
        return bIsExpand
    }

    fun setBIsExpand(bIsExpand: Boolean) {
        this.bIsExpand = bIsExpand
    }


    fun getBAnything(): Any? {
        return bAnything
    }

    fun setBAnything(bAnything: Any?) {
        this.bAnything = bAnything
    }

    //</editor-fold>

    val isLocationCalendar get() = bType == MyCalendarEnum.AllCalendar.LOCATION_CALENDAR.ordinal

    /**
     * Builds calendar request params from bId and bType. For a user calendar, getInit selects
     * user_id or cal_owner_user_id. For a location calendar, it selects loc_cal_id, or job_loc_id
     * plus company_loc_cal_id. Any other bType gives an empty map.
     */
    fun paramsGetCalendar(getInit: Boolean = true): HashMap<String, Any?> {
        // A null id is sent as an empty string rather than being left out.
        val id = getBId()?.toStringSafe() ?: ""
        val mapParam = HashMap<String, Any?>()
        // bType is matched against enum ordinals, so reordering MyCalendarEnum.AllCalendar changes
        // which branch runs.
        when (bType) {
            MyCalendarEnum.AllCalendar.USER_CALENDAR.ordinal -> {
                /*
                 cal_owner_user_id là id của thằng calendar, nghĩa là người tạo ra cái calendar này
                 user_id là id của thằng đang đăng nhập
                  */
                if (getInit) {
                    mapParam["user_id"] = id
                } else {
                    mapParam["cal_owner_user_id"] = id
                }
            }
            MyCalendarEnum.AllCalendar.LOCATION_CALENDAR.ordinal -> {
                if (getInit) {
                    mapParam["loc_cal_id"] = id
                } else {
                    mapParam["job_loc_id"] = id
                    // bAnotherDescription là id của thằng loc_id
                    mapParam["company_loc_cal_id"] = bAnotherDescription.toLongSafe()
                }
            }
        }
        return mapParam
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCommonModel> = object : Parcelable.Creator<BaseCommonModel> {
            override fun createFromParcel(parcel: Parcel): BaseCommonModel {
                parcel.readInt()
                return BaseCommonModel()
            }

            override fun newArray(size: Int): Array<BaseCommonModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
