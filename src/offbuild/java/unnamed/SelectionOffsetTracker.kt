/*
 * Stores either a LayoutSource or a suspend float function in one untyped field, depending on the
 * constructor used. computeOffset needs the layout form and accumulate needs the function form.
 * computeOffset keeps only the single most recent result, keyed by selection, direction and
 * line-boundary flag.
 */
package unnamed

internal class SelectionOffsetTracker {

    suspend fun accumulate(seed: Float) {
        @Suppress("UNCHECKED_CAST")
        val block = source as suspend (Float) -> Float
        val accumulated = block(seed)
        // cachedKey stays unchanged, so a later computeOffset hit returns this accumulated total.
        cachedOffset += accumulated
    }

    private var cachedKey: Int
    private var cachedOffset = 0f
    private val source: Any?

    constructor(source: LayoutSource) {
        this.source = source
        // Since -1 never matches a key built from a non-negative selection, the first lookup
        // always misses.
        cachedKey = -1
    }

    constructor(cachedKey: Int, block: suspend (Float) -> Float) {
        this.cachedKey = cachedKey
        this.source = block
    }

    fun computeOffset(
        edge: Boolean,
        cache: Boolean,
        isStart: Boolean,
        selection: Int
    ): Float {
        val layoutSource = source as LayoutSource
        // This stays false whenever edge is false, because the line lookup is then skipped.
        val resolve = edge && run {
            val lineNumber = TextLayoutHelper.lineForOffset(layoutSource.layout, selection, edge)
            val lineStart = layoutSource.layout.getLineStart(lineNumber)
            val lineEnd = layoutSource.lineEnd(lineNumber)
            selection == lineStart || selection == lineEnd
        }
        // Four cache slots per offset: direction and whether it sits on a line boundary
        val offsetKey = if (isStart) {
            // For selection 5, the keys are 20 for start at a boundary, 21 for start elsewhere, 22
            // for end at a boundary and 23 for end elsewhere.
            selection * 4 + if (resolve) 0 else 1
        } else {
            selection * 4 + if (resolve) 2 else 3
        }
        if (cachedKey == offsetKey) {
            return cachedOffset
        }

        val offset = if (isStart) {
            layoutSource.primaryPosition(selection, edge)
        } else {
            layoutSource.secondaryPosition(selection, edge)
        }
        // When cache is false, the new offset is returned but the earlier cached entry stays in
        // place.
        if (cache) {
            cachedKey = offsetKey
            cachedOffset = offset
        }
        return offset
    }
}
