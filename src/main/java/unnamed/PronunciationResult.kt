package unnamed

/**
 * The result of a pronunciation check (written from [Failure2], its only implementer, which overrides
 * `wordParts`: the first commit lacks the class).
 */
interface PronunciationResult {
    /** The parts of the word as the check scored them. */
    val wordParts: List<WordPart>
}
