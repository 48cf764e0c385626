/*
 * Forwards talent community menu and candidate requests to the service and wraps each result with
 * the inherited enqueue helper into a MutableLiveData.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.model.talentcommunity.MenuTalent
import ai.paradox.olivia.provider.TalentCommunityService
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject

class TalentCommunityRepository(private val service: TalentCommunityService) : BaseRepository() {

    /**
     * The menu is typed as a list of MenuTalent rather than raw JSON.
     */
    val getTalentCommunityMenu: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<List<MenuTalent>> = { headers, body ->
        enqueue(service.getTalentCommunityMenu(headers, body))
    }

    /**
     * Candidates stay as a nullable, untyped JsonObject.
     */
    val getCandidates: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<JsonObject?> = { headers, body ->
        enqueue(service.getCandidates(headers, body))
    }

}
