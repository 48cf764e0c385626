/*
 * Posts notifications through the system NotificationManager on one shared channel. Each public
 * show method passes a title, text and tap intent to notify. notify creates the channel on Android
 * 8 and later, wraps the intent in a PendingIntent and posts it. Request codes and notification
 * ids both come from the current time in milliseconds, so separate notifications do not replace
 * each other unless two are posted in the same millisecond.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import android.app.ActivityManager
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * The app's system notifications: pushes received in the background, a sound for pushes received
 * in the foreground, and "download finished" for saved files.
 */
class NotificationUtils(private val mContext: Context) {

    /**
     * Null when the lookup gives no NotificationManager; every call on it is then skipped.
     */
    private val manager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    private fun channel(): String {
        // Creating a channel whose id already exists only updates its name, so this can run before
        // each post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, mContext.string(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        return CHANNEL_ID
    }

    /**
     * The time-based request code gives each notification its own PendingIntent, so
     * FLAG_UPDATE_CURRENT does not overwrite an earlier one's extras. Apps targeting Android 12 or
     * later must set a mutability flag such as FLAG_IMMUTABLE.
     */
    private fun pendingIntent(intent: Intent): PendingIntent = PendingIntent.getActivity(
        mContext, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    private fun notify(title: String, message: String, intent: Intent) {
        val notification = NotificationCompat.Builder(mContext, channel())
            .setSmallIcon(R.drawable.ic_notifications)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent(intent))
            .build()
        // The Int cast keeps only the low 32 bits of the millisecond time, which is enough for
        // distinct ids.
        manager?.notify(System.currentTimeMillis().toInt(), notification)
    }

    /**
     * An empty message posts nothing; context and timeStamp are not read.
     */
    fun showNotificationMessage(context: Context?, title: String, message: String, timeStamp: String, intent: Intent) {
        if (message.isEmpty()) return
        notify(title, message, intent)
    }

    /** "Download finished: name"; tapping it opens the downloads. */
    fun showDownloadFileSuccessMessage(fileName: String?, context: Context? = null) {
        val ctx = context ?: mContext
        // FLAG_ACTIVITY_NEW_TASK lets the downloads screen start from a context that is not an
        // activity.
        val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        notify(ctx.string(R.string.download_finished_message), fileName.orEmpty(), intent)
    }

    fun playNotificationSound() {
        try {
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            RingtoneManager.getRingtone(mContext, uri)?.play()
        } catch (e: Exception) {
            DebugLog.logErrorMsg(e.message)
        }
    }

    companion object {
        private const val CHANNEL_ID = "olivia_notifications"

        /** True unless one of the app's processes is in the foreground. */
        fun isAppIsInBackground(context: Context): Boolean {
            // A missing ActivityManager or a null process list counts as background.
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return true
            return am.runningAppProcesses?.none { process ->
                process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                        process.pkgList.any { it == context.packageName }
            } ?: true
        }
    }
}
