/*
 * Serializable wrapper around a ReviewFlashcardsInput, sharing LetterHuntHubOrReviewSerializable
 * with LetterHuntHub.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable data class ReviewFlashcards(val input: ReviewFlashcardsInput) : LetterHuntHubOrReviewSerializable {
    companion object
}
