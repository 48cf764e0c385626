/*
 * Decides whether runtime permissions still need asking for, and computes a user's access level
 * for a journey stage or status. isRequirePermission drops storage permissions on Android 13 and
 * later and checks grants. It then either requests the missing set or, if the set was already
 * requested in this process and no rationale applies, shows a dialog that leads to app settings.
 * Both access methods give a staff user MANAGE. Otherwise the first journey permission entry with
 * the matching stage id supplies a level, which a status or a per-job map can replace.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.navigateToAppSettings
import ai.paradox.olivia.common.extensions.removeDoubleString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment
import ai.paradox.olivia.model.DataDialog

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtil {

    /**
     * Holds the permissions passed to requestPermissions by isRequirePermission. It lives as long
     * as the process and is only ever added to, so a later call can tell a first request from a
     * permanent denial.
     */
    private val requestedPermissions = mutableSetOf<String>()

    /**
     * Returns false only when every remaining permission is granted, including when the list is
     * empty. Returns true when the activity is null, a request was started, or the settings dialog
     * was shown or skipped. Example on API 33: [CAMERA, READ_EXTERNAL_STORAGE] becomes [CAMERA];
     * if CAMERA is denied and not yet recorded, it is added to the set and requested with
     * requestCode, which the activity gets back in onRequestPermissionsResult.
     */
    fun isRequirePermission(activity: Activity?, arrPers: Array<String>, requestCode: Int): Boolean {
        val listPers = arrPers.toMutableList()
        activity ?: return true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listPers.removeAll(listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
        var requirePermission = false

        loop@ for (permission in listPers) {
            when {
                ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED -> {
                    requirePermission = true
                    break@loop
                }
            }
        }
        if (!requirePermission) {
            return false
        }
        // shouldShowRequestPermissionRationale is false both before the first request and after a
        // permanent denial, so the settings dialog is used only once the permissions were requested
        // in this process. The rationale check scans arrPers, not the filtered list.
        if (requestedPermissions.containsAll(listPers) && arrPers.firstOrNull {
                ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        } == null) {
            // No rationale to show: point the user to the app settings instead
            val dialog = BaseConfirmDialogFragment.newInstance(DataDialog().apply {
                yesText = activity.string(R.string.ok)
                noText = activity.string(R.string.cancel)
                title = activity.string(R.string.permission_required)
                content = activity.string(R.string.permission_is_needed_to_access_this_action)
            })
            dialog.setOnConfirmListener(object : BaseConfirmDialogFragment.OnConfirmListener {
                override fun onConfirm(dialogFragment: BaseConfirmDialogFragment) {
                    dialog.dismissSafe()
                    activity.navigateToAppSettings()
                }
            })
            // Without a MainActivity there is no fragment manager to use, so nothing is shown and
            // the call still returns true.
            dialog.showNow((activity as? MainActivity)?.supportFragmentManager ?: return true, "")
        } else {
            requestedPermissions.addAll(listPers)
            ActivityCompat.requestPermissions(activity, listPers.toTypedArray(), requestCode)
        }
        return true
    }

    /**
     * viewAsUser takes precedence over currentUser for the staff check. Returns NOTHING when no
     * entry matches the stage or its level is null. A non-blank job lookup key found in the
     * stage's jobAccessLevel map replaces the stage level, even with a lower or null value, and
     * null yields NOTHING.
     */
    fun getJourneyStageAccessLevel(preferences: AppPreferences?, stageId: Long?, jobId: String? = null): Long {
        val currentUser = preferences?.viewAsUser ?: preferences?.currentUser
        if (currentUser?.user?.isStaff(preferences) == true) {
            return AppParams.AccessLevel.MANAGE.value
        }

        val permissions = preferences?.companySuper?.userJourneyPermissions
        var permissionAccess: Long? = AppParams.AccessLevel.NOTHING.value
        val permissionStageAccess = permissions?.firstOrNull {
            it.stageId == stageId
        }
        if (permissionStageAccess != null ) {
            val jobCustomLookup = jobId?.removeDoubleString().orEmpty()
            permissionAccess = permissionStageAccess.accessLevel
            if (jobCustomLookup.isNotBlank()) {
                val jobIdAccessLevel = permissionStageAccess.jobAccessLevel.orEmpty()
                if (jobIdAccessLevel.containsKey(jobCustomLookup)) {
                    permissionAccess = jobIdAccessLevel[jobCustomLookup]
                }
            }
        }

        return permissionAccess ?: AppParams.AccessLevel.NOTHING.value
    }

    /**
     * Unlike the stage method, only currentUser is checked for staff. A stage with no statuses
     * gives the stage level. Otherwise the status matching statusID decides, and if none matches
     * the result is NOTHING rather than the stage level. That status's own jobAccessLevel map can
     * then override it by job lookup key.
     */
    fun getJourneyStatusAccessLevel(preferences: AppPreferences?, stageId: Long?, statusID: Long?, jobId: String? = null): Long {
        val currentUser = preferences?.currentUser
        if (currentUser?.user?.isStaff(preferences) == true) {
            return AppParams.AccessLevel.MANAGE.value
        }

        val permissions = preferences?.companySuper?.userJourneyPermissions.orEmpty()
        val permissionStageAccess = permissions.firstOrNull {
            it.stageId == stageId
        }
        var permissionAccess: Long? = AppParams.AccessLevel.NOTHING.value
        if (permissionStageAccess != null && permissionStageAccess.stageId == stageId) {
            val statuses = permissionStageAccess.statuses.orEmpty()
            if (statuses.isNotEmpty()) {
                val jobCustomLookup = jobId?.removeDoubleString().orEmpty()
                val status = statuses.firstOrNull { it.statusId == statusID }
                if (status != null) {
                    permissionAccess = status.accessLevel
                    if (jobCustomLookup.isNotBlank()) {
                        val jobIdAccessLevel = status.jobAccessLevel.orEmpty()
                        if (jobIdAccessLevel.containsKey(jobCustomLookup)) {
                            permissionAccess = jobIdAccessLevel[jobCustomLookup]
                        }
                    }
                }
            } else {
                permissionAccess = permissionStageAccess.accessLevel
            }
        }
        return permissionAccess ?: AppParams.AccessLevel.NOTHING.value
    }

}
