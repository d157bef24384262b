/*
 * Holds the state of a step-by-step wizard: current step, slide direction, pause flag and one
 * indicator per Step. Back, Retreat and Advance before Third all apply reduce, which moves to the
 * previous step, while Next moves to the following step and rewrites the indicators. Advance on
 * Third tracks the session end, flushes pending session data and navigates to the songs list
 * route. Pause and Resume toggle the flag, Close closes through the navigator, and Dismiss only
 * tracks an event.
 */
package unnamed

class WizardViewModel(
    val navigator: SyncRepository,
    val sessionStore: SessionStore,
    val analytics: AnalyticsTracker3,
) : BaseViewModel<ReviewState, Action>(
    initialState = initialWizardState()
) {

    companion object {

        private fun initialWizardState(): ReviewState {
            val initialSlide = Step.First
            val allSteps = Step.entries.toList()
            val initialIndicators = Step.entries.map {
                val indicatorState = when (it) {
                    // Because the slide starts at First, First is Complete and every other step
                    // starts Incomplete.
                    Step.First -> if (initialSlide == Step.First) Complete else Incomplete
                    else -> Incomplete
                }
                StepItem(state = indicatorState, step = it)
            }
            return ReviewState(
                isPaused = false,
                currentSlide = initialSlide,
                slideDirection = Back,
                steps = allSteps,
                indicators = initialIndicators,
            )
        }

        /**
         * Static, so it works on any state snapshot; handle uses it for Back, Retreat and Advance.
         */
        @JvmStatic
        fun reduce(state: ReviewState): ReviewState {
            val currentSlide = state.currentSlide
            val indicators = state.indicators
            val isLastSlideFurthest = currentSlide == Step.Third
            // From any step but Third, the step being left becomes Current and the new, previous
            // step becomes Complete; other indicators are kept.
            return if (!isLastSlideFurthest) {
                val newSlide = currentSlide.previous()
                val newIndicators = indicators.map {
                    with(it) {
                        when {
                            step == currentSlide -> StepItem(Current, step)
                            step == newSlide -> StepItem(Complete, step)
                            else -> this
                        }
                    }
                }

                state.copy(
                    currentSlide = newSlide,
                    indicators = newIndicators,
                    slideDirection = Back
                )
            } else {
                // From Third, the indicators reset: First becomes Complete and every other step
                // Incomplete.
                val newSlide = currentSlide.previous()
                val newIndicators = indicators.map {
                    with(it) {
                        when (step) {
                            Step.First -> StepItem(Complete, step)
                            else -> StepItem(Incomplete, step)
                        }
                    }
                }
                state.copy(
                    currentSlide = newSlide,
                    indicators = newIndicators,
                    slideDirection = Back
                )
            }
        }
    }

    override suspend fun handle(action: Action) {
        // Every branch works from this one snapshot of the state.
        val slide = state.value
        when (action) {
            Close -> navigator.close()
            is Retreat -> updateState(reduce(slide))
            is Navigate -> when (action.target) {
                Back -> updateState(reduce(slide))
                Next -> {
                    val allIndicators = slide.indicators
                    val hasRemains = slide.currentSlide == Step.First
                    val nextStep = slide.currentSlide.next()
                    // When leaving First, Third's indicator becomes Complete and all others become
                    // Current.
                    val newState = if (hasRemains) {
                        val newIndicators = allIndicators.map {
                            with(it) {
                                when (it.step) {
                                    Step.Third -> StepItem(Complete, it.step)
                                    else -> StepItem(Current, it.step)
                                }
                            }
                        }
                        slide.copy(
                            currentSlide = nextStep,
                            indicators = newIndicators,
                            slideDirection = Next
                        )
                    } else {
                        // Otherwise the step being left becomes Incomplete and the step after it
                        // becomes Complete; other indicators are kept.
                        val newIndicators = allIndicators.map {
                            with(it) {
                                when (it.step) {
                                    slide.currentSlide -> StepItem(Incomplete, it.step)
                                    slide.currentSlide.next() -> StepItem(Complete, it.step)
                                    else -> this
                                }
                            }
                        }

                        slide.copy(
                            currentSlide = nextStep,
                            indicators = newIndicators,
                            slideDirection = Next
                        )
                    }
                    updateState(newState)
                }
            }
            Advance -> {
                // Tracking, flushing and navigation run in that order, and the state is not
                // updated.
                if (slide.currentSlide == Step.Third) {
                    analytics.tracker.track(AchievementsV1SessionEnded)
                    sessionStore.flushPending()
                    navigator.navigate(LearnWithSongsListRoute)
                } else {
                    updateState(reduce(slide))
                }
            }
            // Pause and Resume change only isPaused.
            Pause -> updateState(slide.copy(isPaused = true))
            Resume -> updateState(slide.copy(isPaused = false))
            Dismiss -> analytics.tracker.track(
                AchievementsV1SessionDismissed
            )
        }
    }
}
