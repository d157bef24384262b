/*
 * Presents MainViewModel.postEvent as a function value. Each invocation posts the event to the
 * held target.
 */
package com.cyrirel.words.main

internal class PostEventReferenceN(private val target: MainViewModel) : (MainEvent) -> Unit {
    fun postEvent8(event: MainEvent) {
        target.postEvent(event)
    }
    override fun invoke(event: MainEvent) {
        postEvent8(event)
    }
}
