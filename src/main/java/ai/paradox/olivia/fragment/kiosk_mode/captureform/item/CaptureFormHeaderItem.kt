/*
 * Describes the form's header row, with an image URL and a title; it holds no question.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform.item

import ai.paradox.olivia.adapter.base.RecyclerViewItem

data class CaptureFormHeaderItem(
    val imageUrl: String,
    val title: String,
    override val viewType: Int = 9
) : RecyclerViewItem
