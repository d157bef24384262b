/*
 * Turns one TabEffect into view-model work. State changes go through emitLessonsStateFor with a
 * copy of the current tab state, follow-up work is sent as LessonsTabAction values on
 * model.actions, and analytics calls come before the action they describe. Lesson loading is
 * launched on the caller's scope, so handle returns without waiting for it.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lessonstab.TabEffect
import lessonstab.withSection
import paywall.PaywallSource

class EffectHandler(
    private val effect: TabEffect,
    private val model: LessonsTabViewModel
) {

    suspend fun handle(scope: CoroutineScope) {
        when (effect) {
            is TabEffect.Refresh, is TabEffect.Retry -> model.actions.send(LessonsTabAction.Refresh)
            is TabEffect.Opened -> {
                model.analytics.trackScreenOpened()
                model.emitLessonsStateFor(model.currentState.tabState.copy(hasFocus = true))
            }

            is TabEffect.Stopped -> model.emitLessonsStateFor(model.currentState.tabState.copy(hasFocus = false))
            is TabEffect.OpenPricing -> {
                // A locked tab shows the in-app paywall, tracked as POP_UP. Otherwise the
                // PRICING_PAGE source is tracked and a lesson request is sent instead of showing
                // the paywall.
                if (model.currentState.tabState.isLocked) {
                    model.analytics.trackPaywall(model.currentState.tabState.courseId, PaywallSource.POP_UP)
                    model.emitLessonsStateFor(
                        model.currentState.tabState.copy(showPaywall = true)
                    )
                } else {
                    model.analytics.trackPaywall(model.currentState.tabState.courseId, PaywallSource.PRICING_PAGE)
                    model.actions.send(LessonsTabAction.LessonRequested)
                }
            }

            is TabEffect.Clear -> model.emitLessonsStateFor(model.currentState.tabState.copy(showPaywall = false))
            is TabEffect.Ignored -> Unit
            is TabEffect.Idle -> Unit
            is TabEffect.SectionSelected -> {
                model.emitLessonsStateFor(
                    model.currentState.tabState.withSection(
                        effect.section, effect.loadState, effect.error
                    )
                )
            }

            is TabEffect.LoadLessons -> {
                // Section and load state are read before launching, so the coroutine loads what
                // was current when the effect arrived, even if the state changes meanwhile.
                val section = model.currentState.tabState.section
                val loadState = model.currentState.tabState.sectionLoadState

                // Nothing to load until the section's content is available
                if (!loadState.isLoaded) {
                    return
                }

                scope.launch {
                    model.loadLessons(section, loadState)
                }
            }
            is TabEffect.RefreshAll -> model.actions.send(LessonsTabAction.Refresh)
            is TabEffect.LessonClicked -> {
                model.analytics.trackLessonClicked(effect.lesson)

                // A lesson without a URL is still tracked as clicked, but it triggers no load and
                // no review request.
                val url = effect.lesson.url ?: return
                model.groupLessonsRepository.loadLesson(effect.lesson.id)
                model.actions.send(LessonsTabAction.ReviewRequested(url))
            }

            is TabEffect.ShowError -> {
                // The error flag stays raised only while the reload runs. Each emit reads
                // currentState again, so the last copy clears showError on whatever state the
                // reload produced.
                model.emitLessonsStateFor(model.currentState.tabState.copy(showError = true))
                model.reloadContentFor(withIndicator = true)
                model.emitLessonsStateFor(model.currentState.tabState.copy(showError = false))
            }

        }
    }

}
