package com.cyrirel.words.ui.sections.settings

import billing.Subscription
import io.reactivex.Single

/**
 * The data that the feedback screen is opened with, as `NoActiveAccountViewModel` reads it: the
 * user's subscription (null: none).
 */
data class AuthEffect(val subscription: Subscription?)

/** Loads the feedback data (the older version's Rx use case; its reader awaits the single). */
fun interface GetFeedbackData {
    operator fun invoke(): Single<AuthEffect>
}
