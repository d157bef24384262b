/*
 * Returns the loaded bundle only for an English-locale course with eligible candidates and a user
 * whose state is not NoTokens, and only if no candidate item shares its productId; otherwise it
 * returns null.
 */
package unnamed

class ResultFilter(
    val detailsLoader: DetailsLoader,
    val candidateSource: CandidateSource,
    val userState: UserState,
) {

    suspend fun filterItems(course: Course): SpecialBundle? {
        if (!course.isEnglishLocale()) return null
        val loadedItems = candidateSource.fetch().takeIf { it.isEligible() } ?: return null
        if (userState.current().state.value is NoTokens) return null
        return detailsLoader.load().getOrNull()?.takeIf {
            loadedItems.items.none { product ->
                product.productId == it.productId
            }
        }
    }
}
