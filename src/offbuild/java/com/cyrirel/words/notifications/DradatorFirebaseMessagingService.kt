/*
 * Receives Firebase push messages and token refreshes and forwards each one first to Reteno, only
 * while its feature flag is on, then to Customer.io, timing the work with a performance trace. The
 * Reteno handler is built lazily from a lazily built client, and onCreate forces it early. Reteno
 * errors are caught and logged so the Customer.io forwarding still runs.
 */
package com.cyrirel.words.notifications

import analytics.Analytics
import appkeys.AppKey
import com.google.firebase.messaging.RemoteMessage
import featureflags.RetenoFeature
import io.customer.messagingpush.CustomerIOFirebaseMessagingService
import javax.inject.Inject
import logging.AppLogger
import messaging.BaseMessagingService
import platform.FirebaseEntry
import remotelogging.ErrorLogger
import reteno.RetenoClient
import retenomessaging.RetenoMessageHandler
import tracing.Performance

class DradatorFirebaseMessagingService : BaseMessagingService() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var remoteLogger: ErrorLogger

    /**
     * Both values are built on first access; reading retenoMessaging also builds retenoClient,
     * because the handler's factory reads it.
     */
    private val retenoClient by lazy { createRetenoClient(this) }
    private val retenoMessaging by lazy { createRetenoMessaging(this) }

    private fun forwardMessageToCustomerIo(message: RemoteMessage) {
        CustomerIOFirebaseMessagingService.onMessageReceived(this, message)
    }

    private fun forwardTokenToCustomerIo(token: String) {
        CustomerIOFirebaseMessagingService.onNewToken(this, token)
    }

    private fun forwardMessageToReteno(message: RemoteMessage) {
        if (RetenoFeature.isEnabled()) {
            // Catching Throwable stops a Reteno error from propagating, so the Customer.io forward
            // that follows still runs.
            try {
                retenoMessaging.onMessageReceived(message)
            } catch (e: Throwable) {
                AppLogger.error(e, "Reteno onMessageReceived failed")
            }
        }
    }

    private fun forwardTokenToReteno(token: String) {
        if (RetenoFeature.isEnabled()) {
            try {
                retenoMessaging.onNewToken(token)
            } catch (e: Throwable) {
                AppLogger.error(e, "Reteno onNewToken failed")
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (RetenoFeature.isEnabled()) {
            // Creates the lazy Reteno handler as soon as the service starts
            retenoMessaging
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // The full data payload goes to the remote logger before any forwarding, but reaches
        // AppLogger only if neither forward throws.
        remoteLogger.log("onMessageReceived ${message.data}")
        val onMessageReceivedTrace = Performance.get(FirebaseEntry.INSTANCE)
            .newTrace("onMessageReceived")
        onMessageReceivedTrace.start()
        try {
            forwardMessageToReteno(message)
            forwardMessageToCustomerIo(message)
        } finally {
            onMessageReceivedTrace.stop()
        }
        AppLogger.log("onMessageReceived ${message.data}")
    }

    override fun onNewToken(token: String) {
        val trace = Performance.get(FirebaseEntry.INSTANCE).newTrace("onNewToken")
        trace.start()
        try {
            forwardTokenToReteno(token)
            forwardTokenToCustomerIo(token)
            // The token reaches analytics only after both forwards; if the Customer.io call
            // throws, this line is skipped, though the trace still stops.
            analytics.setPushToken(token)
        } finally {
            trace.stop()
        }
    }

    companion object {
        private fun createRetenoClient(service: DradatorFirebaseMessagingService): RetenoClient {
            return RetenoClient(service, AppKey.R8.value())
        }

        private fun createRetenoMessaging(service: DradatorFirebaseMessagingService): RetenoMessageHandler {
            // The handler is built on the service's lazy client, so both share one client.
            return RetenoMessageHandler(service.retenoClient)
        }
    }
}
