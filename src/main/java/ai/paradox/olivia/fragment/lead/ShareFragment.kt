/*
 * Runs a share dialog where the user picks colleagues for a candidate from a chip input, then
 * sends the share and, if asked, a follow-up note. Text typed in the chip row's input goes to
 * getUserShare, whose search results fill ShareAdapter, minus users already chosen. Tapping a
 * result runs onItemClick, which adds it to listTagSelected. That list is the shared state: it
 * drives the chips, the note area's visibility, the private-message label and the Send view. Send
 * runs shareCandidates; when its response arrives, createNote runs first if the include-note
 * option is chosen and a share message came back, and back() closes the dialog in either case.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ShareAdapter
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.autoCallAction
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.EditTextCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentShareBinding
import ai.paradox.olivia.databinding.ItemChipViewCampaignLargeBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.SearchObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewer.InterviewUser
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.InterviewViewModel

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import org.json.JSONArray
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Implements the adapter's item listener so taps on search results come back to onItemClick.
 */
class ShareFragment : BaseDialogBindingFragment<FragmentShareBinding>(), BaseAdapter.ItemEventListener<Interviewer> {
    private var candidateDetail: CandidateDetail? = null
    private var shareAdapter: ShareAdapter? = null
    internal var shareListener: ShareListener? = null
    /**
     * 0 when the private option is checked, 1 when include-note is checked; only 1 lets
     * shareCandidates follow up with createNote.
     */
    private var shareMsgOption = 0
    private val interviewViewModel: InterviewViewModel by viewModel()
    /**
     * Users chosen so far: value holds the user id sent to the server, and type holds the result's
     * own id, which selected() uses to filter search results.
     */
    private var listTagSelected = ArrayList<SearchObject>()

    private val candidateViewModel: CandidateViewModel by viewModel()
    /**
     * Last text typed in the chip input; it is put back when the row is rebuilt with isClearText
     * false, and it is passed to the adapter.
     */
    private var keySearch = ""

    companion object {
        private const val TAG = "ShareFragment"

        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"

        /**
         * Packs the candidate as a Serializable under CANDIDATE_DETAIL, which onCreate reads back.
         */
        fun newInstance(candidateDetail: CandidateDetail?): ShareFragment {
            val fragment = ShareFragment()
            val args = Bundle()
            args.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            val candidateDetail: CandidateDetail? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(CANDIDATE_DETAIL, CandidateDetail::class.java)
                } else {
                    getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
                }
            this@ShareFragment.candidateDetail = candidateDetail
        }
    }

    override fun onResume() {
        super.onResume()
        val name = this::class.java.simpleName
        TrackingUtil.setCurrentScreen(activity, name)
    }

    /**
     * Cancel closes the dialog, taps on the chip row focus its input, and taps on the outer layout
     * or footer clear the search and hide results.
     */
    override fun onclickListener() {
        binding?.apply {
            layoutShareAction.tvFooterCEMFilterCancel.onClick {
                back()
            }
            chipLayoutShare.onClick {
                clickShowKeyboard()
            }

            layoutShareAction.tvFooterCEMFilterApply.onClick {
                shareCandidates()
            }
            rlShare.onClick {
                clearTextSearch()
            }
            layoutShareAction.root.onClick {
                clearTextSearch()
            }
        }


    }

    /**
     * Rebuilds the chips with an empty input and hides the results list; keySearch itself is left
     * as it was.
     */
    private fun clearTextSearch() {
        addChipView(true)
        binding?.flShareUsers?.gone()
    }

    /**
     * Focuses the first empty EditText in the chip row and opens the keyboard only if it isn't
     * already showing.
     */
    private fun clickShowKeyboard() {
        val e = binding?.chipLayoutShare?.traverseEditTexts()
        e?.requestFocus()
        if (!ViewUtil.isKeyBoardShow(view)) {
            Util.showSoftKeyboard(activity, e)
        }

    }

    /** Finds the first empty EditText nested inside this group. */
    private fun ViewGroup.traverseEditTexts(): EditText? {
        // Depth-first over children, so a nested empty field is found before later siblings; an
        // EditText that has text is skipped.
        for (i in 0 until childCount) {
            val v = getChildAt(i)
            if (v is EditText) {
                if (v.text.isEmpty()) {
                    return v
                }
            } else if (v is ViewGroup) {
                val text = v.traverseEditTexts()
                if (text != null) return text
            }
        }
        return null
    }

    /**
     * Clears and rebuilds the whole chip row from listTagSelected on every change, then appends a
     * fresh input field. Each chip's delete handler captures its index at build time, which stays
     * valid because every removal triggers a full rebuild. For example, deleting index 1 of [A, B,
     * C] leaves [A, C], reindexed 0 and 1.
     */
    private fun addChipView(isClearText: Boolean) {
        binding?.chipLayoutShare?.removeAllViews()
        binding?.chipLayoutShare?.setGravity(Gravity.CENTER_VERTICAL)
        context?.apply {
            val autoCompleteTextView = EditTextCustomView(this)
            listTagSelected.forEachIndexed { index, chip ->
                val chipBinding = ItemChipViewCampaignLargeBinding.inflate(LayoutInflater.from(this), null, false)
                chipBinding.rlChipView.background = ImageUtil.getDrawable(this, R.drawable.bg_menu_others_chip_campaign_large)
                chipBinding.llSearchChipDelete.onClick {
                    // Bounds check so an index that no longer exists is ignored instead of
                    // throwing.
                    if (Util.checkPositionInList(index, listTagSelected)) {
                        listTagSelected.removeAt(index)
                    }
                    addChipView(true)
                    showHideNote()
                }
                // The small label gets WordUtils.getFirstCharString of the name, while the full
                // name goes to tvSearchChipName.
                chipBinding.tvChipCampaignName.text = WordUtils.getFirstCharString(chip.name)
                chipBinding.tvSearchChipName.text = chip.name
                chipBinding.linearLayout.background = ImageUtil.getDrawable(this, R.drawable.bg_circle_view_as_user)
                try {
                    chipBinding.llChipViewCampaign.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, getDp(37))
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message.toString())
                }
                ViewUtil.setMargins(chipBinding.root, 0, getDp(5), 0, 0)
                ViewUtil.addView(binding?.chipLayoutShare, chipBinding.root)
            }
            try {
                autoCompleteTextView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, getDp(37))
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message.toString())
            }
            autoCompleteTextView.minWidth = getDp(30)
            ViewUtil.setMargins(autoCompleteTextView, getDp(5), getDp(5), 0, 0)
            autoCompleteTextView.apply {
                setHintTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
                setTextColor(color(R.color.colorMenuSpam))
                setBackgroundColor(color(R.color.colorTransparent))
                setInputType(InputType.TYPE_CLASS_TEXT)
                maxLines = 1
                gravity = Gravity.START
                textSize = 13F
                // The prompt hint shows only while no chips exist, so it never sits beside chosen
                // users.
                hint = if (listTagSelected.isEmpty()) context.string(R.string.enter_a_name_phone_number_or_email_address) else ""
                // With isClearText false the last search text is restored and the cursor is moved
                // to its end.
                setText(if (!isClearText) keySearch else "")
                if ((this.text?.length ?: 0) > 0) {
                    setSelectionSafe(this.text?.length ?: 0)
                }
            }
            // Backspace on an empty input removes the last chip, e.g. chips [A, B] become [A]. It
            // returns true to consume the key; otherwise it returns false so normal deletion of
            // typed text still works.
            autoCompleteTextView.setOnKeyListener { _, keyCode, keyEvent ->
                if (keyEvent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (autoCompleteTextView.text?.toString().isNullOrEmpty() && listTagSelected.isNotEmpty()) {
                        listTagSelected.removeAt(listTagSelected.size - 1)
                        autoCompleteTextView.requestFocus()
                        addChipView(true)
                        showHideNote()
                        return@setOnKeyListener true
                    }

                }
                return@setOnKeyListener false
            }
            // Runs the search on each text action. Non-empty text first clears old results and
            // scrolls vertically to the chip frame's position; empty text still queries the
            // server.
            autoCompleteTextView.autoCallAction {
                autoCompleteTextView.tag = "DO NOT HIDE KEYBOARD"
                if (!isAdded) return@autoCallAction
                keySearch = it
                if (it.isNotEmpty()) {
                    resetHeightUsers(ArrayList())
                    shareAdapter?.resetData()
                    binding?.sCVShare?.smoothScrollTo(
                        binding?.sCVShare?.x?.toInt() ?: 0,
                        binding?.flShareChip?.y?.toInt() ?: 0
                    )
                }
                getUserShare(it)
            }
            ViewUtil.addView(binding?.chipLayoutShare, autoCompleteTextView)
            // Reopens the keyboard after every rebuild, so the user can keep typing after adding
            // or deleting a chip.
            Util.showSoftKeyboard(activity, autoCompleteTextView)
        }
    }

    /**
     * Resets the chip input, then uses the activity's back action on phones and dismisses the
     * dialog on tablets.
     */
    private fun back() {
        addChipView(true)
        if (!this.isTablet()) {
            activity?.backPressed()
        } else {
            FragmentUtil.dismiss(this)
        }
    }


    /**
     * Shows the note area only while at least one user is chosen and refreshes the label and Send
     * state to match.
     */
    private fun showHideNote() {
        binding?.llShareNote?.setVisible(listTagSelected.size > 0)
        setPrivateString()
    }

    /**
     * More than 3 results fixes the list frame at 210dp so it scrolls, e.g. 5 results give 210dp.
     * With 3 or fewer it wraps its content below flShareChip, e.g. 2 results.
     */
    private fun resetHeightUsers(listUser: List<Interviewer>?) {
        val size = listUser?.size ?: 0
        if (size > 3) {
            binding?.flShareUsers?.layoutParams?.height = getDp(210)
            binding?.flShareUsers?.requestLayout()
        } else {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            try {
                params.addRule(RelativeLayout.BELOW, R.id.flShareChip)
                binding?.flShareUsers?.layoutParams = params
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message.toString())
            }
        }
    }

    /**
     * Starts with the private option checked, matching shareMsgOption 0. Any change clicks
     * rlShare, which clears the search and hides the results.
     */
    private fun setListenerEditText() {
        binding?.rGSharePrivate?.isChecked = true
        binding?.rGShareOption?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rGSharePrivate -> {
                    shareMsgOption = 0
                }
                R.id.rGShareIncludeNote -> {
                    shareMsgOption = 1
                }
            }
            binding?.rlShare?.performClick()
        }

    }

    /**
     * Queries users who can receive a shared candidate. The raw response is parsed with Gson; if
     * parsing fails, interview stays null and setShareUsers(null) leaves the current results
     * untouched.
     */
    private fun getUserShare(keySearch: String) {
        val hashMap = HashMap<String, Any>()
        hashMap["is_mobile"] = 1
        hashMap["is_share_candidate"] = 1
        hashMap["check_franchise_location"] = 1
        hashMap["search_kind"] = 5
        hashMap["query"] = keySearch
        interviewViewModel.getInterviewUser(hashMap)?.observe(this) { response ->
            if(!isAdded) return@observe
            var interview: InterviewUser? = null
            try {
                interview = Gson().fromJson(response, InterviewUser::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
            setShareUsers(interview?.search)
        }
    }

    /**
     * Builds the share request from the chosen users, the note text and the private/include-note
     * option.
     */
    private fun shareCandidates() {
        val jsonObject = HashMap<String, Any>()
        jsonObject["company_id"] = preferences()?.currentCompany?.id ?: ""
        jsonObject["is_mobile"] = 1
        jsonObject["candidate_id"] = candidateDetail?.id ?: ""
        jsonObject["message"] = binding?.edtShareNote?.text?.toString() ?: ""
        jsonObject["share_msg_option"] = shareMsgOption
        jsonObject["shared_to_user_ids"] =
            WordUtils.joinLong(listTagSelected.map { NumberUtil.convertLongSafe(it.value) }, ",")
        // Uses the view-as user when one is set, otherwise the current user's view, otherwise an
        // empty string.
        jsonObject["shared_by_user_id"] =
            preferences()?.viewAsUser?.user?.userID ?: preferences()?.currentUser
                ?.getCurrentUserView(preferences())?.userID ?: ""
        // The loading indicator is shown after the observer is attached and hidden when the
        // response arrives.
        candidateViewModel.shareCandidates(jsonObject)?.observe(this) {
            if(!isAdded) return@observe
            mainActivity()?.hideLoading()
            try {
                // Missing keys read as empty strings; a missing share_message sends control to
                // back() even when include-note is chosen.
                val message = if (it.has("message")) it.get("message").asString else ""
                val shareMsg = if (it.has("share_message")) it.get("share_message").asString else ""
                val leadId = if (it.has("lead_id")) it.get("lead_id").asString else ""
                Util.showToast(
                    activity, null, message, R.color.colorIconCalendar,
                    R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, 0
                )
                // For example, option 1 with a returned share message and lead id "88" creates a
                // note on lead 88 before closing; anything else closes at once.
                if (shareMsgOption == 1 && shareMsg.isNotEmpty()) {
                    createNote(NumberUtil.convertLongSafe(leadId), shareMsg)
                } else {
                    back()
                }
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }
        }
        mainActivity()?.showLoading()
    }

    /**
     * Posts the share message as a note on the lead, naming the same chosen user ids as a JSON
     * array. On response it tells shareListener, hides loading and closes the dialog.
     */
    private fun createNote(idLead: Long, note: String) {
        val hashMap = HashMap<String, Any>()
        hashMap["company_id"] = preferences()?.currentCompany?.id ?: ""
        hashMap["note"] = note
        hashMap["lead_id"] = idLead
        hashMap["user_id"] = preferences()?.currentUser?.getCurrentUserView(
            preferences()
        )?.userID ?: 0L
        hashMap["is_mobile"] = "1"
        hashMap["mentioned_ids"] = JSONArray(listTagSelected.map { NumberUtil.convertLongSafe(it.value) })
        candidateViewModel.createNote(hashMap)?.observe(this) {
            if(!isAdded) return@observe
            shareListener?.onSaveNote()
            mainActivity()?.hideLoading()
            back()
        }
        mainActivity()?.showLoading()
    }

    /**
     * Matches a search result's id against each chosen user's type string converted to a long.
     */
    private fun selected(id: Long): Boolean {
        return listTagSelected.any { NumberUtil.convertLongSafe(it.type) == id }
    }

    /**
     * Shows the results frame when the server returned any users, then drops users already chosen.
     * The adapter is created on the first result set and reused afterwards with the latest
     * keySearch.
     */
    private fun setShareUsers(shareUsers: List<Interviewer>?) {
        shareUsers?.let { originalUsPlaces ->
            binding?.flShareUsers?.setVisible(originalUsPlaces.size > 0)
            val filtered = originalUsPlaces.filter { !selected(it.id ?: 0L) }.toMutableList()
            resetHeightUsers(filtered)
            if (shareAdapter != null) {
                shareAdapter?.keySearch = keySearch
                shareAdapter?.updateData(filtered)
            } else {
                context?.also { ctx ->
                    shareAdapter = ShareAdapter(keySearch)
                    shareAdapter?.updateData(filtered)
                    shareAdapter?.setItemListener(this)
                    val layoutManager = WrapContentLinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
                    binding?.rCVShareUsers?.layoutManager = layoutManager
                    binding?.rCVShareUsers?.adapter = shareAdapter
                }
            }

        }
    }

    /**
     * Builds the private-option label from the chosen users' first names and passes whether any
     * are chosen to ViewUtil.enDisable for Send. With an empty list the label text is left
     * unchanged.
     */
    private fun setPrivateString() {
        val listName = listTagSelected.map { WordUtils.getFirstName(it.name) }.toMutableList()
        ViewUtil.enDisable(binding?.layoutShareAction?.tvFooterCEMFilterApply, listName.isNotEmpty())
        if (listName.isNotEmpty()) {
            binding?.rGSharePrivate?.text = when {
                // One name: private text, the "and" string, then the name, e.g. "… and Ann".
                listName.size == 1 -> {
                    listOf(
                        context.string(R.string.keep_message_private_between_you),
                        context.string(R.string.and),
                        listName[0]
                    ).joinToString(" ")
                }
                // Two names: the last name is removed, the rest are joined, and the "and" string
                // goes before the last name, e.g. "… Ann and Bob".
                listName.size == 2 -> {
                    val last = listName[listName.size - 1]
                    val checkPositionInList = Util.checkPositionInList(listName.size - 1, listName)
                    if (checkPositionInList) {
                        listName.removeAt(listName.size - 1)
                    }
                    listOf(
                        context.string(R.string.keep_message_private_between_you), WordUtils.join(listName, ", "),
                        context.string(R.string.and), last
                    ).joinToString(" ")
                }
                else -> {
                    // Three or more names: the first two, then the "and" string, the count of the
                    // rest and the lowercased "more" string, e.g. 4 names give "… Ann Bob and 2
                    // more".
                    arrayOf<Any>(
                        context.string(R.string.keep_message_private_between_you),
                        listName[0],
                        listName[1],
                        context.string(R.string.and),
                        listName.size - 2,
                        context.string(R.string.more).lowercase()
                    ).toList().joinToString(" ")
                }
            }
        }
    }

    fun setShareListener(shareListener: ShareListener?) {
        this.shareListener = shareListener
    }

    /**
     * Sets the initial Send state, title and radio listener, then builds the chip row with any
     * saved search text.
     */
    override fun init() {
        setPrivateString()
        binding?.tvShareTitle?.text = "${context.string(R.string.share)} ${candidateDetail?.name}"
        binding?.layoutShareAction?.tvFooterCEMFilterApply?.text = context.string(R.string.send)
        setListenerEditText()
        addChipView(false)
        // Stops the parent from taking touches so the note field can scroll its own text, and lets
        // go on ACTION_SCROLL. Otherwise it returns false so the field still handles the touch.
        binding?.edtShareNote?.setOnTouchListener { v, event ->
            v?.parent?.requestDisallowInterceptTouchEvent(true)
            when (event.action) {
                MotionEvent.ACTION_SCROLL -> {
                    v?.parent?.requestDisallowInterceptTouchEvent(false)
                    return@setOnTouchListener true
                }
            }
            false
        }
    }

    /**
     * Turns the tapped result into a chip entry: the name without HTML tags, key and value set to
     * userId, and type set to the result's id. It then rebuilds the chips and hides the results.
     */
    override fun onItemClick(item: Interviewer, position: Int) {
        val user = SearchObject(
            name = Util.removeTagHtml(item.contact?.name ?: ""),
            key = item.userId?.toString() ?: "",
            value = item.userId?.toString() ?: "",
            type = item.id?.toString() ?: "",
            index = ""
        )
        listTagSelected.add(user)
        addChipView(true)
        setPrivateString()
        showHideNote()
        binding?.flShareUsers?.gone()
    }

    override fun getViewBinding(): FragmentShareBinding {
        return FragmentShareBinding.inflate(layoutInflater)
    }

    /**
     * Called only after a note is created following a share.
     */
    interface ShareListener {
        fun onSaveNote()
    }

}
