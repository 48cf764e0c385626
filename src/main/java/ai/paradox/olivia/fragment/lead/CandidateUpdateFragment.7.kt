package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentCandidateUpdateBinding
import ai.paradox.olivia.databinding.ItemMenuActionBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.model.dropdow.GroupList
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import org.apache.commons.lang.StringUtils
import java.util.ArrayList

class CandidateUpdateFragment : BaseDialogBindingFragment<FragmentCandidateUpdateBinding>(), GroupListener,
    LocationFragment.LocationListener {

    private var isAdd: Boolean = false
    private var isObserver: Boolean = false
    private var languages: MutableList<CandidateLanguage> = ArrayList()
    // 2 after a schedule action, 3 after a screen action
    private var actionType: Int = 1

    // region IMPLEMENTATION
    private fun setDataForSpinnerGroup() {
        // Groups are fetched only when jobs are off.
        if (!Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)) {
            if (!isTablet()) {
                // The loader is shown only on phones, but hideLoading is still called on tablets.
                showLoading()
            }
            var companyId: String? = preferences()?.currentCompany?.id?.toString()
            val groupObserver: Observer<GroupList> = Observer<GroupList> {
                // The result can arrive after the fragment is detached, so the UI is touched only
                // while it is added.
                if (isAdded) {
                    hideLoading()
                    if (Util.isNotNull(it)) {
                        updateSpinner(it)
                    }
                }
            }
            if (StringUtils.isNotEmpty(companyId)) {
                val map = hashMapOf<String, String>()
                getCompanyViewModel()?.getGroups(NumberUtil.convertLongSafe(companyId), map)?.observe(this, groupObserver)
            } else {
                // Without a company id no request is made, so the loader must be hidden here.
                hideLoading()
            }
        }
    }

    private fun showLanguageFragment() {
        if (isTablet()) {
            // With more than six languages the container is held at 300dp; otherwise it keeps its
            // layout height.
            if (languages.size > 6 && context != null) {
                getBinding()?.containerJob?.layoutParams?.height = NumberUtil.dp(context, 300f)
                getBinding()?.containerJob?.requestLayout()
            }
            // Clearing first keeps repeated calls from stacking fragments.
            getBinding()?.containerJob?.removeAllViews()
            FragmentUtil.callFragmentInsideDialog(this, callLanguageFragment(), R.id.containerJob)
        }
    }

    private fun addActionAddCandidate() {
        if (preferences()?.viewAdmin == 1 && preferences()?.viewAsUser == null) {
            getBinding()?.llCandidateShowSchedule?.gone()
            getBinding()?.viewLineAction?.gone()
        } else {
            getBinding()?.llCandidateShowSchedule?.visible()
            getBinding()?.viewLineAction?.visible()
        }
        // Rebuilt from scratch so repeated calls do not duplicate actions.
        getBinding()?.llCandidateListAction?.removeAllViews()
        val context: Context? = context
        // This is false exactly when the schedule row is hidden above.
        val isAdmin: Boolean = !(preferences()?.viewAdmin == 1 && preferences()?.viewAsUser == null)
        val showScreenBtn: Boolean = Util.isTrue(preferences()?.companySuper?.companySettings?.showScreenBtn)
        DefaultList.getCandidateAction(context, isAdmin, showScreenBtn).forEach { item ->
            val itemMenuActionBinding: ItemMenuActionBinding? =
                ViewUtil.getLayoutInflaterFragment(this)?.let { ItemMenuActionBinding.inflate(it) }
            val layoutParams = LinearLayout.LayoutParams(NumberUtil.dp(context, 250f), NumberUtil.dp(context, 55f))
            itemMenuActionBinding?.root?.layoutParams = layoutParams
            itemMenuActionBinding?.imgMenuActionName?.setImageResource(item.icon)
            ActivityUtil.fillColorImageView(context, itemMenuActionBinding?.imgMenuActionName, R.color.colorText)
            itemMenuActionBinding?.tvMenuActionName?.text = item.name
            itemMenuActionBinding?.root?.onClick {
                // Taps are ignored unless isAdd is set and the double-click guard passes. Any
                // other item type leaves actionType at its current value before addCandidate runs.
                if (isAdd && ViewUtil.avoidDoubleClicks()) {
                    when {
                        item.type == DefaultList.CandidateAddAction.SCHEDULE.ordinal -> actionType = 2
                        item.type == DefaultList.CandidateAddAction.SCREEN.ordinal -> actionType = 3
                    }
                    addCandidate()
                }
            }
            ViewUtil.addView(getBinding()?.llCandidateListAction, itemMenuActionBinding?.root)
        }
    }

    private fun resetParamsView(view: View?, isKeyBoardShow: Boolean) {
        // Margins and size are reset first, so with the keyboard shown the view fills its parent.
        ViewUtil.setMargins(view, 0, 0, 0, 0)
        view?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        view?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        if (!isKeyBoardShow) {
            val dpTest: Float = if (isAdd) {
                40f
            } else {
                0f
            }
            // With the keyboard hidden, the top margin is 340dp when isAdd is set and 300dp
            // otherwise, and the height is fixed at 300dp.
            ViewUtil.setMargins(view, 0, NumberUtil.dp(context, dpTest + 300f), 0, 0)
            view?.layoutParams?.height = NumberUtil.dp(context, 300f)
        }
        val dpMark = NumberUtil.dp(context, 24f)
        val dpUn = NumberUtil.dp(context, 0f)
        // Horizontal padding is 24dp with the keyboard hidden and 0 when it is shown.
        getBinding()?.rlEditLocation?.setPadding(if (isKeyBoardShow) dpUn else dpMark, 0, if (isKeyBoardShow) dpUn else dpMark, 0)
    }

    private fun setListenerEditText() {
        isObserver = true
        WordUtils.setCapitalizeTextWatcher(getBinding()?.edtFirstName)
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val firstName: String = getBinding()?.edtFirstName?.text?.toString()?.trim() ?: ""
                val labelName: String = getBinding()?.edtLastName?.text?.toString()?.trim() ?: ""
                val email: String = getBinding()?.edtActionEditPhone?.text?.toString()?.trim() ?: ""
                val phone: String = getBinding()?.edtActionEditEmail?.text?.toString()?.trim() ?: ""
                // Submit stays disabled until both names are non-empty after trimming and at least
                // one of the two contact fields is non-empty, so whitespace-only input counts as
                // empty.
                val enableBtnSubmit: Boolean = (firstName.isNotEmpty() && labelName.isNotEmpty() && (email.isNotEmpty() || phone.isNotEmpty()))
                ViewUtil.enDisable(getBinding()?.rlActionEditActionUpdate?.tvFooterCEMFilterApply, enableBtnSubmit)
                ViewUtil.enDisable(getBinding()?.tvActionCandidateAdd, enableBtnSubmit)
                ViewUtil.enDisable(getBinding()?.llCandidateShowSchedule, enableBtnSubmit)
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }
        }
        // The check reruns only when the first or last name changes.
        getBinding()?.edtFirstName?.addTextChangedListener(textWatcher)
        getBinding()?.edtLastName?.addTextChangedListener(textWatcher)
    }
    // endregion
}
