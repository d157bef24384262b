/*
 * Wraps one of three composable render calls in a single lambda class. Each public constructor
 * fixes kind and stores its arguments in shared untyped fields, and invoke casts them back by kind
 * before calling the matching renderer. Because the primary constructor is private, kind always
 * agrees with the stored types.
 */
package unnamed

import androidx.compose.runtime.Composable

class ComposableRenderLambda2 private constructor(

    val kind: Int,

    val renderer: Any?,

    val state: Any?,

    val value: Any?,

    val flags: Int,

) : @Composable () -> Unit {

    constructor(renderer: ContentSpec, state: ContentLayout, flags: Int, value: ThemedColors) : this(
        0, renderer, state, value, flags,
    )

    constructor(renderer: PanelSpec, state: PanelLayout, value: PanelContent, flags: Int) : this(
        1, renderer, state, value, flags,
    )

    constructor(renderer: ContentSpec, state: ContentLayout, value: Function0<Unit>, flags: Int) : this(
        2, renderer, state, value, flags,
    )

    @Composable
    override fun invoke() {
        // flags reaches a renderer only in kind 0, as colorValue. Kinds 0 and 2 take the same
        // renderer and state types but differ in value and in the renderer they call.
        when (kind) {
            0 -> AppContainerRenderer.showSlotContent(
                renderer = renderer as ContentSpec,
                payload = state as ContentLayout,
                themedColors = value as ThemedColors,
                colorValue = flags,
            )
            1 -> PanelRenderer.showPanel(
                renderer = renderer as PanelSpec,
                state = state as PanelLayout,
                value = value as PanelContent,
            )
            else -> ContentRenderer.showContent(
                renderer = renderer as ContentSpec,
                state = state as ContentLayout,
                value = value as Function0<Unit>,
            )
        }
    }
}
