/*
 * Serializable wrapper holding one NativeLanguageInput as a LetterHuntHubOrReviewSerializable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class NativeLanguage(public val input: NativeLanguageInput) : LetterHuntHubOrReviewSerializable {
    public companion object
}
