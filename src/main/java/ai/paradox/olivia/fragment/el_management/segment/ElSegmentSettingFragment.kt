/*
 * Adapts the shared segment settings screen for employee segments. onCreate reads a rename-only
 * flag from the arguments, and init, showAssignSetting and the assign click handler use it to hide
 * or skip the delete and access controls. getParams builds the request map sent for an employee
 * segment, and setValueAssignSegment fills the access label from segmentDetail. The two
 * newInstance factories write the argument keys that onCreate and the rest of the screen read.
 */
package ai.paradox.olivia.fragment.el_management.segment

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.fragment.segementimprove.SegmentSettingFragment
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.WordUtils

import android.os.Bundle

class ElSegmentSettingFragment : SegmentSettingFragment() {
    private var onlyRename = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments is null, the safe call yields null before isTrue runs, and
        // Bundle.getBoolean returns false for a missing key, so the first factory leaves
        // onlyRename false.
        onlyRename = arguments?.getBoolean(ONLY_RENAME).isTrue()
    }


    override fun onclickListener() {
        super.onclickListener()
        // The popup list is rebuilt on every tap, so it reflects the current segmentDetail and
        // newFromExist; a missing user name is passed as an empty string.
        binding?.spinnerSegmentSettingAssign?.onClick {
            showAssignPopup(
                DefaultList.assignSegmentList(
                    preferences(), context, preferences()?.currentUser?.user?.name
                        ?: "", segmentDetail, !newFromExist, true
                )
            )
        }
    }

    override fun init() {
        super.init()
        // Rename-only mode leaves just the name field: delete, title and the whole access row are
        // hidden.
        if (onlyRename) {
            binding?.tvSegmentSettingDelete?.gone()
            binding?.tvSegmentSettingTitle?.gone()
            binding?.tvSegmentSettingAssignTitle?.gone()
            binding?.spinnerSegmentSettingAssign?.gone()
        }

        binding?.edtSegmentSetting?.setHint(string(context, R.string.ie_name_your_segment))
        binding?.layoutSegmentSettingHeader?.apply {
            // Example: id 42 with newFromExist false shows edit_segment; a null id counts as 0,
            // and newFromExist true also shows new_segment.
            tvHeaderCEMFilterTitle.text = string(
                context,
                if ((segmentDetail?.id ?: 0L) != 0L && !newFromExist) R.string.edit_segment else R.string.new_segment
            )
        }

        binding?.imgDes?.visible()
        // The employee term is fetched with count 0 and substituted into the localized format
        // string.
        binding?.tvDescription?.text = String.format(
            string(
                context
                , R.string.employeeterm_matching_these_filters_will_be_added_automatically
            ),
            WordUtils.getEmployeeTerm(context = context, count = 0)
        )

        binding?.tvSegmentSettingAssignTitle?.text = string(context, R.string.access_to_segment)

    }

    override fun showAssignSetting(visibleCreatorOnly: Boolean) {
        // The `== true` makes a null preference, company or permission info count as no access, so
        // the base setting is skipped.
        if (!onlyRename && preferences()?.companySuper?.aclPermissionInfo
                ?.hasFullAccess(AclPermission.ViewSet.EMPLOYEE_SEGMENTS_FOR_ALL.tag) == true
        ) {
            super.showAssignSetting(visibleCreatorOnly)
        }
    }

    override fun getParams(id: Long, name: String): HashMap<String, Any> {
        // Every call builds a fresh map with fixed employee values; only name, filter_data and
        // visible_creator_only vary, and visible_creator_only is a Boolean while the other flags
        // are the integers 0 or 1.
        val params = HashMap<String, Any>()
        params["name"] = name
        params["is_home_default"] = 0
        params["filter_data"] = segmentDetail?.filterData ?: ""
        params["include_ui_filter"] = 1
        params["type"] = Menu.SegmentType.EMPLOYEE.value
        params["folder_type"] = EMPLOYEE_FOLDER_TYPE
        params["visible_creator_only"] = segmentDetail?.visibleCreatorOnly.isTrue()
        params["order_number"] = 0
        return params
    }

    override fun setValueAssignSegment() {
        val currentUser = preferences()?.currentUser?.user?.name ?: ""
        // Creator-only segments show the current user's name followed by the localized "you" in
        // brackets; otherwise the segment supplies its own all-employees text.
        binding?.spinnerSegmentSettingAssign?.text = when {
            segmentDetail?.visibleCreatorOnly.isTrue() -> {
                "$currentUser (${string(
                    context, R.string.you
                )})"
            }
            else -> segmentDetail?.getAllEmployeeTermText(
                preferences(), context
            )
        }
    }


    companion object {
        /**
         * Sets only the segment, so the rename-only and new-from-existing flags read as false.
         */
        fun newInstance(segmentDetail: SegmentDetail): ElSegmentSettingFragment {
            val fragment = ElSegmentSettingFragment()
            val bundle = Bundle()
            bundle.putParcelable(
                "SEGMENT_MENU", segmentDetail
            )
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The key strings must match the keys the screen reads; ONLY_RENAME is the same constant
         * onCreate reads.
         */
        fun newInstance(
            child: SegmentDetail?,
            isNewFromExist: Boolean,
            isDeleteCallBack: Boolean = true,
            onlyRename: Boolean
        ): ElSegmentSettingFragment {
            val fragment = ElSegmentSettingFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                "SEGMENT_MENU", child
            )
            bundle.putBoolean(
                "NEW_FROM_EXIST", isNewFromExist
            )
            bundle.putBoolean(
                "IS_DELETE_CALL_BACK", isDeleteCallBack
            )
            bundle.putBoolean(
                ONLY_RENAME, onlyRename
            )
            fragment.arguments = bundle
            return fragment
        }

        const val ONLY_RENAME = "ONLY_RENAME"
        const val EMPLOYEE_FOLDER_TYPE = "employees"
    }
}
