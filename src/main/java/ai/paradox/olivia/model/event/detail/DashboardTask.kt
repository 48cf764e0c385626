/*
 * Plain holder for a task's texts, button labels, gravity and custom button; no field has a JSON
 * annotation, and all of them start null.
 */
package ai.paradox.olivia.model.event.detail

import java.io.Serializable

class DashboardTask : Serializable {
    var id: Int? = null

    var title: String? = null

    var description: String? = null

    var saveBtnText: String? = null

    var cancelBtnText: String? = null

    var contentGravity: Int? = null

    var customButtonTask: CustomButtonTask? = null
}
