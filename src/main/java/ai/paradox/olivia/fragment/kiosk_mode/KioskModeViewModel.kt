/*
 * Holds kiosk-mode screen state as LiveData for a fragment to observe. getInitKioskTemplated loads
 * the template through the repository, stores it and its banner URL, and reports loading, success
 * or error through initKioskTemplateState. initLanguage reads the stored template, so it must run
 * after a successful load or the language list comes out empty. The image and logo setters turn
 * raw URLs into offline document URLs and fall back to company or event defaults.
 */
package ai.paradox.olivia.fragment.kiosk_mode

import ai.paradox.olivia.fragment.kiosk_mode.view.KmHeaderModel
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate
import ai.paradox.olivia.repository.EventManagementRepository
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.AppUtils
import ai.paradox.olivia.viewmodel.base.BaseCoroutineViewModel
import ai.paradox.olivia.viewmodel.base.ProcessState
import android.graphics.Color
import androidx.lifecycle.MutableLiveData

class KioskModeViewModel(
    val repository: EventManagementRepository,
    preferences: AppPreferences
) : BaseCoroutineViewModel(preferences) {
    val initKioskTemplateState: MutableLiveData<ProcessState<InitKioskTemplate>> =
        MutableLiveData()
    val initKioskTemplate: MutableLiveData<InitKioskTemplate> = MutableLiveData()

    val event: MutableLiveData<Event> = MutableLiveData()
    val gotInstruction = MutableLiveData<Boolean>(true)
    val aiImageUrl = MutableLiveData<String>()
    val headerModel = MutableLiveData(KmHeaderModel())
    val bannerImageUrl = MutableLiveData<String>()
    val languageSelected = MutableLiveData<CommonObject>()
    var listLanguage: MutableList<CommonObject> = mutableListOf()

    fun initLanguage(defaultTag: String) {
        // Keeps only the company's candidate languages whose code appears in the template's
        // languageCodes; with no template loaded, every language is dropped.
        val languagesFromCode = preferences.companySuper?.companySettings?.candidateLanguages?.filter {
            initKioskTemplate.value?.languageCodes?.any { code ->
                it.code == code.code
            } ?: false
        }
        listLanguage = languagesFromCode?.mapIndexed { index, candidateLanguage ->
            CommonObject().apply {
                id = index
                // Only the entry coded "en" gets defaultTag appended to its name.
                name = "${candidateLanguage.name}${if (candidateLanguage.code == "en") defaultTag else ""}"
                des = candidateLanguage.code
                // The first kept language is preselected, so languageSelected becomes that entry,
                // or null when the list is empty.
                selected = index == 0
            }
        }?.toMutableList() ?: mutableListOf()
        languageSelected.value = listLanguage.firstOrNull {
            it.selected
        }
    }

    fun setAiImageUrl(imageUrl: String = defaultAIImage()) {
        aiImageUrl.postValue(AppUtils.getOfflineDocumentUrl(preferences, imageUrl))
    }

    fun getInitKioskTemplated(params: HashMap<String, Any?>) {
        launchCoroutine(
            params,
            repository.initKioskTemplate
        ) {
            onSubscribe {
                initKioskTemplateState.value = ProcessState.loading()
            }

            onSuccess { response ->
                response?.let {
                    initKioskTemplate.value = it
                }
                // Posts null when the template has no cropped image, which clears any earlier
                // banner.
                bannerImageUrl.postValue(
                    response?.kioskTemplate?.croppedImageUrl?.let {
                        AppUtils.getOfflineDocumentUrl(preferences, it)
                    }
                )
                // postValue is queued, so initKioskTemplate is already set by the time observers
                // see this success state.
                initKioskTemplateState.postValue(ProcessState.success(response))
            }

            onError { throwable ->
                initKioskTemplateState.value = ProcessState.error(throwable)
            }
        }
    }

    /**
     * Adds the "#" prefix itself, so "FF0000" parses to red; null, blank or unparsable input
     * returns defaultColor.
     */
    fun getKioskColor(color: String?, defaultColor: Int): Int {
        return if (color.isNullOrBlank()) defaultColor else {
            try {
                Color.parseColor("#$color")
            } catch (e: Exception) {
                defaultColor
            }
        }
    }

    fun setCompanyLogo(logoUrl: String? = defaultCompanyLogo()) {
        // Changes the current KmHeaderModel in place without setting the LiveData again, so
        // observers are not notified by this call.
        headerModel.value?.apply {
            imageLogoUrl = logoUrl?.let { AppUtils.getOfflineDocumentUrl(preferences, it) }
            companyId = preferences.currentCompany?.id ?: 0L
        }
    }

    private fun defaultCompanyLogo(): String? {
        // A null or blank event brand logo falls through to the current company's logoUri.
        return event.value?.companyBrand?.logoUrl.orEmpty().ifBlank {
            preferences.currentCompany?.logoUri
        }
    }

    private fun defaultAIImage(): String {
        // Gives an empty string when no AI logo is configured.
        return preferences.companySuper?.companySettings?.aiLogoUri.orEmpty()
    }
}
