package unnamed

/** The certificate of a placement test (PlacementTestCertificateState.certificate; null when none); its callers read no member. */
class Certificate
