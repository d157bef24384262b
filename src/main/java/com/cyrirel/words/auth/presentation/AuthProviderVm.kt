package com.cyrirel.words.auth.presentation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.createCreator

/**
 * Parcelable so the chosen provider can be kept in Bundles and saved state.
 */
@Parcelize
sealed class AuthProviderVm: Parcelable {

    /** An object writes nothing: its class alone tells it (by hand, no parcelize compiler plugin in the build). */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents() = 0

    @Parcelize
    object Google : AuthProviderVm() {
        @JvmField
        val CREATOR: Parcelable.Creator<Google> = createCreator { Google }
    }

    @Parcelize
    object Facebook : AuthProviderVm() {
        @JvmField
        val CREATOR: Parcelable.Creator<Facebook> = createCreator { Facebook }
    }

    @Parcelize
    object Email : AuthProviderVm() {
        @JvmField
        val CREATOR: Parcelable.Creator<Email> = createCreator { Email }
    }
}
