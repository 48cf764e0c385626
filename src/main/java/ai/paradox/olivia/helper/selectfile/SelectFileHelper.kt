package ai.paradox.olivia.helper.selectfile

import ai.paradox.olivia.common.extensions.registerActivityResultListener
import ai.paradox.olivia.utils.WordUtils
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Registers itself as an observer of the fragment lifecycle, so the listener exists only between
 * the fragment's onCreate and onDestroy.
 */
class SelectFileHelper(private val fragment: Fragment) : DefaultLifecycleObserver {

    /** Biến lựa chọn function đang gọi đến selectFileHelper*/
    var action: Int = ACTION_NONE

    /** Biến sau khi lựa chọn ảnh xong, trả về cho fragment */
    private var listener: OnSelectFileListener? = null

    private val takeFilePreviewLauncher: ActivityResultLauncher<Intent>

    /** List dạng file được support upload */
    private val supportUploadTypes = mutableListOf<WordUtils.FileExtension>()

    interface OnSelectFileListener {

        /** Khi Chọn ảnh xong thì xử lý trả ngược lại fragment thông qua listener
         * @param uri uri khi chọn ảnh xong
         * @param action Các action là chọn ảnh theo function nào
         *  0: ACTION_NONE (Chưa chọn ảnh hoặc không sử dụng)
         *  1: ACTION_SELECT_FILE (Chọn ảnh sử dụng upload file của Paradox
         */
        fun onSelectFile(uri: Uri, action: Int)
    }

    companion object {

        /** chưa xét thuộc tính cho action*/
        const val ACTION_NONE = 0

        /** chọn Ảnh cho action upload file*/
        const val ACTION_SELECT_FILE = 1

        const val TYPE = "*/*"

    }

    init {
        fragment.lifecycle.addObserver(this)
        // The callback reads action when the result arrives, so it reports the value stored by the
        // latest selectPhotoByAction call. While listener is null the result is dropped.
        takeFilePreviewLauncher = fragment.registerActivityResultListener {
            listener?.onSelectFile(it, action)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Results are delivered only if the fragment implements OnSelectFileListener. Otherwise
        // listener stays null.
        listener = fragment as? OnSelectFileListener
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cleared so that no result reaches a destroyed fragment.
        listener = null
    }

    fun selectPhotoByAction(action: Int){
        this.action = action
        // Only ACTION_SELECT_FILE opens the picker. Any other value is stored and nothing is
        // launched.
        when (action) {
            ACTION_SELECT_FILE -> {
                takeFilePreviewLauncher.launch(getIntentFileSelect())
            }
        }
    }

    /**
     * Set List những loại File được support upload
     * @param supportUploadTypes List những loại file
     */
    fun setSupportType(supportUploadTypes: List<WordUtils.FileExtension>) {
        // Replaces the earlier list rather than adding to it.
        this.supportUploadTypes.clear()
        this.supportUploadTypes.addAll(supportUploadTypes)
    }

    /**
     * Tạo intent của new Activity của android để mở thư mục thiết bị
     * @return Intent Action Open Document của Android
     */
    private fun getIntentFileSelect(): Intent {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // The base type accepts every file. EXTRA_MIME_TYPES narrows it when types are set,
            // and an empty list leaves any file selectable.
            type = TYPE
            if (supportUploadTypes.isNotEmpty()){
                putExtra(Intent.EXTRA_MIME_TYPES, supportUploadTypes.map { it.toType() }.toTypedArray())
            }
        }
        return intent
    }

}
