package unnamed

/** A category of recommended lessons (RecommendedItem's, OnSelectCategory's). Written from its users, which read no member of it. */
interface RecommendedCategory
