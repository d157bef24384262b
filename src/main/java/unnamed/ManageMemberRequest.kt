/*
 * A serializable request body carrying a list of user emails.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ManageMemberRequest(
    val userEmails: List<String>
)
