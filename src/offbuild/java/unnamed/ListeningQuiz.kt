/*
 * Serializable listening quiz, with one main card plus an optional card list and tip.
 */
package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.learning.lessons.QuizModel
import kotlinx.serialization.Serializable

@Serializable
data class ListeningQuiz(
    override val id: Long,
    override val type: String,
    override val practiceType: String,
    val card: QuizCard,
    val cards: List<ListeningCardItem>? = null,
    val tip: String? = null
) : QuizModel {

    /**
     * Prints with the prefix Listening rather than the class name.
     */
    override fun toString() =
        "Listening(id=$id, type=$type, practiceType=$practiceType, card=$card, cards=$cards, tip=$tip)"
}
