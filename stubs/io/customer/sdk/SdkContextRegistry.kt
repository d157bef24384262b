@file:JvmName("SdkContextRegistry")

package io.customer.sdk

import android.app.Application
import android.content.Context

/**
 * STAND-IN for the customer.io SDK (not served by any registry): registers the application of
 * [context] as the SDK's Android component when none is registered yet (a push service may start
 * before the SDK was built).
 */
fun SDKComponent.register(context: Context) {
    if (!hasAndroidComponent()) {
        registerAndroidComponent(context.applicationContext as Application)
    }
}
