/*
 * Serializable quiz model for a matching-pairs practice: the common quiz id and type fields plus
 * one pairs column.
 */
package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.learning.lessons.QuizModel
import kotlinx.serialization.Serializable

@Serializable
internal data class MatchingPairsAntonymous(
    override val id: Long,
    override val type: String,
    override val practiceType: String,
    val pairsColumn: PairsColumn,
) : QuizModel {

    companion object
}
