package unnamed

/**
 * Written from its users (CamelOtV1ConfigVm: the redirect to my purchases): a marker, no member of it is read there.
 */
interface RedirectFlow
