/*
 * Extends BaseModel with two mutable flags, checked and disable, both false at first.
 */
package ai.paradox.olivia.model.base

abstract class BaseDropdownModel : BaseModel() {
    var isChecked = false
    var disable = false
}
