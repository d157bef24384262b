package unnamed

import com.cyrirel.words.App

import io.customer.messaginginapp.MessagingInAppModuleConfig
import io.customer.messaginginapp.ModuleMessagingInApp

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CustomerIoInitializer(
    private val analyticsConfig: AnalyticsConfig,
    private val config: SharedStateHolder,
    private val scope: CoroutineScope
) : AppInitializer {

    override fun initialize(app: App) {
        val builder = hd4(app)
        // The same region value is passed to the in-app messaging module config below.
        builder.b = ixf.b
        builder.j.add(nhb())
        builder.j.add(
            ModuleMessagingInApp(
                MessagingInAppModuleConfig.Builder(
                    "YOUR_CUSTOMER_IO_SITE_ID",
                    ixf.b,
                )
                    .setEventListener(EventListenerAdapter(this, 14))
                    .build()
            ),
        )

        // Creates the SDK instance only once, then initializes every registered module.
        val logLevel = builder.a
        val region = builder.b
        val modules = builder.j.toList()
        val lock = cd4.l
        val sdkComponent = ahg.d
        val androidComponent = sdkComponent.c()
        val registeredModules = ahg.e
        val logger = kdg.F(sdkComponent)
        (sdkComponent.g() as efa).a = logLevel
        (logger.a as efa).b(rv2.DEBUG, "Creating new instance of CustomerIO SDK version: 4.20.1...", "Init", null)
        val sdkConfig = oh4(region, builder.c, builder.d, builder.e, builder.f, builder.g, builder.h, builder.i)
        val instance: cd4
        // The check and the assignment of cd4.m happen under one lock, so concurrent calls create
        // at most one instance. Later calls reuse it and log an error.
        synchronized(lock) {
            val lockedLogger = kdg.F(sdkComponent)
            val existing = cd4.m
            if (existing != null) {
                (lockedLogger.a as efa).b(
                    rv2.ERROR,
                    "CustomerIO instance is already initialized, skipping the initialization",
                    "Init",
                    IllegalStateException("CustomerIO SDK already initialized"),
                )
                instance = existing
            } else {
                // The factory is looked up in sdkComponent.b first, then in sdkComponent.c. If
                // neither holds one, the instance is built with null.
                var factory = (sdkComponent.b as ConcurrentHashMap<*, *>)["AnalyticsFactory"] as? (oh4) -> p70
                if (factory == null) {
                    factory = (sdkComponent.c as ConcurrentHashMap<*, *>)["AnalyticsFactory"] as? (oh4) -> p70
                }
                instance = cd4(androidComponent, sdkConfig, factory?.invoke(sdkConfig))
                cd4.m = instance
            }
        }
        // The instance is registered as DataPipelines, so the loop below initializes it along with
        // the other modules.
        registeredModules["DataPipelines"] = instance
        // If two modules share a moduleName, the later one wins and also replaces any entry of
        // that name from an earlier call.
        registeredModules.putAll(modules.associateBy { (it as rd4).moduleName })
        // Every registered entry is initialized on each call, including entries left by earlier
        // calls.
        for (entry in registeredModules.entries) {
            val module = entry.value as rd4
            (logger.a as efa).b(
                rv2.DEBUG,
                "Initializing SDK module " + module.moduleName + " with config: " + module.moduleConfig + "...",
                "Init",
                null,
            )
            // An exception here stops the loop, so later modules stay uninitialized and the launch
            // below never runs.
            module.initialize()
            (logger.a as efa).b(
                rv2.INFO,
                "CustomerIO " + module.moduleName + " module is initialized and ready to use",
                "Init",
                null,
            )
        }
        (logger.a as efa).b(rv2.INFO, "CustomerIO SDK is initialized and ready to use", "Init", null)
        rhc.F(*emptyArray<Any>())
        // initialize returns without waiting for this, and the observation stops when scope is
        // cancelled.
        scope.launch {
            config.observeChanges(analyticsConfig)
        }
    }
}
