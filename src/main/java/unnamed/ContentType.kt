package unnamed

/** The kind of feed content a caller asks ContentRepository for. */
enum class ContentType {
    LESSON,
}
