package unnamed

/** An event of a quiz option: its animation finished. */
interface OptionEvent
