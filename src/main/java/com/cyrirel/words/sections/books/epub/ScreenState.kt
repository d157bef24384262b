package com.cyrirel.words.sections.books.epub

/**
 * Written from its callers (this package's ScreenStateCollector and FilteredBookStateFlow): the reader's screen states
 * they test; no caller reads a field of one.
 */
sealed interface ScreenState {
    data object Idle : ScreenState

    data object Loading : ScreenState

    data object Error : ScreenState

    data object BookState : ScreenState
}
