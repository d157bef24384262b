package unnamed

/**
 * Written from its implementers (SocialProof's mode): no caller reads a member of it.
 */
interface Mode
