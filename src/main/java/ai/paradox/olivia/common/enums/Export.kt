package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R

class Export {

    /**
     * File type for export
     * @property value : value integer of file type
     */
    enum class ExportFileType(val value: Int,
                              val resIDText: Int) {
        CSV(1, R.string.export_csv),
        PDF(2, R.string.export_pdf),
        XLSX(3, R.string.export_xlsx);

        companion object {
            /**
             * Employee export offers CSV and XLSX only; PDF is left out. A new array is built on
             * each call.
             */
            fun employeeExport(): Array<ExportFileType> {
                return arrayOf(
                        CSV, XLSX
                )
            }
        }
    }
}
