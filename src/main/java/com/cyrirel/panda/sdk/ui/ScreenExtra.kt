/*
 * Carries a subscription screen's id and name across Android components as a Parcelable, built
 * from a SubscriptionScreen by create and rebuilt from a parcel by CREATOR.
 */
package com.cyrirel.panda.sdk.ui

import android.os.Parcel
import android.os.Parcelable
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionScreen

// Parcelable by hand (no parcelize compiler plugin in the build): id, then name.
data class ScreenExtra(
    val id: String,
    val name: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenExtra> = object : Parcelable.Creator<ScreenExtra> {
            // Reads in the order writeToParcel writes; the non-null assertions throw if either
            // string came back null.
            override fun createFromParcel(parcel: Parcel): ScreenExtra =
                ScreenExtra(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<ScreenExtra?> = arrayOfNulls(size)
        }

        internal fun create(screen: SubscriptionScreen) = ScreenExtra(
            screen.id,
            screen.name
        )
    }
}
