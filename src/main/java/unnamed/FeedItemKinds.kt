package unnamed

// Written from ActionWrapper (merged class): the argument types its kinds 1 to 5 check
// before they pass the bound book item on. ActionWrapper reads no member of them.

/** An article of a feed list (ActionWrapper kind 1). */
interface ArticleItem

/** A topic of a feed list (ActionWrapper kind 2). */
interface TopicItem

/** A video of a feed list (ActionWrapper kind 4). */
interface VideoItem

/** A course of a feed list (ActionWrapper kind 5). */
interface CourseItem
