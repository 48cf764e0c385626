/*
 * Shows the selectable values of one campaign filter field and reports what the user picks.
 * onCreate reads the field, the audience type and the filters already applied from the arguments.
 * init then fills a DataValue list from the field's own data, or loads values from
 * CampaignViewModel through searchFilterData for status fields and fields with a search API. Plain
 * fields are shown through CampaignFilterDetailAdapter, with paging when searched on the server,
 * and status fields through StatusAdapter grouped by journey. Selection changes are copied into
 * mDataValue, mCurrentFilters and mFilterData and passed to FilterDetailListener, which is also
 * told whether the apply button should be enabled.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.CampaignFilterDetailAdapter
import ai.paradox.olivia.adapter.StatusAdapter
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentCampaignFilterDetailBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.campains.audience.DataValue
import ai.paradox.olivia.model.campains.audience.Field
import ai.paradox.olivia.model.campains.init.Filters
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PaginationScrollListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CampaignViewModel
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.google.gson.Gson

class CampaignFilterDetailFragment : BaseBindingFragment<FragmentCampaignFilterDetailBinding>() {
    companion object {
        private const val TAG = "CampaignFilterDetailFragment"
        private const val PER_PAGE = 10
        private const val FIELD = "FIELD"
        private const val COMMON_OBJECT = "COMMON_OBJECT"
        private const val AUDIENCE_TYPE = "AUDIENCE_TYPE"
        private const val CURRENT_FILTER = "CURRENT_FILTER"

        /**
         * Creates the fragment with no arguments, so onCreate leaves every field at its default:
         * no field, no current filters and the candidates audience.
         */
        fun newInstance(): CampaignFilterDetailFragment {
            return CampaignFilterDetailFragment()
        }

        fun newInstance(
            field: Field?,
            commonObject: CommonObject?,
            audienceType: Int,
            currentFilters: Filters?
        ): CampaignFilterDetailFragment {
            // Stores each object under its key as a Serializable and the audience type as an Int;
            // onCreate reads back only the keys that are present.
            val args = Bundle()
            val fragment = CampaignFilterDetailFragment()
            args.putSerializable(FIELD, field)
            args.putSerializable(COMMON_OBJECT, commonObject)
            args.putInt(AUDIENCE_TYPE, audienceType)
            args.putSerializable(CURRENT_FILTER, currentFilters)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null until setFilterDetailListener is called; every callback goes through a safe call, so
     * selections are simply not reported while it is unset.
     */
    private var mFilterDetailListener: FilterDetailListener? = null
    /**
     * Page counter for server search, raised by one per load-more and set back to 1 by
     * resetPaging.
     */
    private var mCurrentPage = 1
    private var mField: Field? = null
    private var mCurrentAudience: Int = CampaignNewFragment.AudienceType.CANDIDATES.value
    private var mCommonObject: CommonObject? = null
    private var mCurrentFilters: Filters? = null

    private var mCampaignFilterDetailAdapter: CampaignFilterDetailAdapter? = null
    /**
     * Working list behind CampaignFilterDetailAdapter: replaced when field data is parsed or a
     * status selection is rebuilt, cleared by a search at offset 0 and appended to by each later
     * page.
     */
    private var mDataValue = mutableListOf<DataValue>()
    var mIsLoadingMore: Boolean = false
    var mIsLastPage: Boolean = false
    /**
     * Adapter item count seen at the last load-more call, used so the same count never triggers a
     * second request.
     */
    var mCountEnd: Int = 0
    var mOffSet: Int = 0

    /**
     * Set on every text change and cleared once a search is sent, so the delayed runnable starts
     * at most one search per burst of typing.
     */
    private var mIsCall = false
    /*Optimize search API**/
    private var mDelay: Long = 1000
    /**
     * Time of the last edit that scheduled a debounced search, compared against by
     * inputFinishChecker.
     */
    private var lmLastTextEdit:Long= 0
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    private var inputFinishChecker :Runnable?=null

    private var mStatusAdapter : StatusAdapter?=null
    /**
     * Holds the selected status ids that StatusAdapter reads to draw its checkboxes.
     */
    private var mFilterData = FilterData()

    /**
     * Created on the first call to searchFilterData and reused after that.
     */
    private var campaignViewModel: CampaignViewModel?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(FIELD)) {
                // The typed getSerializable is used from API 33; older versions use the deprecated
                // call, and a value of the wrong type becomes null through the safe cast.
                mField = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(FIELD, Field::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(FIELD) as? Field
                }
            }
            if (it.containsKey(COMMON_OBJECT)) {
                mCommonObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(COMMON_OBJECT, CommonObject::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(COMMON_OBJECT) as? CommonObject
                }
            }
            if (it.containsKey(AUDIENCE_TYPE)) {
                // Without this key the audience stays at the candidates value set in the field
                // initialiser.
                mCurrentAudience = it.getInt(AUDIENCE_TYPE)
            }
            if (it.containsKey(CURRENT_FILTER)) {
                mCurrentFilters = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(CURRENT_FILTER, Filters::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(CURRENT_FILTER) as? Filters
                }
            }
        }
    }

    override fun getViewBinding(): FragmentCampaignFilterDetailBinding {
        return FragmentCampaignFilterDetailBinding.inflate(layoutInflater)
    }

    override fun init() {
        // Binds the @OnClick methods below; @Optional lets binding go ahead when a view id is not
        // in the layout.
        view?.let { ButterKnife.bind(this@CampaignFilterDetailFragment, it) }

        inputFinishChecker = Runnable {
            // Posted 1000 ms after an edit, it searches only if more than 500 ms have passed since
            // lmLastTextEdit, the fragment is still attached and no search was sent since; e.g. an
            // edit at t=0 runs at t=1000, and 1000 > 0 + 1000 - 500 passes.
            if (System.currentTimeMillis() > lmLastTextEdit + mDelay - 500 && isAdded && mIsCall) {
                searchFilterData(mField, 0)
                mIsCall = false
            }
        }

        binding?.layoutCampaignDetailSelectAll?.tvCampaignFilterDetailName?.text = context.string(R.string.select_all)


        // Fills the list before the listeners are attached; for status fields this starts a
        // network load.
        addCampaignFilterDetail(mField)

        binding?.layoutCampaignDetailSelectAll?.root?.setOnClickListener (View.OnClickListener {

            // isChecked is the state before this click; the box is flipped next, so the code below
            // treats !isChecked as the new select-all state.
            val isChecked = binding?.layoutCampaignDetailSelectAll?.cbCampaignFilterDetail?.isChecked?:false
            binding?.layoutCampaignDetailSelectAll?.cbCampaignFilterDetail?.isChecked = !isChecked

            if (mField?.isStatus() == true) {
                mFilterDetailListener?.enableApplyButton(!isChecked)

                // Each raw entry of mField.data is turned into a CandidateJourneyStatus through a
                // JSON round trip; entries that fail to parse are logged and skipped.
                val dataCJ: ArrayList<CandidateJourneyStatus> = ArrayList<CandidateJourneyStatus>()
                try {
                    val listStatus = ArrayList<Long>()
                    val listStatusName = ArrayList<String>()
                    mField?.data?.let { data->
                        for (d in data) {
                            var status: CandidateJourneyStatus? = null
                            val json = JsonUtil.toJson(d)
                            if (json != null) {
                                try {
                                    val gson = Gson()
                                    status = gson.fromJson(json,
                                        CandidateJourneyStatus::class.java)
                                } catch (e: Exception) {
                                    DebugLog.d("ERROR", e.message ?: "")
                                }
                            }
                            // Ids and names are collected only when select-all is being turned on;
                            // turning it off leaves both lists empty, which clears every status. A
                            // missing id is stored as 0 and a missing name as empty text, so both
                            // lists grow together.
                            if (isChecked.not()) {
                                status?.statuses?.let { statuses ->
                                    statuses.forEach { s ->
                                        listStatus.add(s.statusId ?:0L)
                                        listStatusName.add(s.statusName.orEmpty())
                                    }
                                }
                            }
                            status?.let { dataCJ.add(it) }
                        }
                    }

                    // The selection is written to the filters and mFilterData, and the adapter is
                    // redrawn with the current search text so any filtering stays in place.
                    mCurrentFilters?.mapValue = listStatusName
                    mCurrentFilters?.value = listStatus
                    mFilterData.status = listStatus
                    mStatusAdapter?.notifyDataChanged(dataCJ, binding?.cbCampaignFilterDetailSearch?.edtSearchInput?.text?.toString().orEmpty(), mFilterData)

                    val dataValue: MutableList<DataValue> = mutableListOf()
                    // Pairs ids and names by index into checked DataValue items; e.g. ids [5, 9]
                    // with names ["A", "B"] give two items.
                    if (listStatus.size == listStatusName.size) {
                        for (i in listStatus.indices) {
                            val dv = DataValue()
                            dv.isCheck = true
                            dv.name = listStatusName[i]
                            dv.value = listStatus[i]
                            dataValue.add(dv)
                        }
                    }
                    mDataValue = dataValue
                    mFilterDetailListener?.filterDetailClick(dataValue)


                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                }


            }
            else if (mField?.isMultiSelect() == true) {
                // Every value takes the new state, including values hidden by a local search,
                // because mDataValue holds the full list.
                mDataValue.forEach { dv->
                    dv.isCheck = !isChecked
                }
                mCampaignFilterDetailAdapter?.setDataChange(mDataValue)

                mFilterDetailListener?.enableApplyButton(mDataValue.any { it.isCheck })

                mFilterDetailListener?.filterDetailClick(mDataValue)
            }


        })
        // The checkbox ignores taps, so every toggle goes through the row's click listener, which
        // keeps the box and the selection lists in step.
        binding?.layoutCampaignDetailSelectAll?.cbCampaignFilterDetail?.isClickable = false

        /*
        Callback when input text search
         */
        binding?.cbCampaignFilterDetailSearch?.edtSearchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke cancels the pending search runnable and marks a search as wanted;
                // afterTextChanged may then post a fresh one.
                inputFinishChecker?.let { mHandler.removeCallbacks(it) }
                mIsCall = true
            }
            override fun afterTextChanged(s: Editable?) {
                // Non-empty text: fields with a search API schedule a debounced server search;
                // other non-status fields show the mDataValue items whose name contains the text,
                // ignoring case, without changing mDataValue.
                if (s != null && s.isNotEmpty()) {
                    if (mField?.isStatus() == false) {
                        val isCallApi: Boolean = Util.isTrue(mField?.searchApi?.toString())

                        if (isCallApi) {
                            lmLastTextEdit = System.currentTimeMillis()
                            inputFinishChecker?.let {
                                mHandler.postDelayed(it, mDelay)
                            }
                        } else {
                            mCampaignFilterDetailAdapter?.setDataChange(mDataValue.filter {
                                it.name.orEmpty().contains(s.toString(), true)
                            }.toMutableList())
                        }
                    }
                    binding?.cbCampaignFilterDetailSearch?.imgSearchClear?.visibility =
                        View.VISIBLE
                } else {
                    // Empty text: fields with a search API reload the first page at once, while
                    // the others show the full mDataValue again.
                    if (mField?.isStatus() == false) {
                        val isCallApi: Boolean = Util.isTrue(mField?.searchApi?.toString())

                        if (isCallApi) {
                            searchFilterData(mField, 0)
                            mIsCall = false
                        } else {
                            mCampaignFilterDetailAdapter?.setDataChange(mDataValue)
                        }
                    }
                    binding?.cbCampaignFilterDetailSearch?.imgSearchClear?.visibility =
                        View.GONE
                }

                /*FOR STATUS**/
                if (mField?.isStatus() == true) {
                    // Status fields are always filtered on the device: a journey stays if its
                    // stage name, journey name or any status name contains the text, ignoring
                    // case; empty text matches any name that is present.
                    val listData = mField?.data ?: mutableListOf()
                    val listStatus = mutableListOf<CandidateJourneyStatus>()
                    try {
                        listData.forEach {
                            // A failing entry ends the loop, so the entries after it are left out
                            // of the filtered list.
                            listStatus.add(Gson().fromJson(JsonUtil.toJson(it), CandidateJourneyStatus::class.java))
                        }
                    } catch (e: Exception) {
                        DebugLog.d("Error", e.message ?: "")
                    }

                    val list = mutableListOf<CandidateJourneyStatus>()
                    listStatus.forEach {
                        val isStage = it.stageName?.contains(s?.toString()?:"", true)  ?: false
                        val isName = it.journeyName?.toString()?.contains(s?.toString()?:"", true) ?: false
                        val isStatus = (it.statuses?.any {
                            it.statusName?.contains(s?.toString()?:"", true) ?: false
                        } == true)

                        if (isStage || isName || isStatus) {
                            list.add(it)
                        }
                    }

                    mStatusAdapter?.notifyDataChanged(list, s?.toString()?:"", mFilterData)
                }
            }
        })
    }

    @OnClick(R.id.img_search_clear)
    @Optional
    fun clearText() {
        // Clearing the text runs afterTextChanged with empty text, which reloads or restores the
        // full list.
        binding?.cbCampaignFilterDetailSearch?.edtSearchInput?.text?.clear()
    }

    @OnClick(R.id.rl_filter_detail_select_all)
    @Optional
    fun selectAll() {
        // Routes to the row's click handler so both ways of selecting all share one piece of
        // logic.
        binding?.layoutCampaignDetailSelectAll?.root?.performClick()
    }

    fun setFilterDetailListener(filterDetailListener: FilterDetailListener) {
        mFilterDetailListener = filterDetailListener
    }

    fun searchFilterData(field: Field?, offSet: Int) {
        // Hides the keyboard first; when offline, shows a toast and returns without touching the
        // list or the paging state.
        Util.hideKeyboard(activity)
        if (!Util.isConnected(context)) {
            Util.showToast(activity, null, context.string(R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, 0, 0)
            return
        }
        mOffSet = offSet
        // Offset 0 marks a new search: earlier results and paging state are dropped before the new
        // results are appended.
        if (offSet == 0) {
            mDataValue.clear()
            resetPaging()
        }

        mainActivity()?.showLoading()
        val data = HashMap<String, Any>()
        data["company_id"] = preferences()?.currentCompany?.id ?: 0L
        data["is_mobile"] = "1"
        // Status fields are fetched in one request of up to 100 entries; other fields are paged
        // PER_PAGE at a time.
        data["limit"] = if (field?.isStatus() == true) 100 else PER_PAGE
        data["offset"] = offSet
        // The keyword is whatever is in the search box, so debounced searches and later pages send
        // the same filter text.
        data["keyword"] = binding?.cbCampaignFilterDetailSearch?.edtSearchInput?.text?.toString() ?: ""
        data["filter_field"] = field?.key.orEmpty()
        data["audience_type"] = mCurrentAudience
        val headers = preferences()?.headers
        // Headers from preferences are needed to send the request; when they are null, no request
        // is made.
        if (campaignViewModel === null) campaignViewModel = ViewModelProvider(this)[CampaignViewModel::class.java]
        headers?.let { headerMap ->
            campaignViewModel!!.searchFilterData(headerMap, data).observeForever { dataValues ->
                if (isAdded) {
                    // Results are handled only while the fragment is attached; the loading
                    // indicator shown before the request is hidden here.
                    mainActivity()?.hideLoading()
                    if (field?.isStatus() == true) {
                        // Status results replace the field's data, so the select-all handler and
                        // local text filtering work on the fetched journeys.
                        mField?.data = dataValues
                        binding?.layoutCampaignDetailSelectAll?.root?.setPadding(NumberUtil.dp(context, 15f),
                            NumberUtil.dp(context, 10f), NumberUtil.dp(context, 10f), NumberUtil.dp(context, 10f))
                        val listData = mField?.data ?: mutableListOf()
                        val listStatus = mutableListOf<CandidateJourneyStatus>()
                        try {
                            listData.forEach {
                                listStatus.add(Gson().fromJson(JsonUtil.toJson(it), CandidateJourneyStatus::class.java))
                            }
                        } catch (e: Exception) {
                            DebugLog.d("Error", e.message ?: "")
                        }
                        // Select-all starts checked when the number of statuses across all
                        // journeys equals the number of saved values; e.g. journeys with 2, 3 and
                        // 1 statuses give 6, so six saved ids tick it.
                        var countStatus = 0
                        listStatus.forEach {
                            it.statuses?.forEach {
                                countStatus ++
                            }
                        }
                        var countCheck = 0
                        (mCurrentFilters?.value as? List<*> ?: mutableListOf<Any>()).forEach {
                            countCheck ++
                        }
                        binding?.layoutCampaignDetailSelectAll?.cbCampaignFilterDetail?.isChecked = countStatus == countCheck
                        setCampaignStatusData(field, dataValues)
                    } else {
                        // Each item of a non-status page is parsed into a DataValue and appended
                        // to mDataValue, and the adapter is then refreshed; a parse failure drops
                        // the rest of that page.
                        val listDataValue = mutableListOf<DataValue>()
                        try {
                            dataValues.forEach {
                                listDataValue.add(Gson().fromJson(JsonUtil.toJson(it), DataValue::class.java))
                            }
                        } catch (e: Exception) {
                            DebugLog.d("Error", e.message ?: "")
                        }
                        mDataValue.addAll(listDataValue)
                        updateCampaignFilterDetail(field)
                    }
                }
            }
        }
    }

    /**
     * Called only for a fresh search; mCurrentPage is reset along with the rest.
     */
    private fun resetPaging() {
        mCurrentPage = 1
        mOffSet = 0
        mIsLastPage = false
        mCountEnd = 0
        mIsLoadingMore = false
    }

    /**
     * Add data to view when view is open
     */
    private fun addCampaignFilterDetail(field: Field?) {
        binding?.cbCampaignFilterDetailSearch?.edtSearchInput?.hint = context.string(R.string.search)
        // Status fields get all their data from the server, and it is drawn by
        // setCampaignStatusData once the result arrives.
        if (field?.isStatus() == true) {
            searchFilterData(field, 0)
        }
        else {
            // Other fields draw the field's own data, ticking the values found in
            // mCurrentFilters.value.
            val listData = field?.data ?: mutableListOf()
            val listDataValue = mutableListOf<DataValue>()
            try {
                listData.forEach {
                    listDataValue.add(Gson().fromJson(JsonUtil.toJson(it), DataValue::class.java))
                }
            } catch (e: Exception) {
                DebugLog.d("Error", e.message ?: "")
            }
            mDataValue = listDataValue
            val listValue = (mCurrentFilters?.value as? List<*>) ?: mutableListOf<Any>()
            when  {
                /*CHECK List<Long> OR List<String>*/
                listValue.isNotEmpty() -> {
                    // The type of the saved list is judged from its first element: brackets are
                    // removed, the text is split on commas and the first part is read as a number.
                    // A non-zero number, e.g. 42 or [42, 7], selects the Long branch; otherwise
                    // values are compared as strings.
                    val listValueStr = listValue[0].toString().replace("[", "").replace("]", "").split(",")
                    if (listValueStr.isNotEmpty() && NumberUtil.convertLongSafe(listValueStr[0]) != 0L) {/*List<Long>*/
                        val listId = NumberUtil.convertListObjectToListLong(listValue).toMutableList()
                        if (field?.isReferredBy() == true) {
                            mDataValue.forEach {
                                // For referred-by fields each value is itself a list of ids; an
                                // item is checked when removeAll takes at least one of its ids out
                                // of listId, so an id already used by an earlier item cannot tick
                                // a later one.
                                it.isCheck = listId.removeAll(NumberUtil.convertListObjectToListLong(it.value as? List<*>))
                            }
                        }
                        else {
                            mDataValue.forEach {
                                // Each item whose value, read as a Long, is in the saved list is
                                // checked; all others are unchecked.
                                it.isCheck = (listId.contains(NumberUtil.convertLongSafe(it.value.toString())))
                            }
                        }
                    } else {/*List<String>*/
                        val listId = NumberUtil.convertListObjectToListString(listValue).toMutableList()
                        if (field?.isReferredBy() == true) {
                            mDataValue.forEach {
                                it.isCheck = listId.removeAll(NumberUtil.convertListObjectToListString(it.value as? List<*>))
                            }
                        }
                        else {
                            mDataValue.forEach {
                                // Values are compared as text, case-sensitively, against the saved
                                // strings.
                                it.isCheck = (listId.contains(it.value.toString()))
                            }
                        }
                    }
                }
                else -> {
                    /*NOT MULTIPLE SELECT*/
                    mDataValue.forEach{it.isCheck =
                        (if ((mCurrentFilters?.value != null)) {
                            // A saved value that is not a non-empty list is treated as one choice:
                            // non-String values are compared as Longs and Strings ignoring case;
                            // with no saved value nothing is checked.
                            if (it.value !is String) {
                                NumberUtil.convertLongSafe(it.value?.toString()) == NumberUtil.convertLongSafe(mCurrentFilters?.value?.toString())
                            } else {
                                ((it.value?.toString())?.equals(mCurrentFilters?.value?.toString() ?: "", true)) ?: false
                            }
                        } else {
                            false
                        })
                    }
                }
            }
            // Builds the adapter on the first call or refreshes it, and sets select-all and the
            // apply button.
            updateCampaignFilterDetail(field)
        }
    }

    /*UPDATE CAMPAIGN FILTER DETAIL WHEN CHOOSE CRITERIA*/
    private fun updateCampaignFilterDetail(field: Field?) {
        // The field counts as multiple when criteriaType contains "multi", matched
        // case-sensitively; this sets both the select-all state and the adapter's mode.
        val isMultiple = field?.criteriaType?.contains("multi", false) ?: false
        if (isMultiple) {
            binding?.layoutCampaignDetailSelectAll?.cbCampaignFilterDetail?.let{
                // An empty list leaves select-all unchecked, since all() on an empty list would be
                // true.
                it.isChecked = if (mDataValue.size > 0) {
                    mDataValue.all { it.isCheck }
                } else {
                    false
                }
            }
        }

        mFilterDetailListener?.enableApplyButton(mDataValue.any { it.isCheck })

        // mCurrentPage grows by one per load-more and resetPaging sets it back to 1, so once ten
        // pages have been requested for one search the scroll listener stops loading more.
        mIsLastPage = mCurrentPage >= 10

        // The adapter is built once; later calls, such as new pages or refreshed data, only push
        // mDataValue into it.
        if (mCampaignFilterDetailAdapter != null) {
            mCampaignFilterDetailAdapter?.setDataChange(mDataValue)
        } else {
            context?.let {
                mCampaignFilterDetailAdapter = CampaignFilterDetailAdapter(mDataValue, it, isMultiple)
                mCampaignFilterDetailAdapter?.setClickListener(object : CampaignFilterDetailAdapter.ItemClickListener {
                    override fun onFilterDetailClick(position: Int, dataValue: DataValue, isCheckBox: Boolean?) {
                        // Taps whose position is outside mDataValue are ignored.
                        if (Util.checkPositionInList(position, mDataValue)) {
                            /*DEFAULT LIST IS ONLY SELECT ONE ITEM*/
                            if (isCheckBox == null) {
                                // A null isCheckBox is a single-select tap: every other value is
                                // cleared and the tapped one set checked, so tapping it again
                                // keeps it selected. A non-null value comes from a checkbox and is
                                // applied as given.
                                mDataValue.forEach { it.isCheck = false }
                            }

                            mDataValue[position].isCheck = isCheckBox ?: true
                            mCampaignFilterDetailAdapter?.setDataChange(mDataValue)

                            mFilterDetailListener?.filterDetailClick(mDataValue)

                            if (isCheckBox != null) {
                                // Checkbox taps also update select-all, which is ticked only when
                                // every value is checked.
                                binding?.layoutCampaignDetailSelectAll?.cbCampaignFilterDetail?.let{
                                    it.isChecked = mDataValue.all { it.isCheck }
                                }
                            }

                            mFilterDetailListener?.enableApplyButton(mDataValue.any { it.isCheck })
                        }
                    }
                })
                val manager = WrapContentLinearLayoutManager(it, RecyclerView.VERTICAL, false)
                binding?.rCVCampaignFilterDetails?.layoutManager = manager
                binding?.rCVCampaignFilterDetails?.adapter = mCampaignFilterDetailAdapter

                // Fields with a search API hide select-all and load pages on scroll; this listener
                // is added only when the adapter is first built.
                if (Util.isTrue(field?.searchApi?.toString())) {
                    binding?.layoutCampaignDetailSelectAll?.root?.visibility = View.GONE
                    binding?.rCVCampaignFilterDetails?.addOnScrollListener(object : PaginationScrollListener(manager) {
                        override fun loadMoreItems() {
                            val itemCount = manager.itemCount
                            // A page is requested only if the item count changed since the last
                            // request: e.g. a first load showing 10 items has mCountEnd 0, so
                            // offset 10 is requested and mCountEnd becomes 10; if that page adds
                            // nothing, the count stays 10 and loading stops.
                            if (mCountEnd != itemCount) {
                                mIsLoadingMore = true
                                mCurrentPage++
                                val offSet = mOffSet + 10
                                // Offsets step by 10, matching PER_PAGE, from the offset of the
                                // last request.
                                searchFilterData(field, offSet)
                            }
                            mCountEnd = itemCount
                        }

                        override fun isLastPage(): Boolean {
                            return mIsLastPage
                        }

                        override fun isLoading(): Boolean {
                            return mIsLoadingMore
                        }

                        override fun getTotalPageCount(): Int {
                            // Fixed page total, equal to the page cap that
                            // updateCampaignFilterDetail uses for mIsLastPage.
                            return 10
                        }

                        override fun onScroll() {
                        }

                        override fun endScroll() {
                        }
                    })
                }
                else if (field?.isMultiSelect() == true) {/*MULTI SELECT*/
                    binding?.layoutCampaignDetailSelectAll?.root?.visibility = View.VISIBLE
                }
                else {
                    binding?.layoutCampaignDetailSelectAll?.root?.visibility = View.GONE
                }

            }
        }
        // Cleared after each update so the scroll listener may ask for the next page.
        mIsLoadingMore = false
    }

    /*SET CAMPAIGN STATUS DATA WHEN CHOOSE STATUS CRITERIA*/
    private fun setCampaignStatusData(field: Field?, listDataValue: List<Any?>) {
        // The select-all row is shown only for multi-select status fields.
        if (field?.isMultiSelect() == true) {
            binding?.layoutCampaignDetailSelectAll?.root?.visibility = View.VISIBLE
        }

        // Selected ids start from mFilterData.status and gain each saved filter value read as a
        // Long; the list is stored back so StatusAdapter and the click handler use the same
        // object.
        val listStatus = mFilterData.status ?: mutableListOf()
        val listData = mutableListOf<CandidateJourneyStatus>()
        try {
            for (i in mCurrentFilters?.value as? List<*> ?: mutableListOf<Any>()) {
                listStatus.add(NumberUtil.convertLongSafe(i.toString()))
            }

            mFilterData.status = listStatus

            // Journeys are parsed one by one; an entry that fails to parse is logged and skipped.
            listDataValue.forEach { d->
                var status: CandidateJourneyStatus? = null
                val json = JsonUtil.toJson(d)
                if (json != null) {
                    try {
                        val gson = Gson()
                        status = gson.fromJson(json,
                            CandidateJourneyStatus::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                    }
                }

                status?.let { listData.add(it) }
            }

        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }

        // An existing adapter only receives the new journeys and the current search text, and
        // keeps the click handler and layout manager from the first call.
        if (mStatusAdapter != null) {
            mStatusAdapter?.notifyDataChanged(listData, binding?.cbCampaignFilterDetailSearch?.edtSearchInput?.text?.toString().orEmpty(), mFilterData)
            return
        }

        context?.let {
            // Built once, with checkboxes tied to mFilterData and stable ids.
            mStatusAdapter = StatusAdapter(listData, 0L, true, false)
            mStatusAdapter?.setHasCheckBox(true,mFilterData)
            mStatusAdapter?.setHasStableIds(true)
            mStatusAdapter?.setOnStatusClick(object : StatusAdapter.OnItemClick {
                override fun onStatusSelectClick(statusJourney: StatusJourney, isCheck: Boolean) {
                    val filter = mFilterData
                    // list is the same object as mFilterData.status when that is set, so the
                    // changes below are also seen by StatusAdapter.
                    val list = filter.status ?: mutableListOf()

                    // Names are edited in the filters' own mapValue when it is a mutable string
                    // list, otherwise in a new list.
                    var listStatusNames = mCurrentFilters?.mapValue as? MutableList<String> ?: mutableListOf()
                    // A header tap toggles every status of that journey; adding skips values
                    // already present, and removing drops one occurrence.
                    if (statusJourney.isHeader) {
                        statusJourney.candidateJourneyStatus?.statuses?.forEach { status ->
                            status.statusId?.let { statusId ->
                                if (isCheck) {
                                    if (!list.contains(statusId)) {
                                        list.add(statusId)
                                    }
                                }
                                else {
                                    list.remove(statusId)
                                }
                            }
                            status.statusName?.let { statusName ->
                                if (isCheck) {
                                    if (!listStatusNames.contains(statusName)) {
                                        listStatusNames.add(statusName)
                                    }
                                } else {
                                    listStatusNames.remove(statusName)
                                }
                            }
                        }
                    }
                    else {
                        // A single status row toggles only its own name and id.
                        statusJourney.statusName?.let { statusName ->
                            if (isCheck) {
                                if (!listStatusNames.contains(statusName)) {
                                    listStatusNames.add(statusName)
                                }
                            } else {
                                listStatusNames.remove(statusName)
                            }
                        }
                        statusJourney.statusId?.let { statusId->
                            if (isCheck) {
                                if (!list.contains(statusId)) {
                                    list.add(statusId)
                                }
                            }
                            else {
                                list.remove(statusId)
                            }
                        }
                    }


                    mCurrentFilters?.mapValue = listStatusNames
                    mCurrentFilters?.value = list
                    mFilterData = filter


                    binding?.layoutCampaignDetailSelectAll?.cbCampaignFilterDetail?.let{
                        // Select-all is ticked when no status of any loaded journey is missing
                        // from the selected ids.
                        it.isChecked = !listData.any { cj->
                            cj.statuses?.any { cjStatus: StatusJourney ->
                                !list.contains(cjStatus.statusId)
                            } ?: false
                        }
                    }

                    mStatusAdapter?.notifyDataChanged(listData, binding?.cbCampaignFilterDetailSearch?.edtSearchInput?.text?.toString().orEmpty(), mFilterData)

                    val dataValue: MutableList<DataValue> = mutableListOf()
                    // DataValue items pair ids with names by index only when both lists have the
                    // same length; otherwise an empty list is reported and the apply button is
                    // disabled.
                    if (list.size == listStatusNames.size) {
                        for (i in list.indices) {
                            val dv = DataValue()
                            dv.isCheck = true
                            dv.name = listStatusNames[i]
                            dv.value = list[i]
                            dataValue.add(dv)
                        }
                    }
                    mDataValue = dataValue

                    mFilterDetailListener?.enableApplyButton(mDataValue.any { it.isCheck })

                    mFilterDetailListener?.filterDetailClick(mDataValue)
                }

                override fun onScrollToSelected(position: Int, foreScroll: Boolean) {}

            })

            val manager = WrapContentLinearLayoutManager(it, RecyclerView.VERTICAL, false)
            binding?.rCVCampaignFilterDetails?.layoutManager = manager
            binding?.rCVCampaignFilterDetails?.animation = null
            binding?.rCVCampaignFilterDetails?.adapter = mStatusAdapter
        }
    }

    /**
     * Implemented by the host: enableApplyButton receives whether anything is selected (for status
     * select-all, the new select-all state), and filterDetailClick receives mDataValue, which for
     * status fields holds only the selected statuses.
     */
    interface FilterDetailListener {
        fun enableApplyButton(isEnable: Boolean)
        fun filterDetailClick(dataValue: List<DataValue>)
    }

    /**
     * Clicks are wired through ButterKnife and the listeners set in init, so nothing is needed
     * here.
     */
    override fun onclickListener() {}
}
