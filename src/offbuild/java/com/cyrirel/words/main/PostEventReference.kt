/*
 * Function object that hands every MainEvent it receives straight to the view model's postEvent.
 */
package com.cyrirel.words.main

internal class PostEventReference(private val receiver: MainViewModel) : (MainEvent) -> Unit {

    private fun forwardEvent(event: MainEvent) {
        receiver.postEvent(event)
    }

    override operator fun invoke(p1: MainEvent) {
        forwardEvent(p1)
    }
}
