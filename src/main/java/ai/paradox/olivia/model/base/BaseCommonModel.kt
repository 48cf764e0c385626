/*
 * A general display model with b-prefixed fields for id, name, icons, type, selection and
 * expansion, each reached through accessor functions. Each accessor is renamed with JvmName so it
 * does not clash on the JVM with the getter or setter Kotlin generates for the property.
 * paramsGetCalendar turns bId and bType into request parameters for a user or location calendar.
 * Parceling keeps no field values: writeToParcel writes one int, and CREATOR consumes it and
 * returns a fresh default instance.
 */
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
     * Open so that subclasses can override it. The getBIdFn and setBIdFn names given by JvmName
     * keep the explicit accessors apart from the property's own getBId and setBId on the JVM.
     */
    open var bId: Any? = null
    open var bName: String? = null
    var bDescription: String? = null
    var bAnotherDescription: String? = null
    var bIcon: Int? = null
    var bIconBackGround: Int? = null
    /**
     * Compared with MyCalendarEnum.AllCalendar ordinals by isLocationCalendar and
     * paramsGetCalendar, so reordering that enum changes which branch a stored type selects.
     */
    var bType: Int? = null
    var bAccessLevelPermission: Int? = null
    var bAvatarUri: String? = null
    var bDataDescription: List<String>? = null
    var bIsSelected: Boolean = false
    /**
     * Untyped slot that this class reads and writes only through its accessors.
     */
    var bAnything: Any? = null
    var bHasChildItem: Boolean = false
    var bIsExpand: Boolean = false

    fun <T> clone(): T {
        return JsonUtil.fromJson<Any>(JsonUtil.toJson(this@BaseCommonModel)) as T
    }


    //<editor-fold desc="-------->getter setter---->">
    @JvmName("getBIdFn")
    fun getBId(): Any? {
        return bId
    }

    @JvmName("setBIdFn")
    fun setBId(bId: Any?) {
        this.bId = bId
    }

    @JvmName("getBNameFn")
    fun getBName(): String? {
        return bName
    }

    @JvmName("setBNameFn")
    fun setBName(bName: String?) {
        this.bName = bName
    }

    @JvmName("getBIconFn")
    fun getBIcon(): Int? {
        return bIcon
    }

    @JvmName("setBIconFn")
    fun setBIcon(bIcon: Int?) {
        this.bIcon = bIcon
    }

    @JvmName("getBIconBackGroundFn")
    fun getBIconBackGround(): Int? {
        return bIconBackGround
    }

    @JvmName("setBIconBackGroundFn")
    fun setBIconBackGround(bIconBackGround: Int?) {
        this.bIconBackGround = bIconBackGround
    }

    @JvmName("getBTypeFn")
    fun getBType(): Int? {
        return bType
    }

    @JvmName("setBTypeFn")
    fun setBType(bType: Int?) {
        this.bType = bType
    }

    @JvmName("getBAvatarUriFn")
    fun getBAvatarUri(): String? {
        return bAvatarUri
    }

    @JvmName("setBAvatarUriFn")
    fun setBAvatarUri(bAvatarUri: String?) {
        this.bAvatarUri = bAvatarUri
    }

    @JvmName("getBDescriptionFn")
    fun getBDescription(): String? {
        return bDescription
    }

    @JvmName("setBDescriptionFn")
    fun setBDescription(bDescription: String?) {
        this.bDescription = bDescription
    }

    @JvmName("getBDataDescriptionFn")
    fun getBDataDescription(): List<String>? {
        return bDataDescription
    }

    @JvmName("setBDataDescriptionFn")
    fun setBDataDescription(bDataDescription: List<String>?) {
        this.bDataDescription = bDataDescription
    }

    @JvmName("getBIsSelectedFn")
    fun getBIsSelected(): Boolean {
        return bIsSelected
    }

    @JvmName("setBIsSelectedFn")
    fun setBIsSelected(bIsSelected: Boolean) {
        this.bIsSelected = bIsSelected
    }

    @JvmName("getBAnotherDescriptionFn")
    fun getBAnotherDescription(): String? {
        return bAnotherDescription
    }

    @JvmName("setBAnotherDescriptionFn")
    fun setBAnotherDescription(bAnotherDescription: String?) {
        this.bAnotherDescription = bAnotherDescription
    }

    @JvmName("getBAccessLevelPermissionFn")
    fun getBAccessLevelPermission(): Int? {
        return bAccessLevelPermission
    }

    @JvmName("setBAccessLevelPermissionFn")
    fun setBAccessLevelPermission(bAccessLevelPermission: Int?) {
        this.bAccessLevelPermission = bAccessLevelPermission
    }

    @JvmName("getBHasChildItemFn")
    fun getBHasChildItem(): Boolean {
        return bHasChildItem
    }

    @JvmName("setBHasChildItemFn")
    fun setBHasChildItem(bHasChildItem: Boolean) {
        this.bHasChildItem = bHasChildItem
    }

    @JvmName("getBIsExpandFn")
    fun getBIsExpand(): Boolean {
        return bIsExpand
    }

    @JvmName("setBIsExpandFn")
    fun setBIsExpand(bIsExpand: Boolean) {
        this.bIsExpand = bIsExpand
    }


    @JvmName("getBAnythingFn")

    fun getBAnything(): Any? {
        return bAnything
    }

    @JvmName("setBAnythingFn")
    fun setBAnything(bAnything: Any?) {
        this.bAnything = bAnything
    }

    //</editor-fold>

    val isLocationCalendar get() = bType == MyCalendarEnum.AllCalendar.LOCATION_CALENDAR.ordinal

    /**
     * Builds a parameter map from bId and bType, and getInit chooses between two keys. For
     * example, a USER_CALENDAR item with bId 42 gives user_id set to 42 (converted by
     * toStringSafe) when getInit is true, and cal_owner_user_id when it is false. Any bType other
     * than the two handled ordinals, including null, returns an empty map.
     */
    fun paramsGetCalendar(getInit: Boolean = true): HashMap<String, Any?> {
        // A null bId becomes an empty string, so the key is still sent rather than left out.
        val id = getBId()?.toStringSafe() ?: ""
        val mapParam = HashMap<String, Any?>()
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
                    // The non-initial location request sends two ids: bId under job_loc_id, and
                    // bAnotherDescription converted by toLongSafe under company_loc_cal_id.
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

    /**
     * Writes only a marker int, and createFromParcel reads exactly one int back. The two sides
     * must change together, or later reads from a shared parcel go out of step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the form Android's Parcelable
         * lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCommonModel> = object : Parcelable.Creator<BaseCommonModel> {
            override fun createFromParcel(parcel: Parcel): BaseCommonModel {
                // Consumes the marker so that the parcel position stays aligned for whatever
                // follows, then returns a default instance with every field at its initial value.
                parcel.readInt()
                return BaseCommonModel()
            }

            override fun newArray(size: Int): Array<BaseCommonModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
