/*
 * Wraps a selection that is either a recorded interview or a live event, and turns it into
 * icon-and-text rows for display. A non-null recordedItv decides the case for isRecord, name and
 * listValues, even when event is also set. Both fields are parcelled in a fixed order that the
 * Parcel constructor reads back.
 */
package ai.paradox.olivia.model.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.interviewevent.Event
import ai.paradox.olivia.model.interviewnew.RecordedItv

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

class EventSelect() : BaseModel(), Parcelable {
    var recordedItv: RecordedItv? = null
    var event: Event? = null

    /**
     * Reads recordedItv then event, matching the order in writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        this.recordedItv = parcel.readParcelable(RecordedItv::class.java.classLoader)
        this.event = parcel.readParcelable(Event::class.java.classLoader)
    }

    fun isRecord() = (recordedItv != null)

    fun name() = if (isRecord()) recordedItv?.name else event?.name

    /**
     * Returns one slot for a recording and two slots for an event, where any slot whose text is
     * empty becomes null instead of being dropped. For example, an event with dateTime "Mon 10:00"
     * and no location gives [date row, null], so callers must handle null entries.
     */
    fun listValues(context: Context): MutableList<TabObject?> {
        return if (isRecord()) {
            mutableListOf(
                TabObject().apply {
                    this.icon = R.drawable.ic_event
                    // A null question string becomes "", which turns this row into a null slot.
                    this.name = recordedItv?.questionString(context) ?: ""
                }.let {
                    if (!it.name.isNullOrEmpty()) {
                        it
                    } else {
                        null
                    }
                }
            )
        } else {
            mutableListOf(
                TabObject().apply {
                    icon = R.drawable.interview_ic_neutral
                    name = (event?.dateTime ?: "")
                }.let {
                    if (!it.name.isNullOrEmpty()) {
                        it
                    } else {
                        null
                    }
                },
                TabObject().apply {
                    icon = R.drawable.ic_location
                    name = (event?.location ?: "")
                }.let {
                    if (!it.name.isNullOrEmpty()) {
                        it
                    } else {
                        null
                    }
                }
            )
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this.recordedItv, flags)
        parcel.writeParcelable(this.event, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventSelect> {
        override fun createFromParcel(parcel: Parcel): EventSelect {
            return EventSelect(parcel)
        }

        override fun newArray(size: Int): Array<EventSelect?> {
            return arrayOfNulls(size)
        }
    }
}
