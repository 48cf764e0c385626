/*
 * Lists the sort choices, each pairing an icon resource with the label string shown for that
 * option.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R

class Sort {
  enum class SortType(val icon: Int, val nameResID: Int) {
    RECENT(R.drawable.ic_status, R.string.recent_activity),
    UNREAD(R.mipmap.ic_mark_unread, R.string.unread_messages),
    MOST_RECENT(R.drawable.ic_icon_recent_asc, R.string.newest_to_oldest),
    LEAST_RECENT(R.drawable.ic_icon_recent_desc, R.string.oldest_to_newest),
  }
}
