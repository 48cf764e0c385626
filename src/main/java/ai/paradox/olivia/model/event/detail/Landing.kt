/*
 * Holds an event's landing page data parsed by Gson and turns it into a display title and a
 * shareable link. Parceling passes only a marker int and restores a Landing with all fields null.
 */
package ai.paradox.olivia.model.event.detail

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.utils.AppPreferences

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Landing : Parcelable {
    @SerializedName("bg_media_url")
    @Expose
    var bgMediaUrl: String? = null
    @SerializedName("compsite_slug")
    @Expose
    var compsiteSlug: String? = null
    @SerializedName("event_description")
    @Expose
    var eventDescription: String? = null
    @SerializedName("id")
    @Expose
    var id: Long? = null
    @SerializedName("is_upcoming")
    @Expose
    var isUpcoming: Any? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("original_url")
    @Expose
    var originalUrl: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Checks run in order and the first match wins. An upcoming page takes the upcoming-site
     * string even when eventDescription is set. Any non-null description gives the landing-page
     * string. Otherwise name is used, with null becoming an empty string.
     */
    fun getLandingTitle(context: Context): String {
        return when {
            isUpcoming.isTrue() -> context.getString(R.string.upcoming_event_site)
            eventDescription != null -> context.getString(R.string.event_landing_page)
            else -> name.orEmpty()
        }
    }

    /**
     * Appends co/ and then compsiteSlug to the urlSSO of the stored environment; a base of B/ and
     * a slug of acme give B/co/acme.
     */
    fun getLink(): String =
        "${AppPreferences.getInstance(MyApplication.context)?.environmentObject?.urlSSO?.let { it + "co/" }}$compsiteSlug"

    companion object CREATOR : Parcelable.Creator<Landing> {
        override fun createFromParcel(parcel: Parcel): Landing {
            parcel.readInt()
            return Landing()
        }

        override fun newArray(size: Int): Array<Landing?> {
            return arrayOfNulls(size)
        }
    }
}
