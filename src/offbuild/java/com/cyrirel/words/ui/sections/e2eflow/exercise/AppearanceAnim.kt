/*
 * Closed set of three parcelable singleton choices, so a choice can travel in a Bundle and be
 * matched exhaustively with when.
 */
package com.cyrirel.words.ui.sections.e2eflow.exercise

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class AppearanceAnim : Parcelable {
    @Parcelize
    object None : AppearanceAnim()
    @Parcelize
    object FromLeft : AppearanceAnim()
    @Parcelize
    object FromBottom : AppearanceAnim()
}
