/*
 * Holds one tab's icon, name, type and selection state and passes it between Android components as
 * a Parcelable. Only icon, name, type and selected cross a parcel, so colours, time, the itv
 * fields and shortFormatedScheduledAt come back at their defaults. equals, hashCode and
 * DIFF_CALLBACK use those same four fields.
 */
package ai.paradox.olivia.model

import ai.paradox.olivia.model.scheduling.ShortFormatedScheduledAt

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import java.io.Serializable

public class TabObject() : Serializable, Parcelable, Cloneable {
    var icon: Int = 0
    var iconColorResId: Int? = null
    var nameColorResId: Int? = null
    var name: String? = ""
    var time: String? = ""
    var itvSelectedCount = 0
    var isItvSelected = false

    var shortFormatedScheduledAt: ShortFormatedScheduledAt? = null

    var type = 0
    var selected = false

    /**
     * Shallow copy from Object.clone: shortFormatedScheduledAt and the strings are shared with the
     * original, not duplicated.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * The setter is renamed because the selected property already generates the JVM setter
     * setSelected; Java callers use changeSelected.
     */
    var isSelected: Boolean
        get() = selected
        @JvmName("changeSelected") set(value) { selected = value }

    /**
     * Renamed on the JVM because the name property already generates getName(); getIcon and
     * getType clash the same way.
     */
    @JvmName("nameValue")
    fun getName(): String? = name

    @JvmName("iconValue")
    fun getIcon(): Int = icon

    @JvmName("typeValue")
    fun getType(): Int = type

    fun setShortTime(shortTime: ShortFormatedScheduledAt?) {
        this.shortFormatedScheduledAt = shortTime
    }

    public constructor(
        parcel: Parcel
    ) : this() {
        icon = parcel.readInt()
        name = parcel.readString()
        type = parcel.readInt()
        selected = parcel.readByte() != 0.toByte()
    }

    constructor(icon: Int, name: String) : this() {
        this.icon = icon
        this.name = name
    }

    /**
     * typeTab is the AppParams.TypeTab ordinal some callers name instead of type; it wins when
     * given.
     */
    public constructor(icon: Int = 0, name: String, type: Int = 0, isSelected: Boolean = false, typeTab: Int? = null) : this() {
        this.icon = icon
        this.name = name
        // For example, type 2 with typeTab 5 stores 5, and with typeTab null it stores 2.
        this.type = typeTab ?: type
        this.selected = isSelected
    }

    public constructor(icon: Int, name: String, type: Int, time: String) : this() {
        this.icon = icon
        this.name = name
        this.type = type
        this.time = time
    }

    public constructor(icon: Int, name: String, type: Int) : this() {
        this.icon = icon
        this.name = name
        this.type = type
    }

    /**
     * Field order here must match the Parcel constructor exactly, or values are read into the
     * wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(icon)
            writeString(name)
            writeInt(type)
            writeByte(if (selected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TabObject

        if (icon != other.icon) return false
        // Names compare ignoring case, so "Jobs" and "JOBS" match, and two null names match.
        if (!name.equals(other.name, true)) return false
        if (type != other.type) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon
        result = 31 * result + name.hashCode()
        result = 31 * result + type
        result = 31 * result + selected.hashCode()
        return result
    }

    /**
     * Named CREATOR so the companion becomes the static CREATOR field that Android's Parcelable
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<TabObject> {
        override fun createFromParcel(parcel: Parcel): TabObject {
            return TabObject(parcel)
        }

        override fun newArray(size: Int): Array<TabObject?> {
            return arrayOfNulls(size)
        }

        val DIFF_CALLBACK: DiffUtil.ItemCallback<TabObject> =
            object : DiffUtil.ItemCallback<TabObject>() {
                // Both checks use full equality, so a tab whose selected flag changes counts as a
                // different item.
                override fun areItemsTheSame(oldUser: TabObject, newUser: TabObject) =
                    oldUser == newUser

                override fun areContentsTheSame(oldUser: TabObject, newUser: TabObject) =
                    oldUser == newUser
            }

    }

}
