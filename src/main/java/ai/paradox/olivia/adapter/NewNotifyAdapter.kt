/*
 * Binds a list of NotifyData into two kinds of row: header rows that show a time-group title, and
 * detail rows that show an icon, a badge, content text, an unread dot and a localized date line.
 * getItemViewType picks the header layout when an item's isHeader is set and otherwise keeps the
 * base type, and onCreateViewHolder inflates the matching binding. setCurrentLang and setDetail
 * only change state that is read at bind time, so rows that are already bound keep their old text
 * until they bind again.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.Account
import ai.paradox.olivia.common.enums.Notification
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemNotifyBinding
import ai.paradox.olivia.databinding.ItemNotifyDetailBinding
import ai.paradox.olivia.model.notify.NotifyData
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.view.LayoutInflater
import android.view.ViewGroup

import java.util.TimeZone

class NewNotifyAdapter : BaseAdapter<NotifyData>() {

    /**
     * When true, notifyBadge returns an empty badge for every alert type.
     */
    private var isDetail = false
    /**
     * Switches detail rows to hardcoded French day words and to the localized AM/PM markers.
     */
    private var isFrLang = false

    fun setCurrentLang(isFrLang: Boolean) {
        this.isFrLang = isFrLang
    }

    fun setDetail(isDetail: Boolean) {
        this.isDetail = isDetail
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than HEADER_ITEM, including the base default, gets the detail
        // layout.
        if (viewType == HEADER_ITEM) {
            val binding = ItemNotifyBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
            return NotifyViewHolder(binding)
        } else {
            val binding = ItemNotifyDetailBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
            return NotifyDetailViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (dataList[position].isHeader) HEADER_ITEM else super.getItemViewType(position)
    }

    inner class NotifyViewHolder(val binding: ItemNotifyBinding) : BaseViewHolder(binding.root) {

        init {
            // Header rows get no click handler on their root view.
            binding.root.setOnClickListener(null)
        }

        override fun bind(data: NotifyData) {
            binding.tvNotifyTile.text = data.timeTypeString(itemView.context)
        }

    }

    inner class NotifyDetailViewHolder(val binding: ItemNotifyDetailBinding) : BaseViewHolder(binding.root) {
        private var employeeOn: Boolean? = null
        private var employeeTerm: Int? = null

        /**
         * Company settings are read once, when the holder is created, and notifyBadge reads them
         * on every bind, so a later settings change only reaches newly created holders.
         */
        init {
            val superAppPre = AppPreferences.getInstance(binding.root.context)
            val companySettings = superAppPre?.companySuper?.companySettings
            employeeOn = companySettings?.employeeOn.isTrue()
            employeeTerm = companySettings?.employeeTerm
        }

        override fun bind(data: NotifyData) {
            val cx = itemView.context
            val meta = Util.getMetaObjectByGson(data.meta)
            // Typed Any because stacked alerts replace it with a Boolean, and the unread check
            // below compares its string form.
            var readAt: Any = data.readAt ?: ""
            var createAt = data.createdAt ?: ""
            val isStack = data.isStack
            val timeT = data.timeType ?: -1
            val type = data.type ?: -1

            val regionId = TimeZone.getDefault().id

            // Today and yesterday become a day word; any other time type formats createdAt as a
            // date. This uses createdAt before the stack override below, while the hour uses the
            // overridden value.
            var date = when (timeT) {
                Notification.AlertTimeType.TODAY.value -> {
                    if (isFrLang) "Aujourd'hui" else cx?.getString(R.string.today)
                }
                Notification.AlertTimeType.YESTERDAY.value -> {
                    if (isFrLang) "Hier" else cx?.getString(R.string.yesterday)
                }
                else -> DateParser.convertDateToStringNotify(cx, createAt, regionId, isFrLang)
            }

            val notifyBadge = notifyBadge(type)
            Util.checkNullSetText(binding.tvNotiBadge, notifyBadge)

            // A stack takes its time from its last alert, and it counts as unread when
            // totalUnreadItems is above zero; for example, 3 unread items give readAt = true.
            if (isStack) {
                createAt = data.alertTypeStack?.lastAlertDate ?: ""
                val totalUnread = data.alertTypeStack?.totalUnreadItems ?: 0L
                readAt = totalUnread > 0L
            }

            val iconRes = data.notifyTypeIcon(cx)
            val color = data.nofityTypeIconColor()
            val count = data.alertTypeStack?.count ?: 0

            // The two overlapping icons show only when the stack holds more than one alert and the
            // alert is neither an event nor a job alert; a count of 2 on a plain alert gives the
            // multi icons.
            setIcon(iconRes, color, count > 1 && !data.isEventAlert() && !data.isJobAlert())

            binding.tvNotifyContent.text = data.notifyTypeString(cx,
                    meta?.nameNew ?: "", meta?.smartAlertKeyword ?: "",
                    meta?.companyName ?: data.alertTypeStack?.companyName ?: "",
                    meta?.jobLocName ?: "")

            // Stacks show the dot when Util.isTrue accepts the Boolean's string form; single
            // alerts show it when readAt was null or empty.
            binding.viewNotifyUnread.setVisible((isStack && Util.isTrue(readAt.toString())) || (!isStack && readAt.toString().isEmpty()))
            // The next arrow shows when meta could not be parsed or the alert is
            // SEND_COMMUNICATION.
            binding.imgNotifyNext.setVisible(meta == null || data.type == Notification.AlertType.SEND_COMMUNICATION.value)

            val isTodayYesterday = Notification.AlertTimeType.isTodayYesterday(timeT)
            val time = DateParser.convertFormatTimeWithTimeZone(cx, createAt, true, regionId)

            // Only French today/yesterday rows swap in the localized markers. "a.m." and "p.m."
            // are replaced alongside "AM" and "PM", so both spellings map to the same strings.
            var hour = if (!isFrLang || !isTodayYesterday) time else {
                val am = cx.string(R.string.am)
                val pm = cx.string(R.string.pm)
                time.replace("a.m.", am)
                        .replace("AM", am)
                        .replace("p.m.", pm)
                        .replace("PM", pm)
            }

            // The _at_ format is filled with the day and the hour, then two spaces and the name of
            // the device's time zone are appended.
            date = cx.string(R.string._at_).formatString(date, hour) + "  " +
                    DateParser.getTimeZoneName(regionId)
            binding.tvNotifyDate.text = date
        }

        /**
         * The same icon goes into all three views, and it is tinted only when the color is
         * nonzero. Visibility then shows either the single view or the pair.
         */
        private fun setIcon(resIcon: Int, iconColor: Int, multi: Boolean) {
            val context = itemView.context
            binding.imgNotifyMultiOne.setImageResource(resIcon)
            binding.imgNotifyMultiTwo.setImageResource(resIcon)
            binding.imgNotifySingle.setImageResource(resIcon)
            if (iconColor != 0) {
                binding.imgNotifyMultiOne.fillColor(context, iconColor)
                binding.imgNotifyMultiTwo.fillColor(context, iconColor)
                binding.imgNotifySingle.fillColor(context, iconColor)
            }
            binding.imgNotifySingle.setVisible(!multi)
            binding.imgNotifyMultiOne.setVisible(multi)
            binding.imgNotifyMultiTwo.setVisible(multi)
        }

        /**
         * The badge stays empty in detail mode, for offers, and for non-data-feed types when
         * employeeOn is not true. Data feeds always get the uppercased data feeds label. Otherwise
         * employee types get the uppercased employee term, and every other type gets the
         * uppercased candidate label.
         */
        private fun notifyBadge(type: Int): String {
            var badge = ""
            if (!isDetail && !Notification.AlertType.isOffer(type)) {
                if (Notification.AlertType.isDataFeed(type)) {
                    badge = itemContext.string(R.string.data_feeds).uppercase()
                } else if (employeeOn == true) {
                    if (Notification.AlertType.isEmployee(type)) {
                        badge = WordUtils.getEmployeeTerm(itemContext, employeeTerm, caseTransform = Account.CaseTransform.UPPER) ?: ""
                    } else {
                        badge = itemContext.string(R.string.candidate).uppercase()
                    }
                }
            }
            return badge
        }
    }

    companion object {
        private const val HEADER_ITEM = 123
    }
}
