/*
 * Immutable snapshot of a slide intro: the current step, slide direction, all steps, their
 * indicators and pause/loading flags.
 */
package unnamed

data class LearnWithSongsIntroState(
    val isLoading: Boolean = false,
    val isPaused: Boolean,
    val currentSlide: Step,
    val slideDirection: SlideDirection,
    val slides: List<Step>,
    val indicators: List<StepIndicatorUi>
)
