/*
 * Data class for one menu action, where name, action and id are mapped by Gson and the image,
 * action enum, description and watcher count are local. writeToParcel and the Parcel constructor
 * must use the same field order. Each nullable Int or enum is written as a 0 or 1 presence flag,
 * followed by the value only when the flag is 1. isEdit and isWatch derive flags from actionData.
 */
package ai.paradox.olivia.model

import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.model.base.BaseModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MenuActionObject(
        @Expose @SerializedName("name") val text: String? = null,
        var image: Int? = null,
        val actionData: ActionProfileOption? = null,
        @Expose @SerializedName("action") val actionName: String? = null,
        var des: String? = null,
        var watcherCount: Int? = null,
        @Expose @SerializedName("id") val id: Int? = null): BaseModel(), Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes. A flag of 0 yields null without reading a
     * value, and the enum is rebuilt by name through valueOf, which throws if no constant has that
     * name.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else ActionProfileOption.valueOf(parcel.readString()!!) },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() }) {
    }

    /**
     * False when actionData is null, otherwise true only for the edit-info option, compared by
     * ordinal.
     */
    val isEdit: Boolean
        get() = actionData?.let { it.ordinal == ActionProfileOption.ACTION_EDIT_INFO.ordinal } ?: false

    val isWatch: Boolean
        get() = actionData?.let { it.ordinal == ActionProfileOption.ACTION_WATCHER_ON.ordinal } ?: false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        if(image == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(image!!)
        }
        if(actionData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The enum is stored by its name, so the constructor can map it back with valueOf.
            parcel.writeString(actionData.name)
        }
        parcel.writeString(actionName)
        parcel.writeString(des)
        if(watcherCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(watcherCount!!)
        }
        if(id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The named companion object supplies the static CREATOR field that Android's Parcelable
     * loading looks up.
     */
    companion object CREATOR : Parcelable.Creator<MenuActionObject> {
        override fun createFromParcel(parcel: Parcel): MenuActionObject {
            return MenuActionObject(parcel)
        }

        override fun newArray(size: Int): Array<MenuActionObject?> {
            return arrayOfNulls(size)
        }
    }
}
