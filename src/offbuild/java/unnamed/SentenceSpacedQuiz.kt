package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.learning.lessons.QuizModel
import kotlinx.serialization.Serializable

/**
 * Every content field defaults to null, so payloads that leave them out still decode.
 */
@Serializable
data class SentenceSpacedQuiz(
    override val id: Long,
    override val type: String,
    override val practiceType: String,
    val sentence: String? = null,
    val word: String? = null,
    val words: List<String>? = null,
    val tip: String? = null
) : QuizModel {
    override fun toString(): String =
        "SentenceSpaced(id=$id, type=$type, practiceType=$practiceType, sentence=$sentence, word=$word, words=$words, tip=$tip)"
}
