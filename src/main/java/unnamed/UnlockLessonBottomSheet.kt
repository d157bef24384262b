/*
 * An UnlockAction value that holds the single BookItem it targets.
 */
package unnamed

data class UnlockLessonBottomSheet(
    val item: BookItem,
) : UnlockAction
