/*
 * Fills a candidate summary card with the name, initials, location, phone, email and a job or
 * group label, and can add a scheduled-interview block. The binding is inflated once and attached
 * to this layout, and callers then fill it through setComponentData and, when needed,
 * setInterviewScheduled. Every binding lookup uses safe calls. The listener and view-setup hooks
 * are empty.
 */
package ai.paradox.olivia.custom.candidates

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.PatternDateTime
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toDate
import ai.paradox.olivia.common.extensions.checkBlankSetText
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.CustomLinerLayout
import ai.paradox.olivia.custom.protocols.InfoTvProtocol
import ai.paradox.olivia.databinding.ItemCandidateInfomationViewBinding
import ai.paradox.olivia.model.multiapplication.CandidateProfile
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.Moment
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

class CandidateInformationView(context: Context, attrs: AttributeSet) : CustomLinerLayout<ItemCandidateInfomationViewBinding>(context, attrs) {
    /**
     * With attachToRoot set to true, the inflated layout is added as a child of this view.
     */
    override fun getViewBinding(): ItemCandidateInfomationViewBinding =
            ItemCandidateInfomationViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initListener() {
    }

    override fun initView() {
    }

    /**
     * A null profile gives an empty name and empty initials. The other fields get null, which is
     * left to checkBlankSetText and Util.checkNullSetText to handle.
     */
    fun setComponentData(candidateProfile: CandidateProfile?, addManual: Boolean) {
        getBinding()?.tvMultiDupName?.text = candidateProfile?.name ?: ""
        getBinding()?.tvMultiDupLoc?.checkBlankSetText(candidateProfile?.jobLocName)
        getBinding()?.tvMultiDupPhone?.checkBlankSetText(candidateProfile?.phoneNumber)
        getBinding()?.tvMultiDupEmail?.checkBlankSetText(candidateProfile?.email)
        var jobNameStr = candidateProfile?.jobName
        // When the job is the literal "No Job Assigned", the group name is used instead. For
        // example, job "No Job Assigned" with group "Sales" makes the label look up "Sales".
        if (jobNameStr == "No Job Assigned") {
            jobNameStr = candidateProfile?.groupName
        }
        // The label text comes from a string-resource lookup keyed by the job or group name.
        Util.checkNullSetText(getBinding()?.tvMultiDupJob, WordUtils.getStringResourceByNameKey(context, jobNameStr))
        // The row is only hidden here and is never made visible again in this method.
        if (jobNameStr == "No Group Assigned") {
            getBinding()?.tvMultiDupJob?.gone()
        }
        getBinding()?.tvMultiDupShortName?.text = WordUtils.getFirstCharString(candidateProfile?.name
                ?: "")
        // Manual entries get left-side phone and email icons, sized 30 and 20, tinted with
        // colorNoChat.
        if (addManual) {
            Util.setVectorForPreLollipopTextView(getBinding()?.tvMultiDupPhone, R.drawable.ic_phone_type, context, AppParams.Direction.LEFT.ordinal, 30, true, R.color.colorNoChat)
            Util.setVectorForPreLollipopTextView(getBinding()?.tvMultiDupEmail, R.drawable.ic_email, context, AppParams.Direction.LEFT.ordinal, 20, true, R.color.colorNoChat)
        }
    }

    /**
     * Shows the interview frame and clears earlier review state on the nested view before it
     * writes the status and the info rows.
     */
    fun setInterviewScheduled(candidateProfile: CandidateProfile?) {
        getBinding()?.flInterviewSchedule?.visible()
        getBinding()?.civInterviewSchedule?.apply {
            resetAllReview()
            candidateItvViewBinding?.glInfoItv?.visible()
            candidateItvViewBinding?.tvItvStatus?.text = context.string(R.string.interview_scheduled)
            // The second row always shows the "no interviewer assigned" text, whatever the profile
            // holds.
            setItvInfo(listOf(
                    InfoTvProtocol(prefixIconResId = R.drawable.ic_calendar_24, paddingLeft = 4.toFloat(), gap = 0f).toTextView(context).also {
                        // A missing scheduledAt or tzStr becomes an empty string. The time is
                        // converted through DateParser with the candidate's zone, parsed as a date
                        // and formatted in the app's language.
                        Moment.getFormatDate(
                                context,
                                it,
                                DateParser.convertPatternToFormatString(
                                        candidateProfile?.scheduledAt?.toString().orEmpty(),
                                        "yyyy-MM-dd HH:mm:ss",
                                        candidateProfile?.tzStr.orEmpty(),
                                        PatternDateTime.Pattern.YYYYMMddTHHmmssZ.value
                                ).toDate("yyyy-MM-dd HH:mm:ss"),
                                LanguageUtil.getLanguage(AppPreferences.getInstance(context)),
                                "dddd, MMM. Do, YYYY [at] h:mm a",
                                null
                        )
                    },
                    InfoTvProtocol(prefixIconResId = R.drawable.ic_group_type, iconSize = 14f to 10f, paddingLeft = 9.toFloat(), text = context.string(R.string.no_interviewer_assigned)).toTextView(context)
            ))
        }
    }
}
