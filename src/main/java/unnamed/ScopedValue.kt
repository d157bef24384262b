package unnamed

/** The value a ScopedKey holds beside its course item. Written from its users, which read no member of it. */
interface ScopedValue
