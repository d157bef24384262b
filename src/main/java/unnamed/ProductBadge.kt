package unnamed

/**
 * Written from its implementers (SubProductItem's badge): no caller reads a member of it.
 */
interface ProductBadge
