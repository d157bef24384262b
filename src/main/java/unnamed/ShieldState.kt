package unnamed

/** The streak shield's state (FreeHasShieldState: a free user's shields left). */
interface ShieldState
