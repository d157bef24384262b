/*
 * Carries one step with its position, total count, UI mode and lesson cover key.
 */
package unnamed

data class StepTransition(
    override val step: Step2,
    override val stepPosition: Int,
    override val totalSteps: Int,
    override val uiMode: UiModeType,
    val lessonCover: FeatureKey,
) : StepBase()
