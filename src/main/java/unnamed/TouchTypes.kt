package unnamed

// Written from the caller (TouchEventHandler): only the members it uses.

/** Receives touch input. */
interface TouchListener

/** Filters touch input for [handler]. */
class TouchInputFilter(val handler: TouchEventHandler)

/** The state of a gesture in progress. */
class GestureState

/** One touch input. */
class TouchInput
