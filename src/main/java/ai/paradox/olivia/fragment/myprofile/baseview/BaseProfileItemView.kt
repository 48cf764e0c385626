/*
 * Gives each My Profile row a shared frame. It inflates a common outer layout, lazily builds the
 * subclass's own binding through getChildVBinding and places that binding's root inside
 * lnProfileItem. Subclasses fill in values through initData and report user actions through
 * ProfileItemListener. They list the views in listViewDisable that initView switches off when
 * access is limited or disabling is forced.
 */
package ai.paradox.olivia.fragment.myprofile.baseview

import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.custom.CustomLinerLayout
import ai.paradox.olivia.databinding.ItemBaseProfileViewBinding
import ai.paradox.olivia.model.myprofile.Data
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.ViewUtil
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BaseProfileItemView<VBinding : ViewBinding>(context: Context) :
    CustomLinerLayout<ItemBaseProfileViewBinding>(context) {

    var hasError: Boolean = false
    var isForceDisable: Boolean = false
    protected var preferences: AppPreferences? = null

    var profileData: Data? = null
    var profileItemListener: ProfileItemListener? = null
    protected var isFirstLoad: Boolean = true

    val isTablet get() = context.isTablet()

    /**
     * The binding is created on first access by calling the subclass's getChildVBinding, and
     * initView is where it is first read, so anything getChildVBinding depends on must be ready by
     * then.
     */
    protected val childBinding: VBinding by lazy { getChildVBinding() }

    var allowUpdateContacts = true

    var hasFullAccess: Boolean = true
    var listViewDisable = listOf<View?>()

    interface ProfileItemListener {
        fun deleteAccount()
        fun autoSaveCalAvailable(view: View, dataProfile: Data?)
        fun updateData(view: View, dataProfile: Data?, hasError: Boolean? = null)
    }

    override fun getViewBinding(): ItemBaseProfileViewBinding {
        return ItemBaseProfileViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initView() {
        // listViewDisable and the access flags are read only at this point, so changing them
        // afterwards neither disables nor re-enables any view.
        ViewUtil.addView(binding?.lnProfileItem, childBinding?.root)
        checkPermission()
    }

    protected fun isBasicUser() = profileData?.isBasicUser() == true

    override fun initListener() {

    }

    open fun initData(profileData: Data?) {
        // Preferences come from the hosting Activity, and subclasses read company settings through
        // this object, so the shown subclasses call super.initData before using it.
        preferences = AppPreferences.getInstance(context as? Activity)
        this.profileData = profileData
    }

    open fun resetData() {

    }

    protected abstract fun getChildVBinding(): VBinding

    private fun checkPermission() {
        if (isDisableView()) {
            listViewDisable.forEach {
                it?.enable(false)
            }
        }
    }

    /**
     * For example, with hasFullAccess true and isForceDisable true this still returns true, so the
     * listed views are disabled.
     */
    open fun isDisableView(): Boolean {
        return !hasFullAccess || isForceDisable
    }
}
