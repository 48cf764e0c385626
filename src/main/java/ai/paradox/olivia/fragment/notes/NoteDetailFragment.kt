/*
 * Shows one candidate note in a dialog fragment, either read-only with edit and delete actions or
 * as an editor for a new or existing note, and sends create, update and delete requests through
 * CandidateViewModel. Typing in the note field runs through a TextWatcher that tracks the text
 * around the caret and works out the query after the last "@". After a short idle delay it asks
 * InterviewViewModel for matching users, who fill a popup list backed by UserSearchAdapter.
 * Picking a user appends a MentionedUsers entry to result.mentionedUsers and rewrites the field
 * through colorText, which renders the text as HTML with bold colored mentions while the watcher
 * is detached. Before saving, mention names become "@[userId]" tokens and newlines become "<br>",
 * and colorText reverses that when a saved note is shown; noteContent and the JSON snapshot in
 * mentionedUsers hold the loaded note for cancelling edits and detecting unsaved changes.
 */
package ai.paradox.olivia.fragment.notes

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.UserSearchAdapter
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentNoteDetailBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewer.InterviewUser
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.notes.MentionedUsers
import ai.paradox.olivia.model.notes.Result
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.InterviewViewModel

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import org.apache.commons.lang.StringUtils
import org.json.JSONArray
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Implements the soft keyboard toggle listener so the mention popup can be repositioned each time
 * the keyboard opens or closes.
 */
class NoteDetailFragment : BaseDialogBindingFragment<FragmentNoteDetailBinding>(), KeyboardUtils.SoftKeyboardToggleListener {

    companion object {

        /**
         * Builds the fragment with no arguments, so onCreate reads nothing and isShowInternalNote
         * keeps its default of true, letting the company note instructions show.
         */
        fun newInstance(): NoteDetailFragment {
            return NoteDetailFragment()
        }

        /**
         * Opens an already loaded note. No IS_SHOW_DES entry is stored, so Bundle.getBoolean
         * returns false in onCreate and the instructions stay hidden. noteID reads as 0, so init
         * renders this note instead of fetching one.
         */
        fun newInstance(candidateDetail: CandidateDetail?, result: Result?): NoteDetailFragment {
            val noteDetailFragment = NoteDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable(NOTE_INFO, result)
            bundle.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            noteDetailFragment.arguments = bundle
            return noteDetailFragment
        }

        /**
         * Same as the two-argument form but also stores an avatar URI. A non-null url keeps the
         * edit and delete actions hidden in initData and supplies the avatar image for a new note.
         */
        fun newInstance(candidateDetail: CandidateDetail?, result: Result?, uriAvatar: String?): NoteDetailFragment {
            val noteDetailFragment = NoteDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable(NOTE_INFO, result)
            bundle.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            bundle.putString(URL, uriAvatar)
            noteDetailFragment.arguments = bundle
            return noteDetailFragment
        }

        /**
         * Opens a note by id only. init sees a non-zero noteID and loads the note through getNote
         * before rendering, and result stays null until that response arrives.
         */
        fun newInstance(candidateDetail: CandidateDetail?, uriAvatar: String?, noteID: Long, isShowDes: Boolean = true): NoteDetailFragment {
            val noteDetailFragment = NoteDetailFragment()
            val bundle = Bundle()
            bundle.putString(URL, uriAvatar)
            bundle.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            bundle.putLong(NOTE_ID, noteID)
            bundle.putBoolean(IS_SHOW_DES, isShowDes)
            noteDetailFragment.arguments = bundle
            return noteDetailFragment
        }

        private const val NOTE_INFO = "NOTE_INFO"
        private const val URL = "URL"
        private const val NOTE_ID = "NOTE_ID"
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val IS_SHOW_DES = "IS_SHOW_DES"
        private val TAG = NoteDetailFragment::class.java.simpleName
    }

    /**
     * The note being shown or edited. It is null for a new note until a user is picked from the
     * mention list, at which point an empty Result is created to hold mentionedUsers.
     */
    private var result: Result? = null
    private var noteListener: NoteListener? = null
    private var url: String? = null
    private var noteID: Long = 0L

    private var textChange: TextWatcher? = null
    private var isEdit: Boolean = false
    private var isKeyboardShow: Boolean = false

    /**
     * Snapshot of the loaded note body in stored form, with "@[userId]" tokens and "<br>" breaks.
     * isChange compares against it, and cancelling an edit renders it again.
     */
    private var noteContent: String = ""
    /**
     * JSON copy of the mention list as loaded. The cancel action parses it back, so mentions added
     * during a discarded edit do not survive.
     */
    private var mentionedUsers: String = ""

    /**
     * Debounce task posted idleMin ms after each edit. onTextChanged removes any pending copy
     * first, so only the last edit in a quick burst reaches getUser.
     */
    private var inputFinishChecker: Runnable? = null
    private var userSearchAdapter: UserSearchAdapter? = null

    /**
     * lastTextEdit, idleMin and alreadyQueried drive that debounce together. alreadyQueried is
     * reset on every edit and set once the search has been sent.
     */
    private var lastTextEdit: Long = 0L
    private var idleMin: Long = 100
    private var alreadyQueried = false
    /**
     * JSON of the first user list received, written only while the base fragment reports a first
     * load.
     */
    var usersFirst: String = ""
    private var mText = ""
    private var mTextBeforeCaret = ""
    private var mTextBeforeCaretPrevious = ""
    private var mTextAfterCaret = ""
    private var previousText = ""
    private var charDelete = ""
    private var query = ""
    private var isHighLightFalse = true
    private var charAdd = ""
    /**
     * colorText clears this while it sets text programmatically, so the watcher callbacks skip
     * their mention handling. The watcher is also detached during that time.
     */
    private var textChangeOn = true
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private val candidateViewModel: CandidateViewModel by viewModel()
    private val interviewViewModel: InterviewViewModel by viewModel()
    /**
     * Users returned for the current query, without the current user, without duplicate userIds
     * and without already mentioned users. It is cleared at the start of each getUser call.
     */
    private var users: MutableList<Interviewer> = mutableListOf()
    private var candidateDetail: CandidateDetail? = null
    /**
     * Controls whether the company note instructions appear. It follows the IS_SHOW_DES argument
     * whenever arguments exist.
     */
    private var isShowInternalNote = true

    override fun getViewBinding() = FragmentNoteDetailBinding.inflate(layoutInflater)

    /**
     * Sets up the screen in order: the debounce task and watcher are created first. Then the note
     * is either loaded or rendered, the watcher is attached, an initial user search starts, and
     * the instructions are shown or hidden.
     */
    override fun init() {
        // The mention button shows only when the company permission info grants full access to the
        // candidate note view tag.
        binding?.imgNoteDetailMention?.setVisible(preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_NOTE_VIEW.tag) == true)
        binding?.layoutNoteDetailHeader?.tvActionBarViewAsTitle?.text = context.string(R.string.add_note)
        // Runs on the main looper. It sends the user search only when the field has text and no
        // search has been sent since the last edit.
        inputFinishChecker = Runnable {
            if (StringUtils.isNotEmpty(binding?.edtNoteDetailDes?.text.toString())) {
                if (System.currentTimeMillis() > lastTextEdit + idleMin - 500) {
                    if (!alreadyQueried) {
                        getUser()
                        alreadyQueried = true
                    }
                }
            }
        }
        // The watcher keeps the text from before each change in previousText so deletions can be
        // compared against it. The mention work in every callback is skipped while textChangeOn is
        // false.
        textChange = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                if (textChangeOn) {
                    previousText = charSequence?.toString() ?: ""
                }
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (textChangeOn) {
                    // Cancels the pending search so that afterTextChanged can start a fresh delay.
                    inputFinishChecker?.let { handler?.removeCallbacks(it) }

                    if (charSequence != null) {
                        //Delete 1 char
                        if (charSequence.length < previousText.length) {
                            DebugLog.d(TAG, "Char deleted: $charDelete")

                            // After a deletion the caret sits right after the removed text. For
                            // example, previousText "Hi @Ann" and new text "Hi @An" with caret 6
                            // give mTextBeforeCaret "Hi @An", mTextAfterCaret "" and charDelete
                            // "n".
                            val cursorPosition = binding?.edtNoteDetailDes?.selectionStart ?: 0
                            val text = charSequence.toString()
                            val textLength = text.length
                            if (cursorPosition <= text.length) {
                                mTextBeforeCaret = text.substring(0, cursorPosition)
                                mTextAfterCaret = text.substring(cursorPosition, textLength)
                                charDelete = previousText.replace(mTextBeforeCaret, "").replace(mTextAfterCaret, "")
                                mText = text.replace("\\s{2,}", " ").replace("\n", " ").substring(0, cursorPosition)

                                // Continuing the example, splitting "Hi @An" on "@" leaves "An" as
                                // the last piece. Adding charDelete rebuilds "Ann", the name that
                                // stood before the deletion.
                                if (mText.contains("@")) {
                                    val temp = mText.split("@")
                                    val size = temp.size
                                    if (size > 0) {
                                        val lastQuery = temp[size - 1]
                                        query = lastQuery
                                        val mentionName = lastQuery + charDelete

                                        // A backspace that reaches a complete mention removes the
                                        // whole mention token and its entry in
                                        // result.mentionedUsers. Only the "@" and the remaining
                                        // partial name just before the caret go.
                                        if (hasMention(mentionName)) {
                                            // Detaching here pairs with colorText, which
                                            // reattaches the watcher after it renders.
                                            binding?.edtNoteDetailDes?.removeTextChangedListener(this)
                                            // In the example the range 3 until 6 is removed,
                                            // leaving "Hi ", and deleteMention then drops the
                                            // "Ann" entry.
                                            binding?.edtNoteDetailDes?.setText(text.removeRange(mTextBeforeCaret.lastIndexOf("@"), cursorPosition))
                                            colorText(binding?.edtNoteDetailDes, result?.mentionedUsers, binding?.edtNoteDetailDes?.text?.toString() ?: "", isID = false, isClickAlpha = false, highLight = null, isBreak = false)
                                            binding?.edtNoteDetailDes?.setSelectionSafe(binding?.edtNoteDetailDes?.length() ?: (0))
                                            deleteMention(mentionName)
                                        } else if (cursorPosition != textLength && containMention(mentionName)) {
                                            // Deleting inside an existing mention restores the previous text
                                            binding?.edtNoteDetailDes?.removeTextChangedListener(this)
                                            // containMention needs a mention name strictly longer
                                            // than the rebuilt name, and the caret must not be at
                                            // the end. So this branch covers partial names deleted
                                            // mid-text, and rendering then moves the caret to the
                                            // end.
                                            binding?.edtNoteDetailDes?.setText(previousText)
                                            colorText(binding?.edtNoteDetailDes, result?.mentionedUsers, binding?.edtNoteDetailDes?.text?.toString() ?: "", isID = false, isClickAlpha = false, highLight = null, isBreak = false)
                                            binding?.edtNoteDetailDes?.setSelectionSafe(binding?.edtNoteDetailDes?.length() ?: (0))
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // The save button follows whether the field has any text, even during programmatic
                // updates when textChangeOn is false.
                ViewUtil.enDisable(binding?.tvNoteDetailSave, StringUtils.isNotEmpty(editable?.toString()))
                if (textChangeOn) {
                    if (StringUtils.isNotEmpty(editable?.toString())) {
                        val cursorPosition = binding?.edtNoteDetailDes?.selectionStart ?: 0
                        val text = editable.toString()
                        val textLength = text.length
                        if (cursorPosition <= text.length) {
                            mTextBeforeCaret = text.substring(0, cursorPosition)
                            mTextAfterCaret = text.substring(cursorPosition, textLength)

                            // charAdd becomes the character just before the caret, with whitespace
                            // trimmed. With one character or none before the caret, it keeps its
                            // previous value.
                            if (mTextBeforeCaret.length > 1) {
                                charAdd = mTextBeforeCaret.substring(mTextBeforeCaret.length - 1).trim()
                            }
                            // The else branch handles an "@" just before the caret when other text
                            // follows it, unless that text is a lone newline.
                            if (!charAdd.equals("@", true) || StringUtils.isEmpty(mTextAfterCaret) || mTextAfterCaret.equals("\n", true)) {
                                // mText is the text up to the caret, or the whole text when the
                                // caret is at 0. Its part after the last "@" becomes the search
                                // query.
                                mText = if (cursorPosition > 0) text.replace("\\s{2,}", " ").replace("\n", " ").substring(0, cursorPosition) else text.replace("\\s{2,}", " ").replace("\n", " ")
                                val temp = mText.split("@")
                                if (temp.isNotEmpty()) {
                                    var newQuest = temp[temp.size - 1]
                                    // With no "@" before the caret, split yields one piece, and
                                    // the whole text without its "@" characters is used as the
                                    // query.
                                    if (temp.size == 1) {
                                        newQuest = text.replace("@", "")
                                    }
                                    query = newQuest
                                    // A non-empty query that no loaded user name contains clears
                                    // isHighLightFalse and leaves the popup as it is. An empty or
                                    // matching query filters the list through showHiddenUser.
                                    if ((temp.size <= 1 && !text.equals("@", true) && temp.size != 1 && !text.contains("@", true)) || (!newQuest.equals("", true) && !hasItem(newQuest))) {
                                        isHighLightFalse = false
                                    } else {
                                        showHiddenUser(newQuest, users)
                                    }
                                }
                            } else {
                                // An "@" typed inside the text is removed from its place.
                                // colorText then re-renders the rest with a highlighted "@"
                                // appended after a space at the end, and the caret moves to the
                                // end.
                                charAdd = ""
                                if (mTextBeforeCaret.length > 1) {
                                    mTextBeforeCaret = mTextBeforeCaret.substring(0, mTextBeforeCaret.length - 1)
                                }
                                colorText(binding?.edtNoteDetailDes, result?.mentionedUsers, mTextBeforeCaret + mTextAfterCaret, isID = false, isClickAlpha = true, highLight = null, isBreak = false)
                                binding?.edtNoteDetailDes?.setSelectionSafe(binding?.edtNoteDetailDes?.length() ?: (0))
                            }
                            mTextBeforeCaretPrevious = mTextBeforeCaret

                        }
                        // These three steps restart the debounce: the search flag is cleared, the
                        // edit time is stamped and the check is posted idleMin ms later.
                        alreadyQueried = false
                        lastTextEdit = System.currentTimeMillis()
                        inputFinishChecker?.let { handler?.postDelayed(it, idleMin) }

                    } else {
                        // An empty field hides the user popup.
                        binding?.cVUsers?.gone()
                    }
                }
            }

        }
        // The dialog spans the full width and wraps its content height; onResume replaces this
        // size on tablets.
        dialog?.window?.let { it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) }
        // A non-zero noteID means the note comes from the server, and initData then runs from the
        // getNote callback.
        if (noteID != 0L) {
            getNote(noteID)
        } else {
            ViewUtil.enDisable(binding?.tvNoteDetailSave, false)
            initData()
        }
        // Removing before adding keeps a single registration of the watcher if init runs more than
        // once.
        if (textChange != null) {
            binding?.edtNoteDetailDes?.removeTextChangedListener(textChange)
            binding?.edtNoteDetailDes?.addTextChangedListener(textChange)
        }
        // Loads an initial user list with the query as it stands, which is empty at first, so the
        // popup has data before the first "@".
        getUser()

        // The instructions show only when the company setting is on and isShowInternalNote is
        // true. A missing instruction text falls back to empty.
        if (Util.isTrue(preferences()?.companySuper?.companySettings?.notesInstructionOn) && isShowInternalNote) {
            binding?.tvNoteDetailInstructions?.visible()
            binding?.tvNoteDetailInstructions?.text = preferences()?.companySuper?.companySettings?.notesInstructionText
                    ?: ""
        } else {
            binding?.tvNoteDetailInstructions?.gone()
        }

        ViewUtil.disableCopyPaste(binding?.edtNoteDetailDes)
    }

    override fun onclickListener() {
        // Tapping inside the field hides the popup.
        binding?.edtNoteDetailDes?.onClick {
            binding?.cVUsers?.gone()
        }

        binding?.imgNoteDetailMention?.onClick {
            // The mention button acts only while the cancel button is visible, that is while a
            // note is being created or edited.
            if (binding?.tvNoteDetailCancel?.visibility == View.VISIBLE) {
                binding?.edtNoteDetailDes?.requestFocus()
                val currentText: CharSequence = binding?.edtNoteDetailDes?.text ?: ""
                // No new "@" is appended when the text already ends with one. Otherwise colorText
                // adds a highlighted "@" after a space, and the caret moves to the end.
                if (currentText.isEmpty() || !currentText.subSequence(currentText.length - 1, currentText.length).toString().equals("@", true)) {
                    colorText(binding?.edtNoteDetailDes, result?.mentionedUsers, binding?.edtNoteDetailDes?.text.toString(), isID = false, isClickAlpha = true, highLight = null, isBreak = false)
                    binding?.edtNoteDetailDes?.setSelectionSafe(binding?.edtNoteDetailDes?.length()
                            ?: (0))
                    if (!isKeyboardShow) {
                        // TimerTask runs on a background thread, which is why showKeyboardDelayed
                        // posts back to the UI thread.
                        Timer().schedule(object : TimerTask() {
                            override fun run() {
                                showKeyboardDelayed()
                            }
                        }, 500)
                    }
                }
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        showKeyboardDelayed()
                    }
                }, 500)

            }
        }

        binding?.imgNoteDelete?.onClick {
            showConfirmDelete()
        }

        binding?.imgNoteEdit?.onClick {
            // Without full access on the note view tag the field stays read-only, though the
            // keyboard is still requested below.
            val isPermission = preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_NOTE_VIEW.tag)
                    ?: false
            if (isPermission) {
                binding?.imgNoteDetailMention?.visible()
                binding?.tvNoteDetailSave?.text = context.string(R.string.save)
                binding?.tvNoteDetailCancel?.visible()
                binding?.tvNoteDetailSave?.visible()
                binding?.edtNoteDetailDes?.isEnabled = true
                binding?.edtNoteDetailDes?.isFocusable = true
                binding?.edtNoteDetailDes?.isFocusableInTouchMode = true
                binding?.edtNoteDetailDes?.setSelectionSafe(binding?.edtNoteDetailDes?.length() ?: (0))
                binding?.llNoteDetailActionEdit?.gone()
                isEdit = true
                binding?.edtNoteDetailDes?.requestFocus()
                // Save starts disabled in edit mode. afterTextChanged enables it once an edit
                // leaves the field non-empty.
                ViewUtil.enDisable(binding?.tvNoteDetailSave, false)
            }
            Util.showKeyboard(activity)
        }

        binding?.tvNoteDetailSave?.onClick {
            Util.hideSoftKeyboard(activity, binding?.edtNoteDetailDes)
            // A note with an id either just closes, when the button reads "done", or is updated.
            // Without an id a new note is created. Both paths use the current lead id, or 0 when
            // it is missing.
            if (result?.id != null) {
                if (binding?.tvNoteDetailSave?.text.toString().equals(context.string(R.string.done), true)) {
                    back()
                } else if (StringUtils.isNotEmpty(binding?.edtNoteDetailDes?.text?.toString())) {
                    updateNote(preferences()?.currentLeadID ?: 0L)
                }
            } else if (StringUtils.isNotEmpty(binding?.edtNoteDetailDes?.text?.toString())) {
                createNote(preferences()?.currentLeadID ?: 0L)
            }
        }

        binding?.tvNoteDetailCancel?.onClick {
            Util.hideSoftKeyboard(activity, binding?.edtNoteDetailDes)
            // Cancelling an edit restores the read-only view. Mentions are rebuilt from the JSON
            // snapshot, and noteContent is rendered with isID true so its "@[userId]" tokens turn
            // back into highlighted names. Outside edit mode, cancel closes the screen.
            if (isEdit) {
                binding?.tvNoteDetailSave?.text = context.string(R.string.done)
                binding?.edtNoteDetailDes?.isEnabled = false
                binding?.edtNoteDetailDes?.isFocusable = false
                binding?.edtNoteDetailDes?.isFocusableInTouchMode = false
                binding?.tvNoteDetailCancel?.gone()
                binding?.tvNoteDetailSave?.visible()
                val users: MutableList<MentionedUsers>? = JsonUtil.getListFromString(mentionedUsers)?.toMutableList()
                result?.mentionedUsers = users
                colorText(binding?.edtNoteDetailDes, users, noteContent, isID = true, isClickAlpha = false, highLight = null, isBreak = false)
                binding?.llNoteDetailActionEdit?.visible()
                isEdit = false
                binding?.cVUsers?.gone()
                ViewUtil.enDisable(binding?.tvNoteDetailSave, true)
            } else {
                back()
            }
            binding?.imgNoteDetailMention?.gone()
            binding?.tvNoteDetailSave?.enable(false)
        }

        binding?.layoutNoteDetailHeader?.imgActionBarViewAsClose?.onClick {
            // Closing goes straight back when the converted text matches noteContent and asks for
            // confirmation otherwise.
            if (!isChange()) {
                back()
            } else {
                showConfirmNotSave()
            }
        }
    }

    /**
     * Reads the arguments before the view exists; on Android 13 and later the typed
     * getSerializable overload is used. Bundle.getLong and getBoolean return 0 and false for
     * missing keys, which init relies on to choose between loading and rendering.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(NOTE_INFO, Result::class.java)
            else it.getSerializable(NOTE_INFO) as? Result
            url = it.getString(URL)
            noteID = it.getLong(NOTE_ID)
            candidateDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(CANDIDATE_DETAIL, CandidateDetail::class.java)
            else it.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
            noteContent = result?.note ?: ""
            // Taken before any edit so that cancel can restore the original mentions.
            mentionedUsers = JsonUtil.toJson(result?.mentionedUsers)
            isShowInternalNote = it.getBoolean(IS_SHOW_DES)
        }
    }

    /**
     * Filters the user list for the popup. A one-character query shows the list unfiltered. Longer
     * queries keep users whose contact name contains the query without "@", ignoring case, and
     * already mentioned users are removed either way. While editing, the field is re-rendered with
     * the query highlighted after the last "@".
     */
    internal fun showHiddenUser(newQuest: String?, users: MutableList<Interviewer>?) {
        var newUsers: MutableList<Interviewer> = mutableListOf()
        if (users != null) {
            newUsers = if ((newQuest?.length ?: 0) == 1) users else {
                removeMentionExist()
                users.filter { item ->
                    val name = newQuest?.replace("@", "") ?: ""
                    item.contact?.name?.contains(name, true) ?: false
                }.toMutableList()
            }
        }

        newUsers = removeMentionExist(newUsers)
        userSearchAdapter?.setDataChange(newUsers, query)
        changeSizeQuestVar(newUsers.size)

        if (binding?.tvNoteDetailCancel?.visibility == View.VISIBLE) {
            isHighLightFalse = true
            colorText(binding?.edtNoteDetailDes, result?.mentionedUsers, binding?.edtNoteDetailDes?.text?.toString() ?: "", isID = false, isClickAlpha = false, highLight = newQuest, isBreak = false)
        }

        // With no "@" left in the field there is nothing to complete, so the popup hides.
        if (binding?.edtNoteDetailDes?.text?.contains("@") == false) {
            binding?.cVUsers?.gone()
        }
    }

    /**
     * Checks for an exact, case-sensitive name match against the current mentions. Returns false
     * when there is no note or no mention list.
     */
    private fun hasMention(name: String): Boolean {
        return result?.mentionedUsers?.any {
            it.name == name
        } ?: false
    }

    /**
     * True when some mention name contains the given name, ignoring case, and is at least one
     * character longer. For example, "An" matches a mention "Ann" but "Ann" does not. Empty or
     * null names give false.
     */
    private fun containMention(name: String?): Boolean {
        if (StringUtils.isEmpty(name)) return false
        return result?.mentionedUsers?.any {
            it.name?.contains(name!!, true) == true && it.name?.let { mentionName -> mentionName.length - (name!!.length) >= 1 } == true

        } ?: false
    }

    override fun onResume() {
        super.onResume()

        // Registers the keyboard listener that onPause removes. On tablets the dialog cannot be
        // cancelled and is sized to 45 percent of the screen width, centered; a 1600 px wide
        // screen gives a 720 px dialog.
        if (isAdded) {
            KeyboardUtils.addKeyboardToggleListener(activity, this)
            TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
            if (isTablet()) {
                isCancelable = false
                dialog?.window?.let { window ->
                    val width = ViewUtil.getScreenWidth(activity) * 0.45
                    window.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    window.setGravity(Gravity.CENTER)
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard and unregisters the toggle listener added in onResume.
        Util.hideSoftKeyboard(activity, binding?.edtNoteDetailDes)
        KeyboardUtils.removeKeyboardToggleListener(this)
    }

    /**
     * Parses a JSON user list such as usersFirst. An empty or null string gives an empty list,
     * while a parse failure gives null.
     */
    internal fun userFirstList(json: String?): MutableList<Interviewer>? {
        if (TextUtils.isEmpty(json)) return mutableListOf()
        var list: MutableList<Interviewer>? = null
        val type = object : TypeToken<MutableList<Interviewer>>() {}.type
        try {
            list = Gson().fromJson(json, type)
        } catch (e: Exception) {
        }
        return list
    }

    /**
     * Compares the stored note with the field text converted to stored form, ignoring case, so a
     * change in letter case alone does not count as a change.
     */
    private fun isChange(): Boolean {
        return !noteContent.equals(convertStringToIntUser(binding?.edtNoteDetailDes?.text?.toString() ?: ""), true)
    }

    /**
     * Builds the request body for a new note, adding "id" only when the note already has one.
     * mentioned_ids lists the userId of each mention in order, with 0 for a missing id, and is
     * sent only when a mention list exists. The response goes to the listener with isDelete false
     * before the screen closes.
     */
    private fun createNote(idLead: Long) {
        val activity = mainActivity()
        activity?.showLoading()
        val map: HashMap<String, Any> = hashMapOf()
        val id = result?.id ?: 0L
        if (id != 0L) map["id"] = id
        map["company_id"] = preferences()?.currentCompany?.id
                ?: ""
        // The note text is sent in stored form. For example, "Hi @Ann" with Ann mentioned as user
        // 7 goes out as "Hi @[7]".
        map["note"] = convertStringToIntUser(binding?.edtNoteDetailDes?.text?.toString()
                ?: "")
        map["lead_id"] = idLead
        map["user_id"] = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID
                ?: 0L
        map["is_mobile"] = "1"
        val mentionedIds = mutableListOf<Long>()
        result?.mentionedUsers?.let { mentioned ->
            mentioned.forEach {
                mentionedIds.add(it.userId ?: 0L)
            }
            map["mentioned_ids"] = JSONArray(mentionedIds)
        }
        // The observer runs with this fragment as lifecycle owner. The isAdded check stops the
        // loading, listener and back steps once the fragment is detached.
        candidateViewModel?.createNote(map)?.observe(this, {
            if (isAdded) {
                mainActivity()?.hideLoading()
                noteListener?.onSaveNote(it, false)
                back()
            }
        })
    }

    /**
     * Builds the same body as createNote, except that the id goes into the update call. With no id
     * nothing is sent and only the loading indicator is hidden.
     */
    private fun updateNote(idLead: Long) {
        val activity = mainActivity()
        activity?.showLoading()
        val map: HashMap<String, Any> = hashMapOf()
        map["company_id"] = preferences()?.currentCompany?.id
                ?: ""
        map["note"] = convertStringToIntUser(binding?.edtNoteDetailDes?.text?.toString()
                ?: "")
        map["lead_id"] = idLead
        map["user_id"] = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID
                ?: 0L
        map["is_mobile"] = "1"
        val mentionedIds = mutableListOf<Long>()
        if (result != null && result?.mentionedUsers != null) {
            result?.mentionedUsers?.forEach {
                mentionedIds.add(it.userId ?: 0L)
            }
            map["mentioned_ids"] = JSONArray(mentionedIds)
        }

        val id = result?.id ?: 0L
        if (id != 0L) {
            candidateViewModel?.updateNote(id, map)?.observe(this, {
                if (isAdded) {
                    mainActivity()?.hideLoading()
                    noteListener?.onSaveNote(it, false)
                    back()
                }
            })
        } else {
            mainActivity()?.hideLoading()
        }
    }

    /**
     * Deletes by id. The listener receives the note held by the fragment, not the server response,
     * with isDelete true.
     */
    internal fun deleteNote() {
        val activity = mainActivity()
        activity?.showLoading()
        val map: HashMap<String, Any> = hashMapOf()
        map["is_mobile"] = "1"
        map["company_id"] = preferences()?.currentCompany?.id
                ?: ""
        val id = result?.id ?: 0L
        if (id != 0L) {
            candidateViewModel?.deleteNote(id, map)?.observe(this, {
                if (isAdded) {
                    mainActivity()?.hideLoading()
                    if (result != null) {
                        noteListener?.onSaveNote(result!!, true)
                        back()
                    }
                }
            })
        } else {
            mainActivity()?.hideLoading()
        }
    }

    /**
     * Fetches a note by id. The callback replaces result, stores its body as noteContent and
     * appends the server mentions to the snapshot list before rendering through initData.
     */
    private fun getNote(noteID: Long) {
        val activity = mainActivity()
        activity?.showLoading()
        val map: HashMap<String, Any> = hashMapOf()
        map["company_id"] = preferences()?.currentCompany?.id
                ?: ""
        map["is_mobile"] = "1"
        if (noteID != 0L) {
            candidateViewModel?.getNote(noteID, map)?.observe(this, {
                if (isAdded) {
                    mainActivity()?.hideLoading()
                    this.result = it
                    noteContent = it.note ?: ""
                    val listFromString: MutableList<MentionedUsers> = JsonUtil.getListFromString(mentionedUsers)?.toMutableList()
                            ?: mutableListOf()
                    listFromString.addAll(it.mentionedUsers
                            ?: mutableListOf())
                    mentionedUsers = JsonUtil.toJson(listFromString)
                    initData()
                }
            })
        } else {
            mainActivity()?.hideLoading()
        }
    }

    /**
     * Requests users for the current query with a limit of 10, scoped to the candidate's lead and
     * job location. The response is parsed into InterviewUser whether it arrives as a JsonElement,
     * a String or another object, and a parse failure leaves nothing to show. Matches must start
     * with the query, ignoring case, and the current user is excluded.
     */
    private fun getUser() {
        val map: HashMap<String, Any> = hashMapOf()
        map["is_mobile"] = "1"
        map["query"] = query
        DebugLog.d(TAG, "query search: $query")
        map["lead_id"] = candidateDetail?.id
                ?: ""
        map["job_loc_id"] = candidateDetail?.interviewJoblocId
                ?: ""
        map["check_franchise_location"] = 1
        map["search_kind"] = 14
        map["limit"] = 10
        // users is emptied as soon as the request is made, before any response arrives.
        users.clear()
        interviewViewModel?.getInterviewUser(map)?.observe(this, {
            if (isAdded) {
                var user: InterviewUser? = null
                try {
                    user = when (val data: Any = it) {
                        is JsonElement -> Gson().fromJson(data, InterviewUser::class.java)
                        is String -> Gson().fromJson(data, InterviewUser::class.java)
                        else -> Gson().fromJson(JsonUtil.toJson(data), InterviewUser::class.java)
                    }
                } catch (ex: Exception) {
                    DebugLog.d("ERROR", ex.message.orEmpty())
                }
                user?.search?.let { serverUsers ->
                    val newUsers = serverUsers.filter { item ->
                        item.contact?.name?.startsWith(query, true) == true && item.userId != preferences()?.currentUser?.getCurrentUserView(preferences())?.userID
                    }.toMutableList()
                    users.addAll(newUsers)
                    try {
                        // Keeps the first user for each userId.
                        users = users.distinctBy { user -> user.userId }.toMutableList()
                    } catch (e: Exception) {
                        DebugLog.d("Please use androidContext() function in your KoinApplication configuration.", e.message.toString())
                    }
                    // isFirstLoad and setFirstLoad belong to the base fragment. Here they make
                    // usersFirst hold only the first result set.
                    if (isFirstLoad()) {
                        usersFirst = JsonUtil.toJson(users)
                    }
                    setFirstLoad(false)
                    removeMentionExist()
                    updateUser(users)
                }
            }

        })
    }

    /**
     * Creates the popup list the first time and afterwards only swaps its data. The adapter
     * observer shows the popup whenever changed data is not empty and hides it otherwise.
     */
    private fun updateUser(userList: MutableList<Interviewer>) {
        changeSizeQuestVar(userList.size)
        if (Util.isNotNull(userSearchAdapter)) {
            userSearchAdapter?.setDataChange(userList, query)
        } else {
            context?.let { context ->
                val mLayoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding?.rCVUsers?.layoutManager = mLayoutManager
                binding?.rCVUsers?.setHasFixedSize(true)

                userSearchAdapter = UserSearchAdapter(context, userList, query)

                userSearchAdapter?.setClickListener(object : UserSearchAdapter.ItemUserClickListener {
                    // Selecting a user adds a MentionedUsers entry, drops that user from the list,
                    // and replaces the partial name after the last "@" before the caret with the
                    // full name and a space. For example, "Hi @Jo" with the caret at the end and
                    // "John Doe" chosen becomes "Hi @John Doe ", plus a line break from isBreak,
                    // and the caret moves to the end.
                    override fun onItemUserClick(item: Interviewer?) {
                        result = result ?: Result()
                        val users = MentionedUsers()
                        users.name = item?.contact?.name ?: ""
                        users.userId = item?.userId ?: 0L

                        val listMention = result?.mentionedUsers ?: mutableListOf()
                        listMention.add(users)

                        result?.mentionedUsers = listMention

                        removeMentionExist()

                        binding?.cVUsers?.gone()

                        val cursorPosition = binding?.edtNoteDetailDes?.selectionStart ?: 0
                        val text = binding?.edtNoteDetailDes?.text?.toString()
                        val textLength = text?.length ?: 0
                        if (cursorPosition <= textLength) {
                            mTextBeforeCaret = text?.substring(0, cursorPosition) ?: ""
                            mTextAfterCaret = text?.substring(cursorPosition, textLength) ?: ""
                        }

                        // Drop the partial query typed after the last "@" before inserting the chosen name
                        val temp = mTextBeforeCaret.split("@")
                        val subCharDelete = temp[temp.size - 1]
                        mTextBeforeCaret = mTextBeforeCaret.substring(0, mTextBeforeCaret.length - (subCharDelete.length))

                        // Detaching here is repeated inside colorText, which reattaches the
                        // watcher afterwards.
                        if (textChange != null) binding?.edtNoteDetailDes?.removeTextChangedListener(textChange)
                        colorText(binding?.edtNoteDetailDes, result?.mentionedUsers, mTextBeforeCaret + (item?.contact?.name ?: "") + " " + mTextAfterCaret, isID = false, isClickAlpha = false, highLight = null, isBreak = true)
                        binding?.edtNoteDetailDes?.setSelectionSafe(binding?.edtNoteDetailDes?.length() ?: (0))

                        ViewUtil.enDisable(binding?.tvNoteDetailSave, StringUtils.isNotEmpty(binding?.edtNoteDetailDes?.text?.toString()))
                    }

                })

                userSearchAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        binding?.cVUsers?.setVisible(userSearchAdapter != null && !userSearchAdapter!!.isDataEmpty())

                    }

                })
                binding?.rCVUsers?.adapter = userSearchAdapter
            }
        }
    }

    /**
     * Removes only the first mention whose name matches, ignoring case. Returning right after the
     * removal stops iteration over the list that was just changed.
     */
    private fun deleteMention(name: String) {
        result?.mentionedUsers?.forEach {
            if (it.name?.equals(name, true) == true) {
                result?.mentionedUsers?.remove(it)
                return
            }
        }
    }

    /**
     * Drops users already mentioned in the note from the field, then pushes the shorter list to
     * the adapter and resizes the popup.
     */
    private fun removeMentionExist() {
        val newUsers = mutableListOf<Interviewer>()
        users.forEach {
            val hasMention = (result?.mentionedUsers?.any { men ->
                men.userId == it.userId
            }) ?: false
            if (!hasMention) newUsers.add(it)
        }
        users = newUsers.toMutableList()
        userSearchAdapter?.setDataChange(users, query)
        changeSizeQuestVar(users.size)
    }

    /**
     * Applies the same filter as the version above to a given list, returning a new list and
     * changing no state.
     */
    private fun removeMentionExist(users: MutableList<Interviewer>): MutableList<Interviewer> {
        val newUsers = mutableListOf<Interviewer>()
        users.forEach {
            val hasMention = (result?.mentionedUsers?.any { men ->
                men.userId == it.userId
            }) ?: false
            if (!hasMention) newUsers.add(it)
        }
        return newUsers.toMutableList()
    }

    /**
     * True when any loaded user's contact name contains the query with "@" removed, ignoring case.
     */
    private fun hasItem(newQuest: String): Boolean {
        var hasItem = false
        users.forEach {
            if (it.contact?.name?.contains(newQuest.replace("@", ""), true) == true) {
                hasItem = true
                return@forEach
            }
        }
        return hasItem
    }

    private fun convertStringToIntUser(stringText: String): String {
        var string: String = stringText
        if (result == null || result?.mentionedUsers == null) {
            return string.replace("\n", "<br>")
        }

        result?.mentionedUsers?.sortedByDescending { it.name?.length ?: 0 }?.forEach {
            string = string.replace("@${it.name}", "@[${it.userId}]")
        }

        return string.replace("\n", "<br>")
    }

    /**
     * Runs on every keyboard show or hide: it records the state and moves the popup to the top of
     * the caret's line. When the line index is above 3 and the measured popup is not fully on
     * screen, the popup goes 40 dp (tablet) or 80 dp (phone) below the field's top. Otherwise it
     * goes 80 dp below the caret line.
     */
    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        if (isAdded) {
            isKeyboardShow = isVisible
            if (binding?.edtNoteDetailDes != null) {
                val textPosition = binding?.edtNoteDetailDes?.selectionStart ?: 0
                val layout = binding?.edtNoteDetailDes?.layout
                if (layout != null) {
                    val line = layout.getLineForOffset(textPosition)
                    val baseline = layout.getLineBaseline(line)
                    val ascent = layout.getLineAscent(line)
                    val yPosition = baseline + ascent

                    binding?.cVUsers?.bringToFront()
                    binding?.cVUsers?.y = yPosition.toFloat()
                    val scrollBounds = Rect()
                    // Past the third line, move the user list up when it would not be fully visible below the caret
                    if (line > 3 && binding?.cVUsers?.height != 0 && (binding?.cVUsers?.width ?: 0) != 0 && !(binding?.cVUsers?.getGlobalVisibleRect(scrollBounds) == true && (binding?.cVUsers?.height ?: 0) <= scrollBounds.height() && (binding?.cVUsers?.width ?: 0) <= scrollBounds.width())) {
                        DebugLog.d(TAG, "Hash tag outside")
                        binding?.cVUsers?.y = (binding?.edtNoteDetailDes?.y
                                ?: 0f) + NumberUtil.dp(context, if (isTablet()) 40F else 80F).toFloat()
                    } else {
                        binding?.cVUsers?.y = yPosition.toFloat() + NumberUtil.dp(context, 80F).toFloat()
                        DebugLog.d(TAG, "Hash tag inside")
                    }

                }
            }
        }

    }

    /**
     * Five or more results cap the list at 180 dp so it scrolls; fewer results let it wrap its
     * content.
     */
    private fun changeSizeQuestVar(size: Int) {
        val params = binding?.rCVUsers?.layoutParams
        if (size >= 5) {
            val height = NumberUtil.dp(context, 180F)
            params?.height = height
        } else params?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        binding?.rCVUsers?.layoutParams = params
    }

    /**
     * On phones the activity handles back, while on tablets the fragment is dismissed.
     */
    private fun back() {
        Util.hideSoftKeyboard(activity, binding?.edtNoteDetailDes)
        if (!isTablet()) {
            activity?.backPressed()
        } else {
            FragmentUtil.dismiss(this)
        }
    }

    /**
     * Asks before discarding edits. actionYes only closes the confirmation and keeps the note
     * open, while actionNo leaves the note screen.
     */
    private fun showConfirmNotSave() {
        Util.hideSoftKeyboard(activity, binding?.edtNoteDetailDes)
        val fragmentStatus: ConfirmDialogNotSaveFragment = ConfirmDialogNotSaveFragment.newInstance(context.string(R.string.unsaved_changes), context.string(R.string.are_you_sure_you_want_to_discard_your_changes_to_this_note), context.string(R.string.discard), context.string(R.string.keep_editing))
        fragmentStatus.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                FragmentUtil.dismiss(fragmentStatus)
            }

            override fun actionNo() {
                if (!isTablet()) {
                    activity?.backPressed()
                } else {
                    back()
                }
            }
        })
        activity?.supportFragmentManager?.let {
            fragmentStatus.show(it, "")
        }
    }

    /**
     * actionYes deletes the note, and the delete callback closes the screen. actionNo only closes
     * the confirmation.
     */
    private fun showConfirmDelete() {
        val fragmentStatus: ConfirmDialogNotSaveFragment = ConfirmDialogNotSaveFragment.newInstance(context.string(R.string.delete_this_note), context.string(R.string.are_you_sure_you_want_to_permanently_delete_this_note), context.string(R.string.cancel), context.string(R.string.delete), ConfirmDialogNotSaveFragment.ColorButton.BLUE.ordinal)
        fragmentStatus.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                deleteNote()
            }

            override fun actionNo() {
                FragmentUtil.dismiss(fragmentStatus)
            }
        })
        activity?.supportFragmentManager?.let {
            fragmentStatus.show(it, "")
        }
    }

    /**
     * Fills the header and buttons for either mode. A saved note shows its author's avatar or
     * initials, the creation time and a "done" button. Its edit and delete row appears only when
     * no avatar URL was passed, the author is the current viewing user and full access is granted.
     * A new note shows the acting user, preferring the view-as user, and the body is rendered with
     * isID true.
     */
    private fun initData() {
        if (result?.id != null) {
            if (!StringUtils.isEmpty(result?.recruiter?.avatarUri)) {
                binding?.imgNoteDetailAvatar?.visible()
                binding?.tvNoteDetailShortName?.gone()
                ImageUtil.setImageView(binding?.imgNoteDetailAvatar, result?.recruiter?.avatarUri)
            } else {
                binding?.imgNoteDetailAvatar?.gone()
                binding?.tvNoteDetailShortName?.visible()
                binding?.tvNoteDetailShortName?.text = WordUtils.getFirstCharString(result?.recruiter?.name
                        ?: "")
            }
            binding?.tvNoteDetailName?.text = result?.recruiter?.name ?: ""

            binding?.tvNoteDetailSave?.text = context.string(R.string.done)
            binding?.tvNoteDetailSave?.enable(false)
            binding?.tvNoteDetailCancel?.gone()
            binding?.tvNoteDetailTime?.visible()
            binding?.tvNoteDetailTime?.text = DateParser.convertDateToStringFormHire(context, result?.createdAt ?: "")

            if (url == null && result?.userId == preferences()?.currentUser?.getCurrentUserView(preferences())?.userID) {
                val isPermission = preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_NOTE_VIEW.tag)
                        ?: false
                if (isPermission) {
                    binding?.llNoteDetailActionEdit?.visible()
                } else {
                    binding?.llNoteDetailActionEdit?.gone()
                }
            } else {
                binding?.llNoteDetailActionEdit?.gone()
            }
        } else {
            binding?.edtNoteDetailDes?.requestFocus()
            val name = if (preferences()?.viewAsUser != null)
                preferences()?.viewAsUser?.user?.name
            else
                preferences()?.currentUser?.user?.name
            if (!StringUtils.isEmpty(url)) {
                binding?.imgNoteDetailAvatar?.visible()
                binding?.tvNoteDetailShortName?.gone()
                ImageUtil.setImageView(binding?.imgNoteDetailAvatar, url)
            } else {
                binding?.imgNoteDetailAvatar?.gone()
                binding?.tvNoteDetailShortName?.visible()
                binding?.tvNoteDetailShortName?.text = WordUtils.getFirstCharString(name ?: "")
            }
            binding?.tvNoteDetailName?.text = name ?: ""
            binding?.tvNoteDetailSave?.text = context.string(R.string.add)
            binding?.tvNoteDetailTime?.gone()
            binding?.tvNoteDetailCancel?.visible()
        }
        colorText(binding?.edtNoteDetailDes, result?.mentionedUsers, result?.note
                ?: "", true, false, null, false)
        if (result?.id != null) {
            binding?.edtNoteDetailDes?.isFocusable = false
            binding?.edtNoteDetailDes?.isFocusableInTouchMode = false
            binding?.edtNoteDetailDes?.setSelectionSafe(0)
        }
    }

    // Renders the text as HTML with mentions highlighted, without triggering the text watcher
    /** Called from a Timer thread, so the keyboard is shown on the UI thread. */
    private fun showKeyboardDelayed() {
        activity?.runOnUiThread { Util.showKeyboard(activity) }
    }

    private fun colorText(edt: EditText?, list: MutableList<MentionedUsers>?, stringText: String, isID: Boolean, isClickAlpha: Boolean, highLight: String?, isBreak: Boolean) {
        val caret = edt?.selectionStart ?: 0
        if (textChange != null) {
            edt?.removeTextChangedListener(textChange)
            textChangeOn = false
        }
        // For example, with Ann as user 7 and isID true, "Hi @[7]" becomes "Hi " followed by a
        // bold colored "@Ann".
        var string: String = stringText.replace("\n", "<br/>")
        list?.forEach {
            val colorNew = "<font color=\"#25C9D0\"><b>@${it.name}</b></font>"
            if (isID) {
                string = string.replace("@[${it.userId?.toString() ?: ""}]", colorNew)
            } else {
                string = string.replace("@${it.name ?: ""}", colorNew)
            }
        }
        if (isBreak) string += "<br/>"
        if (isClickAlpha) {
            val colorDef = "<font color=\"#25C9D0\"><b>@</b></font>"
            if (string.equals("@", true)) {
                edt?.setText(ActivityUtil.fromHtml(string), TextView.BufferType.SPANNABLE)
            } else {
                edt?.setText(ActivityUtil.fromHtml("$string $colorDef"), TextView.BufferType.SPANNABLE)
            }
        } else {
            if (highLight != null) {
                val temp: List<String> = string.split("@")
                var textBeforeChange = ""
                var textAfterQuery = ""
                if (temp.isNotEmpty()) {
                    // Keeps the text before the last "@", and any text after the query in that
                    // segment, around the highlighted query. For example, "Hi @An" with highLight
                    // "An" renders as "Hi " plus a bold "@An".
                    textBeforeChange = string.substringBeforeLast("@")
                    val lastPart = temp[temp.size - 1]
                    textAfterQuery = if (lastPart.startsWith(highLight)) lastPart.substring(highLight.length) else ""
                }

                // Because && binds tighter than ||, the field is rewritten when a non-empty query
                // meets a string containing "@", or when the string is just "@". If neither holds,
                // the field keeps its text.
                if (StringUtils.isNotEmpty(highLight) && string.contains("@") || string.equals("@", true)) {
                    val colorNew = "<font color=\"#25C9D0\"><b>@$highLight</b></font>"
                    edt?.setText(ActivityUtil.fromHtml("$textBeforeChange$colorNew$textAfterQuery"), TextView.BufferType.SPANNABLE)
                }
            } else {
                edt?.setText(ActivityUtil.fromHtml(string), TextView.BufferType.SPANNABLE)
            }
        }
        // The caret stays where it was, within the rendered text.
        edt?.setSelectionSafe(minOf(caret, edt.length()))
        if (textChange != null) {
            edt?.addTextChangedListener(textChange)
            textChangeOn = true
        }
    }

    /**
     * The listener receives the saved or deleted note; without one, the result of a save is not
     * passed on.
     */
    fun setNoteListener(noteListener: NoteListener) {
        this.noteListener = noteListener
    }

    /**
     * onSaveNote receives isDelete false after a create or update and true after a delete.
     */
    interface NoteListener {
        fun onSaveNote(result: Result, isDelete: Boolean)
    }

}
