package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyrirel.words.R

/** The main graph's route of a section's category feed, which the section links open. */
const val SECTION_FEED_ROUTE = "section/{section}"

fun sectionFeedRouteOf(target: RouteTarget.NullValue): String = "section/${target.section}"

/** The creation extras of the category feed: its section, and the navigator its screen follows. */
@JvmField val SECTION_KEY = object : CreationExtras.Key<String> {}

@JvmField val SECTION_NAVIGATOR_KEY = object : CreationExtras.Key<AchievementsPresenter> {}

/**
 * A section's category feed: its lesson cards, each handed to the view model when tapped; an empty
 * or failed feed offers the retry; a locked lesson's purchase offer is the paywall. The feed's back command closes it; a lesson it opens goes to the home's navigation.
 */
@Composable
internal fun SectionFeedScreen(viewModel: CategoryFeedViewModel, navigator: AchievementsPresenter, onClose: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val activity = LocalActivity.current as ComponentActivity
    val home = remember(activity) { ViewModelProvider(activity)[HomeRouter::class.java] }
    LaunchedEffect(navigator) {
        // A lesson the feed opens goes to the home's navigation, as the Lessons tab's does.
        navigator.commands.collect { if (it == AchievementsPresenter.Back) onClose() else if (it is BookKey) home.dispatchRoute(it) }
    }
    // A locked lesson's tap offers the purchase (the paywall); back from it, the lesson kept for it opens where the user now has access.
    val purchase = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.onEvent(CategoryFeedAction.CheckPending) }
    LaunchedEffect(viewModel) {
        for (effect in viewModel.effects) if (effect == LockedContentEvent) purchase.launch(lessonPaywallIntent(activity))
    }
    BackHandler { viewModel.onEvent(CategoryFeedAction.Back) }
    // The feed opens at its active lesson: the view model's position counts a row above the cards (1: the top).
    val scroll = rememberScrollState()
    val tops = remember { mutableStateMapOf<Int, Int>() }
    LaunchedEffect(state.bookmarkCount, tops.size) { tops[(state.bookmarkCount - 2).coerceAtLeast(0)]?.let { scroll.scrollTo(it) } }
    Column(Modifier.fillMaxSize().verticalScroll(scroll)) {
        when (state.selectedStyle) {
            FeedLoading -> Text(stringResource(R.string.sections_feed_loading))
            FeedEmpty -> {
                Text(stringResource(R.string.sections_feed_empty))
                Button(onClick = { viewModel.onEvent(CategoryFeedAction.Retry) }) { Text(stringResource(R.string.sections_feed_retry)) }
            }
            FeedLoaded -> state.bookmarkedNotes.forEachIndexed { index, item ->
                Button(onClick = { viewModel.onEvent(CategoryFeedAction.Bookmark(item)) }, Modifier.onGloballyPositioned { tops[index] = it.positionInParent().y.toInt() }) {
                    Text(item.title)
                }
            }
        }
    }
}
