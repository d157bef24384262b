package io.customer.sdk

import android.app.Application
import java.util.concurrent.ConcurrentHashMap

/**
 * STAND-IN for the customer.io SDK (not served by any registry): the SDK's process-wide registry.
 * [singletons] and [overrides] hold shared objects by name (looked up in that order), [modules] the
 * modules registered by name, [logger] the one logger, [eventBus] the bus its
 * parts talk through.
 */
object SDKComponent {
    val singletons: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    val overrides: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    val modules: MutableMap<String, CustomerIOModule> = ConcurrentHashMap()
    val logger: SdkLogger = SdkLogger()
    val eventBus: io.customer.sdk.events.EventBus = io.customer.sdk.events.EventBus()

    @Volatile
    private var androidComponent: AndroidSDKComponent? = null

    /** Called by [CustomerIOBuilder]: the application the SDK runs in. */
    fun registerAndroidComponent(application: Application) {
        androidComponent = AndroidSDKComponent(application)
    }

    fun hasAndroidComponent(): Boolean = androidComponent != null

    fun android(): AndroidSDKComponent =
        androidComponent ?: throw IllegalStateException("Android component is not registered; create CustomerIOBuilder first")
}
