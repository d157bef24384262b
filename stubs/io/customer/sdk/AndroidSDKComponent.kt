package io.customer.sdk

import android.app.Application

/**
 * STAND-IN for the customer.io SDK (not served by any registry): the Android side of the SDK's
 * components, holding the application it was built for.
 */
class AndroidSDKComponent(val application: Application)
