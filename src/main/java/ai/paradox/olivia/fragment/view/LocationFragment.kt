/*
 * Shows company location areas as an expandable tree. The user can tap one location or, when a
 * preselected list is passed, tick many with checkboxes. Arguments read in onCreate set the mode,
 * and onViewCreated wires up the tap handler and a debounced search. After a 500 ms timer,
 * initData prepares the flat ListArea list and setTreeView turns it into TreeNodes through the
 * recursive addNode. Tapping a folder that is not yet loaded fetches its children from
 * JoblocViewModel, merges them into mListArea and rebuilds the whole tree. Choices go out through
 * the static mLocationListener in the companion, shared by every instance.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.treeview.AndroidTreeView
import ai.paradox.olivia.custom.treeview.TreeNode
import ai.paradox.olivia.databinding.FragmentLocationBinding
import ai.paradox.olivia.holder.IconTreeItemHolder
import ai.paradox.olivia.holder.IconTreeItemHolder.IconTreeItem
import ai.paradox.olivia.holder.IconTreeItemHolder.NodeListener
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.JoblocViewModel

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.View.OnFocusChangeListener

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

class LocationFragment : BaseCandidateUpdatePopupFragment<FragmentLocationBinding>() {

    override fun getViewBinding(): FragmentLocationBinding {
        return FragmentLocationBinding.inflate(layoutInflater)
    }

    /**
     * Display mode from the TYPE argument. 0 and 2 drop remote and unassigned areas in initData. 2
     * keeps the screen open after a location tap and hides the title unless checkboxes show. 3
     * also accepts remote and unassigned taps and hangs the root's children directly under the
     * hidden tree root.
     */
    private var mType: Int = 0
    /**
     * jobLocId of the preselected location. setSelectedNode marks a node selected when its
     * jobLocId equals this, and addNode expands the parent that holds it.
     */
    private var mLocID: String = ""
    /**
     * Set by addNode when the preselected location is met before any folder was fetched. The next
     * folder tap then fetches from the server even if the folder already has children, and the
     * flag is cleared.
     */
    private var mForceExpand = false
    /**
     * A value of 1 hides the title row and flattens the card by zeroing its elevation and corner
     * radius.
     */
    private var mShowHeader = 0

    private var mFromAdd = false
    private var mFromCampaignFilter = false
    private var mIsShowCheckbox = false
    private var mIsViewAdmin = false
    private var mIsShowSearch = true
    /**
     * When true, folder children are fetched on demand and a non-empty search goes to the server
     * instead of filtering locally. onViewCreated also turns it on when any folder in mListArea is
     * not fetched.
     */
    private var mIsPartialLoad = false
    private var mIsStatusInterview: Boolean = true
    private var mSearchKey = ""
    /**
     * Flat list of areas linked by parentId. addNode needs every area to come after its parent,
     * because an area met earlier gets its children marked as placed but never attached.
     */
    private var mListArea: MutableList<ListArea>? = null
    /**
     * Non-null turns on checkbox mode. Entries match areas by equal id or by jobLocId compared
     * without case.
     */
    private var mListAreaSelected: MutableList<ListArea>? = null
    private var mTreeView: AndroidTreeView? = null
    /**
     * Time of the last search edit. The debounce runnable fires mDelay ms after it and searches
     * only if more than mDelay minus 500 ms have passed, which is 1500 ms with the default 2000.
     */
    var mLastTextEdit = 0L
    var mDelay: Long = 2000
    var mHandler = Handler(Looper.getMainLooper())
    /**
     * Set on each text change and cleared after the debounced search runs.
     */
    var mIsCall = false
    var mInputFinishChecker: Runnable? = null
    var mLoadingLocationListener: LoadingLocationListener? = null
    private var mNodeClickListener: TreeNode.TreeNodeClickListener? = null
    /**
     * Id of the folder last tapped to fetch children, so isExpand keeps it open after the rebuild.
     * While it stays 0, meeting the preselected location sets mForceExpand.
     */
    private var mNodeSelected: Long = 0
    /**
     * Areas already turned into nodes during the current setTreeView pass, compared by ListArea
     * equality. setTreeView clears it first, and both the outer loop and addNode skip areas found
     * here so an area is not placed twice.
     */
    private val mListChecked = ArrayList<ListArea>()
    private var mIdStores: ArrayList<String> = ArrayList()

    /**
     * Hides the keyboard when the search field loses focus.
     */
    private val searchViewFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
        run {
            handleHideKeyboard(hasFocus)
        }
    }
    private val mJobViewModel: JoblocViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only keys that are present override the field defaults. A null list passed to
        // putParcelableArrayList still makes containsKey true and reads back as null.
        arguments?.let {
            if (it.containsKey(TYPE))
                mType = it.getInt(TYPE)

            if (it.containsKey(LOC_ID))
                mLocID = it.getString(LOC_ID) ?: ""

            if (it.containsKey(LIST_LOCATION))
                // From API 33 the typed getter is used; older versions fall back to the untyped
                // getter.
                mListArea = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelableArrayList(LIST_LOCATION, ListArea::class.java)
                } else {
                    arguments?.getParcelableArrayList<ListArea>(LIST_LOCATION)
                }

            if (it.containsKey(ID_STORES))
                mIdStores = arguments?.getStringArrayList(ID_STORES) ?: ArrayList()

            if (it.containsKey(FROM_ADD))
                mFromAdd = it.getBoolean(FROM_ADD)

            if (it.containsKey(STATUS_INTERVIEW))
                mIsStatusInterview = it.getBoolean(STATUS_INTERVIEW)

            if (it.containsKey(SEARCH_KEY))
                mSearchKey = it.getString(SEARCH_KEY) ?: ""

            if (it.containsKey(SELECTED_LOCATION))
                mListAreaSelected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelableArrayList(SELECTED_LOCATION, ListArea::class.java)
                } else {
                    arguments?.getParcelableArrayList<ListArea>(SELECTED_LOCATION)
                }

            if (it.containsKey(SHOW_SEARCH))
                mIsShowSearch = it.getBoolean(SHOW_SEARCH)

            if (it.containsKey(SHOW_HEADER))
                mShowHeader = it.getInt(SHOW_HEADER)

            if (it.containsKey(IS_PARTIAL_LOAD))
                mIsPartialLoad = it.getBoolean(IS_PARTIAL_LOAD)

            if (it.containsKey(FROM_CAMPAIGN_FILTER))
                mFromCampaignFilter = it.getBoolean(FROM_CAMPAIGN_FILTER)

        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Debounced search step. With partial load and a non-empty key it asks the server;
        // otherwise it filters mListArea locally, where an empty key shows the full tree. The
        // isAdded check stops it touching a detached fragment.
        mInputFinishChecker = Runnable {
            if ((System.currentTimeMillis() > (mLastTextEdit + mDelay - 500)) && isAdded) {
                val key = binding?.layoutSearch?.edtSearchInput?.text?.toString() ?: ""
                if (mIsPartialLoad && StringUtils.isNotEmpty(key)) searchLocation(key)
                else locationWithSearch(key)
                mIsCall = false
            }
        }

        // Tap handler for every tree node. It acts only when the area's isActiveJobloc is null or
        // true. When isCheck is null, a folder may fetch its children, and otherwise a matching
        // node type is reported as the chosen location. When selection is enabled, the ticked set
        // is reported instead.
        mNodeClickListener = TreeNode.TreeNodeClickListener { node, value, isCheck, enableSelection ->
            val newNode = value as? IconTreeItem

            if (newNode?.listArea?.isActiveJobloc == null || Util.isTrue(value.listArea.isActiveJobloc)) {
                if (isCheck == null) {
                    if (newNode?.type == AppParams.LocationNode.FOLDER_NODE.ordinal) {
                        // Fetches only when forced or when the folder has no child nodes and is
                        // not marked fetched. This stops a second tap from reloading a folder that
                        // is already loaded.
                        if (mForceExpand || ((node?.children?.size
                                ?: 0) <= 0 && !Util.isTrue(newNode.listArea.isFetched?.toString()))
                        ) {
                            mNodeSelected = newNode.listArea.id ?: 0L
                            getListArea(newNode.listArea.id)
                            mForceExpand = false
                        }
                    } else if (enableSelection == false) {
                        if (mFromAdd) {
                            // In add mode, both location and remote nodes count as a choice. On a
                            // phone the screen is closed before the listener is called.
                            if (newNode?.type == AppParams.LocationNode.LOCATION_NODE.ordinal || newNode?.type == AppParams.LocationNode.REMOTE_NODE.ordinal) {
                                if (!isTablet()) {
                                    back()
                                }
                                mLocationListener?.itemLocationClick(newNode?.listArea, null)
                            }
                        } else if (mType == 3) {
                            if (newNode?.type == AppParams.LocationNode.LOCATION_NODE.ordinal || newNode?.type == AppParams.LocationNode.REMOTE_NODE.ordinal
                                    || newNode?.type == AppParams.LocationNode.UNASSIGNED_NODE.ordinal) {
                                if (!isTablet()) {
                                    back()
                                }
                                mLocationListener?.itemLocationClick(newNode?.listArea, null)
                            }
                        } else {
                            if (newNode?.type == AppParams.LocationNode.LOCATION_NODE.ordinal) {
                                if (mType != 2 && !isTablet()) {
                                    back()
                                }
                                mLocationListener?.itemLocationClick(newNode?.listArea, null)
                            }
                        }
                    }
                } else if (enableSelection == true) {
                    mLoadingLocationListener?.showLoading(true)

                    // TimerTask runs on the Timer's own thread, so the UI work is posted back with
                    // runOnUiThread. The 800 ms wait shows the loading state, then reports an
                    // empty ListArea with the current checked list.
                    val timerTask = Timer()
                    timerTask.schedule(object : TimerTask() {
                        override fun run() {
                            activity?.runOnUiThread {
                                mLoadingLocationListener?.showLoading(false)
                                mLocationListener?.itemLocationClick(ListArea(), getLocationsChecked())
                            }
                        }
                    }, 800L)
                }
            }
        }

        // Checkbox mode depends only on whether a selected list was passed, even an empty one.
        mIsShowCheckbox = mListAreaSelected != null
        // Only mode 3 computes this, from the viewAdmin preference or the company-admin role.
        // Every other mode gets false.
        mIsViewAdmin = if (mType == 3) preferences()?.viewAdmin == 1 || preferences()?.currentUser?.user?.role == AppParams.UserRole.COMPANY_ADMIN.ordinal else false

        // On recreation the else branch is skipped; the tree is rebuilt once this method has
        // finished and its saved state is then restored.
        if (savedInstanceState != null) {
            // Key must match the one written in onSaveInstanceState.
            val state = savedInstanceState.getString("tState")
            view.post {
                initData()
                if (!TextUtils.isEmpty(state)) {
                    mTreeView?.restoreState(state ?: "")
                }
            }
        } else {
            if (!isTablet()) {
                if (mType == 0 || mType == 3 || mIsShowCheckbox && !isTablet()) {
                    binding?.tvActionBarTitle?.text = context.string(R.string.select_location)
                } else {
                    binding?.tvActionBarTitle?.text = context.string(R.string.edit_location)
                }
            } else {
                if (mType == 3) {
                    context?.let {
                        binding?.let { b ->
                            b.llLocationSearch?.setBackgroundColor(it.color(R.color.colorWhite))
                        }
                    }
                    binding?.layoutSearch?.edtSearchInput?.hint = context.string(R.string.find_a_location_name_or_address)
                }
            }

            if (mFromAdd) {
                binding?.layoutSearch?.edtSearchInput?.hint = context.string(R.string.find_a_location)
            }
            // First build path: after 500 ms this calls initData. The recreation branch above
            // calls initData from view.post instead.
            showHideLoading(true)

            // Parsed as (mType == 2 && !mIsShowCheckbox) || isTablet(), so tablets always hide the
            // title row.
            if (mType == 2 && !mIsShowCheckbox || isTablet()) {
                binding?.rlLocationTitle?.gone()
            } else {
                binding?.layoutSearch?.root?.visible()
                binding?.layoutLocationLine?.visible()
                binding?.rlLocationTitle?.visible()
            }


            if (!mIsShowSearch) {
                binding?.layoutSearch?.root?.gone()
                binding?.layoutLocationLine?.gone()
                binding?.cvContainer?.cardElevation = 0f
                binding?.cvContainer?.radius = 0f
            }

            if (mShowHeader == 1) {
                binding?.rlLocationTitle?.gone()
                binding?.cvContainer?.cardElevation = 0f
                binding?.cvContainer?.radius = 0f
            }

        }

        if (!mIsPartialLoad) {
            // Partial load turns on by itself when any folder has isFetched null or false.
            // Example: one folder with isFetched == null makes a non-empty search go to
            // searchLocation.
            mIsPartialLoad = mListArea?.any { it.type == AppParams.LocationNode.FOLDER_NODE.ordinal && (it.isFetched == null || it.isFetched == false) } ?: false
        }

        // The campaign-filter hint takes priority; only outside it does checkbox mode restyle the
        // search box.
        if (mFromCampaignFilter) {
            binding?.layoutSearch?.edtSearchInput?.hint = context.string(R.string.search)
        } else {
            if (mIsShowCheckbox) {
                ImageUtil.setDrawable(context, R.drawable.bg_border_normal, binding?.layoutSearch?.root)
                binding?.layoutSearch?.edtSearchInput?.setBackgroundColor(ImageUtil.getColor(context, R.color.colorEditText))
                binding?.layoutLocationLine?.gone()
                binding?.layoutSearch?.edtSearchInput?.hint = context.string(R.string.search_for_an_area_or_location)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the tree's expand state as a string, restored on recreation under the same key.
        outState.putString("tState", mTreeView?.saveState)
    }

    /**
     * Prepares mListArea and rebuilds the tree with mSearchKey. It does nothing once the fragment
     * is detached, and without a passed list it falls back to the company areas stored in
     * preferences.
     */
    fun initData() {
        if (isAdded) {
            if (mListArea == null) {
                mListArea = preferences()?.companySuper?.listAreas?.toMutableList()
            }

            if (mListArea?.isNotEmpty() == true) {
                // Modes 0 and 2 drop remote and unassigned areas before any node is built.
                if (mType != 3 && (mType == 0 || mType == 2)) {
                    mListArea = mListArea?.filter { it.type != AppParams.LocationNode.REMOTE_NODE.ordinal && it.type != AppParams.LocationNode.UNASSIGNED_NODE.ordinal }?.toMutableList()
                }

                (0 until (mListArea?.size ?: 0)).forEach { i ->

                    mListArea?.get(i)?.indexValue = i
                    if ((mListAreaSelected?.size ?: 0) > 0) {
                        mListArea?.get(i)?.isChecked = mListAreaSelected?.any { it1 ->
                            it1.id == mListArea?.get(i)?.id || it1.jobLocId?.equals(mListArea?.get(i)?.jobLocId, true) ?: false
                        } == true
                    }
                }
            }

            locationWithSearch(mSearchKey)

            activity?.runOnUiThread { mainActivity()?.hideLoading() }

        }
    }

    /**
     * Wires up the back and clear buttons and the search debounce. onTextChanged cancels any
     * pending search, and afterTextChanged stamps the time and reposts it. Example: keys at 0, 300
     * and 600 ms leave one run at 2600 ms, and 2600 > 600 + 1500 lets it search.
     */
    override fun onclickListener() {
        binding?.let {
            it.imgBack?.onClick { back() }
            it.layoutSearch.imgSearchClear.onClick { it.layoutSearch.edtSearchInput.text?.clear() }

            it.layoutSearch.edtSearchInput.onFocusChangeListener = searchViewFocusChangeListener
            it.layoutSearch.edtSearchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    if (StringUtils.isEmpty(charSequence.toString().trim())) {
                        it.layoutSearch.imgSearchClear.invisible()
                    } else {
                        it.layoutSearch.imgSearchClear.visible()
                    }
                    if (mInputFinishChecker != null) {
                        mHandler.removeCallbacks(mInputFinishChecker!!)
                    }
                    mIsCall = true
                }

                override fun afterTextChanged(s: Editable?) {
                    mLastTextEdit = System.currentTimeMillis()
                    if (mInputFinishChecker != null)
                        mHandler.postDelayed(mInputFinishChecker!!, mDelay)
                }
            })
        }
    }

    /**
     * Returns the tree's selected area values, or an empty list when no tree exists or the cast
     * fails.
     */
    fun getLocationsChecked(): ArrayList<ListArea> {
        return (mTreeView?.getSelectedValues(mIsShowCheckbox) as? ArrayList<ListArea>) ?: ArrayList()
    }

    /**
     * Builds the tree from a given list, such as server search results, without touching
     * mListArea.
     */
    private fun locationWithSearch(list: List<ListArea>?, key: String) {
        setTreeView(list, key, true)
    }

    @SuppressLint("SetTextI18n")
    fun reloadWithID(idSelected: String, locations: MutableList<ListArea>) {
        mListArea = locations
        mLocID = idSelected
        initData()
    }

    /**
     * Pushes selection down: each descendant becomes selected if its parent or itself is. It never
     * deselects. Example: a selected folder with two unticked children leaves both ticked.
     */
    private fun selectChildren(node: TreeNode?) {
        node?.children?.forEach {
            mTreeView?.selectNode(it, node.isSelected || it.isSelected)
            selectChildren(it)
        }
    }

    /**
     * Walks upward, setting each ancestor to selected only when all of its children are. Unlike
     * selectChildren, this can deselect.
     */
    private fun selectParent(node: TreeNode?) {
        node?.parent?.let { parent ->
            val isAllSelect = parent.children.all {
                it.isSelected
            }
            parent.isSelected = isAllSelect
            mTreeView?.selectNode(parent, isAllSelect)
            selectParent(parent)
        }
    }

    /**
     * Applies the downward pass to each top-level child and the upward pass from it, so only the
     * root's state is recomputed from the children.
     */
    private fun setSelectedNodeAll(node: TreeNode?) {
        node?.children?.forEach {
            selectChildren(it)
            selectParent(it)
        }
    }

    /**
     * Marks the node selected when it is the preselected jobLocId or is in mListAreaSelected. It
     * records the area in mListChecked and sets expansion through isExpand.
     */
    private fun setSelectedNode(node: TreeNode?, keySearch: String) {
        val newNode = node?.value as? IconTreeItem

        val isSelected = mListAreaSelected?.any { it1 -> it1.id == newNode?.listArea?.id || it1.jobLocId?.equals(newNode?.listArea?.jobLocId, true) ?: false } ?: false
        node?.isSelected = newNode?.listArea?.jobLocId == mLocID || isSelected

        newNode?.listArea?.let { mListChecked.add(it) }

        node?.isExpanded = isExpand(newNode?.listArea, keySearch)
    }

    /**
     * Builds the node for listArea and attaches its children whose parentId is areaID. A child is
     * attached only if its name contains the key, or during a partial-load search. Folders recurse
     * with rootID set to the folder's own parentId, so the inner call builds a temporary node for
     * the same area and then moves that node's children onto oNode. Example: root 1, folder A (2,
     * parent 1), location B (3, parent 2), key "": A's node gets B and is added under the root.
     */
    private fun addNode(listAreas: List<ListArea>, rootID: Long?, areaID: Long?, companyRoot: TreeNode?, listArea: ListArea, isAddChild: Boolean, keySearch: String) {
        val list = listAreas.filter { !mListChecked.contains(it) && it.parentId == areaID }
        var node: TreeNode? = null

        // Only a direct child of the current root gets its own node. Deeper areas reached from the
        // outer loop leave node null, so their children are built but not attached.
        if (listArea.parentId == rootID) {
            node = TreeNode(IconTreeItem(listArea, keySearch)).setViewHolder(IconTreeItemHolder(requireActivity(), mIsShowCheckbox, null))
            setSelectedNode(node, keySearch)
        }

        if (list.isNotEmpty()) {
            list.forEach { item ->
                val oNode = TreeNode(IconTreeItem(
                        item, keySearch
                )).setViewHolder(IconTreeItemHolder(requireActivity(), mIsShowCheckbox, null))

                setSelectedNode(oNode, keySearch)

                if (node != null && ((item.name?.contains(keySearch, true) == true) || (mIsPartialLoad && StringUtils.isNotEmpty(keySearch)))) {
                    node.addChild(oNode)
                }
                // Expands the parent of the preselected location until some folder has been
                // tapped, and forces the next folder tap to fetch.
                if (mLocID == item.jobLocId && mNodeSelected == 0L) {
                    node?.isExpanded = true
                    mForceExpand = true
                }

                if (item.type == AppParams.LocationNode.FOLDER_NODE.ordinal) {
                    addNode(listAreas, item.parentId, item.id, oNode, item, true, keySearch)
                }
            }
        }

        // Top level adds the area node when its name matches or it kept children. In the recursive
        // case only the children are moved to the caller's node.
        if (listArea.parentId == rootID) {
            if (isAddChild) {
                if (node != null && (node.children?.size ?: 0) > 0) {
                    companyRoot?.addChildren(node.children)
                }
            } else {
                val isCanAdd = (listArea.name?.contains(keySearch, true) ?: false || (node?.children?.size
                        ?: 0) > 0)
                if (isCanAdd && node != null) {
                    companyRoot?.addChild(node)
                }
            }
        }
    }

    /**
     * Shows the loading label for 500 ms, then hides it on the UI thread. With isInit it also runs
     * initData; the root node's click passes false, so only the label flashes.
     */
    private fun showHideLoading(isInit: Boolean) {
        binding?.tvLocationLoading?.visible()

        val timerTask = Timer()
        timerTask.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    if (isInit) initData()
                    binding?.tvLocationLoading?.gone()
                }
            }
        }, 500L)
    }

    /**
     * Rebuilds the whole tree from a flat list and replaces whatever view was in the container.
     * rootID and rootNode follow the latest area with no parent, and addNode hangs later areas
     * beneath it. Areas already placed through recursion are skipped.
     */
    private fun setTreeView(list: List<ListArea>?, key: String, animation: Boolean) {
        mListChecked.clear()
        binding?.rlViewTreeLocation?.removeAllViews()
        var rootID: Long = 0
        var rootNode: TreeNode? = null

        list?.forEach { item ->
            if (!mListChecked.contains(item)) {
                if (item.parentId == null || item.parentId == 0L) {
                    rootID = item.id ?: 0
                    rootNode = TreeNode(IconTreeItem(item, key)).setViewHolder(IconTreeItemHolder(requireActivity(), mIsShowCheckbox,
                            object : NodeListener {
                                override fun clickNode(treeNode: TreeNode?) {
                                    showHideLoading(false)
                                }
                            }))

                    setSelectedNode(rootNode, key)
                    rootNode?.isExpanded = true
                } else {
                    addNode(list, rootID, item.id, rootNode, item, false, key)
                }

            }
        }

        val companyRoot = TreeNode.root()
        // Checkbox propagation runs only when a non-empty selected list exists.
        if ((mListAreaSelected?.size ?: 0) > 0) {
            setSelectedNodeAll(rootNode)
        }
        rootNode?.let { node ->
            if (mType == 3 && !mFromAdd)
                companyRoot.addChildren(node.children)
            else
                companyRoot.addChildren(node)

            // If nothing survived filtering, the container is left empty because it was cleared at
            // the start.
            if (companyRoot.children.size > 0 && activity != null) {

                mTreeView = AndroidTreeView(requireActivity(), companyRoot)
                mTreeView?.setSelectionModeEnabled(mIsShowCheckbox)
                // Partial-load trees never animate, whatever the caller asks.
                mTreeView?.setDefaultAnimation(if (mIsPartialLoad) false else animation)

                mTreeView?.setDefaultContainerStyle(R.style.TreeNodeStyleCustom)
                mNodeClickListener?.let { mTreeView?.setDefaultNodeClickListener(it) }

                mTreeView?.view?.let { binding?.rlViewTreeLocation?.addView(it) }

                val rootName = (node.value as? IconTreeItem)?.name

                // Clears the view again when the root has no children and its own name does not
                // match the key.
                if (node.children.size <= 0 && rootName?.contains(key, true) == false) binding?.rlViewTreeLocation?.removeAllViews()
            }
        }
    }

    /**
     * A key of 3 or more characters expands every node. With a shorter or empty key, a node opens
     * only if it is the last fetched folder, if the area is fetched, or if partial load has text
     * in the search box. Example: key "ab" with an unfetched folder gives false.
     */
    private fun isExpand(locations: ListArea?, keySearch: String): Boolean {
        if (!StringUtils.isNotEmpty(keySearch) || keySearch.length < 3) {
            if (locations != null && mNodeSelected == locations.id) {
                return true
            } else if (mIsPartialLoad && StringUtils.isNotEmpty(binding?.layoutSearch?.edtSearchInput?.text?.toString())) {
                return true
            } else if (Util.isTrue(locations?.isFetched?.toString())) {
                return true
            }
        } else {
            return true
        }
        return false
    }

    private fun back() {
        Util.hideKeyboard(activity)
        activity?.let {
            it.backPressed()
        }
    }

    /**
     * Unticks every area and rebuilds the tree with no filter. Checkbox mode stays on because the
     * selected list is cleared, not nulled.
     */
    fun reset() {
        mListAreaSelected?.clear()
        mListArea?.let { item ->
            item.forEach {
                it.isChecked = false
            }
            setTreeView(item, "", true)
        }
    }

    private fun searchLocation(searchStr: String) {
        // Keys shorter than 2 characters are ignored, so in partial-load mode a one-letter search
        // changes nothing.
        if (searchStr.length < 2) return

        mainActivity()?.showLoading()
        val companyID = preferences()?.currentCompany?.id ?: ""
        val params = HashMap<String, Any?>()
        params["keyword"] = searchStr
        params["company_id"] = companyID

        // Each call adds a new forever observer to the returned LiveData. The isAdded check keeps
        // results from a detached fragment off the UI.
        mJobViewModel.searchLocation(params)?.observeForever { listArea ->
            if (isAdded) {
                mainActivity()?.hideLoading()
                listArea?.areas?.let {
                    locationWithSearch(it, searchStr)
                }
            }
        }
    }

    /**
     * Fetches one folder's children. It inserts them right after the parent in mListArea, which
     * keeps the parent-before-child order addNode needs, and appends them when the parent is not
     * found.
     */
    private fun getListArea(parentID: Long?) {
        if (parentID != null) {
            mainActivity()?.showLoading()
            val companyID = preferences()?.currentCompany?.id ?: ""
            val params = HashMap<String, Any?>()
            params["parent_id"] = parentID
            params["company_id"] = companyID

            mJobViewModel.getListArea(params)?.observeForever { listArea ->
                if (isAdded) {
                    mainActivity()?.hideLoading()
                    listArea?.areas?.let { areas ->
                        val index = getIndexFromId(mListArea, parentID)
                        if (index >= 0) {
                            try {
                                mListArea?.addAll(index + 1, areas)
                            } catch (ex: Exception) {
                            }
                        } else {
                            mListArea?.addAll(areas)
                        }
                        // distinctBy keeps the first copy of each id, so refetching a folder
                        // leaves the existing entries and drops the new duplicates.
                        mListArea = mListArea?.distinctBy { it.id }?.toMutableList()
                        // Captures the current ticks before rebuilding, so checked nodes stay
                        // checked after the tree is recreated.
                        mListAreaSelected = mTreeView?.getSelectedValues(mIsShowCheckbox) as? MutableList<ListArea>
                        locationWithSearch("")
                    }
                }
            }
        }
    }

    /**
     * Linear scan for the first area with this id; returns -1 when the list is null or has no
     * match.
     */
    private fun getIndexFromId(listArea: List<ListArea>?, id: Long): Int {
        listArea?.let {
            (0 until it.size).forEach { i ->
                if (it[i].id != null && it[i].id == id)
                    return i
            }
        }
        return -1
    }

    private fun handleHideKeyboard(isFocus: Boolean) {
        if (!isFocus) {
            Util.hideKeyboard(binding?.layoutSearch?.edtSearchInput)
        }
    }


    /**
     * Replaces the areas, search key and selection, then rebuilds through initData. Checkbox mode
     * is not recomputed here.
     */
    fun reload(key: String, locations: MutableList<ListArea>, locationSelected: MutableList<ListArea>) {
        mListArea = locations
        mSearchKey = key
        mListAreaSelected = locationSelected
        initData()
    }

    /**
     * Filters the stored mListArea; an empty key builds the full tree.
     */
    fun locationWithSearch(key: String) {
        setTreeView(mListArea, key, true)
    }

    interface LocationListener {
        fun itemLocationClick(listArea: ListArea?, listCheck: ArrayList<ListArea>?)
    }

    interface LoadingLocationListener {
        fun showLoading(isShow: Boolean)
    }

    fun setLoadingLocationListener(loadingLocationListener: LoadingLocationListener?) {
        this.mLoadingLocationListener = loadingLocationListener
    }

    companion object {
        private const val TYPE = "TYPE"
        private const val LOC_ID = "LOC_ID"
        private const val FROM_ADD = "FROM_ADD"
        private const val STATUS_INTERVIEW = "STATUS_INTERVIEW"
        private const val LIST_LOCATION = "LIST_LOCATION"
        private const val SEARCH_KEY = "SEARCH_KEY"
        private const val SELECTED_LOCATION = "SELECTED_LOCATION"
        private const val SHOW_SEARCH = "SHOW_SEARCH"
        private const val SHOW_HEADER = "SHOW_HEADER"
        private const val IS_PARTIAL_LOAD = "IS_PARTIAL_LOAD"
        private const val ID_STORES = "ID_STORES"
        private const val FROM_CAMPAIGN_FILTER = "FROM_CAMPAIGN_FILTER"

        /**
         * Static listener shared by all instances and kept after a fragment is gone. Every
         * location choice in any instance is reported here.
         */
        var mLocationListener: LocationListener? = null

        fun setLocationListener(locationListener: LocationListener) {
            this.mLocationListener = locationListener
        }

        /**
         * Each factory stores only its own arguments; the rest keep the field defaults. Passing a
         * non-null listSelected turns on checkbox mode. A null list makes initData load areas from
         * preferences.
         */
        fun newInstance() = LocationFragment()

        fun newInstance(isStatusInterview: Boolean) = LocationFragment().apply {
            arguments = Bundle().apply {
                putBoolean(STATUS_INTERVIEW, isStatusInterview)
            }
        }

        fun newInstance(type: Int, locId: String) = LocationFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE, type)
                putString(LOC_ID, locId)
            }
        }

        fun newInstance(type: Int, locId: String, list: ArrayList<ListArea>) = LocationFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE, type)
                putString(LOC_ID, locId)
                putParcelableArrayList(LIST_LOCATION, list)
            }
        }

        fun newInstance(type: Int, locId: String, list: ArrayList<ListArea>, idStores: ArrayList<String>) = LocationFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE, type)
                putString(LOC_ID, locId)
                putParcelableArrayList(LIST_LOCATION, list)
                putStringArrayList(ID_STORES, idStores)
            }
        }

        fun newInstance(type: Int, locId: String, list: ArrayList<ListArea>, fromAdd: Boolean, showHeader: Int = 0) = LocationFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE, type)
                putBoolean(FROM_ADD, fromAdd)
                putString(LOC_ID, locId)
                putParcelableArrayList(LIST_LOCATION, list)
                putInt(SHOW_HEADER, showHeader)
            }
        }

        fun newInstance(type: Int, locId: String, list: ArrayList<ListArea>, searchKey: String) = LocationFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE, type)
                putString(LOC_ID, locId)
                putParcelableArrayList(LIST_LOCATION, list)
                putString(SEARCH_KEY, searchKey)
            }
        }

        fun newInstance(type: Int, list: ArrayList<ListArea>?, listSelected: ArrayList<ListArea>?) = LocationFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE, type)
                putParcelableArrayList(LIST_LOCATION, list)
                putParcelableArrayList(SELECTED_LOCATION, listSelected)
            }
        }

        fun newInstance(type: Int, list: ArrayList<ListArea>?, listSelected: ArrayList<ListArea>?, isShowSearch: Boolean) = LocationFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE, type)
                putParcelableArrayList(LIST_LOCATION, list)
                putParcelableArrayList(SELECTED_LOCATION, listSelected)
                putBoolean(SHOW_SEARCH, isShowSearch)
            }
        }

        fun newInstance(type: Int, locId: String, list: ArrayList<ListArea>, searchKey: String, isShowSearch: Boolean, isPartialLoad: Boolean) = LocationFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE, type)
                putString(LOC_ID, locId)
                putParcelableArrayList(LIST_LOCATION, list)
                putString(SEARCH_KEY, searchKey)
                putBoolean(SHOW_SEARCH, isShowSearch)
                putBoolean(IS_PARTIAL_LOAD, isPartialLoad)
            }
        }

        fun newInstance(type: Int, list: ArrayList<ListArea>?, listSelected: ArrayList<ListArea>?, isHeader: Int, isPartialLoad: Boolean) = LocationFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE, type)
                putParcelableArrayList(LIST_LOCATION, list)
                putParcelableArrayList(SELECTED_LOCATION, listSelected)
                putInt(SHOW_HEADER, isHeader)
                putBoolean(IS_PARTIAL_LOAD, isPartialLoad)
            }
        }

        fun newInstance(type: Int, list: ArrayList<ListArea>?, listSelected: ArrayList<ListArea>?, isHeader: Int, isPartialLoad: Boolean, isFromCampaignFilter: Boolean) = LocationFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE, type)
                putParcelableArrayList(LIST_LOCATION, list)
                putParcelableArrayList(SELECTED_LOCATION, listSelected)
                putInt(SHOW_HEADER, isHeader)
                putBoolean(IS_PARTIAL_LOAD, isPartialLoad)
                putBoolean(FROM_CAMPAIGN_FILTER, isFromCampaignFilter)
            }
        }
    }

    override fun init() {
    }
}
