/*
 * Shows the delete-account row, which forwards a click to the listener's deleteAccount and is
 * enabled only with full access.
 */
package ai.paradox.olivia.fragment.myprofile.view

import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.ItemMyProfileDeleteAccBinding
import ai.paradox.olivia.fragment.myprofile.baseview.BaseProfileItemView
import android.content.Context
import android.view.LayoutInflater

class DeleteAccountView(context: Context) :
    BaseProfileItemView<ItemMyProfileDeleteAccBinding>(context) {

    override fun getChildVBinding(): ItemMyProfileDeleteAccBinding =
        ItemMyProfileDeleteAccBinding.inflate(LayoutInflater.from(context), this, false)


    override fun initListener() {
        childBinding?.flDeleteAccount?.onClick {
            profileItemListener?.deleteAccount()
        }
        // hasFullAccess is read when initListener runs, and isForceDisable is not taken into
        // account here, unlike in isDisableView.
        childBinding?.flDeleteAccount?.enable(hasFullAccess)
    }
}
