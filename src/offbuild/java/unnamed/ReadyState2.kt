/*
 * A TargetState variant holding its TargetInfo in a private, read-only field.
 */
package unnamed

internal data class Ready(
    private val target: TargetInfo
) : TargetState
