package unnamed

/**
 * Gap written from TryFlashcards.kt ("a content item that wraps a FlashcardsState"), which names its supertype
 * `ContentItem`: an interface there, while the built `ContentItem` is another class of that name (a data class, an
 * item of the content feed). Renamed; no caller reads a member of it.
 */
interface ContentItem2
