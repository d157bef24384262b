/*
 * Serializable true/false quiz item carrying a sentence and its expected boolean answer.
 */
package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.learning.lessons.QuizModel
import kotlinx.serialization.Serializable

@Serializable
data class TrueFalse(
    override val id: Long,
    override val type: String,
    override val practiceType: String,
    val sentence: String,
    val trueFalse: Boolean,
) : QuizModel
