/*
 * Shows a question's answer options as a dropdown field and lets the user pick one or several of
 * them in a popup. init styles the field and then builds the option list straight from the
 * question's answers, unless the app is online and the question has more than 20 answers, in which
 * case the answers are fetched first; both paths end in setDataAnswer. Tapping the field opens a
 * NewSelectPopupFragment on a JSON copy of listAnswer. Its listener writes the choices back onto
 * both question.answers and listAnswer by index, reports the answer and schedules the move to the
 * next question.
 */
package ai.paradox.olivia.fragment.evaluations_candidate

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setMaxLength
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.fragment.evaluations_candidate.viewmodel.EvaluationViewModel
import ai.paradox.olivia.fragment.popup.NewSelectPopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.candidate_evaluation.Question
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.JsonUtil

import android.os.Bundle

import org.koin.android.viewmodel.ext.android.viewModel

class EcAnswerDropDownFragment : BaseItemQuestionAnswerFragment() {

    private val evViewModel: EvaluationViewModel by viewModel()

    private var dropDownFragment: NewSelectPopupFragment? = null

    /**
     * Kept in the same order as question.answers, because itemSelect pairs the two lists by index.
     */
    private var listAnswer : MutableList<CommonObject>? = arrayListOf()

    /**
     * Set once in init; it picks both the popup's select type and its item type.
     */
    private var isMultiSelect = false

    companion object {
        fun newInstance(question: Question):EcAnswerDropDownFragment {
            val fragment = EcAnswerDropDownFragment()
            val bundle = Bundle()
            bundle.putParcelable("QUESTION", question)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        super.init()
        binding?.svSelectAnswer?.let { view ->
            view.visible()
            view.setHint(view.context.string(R.string.select))
            view.binding?.etValue?.setBackgroundResource(R.drawable.bg_white_border_dadce0_radius_12)
            view.binding?.rlValue?.postLayoutParams { it.height = 48.getDp() }
            view.binding?.etValue?.postLayoutParams { it.height = 48.getDp() }
            // Lifts the length limit so a long comma-joined list of selected names is not cut off.
            view.binding?.etValue?.setMaxLength(Int.MAX_VALUE)
        }
        isMultiSelect = question?.isMultipleResponse.isTrue()
        // Offline, nothing is fetched, so the answers already on the question are used whatever
        // answerCount is.
        if (EnvironmentUtil.isOfflineModeStarted()) {
            setDataAnswer()
            return
        }
        // A null answerCount counts as 0. For example, 25 triggers a fetch, while 20 builds the
        // list locally.
        if ((question?.answerCount ?: 0) > 20) {
            getListAnswer()
        } else {
            setDataAnswer()
        }
    }

    override fun onclickListener() {
        super.onclickListener()
        binding?.svSelectAnswer?.onClick { openDropDownSelect() }
    }

    private fun setDataAnswer() {
        // Clearing first means a second call, such as the one after a fetch, rebuilds the list
        // instead of appending to it.
        listAnswer?.clear()

        question?.answers?.forEach { response ->
            val objResponse = question?.answersResponse?.find { it.answerId == response.id }
            response.isSelected = objResponse != null
            listAnswer?.add(CommonObject().apply {
                name = response.text
                id = response.id.toIntSafe()
                selected = response.isSelected
            })
        }

        binding?.svSelectAnswer?.setText(listAnswer?.filter { it.selected }?.map { it.name }?.joinToString(", "))
    }

    private fun openDropDownSelect() {
        itemQuestionListener?.onVisibleDropdown(true)
        // Stays false while the popup is open and becomes true again only when a selection is
        // made, so dismissing the popup without choosing leaves it false.
        canAutoGoToNextQuestion = false
        // Copies the answers through JSON so the popup works on its own objects
        val dataIn = listAnswer?.let {
            val dataOut = arrayListOf<CommonObject>()
            try {
                val array = JsonUtil.convertStringToJsonArray(it)
                if (array != null) {
                    JsonExtension.toListModelNull<CommonObject>(array)?.toMutableList()?.let {
                        dataOut.clear()
                        dataOut.addAll(it)
                    }
                }
            } catch (e: Exception) {
                DebugLog.d("error", e.message.orEmpty())
            }
            dataOut
        }
        dropDownFragment = NewSelectPopupFragment.newInstance(dataIn, if (isMultiSelect) SelectType.MULTI_SELECT else SelectType.DROP_DOWN_APPLY)
        val dataView = NewSelectPopupFragment.SelectViewData().apply {
            // The search box appears only when there are more than 10 answers.
            hasSearchBox = (question?.answerCount ?: 0) > 10
            // Select-all needs multi-select and either a maximum of 0 or a maximum equal to the
            // option count. For example, a maximum of 3 with 5 options disables it.
            enableSelectAll = isMultiSelect && (question?.maximumResponsesNumber == 0 || question?.maximumResponsesNumber == listAnswer?.size)
            textSize = 16F
            highlightSearchResult = true
            itemFullWidth = true
            maxResponseAnswers = question?.maximumResponsesNumber
            itemType = if (isMultiSelect) SelectAdapter.ItemType.NORMAL else SelectAdapter.ItemType.CHECK
            defaultValue = listAnswer?.filter { it.selected }?.toMutableList()
            isFullHeight = false
            selectListener = object : NewSelectPopupFragment.SelectListener {
                override fun itemSelect(data: Any) {
                    canAutoGoToNextQuestion = true
                    question?.answers?.forEachIndexed { index, response ->
                        response.isSelected = (data as? List<*>)?.find { (it as CommonObject).id.toLongSafe() == response.id } != null
                        // Index i of listAnswer mirrors question.answers[i], because setDataAnswer
                        // adds items in that same order.
                        listAnswer?.getOrNull(index)?.selected = response.isSelected
                    }
                    binding?.svSelectAnswer?.setText(listAnswer.orEmpty().filter { it.selected }.mapNotNull { it.name }.joinToString(", "))
                    itemQuestionListener?.onAnswered(true)
                    itemQuestionListener?.onEditAnswer()
                    goToNextQuestion(1500L)
                }

                override fun dismissPopUp() {
                    itemQuestionListener?.onVisibleDropdown(false)
                }
            }
        }
        dropDownFragment?.selectViewData = dataView
        // Width falls back to 280dp when the field has not been measured or the binding is gone.
        // The popup is offset by -15dp.
        dropDownFragment?.showPopupByDevice(mainActivity(),
            binding?.svSelectAnswer,
            binding?.svSelectAnswer?.measuredWidth ?: 280.getDp(),
            null,
            (-15).getDp(),
            true)
    }

    private fun getListAnswer() {
        val body = HashMap<String, Any?>()
        question?.id?.let { id ->
            body["question_id"] = id
            body["page"] = 1
            // per_page is set to answerCount so all answers come back on page 1, with 20 used when
            // the count is null.
            body["per_page"] = question?.answerCount ?: 20
            body["keyword"] = ""
            body["is_recorded"] = false

            // Each emission replaces question.answers and rebuilds the displayed selection.
            evViewModel.getListItemAnswers(body).observe(this) { answers ->
                question?.answers = answers
                setDataAnswer()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses any open popup so it is not left showing over a paused fragment.
        dropDownFragment?.dismiss()
    }
}
