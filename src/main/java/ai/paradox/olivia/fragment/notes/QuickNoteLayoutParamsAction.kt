package ai.paradox.olivia.fragment.notes

import android.view.ViewGroup.MarginLayoutParams

/**
 * Sets the note's width and height on its layout params.
 *
 */

internal class QuickNoteLayoutParamsAction(private val note: QuickNote) : (MarginLayoutParams) -> Unit {

    override fun invoke(params: MarginLayoutParams) {
        with(params) {
            // Width falls back to 0 when the note has no lead detail fragment.
            width = note.leadDetailFragment?.widthNote() ?: 0
            height = note.heightNote()
        }
    }
}
