/*
 * Lets mixed row items report their own view type. The companion holds the shared type constants,
 * with NONE (0) kept apart from the other nine types.
 */
package ai.paradox.olivia.adapter.base

interface RecyclerViewItem {
    val viewType: Int

    companion object {
        const val NONE = 0x0

        const val FULL_NAME_TYPE = 0x1

        const val SINGLE_LETTER_TYPE = 0x2

        const val TEXT_AREA = 0x3

        const val MULTI_SELECT_TYPE = 0x4

        const val RADIO_GROUP_TYPE = 0x5

        const val UPLOAD_DOCUMENT_TYPE = 0x6

        const val DROP_DOWN_TYPE = 0x7

        const val DISPLAY_TYPE = 0x8

        const val HEADER = 0x9
    }
}
