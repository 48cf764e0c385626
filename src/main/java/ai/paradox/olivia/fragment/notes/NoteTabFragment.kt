/*
 * Shows a candidate's notes as a list that loads pages of ten from CandidateViewModel and can be
 * added to, edited and deleted through NoteDetailFragment. listNote is the shared in-memory state.
 * getNoteDetail merges fetched pages into it, the detail-screen callbacks change it in place, and
 * updateNotes rebuilds the visible rows from it each time. The candidate is read from the
 * arguments in onCreate and must be there before init, which issues the first request. The ACL
 * flag fullAccessNote decides whether the add controls and note rows are shown.
 */
package ai.paradox.olivia.fragment.notes

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setInVisible
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentNoteTabBinding
import ai.paradox.olivia.databinding.ItemNoteDetailBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.model.candidatedetail.Applicant
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.notes.MentionedUsers
import ai.paradox.olivia.model.notes.Result
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.HashMap

@Suppress("DEPRECATION")
class NoteTabFragment : BaseBindingFragment<FragmentNoteTabBinding>() {
    /**
     * Its id is sent as the lead id on every note request; when it is null, an empty string is
     * sent instead.
     */
    private var candidateDetail: CandidateDetail? = null
    /**
     * Stays 0 when the argument is absent.
     */
    private var callFrom: Int = 0
    /**
     * Notes are kept in display order, and new or unknown notes are inserted at index 0. Every row
     * rebuild reads this list.
     */
    var listNote: MutableList<Result> = mutableListOf()
    /**
     * Receives the updated candidate after a note is deleted from the detail screen.
     */
    private var noteListener: NoteListener? = null

    /**
     * Holds the listNote size at the last time the scroll reached the bottom. A next page is
     * requested only if the size has changed since then, so a page that added nothing stops
     * further requests.
     */
    private var countEnd = 0
    /**
     * Offset of the most recent request; the next page asks for offSet + 10, matching the limit of
     * 10.
     */
    private var offSet = 0
    /**
     * Stays true until init reads the ACL.
     */
    private var fullAccessNote = true
    private val candidateViewModel: CandidateViewModel by viewModel()

    companion object {
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val CALL_FROM = "CALL_FROM"

        fun newInstance() = NoteTabFragment()

        fun newInstance(
            candidateDetail: CandidateDetail?,
            callFrom: Int
        ) = NoteTabFragment().apply {
            // Serializes the candidate into the arguments so onCreate can restore it.
            arguments = Bundle().apply {
                putSerializable(CANDIDATE_DETAIL, candidateDetail)
                putInt(CALL_FROM, callFrom)
            }
        }
    }

    override fun getViewBinding(): FragmentNoteTabBinding = FragmentNoteTabBinding.inflate(layoutInflater)

    interface NoteListener {
        fun onNoteAdd(candidateDetail: CandidateDetail?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { argument ->
            if (argument.containsKey(CANDIDATE_DETAIL))
                // From TIRAMISU onward the typed getSerializable overload is used; older versions
                // use a safe cast, which yields null if the type differs.
                candidateDetail = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    argument.getSerializable(CANDIDATE_DETAIL, CandidateDetail::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    argument.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
                }

            if (argument.containsKey(CALL_FROM))
                callFrom = argument.getInt(CALL_FROM)
        }
    }

    override fun init() {
        // In offline mode the quick-note view is detached from llNoteTitle. The calls below still
        // configure it, but it is not on screen.
        if (EnvironmentUtil.isOfflineModeStarted()) {
            binding?.layoutQuickNote?.let { binding?.llNoteTitle?.removeView(it) }
        }
        // This is true only when hasFullAccess returns true; missing preferences or ACL info makes
        // it false.
        fullAccessNote =
            preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_NOTE_VIEW.tag) == true
        binding?.layoutQuickNote?.let {
            it.setVisible(fullAccessNote)
            it.setComponent(
                parentFragment as? LeadDetailFragment,
                preferences(),
                mainActivity(),
                candidateDetail,
                false,
                true
            )
            it.setNoteListener(object : QuickNote.NoteListener {
                override fun saveNote() {
                    // After a quick note is saved, the list reloads from offset 0, which clears
                    // listNote and the paging state first.
                    getNoteDetail(candidateDetail?.id ?: "", 0)
                    Util.showToast(
                        activity,
                        null,
                        it.context.string(R.string.note_added_successfully),
                        R.color.colorIconCalendar,
                        R.color.colorWhite,
                        AppParams.Direction.BOTTOM.ordinal,
                        0
                    )
                }
            })
        }

        // Both branches set the same empty-state text. Tablets toggle the quick-note view, and
        // phones toggle the add-note button.
        if (isTablet()) {
            binding?.layoutNoteNoData?.tvNoData?.text = context.string(R.string.no_notes_have_been_added_yet)
            binding?.layoutQuickNote?.setInVisible(fullAccessNote)
        } else {
            binding?.layoutNoteNoData?.tvNoData?.text = context.string(R.string.no_notes_have_been_added_yet)
            binding?.tvNoteTabAddNote?.setInVisible(fullAccessNote)
        }
        binding?.layoutNoteNoData?.tvNoDataContent?.text = context.string(R.string.notes)
        binding?.layoutNoteNoData?.imgNoData?.setImageResource(R.drawable.ic_note_normal)
        binding?.layoutNoteNoData?.tvNoDataAction?.apply {
            text = context.string(R.string.add_note)
            setVisible(fullAccessNote)
        }

        ActivityUtil.fillColorImageView(context, binding?.layoutNoteNoData?.imgNoData, R.color.colorNoChat)

        // First page load. Offset 0 resets the paging state and empties listNote.
        getNoteDetail(candidateDetail?.id ?: "", 0)

        val isShowNoteInstruct = preferences()?.companySuper?.companySettings?.notesInstructionOn

        // The instruction banner is shown only when the company setting is on. updateNotes also
        // puts this text into the empty-state view.
        if (Util.isTrue(isShowNoteInstruct)) {
            binding?.tvNoteInstructions?.visible()
            binding?.tvNoteInstructions?.setText(preferences()?.companySuper?.companySettings?.notesInstructionText ?: "")
        } else {
            binding?.tvNoteInstructions?.gone()
        }
    }

    override fun onclickListener() {
        // diff is 0 when the last child's bottom lines up with the bottom of the visible area. For
        // example, a child bottom of 2000, a height of 800 and a scrollY of 1200 give 0, which
        // triggers the paging check.
        binding?.sCVNoteTabList?.setOnScrollChangeListener { v, _, _, _, _ ->
            val view = (v as ViewGroup).getChildAt(v.childCount - 1)
            val diff = (view?.bottom ?: 0) - (v.height + v.scrollY)
            if (diff == 0) {
                if (countEnd != listNote.size) {
                    getNoteDetail(candidateDetail?.id ?: "", offSet + 10)
                }
                countEnd = listNote.size
            }
        }
        // The header button and the empty-state action share one handler, so both open the same
        // new-note screen.
        binding?.tvNoteTabAddNote?.setOnClickListener(addNoteListener)
        binding?.layoutNoteNoData?.tvNoDataAction?.setOnClickListener(addNoteListener)
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    /**
     * Called only for offset 0, so a fresh load can page again from the start.
     */
    private fun resetPaging() {
        countEnd = 0;
        offSet = 0
    }

    /**
     * Add/Update Note
     */
    fun updateNotes(notes: MutableList<Result>) {
        // With notes present, the list is shown and every row is rebuilt. When the list is empty,
        // the empty state is shown, the title stays visible only on tablets, and the instruction
        // text replaces the no-data text if that setting is on.
        if (notes.size > 0) {
            binding?.rlTitle?.visibility = View.VISIBLE
            binding?.layoutNoteNoData?.root?.gone()
            binding?.sCVNoteTabList?.visible()
            addDataNote(notes)
        } else {
            binding?.rlTitle?.visibility = if (!isTablet()) View.GONE else View.VISIBLE
            binding?.layoutNoteNoData?.root?.visible()
            binding?.sCVNoteTabList?.gone()

            val isShowNoteInstruct = preferences()?.companySuper?.companySettings?.notesInstructionOn

            if (Util.isTrue(isShowNoteInstruct)) {
                binding?.layoutNoteNoData?.tvNoData?.setText(
                    preferences()?.companySuper?.companySettings?.notesInstructionText ?: ""
                )
            }
        }
    }

    private fun colorText(tv: TextView?, note: Result) {
        val arr: List<MentionedUsers>? = note.mentionedUsers
        var text: String = note.note ?: ""
        val color = "<font color=\"#25C9D0\"><b>"

        arr?.forEach {
            val str = "$color${"@" + it.name}</b></font>"
            text = text.replace(
                "@[" + (it.userId?.toString() ?: "") + "]",
                str
            )
            text =
                text.replace("@" + (it.name ?: ""), str)
        }

        tv?.setText(ActivityUtil.fromHtml(text), TextView.BufferType.SPANNABLE)
    }

    private fun addDataNote(listData: MutableList<Result>) {
        // Every call clears all rows and inflates one row per note again, so the rows always
        // mirror the list that was passed in.
        binding?.llNotes?.removeAllViews()
        listData.forEach { result ->
            val root = ViewUtil.getLayoutInflaterFragment(this)?.let { layout -> ItemNoteDetailBinding.inflate(layout) }
            root?.let {
                // Rows are toggled by the same full-access flag as the add controls.
                it.llNoteItem.setInVisible(fullAccessNote)

                // On phones each row gets 24dp side margins, a 15dp bottom margin and 10dp
                // vertical padding. Tablets keep the layout defaults.
                if (!isTablet()) {
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.apply {
                        setMargins(
                            NumberUtil.dp(context, 24f),
                            0,
                            NumberUtil.dp(context, 24f),
                            NumberUtil.dp(context, 15f)
                        )
                    }
                    it.llNoteDetailContent.layoutParams = layoutParams
                    it.llNoteDetailContent?.setPadding(
                        0,
                        NumberUtil.dp(context, 10f),
                        0,
                        NumberUtil.dp(context, 10f)
                    )
                }
                it.acAvatar.setView(
                    Avatar(
                        result.recruiter?.name,
                        result.recruiter?.avatarUri
                    )
                )

                it.tvNoteItemName.text = result.recruiter?.name ?: ""
                it.tvNoteItemTime.text = DateParser.convertDateToStringFormHire(context, result.createdAt ?: "")
                colorText(it.tvNoteDes, result)

                ActivityUtil.fillColorImageView(context, it.imgNoteItemDetail, R.color.colorNoChat)
                // Tapping a row opens the detail screen for that note's id.
                it.llNoteItem.onClick { clickNote(result) }

                ViewUtil.addView(binding?.llNotes, root.root)
            }
        }
    }

    private fun clickNote(note: Result) {
        // If the note has no id, 0 is passed, and getIndexById then finds nothing unless some note
        // has id 0.
        val noteFrag = NoteDetailFragment.newInstance(candidateDetail, null, note.id ?: 0L)
        noteFrag.setNoteListener(object : NoteDetailFragment.NoteListener {
            override fun onSaveNote(note: Result, isDelete: Boolean) {
                val idx = getIndexById(note.id ?: 0L)

                // A delete removes the note from listNote and removes every applicant entry with
                // that noteId from candidateDetail's list in place. It then notifies noteListener.
                if (isDelete) {
                    if (idx >= 0 && listNote.size > 0) {
                        try {
                            listNote.removeAt(idx)

                            candidateDetail?.apply {
                                if (applicant != null) {
                                    // The cast makes the removals below change the candidate's own
                                    // applicant list.
                                    val listApp: MutableList<Applicant> = applicant as MutableList
                                    val size = listApp.size

                                    // Walk backwards so removals don't shift the indices still to visit
                                    for (i in size - 1 downTo 0) {
                                        if (listApp[i].noteId == note.id) listApp.removeAt(i)
                                    }
                                }
                            }

                            noteListener?.onNoteAdd(candidateDetail)
                        } catch (exc: Exception) {
                        }
                    }

                    // notesCount is reset only when the list becomes empty; a delete does not
                    // decrement it otherwise.
                    if (listNote.size <= 0) {
                        candidateDetail?.notesCount = 0
                    }
                    showErrorNote(listNote)
                } else {
                    // An edited note replaces its entry at the same position. A note that is not
                    // found is inserted at the top.
                    if (idx >= 0 && listNote.size > 0)
                        listNote[idx] = note
                    else
                        listNote.add(0, note)
                }
                updateNotes(listNote)
            }
        })

        // Phones replace the containerNoFooter content with the detail screen, and tablets show it
        // as a dialog.
        if (!isTablet()) FragmentUtil.callFragmentByResId(
            context,
            noteFrag,
            R.id.containerNoFooter
        )
        else activity?.supportFragmentManager?.let {
            noteFrag.show(
                it, ""
            )
        }
    }

    /**
     * Toggles only the empty-state view; the list and title are left as they are.
     */
    private fun showErrorNote(notes: MutableList<Result>) {
        if (notes.size > 0) {
            binding?.layoutNoteNoData?.root?.gone()
        } else binding?.layoutNoteNoData?.root?.visible()
    }

    /**
     * A saved new note goes to the top of the list, and notesCount is incremented, counting from 0
     * when it is null.
     */
    private val addNoteListener = View.OnClickListener {
        val noteFrag = NoteDetailFragment.newInstance(candidateDetail, null, candidateDetail?.recruiter?.avatarUri)
        noteFrag.setNoteListener(object : NoteDetailFragment.NoteListener {
            override fun onSaveNote(note: Result, isDelete: Boolean) {
                listNote.add(0, note)
                candidateDetail?.apply { notesCount = (notesCount ?: 0L) + 1 }
                updateNotes(listNote)
                showErrorNote(listNote)
            }
        })
        if (!isTablet()) FragmentUtil.callFragmentByResId(
            context,
            noteFrag,
            R.id.containerNoFooter
        )
        else activity?.supportFragmentManager?.let {
            noteFrag.show(
                it, ""
            )
        }
    }

    /**
     * get index note, or -1 if not found
     */
    private fun getIndexById(id: Long): Int {
        (0 until listNote.size)
            .filter { listNote[it].id == id }
            .forEach { return it }
        return -1
    }

    /**
     * Each call registers a new observer on the LiveData the view model returns, with this
     * fragment as lifecycle owner.
     */
    fun getNoteDetail(idLead: String, offset: Int) {
        offSet = offset

        // Offset 0 means a full reload: paging is reset and listNote is emptied before the
        // request.
        if (offset == 0) {
            resetPaging();listNote.clear()
        }

        if (!isTablet())
            mainActivity()?.showLoading()

        val params = HashMap<String, Any>()
        params["lead_id"] = idLead
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        // The limit must match the step of 10 used by the scroll listener, or pages would overlap
        // or be skipped.
        params["limit"] = 10
        params["offset"] = offset
        params["mark_as_read"] = 1
        candidateViewModel.getNoteDetail(params)
            ?.observe(this, Observer {
                // The isAdded check keeps a late result from touching views or the activity after
                // the fragment is detached.
                if (isAdded) {
                    if (!isTablet())
                        mainActivity()?.hideLoading()

                    it.result?.let { data ->
                        listNote.addAll(data.filter { item -> listNote.none { note -> note.id == item.id } })

                        updateNotes(listNote)
                    }
                }
            })
    }

    /**
     * Only one listener is kept; each call replaces the previous one.
     */
    fun setNoteListener(notesListener: NoteListener) {
        noteListener = notesListener
    }
}
