package unnamed

/**
 * The state of a configurator text (its "Default" form is [DefaultTextVmState]).
 */
internal interface TextVmState
