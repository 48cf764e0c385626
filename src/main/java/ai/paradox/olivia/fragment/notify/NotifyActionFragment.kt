/*
 * Popup that shows the current notification delivery mode and offers three actions. init picks the
 * status icon and texts from the company's silent-mode setting, and onclickListener binds the
 * three rows to their action codes. Each tapped row dismisses the popup and then reports its code
 * to the optional listener.
 */
package ai.paradox.olivia.fragment.notify

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentNotifyActionBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.utils.Util

import android.view.View

class NotifyActionFragment : BasePopupFragment<FragmentNotifyActionBinding>() {
    companion object {
        /**
         * Action codes passed to NotifyActionListener.actionClick; listeners must compare against
         * these values.
         */
        const val MARK_UNREAD = 0
        const val DELIVER = 1
        const val LOOKING = 2
        fun newInstance(): NotifyActionFragment = NotifyActionFragment()
    }

    /**
     * While this is null, taps only dismiss the popup.
     */
    private var mNotifyActionListener: NotifyActionListener? = null

    override fun getViewBinding() = FragmentNotifyActionBinding.inflate(layoutInflater)

    private val markUnReadClickListener = View.OnClickListener {
        actionClick(MARK_UNREAD)
    }
    private val deliverClickListener = View.OnClickListener {
        actionClick(DELIVER)
    }
    private val lookingClickListener = View.OnClickListener {
        actionClick(LOOKING)
    }

    private fun actionClick(action: Int) {
        // Dismissal comes first, so the listener runs while the popup is already closing.
        dismiss()
        mNotifyActionListener?.actionClick(action)
    }

    fun setNotifyActionListener(notifyActionListener: NotifyActionListener) {
        mNotifyActionListener = notifyActionListener
    }

    override fun onclickListener() {
        binding?.llNotifyMarkRead?.setOnClickListener(markUnReadClickListener)
        binding?.llNotifyDeliver?.setOnClickListener(deliverClickListener)
        binding?.llNotifyLooking?.setOnClickListener(lookingClickListener)
    }

    override fun init() {
        // If preferences, company, settings or the silent-mode value is missing, an empty string
        // is passed to Util.isTrue instead.
        val isSilent =
            Util.isTrue((preferences()?.companySuper?.companySettings?.alertSilentMode ?: "").toString())
        // Silent mode shows the normal-delivery icon and texts; any other result shows the
        // quiet-delivery ones.
        if (isSilent) {
            binding?.imgNotifyStatus?.setImageResource(R.drawable.ic_notify_active)
            binding?.tvNotifyStatus?.text =
                string(context, R.string.deliver_notifications_normally)
            binding?.tvNotifyStatusDes?.text =
                string(
                    context,
                    R.string.the_notifications_icon_will_display_a_red_dot_when_there_are_new_updates
                )
        } else {
            binding?.imgNotifyStatus?.setImageResource(R.drawable.ic_notifications_off)
            binding?.tvNotifyStatus?.text = string(context, R.string.deliver_notifications_quietly)
            binding?.tvNotifyStatusDes?.text =
                string(
                    context,
                    R.string.your_notifications_will_still_show_here_but_we_wont_highlight_them
                )
        }

    }

    /**
     * Implemented by the host to receive MARK_UNREAD, DELIVER or LOOKING after a row is tapped.
     */
    interface NotifyActionListener {
        fun actionClick(action: Int)
    }
}
