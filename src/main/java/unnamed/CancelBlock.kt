package unnamed

/**
 * Written from its users (SocialProofV1's cancel block, shown with its showCancel): no caller reads a member of it.
 */
interface CancelBlock
