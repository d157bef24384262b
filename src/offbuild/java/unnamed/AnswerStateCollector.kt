/*
 * Collects flow values into a VideoFeedViewModel, and kind decides how each value is read. Kind 0
 * expects a VideoLimitState, logs it and copies it into the view state. Kind 1 expects a String
 * handed to SetTextLambda. Any other kind expects a Wrapper and dispatches a RefreshRequest to
 * uiState. A value of the wrong type for its kind fails the cast and throws.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class AnswerStateCollector(
    private val viewModel: VideoFeedViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val videoLimitState = value as VideoLimitState
                FeedLog.logger.log(videoLimitState)
                val oldState = viewModel.state.value
                // Only watchedVideoIds and isLimitReached come from the emitted value; the other
                // arguments and the trailing constant are passed to ViewState.copyOf as written.
                val updatedState = ViewState.copyOf(
                    oldState,
                    false,
                    false,
                    null,
                    null,
                    null,
                    0,
                    null,
                    false,
                    false,
                    false,
                    0L,
                    false,
                    videoLimitState.watchedVideoIds,
                    videoLimitState.isLimitReached,
                    0,
                    0x4fff
                )
                viewModel.setState(updatedState)
            }

            1 -> {
                kdg.X(ScopeUtils.scopeOf(viewModel), null, null, SetTextLambda(viewModel, value as String, null, 3), 3)
            }

            else -> {
                // The wrapped value itself is not used.
                value as Wrapper
                val flowState = viewModel.uiState
                FlowUtils.dispatch(flowState, RefreshRequest(null, 3))
            }
        }
    }
}
