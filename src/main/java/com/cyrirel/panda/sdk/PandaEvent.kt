/*
 * Defines a closed set of interaction events, each data class carrying the screen identifiers and
 * payload for one kind of event, with value-based equality and copy from being data classes.
 */
package com.cyrirel.panda.sdk

/**
 * Being sealed, a `when` over PandaEvent can be checked for exhaustiveness and needs no else
 * branch.
 */
sealed class PandaEvent {
    data class ScreenShowed(val screenId: String, val screenName: String) : PandaEvent()

    data class Action(val name: String, val json: String) : PandaEvent()

    data class BackClick(val screenId: String, val screenName: String) : PandaEvent()

    data class DismissClick(val screenId: String, val screenName: String) : PandaEvent()

    data class SubscriptionSelect(
        val screenId: String,
        val screenName: String,
        val productId: String
    ) : PandaEvent()

    /**
     * Unlike most screen events here, OpenExternal and Redirect carry a url but no screenName.
     */
    data class OpenExternal(val screenId: String, val url: String) : PandaEvent()

    data class Redirect(val screenId: String, val url: String) : PandaEvent()

    data class SuccessfulPurchase(
        val screenId: String,
        val screenName: String,
        val productId: String
    ) : PandaEvent()

    data class CustomEvent(
        val name: String,
        val screenId: String,
        val params: Map<String, String>
    ) : PandaEvent()

    data class ShowCloseConfirmation(val screenId: String, val screenName: String) : PandaEvent()

    data class ScreenChanged(val screenId: String, val screenName: String) : PandaEvent()

    /**
     * TermsClick and PolicyClick are singletons without fields, so every reference is the same
     * instance.
     */
    object TermsClick : PandaEvent()

    object PolicyClick : PandaEvent()

}
