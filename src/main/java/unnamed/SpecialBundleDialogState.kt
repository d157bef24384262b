/*
 * State of the special bundle dialog, which holds only its timer.
 */
package unnamed

data class SpecialBundleDialogState(
    val timer: DialogTimer
)
