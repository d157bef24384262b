package unnamed

/**
 * A handle on a stream (StreamHolder keeps the stream's state).
 */
interface StreamHandle
