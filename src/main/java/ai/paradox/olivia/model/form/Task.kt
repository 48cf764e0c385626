/*
 * Models a form task whose Gson-filled items are screened in two ways: isCurrentEmployer decides,
 * for experience tasks, whether an item is the second date item and is still unanswered, and
 * downloadItems filters out certain item types. Both read only type and items, so they reflect
 * whatever Gson or a caller last set. Parceling carries just a marker int, and Creator rebuilds an
 * empty Task.
 */
package ai.paradox.olivia.model.form

import ai.paradox.olivia.utils.AppParams
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Task : Serializable, Parcelable {

    @Expose
    @SerializedName("items")
    var items: List<Item>? = null

    @Expose
    @SerializedName("task_title")
    var taskTitle: String? = null

    @Expose
    @SerializedName("type")
    var type: Int? = null

    var hireTabEnum: Int? = null

    constructor()

    /**
     * Example with date items [start, end]: end with a blank answer gives true, while start, or
     * end with an answer, gives false; fewer than two date items gives false.
     */
    fun isCurrentEmployer(item: Item): Boolean =
        if (this.type != null && this.type!! == AppParams.TaskType.EXPERIENCE.value) {
            this.items?.filter { it.isDate }.run {
                this?.let {
                    if (it.size > 1) {
                        when {
                            it.getOrNull(1)?.id != item.id -> false
                            item.answerText?.toString().isNullOrBlank() -> true
                            else -> false
                        }
                    } else {
                        false
                    }
                } ?: false
            }
        } else {
            false
        }

    val downloadItems: List<Item>? get() {
        val acceptedTypes = listOf(
            AppParams.JobAppItemType.DISPLAY_TEXT,
            AppParams.JobAppItemType.FILLABLE_PDF,
            AppParams.JobAppItemType.RESUME_UPLOAD,
            AppParams.JobAppItemType.DOCUMENT_REVIEW
        ).map { it.value }

        val isDisabilityIdentification =
            this.type == AppParams.TaskType.DISABILITY_IDENTIFICATION.value

        // Accepted-type items pass only when itemIndex is null or at most 1 and the task is not
        // disability identification, so a resume upload at index 2 is dropped; other types always
        // stay.
        return items?.filter { item ->
            if (item.itemType in acceptedTypes) {
                (item.itemIndex ?: 1) <= 1 && !isDisabilityIdentification
            } else {
                true
            }
        }
    }

    fun isDisabilityIdentification(): Boolean =
        this.type == AppParams.TaskType.DISABILITY_IDENTIFICATION.value

    override fun describeContents(): Int {
        return 0
    }

    // No fields are parceled; only a marker value is written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            // Consumes the marker so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return Task()
        }

        override fun newArray(size: Int): Array<Task?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Task> = Creator()
    }
}
