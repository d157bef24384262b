package unnamed

/**
 * Written from its callers: the presenter's mode; `ResetAction` names the default,
 * `ClearSelectionAction` the cleared mode.
 */
enum class ModeKey {
    DEFAULT,
    Cleared,
}
