package com.cyrirel.words.core_presentation.features.e2eflow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable objects recording where the learning flow was opened from.
 */
sealed interface LearningFlowSource : Parcelable {

    @Parcelize
    object Feed : LearningFlowSource

    @Parcelize
    object DailyPlan : LearningFlowSource

    @Parcelize
    object Push : LearningFlowSource

    @Parcelize
    object PersonalPlan : LearningFlowSource

}
