/*
 * Shows and edits the preparation sections of one PrepInfo, which arrives through the fragment
 * arguments and is read in onCreate. init first sorts and normalises the sections, records a JSON
 * snapshot of them, and then hands them to InterviewPrepDetailAdapter. Each time the adapter
 * reports an edit, onDataChanged compares the current list with that snapshot to enable or disable
 * Save. Saving validates every section, then updates or creates the prep through
 * SchedulingViewModel and reports the result to SchedulingPrepDetailListener. File uploads
 * requested by the adapter open an UploadActionFragment popup, and the uploaded URL comes back
 * through a stored callback.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.scheduling.InterviewPrepDetailAdapter
import ai.paradox.olivia.adapter.scheduling.InterviewPrepDetailDocAdapter
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentSchedulingPrepDetailBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.lead.UploadActionFragment
import ai.paradox.olivia.interfaces.UploadActionListener
import ai.paradox.olivia.model.interviewnew.prepinterview.Section
import ai.paradox.olivia.model.scheduling.itvprep.PrepInfo
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.HTMLHelper
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.LoadingAction
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.SchedulingViewModel
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import org.koin.android.viewmodel.ext.android.viewModel
import java.io.File

class SchedulingPrepDetailFragment : BaseBindingFragment<FragmentSchedulingPrepDetailBinding>(),
    InterviewPrepDetailDocAdapter.ItvPrepDetailDocListener {
    private val schedulingViewModel by viewModel<SchedulingViewModel>()

    private var schedulingPrepDetailListener: SchedulingPrepDetailListener? = null

    private var itvPrepDetailAdapter: InterviewPrepDetailAdapter? = null

    /**
     * Kept in a field so the anonymous UploadActionListener can call it when an upload finishes. A
     * later uploadFile call replaces it.
     */
    private var uploadFileCallBack: ((String?, String?, String?) -> Unit)? = null
    private var mimeTypes: Array<String> = arrayOf()

    /**
     * JSON text of the sections taken after formatPrepData. onDataChanged compares the adapter's
     * list with it to decide whether anything has changed.
     */
    private var originalSections: String? = null
    private var prepInfos: PrepInfo? = null

    companion object {
        private const val PREP_INFO = "PREP_INFO"

        @JvmStatic
        fun newInstance(prepInfo: PrepInfo?): SchedulingPrepDetailFragment {
            val fragment = SchedulingPrepDetailFragment()
            val args = Bundle()
            // The PrepInfo is stored as a Serializable, and a null value is allowed. In that case
            // prepInfos stays null and no sections are shown.
            args.putSerializable(PREP_INFO, prepInfo)
            fragment.arguments = args
            return fragment
        }
    }

    fun setSchedulingPrepDetailListener(schedulingPrepDetailListener: SchedulingPrepDetailListener?) {
        this.schedulingPrepDetailListener = schedulingPrepDetailListener
    }

    override fun getViewBinding(): FragmentSchedulingPrepDetailBinding {
        return FragmentSchedulingPrepDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // From API 33 the typed getSerializable overload is used. Older versions cast with
            // as?, which gives null if the stored value is not a PrepInfo.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                requireArguments().getSerializable(PREP_INFO, PrepInfo::class.java)
            else requireArguments().getSerializable(PREP_INFO) as? PrepInfo

            prepInfos = data
        }
    }

    override fun uploadFile(
        mimeTypes: Array<String>, nodeView: View?, callBack: (String?, String?, String?) -> Unit
    ) {
        this.mimeTypes = mimeTypes
        uploadFileCallBack = callBack

        val uploadActionFragment = UploadActionFragment.newInstance(true)
        uploadActionFragment.uploadActionListener = object : UploadActionListener {
            override fun handleFile(file: File?, uri: Uri?) {

            }

            override fun handleUrlFileUpload(urlFile: String, typeUpload: Int) {
                // The callback receives the URL, the name taken from its path, and a leading dot
                // followed by whatever ImageUtil.getContentType returns for that name.
                val name = FileUtil.getFileNameFromPath(urlFile)
                uploadFileCallBack?.invoke(urlFile, name, ".${ImageUtil.getContentType(name)}")
            }

            override fun startLoading() {
                schedulingPrepDetailListener?.startLoading()
            }

            override fun endLoading() {
                schedulingPrepDetailListener?.endLoading()
            }

            override fun close() {

            }

            override fun showErrorFromLeadDetail(error: Boolean) {

            }
        }

        // The popup is anchored to the view that requested the upload, is 320dp wide after
        // conversion by getDp, and is aligned to the start edge.
        uploadActionFragment.showPopupByDevice(
            activity,
            nodeView,
            getDp(320),
            HorizontalGravity.START
        )
    }

    /**
     * The startLoading and endLoading calls made on this listener come from LoadingAction.
     */
    interface SchedulingPrepDetailListener : LoadingAction {
        fun back(frm: Fragment)
        fun onSave(interviewPrep: PrepInfo)
    }

    override fun onclickListener() {
        binding?.apply {
            itemAddNotes.root.onClick { addNotes() }
            ivBack.onClick { back() }
            // Cancel behaves exactly like the back arrow and leaves without saving anything.
            layoutFooter.tvChooseTime.onClick { back() }
            layoutFooter.tvDefaultOlivia.onClick { saveDataChanged() }
        }
    }

    override fun init() {
        // formatPrepData must run before the adapter is built, so the adapter gets the sorted data
        // and the snapshot is taken before any edit.
        formatPrepData()
        initRecyclerViewAdapter()
        binding?.apply {
            itemAddNotes.apply {
                imgItemHireNext.gone()
                tvItemHireTabDes.gone()
                imgHireTabIcon.setImageResource(R.drawable.ic_add_transparent)
                tvItemHireTabName.setText(R.string.add_additional_notes)
            }

            tvEditCandidatePrepTitle.text = formatString(
                string(context, R.string.edit_candidate_prep_s),
                prepInfos?.interviewPrep?.name
            )

            tvHeaderTitle.gravity = if (isTablet()) Gravity.LEFT else Gravity.CENTER

            layoutFooter.apply {
                tvDefaultOlivia.setText(R.string.save_changes)
                tvChooseTime.setText(R.string.cancel)
                // Save starts disabled and is only enabled once onDataChanged sees a difference
                // from the snapshot.
                ViewUtil.enDisable(tvDefaultOlivia, false)
            }
        }
    }

    override fun onDataChanged() {
        // The list is serialised the same way as the snapshot, so a plain string comparison
        // detects edits. Undoing an edit makes the strings equal again and disables Save.
        val sections = JsonUtil.convertListToJSONArray(itvPrepDetailAdapter?.list).toString()
        ViewUtil.enDisable(binding?.layoutFooter?.tvDefaultOlivia, !originalSections.equals(sections))
    }

    private fun initRecyclerViewAdapter() {
        itvPrepDetailAdapter = InterviewPrepDetailAdapter()
        itvPrepDetailAdapter?.updateData(prepInfos?.itvPrep?.sections)
        itvPrepDetailAdapter?.itvPrepDetailListener = this
        binding?.rvPrepSectionList?.adapter = itvPrepDetailAdapter
    }

    private fun saveDataChanged() {
        // Validation and saving run inside the callback given to hideKeyboard.
        Util.hideKeyboard(view, activity) {
            // Indexes of sections that fail validation
            val errorItems =
                itvPrepDetailAdapter?.list?.mapIndexedNotNull { index: Int, section: Section? ->
                    if (section?.name.isNullOrBlank()) {
                        // A section fails when its name is blank. For example, sections [valid,
                        // blank name, notes with empty text] give errorItems [1, 2].
                        return@mapIndexedNotNull index
                    }
                    // A notes section also needs non-blank noteContent.
                    if (section?.isNotes() == true && section.noteContent.isNullOrBlank()) {
                        return@mapIndexedNotNull index
                    }
                    // A document-review section fails if any of its contents has a null or empty
                    // fileUrl.
                    if (section?.isDocumentReview() == true && section.contents?.any { it.fileUrl.isNullOrEmpty() } == true) {
                        return@mapIndexedNotNull index
                    }
                    return@mapIndexedNotNull null
                }
            // If the adapter is null, errorItems is null, which also counts as empty, so the save
            // goes ahead.
            if (errorItems.isNullOrEmpty()) {
                saveItvPrep()
            } else {
                itvPrepDetailAdapter?.apply {
                    // The validation flag is set before the failing indexes are passed in, so the
                    // adapter can mark them.
                    isValidateCheck = true
                    notifyErrorItems(errorItems.toMutableList())
                }
            }

        }
    }

    private fun saveItvPrep() {
        prepInfos?.interviewPrep?.apply {
            sections?.forEach {
                it.contents?.forEach { content->
                    if (HTMLHelper.isHtml(content.description)) {
                        content.description = WordUtils.fromHtml(content.description ?: "").toString()
                    }
                }
            }
            val liveData: MutableLiveData<PrepInfo>?
            if (isCustomized == true) {
                liveData = schedulingViewModel.updateItvPrep(this, id ?: 0L)
            } else {
                baseId =id
                liveData = schedulingViewModel.createItvPrep(this)
            }

            // The loading indicator starts after the request is issued and stops when the LiveData
            // first emits.
            schedulingPrepDetailListener?.startLoading()
            // The observer is tied to this fragment's lifecycle. Each emission passes the saved
            // prep to onSave and then leaves the screen.
            liveData?.observe(this@SchedulingPrepDetailFragment, Observer {
                schedulingPrepDetailListener?.endLoading()
                schedulingPrepDetailListener?.onSave(it!!)
                back()
            })
        }
    }

    private fun addNotes() {
        itvPrepDetailAdapter?.addNewNotes()
    }

    private fun back() {
        Util.hideKeyboard(binding?.root, activity) {
            schedulingPrepDetailListener?.back(this)
        }
    }

    private fun formatPrepData() {
        prepInfos?.itvPrep?.sections?.apply {
            // Sections are sorted by order only when there is more than one. If the list is not a
            // MutableList, the cast fails and the order stays unchanged.
            if (size > 1) {
                (this as? MutableList)?.sortBy { it.order }
            }
            forEach { section ->
                section.contents?.apply {
                    if (size > 1) {
                        (this as? MutableList)?.sortBy { it.order }
                    }
                }
                section.contents?.forEach {
                    // Both "<br>" and "<br/>" become line breaks so the description can be edited
                    // as plain text.
                    it.description =
                        it.description?.replace("<br>", "\n")?.replace("<br/>", "\n")
                }
            }
        }
        // The snapshot is taken after sorting and line-break conversion, so these formatting steps
        // alone do not count as edits.
        originalSections =
            JsonUtil.convertListToJSONArray(prepInfos?.interviewPrep?.sections).toString()
    }

}
