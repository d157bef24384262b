package unnamed

/** Which placement-test certificate screen is shown (PlacementTestCertificateState.variant); its callers read no member. */
class PlacementTestVariant
