/*
 * Serializable page of words plus its pagination data, with value-based equality; words may be
 * null, and a null list equals only another null list.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class WordsListResponse(
    val words: List<WordItem>?,
    val pagination: Pagination,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WordsListResponse) return false
        other as WordsListResponse
        if (words != other.words) return false
        if (pagination != other.pagination) return false
        return true
    }

    override fun hashCode(): Int {
        // A null words list adds 0 here, in line with equals treating two null lists as equal.
        return 31 * (words?.hashCode() ?: 0) + pagination.hashCode()
    }

    override fun toString(): String {
        return "WordsListResponse(words=$words, pagination=$pagination)"
    }

    companion object
}
