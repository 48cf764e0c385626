package ai.paradox.olivia.fragment.form.editable

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.model.download.DownloadItem
import ai.paradox.olivia.model.menu.MenuOption
import ai.paradox.olivia.utils.AppParams

/**
 * Used from the [FormImproveFragment].
 *
 * Fluent event listener where it adds user interaction with the
 * [MenuOption] item per type.
 */
class DownloadOptionListener(
    private val fragment: FormImproveFragment
) : BaseAdapter.ItemEventListener<MenuOption> {

    /**
     * This method handles the onClick event for item.
     * Goes in and runs the specific action required.
     */
    override fun onItemClick(item: MenuOption, position: Int) {
        // handle only download actions
        if (item is DownloadItem) {
            // Download types other than these three are ignored, and so are items that are not
            // DownloadItem.
            when (item.downloadType) {
                AppParams.DownloadType.PDF -> fragment.downloadPDF()
                AppParams.DownloadType.CSV -> fragment.downloadCSV()
                AppParams.DownloadType.DISABILITY_PDF -> fragment.downloadDisabilityIdentificationPdf()
                else -> {}
            }
        }
        // The bottom sheet is hidden after every click, whether or not a download was started.
        fragment.onHideBottomSheet()
    }
}
