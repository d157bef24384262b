package io.customer.sdk

import io.customer.sdk.events.DeviceTokenEvent

/**
 * STAND-IN for the customer.io SDK (not served by any registry): the one SDK instance of the process
 * ([instance], created under [lock]). It is itself the "DataPipelines" module; nothing is sent
 * anywhere. Once initialized it keeps the last device token published on the SDK's event bus.
 */
class CustomerIO(
    val androidComponent: AndroidSDKComponent,
    val config: SdkConfig,
    /** What an "AnalyticsFactory" registered in SDKComponent made for [config], or null. */
    val analytics: Any?,
) : CustomerIOModule {
    override val moduleName: String = "DataPipelines"
    override val moduleConfig: Any = config

    @Volatile
    var isInitialized: Boolean = false
        private set

    /** The device's push token, as the last [DeviceTokenEvent] gave it; null before any. */
    @Volatile
    var deviceToken: String? = null
        private set

    override fun initialize() {
        if (!isInitialized) {
            SDKComponent.eventBus.subscribe { event ->
                if (event is DeviceTokenEvent) {
                    deviceToken = event.token
                }
            }
        }
        isInitialized = true
    }

    companion object {
        val lock = Any()

        @Volatile
        var instance: CustomerIO? = null
    }
}
