/*
 * Receives results from the symmetry form screen: a finished PDF marks each item whose name
 * matches the form id, ignoring case, as viewed and gives it a JSON body pointing at the uploaded
 * file, then the list is redrawn; finishing the question flow reloads the form details.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.utils.DebugLog

import com.google.gson.JsonObject

//region implement FormSymmetryFragment.FormSymmetryListener
class SymmetryListener(private val fragment : FormLLXFragment): FormSymmetryFragment.FormSymmetryListener {

    override fun doneSubmitPdf(jsonObject: JsonObject, itemId: Long, fileName: String, symmetryFormId: String) {
        for(item in fragment.items){
            if(item.name != null && item.name!!.equals(symmetryFormId, true)){
                // Stays empty when the response has no uploaded_url or reading it fails.
                var fileUri = ""
                try {
                    if(jsonObject != null && jsonObject.has("uploaded_url")){
                        fileUri = jsonObject.get("uploaded_url").asString
                    }
                } catch (e: Exception) {
                    DebugLog.d(FormLLXFragment.TAG, e.message ?: "")
                }
                item.answerText = "viewed"
                item.body = "{\"file_name\": \"${item.name} Form\", \"file_uri\": \"$fileUri\", \"symmetry_form_id\": \"$symmetryFormId\"}"
            }
        }
        fragment.formLLXAdapter?.notifyDataChanged(fragment.items)
    }

    override fun doneFlowQuestion() {
        fragment.getFormLLXDetail()
    }

}
//endregion
