package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import com.cyrirel.words.App
import com.cyrirel.words.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/**
 * The main graph's route of the Letter Hunt puzzle ([WordGameViewModel]), with its mode: a day's ISO
 * date (today's game, `MainRoute.LetterHuntGame`; a past day's, `LetterHuntArchiveGame`) or
 * "practice" (`LetterHuntPracticeGame`).
 */
const val LETTER_HUNT_GAME_ROUTE = "letter_hunt_game/{mode}"

/** The main graph's dialog of a finished day game's result ([ResultDialogScreen]), over its puzzle. */
const val LETTER_HUNT_RESULT_ROUTE = "letter_hunt_result"

/** The main graph's route of the Letter Hunt archive ([DetailViewModel], `MainRoute.LetterHuntArchive`). */
const val LETTER_HUNT_ARCHIVE_ROUTE = "letter_hunt_archive"

fun letterHuntPuzzleRoute(mode: String) = "letter_hunt_game/$mode"

/** Opens in the main graph what a Letter Hunt view model's navigator was sent. */
internal fun followLetterHuntCommand(navController: NavController, command: Any?) {
    when (command) {
        LetterHuntGameRoute -> navController.navigate(letterHuntPuzzleRoute(Clock.System.todayIn(TimeZone.currentSystemDefault()).toString()))
        is LetterHuntArchiveGame -> navController.navigate(letterHuntPuzzleRoute(command.date))
        is LetterHuntPracticeGameSource -> navController.navigate(letterHuntPuzzleRoute("practice"))
        is LetterHuntArchiveRoute -> navController.navigate(LETTER_HUNT_ARCHIVE_ROUTE)
        is ResultDialogScreen -> navController.navigate(LETTER_HUNT_RESULT_ROUTE)
        HOME_ROUTE -> navController.popBackStack(HOME_ROUTE, false)
        AchievementsPresenter.Back -> navController.popBackStack()
    }
}

/** The puzzle of the route's mode, with the view model of the activity's graph (its puzzle id is the mode). */
@Composable
internal fun LetterHuntPuzzleDestination(activity: ComponentActivity, entry: NavBackStackEntry, navController: NavController) {
    val mode = entry.arguments?.getString("mode") ?: "practice"
    val viewModel = remember(entry) {
        viewModelOf(entry, activity, WordGameViewModel::class.java) {
            set(WordGameViewModel.MODE_KEY, mode)
            set(WordGameViewModel.PUZZLE_ID_KEY, mode)
        }
    }
    LaunchedEffect(viewModel) { viewModel.router.commands.collect { followLetterHuntCommand(navController, it) } }
    var bannerPassed by rememberSaveable { mutableStateOf(false) }
    val state by viewModel.uiState.collectAsState()
    val puzzle = state.puzzle
    if (state.navigatePlay && !bannerPassed && puzzle != null) {
        LetterHuntBannerStep(activity, entry, puzzle) { bannerPassed = true }
    } else {
        LetterHuntPuzzleScreen(viewModel, dayGame = mode != "practice")
    }
}

/**
 * The puzzle: a day's game is opened once the first load ends (the view model's [GameFinishedEvent]
 * loads the day); the help and the info sheet, the start, then the rows with their marks, the guess
 * being typed, the letters with their marks, and the outcome: the confetti of a win, then the result
 * (a day's result dialog, or practice's next puzzle). Back is the view model's.
 */
@Composable
internal fun LetterHuntPuzzleScreen(viewModel: WordGameViewModel, dayGame: Boolean) {
    val state by viewModel.uiState.collectAsState()
    var dayOpened by rememberSaveable { mutableStateOf(false) }
    if (dayGame && !dayOpened) {
        LaunchedEffect(viewModel) {
            viewModel.uiState.first { !it.isLoading }
            dayOpened = true
            viewModel.postEvent(GameFinishedEvent)
        }
        return
    }
    BackHandler { viewModel.postEvent(BackPressed) }
    val marks = LetterMark.entries.associateWith { stringResource(it.label) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        if (state.showErrorSnackbar) {
            Button(onClick = { viewModel.postEvent(if (dayGame) GameFinishedEvent else RetryRequested) }) { Text(stringResource(R.string.letter_hunt_retry)) }
        }
        state.snackbarMessage?.let {
            Text(stringResource(it))
            Button(onClick = { viewModel.postEvent(ErrorDismissed) }) { Text(stringResource(R.string.letter_hunt_dismiss)) }
        }
        val puzzle = state.puzzle
        if (state.isLoading || puzzle == null) return@Column
        Row {
            Button(onClick = { viewModel.postEvent(HelpRequested) }) { Text(stringResource(R.string.letter_hunt_help)) }
            Button(onClick = { viewModel.postEvent(ShowInfoSheetRequested) }) { Text(stringResource(R.string.letter_hunt_info)) }
        }
        if (state.showHelp) {
            Text(stringResource(R.string.letter_hunt_help_text))
            Button(onClick = { viewModel.postEvent(HelpDismissed) }) { Text(stringResource(R.string.letter_hunt_close)) }
        }
        if (state.showInfoSheet) {
            Text(stringResource(R.string.letter_hunt_info_text))
            Button(onClick = { viewModel.postEvent(HideConfettiRequested) }) { Text(stringResource(R.string.letter_hunt_close)) }
        }
        if (!state.navigatePlay) {
            Button(onClick = { viewModel.postEvent(StartRequested) }) { Text(stringResource(R.string.letter_hunt_start)) }
            return@Column
        }
        for (row in state.guesses) {
            Text(row.cells.joinToString("") { it.letter.toString() })
            Text(row.cells.joinToString(" ") { marks.getValue(it.mark) })
        }
        when (val status = state.gameStatus) {
            is GameStateActive -> {
                if (shouldShowHint(state)) puzzle.description?.let { Text(it) }
                // The row being typed, its empty cells as underscores (a row takes five letters).
                Text(state.currentGuess.padEnd(5, '_'))
                // Each key with the mark its letter got so far.
                // Seven keys share a row's width (no key is pushed off the screen); a key's mark stands small below its letter.
                for (keys in ('A'..'Z').chunked(7)) {
                    Row {
                        for (key in keys) Button(onClick = { viewModel.postEvent(CharEntered(key)) }, Modifier.weight(1f), contentPadding = PaddingValues(0.dp)) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(key.toString())
                                state.letterStates[key]?.let { Text(marks.getValue(it), style = MaterialTheme.typography.labelSmall) }
                            }
                        }
                    }
                }
                Button(onClick = { viewModel.postEvent(SubmitEvent) }) { Text(stringResource(R.string.letter_hunt_delete)) }
                Button(onClick = { viewModel.postEvent(RejectEvent) }) { Text(stringResource(R.string.letter_hunt_guess)) }
                if (state.isValidating) Text(stringResource(R.string.letter_hunt_checking))
            }
            else -> LetterHuntOutcome(state, puzzle)
        }
        // The confetti of a win; its end brings the result.
        if (state.showConfetti) {
            Text(stringResource(R.string.letter_hunt_well_done))
            LaunchedEffect(Unit) {
                delay(1_500)
                viewModel.postEvent(FocusAnimationRequested)
            }
        }
        if (state.showResultDialog) {
            Button(onClick = { viewModel.postEvent(ResultDialogRequested) }) {
                Text(stringResource(if (dayGame) R.string.letter_hunt_see_result else R.string.letter_hunt_next_word))
            }
        }
    }
}

/** A finished game's outcome; a day reopened after it was played shows the result it keeps. */
@Composable
private fun LetterHuntOutcome(state: WordGameState, puzzle: LetterHuntPuzzle) {
    when (val status = state.gameStatus) {
        is GameStateWin -> Text(pluralStringResource(R.plurals.letter_hunt_won, status.attempts, status.attempts))
        is GameStateLoss -> Text(stringResource(R.string.letter_hunt_lost, puzzle.word))
        else -> Unit
    }
    if (state.isSubmittingResult) Text(stringResource(R.string.letter_hunt_saving))
}

/**
 * The result dialog ([ResultDialogScreen]) of the puzzle under it, with that puzzle's view model: the
 * outcome, home ([EscapeRequested]) and close (the view model's back).
 */
internal fun NavGraphBuilder.letterHuntResultDialog(activity: ComponentActivity, navController: NavController) {
    dialog(LETTER_HUNT_RESULT_ROUTE) {
        val puzzleEntry = remember { navController.previousBackStackEntry } ?: return@dialog
        val viewModel = remember(puzzleEntry) { viewModelOf(puzzleEntry, activity, WordGameViewModel::class.java) }
        val state by viewModel.uiState.collectAsState()
        Column(Modifier.background(MaterialTheme.colorScheme.surface)) {
            state.puzzle?.let { LetterHuntOutcome(state, it) }
            Button(onClick = { viewModel.postEvent(EscapeRequested) }) { Text(stringResource(R.string.letter_hunt_home)) }
            Button(onClick = { viewModel.postEvent(BackPressed) }) { Text(stringResource(R.string.letter_hunt_close)) }
        }
    }
}

private val LetterMark.label: Int
    get() = when (this) {
        LetterMark.Absent -> R.string.letter_hunt_mark_absent
        LetterMark.Present -> R.string.letter_hunt_mark_present
        LetterMark.Correct -> R.string.letter_hunt_mark_correct
    }

/**
 * The game's banner step ([PlayViewModel], in the puzzle's entry), shown once the game is started:
 * a tap goes on to the game, as does a hidden banner at once.
 */
@Composable
internal fun LetterHuntBannerStep(activity: ComponentActivity, entry: NavBackStackEntry, puzzle: LetterHuntPuzzle, onNext: () -> Unit) {
    val viewModel = remember(entry) {
        val analytics = Analytics((activity.application as App).component.analyticsDispatcher.value)
        val args = PlayArgs(PlayItem(puzzle.id, PlayDetails(analytics, "letter_hunt"), analytics), showBanner = true, puzzles = listOf(puzzle))
        viewModelOf(entry, activity, PlayViewModel::class.java) { set(PlayViewModel.ARGS_KEY, SavedState(args)) }
    }
    LaunchedEffect(viewModel) {
        viewModel.navigator.commands.first { it == LetterHuntGameStatus.NEXT }
        onNext()
    }
    val state by viewModel.uiState.collectAsState()
    if (state.bannerVisibility == BannerVisibility.ShowImmediately && !state.isBannerLoading) {
        Button(onClick = { viewModel.postEvent(PlayEvent.Click) }) { Text(stringResource(R.string.letter_hunt_banner)) }
    }
}

/** The archive, with the view model of the activity's graph. */
@Composable
internal fun LetterHuntArchiveDestination(activity: ComponentActivity, entry: NavBackStackEntry, navController: NavController) {
    val viewModel = remember(entry) {
        viewModelOf(entry, activity, DetailViewModel::class.java)
    }
    LaunchedEffect(viewModel) { viewModel.eventChannel.commands.collect { followLetterHuntCommand(navController, it) } }
    LetterHuntArchiveScreen(viewModel)
}

/**
 * The archive: the past days with their results, each locked without unlimited access (a tap then
 * tells so); a tap on an unlocked day opens its game; more days while the pages hold fewer than the
 * total ([PrefetchAction]); close. Each showing is the view model's [OpenAction].
 */
@Composable
internal fun LetterHuntArchiveScreen(viewModel: DetailViewModel) {
    val state by viewModel.uiState.collectAsState()
    var lockedTapped by remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        viewModel.postEvent(OpenAction)
        for (effect in viewModel.effects) if (effect == ArchiveLockedEffect) lockedTapped = true
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Button(onClick = { viewModel.postEvent(CloseAction) }) { Text(stringResource(R.string.letter_hunt_close)) }
        if (state.isError) {
            Button(onClick = { viewModel.postEvent(ReloadAction) }) { Text(stringResource(R.string.letter_hunt_retry)) }
            return@Column
        }
        if (lockedTapped) Text(stringResource(R.string.letter_hunt_archive_locked))
        for (day in state.pages) {
            Button(onClick = { viewModel.postEvent(PlayWordClickedEvent(day.checker)) }) {
                Text(day.checker.toString())
                day.item.result?.let { result ->
                    Text(if (result.won) pluralStringResource(R.plurals.letter_hunt_won, result.attempts, result.attempts) else stringResource(R.string.letter_hunt_day_lost))
                }
                if (!state.isSubmitted) Text(stringResource(R.string.letter_hunt_day_locked))
            }
        }
        val pages = state.pageConfig
        if (pages != null && pages.pageIndex * pages.pageSize < pages.total) {
            Button(onClick = { viewModel.postEvent(PrefetchAction) }) { Text(stringResource(R.string.letter_hunt_more_days)) }
        }
    }
}
