package unnamed

/** How the time step asks ([TimeInput2]'s mode). Written from its callers, which read no member of it. */
interface TimeInputMode
