/*
 * Turns a picked document into upload parameters and passes them to SendFormFragment.submitFile;
 * results that are not RESULT_OK or carry no URI are ignored.
 */
package ai.paradox.olivia.fragment.form.nextStep

import ai.paradox.olivia.activity.CustomActivityResult
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.utils.FileUtil
import android.app.Activity
import androidx.activity.result.ActivityResult

class UploadDocumentResultListener(
    private val item: Item?,
    private val fragment: SendFormFragment,
) : CustomActivityResult.OnActivityResult<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uriPath ->
                with(fragment) {
                    hashMapOf<String, Any>().apply {
                        // File details from FileUtil are added only if the fragment still has a
                        // context; without one, only the indexes are submitted.
                        context?.let { putAll(FileUtil.handleUpload(uriPath, it)) }
                        // Both indexes fall back to 1 when no value is available.
                        put("section_index", item?.sectionIndex ?: 1)
                        put("question_index", item?.questionIndex ?: 1)
                    }.also {
                        submitFile(it)
                    }
                }
            }
        }
    }
}
