/*
 * Runs a five-letter word-guessing game screen, with the puzzle kept in WordGameState. handleEvent
 * sends each UI event to a private step, and each step reads currentState and publishes a modified
 * copy through updateState. A puzzle is loaded when the view model is created and again on retry.
 * When a game finishes, practice mode loads a new puzzle, while archive mode (a mode that parses
 * as a date) loads the saved game for that date and resumes it. A full row launches evaluateGuess,
 * which scores the row, marks the keyboard and stores unfinished archive progress; on a win or
 * loss it sets lastResult and calls reportSubmitFinished to submit it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime
import com.cyrirel.words.R
import timber.log.Timber

class WordGameViewModel(
    private val mode: String,
    private val puzzleId: String,
    private val repository: GameProgressStore,
    private val analytics: Analytics,
    private val actionHandler: ActionHandler3,
    private val resultHandler: ResultHandler,
    val router: AchievementsPresenter,
) : BaseViewModel<WordGameState, WordGameEvent>(WordGameState(isLoading = true)) {

    private val practiceMode = mode == "practice"
    /**
     * Any mode other than "practice" is parsed as a LocalDate. If parsing fails, archiveDate is
     * null, so onGameFinished shows the error snackbar and progress saving and result submission
     * are skipped.
     */
    private val archiveDate = if (practiceMode) null else runCatching {
        LocalDate.parse(mode)
    }.getOrNull()
    /**
     * Every non-practice mode is logged as Archive, even when its date failed to parse.
     */
    private val gameType = if (practiceMode) PlayMode.Practice else PlayMode.Archive
    /**
     * Holds the delayed snackbar clear, so a new evaluation cancels the previous timer before
     * starting its own.
     */
    private var pendingJob: Job? = null
    // Outcome and guess count of the finished game, sent by reportSubmitFinished.
    private var lastResult: Pair<Boolean, Int>? = null

    init {
        // The base state starts with isLoading true and stays that way until this first load ends.
        viewModelScope.launch { loadPuzzle() }
    }

    override suspend fun handleEvent(event: WordGameEvent) {
        when (event) {
            is CharEntered -> addLetter(event.letter)
            // Here SubmitEvent removes the last letter and RejectEvent evaluates the current row.
            SubmitEvent -> deleteLetter()
            RejectEvent -> submitGuess()
            HelpRequested -> {
                analytics.logIconClicked(GameIcon.HelpIcon)
                updateState(currentState.copy(showHelp = true))
            }
            HelpDismissed -> {
                updateState(currentState.copy(showHelp = false))
            }
            StartRequested -> {
                analytics.logStartClicked(gameType)
                updateState(currentState.copy(navigatePlay = true))
            }
            ShowInfoSheetRequested -> {
                updateState(currentState.copy(showInfoSheet = true))
            }
            // This event clears showInfoSheet. Confetti is cleared by FocusAnimationRequested,
            // which also opens the result dialog.
            HideConfettiRequested -> {
                updateState(currentState.copy(showInfoSheet = false))
            }
            ResultDialogRequested -> showResultDialog()
            EscapeRequested -> {
                updateState(currentState.copy(showResultDialog = false))
                router.navigate(HOME_ROUTE)
            }
            BackPressed -> {
                router.back()
            }
            FocusAnimationRequested -> {
                updateState(currentState.copy(showConfetti = false, showResultDialog = true))
            }
            ErrorDismissed -> {
                updateState(currentState.copy(snackbarMessage = null))
            }
            GameFinishedEvent -> onGameFinished()
            RetryRequested -> {
                // Retry runs in its own coroutine, so handleEvent returns before the load ends.
                viewModelScope.launch { loadPuzzle() }
            }
        }
    }

    private suspend fun loadPuzzle() {
        updateState(currentState.copy(isLoading = true, showErrorSnackbar = false))

        // Cancellation is rethrown so a cancelled scope stops the load. Any other exception
        // becomes null and takes the error path below.
        val puzzle = try {
            withContext(Dispatchers.IO) { repository.getLetterHuntPuzzle() }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (_: Exception) {
            null
        }

        // Only a five-letter word is accepted, which matches the five-letter cap in addLetter and
        // the full-row check in submitGuess.
        if (puzzle == null || puzzle.word.length != 5) {
            updateState(currentState.copy(isLoading = false, showErrorSnackbar = true))
            return
        }

        // A successful load resets every per-game field, so reloading after a finished practice
        // game gives an empty board.
        updateState(
            currentState.copy(
                puzzle = puzzle,
                gameStatus = GameStateActive(0, emptyList()),
                guesses = emptyList(),
                currentGuess = "",
                letterStates = emptyMap(),
                isGameFinished = false,
                pendingResult = null,
                isLoading = false,
                showErrorSnackbar = false,
                showResultDialog = false,
                navigatePlay = false,
                showInfoSheet = false,
            ),
        )
        analytics.logGameStarted(gameType, puzzleId = puzzleId)
        actionHandler.handle(ActionType.CLICK)
        resultHandler.report(ResultStatus.START)
    }

    internal suspend fun onGameFinished() {
        if (practiceMode) {
            loadPuzzle()
            return
        }

        val date = archiveDate
        if (date == null) {
            updateState(currentState.copy(isLoading = false, showErrorSnackbar = true))
            return
        }

        updateState(currentState.copy(isLoading = true, showErrorSnackbar = false))
        val saved = try {
            withContext(Dispatchers.IO) { repository.loadSavedGame(date) }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (_: Exception) {
            updateState(currentState.copy(isLoading = false, showErrorSnackbar = true))
            return
        }

        // A completed game is never resumed. An unfinished one is rebuilt from the no-argument
        // loadSavedGame through restoreGameState.
        val isCompleted = saved.isCompleted
        // An unfinished archive game continues from the stored progress, if any.
        val restored = if (isCompleted) {
            null
        } else {
            repository.loadSavedGame()?.let { progress -> restoreGameState(progress, saved.puzzle, date) }
        }

        // For a completed game the status comes from the saved result: a win keeps the stored
        // attempts, a loss becomes Loss, and a missing result becomes GameStateNoResult. The rows
        // are not restored.
        val status: GameState = if (isCompleted) {
            val result = saved.result
            if (result == null) {
                GameStateNoResult
            } else if (result.won) {
                GameStateWin(result.attempts, emptyList())
            } else {
                GameStateLoss(emptyList())
            }
        } else {
            // If nothing could be restored, the game starts fresh at attempt 0.
            restored ?: GameStateActive(0, emptyList())
        }

        // Keyboard states are rebuilt by folding the restored rows through applyGuessFeedback in
        // order, the same step evaluateGuess applies to each new row.
        updateState(
            currentState.copy(
                puzzle = saved.puzzle,
                gameStatus = status,
                guesses = restored?.guesses ?: emptyList(),
                currentGuess = "",
                letterStates = restored?.guesses
                    ?.fold(emptyMap()) { states, row -> applyGuessFeedback(states, row) }
                    ?: emptyMap(),
                isGameFinished = isCompleted,
                pendingResult = saved.result,
                isLoading = false,
                showErrorSnackbar = false,
                showResultDialog = isCompleted,
            ),
        )
        // A completed game only opens the result dialog; the start is not logged.
        if (isCompleted) return

        // Counts whole days from the archive date to today's local date. For example, yesterday's
        // puzzle gives 1.
        val daysAgo = date.daysUntil(Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date)
        analytics.logGameStarted(gameType, daysAgo = daysAgo)
        actionHandler.handle(ActionType.CLICK)
        resultHandler.report(ResultStatus.START)
    }

    private suspend fun addLetter(letter: Char) {
        if (currentState.gameStatus !is GameStateActive) return
        // A row holds at most five letters, and each letter is stored uppercase.
        if (currentState.currentGuess.length >= 5) return
        actionHandler.handle(ActionType.CLICK)
        updateState(currentState.copy(currentGuess = currentState.currentGuess + letter.uppercaseChar()))
    }

    private suspend fun deleteLetter() {
        if (currentState.gameStatus !is GameStateActive) return
        if (currentState.currentGuess.isEmpty()) return
        actionHandler.handle(ActionType.CLICK)
        updateState(
            currentState.copy(
                currentGuess = currentState.currentGuess.dropLast(1),
            ),
        )
    }

    private suspend fun submitGuess() {
        val status = currentState.gameStatus as? GameStateActive ?: return
        val puzzle = currentState.puzzle ?: return
        val word = puzzle.word
        val guess = currentState.currentGuess

        if (guess.length == 5) {
            // isValidating blocks a second submission while evaluateGuess runs, and that
            // function's state update clears it.
            if (currentState.isValidating) return
            updateState(currentState.copy(snackbarMessage = null, isValidating = true))
            // Evaluation runs in a separate coroutine, so handleEvent returns before scoring and
            // saving are done.
            viewModelScope.launch { evaluateGuess(status, word, guess) }
            return
        }

        // Incomplete row: shake it and show a hint.
        actionHandler.handle(ActionType.CLICK)
        // shakeCount rises on every rejected row, so each rejection produces a new state even when
        // the message is the same.
        updateState(
            currentState.copy(
                shakeCount = currentState.shakeCount + 1,
                snackbarMessage = R.string.word_hunt_reject_message,
            ),
        )
    }

    private suspend fun showResultDialog() {
        // In practice mode this reloads a puzzle instead of navigating.
        if (practiceMode) {
            loadPuzzle()
            return
        }
        updateState(currentState.copy(showResultDialog = false))
        router.navigate(ResultDialogScreen(screenName = "result_dialog"))
    }

    private suspend fun evaluateGuess(
        state: GameStateActive,
        secret: String,
        guess: String,
    ) {
        val evaluatedGuess = computeWordleFeedback(guess, secret)
        val updatedGuesses = state.guesses + evaluatedGuess
        // A win needs the guess to equal the secret exactly, using case-sensitive String equality.
        val isSuccess = secret == guess
        // A row that is not a win ends the game once six rows exist. For example, five earlier
        // rows plus this one gives 6, which is a Loss.
        val isFailure = !isSuccess && updatedGuesses.size >= 6
        val newState = when {
            isSuccess -> GameStateWin(updatedGuesses.size, updatedGuesses)
            isFailure -> GameStateLoss(updatedGuesses)
            else -> GameStateActive(updatedGuesses.size, updatedGuesses)
        }

        // state.attempt is the row count from before this row was added.
        analytics.logGuess(
            state.attempt,
            if (isSuccess) GameOutcome.Win else if (isFailure) GameOutcome.Loss else GameOutcome.Continue,
        )
        // Hint visibility is checked before and after the update, and logHintShown fires only when
        // it goes from false to true.
        val shouldShowHint = shouldShowHint(currentState)
        updateState(
            currentState.copy(
                gameStatus = newState,
                guesses = updatedGuesses,
                currentGuess = "",
                // Each evaluated row marks its letters on the keyboard, as the restore does.
                letterStates = applyGuessFeedback(currentState.letterStates, evaluatedGuess),
                submitCount = currentState.submitCount + 1,
                isValidating = false,
            ),
        )
        val finalGameType = gameType
        val showHint = shouldShowHint(currentState)
        if (!shouldShowHint && showHint) {
            analytics.logHintShown(finalGameType)
        }
        pendingJob?.cancel()
        // Clears any snackbar 1050 ms after the row is scored.
        pendingJob = viewModelScope.launch {
            delay(1_050L)
            updateState(currentState.copy(snackbarMessage = null))
        }
        // Plays one click per cell, 350 ms apart. For five cells the clicks land at 350, 700,
        // 1050, 1400 and 1750 ms.
        viewModelScope.launch {
            evaluatedGuess.cells.forEach { _ ->
                delay(350L)
                actionHandler.handle(ActionType.CLICK)
            }
        }
        if (!isSuccess && !isFailure) {
            // Store the unfinished archive game so it can be resumed later.
            if (archiveDate != null) {
                val puzzle = currentState.puzzle
                if (puzzle != null) {
                    // Each row is saved as the plain string of its letters; the feedback is
                    // recomputed on restore.
                    repository.storeSavedGame(
                        LetterHuntInProgressGame(
                            archiveDate,
                            puzzle.id,
                            updatedGuesses.map { row -> row.cells.joinToString("") { cell -> cell.letter.toString() } },
                        ),
                    )
                }
            }
            return
        }

        analytics.logGameFinished(
            if (isSuccess) GameOutcome.Win else GameOutcome.Loss,
            updatedGuesses.size,
            finalGameType,
        )
        if (!isSuccess) {
            actionHandler.handle(ActionType.REJECT)
            resultHandler.report(ResultStatus.FAILED)
        } else {
            actionHandler.handle(ActionType.CONFIRM)
            resultHandler.report(ResultStatus.PASSED)
        }
        // A win shows confetti first, and a loss opens the result dialog at once.
        updateState(
            currentState.copy(
                showConfetti = isSuccess,
                isGameFinished = true,
                showResultDialog = !isSuccess,
            ),
        )
        if (archiveDate != null) {
            val puzzle = currentState.puzzle
            if (puzzle != null) {
                // A finished archive game has its saved progress cleared, so it is not resumed
                // later.
                repository.clearProgress(archiveDate, puzzle.id)
            }
        }
        // lastResult must be set before the call, because reportSubmitFinished reads it and
        // returns without it.
        lastResult = isSuccess to updatedGuesses.size
        reportSubmitFinished()
    }

    internal suspend fun reportSubmitFinished() {
        // Returns at once while a submission is running, in practice mode because it has no date,
        // and when there is no result to send.
        if (currentState.isSubmittingResult) return
        val date = archiveDate ?: return
        val (success, attempts) = lastResult ?: return
        updateState(currentState.copy(conflictResolved = false, isSubmittingResult = true))

        val result = withContext(Dispatchers.IO) { repository.submitResult(date, success, attempts) }
        // On failure or unavailability, lastResult is cleared so the same result is not sent
        // again, and the submitting flag is reset.
        if (result is SubmitFailed || result is SubmitUnavailable) {
            Timber.w(mode, result::class.simpleName)
            lastResult = null
            updateState(currentState.copy(conflictResolved = false, isSubmittingResult = false))
            return
        }

        // A conflict keeps the current isGameFinished and pendingResult; any other result marks
        // the game finished and records it. conflictResolved is true only for a resolved conflict.
        val isConflict = result is SubmitConflict
        val resolved = (result as? SubmitConflict)?.resolved == true
        if (isConflict && !resolved) {
            Timber.w(mode)
        }
        updateState(
            currentState.copy(
                isGameFinished = if (isConflict) currentState.isGameFinished else true,
                pendingResult = if (!isConflict) LetterHuntResult(attempts, success) else currentState.pendingResult,
                conflictResolved = resolved,
                isSubmittingResult = false,
            ),
        )
        Timber.i(mode, result::class.simpleName)
    }

    companion object {
        /** The creation extras of the puzzle's route: the mode and the puzzle's id. */
        @JvmField val MODE_KEY = object : CreationExtras.Key<String> {}
        /**
         * The key for the puzzle id, read from the route's creation extras.
         */
        @JvmField val PUZZLE_ID_KEY = object : CreationExtras.Key<String> {}
    }
}
