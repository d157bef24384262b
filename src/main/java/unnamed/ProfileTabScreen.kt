package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import com.cyrirel.words.R
import com.cyrirel.words.profile.presentation.edit_profile.EditProfileEvent
import com.cyrirel.words.profile.presentation.edit_profile.EditProfileViewModel

/**
 * The home's profile tab: the user's profile, courses and achievements as the profile view model
 * (of the activity's graph) holds them. A course's click switches to it; the edit click opens the
 * edit of the profile in the tab (the view model's EditProfileScreen route), the settings click
 * the main graph's settings (its SettingsDestination route).
 */
@Composable
internal fun ProfileTabContent() {
    val activity = LocalActivity.current as ComponentActivity
    val viewModel = remember(activity) { ViewModelProvider(activity)[ProfileViewModel::class.java] }
    val state by viewModel.state.collectAsState()
    var editing by remember { mutableStateOf<EditProfileArgs?>(null) }
    LaunchedEffect(viewModel) { viewModel.postEvent(ProfileShown) }
    LaunchedEffect(viewModel) {
        viewModel.router.commands.collect { command ->
            when (command) {
                SettingsDestination -> ViewModelProvider(activity)[HomeRouter::class.java].navigation.send(RouteTarget.ProfileSettings)
                is EditProfileScreen -> editing = command.args
            }
        }
    }
    editing?.let { args ->
        EditProfileContent(activity, args) { editing = null }
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        state.profile?.name?.let { Text(it) }
        TextButton(onClick = { viewModel.postEvent(ProfileBackAction) }) { Text(stringResource(R.string.profile_edit)) }
        TextButton(onClick = { viewModel.postEvent(SettingsClicked) }) { Text(stringResource(R.string.profile_settings)) }
        Text(stringResource(R.string.profile_courses))
        for (card in state.addedCourses) {
            TextButton(onClick = { viewModel.postEvent(OnSwitchCourseClicked2(card.course)) }) { Text(card.course.title) }
        }
        Text(stringResource(R.string.profile_achievements))
        val groups = state.sections.groups
        for (achievement in groups.unlocked + groups.inProgress + groups.locked) {
            Text(achievement.title)
        }
    }
}

/**
 * The profile's edit: the name (the profile's, to begin with) and the avatar offered, the next
 * avatar, the save (PATCH /v1/profiles through the edit view model of the activity's graph). The
 * save's effect, or the cancel, closes it.
 */
@Composable
private fun EditProfileContent(activity: ComponentActivity, args: EditProfileArgs, onClose: () -> Unit) {
    val viewModel = remember(activity) { ViewModelProvider(activity)[EditProfileViewModel::class.java] }
    val state by viewModel.getState().collectAsState()
    var name by remember(args) { mutableStateOf(args.name) }
    LaunchedEffect(viewModel) { viewModel.onEvent(EditProfileEvent.LoadAvatars) }
    LaunchedEffect(viewModel) { viewModel.getEffects().collect { onClose() } }
    val avatar = state.avatars.getOrNull(state.selectedIndex) ?: state.currentAvatar
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.profile_edit))
        TextField(value = name, onValueChange = { name = it }, label = { Text(stringResource(R.string.profile_name)) })
        avatar?.id?.let { Text(it) }
        TextButton(onClick = { viewModel.onEvent(EditProfileEvent.SelectNextAvatar) }) { Text(stringResource(R.string.profile_next_avatar)) }
        TextButton(onClick = { viewModel.onEvent(EditProfileEvent.UpdateProfile(name, avatar?.id.orEmpty())) }, enabled = !state.isLoading) {
            Text(stringResource(R.string.profile_save))
        }
        TextButton(onClick = onClose) { Text(stringResource(R.string.settings_cancel)) }
    }
}
