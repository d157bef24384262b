/*
 * Serializable payload carrying a single type string, typed as LetterHuntHubOrReviewSerializable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CategoriesFeed(
    val type: String
) : LetterHuntHubOrReviewSerializable {
    companion object
}
