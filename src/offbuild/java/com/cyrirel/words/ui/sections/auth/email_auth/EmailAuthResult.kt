/*
 * Outcomes the email sign-in activity returns as a Parcelable extra; being sealed, callers can
 * match all three exhaustively.
 */
package com.cyrirel.words.ui.sections.auth.email_auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface EmailAuthResult : Parcelable {

    @Parcelize
    object EmailLoggedIn : EmailAuthResult

    @Parcelize
    object GoogleLoggedIn : EmailAuthResult

    @Parcelize
    object UnexpectedError : EmailAuthResult

}
