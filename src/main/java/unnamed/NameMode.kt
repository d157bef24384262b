package unnamed

/** How the name step asks ([NameInput]'s mode). Written from its callers, which read no member of it. */
interface NameMode
