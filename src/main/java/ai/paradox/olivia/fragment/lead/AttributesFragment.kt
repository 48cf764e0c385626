/*
 * Shows a candidate's attributes in a right-side dialog, split across tabs by their standard flag,
 * with a label search and a CSV export. The candidate comes from the fragment arguments, and its
 * id drives one view-model request whose result is parsed into candidateAttributes. The tab
 * listener and the search watcher both filter that stored list against currentTab and pass the
 * result to updateUI. updateUI rebuilds the row views each time, and the download button writes
 * the whole stored list to a CSV file in the public Downloads folder.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.getLayoutInflaterSafe
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.textColor
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentAttributeBinding
import ai.paradox.olivia.databinding.ItemHistoryBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.candidateattributes.CandidateAttribute
import ai.paradox.olivia.model.candidateattributes.CandidateAttributeInfo
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.io.File
import java.io.FileWriter
import java.io.IOException
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVPrinter
import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

class AttributesFragment : BaseRightDialogBindingFragment<FragmentAttributeBinding>() {

    /**
     * Read once in onCreate; its id keys the attribute request and, together with its name, forms
     * the exported file name.
     */
    private var candidateDetail: CandidateDetail? = null

    /**
     * Position of the selected tab, shared by the tab listener and the search watcher so a search
     * stays within the selected tab's group even while the tabs are hidden.
     */
    private var currentTab = 0

    private val candidateViewModel by viewModel<CandidateViewModel>()
    /**
     * Full list from the last load, replaced wholesale in the observer; every filter and the
     * export read it, and none of them changes it.
     */
    private var candidateAttributes: List<CandidateAttribute> = ArrayList()
    private var tabs: ArrayList<TabObject> = ArrayList()

    companion object {
        private const val TAG = "AttributesFragment"

        // The detail goes into the arguments bundle instead of a field, so onCreate can read it
        // back after the fragment is recreated.
        fun newInstance(candidateDetail: CandidateDetail?): AttributesFragment {
            val fragment = AttributesFragment()
            val b = Bundle()
            b.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            fragment.arguments = b
            return fragment
        }

        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
    }

    override fun getViewBinding(): FragmentAttributeBinding {
        return FragmentAttributeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // API 33 and newer use the typed getSerializable; older versions use the untyped call
            // with a safe cast, which leaves candidateDetail null if the stored value is not a
            // CandidateDetail.
            candidateDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(CANDIDATE_DETAIL, CandidateDetail::class.java)
            } else {
                getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking runs only while the fragment is attached to an activity.
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, this::class.java.simpleName)
        }
    }

    override fun onStart() {
        super.onStart()
        // On tablets the dialog window wraps its content width and fills the full height.
        if (isTablet()) dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun init() {
        binding?.layoutAttributeHeader?.imgBarDownLoad?.apply {
            background = context.drawable(R.drawable.bg_border_white_radius_4)
            setPadding(5, 5, 5, 5)
        }

        if (isTablet()) binding?.rlForm?.background = context?.getDrawable(R.drawable.bg_border_white_offer)

        // Tabs are built before the request starts, so they exist when the result is filtered and
        // shown.
        initTab()
        getCandidateAttributesByLead()
        binding?.layoutAttributeSearch?.edtSearchInput?.hint = context.string(R.string.search_attribute_name)
    }

    override fun onclickListener() {
        binding?.layoutAttributeTab?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is ignored, and currentTab keeps its previous value.
                tab ?: return

                currentTab = tab.position
                // Keeps the attributes whose isStandard equals the flag that
                // Candidate.AttributeType.isStandard derives from the tab position, so switching
                // tabs swaps between the two groups.
                val filtered = candidateAttributes.filter { Candidate.AttributeType.isStandard(currentTab) == it.isStandard }
                updateUI(filtered.toMutableList())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding?.layoutAttributeSearch?.edtSearchInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                val keyword = s?.toString() ?: ""

                // A non-empty keyword hides the tabs and shows the clear icon; an empty keyword
                // restores them.
                if (StringUtils.isNotEmpty(keyword)) {
                    binding?.layoutAttributeTab?.gone()
                    binding?.layoutAttributeSearch?.imgSearchClear?.visible()
                } else {
                    binding?.layoutAttributeTab?.visible()
                    binding?.layoutAttributeSearch?.imgSearchClear?.gone()
                }

                // Case-insensitive substring match on the label; attributes with a null label
                // never match. With an empty keyword every label matches, so clearing the search
                // shows the whole current tab again.
                val filtered = candidateAttributes.filter {
                    it.label?.contains(keyword, true) == true && Candidate.AttributeType.isStandard(currentTab) == it.isStandard
                }
                updateUI(filtered.toMutableList())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // Clearing the text fires afterTextChanged, which resets the tabs and the list.
        binding?.layoutAttributeSearch?.imgSearchClear?.onClick {
            binding?.layoutAttributeSearch?.edtSearchInput?.text?.clear()
        }

        // Exports the full stored list, not the rows currently shown by the tab or the search.
        binding?.layoutAttributeHeader?.imgBarDownLoad?.onClick {
            writeListObjects2CsvFile(candidateAttributes)
        }

        binding?.layoutAttributeHeader?.imgBarClose?.onClick { this.closeDialog(mainActivity()) }
    }


    private fun writeListObjects2CsvFile(customers: List<CandidateAttribute>) {
        // If PermissionUtil reports that the storage permissions are still required, nothing is
        // written on this tap.
        if (PermissionUtil.isRequirePermission(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)) return

        val headers = arrayOf(
            context.string(R.string.order),
            context.string(R.string.attribute_name),
            context.string(R.string.value)
        )

        var writer: FileWriter? = null
        var csvPrinter: CSVPrinter? = null

        try {

            val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

            if (!downloadDir.exists()) {
                downloadDir.mkdirs()
            }

            // When candidateDetail is null, both template parts print as "null", giving
            // "null_null.csv"; an existing file with the same name is overwritten.
            val fileName = "${candidateDetail?.id}_${candidateDetail?.name}.csv"
            val file = File(downloadDir, fileName)

            writer = FileWriter(file.absolutePath)
            // The three localized headers form the first row of the file.
            csvPrinter = CSVPrinter(writer, CSVFormat.DEFAULT.withHeader(*headers))

            for ((index, field) in customers.withIndex()) {
                // The order column is zero-based, so the first attribute is written as 0, label,
                // value.
                val data = listOf(index, field.label, field.value)
                csvPrinter.printRecord(data)
            }

            Util.showToast(
                null,
                this,
                context.string(R.string.your_file_was_successfully_downloaded),
                R.color.colorIconCalendar,
                R.color.colorffffff,
                AppParams.Direction.BOTTOM.ordinal,
                0
            )

        } catch (e: Exception) {
            // Any failure is only logged, so the success toast appears only when every row was
            // written.
            DebugLog.d(TAG, e.message ?: "")
        } finally {
            // Runs after both success and failure so the file handles are released; a close error
            // is logged and not rethrown.
            try {
                writer?.flush()
                writer?.close()
                csvPrinter?.close()
            } catch (e: IOException) {
                DebugLog.d(TAG, e.message ?: "")
            }
        }
    }


    private fun initTab() {
        // Clearing first keeps tabs from being duplicated if this method runs again.
        tabs.clear()
        tabs.addAll(DefaultList.tabAttributeList(context, 0))
        tabs.forEach { tabObject ->
            binding?.layoutAttributeTab?.newTab()?.setText(tabObject.name)?.let { tab ->
                binding?.layoutAttributeTab?.addTab(tab)
            }
        }
    }

    private fun updateUI(items: MutableList<CandidateAttribute>) {

        // The empty-state view is hidden first and shown again only when there are no items.
        binding?.llAttributesNoData?.gone()

        if (items.isEmpty()) {
            binding?.llAttributesNoData?.visible()

            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val keyword = binding?.layoutAttributeSearch?.edtSearchInput?.text?.toString()
            // While searching, the tabs are gone, so the empty state is anchored below the search
            // bar and says no results were found; otherwise it sits below the tabs.
            if (StringUtils.isNotEmpty(keyword)) {
                layoutParams.addRule(RelativeLayout.BELOW, R.id.layoutAttributeSearch)
                binding?.tvAttributeNoData?.text = context.string(R.string.no_results_found)
            } else {
                layoutParams.addRule(RelativeLayout.BELOW, R.id.layoutAttributeTab)
            }

            binding?.llAttributesNoData?.layoutParams = layoutParams
        }

        // Every call rebuilds the list from scratch, so old rows never stay next to new ones.
        binding?.llAttributes?.removeAllViews()

        // Sorting ignores case, and null labels sort first; for example, labels "b", null and "A"
        // display as null (shown as "-"), "A", "b".
        val attributes = items.sortedBy { it.label?.lowercase() }

        attributes.forEach {
            // Rows are inflated without a parent and added through ViewUtil; if no inflater is
            // available, that row is skipped.
            val item = getLayoutInflaterSafe()?.let { layoutInflater -> ItemHistoryBinding.inflate(layoutInflater, null, false) }

            item?.tvHistoryName?.apply {
                isAllCaps = true
                text = it.label ?: "-"
                textColor(context, R.color.colorNoChat)
            }
            item?.tvHistoryTime?.apply {
                // A null or empty value is shown as "-" so every row has a value cell.
                text = if (StringUtils.isNotEmpty(it.value)) {
                    it.value
                } else {
                    "-"
                }
                textColor(context, R.color.colorText)
            }

            ViewUtil.addView(binding?.llAttributes, item?.root)
        }
    }


    private fun getCandidateAttributesByLead() {
        // An id that converts to 0 stops the method before the loading indicator is shown or the
        // request is sent.
        val candidateId = NumberUtil.convertLongSafe(candidateDetail?.id)
        if (candidateId == 0L) return
        mainActivity()?.showLoading()

        val param = HashMap<String, Any>().apply {
            put("candidate_id", candidateId)
            // When there is no current company, an empty string is sent as the company id.
            put("company_id", preferences()?.currentCompany?.id ?: "")
        }
        candidateViewModel.getCandidateAttributesByLead(param)?.observe(this, {
            // Results that arrive after the fragment is detached are ignored.
            if (!isAdded) return@observe

            mainActivity()?.hideLoading()

            var data: CandidateAttributeInfo? = null
            if (it != null) {
                try {
                    val outData: Any = it
                    // The payload may be a JsonElement, a JSON string or another object; any other
                    // object is serialized with JsonUtil and then parsed, so every form becomes a
                    // CandidateAttributeInfo.
                    data = when (outData) {
                        is JsonElement -> Gson().fromJson(outData, CandidateAttributeInfo::class.java)
                        is String -> Gson().fromJson(outData, CandidateAttributeInfo::class.java)
                        else -> Gson().fromJson(JsonUtil.toJson(outData), CandidateAttributeInfo::class.java)
                    }
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                }
            }

            // A null payload, a parse failure or a missing list all result in an empty list, which
            // shows the empty state.
            candidateAttributes = data?.candidateAttributes ?: ArrayList()

            // The first display shows every attribute, not only the selected tab's group;
            // filtering starts with the next tab change or search.
            updateUI(candidateAttributes.toMutableList())
        })
    }
}
