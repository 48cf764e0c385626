/*
 * Extends FormSectionListener for Item with host actions a user form needs: place autocomplete,
 * fillable forms, document upload and removal, document viewing and IME done handling. Several of
 * these deliver their results through callbacks, not return values.
 */
package ai.paradox.olivia.fragment.form.nextStep.listener

import ai.paradox.olivia.fragment.form.listener.FormSectionListener
import ai.paradox.olivia.model.formllx.Item

interface UserFormSectionListener : FormSectionListener<Item> {
    fun onShowGooglePlaceAutoCompleteFragment(countryCode: String?, callBack: (String?) -> Unit)
    fun onShowFillableForm(
        url: String?,
        id: Long?,
        fileName: String?,
        callBack: (String) -> Unit
    )
    fun onUploadDocument(
        id: String,
        mineTypes: Array<String>?,
        callBack: (String) -> Unit
    )

    fun onCloseUploadDocument(
        id: String,
        callBack: (String) -> Unit
    )
    fun doneIMEOption()

    fun onShowDocumentWithURL(url: String)
}
