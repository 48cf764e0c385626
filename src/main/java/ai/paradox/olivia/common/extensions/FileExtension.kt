/*
 * Maps a FileExtension value to a MIME type string for image, text, PDF and Office types, and
 * gives "*" for anything not listed.
 */
package ai.paradox.olivia.common.extensions

import ai.paradox.olivia.utils.WordUtils.FileExtension

const val IMAGE = "image"
const val TEXT = "text"
const val APPLICATION = "application"
fun FileExtension.getMimeType(): String {
    // Branches are checked in order. Several build the subtype from the extension's own value, so
    // PNG gives "image/" plus PNG's value, while Office formats use fixed subtypes.
    return when {
        this in arrayOf(
            FileExtension.JPEG,
            FileExtension.PNG,
            FileExtension.JPG
        ) -> "$IMAGE/${this.value}"
        this in arrayOf(FileExtension.CSV, FileExtension.HTML) -> "$TEXT/${this.value}"
        this == FileExtension.CSV_COMMA_SEPARATED_VALUES -> "$TEXT/comma-separated-values"
        this in arrayOf(FileExtension.PDF, FileExtension.CSV_1) -> "$APPLICATION/${this.value}"
        this in arrayOf(FileExtension.PPT) -> "$APPLICATION/vnd.ms-powerpoint"
        this == FileExtension.PPTX -> "$APPLICATION/vnd.openxmlformats-officedocument.presentationml.presentation"
        this == FileExtension.XLSX -> "$APPLICATION/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        this == FileExtension.DOC -> "$APPLICATION/msword"
        this == FileExtension.DOCX -> "$APPLICATION/vnd.openxmlformats-officedocument.wordprocessingml.document"
        else -> "*"
    }
}
