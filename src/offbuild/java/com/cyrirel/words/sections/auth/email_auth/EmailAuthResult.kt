/*
 * Parcelable outcomes that the email sign-in screen returns to its caller: an email login, a
 * Google login, or an unexpected error.
 */
package com.cyrirel.words.sections.auth.email_auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated(message = "Use instance from auth module after redesign")
sealed interface EmailAuthResult: Parcelable {

    @Parcelize
    object EmailLoggedIn: EmailAuthResult
    @Parcelize
    object GoogleLoggedIn: EmailAuthResult
    @Parcelize
    object UnexpectedError: EmailAuthResult
}
