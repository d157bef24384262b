package unnamed

/**
 * The one shared defaults instance that DefaultsHolder2 hands every implementer.
 */
object DefaultsCompanion
