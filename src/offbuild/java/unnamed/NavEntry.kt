/*
 * Navigation entry that pairs a key, a content key and metadata with a composable that renders it;
 * Content passes the key to that composable. Equality compares the first three fields by value but
 * the content lambda only by identity.
 */
package unnamed

import androidx.compose.runtime.Composable

class NavEntry(
    val key: Any,
    val contentKey: Any,
    val metadata: Map<String, Any>,
    val content: @Composable (Any) -> Unit,
) {
    /**
     * Copies key, contentKey and metadata from an existing entry and swaps in new content.
     */
    constructor(entry: NavEntry, content: @Composable (Any) -> Unit) :
        this(entry.key, entry.contentKey, entry.metadata, content)

    @Composable
    fun Content() = content(key)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as NavEntry
        return key == other.key &&
            contentKey == other.contentKey &&
            metadata == other.metadata &&
            content === other.content
    }

    // Every field's hash is weighted by 31 and the results are summed.
    override fun hashCode(): Int {
        var result = key.hashCode() * 31
        result = contentKey.hashCode() * 31 + result
        result = metadata.hashCode() * 31 + result
        result = content.hashCode() * 31 + result
        return result
    }

    override fun toString(): String =
        "NavEntry(key=$key, contentKey=$contentKey, metadata=$metadata, content=$content)"
}
