/*
 * A callback that returns the current value of the wrapped integer state, read through
 * readIntValue.
 */
package com.cyrirel.words.learning_flow

import androidx.compose.runtime.MutableIntState

class ReadRetriesLambda(
    private val count: MutableIntState,
) : Function0<Int> {
    override fun invoke(): Int {
        return readIntValue(count)
    }
}
