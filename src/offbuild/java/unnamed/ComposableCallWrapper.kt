/*
 * Calling it redraws DismissibleScreen with the captured state and dismiss handler on the given
 * composer.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ComposableCallWrapper(
    val state: ScreenState,
    val onDismiss: () -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), Function2<RecomposeContext, Int, Unit> {

    override fun invoke(composer: RecomposeContext, flags: Int) {
        // Bit 1 is always set on the captured flags first.
        val updatedFlags = RuntimeHelpers.updateChangedFlags(changed or 1)
        DismissibleScreen(state, onDismiss, composer, updatedFlags)
    }
}
