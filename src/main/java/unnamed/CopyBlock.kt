/*
 * Immutable pair of a key and its text; equality compares both fields.
 */
package unnamed

data class CopyBlock(
    val key: String,
    val text: String
)
