/*
 * Outcomes of the email auth flow, passed as Parcelables. Each case is a stateless singleton, so
 * writing stores nothing and each CREATOR hands back the same object.
 */
package com.cyrirel.words.auth.presentation.email_auth

import android.os.Parcel
import android.os.Parcelable
import unnamed.createCreator

sealed interface EmailAuthResult: Parcelable {
    /**
     * No fields are written: the parcelled class name alone identifies the case when read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun describeContents() = 0

    object EmailLoggedIn : EmailAuthResult {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailLoggedIn> = createCreator { EmailLoggedIn }
    }

    object GoogleLoggedIn : EmailAuthResult {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleLoggedIn> = createCreator { GoogleLoggedIn }
    }

    object UnexpectedError : EmailAuthResult {
        @JvmField
        val CREATOR: Parcelable.Creator<UnexpectedError> = createCreator { UnexpectedError }
    }
}
