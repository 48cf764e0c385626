/*
 * Shows a dialog that lets the user search the web for one candidate through six lookup sources.
 * newInstance puts the candidate in the argument bundle, onCreate reads it back into
 * mLeadSelected, and init builds the title, the optional IP line and a grid of source tiles. A tap
 * on a tile reaches onItemActionLookupClick, which checks connectivity, fills that source's link
 * template with the candidate's details and opens the result in a browser. The tapped position is
 * looked up in mListActionLookup, which init fills.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ActionLookupAdapter
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.textColor
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentLookupBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.ActionLookupObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.SpacesItemDecoration
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

class LookupFragment : BaseDialogBindingFragment<FragmentLookupBinding>(), ActionLookupAdapter.ItemClickListener {
    private var mActionLookupAdapter: ActionLookupAdapter? = null
    private var mLeadSelected: CandidateDetail? = null
    /**
     * Empty until init replaces it with the list from getDataLookup. The same list is handed to
     * the adapter, and click positions index into it.
     */
    private var mListActionLookup: MutableList<ActionLookupObject> = ArrayList()


    /**
     * The third argument of each entry is the id that onItemActionLookupClick switches on. Ids 0
     * to 5 must stay in step with its when branches, while the order here only sets the order of
     * the tiles.
     */
    private fun getDataLookup(): MutableList<ActionLookupObject> {
        val list: MutableList<ActionLookupObject> = ArrayList()
        list.apply {
            add(ActionLookupObject(string(context, R.string.action_lookup_google), R.mipmap.action_google, 0, R.color.colorActionGoogle))
            add(ActionLookupObject(string(context, R.string.action_lookup_linked_in), R.mipmap.action_linkedin, 1, R.color.colorActionLinkedIn))
            add(ActionLookupObject(string(context, R.string.action_lookup_facebook), R.mipmap.action_facebook, 2, R.color.colorActionFacebook))
            add(ActionLookupObject(string(context, R.string.action_lookup_twitter), R.mipmap.action_twitter, 3, R.color.colorActionTwitter))
            add(ActionLookupObject(string(context, R.string.action_lookup_github), R.mipmap.action_github, 4, R.color.colorActionGithub))
            add(ActionLookupObject(string(context, R.string.action_lookup_dribble), R.mipmap.action_dribbble, 5, R.color.colorActionDribbble))
        }
        return list
    }

    override fun getViewBinding(): FragmentLookupBinding {
        return FragmentLookupBinding.inflate(layoutInflater)
    }


    /**
     * When offline, the tap shows an error toast and returns without opening anything.
     */
    override fun onItemActionLookupClick(view: View, position: Int) {
        if (!Util.isConnected(context)) {
            Util.showToast(
                activity, null, string(context, R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, 0, 0
            )
            return
        }
        // An id with no matching branch leaves url at this initial value, and it is still passed
        // to callWebBrowser.
        var url = ""
        when (mListActionLookup[position].idAction) {
            // Each template is formatted with the candidate's name, which is null when no
            // candidate arrived in the arguments.
            0    -> url = formatString(string(context, R.string.action_lookup_google_link), mLeadSelected?.name)
            1    -> url = formatString(string(context, R.string.action_lookup_linkedin_link), mLeadSelected?.name)
            2    -> url = formatString(string(context, R.string.action_lookup_facebook_link), mLeadSelected?.name)
            3    -> url = formatString(string(context, R.string.action_lookup_twitter_link), mLeadSelected?.name)
            // Only the github template takes a second value, the name of the candidate's jobloc.
            4    -> url = formatString(string(context, R.string.action_lookup_gihub_link), mLeadSelected?.name, mLeadSelected?.jobloc?.name)
            5    -> url = formatString(string(context, R.string.action_lookup_dribbble_link), mLeadSelected?.name)
        }
        ActivityUtil.callWebBrowser(activity, url)
    }

    /**
     * Shows the IP line only when the candidate's ip is not empty. The grid gets 3 columns on a
     * tablet and 2 otherwise, spaced by the textview_padding dimension, or 0 when there is no
     * context.
     */
    override fun init() {
        binding?.rlActionLookupBanner?.tvActionBarViewAsTitle?.let {
            it.visible()
            it.gravity = Gravity.CENTER_VERTICAL
            it.textColor(it.context, R.color.colorText)
            it.setPaddingOnly(20f)
        }
        if (!Util.isEmpty(mLeadSelected?.ip)) {
            binding?.tvActionLookupIP?.let {
                it.visible()
            }
            binding?.tvActionLookupIP?.text = formatString(
                string(context, R.string.s_ip_address_is_), mLeadSelected?.name, mLeadSelected?.ip ?: ""
            )
        }
        binding?.tvActionLookupTitle?.text = string(context, R.string.quickly_find) + " " + mLeadSelected?.name + " " + string(
            context, R.string.using_the_following_sources
        )
        binding?.rlActionLookupBanner?.tvActionBarViewAsTitle?.text = string(context, R.string.lookup)
        val spanCount = if (isTablet()) 3 else 2
        val spaceOffset: Int = context?.resources?.getDimensionPixelSize(R.dimen.textview_padding) ?: 0
        binding?.rCVActionLookup?.addItemDecoration(SpacesItemDecoration(spaceOffset, 0, SpacesItemDecoration.Type.LEFT_RIGHT_BOTTOM.ordinal))
        mListActionLookup = getDataLookup()
        binding?.rCVActionLookup?.layoutManager = GridLayoutManager(context, spanCount)
        // The adapter is created only when a context exists. Without one, mActionLookupAdapter
        // stays null and the grid is left with no adapter.
        if (context != null) {
            mActionLookupAdapter = ActionLookupAdapter(requireContext(), mListActionLookup)
        }
        mActionLookupAdapter?.setClickListener(this)
        binding?.rCVActionLookup?.adapter = mActionLookupAdapter
    }

    /**
     * The banner's close image calls back(), which does nothing once the fragment has no activity.
     */
    override fun onclickListener() {
        binding?.rlActionLookupBanner?.imgActionBarViewAsClose?.onClick {
            back()
        }
    }

    /**
     * Reads the candidate stored by newInstance. Android 13 (TIRAMISU) and later use the typed
     * getSerializable. Earlier versions use a safe cast, which yields null if the stored value is
     * not a CandidateDetail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mLeadSelected = if (SDK_INT >= TIRAMISU) {
                requireArguments().getSerializable(LEAD_SELECT, CandidateDetail::class.java)
            } else {
                requireArguments().getSerializable(LEAD_SELECT) as? CandidateDetail
            }
        }
    }

    companion object {
        private const val LEAD_SELECT = "LEAD_SELECT_EXTRA"

        /**
         * Passing the candidate through the arguments bundle lets the framework restore it when
         * the fragment is recreated, and onCreate then reads it again under LEAD_SELECT.
         */
        fun newInstance(leadSelected: CandidateDetail): LookupFragment {
            val fragment = LookupFragment()
            val args = Bundle()
            args.putSerializable(LEAD_SELECT, leadSelected)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name "Lookup" to tracking on every resume while the fragment is
        // attached.
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, "Lookup")
        }
    }

    /**
     * backPressed receives the activity, so nothing happens once the fragment is detached.
     */
    private fun back() {
        activity?.let {
            backPressed(it)
        }
    }
}
