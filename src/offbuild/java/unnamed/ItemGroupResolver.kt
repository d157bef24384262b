/*
 * Runs per-book work concurrently in the caller's scope after grouping items by (courseId,
 * bookId). Variant 0 fetches products for each ebook group. Other variants merge the keys from
 * entries, audio books and marks and sync each key. Every job is awaited. The result is the first
 * failure in key order, or success. An empty grouping returns success without launching anything.
 * An exception thrown inside a job makes awaitAll throw instead of returning a Result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class ItemGroupResolver(
    private val variant: Int,
    private val owner: Navigator,
) {
    suspend fun resolve(scope: CoroutineScope): Result<Unit> {
        return when (variant) {
            0 -> resolveEbookGroups(scope)
            else -> resolveAllGroups(scope)
        }
    }

    private suspend fun resolveEbookGroups(scope: CoroutineScope): Result<Unit> {
        // Ebooks that share the same course and book go into one fetch call, so three ebooks
        // across two books start two jobs.
        val ebookGroups = owner.ebooks.groupBy { it.courseId to it.bookId }
        if (ebookGroups.isEmpty()) {
            return Result.success(Unit)
        } else {
            val deferreds =
                ebookGroups.values.map { items ->
                    scope.async {
                        owner.fetchProducts(
                            items
                        )
                    }
                }
            // The first failed group decides the overall result.
            return deferreds.awaitAll().firstOrNull { it.isFailure } ?: Result.success(Unit)
        }
    }

    private suspend fun resolveAllGroups(scope: CoroutineScope): Result<Unit> {
        val entriesGroups = owner.entries.groupBy { it.courseId to it.bookId }
        val audioBookGroups = owner.audioBooks.groupBy { it.courseId to it.bookId }
        val markGroups = owner.marks.groupBy { it.courseId to it.bookId }

        // The union keeps any key present in at least one source; entries {(1,2)} and marks
        // {(1,3)} give two keys, so a book with only marks is still synced.
        val keys =
            entriesGroups.keys
                .union(audioBookGroups.keys)
                .union(markGroups.keys)

        if (keys.isEmpty()) {
            return Result.success(Unit)
        } else {
            val deferreds =
                keys.map { key ->
                    scope.async {
                        // Each job receives all three full group maps plus its key, not just that
                        // key's items.
                        owner.syncGroup(
                            entriesGroups,
                            key,
                            audioBookGroups,
                            markGroups,
                        )
                    }
                }
            // The first failed group decides the overall result.
            return deferreds.awaitAll().firstOrNull { it.isFailure } ?: Result.success(Unit)
        }
    }
}
