/*
 * Text annotation identified solely by its url.
 */
package unnamed

class UrlAnnotation(
    val url: String,
) : TextAnnotation {

    /**
     * Two instances with equal url are equal and hash alike, so they are interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlAnnotation) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "UrlAnnotation(url=$url)"
    }
}
