/*
 * Holds a StreakState2 as an InactiveBase; constructor and copy stay module-internal.
 */
package unnamed

@ConsistentCopyVisibility
data class Inactive internal constructor(val streak: StreakState2) :
    InactiveBase()
