/*
 * Shows a lead's event check-ins as a list of expandable rows built in code rather than through an
 * adapter. onCreate reads the candidate from the arguments. onViewCreated then calls init, which
 * asks EventViewModel for the lead's check-in info. The observer parses the reply into
 * EventCheckInInfo, stores its events in eventCandidates and hands them to updateUI. Each row
 * click flips that event's viewDetail flag and rebuilds the whole list, so expand state lives only
 * in the EventCandidate objects.
 */
package ai.paradox.olivia.fragment.lead.tabs

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.FragmentOrientationTabBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.event.EventCandidate
import ai.paradox.olivia.model.event.EventCheckInInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.EventViewModel

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.google.gson.Gson
import com.google.gson.JsonElement

import java.util.HashMap

import org.koin.android.viewmodel.ext.android.viewModel

class OrientationTabFragment: BaseBindingFragment<FragmentOrientationTabBinding>() {
    private val eventViewModel by viewModel<EventViewModel>()
    private var candidateDetail: CandidateDetail? = null
    private var eventCandidates: List<EventCandidate> = arrayListOf()
    private var orientationListener: OrientationListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(CANDIDATE_DETAIL)) {
                // From API 33 the typed getSerializable is used. Older versions use the untyped
                // call with a safe cast, so a value of another type leaves candidateDetail null
                // instead of throwing.
                candidateDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(CANDIDATE_DETAIL, CandidateDetail::class.java)
                } else {
                    it.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
                }
            }
        }
    }

    override fun getViewBinding(): FragmentOrientationTabBinding {
        return FragmentOrientationTabBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, this::class.java.simpleName)
    }

    override fun init() {
        // The candidate id goes through NumberUtil.convertLongSafe. If the result is 0,
        // candidateEventCheckIn returns at once and the list stays as laid out.
        candidateEventCheckIn(NumberUtil.convertLongSafe(candidateDetail?.id))
    }

    override fun onclickListener() {

    }

    companion object {
        private const val TAG = "OrientationTabFragment"

        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"

        /**
         * The candidate may be null. It is stored as a Serializable under CANDIDATE_DETAIL and
         * read back in onCreate.
         */
        fun newInstance(candidateDetail: CandidateDetail?) =
            OrientationTabFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CANDIDATE_DETAIL, candidateDetail)
                }
            }
    }

    private fun candidateEventCheckIn(idLead: Long) {
        // A lead id of 0 counts as no lead: no loading indicator is shown and no request is made.
        if (idLead == 0L) return
        if (!isTablet()) {
            mainActivity()?.showLoading()
        }
        val mapData = HashMap<String, Any>()
        mapData["lead_id"] = idLead
        // Observing with viewLifecycleOwner ties updates to the view's lifetime. If the view model
        // returns null, nothing is observed.
        eventViewModel.candidateEventCheckIn(mapData)?.observe(viewLifecycleOwner) {
            if (!isAdded) return@observe
            val eventCheckInInfo = try {
                // Each reply shape is parsed its own way. JsonElement and String go straight to
                // Gson, while any other object is first turned into JSON by JsonUtil. A parse
                // exception is logged and treated like a null reply.
                when (val json: Any? = it) {
                    null -> null
                    is JsonElement -> Gson().fromJson(json, EventCheckInInfo::class.java)
                    is String -> Gson().fromJson(json, EventCheckInInfo::class.java)
                    else -> Gson().fromJson(JsonUtil.toJson(json), EventCheckInInfo::class.java)
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }

            // A null result or null data becomes an empty list, which hides llOrientationContent
            // in updateUI.
            eventCandidates = eventCheckInInfo?.data ?: arrayListOf()
            updateUI(eventCandidates)
        }
    }

    private fun updateUI(eventCandidates: List<EventCandidate>) {
        // Each call clears every row and inflates them all again. Toggling one row therefore
        // rebuilds the entire list.
        binding?.llOrientationContent?.isVisible = eventCandidates.isNotEmpty()
        binding?.llOrientationContent?.removeAllViews()
        eventCandidates.forEachIndexed { index, eventCandidate ->
            val rootView = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_event_checkin, null)
            val rlEventContainer = rootView?.findViewById<View>(R.id.rlEventContainer) as? RelativeLayout
            val tvEventName = rootView?.findViewById<View>(R.id.tvEventName) as? TextView
            val tvEventTime = rootView?.findViewById<View>(R.id.tvEventTime) as? TextView
            val llEventDetail = rootView?.findViewById<View>(R.id.llEventDetail) as? LinearLayout
            val llEventCheckins = rootView?.findViewById<View>(R.id.llEventCheckins) as? LinearLayout
            val imgEventNext = rootView?.findViewById<View>(R.id.imgEventNext) as? ImageView

            // The arrow turns 90 degrees when the row is expanded and stays at 0 when collapsed.
            // It follows the same flag that shows llEventDetail.
            imgEventNext?.rotation = if (eventCandidate.viewDetail) 90f else 0f
            tvEventName?.text = eventCandidate.name ?: ""
            tvEventTime?.text = eventCandidate.dateScheduleOrientation(context)
            llEventDetail?.isVisible = eventCandidate.viewDetail
            // On tablets the listener's disableScrollView runs before the toggle. The click then
            // flips viewDetail on the shared list element and redraws from that list.
            rlEventContainer?.onClick {
                if (isTablet()) {
                    orientationListener?.disableScrollView()
                }
                eventCandidates[index].viewDetail = !eventCandidates[index].viewDetail
                updateUI(eventCandidates)
            }
            llEventCheckins?.removeAllViews()
            eventCandidate.eventCandidateCheckins?.forEachIndexed { _, eventCandidateCheckin ->
                val rootViewDetail =
                    ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.iteevennt_checkin_detail, null)
                val tvDetailName = rootViewDetail?.findViewById<View>(R.id.tvDetailName) as? TextView
                val flDetail = rootViewDetail?.findViewById<View>(R.id.flDetail) as? FrameLayout
                val imgDetail = rootViewDetail?.findViewById<View>(R.id.imgDetail) as? ImageView
                val tvDetailCheckin = rootViewDetail?.findViewById<View>(R.id.tvDetailCheckin) as? TextView

                tvDetailName?.text = eventCandidateCheckin?.checkInDateFormat
                // A checked-in entry gets the chip background, a white-tinted icon and a hidden
                // label. Any other value, null included, shows the bordered background and the
                // label instead.
                if (Util.isTrue(eventCandidateCheckin?.checkedIn)) {
                    flDetail?.background =
                        ImageUtil.getDrawable(context, R.drawable.bg_menu_inboxs_chip)
                    ActivityUtil.fillColorImageView(context, imgDetail, R.color.colorffffff)
                    imgDetail?.isVisible = true
                    tvDetailCheckin?.isVisible = false
                } else {
                    flDetail?.background =
                        ImageUtil.getDrawable(context, R.drawable.bg_border_round_edit)
                    imgDetail?.isVisible = false
                    tvDetailCheckin?.isVisible = true
                }
                rootViewDetail?.setOnClickListener(null)
                // The empty listener makes flDetail clickable, so taps on it are consumed without
                // any action.
                flDetail?.setOnClickListener { }
                ViewUtil.addView(llEventCheckins, rootViewDetail)
            }
            ViewUtil.addView(binding?.llOrientationContent, rootView)
        }
    }

    /**
     * Sends pk set to the event id and checked_in as 1 or 0, returning early if either id is 0.
     * When the reply has a true "success", it sets checkedIn on the entry at index and indexDetail
     * and rebuilds the list. A missing or non-boolean "success" throws and is logged. This
     * observer uses the fragment itself, not viewLifecycleOwner, as its lifecycle owner.
     */
    private fun eventCheckIn(
        isCheck: Boolean,
        idLead: Long,
        idEvent: Long,
        eventCandidates: List<EventCandidate>,
        index: Int,
        indexDetail: Int
    ) {
        if (idEvent == 0L || idLead == 0L) return
        mainActivity()?.showLoading()

        val mapData = HashMap<String, Any>()
        mapData["pk"] = idEvent
        mapData["checked_in"] = if (isCheck) 1 else 0

        eventViewModel.eventCheckIn(mapData)?.observe(this) {
            if (!isAdded) return@observe
            try {
                if (it.has("success") && it.get("success").asBoolean) {
                    eventCandidates[index].eventCandidateCheckins?.get(indexDetail)?.checkedIn = isCheck
                    updateUI(eventCandidates)
                }
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }
        }
    }

    /**
     * The stored listener is used only on tablets, when a row is clicked.
     */
    fun setOfferListener(orientationListener: OrientationListener?) {
        this.orientationListener = orientationListener
    }

    /**
     * Implemented by the host so it can stop its scroll view when a row is tapped on a tablet.
     */
    interface OrientationListener {
        fun disableScrollView()
    }
}
