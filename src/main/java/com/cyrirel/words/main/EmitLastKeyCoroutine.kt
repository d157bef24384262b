/*
 * Pushes the back stack's current top key into the state flow when invoked; last() throws on an
 * empty stack.
 */
package com.cyrirel.words.main

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import kotlinx.coroutines.flow.MutableStateFlow

internal class EmitLastKeyCoroutine(
    private val stack: NavBackStack<NavKey>,
    private val keyFlow: MutableStateFlow<NavKey>,
) {

    suspend operator fun invoke() {
        keyFlow.emit(stack.last())
    }
}
