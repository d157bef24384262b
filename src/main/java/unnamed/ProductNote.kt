package unnamed

/**
 * Written from its implementers (SubProductItem's note): no caller reads a member of it.
 */
interface ProductNote
