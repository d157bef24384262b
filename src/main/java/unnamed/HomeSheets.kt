package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.cyrirel.words.App
import com.cyrirel.words.R
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The sheets over the home: [HomeViewModel2] of the app's graph, made with the server's state when the home
 * opens, picks the first and each next one; the sheet it shows is drawn at the bottom, over the home, with a
 * control for each of its actions. What the sheets send is done here: the paywall, the flashcards, the lesson.
 */
@Composable
internal fun HomeSheets() {
    val activity = LocalContext.current as ComponentActivity
    val scope = rememberCoroutineScope()
    var flashcardsOpen by rememberSaveable { mutableStateOf(false) }
    if (flashcardsOpen) NextFlashcardsSession(activity, reopen = { flashcardsOpen = true }) { flashcardsOpen = false }
    // Once per home: back on the home from another screen, the sheets are not picked again.
    var picked by rememberSaveable { mutableStateOf(false) }
    // The sheets picked stay in the home's store, in its scope: a rotation or recreate keeps the sheet shown and its next steps.
    val holder = viewModel { HomeSheetsHolder() }
    val home by produceState(holder.sheets) {
        if (picked) return@produceState
        picked = true
        val component = (activity.application as App).component
        value = component.homeViewModel2(component.homeSheetStateLoader().load(), holder.viewModelScope).also { holder.sheets = it }
    }
    val sheets = home ?: return
    val state by sheets.state.collectAsState()
    // Hides the sheet shown; a dismissed sheet's view model then has the next one shown, or none.
    fun hide() = sheets.emitValue(sheets.state.value.copy(sheet = null))
    fun send(action: HomeSheetAction, hides: Boolean = true) = scope.launch {
        if (hides) hide()
        sheets.handleEvent(action)
    }
    LaunchedEffect(sheets) {
        // Received, not consumed: the home made again after a recreate collects the same sheets' events.
        sheets.channel.receiveAsFlow().collect { event ->
            when (event) {
                is OpenPaywall -> event.request?.let { activity.startActivity(paywallIntentOf(activity, OpenPaywallAction(it))) }
                DailyGoalEvent.Finished -> {
                    hide()
                    sheets.setDailyGoalViewModel?.dismiss()
                }
                StreakShieldClosed -> sheets.streakShieldViewModel?.dismiss()
                OpenNextFlashcards -> {
                    hide()
                    flashcardsOpen = true
                }
                is OpenNextLearning -> {
                    hide()
                    val lesson = event.lesson
                    (activity.application as App).component.eventChannel.value.send(LessonRoute(LessonKey(lesson.id, lesson.courseId(), FromHome)))
                }
            }
        }
    }
    val sheet = state.sheet ?: return
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)), contentAlignment = Alignment.BottomCenter) {
        Surface(Modifier.fillMaxWidth()) {
            Column {
                when (sheet) {
                    HomeSheet.SetDailyGoal -> sheets.setDailyGoalViewModel?.let { picker ->
                        val goal by picker.state.collectAsState()
                        Text(stringResource(R.string.sheets_set_goal))
                        for (option in goal.items) {
                            Button(onClick = { send(SetDailyGoalAction(DailyGoalAction.SelectAction(option)), hides = false) }) {
                                Text(stringResource(if (option.isSelected) R.string.plan_goal_option_selected else R.string.plan_goal_option, option.code))
                            }
                        }
                        Button(onClick = { send(SetDailyGoalAction(DailyGoalAction.SubmitAction), hides = false) }, enabled = !goal.isLoading) {
                            Text(stringResource(R.string.plan_goal_save))
                        }
                    }
                    HomeSheet.DailyGoal -> {
                        Text(stringResource(R.string.sheets_goal_reached, state.dailyGoal?.minutes ?: 0))
                        ContinueButton { send(DailyGoalSheetAction(DailyGoalContinueClicked)) }
                    }
                    HomeSheet.Streak -> {
                        val count = state.streak?.current?.count ?: 0
                        Text(pluralStringResource(R.plurals.plan_streak_days, count, count))
                        // The week, Monday first: a completed day filled.
                        Text(state.streak?.days.orEmpty().joinToString(" ") { if (it) "●" else "○" })
                        ContinueButton { send(StreakAction(SheetAction.Continue)) }
                        CloseButton { send(StreakAction(SheetAction.Close)) }
                    }
                    HomeSheet.StreakShield -> {
                        Text(stringResource(R.string.sheets_shield_granted))
                        ContinueButton { send(StreakShieldAction(StreakShieldContinueClicked)) }
                    }
                    HomeSheet.Achievement -> {
                        Text(state.achievement?.title.orEmpty())
                        ContinueButton { send(AchievementAction(SheetAction.Continue)) }
                        CloseButton { send(AchievementAction(SheetAction.Close)) }
                    }
                    HomeSheet.NextLearning -> {
                        Text(stringResource(R.string.sheets_next_learning))
                        ContinueButton { send(NextLearningAction(SheetAction.Continue), hides = false) }
                        CloseButton { send(NextLearningAction(SheetAction.Close)) }
                    }
                    HomeSheet.NextFlashcards -> {
                        Text(stringResource(R.string.sheets_next_flashcards))
                        ContinueButton { send(NextFlashcardsAction(SheetAction.Continue), hides = false) }
                        CloseButton { send(NextFlashcardsAction(SheetAction.Close)) }
                    }
                }
            }
        }
    }
}

/** The home's sheets, kept while the home lives (over a rotation too); their work ends when the home is cleared. */
internal class HomeSheetsHolder : ViewModel() {
    var sheets: HomeViewModel2? = null
}

/**
 * The flashcards next flashcards opens, over the home: the server's words due, as For You's session shows them, until
 * the session leaves (back, the vocabulary) or is closed; a session of the missed words follows in its place.
 */
@Composable
private fun NextFlashcardsSession(activity: ComponentActivity, reopen: () -> Unit, close: () -> Unit) {
    var args by remember { mutableStateOf(SessionArgs(FlashcardSource("home"), 0)) }
    val viewModel = remember(args) {
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(FlashcardViewModel.ARGS_KEY, args) }
        ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)["home_flashcards$args", FlashcardViewModel::class.java]
    }
    Surface(Modifier.fillMaxSize()) {
        Column {
            FlashcardSession(viewModel, stringResource(R.string.for_you_my_words)) { route ->
                when (route) {
                    AchievementsPresenter.Back, is VocabList -> close()
                    // The missed words' session follows the view model's Back, in the closed session's place.
                    is LessonSessionRenderer -> { reopen(); args = route.args }
                }
            }
            CloseButton { viewModel.postEvent(CloseTapped) }
        }
    }
}

@Composable
private fun ContinueButton(onClick: () -> Unit) = Button(onClick = onClick) { Text(stringResource(R.string.sheets_continue)) }

@Composable
private fun CloseButton(onClick: () -> Unit) = Button(onClick = onClick) { Text(stringResource(R.string.plan_close)) }
