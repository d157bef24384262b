/*
 * Runs one job picked by variant. 0 passes isFreeTalk to setFreeTalkEnabled once. 1 to 3 collect
 * the preference, timer and credit-quota flows into StateCollector tags 0 to 2. Any other value
 * collects a transformed resource flow under tag 3.
 */
package unnamed

internal class ObserveStateCoroutine(private val variant: Int, private val viewModel: LessonViewModel2) {

    suspend fun run() {
        when (variant) {
            0 -> viewModel.setFreeTalkEnabled(viewModel.isFreeTalk)
            1 ->
                viewModel.preferences.updates.collect(StateCollector(viewModel, 0))
            2 ->
                viewModel.timerSource.stateFlow.collect(StateCollector(viewModel, 1))
            3 -> {
                viewModel.creditQuota.state.flow.collect(StateCollector(viewModel, 2))
            }
            else ->
                Dispatchers4.transform(MappedFlow(viewModel.resourceProvider.observe(), 13), ValueSelector(1)).collect(
                    StateCollector(
                        viewModel,
                        3
                    )
                )
        }
    }
}
