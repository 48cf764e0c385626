package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCampaignNewBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.campains.audience.InitAudience
import ai.paradox.olivia.model.campains.init.AudienceFilter
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Filter
import ai.paradox.olivia.model.campains.init.Filters
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import org.apache.commons.lang.StringUtils

class CampaignNewFragment : BaseBindingFragment<FragmentCampaignNewBinding>(), SpinnerListener {
    enum class AudienceType(val value: Int) {
        CANDIDATES(1), USERS(2);
    }

    private var mInitAudience: InitAudience? = null

    private var mIsAddAudience = false

    var mCampaign = Campaign()

    private var mFilters = ArrayList<Filters>()
    private var mFiltersJson = ""

    private var mRoles = ArrayList<CommonObject>()

    /**
     * Any status other than TITLE_AUDIENCE or COMPOSE shows the schedule step.
     */
    private fun viewStatusCampaign(status: Int) {
        when (status) {
            DefaultList.StatusType.TITLE_AUDIENCE.ordinal -> {
                binding?.rlCampaignNewTitleAudience?.visibility = View.VISIBLE
                binding?.llCampaignNewCompose?.visibility = View.GONE
                binding?.llCampaignNewSchedule?.visibility = View.GONE
                binding?.tvCampaignNewTitle?.text = string(context, R.string.title__audience)
                val tvCampaignNewTitleDes = binding?.tvCampaignNewTitleDes
                tvCampaignNewTitleDes?.text =
                    string(context, R.string.determine_who_should_receive_the_drip_campaign)
                binding?.tvCampaignNewTitleDes?.visibility = View.VISIBLE
            }

            DefaultList.StatusType.COMPOSE.ordinal -> {
                binding?.rlCampaignNewTitleAudience?.visibility = View.GONE
                binding?.llCampaignNewCompose?.visibility = View.VISIBLE
                binding?.llCampaignNewSchedule?.visibility = View.GONE
                binding?.tvCampaignNewTitle?.text = string(context, R.string.compose)
                // INVISIBLE rather than GONE keeps the description's space, so the header height
                // does not change between steps.
                binding?.tvCampaignNewTitleDes?.visibility = View.INVISIBLE
            }

            else -> {
                binding?.rlCampaignNewTitleAudience?.visibility = View.GONE
                binding?.llCampaignNewCompose?.visibility = View.GONE
                binding?.llCampaignNewSchedule?.visibility = View.VISIBLE
                binding?.tvCampaignNewTitle?.text = string(context, R.string.schedule)
                binding?.tvCampaignNewTitleDes?.visibility = View.INVISIBLE
            }
        }
    }

    //region Build Filters View
    fun addAudienceFilterView() {
        binding?.layoutAudienceFilter?.removeAllViews()
        // Serialized before the ids below are renumbered, so this snapshot keeps the ids the
        // filters had before this pass.
        mFiltersJson = JsonUtil.toJson(mFilters)
        val massImport = mCampaign.massImport
        if (context != null) {
            val sizeFilter = mFilters.size

            var id = 1L
            for (i in 0 until sizeFilter) {
                val filter = mFilters[i]
                // Only filters with a non-empty operator get an id, numbered 1, 2, 3… in list
                // order. For example, operators [none, "eq", "gt"] give ids -, 1, 2. Entries
                // without an operator keep whatever id they had.
                if (StringUtils.isNotEmpty(filter.operator)) {
                    mFilters[i].id = id
                    id++
                }

                // New params are created on each pass because each view keeps its own LayoutParams
                // instance.
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.topMargin = NumberUtil.dp(context, 5f)

                // Without a mass import, the last entry is not drawn as a chip; its slot becomes
                // the "Add filter" button. With a mass import, every entry, including the last, is
                // drawn as a chip and no add button appears.
                if (i == mFilters.size - 1 && massImport == null) {
                    val addFilterView = buildAddFilterView()
                    params.rightMargin = NumberUtil.dp(context, 5f)
                    addFilterView.layoutParams = params
                    binding?.layoutAudienceFilter?.addView(addFilterView)
                } else {
                    // Index 0 is the audience chip and index 1 the first condition, so a condition
                    // spinner is placed before each condition from the second one on.
                    if (i >= 2) {
                        val conditionSpinner = buildSpinner()
                        params.rightMargin = NumberUtil.dp(context, 5f)
                        conditionSpinner.layoutParams = params
                        binding?.layoutAudienceFilter?.addView(conditionSpinner)
                    }

                    val candidatesAndUserView = buildCandidatesView(
                        i,
                        mCampaign.filter?.audienceType ?: AudienceType.CANDIDATES.value,
                        filter, i, mRoles
                    )

                    params.rightMargin = NumberUtil.dp(context, 5f)
                    candidatesAndUserView.layoutParams = params
                    binding?.layoutAudienceFilter?.addView(candidatesAndUserView)
                }
            }
        }

        // An import supplies its leads directly instead of querying audiences by filter.
        if (massImport != null) {
            updateAudiences(null, mCampaign.massImport?.importedLeads)
        } else {
            // A visible audience spinner is taken to mean the campaign is scheduled, and then the
            // audience list is not fetched again.
            val isScheduled = binding?.spinnerCampaignNewAudience?.visibility == View.VISIBLE
            if (!isScheduled) {
                getAudiences(0)
            }
        }
    }

    fun showFilter(filterInit: Filters?) {
        // The keyboard is hidden first, and the filter is shown 500 ms later.
        Util.hideKeyboard(activity)

        // The task runs on the Timer's own thread, so the dialog has to be posted back to the UI
        // thread. If the activity is gone by then, nothing is shown.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread(ShowFilterRunnable(this@CampaignNewFragment, filterInit))
            }
        }, 500)
    }

    private fun buildAddFilterView(): TextView {
        val addFilter = TextView(context)
        addFilter.text = string(context, R.string.add_filter)
        addFilter.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_border_normal)
        addFilter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        context?.let {
            addFilter.typeface =
                Typeface.createFromAsset(it.assets, "fonts/OpenSans-Semibold.ttf")
            addFilter.setTextColor(color(it, R.color.colorText))
        }
        addFilter.setPadding(dpToPx(16f).toInt(), dpToPx(10f).toInt(), dpToPx(16f).toInt(), dpToPx(10f).toInt())
        Util.setVectorForPreLollipopTextView(
            addFilter,
            R.drawable.ic_add_blue_small,
            context,
            AppParams.Direction.LEFT.ordinal,
            10,
            true
        )

        addFilter.setOnClickListener {
            showFilter(null)
        }

        return addFilter
    }

    private fun buildCandidatesView(
        idx: Int,
        audienceType: Int,
        filters: Filters,
        pos: Int,
        userRoles: ArrayList<CommonObject>?
    ): TextView {
        val candidatesAndUser = TextView(context)
        candidatesAndUser.isSingleLine = true
        candidatesAndUser.ellipsize = TextUtils.TruncateAt.END
        candidatesAndUser.gravity = Gravity.CENTER
        candidatesAndUser.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        if (isTablet()) candidatesAndUser.maxWidth = NumberUtil.dp(context, 250f)
        candidatesAndUser.setPadding(dpToPx(16f).toInt(), dpToPx(8f).toInt(), dpToPx(16f).toInt(), dpToPx(8f).toInt())
        context?.let {
            candidatesAndUser.typeface = Typeface.createFromAsset(
                it.assets,
                "fonts/OpenSans-Regular.ttf"
            )
        }
        candidatesAndUser.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_border_eef1f1)

        if (pos == 0) {
            // Candidates hoặc users
            if (mCampaign.massImport != null) {
                candidatesAndUser.text = WordUtils.fromHtml(
                    WordUtils.addStrongText(string(context, R.string.Import)) + " " + string(
                        context,
                        R.string.`is`
                    )
                            + " " + mCampaign.massImport?.fileName
                )
                Util.setLRVectorForPreLollipopTextView(
                    candidatesAndUser,
                    R.drawable.ic_upload,
                    R.drawable.remove,
                    context,
                    10,
                    true
                )
            } else if (audienceType == AudienceType.CANDIDATES.value) {
                candidatesAndUser.text = WordUtils.fromHtml(
                    WordUtils.addStrongText(string(context, R.string.candidates))
                )
                Util.setLRVectorForPreLollipopTextView(
                    candidatesAndUser,
                    R.drawable.tab_menu,
                    R.drawable.remove,
                    context,
                    10,
                    true
                )
            } else {
                // Only selected roles are listed, joined by " - ". A role with a null name adds an
                // empty entry.
                val userText = ArrayList<String>()
                if (userRoles != null) {
                    for (role in userRoles) {
                        if (role.selected) {
                            userText.add(role.name ?: "")
                        }
                    }
                }
                candidatesAndUser.text = WordUtils.fromHtml(
                    WordUtils.addStrongText(WordUtils.capitalize(string(context, R.string.users)))
                            + ": " + WordUtils.join(userText, " - ")
                )
                Util.setLRVectorForPreLollipopTextView(
                    candidatesAndUser,
                    R.drawable.ic_person,
                    R.drawable.remove,
                    context,
                    10,
                    true
                )
            }
            // The audience chip can be tapped only while the campaign is not scheduled and no
            // audience is being added. In either locked case, its icons are set again below with
            // the last flag false.
            candidatesAndUser.isClickable =
                !Util.isTrue(mCampaign.isScheduled?.toString()) && !mIsAddAudience
            if (Util.isTrue(mCampaign.isScheduled?.toString() ?: null) || mIsAddAudience) {
                Util.setLRVectorForPreLollipopTextView(
                    candidatesAndUser,
                    R.drawable.ic_person, R.drawable.remove,
                    context, 10, false
                )
            }
        } else {
            // Condition
            val matchingKey =
                WordUtils.getStringResourceByNameKey(context, filters.field ?: "")
            val field =
                WordUtils.addStrongText(mInitAudience?.getNameFilterByKey(matchingKey))

            var value: Any? = ""
            val operator =
                WordUtils.getStringResourceByNameKey(context, filters.operator ?: "")
                    .lowercase(Locale.ROOT)
            // When noDetailClick() is true, value stays "", and the chip reads just "field
            // operator".
            if (!filters.noDetailClick()) {
                if (filters.isListValue) {
                    // A mapValue that is not a List falls back to its toString(), or "" when it is
                    // null.
                    val listValue = filters.mapValue as? List<String?>
                    value = if (listValue != null) {
                        WordUtils.join(listValue, ", ")
                    } else {
                        filters.mapValue?.toString() ?: ""
                    }
                } else {
                    val value1 = if (filters.value != null) {
                        filters.value.toString()
                    } else {
                        ""
                    }

                    // Numeric strings are shown through convertLongSafe; anything else is shown as
                    // the raw value.
                    value =
                        if (NumberUtil.isNumber(value1)) NumberUtil.convertLongSafe(
                            if (filters.value != null) {
                                filters.value.toString()
                            } else {
                                null
                            }
                        ) else filters.value
                }
            }

            candidatesAndUser.text =
                WordUtils.fromHtml("$field $operator $value")
            Util.setLRVectorForPreLollipopTextView(
                candidatesAndUser, filters.iconField(),
                R.drawable.remove, context, 10, true, R.color.colorText
            )
        }

        candidatesAndUser.setOnTouchListener(
            CandidateTouchListener(
                candidatesAndUser,
                filters,
                this,
                idx
            )
        )
        return candidatesAndUser
    }

    private fun buildSpinner(): Spinner {
        val spinner = Spinner(context)
        spinner.setPadding(
            dpToPx(16f).toInt(),
            dpToPx(11f).toInt(),
            dpToPx(16f).toInt(),
            dpToPx(11f).toInt()
        )
        spinner.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_spinner)
        setDataForSpinnerCondition(spinner)

        return spinner
    }
    //endregion

    fun setFilterData() {
        // A missing Filter or AudienceFilter is created here, so mCampaign.filter is always
        // non-null after this call.
        val filter = mCampaign.filter ?: Filter()
        val audienceFilter = filter.returnAudienceFilter() ?: AudienceFilter()

        val filters = ArrayList<Filters>()
        // Only filters with a non-empty type are written back; a null or empty type drops the
        // entry.
        for (i in mFilters) {
            if (StringUtils.isNotEmpty(i.type)) {
                filters.add(i)
            }
        }

        audienceFilter.setFilters(filters)

        filter.setAudienceFilter(audienceFilter)
        mCampaign.filter = filter
    }
}
