package events

/** An event of the lessons tab: the tab's own events, its navigation events and its effects are all Events. */
interface Event
