package unnamed

/** Text helpers that the app's value classes build their toString with. */
object CircleArcExtensions {
    /** [value] between [prefix] and [suffix], e.g. wrap(2, "OptionClicked(optionIndex=", ")"). */
    @JvmStatic
    fun wrap(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
