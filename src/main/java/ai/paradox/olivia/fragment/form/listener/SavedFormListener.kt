/*
 * Host callbacks for a saved form: a loaded form, saving an item, and showing or hiding bottom
 * sheets, plus loading actions.
 */
package ai.paradox.olivia.fragment.form.listener

import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.model.form.Form
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.utils.LoadingAction

import java.io.Serializable

interface SavedFormListener : LoadingAction, Serializable {

    fun getFormDetailSuccess(form: Form)

    fun onSave(section: Item?)

    fun onShowBottomSheet(bottomSheet: BottomSheetFragment)

    fun onHideBottomSheet()
}
