package unnamed

/**
 * Written from its users (SocialProofV12, its implementer: the social-proof step's parent): a marker, no member of it is read there.
 */
interface AsStepContentSerializer
