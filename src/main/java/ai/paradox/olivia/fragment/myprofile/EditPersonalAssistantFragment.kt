/*
 * Edits one personal assistant (Pa) in a dialog fragment. On tablets it slides in from the right;
 * on phones it closes through the activity's back handling. onCreate keeps the incoming Pa in pa
 * and a copy in clonePa. Typing writes only into clonePa, and comparing clonePa with pa drives
 * both the Save button and the unsaved-changes prompt. The host learns about saving and removal
 * only through savePaCallback and removePaCallback. Confirmation prompts go through
 * openConfirmDialog, which resets clonePa to pa when the user confirms.
 */
package ai.paradox.olivia.fragment.myprofile

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.custom.candidateupdate.BaseCandidateView
import ai.paradox.olivia.custom.candidateupdate.EditView
import ai.paradox.olivia.databinding.FragmentEditPersonalAssistantBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.myprofile.Pa
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.TrackingUtil

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup

class EditPersonalAssistantFragment : BaseRightDialogBindingFragment<FragmentEditPersonalAssistantBinding>(),
    OnBackFragmentListener {
    var clonePa: Pa? = null
    var pa: Pa? = null

    var savePaCallback: ((Pa?) -> Unit)? = null
    var removePaCallback: (() -> Unit)? = null

    /**
     * Rebuilt from the current binding on every access, so entries are null whenever the binding
     * is gone; callers null-check each one.
     */
    private val editViews get() = arrayOf(binding?.edtFirstName, binding?.edtLastName, binding?.edtEmailAddress).toList()

    companion object {
        private const val PA = "PA"

        // A null pa is allowed here; onCreate then falls back to an empty Pa().
        fun newInstance(pa: Pa?): EditPersonalAssistantFragment {
            val fragment = EditPersonalAssistantFragment()
            val bundle = Bundle()
            bundle.putParcelable(PA, pa)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The discard callback is ignored. Returning true consumes the back press while the
     * unsaved-changes prompt is shown.
     */
    override fun onBackPressed(callBackDisCard: (() -> Unit)?): Boolean {
        return backFragment()
    }

    override fun getViewBinding(): FragmentEditPersonalAssistantBinding {
        return FragmentEditPersonalAssistantBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        // Only tablets get a full-height window anchored end/bottom, with outside taps and the
        // back key routed through backFragment so pending edits are checked first.
        if (isTablet()) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog?.window?.setWindowAnimations(R.style.AppThemeDialog_Slide)
            dialog?.window?.setGravity(Gravity.END or Gravity.BOTTOM)
            eventOutSide { backFragment() }
            eventBackPressKey(view) { backFragment() }
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
        // Paired with onPause, so the activity frame is clickable only while this fragment is
        // resumed.
        mainActivity()?.setFrameClickAble(true)
    }

    override fun onPause() {
        super.onPause()
        mainActivity()?.setFrameClickAble(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33+ uses the typed getParcelable; older versions cast. Either way pa is non-null
        // after onCreate.
        pa = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(PA, Pa::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(PA) as? Pa
        }) ?: Pa()

        // clonePa is the working copy that the text listeners edit, while pa stays the baseline
        // for detecting changes.
        clonePa = pa?.cloneInstance<Pa>()
    }

    override fun init() {
        binding?.flInfo?.setMaxElementsWrap(if (isTablet()) 2 else 1)

        binding?.llHeader?.tvActionBarViewAsTitle?.text = string(context, R.string.add_personal_assistant)

        binding?.edtFirstName?.setText(pa?.fname)
        binding?.edtFirstName?.setViewType(EditView.ViewType.NAME)
        binding?.edtLastName?.setText(pa?.lname)
        binding?.edtLastName?.setViewType(EditView.ViewType.NAME)

        binding?.edtEmailAddress?.apply {
            setText(pa?.email)
            setViewType(EditView.ViewType.EMAIL)
        }

        binding?.llAction?.apply {
            // Remove is offered only when the incoming Pa already has a name.
            tvRemove.setVisible(pa?.name != null)
            // Save starts disabled; the text listener enables it once clonePa differs from pa.
            tvFooterCEMFilterApply.enable(false)
            tvFooterCEMFilterApply.text = string(context, R.string.save)
        }
    }

    override fun onclickListener() {
        binding?.llHeader?.imgActionBarViewAsClose?.onClick {
            closeDialog()
        }

        binding?.llAction?.tvFooterCEMFilterCancel?.onClick {
            closeDialog()
        }

        binding?.llAction?.tvRemove?.onClick {
            openConfirmDialog(
                R.string.delete_personal_assistant,
                R.string.are_you_sure_you_want_to_delete_this_personal_assistant,
                R.string.no,
                R.string.yes
            ) {
                removePaCallback?.invoke()
            }
        }

        binding?.llAction?.tvFooterCEMFilterApply?.onClick {
            // A Save click with invalid fields does nothing, but isFirstLoad still becomes false,
            // so from then on each keystroke shows field errors live.
            if (!hasError()) {
                if (isTablet()) {
                    dismissSafe()
                } else {
                    // On phones, pa is replaced by a copy of the edits, so the two compare equal
                    // while the dialog closes.
                    pa = clonePa?.cloneInstance<Pa>()
                    closeDialog(mainActivity())
                }

                // The host receives clonePa itself, not a copy, with name overwritten by fullName.
                savePaCallback?.invoke(clonePa?.apply {
                    name = fullName
                })
            }
            isFirstLoad = false
        }

        editViews.forEach { editView ->
            editView?.binding?.etValue?.onFocusChangeListener = null
            editView?.addTextChangedListener(object : BaseCandidateView.TextChangedListener {
                override fun onTextChanged(text: String?) {
                    // Before the first Save attempt, errors stay hidden while typing.
                    if (!isFirstLoad) editView.handleError(isValid = editView.isValid())
                    // Any view other than the two name fields is treated as the email field.
                    when (editView) {
                        binding?.edtFirstName -> {
                            clonePa?.fname = text
                        }

                        binding?.edtLastName -> {
                            clonePa?.lname = text
                        }

                        else -> {
                            clonePa?.email = text
                        }
                    }
                    // Re-evaluated on every change, so Save tracks whether the working copy
                    // currently differs from the baseline.
                    binding?.llAction?.tvFooterCEMFilterApply?.enable(clonePa != null && clonePa != pa)
                }

                override fun onMissingFocus() {

                }
            })
        }

    }

    /**
     * Every field is checked with no early exit, so all invalid fields are marked at once. Error
     * states are painted here only while isFirstLoad is true; after that the text listener keeps
     * them current. Null views count as valid.
     */
    private fun hasError(): Boolean {
        var hasError = false
        for (editView in editViews) {
            if (isFirstLoad == true && editView != null) {
                editView.handleError(isValid = editView.isValid())
            }
            if (editView?.isValid() == false) hasError = true
        }
        return hasError
    }

    /**
     * Tablets go straight to the change check; phones go through the activity's back handling
     * instead.
     */
    private fun closeDialog() {
        if (isTablet()) {
            backFragment()
        } else {
            activity?.backPressed()
        }
    }

    /**
     * With pending edits this opens the discard prompt and returns true. Otherwise a tablet closes
     * immediately, and false lets the caller's back handling continue.
     */
    private fun backFragment(): Boolean {
        return if (clonePa != null && clonePa != pa) {
            openConfirmDialog(
                R.string.unsaved_changes,
                R.string.you_have_unsaved_changes_choosing_to_continue_will_result_in_losing_these_changes_are_you_sure_you_would_like_to_continue,
                R.string.nevermind,
                R.string.discard_changes
            )
            true
        } else {
            if (isTablet()) {
                closeDialog(mainActivity())
            }
            false
        }
    }

    private fun openConfirmDialog(
        titleId: Int,
        descriptionId: Int,
        noId: Int,
        yesId: Int,
        callBack: (() -> Unit)? = null
    ) {
        // Runs delayed on the UI thread and does nothing if a ConfirmDialogNotSaveFragment is
        // already on top, so repeated taps never stack prompts.
        ActivityUtil.delayRunOnUIThread(activity) {
            if (FragmentUtil.getLastedDialogFragment(mainActivity()) is ConfirmDialogNotSaveFragment) {
                return@delayRunOnUIThread
            }
            val fragment = ConfirmDialogNotSaveFragment.newInstance(
                string(context, titleId),
                string(context, descriptionId),
                string(context, noId),
                string(context, yesId),
                true
            )
            fragment.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                override fun actionYes() {
                    // Confirming throws away edits by copying pa again before the optional
                    // callback (removal) runs and the dialog closes.
                    clonePa = pa?.cloneInstance<Pa>()
                    callBack?.invoke()
                    closeDialog(mainActivity())
                }

                override fun actionNo() {
                    // Choosing No keeps the user editing and only refocuses the prompt's view.
                    fragment.view?.requestFocus()
                }
            })

            fragment.showDialog(mainActivity())
        }
    }


}
