package unnamed

import android.content.Context
import android.content.Intent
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
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.cyrirel.words.R
import com.cyrirel.words.payment_flow_presentation.PaymentFlowActivity
import com.cyrirel.words.profile.presentation.edit_profile.EditProfileEvent
import com.cyrirel.words.profile.presentation.edit_profile.EditProfileViewModel
import kotlinx.coroutines.launch

/**
 * The home's profile tab: the user's profile, courses and achievements as the profile view model
 * (of the activity's graph) holds them. A course's click switches to it (a course not bought opens
 * its purchase); the edit click opens the edit of the profile in the tab (the view model's
 * EditProfileScreen route), whose save reloads the tab; the settings click and the settings sheet
 * open the main graph's settings, the daily goal the graph's goal picker, the course overview and the
 * course sync the home's lessons tab (the selected course's lessons). The view model's events: the
 * purchases open the payment flow, Google sign-in runs the app's Google sign-in, the share the
 * system's share; the rest show as a line of text. The leaderboard has no screen in the build.
 */
@Composable
internal fun ProfileTabContent(navController: NavController) {
    val activity = LocalActivity.current as ComponentActivity
    val viewModel = remember(activity) { ViewModelProvider(activity)[ProfileViewModel::class.java] }
    val state by viewModel.state.collectAsState()
    var editing by remember { mutableStateOf<EditProfileArgs?>(null) }
    var message by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) { viewModel.postEvent(ProfileShown) }
    LaunchedEffect(viewModel) {
        viewModel.router.commands.collect { command ->
            when (command) {
                SettingsDestination -> ViewModelProvider(activity)[HomeRouter::class.java].navigation.send(RouteTarget.ProfileSettings)
                is EditProfileScreen -> editing = command.args
                is DailyGoalDestination -> navController.navigate("daily_goal?goal=${command.args.dailyGoal ?: -1}")
                is CourseOverviewScreen, is CourseSyncScreen -> ViewModelProvider(activity)[HomeViewModel3::class.java].let { it.selectTab(it.tabFor(TabType.Lessons), false) }
            }
        }
    }
    LaunchedEffect(viewModel) {
        for (event in viewModel.events) when (event) {
            ShowSettingsSheet -> ViewModelProvider(activity)[HomeRouter::class.java].navigation.send(RouteTarget.ProfileSettings)
            StartGoogleSignIn -> launch {
                // A sign-in that ends otherwise than with a token (an unexpected failure too) is the cancel.
                val token = attempt { GoogleIdToken.request(activity) }.getOrNull()
                viewModel.postEvent(if (token is AuthEvent2.SocialToken) OnGoogleTokenReceived(token.value) else GoogleSignInCanceled)
            }
            ShareProfile -> activity.startActivity(Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.profile_share_text, state.profile?.name.orEmpty())), null,
            ))
            is OpenPurchase -> activity.startActivity(profilePurchaseIntent(activity, event.args, ScreenType.RabbitSubsV3))
            is OpenCoursePurchase -> activity.startActivity(profilePurchaseIntent(activity, event.args, ScreenType.RabbitOtV1))
            SignInFailed -> message = activity.getString(R.string.profile_sign_in_failed)
            is CourseSwitched -> message = activity.getString(R.string.profile_course_switched, event.course.title)
            CoursesUnchanged -> message = activity.getString(R.string.profile_courses_unchanged)
        }
    }
    editing?.let { args ->
        EditProfileContent(activity, args, onSaved = { editing = null; viewModel.viewModelScope.launch { viewModel.refreshAll() } }) { editing = null }
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        if (state.loading) Text(stringResource(R.string.profile_loading))
        message?.let { Text(it) }
        state.profile?.name?.let { Text(it) }
        if (state.tier == ProfileTierActive) Text(stringResource(R.string.profile_premium))
        TextButton(onClick = { viewModel.postEvent(ProfileBackAction) }) { Text(stringResource(R.string.profile_edit)) }
        TextButton(onClick = { viewModel.postEvent(SettingsClicked) }) { Text(stringResource(R.string.profile_settings)) }
        TextButton(onClick = { viewModel.postEvent(OpenSettingsSheet) }) { Text(stringResource(R.string.profile_more)) }
        TextButton(onClick = { viewModel.postEvent(LanguageChangedNone) }) {
            Text(state.dailyGoal?.let { stringResource(R.string.profile_daily_goal, it) } ?: stringResource(R.string.profile_daily_goal_none))
        }
        if (state.lastDayCompleted) Text(stringResource(R.string.profile_goal_reached))
        TextButton(onClick = { viewModel.postEvent(OpenLeaderboardClicked) }) { Text(stringResource(R.string.profile_leaderboard)) }
        TextButton(onClick = { viewModel.postEvent(ShareProfileClicked) }) { Text(stringResource(R.string.profile_share)) }
        TextButton(onClick = { viewModel.postEvent(GoogleSignInClicked) }, enabled = !state.loading) { Text(stringResource(R.string.profile_google_sign_in)) }
        if (state.tier == ProfileTierActive) {
            TextButton(onClick = { viewModel.postEvent(FamilyPlanManageClicked) }) { Text(stringResource(R.string.profile_family_manage)) }
        } else {
            TextButton(onClick = { viewModel.postEvent(FamilyPlanJoinClicked) }) { Text(stringResource(R.string.profile_family_join)) }
        }
        Text(stringResource(R.string.profile_courses))
        for (card in state.addedCourses) {
            TextButton(onClick = { viewModel.postEvent(OnSwitchCourseClicked2(card.course)) }) { Text(card.course.title) }
        }
        TextButton(onClick = { viewModel.postEvent(ProfileRefreshAction) }) { Text(stringResource(R.string.profile_course_overview)) }
        TextButton(onClick = { viewModel.postEvent(ProfileRetryAction) }) { Text(stringResource(R.string.profile_check_courses)) }
        Text(stringResource(R.string.profile_achievements))
        if (state.sections.hasNew) {
            for (achievement in state.sections.newest) Text(stringResource(R.string.profile_achievement_new, achievement.title))
        }
        val groups = state.sections.groups
        for (achievement in groups.unlocked + groups.inProgress + groups.locked) {
            Text(achievement.title)
        }
    }
}

/**
 * The payment flow opened for a purchase the profile asks for, as the payment flow is opened (its "source" extra):
 * the profile is the placement; a course's offer names its flow.
 */
internal fun profilePurchaseIntent(context: Context, args: PurchaseArgs, type: ScreenType): Intent =
    Intent(context, PaymentFlowActivity::class.java)
        .putExtra("source", ScreenArgs(type.key, "profile", (args.source as? OfferPurchaseSource)?.offerId))

/**
 * The profile's edit: the name (the profile's, to begin with) and the avatar offered, the next
 * avatar, the save (PATCH /v1/profiles through the edit view model of the activity's graph). The
 * save's effect ([onSaved]), or the cancel, closes it; a failed save leaves it open.
 */
@Composable
private fun EditProfileContent(activity: ComponentActivity, args: EditProfileArgs, onSaved: () -> Unit, onClose: () -> Unit) {
    val viewModel = remember(activity) { ViewModelProvider(activity)[EditProfileViewModel::class.java] }
    val state by viewModel.getState().collectAsState()
    var name by remember(args) { mutableStateOf(args.name) }
    LaunchedEffect(viewModel) { viewModel.onEvent(EditProfileEvent.LoadAvatars) }
    LaunchedEffect(viewModel) { viewModel.getEffects().collect { onSaved() } }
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
