package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.learning.lessons.QuizModel
import kotlinx.serialization.Serializable

@Serializable
data class QuizContext(
    override val id: Long,
    override val type: String,
    override val card: QuizCard,
    override val practiceType: String,
    val title: String,
    val samples: String
) : QuizModel, QuizCardContent {

    /**
     * Labels the output "Context" rather than the class name; all fields, including samples, are
     * printed.
     */
    override fun toString(): String =
        "Context(id=$id, type=$type, card=$card, practiceType=$practiceType, title=$title, samples=$samples)"
}
