/*
 * Used on tablet with the same rule: a saved note re-runs tabNoteSelected(null) only while NOTE is
 * the selected tab.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.utils.AppParams

class TabletShareNoteListener(private val leadDetailFragment: LeadDetailFragment) : ShareFragment.ShareListener {

        override fun onSaveNote() {
            if (leadDetailFragment.mTabSelected.type == AppParams.TypeTab.NOTE.ordinal) {
                leadDetailFragment.tabNoteSelected(null)
            }
        }
    }
