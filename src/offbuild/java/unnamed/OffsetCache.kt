package unnamed

/**
 * Depending on the constructor, either caches the last horizontal position read from a
 * [TextLayoutSource] or sums up the values returned by a [SuspendFloatFunction].
 */
class OffsetCache {
    @JvmField
    var cachedKey: Int

    @JvmField
    var cachedOffset: Float = 0f

    @JvmField
    val source: Any

    constructor(cachedKey: Int, function: SuspendFloatFunction) {
        this.cachedKey = cachedKey
        source = function
    }

    constructor(source: TextLayoutSource) {
        this.source = source
        cachedKey = -1
    }

    fun computeOffset(
        atBoundary: Boolean,
        cacheResult: Boolean,
        preferStart: Boolean,
        offset: Int
    ): Float {
        // This method works only on an instance built from a TextLayoutSource; otherwise the cast
        // throws ClassCastException.
        val layoutSource = source as TextLayoutSource
        val adjustOffset = atBoundary && offset.run {
            val lineIndex = layoutSource.layout.lineIndexFor(offset, atBoundary)
            val lineStart = layoutSource.layout.getLineStart(lineIndex)
            val lineEnd = layoutSource.getLineEnd(lineIndex)
            this == lineStart || this == lineEnd
        }

        // The key combines the offset with the direction and whether it sits on a line edge.
        val key = 4 * offset + if (preferStart) {
            if (adjustOffset) 0 else 1
        } else {
            if (adjustOffset) 2 else 3
        }

        // With offset 5 and preferStart, the key is 20 on a line edge and 21 otherwise. A fresh
        // instance's key of -1 never matches a non-negative offset.
        return if (cachedKey != key) {
            val result = if (preferStart) {
                layoutSource.getHorizontalPosition(offset, atBoundary)
            } else {
                layoutSource.getHorizontalPositionForward(offset, atBoundary)
            }
            // When cacheResult is false, the result is returned and the earlier cached pair is
            // kept.
            if (cacheResult) {
                cachedKey = key
                cachedOffset = result
            }
            result
        } else {
            cachedOffset
        }
    }

    suspend fun accumulate(delta: Float) {
        // This works only on an instance built from a SuspendFloatFunction; each call adds the
        // function's result to cachedOffset.
        val function = source as SuspendFloatFunction
        cachedOffset += (function.invoke(delta) as Number).toFloat()
    }
}
