/*
 * Builds, during composition, a modifier that traces enter and exit for one key. It reads the
 * current state from the holder and calls enterExit with a remembered callback and a label taken
 * from the key, then appends EnterExitTraceElement.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class EnterExitTraceLambda(
    private val stateHolder: StateFlowHolder,
    private val tracer: ScopeCollector,
    private val dispatcher: ExitScopeCollector,
    private val key: TraceKey,
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, int: Int): Modifier {
        composer.startReplaceableGroup(-233734437)
        val state = stateHolder.source.state()
        // Remembered callback, recreated only when the key changes
        val changed = composer.changed(key)
        // Composer.Empty means nothing has been remembered yet in this slot, as on the first
        // composition.
        var onTrace = composer.rememberedValue()
        if (changed || onTrace === Composer.Empty) {
            onTrace = EnterExitEnabledCheck(key, 0)
            composer.updateRememberedValue(onTrace)
        }
        val trace =
            enterExit(
                state,
                tracer,
                dispatcher,
                onTrace as Function0<*>,
                null,
                "enter/exit for ${key.label}",
                composer,
                0,
                20,
            )
        composer.startReplaceableGroup(-1039175545)
        composer.endReplaceableGroup()
        // then places the trace modifier before EnterExitTraceElement in the chain.
        val result = trace.then(EnterExitTraceElement)
        // This closes the outer group opened at the start, since every started group must be ended
        // before returning.
        composer.endReplaceableGroup()
        return result
    }
}
