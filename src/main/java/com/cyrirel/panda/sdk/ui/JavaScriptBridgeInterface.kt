/*
 * Callbacks for events raised from a web page's JavaScript; methods taking a String receive it
 * unparsed, leaving decoding to the implementer.
 */
package com.cyrirel.panda.sdk.ui

interface JavaScriptBridgeInterface {

    fun onTerms()

    fun onPolicy()

    fun onPurchase(json: String)

    fun onRestore()

    fun onDismiss()

    fun onShowCloseConfirmation()

    fun onRedirect(json: String)

    fun onScreenChanged(json: String)

    fun onCustomEventSent(json: String)

    fun onAction(json: String)

    fun loadPricing(request: String)

}
