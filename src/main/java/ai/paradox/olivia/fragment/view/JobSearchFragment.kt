/*
 * Shows a dialog of recommended jobs built from a JSON array string passed in through arguments.
 * newInstance(dataJobs) stores the string, onCreate copies it into mDataJobSearch, and init sizes
 * the dialog and turns each array element into a row. Parse errors are only logged. The
 * no-argument newInstance sets no arguments, so mDataJobSearch keeps its empty default.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentJobSearchBinding
import ai.paradox.olivia.databinding.ItemJobSearchBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.ViewUtil

import android.os.Bundle
import android.view.ViewGroup

import org.json.JSONArray
import org.json.JSONException

class JobSearchFragment : BaseDialogBindingFragment<FragmentJobSearchBinding>() {

    companion object {
        private const val JOB_SEARCH = "JOB_SEARCH"

        fun newInstance(): JobSearchFragment {
            val homeFragment = JobSearchFragment()
            return homeFragment
        }

        fun newInstance(dataJobs: String): JobSearchFragment {
            val jobFragment = JobSearchFragment()
            val bundle = Bundle()
            bundle.putString(JOB_SEARCH, dataJobs)
            jobFragment.arguments = bundle
            return jobFragment
        }

        private val TAG = JobSearchFragment::class.java.simpleName
    }

    private var mDataJobSearch = ""

    override fun getViewBinding() = FragmentJobSearchBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            if (bundle.containsKey(JOB_SEARCH)) {
                bundle.getString(JOB_SEARCH)?.let { data ->
                    mDataJobSearch = data
                }
            }
        }
    }

    override fun init() {
        // The dialog fills the screen width, and its height follows its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Throwable is caught, so a malformed string or a bad element only logs. Rows added before
        // the failure stay on screen.
        try {
            val jsonArray = JSONArray(mDataJobSearch)
            addViewSuggestion(jsonArray)
        } catch (e: Throwable) {
            DebugLog.d(TAG, e.message ?: "")
        }
    }

    override fun onclickListener() {
        binding?.imgJobSearchClose?.setOnClickListener { activity?.backPressed() }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, this.javaClass.simpleName)
    }

    /**
     * Every element must be a JSON object; otherwise getJSONObject throws and ends the loop, and
     * init catches the error.
     */
    @Throws(JSONException::class)
    private fun addViewSuggestion(jsonArray: JSONArray?) {
        if (jsonArray == null)
            return
        binding?.llJobSearch?.removeAllViews()
        val sizeRecommendedSearch = jsonArray.length()
        var nameRecommended: String? = string(context, R.string._recommended_jobs)
        // The header shows the count followed by a label. The singular label is used for 0 or 1
        // and the plural label for anything larger.
        if (sizeRecommendedSearch <= 1)
            nameRecommended = string(context, R.string._recommended_job)
        binding?.tvJobSearch?.text = "$sizeRecommendedSearch $nameRecommended"
        for (i in 0 until sizeRecommendedSearch) {
            val jsonObject = jsonArray.getJSONObject(i)
            var title = ""
            var name = ""
            // Missing keys leave empty strings. The inner try keeps the title that was already
            // read when reading the location fails.
            try {
                if (jsonObject.has("job_title"))
                    title = jsonObject.getString("job_title")
                try {
                    if (jsonObject.has("location"))
                        name = jsonObject.getString("location")
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                }
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }

            val bindingItem = ViewUtil.getLayoutInflaterFragment(this@JobSearchFragment)
                ?.let { ItemJobSearchBinding.inflate(it) }
            // The job title goes into tvJobSearchName and the location into tvJobSearchTitle.
            bindingItem?.tvJobSearchName?.text = title
            bindingItem?.tvJobSearchTitle?.text = name
            ViewUtil.addView(binding?.llJobSearch, bindingItem?.root)
        }
    }
}
