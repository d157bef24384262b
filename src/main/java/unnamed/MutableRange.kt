/*
 * Holds an AnnotatedString range whose end can be filled in after creation, and turns it into an
 * immutable Range with a fallback end.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

// Int.MIN_VALUE marks an end that has not been set yet
data class MutableRange(val item: Any?, val start: Int, var end: Int = Int.MIN_VALUE, val tag: String = "") {

    fun toRange(defaultEnd: Int): AnnotatedString.Range<Any?> =
        AnnotatedString.Range(
            tag = tag,
            start = start,
            end = if (end == Int.MIN_VALUE) {
                // An error is raised only when both ends are unset. For example, end and
                // defaultEnd both Int.MIN_VALUE throws IllegalStateException, while end = 5
                // ignores defaultEnd.
                if (defaultEnd == Int.MIN_VALUE) {
                    error("Item.end should be set first")
                }
                defaultEnd
            } else end,
            item = item
        )
}
