/*
 * Carries one TrueFalse quiz model as that quiz's input.
 */
package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.lessons.QuizModel.TrueFalse

data class TrueFalseQuizInput(
    val cardVm: TrueFalse,
)
