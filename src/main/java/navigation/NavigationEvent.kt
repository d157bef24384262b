package navigation

import events.Event

/** The lessons tab's navigation events, written from their filters (only Refresh is read there). */
interface NavigationEvent : Event {
    object Refresh : NavigationEvent
}
