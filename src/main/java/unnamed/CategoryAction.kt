package unnamed

/** An action of a category list: a category picked (CategorySelected). Written from its implementer, which names no member. */
interface CategoryAction
