/*
 * Wraps one base shape as a single data-class value.
 */
package unnamed

data class Shapes(
    val baseShape: BaseShape
)
