/*
 * Serializable job entry holding a type code, a name, a switch flag and shifts, with content-based
 * comparison through equal.
 */
package ai.paradox.olivia.model.jobs

import ai.paradox.olivia.model.assist.Shifts
import java.io.Serializable

class JobObject(var type: Int, name: String, var switch: Boolean, var shifts: MutableList<Shifts>?) :
    Serializable {
    var name: String = ""

    init {
        this.name = name
    }

    companion object {
        /**
         * Type codes used for the type field.
         */
        val CREW_TYPE = 0
        val MAINTENANCE_TYPE = 1
        val SHIFT_LEAD_TYPE = 2
        val MANAGER_TYPE = 3
    }

    /**
     * Names match ignoring case. If either side has null shifts, the result is false, even when
     * both are null.
     */
    fun equal(other: JobObject?): Boolean {
        return other != null
                && type == other.type
                && type == other.type
                && name.equals(other.name, true)
                && switch == other.switch
                && shifts != null && other.shifts != null
                && cmp(shifts!!, other.shifts!!)
    }

    // Compares both lists as multisets, ignoring element order.
    private fun cmp(l1 : List<Any>, l2 : List<Any>) : Boolean{
        val ls1 = ArrayList<Any>(l1);
        // Each match removes one occurrence, so counts matter: [a,a,b] against [a,b,b] fails.
        for (e in l2) if (!ls1.remove(e)) return false;
        return ls1.isEmpty();
    }
}
