/*
 * Shows one media item full screen: either a video streamed through the app's caching proxy or an
 * image loaded with Glide. initView reads the URL and type extras and picks the path. For video,
 * startVideo registers this activity as cache listener, swaps in the proxy URL and starts the
 * VideoView, while onCacheAvailable and the completion listener hide the loading overlay.
 * onDestroy stops playback and unregisters the listener, and a main-thread handler reposts an
 * empty message every 500 ms while the activity is resumed.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ActivityMediaBinding
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.GlideApp
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PersistableBundle
import android.widget.MediaController
import com.bumptech.glide.request.RequestOptions
import com.danikula.videocache.CacheListener
import java.io.File

class MediaActivity : BaseActivity<ActivityMediaBinding>(), CacheListener {
    private var mMediaController: MediaController? = null
    private val mUpdater = VideoProgressUpdater()
    private var mUrl = ""
    private var mMediaType = ""
    private var mUrlCache = ""
    private var mProxy = ""

    override fun initView() {
        // A missing extra becomes an empty string, so the check below sends such input to the
        // image branch.
        try {
            mUrl = intent?.getStringExtra(URL) ?: ""
            mMediaType = intent?.getStringExtra(TYPE).orEmpty()
        } catch (e: Exception) {
            DebugLog.e(TAG, e.message.orEmpty())
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        // Video is chosen only when Util.isNotNull accepts both extras and the type contains
        // "video" in any case, for example "Video/mp4". Anything else, including an empty type,
        // goes to the image branch.
        if (Util.isNotNull(mMediaType) && Util.isNotNull(mUrl) &&
                mMediaType.contains("video", ignoreCase = true)
        ) {
            binding?.vvCandidateCover?.visible()
            binding?.imgCandidate?.gone()
            binding?.llLoading?.visible()
            startVideo()
        } else {
            binding?.vvCandidateCover?.gone()
            binding?.imgCandidate?.visible()
            binding?.llLoading?.gone()
            // The bundled loading image shows as a thumbnail while the URL from WordUtils.urlMedia
            // loads, and a failed load shows the error image.
            binding?.imgCandidate?.let { image ->
                GlideApp.with(applicationContext).load(WordUtils.urlMedia(mUrl))
                        .thumbnail(
                                GlideApp.with(applicationContext).load(R.mipmap.loading_image)
                        )
                        .apply(RequestOptions().error(R.mipmap.image_error_load)).into(image)
            }
        }
    }

    override fun getViewBinding(): ActivityMediaBinding {
        return ActivityMediaBinding.inflate(layoutInflater)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Clearing after super drops everything the framework just saved, so a recreated activity
        // starts again from the intent extras.
        outState.clear()
    }

    override fun onResume() {
        super.onResume()
        // The updater loop runs only between onResume and onPause; stop removes the pending
        // message, so the loop ends.
        mUpdater.start()
        TrackingUtil.setCurrentScreen(this, TAG)
    }

    override fun onPause() {
        super.onPause()
        mUpdater.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.vvCandidateCover?.stopPlayback()
        // This unregisters the same listener that startVideo registered, so the shared proxy stops
        // calling back into this destroyed activity.
        MyApplication.getProxy(this).unregisterCacheListener(this)
    }

    override fun initListener() {
        // Nothing
    }

    override fun onCacheAvailable(cacheFile: File, url: String, percentsAvailable: Int) {
        // Only a full cache of 100 percent hides the overlay here; partial progress leaves it
        // shown.
        if (percentsAvailable == 100) {
            binding?.llLoading?.gone()
        }
        mUrlCache = cacheFile.parent.orEmpty()
        DebugLog.d(
                TAG,
                "onCacheAvailable. percents: %d, file: %s, url: %s".formatString(percentsAvailable, cacheFile, url)
        )
    }

    private fun startVideo() {
        val cacheProxy = MyApplication.getProxy(this)
        cacheProxy.registerCacheListener(this, mUrl)
        val proxyUrl = cacheProxy.getProxyUrl(mUrl)
        DebugLog.d(TAG, "Use proxy url " + proxyUrl + " instead of original url " + mUrl)
        // A proxy URL without "http" is treated as a source that needs no download, so the overlay
        // is hidden at once. A null proxy URL throws here.
        if (!proxyUrl!!.contains("http")) {
            binding?.llLoading?.gone()
        }
        mProxy = proxyUrl
        // The controller is anchored to the VideoView and attached before setVideoPath and start.
        // The completion listener also hides the overlay in case the cache callback never reached
        // 100.
        mMediaController = MediaController(this).apply {
            binding?.vvCandidateCover?.let {
                setAnchorView(it)
                it.setMediaController(this)
                it.setVideoPath(proxyUrl)
                it.start()
                it.setOnCompletionListener {
                    binding?.llLoading?.gone()
                }

            }
        }
    }

    /**
     * Posts message 0 to itself and, on each delivery, schedules the next one 500 ms later;
     * handleMessage only reschedules.
     */
    private inner class VideoProgressUpdater : Handler(Looper.getMainLooper()) {
        fun start() {
            sendEmptyMessage(0)
        }

        fun stop() {
            removeMessages(0)
        }

        override fun handleMessage(msg: Message) {
            sendEmptyMessageDelayed(0, 500)
        }
    }

    companion object {
        private const val TAG = "MediaActivity"
        /**
         * These are the intent extra keys read in initView.
         */
        const val URL = "URL_EXTRA"
        const val TYPE = "TYPE_EXTRA"
    }
}
