/*
 * Checks that CustomerIoInitializer starts the Customer.io SDK with three modules on the App. It
 * also checks that states emitted by the shared state holder reach the SdkClient, and that a
 * second initialize leaves the first SDK instance in place. Both tests use one scope on the
 * unconfined dispatcher, which is cancelled after each test.
 */
package unnamed

import com.cyrirel.words.App
import io.customer.messaginginapp.ModuleMessagingInApp
import io.customer.sdk.CustomerIO
import io.customer.sdk.SDKComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CustomerIoInitializerTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * SupervisorJob keeps a failing child from cancelling its siblings, and Unconfined starts the
     * collectors in the caller's thread without a dispatch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun initializeStartsTheSdkWithItsModulesAndHandsSharedStateChangesToTheClient() = runBlocking {
        val client = SdkClient()
        val sharedState = SharedStateHolder(scope, DeepLinkParser)

        CustomerIoInitializer(client, sharedState, scope).initialize(app)

        val sdk = CustomerIO.instance!!
        // Exactly these three module keys are registered.
        assertEquals(setOf("DataPipelines", "MessagingPushFCM", "MessagingInApp"), SDKComponent.modules.keys)
        assertTrue(sdk.isInitialized)
        val inApp = SDKComponent.modules["MessagingInApp"] as ModuleMessagingInApp
        assertTrue(inApp.isInitialized)
        // The in-app module's site id matches this fixed text, and its region is the SDK's own.
        assertEquals("YOUR_CUSTOMER_IO_SITE_ID", inApp.moduleConfig.siteId)
        assertEquals(sdk.config.region, inApp.moduleConfig.region)

        // A deep-link string emitted on the shared state becomes the client's latest state.
        sharedState.events.emit("vocabapp://profile/settings")
        assertEquals("vocabapp://profile/settings", client.latestState)
    }

    @Test
    fun aSecondInitializeKeepsTheFirstSdkInstance() {
        CustomerIoInitializer(SdkClient(), SharedStateHolder(scope, DeepLinkParser), scope).initialize(app)
        val first = CustomerIO.instance

        // A second initializer, with a fresh client and a fresh shared state, runs on the same
        // App.
        CustomerIoInitializer(SdkClient(), SharedStateHolder(scope, DeepLinkParser), scope).initialize(app)

        // The singleton is the same object as before, not a new one.
        assertSame(first, CustomerIO.instance)
    }
}
