/*
 * Shows a form's progress in a right-side dialog. The FormPay is read from the arguments in
 * onCreate, and init styles the header and footer for tablet or phone before requesting
 * in-progress data for that form's id with the device timezone. Each observed result is handled
 * only while the fragment is attached: it marks every task as completed, current or not yet
 * reached against completedTask. It then shows an info adapter above a section adapter in one
 * ConcatAdapter and scrolls toward the task after the current one.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.formInProgress.FormInProgressInfoAdapter
import ai.paradox.olivia.adapter.formInProgress.FormInProgressSectionAdapter
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentFormInprogressBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.model.form.FormInProgress
import ai.paradox.olivia.model.pay.FormPay
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.viewmodel.FormExperienceViewModel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import org.koin.android.viewmodel.ext.android.viewModel

class FormInProgressFragment : BaseRightDialogBindingFragment<FragmentFormInprogressBinding>() {

    companion object{
        private const val FORM_PAY = "FORM_PAY"
        /**
         * The FormPay travels in the arguments under FORM_PAY so that onCreate can read it back;
         * without it formPay stays null and getFormInProgress sends no request.
         */
        fun newInstance(formPay: FormPay):FormInProgressFragment{
            val fragment = FormInProgressFragment()
            val bundle = Bundle()
            bundle.putParcelable(FORM_PAY, formPay)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun getViewBinding(): FragmentFormInprogressBinding  = FragmentFormInprogressBinding.inflate(layoutInflater)
    private val formViewModel by viewModel<FormExperienceViewModel>()
    private var formPay: FormPay? = null
    override fun onStart() {
        super.onStart()
        // Only on tablets is the window resized, to content width and full height; phones keep the
        // size the base dialog gives.
        if (isTablet()) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and later take the typed getParcelable; older versions take the untyped call
            // and a safe cast, so a value of another type leaves formPay null instead of throwing.
            formPay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(FORM_PAY, FormPay::class.java)
            } else {
                it.getParcelable<Parcelable>(FORM_PAY) as? FormPay
            }
        }
    }

    override fun init() {

        if (isTablet()){
            binding?.rlFormInProgress?.setBackgroundResource(R.drawable.bg_border_white_offer)
            binding?.llHeader?.root?.setBackgroundResource(R.color.colorTransparent)
            binding?.llFooter?.root?.setBackgroundResource(R.color.colorTransparent)
        }
        binding?.llHeader?.apply {

            imgAppBarIcon.visible()
            imgAppBarIcon.setImageDrawable(drawable(context, R.drawable.ic_hire_tab))
            tvActionBarViewAsTitle.setMarginLayouts(5f)
            tvActionBarViewAsTitle.text = formPay?.name
            imgAppBarIcon.setMarginLayouts(15f, 0f, 2f, 0f)
        }
        // Tablets keep one footer button relabelled as close; phones hide the whole footer,
        // leaving the header close icon as the only control.
        binding?.llFooter?.apply {
            if (isTablet())
            {
                tvFooterCEMFilterCancel.gone()
                tvFooterCEMFilterApply.text  = string(context, R.string.close)
            }else{
                root.gone()
            }
        }

        getFormInProgress()
    }

    override fun onclickListener() {
        binding?.llFooter?.apply {
            tvFooterCEMFilterApply?.onClick{closeDialog(mainActivity())}
            tvFooterCEMFilterCancel?.onClick{closeDialog(mainActivity())}
        }
        binding?.llHeader?.imgActionBarViewAsClose?.onClick { closeDialog(mainActivity())}
    }
    private fun getFormInProgress(){
        val params = HashMap<String, Any>()
        params["timezone"] = TimeZoneUtils.getDefaultTimezone();
        // When formPay or its id is null the elvis return leaves the method here, so no request is
        // made and no loading indicator appears; the isAdded check drops results that arrive after
        // the fragment is detached.
        formViewModel?.getFormInProgress(params, (formPay?.id ?: return).toLongSafe())?.observe(this){
            if (isAdded) {
                mainActivity()?.hideLoading()
                setData(it)
            }
        }
        // The loader is shown after the observer is registered and is hidden on each delivered
        // result.
        mainActivity()?.showLoading()
    }

    /** Timezone the form's times are shown in: the device's, as sent with the request. */
    @JvmName("getTzStrOf")
    private fun getTzStr(): String = TimeZoneUtils.getDefaultTimezone()

    /**
     * With completedTask 2 and four tasks, indices 0 and 1 become completed, 2 current and 3
     * uncompleted; flags are only ever set to true here, never cleared.
     */
    private fun setData(formInProgress: FormInProgress?){
        val completedTask = formPay?.completedTask?:0
        formInProgress?.viewingInProgressFormData?.tasks?.forEachIndexed { index, formSection ->
            when {
                index < completedTask -> formSection.isCompletedSection = true
                index == completedTask -> formSection.isCurrentSection = true
                index > completedTask -> formSection.isUnCompletedSection = true
            }

            formSection.handleListItem()
        }
        val formSectionCurrentAdapter = FormInProgressSectionAdapter().apply {
            currentSection = formPay?.completedTask?:0
            updateData(formInProgress?.viewingInProgressFormData?.tasks?.toMutableList())
        }
        // A null result gives the info adapter an empty list instead of a null item.
        val formContainerAdapter = FormInProgressInfoAdapter(formPay, getTzStr()).apply {
            updateData(listOfNotNull(formInProgress))
        }
        binding?.rclFormSection?.apply {
            adapter = ConcatAdapter(listOfNotNull(formContainerAdapter,formSectionCurrentAdapter))
            val sizeFormlist = formPay?.totalTask?:0
            val completedTask = formPay?.completedTask?:0
            // The scroll runs only while tasks remain: with totalTask 5 and completedTask 2 it
            // targets position 3. That position counts across the combined adapter, whose info
            // items come first. post defers the call until the new adapter has been attached.
            if (sizeFormlist > completedTask) {
                post {
                    layoutManager?.smoothScrollToPosition(this, RecyclerView.State(),
                        formPay?.completedTask?.plus(1) ?: 0)
                }
            }
        }

    }

}
