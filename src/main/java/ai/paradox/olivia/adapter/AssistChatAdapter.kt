/*
 * Renders an assistant chat in a RecyclerView, with one ItemChatAssistantBinding row per
 * AssistObject. Lists reach the ListAdapter through cloneList and then a fresh ArrayList, and
 * onBindViewHolder binds the item at the holder's layout position. MessageChatViewHolder.bind
 * reads the item's Assist payload and, chiefly by intentAction, chooses what to show: inline help
 * media, store and job lists, a crew-role editor for one job, scheduling cards, a paginated
 * candidate list or a status card. Selection and button callbacks reach the AssistListener only
 * while isNewAction is true. Several paths write into the Assist and Job models in place.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseListAdapter
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.custom.ExpandCollapseExtention
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.ItemChatAssistantBinding
import ai.paradox.olivia.interfaces.AssistListener
import ai.paradox.olivia.model.assist.Assist
import ai.paradox.olivia.model.assist.AssistObject
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.assist.Shifts
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewer.Jobloc
import ai.paradox.olivia.model.jobs.JobObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PaginationScrollListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vincan.medialoader.MediaLoader
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import org.apache.commons.lang.StringUtils

/**
 * The constructor list is cloned and submitted once, and later updates go through setDataChange.
 * DiffUtil compares items with AssistObject.DIFF_CALLBACK.
 */
class AssistChatAdapter(
    private val mContext: Context,
    val list: MutableList<AssistObject>?,
    private var mAssistFragment: Fragment
) : ListAdapter<AssistObject, AssistChatAdapter.MessageChatViewHolder>(AssistObject.DIFF_CALLBACK) {
    /**
     * Set this before the first bind. Nested adapters and click handlers capture the listener
     * value passed to bind when they are created, and while it is null every callback is skipped
     * by the safe calls.
     */
    private var mAssistListener: AssistListener? = null
    private var mPreferences: AppPreferences? = AppPreferences.getInstance(mContext)
    /**
     * Read once from the current company when the adapter is built, then passed unchanged to every
     * bind.
     */
    private var mRecruiterAvatar: String? = null

    /**
     * A null constructor list is treated as an empty one.
     */
    init {
        mRecruiterAvatar = mPreferences?.currentCompany?.recruiterAvatar
        submitList(cloneList(list ?: mutableListOf()))
    }

    fun setAssistListener(assistListener: AssistListener) {
        mAssistListener = assistListener
    }

    /**
     * Callers pass the full list each time, because the differ compares it against the whole
     * previous list.
     */
    fun setDataChange(asList: MutableList<AssistObject>) {
        submitList(cloneList(asList))
    }

    /**
     * Items whose clone() result is not an AssistObject are dropped, so the result can be shorter
     * than the input. The bound objects are the clone() results, not the caller's instances.
     */
    private fun cloneList(list: MutableList<AssistObject>): List<AssistObject> {
        val list1: MutableList<AssistObject> = mutableListOf()
        for (item in list) {
            val assistObject = item.clone() as? AssistObject
            if (assistObject != null) {
                list1.add(assistObject)
            }
        }

        return list1
    }

    override fun getItemCount(): Int = currentList.size

    /**
     * Wrapping the list in a new ArrayList gives the differ a new instance on every call.
     * ListAdapter ignores a submit of the same instance it already holds, so without this a
     * mutated and resubmitted list would never be diffed. Null clears the list.
     */
    override fun submitList(list: List<AssistObject>?) {
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessageChatViewHolder {
        val binding = ItemChatAssistantBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MessageChatViewHolder(binding)
    }

    /**
     * Marks the holder not recyclable, which keeps it out of the recycled pool, so each holder's
     * cached nested adapters stay with its own row. The item is looked up by layoutPosition rather
     * than the passed index. Nothing is bound when Util.checkPositionInList rejects that position,
     * and the views keep their earlier state.
     */
    override fun onBindViewHolder(viewHolder: MessageChatViewHolder, positionS: Int) {
        viewHolder.setIsRecyclable(false)
        val position = viewHolder.layoutPosition
        if (Util.checkPositionInList(position, currentList)) {
            val itemList: AssistObject = currentList[position]
            viewHolder.bind(
                mContext,
                itemList,
                mAssistListener,
                mPreferences,
                mRecruiterAvatar,
                mAssistFragment
            )
        }
    }

    /**
     * Ids equal positions, so they follow the slot rather than the item's identity.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Besides the binding, the holder keeps the nested adapter for each list it has shown and the
     * paging state read by the candidate list's scroll listener. All of this survives later binds
     * of the same holder.
     */
    class MessageChatViewHolder(val binding: ItemChatAssistantBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Page counter for the candidate list. addAssistUsers resets it from candidateList.curPage
        // on every bind, and the scroll listener increments it before asking for the next page.
        var mCurrentPage: Int = 0
        // True from a load-more request until the next bind of this holder clears it in
        // addAssistUsers. While it is true the scroll listener requests nothing more.
        var mIsLoadingMore: Boolean = false
        // Recomputed on each bind as curPage >= totalPage. When true, no further load-more
        // requests are made.
        var mIsLastPage: Boolean = false
        // Each of these three adapters is created on first need and afterwards only fed new data.
        // The callbacks wired at creation keep the Assist and listener from that first bind.
        private var mJobStoreAdapter: JobStoreAdapter? = null
        private var mStoreAdapter: StoreAdapter? = null
        private var mAssistUserAdapter: AssistUserAdapter? = null

        // Only items with typeChat 1 use the assistant layout; any other value shows the text as a
        // recruiter message. In the assistant path, the help-media block and the
        // store/job/scheduling block exclude each other. Which one runs depends on whether
        // contentData is present with intentAction 0. The candidate list, the add-contact callback
        // and the no-changes card are evaluated after either block. Order matters where blocks
        // share views: tvShowButton and llJobs are set by several blocks, and the last write wins.
        fun bind(
            context: Context?, assistObject: AssistObject, assistListener: AssistListener?,
            preferences: AppPreferences?, recruiterAvatar: String?,
            assistFragment: Fragment?
        ) {
            val parentLayoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Resets the row so the help box, job card, crew role, loading image and scheduling
            // cards start hidden. Each branch below then only turns on what it needs.
            if (assistObject.typeChat == 1) {
                parentLayoutParams.setMargins(0, NumberUtil.dp(context, 12f), 0, 0)
                binding.run {
                    llInboxDetailCustomAvatar.visibility = View.VISIBLE
                    llJobs.visibility = View.GONE
                    tvAssistRecruiterMessageChat.visibility = View.GONE
                    layoutCrewRole.root.visibility = View.GONE
                    cardViewUpcomingAction.visibility = View.GONE
                    imgLoading.visibility = View.GONE
                    layoutInterviewAssist.root.visibility = View.GONE
                    tvAssistMessageAdminChat.visibility = View.VISIBLE
                    layoutInlineHelp.root.visibility = View.GONE
                    cardViewJobAction.visibility = View.GONE
                    Util.setVectorForPreLollipopTextView(
                        tvShowButton,
                        R.drawable.ic_arrow_right,
                        context,
                        AppParams.Direction.RIGHT.ordinal,
                        0,
                        true
                    )
                    Util.setVectorForPreLollipopTextView(
                        layoutInterviewAssist.tvShowButtonInterview,
                        R.drawable.ic_arrow_right,
                        context,
                        AppParams.Direction.RIGHT.ordinal,
                        0,
                        true
                    )
                }
                // A null or empty imageUrl is passed on as an empty string.
                val avatarUrl = if (Util.isEmpty(assistObject.imageUrl)) "" else assistObject.imageUrl
                ImageUtil.setImageView(binding.imgAssistImageAdmin, avatarUrl)

                val assistResponse = assistObject.assist
                // When candidateSelected is set, the candidate list shrinks to that one candidate.
                // If candidateList.items exists, list is that same MutableList, so the model's
                // list is cleared and refilled in place.
                val list = assistResponse?.candidateList?.items ?: mutableListOf()
                if (assistResponse != null) {
                    assistResponse.candidateSelected?.let {
                        list.clear()
                        list.add(it)
                    }
                }
                // Missing payload parts fall back to empty lists, so later size checks need no
                // null tests.
                val listStore = assistResponse?.stores ?: mutableListOf()
                val upcomings = assistResponse?.upcoming ?: arrayListOf()
                val calendar: ArrayList<CalendarAssist> = assistResponse?.calendar ?: arrayListOf()
                val contentData = assistResponse?.contentData
                // While the item is loading, the animated loading image takes the place of the
                // message text.
                if (assistObject.isLoading) {
                    binding.imgLoading.visibility = View.VISIBLE
                    binding.tvAssistMessageAdminChat.visibility = View.GONE
                    ImageUtil.setImageViewGlide(binding.imgLoading, R.mipmap.chat_loading)
                } else {
                    binding.imgLoading.visibility = View.GONE
                    binding.tvAssistMessageAdminChat.visibility = View.VISIBLE
                    // The French prompt asks for a "location" instead of a "store"
                    binding.tvAssistMessageAdminChat.text = assistObject.text.replace(
                        "Quel magasin souhaitez-vous voir?",
                        "Quel emplacement souhaitez-vous voir?",
                        false
                    )
                }
                // Help media is shown only for intentAction 0 with contentData present. Every
                // other case goes to the store, job and scheduling branch instead.
                if (contentData != null && assistResponse?.intentAction == 0) {
                    val type = contentData.type ?: ""
                    val media = contentData.media ?: ""
                    val thumb = contentData.mediaThumb ?: ""
                    val title = contentData.title ?: ""
                    val url = contentData.url ?: ""

                    // The help box stays hidden only when both media and url are empty. Otherwise
                    // type picks the layout, and an unmatched type hides the box again.
                    if (StringUtils.isEmpty(media) && StringUtils.isEmpty(url)) {
                        binding.layoutInlineHelp.root.visibility = View.GONE
                    } else {
                        binding.layoutInlineHelp.root.visibility = View.VISIBLE
                        // Types are matched by substring, case-sensitively and in this order. For
                        // example, "video/mp4" takes this branch, and so does a type containing
                        // both "video" and "link".
                        if (type.contains("video")) {
                            binding.run {
                                layoutInlineHelp.rlVideo.visibility = View.VISIBLE
                                layoutInlineHelp.llHelpMedia.visibility = View.VISIBLE
                                layoutInlineHelp.llHelpLink.root.visibility = View.GONE
                                layoutInlineHelp.vVInlineHelp.visibility = View.VISIBLE
                                layoutInlineHelp.imgInlineHelpThumb.visibility = View.VISIBLE
                                layoutInlineHelp.imgInlineHelp.visibility = View.GONE
                                layoutInlineHelp.imgInlineVideoLoading.visibility = View.GONE
                                layoutInlineHelp.imgVideoThumb.visibility = View.VISIBLE
                            }
                            // The small loading animation is loaded now but stays hidden until the
                            // thumbnail is tapped.
                            ImageUtil.setImageViewGlide(
                                binding.layoutInlineHelp.imgInlineVideoLoading,
                                R.mipmap.chat_loading_small
                            )
                            ImageUtil.setImageView(binding.layoutInlineHelp.imgVideoThumb, thumb)
                            ActivityUtil.fillColorImageView(
                                context, binding.layoutInlineHelp.imgInlineHelpThumb,
                                R.color.colorNoChat
                            )
                            binding.layoutInlineHelp.run {
                                // Playback starts only on tap. The play overlay hides, the spinner
                                // shows, and the VideoView gets a MediaController anchored to
                                // itself before its path is set.
                                imgInlineHelpThumb.setOnClickListener {
                                    imgInlineHelpThumb.visibility = View.GONE
                                    imgInlineVideoLoading.visibility = View.VISIBLE
                                    try {
                                        val mediaController = MediaController(context)
                                        mediaController.setAnchorView(vVInlineHelp)
                                        vVInlineHelp.setMediaController(mediaController)

                                        // The VideoView plays the URL returned by
                                        // MediaLoader.getProxyUrl for media, not media itself. Any
                                        // exception from these steps is swallowed.
                                        val proxyVideoUrl: String =
                                            MediaLoader.getInstance(context).getProxyUrl(media)
                                        vVInlineHelp.setVideoPath(proxyVideoUrl)
                                        vVInlineHelp.start()
                                    } catch (ignored: Exception) {
                                    }
                                }

                                // The spinner and poster follow playback: the first rendered frame
                                // hides both, buffering start shows the spinner, and buffering end
                                // hides it. Returning true marks those codes as handled; other
                                // codes return false.
                                vVInlineHelp.setOnInfoListener(object : MediaPlayer.OnInfoListener {
                                    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                                        return when (what) {
                                            MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                                                imgInlineVideoLoading.visibility = View.GONE
                                                imgVideoThumb.visibility = View.GONE
                                                true
                                            }

                                            MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                                                imgInlineVideoLoading.visibility = View.VISIBLE
                                                true
                                            }

                                            MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                                                imgInlineVideoLoading.visibility = View.GONE
                                                true
                                            }

                                            else -> false
                                        }
                                    }
                                })

                                // Restores the tap-to-play state. Returning true tells VideoView
                                // the error is handled, so it shows no error dialog of its own.
                                vVInlineHelp.setOnErrorListener { _, _, _ ->
                                    imgInlineHelpThumb.visibility = View.VISIBLE
                                    imgInlineVideoLoading.visibility = View.GONE
                                    imgVideoThumb.visibility = View.VISIBLE
                                    true
                                }

                                tvInlineHelpDes.text = title
                                // Unlike the link and image layouts, the title here opens the
                                // browser only when url is non-empty.
                                tvInlineHelpDes.setOnClickListener {
                                    if (!StringUtils.isEmpty(url)) ActivityUtil.callWebBrowser(context, url)
                                }
                            }

                        } else if (type.contains("link")) {
                            // In the link layout, the title goes in the link row, and both that
                            // row and the description open url.
                            binding.run {
                                layoutInlineHelp.rlVideo.visibility = View.GONE
                                layoutInlineHelp.llHelpMedia.visibility = View.GONE
                                layoutInlineHelp.llHelpLink.root.visibility = View.VISIBLE
                                layoutInlineHelp.llHelpLink.tvLink.text = title
                                layoutInlineHelp.llHelpLink.root.setOnClickListener {
                                    ActivityUtil.callWebBrowser(context, url)
                                }
                                layoutInlineHelp.tvInlineHelpDes.setOnClickListener {
                                    ActivityUtil.callWebBrowser(context, url)
                                }
                            }

                        } else if (type.contains("image")) {
                            // In the image layout, both the image and the description open url,
                            // and the video views are hidden.
                            binding.run {
                                layoutInlineHelp.rlVideo.visibility = View.GONE
                                layoutInlineHelp.llHelpMedia.visibility = View.VISIBLE
                                layoutInlineHelp.llHelpLink.root.visibility = View.GONE
                                ImageUtil.setImageView(layoutInlineHelp.imgInlineHelp, media)
                                layoutInlineHelp.imgInlineHelp.setOnClickListener {
                                    ActivityUtil.callWebBrowser(context, url)
                                }
                                layoutInlineHelp.tvInlineHelpDes.setOnClickListener {
                                    ActivityUtil.callWebBrowser(context, url)
                                }
                                layoutInlineHelp.vVInlineHelp.visibility = View.GONE
                                layoutInlineHelp.imgInlineHelpThumb.visibility = View.GONE
                                layoutInlineHelp.imgInlineHelp.visibility = View.VISIBLE
                                layoutInlineHelp.tvInlineHelpDes.text = title
                            }

                        } else {
                            binding.layoutInlineHelp.root.visibility = View.GONE
                        }
                    }
                } else {
                    // The store list is skipped when a non-zero storeSelectedId is present or
                    // isFinished is true. Otherwise it is shown through addStore.
                    if (listStore.size > 0) {
                        if (assistResponse?.storeSelectedId != null && assistResponse.storeSelectedId != 0L) {
                            binding.cvListJob.visibility = View.GONE
                        } else {
                            if (assistResponse?.isFinished != true) {
                                // Sorts in place on the model's stores list, by name with null
                                // names treated as "". The comparison is case-sensitive, so ""
                                // sorts first and "Zeta" comes before "alpha". When storeSelected
                                // exists, the list is then reduced in place to that one store.
                                listStore.sortWith { job, job2 ->
                                    (job.name ?: "").compareTo(job2.name ?: "")
                                }
                                assistResponse?.storeSelected?.let {
                                    listStore.clear()
                                    listStore.add(it)
                                }
                                binding.llJobs.visibility = View.VISIBLE
                                addStore(
                                    binding,
                                    context,
                                    assistListener,
                                    listStore,
                                    assistResponse
                                )

                            } else {
                                binding.cvListJob.visibility = View.GONE
                            }
                        }

                    } else {
                        binding.cvListJob.visibility = View.GONE
                    }

                    val jobs = assistResponse?.jobs ?: arrayListOf()
                    // Only one to three jobs produce any job UI. Zero jobs, or more than three,
                    // show nothing here.
                    when (jobs.size) {
                        in 1..3 -> run {
                            // A plain job list is shown only when updateJobs is false and
                            // intentAction is none of JOBS_MANAGEMENT_CLOSE, JOBS_MANAGEMENT_OPEN
                            // or JOBS_MANAGEMENT. In that case return@run skips the crew-role
                            // editor. Every other combination falls through and picks one job for
                            // the editor.
                            if (!assistObject.updateJobs) {
                                val isCloseJobs = (assistResponse?.intentAction ==
                                        AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_CLOSE.value)
                                if (!isCloseJobs) {
                                    val isOpenJobs = (assistResponse?.intentAction ==
                                            AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_OPEN.value)
                                    if (!isOpenJobs) {
                                        val isJobsManagement = (assistResponse?.intentAction ==
                                                AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT.value)
                                        if (!isJobsManagement) {
                                            binding.run {
                                                llJobs.visibility = View.VISIBLE
                                                cvListJob.visibility = View.VISIBLE
                                            }
                                            addJobs(binding, context, assistListener, jobs, assistResponse)
                                            return@run
                                        }
                                    }
                                }
                            }
                            // A single job is always picked, and its id becomes jobSelectId, which
                            // Confirm and Cancel use when jobSelectedId is blank. With two or
                            // three jobs, the pick is the one whose id equals the string form of
                            // jobSelectedId, and jobSelectId stays "". Example: ids "a" and "b"
                            // with jobSelectedId "b" give position 1. No match leaves position at
                            // -1, and no editor is shown.
                            var jobSelectId = ""
                            var positionJobSelected = -1
                            if (jobs.size == 1) {
                                jobs[0].id?.also {
                                    jobSelectId = it
                                }
                                positionJobSelected = 0
                            } else {
                                // If ids repeat, the last matching index wins.
                                for (i in 0 until jobs.size) {
                                    if (jobs[i].id != null && jobs[i].id == assistResponse?.jobSelectedId.toString()) {
                                        positionJobSelected = i
                                    }
                                }
                            }
                            if (positionJobSelected >= 0 && jobs.size > 0 && positionJobSelected < jobs.size) {
                                val isCloseJob =  (assistResponse?.intentAction ==
                                        AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_CLOSE.value)
                                // For open/close intents with a real jobSelectedId, the chosen
                                // job's status and isPosted are set in place on the model object
                                // to match the intent. The set values are what saveJob stores and
                                // what the crew-role card shows.
                                if (isCloseJob || assistResponse?.intentAction ==
                                    AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_OPEN.value
                                ) {
                                    if (!StringUtils.isEmpty(assistResponse?.jobSelectedId) &&
                                        assistResponse?.jobSelectedId != "0"
                                    ) {
                                        if (isCloseJob) {
                                            jobs[positionJobSelected].status = "close"
                                            jobs[positionJobSelected].isPosted = "false"
                                        } else {
                                            jobs[positionJobSelected].status = "open"
                                            jobs[positionJobSelected].isPosted = "true"
                                        }
                                    }
                                }

                                // The picked job is stored through preferences.saveJob before the
                                // editor is built. addCrewRole later compares the edited job with
                                // preferences.job to decide whether Confirm and Cancel show.
                                preferences?.saveJob(jobs[positionJobSelected])
                                addCrewRole(
                                    binding,
                                    context,
                                    assistListener,
                                    jobs[positionJobSelected],
                                    jobs[positionJobSelected],
                                    assistObject,
                                    assistResponse,
                                    jobSelectId,
                                    preferences
                                )
                            }
                        }

                        else -> {}
                    }

                    val isUpcoming = (assistResponse?.intentAction ==
                            AppParams.AssistantSuggestionAction.SCHEDULING_UPCOMING.value)
                    // The upcoming, cancel and reschedule intents share the upcoming-interviews
                    // header, and actionCalendar decides the status card. A cancel shows
                    // "canceled" and a reschedule shows "rescheduled". Any other value leaves the
                    // card hidden, as the reset set it.
                    if (isUpcoming || assistResponse?.intentAction ==
                        AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_CANCEL.value ||
                        assistResponse?.intentAction ==
                        AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_RESCHEDULE.value
                    ) {
                        binding.tvUpComingAction.text = context?.getString(R.string.upcoming_interviews) ?: ""
                        if (assistResponse?.actionCalendar == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_CANCEL.value) {
                            binding.cardViewUpcomingAction.visibility = View.VISIBLE
                            binding.tvUpcomingActionStatus.text = context?.getString(R.string.canceled) ?: ""
                        } else if (assistResponse?.actionCalendar == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_RESCHEDULE.value) {
                            binding.cardViewUpcomingAction.visibility = View.VISIBLE
                            binding.tvUpcomingActionStatus.text = context?.getString(R.string.rescheduled) ?: ""
                        }

                        // The button hands the upcoming list to onUpcomingClick. tvShowButton is
                        // shared with the view-jobs button further down, which overwrites its text
                        // and listener when viewJobButton is also true.
                        if (assistResponse?.viewButton == true) {
                            binding.llJobs.visibility = View.VISIBLE
                            binding.tvShowButton.text = context?.getString(R.string.upcoming_interviews) ?: ""
                            binding.tvShowButton.visibility = View.VISIBLE
                            binding.tvShowButton.setOnClickListener {
                                if (assistResponse.isNewAction == true) {
                                    assistListener?.onUpcomingClick(upcomings)
                                }
                            }
                        }

                    }

                    // Hidden first, so the button appears only on the scheduling path below.
                    binding.layoutInterviewAssist.tvShowButtonInterview.visibility = View.GONE
                    // For the SCHEDULING intent, a payload with managerAvailable shows only an
                    // "updated" status card. Otherwise, unless preferences.viewAdmin is 1, the
                    // week grid is filled from calendar, and viewButton adds a manage-availability
                    // button that calls onCalendarClick.
                    if (assistResponse?.intentAction == AppParams.AssistantSuggestionAction.SCHEDULING.value) {
                        if (assistResponse.managerAvailable) {
                            binding.tvUpComingAction.text = context?.getString(R.string.interview_availability) ?: ""
                            binding.cardViewUpcomingAction.visibility = View.VISIBLE
                            binding.tvUpcomingActionStatus.text = context?.getString(R.string.updated) ?: ""
                        } else {
                            // This local preferences is fetched again from context and shadows the
                            // bind parameter.
                            val preferences = AppPreferences.getInstance(context)
                            if (preferences?.viewAdmin != 1) {
                                addInterviewAssist(binding, context, calendar)
                                if (assistResponse.viewButton == true) {
                                    binding.llJobs.visibility = View.GONE
                                    binding.layoutInterviewAssist.tvShowButtonInterview.visibility =
                                        View.VISIBLE
                                    binding.layoutInterviewAssist.tvShowButtonInterview.text =
                                        context?.getString(R.string.manage_availability) ?: ""
                                    binding.layoutInterviewAssist.tvShowButtonInterview.visibility =
                                        View.VISIBLE
                                    binding.layoutInterviewAssist.tvShowButtonInterview.setOnClickListener {
                                        if (assistResponse.isNewAction == true) {
                                            assistListener?.onCalendarClick(calendar)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // updateJobs suppresses this button, just as it suppresses the plain job list.
                    // The button passes a copy of jobs plus areaSelectedId and jobSelectedId, each
                    // as "" when null.
                    if (assistResponse?.viewJobButton == true && !assistObject.updateJobs) {
                        binding.llJobs.visibility = View.VISIBLE
                        binding.tvShowButton.text = context?.getString(R.string.view_jobs) ?: ""
                        binding.tvShowButton.visibility = View.VISIBLE
                        binding.tvShowButton.setOnClickListener {
                            if (assistResponse.isNewAction == true) {
                                assistListener?.onOpenJobClick(
                                    ArrayList(jobs),
                                    assistResponse.areaSelectedId ?: "",
                                    assistResponse.jobSelectedId ?: ""
                                )
                            }
                        }
                    }
                }

                // Runs after both branches, so a candidate list can appear alongside help media or
                // jobs.
                if (list.size > 0) {
                    addAssistUsers(binding, context, assistListener, list, assistResponse)
                }

                val isSelectCandidate = assistResponse?.intentAction ==
                        AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_SELECT_CANDIDATE.value
                val isNotAddContactCandidate = assistResponse?.intentAction ==
                        AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_ADD_CANDIDATE_CONTACT.value
                // Only the ADD_CANDIDATE_CONTACT intent leads to a call. It needs noChanges false,
                // a non-empty email or phoneNumber, and a non-empty candidateId. A CandidateDetail
                // carrying only that id is then sent to candidateScheduleAssistSelect. This
                // happens during bind, not on a tap, so it repeats on every bind of such an item.
                if (isSelectCandidate || isNotAddContactCandidate) {
                    context?.let {
                        if (!assistResponse.noChanges) {
                            if (!assistResponse.email.isNullOrEmpty() || !assistResponse.phoneNumber.isNullOrEmpty()) {
                                if (StringUtils.isNotEmpty(assistResponse.candidateId)) {
                                    if (assistResponse.intentAction ==
                                        AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_ADD_CANDIDATE_CONTACT.value
                                    ) {
                                        val candidate = CandidateDetail()
                                        candidate.id = assistResponse.candidateId
                                        assistListener?.candidateScheduleAssistSelect(candidate)
                                    }
                                }
                            }
                        }
                    }
                }

                // Text equal to the localized no_changes string, ignoring case, turns the row into
                // a status card without the avatar row. timeSlots is shown as multi-line text when
                // present. Otherwise the pending_interview string is shown on one ellipsized line.
                if (assistObject.text.equals(context?.getString(R.string.no_changes) ?: "", true)) {
                    val timeSlots = assistObject.timeSlots
                    if (StringUtils.isNotEmpty(timeSlots)) {
                        binding.tvJobActionName.text = timeSlots
                        binding.tvJobActionName.ellipsize = null
                        binding.tvJobActionName.isSingleLine = false

                    } else {
                        binding.tvJobActionName.ellipsize = TextUtils.TruncateAt.END
                        binding.tvJobActionName.isSingleLine = true
                        binding.tvJobActionName.text =
                            context?.getString(R.string.pending_interview) ?: ""
                    }
                    binding.llInboxDetailCustomAvatar.visibility = View.GONE
                    binding.cardViewJobAction.visibility = View.VISIBLE
                    binding.tvJobActionStatus.text = context?.getString(R.string.no_changes) ?: ""
                    parentLayoutParams.setMargins(0, 0, 0, 0)
                }

            } else {
                // Non-assistant items hide rlLeftChat and show only the recruiter text.
                binding.rlLeftChat.visibility = View.GONE
                binding.tvAssistRecruiterMessageChat.text = assistObject.text
            }
        }

        /***
         * Groups the calendar entries by weekday
         */
        private fun convertHashMapSectionCalendar(calendars: ArrayList<CalendarAssist>): MutableMap<String, LinkedHashSet<CalendarAssist>> {
            // Keys keep first-seen order. A null weekday is grouped under "", which no day label
            // asks for, so those entries are never shown. Each LinkedHashSet drops entries that
            // CalendarAssist's equals and hashCode treat as the same.
            val hashTrends = LinkedHashMap<String, LinkedHashSet<CalendarAssist>>()
            for (calendar in calendars) {
                val weekDay = calendar.weekday ?: ""
                if (hashTrends.containsKey(weekDay)) {
                    val list = hashTrends[weekDay]!!
                    list.add(calendar)
                } else {
                    val list = LinkedHashSet<CalendarAssist>()
                    list.add(calendar)
                    hashTrends[weekDay] = list
                }
            }

            return hashTrends
        }

        // Fills all seven day labels from one grouping of calendars. A day without entries shows
        // "None" in the muted color.
        private fun addInterviewAssist(
            binding: ItemChatAssistantBinding,
            context: Context?,
            calendars: ArrayList<CalendarAssist>
        ) {
            binding.layoutInterviewAssist.root.visibility = View.VISIBLE
            val hashMap = convertHashMapSectionCalendar(calendars)
            getCalendarFromWeekDays(
                binding.layoutInterviewAssist.tvInterviewAssistSun,
                "sun",
                hashMap,
                context
            )
            getCalendarFromWeekDays(
                binding.layoutInterviewAssist.tvInterviewAssistMon,
                "mon",
                hashMap,
                context
            )
            getCalendarFromWeekDays(
                binding.layoutInterviewAssist.tvInterviewAssistTue,
                "tue",
                hashMap,
                context
            )
            getCalendarFromWeekDays(
                binding.layoutInterviewAssist.tvInterviewAssistWeb,
                "wed",
                hashMap,
                context
            )
            getCalendarFromWeekDays(
                binding.layoutInterviewAssist.tvInterviewAssistThu,
                "thu",
                hashMap,
                context
            )
            getCalendarFromWeekDays(
                binding.layoutInterviewAssist.tvInterviewAssistFri,
                "fri",
                hashMap,
                context
            )
            getCalendarFromWeekDays(
                binding.layoutInterviewAssist.tvInterviewAssistSat,
                "sat",
                hashMap,
                context
            )
        }

        // Writes the day's time ranges and returns true when a non-empty group's key matches
        // dayWeek, ignoring case; otherwise writes "None" and returns false. Ranges come from
        // convert24hTo12h with every lowercase "m" removed, joined by ", ". Example, with an
        // English default locale: Mon entries 09:00–12:00 and 13:30–17:00 give "9:00a - 12:00p,
        // 1:30p - 5:00p". Entries whose start does not convert to a non-empty string are left out.
        private fun getCalendarFromWeekDays(
            textView: TextView?, dayWeek: String,
            hashMap: MutableMap<String, LinkedHashSet<CalendarAssist>>, context: Context?
        ): Boolean {
            for ((key, value) in hashMap) {
                if (value.size > 0) {
                    val list = mutableListOf<String>()
                    for (i in value) {
                        if (StringUtils.isNotEmpty(convert24hTo12h(i.bhStart))) {
                            list.add(
                                "${
                                    convert24hTo12h(i.bhStart).replace(
                                        "m",
                                        "",
                                        false
                                    )
                                } - ${convert24hTo12h(i.bhEnd).replace("m", "", false)}"
                            )
                        }
                    }
                    if (key.equals(dayWeek, true)) {
                        textView?.text = StringUtils.join(list, ", ")
                        if (context != null) {
                            textView?.setTextColor(context.color(R.color.colorText))
                        }
                        return true
                    }
                }
            }
            textView?.text = "None"
            if (context != null) {
                textView?.setTextColor(context.color(R.color.colorNoChat))
            }
            return false
        }

        // Parses "HH:mm" and reformats it as "h:mma" in lowercase, so "14:05" becomes "2:05pm".
        // Both formats use the default locale. A null or unparsable input is returned unchanged,
        // with null becoming "". parse only needs a leading match, so "14:05:00" also converts.
        private fun convert24hTo12h(time: String?): String {
            try {
                val dateFormat = SimpleDateFormat("HH:mm")
                val date = dateFormat.parse(time ?: "")
                if (date != null) {
                    val timeFormat = SimpleDateFormat("h:mma")
                    return timeFormat.format(date).lowercase(Locale.ROOT)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return time ?: ""
        }

        // Shows candidates in llJobsList. curPage defaults to 1 and totalPage to 0, so a missing
        // candidateList counts as the last page. Example: curPage 2 with totalPage 3 is not the
        // last page, so the next load-more raises mCurrentPage to 3 and calls onLoadMoreItems(3,
        // 3, perPage). A later bind with curPage 3 then marks it as the last page.
        private fun addAssistUsers(
            binding: ItemChatAssistantBinding,
            context: Context?,
            assistListener: AssistListener?,
            list: MutableList<CandidateDetail>,
            assistResponse: Assist?
        ) {
            binding.llJobs.visibility = View.VISIBLE
            binding.cvListJob.visibility = View.VISIBLE
            val isSelected =  (assistResponse?.candidateSelected != null)
            val candidateList = assistResponse?.candidateList
            mCurrentPage = candidateList?.curPage ?: 1
            val perPage = candidateList?.perPage ?: 10
            val totalPage = candidateList?.totalPage ?: 0
            mIsLastPage = mCurrentPage >= totalPage
            // An existing adapter only receives the new list and isSelected. On a first bind with
            // a null context nothing is created, and the list stays empty.
            if (Util.isNotNull(mAssistUserAdapter)) {
                mAssistUserAdapter?.setDataChange(list, isSelected)
            } else if (context != null) {
                mAssistUserAdapter = AssistUserAdapter(list, isSelected)
                mAssistUserAdapter?.setHasStableIds(true)
                mAssistUserAdapter?.setAssistUserListener(object : AssistUserAdapter.AssistUserListener {
                    override fun onUserClick(item: CandidateDetail) {
                        if (assistResponse?.isNewAction == true) {
                            assistListener?.onUserClick(item)
                        }
                    }
                })
                val layoutManager = WrapContentLinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL, false
                )
                binding.llJobsList.layoutManager = layoutManager
                binding.llJobsList.animation = null
                binding.llJobsList.adapter = mAssistUserAdapter
                ViewCompat.setNestedScrollingEnabled(binding.llJobsList, false)
                // Asking the parent not to intercept keeps the scroll gesture inside this nested
                // list rather than the chat list. Returning false leaves the event to the list
                // itself.
                binding.llJobsList.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        binding.llJobsList.parent.requestDisallowInterceptTouchEvent(true)
                        return false
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                })
                // The listener captures totalPage and perPage from the bind that created it.
                // mCurrentPage and mIsLastPage, by contrast, are fields refreshed on every bind.
                val scrollListener: RecyclerView.OnScrollListener =
                    object : PaginationScrollListener(layoutManager) {
                        override fun loadMoreItems() {
                            mIsLoadingMore = true
                            mCurrentPage++
                            assistListener?.onLoadMoreItems(mCurrentPage, totalPage, perPage)
                        }

                        override fun isLastPage(): Boolean {
                            return mIsLastPage
                        }

                        override fun isLoading(): Boolean {
                            return mIsLoadingMore
                        }
                    }
                binding.llJobsList.addOnScrollListener(scrollListener)
            }
            // Cleared after every bind, so a newly delivered page re-enables load-more.
            mIsLoadingMore = false
            // Five or more rows cap the list at 250 dp so it scrolls internally, while fewer rows
            // wrap their content. Four candidates wrap; five get the fixed height.
            if (list.size >= 5) {
                if (context != null) {
                    val mHeight = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        250f,
                        context.resources?.displayMetrics
                    ).toInt()
                    val startLayoutParams = binding.llJobsList.layoutParams
                    startLayoutParams?.height = mHeight
                    binding.llJobsList.requestLayout()
                }

            } else {
                val param = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                binding.llJobsList.layoutParams = param
            }
        }

        // The store, job and candidate lists each attach their adapter to llJobsList only when
        // that adapter is first created, and the one attached last is displayed. A tap here sends
        // the single tapped job, as a list, to onJobClick. No height cap or touch handling is set
        // for jobs.
        private fun addJobs(
            binding: ItemChatAssistantBinding,
            context: Context?,
            assistListener: AssistListener?,
            listJobs: MutableList<Job>,
            assistResponse: Assist?
        ) {
            binding.llJobs.visibility = View.VISIBLE
            binding.cvListJob.visibility = View.VISIBLE
            if (Util.isNotNull(mJobStoreAdapter)) {
                mJobStoreAdapter?.run {
                    setDataChange(listJobs)
                }
            } else if (context != null) {
                mJobStoreAdapter = JobStoreAdapter(
                    listJobs, context, 0,
                    object : BaseListAdapter.ItemViewListener<Job> {
                        override fun onItemViewClick(item: Job, position: Int) {
                            if (assistResponse?.isNewAction == true) {
                                assistListener?.onJobClick(listOf(item))
                            }
                        }
                    }
                )
                mJobStoreAdapter?.run {
                    setHasStableIds(true)
                }
                val layoutManager = WrapContentLinearLayoutManager(
                    context, RecyclerView.VERTICAL,
                    false
                )
                binding.llJobsList.layoutManager = layoutManager
                binding.llJobsList.animation = null
                binding.llJobsList.adapter = mJobStoreAdapter
            }
        }

        // intentAction and isNewAction are fixed into StoreAdapter when it is created. An existing
        // adapter only receives the new list.
        private fun addStore(
            binding: ItemChatAssistantBinding,
            context: Context?,
            assistListener: AssistListener?,
            listStore: MutableList<Jobloc>,
            assistResponse: Assist?
        ) {
            binding.llJobs.visibility = View.VISIBLE
            binding.cvListJob.visibility = View.VISIBLE
            val isDataNotNull = Util.isNotNull(mStoreAdapter)
            if (isDataNotNull) {
                mStoreAdapter?.setDataChange(listStore)
            } else {
                context?.let {
                    mStoreAdapter = StoreAdapter(
                        listStore, it,
                        assistResponse?.intentAction ?: 0,
                        assistResponse?.isNewAction ?: false
                    )
                    mStoreAdapter?.setHasStableIds(true)
                    // With isNewAction false, a tap does not reach the listener. Instead, if
                    // storeSelected exists, listStore is reduced in place to that store.
                    mStoreAdapter?.setClickListener(object : StoreAdapter.OnStoreListener {
                        override fun onStoreClick(item: Jobloc) {
                            if (assistResponse?.isNewAction == true) {
                                assistListener?.onLocationClick(item)
                            } else {
                                if (assistResponse?.storeSelected != null) {
                                    assistResponse.storeSelected?.let {
                                        listStore.clear()
                                        listStore.add(it)
                                    }
                                }
                            }
                        }
                    })
                    val layoutManager = WrapContentLinearLayoutManager(
                        context, RecyclerView.VERTICAL, false
                    )
                    binding.llJobsList.layoutManager = layoutManager
                    binding.llJobsList.adapter = mStoreAdapter
                    binding.llJobsList.animation = null

                    ViewCompat.setNestedScrollingEnabled(binding.llJobsList, false)
                    binding.llJobsList.addOnItemTouchListener(object :
                        RecyclerView.OnItemTouchListener {
                        override fun onInterceptTouchEvent(
                            rv: RecyclerView,
                            e: MotionEvent
                        ): Boolean {
                            binding.llJobsList.parent.requestDisallowInterceptTouchEvent(true);
                            return false
                        }

                        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                    })
                }
            }
            // Same rule as the candidate list: five or more stores get a fixed 250 dp height, and
            // fewer wrap their content.
            if (listStore.size >= 5) {
                if (context != null) {
                    val mHeight = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        250f,
                        context.resources?.displayMetrics
                    ).toInt()
                    val startLayoutParams = binding.llJobsList.layoutParams
                    startLayoutParams?.height = mHeight
                    binding.llJobsList.requestLayout()
                }

            } else {
                val param = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                binding.llJobsList.layoutParams = param
            }
        }

        // Builds the crew-role editor for one job: an on/off switch for its open status, a row of
        // shift toggles, and the Confirm/Cancel row (llAction). That row shows while the edited
        // job differs from preferences.job. Switch and shift edits are written into item and its
        // Shifts objects. A CONFIRM or CANCEL userAction, or isNewAction false, replaces the whole
        // editor with a status card naming the job.
        private fun addCrewRole(
            binding: ItemChatAssistantBinding,
            context: Context?,
            assistListener: AssistListener?,
            item: Job,
            itemFirst: Job,
            assistObject: AssistObject,
            assistResponse: Assist?,
            jobId: String,
            preferences: AppPreferences?
        ) {
            // toMutableList copies the list but not the Shifts objects. Writes through shifts[i]
            // therefore also change item.shifts[i], and that is what isClickShift and equalValue
            // see.
            val shifts = item.shifts?.toMutableList() ?: mutableListOf()
            // Here the switch starts checked only for a status of exactly "open"; the later
            // isChecked assignment ignores case.
            val jobObject = JobObject(
                JobObject.CREW_TYPE,
                item.name ?: "",
                item.status != null && item.status == "open",
                shifts
            )
            binding.run {
                layoutCrewRole.root.visibility = View.VISIBLE
                layoutCrewRole.tvStatus.visibility = View.GONE
                layoutCrewRole.switchOnOff.visibility = View.VISIBLE
            }
            // The heading is looked up as a string resource key, while the status card at the end
            // shows the raw jobObject.name.
            binding.layoutCrewRole.tvItemJobName.text =
                WordUtils.getStringResourceByNameKey(context, jobObject.name)
            binding.layoutCrewRole.switchOnOff.isChecked = jobObject.switch
            binding.layoutCrewRole.llAction.visibility = View.GONE
            binding.layoutCrewRole.llJItemJob.visibility = View.GONE
            binding.cvListJob.visibility = View.VISIBLE


            // -15 dp converted to pixels, passed as the offset argument when drawing the check
            // icon above each shift name.
            val translateDown = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                -15f, context?.resources?.displayMetrics
            ).toInt()
            if (item.shifts != null) {
                // Cleared first, because a later bind of the same holder would otherwise stack
                // duplicate shift views.
                binding.layoutCrewRole.llJobShifts.removeAllViews()
                item.shifts?.let {
                    for (i in it.indices) {
                        // Inflated without a parent, so its layout params are set explicitly below
                        // before it is added.
                        val shiftView = LayoutInflater.from(context)
                            ?.inflate(R.layout.item_shift, null)
                        val tvItemJobMorningName =
                            shiftView?.findViewById<View>(R.id.tvItemJobMorning) as? TextView
                        tvItemJobMorningName?.text =
                            WordUtils.getStringResourceByNameKey(context, item.shifts!![i].name)
                        if (context != null) {
                            // Sets the initial look. isEnabled 1 gives normal text with the check
                            // shown; any other value gives muted text with the check passed false.
                            if (item.shifts?.get(i)?.isEnabled != null && item.shifts?.get(i)?.isEnabled == 1) {
                                tvItemJobMorningName?.setTextColor(context.color(R.color.colorText))
                                Util.setVectorForPreLollipopTextView(
                                    tvItemJobMorningName,
                                    R.drawable.ic_check_green,
                                    context,
                                    AppParams.Direction.TOP.ordinal,
                                    translateDown,
                                    true
                                )
                            } else {
                                Util.setVectorForPreLollipopTextView(
                                    tvItemJobMorningName,
                                    R.drawable.ic_check_green,
                                    context,
                                    AppParams.Direction.TOP.ordinal,
                                    translateDown,
                                    false
                                )
                                tvItemJobMorningName?.setTextColor(context.color(R.color.colorNoChat))
                            }
                        }
                        // A disabled shift (0) is switched on. An enabled shift is switched off
                        // only while isClickShift sees more than one enabled shift, so the last
                        // enabled shift cannot be cleared. With [1,1,0], tapping the first gives
                        // [0,1,0]; tapping the second then changes nothing. The new value comes
                        // from flipping isEnabled through Util.isTrue and Util.isTrueNumber.
                        shiftView?.setOnClickListener {
                            if (item.shifts?.get(i)?.isEnabled == 0) {
                                tvItemJobMorningName?.setTextColor(context.color(R.color.colorText))
                                Util.setVectorForPreLollipopTextView(
                                    tvItemJobMorningName,
                                    R.drawable.ic_check_green,
                                    context,
                                    AppParams.Direction.TOP.ordinal, translateDown, true
                                )
                                shifts[i].isEnabled =
                                    Util.isTrueNumber((!Util.isTrue(item.shifts!![i].isEnabled!!.toString())).toString())
                                        .toInt()
                            } else {
                                if (isClickShift(item.shifts ?: mutableListOf())) {
                                    Util.setVectorForPreLollipopTextView(
                                        tvItemJobMorningName,
                                        R.drawable.ic_check_green,
                                        context,
                                        AppParams.Direction.TOP.ordinal,
                                        translateDown,
                                        false
                                    )
                                    tvItemJobMorningName?.setTextColor(context.color(R.color.colorNoChat))
                                    shifts[i].isEnabled =
                                        Util.isTrueNumber((!Util.isTrue(item.shifts!![i].isEnabled!!.toString())).toString())
                                            .toInt()
                                }
                            }
                            // After any tap, the Confirm/Cancel row follows whether item still
                            // equals preferences.job. With no saved job, its visibility is left as
                            // it was.
                            val itemC = preferences?.job
                            if (itemC != null) {
                                if (!item.equalValue(itemC)) {
                                    binding.layoutCrewRole.llAction.visibility = View.VISIBLE
                                } else {
                                    binding.layoutCrewRole.llAction.visibility = View.GONE
                                }
                            }
                            assistListener?.onScrollAssistToBottom()
                        }

                        // The last shift gets a transparent border background; the others get the
                        // bordered one.
                        if (i == item.shifts!!.size - 1) {
                            tvItemJobMorningName?.setBackgroundResource(R.drawable.bg_border_transparent)
                        } else {
                            tvItemJobMorningName?.setBackgroundResource(R.drawable.bg_border_no_radius_top_left_bottom)
                        }

                        // An open-job intent with a real jobSelectedId forces every shift on,
                        // overriding the initial look set above.
                        val isOpenJob = (assistResponse?.intentAction ==
                                AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_OPEN.value)
                        if (isOpenJob && !StringUtils.isEmpty(assistResponse?.jobSelectedId) && assistResponse?.jobSelectedId != "0") {
                            tvItemJobMorningName?.setTextColor(context.color(R.color.colorText))
                            Util.setVectorForPreLollipopTextView(
                                tvItemJobMorningName, R.drawable.ic_check_green, context,
                                AppParams.Direction.TOP.ordinal, translateDown, true
                            )
                            shifts[i].isEnabled = 1
                        }

                        // Weight 1 on every shift makes them share the row width equally.
                        val param = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                        param.weight = 1f
                        shiftView?.layoutParams = param
                        ViewUtil.addView(binding.layoutCrewRole.llJobShifts, shiftView)
                    }
                }
            }
            // The switch is locked for the open and close intents. For those intents, bind has
            // already set status and isPosted to match the intent.
            binding.layoutCrewRole.switchOnOff.isEnabled =
                !(assistResponse?.intentAction ==
                        AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_OPEN.value ||
                        assistResponse?.intentAction ==
                        AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_CLOSE.value)

            // b is the new checked state, and llAction is written in three steps. It first follows
            // whether b matches item's current status and isEnabled, then is forced visible for
            // the close and open intents. Finally it is overridden by the comparison with
            // preferences.job when a saved job exists. Checking expands llJItemJob to dp60 when
            // shifts exist and writes open/"1"/"true"; unchecking collapses it and writes
            // close/"0"/"false".
            binding.layoutCrewRole.switchOnOff.setOnCheckedChangeListener { compoundButton, b ->
                if (item.status?.equals("open", ignoreCase = true) == b && Util.isTrue(item.isEnabled) == b) {
                    binding.layoutCrewRole.llAction.visibility = View.GONE
                } else {
                    binding.layoutCrewRole.llAction.visibility = View.VISIBLE
                }
                if (b) {
                    if (item.shifts != null && item.shifts!!.size > 0) {
                        ExpandCollapseExtention.expand(
                            binding.layoutCrewRole.llJItemJob, context,
                            context?.resources
                                ?.getDimensionPixelSize(R.dimen.dp60) ?: 0
                        )
                    }
                    item.status = "open"
                    item.isEnabled = "1"
                    item.isPosted = "true"
                } else {
                    ExpandCollapseExtention.collapse(binding.layoutCrewRole.llJItemJob)
                    item.status = "close"
                    item.isEnabled = "0"
                    item.isPosted = "false"
                }
                if (assistResponse?.intentAction ==
                    AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_CLOSE.value
                ) {
                    binding.layoutCrewRole.llAction.visibility = View.VISIBLE
                } else if (assistResponse?.intentAction ==
                    AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_OPEN.value
                ) {
                    binding.layoutCrewRole.llAction.visibility = View.VISIBLE
                }
                val itemC = preferences?.job
                if (itemC != null) {
                    if (!item.equalValue(itemC)) {
                        binding.layoutCrewRole.llAction.visibility = View.VISIBLE
                    } else {
                        binding.layoutCrewRole.llAction.visibility = View.GONE
                    }
                }
                assistListener?.onScrollAssistToBottom()
                // True only when shifts exist but the list is empty.
                if (item.shifts != null && (item.shifts?.size ?: 1) <= 0) {
                    binding.layoutCrewRole.llJItemJob.visibility = View.GONE
                }
            }
            // Without a real jobSelectedId, the Confirm/Cancel row is hidden 500 ms later. That
            // comes after every synchronous visibility write in this method, including the intent
            // checks below, and also after any toggle made within that time.
            if (StringUtils.isEmpty(assistResponse?.jobSelectedId) || assistResponse?.jobSelectedId == "0") {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.layoutCrewRole.llAction.visibility = View.GONE
                }, 500)
            }
            // Set after the listener is attached, so if this changes the checked state, the
            // listener runs now and rewrites item's status, isEnabled and isPosted. Example: a
            // status of "Open" left the switch off at the first assignment. Here it turns on, and
            // status becomes "open".
            binding.layoutCrewRole.switchOnOff.isChecked =
                item.status != null && item.status.equals("open", ignoreCase = true)
            if (item.status?.equals("open", ignoreCase = true) == true) {
                binding.layoutCrewRole.llJItemJob.visibility = View.VISIBLE
                if (item.shifts != null && (item.shifts?.size ?: 1) <= 0) {
                    binding.layoutCrewRole.llJItemJob.visibility = View.GONE
                }
            } else {
                binding.layoutCrewRole.llJItemJob.visibility = View.GONE
            }
            binding.layoutCrewRole.run {
                // Confirm and Cancel act only for a new action. A blank or "0" jobSelectedId is
                // first replaced on the model by jobId, which is the single job's id, or "" when
                // there were several jobs. The listener then gets that id with the edited item.
                tvConfirm.setOnClickListener {
                    if (assistResponse != null && assistResponse.isNewAction == true) {
                        if (StringUtils.isEmpty(assistResponse.jobSelectedId) || assistResponse.jobSelectedId == "0") {
                            assistResponse.jobSelectedId = jobId
                        }
                        assistListener?.onConfirmClick(assistResponse.jobSelectedId ?: "", item)
                    }
                }
                tvCancel.setOnClickListener {
                    if (assistResponse != null && assistResponse.isNewAction == true) {
                        if (StringUtils.isEmpty(assistResponse.jobSelectedId) || assistResponse.jobSelectedId == "0") {
                            assistResponse.jobSelectedId = jobId
                        }
                        assistListener?.onCancelClick(assistResponse.jobSelectedId ?: "", item)
                    }
                }
            }

            if (assistResponse?.intentAction ==
                AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_CLOSE.value
            ) {
                binding.layoutCrewRole.llAction.visibility = View.VISIBLE
            } else if (assistResponse?.intentAction ==
                AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_OPEN.value
            ) {
                binding.layoutCrewRole.llAction.visibility = View.VISIBLE
            }
            // CONFIRM shows "updated"; CANCEL, or a no-longer-new action, shows "no_changes". Each
            // hides the editor. CONFIRM and CANCEL are checked before isNewAction.
            if (assistObject.userAction == AppParams.UserAction.CONFIRM.value) {
                binding.run {
                    layoutCrewRole.llAction.visibility = View.GONE
                    layoutCrewRole.llJItemJob.visibility = View.GONE
                    layoutCrewRole.root.visibility = View.GONE
                    cardViewJobAction.visibility = View.VISIBLE
                    tvJobActionStatus.text = context?.getString(R.string.updated) ?: ""
                    tvJobActionName.text = jobObject.name
                }
            } else if (assistObject.userAction == AppParams.UserAction.CANCEL.value) {
                binding.run {
                    layoutCrewRole.llAction.visibility = View.GONE
                    layoutCrewRole.llJItemJob.visibility = View.GONE
                    layoutCrewRole.root.visibility = View.GONE
                    cardViewJobAction.visibility = View.VISIBLE
                    tvJobActionStatus.text = context?.getString(R.string.no_changes) ?: ""
                    tvJobActionName.text = jobObject.name
                }

            } else if (assistResponse?.isNewAction == false) {
                binding.run {
                    layoutCrewRole.llAction.visibility = View.GONE
                    layoutCrewRole.llJItemJob.visibility = View.GONE
                    layoutCrewRole.root.visibility = View.GONE
                    cardViewJobAction.visibility = View.VISIBLE
                    tvJobActionStatus.text = context?.getString(R.string.no_changes) ?: ""
                    tvJobActionName.text = jobObject.name
                }
            }
        }

        // Counts shifts whose isEnabled is 1, treating null as off, and returns true when more
        // than one is on.
        private fun isClickShift(shifts: List<Shifts>): Boolean {
            var i = 0
            for (item in shifts) {
                if (item.isEnabled != null && item.isEnabled == 1) {
                    i++
                }
            }
            return i > 1
        }
    }
}
