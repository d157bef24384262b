/*
 * Exposes MainViewModel.postEvent as a callable. Calling it forwards the event to the view model
 * given at construction.
 */
package com.cyrirel.words.main

internal class PostEventReferenceJ(private val target: MainViewModel) : (MainEvent) -> Unit {
    fun postEvent4(event: MainEvent) {
        target.postEvent(event)
    }
    override fun invoke(event: MainEvent) {
        postEvent4(event)
    }
}
