/*
 * Wraps four form requests as lambdas that pass caller-built header and parameter maps straight to
 * FormExperienceService and start each call through inherited helpers.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.FormExperienceService

class FormExperienceRepository(private val service: FormExperienceService) : BaseRepository() {

    val getUserFormNextSteps =
        { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
            service.getUserFormNextSteps(headers, params).enqueue()
        }

    val submitUserForm = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        service.submitUserForm(headers, params).enqueue()
    }

    /**
     * Unlike the others, this one also takes the form's id as a separate argument.
     */
    val getFormInProgress =
        { header: HashMap<String, Any>, formId: Long, params: HashMap<String, Any> ->
            service.getFormInProgress(header, formId, params).enqueue()
        }

    /**
     * Uses enqueueResponse rather than enqueue, the only call here started that way.
     */
    val getAssessmentData = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        service.getAssessmentData(headers, params).enqueueResponse()
    }
}
