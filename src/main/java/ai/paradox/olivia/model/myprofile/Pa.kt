package ai.paradox.olivia.model.myprofile

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The personal assistant of a user's profile.
 */
@Parcelize
class Pa(
    @SerializedName("name")
    @Expose
    var name: String? = null,

    @SerializedName("fname")
    @Expose
    var fname: String? = null,

    @SerializedName("lname")
    @Expose
    var lname: String? = null,

    @SerializedName("email")
    @Expose
    var email: String? = null
) : Parcelable {
    /** First and last name joined by a space; the personal-assistant editor stores it as name. */
    val fullName: String get() = listOfNotNull(fname, lname).joinToString(" ")

    /** A copy made through JSON, so edits to it leave this one unchanged. */
    @Suppress("UNCHECKED_CAST")
    fun <T> cloneInstance(): T = Gson().let { it.fromJson(it.toJson(this), Pa::class.java) } as T
}
