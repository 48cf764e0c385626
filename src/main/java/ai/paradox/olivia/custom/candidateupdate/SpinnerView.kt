/*
 * Wraps a spinner layout with a title in the BaseCandidateView contract. Only the title is truly
 * read and written. View setup, listeners, text setting and error display are no-ops.
 */
package ai.paradox.olivia.custom.candidateupdate

import ai.paradox.olivia.databinding.ItemSpinnerCandidateUpdateBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

class SpinnerView constructor(context: Context, attrs: AttributeSet) :
    BaseCandidateView<ItemSpinnerCandidateUpdateBinding>(context, attrs) {
    override fun getViewBinding(): ItemSpinnerCandidateUpdateBinding {
        return ItemSpinnerCandidateUpdateBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override val sourceView: View? get() = binding?.spinnerView

    override fun initView() {
        // nothing
    }

    override fun initListener() {
        // nothing
    }

    override fun getText(): String? {
        // The text comes from the spinner's transitionName, not from a selected item.
        return binding?.spinnerView?.transitionName
    }

    override fun setText(text: String?) {
        // nothing
    }

    override fun getTitle(): String? {
        return binding?.tvTitle?.text?.toString()
    }

    override fun setTitle(title: String?) {
        binding?.tvTitle?.text = title
    }

    override fun handleError(errText: String?, isValid: Boolean) {
        // nothing
    }
}
