/*
 * Layout pieces: static prefix lines, animated line prefix, own-line flag, suffix.
 */
package unnamed

internal data class LineStructure(
    val staticPrefixLines: List<String>,
    val animLinePrefix: String,
    val animOnOwnLine: Boolean,
    val suffix: String
)
