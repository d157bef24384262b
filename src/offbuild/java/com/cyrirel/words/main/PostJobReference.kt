/*
 * Wraps EventsViewModel.postEvent as an (AppEvent) -> Unit function, forwarding each event as it
 * arrives.
 */
package com.cyrirel.words.main

import events.AppEvent
import events.EventsViewModel

internal class PostJobReference(private val receiver: EventsViewModel) : (AppEvent) -> Unit {

    private fun forwardJob(event: AppEvent) {
        receiver.postEvent(event)
    }

    override operator fun invoke(p1: AppEvent) {
        forwardJob(p1)
    }
}
