package unnamed

/**
 * A node that a NodeSelector is asked about.
 */
interface SelectorNode
