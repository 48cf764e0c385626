/*
 * Gson model of one form section: a completion flag, a name, a condition flag and its detail
 * items. Mutable view-state flags for current, completed, uncompleted and expanded sections are
 * set by callers. handleListItem prunes unnamed items in place.
 */
package ai.paradox.olivia.model.form

import ai.paradox.olivia.common.extensions.isTrue

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FormSection : Parcelable {

    /**
     * Declared as Any? so Gson keeps whatever JSON type arrives for this flag.
     */
    @SerializedName("is_completed")
    @Expose
    var isCompleted: Any? = null
        private set

    @SerializedName("name")
    @Expose
    var name: String? = null
        private set

    @SerializedName("has_condition")
    @Expose
    var hasCondition: Any? = null
        private set

    @SerializedName("items")
    @Expose
    var items: MutableList<FormSectionDetail>? = null
        private set

    /**
     * These view-state flags carry no SerializedName and are changed directly by callers.
     */
    var isCurrentSection = false

    var isCompletedSection = false

    var isUnCompletedSection = false

    var isExpand = false

    /**
     * Removes items with a null or blank name unless isTrue() holds for their hasCondition. For
     * example, items named "A", "" without a condition, and " " with a true condition leave "A"
     * and " ". Does nothing when items is null.
     */
    fun handleListItem() {
        items?.removeAll { it.name.isNullOrBlank() && !it.hasCondition.isTrue() }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<FormSection> {
        override fun createFromParcel(parcel: Parcel): FormSection {
            parcel.readInt()
            return FormSection()
        }

        override fun newArray(size: Int): Array<FormSection?> {
            return arrayOfNulls(size)
        }
    }

}
