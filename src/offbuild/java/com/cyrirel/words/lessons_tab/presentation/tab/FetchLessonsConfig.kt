/*
 * Delegates to the view model's subscription repository and returns its loaded subscription.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

internal class FetchLessonsConfig(
    private val model: LessonsTabViewModel,
) {
    suspend operator fun invoke() = model.subsRepository.loadSubscription()
}
