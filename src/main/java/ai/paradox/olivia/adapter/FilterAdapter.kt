/*
 * Shows one list of filter options, such as jobs, stages, locations, groups, start keywords,
 * sources or referrers, as rows with a name, a secondary line and a count badge. The raw list is
 * held untyped, and each bind converts the whole list into the model class that the menu type
 * selects by a JSON round trip. It keeps that typed list in a field and fills the row from the
 * element at the bound position. A row click reads the typed list back and hands it to the
 * listener together with the position. Private helpers dedupe location strings and join them into
 * a short or an expanded label.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.getCandidateCountNumberText
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemFilterBinding
import ai.paradox.olivia.model.filter.DataGroup
import ai.paradox.olivia.model.filter.DataLocation
import ai.paradox.olivia.model.filter.DataReferred
import ai.paradox.olivia.model.filter.DataSource
import ai.paradox.olivia.model.filter.DataStage
import ai.paradox.olivia.model.filter.DataStartKw
import ai.paradox.olivia.model.filter.DataViewByJob
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams.MenuItem
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.apache.commons.lang.StringUtils

/**
 * The type passed in is compared against the MenuItem values in onBindViewHolder. A value matching
 * none of them leaves every row's views untouched, and clicks then send nothing.
 */
class FilterAdapter(private val mContext: Context, data: List<Any>, type: Int) :
    RecyclerView.Adapter<FilterAdapter.ViewHolder>() {
    /**
     * Raw elements of any shape. Only their JSON form matters, because every bind re-parses them
     * into the typed class of the current menu.
     */
    private var mData: List<Any> = data
    /**
     * Stays null until setClickListener is called. While it is null, row clicks are ignored.
     */
    private var mClickListener: ItemClickListener? = null
    /**
     * Each dataCast list holds the typed conversion of mData from the most recent bind of its menu
     * type. The click handler reads it back, so it must be filled before a click can pass anything
     * on.
     */
    private var dataCastLocation: List<DataLocation> = ArrayList()
    private var dataCastGroup: List<DataGroup> = ArrayList()
    private var dataCastKeyword: List<DataStartKw> = ArrayList()
    private var dataCastSource: List<DataSource> = ArrayList()
    private var dataCastReferred: List<DataReferred> = ArrayList()
    private var dataCastStage: List<DataStage> = ArrayList()
    private var dataCastViewByJob: List<DataViewByJob> = ArrayList()

    /**
     * Fixed after construction, so every row of one adapter instance is rendered by the same
     * branch.
     */
    private var mType: Int = type
    /**
     * Shared by every row's layout listener. It is written and read within the same callback, so
     * it only carries the line count of the row being measured.
     */
    private var mLineCount = 0

    /**
     * Swaps the raw list and rebinds every row. The typed lists are refreshed only as each row is
     * bound again.
     */
    fun setDataChange(data: List<Any>) {
        mData = data
        notifyDataSetChanged()
    }

    /**
     * Each row inflates its own ItemFilterBinding without attaching it, as RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    /**
     * Every branch first rebuilds its typed list from all of mData and only then reads one
     * element. Each bind therefore costs one conversion per item in the list. Visibility is set to
     * VISIBLE before any GONE, because a recycled holder keeps whatever the previous row left.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The bound position is used for the row, the typed list and the click handler alike.
        if (Util.checkPositionInList(position, mData)) {
            //Check type Menu
            if (mType == MenuItem.MENU_VIEW_BY_JOB.value) {
                //Job Menu
                val data = mData
                // A new list is built on every bind, so no typed element outlives a change to
                // mData.
                val items = ArrayList<DataViewByJob>()
                if (data != null) {
                    try {
                        for (o in data) {
                            // The element is serialised and parsed back as the target class. This
                            // accepts maps or objects of any type whose JSON fields match.
                            items.add(Gson().fromJson(JsonUtil.toJson(o), DataViewByJob::class.java))
                        }
                    } catch (e: Exception) {
                        // A failed conversion stops the loop, so the list holds only the elements
                        // converted before the failure. Positions beyond them fail the bounds
                        // check below and are skipped.
                        DebugLog.d("Error", e.message ?: "")
                    }
                }
                // Stored so that the click handler can pass the same typed list.
                dataCastViewByJob = items
                if (Util.checkPositionInList(position, dataCastViewByJob)) {
                    var dataJob = dataCastViewByJob[position]
                    Util.checkNullSetText(
                        holder.binding.tvCandidateFilterName,
                        WordUtils.getStringResourceByNameKey(mContext, dataJob.jobName)
                    )
                    // The job's own location list is rewritten in place to distinct values before
                    // the label is built.
                    val listLocsDuplicate = removeDuplicateItem(dataJob.joblocs)
                    // The first pass uses the short form. A layout listener may swap in the other
                    // form once the wrapped line count is known.
                    val locString = getListLocsString(listLocsDuplicate, false)
                    Util.checkNullSetText(
                        holder.binding.tvCandidateFilterLocation,
                        locString
                    )
                    // Badge rule, the same in most branches: a null count leaves the badge visible
                    // with no text; 1 to 9 is padded with spaces, e.g. 5 shows " 5 "; 0 or a
                    // negative value hides the badge; 10 and above go through
                    // getCandidateCountNumberText.
                    holder.binding.layoutNumberCount.tvFilterNumberCount.visibility = View.VISIBLE
                    // The inner null check repeats the outer one, so only the 0 and negative tests
                    // decide between showing and hiding.
                    if (dataJob.leadsCnt != null && dataJob.leadsCnt!! < 10) {
                        if (dataJob.leadsCnt != 0 && dataJob.leadsCnt != null && dataJob.leadsCnt!! >= 0) {
                            holder.binding.layoutNumberCount.tvFilterNumberCount.text =
                                " " + dataJob.leadsCnt + " "
                        } else {
                            holder.binding.layoutNumberCount.tvFilterNumberCount.visibility = View.GONE
                        }
                    } else {
                        // Reached for null or for counts of 10 or more. A null count sets null
                        // text, which clears any earlier value.
                        holder.binding.layoutNumberCount.tvFilterNumberCount.text =
                            if (dataJob.leadsCnt != null) dataJob.leadsCnt!!.getCandidateCountNumberText(mContext) else null
                    }
                    // Line count is only known after layout, so the check is deferred to the next
                    // global layout pass of this row's view tree.
                    val vtoJob = holder.binding.tvCandidateFilterLocation.viewTreeObserver
                    vtoJob?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Runs once: a rebound holder adds its own listener for its new row.
                            holder.binding.tvCandidateFilterLocation.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // The label measured here is the short form set just above.
                            mLineCount = holder.binding.tvCandidateFilterLocation.lineCount
                            // A label that wraps onto more than one line is replaced by the form
                            // built with isShowFull true, which stops the join one item earlier.
                            if (mLineCount > 1 && Util.isNotNull(dataJob.joblocs) && dataJob.joblocs!!.size > 0) {
                                val locStringfull = getListLocsString(listLocsDuplicate, true)
                                Util.checkNullSetText(
                                    holder.binding.tvCandidateFilterLocation,
                                    locStringfull
                                )
                            }
                        }
                    })

                }
            } else if (mType == MenuItem.MENU_STAGE.value) {
                //Stage Filter
                val data = mData
                // Stage rows need no location, so only the name and the count are converted and
                // used.
                val items = ArrayList<DataStage>()
                if (data != null) {
                    try {
                        for (o in data) {
                            items.add(Gson().fromJson(JsonUtil.toJson(o), DataStage::class.java))
                        }
                    } catch (e: Exception) {
                        DebugLog.d("Error", e.message ?: "")
                    }
                }

                // Kept for the click handler, like the other typed lists.
                dataCastStage = items

                if (Util.checkPositionInList(position, dataCastStage)) {
                    val dataStageFilter = dataCastStage[position]

                    Util.checkNullSetText(
                        holder.binding.tvCandidateFilterName,
                        dataStageFilter.stageName
                    )
                    // Clears the secondary line, since a recycled holder may still show another
                    // menu's location text.
                    Util.checkNullSetText(
                        holder.binding.tvCandidateFilterLocation,
                        null
                    )
                    holder.binding.layoutNumberCount.tvFilterNumberCount.visibility = View.VISIBLE
                    // The same badge rule as for jobs: hidden for 0 or negative, padded for 1 to
                    // 9, formatted otherwise.
                    if (dataStageFilter.leadsCnt != null && dataStageFilter.leadsCnt!! < 10) {
                        if (dataStageFilter.leadsCnt != 0 && dataStageFilter.leadsCnt != null && dataStageFilter.leadsCnt!! >= 0) {
                            holder.binding.layoutNumberCount.tvFilterNumberCount.text =
                                " " + dataStageFilter.leadsCnt + " "
                        } else {
                            holder.binding.layoutNumberCount.tvFilterNumberCount.visibility = View.GONE
                        }
                    } else {
                        holder.binding.layoutNumberCount.tvFilterNumberCount.text =
                            if (dataStageFilter.leadsCnt != null) dataStageFilter.leadsCnt!!.getCandidateCountNumberText(mContext) else null
                    }
                }
            } else if (mType == MenuItem.MENU_LOCATION.value) {
                //LocationItem
                val dataLocation = mData
                // Location rows build their secondary line from address parts rather than from a
                // list of location names.
                val dataLocationCast = ArrayList<DataLocation>()
                if (dataLocation != null) {
                    try {
                        for (o in dataLocation) {
                            dataLocationCast.add(Gson().fromJson(JsonUtil.toJson(o), DataLocation::class.java))
                        }
                    } catch (e: Exception) {
                        DebugLog.d("Error", e.message ?: "")
                    }
                }
                // The cast only changes the static type; the ArrayList itself is stored.
                dataCastLocation = dataLocationCast as List<DataLocation>
                if (Util.checkPositionInList(position, dataCastLocation)) {
                    // An id of 0 marks the unassigned bucket, which shows a fixed string instead
                    // of the location's name.
                    val dataLoc = dataCastLocation[position]
                    //Check null
                    if (dataLoc.jobloc?.id == 0) {
                        holder.binding.tvCandidateFilterName.text = ActivityUtil.getString(mContext, R.string.unassigned)
                    } else {
                        holder.binding.tvCandidateFilterName.text = dataLoc.jobloc?.name ?: ""
                    }

                    // Ellipsis at the end keeps long addresses to the single line set below.
                    holder.binding.tvCandidateFilterLocation.ellipsize = TextUtils.TruncateAt.END
                    // Only when all three parts equal the empty string is the line hidden. Any
                    // other combination shows the line and is rebuilt from scratch.
                    if ("" == dataLoc.jobloc?.addr1 &&
                        "" == dataLoc.geo?.city &&
                        "" == dataLoc.geo?.admin1Name
                    ) {
                        holder.binding.tvCandidateFilterLocation.visibility = View.GONE
                    } else {
                        holder.binding.tvCandidateFilterLocation.visibility = View.VISIBLE
                        // Each part brings its own trailing separator, so empty parts leave no
                        // stray comma. For example, addr1 "1 Main St", city "" and admin1Name "CA"
                        // give "1 Main St, CA".
                        val strLoc1 =
                            if ("" == dataLoc.jobloc?.addr1) "" else dataLoc.jobloc?.addr1 + ", "
                        val strLoc2 =
                            if ("" == dataLoc.geo?.city) "" else dataLoc.geo?.city + ", "
                        val strLoc3 =
                            if ("" == dataLoc.geo?.admin1Name) "" else dataLoc.geo?.admin1Name
                        // admin1Name carries no separator, so the string never ends with a comma
                        // when the last part is present.
                        val strLocation = strLoc1 + strLoc2 + strLoc3
                        holder.binding.tvCandidateFilterLocation.text = strLocation
                    }
                    // Forced every bind, because a holder reused from a wrapping job or group row
                    // may have been laid out over several lines.
                    holder.binding.tvCandidateFilterLocation.maxLines = 1
                    holder.binding.tvCandidateFilterLocation.isSingleLine = true
                    holder.binding.tvCandidateFilterLocation.ellipsize = TextUtils.TruncateAt.END
                    //Count Number
                    holder.binding.layoutNumberCount.tvFilterNumberCount.visibility = View.VISIBLE
                    // Unlike the other branches, this hides the whole llFilterNumberCount
                    // container for a count of 0 or below, and it is shown again below for any
                    // other count, null included.
                    if (dataLoc.leadsCnt == 0 || dataLoc.leadsCnt != null && dataLoc.leadsCnt!! < 0) {
                        holder.binding.layoutNumberCount.llFilterNumberCount.visibility = View.GONE
                    } else {
                        holder.binding.layoutNumberCount.llFilterNumberCount.visibility = View.VISIBLE
                        // Counts under 10 are padded with spaces. Larger counts and null go
                        // through the formatter or clear the text.
                        if (dataLoc.leadsCnt != null && dataLoc.leadsCnt!! < 10) {
                            holder.binding.layoutNumberCount.tvFilterNumberCount.text =
                                " " + dataLoc.leadsCnt + " "
                        } else {
                            holder.binding.layoutNumberCount.tvFilterNumberCount.text =
                                if (dataLoc.leadsCnt != null) dataLoc.leadsCnt!!.getCandidateCountNumberText(mContext) else null
                        }
                    }

                }
            } else if (mType == MenuItem.MENU_GROUP.value) {
                //Group Menu
                val data = mData
                // Group rows are built the same way as job rows: a name, a deduped location list
                // and the same badge rule.
                val items = ArrayList<DataGroup>()
                if (data != null) {
                    try {
                        for (o in data) {
                            items.add(Gson().fromJson(JsonUtil.toJson(o), DataGroup::class.java))
                        }
                    } catch (e: Exception) {
                        DebugLog.d("Error", e.message ?: "")
                    }
                }
                // Kept for the click handler, like the other typed lists.
                dataCastGroup = items

                if (Util.checkPositionInList(position, dataCastGroup)) {
                    val dataGroup = dataCastGroup[position]
                    Util.checkNullSetText(
                        holder.binding.tvCandidateFilterName,
                        dataGroup.groupName
                    )

                    // The group's own joblocs list is rewritten in place to distinct values before
                    // the label is built.
                    val listLocsDuplicate = removeDuplicateItem(dataGroup.joblocs)
                    val locString = getListLocsString(listLocsDuplicate, false)
                    Util.checkNullSetText(
                        holder.binding.tvCandidateFilterLocation,
                        locString
                    )
                    holder.binding.layoutNumberCount.tvFilterNumberCount.visibility = View.VISIBLE
                    if (dataGroup.leadsCnt != null && dataGroup.leadsCnt!! < 10) {
                        if (dataGroup.leadsCnt != 0 && dataGroup.leadsCnt != null && dataGroup.leadsCnt!! >= 0) {
                            holder.binding.layoutNumberCount.tvFilterNumberCount.text =
                                " " + dataGroup.leadsCnt + " "
                        } else {
                            holder.binding.layoutNumberCount.tvFilterNumberCount.visibility = View.GONE
                        }
                    } else {
                        holder.binding.layoutNumberCount.tvFilterNumberCount.text =
                            if (dataGroup.leadsCnt != null) dataGroup.leadsCnt!!.getCandidateCountNumberText(mContext) else null
                    }
                    // As in the job branch, the label switches to the isShowFull form after layout
                    // if it wraps past one line.
                    val vto = holder.binding.tvCandidateFilterLocation.viewTreeObserver
                    vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            holder.binding.tvCandidateFilterLocation.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            mLineCount = holder.binding.tvCandidateFilterLocation.lineCount
                            // The group's list has just been deduped, so a size above zero here
                            // means at least one distinct entry.
                            if (mLineCount > 1 && Util.isNotNull(dataGroup.joblocs) && dataGroup.joblocs!!.size > 0) {
                                val locStringfull = getListLocsString(listLocsDuplicate, true)
                                Util.checkNullSetText(
                                    holder.binding.tvCandidateFilterLocation,
                                    locStringfull
                                )
                            }
                        }
                    })

                }
            } else if (mType == MenuItem.MENU_START_KEY.value) {
                //KeywordItem
                val data = mData
                // Keyword rows show the keyword itself as the name.
                val items = ArrayList<DataStartKw>()
                if (data != null) {
                    try {
                        for (o in data) {
                            items.add(Gson().fromJson(JsonUtil.toJson(o), DataStartKw::class.java))
                        }
                    } catch (e: Exception) {
                        DebugLog.d("Error", e.message ?: "")
                    }
                }
                dataCastKeyword = items
                if (Util.checkPositionInList(position, dataCastKeyword)) {
                    val dataKeyword = dataCastKeyword[position]
                    holder.binding.tvCandidateFilterName.text = dataKeyword.keyword
                    // Only the first job location's name is shown. An empty or null list clears
                    // the text a recycled holder may still carry.
                    if (dataKeyword.joblocs != null && dataKeyword.joblocs!!.isNotEmpty()) {
                        holder.binding.tvCandidateFilterLocation.text =
                            dataKeyword.joblocs!![0].name
                    } else {
                        holder.binding.tvCandidateFilterLocation.text = null
                    }
                    // This copy of the badge rule leaves out the second null check, because the
                    // outer test already ensures the count is non-null.
                    holder.binding.layoutNumberCount.tvFilterNumberCount.visibility = View.VISIBLE
                    if (dataKeyword.leadsCnt != null && dataKeyword.leadsCnt!! < 10) {
                        if (dataKeyword.leadsCnt != 0 && dataKeyword.leadsCnt!! >= 0) {
                            holder.binding.layoutNumberCount.tvFilterNumberCount.text =
                                " " + dataKeyword.leadsCnt + " "
                        } else {
                            holder.binding.layoutNumberCount.tvFilterNumberCount.visibility = View.GONE
                        }
                    } else {
                        holder.binding.layoutNumberCount.tvFilterNumberCount.text =
                            if (dataKeyword.leadsCnt != null) dataKeyword.leadsCnt!!.getCandidateCountNumberText(mContext) else null
                    }
                }
            } else if (mType == MenuItem.MENU_SOURCE.value) {
                //Source Menu
                val data = mData
                // For source rows, the name comes from the source type and the secondary line from
                // the source's groups.
                val items = ArrayList<DataSource>()
                if (data != null) {
                    try {
                        for (o in data) {
                            items.add(Gson().fromJson(JsonUtil.toJson(o), DataSource::class.java))
                        }
                    } catch (e: Exception) {
                        DebugLog.d("Error", e.message ?: "")
                    }
                }
                dataCastSource = items

                if (Util.checkPositionInList(position, dataCastSource)) {
                    val dataSourceItem = dataCastSource[position]
                    // A null sourceType is replaced by "0" before the conversion, and the
                    // resulting number selects the display name.
                    val sourceTypeItem = FragmentUtil.sourceNameByType(
                        mContext,
                        NumberUtil.convertIntSafe(if (dataSourceItem.sourceType != null) dataSourceItem.sourceType!! else "0")
                    )
                    Util.checkNullSetText(
                        holder.binding.tvCandidateFilterName,
                        sourceTypeItem
                    )
                    // With no groups, the secondary line is hidden rather than cleared.
                    if (dataSourceItem.groups != null) {
                        val listLocsDuplicate = removeDuplicateItem(dataSourceItem.groups!!)
                        val locString = getListLocsString(listLocsDuplicate, false)
                        Util.checkNullSetText(
                            holder.binding.tvCandidateFilterLocation,
                            locString
                        )

                        // Same deferred wrap check as for jobs and groups, measured on this row's
                        // group label.
                        val vto = holder.binding.tvCandidateFilterLocation.viewTreeObserver
                        vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                holder.binding.tvCandidateFilterLocation.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                mLineCount = holder.binding.tvCandidateFilterLocation.lineCount
                                if (mLineCount > 1 && Util.isNotNull(dataSourceItem.groups) && dataSourceItem.groups!!.size > 0) {
                                    val locStringfull = getListLocsString(listLocsDuplicate, true)
                                    Util.checkNullSetText(
                                        holder.binding.tvCandidateFilterLocation,
                                        locStringfull
                                    )
                                }
                            }
                        })
                    } else {
                        // Only this branch hides the secondary line when it is absent. Branches
                        // that set text do not reset its visibility.
                        holder.binding.tvCandidateFilterLocation.visibility = View.GONE
                    }
                    // Source rows hide the badge outright for a null count, where other branches
                    // keep it visible with null text.
                    if (dataSourceItem.leadsCnt != null) {
                        holder.binding.layoutNumberCount.tvFilterNumberCount.visibility = View.VISIBLE
                        if (dataSourceItem.leadsCnt!! < 10) {
                            if (dataSourceItem.leadsCnt != 0 && dataSourceItem.leadsCnt != null && dataSourceItem.leadsCnt!! >= 0) {
                                holder.binding.layoutNumberCount.tvFilterNumberCount.text =
                                    " " + dataSourceItem.leadsCnt + " "
                            } else {
                                holder.binding.layoutNumberCount.tvFilterNumberCount.visibility = View.GONE
                            }
                        } else {
                            holder.binding.layoutNumberCount.tvFilterNumberCount.text =
                                if (dataSourceItem.leadsCnt != null) dataSourceItem.leadsCnt!!.getCandidateCountNumberText(mContext) else null
                        }
                    } else {
                        // Hides the badge for a null count.
                        holder.binding.layoutNumberCount.tvFilterNumberCount.visibility = View.GONE
                    }
                }

            } else if (mType == MenuItem.MENU_REFERREDBY.value) {
                //Referrals Menu
                val data = mData
                // Referrer rows show the referrer's name with a formatted total count on the
                // secondary line.
                val items = ArrayList<DataReferred>()
                if (data != null) {
                    try {
                        for (o in data) {
                            items.add(Gson().fromJson(JsonUtil.toJson(o), DataReferred::class.java))
                        }
                    } catch (e: Exception) {
                        DebugLog.d("Error", e.message ?: "")
                    }
                }
                dataCastReferred = items
                if (Util.checkPositionInList(position, dataCastReferred)) {
                    val dataReferred = dataCastReferred[position]
                    holder.binding.tvCandidateFilterName.text = dataReferred.name
                    // The string resource is used as a format pattern filled with allCount.
                    holder.binding.tvCandidateFilterLocation.text =
                        mContext.string(R.string.total_referrals_all_count).formatString(dataReferred.allCount)
                    holder.binding.layoutNumberCount.tvFilterNumberCount.visibility = View.VISIBLE
                    // The same badge rule as for jobs.
                    if (dataReferred.leadsCnt != null && dataReferred.leadsCnt!! < 10) {
                        if (dataReferred.leadsCnt != 0 && dataReferred.leadsCnt != null && dataReferred.leadsCnt!! >= 0) {
                            holder.binding.layoutNumberCount.tvFilterNumberCount.text =
                                " " + dataReferred.leadsCnt + " "
                        } else {
                            holder.binding.layoutNumberCount.tvFilterNumberCount.visibility = View.GONE
                        }
                    } else {
                        holder.binding.layoutNumberCount.tvFilterNumberCount.text =
                            if (dataReferred.leadsCnt != null) dataReferred.leadsCnt!!.getCandidateCountNumberText(mContext) else null
                    }
                }

            }

            // Replaced on every bind, so a recycled holder only reports the row it currently
            // shows.
            holder.binding.root.setOnClickListener { v ->
                var data: List<Any> = ArrayList()
                // The typed list is chosen at click time from mType, so it is the list built by
                // the most recent bind of that type.
                if (mClickListener != null) {
                    if (mType == MenuItem.MENU_LOCATION.value) {
                        data = dataCastLocation
                    } else if (mType == MenuItem.MENU_GROUP.value) {
                        data = dataCastGroup
                    } else if (mType == MenuItem.MENU_START_KEY.value) {
                        data = dataCastKeyword
                    } else if (mType == MenuItem.MENU_SOURCE.value) {
                        data = dataCastSource
                    } else if (mType == MenuItem.MENU_REFERREDBY.value) {
                        data = dataCastReferred
                    } else if (mType == MenuItem.MENU_STAGE.value) {
                        data = dataCastStage
                    } else if (mType == MenuItem.MENU_VIEW_BY_JOB.value) {
                        data = dataCastViewByJob
                    }
                }
                // The bounds check keeps the listener from getting a position outside the typed
                // list, for example when conversion stopped early and the list is shorter than
                // mData.
                if(data.isNotEmpty() && position >= 0 && position < data.size) {
                    if (mClickListener != null) mClickListener!!.onItemFilterClick(v, data, position)
                }
            }
        }
    }


    /**
     * Counts the raw elements, not the typed lists, so a row exists for every element even if its
     * conversion failed.
     */
    override fun getItemCount(): Int {
        return mData.count()
    }

    /**
     * Ids follow positions, so an id changes whenever the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Inner, so it holds a reference to the adapter, and it exposes the binding so that
     * onBindViewHolder can reach the row's views.
     */
    inner class ViewHolder(val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces any earlier listener; only one listener is kept.
     */
    fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }

    /**
     * Receives the whole typed list for the current menu and the index of the clicked element
     * within it.
     */
    interface ItemClickListener {
        fun onItemFilterClick(view: View, dataPass: List<Any?>, position: Int)
    }

    /**
     * Rewrites the given list in place to its distinct values and returns that same list, so the
     * model object keeps the deduped contents. The order afterwards is the HashSet's iteration
     * order. A null input gives a new empty list.
     */
    private fun removeDuplicateItem(listLocs: MutableList<String>?): List<String> {

        if (listLocs != null) {
            val hashSet = HashSet<String>()
            hashSet.addAll(listLocs)
            // Clearing and refilling keeps the same list object rather than making a new one.
            listLocs.clear()
            listLocs.addAll(hashSet)
            return listLocs
        }

        // The empty result makes getListLocsString return an empty string.
        return ArrayList()
    }

    /**
     * Joins the non-empty location strings with ", ", stopping after index limit. If more items
     * remain, it appends "...,+" and the count left over.
     */
    private fun getListLocsString(listLocs: List<String>, isShowFull: Boolean): String {
        //remove empty or null
        val listLocsNew = ArrayList<String>()

        for (str in listLocs) {
            // Drops empty entries and the literal text "null" in any letter case.
            if (!StringUtils.isEmpty(str) && "null" != str.lowercase()) {
                listLocsNew.add(str)
            }
        }
        var locString = ""
        // The index at which joining stops: 2 for the short form and 1 when isShowFull is true.
        val limit = if (isShowFull) 1 else 2
        if (listLocsNew.isNotEmpty()) {
            var res = ""
            try {
                for (i in listLocsNew.indices) {
                    // Every item gets a trailing ", ", which is cut off with substring when the
                    // join ends without overflow.
                    res += listLocsNew[i] + ", "
                    if (i == limit) {
                        // Items left after index limit. For example, A, B, C, D with limit 2 stop
                        // at C with 4 − 3 = 1 left, giving "A, B, C, ...,+1". With limit 1 the
                        // result is "A, B, ...,+2".
                        val count = listLocsNew.size - (limit + 1)
                        return if (count > 0) res + "...,+" + count
                        else res.substring(0, res.length - 2)
                    }
                }
                // Reached when the list has no more than limit + 1 items. For example, A and B
                // give "A, B".
                return res.substring(0, res.length - 2)
            } catch (e: Exception) {
                // On an exception, the partly joined text is returned with its trailing separator.
                DebugLog.d("ERROR", e.message.orEmpty())
                locString = res
            }

        }

        // Empty when every entry was filtered out, otherwise the partial text from the catch
        // branch.
        return locString
    }
}
