package unnamed

/**
 * Written from its caller (`ResetAction`): the presenter's mode; the caller names only the default.
 */
enum class ModeKey {
    DEFAULT,
}
