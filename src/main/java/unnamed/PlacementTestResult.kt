package unnamed

/**
 * A placement test's result; the first commit's [ResultsWithCertificate] is one. Written from its callers,
 * which read no member of it.
 */
interface PlacementTestResult
