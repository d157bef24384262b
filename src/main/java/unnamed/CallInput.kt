package unnamed

/** The input a screen of the learning flow is called with. */
interface CallInput
