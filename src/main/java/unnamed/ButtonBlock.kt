package unnamed

/**
 * Written from its users (SocialProofV12: its cancel block): a marker, no member of it is read there.
 */
interface ButtonBlock
