package unnamed

import com.cyrirel.words.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The plan loader's pieces that OnboardingFunnelViewModel names, written from it and from the loader's statements
// (the first commit's SuspendDispatchLambda kind 9: their names, percents and orders).

/** No language chosen yet. */
object NoEntries

/** No level chosen yet. */
object NoSelection

/** The plan loader's state: the popup shown, the statements answered so far, and whether the plan is saved. */
data class CreatingPlanState(
    val target: Any,
    val nativeTarget: Any,
    val level: Any,
    val activePopup: CreatingPlanStatement?,
    val statements: List<CreatingPlanStatement>,
    val savingCompleted: Boolean,
)

/** A popup's answer. */
sealed interface PopupAnswer

object AnswerYes : PopupAnswer

object AnswerNo : PopupAnswer

/** What reaches the plan loader's view model: the loader shown, a popup due, a popup answered. */
sealed interface UiEffect {
    object ShowFunnelLoader : UiEffect

    data class ShowPopup(val count: Int, val statements: List<CreatingPlanStatement>) : UiEffect

    data class AnswerPopup(val statement: CreatingPlanStatement, val answer: PopupAnswer) : UiEffect
}

/** The plan loader's screen events, and the statements it asks about as its progress passes their percent. */
class FunnelSource {
    val events = MutableSharedFlow<UiEffect>(extraBufferCapacity = 8)

    val statements = listOf(
        CreatingPlanStatement(36, R.string.onb_loader_have_no_one, 1, "onb_loader_have_no_one"),
        CreatingPlanStatement(73, R.string.onb_loader_hard_time, 2, "onb_loader_hard_time"),
        CreatingPlanStatement(100, R.string.onb_loader_salary_question, 3, "onb_loader_salary_question"),
    )
}

/** The loader's popups: the one shown (the statement of order [showPopup]'s count) and the answers given. */
class PopupState {
    val shown: StateFlow<CreatingPlanStatement?> = MutableStateFlow(null)

    val currentChoice = MutableSharedFlow<UiEffect>(extraBufferCapacity = 8)

    fun showPopup(count: Int, statements: List<CreatingPlanStatement>) {
        (shown as MutableStateFlow).value = statements.firstOrNull { it.order == count }
    }

    fun answer(statement: CreatingPlanStatement, answer: PopupAnswer) {
        (shown as MutableStateFlow).value = null
        currentChoice.tryEmit(UiEffect.AnswerPopup(statement, answer))
    }
}
