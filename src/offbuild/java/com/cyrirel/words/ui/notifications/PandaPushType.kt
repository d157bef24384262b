package com.cyrirel.words.ui.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the push type can be passed in a Bundle or arguments.
 */
sealed class PandaPushType : Parcelable {
    @Parcelize
    object Free : PandaPushType()

    @Parcelize
    object All : PandaPushType()
}
