/*
 * Shows a popup that lists the conversation actions from DefaultList.listConversationActions as
 * tappable rows. A type passed in the arguments marks the matching row with a check image. Tapping
 * a row closes the popup first and then sends that row's CommonObject to the registered listener.
 * Tapping llAction only closes it.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.FragmentTabBinding
import ai.paradox.olivia.databinding.ItemSegmentActionBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.ViewUtil

import android.os.Bundle

class ConversationActionFragment : BasePopupFragment<FragmentTabBinding>() {
    private var conversationActionListener: ConversationActionListener? = null
    /**
     * Stays -1 when no TYPE argument is given, so a row shows the check only if its type is -1.
     */
    private var type: Int = -1

    companion object {
        /**
         * Creates the popup without arguments, so no row is pre-selected.
         */
        fun newInstance(): ConversationActionFragment {
            return ConversationActionFragment()
        }

        private const val TYPE = "TYPE"
        fun newInstance(type: Int): ConversationActionFragment {
            return ConversationActionFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE, type)
                }
            }
        }
    }

    /**
     * Kept only in a field, not in the arguments, so a recreated instance has no listener until
     * this is called again.
     */
    fun setConversationActionListener(conversationActionListener: ConversationActionListener?) {
        this.conversationActionListener = conversationActionListener
    }

    override fun getViewBinding(): FragmentTabBinding {
        return FragmentTabBinding.inflate(layoutInflater)
    }

    override fun onclickListener() {
        binding?.run {
            llAction.onClick {
                dismiss()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Checking the key first keeps the -1 default. Without it, getInt would return 0 and
            // mark the row whose type is 0.
            if (containsKey(TYPE))
                type = getInt(TYPE)
        }
    }

    override fun init() {
        val lstTab = DefaultList.listConversationActions(context)
        // Clears the rows left by any earlier call, so calling init again does not add the list
        // twice.
        binding?.llTabList?.removeAllViews()
        for ((index, item) in lstTab.withIndex()) {
            val viewSegment = ViewUtil.getLayoutInflaterFragment(this)?.let {
				ItemSegmentActionBinding.inflate(it)
			}
            viewSegment?.imgItemSegmentSelect?.setVisible(item.type == type)
            viewSegment?.imgItemSegmentActionIcon?.setImageResource(lstTab[index].icon)
            ActivityUtil.fillColorImageView(
				context,
				viewSegment?.imgItemSegmentActionIcon, R.color.colorText
			)

            if (item.type != AppParams.TypeTab.RESUME.ordinal && item.type != AppParams.TypeTab.NOTE.ordinal) {
                ActivityUtil.fillColorImageView(
					context,
					viewSegment?.imgItemSegmentActionIcon, R.color.colorText
				)
            }
            // Only the first row gets the white background with rounded top corners. Every later
            // row gets a plain white fill.
            if (index == 0) {
                viewSegment?.rlItemSegmentAction?.background = ImageUtil.getDrawable(
					requireContext(),
					R.drawable.bg_top_radius_white_no_padding
				)
            } else {
                viewSegment?.rlItemSegmentAction?.setBackgroundColor(
					ImageUtil.getColor(
						requireContext(),
						R.color.colorWhite
					)
				)
            }
            viewSegment?.tvItemSegmentActionName?.text = lstTab[index].name
            // Hides the divider on the last row only. With four actions, the dividers show under
            // rows 0 to 2.
            viewSegment?.viewItemSegmentActionLine?.setVisible(index != lstTab.size - 1)

            viewSegment?.root?.onClick {
                // The popup closes before the listener runs, so the listener's own UI does not
                // open beneath this popup.
                dismiss()
                conversationActionListener?.conversationClick(item)
            }
            ViewUtil.addView(
				binding?.llTabList,
				viewSegment?.root
			)
        }
    }

    interface ConversationActionListener {
        fun conversationClick(commonObject: CommonObject)
    }
}
