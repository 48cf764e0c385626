/*
 * Holds one Gson-parsed payload pairing a list of Conversation records with the string list read
 * from the ques_vars key.
 */
package ai.paradox.olivia.model.conversation

import ai.paradox.olivia.model.candidatedetail.Conversation
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConversationInfo {
    @Expose
    @SerializedName("conversations")
    var conversations: List<Conversation>? = null

    @Expose
    @SerializedName("ques_vars")
    var quesVars: List<String>? = null

}
