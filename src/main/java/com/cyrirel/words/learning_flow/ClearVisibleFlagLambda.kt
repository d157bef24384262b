/*
 * A no-argument callback that writes false into the wrapped Compose boolean state through
 * writeBooleanState.
 */
package com.cyrirel.words.learning_flow

import androidx.compose.runtime.MutableState

class ClearVisibleFlagLambda(
    private val flagState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        writeBooleanState(flagState, false)
    }
}
