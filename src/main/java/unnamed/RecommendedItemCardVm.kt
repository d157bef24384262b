package unnamed

/** A card of a recommended category's items (RecommendedItemVm's). Written from its user, which reads no member of it. */
interface RecommendedItemCardVm
