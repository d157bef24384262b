/*
 * Generic holder wrapping a mutable ArrayList of items of type T.
 */
package unnamed

data class Slider<T>(
    val items: ArrayList<T>
)
