/*
 * Holds one filter condition read from JSON through Gson (field, type, operator and a loosely
 * typed value) and turns it into request values and display hints. convertLongType reshapes the
 * stored value into true, a Long, a String, or a list of Longs or Strings, using noDetailClick,
 * isListValue and isMultiSelectListValue to choose the shape. iconField maps the field name to a
 * drawable id that getDrawable loads, and hintText builds a prompt from type and value. Parceling
 * carries only id, type, field and operator, in the same order on write and read.
 */
package ai.paradox.olivia.model.campains.init

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.NumberUtil

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import androidx.core.content.ContextCompat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

import org.apache.commons.lang.StringUtils

class Filters : Serializable, Parcelable {
    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("field")
    var field: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("operator")
    var operator: String? = null

    /**
     * Untyped because the JSON may hold either a scalar or a list; convertLongType decides how to
     * read it.
     */
    @Expose
    @SerializedName("value")
    var value: Any? = null

    @Expose
    @SerializedName("map_value")
    var mapValue: Any? = null

    constructor() {}
    /**
     * Reads in the order writeToParcel writes: id, type, field, operator. value and mapValue are
     * not in the parcel, so they stay null in the rebuilt object.
     */
    constructor(parcel: Parcel) : this() {
        // readValue with a boxed Long keeps a null id null instead of turning it into 0.
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        type = parcel.readString()
        field = parcel.readString()
        operator = parcel.readString()
    }

    /**
     * Matched case-insensitively. For these four operators convertLongType returns true instead of
     * the stored value. A null operator matches none of them.
     */
    fun noDetailClick(): Boolean {
        return operator.equals("is_unknown", true)
                || operator.equals("has_any_value", true)
                || operator.equals("is_true", true)
                || operator.equals("is_false", true)
    }

    /**
     * The local value shadows the property, so this.value is the stored value and value is the
     * result. For a non-empty list, the first element picks the shape: if it converts to 0, the
     * result is the String list; otherwise it is the Long list.
     */
    fun convertLongType(): Any? {
        var value: Any? = null
        if (noDetailClick()) {
            value = true
        } else {
            if (NumberUtil.convertListObjectToListLong(this.value as? List<*>?).size > 0) {
                when (NumberUtil.convertLongSafe(NumberUtil.convertListObjectToListLong(this.value as? List<*>?)[0].toString())) {
                    0L -> if (NumberUtil.convertListObjectToListString(this.value as? List<*>?).size > 0) {
                        value = NumberUtil.convertListObjectToListString(this.value as? List<*>?)
                    }
                    else -> if (NumberUtil.convertListObjectToListLong(this.value as? List<*>?).size > 0) {
                        value = NumberUtil.convertListObjectToListLong(this.value as? List<*>?)
                    }
                }
            } else {
                // A scalar on a list type is wrapped in a one-element list. A non-zero conversion
                // goes into a Long list; otherwise the raw text goes into a String list.
                if (isMultiSelectListValue() || isListValue()) {
                    val listLong = ArrayList<Long>()
                    val listString = ArrayList<String>()
                    if (NumberUtil.convertLongSafe(this.value?.toString()) != 0L) {
                        listLong.add(NumberUtil.convertLongSafe(this.value?.toString()))
                        if (listLong.size > 0) {
                            value = listLong as Serializable
                        }
                    } else {
                        listString.add(this.value?.toString() ?: "")
                        if (listString.size > 0) {
                            value = listString as Serializable
                        }
                    }
                } else {
                    when (NumberUtil.convertLongSafe(this.value?.toString())) {
                        // A 0 result keeps the text form, but empty text leaves the result null;
                        // any non-zero result is returned as a Long.
                        0L -> if (StringUtils.isNotEmpty(this.value?.toString())) {
                            value = this.value?.toString()
                        }
                        else -> value = NumberUtil.convertLongSafe(this.value?.toString())
                    }
                }
            }
        }
        return value
    }

    /**
     * Compared against a localized string resource, so the match follows the device language. A
     * null context compares against null and gives false.
     */
    fun isCandidates(context: Context?): Boolean {
        return field != null && field.equals(context?.getString(R.string.candidates), true)
    }

    fun isUsers(context: Context?): Boolean {
        return field != null && field.equals(context?.getString(R.string.user), true)
    }

    fun isDateValue(): Boolean {
        return type != null && type.equals("date", true)
    }

    /**
     * Operators that compare against a number; a null operator gives false.
     */
    fun isNumberValue(): Boolean {
        return operator.equals("more_than", true) || operator.equals("exactly", true) || operator.equals("less_than", true) ||
                operator.equals("within", true)
    }

    fun isLocation(): Boolean {
        return field != null && field.equals("location", true)
    }

    /**
     * This is a case-insensitive substring match, so a type such as multi_select_list also counts
     * as a list here.
     */
    fun isListValue(): Boolean {
        return type != null && type?.contains("list", true) ?: false
    }

    fun isMultiSelectListValue(): Boolean {
        return type != null && type?.contains("multi_select_list", true) ?: false
    }

    /**
     * Returns null when there is no context or iconField returns 0, which happens only for a null
     * or empty field.
     */
    fun getDrawable(context: Context?): Drawable? {
        context?.let {
            return if (iconField() != 0) ContextCompat.getDrawable(it, iconField()) else null
        }
        return null
    }

    /**
     * Branches are checked top to bottom and the first match wins. Any field that is not listed
     * falls through to action_accept.
     */
    fun iconField(): Int {
        return when {
            StringUtils.isEmpty(field) -> 0
            field.equals("name", true) -> R.drawable.ic_person
            field.equals("id", true) -> R.drawable.ic_person
            field.equals("interview_attendee", true) -> R.drawable.ic_person
            field.equals("email", true) -> R.drawable.ic_email
            field.equals("phone", true) -> R.drawable.ic_phone_type
            field.equals("timezone", true) -> R.drawable.ic_time
            field.equals("job_title", true) || field.equals("job_req_id", true) -> R.drawable.tab_jobs
            field.equals("job_location", true) -> R.drawable.location_tree_view

            field.equals("signed_up", true) || field.equals("interview_scheduled", true) || field.equals("interview_completed", true) ||
                    field.equals("rating_completed_date", true) ||
                    field.equals("rating_sent", true) ||
                    field.equals("rating_sent_date", true) || field.equals("interview_completed_date", true) || field.equals("interview_scheduled_date", true) -> R.drawable.ic_calendar_no_data
            field.equals("segment", true) -> R.drawable.ic_segment
            field.equals("event", true) -> R.drawable.ic_event
            field.equals("scheduling_status", true)->R.drawable.location_tree_view

            field.equals("group", true) -> R.drawable.robin_group
            field.equals("location", true) -> R.drawable.location_tree_view

            field.equals("contacted_by", true) -> R.drawable.ic_cc_recruiting
            field.equals("referred_by", true) -> R.drawable.ic_referred_by
            field.equals("campaign", true) -> R.drawable.ic_campaign
            field.equals("source", true) -> R.drawable.ic_source_2
            field.equals("start_keyword", true) -> R.drawable.startkeyword
            field.equals("candidate_language", true) || field.equals("user_language", true) -> R.drawable.ic_multilingual
            field.equals("long_id", true) -> R.drawable.ic_person
            field.equals("rating_completed", true) || field.equals("rating", true) -> R.drawable.star
            field.equals("status", true) -> R.drawable.ic_move_status
            field.equals("event_checked_in", true) || field.equals("event_registered", true) || field.equals("event_scheduled", true)
            -> R.drawable.ic_flag
            else -> R.drawable.action_accept
        }
    }

    /**
     * Unlike isListValue, these contains checks are case-sensitive. The list check runs before the
     * text check, so a type containing both gets the select prompt. Example: type list_single with
     * value Dallas gives the select string, a space, then Dallas. With a null context the result
     * starts with a space. Other types give an empty string.
     */
    fun hintText(context: Context?): String {
        var text = ""
        if (type != null && type?.contains("list") ?: false) {
            text += "${context?.getString(R.string.select) ?: ""} $value"
        } else if (type != null && type?.contains("text") ?: false) {
            text += "${context?.getString(R.string.enter) ?: ""} $value"
        }

        return text
    }

    /**
     * Write order must match the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(type)
        parcel.writeString(field)
        parcel.writeString(operator)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Kotlin emits the static CREATOR field that Parcelable needs to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Filters> {
        override fun createFromParcel(parcel: Parcel): Filters {
            return Filters(parcel)
        }

        override fun newArray(size: Int): Array<Filters?> {
            return arrayOfNulls(size)
        }
    }
}
