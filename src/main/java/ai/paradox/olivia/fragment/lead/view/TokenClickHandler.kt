/*
 * Runs when a token chip under the chat input is tapped, and picks an action from the token's type
 * ordinal. A suggestion token opens suggestions and refocuses the input. An image token shows the
 * send button and opens the media picker. Any other type opens the message schedule screen, whose
 * create callback clears the input, hides the token row and pushes the returned schedules into the
 * send-message view.
 */
package ai.paradox.olivia.fragment.lead.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.fragment.interview.MessageScheduleFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.messageschedule.LeadScheduleMessage
import ai.paradox.olivia.model.messageschedule.MessageScheduleInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import android.widget.LinearLayout

internal class TokenClickHandler(
    private val commonObject: CommonObject,
    private val view: SendMessageView,
    private val layout: LinearLayout
) : () -> Unit {

    override fun invoke() {
        // Suggestion tokens keep the keyboard up; every other token hides it before acting.
        if (commonObject.type != DefaultList.TokenType.SUGGESTION.ordinal) {
            Util.hideSoftKeyboard(view.activity, view.binding?.edtInputMessageChat)
        }

        when (commonObject.type) {
            DefaultList.TokenType.SUGGESTION.ordinal -> {
                view.suggestionClick()
                // Focus is requested 50 ms later on the UI thread rather than straight after
                // suggestionClick.
                ActivityUtil.delayRunOnUIThread(view.activity, 50L) {
                    view.binding?.edtInputMessageChat?.requestFocus()
                }
            }

            DefaultList.TokenType.IMAGE.ordinal -> {
                view.showSendButton(
                    view.binding?.edtInputMessageChat?.text?.toString().orEmpty(),
                    false,
                    view.tabSelected
                )
                view.sendMessageListener?.showHeaderBar()
                view.activity?.runOnUiThread {
                    // A programmatic click on the media button reuses that button's own handler to
                    // open the picker.
                    view.binding?.imgSelectMedia?.performClick()
                }
            }

            else -> {
                view.sendMessageListener?.showHeaderBar()
                // A missing role or user ID defaults to 0, so with no role selected the schedule
                // screen receives 1, the same as for user ID 507.
                val isSuperUser = (view.preferences?.roleChat?.userID ?: 0).let {
                    it == 507 || it == 0
                }
                // The draft text is carried into the schedule screen, and a missing last message
                // ID reaches convertLongSafe as an empty string.
                val fragmentMessageSchedule = MessageScheduleFragment.newInstance(
                    view.binding?.edtInputMessageChat?.text?.toString().orEmpty(),
                    NumberUtil.convertLongSafe(view.lead?.id),
                    NumberUtil.convertLongSafe(view.preferences?.lastItemObject?.lastMessageId ?: ""),
                    if (isSuperUser) 1 else 0
                )
                fragmentMessageSchedule.messageScheduleListener = object :
                    MessageScheduleFragment.MessageScheduleListener {
                    override fun create(message: MessageScheduleInfo?) {
                        view.binding?.edtInputMessageChat?.text?.clear()
                        view.binding?.hSCVTokens?.gone()
                        message?.let {
                            // An empty or absent schedule list leaves msgSchedules unchanged, but
                            // the input is still cleared and the send button reset.
                            message.leadScheduleMessages?.takeIf { list -> list.isNotEmpty() }
                                ?.let { list ->
                                    view.msgSchedules = list as? ArrayList<LeadScheduleMessage> ?: arrayListOf()
                                    view.updateSendMessage(list)
                                }
                        }
                        view.showSendButton(
                            "",
                            false,
                            view.tabSelected
                        )
                    }
                }

                // Tablets show the schedule screen as a dialog, while other devices slide it into
                // the containerNoFooter container.
                if (view.isTablet()) {
                    view.activity?.supportFragmentManager?.let { fragmentMessageSchedule.show(it, fragmentMessageSchedule.tag) }
                } else {
                    FragmentUtil.callSlideUpFragmentByResId(layout.context, fragmentMessageSchedule, R.id.containerNoFooter)
                }
            }
        }
    }
}
