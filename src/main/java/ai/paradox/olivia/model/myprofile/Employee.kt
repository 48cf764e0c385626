/*
 * Gson model of an employee id and numeric type, which maps the type to a localized label through
 * MyProfileEnum.EmployeeType.
 */
package ai.paradox.olivia.model.myprofile

import ai.paradox.olivia.common.enums.MyProfileEnum
import ai.paradox.olivia.common.extensions.string

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Employee {
    @Expose
    @SerializedName("employee_id")
    var employeeId: String? = null

    @Expose
    @SerializedName("employee_type")
    var employeeType: Int? = null

    /**
     * Returns the string for the first enum constant whose value equals employeeType. With no
     * match it falls back to context.string(null).
     */
    fun getEmployeeTypeLabel(context: Context): String? {
        MyProfileEnum.EmployeeType.values().forEach {
            if (it.value == employeeType) {
                return context.string(it.resLabel)
            }
        }

        return context.string(null)
    }
}
