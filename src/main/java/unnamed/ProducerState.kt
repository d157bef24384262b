package unnamed

/**
 * The producer's state that ValueMapper.mapWith receives beside the value.
 */
interface ProducerState
