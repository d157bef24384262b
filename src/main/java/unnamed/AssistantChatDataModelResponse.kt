/*
 * Serializable response with a required status and an error message that defaults to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssistantChatDataModelResponse(
    @SerialName("status") val status: String,
    val errorMessage: String? = null
)
