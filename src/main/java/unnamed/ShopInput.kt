package unnamed

/**
 * Written from its implementers (DradatorShop's field: what the shop route opens with): no caller reads a member of it.
 */
interface ShopInput
