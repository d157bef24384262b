package unnamed

/** The products on sale, as the server lists them; [refresh] reloads them. */
class Checker(private val api: LessonApi) {
    private var products: List<AvailableProductModel>? = null

    suspend fun refresh() {
        products = api.fetchAvailableProducts()
    }

    suspend fun loadProducts(): AvailableProducts =
        AvailableProducts(products ?: api.fetchAvailableProducts().also { products = it })
}
