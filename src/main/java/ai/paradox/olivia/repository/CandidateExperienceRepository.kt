/*
 * Wraps each CandidateExperienceService request in a lambda property. Each lambda passes a header
 * map and a parameter map unchanged to the service method of the same name and hands the returned
 * call to the inherited enqueue. Apart from the injected service, nothing is stored between calls,
 * so the properties can be invoked in any order and any number of times. Because each entry is a
 * function value rather than a method, callers can pass it around and invoke it later as
 * repository.submitPdf(headers, params).
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.CandidateExperienceService

class CandidateExperienceRepository(private val service: CandidateExperienceService) :
    BaseRepository() {

    /**
     * The service call is built inside the lambda body, so a new call object is created on every
     * invocation rather than once when the repository is constructed.
     */
    val initCandidateExp = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(
            service.initCandidateExp(
                headers,
                params
            )
        )
    }

    /**
     * Here and in every entry below, headers come first and params second. A call site that swaps
     * the two maps still compiles, because both have the same type.
     */
    val submitPdf = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(
            service.submitPdf(
                headers,
                params
            )
        )
    }

    val submitApplication = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(
            service.submitApplication(
                headers,
                params
            )
        )
    }

    val submitDigitalConsent = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(
            service.submitDigitalConsent(
                headers,
                params
            )
        )
    }

    val submitTask = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(
            service.submitTask(
                headers,
                params
            )
        )
    }

    val formQuestionSet = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(
            service.formQuestionSet(
                headers,
                params
            )
        )
    }

    val fillPdf = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(
            service.fillPdf(
                headers,
                params
            )
        )
    }

    val createSymmetryTaxForms = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(
            service.createSymmetryTaxForms(
                headers,
                params
            )
        )
    }

    val flowQuestionSet = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(
            service.flowQuestionSet(
                headers,
                params
            )
        )
    }

    val getAssessmentData = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(
            service.getAssessmentData(
                headers,
                params
            )
        )
    }

    val getSymmetryBlankForm = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(
            service.getSymmetryBlankForm(
                headers,
                params
            )
        )
    }

    val removeDocument = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(
            service.removeDocument(
                headers,
                params
            )
        )
    }

    /**
     * Invoking this property returns whatever enqueue returns, so its result type follows
     * BaseRepository's enqueue rather than anything declared here.
     */
    val prefillFillablePdf = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(
            service.prefillFillablePdf(
                headers,
                params
            )
        )
    }
}
