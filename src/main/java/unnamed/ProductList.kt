/*
 * Products content wrapping a mutable ArrayList of nullable, untyped points.
 */
package unnamed

public data class ProductList(
    val points: ArrayList<Any?>
) : ProductsContent
