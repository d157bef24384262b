package unnamed

/**
 * The kind of corner a shape default takes; CornerDefaults picks CornerFull.
 */
enum class CornerSizeKind {
    CornerFull,
}
