package unnamed

/** A lesson kind known by its [name] (VocabularyBig is "vocabulary_big"). Written from its implementers. */
interface FeatureKey {
    val name: String
}
