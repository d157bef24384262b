package com.cyrirel.words.auth.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the chosen provider can be kept in Bundles and saved state.
 */
@Parcelize
sealed class AuthProviderVm: Parcelable {

    @Parcelize
    object Google : AuthProviderVm()

    @Parcelize
    object Facebook : AuthProviderVm()

    @Parcelize
    object Email : AuthProviderVm()
}
