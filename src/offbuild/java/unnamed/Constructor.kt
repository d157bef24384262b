package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.learning.lessons.QuizModel
import kotlinx.serialization.Serializable

/**
 * cards may be missing from the input and then becomes null. Every other field is required.
 */
@Serializable
data class Constructor(
    override val id: Long,
    override val type: String,
    override val card: QuizCard,
    override val practiceType: String,
    val cards: List<QuizCard>? = null,
) : QuizModel, QuizCardContent
