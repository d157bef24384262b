/*
 * Sets up push messaging at startup. It may start a live-notification registrar, then fetches the
 * current Firebase device token and publishes it on the event bus. It then forwards bus events to
 * the messaging helper and registers activity callbacks on the main thread. Each collaborator
 * comes from an SdkComponent override keyed by class name when one of the right type exists, and
 * otherwise from a default. All of this wiring happens inside initialize, in that order.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch

class FcmPushModule : PushModule {

    override val moduleName: String = "MessagingPushFCM"

    override val moduleConfig = FcmModuleConfig(configOptions = setOf())

    /**
     * An absent override, or one of another type, falls back to a new MessagingHelper.
     */
    private val messagingHelper: MessagingHelper =
        SdkComponent.instance.overrides[MessagingHelper::class.java.name] as? MessagingHelper ?: MessagingHelper()

    private val eventBus: EventBus = SdkComponent.instance.eventBus()

    override fun initialize() {
        if (moduleConfig.configOptions.isNotEmpty()) {
            val component = SdkComponent.instance
            val registrar = component.overrides[LiveNotificationRegistrar::class.java.name] as? LiveNotificationRegistrar
                ?: synchronized(component.singletons) {
                    component.singletons.getOrPut(LiveNotificationRegistrar::class.java.name) {
                        LiveNotificationRegistrar(component.registrationApi(), component.registrationStore())
                    } as LiveNotificationRegistrar
                }
            registrar.start()
        }

        val component = SdkComponent.instance
        val android = component.android()
        val tokenProvider = android.overrides[FcmTokenProvider::class.java.name] as? FcmTokenProvider
            ?: FcmTokenProvider(
                android.applicationContext(),
                { FirebaseMessaging.getInstance() },
                { FirebaseApp.getInstance() },
                component.pushLogger(),
            )
        // A null token publishes nothing, so only real tokens become DeviceTokenEvents.
        val onToken: (String?) -> Unit = { token ->
            token?.let { SdkComponent.instance.eventBus().publish(DeviceTokenEvent(it)) }
        }
        val pushLogger = tokenProvider.pushLogger
        pushLogger.logger.log(
            LogLevel.DEBUG,
            "Getting current device token from Firebase messaging on app launch",
            "Push",
            null,
        )
        try {
            if (!tokenProvider.isAvailable()) {
                onToken(null)
            } else {
                val messaging = tokenProvider.messaging.get()
                // The token arrives asynchronously, and initialize goes on without waiting for it.
                messaging.token.addOnCompleteListener { result ->
                    if (result.isSuccessful) {
                        onToken(result.result)
                    } else {
                        result.exception?.let { tokenProvider.pushLogger.logError(it) }
                        onToken(null)
                    }
                }
            }
        } catch (e: Throwable) {
            // A throw from the availability check or the token request is logged and handled like
            // a missing token.
            pushLogger.logError(e)
            onToken(null)
        }

        val bus = eventBus
        val onEvent: suspend (Any?) -> Unit = { event -> messagingHelper.onEvent(event) }
        // Collection lasts as long as the bus scope and hands each event to the helper in order.
        bus.scope.launch {
            bus.events.collect { onEvent(it) }
        }

        val callbacks = MessagingActivityCallbacks(this)
        // Runs on the main thread, posting there when called from elsewhere
        val registration = Runnable { callbacks.invoke() }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            registration.run()
        } else {
            Handler(Looper.getMainLooper()).post(registration)
        }
    }

    companion object {
        /**
         * Volatile, so a value written on one thread is seen by the others.
         */
        @Volatile
        var activityCallbacks: MessagingActivityCallbacks? = null
    }
}
