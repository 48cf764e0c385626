/*
 * Feeds a RecyclerView with interviewers sorted into sections: full users, then basic users, then
 * round-robin groups and role entries. getInterviewItems tags each Interviewer with a type and a
 * last flag and hands the flat list to the expandable base class through setItems.
 * onCreateViewHolder and onBindViewHolder then choose a header row or a person row by view type.
 * Person rows read the selection mode, the coordination flag and the attendee schedule ids given
 * at construction, plus mIDLocationSelect and mPages, which setDataChange replaces before it
 * rebuilds the list. Clicks go to one OnItemClickListener kept in the companion object, so every
 * instance of the adapter shares it.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.databinding.ItemHeaderBinding
import ai.paradox.olivia.databinding.ItemInterviewBinding
import ai.paradox.olivia.model.candidatedetail.UserRole
import ai.paradox.olivia.model.interviewer.Highlight
import ai.paradox.olivia.model.interviewer.Jobloc
import ai.paradox.olivia.model.interviewer.Pages
import ai.paradox.olivia.model.interviewer.User
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.gson.Gson

import org.apache.commons.lang.StringUtils

/**
 * isSelected switches rows into remove mode for the adapter's whole life. coordinateInterview and
 * attendeeScheduleIds only affect whether the remove control is enabled on group and role rows.
 */
class InterviewInfoUserAdapter(private val mContext: Context, listJobInterview: List<Interviewer>,
                               private var mIDLocationSelect: Highlight?, userOwner: Long,
                               isSelected: Boolean, private var mPages: Pages?,private val coordinateInterview : Boolean ,private val attendeeScheduleIds : List<String>) : ExpandableRecyclerUserAdapter<InterviewInfoUserAdapter.InterviewListItem>(mContext), ExpandableRecyclerUserAdapter.OnClickHeader {
    /**
     * Holds the last job-location text built in bind. This one field is shared by all person
     * holders, and each bind that builds such text overwrites it.
     */
    private var strJobLocs : CharSequence = ""
    private var mLocSelect : String ?= ""
    /**
     * Set once from the constructor; setDataChange does not change it. When true, rows show a
     * remove control and only remove clicks fire. When false, row clicks and View More clicks fire
     * instead.
     */
    private var mIsSelected = false

    /**
     * mIsSelected is set first, then the adapter registers itself as its own header-click handler,
     * and only then is the sectioned list built from the constructor's interviewers.
     */
    init {
        mIsSelected = isSelected
        setOnClickHeader(this)
        setItems(getInterviewItems(listJobInterview, userOwner))
    }

     override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Header rows (TYPE_HEADER, set in InterviewListItem and checked in onCreateViewHolder) get
        // a HeaderViewHolder. Any other type is bound as a person row.
        if (getItemViewType(position) == TYPE_HEADER) {
            (holder as HeaderViewHolder).bind(position)
        } else {
            (holder as PersonViewHolder).bind(position , coordinateInterview , attendeeScheduleIds)
        }
    }

    /**
     * The highlight and the pages are replaced before the rebuild because bind and getPage read
     * them. Without this, rows would show the old location text and old paging. The selection mode
     * stays as it was at construction.
     */
    fun setDataChange(listJobInterview: List<Interviewer>, idLocation: Highlight?, userOwner: Long, pages: Pages?) {
        this.mIDLocationSelect = idLocation
        this.mPages = pages
        setItems(getInterviewItems(listJobInterview , userOwner))
        notifyDataSetChanged()
    }


    /**
     * Forwards header taps to the shared listener. If no listener has been set yet, the tap is
     * ignored.
     */
    override fun onClickHeader() {
        if (Util.isNotNull(mOnItemClickListener)) {
            mOnItemClickListener?.onHeaderClick()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding : ViewBinding
        val viewHolder : ViewHolder
        // Every view type other than TYPE_HEADER is inflated as a person row.
        if (viewType == TYPE_HEADER) {
            binding = ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = HeaderViewHolder(binding)

        } else {
            binding = ItemInterviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = PersonViewHolder(binding)
        }
        return viewHolder
    }


    /**
     * Each click listener is attached once per holder. It looks up its item at click time through
     * layoutPosition, because the holder is recycled across positions. Any exception is logged and
     * swallowed, so a failed lookup does nothing.
     */
    inner class PersonViewHolder( val binding: ItemInterviewBinding) : ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { view ->
                if (!mIsSelected) {
                    val listPosition = layoutPosition
                    try {
                        // layoutPosition can be -1 or out of range while the list is changing. The
                        // bounds check drops such clicks instead of indexing with them.
                        if (visibleItems != null && visibleItems!!.size > 0 && listPosition >= 0 && listPosition < visibleItems!!.size) {
                            mOnItemClickListener?.onItemInterviewClick(view, visibleItems!![listPosition].mInterviewer)
                        }
                    } catch (exception: Exception) {
                        DebugLog.d("TAG",exception.message ?:"")
                    }
                }
            }
            // Removal is handled only in selection mode, which is the reverse of the row and View
            // More listeners.
            binding.llRemoveInterviewer.setOnClickListener { view ->
                if (mIsSelected) {
                    val listPosition = layoutPosition
                    try {
                        if (visibleItems != null && visibleItems!!.size > 0 && listPosition >= 0 && listPosition < visibleItems!!.size) {
                            mOnItemClickListener?.onRemoveClick(view, visibleItems!![listPosition].mInterviewer)
                        }
                    } catch (exception: Exception) {
                        DebugLog.d("TAG",exception.message ?:"")
                    }
                }
            }

            binding.llViewMore.setOnClickListener { view ->
                if (!mIsSelected) {
                    val listPosition = layoutPosition
                    try {
                        if (visibleItems != null && visibleItems!!.size > 0 && listPosition >= 0 && listPosition < visibleItems!!.size) {
                            // type is the bucket name that getInterviewItems assigned. getPage
                            // turns it into the next page number to ask for, for example 3 when
                            // the pages text is "2/5".
                            val mTypeUser = visibleItems!![listPosition].mInterviewer.type
                            mOnItemClickListener?.onViewMoreClick(mTypeUser!!,getPage(mTypeUser))
                        }
                    } catch (exception: Exception) {
                        DebugLog.d("TAG",exception.message ?:"")
                    }
                }
            }
        }
        /**
         * Each path sets visibility and text on every view it uses. This matters because a
         * recycled holder keeps whatever an earlier bind left behind. Rows with a group or a
         * userRole take the round-robin layout; all other rows are shown as individual people.
         */
        fun bind(position: Int, coordinateInterview: Boolean, attendeeScheduleIds: List<String>) {
            if (visibleItems != null){
                val interviewer = visibleItems!![position].mInterviewer
                if(Util.isNotNull(interviewer)) {
                    // Group and role rows use the plain white banner colours and a generic photo
                    // icon in place of an avatar.
                    if (Util.isNotNull(interviewer.group) || Util.isNotNull(interviewer.userRole)) {
                        binding.llInterviewBanner.setBackgroundColor(mContext.color(R.color.colorWhite))
                        binding.tvInterviewerName.setTextColor(mContext.color(R.color.colorMenuSpam))
                        binding.tvInterviewerGroup.setTextColor(mContext.color(R.color.colorNoChat))
                        if (Util.isNotNull(interviewer.userRole)) {
                            binding.tvInterViewerNamePhoto.visibility = View.GONE
                            binding.cImgInterViewerPhoto.visibility = View.GONE
                            binding.llInterViewerNamePhoto.visibility = View.VISIBLE
                            binding.llInterViewerNamePhoto.setBackgroundResource(R.drawable.bg_circle)
                            binding.imgRobinPhoto.visibility = View.VISIBLE


                            (interviewer.userRole as? UserRole)?.name?.let { userRoleName ->
                                binding.tvInterviewerName.text =
                                    ActivityUtil.getString(mContext, R.string.role_) + (interviewer.userRole as? UserRole)!!.name
                            }

                            // The label is singular unless usersCount is above 1. For example,
                            // usersCount 3 gives "3" plus the plural string, and usersCount 1
                            // gives "1" plus the singular string.
                            var userType = " " + ActivityUtil.getString(mContext, R.string.user)

                            val usersCount = visibleItems!![position].mInterviewer.usersCount
                            if (usersCount != null) {
                                if (usersCount > 1) {
                                    userType = " " + ActivityUtil.getString(mContext, R.string.users)
                                }
                            }

                            binding.tvInterviewerGroup.visibility = View.VISIBLE
                            binding.tvInterviewerGroup.text = visibleItems!![position].mInterviewer.usersCount?.toString() + userType
                            binding.llViewMore.visibility = View.GONE

                            if (mIsSelected) {
                                binding.imgRemoveInterviewer.visibility = View.VISIBLE
                                // When coordinating, removal is disabled if an attendee schedule
                                // id ("u_12", or "12") names this user's id. A null userId matches
                                // none. Without coordination removal is always enabled.
                                ViewUtil.enDisable(binding.imgRemoveInterviewer  , if(coordinateInterview)  { !attendeeScheduleIds.any { it.substringAfter("_") == interviewer.userId?.toString() }  }  else true)
                            } else {
                                binding.imgRemoveInterviewer.visibility = View.GONE
                            }
                        } else {
                            // Group branch: the name is the group's name, and the subtitle lists
                            // members as "one of" followed by at most two names, built by
                            // concatStringsWSep.
                            binding.tvInterViewerNamePhoto.visibility  = View.GONE
                            binding.cImgInterViewerPhoto.visibility  = View.GONE
                            binding.llInterViewerNamePhoto.visibility  = View.VISIBLE
                            binding.llInterViewerNamePhoto.setBackgroundResource(R.drawable.bg_circle)
                            binding.imgRobinPhoto.visibility  = View.VISIBLE

                            binding.tvInterviewerName.text = visibleItems!![position].mInterviewer.group?.name ?: ""
                            // reset=false makes concatStringsWSep stop after the second name, for
                            // example "A, B, ..., +2" for four members.
                            val concatUsers = concatStringsWSep(interviewer.users, false)

                            if (!Util.isEmpty(concatUsers)) {
                                binding.tvInterviewerGroup.visibility = View.VISIBLE
                                binding.tvInterviewerGroup.text = ActivityUtil.getString(mContext, R.string.one_of_) + concatUsers
                            } else {
                                binding.tvInterviewerGroup.visibility = View.GONE
                            }
                            binding.llViewMore.visibility = View.GONE

                            if (mIsSelected) {
                                binding.imgRemoveInterviewer.visibility = View.VISIBLE
                                // Same rule as in the role branch: when coordinating, removal is
                                // disabled if an attendee schedule id names this user's id.
                                ViewUtil.enDisable(binding.imgRemoveInterviewer  , if(coordinateInterview)  { !attendeeScheduleIds.any { it.substringAfter("_") == interviewer.userId?.toString() }  }  else true)
                            } else {
                                binding.imgRemoveInterviewer.visibility = View.GONE
                            }
                        }
                    } else {

                        // Individual branch: this shows the contact name, an avatar or an initial,
                        // and then either an error line or a job-location line.
                        val name = interviewer.contact?.name ?: ""
                        binding.tvInterviewerName.text = name

                        // An empty avatarUri means no picture, so the row shows the circled first
                        // letter of the contact name.
                        if (interviewer.avatarUri != "") {
                            ImageUtil.setImageView(binding.cImgInterViewerPhoto, interviewer.avatarUri)
                            binding.llInterViewerNamePhoto.visibility = View.GONE
                            binding.cImgInterViewerPhoto.visibility  = View.VISIBLE

                        } else {
                            binding.imgRobinPhoto.visibility  = View.GONE
                            binding.tvInterViewerNamePhoto.visibility = View.VISIBLE
                            binding.llInterViewerNamePhoto.setBackgroundResource(R.drawable.bg_circle_interview)
                            binding.llInterViewerNamePhoto.visibility = View.VISIBLE
                            binding.cImgInterViewerPhoto.visibility  = View.GONE

                            if (interviewer.contact?.name != null) {
                                binding.tvInterViewerNamePhoto.text = WordUtils.getFirstCharString(interviewer.contact!!.name)
                            }
                        }
                        // Each jobloc entry is turned into JSON and parsed back as a Jobloc.
                        // Entries that cannot be converted are logged and left out.
                        val mJobLocArray = ArrayList<Jobloc>()
                        if (interviewer.joblocs != null) {
                            for (jobLocObject in interviewer.joblocs!!) {
                                var jobLocOut: Jobloc? = null
                                val jobLoc = JsonUtil.toJson(jobLocObject)

                                if (jobLoc != null) {
                                    try {
                                        jobLocOut = Gson().fromJson(jobLoc, Jobloc::class.java)
                                    } catch (e: Exception) {
                                        DebugLog.d("ERROR", e.message ?: "")
                                    }
                                }
                                if (jobLocOut != null) {
                                    mJobLocArray.add(jobLocOut)
                                }
                            }
                        }
                        val mValArray = SpannableStringBuilder()
                        // A row with an error gets a red banner and red text, and the error
                        // message is shown with a warning icon in place of the location line.
                        if (Util.isNotNull(interviewer.error)) {
                            binding.llInterviewBanner.setBackgroundColor(mContext.color(R.color.colorErrorBg))
                            binding.tvInterviewerName.setTextColor(mContext.color(R.color.colorRed))
                            binding.tvInterviewerGroup.visibility = View.VISIBLE
                            binding.tvInterviewerGroup.setTextColor(mContext.color(R.color.colorRed))
                            mValArray.append(Util.getFilterWithIcon(mContext, interviewer.error!!, R.drawable.ic_warning_circle))
                            binding.tvInterviewerGroup.text = mValArray
                        } else {
                            // Wraps the text already in the subtitle with icon id 0. The location
                            // logic below then replaces it or hides it.
                            mValArray.append(Util.getFilterWithIcon(mContext, binding.tvInterviewerGroup.text.toString(), 0))
                            binding.tvInterviewerGroup.text = mValArray
                            // When a location is highlighted with a non-empty name, the subtitle
                            // is shown even if this interviewer has no joblocs. Otherwise it
                            // appears only when joblocs is non-empty.
                            if (mIDLocationSelect != null && !StringUtils.isEmpty(mIDLocationSelect?.name)) {
                                binding.tvInterviewerGroup.visibility = View.VISIBLE
                                strJobLocs = interviewer.getStringJobLoc(mContext, mIDLocationSelect, false,userInterview =  interviewer)
                                binding.tvInterviewerGroup.text = strJobLocs
                            } else{
                                if (interviewer.joblocs != null && interviewer.joblocs!!.size != 0) {
                                    binding.tvInterviewerGroup.visibility = View.VISIBLE
                                    strJobLocs = interviewer.getStringJobLoc(mContext, mIDLocationSelect, false , userInterview =  interviewer)
                                    binding.tvInterviewerGroup.text = strJobLocs
                                } else {
                                    binding.tvInterviewerGroup.visibility = View.GONE
                                }
                            }
                            // The white and grey colours are set here because a recycled holder
                            // may still carry the red error colours from an earlier bind.
                            binding.llInterviewBanner.setBackgroundColor(mContext.color(R.color.colorWhite))
                            binding.tvInterviewerName.setTextColor(mContext.color(R.color.colorMenuSpam))
                            binding.tvInterviewerGroup.setTextColor(mContext.color(R.color.colorNoChat))

                            binding.llViewMore.visibility = View.GONE
                            if (mIsSelected) {
                                binding.imgRemoveInterviewer.visibility = View.VISIBLE
                            } else {
                                // View More appears only outside selection mode, on the last
                                // person of a bucket, and only when getPage reports a further
                                // page. For example, "1/3" gives page 2, so the button shows;
                                // "3/3" gives 0, so it stays hidden.
                                if (interviewer.last && getPage(interviewer.type) > 0) {
                                    binding.llViewMore.visibility = View.VISIBLE
                                }
                                binding.imgRemoveInterviewer.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The arrow views are passed to the base header holder, which handles expand and collapse.
     * This subclass only sets the title text, or "" if the item is missing.
     */
    inner class HeaderViewHolder( val binding: ItemHeaderBinding) : ExpandableRecyclerUserAdapter<InterviewListItem>.HeaderViewHolder(binding.root, binding.itemArrowOpen, binding.itemArrowClose) {
        override fun bind(position: Int) {
            super.bind(position)
                binding.itemHeaderName.text = visibleItems?.get(position)?.text ?:""
        }
    }

    /**
     * The listener lives in the companion object, so setting it on any instance replaces it for
     * every instance.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * A person row carries its Interviewer and leaves text empty. A header row carries only text
     * and keeps a default Interviewer.
     */
    class InterviewListItem : ListItem {
        var text: String = ""
        var mInterviewer : Interviewer = Interviewer()
        /**
         * Person rows use TYPE_PERSON, so the view-type checks treat them as non-header rows.
         */
        constructor(interviewer: Interviewer) : super(TYPE_PERSON) {
            mInterviewer = interviewer
        }
        /**
         * TYPE_HEADER marks a header row, as onBindViewHolder and onCreateViewHolder test it.
         */
        constructor(group: String) : super(TYPE_HEADER) {
            text = group
        }
    }

    /**
     * Scans the whole list and keeps the last index whose userId equals userOwner. It moves that
     * item to index 0 and returns the same list, now changed in place. If nothing matches, or the
     * list is empty, the order is left as it was.
     */
    private fun moveOwnerToTop(listItems: MutableList<InterviewListItem>, userOwner: Int): List<InterviewListItem> {
        var position = -1

        if (listItems.size > 0) {
            for (i in listItems.indices) {
                if (Util.isNotNull(listItems[i].mInterviewer)) {
                    val userId = listItems[i].mInterviewer.userId
                    // userOwner is turned into a string and back into a Long so it can be compared
                    // with the Long userId. For example, owner 42 matches userId 42L.
                    if (userId == NumberUtil.convertLongSafe(userOwner.toString())) {
                        position = i
                    }
                }
            }
            if (position >= 0) {
                val item = listItems[position]
                listItems.removeAt(position)
                listItems.add(0, item)
            }
        }
        return listItems
    }
    /**
     * Sorts interviewers into three buckets. An interviewer with a userRole or a group is "group",
     * userType 1 is "basic-user", and anything else is "full-user". Each bucket that is not empty
     * gets one header row (TYPE_HEADER) ahead of its people. The result is ordered full users,
     * then basic users, then groups. An empty input gives an empty list. This mutates the passed
     * Interviewer objects by setting type and last.
     */
    private fun getInterviewItems(list: List<Interviewer>, userOwner: Long): List<InterviewListItem> {
        val basicItems = ArrayList<InterviewListItem>()
        val basicItemsBasicUser = ArrayList<InterviewListItem>()
        val fullUserPeopleItems = ArrayList<InterviewListItem>()
        val fullUserPeopleItemsBase = ArrayList<InterviewListItem>()
        val groupItem = ArrayList<InterviewListItem>()
        val groupItemBase = ArrayList<InterviewListItem>()

        // These counters act as flags. The first interviewer in each bucket adds that bucket's
        // single header, and later ones skip it.
        var itemGroup = 0
        var itemFullUser = 0
        var itemBasicUser = 0

        // A userRole is checked before a group, but both lead to the same "group" bucket. Only
        // entries with neither are split by userType.
        for (interviewer in list) {
            if (Util.isNotNull(interviewer.userRole)) {
                if (itemGroup == 0) {
                    groupItem.add(InterviewListItem(ActivityUtil.getString(mContext, R.string.round_robin_groups)))
                    itemGroup += 1
                }
                interviewer.type = "group"
                groupItemBase.add(InterviewListItem(interviewer))
            } else {
                if (Util.isNotNull(interviewer.group)) {
                    if (itemGroup == 0) {
                        groupItem.add(InterviewListItem(ActivityUtil.getString(mContext, R.string.round_robin_groups)))
                        itemGroup += 1
                    }
                    interviewer.type = "group"
                    groupItemBase.add(InterviewListItem(interviewer))
                } else {
                    if (interviewer.userType == 1) {
                        if (itemBasicUser == 0) {
                            basicItems.add(InterviewListItem(ActivityUtil.getString(mContext, R.string.basic_users)))
                            itemBasicUser += 1
                        }
                        interviewer.type = "basic-user"
                        basicItemsBasicUser.add(InterviewListItem(interviewer))
                    } else {
                        if (itemFullUser == 0) {
                            fullUserPeopleItems.add(InterviewListItem(ActivityUtil.getString(mContext, R.string.full_users)))
                            itemFullUser += 1
                        }
                        interviewer.type = "full-user"
                        fullUserPeopleItemsBase.add(InterviewListItem(interviewer))
                    }
                }
            }
        }

        // Only the final person of each bucket gets last = true. bind uses this to place View More
        // under that bucket. Earlier entries keep whatever last value they already had.
        if (fullUserPeopleItemsBase.size > 0) {
            fullUserPeopleItemsBase[fullUserPeopleItemsBase.size - 1].mInterviewer.last = true
        }

        if (basicItemsBasicUser.size > 0) {
            basicItemsBasicUser[basicItemsBasicUser.size - 1].mInterviewer.last = true
        }

        if (groupItemBase.size > 0) {
            groupItemBase[groupItemBase.size - 1].mInterviewer.last = true
        }

        // Appending people after each header list puts every header directly above its own people.
        groupItem.addAll(groupItemBase)
        basicItems.addAll(basicItemsBasicUser)
        fullUserPeopleItems.addAll(fullUserPeopleItemsBase)

// Combine all lists into fullUserPeopleItems
        fullUserPeopleItems.addAll(basicItems)
        fullUserPeopleItems.addAll(groupItem)

        return fullUserPeopleItems
    }

    /**
     * Turns each entry into a User through a JSON round trip, dropping entries that fail, and
     * joins the names with ", ". With reset false it stops after index 1. A null input or no named
     * users gives "".
     */
    private fun concatStringsWSep(userRRSList: List<Any>?, reset: Boolean): String {
        var sText = ""
        if(userRRSList != null) {
            var i = 0
            val userList = ArrayList<User>()
            for (userObject in userRRSList) {
                val item = JsonUtil.toJson(userObject)
                var user: User? = null
                if (item != null) {
                    try {
                        user = Gson().fromJson(item, User::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                    }
                }
                if (user != null) {
                    userList.add(user)
                }
            }
            try {
                if (!reset) {
                    // i is the index after which the list is cut short: 0 when reset is true, 1
                    // otherwise.
                    i = 1
                }
                // Users with a null name are skipped. The cut-off is still tied to the index, so a
                // null name at index i means no cut happens at that point.
                for (y in 0 until userList.size) {
                    if (userList[y].name != null) {
                        sText += userList[y].name + ", "
                        // left counts every user after index i, named or not. For example, with
                        // five users and i = 1, the result ends "..., +3".
                        if (y == i) {
                            // Remaining names are summarized as a count
                            val left = userList.size - (i + 1)
                            if (left > 0) {
                                return sText + "..., +$left"
                            }
                        }
                    }
                }
            } catch (e: Exception) {

            }
            // Removes the trailing ", " left after the last name. For example, "A, B, " becomes
            // "A, B".
            if (sText.isNotEmpty() && sText.length > 1) {
                sText = sText.substring(0, sText.length - 2)
            }
        }
        return sText
    }

    /**
     * Reads the pages text for the type's bucket. Types containing "full" use fullUser, and types
     * containing "basic" use basicUser. It returns the next page when the current page is below
     * the total, and 0 otherwise. Any other type leaves the text as "", which splits into nothing
     * and returns 0.
     */
    private fun getPage(type : String) : Int {
        var pages: String? = ""
        if(type.contains("full")) {
            pages = mPages!!.fullUser
        } else if(type.contains("basic")) {
            pages = mPages!!.basicUser
        }

        try {
            // Page info has the form "current/total"
            val pageCurrent = pages!!.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
            // A text with no "/" gives a single part, so reading part [1] throws. The catch turns
            // that into 0, as it does for parts that are not numbers.
            if(pageCurrent.isNotEmpty()) {
                val page = pageCurrent[0].toInt()
                val limit = pageCurrent[1].toInt()
                if(page < limit) {
                    return page + 1
                }
            }
        }catch (exception : Exception){

        }
        return 0
    }
    companion object {
        /**
         * A companion field is static, so there is one listener for all adapter instances, and it
         * lives as long as the class does.
         */
        private var mOnItemClickListener: OnItemClickListener? = null
        /**
         * This is the view type for person rows. onBindViewHolder and onCreateViewHolder treat
         * every type that is not TYPE_HEADER the same way.
         */
        private const val TYPE_PERSON = 1001
    }

    /**
     * Callbacks for header taps, row taps and remove taps, each given the tapped row's
     * Interviewer, and for View More taps, given the bucket type and the next page number from
     * getPage.
     */
    interface OnItemClickListener {
        fun onHeaderClick()
        fun onItemInterviewClick(view: View, interviewer: Interviewer)
        fun onRemoveClick(view: View, interviewer: Interviewer)
        fun onViewMoreClick(type : String,page : Int)
    }

}
