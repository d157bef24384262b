/*
 * Adapts MainViewModel.postEvent for use as a function. invoke forwards the event to the target
 * view model.
 */
package com.cyrirel.words.main

internal class PostEventReferenceM(private val target: MainViewModel) : (MainEvent) -> Unit {
    fun postEvent7(event: MainEvent) {
        target.postEvent(event)
    }
    override fun invoke(event: MainEvent) {
        postEvent7(event)
    }
}
