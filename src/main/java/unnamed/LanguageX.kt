package unnamed

/**
 * Written from its implementers (SocialProof's target language): no caller reads a member of it.
 */
interface LanguageX
