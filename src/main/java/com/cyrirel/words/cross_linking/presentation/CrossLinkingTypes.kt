package com.cyrirel.words.cross_linking.presentation

import android.net.Uri

// Gaps written from CrossLinkingViewModel (the tutor checkout page opened from the app): its state, the effects it
// sends, the events it handles and its analytics, with the members it reads, copies and calls.

/** The page's state: not yet loaded, or ready with its checkout address. */
sealed interface ViewState {
    val hasSubscription: Boolean

    /** This state with the user's subscription flag (the view model applies it to whichever state is current). */
    fun withSubscription(hasSubscription: Boolean): ViewState

    data class Initial(override val hasSubscription: Boolean = false) : ViewState {
        override fun withSubscription(hasSubscription: Boolean): ViewState = copy(hasSubscription = hasSubscription)
    }

    /**
     * The checkout is loaded: its address ([checkoutUrl], first the authorized one), whether the web view was asked
     * for, the page the web view is on ([uri], null until it navigates) and whether a payment is loading.
     */
    data class Ready(
        val checkoutUrl: String,
        val webViewRequested: Boolean,
        val uri: Uri? = null,
        val isLoading: Boolean = false,
        override val hasSubscription: Boolean = false,
    ) : ViewState {
        override fun withSubscription(hasSubscription: Boolean): ViewState = copy(hasSubscription = hasSubscription)
    }
}

/** An effect of the page: an error to show, or the error to hide (with whether to retry). */
sealed interface CourseEventGroup {
    data object CourseEventRequest : CourseEventGroup

    data class HideError(val retry: Boolean) : CourseEventGroup
}

/** An event of the page's web view and buttons. */
sealed interface AnalyticsTracker {
    data class Navigate(val url: String?) : AnalyticsTracker

    data object Reload : AnalyticsTracker

    data object PaymentStarted : AnalyticsTracker

    data object EbookReaderEvent : AnalyticsTracker

    data object Back : AnalyticsTracker

    data object Dismiss : AnalyticsTracker

    data object Retry : AnalyticsTracker

    data object Restart : AnalyticsTracker

    data object Purchase : AnalyticsTracker
}

/** The page's analytics: a checkout opened (with the purchase's id) and closed while loading. */
interface CrossLinkingAnalytics {
    fun trackCheckoutOpened(purchaseUid: String)

    fun trackCheckoutClosed()
}
