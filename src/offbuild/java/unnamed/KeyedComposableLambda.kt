/*
 * Works as a two-argument composable body that casts its first argument to a SlotComposer and its
 * second to change flags. The constructor used fixes mode: mode 0 delegates to keyedLayout, while
 * mode 1 builds a layout node itself, sets key1 as its value and then emits content.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Composable body keyed by a [Long]; [mode] selects which of the two bodies runs.
 */
class KeyedComposableLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    @JvmField
    val mode: Int

    @JvmField
    val key1: Long

    @JvmField
    val content: Function2<Any?, Any?, Any?>

    /**
     * Mode 0 path: invoke passes key1 and content on to keyedLayout with flags of 1.
     */
    constructor(key1: Long, content: Function2<Any?, Any?, Any?>, changed: Int) : super(2) {
        mode = 0
        this.key1 = key1
        this.content = content
    }

    constructor(content: Function2<Any?, Any?, Any?>, key1: Long) : super(2) {
        mode = 1
        this.content = content
        this.key1 = key1
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val composer = p1 as SlotComposer
                (p2 as Number).toInt()
                keyedLayout(key1, content, composer, 1)
            }
            else -> {
                val composer = p1 as SlotComposer
                // Skips only when the low two bits of the flags equal 2 and the composer allows
                // skipping; for example, flags 6 give 6 and 3 = 2.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val factory = NodeFactory
                    composer.startReplaceableGroup(578571862)
                    composer.startReplaceableGroup(-548224868)
                    if (composer.applier !is LayoutApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // Creates a node while inserting, otherwise reuses the existing one.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    setNodeValue(composer, LongValue(key1), NodeSetters.SET_VALUE)
                    val propertySetter = NodeSetters.SET_PROPERTY
                    setNodeValue(composer, DefaultNodeProperty, propertySetter)
                    emitContent(0, content, composer, true, false)
                    composer.endGroup()
                }
            }
        }
    }
}
