/*
 * Shows a screen for renaming a segment, sending the new name through SegmentViewModel. The
 * SegmentDetail passed in the arguments provides the segment id and pre-fills the name field.
 * Saving with an empty name shows the error text and sends nothing. During the request the main
 * activity's loading indicator is shown; once the observed result arrives, loading is hidden and
 * the screen closes. On tablets it is a dialog half the screen wide that closes by dismissing; on
 * phones it closes through the activity's back handling.
 */
package ai.paradox.olivia.fragment.segment

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentSegmentRenameBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.SegmentViewModel

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.google.gson.JsonObject

import org.koin.android.viewmodel.ext.android.viewModel

class SegmentRenameFragment : BaseDialogBindingFragment<FragmentSegmentRenameBinding>() {

    private val segmentViewModel by viewModel<SegmentViewModel>()

    /**
     * Set only in onCreate from the arguments; it stays null after the no-argument newInstance,
     * and then saving sends no request.
     */
    private var mSegmentDetail: SegmentDetail? = null

    private val applyFilterClickListener = View.OnClickListener {
        renameSegment()
    }

    private val backClickListener = View.OnClickListener {
        back()
    }

    override val viewBinding: FragmentSegmentRenameBinding
        get() = FragmentSegmentRenameBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            if (containsKey(SEGMENT_DETAIL)) {
                // API 33 adds the typed getSerializable; older versions use the untyped call with
                // a safe cast, so a value of another type gives null.
                mSegmentDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    getSerializable(SEGMENT_DETAIL, SegmentDetail::class.java)
                else
                    getSerializable(SEGMENT_DETAIL) as? SegmentDetail
            }
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
        if (isTablet()) {
            dialog?.apply {
                window?.run {
                    // Width is half the screen width, so a 1600 px wide screen gives 800 px;
                    // height wraps the content. This is reapplied on every resume.
                    setLayout((ViewUtil.getScreenWidth(activity) * 0.5).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
        }
    }

    private fun back() {
        // The keyboard is hidden before closing so it does not stay open over the previous screen.
        Util.hideKeyboard(activity)
        if (isTablet()) {
            FragmentUtil.dismiss(this)
        } else {
            activity?.backPressed()
        }
    }

    private fun renameSegment() {
        val name = binding?.edtSegmentRename?.text?.toString() ?: ""

        if (name.isEmpty()) {
            binding?.tvSegmentRenameError?.visibility = View.VISIBLE
        } else {
            binding?.tvSegmentRenameError?.visibility = View.GONE

            mainActivity()?.showLoading()

            // With no current company, company_id is sent as an empty string; the map is typed Any
            // so either value fits.
            val companyId: Any = preferences()?.currentCompany?.id ?: ""

            val params: HashMap<String, Any> = HashMap()
            params["company_id"] = companyId
            params["name"] = name
            params["action"] = "rename"

            // The response body is not read: any emission, null included, hides loading and
            // closes. The isAdded check keeps the activity from being touched once the fragment is
            // detached.
            val observer = Observer<JsonObject?> {
                if (isAdded) {
                    mainActivity()?.hideLoading()
                    back()
                }
            }

            // A missing id or an id of 0 is not sent; loading is hidden and the dialog stays open.
            (mSegmentDetail?.id ?: 0L).let {
                if (it == 0L) {
                    mainActivity()?.hideLoading()
                } else {
                    // The fragment is the lifecycle owner, so the observer stops receiving results
                    // when the fragment's lifecycle is destroyed.
                    segmentViewModel.renameSegment(it, params)?.observe(this@SegmentRenameFragment, observer)
                }
            }
        }
    }

    /**
     * Save runs renameSegment; both the footer cancel button and the header close icon run back().
     */
    override fun onclickListener() {
        binding?.layoutCEMFilterFooter?.tvActionButtonSave?.setOnClickListener(applyFilterClickListener)
        binding?.layoutCEMFilterFooter?.tvActionButtonCancel?.setOnClickListener(backClickListener)
        binding?.layoutCEMFilterHeader?.imgHeaderCEMFilterClose?.setOnClickListener(backClickListener)
    }

    override fun init() {
        binding?.rlSegmentRenameRoot?.background = ImageUtil.getDrawable(
            context,
            if (isTablet()) R.drawable.bg_border_white_radius_8_normal else R.drawable.bg_white_no_border
        )
        binding?.layoutCEMFilterHeader?.imgHeaderCEMFilter?.setImageResource(R.drawable.ic_edit_campaign)
        binding?.layoutCEMFilterHeader?.tvHeaderCEMFilterTitle?.text = context.string(R.string.rename_segment)
        binding?.edtSegmentRename?.setText(mSegmentDetail?.name ?: "")
        binding?.edtSegmentRename?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The error text follows the field while typing: it is visible whenever the field
                // is empty and hidden as soon as it has any text.
                binding?.tvSegmentRenameError?.visibility = if (s?.toString().isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }


    companion object {
        private const val SEGMENT_DETAIL = "SEGMENT_DETAIL"

        fun newInstance(): SegmentRenameFragment = SegmentRenameFragment()

        fun newInstance(segmentDetail: SegmentDetail?) = SegmentRenameFragment().apply {
            val args = Bundle().apply {
                // A null detail is still stored, so containsKey is true in onCreate, but
                // mSegmentDetail stays null.
                putSerializable(SEGMENT_DETAIL, segmentDetail)
            }
            arguments = args
        }
    }
}
