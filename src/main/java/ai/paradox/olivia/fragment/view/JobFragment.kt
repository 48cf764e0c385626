/*
 * Shows a pick list of jobs passed in through arguments, marks the one whose id matches the
 * selected id, and lets the user filter the list by typing into a search box. newInstance packs
 * the list and the selected id into a Bundle, onCreate unpacks them into mJobs and mIdSelected,
 * and init draws the full list. The text watcher set up in onclickListener redraws the rows after
 * each edit. Tapping a row closes the screen on phones and hands the job to mJobListener.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentJobsBinding
import ai.paradox.olivia.databinding.ItemGroupEditBinding
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.LinearLayout

import org.apache.commons.lang.StringUtils

class JobFragment : BaseCandidateUpdatePopupFragment<FragmentJobsBinding>() {

    companion object {
        private const val JOBS = "JOBS"
        private const val ID_SELECTED = "ID_SELECTED"

        /**
         * The list may be null; it is stored as given, so onCreate leaves mJobs null and no rows
         * are drawn.
         */
        fun newInstance(idSelected: String, list: ArrayList<Job>?): JobFragment {
            val jobFragment = JobFragment()
            val bundle = Bundle()
            bundle.putString(ID_SELECTED, idSelected)
            bundle.putParcelableArrayList(JOBS, list)
            jobFragment.arguments = bundle
            return jobFragment
        }
    }

    /*
     * Variables
     * */
    private var mIdSelected = ""
    private var mJobs: ArrayList<Job>? = null
    /**
     * Set directly or through setJobListener; when it is null, a row tap still closes the screen
     * but reports no job.
     */
    var mJobListener: JobListener? = null

    interface JobListener {
        fun onItemJobClick(job: Job)
    }

    override fun getViewBinding() = FragmentJobsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            if (bundle.containsKey(JOBS)) {
                // API 33 and above use the typed overload because the untyped one is deprecated
                // there; both paths give null when the stored list is null.
                this.mJobs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelableArrayList(JOBS, Job::class.java)
                } else {
                    bundle.getParcelableArrayList(JOBS)
                }
            }
            // Only a non-null id replaces the empty default, so mIdSelected is never null.
            if (bundle.containsKey(ID_SELECTED)) {
                bundle.getString(ID_SELECTED)?.let { idSelected ->
                    this.mIdSelected = idSelected
                }
            }
        }
    }

    override fun init() {
        binding?.layoutSearch?.edtSearchInput?.hint = string(context, R.string.find_a_job)

        // The title joins the two strings with one space between them.
        binding?.tvActionBarTitle?.text = "${string(context, R.string.select)} ${string(context, R.string.job)}"

        addViewJobs(this.mJobs)
    }

    override fun onclickListener() {
        binding?.imgBack?.setOnClickListener { back() }
        binding?.layoutSearch?.imgSearchClear?.setOnClickListener {
            binding?.layoutSearch?.edtSearchInput?.text?.clear()
        }

        binding?.layoutSearch?.edtSearchInput?.addTextChangedListener(object :
            TextWatcher {
            // The clear icon is made invisible, keeping its space, when the text is empty or only
            // whitespace.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (StringUtils.isEmpty(s.toString().trim())) {
                    binding?.layoutSearch?.imgSearchClear?.invisible()
                } else {
                    binding?.layoutSearch?.imgSearchClear?.visible()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The query is matched case-insensitively against each job's resolved display name, so
            // "eng" keeps a job whose name resolves to "Engineer". The text is not trimmed here,
            // so leading or trailing spaces take part in the match.
            override fun afterTextChanged(s: Editable) {
                if (StringUtils.isNotEmpty(s.toString())) {
                    this@JobFragment.mJobs?.let { jobs ->
                        val filteredJobs = ArrayList<Job>()
                        jobs.forEach { job ->
                            val name = WordUtils.getStringResourceByNameKey(this@JobFragment.context, job.name)
                            if (name.contains(s.toString(), true)) {
                                filteredJobs.add(job)
                            }
                        }

                        addViewJobs(filteredJobs)
                    }
                } else {
                    // Empty text, for example after the clear icon is tapped, restores the full
                    // list.
                    addViewJobs(this@JobFragment.mJobs)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, this.javaClass.simpleName)
    }

    /**
     * The keyboard is hidden first so it does not stay open once the fragment is popped.
     */
    private fun back() {
        Util.hideKeyboard(activity)
        activity?.backPressed()
    }

    /**
     * Rebuilds llJobs from scratch on every call. All old rows are removed, then one
     * ItemGroupEditBinding row is inflated per job in list order. A null list leaves the container
     * empty.
     */
    private fun addViewJobs(jobs: ArrayList<Job>?) {
        binding?.llJobs?.removeAllViews()
        jobs?.let {
            for (i in jobs.indices) {
                val job = it[i]
                val bindingChild = ViewUtil.getLayoutInflaterFragment(this@JobFragment)?.let {
                    ItemGroupEditBinding.inflate(it)
                }
                // Both ids pass through the same NumberUtil.convertLongSafe conversion, and the
                // check mark shows only when the converted values are equal.
                bindingChild?.imgGroupSelected?.setVisible(NumberUtil.convertLongSafe(job.id) == NumberUtil.convertLongSafe(mIdSelected))
                bindingChild?.imgGroupIcon?.gone()
                bindingChild?.tvGroupName?.maxLines = 1
                bindingChild?.tvGroupName?.ellipsize = TextUtils.TruncateAt.END
                // llCompany is looked up by id on the row root rather than through the binding.
                bindingChild?.root?.findViewById<LinearLayout>(R.id.llCompany)
                    ?.setBackgroundColor(ImageUtil.getColor(context, R.color.colorWhite))
                bindingChild?.root?.setOnClickListener {
                    // On tablets the screen stays open after a tap; elsewhere it is closed before
                    // the listener is told.
                    if (!isTablet()) {
                        back()
                    }
                    mJobListener?.onItemJobClick(job)
                }
                bindingChild?.tvGroupName?.text = WordUtils.getStringResourceByNameKey(context, job.name)

                val jobNameInternal = job.getName(context, job.name ?: "")

                // With an internal name, it becomes the title and the regular name moves to the description
                val jobInternalNameOn = preferences()?.companySuper?.companySettings?.internalJobNameOn
                if (job.isJobHaveInternalName(jobInternalNameOn.isTrue)) {
                    bindingChild?.tvGroupName?.text = job.getName(context, job.internalName)
                    bindingChild?.tvGroupDes?.visible()
                    bindingChild?.tvGroupDes?.text = jobNameInternal
                } else {
                    bindingChild?.tvGroupDes?.gone()
                    bindingChild?.tvGroupName?.text = jobNameInternal
                }

                // The row is appended after the rows from earlier iterations, so the screen keeps
                // the order of the list.
                ViewUtil.addView(binding?.llJobs, bindingChild?.root)
            }
        }
    }

    fun setJobListener(jobListener: JobListener) {
        mJobListener = jobListener
    }
}
