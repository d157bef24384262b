/*
 * Logs a settings event, then emits it through the view model's _events flow from a suspending
 * call.
 */
package com.cyrirel.words.settings

import va.SettingsEvent
import vp.AppLogger

class PostEventAction(private val event: SettingsEvent, private val viewModel: SettingsViewModel) {

    suspend fun run() {
        AppLogger.log("Settings postEvent $event")
        viewModel._events.emit(event)
    }

}
