/*
 * Exposes two talent-community reads, the menu and the candidates. Each adds the base defaults to
 * the caller's map and forwards it with the current header to TalentCommunityRepository.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.talentcommunity.MenuTalent
import ai.paradox.olivia.repository.TalentCommunityRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import java.util.HashMap

class TalentCommunityViewModel(
        private val repository: TalentCommunityRepository,
        application: Application) : BaseViewModel(application) {
    /**
     * The menu comes back already typed as a list of MenuTalent, while getCandidates returns raw,
     * possibly null JSON for the caller to read.
     */
    fun getTalentCommunityMenu(params: HashMap<String, Any>): MutableLiveData<List<MenuTalent>> {
        this.addParamDefault(params)
        return repository.getTalentCommunityMenu(this.getHeader(), params)
    }

  fun getCandidates(params: HashMap<String, Any>) : MutableLiveData<JsonObject?>{
    this.addParamDefault(params)
    return repository.getCandidates(this.getHeader(), params)

  }
}
