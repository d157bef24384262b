package unnamed

/**
 * Written from its users (ChangePlanState: the current and the new plan's billed period): a marker, no member of it is read there.
 */
interface BilledPeriod
