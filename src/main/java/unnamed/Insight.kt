/*
 * Holds a text string together with the InsightIcon shown for it.
 */
package unnamed

data class Insight(
    val text: String,
    val icon: InsightIcon
)
