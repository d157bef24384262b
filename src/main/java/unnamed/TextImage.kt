/*
 * TextItem holding an image URL with optional width and height.
 */
package unnamed

data class TextImage(
    val url: String,
    val width: Int?,
    val height: Int?
) : TextItem
