/*
 * Zero-argument function that returns the exact list instance it was built with, not a copy.
 */
package unnamed

class ListSupplier<T>(
    private val selector: Int,
    private val items: ArrayList<T>
) : () -> ArrayList<T> {
    override fun invoke(): ArrayList<T> {
        return items
    }
}
