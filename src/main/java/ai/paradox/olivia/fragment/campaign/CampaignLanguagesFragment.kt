/*
 * Shows a bottom sheet of candidate languages as checkbox rows, with a search box and a select-all
 * row, and reports the choices back when its view is destroyed. newInstance puts the list into the
 * arguments, onCreate reads it back and records which languages were already active, and init
 * wires the search and select-all controls. Every change rebuilds the rows through
 * addLanguageView, which also keeps mNewLanguage in step with languages turned on since the sheet
 * opened. The CandidateLanguage objects are edited in place, and onDestroyView hands that list
 * plus a count of distinct new activations to the listener set by setLanguageListener.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentCampaignLanguagesBinding
import ai.paradox.olivia.fragment.base.BaseBottomSheetBindingFragment
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.utils.Util

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import org.apache.commons.lang.StringUtils

class CampaignLanguagesFragment : BaseBottomSheetBindingFragment<FragmentCampaignLanguagesBinding>() {
    /**
     * Held only as a plain field, so it is not kept across fragment recreation; if none is set,
     * the result in onDestroyView is dropped.
     */
    private var mLanguageListener: LanguageListener? = null
    private var mLanguages: ArrayList<CandidateLanguage> = ArrayList()
    /**
     * Languages activated during this session that were not active at open; it can hold repeats
     * because each rebuild re-adds active ones, which is why readers apply distinct().
     */
    private var mNewLanguage = ArrayList<CandidateLanguage>()
    /**
     * Snapshot of the languages active when the sheet opened, used as the baseline that decides
     * what counts as new.
     */
    private var mLanguageSelected = ArrayList<CandidateLanguage>()

    override fun getViewBinding(): FragmentCampaignLanguagesBinding {
        return FragmentCampaignLanguagesBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this argument both lists stay empty and the sheet shows no rows.
        if (arguments != null && arguments!!.containsKey(LANGUAGES)) {
            val bundle = arguments
            // API 33 adds the typed getter; older versions use the untyped one below.
            mLanguages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle!!.getParcelableArrayList(LANGUAGES, CandidateLanguage::class.java) ?: ArrayList()
            } else {
                bundle!!.getParcelableArrayList(LANGUAGES) ?: ArrayList()
            }
            mLanguageSelected = ArrayList(mLanguages.filter { Util.isTrue(it.active) })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Example: A is active at open, the user turns on B and C, then turns C off; mNewLanguage
        // then holds only copies of B, so the count is 1.
        mLanguageListener?.languageSelect(mLanguages, mNewLanguage.distinct().size)
    }

    override fun init() {
        // setup butterknife
        view?.let { ButterKnife.bind(this, it) }
        addLanguageView(mLanguages)
        binding?.layoutSearch?.edtSearchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(key: Editable?) {
                val k : String? = key?.toString() ?: ""
                // Case-insensitive substring match on name; languages with a null name never
                // match, and an empty key matches every named one.
                val languages = ArrayList(mLanguages.filter { it.name?.contains(k ?: "", true) == true })
                addLanguageView(languages)
                binding?.layoutSearch?.imgSearchClear?.visibility = if (StringUtils.isEmpty(k)) View.GONE else View.VISIBLE
            }
        })
        binding?.layoutSearch?.edtSearchInput?.hint = context.string(R.string.search_languages)
        binding?.layoutLanguageSelectAll?.root?.visibility = View.VISIBLE
        binding?.layoutLanguageSelectAll?.tvCampaignFilterDetailName?.text = context.string(R.string.select_all)
        binding?.layoutLanguageSelectAll?.cbCampaignFilterDetail?.setOnClickListener {
            // The click has already toggled the box, so its new state becomes the target for all
            // languages, locked ones included.
            val isSelectAll = binding?.layoutLanguageSelectAll?.cbCampaignFilterDetail?.isChecked == true
            binding?.layoutLanguageSelectAll?.cbCampaignFilterDetail?.isChecked = isSelectAll
            mLanguages.forEach {
                it.active = isSelectAll
            }
            addLanguageView(mLanguages)
        }
    }

    @Optional
    @OnClick(R.id.iv_close_sheet)
    fun closeBottomSheet() {
        dismiss()
    }

    @Optional
    @OnClick(R.id.layout_campaign_filter_detail_root)
    fun selectAll() {
        // performClick runs the checkbox listener set in init, so tapping the row acts like
        // tapping the box.
        binding?.layoutLanguageSelectAll?.cbCampaignFilterDetail?.performClick()
    }

    @Optional
    @OnClick(R.id.v_splash_back)
    fun backClick() {
        activity?.backPressed()
    }

    @SuppressLint("NonConstantResourceId")
    @Optional
    @OnClick(R.id.cl_add_candidate)
    fun addNewCampaign() {
        // Clearing fires afterTextChanged with an empty key, which redraws every named language
        // and hides the clear icon.
        binding?.layoutSearch?.edtSearchInput?.text?.clear()
    }

    private fun addLanguageView(languages: ArrayList<CandidateLanguage>) {
        // Select-all is checked only when no shown language is inactive; an empty filtered list
        // therefore leaves it checked.
        val isNotSelectAll = languages.firstOrNull { !Util.isTrue(it.active?.toString()) } != null
        binding?.layoutLanguageSelectAll?.cbCampaignFilterDetail?.isChecked = !isNotSelectAll
        binding?.llLanguages?.removeAllViews()
        for (i in languages.indices) {
            val language = languages[i]

            @SuppressLint("InflateParams")
            val languageView = layoutInflater.inflate(R.layout.item_campaign_filter_detail, null)
            val tvLanguageName = languageView.findViewById<View>(R.id.tvCampaignFilterDetailName) as? TextView
            val imgLanguageSelect = languageView.findViewById<View>(R.id.imgCampaignFilterDetailSelect) as? ImageView
            val cbLanguageSelect = languageView.findViewById<View>(R.id.cbCampaignFilterDetail) as? CheckBox
            val imgLanguageSelectLock = languageView.findViewById<View>(R.id.imgCampaignFilterDetailLock) as? ImageView
            imgLanguageSelect?.visibility = View.GONE
            if (Util.isTrue(language.lock?.toString())) {
                cbLanguageSelect?.visibility = View.GONE
                imgLanguageSelectLock?.visibility = View.VISIBLE
            } else {
                cbLanguageSelect?.visibility = View.VISIBLE
                imgLanguageSelectLock?.visibility = View.GONE
                // The row's click listener does the toggling, so the box itself must not take
                // clicks.
                cbLanguageSelect?.isClickable = false
                // Track languages activated here that were not active when the sheet opened
                if (Util.isTrue(language.active?.toString())) {
                    if (!checkExistLang(language, mLanguageSelected)) {
                        mNewLanguage.add(language)
                    }
                    cbLanguageSelect?.isChecked = true
                } else {
                    cbLanguageSelect?.isChecked = false
                    // removeAll drops every repeated entry of this language at once.
                    mNewLanguage.removeAll { it == language }
                }
            }
            tvLanguageName?.text = "${language.name} (${language.code})"
            languageView.setOnClickListener {
                // A locked language keeps its state: its row shows the lock, not a checkbox.
                if (Util.isTrue(language.lock?.toString())) return@setOnClickListener
                // Reads the checkbox state drawn on the last pass, so a click flips active; if the
                // box is missing the language becomes inactive.
                language.active = cbLanguageSelect != null && !cbLanguageSelect.isChecked
                // Redraws from the full list, not the filtered one passed in, so the rows stop
                // following the search text.
                addLanguageView(mLanguages)
            }
            binding?.llLanguages?.addView(languageView)
        }
    }

    private fun checkExistLang(language: CandidateLanguage, languagesList: ArrayList<CandidateLanguage>): Boolean {
        // Relies on CandidateLanguage equality, as does the removeAll above.
        return languagesList.contains(language)
    }

    fun setLanguageListener(languageListener: LanguageListener) {
        mLanguageListener = languageListener
    }

    interface LanguageListener {
        /**
         * langCountNew is the number of distinct languages activated since the sheet opened.
         */
        fun languageSelect(listLanguagesSelect: ArrayList<CandidateLanguage>, langCountNew: Int)
    }

    override fun onclickListener() {
    }

    companion object {
        private const val LANGUAGES = "LANGUAGES"
        fun newInstance(languages: ArrayList<CandidateLanguage>): CampaignLanguagesFragment {
            val bundle = Bundle()
            // Stored under LANGUAGES, the key onCreate checks before reading.
            bundle.putParcelableArrayList(LANGUAGES, languages)
            val fragment = CampaignLanguagesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
