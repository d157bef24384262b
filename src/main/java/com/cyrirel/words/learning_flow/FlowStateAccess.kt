package com.cyrirel.words.learning_flow

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// The lesson flow's state helpers that its sheet lambdas call (ClearOtherFlagLambda, ClearVisibleFlagLambda,
// ReadAttemptsLambda, ReadRetriesLambda, and LearningFlowEventCollector): each writes or reads the state it is
// given, nothing more.

internal fun writeFlagState(property: MutableState<Boolean>, value: Boolean) {
    property.value = value
}

internal fun writeBooleanState(property: MutableState<Boolean>, value: Boolean) {
    property.value = value
}

internal fun readIntState(property: MutableIntState): Int = property.intValue

internal fun readIntValue(property: MutableIntState): Int = property.intValue
