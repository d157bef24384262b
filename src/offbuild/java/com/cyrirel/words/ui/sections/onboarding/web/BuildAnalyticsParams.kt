/*
 * Collects the onboarding answers into an insertion-ordered map of event parameters and sends it
 * through analytics.track. Each key is added only when its answer is present, so a context with no
 * answers still sends an empty map.
 */
package com.cyrirel.words.ui.sections.onboarding.web

import domain.LanguageCode
import domain.find
import tracking.toLevelName
import tracking.toParentCourse
import java.util.LinkedHashMap

internal suspend fun WebOnboardingViewModel.buildAnalyticsParams(
    context: OnboardingContext.OnboardingContextImpl
) {
    val eventParams = LinkedHashMap<String, String>().apply {
        val languageId = context.answers().languageId()
        // Courses are only loaded when a language has been chosen
        val language = languageId?.let { appScope.loadSteps().find(it) }
        // parent_course is left out both when no language was chosen and when find returns null.
        language?.let { put("parent_course", it.toParentCourse()) }

        val levelCode = context.answers().level()
        if (levelCode != null) {
            val levelName = levelCode.toLevelName()
            put("level", levelName)
        }

        context.answers().targetLanguage()?.let {
            LanguageCode.of(it).check()

            put("target_language", it)
        }
    }
    analytics.track(eventParams)
}
