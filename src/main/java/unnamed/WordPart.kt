package unnamed

/**
 * One part of a word of a pronunciation result (written from [Failure2], its only user, which reads no
 * member of it: the first commit lacks the class).
 */
interface WordPart
