/*
 * Holds view state for a list of books; each getter keeps the items whose state is of one class
 * and passes them to CardUtils.chunkPairs.
 */
package unnamed

data class MyBooksState(
    val variant: MyBooksVariant,
    val scrollButtonState: ScrollButtonState,
    val items: List<Book>,
    val tabVariant: TabVariant,
) {
    fun getFirstTypeItems(): ArrayList<Book> = CardUtils.chunkPairs(
        items.filter { book: Book ->
            book.state is FirstTypeState
        }
    )

    fun getSecondTypeItems(): ArrayList<Book> = CardUtils.chunkPairs(
        items.filter { book: Book ->
            book.state is SecondTypeState
        }
    )
}
