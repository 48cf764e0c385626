/*
 * Shows a searchable list of the company's active candidate languages and reports the tapped one
 * to a listener. newInstance stores the current language code in the arguments, and onCreate reads
 * it back so the matching row gets a check mark. init loads and filters the language list once.
 * Each search edit rebuilds the rows from that full list. Tapping a row notifies the listener set
 * through setLanguageListener and then closes the screen; with no listener set, the choice is
 * dropped.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentLanguagesBinding
import ai.paradox.olivia.databinding.ItemCompanyBinding
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import java.util.ArrayList

import org.apache.commons.lang.StringUtils

class LanguagesFragment : BaseCandidateUpdatePopupFragment<FragmentLanguagesBinding>() {

    private var mLanguageListener: LanguageListener? = null
    private var mCurrentLang: String = ""
    /**
     * Keeps the unfiltered active languages; search always filters this list, never the rows on
     * screen.
     */
    private var mList: List<CandidateLanguage> = ArrayList()

    override fun getViewBinding(): FragmentLanguagesBinding {
        return FragmentLanguagesBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(CURRENT_LANGUAGE)) {
                mCurrentLang = it.getString(CURRENT_LANGUAGE) ?: ""
            }
        }
    }


    override fun init() {
        // If any link in the settings chain is null, an empty list is used, so the screen shows no
        // rows instead of failing.
        mList = preferences()?.companySuper?.companySettings?.candidateLanguages
            ?.filter { Util.isTrue(it.active) }
            ?.toMutableList() ?: mutableListOf()
        addLangView(mList)
        binding?.layoutSearch?.edtSearchInput?.hint =
            context.string(R.string.search_languages)
    }

    override fun onclickListener() {
        binding?.imgBack?.setOnClickListener {
            back()
        }

        binding?.layoutSearch?.imgSearchClear?.setOnClickListener {
            binding?.layoutSearch?.edtSearchInput?.text?.clear()
        }

        // Only afterTextChanged acts; for example, typing "sp" keeps a language named "Spanish"
        // because contains ignores case.
        binding?.layoutSearch?.edtSearchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(key: Editable?) {
                val str = key?.toString() ?: ""
                addLangView(
                    mList.filter { it.name?.contains(str, true) == true }.toMutableList()
                )
                // The clear button shows only while the search text is non-empty.
                binding?.layoutSearch?.imgSearchClear?.setVisible(StringUtils.isNotEmpty(str))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(
            activity, javaClass.simpleName
        )
    }

    fun back() {
        // On tablets the fragment is dismissed; otherwise the activity's back navigation is used.
        if (isTablet()) dismiss() else activity?.backPressed()
    }

    private fun addLangView(list: List<CandidateLanguage>) {
        // Each call rebuilds all rows, so clearing first keeps repeated searches from stacking
        // duplicates.
        binding?.llLanguages?.removeAllViews()
        list.forEach { language ->
            val itemBinding =
                ViewUtil.getLayoutInflaterFragment(this)?.let { ItemCompanyBinding.inflate(it) }
            itemBinding?.tvCompanyName?.text = language.name
            // The check mark appears only on the row whose code equals the code passed to
            // newInstance.
            itemBinding?.imgSelected?.setVisible(
                StringUtils.equals(
                    mCurrentLang,
                    language.code
                )
            )
            itemBinding?.root?.setOnClickListener {
                // The listener gets the selection before the screen closes.
                mLanguageListener?.languageSelect(language)
                back()
            }
            ViewUtil.addView(binding?.llLanguages, itemBinding?.root)
        }
    }

    interface LanguageListener {
        fun languageSelect(lang: CandidateLanguage)
    }

    fun setLanguageListener(languageListener: LanguageListener) {
        this.mLanguageListener = languageListener
    }

    companion object {

        private const val CURRENT_LANGUAGE = "CURRENT_LANGUAGE"
        /**
         * Writes the argument under the same key that onCreate reads.
         */
        fun newInstance(currentLang: String): LanguagesFragment {
            return LanguagesFragment().apply {
                arguments = Bundle().apply {
                    putString(CURRENT_LANGUAGE, currentLang)
                }
            }
        }
    }
}
