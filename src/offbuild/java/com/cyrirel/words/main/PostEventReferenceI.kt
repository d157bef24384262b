/*
 * Wraps MainViewModel.postEvent as a function value. Each call hands the event to the stored view
 * model.
 */
package com.cyrirel.words.main

internal class PostEventReferenceI(private val target: MainViewModel) : (MainEvent) -> Unit {
    fun postEvent3(event: MainEvent) {
        target.postEvent(event)
    }
    override fun invoke(event: MainEvent) {
        postEvent3(event)
    }
}
