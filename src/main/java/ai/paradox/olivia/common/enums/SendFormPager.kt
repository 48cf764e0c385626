/*
 * Maps the two send-form pager pages to their zero-based positions.
 */
package ai.paradox.olivia.common.enums

enum class SendFormPager(val index: Int) {
    USER_FORM(0), STATUS_UPDATE(1)
}
