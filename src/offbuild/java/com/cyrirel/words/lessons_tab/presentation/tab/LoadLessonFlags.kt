/*
 * Refreshes the user, then returns (lessons enabled, tutor enabled) from its config; each flag is
 * false when the user or config is missing.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

internal class LoadLessonFlags (
    private val model: LessonsTabViewModel,
) {
    suspend operator fun invoke(): Pair<Boolean, Boolean> {
        model.userRepository.refreshUser()
        val appConfig = model.userRepository.getUser().getOrNull()?.userConfig()

        return (appConfig?.isLessonsEnabled() ?: false) to (appConfig?.isTutorEnabled() ?: false)
    }
}
