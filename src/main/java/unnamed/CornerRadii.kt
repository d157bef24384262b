/*
 * Keeps one non-negative radius and bases equality, hashing and text on a cache key built from it.
 */
package unnamed

class CornerRadii(
    val radius: Float,
) {

    init {
        require(radius >= 0) {
            "All radii must be >= 0."
        }
    }

    /**
     * The three zero values are fixed, so keys differ only by radius.
     */
    val cacheKey = "${CornerRadii::class.qualifiedName}-0.0,0.0,0.0,$radius"

    override fun equals(other: Any?): Boolean {
        return this === other || other is CornerRadii && cacheKey == other.cacheKey
    }

    override fun hashCode(): Int = cacheKey.hashCode()

    override fun toString(): String = "${CornerRadii::class.simpleName}(cacheKey=$cacheKey)"

}
