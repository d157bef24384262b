package unnamed

/** An item that DelayedCallSuspendLambda hands its callback after a second; no caller reads a member. */
interface ScheduledItem
