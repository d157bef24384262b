package unnamed

/**
 * One point of an Instructions block.
 */
interface InstructionPoint
