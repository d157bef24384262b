package unnamed

/**
 * Written from its users (SocialProofV12: its content): a marker, no member of it is read there.
 */
interface SocialProofContent
