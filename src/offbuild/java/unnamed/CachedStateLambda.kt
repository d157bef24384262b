/*
 * Keeps a coroutine scope and a ScopedController in the composer's remembered slots, then hands
 * the controller to the MemoCache block.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class CachedStateLambda(val block: MemoCache) : Lambda<Unit>(3), Function3<HostScope, Composer?, Int, Unit> {
    override fun invoke(scope: HostScope, composer: Composer?, composition: Int) {
        val rememberedScope = composer!!.rememberedValue()
        // Composer.Empty means nothing is stored yet, so the scope is created and saved once, then
        // reused.
        val coroutineScopeValue = if (rememberedScope === Composer.Empty) EffectRunner.createCoroutineScope(
            EmptyCoroutineContext, composer,
        ).also { composer.updateRememberedValue(it) }
        else rememberedScope
        val coroutineScope = coroutineScopeValue as CompositionScope
        // Read after the scope so both values keep the same slot order on every composition.
        val rememberedController = composer.rememberedValue()
        val controllerValue = if (rememberedController === Composer.Empty) ScopedController(scope, coroutineScope).also { composer.updateRememberedValue(it) } else rememberedController
        val controller = controllerValue as ScopedController
        block.invoke(controller, ControllerHandle(controller), composer, 6)
        return
    }
}
