package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.cyrirel.words.R

/** The main graph's route of the Letter Hunt hub, which the `letter-hunt` link opens. */
const val LETTER_HUNT_HUB_ROUTE = "letter_hunt_hub"

/**
 * The Letter Hunt hub: the streak of won days, today's game while it is still to play, the past
 * days, unlimited play and the help; on a failed load the retry. What its navigator is sent opens
 * in the main graph (today's game, the past days, unlimited play).
 */
@Composable
internal fun LetterHuntHubScreen(viewModel: LetterHuntHubViewModel, navController: NavController) {
    LaunchedEffect(viewModel) { viewModel.navigator.commands.collect { followLetterHuntCommand(navController, it) } }
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        if (state.isError) {
            Button(onClick = { viewModel.postEvent(RetryClicked) }) { Text(stringResource(R.string.letter_hunt_retry)) }
            return@Column
        }
        if (state.isLoading) return@Column
        Text(pluralStringResource(R.plurals.letter_hunt_streak, state.streak, state.streak))
        if (state.hasActiveHunt) {
            Button(onClick = { viewModel.postEvent(PrimaryClicked) }) { Text(stringResource(R.string.letter_hunt_play)) }
        }
        Button(onClick = { viewModel.postEvent(SecondaryClicked) }) { Text(stringResource(R.string.letter_hunt_past_days)) }
        Button(onClick = { viewModel.postEvent(UnlimitedCardClicked) }) { Text(stringResource(R.string.letter_hunt_unlimited)) }
        Button(onClick = { viewModel.postEvent(HelpClicked) }) { Text(stringResource(R.string.letter_hunt_help)) }
    }
}
