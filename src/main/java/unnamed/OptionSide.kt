package unnamed

/** The side of a two-sided option that was clicked (SideOptionClicked's side, compared by identity). Written from its user, which reads no member of it. */
interface OptionSide
