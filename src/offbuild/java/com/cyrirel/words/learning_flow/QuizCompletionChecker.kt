/*
 * Reports whether a quiz is completed by suspending on the activity view model's check for that
 * quiz id.
 */
package com.cyrirel.words.learning_flow

import d8.QuizChecker

class QuizCompletionChecker(private val activity: LearningFlowActivity) : QuizChecker {
    override suspend fun isCompleted(quizId: Long): Boolean {
        return activity.viewModel.isQuizCompleted(quizId)

    }
}
