/*
 * Wraps a URL as a UriAction whose toString uses the OpenExternalUri label.
 */
package unnamed

data class OpenExternalUri2(
    val url: String
) : UriAction {
    override fun toString(): String = "OpenExternalUri(url=$url)"
}
