package unnamed

/**
 * Written from its implementers (SubProductItem's title and caption): no caller reads a member of it.
 */
interface DisplayText
