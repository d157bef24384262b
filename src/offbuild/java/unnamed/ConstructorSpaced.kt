/*
 * Serializable quiz item that fills the id, type, card and practiceType of QuizModel and
 * QuizCardContent, and adds optional nested quiz models, missing-letter indexes and a tip.
 */
package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.learning.lessons.QuizModel
import kotlinx.serialization.Serializable

@Serializable
data class ConstructorSpaced(
    override val id: Long,
    override val type: String,
    override val card: QuizCard,
    override val practiceType: String,
    val cards: List<QuizModel?>? = null,
    val missingLettersIndexes: List<Int>? = null,
    val tip: String? = null
) : QuizModel, QuizCardContent
