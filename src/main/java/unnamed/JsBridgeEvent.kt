package unnamed

/**
 * An event that a web page sends through its JavaScript bridge (a lookup's play-audio click carries one).
 */
interface JsBridgeEvent
