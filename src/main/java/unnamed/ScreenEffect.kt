package unnamed

/**
 * A one-off effect a screen carries out (OpenExternalUri opens a URL).
 */
interface ScreenEffect
