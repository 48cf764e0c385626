/*
 * Builds the phone tab picker from launch flags: newInstance packs them into the arguments, and
 * init reads them back. init then asks DefaultList.tabList for the tabs and inflates one
 * ItemSegmentActionBinding row per tab into llTabList. The only state outside the arguments is the
 * listener. A caller must set it with setOnTabListener after creating the fragment. A fragment
 * rebuilt from its arguments starts with no listener, so its row taps only close the sheet.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.FragmentTabBinding
import ai.paradox.olivia.databinding.ItemSegmentActionBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.ViewUtil
import android.os.Bundle

/**
 * The candidate detail's tab picker on phones: one row per tab of DefaultList.tabList, the open
 * tab checked; a tap closes the sheet and hands the tab to the OnTabListener.
 */
class TabFragment : BasePopupFragment<FragmentTabBinding>() {
    /**
     * Kept in memory only, never in the arguments; while null, a row tap still dismisses but
     * reports nothing.
     */
    private var onTabListener: OnTabListener? = null

    interface OnTabListener {
        fun onTabClick(tabSelect: TabObject)
    }

    companion object {
        /**
         * Argument keys written by newInstance and read by init. A key changed on one side only
         * makes init read the Bundle default, 0 or false.
         */
        private const val TYPE = "TYPE"
        private const val NOTES_COUNT = "NOTES_COUNT"
        private const val NOTES_ON = "NOTES_ON"
        private const val ASSESSMENT_ON = "ASSESSMENT_ON"
        private const val HIRE_ON = "HIRE_ON"
        private const val HAS_EVENT = "HAS_EVENT"
        private const val UNKNOWN_CANDIDATE = "UNKNOWN_CANDIDATE"
        private const val EVENT_TAB = "EVENT_TAB"

        fun newInstance(
            type: Int,
            notesCount: Long,
            notesOn: Boolean,
            assessmentOn: Boolean,
            hireOn: Boolean,
            hasEvent: Boolean,
            isUnknownCandidate: Boolean,
            enableEventTab: Boolean
        ) = TabFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE, type)
                putLong(NOTES_COUNT, notesCount)
                putBoolean(NOTES_ON, notesOn)
                putBoolean(ASSESSMENT_ON, assessmentOn)
                putBoolean(HIRE_ON, hireOn)
                putBoolean(HAS_EVENT, hasEvent)
                putBoolean(UNKNOWN_CANDIDATE, isUnknownCandidate)
                putBoolean(EVENT_TAB, enableEventTab)
            }
        }
    }

    fun setOnTabListener(onTabListener: OnTabListener?) {
        this.onTabListener = onTabListener
    }

    override fun getViewBinding() = FragmentTabBinding.inflate(layoutInflater)

    override fun onclickListener() {
        // Tapping this area closes the sheet without choosing a tab.
        binding?.llAction?.onClick { dismiss() }
    }

    override fun init() {
        // Without arguments, type reads as 0 and every flag as false, so tabList gets its most
        // restricted inputs.
        val args = arguments ?: Bundle()
        val type = args.getInt(TYPE)
        // The event tab shows for a candidate registered to an event or when the server enables it.
        val tabs = DefaultList.tabList(
            context, type, args.getBoolean(NOTES_ON), args.getLong(NOTES_COUNT), args.getBoolean(ASSESSMENT_ON),
            isTablet(), args.getBoolean(UNKNOWN_CANDIDATE), preferences()?.companySuper?.aclPermissionInfo,
            args.getBoolean(HAS_EVENT) || args.getBoolean(EVENT_TAB), args.getBoolean(HIRE_ON)
        )
        // Clearing first keeps rows from doubling if init runs again on the same view.
        binding?.llTabList?.removeAllViews()
        tabs.forEachIndexed { index, tab ->
            val row = ViewUtil.getLayoutInflaterFragment(this)?.let { ItemSegmentActionBinding.inflate(it) } ?: return@forEachIndexed
            // The check mark goes on each row whose type equals the launch type, normally just the
            // open tab.
            row.imgItemSegmentSelect.setVisible(tab.type == type)
            row.imgItemSegmentActionIcon.setImageResource(tab.icon)
            ActivityUtil.fillColorImageView(context, row.imgItemSegmentActionIcon, R.color.colorText)
            row.tvItemSegmentActionName.text = tab.name
            // The divider is hidden only on the last tab: with four tabs, indexes 0 to 2 show a
            // line and index 3 does not.
            row.viewItemSegmentActionLine.setVisible(index != tabs.size - 1)
            row.root.onClick {
                // The sheet closes before the listener runs, so the listener can open other UI
                // without this sheet over it.
                dismiss()
                onTabListener?.onTabClick(tab)
            }
            ViewUtil.addView(binding?.llTabList, row.root)
        }
    }
}
