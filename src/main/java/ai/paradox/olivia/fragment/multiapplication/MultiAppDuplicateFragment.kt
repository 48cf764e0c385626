/*
 * Shows a dialog that asks how to handle a duplicate candidate. In manual-add mode it offers merge
 * or don't merge. Otherwise it explains that several applications share the candidate's e-mail or
 * phone, and it needs an override or separate choice before confirm is enabled. Button clicks only
 * record the choice in actionClick and dismiss the dialog; the listener callback and the fragment
 * result are both sent later from onDestroy. Arguments are read in onCreate, so instances should
 * come from newInstance, and the listener must be set before the dialog is dismissed.
 */
package ai.paradox.olivia.fragment.multiapplication

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setSizeRatio
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentMultiAppDuplicateBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.multiapplication.CandidateProfile
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView

import androidx.core.os.bundleOf

import org.apache.commons.lang.StringUtils

class MultiAppDuplicateFragment :
    BaseDialogBindingFragment<FragmentMultiAppDuplicateBinding>() {

    private var addManual: Boolean = false
    private var candidateProfile: CandidateProfile? = null
    /**
     * Stays -1 until a radio button is pressed; in non-manual mode confirm stays disabled until
     * then.
     */
    private var mergeAction: Int = -1
    /**
     * Null when the dialog closes without a footer or header button, and then handleActionClick
     * sends nothing.
     */
    private var actionClick: ActionClick? = null
    private var multiAppDuplicateListener: MultiAppDuplicateListener? = null

    interface MultiAppDuplicateListener {
        fun notMerge()
        fun actionApply(action: Int)
    }

    /**
     * Listeners receive these ordinals as plain Ints (MERGE 0, OVERRIDE 1, SEPARATE 2), so
     * reordering the entries changes the values they get.
     */
    enum class ActionType {
        MERGE, OVERRIDE, SEPARATE
    }

    enum class ActionClick {
        CONFIRM, CANCEL
    }

    companion object {
        private const val ADD_MANUAL = "ADD_MANUAL"
        private const val CANDIDATE_PROFILE = "CANDIDATE_PROFILE"

        fun newInstance(
            addManual: Boolean, candidateProfile: CandidateProfile?
        ) = MultiAppDuplicateFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ADD_MANUAL, addManual)
                putSerializable(CANDIDATE_PROFILE, candidateProfile)
            }
        }
    }

    fun setMultiAppDuplicateListener(multiAppDuplicateListener: MultiAppDuplicateListener?) {
        this.multiAppDuplicateListener = multiAppDuplicateListener
    }

    override fun getViewBinding(): FragmentMultiAppDuplicateBinding {
        return FragmentMultiAppDuplicateBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            addManual = it.getBoolean(ADD_MANUAL)
            // API 33 and later use the typed overload; older versions use a safe cast, so a value
            // of the wrong type gives null instead of throwing.
            candidateProfile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    CANDIDATE_PROFILE, CandidateProfile::class.java
                )
            } else {
                it.getSerializable(
                    CANDIDATE_PROFILE
                ) as? CandidateProfile
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val screenWidth = ViewUtil.getScreenSize(activity).first
        dialog?.window?.run {
            setBackgroundDrawable(this@MultiAppDuplicateFragment.context.drawable(R.drawable.bg_white_radius_24))
        }

        if (isTablet()) {
            dialog?.setSizeRatio(
                0.5f, 0.75f
            )
        } else {
            // On phones the width is the screen width less twice 24.dp, and the height wraps the
            // content.
            dialog?.window?.setLayout(
                screenWidth - 24.dp * 2, WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }


    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, this@MultiAppDuplicateFragment.javaClass.simpleName)
    }

    override fun onDestroy() {
        // Runs before super.onDestroy so the listener and the fragment result are delivered only
        // after the dialog has been dismissed.
        handleActionClick()
        super.onDestroy()
    }

    private fun handleActionClick() {
        actionClick ?: return

        when (actionClick) {
            ActionClick.CONFIRM -> {
                // Manual mode has no radio choice, so confirm always means MERGE.
                if (addManual) {
                    multiAppDuplicateListener?.actionApply(ActionType.MERGE.ordinal)
                } else {
                    multiAppDuplicateListener?.actionApply(mergeAction)
                }
            }
            ActionClick.CANCEL -> {
                // In non-manual mode a cancel calls no listener; the parent only learns of it
                // through the fragment result below.
                if (addManual) {
                    multiAppDuplicateListener?.notMerge()
                }
            }
            else -> {}
        }

        // This is sent for both CONFIRM and CANCEL, with the same key as request key and bundle
        // key; the value is true only for CONFIRM.
        parentFragmentManager.setFragmentResult(
            "BACK_PREV_SCREEN_KEY", bundleOf(
                "BACK_PREV_SCREEN_KEY" to (actionClick == ActionClick.CONFIRM)
            )
        )
    }

    override fun init() {
        binding?.civCandidateInformationView?.setComponentData(candidateProfile, addManual)

        if (addManual) {
            binding?.llMultiDupActionNeed?.gone()
            binding?.llMultiDup?.visible()

            binding?.itemFooter?.tvConfirm?.text = context.string(R.string.merge)
            binding?.itemFooter?.tvCancel?.text = context.string(R.string.dont_merge)
            getTvHeaderTitle()?.text = context.string(R.string.duplicated_candidate)
        } else {
            binding?.llMultiDupActionNeed?.visible()
            binding?.llMultiDup?.gone()

            binding?.itemFooter?.tvConfirm?.text = context.string(R.string.confirm)
            binding?.itemFooter?.tvCancel?.text = context.string(R.string.cancel)
            getTvHeaderTitle()?.text = context.string(R.string.action_needed)

            // The e-mail is shown when present, otherwise the formatted phone number
            var keyType = candidateProfile?.email
            val template =
                context.string(R.string.this_candidate_has_multiple_applications_tied_to_the_textdisplay_strongkeydisplaystrong)
            // When the e-mail is null or empty, the label becomes the phone-number text and
            // keyType switches to the formatted phone.
            val keyLabel = if (StringUtils.isNotEmpty(keyType)) {
                context.string(R.string.email_address).lowercase()
            } else {
                keyType = candidateProfile?.phoneFormat
                context.string(R.string.phone_number).lowercase()
            }
            // The template gets the lowercased label and the bold-wrapped key value, and the
            // result is parsed as HTML below.
            val raw = template.formatString(keyLabel, WordUtils.addStrongText(keyType))

            binding?.tvMultiDupActionNeedDes?.text = WordUtils.fromHtml(raw)

            // Confirm starts disabled; the radio listeners in onclickListener enable it.
            ViewUtil.enDisable(binding?.itemFooter?.tvConfirm, false)
        }

    }

    /**
     * The cancel button and the header suffix icon both use this, so either one records CANCEL
     * before dismissing.
     */
    private val closeListener: () -> Unit = {
        actionClick = ActionClick.CANCEL
        dismissSafe()
    }

    override fun onclickListener() {
        binding?.itemFooter?.tvConfirm?.onClick {
            actionClick = ActionClick.CONFIRM
            dismissSafe()
        }

        binding?.itemFooter?.tvCancel?.onClick {
            closeListener()
        }

        // header listener
        binding?.itemHeader?.headerListener = object : PhoneHeaderChildView.HeaderListener {
            override fun onSuffixIconClick() {
                closeListener()
            }
        }

        // Only OVERRIDE and SEPARATE get radio buttons; MERGE is used only in manual mode.
        mapOf(
            ActionType.OVERRIDE to binding?.rBMultiDupOverride,
            ActionType.SEPARATE to binding?.rBMultiDupSeparate,
        ).forEach { (actionType, radio) ->
            radio?.setOnCheckedChangeListener { buttonView, _ ->
                if (buttonView.isPressed) {
                    binding?.itemFooter?.tvConfirm?.enable(true)
                    mergeAction = actionType.ordinal
                }
            }
        }
    }

    /**
     * Tablets write the title into the header view, while phones use the title inside the body
     * layout.
     */
    private fun getTvHeaderTitle(): TextView? {
        return if (isTablet()) {
            binding?.itemHeader?.primaryTitleTextView
        } else {
            binding?.tvMultiDupTitle
        }
    }
}
