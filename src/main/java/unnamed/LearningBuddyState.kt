package unnamed

/**
 * What the my-plan screen shows of the learning buddy ([MyPlanStateNew.learningBuddyState]):
 * [LocalState] (a copy block) or [VisibleState] (its view model). Written from its callers, which
 * read no member of it.
 */
interface LearningBuddyState
