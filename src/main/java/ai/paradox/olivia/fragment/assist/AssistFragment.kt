/*
 * Runs a chat screen with an AI assistant, full screen on phones and as a right-side dialog on
 * tablets. Typed text, SpeechRecognizer callbacks and tapped suggestion chips each add a user
 * entry to mListAssist and then go through callAssist. callAssist appends a loading bubble and
 * replaces it with the server reply when the AssistViewModel LiveData emits. mListAssist is the
 * shared conversation state: the adapter renders it, and most callbacks edit its last or
 * second-to-last entry before pushing it back with setDataChange. mActionIntent carries the active
 * conversation intent from one request to the next, and the adapter's AssistListener callbacks
 * start follow-up requests for stores, jobs, upcoming events, calendars and candidate paging.
 */
package ai.paradox.olivia.fragment.assist

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.AssistChatAdapter
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.databinding.FragmentAssistBinding
import ai.paradox.olivia.databinding.ItemSuggestionAssitBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.calendar.EventViewFragment
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.interfaces.AssistListener
import ai.paradox.olivia.interfaces.CalendarListener
import ai.paradox.olivia.interfaces.DoneActionListener
import ai.paradox.olivia.model.assist.Assist
import ai.paradox.olivia.model.assist.AssistObject
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.assist.CalendarBody
import ai.paradox.olivia.model.assist.CandidateList
import ai.paradox.olivia.model.assist.InitAssist
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.assist.JobsBody
import ai.paradox.olivia.model.assist.SuggestionAssist
import ai.paradox.olivia.model.assist.Upcoming
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewer.Jobloc
import ai.paradox.olivia.provider.AssistService
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.AssistViewModel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.vincan.medialoader.DownloadManager

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Timer

import kotlin.concurrent.schedule

import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Serves as its own speech RecognitionListener, soft-keyboard listener and Wi-Fi reconnect
 * listener, so speech events, keyboard toggles and reconnects all arrive here and work on the same
 * fields.
 */
class AssistFragment : BaseDialogBindingFragment<FragmentAssistBinding>(),
    RecognitionListener,
    KeyboardUtils.SoftKeyboardToggleListener, OnWifiReconnectedListener {
    private var mSpeechRecognizer: SpeechRecognizer? = null
    private var mSpeechRecognizerIntent: Intent? = null
    /**
     * Toggle for the voice button. True means the next tap starts recording; false means recording
     * is running and the next tap stops it. endListening and stopVoiceInput both set it back to
     * true.
     */
    private var mIsClick = true
    /**
     * Latest partial speech text that has not been committed yet. When it is non-empty, a partial
     * bubble is on screen and stopVoiceInput will send this text as the message.
     */
    private var mMessageTemp = ""
    /**
     * Holds the user's latest message. The first message creates it with the current company id
     * and the user id as a string; later messages only replace its text.
     */
    private var mAssistObject: AssistObject? = null
    private var mActionType = 0
    /**
     * Intent code sent with each request, where 0 means no active flow. It is set by suggestion
     * taps and by each reply handled in callAssist, and finishActionEnd resets it to 0.
     */
    private var mActionIntent = 0
    private var mAssistChatAdapter: AssistChatAdapter? = null
    private var mAssistService: AssistService? = null
    /**
     * Paging info from the latest candidate list. searchCandidate takes perPage from it for the
     * next page request.
     */
    private var mCandidateList: CandidateList? = null
    private var mJsonScheduleError: String? = null
    private var mLeadDetail: CandidateDetail? = null
    private var autoCLickInterview = false
    /**
     * Set when the anything-else suggestion is tapped. It makes the next reply show its
     * suggestions and keeps the chat keyboard bar visible.
     */
    private var mForceShowSuggestion = false
    /**
     * Conversation rendered by the adapter. Entries from the user are built with type 0 and
     * assistant entries with type 1.
     */
    private val mListAssist = ArrayList<AssistObject>()

    //URL
    private var mUrlAI = ""
    private var mNameAI = ""
    private var imageURL = ""
    private var aiName = ""

    //Info user
    private var name = ""
    /**
     * These contact fields are copied from each reply that is not an anything-else reply in
     * callAssist, and they are sent back as request fields on the next call.
     */
    private var phoneNumber = ""
    private var email = ""
    private var isFullname = ""
    private var mUserTz = ""
    /**
     * Display name for the user's bubbles, filled in init from the view-as user when one is set,
     * otherwise from the current user.
     */
    private var nameChat = ""
    override fun getViewBinding(): FragmentAssistBinding {
        return FragmentAssistBinding.inflate(layoutInflater)
    }

    /**
     * Reads optional launch arguments. newInstance passes no bundle, so in that case every field
     * here keeps its default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // On API 33 and later the typed getSerializable is used. Older versions cast the
            // result instead, so a stored value of another type becomes null.
            mLeadDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(LEAD_SELECT, CandidateDetail::class.java)
            } else {
                bundle.getSerializable(LEAD_SELECT) as? CandidateDetail
            }
            mActionType = bundle.getInt(ACTION_TYPE)
            mJsonScheduleError = bundle.getString(JSON_ERROR)
            autoCLickInterview = bundle.getBoolean(AUTO_CLICK_INTERVIEW)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isTablet()) {
            ViewUtil.slideFromRightDialog(activity, this)
        }
    }

    override fun onStart() {
        super.onStart()
        // On tablets the dialog is 450dp wide when the tablet_type integer resource is 7 and 400dp
        // otherwise, always at full height.
        if (isTablet()) {
            dialog?.window?.setLayout(
                (if (is7Inch()) 450 else 400).dp,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes global changes made by this screen: the footer is shown again, stored calendar
        // events and the media cache are removed, the my-calendar flag goes back to true after
        // init set it false, and the candidate detail saved by candidateScheduleAssistSelect is
        // deleted.
        mainActivity()?.showLayoutFooter(true)
        // A failure while removing the key or cleaning the cache is only logged, so the steps
        // after the try block still run.
        try {
            preferences()?.removeKey("list_event_calendar")
            if (context != null) {
                DownloadManager.getInstance(context).cleanCacheDir()
            }
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message?.orEmpty() ?: "")
        }
        preferences()?.setIsMyCalendar(true)
        InternalStorage.deleteCandidateDetailStore(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Arguments survive a configuration change so onCreate can read them again; in every other
        // case they are cleared when the view goes away.
        if (activity?.isChangingConfigurations != true) arguments?.clear()
    }

    override fun onPause() {
        super.onPause()
        // The keyboard listener is used only on phones. onResume adds it and this removes it, so
        // it stays inactive while the screen is paused.
        if (!isTablet()) {
            KeyboardUtils.removeKeyboardToggleListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            DebugLog.d("", mListAssist.toString())
            TrackingUtil.setCurrentScreen(activity, "Olivia_Assistant")
            if (isTablet()) {
                dialog?.window?.setLayout(
                    NumberUtil.dp(context, 400f),
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            } else {
                KeyboardUtils.addKeyboardToggleListener(activity, this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles a result from an external speech activity started with REQ_CODE_SPEECH_INPUT:
        // the first recognized string becomes a user bubble and is sent with the current intent.
        // Any other request code is passed to showErrorListenerVoice as if it were a recognizer
        // error code.
        if (requestCode == REQ_CODE_SPEECH_INPUT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val listData = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (listData != null) {
                    // Only the first entry of the results list is used.
                    val message = listData[0]
                    if (StringUtils.isNotEmpty(message)) {
                        mListAssist.add(AssistObject(0, message!!, "", nameChat))
                        if (!Util.isNotNull(mAssistObject)) {
                            mAssistObject = AssistObject(
                                message,
                                0,
                                preferences()?.getCurrentCompany()?.id ?: 0L,
                                "",
                                "" + preferences()?.getCurrentUser()?.getCurrentUserView(preferences())
                                    ?.userID,
                                "",
                                "",
                                "",
                                0,
                                0
                            )
                        } else {
                            mAssistObject?.setTextMessage(message)
                        }
                        callAssist(
                            mActionIntent,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            message
                        )
                    }
                }
            }
        } else {
            showErrorListenerVoice(requestCode)
        }
    }

    override fun onclickListener() {
        // Wires the header close icon, the anything-else row, the keyboard and voice icons, the
        // switch-back-to-voice button and the send button to their listeners declared at the end
        // of the class.
        binding?.layoutScheduleHeader?.imgBarScheduleClose?.setOnClickListener(
            onBarCloseListener
        )
        binding?.layoutElse?.root?.setOnClickListener(anythingHelpClickListener)
        binding?.imgAssistKeyboard?.setOnClickListener(showChatMessageClickListener)
        binding?.imgAssistVoice?.setOnClickListener(startVoiceInputClickListener)
        binding?.llAssistToVoice?.setOnClickListener(showVoiceChatClickListener)
        binding?.llAssistSend?.setOnClickListener(sendMessageClickListener)
    }

    override fun init() {
        // A view-as user takes priority for the chat display name; an empty string is used when no
        // name is available.
        nameChat =
            if (preferences()?.viewAsUser != null)
                preferences()?.viewAsUser?.user?.name ?: ""
            else
                preferences()?.getCurrentUser()?.user?.name ?: ""
        // Set to false while the assistant is open; onDestroy sets it back to true.
        preferences()?.setIsMyCalendar(false)
        if (isTablet()) {
            binding?.rlAssistRoot?.background = ImageUtil.getDrawable(
                context,
                R.drawable.bg_border_white_offer
            )
        } else {
            binding?.rlAssistRoot?.setBackgroundColor(
                ImageUtil.getColor(
                    context,
                    R.color.colorWhite
                )
            )
        }

        // Server
        mAssistService = RequestProvider.getAssistService()
        // A recognizer is created here and again by each startVoiceInput call, because
        // stopVoiceInput and clearListening destroy the previous instance.
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
        // Requests free-form, dictation-mode recognition in US English with partial results
        // enabled, which is what makes onPartialResults fire while the user is still speaking.
        mSpeechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(
                "android.speech.extra.DICTATION_MODE",
                true
            )
        mSpeechRecognizerIntent?.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        mSpeechRecognizerIntent?.putExtra(
            RecognizerIntent.EXTRA_PARTIAL_RESULTS,
            true
        )
        mSpeechRecognizerIntent?.putExtra(
            RecognizerIntent.EXTRA_CALLING_PACKAGE,
            activity?.packageName
        )
        mSpeechRecognizerIntent?.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            Locale.US.toString()
        )

        mSpeechRecognizer?.setRecognitionListener(this)
        // Swaps the action button: an empty field shows the voice button and any text shows send.
        // Clearing the field after a send therefore brings the voice button back.
        binding?.edtAssistMessageChat?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if ("".equals(
                        charSequence.toString(),
                        ignoreCase = true
                    )
                ) {
                    binding?.llAssistToVoice?.visible()
                    binding?.llAssistSend?.gone()
                } else {
                    binding?.llAssistToVoice?.gone()
                    binding?.llAssistSend?.visible()
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // View
        binding?.layoutScheduleHeader?.root?.visible()
        // The logo URL falls back from the current company to the super company settings and then
        // to an empty string. The AI name below uses the same chain but ends with "Olivia".
        mUrlAI = preferences()?.getCurrentCompany()?.aiLogoUri
            ?: preferences()?.getCompanySuper()?.companySettings?.aiLogoUri
            ?: ""
        mNameAI = preferences()?.getCurrentCompany()?.aiName
            ?: preferences()?.getCompanySuper()?.companySettings?.aiName
            ?: "Olivia"
        ImageUtil.setImageView(binding?.layoutScheduleHeader?.imgBarScheduleAI, mUrlAI)
        binding?.layoutScheduleHeader?.tvBarScheduleTitle?.text = mNameAI
        // Nested scrolling is off on the RecyclerView so the enclosing NestedScrollView svAssist
        // scrolls the whole chat as one surface.
        binding?.rCVAssistChat?.let {
            ViewCompat.setNestedScrollingEnabled(
                it, false
            )
        }
        // Starts the init request. Its reply supplies the welcome text and the first suggestions
        // through updateInit.
        getInitAssist()

        // Show view
        binding?.tvAssistLabel?.visible()
        binding?.rlAssistContent?.visible()
        binding?.rlAssistChatKeyboard?.visible()
        // The 50dp bottom padding keeps the last bubble clear of the chat keyboard bar. callAssist
        // sets it to 0 whenever it hides that bar.
        binding?.svAssist?.isFillViewport = true
        binding?.svAssist?.setPadding(
            0, 0, 0,
            NumberUtil.dp(context, 50f)
        )

        // Text
        binding?.tvAssistListening?.text =
            context.string(R.string.s_is_listening)
                .formatString(preferences()?.getCurrentCompany()?.aiName
                    ?: preferences()?.getCompanySuper()?.companySettings?.aiName
                    ?: "Olivia")
    }

    /**
     * Keeps the footer hidden while the keyboard is up and restores it when the keyboard closes.
     * isKeyboardShow records the last state for other code to read.
     */
    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        if (isAdded) {
            isKeyboardShow = isVisible
            val fragment: Fragment? =
                activity?.supportFragmentManager?.findFragmentById(
                    R.id.containerNoFooter
                )
            // When a fragment occupies containerNoFooter on top of the chat, the footer and focus
            // are left untouched.
            if (fragment != null) {
                return
            }
            if (isVisible) {
                mainActivity()?.showLayoutFooter(false)
                // The text field takes focus only when the typed-message panel is the one showing.
                if (binding?.rlAssistShowChatMessage?.isVisible() == true) {
                    binding?.edtAssistMessageChat?.requestFocus()
                }
            } else {
                binding?.edtAssistMessageChat?.clearFocus()
                mainActivity()?.showLayoutFooter(true)
            }
        }
    }

    override fun onWifiReconnected() {
        if (isAdded) {
            // Reruns the full setup after reconnecting, including a new recognizer and a fresh
            // init request.
            init()
        }
    }

    // Speech
    override fun onReadyForSpeech(bundle: Bundle) {
        DebugLog.d(TAG, "onReadyForSpeech")
    }

    override fun onBeginningOfSpeech() {
        DebugLog.d(TAG, "onBeginningOfSpeech")
    }

    override fun onRmsChanged(v: Float) {
        DebugLog.d(TAG, "onRmsChanged")
    }

    override fun onBufferReceived(bytes: ByteArray) {
        DebugLog.d(TAG, "onBufferReceived")
    }

    override fun onEndOfSpeech() {
        // The recognizer has stopped hearing speech, so the listening UI is hidden; the final text
        // still arrives later in onResults.
        endListening()
        DebugLog.d(TAG, "onEndOfSpeech")
    }

    override fun onError(i: Int) {
        // The pending partial text is cleared first, so the stopVoiceInput call inside
        // showErrorListenerVoice sends nothing for a failed session.
        mMessageTemp = ""
        DebugLog.d(TAG, "onError")
        showErrorListenerVoice(i)
        endListening()
        // The recognizer is cancelled and destroyed, and startVoiceInput builds a new one next
        // time.
        clearListening()
    }

    override fun onResults(bundle: Bundle) {
        val listData =
            bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        if (listData != null && listData.size > 0) {
            val message = listData[0] ?: ""
            if (StringUtils.isNotEmpty(message)) {
                // Reset so the first partial result of the next session adds a new bubble instead
                // of overwriting this one.
                isListening = true
                DebugLog.d(TAG, "Detect message: $message")
                // Pending partial text means the last entry is the live partial bubble, so it is
                // removed and the final text replaces it. Example: [welcome, "book a"] with
                // mMessageTemp "book a" and the final result "book an interview" becomes [welcome,
                // "book an interview"].
                if (!"".equals(mMessageTemp, ignoreCase = true)) {
                    mMessageTemp = ""
                    val size = mListAssist.size
                    if (size > 0) {
                        mListAssist.removeAt(size - 1)
                    }
                }
                mListAssist.add(AssistObject(0, message, "", nameChat))
                if (!Util.isNotNull(mAssistObject)) {
                    mAssistObject = AssistObject(
                        message,
                        0,
                        preferences()?.getCurrentCompany()?.id ?: 0L,
                        "",
                        "" + (preferences()?.getCurrentUser()?.getCurrentUserView(preferences())
                            ?.userID ?: 0L),
                        "",
                        "",
                        "",
                        0,
                        0
                    )
                } else {
                    mAssistObject?.setTextMessage(message)
                }
                // Pushes the user bubble to the adapter before the request. When no adapter exists
                // yet, getData builds one and reseeds the list.
                getData()
                callAssist(
                    mActionIntent,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    message
                )
                // After sending, listening is stopped and the recognizer destroyed, and mIsClick
                // is set so the next voice tap starts a new session.
                endListening()
                clearListening()
                mIsClick = true
            }
        }
    }

    override fun onPartialResults(bundle: Bundle) {
        val listData =
            bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        if (listData != null && listData.size > 0) {
            val message = listData[0] ?: ""
            if (StringUtils.isNotEmpty(message)) {
                mMessageTemp = message
                DebugLog.d(
                    TAG,
                    "Detect message in onPartialResults: $mMessageTemp"
                )
                // isListening true marks the first partial of a session, which adds a new user
                // bubble. Later partials overwrite the last entry in place. Example: partials
                // "book" then "book an" leave a single bubble reading "book an".
                if (isListening) {
                    mListAssist.add(AssistObject(0, message, "", nameChat))
                    isListening = false
                } else {
                    val index =
                        if (mListAssist.size > 0) mListAssist.size - 1 else 0
                    mListAssist[index].setTypeChat(0)
                    mListAssist[index].setText(message)
                    mListAssist[index].setImageUrl("")
                    mListAssist[index].setNameChat(nameChat)
                }
                getData()
            }
        }
    }

    fun scrollView(): NestedScrollView? {
        return binding?.svAssist
    }

    // --------------------------------------------------------------------------------------------
    //                                  SHOW ORTHER
    // --------------------------------------------------------------------------------------------
    fun isLoading(): Boolean {
        return mainActivity()?.isLoading() == true
    }

    fun showLoading() {
        // Tablets use the setLoading/removeSetLoading pair on the main activity, and phones use
        // showLoading/hideLoading.
        if (isTablet()) {
            mainActivity()?.setLoading()
        } else {
            mainActivity()?.showLoading()
        }
    }

    fun hideLoading() {
        if (isTablet()) {
            mainActivity()?.removeSetLoading()
        } else {
            mainActivity()?.hideLoading()
        }
    }

    fun showInterviewTypeView(fragment: BottomSheetFragment?) {
        mainActivity()?.showBottomSheet(fragment)
    }

    /**
     * Places a fragment in containerOliviaAssist. showModalAssist below uses containerNoFooter
     * instead, which is the container that onToggleSoftKeyboard checks.
     */
    fun showModal(fragment: Fragment) {
        FragmentUtil.callFragmentByResId(
            activity,
            fragment,
            R.id.containerOliviaAssist
        )
    }

    fun showModalAssist(fragment: Fragment) {
        FragmentUtil.callFragmentByResId(
            activity,
            fragment,
            R.id.containerNoFooter
        )
    }

    fun viewParent(): ViewGroup? {
        return binding?.rlAssistRoot
    }

    private fun showHideAssist(isShow: Boolean) {
        // Showing the panels also restores the 50dp bottom padding used while the keyboard bar is
        // visible.
        if (isShow) {
            binding?.rlAssistContent?.visible()
            binding?.rlAssistChatKeyboard?.visible()
            binding?.svAssist?.setPadding(
                0, 0, 0,
                NumberUtil.dp(context, 50f)
            )
        } else {
            binding?.rlAssistContent?.gone()
            binding?.rlAssistChatKeyboard?.gone()
        }
    }

    private fun is7Inch(): Boolean {
        // True when the tablet_type integer resource equals 7, which selects the wider 450dp
        // dialog in onStart.
        return context?.resources?.getInteger(R.integer.tablet_type) == 7
    }

    fun showHideAnythingElse(isShow: Boolean) {
        // The anything-else row appears only when the super company's oliviaAssistOn setting,
        // turned into a string, passes Util.isTrue. A null setting stays null and is passed as
        // such.
        if (isShow) {
            val isOn = preferences()?.getCompanySuper()?.companySettings
                ?.oliviaAssistOn?.toString()
            if (Util.isTrue(isOn)) {
                binding?.layoutElse?.root?.visible()
            } else {
                binding?.layoutElse?.root?.gone()
            }
        } else {
            binding?.layoutElse?.root?.gone()
        }
    }

    // --------------------------------------------------------------------------------------------
    //                                   DATA
    // --------------------------------------------------------------------------------------------
    /**
     * Call post delay show chat
     */
    fun scrollToBottom() {
        // A new Timer waits 500 ms on its own thread and then posts the scroll to the UI thread,
        // so the scroll runs half a second after the list change. If the fragment has lost its
        // activity by then, nothing happens.
        Timer().schedule(500L) {
            activity?.runOnUiThread {
                scrollView()?.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    // --------------------------------------------------------------------------------------------
    //                                   VOICE
    // --------------------------------------------------------------------------------------------
    private fun showErrorListenerVoice(codeError: Int) {
        // Stops recording first, which sends any pending partial text, then shows an error toast
        // for every code except 9 and 7.
        stopVoiceInput()
        if (codeError != 9 && codeError != 7) {
            Util.showToast(
                null,
                this,
                getErrorText(codeError),
                R.color.colorErrortext,
                R.color.colorWhite,
                0,
                0
            )
        }
    }

    private fun stopVoiceInput() {
        // Does nothing without a context or when speech recognition is unavailable on the device.
        val context = context ?: return
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            return
        }
        // isListening true makes the next session's first partial start a new bubble, and mIsClick
        // true makes the next voice tap start recording again.
        isListening = true
        mIsClick = true
        mSpeechRecognizer?.cancel()
        mSpeechRecognizer?.destroy()
        // Pending partial text is committed as the message, so stopping by hand mid-sentence still
        // sends what was heard so far.
        if (!"".equals(mMessageTemp, ignoreCase = true)) {
            if (!Util.isNotNull(mAssistObject)) {
                mAssistObject = AssistObject(
                    mMessageTemp,
                    0,
                    preferences()?.getCurrentCompany()?.id ?: 0L,
                    "",
                    "" + (preferences()?.getCurrentUser()?.getCurrentUserView(preferences())
                        ?.userID ?: 0L),
                    "",
                    "",
                    "",
                    0,
                    0
                )
            } else {
                mAssistObject?.setTextMessage(mMessageTemp)
            }
            getData()
            callAssist(
                mActionIntent,
                null,
                null,
                null,
                null,
                null,
                null,
                mMessageTemp
            )
        }
        mMessageTemp = ""
        endListening()
        DebugLog.d(TAG, "Stop voice on manual")
    }

    private fun startVoiceInput() {
        val context = context ?: return
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            return
        }
        // Recording starts only when isRequirePermission returns false for RECORD_AUDIO (request
        // code 200). Otherwise mIsClick stays true, and the next tap tries again.
        mIsClick = true
        if (!PermissionUtil.isRequirePermission(
                activity,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                200
            )
        ) {
            mIsClick = false
            listening()
            // A fresh recognizer is built on every start, because stopping or an error destroys
            // the previous one.
            mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
            mSpeechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(
                    "android.speech.extra.DICTATION_MODE",
                    true
                )
            mSpeechRecognizerIntent?.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            mSpeechRecognizerIntent?.putExtra(
                RecognizerIntent.EXTRA_PARTIAL_RESULTS,
                true
            )
            mSpeechRecognizerIntent?.putExtra(
                RecognizerIntent.EXTRA_CALLING_PACKAGE,
                activity?.packageName
            )
            mSpeechRecognizerIntent?.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                Locale.US.toString()
            )
            mSpeechRecognizer?.setRecognitionListener(this)
            mSpeechRecognizer?.startListening(mSpeechRecognizerIntent)
        }
    }

    private fun clearListening() {
        mSpeechRecognizer?.cancel()
        mSpeechRecognizer?.destroy()
    }

    /**
     * Call when Enter edt message
     */
    private fun showMessageChat() {
        // Focus is requested in a post so it runs after the typed-message panel has become
        // visible.
        binding?.rlAssistShowVoiceKeyboard?.gone()
        binding?.rlAssistShowChatMessage?.visible()
        Util.showKeyboard(activity)
        binding?.edtAssistMessageChat?.post { binding?.edtAssistMessageChat?.requestFocus() }
    }

    private fun showVoiceChat() {
        Util.hideKeyboard(activity)
        binding?.rlAssistShowVoiceKeyboard?.visible()
        binding?.rlAssistShowChatMessage?.gone()
    }

    /**
     * Call close Assist
     */
    fun close() {
        Util.hideKeyboard(activity)
        // Cancels any running recognition, then leaves by a back press on phones or by dismissing
        // the dialog on tablets.
        mSpeechRecognizer?.cancel()
        if (!isTablet()) {
            activity?.backPressed()
        } else {
            FragmentUtil.dismiss(this)
        }
    }

    private fun listening() {
        // Shows the listening label with a fade, the loading animation, and hides the keyboard
        // icon while audio is being captured.
        DebugLog.d(TAG, "Start listening")
        binding?.tvAssistListening?.visible()
        EffectUtil.fadeInAssist(binding?.tvAssistListening, context)
        binding?.tvAssistListening?.bringToFront()
        binding?.llAssistLoadingView?.visible()
        binding?.loadingView?.visible()
        binding?.imgAssistKeyboard?.gone()
    }

    private fun endListening() {
        // Reverses listening(): the label and animation are hidden, the keyboard icon returns, and
        // mIsClick goes back to the start state.
        mIsClick = true
        DebugLog.d(TAG, "endListening")
        mSpeechRecognizer?.stopListening()
        binding?.tvAssistListening?.gone()
        binding?.llAssistLoadingView?.gone()
        binding?.loadingView?.gone()
        binding?.imgAssistKeyboard?.visible()
    }

    private fun getData(): MutableList<AssistObject> {
        // When the adapter exists, the current list is pushed to it. On the first call the list is
        // cleared, reseeded with only the welcome text stored by updateInit, and the adapter is
        // built. Either way a delayed scroll to the bottom follows.
        if (Util.isNotNull(mAssistChatAdapter)) {
            mAssistChatAdapter?.setDataChange(mListAssist)
        } else {
            mListAssist.clear()
            mListAssist.add(AssistObject(1, messageHelp, imageURL, aiName))
            mAssistChatAdapter = initAdapter()
        }
        scrollToBottom()
        return mListAssist
    }

    /**
     * Call when end action suggestion choose
     *
     * @param isCancel true when the action was cancelled; the "anything else" suggestion is not shown then
     */
    private fun finishActionEnd(isCancel: Boolean) {
        // Ends the current flow by resetting the intent to 0. Unless the flow was cancelled, a
        // single "what else can you help with" chip is shown. The keyboard bar and its 50dp
        // padding come back in both cases.
        mActionIntent = 0
        if (!isCancel) {
            binding?.sCVSuggestion?.visible()
            val list: MutableList<SuggestionAssist> =
                ArrayList()
            val suggestionAssist =
                SuggestionAssist()
            suggestionAssist.setAction(AppParams.AssistantSuggestionAction.ASSIST_HELP_ANYTHING_ELSE.value)
            suggestionAssist.setSuggestion(context.string(R.string.what_else_can_you_help_with))
            list.add(suggestionAssist)
            addSuggestion(list)
        }
        binding?.rlAssistChatKeyboard?.visible()
        binding?.svAssist?.setPadding(
            0, 0, 0,
            NumberUtil.dp(context, 50f)
        )
    }

    //--------------------------------------------------------------------------------------------
    //                               ADAPTER
    //--------------------------------------------------------------------------------------------
    /**
     * Create Adapter assist
     */
    private var assistChatAdapter: AssistChatAdapter? = null
    /**
     * Builds the adapter once and caches it in assistChatAdapter. Later calls, including after
     * clearGreeting nulls mAssistChatAdapter, return the same instance. Returns null while the
     * fragment has no context.
     */
    private fun initAdapter(): AssistChatAdapter? {
        if (!Util.isNotNull(context)) return null
        if (assistChatAdapter == null) {
            assistChatAdapter = AssistChatAdapter(
                requireContext(),
                mListAssist,
                this
            )
            // Stable ids let the RecyclerView track each row by its id across setDataChange calls.
            assistChatAdapter?.setHasStableIds(true)
            assistChatAdapter?.setAssistListener(object :
                    AssistListener {
                    // Lets the adapter attach popups to the dialog's root layout.
                    override fun getAssistRootView(): ViewGroup? {
                        return viewParent()
                    }

                    override fun scrollToBottomView() {
                        scrollToBottom()
                    }

                    override fun finishAction() {
                        finishActionEnd(false)
                    }

                    // Maps the adapter's loading requests onto the tablet or phone loading
                    // indicator.
                    override fun showHideLoading(isShow: Boolean) {
                        if (isShow) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }

                    override fun searchCandidateAssist(page: Int) {
                        searchCandidate(page)
                    }

                    override fun requestDisallowInterceptTouchEventParent(isDisable: Boolean) {
                        // Lets a row with its own scrolling, such as a horizontal list, stop the
                        // outer scroll view from taking its touch events.
                        binding?.svAssist?.requestDisallowInterceptTouchEvent(isDisable)
                    }

                    override fun showModalFragment(fragment: Fragment) {
                        showModalAssist(fragment)
                    }

                    override fun neverMindAssistScheduleClick(
                        messageEdit: String,
                        messageNevermind: String,
                        timeSlot: String,
                        isCancel: Boolean
                    ) {
                        // On a change that is not cancelled, the edit message is appended and the
                        // entry before it is marked isNoChanges; on a cancel the last entry is
                        // marked instead. This happens only when there are at least two entries
                        // and a non-empty edit message.
                        if (mListAssist.size > 0) {
                            if (mListAssist.size > 1 && StringUtils.isNotEmpty(
                                    messageEdit
                                )
                            ) {
                                if (!isCancel) {
                                    mListAssist.add(
                                        AssistObject(
                                            1,
                                            messageEdit,
                                            imageURL,
                                            aiName
                                        )
                                    )
                                    mListAssist[mListAssist.size - 2].assist?.isNoChanges = true
                                } else {
                                    mListAssist[mListAssist.size - 1].assist?.isNoChanges = true
                                }
                            }
                            // A confirmed never-mind appends a "no changes" bubble carrying the
                            // time slot and then the never-mind message. A cancel resets resIDs
                            // instead. Both paths refresh the adapter and end the flow.
                            if (!isCancel) {
                                val neverMindChange = AssistObject(
                                    1,
                                    context.string(R.string.no_changes),
                                    imageURL,
                                    aiName
                                )
                                neverMindChange.setTimeSlots(timeSlot)
                                mListAssist.add(neverMindChange)
                                mListAssist.add(
                                    AssistObject(
                                        1,
                                        messageNevermind,
                                        imageURL,
                                        aiName
                                    )
                                )
                            } else {
                                for (i in mListAssist.indices - 1) {
                                    mListAssist[i].setResID(0)
                                }
                            }
                            mAssistChatAdapter?.setDataChange(mListAssist)
                            finishActionEnd(isCancel)
                        }
                    }

                    override fun candidateScheduleAssistSelect(candidateDetail: CandidateDetail?) {
                        // Hands the chosen candidate to the scheduling flow: the keyboard is
                        // hidden, speech cancelled, the tablet dialog dismissed, the detail stored
                        // (onDestroy deletes it), and the scheduling init request started through
                        // the main activity.
                        Util.hideKeyboard(activity)
                        mSpeechRecognizer?.cancel()
                        if (isTablet()) {
                            FragmentUtil.dismiss(this@AssistFragment)
                        }
                        InternalStorage.saveCandidateDetail(context, candidateDetail)
                        ExecuteRequest.getInitScheduling(
                            mainActivity(),
                            candidateDetail,
                            isTablet()
                        )
                    }

                    override fun itemTypeAssistClick(fragment: BottomSheetFragment) {
                        showInterviewTypeView(fragment)
                    }

                    override fun onScrollAssistToBottom() {
                        scrollToBottom()
                    }

                    override fun onUpdateJosClick(jobSelectedID: String) {
                        // Marks the newest entry as updating jobs and records the chosen job id on
                        // it. onConfirmClick and onCancelClick later read that id back.
                        if (mListAssist.size > 0) {
                            mListAssist[mListAssist.size - 1].setUpdateJobs(true)
                            mListAssist[mListAssist.size - 1].assist?.jobSelectedId = jobSelectedID
                            mAssistChatAdapter?.setDataChange(mListAssist)
                        }
                    }

                    override fun onCalendarClick(calendar: ArrayList<CalendarAssist>) {
                        // The event list shown comes from the calendar stored in preferences,
                        // which callAssist saves whenever a reply contains one, rather than from
                        // the argument.
                        val listCalendars: ArrayList<CalendarAssist> =
                            preferences()?.getEventsCalendar()
                                ?: ArrayList()
                        val fragment = EventViewFragment.newInstance(listCalendars)
                        fragment.setCalendarListener(AssistCalendarListener(this@AssistFragment))
                        // Tablets slide the detail into the dialog's own container through
                        // callDetail, and phones slide it into containerNoFooter.
                        if (isTablet()) {
                            callDetail(fragment)
                        } else {
                            FragmentUtil.callSlideUpFragmentByResId(
                                context,
                                fragment,
                                R.id.containerNoFooter
                            )
                        }
                    }

                    override fun onUpcomingClick(upcoming: ArrayList<Upcoming>) {
                        Util.hideKeyboard(activity)
                        var intentAction = mActionIntent
                        // The intent sent with the upcoming view comes from the newest entry's
                        // assist. A null intent there becomes 0, and with an empty list
                        // mActionIntent is used.
                        if (mListAssist.size > 0) {
                            intentAction = mListAssist[mListAssist.size - 1].assist?.intentAction ?: 0
                        }
                        val fragment =
                            UpComingFragment.newInstance(upcoming, intentAction, mUserTz)
                        fragment.setDoneActionListener(AssistUpcomingListener(this@AssistFragment, kotlin.jvm.internal.Ref.IntRef().apply { element = intentAction }))
                        if (isTablet()) {
                            callDetail(fragment)
                        } else {
                            FragmentUtil.callSlideUpFragmentByResId(
                                context,
                                fragment,
                                R.id.containerNoFooter
                            )
                        }
                    }

                    override fun onOpenJobClick(
                        job: ArrayList<Job>,
                        areaID: String,
                        jobID: String
                    ) {
                        // On tablets the jobs screen replaces the main container with the filter
                        // shown; phones switch to the jobs tab. In both cases the assistant is
                        // dismissed afterwards.
                        if (isTablet()) {
                            mainActivity()?.showCampaigns(false)
                            mainActivity()?.setToolBarShowTablet(
                                context.string(R.string.jobs)
                            )
                            ActivityUtil.callFragmentOnActivityByResId(
                                activity,
                                MyJobFragment.newInstance(areaID, jobID),
                                R.id.container,
                                false,
                                EffectFragment.NO_EFFECT
                            )
                            mainActivity()?.showFilter(true)
                        } else {
                            mainActivity()?.jobsTab(areaID, jobID)
                        }
                        this@AssistFragment.dismissSafe()
                    }

                    override fun onStoreClick(storeItem: Jobloc) {
                        // Records the chosen store on the newest entry, then sends the same intent
                        // again with the store id converted by NumberUtil.convertLongSafe and the
                        // entry's job name.
                        if (mListAssist.size > 0) {
                            mListAssist[mListAssist.size - 1].assist?.setStoreSelected(storeItem)
                            mAssistChatAdapter?.setDataChange(mListAssist)
                            callAssist(
                                mListAssist[mListAssist.size - 1].assist?.intentAction,
                                null,
                                NumberUtil.convertLongSafe(storeItem.id),
                                null,
                                null,
                                null,
                                mListAssist[mListAssist.size - 1].assist?.jobName,
                                ""
                            )
                        }
                    }

                    override fun onConfirmClick(jobSelectedID: String, job: Job) {
                        // Sends a JOBS_MANAGEMENT request with the CONFIRM user action and the
                        // store and job ids recorded on the newest entry. The job is serialized
                        // into the request only when its shifts are present.
                        if (mListAssist.size > 0) {
                            mListAssist[mListAssist.size - 1].setUserAction(AppParams.UserAction.CONFIRM.value)
                            mAssistChatAdapter?.setDataChange(mListAssist)
                            callAssist(
                                AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT.value,
                                AppParams.UserAction.CONFIRM.value,
                                mListAssist[mListAssist.size - 1].assist?.storeSelectedId,
                                mListAssist[mListAssist.size - 1].assist?.jobSelectedId,
                                null,
                                job,
                                job.name,
                                ""
                            )
                        }
                    }

                    override fun onCancelClick(jobSelectedID: String, job: Job) {
                        // Like onConfirmClick but with the CANCEL user action and without a job
                        // body; the newest entry is read again for its store and job ids.
                        if (mListAssist.size > 0) {
                            mListAssist[mListAssist.size - 1].setUserAction(AppParams.UserAction.CANCEL.value)
                            mAssistChatAdapter?.setDataChange(mListAssist)
                        }
                        callAssist(
                            AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT.value,
                            AppParams.UserAction.CANCEL.value,
                            mListAssist[mListAssist.size - 1].assist?.storeSelectedId,
                            mListAssist[mListAssist.size - 1].assist?.jobSelectedId,
                            null,
                            null,
                            job.name,
                            ""
                        )
                    }

                    override fun onClickLink(url: String) {}
                })
            val linearLayoutManager =
                WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding?.rCVAssistChat?.layoutManager = linearLayoutManager
            binding?.rCVAssistChat?.animation = null
            binding?.rCVAssistChat?.adapter = assistChatAdapter
            binding?.rCVAssistChat?.let { ViewCompat.setNestedScrollingEnabled(it, false) }
        }
        return assistChatAdapter
    }

    private fun addSuggestion(list: List<SuggestionAssist>) {
        // Rebuilds the suggestion strip from scratch, so each call replaces the chips shown
        // before.
        binding?.llAssistSuggestion?.removeAllViews()
        val listSize = list.size
        for (i in 0 until listSize) {
            val binding = ItemSuggestionAssitBinding.inflate(
                layoutInflater, null, false
            )
            binding.tvSuggestionName.text = list[i].suggestion ?: ""
            // Picks an icon by action code. Codes not listed keep the icon defined in the item
            // layout. Every icon is then tinted colorNoChat.
            when (list[i].action ?: 0) {
                AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_ADD_NEW_CANDIDATE.value -> {
                    binding.imgSuggestion.setImageResource(R.drawable.ic_add_user)
                }
                AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_NEW_SEARCH.value -> {
                    binding.imgSuggestion.setImageResource(R.drawable.ic_new_search)
                }
                AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_SEARCHING_NOT_MATCH.value, AppParams.AssistantSuggestionAction.ASSIST_HELP_ANYTHING_ELSE.value -> {
                    binding.imgSuggestion.setImageResource(R.drawable.ic_help)
                }
                AppParams.AssistantSuggestionAction.JOBS.value, AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT.value -> {
                    binding.imgSuggestion.setImageResource(R.drawable.tab_jobs)
                }
                AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST.value -> {
                    binding.imgSuggestion.setImageResource(R.drawable.interview_ic_neutral)
                }
                AppParams.AssistantSuggestionAction.SCHEDULING_UPCOMING.value -> {
                    binding.imgSuggestion.setImageResource(R.drawable.ic_upcoming)
                }
            }
            ActivityUtil.fillColorImageView(
                context, binding.imgSuggestion, R.color.colorNoChat
            )
            binding.root.setOnClickListener {
                // A tap echoes the suggestion text as a user bubble, hides the strip and makes the
                // chip's action the current intent.
                mListAssist.add(AssistObject(0, list[i].suggestion ?: "", "", nameChat))
                mAssistChatAdapter?.setDataChange(mListAssist)
                this.binding?.sCVSuggestion?.gone()
                mActionIntent = list[i].action ?: 0
                // The anything-else chip is sent as intent 0 and forces the next reply's
                // suggestions to show.
                if (mActionIntent == AppParams.AssistantSuggestionAction.ASSIST_HELP_ANYTHING_ELSE.value) {
                    mActionIntent = 0
                    mForceShowSuggestion = true
                } else {
                    mForceShowSuggestion = false
                }
                // With intent 0 the chip text is sent as a free message. Any other intent is sent
                // with an empty message. Example: a SCHEDULING_UPCOMING chip sends that intent and
                // "", while an anything-else chip sends 0 and its text.
                if (mActionIntent == 0) {
                    callAssist(
                        mActionIntent,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        list[i].suggestion ?: ""
                    )
                } else {
                    callAssist(
                        mActionIntent,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ""
                    )
                }
            }
            val layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, NumberUtil.dp(context, 10f), 0, 0)
            binding.root.layoutParams = layoutParams
            ViewUtil.addView(this.binding?.llAssistSuggestion, binding.root)
        }
    }

    fun callDetail(fragment: Fragment?) {
        // A null fragment is ignored; otherwise it slides up inside this dialog's
        // containerOliviaAssist.
        if (fragment != null) {
            FragmentUtil.callSlideUpFragmentInsideDialog(
                this,
                fragment,
                R.id.containerOliviaAssist
            )
        }
    }

    fun clearGreeting() {
        // Dropping the adapter reference makes the next getData reseed the list with the welcome
        // message and call initAdapter again.
        mAssistChatAdapter = null
        mListAssist.clear()
    }

    // --------------------------------------------------------------------------------------------
    //                                     SERVER
    // --------------------------------------------------------------------------------------------
    private val assistViewModel: AssistViewModel by viewModel()
    /**
     * Welcome text from the init reply. getData uses it as the first bubble whenever it reseeds
     * the list.
     */
    private var messageHelp = ""
    fun getInitAssist() {
        // AI logo and name for assistant bubbles, with the same fallbacks as the header.
        // showLoadingChat and the anything-else reply refresh them.
        imageURL = preferences()?.getCurrentCompany()?.aiLogoUri
            ?: preferences()?.getCompanySuper()?.companySettings?.aiLogoUri.orEmpty()
        aiName = preferences()?.getCurrentCompany()?.aiName
            ?: preferences()?.getCompanySuper()?.companySettings?.aiName ?: "Olivia"
        mainActivity()?.showLoading()
        // The map passed with the init request stays empty; the token, device id and language data
        // go to saveHeaders just before.
        val header = HashMap<String, Any>()
        val token = preferences()?.getLoginToken().orEmpty()
        val deviceId = Util.deviceID(context)
        preferences()?.removeHeader()
        preferences()?.saveHeaders(
            LanguageUtil.setHeader(
                activity,
                token,
                deviceId,
                preferences(),
                isTablet()
            )
        )
        // The LiveData observer is bound to this fragment's lifecycle, and the isAdded check skips
        // a reply that arrives after the fragment is detached.
        assistViewModel.initAssist(header)
            .observe(this, Observer<InitAssist> { initAssist ->
                if (isAdded) {
                    mainActivity()?.hideLoading()
                    updateInit(initAssist, false)
                }
            })
    }

    private fun updateInit(initAssist: InitAssist?, hasSchedule: Boolean) {
        // A null reply changes nothing. Otherwise the welcome text is stored before getData so a
        // first call seeds it, the chips are rebuilt, and the strip is shown.
        if (initAssist != null) {
            messageHelp = initAssist.welcome ?: ""
            addSuggestion(initAssist.suggestions ?: ArrayList())
            getData()
            if (hasSchedule) {
                scrollToBottom()
            }
            binding?.sCVSuggestion?.visible()
        }
    }

    private fun showLoadingChat() {
        imageURL = preferences()?.getCurrentCompany()?.aiLogoUri
            ?: preferences()?.getCompanySuper()?.companySettings?.aiLogoUri.orEmpty()
        aiName = preferences()?.getCurrentCompany()?.aiName
            ?: preferences()?.getCompanySuper()?.companySettings?.aiName ?: "Olivia"
        // Appends an empty assistant entry with the loading flag set as a typing placeholder. The
        // reply handlers in callAssist, schedulingAction and saveCalendar overwrite the last entry
        // to replace it.
        mListAssist.add(AssistObject(1, "", imageURL, aiName, null, true))
        if (mAssistChatAdapter == null) {
            mAssistChatAdapter = initAdapter()
        }
        mAssistChatAdapter?.setDataChange(mListAssist)
    }

    private fun callAssist(
        actionIntent: Int?,
        userAction: Int?,
        storeSelect: Long?,
        jobSelect: String?,
        candidateID: String?,
        job: Job?,
        jobName: String?,
        message: String
    ) {
        // The placeholder is added before the request, so the reply handler can treat the last
        // entry as the slot to fill.
        showLoadingChat()
        scrollToBottom()
        val header = HashMap<String, Any>()
        // Every argument becomes a request field, and null ids and actions are sent as empty
        // strings.
        val userId: Any = preferences()?.getCurrentUser()?.getCurrentUserView(preferences())
            ?.userID ?: ""
        header["user_id"] = userId
        header["intent_action"] = actionIntent ?: ""
        header["user_action"] = userAction ?: ""
        header["name"] = name
        header["phone_number"] = phoneNumber
        header["email"] = email
        header["is_fullname"] = isFullname
        header["store_selected_id"] = storeSelect ?: ""
        header["job_selected_id"] = jobSelect ?: ""
        // is_new_assist_scheduling is always 1. scheduling_candidate_id is added only when a
        // candidate id is given.
        header["is_new_assist_scheduling"] = 1
        if (candidateID != null) {
            header["scheduling_candidate_id"] = candidateID
        }
        // The job goes out as JSON built from JobsBody only when both the job and its shifts are
        // present; a null isPosted becomes an empty string.
        if (job != null && job.shifts != null) {
            val jobObject = JobsBody(
                job.name ?: "",
                job.id ?: "",
                job.status ?: "",
                job.isPosted?.toString() ?: "",
                job.shifts
            )
            var jobJSon = JsonUtil.toJson(jobObject)
            header["job"] = jobJSon
        }
        header["job_name"] = jobName ?: ""
        header["message"] = message
        assistViewModel.callAssist(header).observe(this, Observer<Assist> { assist ->
            if (isAdded) {
                // Each reply hides the suggestion strip and loading first; later steps may show
                // the strip again.
                binding?.sCVSuggestion?.gone()
                mainActivity()?.hideLoading()
                mUserTz = assist.userTz ?: ""
                var strMessage = assist.responseMessage?.toString() ?: ""
                // An empty response message is replaced by the generic error text so the
                // placeholder never stays blank.
                if (StringUtils.isEmpty(strMessage)) strMessage = context.string(
                    R.string.an_error_has_occurred_please_try_again_later)
                // Anything-else replies are treated like a new init: when the response message is
                // non-empty, the placeholder is replaced with it and the returned welcome and
                // suggestions go through updateInit. Contact fields and mActionIntent are left
                // unchanged.
                if (actionIntent != null && actionIntent == AppParams.AssistantSuggestionAction.HELP_ANYTHING_ELSE.value) {
                    imageURL = preferences()?.getCurrentCompany()?.aiLogoUri
                        ?: preferences()?.getCompanySuper()?.companySettings?.aiLogoUri ?: ""
                    aiName = preferences()?.getCurrentCompany()?.aiName
                        ?: preferences()?.getCompanySuper()?.companySettings?.aiName ?: "Olivia"
                    val initAssist = InitAssist()
                    initAssist.suggestions = assist.suggestions
                    initAssist.welcome = assist.welcome
                    if (StringUtils.isNotEmpty(assist.responseMessage?.toString())) {
                        if (mListAssist.size > 0) {
                            mListAssist[mListAssist.size - 1] =
                                AssistObject(1, strMessage.trim(), imageURL, aiName, assist, false)
                        }
                        updateInit(initAssist, true)
                    }
                } else {
                    mCandidateList = assist.candidateList
                    // The intent for the next turn is derived in order. Example: intentAction 5
                    // with isFinished true gives 0, and then isNewSearchRequestScheduling
                    // overrides it to SCHEDULING_REQUEST. isNewRequestScheduling, checked only
                    // when the search flag is false, gives
                    // SCHEDULING_REQUEST_ADD_CANDIDATE_CONTACT.
                    mActionIntent = assist.intentAction ?: 0
                    if (assist.isFinished == true) {
                        mActionIntent = 0
                    }
                    if (assist.isNewSearchRequestScheduling) {
                        mActionIntent = AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST.value
                    } else if (assist.isNewRequestScheduling) {
                        mActionIntent =
                            AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_ADD_CANDIDATE_CONTACT.value
                    }
                    val hasEmailOrPhone = StringUtils.isNotEmpty(assist.email) ||
                            StringUtils.isNotEmpty(assist.phoneNumber)
                    val suggestionAssists =
                        assist.suggestions ?: ArrayList()
                    // && binds tighter than ||, so chips show when there are suggestions with a
                    // non-zero intent, when a user must be selected, when contact info is being
                    // added and an email or phone arrived, or when forced. Example: two
                    // suggestions with intent 0 and no flags set show no chips.
                    if (suggestionAssists.size > 0 && mActionIntent != 0 || assist.isSelectUserRequestScheduling || assist.isAddContactScheduling && hasEmailOrPhone || mForceShowSuggestion) {
                        binding?.sCVSuggestion?.visible()
                        addSuggestion(suggestionAssists)
                        // A forced display keeps the keyboard bar; otherwise the bar, label and
                        // keyboard are hidden and the padding drops to 0 so the chips sit at the
                        // bottom.
                        if (!mForceShowSuggestion) {
                            binding?.svAssist?.setPadding(
                                0, 0, 0, 0
                            )
                            binding?.tvAssistLabel?.gone()
                            binding?.rlAssistChatKeyboard?.gone()
                            Util.hideKeyboard(activity)
                        }
                    } else {
                        binding?.svAssist?.setPadding(
                            0, 0, 0,
                            NumberUtil.dp(context, 50f)
                        )
                        binding?.rlAssistChatKeyboard?.visible()
                    }
                    name = assist.name ?: ""
                    phoneNumber = assist.phoneNumber ?: ""
                    email = assist.email ?: ""
                    isFullname = assist.isFullname ?: ""
                    // Multi-message replies fill the placeholder with the first message and append
                    // the rest, and only the last one carries the reply object. Example: [user,
                    // placeholder] with three messages becomes [user, m1, m2, m3], with the assist
                    // data attached to m3.
                    val contentData = assist.contentData
                    if (contentData != null) {
                        val messages = contentData.messages
                        if (messages != null && messages.size > 0) {
                            val items = contentData.messages
                            val lstSize = contentData.messages?.size ?: 0
                            for (j in 0 until lstSize) {
                                val valueMess = items!![j].trim()
                                if (mListAssist.size > 0) {
                                    val assist = if (j == lstSize - 1) assist else null
                                    if (j == 0) {
                                        mListAssist[mListAssist.size - 1] = AssistObject(
                                            1,
                                            valueMess,
                                            imageURL,
                                            aiName,
                                            assist,
                                            false
                                        )
                                    } else {
                                        mListAssist.add(
                                            AssistObject(
                                                1,
                                                valueMess,
                                                imageURL,
                                                aiName,
                                                assist,
                                                false
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // A reply without contentData puts the single response message into the
                        // placeholder.
                        if (mListAssist.size > 0) {
                            mListAssist[mListAssist.size - 1] =
                                AssistObject(1, strMessage.trim(), imageURL, aiName, assist, false)
                        }
                    }
                    val sizeAssist = mListAssist.size
                    // Only the newest entry keeps newAction true, so only that entry is marked as
                    // holding the current action.
                    for (i in 0 until sizeAssist) {
                        mListAssist[i].assist?.newAction = false
                    }
                    if (mListAssist.size > 0) {
                        mListAssist[mListAssist.size - 1].setResID(SystemClock.currentThreadTimeMillis().toInt())
                        mListAssist[mListAssist.size - 1].assist?.newAction = true
                        // New scheduling replies store the derived intent on the newest entry, and
                        // later callbacks such as onStoreClick read it from there.
                        if (assist.isNewSearchRequestScheduling || assist.isNewRequestScheduling) {
                            mListAssist[mListAssist.size - 1].assist?.intentAction = mActionIntent
                        }
                    }
                    mAssistChatAdapter?.setDataChange(mListAssist)
                    val calendars = assist.calendar
                    // A non-empty calendar is saved to preferences, where onCalendarClick reads it
                    // later.
                    if (calendars != null && calendars.size > 0) {
                        preferences()?.setEventsCalendar(calendars)
                    }
                    scrollToBottom()
                }
            }
        })
    }

    fun schedulingAction(action: Int?, listUpcoming: List<Upcoming>) {
        // Sends the chosen upcoming items' lead ids as one comma-joined string, with a null lead
        // id sent as 0. Example: ids 12, null and 7 give "12,0,7".
        val listLeadIDs = ArrayList<Long>()
        for (upcoming in listUpcoming) {
            listLeadIDs.add(upcoming.leadId ?: 0L)
        }
        showLoadingChat()
        val header = HashMap<String, Any>()
        val leadIds = TextUtils.join(",", listLeadIDs)
        header["lead_ids"] = leadIds
        header["intent_action"] = action ?: ""
        assistViewModel.schedulingAction(header).observe(this, Observer<JsonObject> { result ->
            if (isAdded) {
                mainActivity()?.hideLoading()
                try {
                    var success = false
                    // Missing success or response_message fields default to false and the generic
                    // error text. Reading them with the wrong JSON type throws, and the catch
                    // below only logs it.
                    if (result.has("success")) success = result["success"].asBoolean
                    var jsonMessage = ""
                    if (result.has("response_message")) jsonMessage = result["response_message"].asString
                    val mess = if (StringUtils.isEmpty(jsonMessage)) context.string(
                        R.string.an_error_has_occurred_please_try_again_later
                    ) else jsonMessage
                    if (success) {
                        // On success, the entry before the placeholder records the current intent
                        // as its calendar action and hides its buttons, and the placeholder gets
                        // the server message. On failure the list is not changed here.
                        if (mListAssist.size > 1) {
                            mListAssist[mListAssist.size - 2].assist?.actionCalendar = mActionIntent
                            mListAssist[mListAssist.size - 2].assist?.isViewButton = false
                            mListAssist[mListAssist.size - 1] =
                                AssistObject(1, mess, imageURL, aiName, null, false)
                        }
                        mAssistChatAdapter?.setDataChange(mListAssist)
                    }
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                }
            }
        })
    }

    fun saveCalendar(list: ArrayList<CalendarAssist>) {
        // The events are stored locally first, then sent grouped by weekday as the native_calendar
        // JSON.
        preferences()?.setEventsCalendar(list)
        showLoadingChat()
        val header = HashMap<String, Any>()
        val jsonNativeCalendar = JsonUtil.toJson(convertHashMapSectionCalendar(list))
        header["native_calendar"] = jsonNativeCalendar
        assistViewModel.saveCalendar(header).observe(this, Observer<JsonObject> { result ->
            if (isAdded) {
                mainActivity()?.hideLoading()
                try {
                    var success = false
                    if (result.has("success")) success = result["success"].asBoolean
                    val jsonMessage = if (result.has("response_message")) result["response_message"].asString else ""
                    val message =
                        if (StringUtils.isEmpty(jsonMessage)) context.string(
                            R.string.an_error_has_occurred_please_try_again_later
                        ) else jsonMessage
                    // On success, the entry before the placeholder is marked manager-available and
                    // the placeholder gets the server message; at least two entries are needed.
                    if (success) {
                        if (mListAssist.size > 1) {
                            mListAssist[mListAssist.size - 2].assist?.isManagerAvailable = true
                            mListAssist[mListAssist.size - 1] =
                                AssistObject(1, message, imageURL, aiName, null, false)
                        }
                        mAssistChatAdapter?.setDataChange(mListAssist)
                    }
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                }
            }
        })
    }

    private fun convertHashMapSectionCalendar(calendars: ArrayList<CalendarAssist>): Map<String, MutableSet<CalendarBody>> {
        // Groups events by weekday, keeping the first-seen order of weekdays and of events within
        // each day. Events with an empty or null weekday are dropped, and repeats are dropped as
        // judged by CalendarBody equality. Example: Mon A, Tue B, Mon C gives {Mon: [A, C], Tue:
        // [B]}.
        val mapReturn: MutableMap<String, MutableSet<CalendarBody>> =
            LinkedHashMap()
        for (item in calendars) {
            val key = item.weekday ?: ""
            if (!StringUtils.isEmpty(key)) {
                val calendar =
                    CalendarBody(
                        item.bhStart,
                        item.bhEnd,
                        item.oitNumber,
                        item.oitTypes,
                        item.groupIds
                    )
                if (mapReturn.containsKey(key)) {
                    mapReturn[key]?.add(calendar)
                } else {
                    val set: MutableSet<CalendarBody> =
                        LinkedHashSet()
                    set.add(calendar)
                    mapReturn[key] = set
                }
            }
        }
        return mapReturn
    }

    /**
     * Call when scroll chat assist and show candidate most
     *
     * @param page
     */
    private fun searchCandidate(page: Int) {
        val header = HashMap<String, Any>()
        // The search name is the text of the second-to-last entry, which is the user message in
        // front of the reply holding the candidate list. With fewer than two entries it is empty.
        val name =
            if (mListAssist.size > 1) mListAssist[mListAssist.size - 2].text else ""
        header["name"] = name
        val userId =
            preferences()?.getCurrentUser()?.getCurrentUserView(preferences())?.userID ?: ""
        header["user_id"] = userId
        header["page"] = page
        // The page size follows the last list received, or 10 before any list has arrived.
        val perPage = mCandidateList?.perPage ?: 10
        header["per_page"] = perPage
        assistViewModel.searchCandidate(header).observe(this, Observer<Assist> { assist ->
            if (isAdded) {
                val tempCandidateList = assist.candidateList
                if (tempCandidateList != null) {
                    mCandidateList = tempCandidateList
                    if (mListAssist.size > 0) {
                        val candidateList = mListAssist[mListAssist.size - 1].assist?.candidateList
                        val items = assist.candidateList?.items
                        // New items are appended to the list already shown in the newest entry,
                        // and its paging fields are overwritten, so scrolling adds pages instead
                        // of replacing them.
                        if (items != null && candidateList != null) {
                            candidateList.items?.addAll(items)
                        }
                        candidateList?.curPage = tempCandidateList.curPage
                        candidateList?.perPage = tempCandidateList.perPage
                        candidateList?.totalItem = tempCandidateList.totalItem
                        candidateList?.totalPage = tempCandidateList.totalPage
                        mListAssist[mListAssist.size - 1].assist?.candidateList = candidateList
                        mAssistChatAdapter?.setDataChange(mListAssist)
                    }
                }
            }
        })
    }

    // --------------------------------------------------------------------------------------------
    //                                   EVENT
    // --------------------------------------------------------------------------------------------
    /**
     * Close Assist
     */
    private val onBarCloseListener = View.OnClickListener { close() }

    /**
     * Call when you have anything else you would like help with
     */
    private val anythingHelpClickListener =
        View.OnClickListener {
            // Hides the anything-else row and the chips, brings the chat panels back, and sends
            // the row's own label as the message with the HELP_ANYTHING_ELSE intent.
            binding?.layoutElse?.root?.gone()
            binding?.sCVSuggestion?.gone()
            showHideAssist(true)
            callAssist(
                AppParams.AssistantSuggestionAction.HELP_ANYTHING_ELSE.value,
                null,
                null,
                null,
                null,
                null,
                null,
                binding?.layoutElse?.tvSuggestionName?.text?.toString() ?: ""
            )
            addAnythingElse()
            scrollToBottom()
        }

    private fun addAnythingElse() {}

    private val showChatMessageClickListener =
        View.OnClickListener { showMessageChat() }

    /**
     * Start input voice
     */
    private val startVoiceInputClickListener = View.OnClickListener {
        // Shows a toast and does nothing else when the device has no speech recognition.
        val context = context ?: return@OnClickListener
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            Util.showToast(
                null, this,
                context.string(R.string.speech_recognition_is_not_supported_for_your_current_locale),
                R.color.colorErrortext,
                R.color.colorWhite,
                0,
                0
            )
            return@OnClickListener
        }
        isListening = true
        // mIsClick chooses between starting and stopping. isListening is set first so the coming
        // session's first partial opens a new bubble.
        if (mIsClick) {
            startVoiceInput()
        } else {
            stopVoiceInput()
        }
    }

    private val showVoiceChatClickListener = View.OnClickListener { showVoiceChat() }

    /**
     * Send a message to assist with edt chat
     */
    private val sendMessageClickListener = View.OnClickListener {
        // Blank or whitespace-only input is ignored. Otherwise the trimmed text becomes a user
        // bubble, the chips are hidden, and the field's text is sent with the current intent.
        Util.hideKeyboard(view)
        val message = binding?.edtAssistMessageChat?.text?.toString()?.trim().orEmpty()
        if ("" != message) {
            mListAssist.add(AssistObject(0, message, "", nameChat))
            if (!Util.isNotNull(mAssistObject)) {
                mAssistObject = AssistObject(
                    message,
                    0,
                    preferences()?.getCurrentCompany()?.id ?: 0L,
                    "",
                    "" + (preferences()?.getCurrentUser()?.getCurrentUserView(preferences())
                        ?.userID ?: 0L),
                    "",
                    "",
                    "",
                    0,
                    0
                )
            } else {
                mAssistObject?.setTextMessage(message)
            }
            getData()
            binding?.sCVSuggestion?.gone()
            callAssist(
                mActionIntent,
                null,
                null,
                null,
                null,
                null,
                null,
                binding?.edtAssistMessageChat?.text?.toString() ?: ""
            )
            // Clearing the field makes the text watcher switch the send button back to the voice
            // button.
            binding?.edtAssistMessageChat?.text?.clear()
        }
    }

    private var isListening = true
    /**
     * Turns a recognizer error code into a toast message. The audio and client errors share a
     * text, the busy error has its own, and every other code gets a generic message.
     */
    private fun getErrorText(errorCode: Int): String? {
        val message: String?
        message = when (errorCode) {
            SpeechRecognizer.ERROR_AUDIO -> context.string(R.string.there_has_been_an_audio_engine_error)
            SpeechRecognizer.ERROR_CLIENT -> context.string(R.string.there_has_been_an_audio_engine_error)
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY ->
                ActivityUtil.getString(
                    activity,
                    R.string.speech_recognition_is_not_currently_available_check_back_at_a_later_time
                )
            else -> context.string(R.string.speech_recognizer_error)
        }
        return message
    }

    //--------------------------------------------------------------------------------------------
    //                               NONE
    //--------------------------------------------------------------------------------------------
    override fun onEvent(eventType: Int, bundle: Bundle) {}

    /**
     * Last keyboard visibility reported to onToggleSoftKeyboard.
     */
    var isKeyboardShow = false

    companion object {
        /**
         * Argument keys read in onCreate, plus the request code onActivityResult checks for speech
         * results.
         */
        val TAG: String = AssistFragment::class.java.simpleName
        private const val ACTION_TYPE = "ACTION_TYPE_EXTRA"
        private const val LEAD_SELECT = "LEAD_SELECT_EXTRA"
        private const val JSON_ERROR = "JSON_ERROR"
        private const val AUTO_CLICK_INTERVIEW = "AUTO_CLICK_INTERVIEW"
        private const val REQ_CODE_SPEECH_INPUT = 100
        fun newInstance(): AssistFragment {
            return AssistFragment()
        }
    }
}
