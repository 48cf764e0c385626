/*
 * Renders the offline-mode card on an event dashboard and sends its buttons into the start or exit
 * flows. init lays out the card and fills the feature grid. It then sets the on and off panels
 * from EnvironmentUtil.isOfflineModeStarted, and afterwards changes texts and visibility for users
 * who already joined offline mode or for past events. Both start entries open a confirmation whose
 * confirm action opens the Wi-Fi setting screen for this event id. The exit entry's confirmation
 * clears OfflineModeData, cancels the host connection and shows the exiting screen.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.addFragment
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.protocols.InfoTvProtocol
import ai.paradox.olivia.databinding.FragmentEvDbOfflineModeBinding
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.fragment.offline_mode.GoToOffLineModeDialog
import ai.paradox.olivia.fragment.offline_mode.SettingWifiFragment
import ai.paradox.olivia.model.DataDialog
import ai.paradox.olivia.provider.HostConnection
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.OfflineModeData
import ai.paradox.olivia.utils.ViewUtil

import android.widget.GridLayout

class EvDbOfflineModeFragment : BaseEvDashboardItemFragment<FragmentEvDbOfflineModeBinding>() {
    companion object {
        fun newInstance() = EvDbOfflineModeFragment()
    }
    override fun getChildVBinding() = FragmentEvDbOfflineModeBinding.inflate(layoutInflater)

    /**
     * The header action and the child's start row both call connectToOfflineMode, so starting
     * looks the same from either entry point.
     */
    override fun onclickListener() {
        super.onclickListener()
        childBinding?.lnExitOfflineMode?.onClick {
            exitOfflineMode()
        }

        binding?.tvActionOffline?.onClick {
            connectToOfflineMode()
        }

        childBinding?.lnStartOfflineMode?.onClick {
            connectToOfflineMode()
        }
    }

    override fun init() {
        super.init()
        // Phones get margins of 24, 16, 24 and 16 on the child root, while tablets keep the
        // layout's own margins.
        if (!isTablet()) childBinding?.root?.setMarginLayouts(
            24f,
            16f,
            24f,
            16f
        )

        // The expand/collapse toggle is shown only while an offline session is running.
        binding?.tvExpandCollapse?.setVisible(EnvironmentUtil.isOfflineModeStarted)

        binding?.imgInfo?.visible()
        childBinding?.glAvailable?.let { glAvailable ->
            listOf(
                InfoTvProtocol(
                    prefixIconResId = R.drawable.ic_confirm,
                    text = string(context, R.string.sync_across_devices)
                ),

                InfoTvProtocol(
                    prefixIconResId = R.drawable.ic_assessment,
                    iconSize = Pair(18f,18f),
                    paddingLeft = 10f,
                    text = string(context, R.string.career_fair_mode)
                ),

                InfoTvProtocol(
                    prefixIconResId = R.drawable.ic_offline_collaboration,
                    text = string(context, R.string.offline_collaboration)
                ),

                InfoTvProtocol(
                    prefixIconResId = R.drawable.ic_document_itv_24,
                    text = string(context, R.string.kiosk_mode)
                )
            ).forEach { protocol ->
                protocol.drawableColorResId = R.color.colorMenuInbox
                // The tint colour is assigned before toTextView runs, so it is already set when
                // the view is built from the protocol.
                val view = protocol.toTextView(glAvailable.context)
                ViewUtil.addView(glAvailable, view)
                // Let each item take an equal share of the grid's width
                val layoutParams = view.layoutParams
                // Only GridLayout params carry a columnSpec. Any other params type leaves the item
                // with its default width, and reassigning the params on the next lines applies the
                // changed spec.
                if (layoutParams is GridLayout.LayoutParams) {
                    layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    view.layoutParams = layoutParams
                }
            }
        }
        // This runs before the history branch below, so that branch's changes to the child views
        // are layered on top of the on/off state.
        setShowOnOffView()
        // Both checks must pass: full access to the offline-mode view permission and having joined
        // offline mode. A null preferences, ACL info or event fails the == true test, and the
        // default texts stay.
        if (preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(
                AclPermission.ViewSet.EVENT_OFFLINE_MODE_VIEW.tag
            ) == true && event?.joinedOfflineMode(preferences()) == true
        ) {
            childBinding?.lnOfflineHistory?.visible()
            childBinding?.tvAvailableOffline?.gone()
            childBinding?.glAvailable?.gone()
            childBinding?.tvOffTitle?.text = string(context, R.string.your_session_has_ended_great_work)
            childBinding?.tvOffDescription?.text = string(context, R.string.check_your_events_data_history_for_upload_status)
        }

        // Past events cannot start a session, so both start entries are hidden. This also
        // overrides tvActionOffline even if setShowOnOffView made it visible.
        if (event?.isPast.isTrue()) {
            childBinding?.lnStartOfflineMode?.gone()
            binding?.tvActionOffline?.gone()
        }
    }

    private fun connectToOfflineMode() {
        val dataDialog = DataDialog()
        dataDialog.title = string(context, R.string.start_offline_mode) + "?"
        dataDialog.noText = string(context, R.string.cancel)
        dataDialog.yesText = string(context, R.string.go_offline)
        // The event name becomes the dialog body, or an empty string when the event or its name is
        // null.
        dataDialog.content = event?.name.orEmpty()
        dataDialog.yesBgColorResId = R.color.colorMenuInbox
        dataDialog.titleIconResId = null
        dataDialog.widthMarginPhone = getDp(24)
        val dialog = GoToOffLineModeDialog.newInstance(dataDialog)
        dialog.setOnConfirmListener(object : BaseConfirmDialogFragment.OnConfirmListener {
            override fun onConfirm(dialogFragment: BaseConfirmDialogFragment) {
                // The dialog is dismissed first, and then its activity's fragment manager opens
                // the Wi-Fi screen. A null event id is passed as 0L.
                dialog.dismissSafe()
                dialog.activity?.supportFragmentManager?.addFragment(
                    R.id.containerNoFooter,
                    SettingWifiFragment.newInstance(event?.id ?: 0L),
                    effect = EffectFragment.RIGHT_LEFT
                )
            }
        })
        FragmentUtil.showFragmentDialog(mainActivity(), dialog)

    }

    private fun exitOfflineMode() {
        val dataDialog = DataDialog()
        dataDialog.title = string(context, R.string.exit_offline_session) + "?"
        dataDialog.noText = string(context, R.string.cancel)
        dataDialog.yesText = string(context, R.string.exit_offline_session)
        dataDialog.content = string(context, R.string.are_you_sure_you_want_to_exit_this_offline_session)
        dataDialog.yesBgColorResId = R.color.colorMenuInbox
        val dialog = BaseConfirmDialogFragment.newInstance(dataDialog)
        dialog.setOnConfirmListener(object : BaseConfirmDialogFragment.OnConfirmListener {
            override fun onConfirm(dialogFragment: BaseConfirmDialogFragment) {
                dialog.dismissSafe()
                // Local offline data is cleared before the host connection is cancelled with the
                // stored headers and before the exit screen appears.
                OfflineModeData.clearInstance()
                HostConnection.cancelConnectHost(
                    dialog,
                    preferences()?.headers
                )
                // The exit screen's message is read through the dialog's context, and the second
                // argument is passed as null.
                mainActivity()?.showExitOfflineScreen(string(dialog.context, R.string.exiting_offline_session), null)
            }
        })
        FragmentUtil.showFragmentDialog(mainActivity(), dialog)

    }

    /**
     * Every view here reads the same flag. The on panel follows it directly, while the off panel
     * and header action take the opposite value.
     */
    private fun setShowOnOffView() {
        binding?.tvActionOffline?.setVisible(!EnvironmentUtil.isOfflineModeStarted)
        childBinding?.ctlOfflineModeOn?.setVisible(EnvironmentUtil.isOfflineModeStarted)
        childBinding?.ctlOfflineModeOff?.setVisible(!EnvironmentUtil.isOfflineModeStarted)
    }
}
