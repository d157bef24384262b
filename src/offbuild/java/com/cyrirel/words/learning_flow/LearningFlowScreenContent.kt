/*
 * Composes the learning-flow screen. It collects the course flow, starting at 0, and the activity
 * view model's screen state, then themes a ScreenContainer from that state. Inside the container
 * it builds an app component, remembered across recompositions, and puts three values into
 * composition locals: the course State, the activity's cross-linking source and the component.
 * LearningFlowScaffold then renders within those locals, taking the screen state as a State object
 * so that code inside the scaffold sees updates.
 */
package com.cyrirel.words.learning_flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import ao.DataModule
import com.cyrirel.words.cross_linking.presentation.CrossLinkingLocal
import ko.CourseFlow
import l5.AppComponentLocal
import o5.AnalyticsTracker
import t4.ScreenContainer
import xn.AppComponentBuilder
import xn.NetworkModule

/**
 * Reads the current value, so calling it during composition subscribes that scope to later state
 * changes.
 */
private fun State<ScheduleState>.unwrapState() = this.value
class LearningFlowScreenContent(
    private val courseFlow: CourseFlow<Int>,
    private val activity: LearningFlowActivity,
    private val quizCompletionChecker: QuizCompletionChecker,
    private val permissionRationaleChecker: PermissionRationaleChecker
) {

    @Composable
    operator fun invoke() {
        // The State itself is provided below, not its current value
        val currentCourse = courseFlow.collectAsState(initial = 0)
        val state = activity.viewModel.screenState.collectAsState()
        ScreenContainer(
            themeId = state.unwrapState().themeId(),
            backgroundColor = activity.backgroundColor()
        ) {
            val context = LocalContext.current
            // Because of remember, the component is built again only if this part of the
            // composition leaves and later re-enters it.
            val appComponent = remember {
                AppComponentBuilder
                    .create(context)
                    .dataModule(DataModule.provide())
                    .networkModule(NetworkModule.provide())
                    .build()
            }
            CompositionLocalProvider(
                AnalyticsTracker.local().provides(currentCourse),
                CrossLinkingLocal.local().provides(activity.crossLinkingSource()),
                AppComponentLocal.local().provides(appComponent)
            ) {
                LearningFlowScaffold(
                    activity = activity,
                    scheduleState = state,
                    quizChecker = quizCompletionChecker,
                    permissionChecker = permissionRationaleChecker,
                )
            }
        }
    }
}
