package unnamed

/**
 * Written from its users (SocialProofV1's content): no caller reads a member of it.
 */
interface SocialStats3
