/*
 * Serializable survey wrapper whose secondary constructor sets the type to common.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SurveyModel(
    val type: String,
    val payload: SurveyPayload,
) {
    constructor(payload: SurveyPayload) : this("common", payload)
}
