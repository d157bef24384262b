package com.cyrirel.words.auth.presentation.email_auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each result is a stateless object, so only which outcome occurred goes into a Parcel.
 */
sealed interface EmailAuthResult: Parcelable {
    @Parcelize
    object EmailLoggedIn : EmailAuthResult

    @Parcelize
    object GoogleLoggedIn : EmailAuthResult

    @Parcelize
    object UnexpectedError : EmailAuthResult
}
