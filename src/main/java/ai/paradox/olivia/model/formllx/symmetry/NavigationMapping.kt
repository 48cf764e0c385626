/*
 * Gson model of where a question set leads: a flag for more questions, the next set's id and a
 * perjury statement. The flag is typed Any?, so it keeps whatever JSON type arrives.
 */
package ai.paradox.olivia.model.formllx.symmetry

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NavigationMapping : Serializable {
    @SerializedName("hasMoreQuestions")
    @Expose
    var hasMoreQuestions: Any? = null

    @SerializedName("nextQuestionSetId")
    @Expose
    var nextQuestionSetId: String? = null

    @SerializedName("perjuryStatement")
    @Expose
    var perjuryStatement: String? = null
}
