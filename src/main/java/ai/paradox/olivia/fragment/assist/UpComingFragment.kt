/*
 * Shows scheduled interviews in this-week, next-week and later sections, each grouped under
 * per-day headers with one row per interview. The list, an action mode and a time zone arrive as
 * arguments. init buckets the interviews by days from the start of the current week, and addView
 * renders each bucket while setting the shared hasData flag that showNoData reads afterwards.
 * Tapping the title opens a filter screen whose callback rebuilds the sections. In reschedule or
 * cancel mode rows carry checkboxes, and the action button hands the checked interviews to the
 * DoneActionListener; otherwise tapping a row opens the lead.
 */
package ai.paradox.olivia.fragment.assist

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentUpcomingInterviewBinding
import ai.paradox.olivia.databinding.ItemUpcomingTimeBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.interfaces.DoneActionListener
import ai.paradox.olivia.interfaces.UpcomingFilterListener
import ai.paradox.olivia.model.assist.Upcoming
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Instances are made through newInstance so that onCreate finds the list, the action mode and the
 * time zone in the arguments.
 */
class UpComingFragment : BaseBindingFragment<FragmentUpcomingInterviewBinding>() {

    /**
     * Receives the selected interviews when the action button is tapped; if it stays null, the tap
     * only closes the screen.
     */
    private var mDoneActionListener: DoneActionListener? = null

    /**
     * Every interview passed in; init sorts them into the three week lists, and this list is never
     * rendered directly.
     */
    private var mUpcomings: MutableList<Upcoming> = mutableListOf()

    /**
     * Action code from the arguments. The reschedule and cancel values switch rows to checkbox
     * selection and turn off row navigation; any other value, including the default 0, shows time
     * icons and opens the lead on tap.
     */
    private var mActionIntent = 0

    /**
     * Buckets filled in init from the day count since the current week's Sunday: 0–6 this week,
     * 7–13 next week, over 13 later. The filter callback reuses them without recomputing.
     */
    var mUpcomingsThisWeek: MutableList<Upcoming> = mutableListOf()
    var mUpcomingsNextWeek: MutableList<Upcoming> = mutableListOf()
    var mUpcomingsLater: MutableList<Upcoming> = mutableListOf()

    /**
     * Interviews whose checkboxes are checked; cleared on every addView call, because the old rows
     * and their checkboxes are removed then.
     */
    private var mUpcomingsSeleted: MutableList<Upcoming> = mutableListOf()

    /**
     * Zone ID used when formatting day headers and start and end times; stays empty when the
     * argument is missing.
     */
    private var mTimeZone: String = ""
    override fun getViewBinding(): FragmentUpcomingInterviewBinding =
        FragmentUpcomingInterviewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey(LIST_UPCOMING)) {
                // Android 13 and later use the typed getter, older versions the untyped one. A
                // null result becomes an empty list, so the screen shows the empty state instead
                // of failing.
                mUpcomings = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelableArrayList(LIST_UPCOMING, Upcoming::class.java)
                } else {
                    bundle.getParcelableArrayList(LIST_UPCOMING)
                } ?: mutableListOf()
            }
            if (bundle.containsKey(ACTION_INTENT)) {
                mActionIntent = bundle.getInt(ACTION_INTENT)
            }
            if (bundle.containsKey(TIME_ZONE)) {
                mTimeZone = bundle.getString(TIME_ZONE) ?: ""
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen is logged for tracking only while the fragment is attached to an activity.
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, TAG)
        }
    }

    /**
     * Set by addView whenever it attaches a day section, and never set back to false there.
     * Callers reset it before a rebuild and read it through showNoData afterwards, so it covers
     * only the sections built since the reset.
     */
    private var hasData = false
    /**
     * Switches between the scroll view and the empty state based on hasData. The action button is
     * hidden in both cases, since the preceding rebuild cleared any selection.
     */
    fun showNoData() {
        if (hasData) {
            binding?.rlAvailabelTimeBanner?.tvActionBarAction?.visibility = View.GONE
            binding?.sCRView?.visibility = View.VISIBLE
            binding?.llNoData?.visibility = View.GONE
        } else {
            binding?.rlAvailabelTimeBanner?.tvActionBarAction?.visibility = View.GONE
            binding?.sCRView?.visibility = View.GONE
            binding?.tvUpcomingThisWeek?.visibility = View.GONE
            binding?.tvUpcomingNextWeek?.visibility = View.GONE
            binding?.tvUpcomingLater?.visibility = View.GONE
            binding?.llNoData?.visibility = View.VISIBLE
            ActivityUtil.fillColorImageView(context, binding?.imgUpcomingNodata, R.color.colorGroup)
            // With the all-upcoming filter the plain message is shown. For any other filter, the
            // lowercased title is formatted into the for_s text and appended; for example, the
            // title "This Week" appends the for_s text filled with "this week".
            if (binding?.rlAvailabelTimeBanner?.tvActionBarTitle?.text?.toString()?.lowercase(
                    Locale.ROOT
                )?.contains(string(context, R.string.all_upcoming).lowercase(Locale.ROOT)) == true
            ) {
                binding?.tvUpcomingNoData?.text =
                    string(context, R.string.no_interviews_br_scheduled)
            } else {
                binding?.tvUpcomingNoData?.text = string(
                    context,
                    R.string.no_interviews_br_scheduled
                ) + " " + string(
                    context,
                    R.string.for_s
                ).formatString(
                    binding?.rlAvailabelTimeBanner?.tvActionBarTitle?.text?.toString()?.lowercase(
                        Locale.ROOT
                    )
                )
            }

        }
    }

    /**
     * Rebuilds one section. It groups listData by day header through convertHashMapSection,
     * inflates a header view per day with a row per interview, and attaches each header to
     * linearLayout according to isToday and isTomorrow. The title shows only when listData is
     * non-empty.
     */
    fun addView(
        listData: List<Upcoming>,
        linearLayout: LinearLayout?,
        title: TextView?,
        isToday: Boolean,
        isTomorrow: Boolean
    ) {
        title?.visibility = View.VISIBLE
        // Old rows are removed first so that repeated filter changes don't stack sections; the
        // selection is emptied with them, since its checkboxes disappear.
        linearLayout?.removeAllViews()
        mUpcomingsSeleted.clear()
        if (listData.isNotEmpty()) title?.visibility = View.VISIBLE else title?.visibility =
            View.GONE
        // Groups keep the order in which their first interview appears, so the section lists days
        // in the order the data arrives.
        val groups = convertHashMapSection(listData)
        for ((key, value) in groups) {
            val inflater = ViewUtil.getLayoutInflaterFragment(this)
            val view: View? = inflater?.inflate(R.layout.item_upcoming, null)
            val tvName = view?.findViewById<TextView>(R.id.tvUpcomingName)
            val interviewTag = view?.findViewById<TextView>(R.id.tvUpcomingStatus)
            val linearLayoutTime = view?.findViewById<LinearLayout>(R.id.llUpcomingTimes)
            val imgIcon = view?.findViewById<ImageView>(R.id.imgUpcomingIcon)
            tvName?.text = key
            // The header string is parsed back to a Date for the today tag, the day icon and the
            // filter checks; a null result skips all three.
            val date = DateParser.convertStringToDateInterViewConverted(key)
            interviewTag?.visibility = View.GONE
            try {
                // Month and day-of-month are compared with today's to show the "today" tag.
                if (isDayFromToday(date, 0)) {
                    interviewTag?.text = string(context, R.string.today)
                    interviewTag?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
            }
            if (date != null) {
                // The day of month without a leading zero, e.g. "7" for the 7th, picks the icon
                // resource.
                val d = DateFormat.format("d", date)

                (d as? String)?.let {
                    imgIcon?.setImageResource(
                        ActivityUtil.resIdInterview(
                            context, it
                        )
                    )
                }

            }

            linearLayoutTime?.removeAllViews()
            for (upcoming in value) {
                val itemTime = ItemUpcomingTimeBinding.inflate(layoutInflater, null, false)
                // Reschedule and cancel modes show a checkbox for selection; other modes show a
                // plain icon. The same check gates navigation in the click listener below.
                if (mActionIntent == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_RESCHEDULE.value
                    || mActionIntent == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_CANCEL.value
                ) {
                    itemTime.cbUpcomingTime.visibility = View.VISIBLE
                    itemTime.imgUpcomingTime.visibility = View.GONE
                } else {
                    itemTime.cbUpcomingTime.visibility = View.GONE
                    itemTime.imgUpcomingTime.visibility = View.VISIBLE
                }
                itemTime.tvUpcomingTimeContent.text = upcoming.content ?: ""
                try {
                    // Start and end times use h:mma in mTimeZone, with the end being the start
                    // plus interviewDuration minutes (null counts as 0). For example, 9:30AM with
                    // 45 minutes gives "9:30am", the lowercased to text, a line break, then
                    // "10:15am". If parsing or formatting throws, the time text stays unset and
                    // the row still shows.
                    var scheduledDate: Date? =
                        DateParser.convertStringToDateUpcomingTimeZone(upcoming.scheduledAt)
                    val formatDate = SimpleDateFormat("h:mma")
                    formatDate.timeZone = TimeZone.getTimeZone(mTimeZone)
                    val dateStart = formatDate.format(scheduledDate).toString()
                    val calendar = Calendar.getInstance()
                    calendar.time = scheduledDate
                    calendar.add(Calendar.MINUTE, upcoming.interviewDuration ?: 0)
                    val dateEnd = formatDate.format(calendar.time).toString()
                    itemTime.tvUpcomingTime?.text =
                        dateStart.lowercase(Locale.ROOT) + " " + string(
                            context,
                            R.string.to
                        ).lowercase(Locale.ROOT) + "\n" + dateEnd.lowercase(Locale.ROOT)
                } catch (e: Exception) {

                }

                // Keeps the action button in step with the selection: visible in the highlighted
                // color while at least one interview is checked, hidden in the muted color when
                // none are.
                itemTime.cbUpcomingTime.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        mUpcomingsSeleted.add(upcoming)
                    } else {
                        // Removes the first entry equal to upcoming, as decided by Upcoming's
                        // equality.
                        mUpcomingsSeleted.remove(upcoming)
                    }
                    if (mUpcomingsSeleted.size > 0) {
                        context?.let { color(it, R.color.colorMenuInbox) }
                            ?.let { binding?.rlAvailabelTimeBanner?.tvActionBarAction?.setTextColor(it) }
                        binding?.rlAvailabelTimeBanner?.tvActionBarAction?.visibility = View.VISIBLE
                    } else {
                        context?.let { color(it, R.color.colorNoChat) }
                            ?.let { binding?.rlAvailabelTimeBanner?.tvActionBarAction?.setTextColor(it) }
                        binding?.rlAvailabelTimeBanner?.tvActionBarAction?.visibility = View.GONE
                    }
                }
                // Prepares shared state before navigating. If no headers are saved, they are built
                // through LanguageUtil.setHeader from the login token and device ID; the default
                // menu item is then set to the inbox. A missing leadId becomes 0.
                itemTime.root.setOnClickListener {
                    val leadID: Long = upcoming.leadId ?: 0
                    if (preferences()?.headers == null) {
                        val headers = LanguageUtil.setHeader(
                            activity,
                            preferences()?.loginToken ?: "",
                            Util.deviceID(context), preferences(), isTablet
                        )
                        preferences()?.saveHeaders(headers)
                    }
                    preferences()?.defaultMenuItem = MenuFragment.getInboxMenu(context)

                    // Navigation happens only outside reschedule and cancel modes. Tablets replace
                    // the inbox container with a LeadFragment; phones push a LeadDetailFragment
                    // into the no-footer container. Both paths need a default menu item, otherwise
                    // nothing opens.
                    if (mActionIntent != AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_RESCHEDULE.value
                        && mActionIntent != AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_CANCEL.value
                    ) {
                        if (isTablet) {
                            preferences()?.defaultMenuItem?.let { menu ->
                                mainActivity()?.showFilter(false)
                                mainActivity()
                                    ?.replaceFragment(
                                        R.id.containerInbox,
                                        LeadFragment.newInstance(
                                            menu,
                                            0,
                                            true,
                                            leadID
                                        ),
                                        false
                                    )
                            }
                        } else {
                            preferences()?.defaultMenuItem?.let { menu ->
                                FragmentUtil.callFragmentByResId(
                                    context,
                                    LeadDetailFragment.newInstance(menu, 0, leadID,0),
                                    R.id.containerNoFooter
                                )
                            }
                        }
                    }
                }


                // Each row goes inside its day header, and the header itself is attached below
                // only if the filter mode accepts its date.
                ViewUtil.addView(linearLayoutTime, itemTime.root)
            }
            // Whether the built section is attached depends on the filter mode: today and tomorrow
            // match by calendar day, otherwise every group is attached. hasData becomes true only
            // when a section is attached.
            try {
                if (isToday) {
                    if (isDayFromToday(date, 0)) {
                        hasData = true
                        ViewUtil.addView(linearLayout, view)
                    }
                } else {
                    if (isTomorrow) {
                        if (date != null) {
                            // The date counts as tomorrow when it matches today's date plus one day.
                            if (isDayFromToday(date, 1)) {
                                hasData = true
                                ViewUtil.addView(linearLayout, view)
                            }
                        }
                    } else {
                        hasData = true
                        ViewUtil.addView(linearLayout, view)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Maps each formatted day string to the interviews on that day, keeping the first-seen order
     * of days and of interviews within a day. A null scheduledAt is passed as an empty string.
     * Because the groups are sets, an interview equal to one already in its group is kept once.
     */
    private fun convertHashMapSection(upcomings: List<Upcoming>): LinkedHashMap<String, MutableSet<Upcoming>> {
        val data = LinkedHashMap<String, MutableSet<Upcoming>>()
        for (upcoming in upcomings) {
            val date = DateParser.convertDateToStringUpcomingNoTimezone(
                context,
                upcoming.scheduledAt ?: "", mTimeZone
            )
            if (data.containsKey(date)) data[date]?.add(upcoming) else {
                val upcomingsOfDate = linkedSetOf<Upcoming>()
                upcomingsOfDate.add(upcoming)
                data[date] = upcomingsOfDate
            }
        }
        return data
    }

    /**
     * Tells whether date falls on the day that lies days after now, comparing only month and day
     * of month. A date in another year with the same month and day therefore also matches. A null
     * date gives false.
     */
    private fun isDayFromToday(date: Date?, days: Int): Boolean {
        if (date == null) return false
        val target = Calendar.getInstance()
        // Adding to DAY_OF_YEAR rolls month and year over, so adding 1 on a month's last day lands
        // on the first of the next month.
        target.add(Calendar.DAY_OF_YEAR, days)
        val other = Calendar.getInstance()
        other.time = date
        return target[Calendar.MONTH] == other[Calendar.MONTH] &&
            target[Calendar.DAY_OF_MONTH] == other[Calendar.DAY_OF_MONTH]
    }

    companion object {

        private const val LIST_UPCOMING = "LIST_UPCOMING"
        private const val ACTION_INTENT = "ACTION_INTENT"
        private const val TIME_ZONE = "TIME_ZONE"
        private const val TAG = "UpComingFragment"

        /**
         * Packs the list, the action code and the time zone into arguments under the keys that
         * onCreate reads back.
         */
        fun newInstance(
            upcoming: ArrayList<Upcoming>, type: Int,
            timeZone: String
        ): UpComingFragment {
            val fragment = UpComingFragment()
            val bundle = Bundle()
            bundle.putSerializable(LIST_UPCOMING, upcoming)
            bundle.putInt(ACTION_INTENT, type)
            bundle.putString(TIME_ZONE, timeZone)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Phones leave through a back press. On tablets, where the screen is a child of another
     * fragment, it slides out and is removed from the parent's child manager.
     */
    private fun close() {
        Util.hideKeyboard(activity)
        if (!isTablet) {
            activity?.let {
                backPressed(it)
            }
        } else {
            val manager = parentFragment?.childFragmentManager
            manager?.let { fm ->
                for (frg in fm.fragments) {
                    if (frg is UpComingFragment) {
                        EffectUtil.slideFromTop(view, context)
                        // Removal waits 400 ms so the slide can play. The Timer runs on a
                        // background thread, so the transaction is posted back to the UI thread,
                        // and it is skipped if the activity is gone by then.
                        Timer().schedule(object : TimerTask() {
                            override fun run() {
                                activity?.runOnUiThread {
                                    fm.beginTransaction().remove(frg).commit()
                                }
                            }
                        }, 400)
                    }
                }
            }

        }

    }

    /**
     * Set by whoever opens this screen, to receive the chosen interviews.
     */
    fun setDoneActionListener(doneActionListener: DoneActionListener?) {
        mDoneActionListener = doneActionListener
    }

    private val onBarCloseListener = View.OnClickListener {
        close()
    }

    /**
     * Does nothing while the selection is empty. Otherwise it closes first and then passes
     * mUpcomingsSeleted itself to the listener.
     */
    private val onBarActionClickListener = View.OnClickListener {
        if (mUpcomingsSeleted.size > 0) {
            close()
            if (mDoneActionListener != null) mDoneActionListener?.onScheduleActionClick(
                mUpcomingsSeleted
            )
        }
    }

    /**
     * Opens the filter screen preset with the current title; the sections are rebuilt in its
     * callback.
     */
    private val onFilterBarClickListener = View.OnClickListener {
        val filter =
            binding?.rlAvailabelTimeBanner?.tvActionBarTitle?.text?.toString() ?: ""
        val fragment = UpComingFilterFragment.newInstance(filter)
        fragment.setUpcomingFilterListener(object : UpcomingFilterListener {
            override fun onFilterClick(title: String) {
                binding?.rlAvailabelTimeBanner?.tvActionBarTitle?.text =
                    WordUtils.capitalize(title)

                // Branches test the title with contains in this order, and the first match wins.
                // Each branch resets hasData before building the section that holds data, empties
                // the other sections and calls showNoData.
                when {
                    title.contains(
                        string(
                            context,
                            R.string.all_upcoming
                        )
                    ) -> {
                        hasData = false
                        addView(
                            mUpcomingsThisWeek,
                            binding?.llUpcomingThisWeek,
                            binding?.tvUpcomingThisWeek, false, false
                        )
                        addView(
                            mUpcomingsNextWeek,
                            binding?.llUpcomingNextWeek,
                            binding?.tvUpcomingNextWeek, false, false
                        )
                        addView(
                            mUpcomingsLater,
                            binding?.llUpcomingLater,
                            binding?.tvUpcomingLater, false, false
                        )
                        showNoData()
                    }
                    // Today draws only from this week, since today always lies within the current
                    // Sunday-started week.
                    title.contains(string(context, R.string.today)) -> {
                        hasData = false
                        addView(
                            mUpcomingsThisWeek,
                            binding?.llUpcomingThisWeek,
                            binding?.tvUpcomingThisWeek, true, false
                        )
                        showNoData()
                        addView(
                            mutableListOf(),
                            binding?.llUpcomingNextWeek,
                            binding?.tvUpcomingNextWeek, false, false
                        )
                        addView(
                            mutableListOf(),
                            binding?.llUpcomingLater,
                            binding?.tvUpcomingLater, false, false
                        )
                    }
                    title.contains(
                        string(
                            context,
                            R.string.tomorrow
                        )
                    ) -> {
                        // Tomorrow searches both this week and next week, because on a Saturday
                        // tomorrow is the Sunday that starts next week. Matches show in the
                        // this-week container.
                        hasData = false
                        addView(
                            mUpcomingsThisWeek + mUpcomingsNextWeek,
                            binding?.llUpcomingThisWeek,
                            binding?.tvUpcomingThisWeek, false, true
                        )
                        showNoData()
                        addView(
                            mutableListOf(),
                            binding?.llUpcomingNextWeek,
                            binding?.tvUpcomingNextWeek, false, false
                        )
                        addView(
                            mutableListOf(),
                            binding?.llUpcomingLater,
                            binding?.tvUpcomingLater, false, false
                        )
                    }
                    title.contains(
                        string(
                            context,
                            R.string.this_week
                        )
                    ) -> {
                        hasData = false
                        addView(
                            mUpcomingsThisWeek,
                            binding?.llUpcomingThisWeek,
                            binding?.tvUpcomingThisWeek, false, false
                        )
                        showNoData()
                        addView(
                            mutableListOf(),
                            binding?.llUpcomingNextWeek,
                            binding?.tvUpcomingNextWeek, false, false
                        )
                        addView(
                            mutableListOf(),
                            binding?.llUpcomingLater,
                            binding?.tvUpcomingLater, false, false
                        )
                    }
                    title.contains(
                        string(
                            context,
                            R.string.next_week
                        )
                    ) -> {
                        // This empty build runs before hasData is reset, which has no effect
                        // because an empty list attaches nothing.
                        addView(
                            mutableListOf(),
                            binding?.llUpcomingThisWeek,
                            binding?.tvUpcomingThisWeek, false, false
                        )
                        hasData = false
                        addView(
                            mUpcomingsNextWeek,
                            binding?.llUpcomingNextWeek,
                            binding?.tvUpcomingNextWeek, false, false
                        )
                        showNoData()
                        addView(
                            mutableListOf(),
                            binding?.llUpcomingLater,
                            binding?.tvUpcomingLater, false, false
                        )
                    }
                    else -> {
                        // Any other title shows only the later section.
                        addView(
                            mutableListOf(),
                            binding?.llUpcomingThisWeek,
                            binding?.tvUpcomingThisWeek, false, false
                        )
                        addView(
                            mutableListOf(),
                            binding?.llUpcomingNextWeek,
                            binding?.tvUpcomingNextWeek, false, false
                        )
                        hasData = false
                        addView(
                            mUpcomingsLater,
                            binding?.llUpcomingLater,
                            binding?.tvUpcomingLater, false, false
                        )
                        showNoData()
                    }
                }
            }
        })
        // Tablets show the filter through the parent AssistFragment's detail pane; phones slide it
        // up in the no-footer container. On a tablet with any other parent, nothing opens.
        if (isTablet) {
            val parent = parentFragment
            if (parent is AssistFragment) parent.callDetail(fragment)
        } else {
            FragmentUtil.callSlideUpFragmentByResId(
                context,
                fragment,
                R.id.containerNoFooter
            )
        }

    }

    /**
     * Wires the banner: the close icon, the action text, and the title, which acts as the filter
     * picker.
     */
    override fun onclickListener() {
        binding?.rlAvailabelTimeBanner?.imgActionBarClose?.setOnClickListener(
            onBarCloseListener
        )
        binding?.rlAvailabelTimeBanner?.tvActionBarAction?.setOnClickListener(
            onBarActionClickListener
        )
        binding?.rlAvailabelTimeBanner?.tvActionBarTitle?.setOnClickListener(
            onFilterBarClickListener
        )
    }

    /**
     * Sets the all-upcoming title with a dropdown arrow, buckets every interview into the week
     * lists, then renders all three sections and the empty state. Each run appends to the week
     * lists without clearing them.
     */
    override fun init() {
        binding?.rlAvailabelTimeBanner?.tvActionBarTitle?.text =
            WordUtils.capitalize(string(context, R.string.all_upcoming))
        Util.setVectorForPreLollipopTextView(
            binding?.rlAvailabelTimeBanner?.tvActionBarTitle, R.drawable.ic_triangle_down,
            context, AppParams.Direction.RIGHT.ordinal, 0, true
        )
        // Start of the current week (Sunday, midnight); interviews are bucketed by days from here
        val today = Calendar.getInstance()
        today[Calendar.HOUR_OF_DAY] = 0
        today.clear(Calendar.MINUTE)
        today.clear(Calendar.SECOND)
        today.clear(Calendar.MILLISECOND)
        today.firstDayOfWeek = Calendar.SUNDAY
        // With Sunday as the first day, setting DAY_OF_WEEK moves back within the current week;
        // for example, a Wednesday at 10:30 becomes the preceding Sunday at 00:00.
        today[Calendar.DAY_OF_WEEK] = today.firstDayOfWeek

        for (upcoming in mUpcomings) {
            // Interviews whose scheduledAt fails to parse are skipped and appear in no section.
            val date = DateParser.convertStringToDateUpcomingTimeZone(upcoming.scheduledAt)
            if (date != null) {
                val diff: Long = date.time - today.time.time
                // The conversion truncates toward zero: the week start plus 6 days 23 hours gives
                // 6 (this week), and plus 7 days 1 hour gives 7 (next week). A full day or more
                // before the week start gives a negative count that matches no branch, so such
                // interviews are dropped.
                val diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
                when {
                    diffDays in 0..6 -> {
                        mUpcomingsThisWeek.add(upcoming)
                    }
                    diffDays in 7..13 -> {
                        mUpcomingsNextWeek.add(upcoming)
                    }
                    diffDays > 13 -> {
                        mUpcomingsLater.add(upcoming)
                    }
                }
            }
        }
        // Reset before the three builds so that hasData reflects only this render when showNoData
        // runs last.
        hasData = false
        addView(
            mUpcomingsThisWeek, binding?.llUpcomingThisWeek,
            binding?.tvUpcomingThisWeek, false, false
        )
        addView(
            mUpcomingsNextWeek, binding?.llUpcomingNextWeek,
            binding?.tvUpcomingNextWeek, false, false
        )
        addView(
            mUpcomingsLater, binding?.llUpcomingLater,
            binding?.tvUpcomingLater, false, false
        )
        showNoData()
    }
}
