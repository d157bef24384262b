/*
 * Lists the sign-in providers as parcelable singletons, so one can travel between screens as an
 * intent extra.
 */
package com.cyrirel.words.ui.sections.onboarding.web.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AuthProviderVm : Parcelable {
    @Parcelize
    object Facebook : AuthProviderVm()

    @Parcelize
    object Google : AuthProviderVm()

    @Parcelize
    object Email : AuthProviderVm()
}
