/*
 * Common base for scheduling events that are both Serializable and Parcelable, requiring an id,
 * display name, formatted time, header text and a list of TabObject rows for display.
 */
package ai.paradox.olivia.model.scheduling

import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.model.TabObject

import android.content.Context
import android.os.Parcelable

import java.io.Serializable

abstract class BaseEvent : Serializable, Parcelable {
    abstract fun getIdValue(): Long
    abstract fun getNameText(): String
    abstract fun getTime(context: Context?): String
    abstract fun headerText(): String?
    abstract fun listDes(context: Context?, fullDate: Boolean = true, type: Scheduling.SectionType? = null): List<TabObject?>

    /**
     * The JvmName is needed because the default getter name getIdValue() would clash on the JVM
     * with the abstract function above; nameText below does the same.
     */
    @get:JvmName("idValueProperty")
    val idValue: Long get() = getIdValue()

    @get:JvmName("nameTextProperty")
    val nameText: String get() = getNameText()
}
