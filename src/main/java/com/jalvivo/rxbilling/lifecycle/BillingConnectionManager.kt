package com.jalvivo.rxbilling.lifecycle

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * The billing service's connection, held while a lifecycle owner is started: its lifecycle adapter
 * ([BillingConnectionManager_LifecycleAdapter]) calls [connect] on ON_START and [disconnect] on ON_STOP. Written from
 * that caller, over Play Billing's client; nothing of the current app creates one (its billing is BillingRepository's).
 */
class BillingConnectionManager(private val client: BillingClient) {

    /** Starts the connection; while the client is connected this does nothing. */
    fun connect() {
        if (client.isReady) return
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) = Unit

            override fun onBillingServiceDisconnected() = Unit
        })
    }

    fun disconnect() {
        client.endConnection()
    }
}
