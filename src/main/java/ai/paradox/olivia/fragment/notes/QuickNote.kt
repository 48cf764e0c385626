/*
 * A note editor for a lead that lets the user mention other users with "@" and then save the note.
 * One TextWatcher does the mention work. A deletion that cuts into a known mention removes or
 * restores the whole mention. A new character makes the text between the last "@" and the caret a
 * search term: the loaded users are filtered into a popup list, and after a 100 ms pause fresh
 * users are fetched through InterviewViewModel. Picking a user stores it in result.mentionedUsers
 * and rebuilds the text as HTML with the mentions coloured, while textChangeOn and listener
 * removal stop the watcher reacting to that rewrite. setComponent must supply the lead,
 * preferences, activity and the popup views from LeadDetailFragment before searching or saving can
 * act, and saving turns each "@name" into "@[id]" before posting through CandidateViewModel.
 */
package ai.paradox.olivia.fragment.notes

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.UserSearchAdapter
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.safeSubString
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.LinearLayoutCustom
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.ItemQuickNoteBinding
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewer.InterviewUser
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.notes.MentionedUsers
import ai.paradox.olivia.model.notes.Result
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.InterviewViewModel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import org.apache.commons.lang.StringUtils
import org.json.JSONArray
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Extends LinearLayoutCustom with ItemQuickNoteBinding, built in getViewBinding, and implements
 * KoinComponent so the view models can be injected.
 */
class QuickNote : LinearLayoutCustom<ItemQuickNoteBinding>, KoinComponent {
    // A view has no ViewModelStore, so the view models come straight from Koin.
    private val interviewViewModel by inject<InterviewViewModel>()
    private val candidateViewModel by inject<CandidateViewModel>()

    /**
     * The popup card, its user list and the list's container, all taken from LeadDetailFragment in
     * setComponent; until then they are null and every call on them is skipped.
     */
    private var cVUsers: CardView? = null
    private var rCVUsers: RecyclerView? = null
    private var rlViewList: RelativeLayout? = null

    /**
     * Chooses the popup list height in heightNote: 120 dp when true, 180 dp when false.
     */
    private var fromAbout = true
    /**
     * Cleared by colorText while it rewrites the text, so the watcher callbacks ignore that
     * programmatic change, and set back once the watcher is attached again.
     */
    private var textChangeOn = true
    private var preferences: AppPreferences? = null
    private var candidateDetail: CandidateDetail? = null
    /**
     * Scratch state shared by the watcher callbacks and the user pick handler: the text split at
     * the caret, the text before the last edit and the characters removed by a deletion.
     */
    private var mText = ""
    private var mTextBeforeCaret = ""
    private var mTextBeforeCaretPrevious = ""
    private var mTextAfterCaret = ""
    private var previousText = ""
    private var charDelete = ""
    /**
     * The text between the last "@" and the caret, refreshed on each edit; getUser sends it as the
     * search term and filters the response by it.
     */
    private var query = ""
    private var isHighLightFalse = true
    private var charAdd = ""
    /**
     * Pause in milliseconds after the last edit before inputFinishChecker may call getUser.
     */
    private var idleMin = 100L
    private val handlerLoop = Handler(Looper.getMainLooper())

    /**
     * Set when inputFinishChecker calls getUser and cleared on each non-empty edit, so one pause
     * triggers at most one request.
     */
    private var alreadyQueried = false
    private var lastTextEdit: Long = 0

    private var textChange: TextWatcher? = null
    /**
     * Holds the users picked as mentions; it is created on the first pick and read by the watcher,
     * colorText and createNote.
     */
    private var result: Result? = null
    /**
     * Users from the latest search, minus the current user and anyone already mentioned.
     */
    private var users: MutableList<Interviewer> = mutableListOf()

    /**
     * Created once by updateUser and reused afterwards through setDataChange.
     */
    private var userSearchAdapter: UserSearchAdapter? = null
    /**
     * Built in initData, posted on handlerLoop after each non-empty edit and cancelled by the next
     * one.
     */
    private var inputFinishChecker: Runnable? = null
    private var fromDialog = false

    var leadDetailFragment: LeadDetailFragment? = null

    private var activity: MainActivity? = null
    private var noteListener: NoteListener? = null
    private var imgAboutClearNote: ImageView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Inflates the layout and attaches it to this view as the binding used by LinearLayoutCustom.
     */
    override fun getViewBinding(): ItemQuickNoteBinding {
        return ItemQuickNoteBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Wires the add and clear buttons, the idle search runnable, the mention-aware TextWatcher and
     * the focus listener, then registers for keyboard changes and loads a first user list.
     */
    override fun initData() {
        // The add button starts disabled; afterTextChanged enables it only while the note has
        // text.
        ViewUtil.enDisable(binding?.imgAboutAddNote, false)
        binding?.edtAboutNote?.hint = "${context.string(R.string.add_a_note)}..."

        ActivityUtil.fillColorImageView(
            context,
            imgAboutClearNote, R.color.colorStrokeAssist
        )

        // createNote itself sends nothing when the id converts to 0 or the text is empty.
        binding?.imgAboutAddNote?.onClick {
            createNote(
                NumberUtil.convertLongSafe(this@QuickNote.candidateDetail?.id),
                binding?.edtAboutNote?.text?.toString() ?: ""
            )
        }

        // An empty note is simply collapsed; a note with text asks for confirmation before it is
        // discarded.
        binding?.imgAboutClearNote?.onClick {
            if (binding?.edtAboutNote?.text?.length == 0) {
                binding?.imgAboutClearNote?.gone()
                binding?.edtAboutNote?.clearFocus()
            } else {
                showConfirmNotSave()
            }
        }

        inputFinishChecker = Runnable {
            if (StringUtils.isNotEmpty(binding?.edtAboutNote?.text.toString())) {
                // With idleMin at 100 the threshold is lastTextEdit minus 400, so a run posted
                // after the last edit passes this check, and alreadyQueried then blocks a second
                // request until the next edit.
                if (System.currentTimeMillis() > lastTextEdit + idleMin - 500) {
                    if (!alreadyQueried) {
                        getUser()
                        alreadyQueried = true
                    }
                }
            }
        }

        textChange = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // previousText is the baseline that onTextChanged compares against to detect a
                // deletion.
                if (textChangeOn) {
                    previousText = s?.toString() ?: ""
                }
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                if (textChangeOn) {
                    // Cancels the pending search so that it runs only once typing pauses.
                    inputFinishChecker?.let { handlerLoop?.removeCallbacks(it) }

                    // Only deletions are handled here; insertions are handled in afterTextChanged.
                    if (s != null && s.length < previousText.length) {
                        val selection: Int =
                            binding?.edtAboutNote?.selectionStart ?: 0
                        val str = s.toString()
                        val length: Int = str.length

                        // Guards the substrings against a caret reported past the end of the text.
                        if (selection <= str.length) {
                            mTextBeforeCaret = str.substring(0, selection)
                            mTextAfterCaret = str.substring(selection, length)
                            // Recovers the deleted text by stripping the parts before and after
                            // the caret from the previous text. For example, previous "hi @Ann"
                            // and new "hi @An" with the caret at 6 give mTextBeforeCaret "hi @An",
                            // mTextAfterCaret "" and charDelete "n".
                            charDelete = previousText.replace(mTextBeforeCaret, "")
                                .replace(mTextAfterCaret, "")

                            // Turning newlines into spaces keeps the length, so the prefix cut at
                            // the caret lines up with mTextBeforeCaret.
                            mText =
                                str.replace("\\s{2,}", " ").replace("\n", " ").substring(0, selection)

                            if (mText.contains("@")) {
                                val split =
                                    mText.split("@".toRegex()).toTypedArray()

                                if (split.isNotEmpty()) {
                                    // The search term is the text after the last "@" before the
                                    // caret, for example "An" for "hi @An".
                                    query = split[split.size - 1]
                                    // Rebuilds the token as it was before the deletion, for
                                    // example "An" plus the deleted "n" gives "Ann".
                                    val checkDelete = query + charDelete
                                    // A deletion into a complete mention removes the whole
                                    // mention. With a mention named "Ann" and the text "hi @An",
                                    // the range from the last "@" (index 3) to the caret (6) is
                                    // cut, leaving "hi ". The remaining mentions are recoloured,
                                    // the caret goes to the end and "Ann" is dropped from result.
                                    // hasMention compares names exactly, including case.
                                    if (hasMention(checkDelete)) {
                                        // The watcher detaches itself so the setText below does
                                        // not run it again; colorText attaches it again when it
                                        // finishes.
                                        binding?.edtAboutNote?.removeTextChangedListener(this)
                                        binding?.edtAboutNote?.setText(
                                            str.removeRange(mTextBeforeCaret.lastIndexOf("@"), selection)
                                        )
                                        colorText(
                                            binding?.edtAboutNote,
                                            result?.mentionedUsers,
                                            binding?.edtAboutNote?.text?.toString() ?: "",
                                            isID = false,
                                            isClickAlpha = false,
                                            highLight = null,
                                            isBreak = false
                                        )
                                        binding?.edtAboutNote?.setSelectionSafe(
                                            binding?.edtAboutNote?.length() ?: 0
                                        )
                                        deleteMention(checkDelete)
                                    } else if (selection != length && containMention(checkDelete)) {
                                        binding?.edtAboutNote?.removeTextChangedListener(this)
                                        binding?.edtAboutNote?.setText(previousText)
                                        colorText(
                                            binding?.edtAboutNote,
                                            result?.mentionedUsers,
                                            binding?.edtAboutNote?.text?.toString() ?: "",
                                            isID = false,
                                            isClickAlpha = false,
                                            highLight = null,
                                            isBreak = false
                                        )
                                        binding?.edtAboutNote?.setSelectionSafe(
                                            binding?.edtAboutNote?.length() ?: 0
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @SuppressLint("DefaultLocale")
            override fun afterTextChanged(s: Editable?) {
                // The add button is enabled exactly while the note is non-empty.
                ViewUtil.enDisable(
                    binding?.imgAboutAddNote,
                    StringUtils.isNotEmpty(s?.toString())
                )

                if (textChangeOn) {
                    if (StringUtils.isNotEmpty(s?.toString())) {
                        val selection: Int =
                            binding?.edtAboutNote?.selectionStart ?: 0
                        val str = s.toString()
                        val length: Int = str.length

                        if (selection <= str.length) {
                            mTextBeforeCaret = str.substring(0, selection)
                            mTextAfterCaret = str.substring(selection, length)

                            // charAdd becomes the character just before the caret, trimmed; with
                            // one character or none before the caret it keeps its earlier value.
                            if (mTextBeforeCaret.length > 1) {
                                charAdd =
                                    mTextBeforeCaret
                                        .substring(mTextBeforeCaret.length - 1).trim()
                            }

                            // Typing "@" inside existing text moves it to the end; a lone newline
                            // after the caret does not count as following text. For "hi there"
                            // with "@" typed after "hi", the prefix "hi@" loses its "@" and
                            // colorText receives "hi there". It appends a space and a coloured
                            // "@", giving "hi there @" with the caret at the end.
                            if (charAdd.equals(
                                    "@",
                                    ignoreCase = true
                                )
                                && mTextAfterCaret.isNotEmpty() && !mTextAfterCaret.equals("\n", true)
                            ) {
                                charAdd = ""
                                // With a single character before the caret, the prefix is left as
                                // it is.
                                if (mTextBeforeCaret.length > 1) mTextBeforeCaret =
                                    mTextBeforeCaret.substring(
                                        0,
                                        mTextBeforeCaret.length - 1
                                    )
                                colorText(
                                    binding?.edtAboutNote,
                                    result?.mentionedUsers,
                                    mTextBeforeCaret + mTextAfterCaret,
                                    false, true, null, false
                                )

                                binding?.edtAboutNote?.setSelectionSafe(
                                    binding?.edtAboutNote?.length() ?: 0
                                )
                            } else {
                                // Newlines become spaces, and the text is cut at the caret when
                                // the caret is past the start.
                                mText = str.replace("\\s{2,}", " ").replace(
                                    "\n",
                                    " "
                                )
                                mText = if (selection > 0) {
                                    mText.substring(0, selection)
                                } else {
                                    mText
                                }

                                val split =
                                    mText.split("@".toRegex()).toTypedArray()

                                val count = split.size

                                if (count > 0) {
                                    // The search term is the segment after the last "@"; when the
                                    // text has no "@" it is the whole text.
                                    var tempQuery = split[count - 1]
                                    if (split.size == 1) {
                                        tempQuery = str.replace("@", "")
                                    }

                                    query = tempQuery

                                    // The popup is skipped when a non-empty term matches no loaded
                                    // user name. An empty term (an "@" just before the caret) or a
                                    // matching term goes to showHiddenUser instead. For "hi @Jo"
                                    // the term is "Jo", and a loaded "John" shows the list
                                    // filtered to names containing "Jo".
                                    if ((split.size <= 1) && !str.equals(
                                            "@",
                                            ignoreCase = true
                                        ) && (split.size != 1) && (!str.contains(
                                            "@",
                                            ignoreCase = true
                                        ))
                                        || (!tempQuery.equals(
                                            "",
                                            ignoreCase = true
                                        ) && !hasItem(tempQuery))
                                    ) {
                                        isHighLightFalse = false
                                    } else {
                                        showHiddenUser(tempQuery, users)
                                    }
                                }

                            }

                            mTextBeforeCaretPrevious = mTextBeforeCaret
                        }

                        // Each non-empty edit re-arms the idle search: inputFinishChecker runs
                        // idleMin ms later unless the next edit cancels it in onTextChanged.
                        alreadyQueried = false
                        lastTextEdit = System.currentTimeMillis()
                        inputFinishChecker?.let {
                            handlerLoop?.postDelayed(
                                it,
                                idleMin
                            )
                        }
                    } else {
                        // An empty note hides the popup list.
                        rlViewList?.visibility = GONE
                    }
                }

            }
        }

        binding?.edtAboutNote?.addTextChangedListener(textChange)

        binding?.edtAboutNote?.setOnFocusChangeListener { _, hasFocus ->
            // The clear button stays visible while focused or while the note has text
            binding?.imgAboutClearNote?.setVisible(
                hasFocus || "${binding?.edtAboutNote?.text}".isNotEmpty()
            )
        }
        // disable copy paste
        ViewUtil.disableCopyPaste(binding?.edtAboutNote)

        // During construction setComponent has not run yet, so this first getUser sends an empty
        // query and empty lead and job location ids.
        addOnGlobalLayoutListener()
        getUser()
    }

    /**
     * Requests up to 10 users for the lead and its job location, and does nothing in offline mode.
     * On a response it keeps those whose name starts with query and drops the current user,
     * duplicates and existing mentions. The rest goes to updateUser.
     */
    private fun getUser() {
        if (EnvironmentUtil.isOfflineModeStarted()) return

        val body = hashMapOf<String, Any>()
        body["is_mobile"] = "1"
        body["query"] = query
        body["lead_id"] = candidateDetail?.id ?: ""
        body["job_loc_id"] = candidateDetail?.interviewJoblocId ?: ""
        body["check_franchise_location"] = 1
        body["search_kind"] = 14
        body["limit"] = 10

        // The list is emptied when the request starts, so until the response arrives hasItem and
        // showHiddenUser see no loaded users.
        this.users.clear()

        val observer = Observer<JsonObject> {
            val item = try {
                // The observed value is a JsonObject, which is a JsonElement, so Gson maps it to
                // InterviewUser directly. A parse failure is logged and yields null, so nothing is
                // added.
                when (val value: Any = it) {
                    is JsonElement -> Gson().fromJson(value, InterviewUser::class.java)
                    is String -> Gson().fromJson(value, InterviewUser::class.java)
                    else -> Gson().fromJson(JsonUtil.toJson(value), InterviewUser::class.java)
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
            item?.let { data ->
                data.search?.let { interviewers ->
                    users.addAll(
                        interviewers.filter { part ->
                            part.contact?.name?.startsWith(
                                this.query,
                                true
                            ) ?: false
                                    && part.userId != this.preferences?.currentUser?.getCurrentUserView(
                                this.preferences
                            )?.userID
                        }
                    )

                    try {
                        // A user returned twice keeps only its first entry by userId.
                        users = users.distinctBy { it.userId }.toMutableList()
                    } catch (_: Exception) {
                    }

                    // Drops users who are already mentioned, then refreshes the list and its
                    // height.
                    this.removeMentionExist()
                    this.updateUser(this.users)
                }
            }
        }

        (context as? FragmentActivity)?.let {
            // Each call adds an observer with the activity as lifecycle owner; nothing is observed
            // when the context is not a FragmentActivity.
            interviewViewModel.getInterviewUser(
                body
            )?.observe(
                it,
                observer
            )
        }
    }

    /**
     * Removes the first mention whose name equals name, ignoring case; with no match, result stays
     * unchanged.
     */
    private fun deleteMention(name: String) {
        val mention = result?.mentionedUsers?.find {
            it.name?.equals(
                name,
                true
            ) ?: false
        }
        mention?.let { id -> result?.mentionedUsers?.remove(id) }
    }

    /**
     * True when a mention name contains name, ignoring case, and is at least one character longer,
     * for example "Ann" against "Anna". An exact "Ann" or an empty name gives false.
     */
    private fun containMention(name: String): Boolean {
        var result = false
        if (!StringUtils.isEmpty(name)) {
            val mentionUpdate =
                this.result?.mentionedUsers?.filter {
                    it.name?.contains(name, true) == true
                            && (it.name?.length?.minus(name.length) ?: 0) >= 1
                }
            if (mentionUpdate?.find { it.name != null } != null) result = true
        }
        return result
    }

    /**
     * An exact, case-sensitive name match, unlike deleteMention and containMention.
     */
    private fun hasMention(name: String): Boolean {
        return this.result?.mentionedUsers?.find { it.name == name } != null
    }

    /**
     * True when any loaded user's contact name contains name, ignoring case and any "@".
     */
    private fun hasItem(name: String): Boolean {
        return this.users.find {
            it.contact?.name?.contains(
                name.replace(
                    "@",
                    ""
                ), true
            ) ?: false
        } != null
    }

    private fun convertStringToIntUser(stringText: String): String {
        var stringTemp = stringText
        result?.mentionedUsers?.let {
            if (stringText.contains("@")) {
                for (mentionedUser in it.sortedByDescending { m -> m.name?.length ?: 0 }) {
                    stringTemp = stringTemp.replace(
                        "@${mentionedUser.name}",
                        "@[${mentionedUser.userId}]"
                    )
                }
            }
        }
        return stringTemp.replace("\n", "<br>")
    }

    /**
     * Sizes the list, then pushes new data to the existing adapter; on first use it sets up the
     * layout manager, the adapter and the pick handler instead.
     */
    private fun updateUser(data: MutableList<Interviewer>) {
        this.changeSizeQuestVar(data.size)
        if (Util.isNotNull(this.userSearchAdapter)) {
            this.userSearchAdapter?.setDataChange(data, query)
        } else {
            context?.let {
                val layManager = WrapContentLinearLayoutManager(
                    it,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                rCVUsers?.layoutManager = layManager
                rCVUsers?.setHasFixedSize(true)

                userSearchAdapter =
                    UserSearchAdapter(
                        it,
                        data,
                        query
                    )

                userSearchAdapter?.setClickListener(object :
                    UserSearchAdapter.ItemUserClickListener {
                    override fun onItemUserClick(item: Interviewer?) {
                        // Picking a user appends it to result.mentionedUsers and creates result
                        // and the list when they are missing; a missing name or id is stored as ""
                        // or 0.
                        result = result ?: Result()
                        val mention = MentionedUsers()
                        mention.name = item?.contact?.name ?: ""
                        mention.userId = item?.userId ?: 0
                        result?.mentionedUsers = result?.mentionedUsers ?: mutableListOf()
                        result?.mentionedUsers?.add(mention)

                        // Removes the picked user from users and from the adapter before the popup
                        // is hidden.
                        removeMentionExist()

                        rlViewList?.gone()

                        val startIndex: Int =
                            binding?.edtAboutNote?.selectionStart ?: 0
                        val s: String? =
                            binding?.edtAboutNote?.text?.toString()
                        val length: Int = s?.length ?: 0

                        // If the caret lies beyond the text, mTextBeforeCaret and mTextAfterCaret keep their
                        // earlier values.
                        if (startIndex <= length) {
                            mTextBeforeCaret = s?.safeSubString(0, startIndex) ?: ""
                            mTextAfterCaret = s?.safeSubString(startIndex, length) ?: ""
                        }
                        // Cuts the partial term after the last "@" before the caret and keeps the
                        // "@". For "hi @Jo" with the caret at the end and "John" picked, the
                        // prefix becomes "hi @", so the new text is "hi @John " plus whatever
                        // followed the caret. When no "@" precedes the caret, the whole prefix is
                        // dropped.
                        val split: Array<String> =
                            mTextBeforeCaret.split("@".toRegex())
                                .toTypedArray()
                        val lastPart =
                            split[split.size - 1]
                        mTextBeforeCaret =
                            mTextBeforeCaret.safeSubString(
                                0,
                                mTextBeforeCaret.length - lastPart.length
                            ) ?: ""
                        if (textChange != null) binding?.edtAboutNote?.removeTextChangedListener(
                            textChange
                        )
                        // isBreak appends a line break after the rebuilt text, and colorText
                        // attaches again the watcher that was removed just above.
                        this@QuickNote.colorText(
                            binding?.edtAboutNote,
                            result?.mentionedUsers,
                            mTextBeforeCaret + item?.contact?.name.orEmpty() + " " + mTextAfterCaret,
                            isID = false,
                            isClickAlpha = false,
                            highLight = null,
                            isBreak = true
                        )
                        binding?.edtAboutNote?.setSelectionSafe(
                            binding?.edtAboutNote?.length() ?: 0
                        )
                    }
                })
                rCVUsers?.adapter = userSearchAdapter
            }
        }
    }

    /**
     * A size of zero or less hides the list container; otherwise only the list height is set, and
     * visibility is left to the caller.
     */
    private fun changeSizeQuestVar(size: Int) {
        if (size <= 0) {
            rlViewList?.visibility = GONE
        } else {
            rCVUsers?.layoutParams = rCVUsers?.layoutParams?.apply {
                height = heightNote()
            }
        }
    }

    @SuppressLint("SetTextI18n", "ObsoleteSdkInt")
    private fun showHiddenUser(query: String?, data: MutableList<Interviewer>?) {
        var userTemp: MutableList<Interviewer> = mutableListOf()
        if (data != null) {
            // A term of exactly one character shows the given users unfiltered. Any other length
            // first prunes mentioned users from users, then keeps names containing the term
            // without "@", ignoring case. A null term filters by "", which keeps every user with a
            // non-null contact name.
            userTemp = if ((query?.length ?: 0) != 1) {
                removeMentionExist()
                data.filter { it.contact?.name?.contains(query?.replace("@", "") ?: "", true) == true }
                    .toMutableList()
            } else {
                data
            }
        }

        // Mentioned users are removed from the shown list in every case before it reaches the
        // adapter.
        val result = removeMentionExist(userTemp)
        this.userSearchAdapter?.setDataChange(result, this.query)
        changeSizeQuestVar(result.size)

        rlViewList?.visibility = View.VISIBLE
        // Recolours the mentions and highlights the current term after its "@".
        isHighLightFalse = true
        // color
        colorText(
            binding?.edtAboutNote,
            this.result?.mentionedUsers,
            binding?.edtAboutNote?.text?.toString() ?: "",
            isID = false,
            isClickAlpha = false,
            highLight = query,
            isBreak = false
        )

        // When the note has no "@" at all, the list is hidden again, for example when a plain word
        // happens to match a user name.
        if (binding?.edtAboutNote?.text?.contains("@") == false) {
            rlViewList?.visibility = GONE
        }
    }

    /**
     * Replaces users with a copy that leaves out everyone already mentioned, matched by userId,
     * and pushes it to the adapter.
     */
    private fun removeMentionExist() {
        val temp = mutableListOf<Interviewer>()
        temp.addAll(this.users)

        val item =
            this.users.filter { u -> this.result?.mentionedUsers?.find { it.userId == u.userId } != null }

        temp.removeAll(item) // remove user selected

        this.users = temp
        this.userSearchAdapter?.setDataChange(temp, query)
        changeSizeQuestVar(temp.size)
    }

    /**
     * Filters the same way as the overload above but returns a new list and leaves users and the
     * adapter untouched.
     */
    private fun removeMentionExist(data: MutableList<Interviewer>): MutableList<Interviewer> {
        val temp = mutableListOf<Interviewer>()
        temp.addAll(data)

        val item =
            temp.filter { u -> this.result?.mentionedUsers?.find { it.userId == u.userId } != null }

        temp.removeAll(item) // remove user selected
        return temp
    }

    /**
     * Both branches satisfy the comparison (120 ≥ 2 and 180 ≥ 5), so the result is 120 dp or 180
     * dp converted by NumberUtil.dp.
     */
    internal fun heightNote(): Int {
        val percent = if (fromAbout) {
            2
        } else {
            5
        }

        val value = if (fromAbout) {
            120f
        } else {
            180f
        }
        return if (value >= percent) {
            NumberUtil.dp(context, value)
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * When the keyboard is shown or hidden, moves the user card to the caret's line and then hides
     * the list container.
     */
    @Suppress("DEPRECATION")
    private val keyboardToggleListener = object :
        KeyboardUtils.SoftKeyboardToggleListener {
        override fun onToggleSoftKeyboard(isVisible: Boolean) {
            binding?.edtAboutNote?.let {
                cVUsers?.let { cvUser ->
                    val startIndex: Int = it.selectionStart
                    val layout = it.layout
                    if (layout != null) {
                        val line = layout.getLineForOffset(startIndex)
                        val baseLine = layout.getLineBaseline(line)
                        val ascent = layout.getLineAscent(line)
                        cvUser.bringToFront()
                        // The top of the caret's line is the baseline plus the ascent, which is
                        // negative; a baseline of 60 with an ascent of -15 puts the card at 45.
                        val top = (baseLine + ascent).toFloat()
                        cvUser.y = top
                        val rect = Rect()

                        // Align with the edit text when the popup would be clipped
                        val heightUser = if (line > 3 && cvUser.height != 0 && cvUser.width != 0
                            && (!cvUser.getGlobalVisibleRect(rect)
                                    || cvUser.height > rect.height() || cvUser.width > rect.width())
                        ) {
                            it.y + 0
                        } else {
                            top + 0
                        }
                        // From the fifth line on (line index above 3), a measured card that is off
                        // screen or larger than its visible area is moved to the edit text's y
                        // instead.
                        cvUser.y = heightUser
                    }

                    // changeSizeQuestVar(0) hides the list container after each keyboard toggle.
                    this@QuickNote.rCVUsers?.postLayoutParams {
                        changeSizeQuestVar(0)
                    }
                }
            }
        }
    }

    /**
     * Runs after the property initialisers above, so keyboardToggleListener already exists when
     * initData registers it.
     */
    init {
        initData()
    }

    private fun colorText(
        edt: EditText?,
        menUse: MutableList<MentionedUsers>?,
        stringText: String,
        isID: Boolean,
        isClickAlpha: Boolean,
        highLight: String?,
        isBreak: Boolean
    ) {
        var menUseTemp = menUse
        val caret = edt?.selectionStart ?: 0
        if (textChange != null) {
            edt?.removeTextChangedListener(textChange)
            textChangeOn = false
        }

        if (menUseTemp == null) menUseTemp = mutableListOf()

        // Newlines become "<br/>" so that they survive the HTML parse.
        var stringTemp = stringText.replace("\n", "<br/>")
        for (user in menUseTemp) {
            val color =
                "<font color=\"" + "#25C9D0" + "\"><b>@" + user.name + "</b></font>"
            if (isID) {
                // replace text by id
                stringTemp = stringTemp.replace("@[${user.userId ?: ""}]", color)
            } else {
                // replace text by name
                stringTemp = stringTemp.replace("@${user.name ?: ""}", color)
            }
        }

        // Adds a trailing line break, used after a picked mention.
        if (isBreak) {
            stringTemp = "$stringTemp<br/>"
        }

        if (isClickAlpha) {
            val color =
                "<font color=\"" + "#25C9D0" + "\"><b>@</b></font>"
            // A note that is just "@" is set as it is; any other text gets a space and a coloured
            // "@" appended.
            if (stringTemp.equals("@", ignoreCase = true)) {
                edt?.setText(
                    ActivityUtil.fromHtml(stringTemp),
                    TextView.BufferType.SPANNABLE
                )
            } else {
                edt?.setText(
                    ActivityUtil.fromHtml("$stringTemp $color"),
                    TextView.BufferType.SPANNABLE
                )
            }
        } else {
            // The query after the last "@" is replaced by a coloured "@highLight", and any text
            // after the query in that segment is kept. For
            // example, "hi @An" with highLight "An" becomes "hi " plus a coloured "@An". If
            // neither condition holds, the text is left unchanged.
            if (highLight != null) {
                val split =
                    stringTemp.split("@".toRegex()).toTypedArray()
                var stringSet = ""
                var stringRest = ""
                if (split.isNotEmpty()) {
                    stringSet = stringTemp.substringBeforeLast("@")
                    val lastPart = split[split.size - 1]
                    // The prefix match is case-sensitive. When the last segment does not start
                    // with highLight, stringRest is empty and everything after the last "@"
                    // becomes "@highLight" alone. For example, "hi @an" with highLight "An"
                    // becomes "hi " plus a coloured "@An".
                    stringRest = if (lastPart.startsWith(highLight)) lastPart.substring(highLight.length) else ""
                }

                if (StringUtils.isNotEmpty(highLight) && stringTemp.contains("@")
                    || stringTemp.equals(
                        "@",
                        ignoreCase = true
                    )
                ) {
                    val color =
                        "<font color=\"" + "#25C9D0" + "\"><b>@" + highLight + "</b></font>"
                    edt?.setText(
                        ActivityUtil.fromHtml("$stringSet$color$stringRest"),
                        TextView.BufferType.SPANNABLE
                    )
                }
            } else {
                edt?.setText(
                    ActivityUtil.fromHtml(stringTemp),
                    TextView.BufferType.SPANNABLE
                )
            }
        }

        // The parsed text can be shorter than before, so the saved caret is clamped to the new
        // length.
        edt?.setSelectionSafe(
            minOf(caret, edt.length())
        )

        if (textChange != null) {
            edt?.addTextChangedListener(
                textChange
            )
            textChangeOn = true
        }
    }

    /**
     * Binds this view to a lead after construction. The fragment also provides the popup card,
     * list and container, and fromAbout chooses the list height. isDialog is stored in fromDialog.
     */
    @SuppressLint("SetTextI18n")
    fun setComponent(
        leadDetailFragment: LeadDetailFragment?, preferences: AppPreferences?, mainActivity: MainActivity?,
        candidateDetail: CandidateDetail?, fromAbout: Boolean, isDialog: Boolean
    ) {
        this.leadDetailFragment = leadDetailFragment
        this.preferences = preferences
        this.activity = mainActivity
        this.candidateDetail = candidateDetail

        this.rlViewList = leadDetailFragment?.rlViewList()
        this.rCVUsers = leadDetailFragment?.rCVUsers()
        this.cVUsers = leadDetailFragment?.cVUsers()

        this.fromAbout = fromAbout
        this.fromDialog = isDialog
    }

    /**
     * Undoes addOnGlobalLayoutListener by unregistering keyboardToggleListener from KeyboardUtils.
     */
    fun removeOnGlobalLayoutListener() {
        KeyboardUtils.removeKeyboardToggleListener(keyboardToggleListener)
    }

    @Suppress("DEPRECATION")
    fun addOnGlobalLayoutListener() {
        KeyboardUtils.addKeyboardToggleListener(
            activity,
            keyboardToggleListener,
            true
        )
    }

    /**
     * call api create note
     */
    private fun createNote(idLead: Long, note: String) {
        // A lead id of 0 or an empty note sends nothing.
        if (idLead == 0L || StringUtils.isEmpty(note)) {
            return
        }

        this.activity?.showLoading()
        val bodyParams = hashMapOf<String, Any>()
        // A missing company id is sent as "" and a missing user id as 0.
        bodyParams["company_id"] = this.preferences?.currentCompany?.id ?: ""
        bodyParams["note"] = convertStringToIntUser(note)
        bodyParams["lead_id"] = idLead
        bodyParams["user_id"] = this.preferences?.currentUser?.getCurrentUserView(this.preferences)?.userID ?: 0L
        bodyParams["is_mobile"] = 1

        // mentioned_ids is sent only when result has a mention list, and a missing id in it is
        // sent as 0.
        val mentionIds = mutableListOf<Long>()
        this.result?.mentionedUsers?.let { mentions ->
            mentions.forEach {
                mentionIds.add(it.userId ?: 0)
            }
            bodyParams["mentioned_ids"] = JSONArray(mentionIds)
        }

        // On a response the header returns and the loading indicator goes away. The editor is then
        // emptied and unfocused, and noteListener.saveNote is called.
        val observer = Observer<Result> {
            this.activity?.showHeader(true)
            this.activity?.hideLoading()
            binding?.edtAboutNote?.text?.clear()
            binding?.edtAboutNote?.clearFocus()
            this.noteListener?.saveNote()
        }
        this.activity?.hideLoading()
        (candidateViewModel.createNote(bodyParams))?.observeForever(
            observer
        )
    }

    /**
     * Asks before a non-empty note is discarded: actionNo hides the clear button, clears the text
     * and drops focus, while actionYes leaves the note as it is. The dialog shows only when
     * activity has been set.
     */
    private fun showConfirmNotSave() {
        val confirmDialogNotSaveFragment = ConfirmDialogNotSaveFragment.newInstance(
            context.string(R.string.unsaved_changes),
            context.string(R.string.are_you_sure_you_want_to_discard_your_changes),
            context.string(R.string.discard),
            context.string(R.string.keep_editing)
        )
        confirmDialogNotSaveFragment.setOnListenerActionDialog(object :
            ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                // Do nothing
            }

            override fun actionNo() {
                binding?.imgAboutClearNote?.gone()
                binding?.edtAboutNote?.text?.clear()
                binding?.edtAboutNote?.clearFocus()
            }
        })
        activity?.let {
            confirmDialogNotSaveFragment.show(it.supportFragmentManager, "")
        }
    }

    /**
     * Callback for the host, called from createNote's observer after the note is saved.
     */
    interface NoteListener {
        fun saveNote()
    }

    fun setNoteListener(listener: NoteListener?) {
        this.noteListener = listener
    }
}
