/*
 * Shows a review list of form answers, passed in as parcelable Items, inside a centred full-screen
 * dialog, and reports results through FormLLXPreviewListener. onCreate reads the list from the
 * arguments. init sets up the header and calls updateFormLLXView, which trims the list and then
 * either refreshes the existing adapter or builds the adapter and the sticky-header RecyclerView.
 * Inline edits return through the adapter's autoSave callback, which re-checks the whole list
 * before telling the listener. The adapter's setErrorValues callback sets isErrorValues, which
 * decides whether the submit button does anything.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.FormLLXAdapter
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.base.BaseFullCenterDialogBindingFragment
import ai.paradox.olivia.databinding.FragmentFormLlxPreviewBinding
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.model.formllx.Task
import ai.paradox.olivia.stickyheader.StickyHeadersLinearLayoutManager
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.SimpleItemAnimator

class FormLLXPreviewFragment : BaseFullCenterDialogBindingFragment<FragmentFormLlxPreviewBinding>() {
    private var items = ArrayList<Item>()
    private var linearLayoutManager: StickyHeadersLinearLayoutManager<FormLLXAdapter>? = null
    private var formLLXPreviewAdapter: FormLLXAdapter? = null
    private var formLLXPreviewListener: FormLLXPreviewListener? = null
    /**
     * Set only by the adapter's setErrorValues callback; while it is true, tapping submit neither
     * notifies the listener nor closes the screen.
     */
    private var isErrorValues = false

    companion object {
        private const val TAG = "FormLLXPreviewFragment"

        //bundle
        private const val ITEMS = "ITEMS"


        /**
         * No arguments are set here, so onCreate leaves items empty and the list shows nothing.
         */
        fun newInstance(): FormLLXPreviewFragment {
            return FormLLXPreviewFragment()
        }

        fun newInstance(list: ArrayList<Item>): FormLLXPreviewFragment {
            val fragment = FormLLXPreviewFragment()
            val args = Bundle()
            args.putParcelableArrayList(ITEMS, list)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(): FragmentFormLlxPreviewBinding =
        FragmentFormLlxPreviewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            if (it.containsKey(ITEMS)) {
                // On API 33 and later the typed overload is used, and older levels fall back to
                // the deprecated untyped call; in both cases a null result becomes an empty list.
                items =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelableArrayList(
                        ITEMS,
                        Item::class.java
                    ) ?: arrayListOf() else @Suppress("DEPRECATION") it.getParcelableArrayList<Item>(
                        ITEMS
                    ) ?: arrayListOf()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    override fun init() {
        binding?.layoutFormLLXPreviewHeader?.tvActionBarTabHireTitle?.text =
            context.string(R.string.review)
        binding?.layoutFormLLXPreviewHeader?.tvActionBarAction?.visibility = View.GONE
        binding?.layoutFormLLXPreviewHeader?.imgActionBarClose?.setImageResource(R.drawable.remove)
        updateFormLLXView()

        binding?.tvFormLLXReviewSubmit?.setOnClickListener {
            if (!isErrorValues) {
                // A null item with isSuccess true reports a submit of the whole review rather than
                // an edit to one answer.
                formLLXPreviewListener?.editView(null, true)
                back()
            }
        }

        binding?.layoutFormLLXPreviewHeader?.imgActionBarClose?.setOnClickListener {
            back()
        }
    }

    private fun updateFormLLXView() {
        // Finds the last experience date item whose name contains "end" in any case and that is
        // flagged as current work; for example, [start, end(current)] gives 1 and the end field is
        // dropped. If nothing matches, indexOfLast returns -1, and the removal runs only when
        // Util.checkPositionInList accepts the index.
        val currentWorkPosition =
            items.indexOfLast { it.isExperience() && it.isDate() && it.name?.contains("end", true) == true && it.isCurrentWork }
        if (Util.checkPositionInList(currentWorkPosition, items)) {
            items.removeAt(currentWorkPosition)
        }
        /** Keep only visible answer items: no text, add-more or checkbox sections **/
        items = items.filter { it.typeSection() != AppParams.SectionForm.TEXT.ordinal && it.typeSection() != AppParams.SectionForm.ADD_MORE.ordinal && !it.isCheckBox && !it.isHide} as ArrayList<Item>

        // A later call only pushes the new list into the existing adapter; on the first call, if
        // context is null, nothing is built and the list stays empty.
        when {
            formLLXPreviewAdapter != null -> {
                formLLXPreviewAdapter?.notifyDataChanged(items)
            }
            context != null -> {
                formLLXPreviewAdapter =
                        FormLLXAdapter(context, items, true, true, arrayListOf()).apply {
                            // Only autoSave and setErrorValues do anything here; the other
                            // callbacks are left empty on purpose for this preview.
                            mFormLLXListener = object : FormLLXAdapter.FormLLXListener {
                                override fun viewDoc(position: Int, url: String, isEdit: Boolean, task: Task?) {

                                }

                                override fun refresh() {

                                }

                                override fun updateProgress(progress: Int, item: Item) {

                                }

                                override fun updateList(list: MutableList<Item>) {

                                }

                                override fun autoSave(item: Item) {
                                    // The edited item is applied only when errorRequiredField
                                    // returns zero or less for the current items. In that case
                                    // editing flags are cleared on every item, the listener gets
                                    // the item with isSuccess false, and the adapter is switched
                                    // to edit-preview mode and rebound.
                                    if (FormLLXFragment.errorRequiredField(this@FormLLXPreviewFragment.context, this@FormLLXPreviewFragment.items, item, arrayListOf()) <= 0) {
                                        this@FormLLXPreviewFragment.items.forEach {
                                            it.isEditing = false
                                        }
                                        formLLXPreviewListener?.editView(item, false)
                                        formLLXPreviewAdapter?.isEditPreview = true
                                        formLLXPreviewAdapter?.notifyDataChanged(this@FormLLXPreviewFragment.items)
                                    }
                                }

                                override fun updateFormView(item: Item) {

                                }

                                override fun setErrorValues(isError: Boolean) {
                                    isErrorValues = isError
                                }
                            }
                            setHasStableIds(true)
                        }
                linearLayoutManager = StickyHeadersLinearLayoutManager<FormLLXAdapter>(context)
                binding?.rCVFormLLXPreview?.layoutManager = linearLayoutManager
                // Turning off view animation and change animations keeps rebinds after inline
                // edits from cross-fading rows.
                binding?.rCVFormLLXPreview?.animation = null
                // Items are swapped through notifyDataChanged rather than resizing the
                // RecyclerView, so the view's own size is treated as fixed.
                binding?.rCVFormLLXPreview?.setHasFixedSize(true)
                (binding?.rCVFormLLXPreview?.itemAnimator as? SimpleItemAnimator)?.apply {
                    supportsChangeAnimations = false
                }
                binding?.rCVFormLLXPreview?.adapter = formLLXPreviewAdapter
            }
        }
    }

    /**
     * Left empty because every click listener is attached in init.
     */
    override fun onclickListener() {
    }

    private fun back() {
        // On tablets the screen is dismissed as a dialog; on phones it is closed through the
        // activity's back handling.
        if (isTablet()) FragmentUtil.dismiss(this)
        else activity?.backPressed()
    }

    interface FormLLXPreviewListener {
        fun editView(item: Item?, isSuccess: Boolean)
    }

    /**
     * The host must call this to receive submit and edit results; if it passes null, submit only
     * closes the screen.
     */
    fun setFormLLXPreviewListener(formLLXPreviewListener: FormLLXPreviewListener?) {
        this.formLLXPreviewListener = formLLXPreviewListener
    }
}
