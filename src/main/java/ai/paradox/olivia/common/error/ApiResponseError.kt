/*
 * Exception carrying a nullable error code and the raw error body text from a response.
 */
package ai.paradox.olivia.common.error

class ApiResponseError(val errorCode: Int?, val errorBody: String?) : Exception()
