package lessons

import events.Event

/** The lessons tab's effects, written from their filters (only StateUpdate is read there). */
interface TabEffect : Event {
    class StateUpdate : TabEffect
}
