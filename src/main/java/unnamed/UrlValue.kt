/*
 * Wraps a URL string as a UrlLike that prints as Url(url=...).
 */
package unnamed

public data class UrlValue(val url: String) : UrlLike {
    override fun toString(): String = "Url(url=$url)"
}
