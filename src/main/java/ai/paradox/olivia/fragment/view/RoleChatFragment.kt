/*
 * Shows a popup list of role chats from the arguments and passes the chosen one to a
 * RoleChatListener. onCreate reads the list, init hands it to an adapter attached to the
 * RecyclerView, and the adapter calls back onItemRoleClick, which forwards the position and list
 * and then closes the popup. Tapping the root layout also closes it without a choice.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.adapter.RoleChatAdapter
import ai.paradox.olivia.databinding.FragmentRoleChatBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.interfaces.RoleChatListener
import ai.paradox.olivia.model.RoleChatObject
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.TrackingUtil

import android.os.Build
import android.os.Bundle
import android.view.View

import java.util.ArrayList

class RoleChatFragment : BasePopupFragment<FragmentRoleChatBinding>(), RoleChatAdapter.ItemClickListener {

    private var mRoleChatListener: RoleChatListener? = null
    private var roleChatAdapter: RoleChatAdapter? = null
    private var mListRoleChat: ArrayList<RoleChatObject> = arrayListOf()

    override fun getViewBinding(): FragmentRoleChatBinding {
        return FragmentRoleChatBinding.inflate(layoutInflater)
    }

    override fun onclickListener() {
        binding?.llRoleChatRoot?.setOnClickListener {
            dismiss()
        }
    }

    override fun init() {
        getDataRoleChat(mListRoleChat)
    }

    override fun onItemRoleClick(view: View, position: Int, list: List<RoleChatObject>) {
        // The listener gets the adapter's list with the position, and the popup closes even when
        // no listener was set.
        mRoleChatListener?.onItemRoleClick(position, list)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(LIST)) {
                // A missing or null list becomes empty, so the no-argument newInstance shows an
                // empty popup.
                mListRoleChat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList(LIST, RoleChatObject::class.java)
                } else {
                    it.getParcelableArrayList(LIST)
                } ?: arrayListOf()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Guards the screen report so it is only sent while the fragment is attached to an
        // activity.
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
        }
    }

    /**
     * Reuses the adapter if it already exists and only swaps its data; otherwise it builds one,
     * registers this fragment for clicks and attaches it to the RecyclerView once.
     */
    private fun getDataRoleChat(roleChats: ArrayList<RoleChatObject>) {
        roleChatAdapter?.let {
            it.setDataChange(roleChats)
        } ?: run {
            roleChatAdapter = RoleChatAdapter(roleChats).also {
                it.setClickListener(this)
            }
            FragmentUtil.loadRoleChat(requireContext(), binding?.rCVRoleChat, roleChatAdapter!!)
        }
    }

    fun setRoleChatListener(roleChatListener: RoleChatListener) {
        this.mRoleChatListener = roleChatListener
    }

    companion object {
        private const val LIST = "LIST"
        fun newInstance() = RoleChatFragment()
        fun newInstance(list: ArrayList<RoleChatObject>): RoleChatFragment {
            val fragment = RoleChatFragment()
            fragment.arguments = Bundle().apply {
                putParcelableArrayList(LIST, list)
            }
            return fragment
        }
    }

}
