package unnamed

/**
 * Written from its implementers (LearnWithPremium): a marker, they use no member of it.
 */
interface ScreenMode
