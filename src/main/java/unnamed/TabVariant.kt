package unnamed

/**
 * What a tab's list shows (the vocabulary tab's words, the books tab); a tab starts in [Loading].
 */
sealed interface TabVariant {
    data object Loading : TabVariant
}
