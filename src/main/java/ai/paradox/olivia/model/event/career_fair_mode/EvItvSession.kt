/*
 * Models a career-fair interview session parsed by Gson and shown as an event card through the
 * BaseEvent overrides. listDes turns the slot count, duration, type, period and location into four
 * icon rows. headerText shows header only while isHeaderVisible is true. header, period,
 * isHeaderVisible and candidateId carry no JSON annotations and are set on the object rather than
 * read under a SerializedName key.
 */
package ai.paradox.olivia.model.event.career_fair_mode

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.capitalCase
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.scheduling.BaseEvent
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class EvItvSession() : BaseEvent(), Parcelable {

  @SerializedName("id")
  @Expose
  var id: Long? = null

  @SerializedName("interview_type")
  @Expose
  var interviewType: Int? = null

  @SerializedName("type_text")
  @Expose
  var typeText: String? = null

  @SerializedName("duration")
  @Expose
  var duration: Long? = null

  @SerializedName("name")
  @Expose
  var name: String? = null

  @SerializedName("from_dt")
  @Expose
  var fromDt: String? = null

  @SerializedName("to_dt")
  @Expose
  var toDt: String? = null

  @SerializedName("slots")
  @Expose
  var slots: List<EvSlot>? = null

  @SerializedName("location_name")
  @Expose
  var locationName: String? = null

  @SerializedName("location_title")
  @Expose
  var locationTitle: String? = null

  var header = ""
  var period = ""
  var isHeaderVisible = true
  var candidateId: Long? = null

  /**
   * A missing id reads as 0.
   */
  override fun getIdValue(): Long = id ?: 0

  override fun getNameText(): String = name.orEmpty()

  /**
   * Returns no text; the session's time is shown through period in listDes instead.
   */
  override fun getTime(context: Context?): String {
    return ""
  }

  override fun listDes(
      context: Context?, fullDate: Boolean, type: Scheduling.SectionType?
  ): MutableList<TabObject> {
    return mutableListOf<TabObject>().apply {
      val count = slots?.count() ?: 0
      // With no slots, the type label, period and location rows use colorNoChat instead of
      // colorText; a null slot list counts as 0.
      val productColor = if (count == 0) R.color.colorNoChat else R.color.colorText
      // trim removes the trailing space left when typeText is null and the second placeholder is
      // empty.
      add(
          TabObject(
              Scheduling.SessionInterviewTypes.iconInterviewType(interviewType ?: 0),
              "%s %s".formatString(
                  WordUtils.convertDurationToTimeString(
                      duration ?: 0, context
                  ), typeText?.capitalCase() ?: ""
              ).trim()
          )
              .apply {
                // The type icon is always colorNoChat, whatever the slot count.
                iconColorResId = R.color.colorNoChat
                nameColorResId = productColor
              }
      )
      add(
          TabObject(R.drawable.ic_access_time, period).apply {
            iconColorResId = productColor
            nameColorResId = productColor
          }
      )
      // One of the two spot-remaining strings is picked by count and then formatted with that
      // count; for example, 3 slots puts 3 into the chosen text.
      add(
          TabObject(
              R.drawable.ic_in_person_type,
              context.string(
                  WordUtils.nGetTextId(
                      R.string.count_interview_spot_remaining,
                      R.string.count_interview_spots_remaining, count
                  )
              ).formatString(count)
          )
              .apply {
                // This row stays colorText even when no slots remain.
                iconColorResId = R.color.colorText
                nameColorResId = R.color.colorText
              }
      )
      add(
          TabObject(R.drawable.ic_location, locationTitle.orEmpty()).apply {
            iconColorResId = productColor
            nameColorResId = productColor
          }
      )
    }
  }

  override fun headerText(): String {
    return header.takeIf { isHeaderVisible }.orEmpty()
  }
}
