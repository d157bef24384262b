/*
 * Book id and status, with an order exposed through Orderable.
 */
package unnamed

data class MyBook(
    val id: String,
    override val order: Int,
    val status: BookStatus
) : Orderable
