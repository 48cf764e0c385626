/*
 * Event is one calendar entry made of a color, a timestamp, an optional data payload and a mutable
 * isMakeable flag. Equality and hashing use color, time and data, but not isMakeable, so two
 * events that differ only in that flag are equal.
 */
package ai.paradox.olivia.monthcalendar.domain

class Event {
    val color: Int
    val timeInMillis: Long
    /**
     * Payload for callers; it can only be set through the four-argument constructor and stays null
     * otherwise.
     */
    var data: Any? = null
        private set
    var isMakeable: Boolean = false

    constructor(color: Int, timeInMillis: Long) {
        this.color = color
        this.timeInMillis = timeInMillis
    }

    constructor(color: Int, timeInMillis: Long, data: Any?, mMakeable: Boolean) {
        this.color = color
        this.timeInMillis = timeInMillis
        this.data = data
        this.isMakeable = mMakeable
    }

    override fun equals(o: Any?): Boolean {
        if (o == null || javaClass != o.javaClass) return false

        val event = o as Event

        if (color != event.color) return false
        if (timeInMillis != event.timeInMillis) return false

        return data == event.data
    }

    override fun hashCode(): Int {
        var result = color
        // The high 32 bits of the timestamp are XORed into the low ones before truncating to Int,
        // so times that differ only in their upper bits still change the hash.
        result = 31 * result + (timeInMillis xor timeInMillis.ushr(32)).toInt()
        result = 31 * result + if (data != null) data!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "Event{" +
                "color=" + color +
                ", timeInMillis=" + timeInMillis +
                ", data=" + data +
                '}'.toString()
    }
}
