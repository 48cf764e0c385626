/*
 * A text field for a job requisition id that looks up the matching external job once typing
 * settles, then fills a linked job title field and sets up a linked candidate type selector from
 * the returned posting types. The linked views and the loading indicator come from the setters;
 * until they are set, the null-safe calls skip those side effects. The text watcher marks a lookup
 * as pending before each change, and its callback either uses up one programmatic text set or
 * starts the lookup. The lookup result updates the validity flag, the cached posting types and the
 * error shown.
 */
package ai.paradox.olivia.custom.candidateupdate

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.JsonExtension.getJsonArray
import ai.paradox.olivia.common.extensions.JsonExtension.getString
import ai.paradox.olivia.common.extensions.containsValue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.upperCaseFirstCharacter
import ai.paradox.olivia.custom.AutoCallAPITextWatcher
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.LoadingAction
import ai.paradox.olivia.viewmodel.JoblocViewModel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.JsonElement

import java.io.IOException

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import org.json.JSONException
import org.koin.android.viewmodel.ext.android.getViewModel

class JobReqIdInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : EditView(context, attrs) {
    private var postingTypes: MutableList<String>? = null
    private var candidateTypeView: CandidateTypeSelectView? = null
    private var jobTitleEditView: EditView? = null
    internal var isValueEdited = false
    /**
     * The view model is resolved through Koin on first access and cached afterwards. The view's
     * context must be a FragmentActivity, or the cast throws.
     */
    private val jobLocViewModel: JoblocViewModel by object : ReadOnlyProperty<ViewGroup, JoblocViewModel> {
        private var viewModel: JoblocViewModel? = null

        override fun getValue(thisRef: ViewGroup, property: KProperty<*>): JoblocViewModel {
            return viewModel ?: (thisRef.context as FragmentActivity)
                .getViewModel(null, JoblocViewModel::class, null)
                .also { viewModel = it }
        }
    }
    private var defaultJobReqId: String? = null
    private var defaultCandidateType: String? = null
    /**
     * Each programmatic set raises the skip counter, so the watcher callback for this change is
     * used up without a lookup.
     */
    override fun setText(value: String?) {
        textSetTime++
        binding?.etValue?.setText(value)
    }
    internal var isApiCallingPrepare: Boolean = false
    private var loadingAction: LoadingAction? = null
    /**
     * Result of the last lookup: true after success, false after an error response.
     */
    private var isValid: Boolean
    init {
        isValid = true // Valid by default
        initData()
    }

    /**
     * While a lookup is pending the field is never valid.
     */
    override fun isValid(): Boolean {
        if(isApiCallingPrepare) {
            return false
        }
        // After the user edits, the last lookup must have succeeded and the text must be
        // non-blank. Before any edit, the field is invalid only when a lookup failed and either
        // this field or the job title has text. For example, with both blank it stays valid even
        // after a failed lookup.
        return if(isValueEdited) {
            isValid && !text.isNullOrBlank()
        } else {
            (!isValid && (!text.isNullOrBlank() || !jobTitleEditView?.text.isNullOrBlank())).not()
        }
    }
    /**
     * The superclass focus handling runs only when the field is blank.
     */
    override fun handleMissingFocus() {
        if(text.isNullOrBlank()) {
            super.handleMissingFocus()
        }
    }
    /**
     * Loading starts here, and the finally block in the observer ends it.
     */
    private fun findExternalJobByJobReqId() {
        loadingAction?.startLoading()
        (context as? FragmentActivity)?.let {
            jobLocViewModel.findJobByJobReqId(
                HashMap<String, Any?>().apply {
                    put("external_job_req_id", text ?: "")
                }
            )?.observe(it, Observer {
                try {
                    var message: String? = null
                    when {
                        it.isSuccessful -> {
                            jobTitleEditView?.setText(it.body()?.getString("job_title"), true)
                            // Posting types are kept only if every element converts to a string.
                            // With three entries where one is null, the list has two items, fails
                            // the size check and becomes null.
                            postingTypes = it.body()?.getJsonArray("posting_types")?.let { postingType ->
                                try {
                                    val list: MutableList<String> = mutableListOf()
                                    for (x in postingType as Iterable<Any?>) {
                                        val item: String? = try {
                                            when {
                                                x == null -> null
                                                x is JsonElement -> Gson().fromJson(
                                                    x,
                                                    String::class.java
                                                )
                                                x is String -> Gson().fromJson(
                                                    x,
                                                    String::class.java
                                                )
                                                else -> Gson().fromJson(
                                                    JsonUtil.toJson(x),
                                                    String::class.java
                                                )
                                            }
                                        } catch (e: Exception) {
                                            DebugLog.d("ERROR", e.message ?: "")
                                            null
                                        }
                                        item?.let { list.add(it) }
                                    }
                                    // The size check against the source array throws away partial
                                    // conversions, so one bad item clears the whole list.
                                    list.takeIf { it.size == postingType.size()  }
                                } catch (e: Exception) {
                                    DebugLog.d("error", e.message.toString())
                                    null
                                }
                            }
                            // This must run after postingTypes is assigned, because the selector
                            // setup reads the new list.
                            handleCandidateType()
                            isValid = true
                        }
                        else -> {
                            // If there are several errors, each one overwrites message, so only
                            // the last message is shown.
                            it.body()?.get("errors")?.asJsonArray?.forEach {
                                message = it.asJsonObject.getString("message")
                            }
                            // After a failed lookup the selector is locked and reset to its
                            // prompt.
                            candidateTypeView?.enableDisableView(false)
                            candidateTypeView?.text = context.string(R.string.select_candidate_type)
                            isValid = false
                        }
                    }
                    // On success message is still null, so the error is cleared along with a true
                    // flag.
                    handleError(message, isValid)

                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: JSONException) {
                    e.printStackTrace()
                } finally {
                    loadingAction?.endLoading()
                }
            })
        }

    }

    fun setJobTitleEditView(jobTitleEditView: EditView?) {
        this.jobTitleEditView = jobTitleEditView
    }

    fun setCandidateType(
        view: CandidateTypeSelectView?,
        defaultJobReqId: String?,
        defaultCandidateType: String?
    ) {
        this.candidateTypeView = view
        this.defaultJobReqId = defaultJobReqId
        this.defaultCandidateType = defaultCandidateType
    }

    fun getCandidateTypes(): MutableList<String>? {
        return postingTypes
    }

    /**
     * The JvmName keeps this getter from clashing on the JVM with the explicit getCandidateTypes
     * method.
     */
    @get:JvmName("candidateTypesValue")
    val candidateTypes: MutableList<String>?
        get() = getCandidateTypes()

    fun setLoadingAction(loadingAction: LoadingAction?) {
        this.loadingAction = loadingAction
    }

    fun setValueEdited(valueEdited: Boolean) {
        this.isValueEdited = valueEdited
    }
    // Number of programmatic text changes whose auto API call should be skipped
    private var textSetTime = 0
    private fun handleCandidateType() {
        candidateTypeView?.let { view ->
            if (defaultJobReqId == binding?.etValue?.text?.toString())  {
                view.enableDisableView(false)
                view.text = defaultCandidateType?.upperCaseFirstCharacter()
            } else {
                // The selector is enabled only for two or more types, and it is required exactly
                // when it is enabled.
                view.enableDisableView((postingTypes?.size ?: 0) >= 2)
                view.isRequire = view.getStatusEnableDisableView() ?: false
                // With one type, that type is shown with its first character in upper case. With
                // more, the default is shown if the list contains it, and otherwise the prompt is
                // shown. For example, three types that include the default give an enabled,
                // required selector showing the default.
                view.text = if((postingTypes?.size ?: 0) == 1) {
                    postingTypes?.firstOrNull()?.upperCaseFirstCharacter()
                } else {
                    if(postingTypes?.containsValue(defaultCandidateType.orEmpty(), true) == true) {
                        defaultCandidateType?.upperCaseFirstCharacter()
                    } else {
                        view.context.string(R.string.select_candidate_type)
                    }
                }
            }
        }
    }

    override fun initListener() {
        object : AutoCallAPITextWatcher(binding?.etValue, null) {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Marking the lookup as pending before the change keeps isValid false until the
                // callback runs.
                isApiCallingPrepare = true
                super.beforeTextChanged(s, start, count, after)
            }
        }.let {
            it.setAutoCallAPIListener(object : AutoCallAPITextWatcher.AutoCallAPIListener {
                override fun callAPI(isReset: Boolean) {
                    // The pending flag is cleared before the skip check, so a programmatic set
                    // still ends the pending state.
                    isApiCallingPrepare = false
                    if(textSetTime > 0) {
                        textSetTime--
                        return
                    }
                    // Blank text never triggers a lookup. The error is shown only if the user has
                    // edited the field.
                    if(text.isNullOrBlank()) {
                        if(isValueEdited) {
                            handleError()
                        }
                    } else {
                        findExternalJobByJobReqId()
                    }
                }

            })
            binding?.etValue?.addTextChangedListener(it)
        }

        // The superclass listeners are registered after this watcher.
        super.initListener()
    }

}
