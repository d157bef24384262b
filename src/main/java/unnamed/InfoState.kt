package unnamed

/**
 * Written from its implementers (SocialProofV1): a marker, they use no member of it.
 */
interface InfoState
