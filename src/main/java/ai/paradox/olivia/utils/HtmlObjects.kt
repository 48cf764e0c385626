/*
 * Holds HTML fragments for rendering a form, with two kinds of slots. The %s slots are filled in
 * order by positional formatting. The {{KEY}} tokens are built from the Params names and stand for
 * nested fragments or answer text. A task block holds tokens for its title and items, and each
 * item holds tokens for its answer and its three extra descriptions. Each token therefore marks
 * where another template from this object, or a value, gets substituted.
 */
package ai.paradox.olivia.utils

/**
 * Object to hold all HTML elements.
 */
object HtmlObjects {
    /**
     * These names form the text inside each {{...}} token, so a token found in a template can be
     * matched back to its key here.
     */
    object Params {
        const val FORM_HEADER = "FORM_HEADER"
        const val TASK_TITLE = "TASK_TITLE"
        const val FORM_FIELD = "FORM_FIELD"
        const val ANSWER_TEXT = "ANSWER_TEXT"
        const val FORM_DIGITAL_CONSENT = "FORM_DIGITAL_CONSENT"
        const val TIME_STAMP_DESCRIPTION = "TIME_STAMP_DESCRIPTION"
        const val DC_DESCRIPTION = "DC_DESCRIPTION"
        const val SIGNED_TIME = "SIGNED_TIME"
        const val ITEM_FIELD = "ITEM_FIELD"
    }
    object Elements {
        const val htmlHeader = """
            <div class="form-header">
                <div class="form-modal-form-name">%s</div>
                <div class="form-modal-candidate-name">%s</div>
                <div class="form-modal-candidate-location">%s</div>
            </div>
        """

        const val htmlTaskTitle = """<div class="task-title">%s</div>"""

        /**
         * In a raw string, "{{${Params.TASK_TITLE}}}" keeps the outer braces as literals and
         * interpolates the name, giving the token {{TASK_TITLE}}.
         */
        const val htmlFormTask = """
            <div class="form-task-ctn">
                {{${Params.TASK_TITLE}}}
                {{${Params.ITEM_FIELD}}}
            </div>
        """

        /**
         * The five %s slots are, in order: an extra CSS class, the data-id, the label, and the two
         * parts of the input id.
         */
        const val htmlFormItem = """
            <div class="form-task-item %s" data-id="%s">
                <div class="form-task-item-content">
                    <div class="task-item-label text-capitalize">%s</div>
                    <div class="form-group">
                        <div class="form-control ai-input" id="form-item-input-%s-%s">
                            {{${Params.ANSWER_TEXT}}}
                        </div>
                          {{${Params.TIME_STAMP_DESCRIPTION}}}
                          {{${Params.DC_DESCRIPTION}}}
                          {{${Params.SIGNED_TIME}}}
                    </div>
                </div>
            </div>
        """

        const val htmlFormItemDisplayTextArea = """
            <div class="form-task-item display-text-area" data-id="%s">
                <div class="form-task-item-content">
                    <h4>%s</h4>
                   <div>%s</div>
                </div>
            </div>
        """

        const val htmlFormDigitalConsent = """
            <div class="form-digital-consent">
                <div class="form-modal-digital-content-title">%s</div>
                <div class="form-modal-digital-content">%s</div>
                <div class="form-modal-digital-accepted-time">%s</div>
            </div>
        """

        /*
       Some extra descriptions/contents allowed for answer Text
         */
        const val htmlTimeStampDescription =
            """<div class="form-control ai-timestamp-description">%s</div>"""

        /**
         * Produces the same markup as htmlTimeStampDescription.
         */
        const val htmlDCDescription =
            """<div class="form-control ai-timestamp-description">%s</div>"""

        const val htmlSignedTime =
            """<div class="form-control ai-timestamp-description">%s</div>"""

        const val answerTextNoLink = """<span>{{${Params.ANSWER_TEXT}}}</span>"""
        /**
         * The href writes the token literally and the <pre> builds it from Params.ANSWER_TEXT.
         * Both come out as {{ANSWER_TEXT}}, so a single replacement fills both the link and its
         * text.
         */
        const val answerTextLink = """<a href="{{ANSWER_TEXT}}" target="_blank"><pre>{{${Params.ANSWER_TEXT}}}</pre></a>"""
    }
}
