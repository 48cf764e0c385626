/*
 * Builds the conversation option list. It reuses the list cached in ShareViewModel when one is
 * present; otherwise it creates one selected entry per Convo.ConvoOption, using the option's
 * ordinal as its type. A company setting can then cut the list down to the history option alone.
 */
package ai.paradox.olivia.fragment.el_management.conversation

import ai.paradox.olivia.common.enums.Convo
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.viewmodel.shareviewmodel.ShareViewModel

import android.content.Context

object OptionViewHelper {
    fun getOptionView(shareViewModel: ShareViewModel?, context: Context?): ArrayList<BaseCommonModel> {
        val user = AppPreferences.getInstance(context)
        val companySuper= user?.getCompanySuper()
        val disableAi = companySuper?.companySettings?.disableResponseAsThemself.isTrue()
        return (shareViewModel?.elOptionViewConvo ?: run {
            ArrayList<BaseCommonModel>().apply {
                Convo.ConvoOption.values().forEach {
                    add(BaseCommonModel().apply {
                        // The AI name comes from the current company first, then the company
                        // settings, then the fixed name "Olivia".
                        bName = it.getText(context, user?.getCurrentCompany()?.aiName ?: companySuper?.companySettings?.aiName ?: "Olivia")
                        bIsSelected = true
                        bType = it.ordinal
                    })
                }
            }
        }).run {
            // When responding as themselves is disabled, only the history option remains.
            if (disableAi) {
                filterTo(ArrayList()) { it.bType == Convo.ConvoOption.VIEW_HISTORY.ordinal }
            } else {
                // Returns the cached list instance itself, so later changes to the result also
                // change the list held by ShareViewModel; only the filtered branch builds a new
                // list.
                this
            }
        } ?: ArrayList()
    }
}
