/*
 * Adapts MainViewModel.postEvent to a function value. Invoking it posts the event to the held view
 * model.
 */
package com.cyrirel.words.main

internal class PostEventReferenceH(private val target: MainViewModel) : (MainEvent) -> Unit {
    fun postEvent2(event: MainEvent) {
        target.postEvent(event)
    }
    override fun invoke(event: MainEvent) {
        postEvent2(event)
    }
}
