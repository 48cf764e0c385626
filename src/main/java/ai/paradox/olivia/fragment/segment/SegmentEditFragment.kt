/*
 * Shows a dialog for saving the current filter into an existing segment or as a new segment.
 * onCreate reads the filter and segment from the arguments. init fills in the header and footer
 * and wires a radio group whose choice sets isNewSegment. The apply button branches on that flag:
 * a new segment goes to a settings fragment, and an existing one is sent to
 * SegmentViewModel.updateSegment. Both paths report back through SegmentEditListener.save, so the
 * caller must register its listener before the user taps save.
 */
package ai.paradox.olivia.fragment.segment

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentSegmentEditBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.el_management.segment.ElSegmentSettingFragment
import ai.paradox.olivia.fragment.segementimprove.SegmentSettingFragment
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.SegmentViewModel

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.google.gson.JsonObject

import java.util.HashMap

import org.koin.android.viewmodel.ext.android.viewModel

import retrofit2.Response

class SegmentEditFragment : BaseDialogBindingFragment<FragmentSegmentEditBinding>() {
    /**
     * Starts as an empty FilterData so it is never null, and stays that way unless the arguments
     * hold a FilterData.
     */
    private var filterData: FilterData = FilterData()
    private var segmentDetail: SegmentDetail? = null
    private var segmentEditListener: SegmentEditListener? = null
    private val segmentViewModel by viewModel<SegmentViewModel>()

    private var isNewSegment: Boolean = false

    /**
     * Not read from the arguments, so the caller sets it on the instance. It picks
     * ElSegmentSettingFragment over SegmentSettingFragment when a new segment is added.
     */
    var isEmployee: Boolean = false

    override fun getViewBinding(): FragmentSegmentEditBinding {
        return FragmentSegmentEditBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(FILTER_DATA)) {
                // On API 33 and above the typed getSerializable overload is used, and older
                // versions use the untyped one. The result is then cast by type below.
                val serializable =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getSerializable(FILTER_DATA, (FilterData::class.java)) else arguments?.getSerializable(
                        FILTER_DATA
                    )
                // A null value or a value of another type falls back to an empty FilterData.
                this.filterData = serializable as? FilterData ?: FilterData()
            }
            if (it.containsKey(SEGMENT_DETAIL)) {
                val serializable =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getSerializable(SEGMENT_DETAIL, (SegmentDetail::class.java)) else arguments?.getSerializable(
                        SEGMENT_DETAIL
                    )
                // Stays null when the value is missing or of another type. Later code treats a
                // null segment as having an empty name and an id of 0.
                this.segmentDetail = serializable as? SegmentDetail
            }
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
        // Phones stretch the dialog to full width and tablets wrap it to its content. This is set
        // here because the dialog window exists by onResume.
        dialog?.window?.setLayout(
            if (!isTablet) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /*
 * Init Data
 */
    override fun init() {
        binding?.llSegmentEditRoot?.background =
            ImageUtil.getDrawable(
                context, if (isTablet) R.drawable.bg_border_white_radius_8_normal else R.drawable.bg_white_no_border
            )
        binding?.layoutSegmentEditHeader?.imgHeaderCEMFilter?.setImageResource(R.drawable.ic_segment)
        binding?.layoutSegmentEditHeader?.tvHeaderCEMFilterTitle?.text =
            string(context, R.string.save_segment)
        binding?.layoutSegmentEditHeader?.tvHeaderCEMFilterTitle?.gravity = Gravity.START

        binding?.layoutSegmentEditFooter?.tvFooterCEMFilterCancel?.visibility = View.VISIBLE
        binding?.layoutSegmentEditFooter?.tvFooterCEMFilterApply?.text =
            string(context, R.string.save)

        // Registered before the Update button is checked, so checking it fires this listener and
        // sets isNewSegment to false. Update is therefore the default choice.
        binding?.rGSegmentEditChoice?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rBSegmentEditAddNew -> {
                    isNewSegment = true
                }

                R.id.rBSegmentEditUpdate -> {
                    isNewSegment = false
                }
            }
        }
        binding?.llSegmentEditChoice?.visibility = View.VISIBLE
        binding?.rBSegmentEditUpdate?.isChecked = true
        // The segment name is wrapped in strong markup, put into the localized sentence, and
        // rendered as HTML. A missing name gives an empty string.
        binding?.rBSegmentEditUpdate?.text =
            WordUtils.fromHtml(
                string(context, R.string.save_changes_to_segment).formatString(
                    WordUtils.addStrongText(
                        segmentDetail?.name ?: ""
                    )
                )
            )
    }

    private val applyFilterClickListener = View.OnClickListener {
        if (isNewSegment) {
            // Copies the current filter into the segment as JSON, so the settings fragment saves
            // the new segment with it. If segmentDetail is null, nothing is copied.
            segmentDetail?.filterData = filterData.toJson()
            val addSegmentFragment =
                if (isEmployee) ElSegmentSettingFragment.newInstance(
                    segmentDetail,
                    true,
                    isDeleteCallBack = false,
                    onlyRename = false
                ) else SegmentSettingFragment.newInstance(segmentDetail, true)
            addSegmentFragment.setSegmentEditListener(object :
                SegmentSettingFragment.SegmentEditListener {
                // Only a non-null segment dismisses this dialog and is forwarded. The call passes
                // a null filter with the segment's name and object, which callers can tell apart
                // from the update path.
                override fun save(segment: SegmentDetail?) {
                    if (segment != null) {
                        FragmentUtil.dismiss(this@SegmentEditFragment)
                        segmentEditListener?.save(null, segment.name ?: "", segment)
                    }
                }

                override fun delete(segment: SegmentDetail?, isAll: Boolean) {

                }

            })
            // On a phone this dialog is dismissed before the settings fragment slides up into
            // containerNoFooter. On a tablet the settings fragment is shown as its own dialog and
            // this one is dismissed afterwards.
            if (!isTablet) {
                backClick()
                FragmentUtil.callSlideUpFragmentByResId(
                    context,
                    addSegmentFragment,
                    R.id.containerNoFooter
                )
            } else {
                activity?.supportFragmentManager?.let { it1 ->
                    addSegmentFragment.show(
                        it1, addSegmentFragment.tag
                            ?: ""
                    )
                }
                dismissSafe()
            }
        } else {
            updateSegment()
        }
    }

    private fun updateSegment() {
        // A missing segment or an id of 0 returns before the loading indicator appears and before
        // any request is made.
        val segmentId = segmentDetail?.id ?: 0L
        if (segmentId == 0L) return
        mainActivity()?.showLoading()
        val map: HashMap<String, Any> = hashMapOf()
        // The id comes from the current user's view in preferences, or an empty string when there
        // is no user.
        map["user_id"] =
            preferences()?.getCurrentUser()?.getCurrentUserView(preferences())?.userID ?: ""
        map["is_home_default"] = segmentDetail?.isHomeDefault ?: 0
        map["filter_data"] = JsonUtil.toJson(filterData)
        // The filter goes as a JSON string, together with the segment's lead type as folder_type
        // and its home-default flag, which defaults to 0.
        map["folder_type"] = segmentDetail?.leadType() ?: ""

        val observer: Observer<Response<JsonObject>?> = Observer {
            // Results that arrive after the fragment is detached are ignored, so no toast or
            // dismiss runs against a detached fragment.
            if (isAdded) {
                if (it?.isSuccessful == true) {
                    Util.showToast(
                        activity,
                        null,
                        string(context, R.string.your_segment_was_saved),
                        R.color.colorIconCalendar,
                        R.color.colorWhite,
                        AppParams.Direction.BOTTOM.ordinal,
                        0
                    )
                    FragmentUtil.dismiss(this@SegmentEditFragment)
                    mainActivity()?.hideLoading()
                    // The listener is called only when the response has a body. It gets the
                    // updated filter, an empty name and a null segment.
                    it.body()?.let {
                        segmentEditListener?.save(filterData, "", null)
                    }
                }
            }
        }
        // Observed with this fragment as the lifecycle owner, so the observer is removed when the
        // fragment is destroyed.
        segmentViewModel.updateSegment(
            segmentId,
            map
        )?.observe(this, observer)
    }

    private val backClickListener = View.OnClickListener { backClick() }

    fun backClick() {
        FragmentUtil.dismiss(this)
    }

    /*
  * Set Listening ClickView
  */
    override fun onclickListener() {
        binding?.layoutSegmentEditFooter?.tvFooterCEMFilterApply?.setOnClickListener(
            applyFilterClickListener
        )
        binding?.layoutSegmentEditHeader?.imgHeaderCEMFilterClose?.setOnClickListener(
            backClickListener
        )
        binding?.layoutSegmentEditFooter?.tvFooterCEMFilterCancel?.setOnClickListener(
            backClickListener
        )

    }

/*
 * Listener callback data
 */

    interface SegmentEditListener {
        /**
         * The update path passes filterData with an empty name and a null segment. The new-segment
         * path passes a null filter, the segment's name and the segment.
         */
        fun save(filterData: FilterData?, nameSegment: String, segmentDetail: SegmentDetail?)

    }

    fun setSegmentEditListener(segmentEditListener: SegmentEditListener) {
        this.segmentEditListener = segmentEditListener
    }

    companion object {
        private const val FILTER_DATA = "FILTER_DATA"
        private const val SEGMENT_DETAIL = "SEGMENT_DETAIL"

        fun newInstance(): SegmentEditFragment {
            return SegmentEditFragment()
        }

        /**
         * Both values may be null. A null is still stored under its key, so onCreate finds the
         * key, gets null, and falls back to an empty filter and a null segment.
         */
        fun newInstance(filterData: FilterData?, segmentDetail: SegmentDetail?) =
            SegmentEditFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FILTER_DATA, filterData)
                    putSerializable(SEGMENT_DETAIL, segmentDetail)
                }
            }
    }
}
