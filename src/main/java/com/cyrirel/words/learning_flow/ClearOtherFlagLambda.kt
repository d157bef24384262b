/*
 * A no-argument callback that sets the wrapped Compose boolean state to false through
 * writeFlagState.
 */
package com.cyrirel.words.learning_flow

import androidx.compose.runtime.MutableState

class ClearOtherFlagLambda(
    private val flagState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        writeFlagState(flagState, false)
    }
}
