/*
 * Wraps one of two composable calls as a function of a d27 and an Int, and the constructor used
 * decides which. The ItemHost form sets kind 1, and invoke then calls ItemComposables.item. The
 * PaneState form sets kind 0, and invoke then calls PaneComposables.pane.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ComposeCallLambda : Lambda<Unit>, Function2<d27, Int, Unit> {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val key: Int

    @JvmField
    val changed: Int

    @JvmField
    val block: Function3<*, *, *, Unit>

    constructor(host: ItemHost, key: Int, changed: Int, content: ItemContent, flags: Int) : super(2) {
        this.kind = 1
        this.target = host
        this.key = key
        this.changed = changed
        this.block = content
    }

    constructor(state: PaneState, key: Int, block: Function3<*, *, *, Unit>, recomposeKey: Int) : super(2) {
        this.kind = 0
        this.target = state
        this.key = key
        this.block = block
        // The fourth argument is kept in changed, which pn0Call ORs with 1 before gj1.K, so 6
        // becomes 7.
        this.changed = recomposeKey
    }

    override fun invoke(p1: d27, p2: Int) {
        val block = this.block
        val target = this.target
        when (kind) {
            0 -> {
                pn0Call(target as PaneState, block, p1)
            }
            else -> {
                // The item path passes changed as given and a fixed 3073.
                ItemComposables.item(
                    target as ItemHost,
                    key,
                    changed,
                    block as ItemContent,
                    p1,
                    3073
                )
            }
        }
    }

    private fun pn0Call(state: PaneState, block: Function3<*, *, *, Unit>, composer: d27) {
        PaneComposables.pane(
            state,
            key,
            block,
            composer,
            gj1.K(changed or 1)
        )
    }
}
