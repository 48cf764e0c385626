/*
 * Forwards a resume upload click, with its possibly null view and the clicked list item, to the
 * fragment's onUploadResumeClicked.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform

import ai.paradox.olivia.adapter.base.RecyclerViewItem

import android.view.View

internal class UploadResumeClickListener(private val fragment: CaptureFormFragment): (
    View?,
    RecyclerViewItem
) -> Unit {
    override fun invoke(view: View?, item: RecyclerViewItem) {
        fragment.onUploadResumeClicked(view, item)
    }

}
