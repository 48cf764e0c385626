/*
 * Routes resume action events to the tab fragment: delete asks for confirmation, and download
 * passes the URL along with the fragment's file name, which is empty when null.
 */
package ai.paradox.olivia.fragment.lead.tabs

import ai.paradox.olivia.fragment.lead.ResumeActionFragment

class ResumeActionCallback(private val fragment: ResumeTabFragment) :
    ResumeActionFragment.ResumeActionListener {
    override fun deleteResume() {
        fragment.showConfirmDelete()
    }

    override fun downloadFile(url: String) {
        fragment.downloadManagerFile(
            url,
            fragment.fileName ?: ""
        )
    }
}
