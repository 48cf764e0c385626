package ai.paradox.olivia.model.form

import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import android.os.Build

fun Item.prepareToDownload(
    taskType: Int?
) {
    this.taskType = taskType

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        DateParser.convertStringToLocalDate(answerText.toString())?.let {
            answerText = DateParser.convertLocalDateToString(it, "MM/dd/yyyy")
        }
    } else {
        DateParser.convertStringToDate(answerText.toString())?.let {
            answerText = DateParser.convertDateToString(it, "MM/dd/yyyy")
        }
    }

    if ((taskType == AppParams.TaskType.TAX_WITHHOLDING.value) || isLink) {
        timeStampBlockClass = "timestamp-block"
    }

    // Runs after the date reformat, so for links timestampDescription keeps the MM/dd/yyyy text
    // before answerText becomes fileUrl.
    if (isLink) {
        timestampDescription = answerText?.toString()
        answerText = fileUrl
    }
    // Last step, so the display answer overrides any date or link value set above.
    if (isDynamicLookup || isCurrentEmployer) {
        answerText = getDisplayAnswer()
    }
}
