package io.customer.sdk

/**
 * STAND-IN for the customer.io SDK (not served by any registry): a module the SDK initializes at
 * start, registered under its [moduleName].
 */
interface CustomerIOModule {
    val moduleName: String
    val moduleConfig: Any

    fun initialize()
}
