/*
 * Groups attribute enums: free-text or list-select data types, and the labels for the base pay
 * range.
 */
package ai.paradox.olivia.common.enums

class SystemAttributes {
  enum class AttributeDataType(val index: Int) {
    FREE_TEXT(1),
    LIST_SELECT(2),
  }

  enum class PayAttrDataType(val label: String) {
    BASE_PAY_MINIMUM("Base Pay Minimum"),
    BASE_PAY_MAXIMUM("Base Pay Maximum"),
  }
}
