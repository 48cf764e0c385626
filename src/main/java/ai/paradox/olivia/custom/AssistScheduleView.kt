/*
 * Inflates the assist-schedule layout into a frame and records whether the device resource marks
 * it as a tablet. A caller passes the parent fragment and container id through getParentFragment,
 * which stores them and then runs addViewSchedule. That step acts only when InternalStorage
 * returns candidate detail: it looks up the container id in the activity's fragment manager, and
 * also in the parent's child manager on tablets. The schedule listener is only stored, through
 * setScheduleViewListener.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.interfaces.ScheduleAssistListener
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.InternalStorage
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class AssistScheduleView : FrameLayout {

    private var mResID: Int = 0
    private var mParentFragment: Fragment? = null
    private var mPreferences: AppPreferences? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Every constructor ends up calling init, so the layout is inflated once per instance.
        init()
    }

    private var mScheduleViewListener: ScheduleAssistListener? = null
    private var mIsTablet: Boolean = false

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.layout_assist_schedule, this)
        mPreferences = AppPreferences.getInstance(this.context)

        val activityContext = ActivityUtil.getContext(context)
        // Falls back to false when ActivityUtil finds no activity for this context or the boolean
        // lookup yields null.
        mIsTablet = activityContext?.resources?.getBoolean(R.bool.is_tablet) ?: false
    }

    private fun getUniqueId(): Int {
        return SystemClock.currentThreadTimeMillis().toInt()
    }

    private fun addViewSchedule() {
        val candidateDetail = InternalStorage.getCandidateDetail(context)

        candidateDetail?.let {
            mParentFragment?.activity?.supportFragmentManager?.findFragmentById(mResID)
            if (mIsTablet) {
                mParentFragment?.childFragmentManager?.findFragmentById(mResID)
            }
        }
    }

    // set parent fragment and container id
    fun getParentFragment(parentFrag: Fragment, resID: Int) {
        // Both fields are set before addViewSchedule runs, since it reads them.
        this.mParentFragment = parentFrag
        mResID = resID

        addViewSchedule()
    }

    fun setScheduleViewListener(scheduleViewListener: ScheduleAssistListener) {
        this.mScheduleViewListener = scheduleViewListener
    }
}
