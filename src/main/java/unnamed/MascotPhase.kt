package unnamed

/**
 * The phase of the mascot's ending, as [MascotEndingState] holds it (written from MascotEndingState, its
 * only user, which reads no member of it: the first commit lacks the class).
 */
interface MascotPhase
