package unnamed

/** An event of a two-sided option (SideOptionClicked's type). Written from its implementer. */
interface SideOptionEvent
