package com.cyrirel.words.ui.sections.onboarding.web.auth

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.createCreator

/**
 * Parcelable so a provider can be passed as an Intent extra.
 */
sealed class AuthProviderVm : Parcelable {

    /** An object writes nothing: its class alone tells it (by hand, no parcelize compiler plugin in the build). */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents() = 0

    @Parcelize
    object Facebook : AuthProviderVm() {
        @JvmField
        val CREATOR: Parcelable.Creator<Facebook> = createCreator { Facebook }
    }

    @Parcelize
    object Google : AuthProviderVm() {
        @JvmField
        val CREATOR: Parcelable.Creator<Google> = createCreator { Google }
    }

    @Parcelize
    object Email : AuthProviderVm() {
        @JvmField
        val CREATOR: Parcelable.Creator<Email> = createCreator { Email }
    }
}
