package unnamed

/**
 * Written from its users (CamelOtV1ConfigVm: the main product): a marker, no member of it is read there.
 */
interface MainProductVm
