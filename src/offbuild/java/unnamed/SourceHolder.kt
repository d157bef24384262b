/*
 * Provides a fixed RectBounds source; equality and hash delegate to that source, so two holders
 * with equal sources are equal.
 */
package unnamed

internal class SourceHolder(
    private val source: RectBounds,
) : SourceProvider()
{
    override fun getSource(): RectBounds
    {
        return source
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is SourceHolder) return false
        return source == other.source
    }

    override fun hashCode(): Int
    {
        return source.hashCode()
    }
}
