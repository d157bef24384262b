package unnamed

/**
 * Wraps one loaded typeface, and equality compares only that typeface.
 */
data class LoadedFontFamily(
    val typeface: yhl,
) : xo6()
