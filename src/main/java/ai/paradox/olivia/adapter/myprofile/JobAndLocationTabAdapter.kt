/*
 * Supplies the pages of a job/location permission pager, one per JobAndLocationTab constant. Both
 * page types are built from the same profile data and common permissions. Clicks inside each page
 * are forwarded to this adapter's two callbacks.
 */
package ai.paradox.olivia.adapter.myprofile

import ai.paradox.olivia.common.enums.MyProfileEnum
import ai.paradox.olivia.fragment.myprofile.JobPermissionFragment
import ai.paradox.olivia.fragment.myprofile.LocationPermissionFragment
import ai.paradox.olivia.model.myprofile.Data
import ai.paradox.olivia.model.myprofile.UserPermissionCommon
import ai.paradox.olivia.model.myprofile.UserPermissionJob
import ai.paradox.olivia.model.myprofile.UserPermissionLocation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class JobAndLocationTabAdapter(
    val parentFragment: Fragment,
    val profileData: Data?,
    val userPermissionCommon: UserPermissionCommon?,
    var jobClickCallback: ((UserPermissionJob) -> Unit),
    var locationClickCallback: ((UserPermissionLocation) -> Unit)
) : FragmentStateAdapter(parentFragment) {

    override fun getItemCount(): Int {
        return MyProfileEnum.JobAndLocationTab.values().size
    }

    override fun createFragment(position: Int): Fragment {
        // The position is compared with JOB's ordinal, so reordering the enum moves the job page,
        // and every other position gets a location page.
        return if (position == MyProfileEnum.JobAndLocationTab.JOB.ordinal) {
            JobPermissionFragment.newInstance(profileData, userPermissionCommon).apply {
                // The qualified name is needed because inside apply the bare name would resolve to
                // the fragment's own jobClickCallback. Null clicks are dropped. The adapter
                // property is read on each click, so reassigning it later still takes effect.
                jobClickCallback = { it?.let(this@JobAndLocationTabAdapter.jobClickCallback) }
            }
        } else {
            LocationPermissionFragment.newInstance(profileData, userPermissionCommon).apply {
                locationClickCallBack = { it?.let(locationClickCallback) }
            }
        }
    }
}
