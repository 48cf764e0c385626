package ai.paradox.olivia.model.scheduling

import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.model.TabObject

import android.content.Context
import android.os.Parcelable

import java.io.Serializable

abstract class BaseEvent : Serializable, Parcelable {
    abstract val idValue: Long
    abstract val nameText: String?
    abstract fun getTime(context: Context): String
    abstract fun headerText(): String?
    abstract fun listDes(context: Context, fullDate: Boolean = true, type: Scheduling.SectionType? = null): MutableList<TabObject?>
}
