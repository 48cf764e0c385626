/*
 * Describes one extra item (key, name, type, url) that Gson maps and that is parcelable,
 * serializable and cloneable, with a separate isSelected flag. Equality is custom: equalValues
 * compares the four strings ignoring case and treating null like empty, and equals adds the
 * isSelected check on top. DIFF_CALLBACK relies on that equals for both identity and content, so a
 * RecyclerView diff treats an item whose selection changed as a different item.
 */
package ai.paradox.olivia.model.offer

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ExtraData() : Serializable, Parcelable, Cloneable {

    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    companion object CREATOR : Parcelable.Creator<ExtraData> {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<ExtraData> = object : DiffUtil.ItemCallback<ExtraData>() {
            override fun areItemsTheSame(oldUser: ExtraData, newUser: ExtraData): Boolean {
                return oldUser == newUser
            }

            override fun areContentsTheSame(oldUser: ExtraData, newUser: ExtraData): Boolean {
                return oldUser == newUser
            }
        }

        override fun createFromParcel(parcel: Parcel): ExtraData {
            return ExtraData(parcel)
        }

        override fun newArray(size: Int): Array<ExtraData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the four strings in the order writeToParcel writes them. isSelected is not parcelled
     * and comes back null.
     */
    constructor(parcel: Parcel) : this() {
        key = parcel.readString()
        name = parcel.readString()
        type = parcel.readString()
        url = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    var isSelected: Boolean? = null

    override fun equals(other: Any?): Boolean {

        if (other == null) {
            return false
        }

        if (!equalValues(other as ExtraData)) {
            return false
        }

        if (isSelected != other.isSelected) {
            return false
        }
        return true
    }

    // Compares the fields case-insensitively, treating null as empty.
    fun equalValues(other: ExtraData?): Boolean {

        if (other == null) {
            return false
        }

        // Example: a null key on one side and an empty key on the other both become empty and
        // match; "PDF" and "pdf" also match.
        if (!(key ?: "").equals(other.key ?: "", true)) {
            return false
        }

        if (!(name ?: "").equals(other.name ?: "", true)) {
            return false
        }

        if (!(type ?: "").equals(other.type ?: "", true)) {
            return false
        }

        if (!(url ?: "").equals(other.url ?: "", true)) {
            return false
        }

        return true
    }

    /**
     * Combines the same five fields as equals with the usual 31 multiplier; null fields contribute
     * 0.
     */
    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        return result
    }
}
