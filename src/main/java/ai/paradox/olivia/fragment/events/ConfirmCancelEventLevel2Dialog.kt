/*
 * Shows a dialog that asks the user to confirm cancelling an event, with an editable cancellation
 * message for candidates. newInstance stores the Event and DataDialog in the fragment arguments,
 * and onCreate reads them back into fields. init uses the event to fill the explanatory texts and
 * the message editor, and onViewCreated applies the DataDialog title and button labels. Confirming
 * only calls the listener given to setOnConfirmListener and does not close the dialog, so the host
 * decides what happens next and can read the edited text through getMessage.
 */
package ai.paradox.olivia.fragment.events

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentConfirmCancelEventBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.DataDialog
import ai.paradox.olivia.model.event.Event

import android.os.Build
import android.os.Bundle
import android.view.View

import java.util.Locale

class ConfirmCancelEventLevel2Dialog : BaseDialogBindingFragment<FragmentConfirmCancelEventBinding>() {
    companion object {
        private const val EVENT = "EVENT"
        private const val DATA_DIALOG = "DATA_DIALOG"
        /**
         * Both values go into the arguments Bundle, so they are kept when Android recreates the
         * fragment.
         */
        fun newInstance(
            event: Event,
            dataDialog: DataDialog
        ): ConfirmCancelEventLevel2Dialog {
            val fragment = ConfirmCancelEventLevel2Dialog()
            val args = Bundle()
            args.putParcelable(EVENT, event)
            args.putParcelable(DATA_DIALOG, dataDialog)
            fragment.arguments = args
            return fragment
        }
    }

    private var event: Event? = null
    private var dataDialog: DataDialog? = null
    /**
     * Set only through setOnConfirmListener and not stored in the arguments, so a recreated
     * instance has no listener until it is set again.
     */
    private var onConfirmListener: OnConfirmListener? = null

    override fun getViewBinding(): FragmentConfirmCancelEventBinding {
        return FragmentConfirmCancelEventBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed getParcelable, and older versions use the deprecated
        // untyped call. With no arguments, both fields stay null and the texts are formatted with
        // null values.
        event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(EVENT, Event::class.java)
        } else {
            @Suppress("DEPRECATION") arguments?.getParcelable(EVENT)
        }
        dataDialog = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(DATA_DIALOG, DataDialog::class.java)
        } else {
            @Suppress("DEPRECATION") arguments?.getParcelable(DATA_DIALOG)
        }
    }

    override fun init() {
        // The name comes from the current company first, then from the companySuper settings, and
        // falls back to "Olivia".
        val aiName = preferences()?.currentCompany?.aiName ?: preferences()?.companySuper?.companySettings?.aiName
        ?: "Olivia"
        // Locale.ROOT keeps the lowercasing of the type text the same whatever the device locale
        // is.
        getBinding()?.tvTitle?.text = string(context, R.string.you_are_about_to_cancel_the_eventname_typetext_scheduled_for_eventdate).formatString(
            event?.name,
            string(context, event?.typeTextResId).lowercase(Locale.ROOT),
            event?.dateFormatted
        )
        // aiName is passed twice because this template uses the name in two places.
        getBinding()?.tvDes?.text =
            string(context, R.string.ainame_will_contact_any_candidates_currently_within_your_typetext_and_inform_them_of_the_cancellation_ainame_will_also_cancel_all_scheduled_interviews)
                .formatString(
                    aiName,
                    string(context, event?.typeTextResId).lowercase(Locale.ROOT),
                    aiName
                )
        getBinding()?.tvLickInto?.text =
            string(context, R.string.click_into_name_message_box_to_customize_the_cancellation_message_that_will_be_to_candidates).formatString(
                aiName
            )
        getBinding()?.mvInvitationMessage?.let {
            it.visibleIcon(false)
            it.visibleHashTag(false)
            // orEmpty applies only to the companySuper fallback, so the URL becomes "" when
            // neither company has a logo.
            it.setComponentValue(
                aiUrl = preferences()?.currentCompany?.aiLogoUri ?: preferences()?.companySuper?.companySettings?.aiLogoUri.orEmpty(),
                msg = string(it.context, R.string.hi_candidatefirstname_weve_made_the_decision_to_cancel_the_eventname_event_on_eventdate_as_our_hiring_needs_have_changed_thank_you_for_your_interest_in_working_with_us_we_apologize_for_any_inconvenience),
                list = listOf(
                    "#candidate-firstname",
                    "#event-name",
                    "#event-date"
                ).map { code ->
                    CommonObject().apply {
                        // Each tag keeps its '#' in name and loses it in des. For example,
                        // "#event-name" gives des "event-name".
                        des = code.replace("#", "")
                        name = code
                        type = Scheduling.ViewSelectType.HASH_TAG.ordinal
                    }
                }.toMutableList(),
                maxLength = null
            )
        }
        // The close icon is made visible only on non-tablet devices.
        if (isTablet().not()) getBinding()?.llHeader?.imgClose?.run { visible() }
    }

    /**
     * Returns the message as edited in the view, or null once the binding is gone.
     */
    fun getMessage(): String? {
        return getBinding()?.mvInvitationMessage?.getOutboundMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no DataDialog, the layout's default title and button texts stay.
        dataDialog?.let {
            getBinding()?.llHeader?.tvDialogTitle?.text = it.title
            getBinding()?.faAction?.tvCancel?.text = it.noText
            getBinding()?.faAction?.tvConfirm?.text = it.yesText
        }
    }

    override fun onclickListener() {
        getBinding()?.faAction?.tvCancel?.onClick {
            dismissSafe()
        }
        getBinding()?.llHeader?.imgClose?.onClick {
            dismissSafe()
        }
        // Unlike cancel and close, confirm does not dismiss. With no listener set, the click does
        // nothing.
        getBinding()?.faAction?.tvConfirm?.onClick {
            onConfirmListener?.onConfirm()
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnConfirmListener {
        fun onConfirm()
    }
}
