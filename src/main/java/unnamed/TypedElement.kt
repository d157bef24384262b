package unnamed

/**
 * An element that ElementTypeSelector reads the type of (through TypedElementImpl).
 */
interface TypedElement
