/*
 * Holds the screen-name strings that callers pass to setCurrentScreen, logs screen views to
 * Firebase Analytics and starts a Pendo session. The Pendo visitor and account are built from
 * values in AppPreferences. Both tracking methods return quietly when their inputs are missing:
 * setCurrentScreen needs an activity and a Firebase instance, and trackingWithPendo needs non-zero
 * user and company IDs.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.MyApplication

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import sdk.pendo.io.Pendo

object TrackingUtil {
    /**
     * Fixed at false and read only through getDEBUG.
     */
    private val DEBUG = false
    const val LIKED_SCREEN = "Liked"
    const val INTERVIEW_SCREEN = "Interview"
    const val UNSUBSCRIBED_SCREEN = "Unsubscribed"
    const val SPAM_SCREEN = "Spam"
    const val INCOMPLETE_SCREEN = "Incomplete"
    const val INBOX_SCREEN = "Inbox"
    const val LOOKUP_SCREEN = "Lookup"
    const val SEARCH_SCREEN = "UserInterview"
    const val MENU_SCREEN = "Menu"
    const val ARCHIVE_SCREEN = "Archived"
    const val EDIT_NAME_SCREEN = "Edit_Name"
    const val ADD_CANDIDATE_SCREEN = "Add_Candidate"
    const val EMPLOYEE_CARE_SCREEN = "Employee_Care"
    const val ASK_CONVENTION_SCREEN = "Candidate_Care"
    const val DETAIL_CANDIDATE_SCREEN = "Candidate_Profile"
    const val OLIVIA_ASSISTANT_SCREEN = "Olivia_Assistant"
    const val EDIT_GROUP_SCREEN = "Edit_Group"
    const val EDIT_LOCATION_SCREEN = "Edit_Location"
    const val LOGIN_SCREEN = "Login"
    const val SCHEDULE_SCREEN = "Schedule"
    const val SPLASH_SCREEN = "Splash_Screen"

    const val SOURCES_CANDIDATE_SCREEN = "Sources_Candidates"
    const val SOURCES_SCREEN = "Sources"
    const val LOCATIONS_CANDIDATE_SCREEN = "Location_Candidates"
    const val LOCATIONS_SCREEN = "Location"
    const val REFERRED_BY_CANDIDATE_SCREEN = "Referred_By_Candidates"
    const val REFERRED_BY_SCREEN = "Referred_By"
    const val GROUP_CANDIDATE_SCREEN = "Groups_Candidates"
    const val GROUP_SCREEN = "Groups"
    const val START_KEYWORDS_CANDIDATE_SCREEN = "Start_Keywords_Candidates"
    const val START_KEYWORDS_SCREEN = "Start_Keywords"

    @JvmName("getDEBUG")
    fun getDEBUG(): Boolean {
        return DEBUG
    }

    fun setCrashFireBaseReport() {

    }

    /**
     * The activity is only checked for null. The screen is recorded as a SCREEN_VIEW event
     * carrying SCREEN_NAME, and nothing is logged while MyApplication.firebaseAnalytics is null.
     */
    fun setCurrentScreen(activity: Activity?, screenName: String) {
        activity ?: return
        MyApplication.firebaseAnalytics?.let {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            it.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    /**
     * Any missing preference falls back to a default: -1 for the environment, 0 for the IDs and ""
     * for the names. A zero user or company ID then means no session is started.
     */
    fun trackingWithPendo(context: Context?, preferences: AppPreferences?) {
        var id = preferences?.getEnvironmentObject()?.id ?: -1
        val instanceName = EnvironmentUtil.getInstanceName(id)

        val longValue = preferences?.currentCompany?.id ?: 0L
        val account_name = preferences?.companySuper?.companySettings?.brandName ?: ""
        val brand_name = preferences?.companySuper?.companySettings?.accountName ?: ""
        val userDetail = preferences?.currentUser?.user
        val user = preferences?.viewAsUser
        val longID =  userDetail?.getCurrentUserID(user) ?: 0L
        val role_user_name = userDetail?.getRoleUserName(context, user) ?: ""
        if (longID != 0L && longValue != 0L) {

            // For example, user 42, company 7 and instance "prod" give the visitor "42_7_prod" and
            // the account "7_prod", so the same user is kept apart across companies and instances.
            val visitorID = "${longID}_${longValue}_$instanceName"
            val accountID = "${longValue}_$instanceName"
            val visitorMap =
                hashMapOf<String, Any>("id" to visitorID, "role" to role_user_name, "user_id" to longID)
            val accountMap =
                hashMapOf<String, Any>(
                    "id" to accountID,
                    "account_name" to brand_name,
                    "brand_name" to account_name,
                    "instance_name" to instanceName
                )
            // Sends both IDs together with their attribute maps. The visitor map carries the role
            // and the numeric user ID, and the account map carries the names and the instance.
            Pendo.startSession(visitorID, accountID, visitorMap, accountMap)
        }
    }
}
