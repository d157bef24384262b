/*
 * A callback that returns the current value of the wrapped integer state, read through
 * readIntState.
 */
package com.cyrirel.words.learning_flow

import androidx.compose.runtime.MutableIntState

class ReadAttemptsLambda(
    private val count: MutableIntState,
) : Function0<Int> {
    override fun invoke(): Int {
        return readIntState(count)
    }
}
