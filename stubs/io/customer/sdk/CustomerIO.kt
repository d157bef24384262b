package io.customer.sdk

/**
 * STAND-IN for the customer.io SDK (not served by any registry): the one SDK instance of the process
 * ([instance], created under [lock]). It is itself the "DataPipelines" module; nothing is sent
 * anywhere.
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

    override fun initialize() {
        isInitialized = true
    }

    companion object {
        val lock = Any()

        @Volatile
        var instance: CustomerIO? = null
    }
}
