package unnamed

/**
 * One slot of the mascot's ending, as [MascotEndingState] lists them (written from MascotEndingState, its
 * only user, which reads no member of it: the first commit lacks the class).
 */
interface MascotSlot
