package unnamed

/**
 * Written from its users (SocialProofV12: the keys of its button texts): a marker, no member of it is read there.
 */
interface ButtonState
