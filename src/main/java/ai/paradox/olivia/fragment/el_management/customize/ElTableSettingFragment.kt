/*
 * Lets the user choose which employee table columns are shown, either for themselves or, with full
 * access to the employees view, for all users. newInstance packs the settings and the user count
 * into the arguments, and onCreate reads them back. init builds the adapter and sets the access
 * flag. Each tab change reloads the adapter with the columns for that scope. Applying either saves
 * right away or, for the all-users scope, asks for confirmation first, and the chosen columns go
 * to the registered TableSettingListener.
 */
package ai.paradox.olivia.fragment.el_management.customize

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.employee_management.ElTableSettingAdapter
import ai.paradox.olivia.common.enums.Account
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.Employee
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.base.BaseLayoutSettingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.el_management.ElColumn
import ai.paradox.olivia.model.el_management.ElTableSettings
import ai.paradox.olivia.utils.WordUtils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

class ElTableSettingFragment :
    BaseLayoutSettingFragment(
        R.string.table_settings,
        R.drawable.ic_table_chart,
    ) {
    private var tableSettingListener: TableSettingListener? = null
    private var tableSettings: ElTableSettings? = null
    private var tableSettingAdapter: ElTableSettingAdapter? = null
    private var isFullAccess = false
    private var totalUsers: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tableSettings =
            arguments?.run {
                // API 33 adds a typed getParcelable. Older versions use the untyped call with a
                // safe cast, which yields null instead of throwing if the stored value is of
                // another type.
                if (Build.VERSION.SDK_INT >= 33) {
                    getParcelable(
                        TABLE_SETTINGS,
                        ElTableSettings::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable<Parcelable>(TABLE_SETTINGS) as? ElTableSettings
                }
            }
        // getLong returns 0 for a missing key, so totalUsers is null only when there are no
        // arguments at all.
        totalUsers = arguments?.getLong(TOTAL_USERS)
    }

    override fun applyLayoutSetting() {
        // forAll is the scope the base class currently holds. Only the all-users scope goes
        // through the confirmation dialog.
        if (forAll) {
            showConfirmSubmitForAllDialog()
        } else {
            submitTableSetting()
        }
    }

    /**
     * The for-all option is offered only to users with full access to the employees view, as
     * computed in init.
     */
    override val hasForAllSetting: Boolean
        get() = isFullAccess

    /**
     * There are three texts. Users without full access get a plain string. Users with full access
     * get HTML with the bold scope word, and the all-users text also names the company's
     * lowercased employee term.
     */
    override fun getDescriptionText(forAll: Boolean): CharSequence {
        return if (!isFullAccess) {
            context.string(R.string.customize_your_table_column_headers)
        } else {
            if (forAll) {
                WordUtils.fromHtml(
                    context.string(
                        R.string.customize_the_table_column_headers_strongactionstrong_employeeterm,
                    ).formatString(
                        WordUtils.addStrongText(context.string(R.string.for_all).lowercase()),
                        WordUtils.getEmployeeTerm(
                            context,
                            preferences()?.companySuper?.companySettings?.employeeTerm,
                            0,
                            Account.CaseTransform.LOWER,
                        ),
                    ),
                )
            } else {
                WordUtils.fromHtml(
                    context
                        .string(R.string.customize_the_table_column_headers_strongactionstrong)
                        .formatString(
                            WordUtils.addStrongText(
                                context
                                    .string(R.string.for_you)
                                    .lowercase(),
                            ),
                        ),
                )
            }
        }
    }

    override fun onTabChanged(isForAll: Boolean) {
        // If tableSettings is null, the adapter receives null for that scope.
        tableSettingAdapter?.updateData(tableSettings?.getCustomizeColumns(isForAll))
    }

    /**
     * Closes the dialog before calling the listener, and sends an empty list when there are no
     * settings. Nothing is sent if no listener is set.
     */
    fun submitTableSetting() {
        closeDialog(mainActivity())
        tableSettingListener?.onSave(
            forAll,
            tableSettings?.getCustomizeColumns(
                forAll,
                true,
            ) ?: listOf(),
        )
    }

    // Saving for everyone overrides other users' settings, so ask first
    private fun showConfirmSubmitForAllDialog() {
        // When the fragment has no activity, no dialog is shown and nothing is saved.
        activity?.supportFragmentManager?.let { fm ->
            val dialog =
                ConfirmDialogNotSaveFragment.newInstance(
                    context.string(R.string.confirm_changes),
                    context
                        .string(
                            R.string.please_confirm_that_you_want_to_save_all_the_changes_madebrthis_will_override_table_settings_strongfor_all_employeeterm_totalusersstrong,
                        ).formatString(
                            WordUtils.getEmployeeTerm(
                                context,
                                preferences()?.companySuper?.companySettings?.employeeTerm,
                                0,
                                Account.CaseTransform.LOWER,
                            ),
                            totalUsers ?: 0L,
                        ),
                    context.string(R.string.cancel),
                    context.string(R.string.confirm),
                )
            dialog.setOnListenerActionDialog(
                object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                    override fun actionNo() {
                        dialog.dismissSafe()
                    }

                    // Confirming dismisses the dialog before saving. Cancelling only dismisses it.
                    override fun actionYes() {
                        dialog.dismissSafe()
                        submitTableSetting()
                    }
                },
            )
            dialog.show(fm, null)
        }
    }

    fun setTableSettingListener(tableSettingListener: TableSettingListener?) {
        this.tableSettingListener = tableSettingListener
    }

    override fun init() {
        tableSettingAdapter =
            ElTableSettingAdapter(
                listOf(Employee.PropertyColumnEmployees.NAME.value),
            )
        binding?.rvMenuList?.adapter = tableSettingAdapter
        // Defaults to false when the preferences, company data or permission info are missing. It
        // is set before super.init() is called, so anything the base class reads there sees the
        // final value.
        isFullAccess =
            preferences()
                ?.companySuper
                ?.aclPermissionInfo
                ?.hasFullAccess(
                    AclPermission.ViewSet.EMPLOYEES.tag,
                ) ?: false
        super.init()
    }

    companion object {
        private const val TABLE_SETTINGS = "TABLE_SETTINGS"
        private const val TOTAL_USERS = "TOTAL_USERS"

        /**
         * A null tableSettings is stored as null, which leaves the adapter without columns after
         * onCreate.
         */
        fun newInstance(
            tableSettings: ElTableSettings?,
            totalUsers: Long,
        ) = ElTableSettingFragment().apply {
            arguments =
                Bundle().also {
                    it.putParcelable(TABLE_SETTINGS, tableSettings)
                    it.putLong(TOTAL_USERS, totalUsers)
                }
        }
    }

    /**
     * Receives the chosen scope and its column list when the user saves.
     */
    interface TableSettingListener {
        fun onSave(
            isForAll: Boolean,
            tableSettings: List<ElColumn>,
        )
    }
}
