package ai.paradox.olivia.custom.bottomsheet

import android.view.View

/**
 * Moves or fades the sheet's content as the sheet slides; a sheet with none only slides.
 */
interface ViewTransformer {
    /**
     * @param translation how far the sheet is up, in px, from 0 (hidden) to [maxTranslation]
     */
    fun transformView(translation: Float, maxTranslation: Float, parent: BottomSheetLayout, view: View)
}
