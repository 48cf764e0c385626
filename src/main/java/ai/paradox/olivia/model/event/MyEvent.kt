/*
 * Turns the upcoming and past event counts into navigation entries for a My Events menu.
 * getMyEventCountNavigation builds one segment per count and keeps the sort each entry had in the
 * previous list. On tablets it nests both entries under an expanded parent MY_EVENTS entry; on
 * phones it returns them flat, with neither selected.
 */
package ai.paradox.olivia.model.event

import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.model.base.BaseNavigation
import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class MyEvent() : Parcelable {

  /**
   * Null counts are shown as 0 in the navigation entries.
   */
  @SerializedName("upcoming")
  @Expose
  var upcoming: Int? = null

  @SerializedName("past")
  @Expose
  var past: Int? = null

  fun getMyEventCountNavigation(
      context: Context, currentSelectId: Any?, currentList: List<BaseNavigation>? = null
  ): List<EventNavigation> {

    // On tablets the previous list is wrapped in a parent entry, so look at its children
    val previousList = if (context.isTablet()) currentList?.firstOrNull()?.bChildren else currentList

    val eventNavigationList: MutableList<EventNavigation> = arrayListOf()
    eventNavigationList.add(EventNavigation().apply {
      bName = context.getString(EventsEnum.MyEventMember.UPCOMING.nameResId)
      bType = Menu.NavigationBarType.NORMAL_SEGMENT.ordinal
      bId = EventsEnum.MyEventMember.UPCOMING.type
      // On tablets Upcoming is selected when it matches currentSelectId or when nothing is
      // selected yet, which makes it the default; on phones it is never selected.
      bIsSelected = context.isTablet() && (bId == currentSelectId || currentSelectId == null)
      count = upcoming ?: 0
      bDescription = EventsEnum.MyEventMember.UPCOMING.getUrlPath()
      // Copies currentSort from the previous entry with the same bId, so rebuilding the list keeps
      // a chosen sort; it is null when no such entry exists.
      currentSort = (previousList?.firstOrNull { it.bId == bId } as? EventNavigation)?.currentSort
    })
    eventNavigationList.add(EventNavigation().apply {
      bName = context.getString(EventsEnum.MyEventMember.PAST.nameResId)
      bType = Menu.NavigationBarType.NORMAL_SEGMENT.ordinal
      bId = EventsEnum.MyEventMember.PAST.type
      bIsSelected = context.isTablet() && bId == currentSelectId
      count = past ?: 0
      bDescription = EventsEnum.MyEventMember.PAST.getUrlPath()
      currentSort = (previousList?.firstOrNull { it.bId == bId } as? EventNavigation)?.currentSort
    })

    var returnList: List<EventNavigation> = eventNavigationList

    // Inside this apply, returnList still refers to the two flat entries, because the assignment
    // happens only after the block runs. Each child is retyped to CHILDREN_SEGMENT, so a tablet
    // call returns one parent that holds Upcoming and Past.
    if (context.isTablet()) returnList = arrayListOf<EventNavigation>().apply {
      add(EventNavigation().apply {
        bName = context.getString(EventsEnum.EventNavigation.MY_EVENTS.nameResId)
        bType = Menu.NavigationBarType.PARENT_SEGMENT.ordinal
        bId = EventsEnum.EventNavigation.MY_EVENTS.id
        bIsSelected = true
        bIsExpand = true
        bHasChildItem = true
        bChildren = returnList as? MutableList<BaseNavigation>
        bChildren?.forEach { it.bType = Menu.NavigationBarType.CHILDREN_SEGMENT.ordinal }
      })
    }

    return returnList
  }

}
