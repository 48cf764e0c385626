/*
 * Collects stateless helpers that the app's screens share: list and map reshaping, spinner
 * binding, keyboard and connectivity checks, snackbar-style toasts, compound-drawable icons, JSON
 * round-trip conversion, version comparison and cache cleanup. Util is a singleton object with no
 * properties, so each call depends only on its arguments and on Android system services. Several
 * helpers chain together: showSimpleToast feeds showToast, which places its close icon through the
 * setVectorForPreLollipop* family, which loads drawables and tints them through setTint.
 * checkConnection relies on isConnected, and cleanVideoCacheDir walks the cache folder through
 * cleanDirectory, delete and deleteOrThrow. Many helpers accept a nullable Context, Activity or
 * View and do nothing or return an empty value on null, and many catch and log exceptions instead
 * of throwing them.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SpinnerAdapter
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.concatenate
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isKeyboardVisible
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.common.extensions.showSnackBar
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.fragment.popup.CancelButtonOnlySelectPopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.notify.Meta

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.androidadvance.topsnackbar.TSnackbar
import com.google.gson.Gson

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale
import java.util.Timer

import kotlin.concurrent.schedule
import kotlin.math.roundToInt
import org.apache.commons.lang.StringUtils
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.jsoup.Jsoup

/**
 * DEPRECATION covers calls such as toggleSoftInput, setColorFilter with PorterDuff, versionCode
 * and Resources.getDrawable, which are kept for older API levels. UNCHECKED_CAST covers the
 * generic casts in the list and map helpers.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
object Util {

    /**
     * Moves the element at position to index 0, and the elements before it shift down by one. For
     * example, [a, b, c] with position 2 becomes [c, a, b]. A null list is a no-op. An
     * out-of-range position makes removeAt throw before anything is added, so the list stays
     * unchanged and only a debug log is written.
     */
    fun <T> setTopItem(list: ArrayList<T>?, position: Int) {
        try {
            list?.apply {
                add(0, removeAt(position))
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message.orEmpty())
        }
    }

    /**
     * Returns an empty list for anything that is not an ArrayList. Otherwise it keeps only the
     * items that are instances of the reified T and drops the rest. If the filtered result cannot
     * be cast to ArrayList, the safe cast yields an empty list instead of throwing.
     */
    inline fun <reified T> convertAnyToObjectList(any: Any?): ArrayList<T> {
        return when (any) {
            is ArrayList<*> -> {
                any.filterIsInstance<T>() as? ArrayList<T> ?: arrayListOf()
            }
            else -> arrayListOf()
        }
    }

    /**
     * Queues a DownloadManager request whose title is the file name taken from the URL. The file
     * is saved under the app's external files Downloads folder, so no storage permission is
     * involved. Any exception, including one from parsing or queueing, is logged and swallowed,
     * and the caller gets no download id.
     */
    fun downloadManagerFile(activity: Activity?, fragment: Fragment?, url: String?, showNotify: Boolean = true, fileNameDefine: String = "") {
        try {
            val request = DownloadManager.Request(Uri.parse(url))
            request.setTitle(FileUtil.getFileNameFromPath(url))
                    .setDescription("File is downloading...")
            // An empty fileNameDefine falls back to the name taken from the URL. A non-empty one
            // renames only the saved file; the notification title still uses the URL's name.
            val fileName = fileNameDefine.ifEmpty { FileUtil.getFileNameFromPath(url) }
            request.setDestinationInExternalFilesDir(activity, android.os.Environment.DIRECTORY_DOWNLOADS, fileName)
            if (showNotify) {
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // The toast appears one second after queueing, and only when showNotify is true.
                // In that case the system notification is also set to stay visible after
                // completion.
                ActivityUtil.delayRunOnUIThread(activity, 1000L) {
                    showSimpleToast(activity, fragment, "File is downloading...")
                }
            }
            val manager = (activity?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)
            // If the activity is null or the download service is missing, the request is built but
            // never queued, and nothing is reported.
            manager?.enqueue(request)
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message.orEmpty())
        }
    }

    @SuppressLint("HardwareIds")
    /**
     * After the first load of the main screen: when the app was opened from a push notification
     * (a stored push candidate id), the bell is drawn active; the user opens the notifications.
     */
    fun callNotificationBackground(activity: ai.paradox.olivia.activity.MainActivity?) {
        activity ?: return
        // A missing preferences object and a missing id both read as 0L, so the bell is switched
        // only when a real push candidate id has been stored.
        if ((activity.preferences()?.getCandidateIDPush() ?: 0L) != 0L) {
            activity.showNotification(false)
        }
    }

    /**
     * Returns the secure ANDROID_ID. When there is no context or content resolver it returns an
     * empty string, so callers must treat "" as "unknown".
     */
    fun deviceID(context: Context?): String = if (context != null && context.contentResolver != null) {
        @Suppress("HardwareIds")
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    } else {
        ""
    }

    /**
     * Returns the position of the first entry whose value equals name, ignoring case, counted in
     * the map's iteration order, or -1 when none matches. For a plain HashMap that order is not
     * insertion order, so the index is only meaningful against a list built by iterating the same
     * map.
     */
    fun indexByNameHashMap(name: String?, hashMap: HashMap<String, String>): Int {
        var count = 0
        for ((_, value) in hashMap) {
            if (value.toString().equals(name, ignoreCase = true)) {
                return count
            }
            count++
        }
        return -1
    }

    /**
     * Returns the position of the first key that matches ignoring case, in the LinkedHashMap's
     * insertion order, or -1 when none matches. For example, keys A, B, C with "b" give 1.
     */
    fun indexByKeyHashMap(key: String?, hashMap: LinkedHashMap<String, String>): Int {
        var count = 0
        for ((key1, _) in hashMap) {
            if (key1.toString().equals(key, ignoreCase = true)) {
                return count
            }
            count++
        }
        return -1
    }

    /**
     * Matches keys ignoring case and returns the first hit's value. An absent key, or a null key
     * argument, gives an empty string rather than null.
     */
    fun getValueByKeyHashMap(key: String?, hashMap: HashMap<String, String>): String {
        for ((key1, value) in hashMap) {
            if (key1.toString().equals(key, ignoreCase = true)) {
                return value.toString()
            }
        }
        return ""
    }

    /**
     * Turns the map into KeyValueObject rows, binds them to the spinner through SpinnerAdapter,
     * applies the initial selection, and forwards later selections to the listener. Nothing is
     * bound when context is null.
     */
    fun <K, V> setDataFoSpinner(context: Context?, spinner: Spinner?, list: HashMap<K, V>, positionSelected: Int, typeSpinner: Int, listener: SpinnerListener?, placeHolder: Boolean) {
        val mList = arrayListOf<KeyValueObject>()
        // Entries with a null key are skipped. Rows follow the map's own iteration order, so
        // positions reported to the listener index into that order, not into any sorted order.
        list.forEach { (key, value) ->
            if (key != null) {
                mList.add(KeyValueObject(value.toString(), key.toString(), typeSpinner))
            }
        }
        context?.let {
            val adapter = SpinnerAdapter(it, android.R.layout.simple_spinner_item, mList, placeHolder)
            adapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice)
            spinner?.adapter = adapter
            spinner?.setPopupBackgroundResource(R.color.colorWhite)
            // A negative positionSelected asks for the index adapter.count, which could be a slot
            // past the real rows.
            val finalPosition = if (positionSelected >= 0) positionSelected else adapter.count
            // The selection is applied only when the chosen index lies within mList's range;
            // otherwise the spinner keeps the adapter's default. The false argument turns off the
            // selection animation.
            if (checkPositionInList(finalPosition, mList)) {
                spinner?.setSelectionSafe(if (positionSelected < 0) adapter.count else positionSelected, false)
            }
            spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // onItemSelected receives every position, including one beyond mList.
                    // selectedSpinner and itemClick fire only when the position maps to a real
                    // row, and then receive that row's string and its tag as text.
                    listener?.onItemSelected(position)
                    mList.getOrNull(position)?.let {
                        listener?.selectedSpinner(it)
                        listener?.itemClick(position, it.string, it.tag.toString())
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    /**
     * Orders entries by the string form of each key and compares them as text, so "10" sorts
     * before "9". Keys become strings and null values become "". Two keys with the same string
     * form, such as 1 and "1", collapse into one entry, with the later one in sorted order
     * winning.
     */
    fun sortByKey(map: HashMap<*, *>): LinkedHashMap<String, String> {
        val list = LinkedList<Any?>(map.entries).apply {
            sortWith { o1, o2 -> (o1 as Map.Entry<*, *>).key.toString().compareTo((o2 as Map.Entry<*, *>).key.toString()) }
        }
        val sortedHashMap = LinkedHashMap<String, String>()
        for (entry in list) {
            // A key whose string form is empty is dropped. A null key becomes the text "null" and
            // is kept.
            if ((entry as? Map.Entry<*, *>)?.key.toString().isNotEmpty()) {
                sortedHashMap[(entry as Map.Entry<*, *>).key.toString()] = entry.value?.toString().orEmpty()
            }
        }
        return sortedHashMap
    }

    /**
     * Sorts by the string form of each value, not by the key. Because the result is a
     * LinkedHashMap filled in that order, iterating it walks the values alphabetically. For
     * example, {x=b, y=a} iterates y=a, then x=b.
     */
    fun sortByValues(map: HashMap<*, *>): LinkedHashMap<String, String> {
        val list = LinkedList<Any?>(map.entries).apply {
            sortWith { o1, o2 -> (o1 as Map.Entry<*, *>).value.toString().compareTo((o2 as Map.Entry<*, *>).value.toString()) }
        }
        val sortedHashMap = LinkedHashMap<String, String>()
        for (entry in list) {
            if ((entry as? Map.Entry<*, *>)?.key.toString().isNotEmpty()) {
                sortedHashMap[(entry as Map.Entry<*, *>).key.toString()] = entry.value?.toString().orEmpty()
            }
        }
        return sortedHashMap
    }

    /**
     * Entries are ordered by the string form of the key. A null key sorts as "null" and is kept,
     * while keys whose string form is empty are dropped.
     */
    fun <T> sortByKey(map: LinkedHashMap<String?, MutableList<T?>?>): LinkedHashMap<String?, MutableList<T?>?> {
        // Values that are not a MutableList turn into null under the safe cast; their key is still
        // kept.
        val list = LinkedList<Any?>(map.entries).apply {
            sortWith { o1, o2 -> (o1 as Map.Entry<*, *>).key.toString().compareTo((o2 as Map.Entry<*, *>).key.toString()) }
        }
        val sortedHashMap = LinkedHashMap<String?, MutableList<T?>?>()
        for (entry in list) {
            if ((entry as? Map.Entry<*, *>)?.key.toString().isNotEmpty()) {
                sortedHashMap[(entry as Map.Entry<*, *>).key as String?] = entry.value as? MutableList<T?>?
            }
        }
        return sortedHashMap
    }

    /**
     * Tints the same drawable in place and returns it, so every holder of that drawable instance
     * sees the new colour. SRC_ATOP paints the colour only where the drawable is opaque, keeping
     * its shape. On API 29 and up it uses BlendModeColorFilter; below that it uses the older
     * PorterDuff overload.
     */
    fun setTint(d: Drawable?, color: Int): Drawable? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // API >= 29
            d?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            d?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        return d
    }

    /**
     * Returns true only when the active network reports a Wi-Fi, cellular or Ethernet transport.
     * It does not test whether the network actually reaches the internet. A missing service, no
     * active network, or missing capabilities all give false.
     */
    fun isConnected(context: Context?): Boolean {
        val connectivityManager = (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
        val connected: Boolean
        if (connectivityManager != null) {
            val networkInfo = connectivityManager.activeNetwork
            // The return exits the whole method with false; connected is never assigned on this
            // branch.
            connected = if (networkInfo == null) {
                return false
            } else {
                val activeNetwork = connectivityManager.getNetworkCapabilities(networkInfo) ?: return false
                when {
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }
        } else {
            connected = false
        }
        return connected
    }

    /**
     * Uses the content view's window token, so the keyboard is hidden for whichever view in the
     * window holds it. Nothing happens if the activity or its content view is null.
     */
    fun hideKeyboard(activity: Activity?) {
        val rootView = activity?.findViewById<View>(android.R.id.content)
        if (rootView != null) {
            val imm = activity.let { activity1 ->
                (activity1.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            }
            imm?.hideSoftInputFromWindow(rootView.windowToken, 0)
        }
    }

    /**
     * Also clears the view's focus, so a focused EditText does not immediately reopen the
     * keyboard.
     */
    fun hideKeyboard(view: View?) {
        val imm = (view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
        view?.clearFocus()
    }

    /**
     * Runs callBack only after the keyboard has had time to close, so layout-dependent work sees
     * the final size. When no keyboard is showing, callBack runs at once on the calling thread.
     */
    fun hideKeyboard(view: View?, activity: Activity?, callBack: (() -> Unit)? = null) {
        if (view?.isKeyboardVisible == true) {
            hideKeyboard(view)
            // Each call starts a new Timer thread that fires after 250 ms and hops back to the UI
            // thread. If activity is null, the keyboard is still hidden but callBack never runs.
            Timer().schedule(250) {
                activity?.runOnUiThread {
                    callBack?.invoke()
                }
            }
        } else {
            callBack?.invoke()
        }
    }

    /**
     * Uses the deprecated SHOW_FORCED toggle, which flips the keyboard state. Calling it while the
     * keyboard is open can close the keyboard.
     */
    fun showKeyboard(activity: Activity?) {
        activity?.let { activity1 ->
            (activity1.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
                toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
        }
    }

    /**
     * Treats the keyboard as visible when the hidden part of the window exceeds 15% of the root
     * height. For example, a root height of 2000 with a visible bottom at 1200 gives 800, which is
     * more than 300, so the result is true.
     */
    fun isKeyboardVisible(activity: Activity?): Boolean {
        val rootView = (activity?.findViewById(android.R.id.content) as? View) ?: return false
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val heightDiff = rootView.rootView.height - r.bottom
        return heightDiff > rootView.rootView.height * 0.15 // if more than 15% of the screen, its probably a keyboard
    }

    /**
     * Compares the content view's height with the visible frame height against a fixed 50 dp
     * threshold, converted to pixels for this device and rounded. A null activity gives false.
     */
    fun isKeyboardOpen(activity: Activity?): Boolean {
        if (activity == null) {
            return false
        }
        val rootView = activity.findViewById<View>(android.R.id.content)
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        return rootView.height - r.height() > NumberUtil.dp(activity.applicationContext, 50f).toDouble().roundToInt()
    }

    /**
     * Removes all WebView cookies and flushes the store to disk. Context only gates the call. Any
     * exception, such as a missing WebView provider, is swallowed.
     */
    fun clearCookies(context: Context?) {
        context?.apply {
            try {
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Shows nothing for an empty list. The context is cast to Activity, so a non-activity context
     * hands null to showPopupByDevice.
     */
    fun showToolTipListItem(context: Context?, list: ArrayList<CommonObject>, sourceView: View, isSmallText: Boolean = true) {
        if (list.isNotEmpty()) {
            CancelButtonOnlySelectPopupFragment.newInstance(list, SelectType.DROP_DOWN, false).apply {
                this.isSmallText = isSmallText
                showPopupByDevice(context as? Activity, sourceView)
            }
        }
    }

    /**
     * Dismisses the snackbar when a touch lands inside the horizontal band of the view's
     * right-hand compound drawable. It returns true to consume such a touch, and false so other
     * touches pass through.
     */
    private fun isDrawableTouch(event: MotionEvent, view: TextView?, snackbar: TSnackbar): Boolean {
        // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right-hand
        // icon.
        val right = 2
        if (view?.compoundDrawables != null &&
                view.compoundDrawables[right] != null &&
                event.rawX >= (view.right -
                        view.compoundDrawables[right].bounds.width())) {
            snackbar.dismiss()
            return true
        }
        return false
    }

    /**
     * Builds a top-anchored TSnackbar, lasting LENGTH_LONG, inside the fragment's or activity's
     * content view. It styles margins, background, text and a closing icon, then shows it. Any
     * exception is logged and no toast appears.
     */
    fun showToast(activity: Activity?,
                  fragment: Fragment?,
                  message: String?,
                  colorBg: Int,
                  colorText: Int,
                  position: Int,
                  iconStart: Int,
                  text: String = "",
                  messageGravity: Int = Gravity.CENTER,
                  spannedText: Spanned? = null,
                  removeDefaultPadding: Boolean = false,
                  drawablePadding: Int = 0,
                  background: Int = R.drawable.bg_radius_blue,
                  callBack: (() -> Unit)? = null) {
        try {
            // Without a fragment, the activity's content view hosts the snackbar. A DialogFragment
            // uses its dialog's content view so the snackbar appears over the dialog, and falls
            // back to the fragment view when no dialog exists.
            val view: View? = if (fragment == null) {
                activity?.window?.decorView?.findViewById(android.R.id.content)
            } else {
                when {
                    fragment is DialogFragment -> if (fragment.dialog != null) fragment.dialog?.findViewById(android.R.id.content) else fragment.view
                    else -> fragment.view
                }
            }
            val context = if (fragment == null) {
                activity
            } else {
                fragment.context
            }
            if (view != null) {
                // spannedText wins over message. A null message falls back to the generic error
                // string.
                val snackBar = TSnackbar.make(view, spannedText ?: message ?: context.string(R.string.an_error_has_occurred_please_try_again_later),
                        TSnackbar.LENGTH_LONG)
                // A non-empty text adds an action button that runs callBack. It also skips the
                // whole text-styling block further down, so no close icon or touch dismissal is
                // added.
                if (text.isNotEmpty()) {
                    snackBar.setActionTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
                    snackBar.setAction(text) {
                        callBack?.invoke()
                    }
                }
                val snackbarView = snackBar.view
                val params = snackbarView.layoutParams
                // The snackbar is narrowed to wrap its content, with 55 dp side margins and 5 dp
                // top and bottom margins.
                if (params is FrameLayout.LayoutParams) {
                    var top = NumberUtil.dp(context, 5f)
                    var bottom = top
                    val left = NumberUtil.dp(context, 55f)
                    val right = left
                    when (position) {
                        // For TOP, the vertical margins grow to the 55 dp side value. Every other
                        // position, including unknown ones, anchors to the bottom centre.
                        AppParams.Direction.TOP.ordinal -> {
                            params.gravity = Gravity.CENTER_HORIZONTAL
                            top = left
                            bottom = top
                        }
                        AppParams.Direction.BOTTOM.ordinal -> {
                            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        }
                        else -> {
                            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        }
                    }
                    params.width = FrameLayout.LayoutParams.WRAP_CONTENT
                    params.setMargins(left, top, right, bottom)
                    snackbarView.layoutParams = params
                }
                var bgError: Int = background
                // The background drawable is chosen from the colour resource: white variants,
                // error red and yellow each map to a fixed drawable. Any other colorBg keeps the
                // background argument.
                when (colorBg) {
                    R.color.colorWhite,
                    R.color.colorffffff -> bgError = R.drawable.bg_border_white_radius_8_normal
                    R.color.colorErrortext -> bgError = R.drawable.bg_radius_red
                    R.color.colorYellowBg -> bgError = R.drawable.bg_radius_yellow
                }
                snackbarView.setBackgroundResource(bgError)
                if (removeDefaultPadding) {
                    snackbarView.setPadding(0, 0, 0, 0)
                }
                val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as? TextView
                // A non-zero drawablePadding is treated as dp and converted to pixels. Otherwise a
                // raw 15 px is used.
                val padding = if (drawablePadding != 0) NumberUtil.dpToPx(drawablePadding) else 15
                textView?.maxLines = 10
                // For message-only toasts, the text becomes 13 sp, takes messageGravity, and gets
                // a close icon on the right. An optional start icon is tinted to match the text
                // colour.
                if (text.isEmpty()) {
                    textView?.textSize = 13f
                    textView?.gravity = messageGravity
                    // Yellow text pairs with the yellow close icon; every other text colour uses
                    // the white one.
                    if (colorText == R.color.colorYellowText) {
                        if (iconStart != 0) {
                            Util.setLRVectorForPreLollipopTextView(textView, iconStart, R.drawable.remove_yellow, context,
                                    padding, true, R.color.colorYellowText)
                        } else {
                            Util.setVectorForPreLollipopTextView(textView, R.drawable.remove_yellow, context, AppParams.Direction.RIGHT.ordinal,
                                    padding, true)
                        }

                    } else {
                        if (iconStart != 0) {
                            Util.setLRVectorForPreLollipopTextView(textView, iconStart, R.drawable.remove_white, context,
                                    padding, true, R.color.colorffffff)
                        } else {
                            Util.setVectorForPreLollipopTextView(textView, R.drawable.remove_white, context, AppParams.Direction.RIGHT.ordinal,
                                    padding, true)
                        }
                    }
                    if (context != null) {
                        textView?.setTextColor(context.color(colorText))
                    }
                    // The listener holds both the TextView and the snackbar, so touching the close
                    // icon dismisses the toast.
                    textView?.setOnTouchListener { _, event -> isDrawableTouch(event, textView, snackBar) }
                }
                snackBar.show()
            }
        } catch (e: Exception) {
            DebugLog.e("Exception", e.message.orEmpty())
        }
    }

    /**
     * The clip label is the copied text itself. A null activity or a missing clipboard service
     * leaves the clipboard untouched.
     */
    fun copyText(activity: Activity?, text: String) {
        val clipboard = (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
        val clip = ClipData.newPlainText(text, text)
        clipboard?.setPrimaryClip(clip)
    }

    /**
     * Replaces every occurrence of each key with its mapped value, walking the map in its
     * iteration order. For example, {"{name}"="Ann"} turns "Hi {name}" into "Hi Ann". A
     * replacement can create text that a later key then matches. A null template gives "".
     */
    fun valueSuggestion(variablesMapMap: Map<String, String>?, objectSuggestion: String?): String {
        var value = objectSuggestion
        if (variablesMapMap != null) {
            variablesMapMap.forEach { (key, valueMap) ->
                if (value?.contains(key) == true) {
                    value = value?.replace(key, valueMap)
                }
            }
        }
        return value.orEmpty()
    }

    /**
     * Jsoup drops all tags, decodes entities and collapses whitespace. For example,
     * "<b>A&amp;B</b>" becomes "A&B", and null input gives "".
     */
    fun removeTagHtml(textHtml: String?): String {
        return Jsoup.parse(textHtml.orEmpty()).text()
    }

    fun hideLoading(linearLayout: View?, loading: View?) {
        linearLayout?.gone()
    }

    /**
     * Hides the container 100 ms later on the UI thread, through ActivityUtil.delayRunOnUIThread.
     */
    fun hideLoading(activity: Activity?, linearLayout: View?, loading: View?) {
        ActivityUtil.delayRunOnUIThread(activity, 100L) {
            linearLayout?.gone()
        }
    }

    /**
     * bringToFront raises the container above its siblings before it is made visible, so it
     * overlays the content.
     */
    fun showLoading(linearLayout: View?, loading: View?) {
        linearLayout?.apply {
            bringToFront()
            visible()
        }
    }

    /**
     * Converts each item by serialising it to JSON and parsing that JSON as T. The first failure
     * stops the loop, so the items converted before it are returned and the rest are lost. A null
     * list gives an empty list.
     */
    inline fun <reified T> convertListAnyToListObject(listAny: List<*>?): List<T> {
        val returnList = arrayListOf<T>()
        listAny?.apply {
            try {
                for (item in this) {
                    returnList.add(Gson().fromJson(JsonUtil.toJson(item), T::class.java))
                }
            } catch (e: Exception) {
                DebugLog.d("Error", e.message.orEmpty())
            }
        }
        return returnList
    }

    /**
     * The text itself goes through WordUtils.fromHtml too, so any markup in it is interpreted
     * rather than shown literally.
     */
    fun getRequireText(text: String): CharSequence {
        val textAdd = "$text<font color=#E52D2D> *</font>"
        return WordUtils.fromHtml(textAdd)
    }

    /**
     * Shows the view only for a non-null, non-empty string; anything else hides it with GONE.
     */
    fun checkNullView(view: View?, string: String?) {
        if (null != string && "" != string) {
            view?.visibility = View.VISIBLE
        } else {
            view?.visibility = View.GONE
        }
    }

    /**
     * The literal text "null", in any case, counts as empty and hides the view. tv is only written
     * when the view is shown.
     */
    fun checkHiddenParentView(view: View?, tv: TextView, string: String?) {
        if (!StringUtils.isEmpty(string) && !"null".equals(string, ignoreCase = true)) {
            view?.visibility = View.VISIBLE
            tv.text = string
        } else {
            view?.visibility = View.GONE
        }
    }


    /**
     * When an icon loads, two spaces are put before the text. The ImageSpan replaces the first
     * space and the second keeps a gap before the words. With icon 0, a null context or a missing
     * drawable, the plain text is returned.
     */
    fun getFilterWithIcon(context: Context?, stringValue: String?, icon: Int): SpannableString {
        var spannableString = SpannableString(stringValue.orEmpty())
        if (icon != 0) {
            context?.let {
                ContextCompat.getDrawable(it, icon)?.let { drawable ->
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val imageSpan = object : ImageSpan(drawable) {}
                    spannableString = SpannableString("  " + stringValue.orEmpty())
                    spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spannableString
    }

    /**
     * Returns a new mutable list holding the same element references; the elements themselves are
     * shared.
     */
    fun <T> mutableCopyOf(original: List<T>): MutableList<T> {
        val result = mutableListOf<T>()
        result.addAll(original)
        return result
    }

    /**
     * Returns a separate ArrayList with the same element references, so later changes to the
     * original list do not show up here.
     */
    fun <T> copyOfList(original: List<T>): List<T> {
        val result = arrayListOf<T>()
        original.forEach {
            result.add(it)
        }
        return result
    }

    /**
     * Catches every Throwable, including Errors, and logs its message. It passes the message to
     * catchException and returns null. A block that returns null looks the same to the caller as a
     * block that failed.
     */
    fun <T> getResultSafe(catchException: ((string: String?) -> Unit)? = null, callMethod: () -> T?): T? {
        return try {
            callMethod.invoke()
        } catch (e: Throwable) {
            DebugLog.logErrorMsg(e.message)
            catchException?.invoke(e.message)
            null
        }
    }

    /**
     * The fallback any is used both when the block throws and when it returns null.
     */
    fun <T> getResultSafe(any: T?, catchException: ((string: String?) -> Unit)? = null, callMethod: () -> T?): T? {
        return try {
            callMethod.invoke()
        } catch (e: Throwable) {
            DebugLog.logErrorMsg(e.message)
            catchException?.invoke(e.message)
            null
        } ?: any
    }

    /**
     * A null callMethod returns null without calling catchException.
     */
    fun <T> callMethodSafe(callMethod: (() -> T)?, catchException: ((string: String?) -> Unit)?): T? {
        if (callMethod != null) {
            try {
                return callMethod.invoke()
            } catch (e: Throwable) {
                DebugLog.logErrorMsg(e.message)
                catchException?.invoke(e.message)
            }
        }
        return null
    }

    /** The one-block form: a lone trailing lambda is the method to run, not the error handler. */
    fun <T> callMethodSafe(callMethod: () -> T): T? = callMethodSafe(callMethod, null)

    /**
     * Any value is shown through toString. Null, empty and the text "null" all hide the view.
     */
    fun checkNullSetText(view: TextView?, string: Any?) {
        if (StringUtils.isEmpty(string?.toString()) || string?.toString().orEmpty().equals("null", ignoreCase = true)) {
            view?.visibility = View.GONE
        } else {
            view?.visibility = View.VISIBLE
            view?.text = string?.toString().orEmpty()
        }
    }

    /**
     * True only for a non-empty list with pos inside 0 until size. For example, pos 3 on a list of
     * size 3 gives false.
     */
    fun checkPositionInList(pos: Int, list: List<Any?>?): Boolean {
        return !list.isNullOrEmpty() && pos in 0 until list.size
    }

    /**
     * A value counts as empty when it is null or its toString is "". Whitespace-only text is not
     * empty.
     */
    fun isEmpty(any: Any?): Boolean {
        return any == null || "".equals(any.toString(), ignoreCase = true)
    }

    fun isNotNull(any: Any?): Boolean {
        return any != null
    }

    /**
     * A bottom-anchored toast with a fixed background colour, white text and no start icon, so
     * showToast adds only the close icon.
     */
    fun showSimpleToast(activity: Activity?, fragment: Fragment?, message: String?) {
        showToast(activity, fragment, message, R.color.colorIconCalendar, R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, 0)
    }

    /**
     * Turns any value into Meta by writing it to JSON and parsing that JSON back. Null input, a
     * null JSON string, and any parse or serialisation error all give null.
     */
    fun getMetaObjectByGson(any: Any?): Meta? {
        return if (any != null) {
            try {
                var objectKyu: Meta? = null
                val dataJson = JsonUtil.toJson(any, true)
                if (dataJson != null) {
                    objectKyu = try {
                        Gson().fromJson(dataJson, Meta::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message.orEmpty())
                        null
                    }
                }
                objectKyu
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * Returns true when the string form contains "true" in any case, or contains "1". So true,
     * "TRUE", 1 and 1.0 all count, and null is false.
     */
    fun isTrue(string: Any?): Boolean {
        return string != null && (string.toString().contains("true", ignoreCase = true) || string.toString().contains("1", ignoreCase = true) || string.toString().contains("1.0", ignoreCase = true))
    }

    /**
     * Maps isTrue to the text "1" or "0".
     */
    fun isTrueNumber(string: String): String {
        return if (isTrue(string)) "1" else "0"
    }

    fun isTrueNumberInt(string: String?): Int {
        return if (isTrue(string)) 1 else 0
    }

    /**
     * Reads the whole stream behind the URI into memory and closes both streams through use. An
     * IOException gives null. A null context or a null stream also gives null.
     */
    fun readBytes(context: Context?, uri: Uri): ByteArray? = try {
        context?.contentResolver?.openInputStream(uri)?.use { inputStream ->
            inputStream.buffered().use { bufferedInputStream ->
                bufferedInputStream.readBytes()
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }


    /**
     * Builds a role-id-to-label map. It adds the admin role for staff users, two more roles when
     * isMcHire holds, and three more when the company setting is true. The three title roles
     * always come last.
     */
    fun oliviaHireFormModify(context: Context?, userRolesOrigin: LinkedHashMap<Int, String>?, preferences: AppPreferences?, getRoles: Boolean): LinkedHashMap<Int, String>? {
        var userRoles = userRolesOrigin
        val isOlivia = isTrue(preferences?.companySuper?.companySettings?.oliviaHireOn)
        val isStaff = preferences?.let { preferences1 -> preferences1.currentUser?.user?.isStaff(preferences1) } ?: false

        val newListByRole: LinkedHashMap<Int, String> = linkedMapOf()
        val mEmployer = linkedMapOf(Pair(3, context.string(R.string.franchise_owner)), Pair(8, context.string(R.string.franchise_staff)))
        val titleRole = linkedMapOf(Pair(1, context.string(R.string.full_user__edit_everything))
                , Pair(0, context.string(R.string.full_user__edit_nothing)), Pair(99, context.string(R.string.basic_user)))
        if (isStaff) {
            newListByRole[2] = context.string(R.string.company_admin)
        }

        if (EnvironmentUtil.isMcHire()) {
            newListByRole.putAll(mEmployer)
        }
        if (isOlivia) {
            newListByRole.run {
                this[6] = context.string(R.string.supervisor)
                this[7] = context.string(R.string.recruiter)
                this[9] = context.string(R.string.hiring_manager)
            }
        }
        if (getRoles) {
            newListByRole.putAll(titleRole)
            userRoles = newListByRole
        }
        // When getRoles is false, the built map is discarded and the caller's map is returned
        // unchanged, even if it is null.
        return userRoles
    }

    fun setTextBackButton(textBackButton: TextView?, name: String) {
        textBackButton?.text = name
    }

    fun <T> copyOf(original: List<T>): List<T> {
        val result = arrayListOf<T>()
        original.forEach {
            result.add(it)
        }
        return result
    }

    /**
     * Returns a new list with first's elements followed by second's, leaving both inputs
     * untouched.
     */
    fun <T> merge(first: List<T>, second: List<T>) = first.plus(second)

    /**
     * Null lists count as empty. distinctBy keeps the first occurrence of each number, so the
     * joined list [1, 2, 2, 3] becomes [1, 2, 3].
     */
    fun mergeList(list: List<Int>?, listMerge: List<Int>?): List<Int> {
        return concatenate(list ?: emptyList(), listMerge ?: emptyList()).distinctBy { it }
    }

    /**
     * Hides the keyboard 500 ms later on the UI thread, using the EditText's window token. A null
     * activity means nothing happens when the timer fires.
     */
    fun hideSoftKeyboard(activity: Activity?, editText: EditText?) {
        if (editText == null) return
        Timer().schedule(500) {
            activity?.runOnUiThread {
                val imm = (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                imm?.hideSoftInputFromWindow(editText.windowToken, 0)
            }
        }
    }

    /**
     * Asks the IME to show itself for this EditText and then, by default, gives it focus. A null
     * activity skips showing the keyboard but can still request focus.
     */
    fun showSoftKeyboard(activity: Activity?, editText: EditText?, requestFocus: Boolean = true) {
        if (editText == null) return
        val imm = (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        imm?.showSoftInput(editText, 0)
        if (requestFocus) {
            editText.requestFocus()
        }
    }

    /**
     * Copies the array into a new list; null entries are kept in place.
     */
    fun getDataSpinner(strings: Array<String?>): List<String?> {
        val dataSpinner = arrayListOf<String?>()
        strings.forEach {
            dataSpinner.add(it)
        }
        return dataSpinner
    }

    /**
     * Loads the drawable with the context's theme and tints it with the colour resource through
     * setTint. There is no catch here, so a bad resource id throws to the caller.
     */
    private fun setVectorForPreLollipop(activity: Context?, resourceId: Int, color: Int): Drawable? {
        return if (activity != null) {
            setTint(activity.resources.getDrawable(resourceId, activity.theme), activity.color(color))
        } else {
            null
        }
    }

    /**
     * Loads the drawable untinted. Any failure, such as a missing resource, gives null instead of
     * throwing.
     */
    fun setVectorForPreLollipop(activity: Context?, resourceId: Int): Drawable? {
        return if (activity != null) {
            try {
                activity.resources.getDrawable(resourceId, activity.theme)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * Places a tinted left icon and, when isSet is true, an untinted right icon. With isSet false,
     * only the left icon stays. Padding is applied either way.
     */
    fun setLRVectorForPreLollipopTextView(textView: TextView?, resourceIdL: Int, resourceIdR: Int, activity: Context?, padding: Int, isSet: Boolean, color: Int) {
        if (textView != null && activity != null) {
            val drawableL = setVectorForPreLollipop(activity, resourceIdL, color)
            if (isSet) {
                textView.setCompoundDrawablesWithIntrinsicBounds(drawableL, null, setVectorForPreLollipop(activity, resourceIdR), null)
                textView.compoundDrawablePadding = padding
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(drawableL, null, null, null)
                textView.compoundDrawablePadding = padding
            }
        }
    }

    /**
     * The same as the tinted overload, except both icons are loaded untinted through the catching
     * loader.
     */
    fun setLRVectorForPreLollipopTextView(textView: TextView?, resourceIdL: Int, resourceIdR: Int, activity: Context?, padding: Int, isSet: Boolean) {
        if (textView != null && activity != null) {
            val drawableL = setVectorForPreLollipop(activity, resourceIdL)
            if (isSet) {
                textView.setCompoundDrawablesWithIntrinsicBounds(drawableL, null, setVectorForPreLollipop(activity, resourceIdR), null)
                textView.compoundDrawablePadding = padding
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(drawableL, null, null, null)
                textView.compoundDrawablePadding = padding
            }
        }
    }

    /**
     * The position must be an AppParams.Direction ordinal. A value that matches none leaves the
     * drawables unchanged but still sets the padding. isSet false clears all four drawables and
     * resets the padding to 0.
     */
    fun setVectorForPreLollipopTextView(textView: TextView?, resourceId: Int, activity: Context?, position: Int, padding: Int, isSet: Boolean, color: Int) {
        if (textView != null && activity != null) {
            if (isSet) {
                val drawable = setVectorForPreLollipop(activity, resourceId, color)
                if (position == AppParams.Direction.LEFT.ordinal) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                } else if (position == AppParams.Direction.RIGHT.ordinal) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                } else if (position == AppParams.Direction.TOP.ordinal) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                } else if (position == AppParams.Direction.BOTTOM.ordinal) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
                }
                textView.compoundDrawablePadding = padding
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                textView.compoundDrawablePadding = 0
            }
        }
    }

    fun setVectorForPreLollipopTextView(textView: TextView?, resourceId: Int, activity: Context?, position: Int, padding: Int, isSet: Boolean) {
        if (textView != null && activity != null) {
            if (isSet) {
                val drawable = setVectorForPreLollipop(activity, resourceId)
                if (position == AppParams.Direction.LEFT.ordinal) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                } else if (position == AppParams.Direction.RIGHT.ordinal) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                } else if (position == AppParams.Direction.TOP.ordinal) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                } else if (position == AppParams.Direction.BOTTOM.ordinal) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
                }
                textView.compoundDrawablePadding = padding
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                textView.compoundDrawablePadding = 0
            }
        }
    }

    /**
     * A padding of 0 or below keeps the EditText's current drawable padding; only the clear branch
     * resets it to 0.
     */
    fun setVectorForPreLollipopEditText(editText: EditText?, resourceId: Int, activity: Context?, position: Int, padding: Int, isSet: Boolean) {
        if (editText != null && activity != null) {
            if (isSet) {
                val drawable = setVectorForPreLollipop(activity, resourceId)
                if (position == AppParams.Direction.LEFT.ordinal) {
                    editText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                } else if (position == AppParams.Direction.RIGHT.ordinal) {
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                } else if (position == AppParams.Direction.TOP.ordinal) {
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                } else if (position == AppParams.Direction.BOTTOM.ordinal) {
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
                }
                if (padding > 0) {
                    editText.compoundDrawablePadding = padding
                }
            } else {
                editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                editText.compoundDrawablePadding = 0
            }
        }
    }

    /**
     * Formats the current moment in the device's default time zone. The default pattern gives, for
     * example, 2024-05-01T09:30:00, with no zone offset.
     */
    fun getCurrentDateTime(pattern: String = "yyyy-MM-dd'T'HH:mm:ss"): String {
        var date = DateTime()
        val dtf = DateTimeFormat.forPattern(pattern)
        return dtf.print(date)
    }

    /**
     * Uses the platform's EMAIL_ADDRESS regex and requires the whole text to match, so surrounding
     * spaces fail.
     */
    fun isEmailValid(email: CharSequence) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * When offline, shows a red warning snackbar on the view, if one is given, and returns false.
     * Otherwise it returns true without showing anything.
     */
    fun checkConnection(context: Context?, view: View?): Boolean {
        if (!isConnected(context)) {
            view?.showSnackBar(context.string(R.string.you_dont_have_internet_connection),
                    bgColorResId = R.color.colorE52D2D, prefixIconResId = R.drawable.ic_warning)
            return false
        }
        return true
    }

    /**
     * An explicit countryCode takes priority. Otherwise the SIM country is used, and the locale
     * country only when there is no TelephonyManager or it returns null. The code is uppercased,
     * so "de" matches "DE".
     */
    fun isEuUser(context: Context?, countryCode: String = ""): Boolean {
        val code: String = if (countryCode.isEmpty()) {
            val telephonyManager = (context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            // If neither source yields a code, the method returns false before the list is
            // checked.
            telephonyManager?.simCountryIso ?: Locale.getDefault().country ?: return false
        } else {
            countryCode
        }
        val euCountries = listOf("BE", "EL", "GR", "LT", "PT", "BG", "ES", "LU", "RO", "CZ", "FR", "HU",
                "SI", "DK", "HR", "MT", "SK", "DE", "IT", "NL", "FI", "EE", "CY", "AT", "SE", "IE", "LV", "PL", "CH",
                "NO", "IS", "LI")
        // Membership is an exact, whole-code match against the fixed list after uppercasing with
        // Locale.ROOT.
        return euCountries.contains(code.uppercase(Locale.ROOT))
    }

    fun settingCopyRight(context: Context?, textView: TextView?) {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val copyRight = context.string(R.string.copy_right_mchire).formatString(context.string(R.string.by), year)
        val spannableString = SpannableString(copyRight)
        // Bolds characters 10 through 16 of the formatted text. A text shorter than 17 characters
        // makes setSpan throw.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 10, 17, 0)
        textView?.movementMethod = LinkMovementMethod.getInstance()
        textView?.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Picks the logo by the same isMcHire check used for roles elsewhere in this object.
     */
    fun setImageLogo(img: ImageView?) {
        if (EnvironmentUtil.isMcHire()) {
            img?.setImageResource(R.drawable.ic_mchire_logo)
        } else {
            img?.setImageResource(R.drawable.ic_paradox_logo)
        }
    }

    /**
     * The folder is not created here. With a null context or no external cache, the parent is null
     * and the result is the relative path "video-cache".
     */
    fun getVideoCacheDir(context: Context?): File {
        return File(context?.externalCacheDir, "video-cache")
    }

    /**
     * Empties the video cache but keeps the folder itself. Any failure, including an undeletable
     * file, is swallowed and the rest may stay.
     */
    fun cleanVideoCacheDir(context: Context?) {
        try {
            cleanDirectory(getVideoCacheDir(context))
        } catch (e: Exception) {
        }
    }

    /**
     * Deletes every entry inside the directory. A missing directory, or one whose listing is null,
     * is left alone.
     */
    @Throws(IOException::class)
    private fun cleanDirectory(file: File) {
        if (!file.exists()) return
        val files = file.listFiles()
        if (files != null) {
            for (file1 in files) {
                delete(file1)
            }
        }
    }

    /**
     * Regular files are deleted directly. Anything else is emptied first, because a folder cannot
     * be removed while it has contents, and then deleted, which makes the walk recursive.
     */
    @Throws(IOException::class)
    private fun delete(file: File) {
        if (file.isFile && file.exists()) {
            deleteOrThrow(file)
        } else {
            cleanDirectory(file)
            deleteOrThrow(file)
        }
    }

    /**
     * A file that still exists after delete() fails raises an IOException naming its path, which
     * stops the whole walk.
     */
    @Throws(IOException::class)
    private fun deleteOrThrow(file: File) {
        if (file.exists() && !file.delete()) {
            throw IOException("File %s can't be deleted".formatString(file.absolutePath))
        }
    }

    /**
     * Builds a label such as "Version: 2.3.45" from versionName "2.3" and version code 45, using
     * longVersionCode on API 28 and up. A NameNotFoundException is logged and gives "".
     */
    fun getVersionName(context: Context?, preferences: AppPreferences?): String {
        val packageManager = context?.packageManager
        var versionName: String? = ""

        try {
            val packageInfo = packageManager?.getPackageInfo(
                    context?.packageName.orEmpty(), 0)
            versionName = versionName.orEmpty() +
                    "Version: " + packageInfo?.versionName +
                    '.' + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo?.longVersionCode
            } else {
                packageInfo?.versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            DebugLog.logErrorMsg(e.message)
        }

        versionName = versionName.orEmpty().apply {
            AppParams.Environment.nameVer(preferences?.environmentObject?.id ?: 0)?.versionName
        }

        return versionName
    }

    /**
     * @result 1 if oldVersionName > newVersionName
     * 0 if oldVersionName = newVersionName
     *-1 if oldVersionName < newVersionName
     */
    fun compareAppVersionNames(oldVersionName: String, newVersionName: String): Int {
        // Compares dot-separated parts numerically from the left and stops at the first
        // difference. For example, "2.10" against "2.9" gives 1, because 10 > 9.
        var result = 0

        // Trailing empty parts are dropped, so "1.2." is read as "1.2".
        val oArr = oldVersionName.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()
        val nArr = newVersionName.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()
        val minLength = Math.min(oArr.size, nArr.size)

        for (i in 0 until minLength) {
            // A part that is not a whole number makes Integer.valueOf throw NumberFormatException,
            // which this method does not catch.
            val oElement = Integer.valueOf(oArr[i])
            val nElement = Integer.valueOf(nArr[i])

            if (oElement < nElement) {
                result = -1
                break
            } else if (oElement > nElement) {
                result = 1
                break
            }
        }

        //CheckSize if needed
        if (result == 0 && oArr.size != nArr.size) {
            // When every shared part is equal, the longer version counts as newer. For example,
            // "1.2" against "1.2.0" gives -1.
            result = if (oArr.size <= nArr.size) {
                -1
            } else {
                1
            }
        }

        return result
    }


    // Other names callers use for getResultSafe: each runs the block, logs what it throws and
    // gives null then.

    fun <T> runIgnoreException(callMethod: () -> T?): T? = getResultSafe(callMethod = callMethod)

    fun <T> safeExecute(callMethod: () -> T?): T? = getResultSafe(callMethod = callMethod)

    fun <T> catching(callMethod: () -> T?): T? = getResultSafe(callMethod = callMethod)

    fun <T> catchCrash(callMethod: () -> T?): T? = getResultSafe(callMethod = callMethod)

    fun <T> logSuppressedError(callMethod: () -> T?): T? = getResultSafe(callMethod = callMethod)

    /** As getResultSafe; showLog false leaves the error unlogged. */
    fun <T> runCatchError(showLog: Boolean = true, callMethod: () -> T?): T? =
        if (showLog) getResultSafe(callMethod = callMethod) else runCatching(callMethod).getOrNull()

    /**
     * Delegates to hideKeyboard(View), which also clears the view's focus.
     */
    fun hideSoftKeyBoard(view: View?) = hideKeyboard(view)

    /** The items of the list that are of the given class. */
    fun <T> extractDatas(list: List<*>?, clazz: Class<T>): MutableList<T> =
        list.orEmpty().filterIsInstance(clazz).toMutableList()
}
