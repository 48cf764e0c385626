package ai.paradox.olivia.calendarview

/**
 * Re-adds the event with its current check state if it is not over, and reports the click.
 */
internal class CreateEventRestore(
    private val eventView: DetailEventView,
    private val scrollView: CustomEventScrollView
) : () -> Unit {

    /**
     * Re-adding after removal places the view with its unchanged state; an event that is over
     * stays removed. Touch coordinates default to 0.
     */
    override fun invoke() {
        val checked: Boolean = eventView.cBSelectTime?.isChecked ?: false
        scrollView.removeEvent(eventView)
        if (eventView.getCalendarAssist() != null && !eventView.getCalendarAssist()!!.isOverTime ) {
            eventView.setCheckBox(checked)
            scrollView.addEvent(eventView)
        }
        scrollView.mEventListener?.checkBoxClick(
            eventView,
            scrollView.mMotionEvent?.x?:0F,
            scrollView.mMotionEvent?.y?:0F,
            checked
        )
    }
}
