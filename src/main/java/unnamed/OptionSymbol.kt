package unnamed

/** One letter the constructor-spaced exercise offers, and how it shows. */
data class OptionSymbol(val text: String, val state: OptionState)
