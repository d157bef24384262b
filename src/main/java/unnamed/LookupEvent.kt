package unnamed

/**
 * What a word lookup's screen posts (OnLookupPlayAudioClicked).
 */
interface LookupEvent
