/*
 * Shows a bottom sheet of reply suggestions for one candidate, read from a serialized
 * CandidateDetail and a highlight string passed in the arguments. onCreate unpacks those
 * arguments. init hands the candidate's suggestion to loadSuggestionChat, which fills its variable
 * map and keeps a cloned copy. addViewSuggestion then builds either a RecyclerView of WhatsApp
 * templates or a scrolling column of inflated suggestion rows. A row tap resolves its text against
 * the variable map and passes it to the SuggestionListener, which also receives dismiss requests
 * from a short tap on the dim area or the back key.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SuggestionAdapter
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentSuggestionBinding
import ai.paradox.olivia.databinding.ItemChatSuggestionBinding
import ai.paradox.olivia.databinding.LayoutWhatsappTipBinding
import ai.paradox.olivia.fragment.base.BaseBottomSheetBindingFragment
import ai.paradox.olivia.interfaces.SuggestionListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.Suggestion
import ai.paradox.olivia.model.candidatedetail.WhatsappTemplate
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import android.widget.TextView

import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation
import com.google.gson.Gson
import com.google.gson.JsonElement

import org.json.JSONException
import org.json.JSONObject

class SuggestionFragment : BaseBottomSheetBindingFragment<FragmentSuggestionBinding>() {
    /**
     * Time in milliseconds of the last ACTION_DOWN on the dim view, compared on ACTION_UP to tell
     * a tap from a longer press or drag.
     */
    private var lastTouchDown = 0L
    private var mSuggestionListener: SuggestionListener? = null
    private var mSuggestion: Suggestion? = null
    /**
     * Clone of mSuggestion taken after its variable map is filled; a row click copies it back into
     * mSuggestion.
     */
    private var mSuggestionTemp: Suggestion? = null
    private var mCandidateDetail: CandidateDetail? = null
    /**
     * Text to highlight in each row's "#" label; it stays empty unless the HIGHLIGHT argument is
     * present, and empty means no highlighting.
     */
    private var mHighLight: String = ""

    override fun getViewBinding(): FragmentSuggestionBinding =
        FragmentSuggestionBinding.inflate(layoutInflater)

    override fun onclickListener() {
        // A quick tap on the dimmed area dismisses the sheet
        binding?.viewSuggestionDim?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchDown = System.currentTimeMillis()
                }

                MotionEvent.ACTION_UP -> {
                    // Example: down at 1000 ms and up at 1150 ms gives 150, which dismisses; an up
                    // at 1250 ms gives 250 and does nothing.
                    if (System.currentTimeMillis() - lastTouchDown < 200) {
                        mSuggestionListener?.dismiss()
                    }
                }
            }
            // Returning true consumes every event on the dim view, so touches never reach the
            // views beneath it.
            true
        }

        binding?.imgSuggestionTint?.setOnClickListener { v ->
            val tips =
                formatString(
                    string(
                        context,
                        R.string.after_24_hours_of_inactivity_you_must_send_a_templated_response_to_contact_name_using_whatsapp
                    ),
                    mCandidateDetail?.name ?: ""
                )
            // The name falls back to an empty string, so the tip still formats without a
            // candidate; the numeric arguments pass unchanged to the tooltip builder as position
            // and animation type.
            showTooltip(v, tips, 1, true, 1, false)
        }

        // The root must be focusable and hold focus for its key listener to receive the back key.
        binding?.root?.isFocusableInTouchMode = true
        binding?.root?.requestFocus()
        binding?.root?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Both DOWN and UP of the back key are consumed, but dismiss fires only on UP, so
                // one press triggers it once.
                if (event.action == KeyEvent.ACTION_UP) mSuggestionListener?.dismiss()
                true
            } else
                false
        }
    }

    override fun init() {
        // mCandidateDetail comes from onCreate; when it or its suggestion is null,
        // loadSuggestionChat returns without touching the list views.
        loadSuggestionChat(mCandidateDetail?.suggestion)
        ActivityUtil.fillColorImageView(context, binding?.imgSuggestionTint, R.color.colorNoChat)
        // Extends the outline below the view so only the top corners are rounded
        val viewOutlineProvider: ViewOutlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                try {
                    val displayMetrics = context?.resources?.displayMetrics
                    if (displayMetrics != null) {
                        // Example: at a display density of 2, 10 dp gives px = 20, so the rect is
                        // 20 px taller than the view with a 20 px corner radius.
                        val px =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                10f,
                                displayMetrics
                            )
                        outline.setRoundRect(
                            0, 0, view.width,
                            view.height + px.toInt(),
                            px
                        )
                    }
                } catch (e: java.lang.Exception) {
                    // Any failure here is only logged, and no rounded rect is set on the outline
                    // in that case.
                    DebugLog.d(TAG, e.message.orEmpty())
                }
            }
        }
        binding?.svSuggestion?.outlineProvider = viewOutlineProvider
        // Clipping to the outline makes the scroll view's content follow the rounded shape.
        binding?.svSuggestion?.clipToOutline = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(CANDIDATE_DETAIL))
                // From Android 13 the typed getSerializable is used; older versions use the
                // untyped call with a safe cast, which yields null for a value of another type.
                mCandidateDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(CANDIDATE_DETAIL, CandidateDetail::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
                }
            if (it.containsKey(HIGHLIGHT))
                // A null HIGHLIGHT value still leaves mHighLight as an empty string.
                mHighLight = it.getString(HIGHLIGHT).orEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    private fun loadSuggestionChat(suggestion: Suggestion?) {
        val variables: MutableMap<String, String> = HashMap()
        mSuggestion =
            if (suggestion != null) {
                // The suggestion is round-tripped through JSON so the variables_map object can be
                // read as plain key and value strings, which are then set back on the same
                // Suggestion instance.
                val re = JsonUtil.toJson(suggestion)
                try {
                    val suggestionJson = JSONObject(re)
                    if (suggestionJson.has("variables_map")) {
                        val jsonObject = suggestionJson.getJSONObject("variables_map")
                        for (varMap in jsonObject.keys()) {
                            variables[varMap] = jsonObject.getString(varMap)
                        }
                        suggestion.setVariablesMapMap(variables)
                    }
                } catch (error: JSONException) {
                    // A JSONException is only printed; the suggestion is still shown, with its
                    // variable map left as it was.
                    error.printStackTrace()
                }
                suggestion
            } else return
        // The clone is taken after the map is set, so the snapshot holds the filled variables;
        // mSuggestionTemp stays null if clone does not return a Suggestion.
        if (Util.isNotNull(mSuggestion) && mSuggestion!!.clone() is Suggestion)
            mSuggestionTemp = mSuggestion?.clone() as Suggestion?

        if (mCandidateDetail != null && mCandidateDetail!!.checkIsSendWhatsApp())
            // addViewSuggestion tests the same WhatsApp flag itself, so the third argument only
            // supplies template data.
            addViewSuggestion(mSuggestion, mHighLight, mCandidateDetail?.whatsappTemplates)
        else
            addViewSuggestion(mSuggestion, mHighLight, null)
    }

    private fun setHeight(list: MutableList<*>) {
        val size = list.size
        // Height is 65 dp plus 70 dp per item: 1 item gives 135 dp and 2 give 205 dp. From 3 items
        // on it is fixed at 250 dp instead of 275 or more, so the list scrolls rather than grows.
        var height = NumberUtil.dp(context, 65f + 70f * size)
        if (size >= 3)
            height = NumberUtil.dp(context, 250f)

        // If the RecyclerView or its layout params are absent, the computed height is dropped.
        val params = binding?.rCVSuggestions?.layoutParams
        params?.height = height
        binding?.rCVSuggestions?.requestLayout()
    }

    /**
     * resId here is already the display text and is set straight on the tip view; the tip has a
     * fixed 300 dp width and is shown only when both a context and the inflated view exist.
     */
    private fun showTooltip(v: View?, resId: String, position: Int, autoAdjust: Boolean, type: Int, hideWhenAnimating: Boolean) {
        val tipView = ViewUtil.getLayoutInflaterFragment(this)?.let {
            LayoutWhatsappTipBinding.inflate(it)
        }
        val width = NumberUtil.dp(context, 300f)
        val params = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        tipView?.root?.layoutParams = params
        tipView?.tvDescription?.text = resId
        if (context != null && tipView != null)
            showTooltip(v, tipView.root, position, autoAdjust, type, hideWhenAnimating)
    }

    /**
     * Builds the tooltip inside llSlideView with a 400 ms animation, and does nothing when the
     * fragment has no context or that container is missing.
     */
    private fun showTooltip(v: View?, content: View, position: Int, autoAdjust: Boolean, type: Int, hideWhenAnimating: Boolean) {
        val cxt = context
        if (cxt != null && binding?.llSlideView != null) {
            Tooltip.Builder(cxt)
                .anchor(v, position)
                .animate(TooltipAnimation(type, 400, hideWhenAnimating))
                .autoAdjust(autoAdjust)
                .content(content)
                .cancelable(true)
                .into(binding?.llSlideView)
                .debug(true)
                .show()
        }
    }

    fun addViewSuggestion(suggestion: Suggestion?, textHighlight: String, list: Any?) {
        // The branch follows the candidate's WhatsApp flag, not whether list is null, so a null
        // list in WhatsApp mode shows an empty template list.
        if (mCandidateDetail != null && mCandidateDetail!!.checkIsSendWhatsApp()) {
            binding?.rCVSuggestions?.visible()
            binding?.svSuggestion?.gone()
            val listTemplate = list as? MutableList<*>
            val templates: MutableList<WhatsappTemplate> =
                ArrayList()
            try {
                if (listTemplate != null)
                    for (item in listTemplate) {
                        // Each item is serialized and parsed back with Gson into a
                        // WhatsappTemplate; the JsonElement test picks the fromJson overload that
                        // matches what JsonUtil.toJson returned.
                        val jsonResponse = JsonUtil.toJson(item)
                        val template = try {
                            val json: Any? = jsonResponse
                            if (json is JsonElement)
                                Gson().fromJson(json, WhatsappTemplate::class.java)
                            else
                                Gson().fromJson(jsonResponse, WhatsappTemplate::class.java)
                        } catch (ex: Exception) {
                            DebugLog.d("ERROR", ex.message ?: "")
                            null
                        }

                        // An item that fails to parse becomes null and is skipped, so one bad
                        // template does not drop the rest.
                        if (template != null)
                            templates.add(template)
                    }
            } catch (ex: Exception) {
                DebugLog.d(TAG, ex.message ?: "")
            }

            binding?.llSuggestionWhatsApp?.visible()
            // Rows from an earlier plain-list build are cleared so they do not linger beside the
            // template list.
            binding?.llSuggestions?.removeAllViews()

            val variablesMap = suggestion?.variablesMapMap
            binding?.rCVSuggestions?.let {
                val adapter = SuggestionAdapter(variablesMap).apply {
                    updateData(templates)
                    setItemListener(object : BaseAdapter.ItemEventListener<WhatsappTemplate> {
                        override fun onItemClick(item: WhatsappTemplate, position: Int) {
                            // A tapped template's messageTemplate is filled in from the same
                            // variable map before it reaches the listener.
                            mSuggestionListener?.onItemClick(Util.valueSuggestion(variablesMap, item.messageTemplate))
                        }
                    })
                }

                it.adapter = adapter
            }
            // Only parsed templates count toward the height, so skipped items add nothing.
            setHeight(templates)
        } else {
            binding?.rCVSuggestions?.gone()
            binding?.svSuggestion?.visible()
            binding?.llSuggestionWhatsApp?.gone()
            // Storing the argument lets a direct caller replace the suggestion that rows and
            // clicks read from.
            mSuggestion = suggestion
            if (mSuggestion != null) {
                binding?.llSuggestions?.removeAllViews()
                val variablesMap = mSuggestion!!.variablesMapMap
                // Each list entry becomes one inflated row appended to llSuggestions; its message
                // is an empty string when the suggestion has no variable map.
                for (index in 0 until mSuggestion!!.list!!.size) {

                    val suggestionList = mSuggestion!!.list!![index]
                    val valueSuggestion = variablesMap?.let {
                        Util.valueSuggestion(it, suggestionList.text)
                    } ?: ""

                    val textSuggestion = "#" + suggestionList.suggestion
                    val suggestionView = ViewUtil.getLayoutInflaterFragment(this)?.let {
                        ItemChatSuggestionBinding.inflate(it)
                    }
                    // Clearing ellipsize and lifting maxLines lets the full message wrap over as
                    // many lines as it needs.
                    suggestionView?.tvSuggestionMessage?.ellipsize = null
                    suggestionView?.tvSuggestionMessage?.maxLines = Integer.MAX_VALUE
                    // The case-insensitive compare with "" only tests for emptiness. A non-empty
                    // textHighlight is applied by WordUtils.highlightText to the "#"-prefixed
                    // label, and the result is set as SPANNABLE.
                    if (!"".equals(textHighlight, ignoreCase = true)) {
                        val result = WordUtils.highlightText(
                            context, textHighlight,
                            "#" + suggestionList.suggestion
                        )
                        suggestionView?.tvSuggestionAction?.setText(
                            result,
                            TextView
                                .BufferType.SPANNABLE
                        )
                    } else {
                        suggestionView?.tvSuggestionAction?.text = textSuggestion
                    }

                    // Newlines are removed so the message reads as one continuous text.
                    Util.checkNullSetText(
                        suggestionView?.tvSuggestionMessage,
                        valueSuggestion.replace("\n", "")
                    )

                    suggestionView?.root?.setOnClickListener {
                        // The click reads the index from the current mSuggestion, which may have
                        // been replaced since the row was built, so the bounds check guards
                        // against a shorter list.
                        if (Util.checkPositionInList(index, mSuggestion?.list)) {
                            val curSuggestionList = mSuggestion?.list!![index]
                            val valueCurrentSuggestion =
                                mSuggestion!!.variablesMapMap?.let {
                                    Util.valueSuggestion(
                                        it,
                                        curSuggestionList.text.toString()
                                    )
                                }
                                    ?: ""
                            // The value sent is resolved again at click time from text.toString(),
                            // not taken from the row's displayed text.
                            mSuggestionListener?.onItemClick(valueCurrentSuggestion)
                            // After each click mSuggestion is reset to a fresh clone of the
                            // snapshot from loadSuggestionChat, so later clicks start from those
                            // values.
                            if (Util.isNotNull(mSuggestion) && mSuggestionTemp!!.clone() is Suggestion) {
                                val temp = mSuggestionTemp!!.clone() as Suggestion
                                mSuggestion = temp
                            }
                        }
                    }

                    ViewUtil.addView(binding?.llSuggestions, suggestionView?.root)
                }
            }
        }
    }

    fun setSuggestionListener(suggestionListener: SuggestionListener) {
        // Until this is called, dim taps, back presses and row clicks produce no callback.
        mSuggestionListener = suggestionListener
    }

    companion object {
        private const val TAG = "SuggestionFragment"
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val HIGHLIGHT = "HIGHLIGHT"

        /**
         * No arguments are set, so there is no candidate, loadSuggestionChat returns at once and
         * the list stays empty.
         */
        fun newInstance(): SuggestionFragment {
            return SuggestionFragment()
        }

        fun newInstance(candidateDetail: CandidateDetail?, highLight: String): SuggestionFragment {
            val fragment = SuggestionFragment()
            val args = Bundle()
            // Both values go under the keys onCreate reads back; a null candidate is stored as-is
            // and later yields a null mCandidateDetail.
            args.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            args.putString(HIGHLIGHT, highLight)
            fragment.arguments = args
            return fragment
        }
    }
}
