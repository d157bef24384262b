/*
 * Reacts to a load change according to its action. Submit reuses a known booking url or reloads
 * lessons. Resend makes sure a user session exists, then syncs. Any other action reports a failure
 * and reloads. The booking url is read once, before the branch, and decides the Submit path.
 */
package com.cyrirel.words.lessons_tab.presentation

import kotlinx.coroutines.flow.update

internal class LoadChangeHandler(private val viewModel: LessonsTabViewModel) {

    suspend fun handle(change: LessonsTabEvent.LoadChange) {
        val link = (viewModel.lessonsState?.booking?.url)

        when (change.action) {
            EmailAuthEffect.Submit -> {
                if (link != null) {

                    // Reuse the known url, creating the lessons state if there is none yet.
                    viewModel.state.update {
                        val current = viewModel.lessonsState
                        // An existing booking keeps its other fields and gets only the new link;
                        // otherwise a fresh Booking holding just the link is built.
                        val booking = (current?.booking?.copy(
                            link = LessonsTabPage.Web(link)
                        ) ?: LessonsTabState.Booking(link = LessonsTabPage.Web(link)))
                        // An existing lessons state keeps all fields except status and booking,
                        // which are replaced.
                        current?.copy(status = change.action, booking = booking)
                            ?: LessonsTabState.Lessons(
                                status = change.action,
                                booking = booking
                            )
                    }
                } else {
                    viewModel.refreshLessons()
                }
            }

            EmailAuthEffect.Resend -> {
                // A session is restored only when none exists; syncLessons runs in either case.
                if (!viewModel.userRepository.hasSession()) {
                    viewModel.userRepository.restoreSession()
                }
                viewModel.syncLessons()
            }

            else -> {
                viewModel._effects.emit(LessonsTabEffect.Failure)
                viewModel.refreshLessons()
            }
        }
    }
}
