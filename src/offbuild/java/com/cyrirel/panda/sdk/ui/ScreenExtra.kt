package com.cyrirel.panda.sdk.ui

import android.os.Parcelable
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionScreen
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScreenExtra(
    val id: String,
    val name: String
) : Parcelable {

    companion object {
        /**
         * Copies only id and name; other SubscriptionScreen data never goes into the parcel.
         */
        fun create(screen: SubscriptionScreen) = ScreenExtra(
            screen.id,
            screen.name
        )
    }
}
