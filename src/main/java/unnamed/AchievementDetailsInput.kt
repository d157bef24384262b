/*
 * Serializable record of one achievement's display data: ids, name, icons, description, background
 * hex string, completion flag, condition and social-proof text.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AchievementDetailsInput(
    val id: String,
    val slug: String,
    val name: String,
    val icon: String,
    val backgroundIcon: String,
    val description: String,
    val backgroundHex: String,
    val isCompleted: Boolean,
    val condition: String,
    val socialProofDescription: String
)
