/*
 * Runs a two-phase animation only from a running state. The first and second steps animate in
 * parallel, and then the fourth and fifth steps animate from 1 to 0 in parallel. Each phase joins
 * both of its jobs before the next phase starts, and the state becomes Finished at the end.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.runSequenceAnimation(
    initialState: SequenceState,
    stateHolder: StateHolder,
    firstStep: Animatable<Any?, AnimationVector1D>,
    secondStep: Animatable<Any?, AnimationVector1D>,
    thirdStep: Animatable<Any?, AnimationVector1D>,
    fourthStep: Animatable<Any?, AnimationVector1D>,
    fifthStep: Animatable<Any?, AnimationVector1D>,
    timeSource: StateFlowValue
) {
    // Any other state leaves every animatable and the state untouched.
    if (initialState !is RunningState) return

    // Start and target each combine a position with the same time source value.
    val startPosition = PackedPoint.combine(
        (stateHolder.anchorPosition.value as PackedPoint).packedValue,
        (timeSource.value as PackedPoint).packedValue
    )

    // Position of the selected item, or zero when nothing is selected
    val index = (stateHolder.state.value as? RunningState)?.index
    val selectedPosition = if (index != null) {
        (stateHolder.itemPositions.value as Map<Int, PackedPoint>)[index]?.packedValue ?: 0L
    } else {
        0L
    }
    val targetPosition = PackedPoint.combine(selectedPosition, (timeSource.value as PackedPoint).packedValue)

    firstStep.snapTo(PackedPoint(startPosition))
    secondStep.snapTo(SequenceTarget(SequenceConstants.startMillis))
    thirdStep.snapTo(1f)

    val colorJob = launch {
        firstStep.animateTo(PackedPoint(targetPosition))
    }
    val timeJob = launch {
        secondStep.animateTo(0f)
    }

    // Both first-phase jobs must finish before the fourth and fifth steps are reset.
    colorJob.join()
    timeJob.join()

    fourthStep.snapTo(1f)
    fifthStep.snapTo(1f)

    val resetColorJob = launch {
        fourthStep.animateTo(0f)
    }
    val resetTimeJob = launch {
        fifthStep.animateTo(0f)
    }

    resetColorJob.join()
    resetTimeJob.join()

    stateHolder.state.value = Finished
}
