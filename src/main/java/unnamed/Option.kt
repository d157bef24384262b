package unnamed

/** An answer option of a definition step (Definition3's options). Written from its user, which reads no member of it. */
interface Option
