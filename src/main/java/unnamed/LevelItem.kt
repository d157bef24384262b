package unnamed

/**
 * A level as lists name it; Level2 is one, known by its id.
 */
interface LevelItem
