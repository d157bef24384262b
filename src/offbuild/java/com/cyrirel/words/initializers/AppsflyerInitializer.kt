/*
 * Configures and starts the shared AppsFlyerLib instance at startup, after the Facebook and
 * dependency graph initializers have run. initialize registers this object first, then gives the
 * injected conversion listener and deep-link handler to the SDK before start, which reports back
 * through a request listener.
 */
package com.cyrirel.words.initializers

import android.content.Context
import androidx.startup.Initializer
import applogging.AppLogger
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import deeplinking.OneLinkHandler
import errorlogging.ErrorLogger
import javax.inject.Inject

class AppsflyerInitializer : Initializer<Unit> {

    /**
     * These lateinit fields must be set before initialize reads them, or Kotlin throws
     * UninitializedPropertyAccessException; this class never sets them.
     */
    @Inject
    lateinit var logger: ErrorLogger

    @Inject
    lateinit var conversionListener: AppsFlyerConversionListener

    @Inject
    lateinit var oneLinkDeepLinkHandler: OneLinkHandler

    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            FacebookInitializer::class.java,
            DependencyGraphInitializer::class.java
        )
    }

    fun initialize(context: Context) {
        DependencyGraphHolder.get(context).registerAppsflyer(this)
        val instance = AppsFlyerLib.getInstance()
        instance.init("YOUR_APPSFLYER_DEV_KEY", conversionListener, context)
        instance.subscribeForDeepLink(oneLinkDeepLinkHandler)
        instance.anonymizeUser(false);
        instance.setDebugLog(false)
        instance.start(context, "YOUR_APPSFLYER_DEV_KEY", object : AppsFlyerRequestListener {
            override fun onSuccess() {
                AppLogger.log("AppsFlyer init success")
            }

            // The integer error code is dropped; only the message reaches the ErrorLogger, wrapped
            // in an exception that is never thrown.
            override fun onError(p0: Int, message: String) {
                logger.log(RuntimeException("AppsFlyer init error: $message"))
            }
        });
    }

}
