package unnamed

/**
 * Written from its implementers (ProductList): a marker, they use no member of it.
 */
interface ProductsContent
