/*
 * Three parcelable singleton cases, one for each auth provider; Parcelize writes their parcel
 * code.
 */
package com.cyrirel.words.ui.sections.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AuthProviderVm : Parcelable {
    @Parcelize
    object Email : AuthProviderVm()

    @Parcelize
    object Facebook : AuthProviderVm()

    @Parcelize
    object Google : AuthProviderVm()
}
