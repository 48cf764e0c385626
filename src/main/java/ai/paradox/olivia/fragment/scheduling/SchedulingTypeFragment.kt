/*
 * Popup that lists interview types in a RecyclerView and reports the type the user picks. The list
 * comes from the arguments in onCreate, before init builds the adapter from it. A tap marks only
 * the tapped type as selected, refreshes the adapter, dismisses the popup and then calls the
 * InterviewTypeListener. Tablets get a fixed 300 dp height in onStart.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.adapter.scheduling.SchedulingTypeAdapter
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.init
import ai.paradox.olivia.databinding.FragmentSchedulingTypeBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.scheduling.itvsetting.SingleItvType
import ai.paradox.olivia.utils.TrackingUtil
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat

class SchedulingTypeFragment : BasePopupFragment<FragmentSchedulingTypeBinding>() {

    interface InterviewTypeListener {
        fun typeClick(interviewType: SingleItvType)
        fun requestDisallowInterceptTouchEventParent(isDisable: Boolean)
    }

    private var interviewTypeListener: InterviewTypeListener? = null

    /**
     * Shared by the adapter and the click handler, which changes its selected flags in place.
     */
    private var listInterviewType = arrayListOf<SingleItvType>()

    /**
     * Created on the first addViewInterviewType call and refreshed on later calls.
     */
    private var scheduleTypeAdapter: SchedulingTypeAdapter? = null

    override fun getViewBinding(): FragmentSchedulingTypeBinding =
            FragmentSchedulingTypeBinding.inflate(layoutInflater)

    override fun init() {
        addViewInterviewType()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing or null list becomes an empty list, so later code never deals with null.
            listInterviewType = (if (SDK_INT >= TIRAMISU) {
                getParcelableArrayList(INTERVIEW_TYPE_LIST, SingleItvType::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableArrayList<SingleItvType>(INTERVIEW_TYPE_LIST)
            }) ?: arrayListOf()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the class's simple name as the current screen each time the popup resumes.
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    override fun onStart() {
        super.onStart()
        // Replaces the root view's layout params with full width and a height of 300 dp.
        if (isTablet()) view?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300.getDp())
    }

    private fun addViewInterviewType() {
        // If an adapter already exists, it is refreshed with the current list and no new adapter
        // is created.
        scheduleTypeAdapter?.apply {
            updateData(listInterviewType, true)
        } ?: run {
            // Without a context, no adapter is created and the list stays empty.
            context?.let {
                scheduleTypeAdapter = (SchedulingTypeAdapter(it, 0)).also {
                    it.updateData(listInterviewType, false)
                    // Stable ids are turned on before the adapter is attached to the RecyclerView
                    // below.
                    it.setHasStableIds(true)
                    it.setScheduleTypeListener(object : SchedulingTypeAdapter.ScheduleTypeListener {
                        override fun scheduleTypeClick(itv: SingleItvType) {
                            // Selection is matched on interviewType, so every entry with the same
                            // interviewType as the tapped one is marked selected.
                            listInterviewType.forEach { type ->
                                type.selected = type.interviewType == itv.interviewType
                            }
                            scheduleTypeAdapter?.updateData(listInterviewType, true)
                            // The popup is dismissed before the listener call, so the listener
                            // runs after the dismiss request.
                            dismiss()
                            interviewTypeListener?.typeClick(itv)
                        }
                    })
                }
                binding?.rCVInterviewTypes?.apply {
                    init(scheduleTypeAdapter)
                    // Nested scrolling is turned off so the list does not scroll independently of
                    // its parent.
                    ViewCompat.setNestedScrollingEnabled(this, false)
                }
            }
        }
    }

    fun setInterviewTypeListener(listener: InterviewTypeListener?) {
        interviewTypeListener = listener
    }

    override fun onclickListener() {
    }

    companion object {
        private const val INTERVIEW_TYPE_LIST = "INTERVIEW_TYPE_LIST"

        /**
         * A null list is stored as is; onCreate then turns it into an empty list.
         */
        fun newInstance(list: ArrayList<SingleItvType>?) =
                SchedulingTypeFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(INTERVIEW_TYPE_LIST, list)
                    }
                }
    }

}
