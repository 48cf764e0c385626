/*
 * Shows a list of author names, each as a row with an avatar built from the name on a fixed
 * circular background, and the name as text.
 */
package ai.paradox.olivia.adapter.candidate_evaluation

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.databinding.ItemReviewEvaluationInfoBinding
import ai.paradox.olivia.model.user.Avatar
import android.view.LayoutInflater
import android.view.ViewGroup

class EvaluationInfoAdapter : BaseAdapter<String>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EvaluationInfoViewHolder {
        return ItemReviewEvaluationInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).let {
            EvaluationInfoViewHolder(it)
        }
    }

    inner class EvaluationInfoViewHolder(val binding: ItemReviewEvaluationInfoBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(data: String) {

            // Tablets get a 16 dp top margin on each row, and other devices get zero, so a
            // recycled row never keeps a margin from an earlier bind.
            binding.root.postLayoutParams {
                it.topMargin = if (isTablet) 16.getDp() else 0
            }

            binding.acAvatar.setView(
                Avatar(
                    name = data, background = R.drawable.bg_circle_3bceac
                )
            )

            binding.tvAuthorName.text = data
        }
    }
}
