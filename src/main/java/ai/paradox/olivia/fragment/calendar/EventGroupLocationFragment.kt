/*
 * Lets the user pick either job groups or locations for a calendar event, chosen by the type
 * ordinal passed in the arguments. onCreate reads a JSON Init, the type and the current
 * selections, and keeps separate snapshot lists of those selections. init and intCalendar then
 * build the pickable lists and draw the selected chips. Group rows are built here in llGroupList,
 * while locations go through a LocationFragment that reports back via itemLocationClick. Apply
 * copies the working selection into the snapshots, Cancel restores from them, enableApplyButton
 * compares the two, and close hands the working selection to GroupLocationListener before
 * dismissing.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.equalsString
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentEventGroupLocationBinding
import ai.paradox.olivia.databinding.ItemGroupInterviewBinding
import ai.paradox.olivia.databinding.ItemGroupTypeBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.model.calendar.Group
import ai.paradox.olivia.model.calendar.Init
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import com.google.gson.Gson

import java.util.ArrayList

import org.apache.commons.lang.StringUtils

/**
 * Implements LocationFragment.LocationListener so that a LocationFragment, embedded on tablets or
 * full-screen on phones, can push its checked nodes back into locationSelected.
 */
class EventGroupLocationFragment : BaseDialogBindingFragment<FragmentEventGroupLocationBinding>(),
    LocationFragment.LocationListener {
    /**
     * Ordinal of EventNewFragment.AddEventType; it decides the group branch versus the location
     * branch in nearly every method, and stays 0 when no TYPE argument exists.
     */
    private var currentType = 0
    /**
     * Parsed in onCreate; when it is null, intCalendar leaves groups and locations empty.
     */
    private var initCalendar: Init? = null
    /**
     * Pickable groups, kept disjoint from the selection: intCalendar filters selected ids out,
     * Apply removes selected groups, and deleting a chip adds the group back.
     */
    private var groups: MutableList<Group> = ArrayList()
    /**
     * Snapshot of groupSelected taken on open and on each Apply; Cancel restores from it and
     * enableApplyButton compares against it.
     */
    private var groupsOrigin: MutableList<Group> = ArrayList()
    /**
     * Working group selection, changed by row taps and chip deletes, and reported by close.
     */
    var groupSelected: MutableList<Group> = ArrayList()
    private var groupLocationListener: GroupLocationListener? = null
    /**
     * Working location selection; setSelectedLocation and itemLocationClick replace the whole list
     * object rather than editing it.
     */
    private var locationSelected: ArrayList<ListArea> = ArrayList()
    /**
     * Snapshot counterpart of locationSelected, replaced on Apply.
     */
    private var locationsOrigin: MutableList<ListArea> = ArrayList()
    /**
     * Full location tree from initCalendar; addGroupLocation rewrites each node's isChecked flag
     * from locationSelected before the picker is shown.
     */
    private var locations: MutableList<ListArea> = ArrayList()

    /**
     * Called by LocationFragment whenever a node is toggled. If the filtered result cannot be cast
     * to ArrayList, the selection becomes a new empty list.
     */
    override fun itemLocationClick(
        listArea: ListArea?,
        listCheck: ArrayList<ListArea>?
    ) {
        // Folder nodes are never kept as a selection
        locationSelected = (listCheck?.filter { it.type != AppParams.LocationNode.FOLDER_NODE.ordinal }
            as? ArrayList<ListArea>) ?: ArrayList()
        // When a LocationFragment is embedded in containerEventNewLocation, its checked list
        // replaces the filtered list that was just assigned.
        setSelectedLocation()
        // Redraws the chips; addGroupSelected shows only LOCATION_NODE entries.
        addGroupSelected(null, locationSelected)
        enableApplyButton()
    }

    override fun getViewBinding(): FragmentEventGroupLocationBinding = FragmentEventGroupLocationBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default: type 0, empty selections, null
        // initCalendar.
        arguments?.let { bundle ->
            initCalendar = try {
                // A missing string becomes empty, and a malformed one is logged and leaves
                // initCalendar null.
                Gson().fromJson(bundle.getString(INIT_CALENDAR).orEmpty(), Init::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message.orEmpty())
                null
            }
            currentType = bundle.getInt(TYPE)
            // The typed getParcelableArrayList overload exists only from API 33, so older devices
            // use the untyped call; a missing key gives an empty list either way.
            locationSelected =
                if (Build.VERSION.SDK_INT >= 33) bundle.getParcelableArrayList(
                    LOCATION_SELECTED,
                    ListArea::class.java
                ) ?: ArrayList()
                else bundle.getParcelableArrayList(LOCATION_SELECTED)
                    ?: ArrayList()
            groupSelected =
                (if (Build.VERSION.SDK_INT >= 33) bundle.getParcelableArrayList(
                    GROUP_SELECTED,
                    Group::class.java
                ) else bundle.getParcelableArrayList(GROUP_SELECTED))
                    ?: ArrayList()
            // The snapshots are what Apply is compared against and what Cancel restores from.
            JsonUtil.convertListDataElement(groupSelected, Group::class.java)?.toMutableList()
                ?.let { groups ->
                    groupsOrigin.addAll(groups)
                }
            // The snapshots are separate list objects, so later add or remove calls on the working
            // lists do not change them.
            JsonUtil.convertListDataElement(locationSelected, ListArea::class.java)?.toMutableList()
                ?.let {
                    locationsOrigin.addAll(it)
                }
        }
    }

    /**
     * Sets up the hint, the empty-state text and the action bar for the current type, then fills
     * the data through intCalendar.
     */
    override fun init() {
        // The label reads jobs when the company setting jobsOn is true and job groups otherwise,
        // both in the hint and in the empty-state message.
        if (EventNewFragment.AddEventType.eventType(currentType) == EventNewFragment.AddEventType.GROUP) {
            binding?.layoutSearch?.edtSearchInput?.let { textView ->
                textView.isFocusable = true
                textView.hint = textView.context.string(
                    R.string.find_a_s_to_add
                ).formatString(
                    textView.context.string(
                        if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)) R.string.jobs
                        else R.string.job_groups
                    )
                )
            }
            binding?.tvNoData?.text = context.string(
                R.string.ai_names_can_schedule_candidates_from_any_jobgrouptexts_during_this_time
            ).formatString(
                preferences()?.companySuper?.companySettings?.aiName.orEmpty(),
                context.string(
                    if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)) R.string.jobs
                    else R.string.job_groups
                )
            )
        } else {
            // Registers this instance as the listener of LocationFragment, so selections made in a
            // phone's full-screen picker reach itemLocationClick.
            LocationFragment.setLocationListener(this)
            binding?.layoutSearch?.edtSearchInput?.let { textView ->
                textView.isFocusable = isTablet
                textView.hint = textView.context.string(
                    R.string.find_a_s_to_add
                ).formatString(
                    textView.context.string(R.string.location)
                )
            }
            binding?.rlAvailabelTimeBanner?.tvActionBarTitle?.text =
                context.string(R.string.locations)

            binding?.tvNoData?.let { textView ->
                textView.text = context.string(R.string.ai_names_can_schedule_candidates_from_any_location_during_this_time).formatString(
                    preferences()?.companySuper?.companySettings?.aiName.orEmpty(),
                    context.string(R.string.location)
                )
            }
        }
        // Falls back to resource 0 when the type ordinal matches no AddEventType.
        updateIconNoData(
            EventNewFragment.AddEventType.eventType(currentType)?.iconResID ?: 0
        )
        /*
        * Action Bar*/
        binding?.rlAvailabelTimeBanner?.let { view ->
            view.imgActionBarClose.setImageResource(R.drawable.ic_eft_black)
            view.tvActionBarAction.invisible()
            view.imgActionBarClose.fillColor(context, R.color.colorWhite)
        }
        // Raises the group list above its siblings so it draws on top of the overlapping views.
        binding?.llGroupList?.bringToFront()

        /* Clear focus */
        binding?.layoutSearch?.edtSearchInput?.clearFocus()

        // Must run after onCreate has parsed the arguments, because it reads initCalendar and the
        // selections.
        intCalendar()
    }

    /**
     * Wires the search field, the picker panel, the Cancel/Apply buttons and the close icon.
     */
    override fun onclickListener() {
        binding?.layoutSearch?.edtSearchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val keySearch = s?.toString().orEmpty()
                if (currentType == EventNewFragment.AddEventType.GROUP.ordinal) {
                    binding?.llGroupList?.visible()
                    binding?.containerEventNewLocation?.gone()
                } else if (currentType == EventNewFragment.AddEventType.LOCATION.ordinal) {
                    binding?.llGroupList?.gone()
                    binding?.containerEventNewLocation?.visible()
                }

                // Groups are filtered case-insensitively on their resolved display name, so for
                // example eng matches Engineering. Locations get the full list, and the search
                // text reaches the embedded picker through reload in addGroupLocation.
                if (StringUtils.isNotEmpty(keySearch)) {
                    binding?.layoutSearch?.imgSearchClear?.visible()
                    if (currentType == EventNewFragment.AddEventType.GROUP.ordinal) {
                        val listGroup = groups.filter {
                            Util.isNotNull(it.name) && WordUtils.getStringResourceByNameKey(context, it.name)
                                .contains(keySearch, true)
                        }
                        addGroupLocation(listGroup, null)
                    } else if (currentType == EventNewFragment.AddEventType.LOCATION.ordinal) {
                        addGroupLocation(null, locations)
                    }
                } else {
                    // Empty text restores the unfiltered list and hides the clear icon.
                    binding?.layoutSearch?.imgSearchClear?.gone()
                    if (currentType == EventNewFragment.AddEventType.GROUP.ordinal) {
                        addGroupLocation(groups, null)
                    } else {
                        addGroupLocation(null, locations)
                    }
                }
            }
        })

        // Tapping the outer container collapses the picker back to the chip list without applying
        // anything.
        binding?.rlEventGroupContainer?.onClick {
            visibleLayoutSelect(false)
        }

        // Focus opens the picker panel and renders the list for the current type; losing focus
        // does nothing here.
        binding?.layoutSearch?.edtSearchInput?.setOnFocusChangeListener { _, isFocus ->
            if (isFocus) {
                visibleLayoutSelect(true)
                showGroupLocation()
            }
        }

        binding?.layoutSearch?.edtSearchInput?.onClick {
            // Phone location mode only. Any LocationFragment already in containerNoFooter is
            // removed first, so repeated taps do not stack pickers.
            if (!isTablet && currentType == EventNewFragment.AddEventType.LOCATION.ordinal) {
                (mainActivity()?.getCurrentFragment(R.id.containerNoFooter) as? LocationFragment)
                    ?.also {
                        FragmentUtil.removeFragment(mainActivity(), it)
                    }
                // The location list is passed as a new ArrayList, while locationSelected is passed
                // as the same object.
                val fragment = LocationFragment.newInstance(
                    2, ArrayList(locations), locationSelected
                )
                FragmentUtil.callFragmentByResId(context, fragment, R.id.containerNoFooter)
            }
        }

        // Closing reports the working selection, whether or not Apply was pressed.
        binding?.rlAvailabelTimeBanner?.imgActionBarClose?.onClick {
            close()
        }

        // Cancel restores the group and location selections from their snapshots.
        binding?.tvGroupCancel?.onClick {
            // Restores the group and location selections from the snapshots, then clears the
            // search text and focus. In location mode the chips are redrawn from the restored
            // list.
            groupSelected.clear()
            groupSelected.addAll(JsonUtil.convertListDataElement(groupsOrigin, Group::class.java)?.toMutableList()?: arrayListOf())
            locationSelected = ArrayList(JsonUtil.convertListDataElement(locationsOrigin, ListArea::class.java).orEmpty())
            binding?.layoutSearch?.edtSearchInput?.apply {
                text?.clear()
                clearFocus()
            }
            if (currentType == EventNewFragment.AddEventType.GROUP.ordinal) {
                binding?.cvGroupLocation?.gone()
            } else {
                addGroupSelected(null, locationSelected)
                binding?.containerEventNewLocation?.gone()
            }
            visibleLayoutSelect(false)
        }

        // Copies the working selection into the snapshot, so enableApplyButton afterwards sees no
        // difference.
        binding?.tvGroupApply?.onClick {
            groupsOrigin.clear()
            groupsOrigin.addAll(JsonUtil.convertListDataElement(groupSelected, Group::class.java)?.toMutableList() ?: arrayListOf())
            binding?.layoutSearch?.edtSearchInput?.apply {
                clearFocus()
                text?.clear()
            }
            if (currentType == EventNewFragment.AddEventType.GROUP.ordinal) {
                // Removes applied groups from the pickable list by equality, then redraws both the
                // chips and the rows.
                groups.removeAll(groupSelected)
                addGroupSelected(groupSelected, null)
                addGroupLocation(groups, null)
                binding?.cvGroupLocation?.gone()
            } else {
                // Pulls the embedded picker's checked list first (when one exists), then snapshots
                // it and redraws.
                setSelectedLocation()
                locationsOrigin = JsonUtil.convertListDataElement(locationSelected, ListArea::class.java)?.toMutableList() ?: arrayListOf()
                addGroupSelected(null, locationSelected)
                addGroupLocation(null, locations)
                binding?.containerEventNewLocation?.gone()
            }
            visibleLayoutSelect(false)
        }

        // Clearing the text fires afterTextChanged with an empty string, which restores the full
        // list; showGroupLocation then makes sure the picker is open.
        binding?.layoutSearch?.imgSearchClear?.onClick {
            binding?.layoutSearch?.edtSearchInput?.text?.clear()
            showGroupLocation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the arguments bundle unless a configuration change will recreate the fragment;
        // any later read of it gets defaults.
        if (activity?.isChangingConfigurations != true) arguments?.clear()
    }

    /**
     * Phones also recolor the status bar; both device types log the screen under TAG.
     */
    override fun onResume() {
        if (isAdded) {
            if (!isTablet) ActivityUtil.setAppStatusColor(activity, R.color.colorIconCalendar, true)
            TrackingUtil.setCurrentScreen(activity, TAG)
        }
        super.onResume()
    }

    /**
     * Sets the empty-state icon and tints it grey.
     */
    private fun updateIconNoData(int: Int) {
        binding?.imgNoData?.apply {
            setImageResource(int)
            fillColor(context, R.color.colored7d7d7)
        }
    }

    /**
     * Enables Apply only when the working selection differs from the snapshot. Equal sizes with
     * the same members disable it: snapshot [A,B] and selection [B,A] pass containsAll both ways,
     * so the button is disabled. A single-element list is compared by its JSON text instead of by
     * equality.
     */
    internal fun enableApplyButton() {
        if (currentType == EventNewFragment.AddEventType.GROUP.ordinal) {
            binding?.tvGroupApply?.enable(
                !(groupsOrigin.size == groupSelected.size && (if (groupsOrigin.size == 1) JsonUtil.toJson(
                    groupsOrigin
                ).equals(JsonUtil.toJson(groupSelected)) else groupsOrigin.containsAll(
                    groupSelected
                ) && groupSelected.containsAll(groupsOrigin)))
            )
        } else {
            binding?.tvGroupApply?.enable(
                !(locationsOrigin.size == locationSelected.size && (if (locationsOrigin.size == 1) JsonUtil.toJson(
                    locationsOrigin
                ).equals(JsonUtil.toJson(locationSelected)) else locationsOrigin.containsAll(
                    locationSelected
                ) && locationSelected.containsAll(
                    locationsOrigin
                )))
            )
        }
    }

    /**
     * The picker card and the selected-chip scroll view are shown alternately, never together.
     */
    private fun visibleLayoutSelect(isShow: Boolean) {
        binding?.cvGroupLocation?.setVisible(isShow)
        binding?.sCRGroupSelected?.setVisible(!isShow)
    }

    /**
     * Opens the list panel that matches the current type and refreshes Apply's state.
     */
    private fun showGroupLocation() {
        if (currentType == EventNewFragment.AddEventType.GROUP.ordinal) {
            binding?.llGroupList?.visible()
            binding?.containerEventNewLocation?.gone()
            addGroupLocation(groups, null)
        } else if (currentType == EventNewFragment.AddEventType.LOCATION.ordinal) {
            binding?.llGroupList?.gone()
            binding?.containerEventNewLocation?.visible()
            addGroupLocation(null, locations)
        }
        enableApplyButton()
    }

    /**
     * Sends the type and the working selections to the listener, if one is set, then dismisses. A
     * group list that is not an ArrayList is sent as an empty list.
     */
    private fun close() {
        groupLocationListener?.saveSelected(
            currentType,
            groupSelected as? ArrayList<Group> ?: ArrayList(),
            locationSelected
        )
        dismissSafe()
    }

    /**
     * Builds the pickable lists from initCalendar, then draws the chips for the current type. If
     * initData or its groups are null, groups becomes an empty list.
     */
    private fun intCalendar() {
        initCalendar?.let {
            // Groups that are already selected are left out of the pickable list
            groups = if (it.initData?.groups?.filter { group -> groupSelected.none { it.id == group.id } } is MutableList<Group>) it.initData?.groups?.filter { group -> groupSelected.none { it.id == group.id } } as MutableList<Group> else arrayListOf()
            // The location list is copied, so toggling isChecked later changes the node objects it
            // shares with Init, not the original list.
            locations = it.initData?.locations?.toMutableList() ?: ArrayList()
        }
        if (currentType == EventNewFragment.AddEventType.GROUP.ordinal) {
            addGroupSelected(groupSelected, null)
        } else {
            addGroupSelected(null, locationSelected)
        }
    }

    /**
     * Renders the group rows when listGroup is non-null; otherwise it handles locations, and
     * listLocation only acts as a switch because the method always uses the locations field.
     */
    private fun addGroupLocation(
        listGroup: List<Group>?,
        listLocation: List<ListArea>?
    ) {
        if (listGroup != null) {
            var groupList: List<Group> = listGroup
            try {
                // Duplicate ids keep their first occurrence, for example ids [3,5,3] give rows for
                // 3 and 5; on failure the unfiltered list is used.
                groupList = listGroup.distinctBy { it.id }.toMutableList()
            } catch (ex: Exception) {
                DebugLog.logErrorMsg(ex.message.orEmpty())
            }
            binding?.llGroupList?.removeAllViews()
            groupList.forEach { group ->
                val name = group.name ?: ""
                // Groups with a null or empty name get no row.
                if (name.isNotEmpty()) {
                    val view = ItemGroupTypeBinding.inflate(layoutInflater)
                    // The checkbox ignores direct taps, so only the row click toggles it, keeping
                    // the check state and groupSelected changing together.
                    view.cbInterviewType.isClickable = false
                    // Ids are compared as strings against every selected group.
                    view.cbInterviewType.isChecked = groupSelected.any { it.id?.toString().equalsString(group.id?.toString()) }
                    view.root.onClick {
                        view.cbInterviewType.isChecked = !view.cbInterviewType.isChecked
                        if (view.cbInterviewType.isChecked) groupSelected.add(group) else groupSelected.remove(
                            group
                        )
                        enableApplyButton()
                    }
                    // Highlights the current search text inside the resolved group name.
                    view.cbInterviewType.setText(
                        WordUtils.highlightText(
                            context, binding?.layoutSearch?.edtSearchInput?.text?.toString().orEmpty(),
                            WordUtils.getStringResourceByNameKey(context, name), R.color.colorText
                        ),
                        TextView.BufferType.SPANNABLE
                    )
                    ViewUtil.addView(binding?.llGroupList, view.root)
                }
            }
        } else if (listLocation != null) {
            // With nothing selected, it tries to recover the selection from the embedded picker
            // first.
            if (locationSelected.size <= 0) setSelectedLocation()
            // Resets every node, then checks those whose id appears in locationSelected; this
            // takes locations × selections comparisons.
            for (i in locations.indices) {
                locations[i].isChecked = false
                locationSelected.forEach {
                    if (it.id == locations[i].id) {
                        locations[i].isChecked = true
                    }
                }
            }
            // Only tablets embed the picker. An existing child is reloaded with the search text;
            // otherwise a new one gets copies of both lists. Phones use the picker opened from the
            // search click.
            if (isTablet) {
                val locationFragment =
                    childFragmentManager.findFragmentById(R.id.containerEventNewLocation) as? LocationFragment
                if (locationFragment != null) {
                    locationFragment.reload(
                        binding?.layoutSearch?.edtSearchInput?.text?.toString().orEmpty(),
                        locations,
                        locationSelected
                    )
                } else {
                    FragmentUtil.callFragmentInsideDialog(
                        this,
                        LocationFragment.newInstance(
                            2, ArrayList(locations), ArrayList(locationSelected), false
                        ), R.id.containerEventNewLocation
                    )
                }
            }
        }
    }

    /**
     * Does nothing unless a LocationFragment sits in containerEventNewLocation. clear() empties
     * the previous list object for every holder of it before the reference is replaced.
     */
    private fun setSelectedLocation() {
        (childFragmentManager.findFragmentById(R.id.containerEventNewLocation) as? LocationFragment)?.let {
            locationSelected.clear()
            locationSelected = it.getLocationsChecked()
        }
    }

    /**
     * Draws the selected chips and the action bar title for one of the two lists; the group branch
     * wins if both are given.
     */
    private fun addGroupSelected(
        list: List<Group>?,
        listLocSelected: List<ListArea>?
    ) {
        if (list != null) {
            binding?.rlAvailabelTimeBanner?.tvActionBarTitle?.text =
                context.string(if (preferences()?.companySuper?.companySettings?.jobsOn.isTrue()) R.string.jobs else R.string.groups)
            var groupList: List<Group> = list
            try {
                groupList = list.distinctBy { it.id }.toMutableList()
            } catch (ex: Exception) {
                DebugLog.logErrorMsg(ex.message)
            }
            binding?.llGroupSelected?.removeAllViews()
            groupList.forEach { group ->
                val view = ItemGroupInterviewBinding.inflate(layoutInflater)
                view.imgGroupIcon.fillColor(context, R.color.colorNoChat)
                view.tvGroupName.text = WordUtils.getStringResourceByNameKey(context, group.name)
                view.imgGroupDelete.visible()
                view.imgGroupDelete.onClick {
                    // Deleting a chip moves the group back into the pickable list and redraws both
                    // lists.
                    groupSelected.remove(group)
                    groups.add(group)
                    addGroupSelected(groupSelected, null)
                    addGroupLocation(groups, null)
                }
                ViewUtil.addView(binding?.llGroupSelected, view.root)
            }
            // The empty-state block shows exactly when no chip was drawn.
            binding?.llNoData?.setVisible(groupList.isEmpty())
        } else if (listLocSelected != null) {
            binding?.rlAvailabelTimeBanner?.tvActionBarTitle?.text =
                context.string((R.string.locations))
            // Folder and other non-location nodes get no chip, although they stay in
            // locationSelected.
            var listLocationSelected = listLocSelected.filter { it.type == AppParams.LocationNode.LOCATION_NODE.ordinal }.toMutableList()
            try {
                listLocationSelected = listLocationSelected.distinctBy { it.id }.toMutableList()
            } catch (ex: Exception) {
                DebugLog.logErrorMsg(ex.message)
            }
            binding?.llGroupSelected?.removeAllViews()
            listLocationSelected.forEachIndexed { _, location ->
                val view = ItemGroupInterviewBinding.inflate(layoutInflater)
                view.imgGroupIcon.apply {
                    setImageResource(R.drawable.location_tree_view)
                    fillColor(context, R.color.colorNoChat)
                }
                view.tvGroupName.text = WordUtils.getStringResourceByNameKey(context, location.name)
                view.imgGroupDelete.visible()
                view.imgGroupDelete.onClick {
                    // Removes the location and redraws the chips; tablets also refresh the
                    // embedded picker so its checkbox clears.
                    locationSelected.remove(location)
                    addGroupSelected(null, locationSelected)
                    if (isTablet) addGroupLocation(null, locations)
                }
                ViewUtil.addView(binding?.llGroupSelected, view.root)
            }
            binding?.llNoData?.setVisible(listLocationSelected.isEmpty())
        }
    }

    /**
     * Must be set before close runs, otherwise the result is dropped.
     */
    fun setAddEventListener(groupLocationListener: GroupLocationListener) {
        this.groupLocationListener = groupLocationListener
    }

    /**
     * Receives the type ordinal and the final group and location selections when the dialog
     * closes.
     */
    interface GroupLocationListener {
        fun saveSelected(type: Int, groups: ArrayList<Group>, locations: ArrayList<ListArea>)
    }

    companion object {
        private const val TAG = "EventGroupLocationFragment"
        private const val INIT_CALENDAR = "INIT_CALENDAR"
        private const val TYPE = "TYPE"
        private const val GROUP_SELECTED = "GROUP_SELECTED"
        private const val LOCATION_SELECTED = "LOCATION_SELECTED"
        /**
         * initCalendar is the JSON of an Init, type is an AddEventType ordinal, and the two lists
         * seed both the working selections and the snapshots.
         */
        fun newInstance(
            initCalendar: String,
            type: Int,
            groups: ArrayList<Group>,
            locations: ArrayList<ListArea>
        ): EventGroupLocationFragment {
            val eventGroupLocationFragment = EventGroupLocationFragment()
            val bundle = Bundle()
            bundle.putString(INIT_CALENDAR, initCalendar)
            bundle.putInt(TYPE, type)
            bundle.putParcelableArrayList(GROUP_SELECTED, groups)
            bundle.putParcelableArrayList(LOCATION_SELECTED, locations)
            eventGroupLocationFragment.arguments = bundle
            return eventGroupLocationFragment
        }
    }
}
