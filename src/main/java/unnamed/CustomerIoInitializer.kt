/*
 * Sets up the CustomerIO SDK at app start. A builder gets the US region and the FCM push and
 * in-app messaging modules. The single shared CustomerIO instance is then created, or reused,
 * under CustomerIO.lock. That instance and the builder's modules go into the shared SDKComponent
 * registry, keyed by module name, and each registered entry is then initialized in turn. Last, a
 * coroutine in the given scope has config observe changes against analyticsConfig.
 */
package unnamed

import com.cyrirel.words.App

import io.customer.messaginginapp.MessagingInAppModuleConfig
import io.customer.messaginginapp.ModuleMessagingInApp
import io.customer.messagingpush.ModuleMessagingPushFCM
import io.customer.sdk.CioLogLevel
import io.customer.sdk.CustomerIO
import io.customer.sdk.CustomerIOBuilder
import io.customer.sdk.CustomerIOModule
import io.customer.sdk.Region
import io.customer.sdk.SDKComponent
import io.customer.sdk.SdkConfig

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

class CustomerIoInitializer(
    private val analyticsConfig: SdkClient,
    private val config: SharedStateHolder,
    private val scope: CoroutineScope
) : AppInitializer {

    override fun initialize(app: App) {
        val builder = CustomerIOBuilder(app)
        builder.region = Region.US
        builder.modules.add(ModuleMessagingPushFCM())
        builder.modules.add(
            ModuleMessagingInApp(
                MessagingInAppModuleConfig.Builder(
                    "YOUR_CUSTOMER_IO_SITE_ID",
                    Region.US,
                )
                    .setEventListener(EventListenerAdapter(this, 14))
                    .build()
            ),
        )

        // Creates the SDK instance only once, then initializes every registered module.
        val logLevel = builder.logLevel
        // The region is read back from the builder, so the value set above is the one placed in
        // SdkConfig.
        val region = builder.region
        // Copies the builder's modules now, and the registry step below uses this copy.
        val modules = builder.modules.toList()
        val lock = CustomerIO.lock
        val sdkComponent = SDKComponent
        val androidComponent = sdkComponent.android()
        val registeredModules = sdkComponent.modules
        val logger = sdkComponent.logger
        // The level is set before the first log call, so the creation message below is already
        // filtered by it.
        sdkComponent.logger.logLevel = logLevel
        logger.log(CioLogLevel.DEBUG, "Creating new instance of CustomerIO SDK version: 4.20.1...", "Init", null)
        val sdkConfig = SdkConfig(region, builder.settings.toMap())
        val instance: CustomerIO
        // The check and the assignment of CustomerIO.instance happen under one lock, so concurrent
        // calls create at most one instance. Later calls reuse it and log an error.
        synchronized(lock) {
            val lockedLogger = sdkComponent.logger
            val existing = CustomerIO.instance
            if (existing != null) {
                lockedLogger.log(
                    CioLogLevel.ERROR,
                    "CustomerIO instance is already initialized, skipping the initialization",
                    "Init",
                    IllegalStateException("CustomerIO SDK already initialized"),
                )
                instance = existing
            } else {
                // The factory is looked up in sdkComponent.singletons first, then in
                // sdkComponent.overrides. If neither holds one, the instance is built with null.
                var factory = (sdkComponent.singletons as ConcurrentHashMap<*, *>)["AnalyticsFactory"] as? (SdkConfig) -> Any
                if (factory == null) {
                    factory = (sdkComponent.overrides as ConcurrentHashMap<*, *>)["AnalyticsFactory"] as? (SdkConfig) -> Any
                }
                instance = CustomerIO(androidComponent, sdkConfig, factory?.invoke(sdkConfig))
                CustomerIO.instance = instance
            }
        }
        registeredModules["DataPipelines"] = instance
        // A module whose name is already in the registry replaces that entry, including one named
        // DataPipelines, and among duplicate names in the list the last one wins.
        registeredModules.putAll(modules.associateBy { (it as CustomerIOModule).moduleName })
        // Walks the whole shared registry, so entries that were there before this call also get
        // initialize() called, in the map's iteration order.
        for (entry in registeredModules.entries) {
            val module = entry.value as CustomerIOModule
            logger.log(
                CioLogLevel.DEBUG,
                "Initializing SDK module " + module.moduleName + " with config: " + module.moduleConfig + "...",
                "Init",
                null,
            )
            module.initialize()
            logger.log(
                CioLogLevel.INFO,
                "CustomerIO " + module.moduleName + " module is initialized and ready to use",
                "Init",
                null,
            )
        }
        logger.log(CioLogLevel.INFO, "CustomerIO SDK is initialized and ready to use", "Init", null)
        Timber.d(null as String?, *emptyArray<Any>())
        // Runs only after every module is initialized, and initialize returns without waiting for
        // this coroutine.
        scope.launch {
            config.observeChanges(analyticsConfig)
        }
    }
}
