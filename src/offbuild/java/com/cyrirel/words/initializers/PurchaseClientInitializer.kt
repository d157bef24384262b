/*
 * Starts AppsFlyer purchase observation during androidx.startup. initialize injects the logger and
 * remote config dependency, then a coroutine waits two seconds and fetches remote config. Only
 * when protectBuyEnabled is true does it build a Google Play, non-sandbox PurchaseClient that
 * auto-logs subscriptions and in-app purchases, wired to both validation listeners, and start
 * observing transactions.
 */
package com.cyrirel.words.initializers

import android.content.Context
import androidx.startup.Initializer
import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.ErrorLogger
import q20.e1_2
import q20.x2_2
import r00.a_2
import remoteconfig.RemoteConfigRepository

class PurchaseClientInitializer : Initializer<Unit> {

    @Inject
    lateinit var logger: ErrorLogger

    @Inject
    lateinit var remoteConfigRepository: a_2<RemoteConfigRepository>

    private val scope = CoroutineScope(e1_2.a().plus(x2_2.b(null)))

    override fun create(context: Context) {
        initialize(context)
    }

    /**
     * androidx.startup runs both listed initializers before create is called here.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(AppsflyerInitializer::class.java, DependencyGraphInitializer::class.java)

    fun initialize(context: Context) {
        // Injection must come before the launch because the coroutine reads remoteConfigRepository
        // and the listeners read logger.
        AppComponent.get(context)
            .inject(this)
        scope.launch {
            delay(2000L)
            val protectBuyConfig = remoteConfigRepository.get()
                .fetchConfig()

            val protectBuy = protectBuyConfig.protectBuyEnabled
            launch(e1_2.c()) {
                if (protectBuy) {
                    PurchaseClient.Builder(context, Store.GOOGLE)
                        .logSubscriptions(true)
                        .autoLogInApps(true)
                        .setSubscriptionValidationResultListener(SubscriptionValidationListener(this@PurchaseClientInitializer))
                        .setInAppValidationResultListener(InAppValidationListener(this@PurchaseClientInitializer))
                        .setSandbox(false)
                        .build()
                        .startObservingTransactions()
                }
            }

        }

    }


}
