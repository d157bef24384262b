package unnamed

/**
 * One phoneme of a pronunciation result (written from [Failure2], its only user, which reads no member of
 * it: the first commit lacks the class).
 */
interface Phoneme
