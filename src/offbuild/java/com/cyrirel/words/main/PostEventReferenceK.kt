/*
 * Turns MainViewModel.postEvent into a function value. invoke passes each event on to the held
 * view model.
 */
package com.cyrirel.words.main

internal class PostEventReferenceK(private val target: MainViewModel) : (MainEvent) -> Unit {
    fun postEvent5(event: MainEvent) {
        target.postEvent(event)
    }
    override fun invoke(event: MainEvent) {
        postEvent5(event)
    }
}
