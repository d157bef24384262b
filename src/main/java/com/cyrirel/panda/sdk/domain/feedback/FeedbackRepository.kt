/*
 * Declares one suspending call that sends a text answer for a given screen id.
 */
package com.cyrirel.panda.sdk.domain.feedback

internal interface FeedbackRepository {

    suspend fun sendFeedback(screenId: String, answer: String)

}
