/*
 * A profile item view for editing two scheduling settings. The first is the minimum notice before
 * an interview, stored on profileData as advancedLookupDuration and shown as separate hour and
 * minute dropdowns. The second is the interview week span, shown in a week selector. initData
 * fills the labels from profileData. initListener wires the dropdowns, and each pick writes the
 * new value back into the same profileData object and reports it through
 * profileItemListener.updateData.
 */
package ai.paradox.olivia.fragment.myprofile.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.databinding.ItemMyProfileSchedulingTimelinesBinding
import ai.paradox.olivia.fragment.myprofile.baseview.BaseProfileItemView
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.myprofile.Data
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.ViewUtil

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

class SchedulingTimelinesView(context: Context) : BaseProfileItemView<ItemMyProfileSchedulingTimelinesBinding>(context) {

  /**
   * Current hour and minute picks. They stay null until setDefaultDataDuration or a dropdown
   * selection fills them, and both feed getAdvancedLookupDuration.
   */
  private var hourDuration: Long? = null
  private var minuteDuration: Long? = null

  /**
   * The option lists are built once, when the view is constructed, from the context's resources.
   */
  private var hourDurations: ArrayList<CommonObject> = DefaultList.getListHoursZeroToSeventyTwo(context)
  private var weekDurations: ArrayList<CommonObject> = DefaultList.getListWeekSchedulingTimelineCommon(context)
  private var minuteDurations: ArrayList<CommonObject> = DefaultList.getListMinutes(context)

  override fun getChildVBinding(): ItemMyProfileSchedulingTimelinesBinding {
    return ItemMyProfileSchedulingTimelinesBinding.inflate(LayoutInflater.from(context), this, false)
  }

  override fun initView() {
    // The hour and minute dropdown roots and the week selector are collected before
    // super.initView() runs.
    listViewDisable = (listOf<View?>(childBinding?.lEditTimeDuration?.llHour?.root, childBinding?.lEditTimeDuration?.llMinute?.root,
        childBinding?.ssvWeekDurations?.sourceView))

    super.initView()

    if (isTablet) {
      childBinding?.lEditTimeDuration?.llMinute?.imgDropDown?.setMarginLayouts(0f, 0f, -8.0f, 0f)
    }
  }

  override fun initData(profileData: Data?) {
    super.initData(profileData)
    childBinding?.lEditTimeDuration?.tvDefaultDurationTitle?.text =
        context.string(R.string.minimum_notice_you_need_before_an_interview_should_occur)

    childBinding?.ssvWeekDurations?.setTitleTextSize(15f)

    setDefaultDataDuration()
  }

  override fun initListener() {
    super.initListener()

    // When the view is disabled no click handlers are attached, so none of the dropdowns can open.
    if (isDisableView()) return

    childBinding?.lEditTimeDuration?.llHour?.root?.onClick { openDropdownHourDuration() }
    childBinding?.lEditTimeDuration?.llMinute?.root?.onClick { openDropdownMinuteDuration() }
    childBinding?.ssvWeekDurations?.onItemClick = { openDropdownWeekDuration() }
  }

  private fun setDefaultDataDuration() {
    // advancedLookupDuration is split into whole hours and remaining minutes
    hourDuration = profileData?.advancedLookupDuration?.div(60)
    // For example, a duration of 150 gives hourDuration 2 and minuteDuration 30. A null duration
    // leaves both null.
    minuteDuration = profileData?.advancedLookupDuration?.rem(60)

    // Options are matched by id. If nothing matches, including when hourDuration is null, the
    // label is set to null.
    childBinding?.lEditTimeDuration?.llHour?.tvContent?.text = hourDurations.firstOrNull { it.id == hourDuration?.toIntSafe() }?.name
    // A fresh minute list is built here instead of using minuteDurations, and ids are compared as
    // Long.
    childBinding?.lEditTimeDuration?.llMinute?.tvContent?.text = DefaultList.getListMinutes(context).firstOrNull { it.id?.toLongSafe() == minuteDuration }?.name
    // The week label falls back to an empty string when interviewWeeks matches no option.
    childBinding?.ssvWeekDurations?.setValue(weekDurations.firstOrNull { it.id == profileData?.interviewWeeks.toIntSafe() }?.name ?: "")
  }

  /**
   * Shows the hour dropdown over a copy of hourDurations. A selection stores the hour, updates the
   * label and recomputes advancedLookupDuration from both the new hour and the current minute
   * value.
   */
  private fun openDropdownHourDuration() {
    (hourDurations.toMutableList() as? ArrayList<CommonObject>)?.let { hour ->
      val activity = context as? Activity
      ViewUtil.showDropDown(activity, hour, childBinding?.lEditTimeDuration?.llHour?.root, childBinding?.lEditTimeDuration?.llHour?.tvContent?.text.toString(),
          hasSearchBox = false, iconRotation = childBinding?.lEditTimeDuration?.llHour?.imgDropDown) { _hour ->
        hourDuration = _hour.id?.toLongSafe()
        childBinding?.lEditTimeDuration?.llHour?.tvContent?.text = _hour.name
        // apply changes profileData in place, so the listener receives the same object with the
        // combined duration. If profileData is null, the listener receives null.
        profileItemListener?.updateData(this, profileData?.apply { advancedLookupDuration = getAdvancedLookupDuration() })
      }
    }
  }

  private fun openDropdownMinuteDuration() {
    val activity = context as? Activity
    ViewUtil.showDropDown(activity, minuteDurations, childBinding?.lEditTimeDuration?.llMinute?.root, childBinding?.lEditTimeDuration?.llMinute?.tvContent?.text.toString(),
        hasSearchBox = false, iconRotation = childBinding?.lEditTimeDuration?.llMinute?.imgDropDown) { _minute ->
      minuteDuration = _minute.id?.toLongSafe()
      childBinding?.lEditTimeDuration?.llMinute?.tvContent?.text = _minute.name
      // The minute pick is combined with whatever hourDuration currently holds, which may still be
      // null.
      profileItemListener?.updateData(this, profileData?.apply { advancedLookupDuration = getAdvancedLookupDuration() })
    }
  }

  internal fun openDropdownWeekDuration() {
    val activity = context as? Activity
    ViewUtil.showDropDown(activity, weekDurations, childBinding?.ssvWeekDurations?.sourceView, childBinding?.ssvWeekDurations?.getValue()?.toString(),
        hasSearchBox = false, iconRotation = childBinding?.ssvWeekDurations?.binding?.ivSuffixIcon) { weekDuration ->
      childBinding?.ssvWeekDurations?.setValue(weekDuration.name ?: "")
      // Unlike the duration, the week pick's id is stored directly as interviewWeeks.
      profileItemListener?.updateData(this, profileData?.apply { interviewWeeks = weekDuration.id?.toLongSafe() })
    }
  }

  /**
   * Combines the current hour and minute picks through NumberUtil.getTotalDuration.
   */
  private fun getAdvancedLookupDuration() = NumberUtil.getTotalDuration(hourDuration, minuteDuration)

}
