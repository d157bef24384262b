package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.learning.lessons.QuizModel
import kotlinx.serialization.Serializable

/**
 * The three trailing fields default to null, so input without those keys still decodes.
 */
@Serializable
data class ConstructorSpacedKeyboardModel(
    override val id: Long,
    override val type: String,
    override val card: QuizCard,
    override val practiceType: String,
    val cards: List<String>? = null,
    val missingLettersIndexes: List<Int>? = null,
    val tip: String? = null
) : QuizModel, QuizContextModel {
    override fun toString(): String =
        "ConstructorSpacedKeyboard(id=$id, type=$type, card=$card, practiceType=$practiceType, cards=$cards, missingLettersIndexes=$missingLettersIndexes, tip=$tip)"
}
