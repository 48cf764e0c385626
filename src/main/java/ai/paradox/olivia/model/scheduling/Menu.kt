/*
 * Describes one scheduling menu entry parsed by Gson, whose numeric key is matched against
 * SectionType values to pick an icon and decide behavior. The checks build on each other:
 * isEventSchedule combines event and orientation event, and enableClickOutSide adds interview
 * details to those two. Fields travel through a Parcel in key, title, desc, icon order.
 */
package ai.paradox.olivia.model.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Scheduling.SectionType
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Menu() : Serializable, Parcelable {

    @SerializedName("key")
    @Expose
    var key: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("desc")
    @Expose
    var desc: String? = null

    @SerializedName("icon")
    @Expose
    var icon: String? = null

    fun isInterviewDetails() =
        key != null && key == SectionType.INTERVIEW.value

    /**
     * Maps the key to a drawable for interview, for event or orientation event, and for recorder;
     * any other key, or a null one, yields 0, meaning no drawable resource.
     */
    fun icon() = when {
        key != null && key == SectionType.INTERVIEW.value
        -> R.drawable.interview_ic_neutral

        (key != null && key == SectionType.EVENT.value) ||
                (key != null && key == SectionType.ORIENTATION_EVENT.value)
        -> R.drawable.ic_event

        key != null && key == SectionType.RECORDER.value
        -> R.drawable.ic_video_action

        else -> 0
    }

    fun isEventSchedule() =
        isEvent() || isOrientationEvent()

    fun enableClickOutSide() =
        isEvent() || isOrientationEvent() || isInterviewDetails()

    fun isEvent() =
        key != null && key == SectionType.EVENT.value

    fun isOrientationEvent() =
        key != null && key == SectionType.ORIENTATION_EVENT.value

    fun isRecorder() =
        key != null && key == SectionType.RECORDER.value

    constructor(parcel: Parcel) : this() {
        // readValue pairs with writeValue so a null key survives the round trip; the safe cast
        // also turns a non-Int value into null.
        key = parcel.readValue(Int::class.java.classLoader) as? Int
        title = parcel.readString()
        desc = parcel.readString()
        icon = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(key)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Menu> {
        override fun createFromParcel(parcel: Parcel): Menu {
            return Menu(parcel)
        }

        override fun newArray(size: Int): Array<Menu?> {
            return arrayOfNulls(size)
        }
    }

}
