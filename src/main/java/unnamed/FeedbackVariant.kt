package unnamed

/** The look of the lesson feedback screen, picked by the key the screen is opened with. */
sealed interface FeedbackVariant {
    val key: String

    companion object {
        /** The variant with this key; null for an unknown or missing key. */
        fun fromKey(key: String?): FeedbackVariant? = listOf(DefaultFeedbackVariant).firstOrNull { it.key == key }
    }
}

data object DefaultFeedbackVariant : FeedbackVariant {
    override val key: String = "default"
}
