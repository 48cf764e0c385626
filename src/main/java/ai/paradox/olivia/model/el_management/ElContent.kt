/*
 * Model holding ElData that only this class can assign.
 */
package ai.paradox.olivia.model.el_management

import ai.paradox.olivia.model.base.BaseModel

class ElContent : BaseModel() {
    var data: ElData? = null
        private set

}
