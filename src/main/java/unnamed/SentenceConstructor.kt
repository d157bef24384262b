package unnamed

data class SentenceConstructor(
    override val id: Long,
    val practiceType: PracticeType,
    val sentenceParts: List<SentencePart>
) : BaseCard() {

    /**
     * card is always null, so only id, practiceType and sentenceParts tell instances apart.
     */
    override val card: Card?
        get() = null

    // the always-null card still takes its slot in the hash
    override fun hashCode(): Int =
        (id.hashCode() * 961 + practiceType.hashCode()) * 31 + sentenceParts.hashCode()

    override fun toString(): String =
        "SentenceConstructor(id=$id, card=null, practiceType=$practiceType, sentenceParts=$sentenceParts)"
}
