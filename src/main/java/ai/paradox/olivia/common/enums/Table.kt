/*
 * Numbers each table view kind, covering event candidate lists, orientations and user or employee
 * tables; the values jump from 6 to 11.
 */
package ai.paradox.olivia.common.enums

class Table {
  enum class TableViewType(val index: Int) {
    EVENT_VIRTUAL_MY_CANDIDATE(1),
    EVENT_VIRTUAL_REGISTERED_CANDIDATE(2),
    EVENT_VIRTUAL_UNASSIGNED_CANDIDATE(3),
    EVENT_GENERAL_REGISTERED_CANDIDATE(4),
    EVENT_ORIENTATION(5),
    EVENT_ORIENTATION_CVS(6),
    USER_TABLE_VIEW(11),
    INACTIVE_USER_TABLE_VIEW(12),
    EMPLOYEE_TABLE_VIEW(13),
  }
}
