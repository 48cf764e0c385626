/*
 * Models an event with an id, a name and a virtual flag, read by Gson and passed on as a
 * Parcelable, a Serializable or a cloned copy. Its equality rules drive the DiffUtil callback,
 * which uses the id to decide item identity and equals to decide whether content changed.
 */
package ai.paradox.olivia.model.campains.init

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Event() : Serializable, Parcelable, Cloneable {
    @SerializedName("is_virtual")
    @Expose
    var isVirtual: Any? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * This is public so callers can take a shallow copy through Object.clone, which the Cloneable
     * marker allows.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        if (this === other)
            return true

        val params: Event? = if (other is Event) other else null
        // A null id counts as 0, so an event with no id matches one with id 0 on this part.
        val idMatch: Boolean = (this.id ?: 0L) == (params?.id ?: 0L)
        // Two distinct instances are equal only when both names are non-null and match ignoring
        // case, and isVirtual is non-null and equal. For example, "Fair" and "fair" with the same
        // flag match.
        return idMatch && (name != null && name.equals(params?.name, true)) &&
                (isVirtual != null && isVirtual == params?.isVirtual)
    }

    /**
     * The name is left out, which keeps the hash consistent with the case-insensitive name match
     * in equals.
     */
    override fun hashCode(): Int = 31 * (id ?: 0L).hashCode() + (isVirtual?.hashCode() ?: 0)

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(name)
    }


    companion object CREATOR : Parcelable.Creator<Event> {

        override fun createFromParcel(parcel: Parcel): Event {
            return Event(parcel)
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }


        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Event>() {
            // Two events with null ids count as the same item here.
            override fun areItemsTheSame(oldUser: Event, newUser: Event): Boolean {
                return (oldUser.id ?: 0L) == (newUser.id ?: 0L)
            }

            override fun areContentsTheSame(oldUser: Event, newUser: Event): Boolean {
                return oldUser.equals(newUser)
            }
        }
    }

}
