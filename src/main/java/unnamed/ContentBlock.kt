package unnamed

/**
 * A block of a content page (Instructions: a title and its points).
 */
interface ContentBlock
