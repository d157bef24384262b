/*
 * Serializable holder for payment and bottom-sheet product maps, the latter defaulting to empty.
 */
package unnamed

@Serializable2
data class SubProductsModel(
    val paymentProducts: Map<Any?, Any?>,
    val bottomSheetProducts: Map<Any?, Any?> = emptyMap()
)
