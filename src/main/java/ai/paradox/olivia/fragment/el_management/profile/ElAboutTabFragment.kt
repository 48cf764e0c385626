/*
 * Shows the About tab of an employee profile. The profile detail is passed in through fragment
 * arguments and read back in onCreate. init then fills a last-sync banner and a list of fixed-open
 * sections. getListAbout builds two sections, personal and employment, by walking enum entries and
 * looking up each value in the detail's about map, while getFieldStatus attaches a subscription
 * label to filled contact fields. init relies on onCreate having restored detail first; when the
 * argument is missing, the lists still build from enum defaults or null values.
 */
package ai.paradox.olivia.fragment.el_management.profile

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.about.CandidateSummarySectionAdapter
import ai.paradox.olivia.common.enums.Employee
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.databinding.FragmentElProfileDetailAboutTabBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.candidatedetail.AttributeField
import ai.paradox.olivia.model.candidatedetail.CandidateSummarySection
import ai.paradox.olivia.model.el_management.ElProfileDetail
import ai.paradox.olivia.model.myprofile.AclRole
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil

import android.os.Build
import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.JsonElement

class ElAboutTabFragment : BaseBindingFragment<FragmentElProfileDetailAboutTabBinding>() {

    /**
     * Set only in onCreate from the arguments, and stays null when the argument is absent or is
     * not an ElProfileDetail.
     */
    private var detail: ElProfileDetail? = null

    private var adapter: CandidateSummarySectionAdapter? = null

    companion object {
        private const val DETAIL = "DETAIL"
        private const val EMAIL = "email"
        /**
         * A null detail is stored as a null Parcelable, so onCreate later yields a null detail.
         */
        fun newInstance(detail: ElProfileDetail?): ElAboutTabFragment {
            val fragment = ElAboutTabFragment()
            val args = Bundle()
            args.putParcelable(DETAIL, detail)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(): FragmentElProfileDetailAboutTabBinding {
        return FragmentElProfileDetailAboutTabBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        detail = arguments?.let {
            // API 33 and above use the typed getParcelable overload, while older versions use the
            // untyped call with a safe cast, so a value of the wrong type becomes null instead of
            // throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(DETAIL, ElProfileDetail::class.java)
            } else {
                it.getParcelable(DETAIL) as? ElProfileDetail
            }
        }
    }

    override fun init() {
        val lastSyncDate = detail?.about?.get(Employee.PropertyColumnEmployees.SYNC_DATE.value)
        // The banner shows only when the about map holds a non-null value under the sync-date key.
        binding?.llLastImportedData?.root?.setVisible(lastSyncDate != null)
        // The text is formatted even while the banner is hidden, and a missing date reaches the
        // parser as an empty string.
        binding?.llLastImportedData?.tvLastImportTime?.text = context.string(R.string.last_sync_date).format(
            DateParser.convertDateToStringLastSyncEmployee(
                context,
                detail?.about?.get(Employee.PropertyColumnEmployees.SYNC_DATE.value)?.toStringSafe() ?: ""
            )
        )
        // The logo is set only when ImageUtil returns a resource for the company's employee data
        // source; otherwise the image keeps its current resource.
        ImageUtil.getImageLastSyncLogo(preferences()?.companySuper?.companySettings?.employeeDataSource)?.apply {
            binding?.llLastImportedData?.imgCompanyLogo?.setImageResource(this)
        }
        binding?.tvTitle?.text = context.string(R.string.about)
        // Each section is created with isExpand true and toggling is disabled, so every field
        // stays visible.
        adapter = CandidateSummarySectionAdapter().apply {
            canExpandCollapse = false
            updateData(getListAbout())
        }
        binding?.rcvDetail?.adapter = adapter
    }

    override fun onclickListener() {

    }

    private fun getListAbout(): ArrayList<CandidateSummarySection> {
        val list = arrayListOf<CandidateSummarySection>()
        val personal = CandidateSummarySection()
        personal.isExpand = true
        personal.title = context.string(R.string.personal)
        personal.sectionType = CandidateSummarySection.CandidateSummarySections.PERSONAL_INFORMATION.ordinal
        personal.attributeFields = arrayListOf()
        // The EMPTY entry is added only on tablets and skipped on phones.
        Employee.ElProfileAboutDataPersonal.entries.forEach { personalItem ->
            if (!(personalItem == Employee.ElProfileAboutDataPersonal.EMPTY && !isTablet())) {
                (personal.attributeFields as? MutableList<AttributeField>)?.add(AttributeField().apply {
                    this.fieldName = context.string(personalItem.nameResId)
                    // CITY_STATE_ZIP reads cityStateZipText with no default, while the other
                    // entries fall back to defaultValue when their key is missing or maps to null.
                    val value = if (personalItem == Employee.ElProfileAboutDataPersonal.CITY_STATE_ZIP) detail?.cityStateZipText
                    else detail?.about?.get(personalItem.valueKey) ?: personalItem.defaultValue
                    this.keyValue = value?.toString()
                    // The status is based on the raw map value, not the displayed fallback, so a
                    // default value never counts as a filled field.
                    this.status = getFieldStatus(personalItem.valueKey, detail?.about?.get(personalItem.valueKey)?.toStringSafe())
                })
            }
        }
        list.add(personal)
        val work = CandidateSummarySection().apply {
            this.isExpand = true
            this.title = context.string(R.string.employment)
            this.sectionType = CandidateSummarySection.CandidateSummarySections.PERSONAL_INFORMATION.value
            this.attributeFields = arrayListOf()
        }
        // The BRAND row is dropped unless the company settings report multi-branding on, and its
        // key match is case-sensitive.
        Employee.ElProfileAboutDataWork.entries.forEach { workItem ->
            if (!(workItem.valueKey.equals(Employee.ElProfileAboutDataWork.BRAND.valueKey, false) && !preferences()?.companySuper?.companySettings?.multiBrandingOn.isTrue())) {
                (work.attributeFields as? MutableList<AttributeField>)?.add(AttributeField().apply {
                    this.fieldName = context.string(workItem.nameResId)
                    val value = when (workItem) {
                        Employee.ElProfileAboutDataWork.MANAGER -> {
                            try {
                                // The manager value is expected to be a list, and only its first
                                // element is parsed into an AclRole whose name is shown. That
                                // element can be a JsonElement, a JSON string, or any other object
                                // re-serialised through JsonUtil. A non-list or empty list gives
                                // null.
                                detail?.about?.get(workItem.valueKey)?.let { oriObj ->
                                    (oriObj as? ArrayList<*>)?.firstOrNull()?.let { objValue ->
                                        when (objValue) {
                                            is JsonElement -> {
                                                Gson().fromJson(objValue, AclRole::class.java)
                                            }

                                            is String -> {
                                                Gson().fromJson(objValue, AclRole::class.java)
                                            }

                                            else -> {
                                                Gson().fromJson(JsonUtil.toJson(objValue), AclRole::class.java)
                                            }
                                        }
                                    }
                                }?.name
                            } catch (t: Exception) {
                                // A parse failure is logged and treated as null, so the row falls
                                // back to the entry's default.
                                DebugLog.d("ERROR", t.message ?: "")
                                null
                            }
                        }

                        else -> {
                            detail?.about?.get(workItem.valueKey)
                        }
                    }
                    this.keyValue = value?.toString() ?: workItem.defaultValue.toString()
                    this.status = getFieldStatus(workItem.valueKey, detail?.about?.get(workItem.valueKey)?.toStringSafe())
                })
            }
        }
        list.add(work)
        return list
    }

    // Filled contact fields missing from the subscription methods are labelled as unsubscribed (email) or opted out
    private fun getFieldStatus(
        key: String,
        fieldData: String?,
    ): String? {
        // The subscription check is a substring match on the string form of the
        // subscription-methods value. If that entry is absent, its text is "null", so every filled
        // subscribable contact field gets a label.
        return if(DefaultList.subscribeContactKeys().contains(key)
            && (fieldData?.length ?: 0) > 0
            && (!detail?.about?.get(Employee.PropertyColumnEmployees.SUBSCRIPTION_METHODS.value).toString().contains(key))
        ) {
            // Any key containing "email", not only an exact match, gets the unsubscribed label,
            // and every other subscribable key gets opted out.
            context.string(if (key.contains(EMAIL)) R.string.unsubscribed else R.string.opted_out)
        } else null
    }
}
