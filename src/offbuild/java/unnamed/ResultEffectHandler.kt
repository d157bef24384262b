/*
 * Turns result intents into an effect plus navigation. On construction it launches source.start()
 * in the given scope. Each intent loads a fresh payload, emits its effect and navigates with that
 * payload.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResultEffectHandler(
    scope: CoroutineScope,
    private val navigator: ResultNavigator,
    private val source: ResultActionSource,
    private val stateFlow: ResultSource,
) : AnswerChannel(
    ActionHandlerDefaults,
    scope,
) {

    init {
        scope.launch {
            source.start()
        }
    }

    override suspend fun handle(intent: ResultIntent) {
        // The payload is loaded once, before branching, so both actions pass it identically.
        val payload = stateFlow.load()

        when (intent) {
            is PrimaryAction -> {
                // The effect is emitted before navigation starts.
                effects.emit(PrimaryActionEffect)
                navigator.navigate(
                    PrimaryResultRoute,
                    payload,
                )
            }
            is SecondaryAction -> {
                effects.emit(SecondaryActionEffect)
                navigator.navigate(
                    SecondaryResultRoute,
                    payload,
                )
            }
        }
    }
}
