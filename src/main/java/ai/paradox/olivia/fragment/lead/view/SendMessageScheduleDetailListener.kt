package ai.paradox.olivia.fragment.lead.view

import ai.paradox.olivia.fragment.interview.MessageScheduleDetailFragment
import ai.paradox.olivia.model.messageschedule.LeadScheduleMessage

class SendMessageScheduleDetailListener(private val view: SendMessageView) :
    MessageScheduleDetailFragment.MessageScheduleDetailListener {

    override fun updateList(list: List<LeadScheduleMessage>) {
        // A list that is not already an ArrayList is copied into one before the view
        // refreshes.
        view.msgSchedules = list as? ArrayList<LeadScheduleMessage> ?: ArrayList(list)
        view.updateSendMessage(view.msgSchedules)
    }
}
