package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.cyrirel.words.R

/** The main graph's route of the Letter Hunt hub, which the `letter-hunt` link opens. */
const val LETTER_HUNT_HUB_ROUTE = "letter_hunt_hub"

/**
 * The unlimited play offer ([ShowUnlimitedOffer]): the paywall, from the place that the first commit's paywall
 * sources name for the game (`letter_hunt_game`).
 */
fun letterHuntOfferIntent(context: Context): Intent = paywallIntentOf(context, "letter_hunt_game")

/**
 * The Letter Hunt hub: the streak of won days, today's game while it is still to play, the past
 * days, unlimited play (the offer without unlimited access) and the help; on a failed load the
 * retry. What its navigator is sent opens in the main graph (today's game, the past days,
 * unlimited play, back). Back on the hub from there it loads again (a won day counts now).
 */
@Composable
internal fun LetterHuntHubScreen(viewModel: LetterHuntHubViewModel, navController: NavController) {
    val context = LocalContext.current
    var shown by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        if (shown) viewModel.refreshStreak()
        shown = true
    }
    LaunchedEffect(viewModel) { viewModel.navigator.commands.collect { followLetterHuntCommand(navController, it) } }
    LaunchedEffect(viewModel) { for (effect in viewModel.effects) if (effect == ShowUnlimitedOffer) context.startActivity(letterHuntOfferIntent(context)) }
    BackHandler { viewModel.postEvent(BackClicked) }
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        if (state.isError) {
            Button(onClick = { viewModel.postEvent(RetryClicked) }) { Text(stringResource(R.string.letter_hunt_retry)) }
            return@Column
        }
        if (state.isLoading) return@Column
        Text(pluralStringResource(R.plurals.letter_hunt_streak, state.streak, state.streak))
        if (state.isStreakActive) Text(stringResource(R.string.letter_hunt_streak_kept))
        state.message?.let { Text(it) }
        if (state.hasActiveHunt) {
            Button(onClick = { viewModel.postEvent(PrimaryClicked) }) { Text(stringResource(R.string.letter_hunt_play)) }
        }
        Button(onClick = { viewModel.postEvent(SecondaryClicked) }) { Text(stringResource(R.string.letter_hunt_past_days)) }
        Button(onClick = { viewModel.postEvent(UnlimitedCardClicked) }) { Text(stringResource(R.string.letter_hunt_unlimited)) }
        Button(onClick = { viewModel.postEvent(HelpClicked) }) { Text(stringResource(R.string.letter_hunt_help)) }
        if (state.showHelpDialog) {
            Text(stringResource(R.string.letter_hunt_help_text))
            Button(onClick = { viewModel.postEvent(HelpDismissed) }) { Text(stringResource(R.string.letter_hunt_close)) }
        }
    }
}
