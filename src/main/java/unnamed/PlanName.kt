package unnamed

/**
 * Written from its users (ChangePlanState: the current and the new plan's name): a marker, no member of it is read there.
 */
interface PlanName
