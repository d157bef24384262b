/*
 * Builds the learning-flow screen: a full-size surface holding the lesson content, two error
 * dialogs, two toggles, two bottom sheets and a loading indicator, all driven by the activity's
 * schedule state. One-off effects from the activity arrive through callbacks that write local
 * Compose state or show a sheet, and that state is read back during composition. Sheet animations
 * are launched in a remembered coroutine scope because showing and hiding are suspend calls made
 * from plain callbacks. Back presses and confirmations go back to the activity or its view model.
 */
package com.cyrirel.words.learning_flow

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cyrirel.words.core_strings.R
import dialogs.CloseToggle
import dialogs.ShowErrorDialog
import indicator.LoadingIndicator
import kotlinx.coroutines.launch
import sheet.ModalSheet
import theme.backgroundColor
import toggles.FlagToggle
import wordlist.AnalyticsTracker

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun LearningFlowScaffold(
    activity: LearningFlowActivity,
    scheduleState: State<ScheduleState>,
    quizChecker: QuizCompletionChecker,
    permissionChecker: PermissionRationaleChecker,
) {
    // Tied to this composable's lifetime, so pending sheet animations are cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .background(color = backgroundColor())
    ) {
        // Starts hidden, animates over 300 ms, and skips the half-expanded stop, so it moves
        // between hidden and fully expanded only.
        val sheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            animationSpec = tween(durationMillis = 300, easing = Ease),
            skipHalfExpanded = true
        )
        val wordsSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            animationSpec = tween(durationMillis = 300, easing = Ease),
            skipHalfExpanded = true
        )

        // Keyed on the settled value, so the effect restarts and observeSheetState is called again
        // each time the words sheet finishes moving to a new value. The previous run is cancelled.
        LaunchedEffect(wordsSheetState.currentValue) {
            activity.observeSheetState(sheet = wordsSheetState)
        }

        // Defaults of 0 and false hold until collectEffects delivers the first values. remember
        // keeps them across recompositions.
        val attemptsLeft = remember { mutableIntStateOf(0) }
        val retriesLeft = remember { mutableIntStateOf(0) }
        val canShowPreviewFlag = remember { mutableStateOf(false) }
        val showCloseButtonFlag = remember { mutableStateOf(false) }

        // Keyed on Unit, so collection starts once when the screen enters composition.
        LaunchedEffect(Unit) {
            activity.collectEffects(
                onShowSheet = { scope.launch { sheetState.show() } },
                onShowWordsSheet = { scope.launch { wordsSheetState.show() } },
                onAttemptsChange = { writeIntState(attemptsLeft, it) },
                onRetriesChange = { writeIntState(retriesLeft, it) },
                onShowPreviewRequest = { writeBooleanState(canShowPreviewFlag, it) },
                onShowCloseButtonRequest = { writeBooleanState(showCloseButtonFlag, it) },
            )
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Back closes an open sheet first, otherwise leaves the flow
            BackHandler(
                onBack = {
                    when {
                        // The main sheet is checked first, so if both sheets are open one back
                        // press hides only the main sheet. The activity finishes only when neither
                        // sheet is visible.
                        sheetState.isVisible -> scope.launch { sheetState.hide() }
                        wordsSheetState.isVisible -> scope.launch { wordsSheetState.hide() }
                        else -> activity.finish()
                    }
                }
            )

            // Lesson content is drawn only for the Content state. Other states show just the
            // overlays below.
            val content = scheduleState.value as? ScheduleState.Content
            if (content != null) {
                LearningContent(
                    state = content,
                    onSwipeTrigger = activity.courseId(),
                    quizCompletionChecker = quizChecker,
                    userId = activity.userId(),
                    permissionRationaleChecker = permissionChecker,
                    currentLessonId = activity.lessonId(),
                    eventPostingReference = activity.viewModel::onEvent
                )
            }
            // Dismissing the error dialog goes through the activity's back-press path.
            ShowErrorDialog(
                visible = scheduleState.value.dialog is FlowDialog.Error,
                onDismiss = {activity.onBackPressed() }
            )
            // The message dialog uses a fixed string resource with no description. Its trailing
            // lambda hands off to onCloseClicked.
            ShowErrorDialog(
                visible = scheduleState.value.dialog is FlowDialog.Message,
                text = stringResource(id = R.string.B6),
                description = null
            ) {
                activity.onCloseClicked()
            }
            // The flag value is read at composition. The remembered lambda keeps one instance
            // across recompositions and clears the flag when invoked.
            FlagToggle(
                canShowPreviewFlag = canShowPreviewFlag.readFlagValue(),
                onInvoke = remember { { canShowPreviewFlag.writeFlagValue(false) } }
            )
            // attemptsLeft is passed as a lambda, so the counter is read when ModalSheet calls it
            // rather than when this screen recomposes. On confirm, the hide animation is launched
            // without waiting, so onSheetConfirmed runs right away.
            ModalSheet(
                sheetState = sheetState,
                attemptsLeft = remember { { attemptsLeft.readCounter() } },
                onConfirm = {
                    scope.launch { sheetState.hide() }
                    activity.onSheetConfirmed()
                },
                onShowTermsOfUseEvent = activity::showTermsOfUse
            )
            // Read once here and shared by the words branch and the loading indicator.
            val scheduleContent = scheduleState.value
            val wordsState = scheduleContent as? ScheduleState.Words

            if (wordsState != null) {
                val words = wordsState.words
                // Retries count as visible only above zero. For example, 0 gives false and 1 gives
                // true.
                AnalyticsTracker(
                    readHasVisibleRetriesLeft = remember { { retriesLeft.readCounterValue() > 0 } },
                    sheetState = wordsSheetState,
                    words = words,
                    onWordSelected = { activity.viewModel.onEvent(LearningFlowEvent.WordSelected(it)) },
                    onLongPressWord = { activity.viewModel.onEvent(LearningFlowEvent.WordLongPressed(it)) },
                    onDismissWordRequest = { activity.viewModel.onEvent(LearningFlowEvent.WordDismissRequested) },
                    onMarkWord = { activity.viewModel.onEvent(LearningFlowEvent.WordMarked(it)) }
                ) {
                    // The trailing lambda only hides the words sheet and sends no event to the
                    // view model.
                    scope.launch { wordsSheetState.hide() }
                }
            }
            CloseToggle(
                showCloseButtonFlag = showCloseButtonFlag.readFlag(),
                onClearFlag = remember { { showCloseButtonFlag.writeFlag(false) } }
            )
            // loading is read from every schedule state, so the indicator can show over content,
            // words or neither.
            LoadingIndicator(
                scheduleContent.loading
            )
        }
    }
}

/**
 * Forwards an effect value into the counter. The new value triggers recomposition of any reader.
 */
private fun writeIntState(property: MutableIntState, value: Int) {
    property.writeCounter(value)
}

/**
 * Forwards an effect flag into boolean state, which the toggles then read.
 */
private fun writeBooleanState(property: MutableState<Boolean>, value: Boolean) {
    property.writeFlag(value)
}

private fun MutableState<Boolean>.readFlag(): Boolean {
    return value
}

private fun MutableState<Boolean>.writeFlag(value: Boolean) {
    this.value = value
}

private fun MutableIntState.writeCounter(value: Int) {
    intValue = value
}

private fun MutableIntState.readCounter(): Int {
    return intValue
}

/**
 * Reads the same intValue as readCounter.
 */
private fun MutableIntState.readCounterValue(): Int {
    return intValue
}

/**
 * Returns the same value as readFlag.
 */
private fun MutableState<Boolean>.readFlagValue(): Boolean {
    return value
}

private fun MutableState<Boolean>.writeFlagValue(value: Boolean) {
    this.value = value
}
