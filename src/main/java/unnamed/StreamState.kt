package unnamed

/**
 * The state StreamHolder keeps for its stream; it starts empty.
 */
class StreamState
