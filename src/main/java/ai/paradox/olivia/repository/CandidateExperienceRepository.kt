package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.CandidateExperienceService

/**
 * Each property is a lambda, so the service method runs only when the lambda is invoked. Every
 * invocation calls it again and passes that call's result to enqueue.
 */
class CandidateExperienceRepository(private val service: CandidateExperienceService) :
    BaseRepository() {

    val initCandidateExp = { headers: HashMap<String, Any?>, params: HashMap<String, Any?> ->
        enqueue(
            service.initCandidateExp(
                header = headers,
                param = params
            )
        )
    }

    /**
     * Named arguments must match the service's parameter names exactly, including the capitalised
     * Header here. Renaming a parameter there breaks this line at compile time.
     */
    val submitPdf = { headers: HashMap<String, Any?>, params: HashMap<String, Any?> ->
        enqueue(
            service.submitPdf(
                Header = headers,
                param = params
            )
        )
    }

    /**
     * The headers map is passed by position, so it must stay the service method's first parameter.
     * The same holds for every positional call below.
     */
    val submitApplication = { headers: HashMap<String, Any?>, params: HashMap<String, Any?> ->
        enqueue(
            service.submitApplication(
                headers,
                param = params
            )
        )
    }

    val submitDigitalConsent = { headers: HashMap<String, Any?>, params: HashMap<String, Any?> ->
        enqueue(
            service.submitDigitalConsent(
                headers,
                param = params
            )
        )
    }

    val submitTask = { headers: HashMap<String, Any?>, params: HashMap<String, Any?> ->
        enqueue(
            service.submitTask(
                headers,
                param = params
            )
        )
    }

    val formQuestionSet = { headers: HashMap<String, Any?>, params: HashMap<String, Any?> ->
        enqueue(
            service.formQuestionSet(
                headers,
                param = params
            )
        )
    }

    val fillPdf = { headers: HashMap<String, Any?>, params: HashMap<String, Any?> ->
        enqueue(
            service.fillPdf(
                header = headers,
                param = params
            )
        )
    }

    val createSymmetryTaxForms = { headers: HashMap<String, Any?>, params: HashMap<String, Any?> ->
        enqueue(
            service.createSymmetryTaxForms(
                headers,
                param = params
            )
        )
    }

    val flowQuestionSet = { headers: HashMap<String, Any?>, params: HashMap<String, Any?> ->
        enqueue(
            service.flowQuestionSet(
                headers,
                param = params
            )
        )
    }

    val getAssessmentData = { headers: HashMap<String, Any?>, params: HashMap<String, Any?> ->
        enqueue(
            service.getAssessmentData(
                headers,
                param = params
            )
        )
    }

    val getSymmetryBlankForm = { headers: HashMap<String, Any?>, params: HashMap<String, Any?> ->
        enqueue(
            service.getSymmetryBlankForm(
                headers,
                param = params
            )
        )
    }

    val removeDocument = { headers: HashMap<String, Any?>, params: HashMap<String, Any?> ->
        enqueue(
            service.removeDocument(
                headers,
                param = params
            )
        )
    }

    val prefillFillablePdf = { headers: HashMap<String, Any?>, params: HashMap<String, Any?> ->
        enqueue(
            service.prefillFillablePdf(
                headers,
                param = params
            )
        )
    }
}
