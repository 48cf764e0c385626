/*
 * Specializes the inherited add-candidate form for the career-fair flow by restyling its input
 * views, embedding a resume-capture child fragment and adding extra request fields. After
 * super.init, updateCandidateView hides every candidate view absent from both field maps, sizes
 * and styles the rest, and attaches CfmResumeFragment. That child's listener stores the uploaded
 * attachment, which handelCandidateParams later turns into resume JSON. On success, the response's
 * "lead" object is parsed and passed to the add-candidate listener, and loading states go to the
 * main activity's phone overlay.
 */
package ai.paradox.olivia.fragment.career_fair_mode

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.addFragment
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.mapScreenSize
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setFont
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.candidateupdate.BaseCandidateView
import ai.paradox.olivia.custom.candidateupdate.EditView
import ai.paradox.olivia.custom.candidateupdate.TelPhoneInputView
import ai.paradox.olivia.fragment.career_fair_mode.resume.CfmResumeFragment
import ai.paradox.olivia.fragment.events.ev_detail.candidates.AddEventCandidateFragment
import ai.paradox.olivia.model.candidatedetail.Attachment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.ViewUtil

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.inputmethod.EditorInfo

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.HashMap

import kotlin.jvm.JvmStatic

class CfmAddNewCandidateContentFragment : AddEventCandidateFragment() {
    override fun onResume() {
        super.onResume()
        // On tablets the edit panel takes 60% of the screen width, so a 1200 px wide screen gives
        // 720 px.
        if (isTablet) {
            binding?.llActionEditContent?.let {
                it.postLayoutParams { params ->
                    params.width = (ViewUtil.getScreenSize(activity).first.toFloat() * 0.6f).toInt()
                }
            }
        }
    }

    override fun startLoading() {
        mainActivity()?.phoneLoading()
    }

    override fun endLoading() {
        mainActivity()?.phoneHiding()
    }

    override fun handleAddCandidateSuccessful(jsonObject: JsonObject?) {
        clickAddCandidateListener?.run {
            // The listener receives the enum ordinal as an integer action code, not the enum
            // itself.
            val action = EventsEnum.EventCandidateAction.ADD_NEW_CANDIDATE.ordinal
            var candidate: CandidateDetail? = null
            jsonObject?.let { with(JsonExtension) { it.getJsonObject("lead") } }?.let {
                // A missing response, a missing "lead" object or a Gson parse failure all leave
                // candidate null, and successAdd is still called with that null.
                candidate = try {
                    Gson().fromJson(it, CandidateDetail::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
            }
            successAdd(action, candidate, forceShowSave)
        }
    }

    /**
     * Null until the resume child fragment reports an upload; handelCandidateParams reads it when
     * the request is built.
     */
    private var attachment: Attachment? = null

    private fun updateCandidateView() {
        // Tablets keep their inputs in clInputViews, while phones keep them directly under rlRoot.
        val children = if (isTablet) binding?.clInputViews?.children else binding?.rlRoot?.children
        children?.forEach {
            when (it) {
                is BaseCandidateView<*> -> {
                    // Views registered in neither the required nor the optional map are hidden and
                    // skip all further styling.
                    if (!requiredFieldMap.values.contains(it) && !optionalFieldMap.values.contains(it)) {
                        it.gone()
                        return@forEach
                    }
                    if (it.layoutParams is ConstraintLayout.LayoutParams) {
                        (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // If activity is null, the safe call yields null, which is not equal
                            // to false, so the width falls to 0.48.
                            matchConstraintPercentWidth = if (activity?.mapScreenSize(9.0) == false) 0.475f else 0.48f
                            // Assigning the params back to the view makes the new percent width
                            // take effect.
                            it.layoutParams = this
                        }
                    }
                    it.setDefaultBackgroundResource(R.drawable.bg_fcfcfc_border_dadce0_12)
                    // Alternate background resource for the error state, paired with the default
                    // set just above.
                    it.errorBgResId = R.drawable.bg_fcfcfc_border_red_12
                    when (it) {
                        is EditView -> {
                            it.binding?.rlValue?.postLayoutParams { params ->
                                params.height = 48.dp
                            }
                            it.binding?.etValue?.postLayoutParams { params ->
                                params.height = 48.dp
                            }
                        }
                        is TelPhoneInputView -> {
                            it.binding?.tpiValue?.let { tpiValue ->
                                tpiValue.postLayoutParams { lp ->
                                    lp.height = 48.dp
                                }
                                tpiValue.binding?.llCountryFlag?.background = GradientDrawable().apply {
                                    shape = GradientDrawable.RECTANGLE
                                    // GradientDrawable reads four x/y radius pairs in the order
                                    // top-left, top-right, bottom-right, bottom-left, so only the
                                    // two left corners are rounded by 12 dp.
                                    cornerRadii = floatArrayOf(
                                        12.dp.toFloat(),
                                        12.dp.toFloat(),
                                        0f,
                                        0f,
                                        0f,
                                        0f,
                                        12.dp.toFloat(),
                                        12.dp.toFloat()
                                    )
                                    setColor(context.color(R.color.colorTransparentPercent10))
                                }
                            }
                            it.binding?.tpiValue?.binding?.edtPhoneNumber?.postLayoutParams { params ->
                                params.height = 48.dp
                            }
                        }
                    }
                }
            }
        }
        // Done on the email field's keyboard closes input rather than moving focus to another
        // field.
        binding?.edtActionEditEmail?.getSourceView()?.imeOptions = EditorInfo.IME_ACTION_DONE
        addCaptureResumeView()
    }

    private fun addCaptureResumeView() {
        binding?.flResumeCapture?.visible()
        val fragment = CfmResumeFragment.newInstance(0L, "")
        fragment.setResumeListener(object : CfmResumeFragment.CfResumeListener {
            override fun onUploadResume(attachment: Attachment) {
                this@CfmAddNewCandidateContentFragment.attachment = attachment
            }
        })
        // Added through childFragmentManager, so the resume fragment's lifecycle is bound to this
        // fragment.
        childFragmentManager.addFragment(binding?.flResumeCapture?.id ?: 0, fragment)
    }

    override fun init() {
        super.init()

        // Runs after super.init, so it styles whatever the inherited setup has already placed in
        // the field maps.
        updateCandidateView()
        // binding base on device
        if (isTablet) {
            binding?.rlTabletHeader?.gone()
            binding?.viewLineTabletHeader?.gone()

            binding?.flInputViews?.setHorizontalGap(25.dp)
            binding?.flInputViews?.setVerticalGap(48.dp)
            binding?.tvActionEditTitle?.postLayoutParams { params ->
                params.bottomMargin = 48.dp
            }
        } else {
            binding?.rlCandidateEditBanner?.root?.gone()
        }

        // init view
        binding?.llAction?.gone()
        binding?.tvActionEditTitle?.apply {
            text = context.string(R.string.input_candidate_information)
            gravity = Gravity.CENTER
            textSize = 16f
            setFont("fonts/OpenSans-Semibold.ttf")
        }
    }

    /**
     * Left empty so this screen does nothing at this step.
     */
    override fun dismissDialogBeforeViewExistingProfile() {
        // Do nothing
    }

    /**
     * Left empty, so no location step runs on this screen.
     */
    override fun getLocation() {
        // Do nothing
    }

    override fun handelCandidateParams(lead: CandidateDetail?, params: HashMap<String, Any>) {
        super.handelCandidateParams(lead, params)
        // Added after the inherited fields are filled, so this flag is always present in the
        // request.
        params["is_cfm_page"] = 1
        attachment?.fileUrl?.run {
            // Returns from handelCandidateParams itself, because run is inline; a blank URL
            // therefore adds neither resume nor lead_type_id.
            if (isBlank()) return

            val fileName = FileUtil.getFileNameFromPath(this)
            // The content type is sent with a leading dot, so a value of pdf becomes ".pdf".
            val ext = ImageUtil.getContentType(fileName)

            // resume is sent as a serialized JSON string inside the params map, not as a nested
            // map.
            params["resume"] = JsonUtil.toJson(
                hashMapOf(
                    "file_url" to this,
                    "file_name" to fileName,
                    "mime_type" to ".$ext"
                )
            )
            // Set only when a non-blank resume URL exists, with a fallback value when eventId is
            // null.
            params["lead_type_id"] = eventId ?: ""
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(eventId: Long?) =
            CfmAddNewCandidateContentFragment().apply {
                arguments = Bundle().apply {
                    // When eventId is null, no "event_id" key is put into the arguments bundle.
                    eventId?.run {
                        putLong("event_id", this)
                    }

                }
            }
    }
}
