/*
 * Wraps a single ParcelableSettings value as an input type.
 */
package unnamed

data class MyFamilyInput(
    val source: ParcelableSettings
)
