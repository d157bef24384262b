package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.receiveAsFlow
import com.cyrirel.words.R

/**
 * What the onboarding screen shows while the onboarding's own composition is not in the build: the
 * host's step, drawn from the step's view model (taken from the screen's factory), whose buttons post to
 * that view model. The steps' effects that move the onboarding on are handed to the host.
 */
@Composable
fun OnboardingSteps(owner: ViewModelStoreOwner, host: OnboardingHostViewModel, auth: SocialAuthViewModel) {
    val state by host.uiState.collectAsState()
    when (state.step) {
        GoogleSignInStep -> Column {
            Button(onClick = { auth.postEvent(GoogleSignInClicked) }, enabled = !state.loading) {
                Text(stringResource(R.string.onboarding_sign_in_google))
            }
            TextButton(onClick = { auth.postEvent(ContinueWithoutSignIn) }, enabled = !state.loading) {
                Text(stringResource(R.string.onboarding_sign_in_skip))
            }
            TextButton(onClick = { auth.postEvent(SecondaryActionClicked) }, enabled = !state.loading) {
                Text(stringResource(R.string.onboarding_sign_in_email))
            }
            if (state.signInFailed) Text(stringResource(R.string.onboarding_sign_in_failed))
        }
        OnboardingHostStep.Skills -> SkillsStep(stepViewModel(owner))
        OnboardingHostStep.StudyTime -> StudyTimeStep(stepViewModel(owner), host)
        OnboardingHostStep.Level -> LevelStep(stepViewModel(owner))
        OnboardingHostStep.SourceLanguage -> SourceLanguageStep(stepViewModel(owner))
        OnboardingHostStep.Goals -> GoalsStep(stepViewModel(owner))
        OnboardingHostStep.CreatingPlan -> CreatingPlanStep(stepViewModel(owner))
        OnboardingHostStep.FunnelTime -> FunnelTimeStep(stepViewModel(owner), host)
    }
}

@Composable
private inline fun <reified T : ViewModel> stepViewModel(owner: ViewModelStoreOwner): T =
    remember(owner) { ViewModelProvider(owner)[T::class.java] }

/** The skills offered (by their ids), several may be chosen; the choice is confirmed. */
@Composable
private fun SkillsStep(viewModel: OnboardingViewModel2) {
    val state by viewModel.uiState.collectAsState()
    BackHandler { viewModel.postEvent(Dismiss) }
    Column {
        state.items.forEach { skill ->
            FilterChip(skill in state.selectedSkills, { viewModel.postEvent(SkillSelected(skill)) }, { Text(skill.skill) })
        }
        Button(onClick = { viewModel.postEvent(Confirm) }) { Text(stringResource(R.string.onboarding_continue)) }
        TextButton(onClick = { viewModel.postEvent(SkillsCleared) }) { Text(stringResource(R.string.onboarding_clear)) }
    }
}

/** When a day the user means to study: an answer goes on at once. */
@Composable
private fun StudyTimeStep(viewModel: OnboardingViewModel, host: OnboardingHostViewModel) {
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.postEvent(TrackScreen)
        viewModel.effects.receiveAsFlow().collect { host.postEvent(it) }
    }
    BackHandler { viewModel.postEvent(BackPressed) }
    Column {
        state.items.forEach { item ->
            FilterChip(item == state.selected, { viewModel.postEvent(StudyTimeSelected(item)) }, { Text(stringResource(item.titleId)) })
        }
    }
}

/** The levels offered; a level chosen is saved and leads on. */
@Composable
private fun LevelStep(viewModel: AppOnboardingViewModel) {
    val state by viewModel.uiState.collectAsState()
    BackHandler { viewModel.postEvent(LevelBackPressed) }
    Column {
        state.options.forEach { level ->
            FilterChip(level == state.selectedLevel, { viewModel.postEvent(LevelSelected(level)) }, { Text(level.describe) })
        }
        TextButton(onClick = { viewModel.postEvent(SelectionCleared) }) { Text(stringResource(R.string.onboarding_clear)) }
    }
}

/** The languages the user speaks; one chosen leads on to its course. */
@Composable
private fun SourceLanguageStep(viewModel: ProfileOnboardingViewModel) {
    val state by viewModel.uiState.collectAsState()
    BackHandler { viewModel.postEvent(BackPressed) }
    Column {
        state.items.forEach { item ->
            FilterChip(item == state.selected, { viewModel.postEvent(OptionSelected(item, false)) }, { Text(item.title) })
        }
        TextButton(onClick = { viewModel.postEvent(ClearSelection) }) { Text(stringResource(R.string.onboarding_clear)) }
    }
}

/** The goals offered (by their ids), several may be chosen; the choice is confirmed once there is one, or cleared. */
@Composable
private fun GoalsStep(viewModel: OnboardingGoalsViewModel) {
    val state by viewModel.uiState.collectAsState()
    BackHandler { viewModel.postEvent(GoBack) }
    Column {
        state.interests.forEach { goal ->
            FilterChip(goal in state.goals, { viewModel.postEvent(GoalSelected(goal)) }, { Text(goal.id) })
        }
        // The view model reads the first goal chosen: with none, Continue is off (and its click action, which an
        // accessibility service may still call, sends nothing).
        Button(onClick = { if (state.goals.isNotEmpty()) viewModel.postEvent(ConfirmGoals) }, enabled = state.goals.isNotEmpty()) {
            Text(stringResource(R.string.onboarding_continue))
        }
        TextButton(onClick = { viewModel.postEvent(ClearGoals) }) { Text(stringResource(R.string.onboarding_clear)) }
    }
}

/**
 * The funnel's time step: the study times as its answers; an answer finishes the funnel once the sync status is known.
 * After an error status the step's load hands the funnel the kept progress, which the host keeps: the step tells of
 * the error and offers its view model's continue and restart; an answer given may be cleared.
 */
@Composable
private fun FunnelTimeStep(viewModel: OnboardingFlowViewModel, host: OnboardingHostViewModel) {
    val state by viewModel.uiState.collectAsState()
    val hostState by host.uiState.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.postEvent(ScreenShownEvent)
        viewModel.effects.receiveAsFlow().collect { host.postEvent(it) }
    }
    BackHandler { viewModel.postEvent(CloseEvent) }
    Column {
        OptionsProvider.options().forEach { option ->
            val answer = FlowAnswer(option.type.id)
            FilterChip(answer == state.answer, { viewModel.postEvent(AnswerSelectedEvent(answer)) }, { Text(stringResource(option.titleId)) })
        }
        if (state.answer != null) {
            if (hostState.funnelValue is FlowProgress) {
                Text(stringResource(R.string.onboarding_sync_failed))
                Button(onClick = { viewModel.postEvent(ContinueEvent) }) { Text(stringResource(R.string.onboarding_continue)) }
                TextButton(onClick = { viewModel.postEvent(RestartEvent) }) { Text(stringResource(R.string.onboarding_retry)) }
            }
            TextButton(onClick = { viewModel.postEvent(ResetEvent) }) { Text(stringResource(R.string.onboarding_clear)) }
        }
    }
}

/**
 * The plan loader: shown, it tells its view model, then asks its statements' popups one after the other (the next
 * once the one before is answered); a popup's answer goes to the view model.
 */
@Composable
private fun CreatingPlanStep(viewModel: OnboardingFunnelViewModel) {
    val state by viewModel.uiState.collectAsState()
    val popup by viewModel.popupState.shown.collectAsState()
    val source = viewModel.funnelSource
    LaunchedEffect(viewModel) { source.events.emit(UiEffect.ShowFunnelLoader) }
    LaunchedEffect(state.statements.size) {
        if (state.statements.size < source.statements.size) {
            source.events.emit(UiEffect.ShowPopup(state.statements.size + 1, source.statements))
        }
    }
    Column {
        Text(stringResource(R.string.onb_loader_creating_plan))
        popup?.let { statement ->
            Text(stringResource(statement.statement))
            Button(onClick = { viewModel.popupState.answer(statement, AnswerYes) }) { Text(stringResource(R.string.onb_loader_yes)) }
            Button(onClick = { viewModel.popupState.answer(statement, AnswerNo) }) { Text(stringResource(R.string.onb_loader_no)) }
        }
    }
}
