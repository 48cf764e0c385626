/*
 * Holds instruction texts that Gson fills from snake_case JSON keys and turns them into an HTML
 * fragment. htmlText writes the begin title and its list items, then the guide title and its list
 * items. beginInstructionText and guideInstructionText each build the `<li>` items. The guide
 * builder also inserts a greeting block with a bot image after the first guide item.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import kotlin.collections.List

class AnimatedInstructionData: Serializable {
    @SerializedName("begin_instruction")
    @Expose
    var beginInstruction: String? = null

    @SerializedName("guide_instruction")
    @Expose
    var guideInstruction: String? = null

    @SerializedName("begin_instruction_list")
    @Expose
    var beginInstructionList: List<String>? = null

    @SerializedName("guide_instruction_list")
    @Expose
    var guideInstructionList: List<String>? = null

    @SerializedName("greeting_instruction")
    @Expose
    var greetingInstruction: String? = null

    private fun beginInstructionText(): String {
        var result = ""
        // A null list leaves the result empty. Otherwise each item is wrapped in its own `<li>`
        // element, in list order.
        beginInstructionList?.let { it ->
            for (item in it) {
                result += "<li>$item</li>"
            }
        }
        return result
    }

    private fun guideInstructionText(urlMedia: String): String {
        var result = ""
        // A null or empty guide list produces an empty string, so no greeting block is rendered
        // either.
        guideInstructionList?.forEachIndexed{index, item ->
            result += "<li>$item</li>"
            // The greeting block follows the first guide item only
            if (index == 0) {
                // The image path is appended straight to urlMedia, so the base must end in a slash
                // for the path to join correctly.
                result += "        <div class=\"greetingContainer\">" +
                        "          <img class=\"botImg\" src=\"${urlMedia}static/icons/AshBot.png\" alt=\"Ash-bot\" />" +
                        "          <div class=\"greetingMsg\">" +
                        "            $greetingInstruction" +
                        "          </div>" +
                        "        </div>"
            }
        }

        return result
    }

    /**
     * Kotlin templates print a null beginInstruction, guideInstruction or greetingInstruction as
     * the literal text "null" inside the markup.
     */
    fun htmlText(urlMedia: String): String  {
        return "<div>" +
                "    <div class=\"subTitle\">" +
                "      $beginInstruction" +
                "    </div>" +
                "    <ul class=\"instructionList\">" +
                "${beginInstructionText()}" +
                "    </ul>" +
                "    <div class=\"subTitle\">" +
                "      $guideInstruction" +
                "    </div>" +
                "    <ul class=\"instructionList\">" +
                "${guideInstructionText(urlMedia)}"
    }
}
