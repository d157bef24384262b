/*
 * Re-invokes one of two player composables, choosing by variant, with the arguments recorded at
 * construction. Each public constructor stores its arguments in first, second and third in its own
 * order, and invoke casts them back for the matching variant. Both branches pass changed with its
 * lowest bit set through RuntimeUtils.mergeChangedFlags.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda for two player composables: [variant] selects which one is invoked again
 * with the recorded arguments and the updated change flags.
 */
class UpdateScopeLambda private constructor(
    val variant: Int,
    val callback: PlayerCallback,
    val onAction: Function1<*, *>,
    val modifier: Modifier2,
    val first: Any,
    val second: Any,
    val third: Any,
    val content: Function3<*, *, *, *>,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Variant 1 stores config in first, state in second and header in third, for
     * PlayerScreen.playerLayout.
     */
    constructor(
        callback: PlayerCallback,
        onAction: Function1<*, *>,
        modifier: Modifier2,
        config: LayoutConfig,
        state: LayoutState,
        header: Function2<*, *, *>,
        content: Function3<*, *, *, *>,
        changed: Int,
    ) : this(1, callback, onAction, modifier, config, state, header, content, changed)

    /**
     * Variant 0 stores onFirst in first, onSecond in second and options in third; note that
     * modifier comes before onAction here but after it in the primary constructor.
     */
    constructor(
        callback: PlayerCallback,
        modifier: Modifier2,
        onAction: Function1<*, *>,
        options: ControlOptions,
        onFirst: Function1<*, *>,
        onSecond: Function1<*, *>,
        content: ControlContent,
        changed: Int,
    ) : this(0, callback, onAction, modifier, onFirst, onSecond, options, content, changed)

    /**
     * p1 must be a Composer and p2 is ignored. Any variant other than 0 runs the playerLayout
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                val options = third as ControlOptions
                val onFirst = first as Function1<*, *>
                val onSecond = second as Function1<*, *>
                val controlContent = content as ControlContent
                // The lowest bit is forced on before merging; for example, a changed value of 6
                // becomes 7.
                val flags = RuntimeUtils.mergeChangedFlags(changed or 1)
                PlayerControls.controlsLayout(
                    callback, modifier, onAction, options, onFirst, onSecond, controlContent, composer, flags
                )
            }
            else -> {
                val composer = p1 as Composer
                val config = first as LayoutConfig
                val state = second as LayoutState
                // Cast from third, which only the variant-1 constructor fills with the header
                // function.
                val header = third as Function2<*, *, *>
                val flags = RuntimeUtils.mergeChangedFlags(changed or 1)
                PlayerScreen.playerLayout(
                    callback, onAction, modifier, config, state, header, content, composer, flags
                )
            }
        }
    }
}
