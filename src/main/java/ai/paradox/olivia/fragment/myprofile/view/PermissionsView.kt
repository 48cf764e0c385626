/*
 * A profile section with two action rows, each of which opens a permissions screen built from the
 * current profileData. initView sets the first row's description from the company's jobsOn
 * setting. It shows the requisition row only when jobSearchReqPermissionsOn passes isTrue().
 * initListener wires each row's action text to its screen. Both screens are pushed into
 * R.id.containerNoFooter of the hosting MainActivity with the DOWN_UP effect, so this view only
 * navigates when its context is that activity.
 */
package ai.paradox.olivia.fragment.myprofile.view

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemMyProfilePermissionsBinding
import ai.paradox.olivia.fragment.myprofile.PermissionFragment
import ai.paradox.olivia.fragment.myprofile.RequisitionPermissionsFragment
import ai.paradox.olivia.fragment.myprofile.baseview.BaseProfileItemView

import android.content.Context
import android.view.LayoutInflater

class PermissionsView(context: Context) : BaseProfileItemView<ItemMyProfilePermissionsBinding>(context) {

    override fun initListener() {
        super.initListener()
        childBinding?.lJobAndLocation?.getTextViewAction()?.onClick {
            viewPermissionJobAndLocation()
        }

        childBinding?.lRequisition?.getTextViewAction()?.onClick{
            viewPermissionRequisition()
        }
    }

    override fun initView() {
        super.initView()
        // A null preferences or companySuper makes companySettings null, and the two checks below
        // then rest on what isTrue() returns for null.
        val companySettings = preferences?.companySuper?.companySettings
        val text = context.string(if (companySettings?.jobsOn.isTrue()) R.string.job_and_location_viewing_permissions
        else R.string.group_and_location_viewing_permissions)
        childBinding?.lJobAndLocation?.getTvDescription()?.text = text

        childBinding?.lRequisition?.setVisible(companySettings?.jobSearchReqPermissionsOn.isTrue())
    }

    private fun viewPermissionJobAndLocation() {
        val fragment = PermissionFragment.newInstance(profileData)
        // The safe cast yields null instead of throwing when the view is hosted outside
        // MainActivity.
        fragment.navigationFragment(context as? MainActivity, R.id.containerNoFooter, EffectFragment.DOWN_UP)
    }

    private fun viewPermissionRequisition() {
        val fragment = RequisitionPermissionsFragment.newInstance(profileData)
        fragment.navigationFragment(context as? MainActivity, R.id.containerNoFooter, EffectFragment.DOWN_UP)
    }

    override fun getChildVBinding(): ItemMyProfilePermissionsBinding {
        return ItemMyProfilePermissionsBinding.inflate(LayoutInflater.from(context), this, false)
    }
}
