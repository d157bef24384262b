package unnamed

import io.ktor.util.AttributeKey

/**
 * Request attributes that name the reply status codes a request expects as an answer of its own
 * (CoursesApi.stepByNext marks 404: there is no next step).
 */
object StatusCodeAttributes {
    val statusCodesKey = AttributeKey<Set<Int>>("statusCodes")
}
