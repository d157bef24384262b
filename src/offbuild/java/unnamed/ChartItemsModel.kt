/*
 * Builds one AnimatedItem per source item, with its starting offset, scale and two more start
 * values chosen by index, and launches their animation in the given scope. offsetForIndex and
 * scaleForIndex each pack an x,y float pair into one Long, x in the high 32 bits and y in the low
 * 32 bits, and the item builder unpacks them into separate Animatables. Indexes past maxItemIndex
 * are clamped, so every later item shares the last item's position and scale.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ChartItemsModel(
    val sourceItems: List<Any?>, // Исходные элементы
    val direction: ActionType2, // Направление
    val maxItemIndex: Int, // Индекс последнего элемента
    val decay: Float,
    val style: ChartStyle,
    val callback: Function2<*, *, *>,
    val scope: CoroutineScope,
    val springStiffness: Float,
    val springDamping: Float,
    val itemSpacing: Float, // Расстояние между элементами
    val containerSize: Float,
    val animationSpec: ItemAnimationSpec
) {
    var currentX: Float = 0f
    var currentY: Float = 0f
    var currentIndex: Int = 0

    // list to store updated animation items
    val animatedItems: MutableList<AnimatedItem> = sourceItems.mapIndexed { index: Int, item: Any? ->
        val offset: Long = offsetForIndex(index) // Getting offset for animation (x; y)
        val scale: Long = scaleForIndex(index) // Getting scale for animation
        // Each item also gets 1000f - index as a value that falls by one per index, plus the
        // shared spec, spring settings and scope.
        AnimatedItem(
            item,
            Animatables.create(Float.fromBits((offset shr 32).toInt())),
            Animatables.create(Float.fromBits((offset and 0xffffffffL).toInt())),
            Animatables.create(Float.fromBits((scale shr 32).toInt())),
            Animatables.create(Float.fromBits((scale and 0xffffffffL).toInt())),
            Animatables.create(
                when (index) {
                    // Index 0 starts at 1, indices 1..maxItemIndex at 0.5, later ones at 0; with
                    // maxItemIndex 2, index 3 starts at 0.
                    0 -> 1f
                    in 1..maxItemIndex -> 0.5f
                    else -> 0f
                }
            ),
            Animatables.create(
                when (index) {
                    // Only the first two items start this value at 1; all others start at 0.
                    0,
                    1,
                        -> 1f

                    else -> 0f
                }
            ),
            Animatables.create(0f),
            Animatables.create(0f),
            1000f - index,
            animationSpec,
            springStiffness,
            springDamping,
            scope,
        )
    }.toMutableList()

    /**
     * True while any item reports that it is animating.
     */
    fun hasRunningAnimation(): Boolean = animatedItems.any { it.isAnimating() }

    fun startAnimation() {
        // The launched block gets this model, so it works on these items in scope.
        val block = ItemsAnimationLambda(1, null, this)
        CoroutineBuilders.launchWithDefaults(scope, null, null, block, 3)
    }

    // Scale packed as two floats: x in the high 32 bits, y in the low 32 bits.
    fun scaleForIndex(index: Int): Long {
        // Clamping keeps the scale from shrinking further past maxItemIndex.
        val index1: Int = index.coerceAtMost(maxItemIndex)
        return when (direction) {
            TopDirection.instance,
            BottomDirection.instance,
                -> {
                // Top and bottom shrink x by decay per index and keep y at 1; with decay 0.9 and
                // index 2, the scale is (0.81, 1).
                val scale: Float = Math.pow(decay.toDouble(), index1.toDouble()).toFloat()
                (scale.toRawBits().toLong() shl 32) or (1f.toRawBits().toLong() and 0xffffffffL)
            }

            LeftDirection.instance,
            RightDirection.instance,
                -> {
                // Left and right shrink y instead and keep x at 1.
                val scale: Float = Math.pow(decay.toDouble(), index1.toDouble()).toFloat()
                (1f.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
            }

            else -> (1f.toRawBits().toLong() shl 32) or (1f.toRawBits().toLong() and 0xffffffffL)
        }
    }

    // Offset packed as two floats: x in the high 32 bits, y in the low 32 bits.
    fun offsetForIndex(index: Int): Long {
        // The offset grows by itemSpacing per clamped index along the direction's dx and dy; with
        // spacing 10, index 3, maxItemIndex at least 3, dx 0 and dy 1, it packs (0, 30).
        val tileOffset: Float = itemSpacing * index.coerceAtMost(maxItemIndex)
        return ((direction.dx * tileOffset).toRawBits().toLong() shl 32) or
                ((tileOffset * direction.dy).toRawBits().toLong() and 0xffffffffL)
    }
}
