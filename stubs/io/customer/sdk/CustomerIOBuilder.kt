package io.customer.sdk

import android.app.Application

/**
 * STAND-IN for the customer.io SDK (not served by any registry): collects the settings and modules
 * of the SDK for an application. The caller builds the instance from them.
 */
class CustomerIOBuilder(applicationContext: Application) {
    var logLevel: CioLogLevel = CioLogLevel.ERROR
    var region: Region = Region.US
    /** Other settings by name; the app sets none. */
    val settings: MutableMap<String, Any?> = LinkedHashMap()
    val modules: MutableList<CustomerIOModule> = ArrayList()

    init {
        SDKComponent.registerAndroidComponent(applicationContext)
    }
}
