/*
 * Checks the products repository's caching and the free-for-Ukraine claim through the app
 * component's billing objects, against the local server.
 */
package unnamed

import com.cyrirel.words.App
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest

/** The billing endpoints through the graph's API and products repository, against the local server. */
@RunWith(RobolectricTestRunner::class)
class BillingApiTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun productsAreCachedUntilRefreshed() = runBlocking {
        val products = app.component.productRepository.value
        server.addProduct(LocalApiServer.Product("family", "family_premium", "family_annual"))
        // The first load maps the single product to its store id, family_annual.
        assertEquals(listOf("family_annual"), products.loadProducts().products.map { it.storeProductId })

        server.addProduct(LocalApiServer.Product("solo", "premium", "solo_monthly"))
        // The count is still one: the new product is on the server, but the cached list is
        // returned until refresh().
        assertEquals(1, products.loadProducts().products.size)
        products.refresh()
        // After refresh() the next load fetches again and sees both products.
        assertEquals(2, products.loadProducts().products.size)
    }

    @Test
    fun theFreeForUkraineClaimAddsItsSubscription() = runBlocking {
        val api = app.component.billingApi.value
        // A new user starts with no subscriptions.
        assertEquals(emptyList<Any>(), api.fetchSubscriptions().payload.subscriptions)

        // The claim is sent with a ClientTimeEvent built from fixed values.
        api.claimFreeForUkraine(ClientTimeEvent("UA", "Europe/Kyiv", "2026-12-14T10:00:00+02:00", "127.0.0.1", "uk-UA"))

        assertEquals(listOf("free_for_ukraine"), api.fetchSubscriptions().payload.subscriptions.map { it.productId })
    }
}
