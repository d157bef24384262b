package unnamed

/**
 * Written from its users (CamelOtV1ConfigVm: how the points are drawn): a marker, no member of it is read there.
 */
interface PointsStyle
