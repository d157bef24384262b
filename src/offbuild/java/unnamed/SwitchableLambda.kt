/*
 * Stores the arguments of one of two content render calls so they can be replayed later as a
 * two-argument function. Each public constructor fixes switchId, 0 for the PrimaryState form and 1
 * for the SecondaryState form. invoke uses switchId to pick PrimaryContent.render or
 * SecondaryContent.render, casting the stored Any? fields back to the types that constructor took.
 * The composer comes from the first argument; the second is read as a Number and its value
 * dropped.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SwitchableLambda private constructor(
    @JvmField val switchId: Int,
    @JvmField val subject: Any?,
    @JvmField val style: ContentStyle,
    @JvmField val action: Any?,
    @JvmField val detail: Any?,
    @JvmField val extra: Any?,
    @JvmField val options: ContentOptions,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    constructor(
        subject: PrimaryState,
        style: ContentStyle,
        action: Function1<*, *>,
        detail: PrimaryDetail,
        extra: Function1<*, *>,
        options: ContentOptions,
        changed: Int,
        defaults: Int
    ) : this(0, subject, style, action, detail, extra, options, changed, defaults)

    /**
     * detail and extra come in the opposite order here but are stored by name, and invoke passes
     * them back in this constructor's order.
     */
    constructor(
        subject: SecondaryState,
        style: ContentStyle,
        action: SecondaryAction,
        extra: SecondaryExtra,
        detail: String,
        options: ContentOptions,
        changed: Int,
        defaults: Int
    ) : this(1, subject, style, action, detail, extra, options, changed, defaults)

    // Re-runs the captured composable call with the given composer.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Any switchId other than 0 takes the secondary path; the public constructors pass only 0
        // or 1.
        when (switchId) {
            0 -> {
                val composer = p1 as ComposeContext
                (p2 as Number).toInt()
                // changed or 1 sets the low bit before ChangedFlags.update, and defaults is passed
                // through unchanged.
                PrimaryContent.render(
                    subject as PrimaryState,
                    style,
                    action as Function1<Any?, Any?>,
                    detail as PrimaryDetail,
                    extra as Function1<Any?, Any?>,
                    options,
                    composer,
                    ChangedFlags.update(changed or 1),
                    defaults
                )
            }

            else -> {
                val composer = p1 as ComposeContext
                (p2 as Number).toInt()
                SecondaryContent.render(
                    subject as SecondaryState,
                    style,
                    action as SecondaryAction,
                    extra as SecondaryExtra,
                    detail as String,
                    options,
                    composer,
                    ChangedFlags.update(changed or 1),
                    defaults
                )
            }
        }
    }
}
