package unnamed

/** A deep link to a downsell screen. */
interface DownsellKey
