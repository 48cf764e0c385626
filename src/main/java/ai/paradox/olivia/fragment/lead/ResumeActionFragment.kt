/*
 * Shows a popup list of actions on a candidate's resume and reports the chosen one. init asks
 * DefaultList for the actions, passing whether the company's ACL grants full access to resume
 * viewing, then inflates one row per action into llTabList. Tapping a row dismisses the popup,
 * then either opens the document full screen or calls resumeActionListener to download or delete
 * it. The document URL comes from the newInstance arguments and is read in onCreate; the
 * no-argument newInstance leaves it empty.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.FragmentTabBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.fragment.view.ViewDocFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.ViewUtil
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

class ResumeActionFragment : BasePopupFragment<FragmentTabBinding>() {

    var resumeActionListener: ResumeActionListener? = null

    private var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before the view exists, so url is already set by the time rows are built and
        // tapped.
        if (arguments?.containsKey(URL) == true) url = arguments?.getString(URL) ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rows are built only on first creation; when saved state is restored, init is not called
        // here.
        if (savedInstanceState == null) init()
    }

    override fun getViewBinding(): FragmentTabBinding = FragmentTabBinding.inflate(layoutInflater)

    override fun onclickListener() {
        // Tapping llAction closes the popup without choosing an action.
        binding?.llAction?.onClick { dismiss() }
    }

    override fun init() {
        // A missing preferences object, company or permission info counts as no full access.
        val resumeActions: List<CommonObject> =
            DefaultList.listResumeActions(
                context,
                preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_RESUME_VIEW.tag)
                    ?: false
            )

        // Clearing the list first keeps repeated init calls from stacking duplicate rows.
        binding?.llTabList?.removeAllViews()

        for (items in resumeActions.indices) {
            val layoutInflater = ViewUtil.getLayoutInflaterFragment(this)
            val item = resumeActions[items]
            // The row is inflated without a parent, so layout attributes on its root are not
            // applied at inflation.
            val convertView = layoutInflater?.inflate(R.layout.item_segment_action, null)
            val icon: ImageView? = convertView?.findViewById(R.id.imgItemSegmentActionIcon)
            val name: TextView? = convertView?.findViewById(R.id.tvItemSegmentActionName)
            val line: View? = convertView?.findViewById(R.id.viewItemSegmentActionLine)
            val relativeLayout: RelativeLayout? = convertView?.findViewById(R.id.rlItemSegmentAction)
            icon?.setImageResource(item.icon)
            ActivityUtil.fillColorImageView(context, icon, R.color.colorText)

            if (item.type != AppParams.TypeTab.RESUME.ordinal && item.type != AppParams.TypeTab.NOTE.ordinal) {
                ActivityUtil.fillColorImageView(context, icon, R.color.colorText)
            }
            context?.let {
                // With three actions, index 0 gets the white background with rounded top corners,
                // and indices 1 and 2 get plain white.
                if (items == 0) {
                    relativeLayout?.background = drawable(it, R.drawable.bg_top_radius_white_no_padding)
                } else {
                    relativeLayout?.setBackgroundColor(color(it, R.color.colorWhite))
                }
            }

            name?.text = item.name
            // With three actions, only index 2, the last row, hides its divider, so no line sits
            // under the list.
            if (items == resumeActions.size - 1) {
                line?.visibility = View.GONE
            } else
                line?.visibility = View.VISIBLE

            convertView?.setOnClickListener {
                // The popup is dismissed before dispatching, so it closes even if no listener is
                // set or the type matches no branch.
                dismiss()
                when (item.type) {
                    DefaultList.ResumeAction.FULLSCREEN.ordinal -> {
                        // Opens the viewer through the activity's fragment manager with the stored
                        // url; nothing opens if the fragment has no activity.
                        activity?.supportFragmentManager?.let { fragmentManager ->
                            ViewDocFragment.newInstance(url).show(fragmentManager, "")
                        }
                    }

                    // The listener gets the same url the popup was created with, which is empty
                    // when the no-argument newInstance was used.
                    DefaultList.ResumeAction.DOWNLOAD.ordinal -> resumeActionListener?.downloadFile(
                        url
                    )

                    DefaultList.ResumeAction.DELETE.ordinal -> resumeActionListener?.deleteResume()
                }
            }
            ViewUtil.addView(binding?.llTabList, convertView)
        }
    }

    companion object {
        private const val URL = "URL"
        private const val TAG = "ResumeActionFragment"
        fun newInstance(): ResumeActionFragment {
            return ResumeActionFragment().apply {}
        }

        fun newInstance(url: String): ResumeActionFragment {
            return ResumeActionFragment().apply {
                arguments = Bundle().apply {
                    putString(URL, url)
                }
            }
        }
    }

    interface ResumeActionListener {
        fun downloadFile(url: String)

        fun deleteResume()
    }
}
