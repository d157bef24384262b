package unnamed

/** How the level step asks ([ChooseLevelInput]'s mode). Written from its callers, which read no member of it. */
interface ChooseLevelMode
