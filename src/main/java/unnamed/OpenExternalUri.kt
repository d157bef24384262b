/*
 * A screen effect that carries one url string to open.
 */
package unnamed

public data class OpenExternalUri(
    val url: String
) : ScreenEffect
