package unnamed

/**
 * Written from its users (ChangePlanState: the change-plan screen's variant): a marker, no member of it is read there.
 */
interface ChangePlanVariant
