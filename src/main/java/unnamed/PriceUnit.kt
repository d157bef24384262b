package unnamed

/**
 * Written from its implementers (SubProductItem's perType: the unit a per-unit price is given in): no caller reads a member of it.
 */
interface PriceUnit
