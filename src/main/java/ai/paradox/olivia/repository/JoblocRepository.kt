package ai.paradox.olivia.repository

import ai.paradox.olivia.model.assist.MyJobs
import ai.paradox.olivia.model.jobs.JobDescription
import ai.paradox.olivia.model.location.ListAreaInfo
import ai.paradox.olivia.model.response.JobDataPackage
import ai.paradox.olivia.provider.JoblocService
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import retrofit2.Response

/**
 * Each member is a lambda property that passes the header and param maps straight to
 * JoblocService, so callers invoke it like a function (repo.getListJobs(header, param)). Calls
 * that take a jobId pass it as its own argument, separate from the param map. findJobByJobReqId
 * and findExternalJobByJobReqId make the same service call and differ only in the wrapper:
 * enqueueResponse versus enqueue. Pick the one whose result shape the caller expects.
 */
class JoblocRepository(private val service: JoblocService) : BaseRepository() {
    // Check whether the user may manage jobs
    val hasManageJobPerm = { header: Map<String, Any?>, param: Map<String, Any?> ->
        enqueuePostErrorValue(service.hasManageJobPerm(header, param))
    }

    // Validate toggling a job live
    val validateToggleLiveJob = { header: Map<String, Any?>, param: Map<String, Any?> ->
        enqueue(service.validateToggleLiveJob(header, param))
    }

    // Get the job's details that associate with the Id, keeping the raw response.
    val findJobByJobReqId = { header: Map<String, Any?>, param: Map<String, Any?> ->
        enqueueResponse(service.findExternalJobByJobReqId(header, param))
    }

    // Get the job's details that associate with the Id.
    val findExternalJobByJobReqId = { header: Map<String, Any?>, param: Map<String, Any?> ->
        enqueue(service.findExternalJobByJobReqId(header, param))
    }

    // Get the list of stores
    val getListStore = { header: Map<String, Any?>, param: Map<String, Any?> ->
        enqueue(service.getListStore(header, param))
    }

    // Get the list of jobs
    val getListJobs = { header: Map<String, Any?>, param: Map<String, Any?> ->
        enqueue(service.getListJobs(header, param))
    }

    // Update a specific job
    val updateJobs = { header: Map<String, Any?>, jobId: Long, param: Map<String, Any?> ->
        enqueue(service.updateJobs(header, jobId, param))
    }

    // Get the open jobs
    val getOpenJobs = { header: Map<String, Any?>, param: Map<String, Any?> ->
        enqueue(service.getOpenJobs(header, param))
    }

    // Get the list of areas
    val getListArea = { header: Map<String, Any?>, param: Map<String, Any?> ->
        enqueue(service.getListArea(header, param))
    }

    // Search a specific location
    val searchLocation = { header: Map<String, Any?>, param: Map<String, Any?> ->
        enqueue(service.getListArea(header, param))
    }

    // Get the description of one job
    val getJobDescription = { header: Map<String, Any?>, jobId: Long, param: Map<String, Any?> ->
        enqueue(service.getJobDescription(header, jobId, param))
    }

    // Search locations by keyword
    val searchLocationByKeyword = { header: Map<String, Any?>, param: Map<String, Any?> ->
        enqueue(service.searchLocation(header, param))
    }

    // Get the data package of a job
    val getJobDataPackage = { header: Map<String, Any?>, param: Map<String, Any?> ->
        enqueue(service.getJobDataPackage(header, param))
    }

}
