/*
 * Wraps the view model's postEvent in a callable, so every call posts the given event unchanged.
 */
package com.cyrirel.words.main

internal class PostEventReferenceL(private val target: MainViewModel) : (MainEvent) -> Unit {
    fun postEvent6(event: MainEvent) {
        target.postEvent(event)
    }
    override fun invoke(event: MainEvent) {
        postEvent6(event)
    }
}
