/*
 * Shows a bottom sheet for picking a campaign audience. It first lists the audience types, and
 * choosing the users type switches to a second panel of role checkboxes. onCreate reads the
 * audience types, a role id-to-name map and the preselected role ids from the arguments that
 * newInstance builds, and init then turns them into both lists. Role selection lives only in
 * mRoles, and each role tap or select-all redraws every role row from it. Save sends the selected
 * roles to the listener set through setAudienceActionListener, while any other audience type is
 * reported at once with null roles.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCampaignAudienceActionBinding
import ai.paradox.olivia.fragment.base.BaseBottomSheetPopUpFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class CampaignAudienceActionFragment : BaseBottomSheetPopUpFragment<FragmentCampaignAudienceActionBinding>() {
    interface AudienceActionListener {
        /**
         * For the users type, userRoles holds the roles selected at save time; every other type is
         * sent with null.
         */
        fun onAudienceClick(type: Int, userRoles: ArrayList<CommonObject>?)
    }

    /**
     * Audience type values, shown as rows in the order they were passed.
     */
    private var mAudienceType = ArrayList<Int>()
    private var mUserRoles = LinkedHashMap<Int, String>()
    /**
     * Built once in init in sorted key order; each item's selected flag drives its checkbox and
     * the select-all box.
     */
    private var mRoles = ArrayList<CommonObject>()
    /**
     * A non-empty list makes the sheet open directly on the role panel.
     */
    private var mRoleSelected = ArrayList<Int>()

    override fun getViewBinding(): FragmentCampaignAudienceActionBinding =
        FragmentCampaignAudienceActionBinding.inflate(layoutInflater)

    override fun init() {
        // Binding links the @OnClick methods to their views; @Optional lets a method stay unbound
        // when its id is missing from the layout.
        view?.let { ButterKnife.bind(this, it) }
        addAudienceView()
        // sortByKey hands the role ids back as string keys.
        val userRole = Util.sortByKey(mUserRoles)
        for (en: Map.Entry<String, String> in userRole.entries) {
            val roleId = en.key
            val roleName = en.value
            // The string key is converted back to an int to match the preselected ids, so key "3"
            // matches preselected id 3.
            val isSelected: Boolean = mRoleSelected.contains(NumberUtil.convertIntSafe(roleId))
            mRoles.add(CommonObject(0, roleName, roleId, 0, isSelected))
        }
        addUserRoleView()
        binding?.let {
            // The select-all box is not clickable, so its state changes only through
            // selectAllUserClick.
            it.layoutCampaignFilterSelectAll.cbCEMFilter?.isClickable = false
        }
    }

    override fun onclickListener() {}

    @Optional
    @OnClick(R.id.imgIconClose)
    fun closeBottomSheet() {
        // Outside tablets, the close icon does nothing.
        if (isTablet)
            dismiss()
    }

    @Optional
    @OnClick(R.id.tvActionButtonSave)
    fun saveClick() {
        dismiss()
        mListener?.let {
            val type = CampaignNewFragment.AudienceType.USERS.value
            // Copies only the checked roles into a new list for the listener.
            val roles = ArrayList(mRoles.filter { item -> item.selected })
            it.onAudienceClick(type, roles)
        }
    }

    @Optional
    @OnClick(R.id.tvActionButtonCancel)
    fun cancelClick() {
        dismiss()
    }

    @Optional
    @OnClick(R.id.llSelectAllFilterUsers)
    fun selectAllUserClick() {
        // Flips the select-all box and then gives every role the new state. With two of three
        // roles checked, the box was unchecked, so it becomes checked and all three roles are
        // selected.
        binding?.let { it.layoutCampaignFilterSelectAll.cbCEMFilter?.isChecked = it.layoutCampaignFilterSelectAll.cbCEMFilter?.isChecked != true }
        mRoles.forEach { item ->
            item.selected = binding?.layoutCampaignFilterSelectAll?.cbCEMFilter?.isChecked == true
        }
        addUserRoleView()
    }

    private fun addUserRoleView() {
        binding?.layoutCampaignFilterSelectAll?.let {
            // The box is reset here and set again below.
            it.cbCEMFilter.isChecked = false
            it.tvCEMFilterName.text = context.string(R.string.select_all)
            it.tvCEMFilterName.typeface =
                Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Regular.ttf")
            it.tvCEMFilterDes.visibility = View.GONE
            it.llCEMFilterAvatar.visibility = View.GONE
        }
        ViewUtil.enDisable(binding?.tvActionButtonSave, mRoles.any { x -> x.selected })
        // Checked only when no role is unselected, so with no roles at all the box still shows
        // checked.
        binding?.layoutCampaignFilterSelectAll?.let { it.cbCEMFilter.isChecked = !mRoles.any { x -> !x.selected } }
        // Clears the old rows first so that redrawing does not duplicate them.
        binding?.llCampaignFilterUsers?.removeAllViews()
        for (i in 0 until mRoles.size) {
            val item = mRoles[i]
            val view: View? = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_cem_filter, null)
            val cbFilter = view?.findViewById<View>(R.id.cbCEMFilter) as? CheckBox
            val llFilterAvatar = view?.findViewById<View>(R.id.llCEMFilterAvatar) as? LinearLayout
            val tvFilterName = view?.findViewById<View>(R.id.tvCEMFilterName) as? TextView
            val tvFilterDes = view?.findViewById<View>(R.id.tvCEMFilterDes) as? TextView
            val llItemFilter = view?.findViewById<View>(R.id.llItemCemFilter) as? RelativeLayout
            cbFilter?.isChecked = item.selected
            // The row, not the checkbox, takes the tap.
            cbFilter?.isClickable = false
            tvFilterName?.typeface = Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Regular.ttf")
            tvFilterDes?.visibility = View.GONE
            llFilterAvatar?.visibility = View.GONE
            tvFilterName?.text = item.name
            llItemFilter?.setOnClickListener {
                // The new state is the opposite of what the checkbox shows. The captured index i
                // points to this role, and a full redraw then refreshes every row and the
                // select-all box.
                mRoles[i].selected = cbFilter?.isChecked == false
                addUserRoleView()
            }

            ViewUtil.addView(binding?.llCampaignFilterUsers, view)
        }
    }

    private fun addAudienceView() {
        binding?.llCampaignAudienceAction?.removeAllViews()
        for (i in 0 until mAudienceType.size) {
            val type = mAudienceType[i]
            val view: View? = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_add_event, null)
            val ivIcon = view?.findViewById<View>(R.id.imgAddEventIcon) as? ImageView
            val tvTitle = view?.findViewById<View>(R.id.tvAddEventTitle) as? TextView
            val ivNext = view?.findViewById<View>(R.id.imgAddEventNext) as? ImageView

            // Only the candidates type hides the next arrow, because it finishes the choice at
            // once; every other value gets the user icon and title.
            if (type == CampaignNewFragment.AudienceType.CANDIDATES.value) {
                ivIcon?.setImageResource(R.drawable.tab_menu)
                tvTitle?.text = context.string(R.string.candidates)
                ivNext?.visibility = View.GONE
            } else {
                ivIcon?.setImageResource(R.drawable.ic_in_person_type)
                tvTitle?.text = WordUtils.capitalize(context.string(R.string.user))
                ivNext?.visibility = View.VISIBLE
            }

            view?.setOnClickListener {
                // The users type opens the role panel and keeps the sheet open.
                if (type == CampaignNewFragment.AudienceType.USERS.value) {
                    binding?.rlCampaignAudienceAction?.visibility = View.GONE
                    binding?.rlCampaignAudienceUser?.visibility = View.VISIBLE
                } else {
                    dismiss()
                    mListener?.onAudienceClick(type, null)
                }
            }
            // This runs inside the loop, so preselected roles open the role panel only when at
            // least one audience type exists.
            if (mRoleSelected.size > 0) {
                binding?.rlCampaignAudienceAction?.visibility = View.GONE
                binding?.rlCampaignAudienceUser?.visibility = View.VISIBLE
            }
            ViewUtil.setMargins(view, 0, 0, 0, 0)
            ViewUtil.addView(binding?.llCampaignAudienceAction, view)
        }
    }

    /**
     * The listener is not kept in the arguments, so the caller must set it after newInstance.
     */
    private var mListener: AudienceActionListener? = null

    fun setAudienceActionListener(audienceActionListener: AudienceActionListener?) {
        mListener = audienceActionListener
    }

    companion object {
        private const val AUDIENCES = "AUDIENCES"
        private const val USER_ROLES = "USER_ROLES"
        private const val USER_ROLES_SELECTED = "USER_ROLES_SELECTED"
        /**
         * The role map may be null, and onCreate then falls back to an empty map.
         */
        fun newInstance(
            audiences: ArrayList<Int>,
            list: LinkedHashMap<Int, String>?,
            roles: ArrayList<Int>
        ): CampaignAudienceActionFragment {
            val fragment = CampaignAudienceActionFragment()
            val args = Bundle()
            args.putIntegerArrayList(AUDIENCES, audiences)
            args.putSerializable(USER_ROLES, list)
            args.putIntegerArrayList(USER_ROLES_SELECTED, roles)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(AUDIENCES)) {
                mAudienceType = it.getIntegerArrayList(AUDIENCES) ?: ArrayList()
            }

            if (it.containsKey(USER_ROLES)) {
                // API 33 and later use the typed getSerializable. A missing or non-map value
                // becomes an empty map, and the key and value types are not checked by the cast.
                mUserRoles = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(USER_ROLES, LinkedHashMap::class.java) as? LinkedHashMap<Int, String> ?: LinkedHashMap()
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(USER_ROLES) as? LinkedHashMap<Int, String> ?: LinkedHashMap()
                }
            }

            // Selections are read before init, which needs them to mark roles as selected.
            if (it.containsKey(USER_ROLES_SELECTED)) {
                mRoleSelected = it.getIntegerArrayList(USER_ROLES_SELECTED) ?: ArrayList()
            }
        }
    }
}
