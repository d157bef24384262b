package unnamed

/** A part of a sentence to construct (SentenceConstructor's sentenceParts). Written from its user, which reads no member of it. */
interface SentencePart
