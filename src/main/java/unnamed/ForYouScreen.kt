/*
 * Builds the For You tab in Compose. ForYouContent collects HomeViewModel's state, UI events and
 * navigator commands, and either draws the sections or replaces them with a sub-screen held in
 * local state. Each sub-screen (My Words flashcards, a song lesson and its flashcards revision,
 * the song and book lists) gets its own view models from tabViewModel, a per-screen ViewModelStore
 * that is cleared when the sub-screen leaves composition. FlashcardSession draws a
 * FlashcardViewModel's state by its variant and posts every tap back as an event. SongLesson
 * drives an ExoPlayer and forwards the player's events and position to
 * LearnWithSongsLessonViewModel.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.cyrirel.words.App
import com.cyrirel.words.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The For You tab: the sections of [HomeViewModel] (of the activity's graph) under the streak, with a control for
 * each action. Its navigator's destinations open here: the main graph's screens (the level assessment, a lesson, a
 * book) through the app's event channel; My Words' flashcards, the songs, the songs' intro and My Books in the tab,
 * which back closes. Its paywall events open the payment flow.
 */
@Composable
internal fun ForYouContent() {
    // A null activity, or one that is not a ComponentActivity, makes this cast throw. The view
    // model owner and tabViewModel's factory and extras all come from this activity.
    val activity = LocalActivity.current as ComponentActivity
    // Scoped to the activity, so the view model outlives this composable and is shared within that
    // activity; remember(activity) only saves the provider lookup on each recomposition.
    val viewModel = remember(activity) { ViewModelProvider(activity)[HomeViewModel::class.java] }
    val state by viewModel.uiState.collectAsState()
    // The sub-screen shown in place of the sections. Null shows the sections; any other value is a
    // navigator destination or a SongSummary. It is set by UI events, navigator commands and the
    // sub-screens' own buttons.
    var opened by remember { mutableStateOf<Any?>(null) }
    // The app-wide event channel, used for screens outside this tab: the level assessment, lessons
    // and books.
    val events = (activity.application as App).component.eventChannel.value
    // Keyed on the view model, so collection starts once, restarts only if the view model changes,
    // and is cancelled when the composable leaves.
    LaunchedEffect(viewModel) {
        // Content targets are handled as follows. A song id that is not in the first songs section
        // sets opened to null, which closes any open sub-screen. A book goes out with course "-1"
        // when no course is known. Any other type becomes a lesson only when its id parses as a
        // Long, so an id like "abc" is dropped.
        viewModel.uiEvents.collect { event ->
            when (val target = event.target.target) {
                // The feed's start: the tab already shows it.
                ForYouTarget -> Unit
                // Both paywall targets start the payment activity with a fixed placement: MY_WORDS
                // for the words paywall, LEVEL_ASSESSMENT for the assessment one.
                WordsPaywall -> activity.startActivity(paywallIntentOf(activity, OpenPaywallAction(PaywallConfig(PaywallPlace.MY_WORDS))))
                AssessmentPaywall -> activity.startActivity(paywallIntentOf(activity, OpenPaywallAction(PaywallConfig(PaywallPlace.LEVEL_ASSESSMENT))))
                is ContentTarget -> when (target.contentType) {
                    "song" -> opened = viewModel.uiState.value.sections.filterIsInstance<SongsSection>().firstOrNull()
                        ?.songs?.firstOrNull { it.id == target.contentId }
                    "book" -> events.send(OpenBook(viewModel.uiState.value.courseId ?: "-1", target.contentId.toLongOrNull()))
                    else -> target.contentId.toLongOrNull()?.let { events.send(LessonRoute(LessonKey(it, viewModel.uiState.value.courseId, FromHome))) }
                }
            }
        }
    }
    // The assessment and content destinations leave the tab through the event channel. Every other
    // destination becomes the opened sub-screen; a destination with no branch in the when below
    // shows only the back button.
    LaunchedEffect(viewModel) {
        viewModel.navigator.commands.collect { destination ->
            when (destination) {
                is AssessmentDestination -> events.send(RouteTarget.LevelAssessment)
                is ContentDestination -> events.send(LessonRoute(LessonKey(destination.args.id, viewModel.uiState.value.courseId, destination.args.source)))
                else -> opened = destination
            }
        }
    }
    // start() runs once per view model in a coroutine tied to composition, and stop() runs on
    // dispose, so leaving composition pairs the start with a stop.
    LaunchedEffect(viewModel) { viewModel.start() }
    DisposableEffect(viewModel) { onDispose { viewModel.stop() } }
    val scope = rememberCoroutineScope()
    // resume() runs in the composable's scope on each resume. Its job is cancelled on pause or
    // dispose before pause() is called, so resume's work is cancelled before the pause handling
    // runs.
    LifecycleResumeEffect(viewModel) {
        val job = scope.launch { viewModel.resume() }
        onPauseOrDispose {
            job.cancel()
            viewModel.pause()
        }
    }
    // While a sub-screen is open it replaces the sections entirely. Both system back and the back
    // button clear opened, which disposes the sub-screen and clears its tabViewModel store.
    opened?.let { destination ->
        BackHandler { opened = null }
        Column(Modifier.fillMaxSize()) {
            TextButton(onClick = { opened = null }) { Text(stringResource(R.string.for_you_back)) }
            // Keyed by destination, so a new destination of the same type (another song, other
            // session args) gets fresh remembered state and a fresh view model store.
            when (destination) {
                is MyWordsDestination -> key(destination) { MyWordsFlashcards(activity, destination.args, { opened = null }) { opened = it } }
                is SongSummary -> key(destination) { SongLesson(activity, destination) { opened = null } }
                // The song list reads the first SongsSection of the current state; tapping a song
                // opens its lesson in place of the list.
                SongsDestination -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    for (song in state.sections.filterIsInstance<SongsSection>().firstOrNull()?.songs.orEmpty()) {
                        TextButton(onClick = { opened = song }) { Text(song.title) }
                    }
                }
                SongsIntroDestination -> Text(stringResource(R.string.for_you_songs_intro))
                // A book tap goes through onAction as an OpenItem with the "my-books" key. This
                // screen does not open the book itself; what happens next is up to the view model.
                MyBooksDestination -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    for (book in state.sections.filterIsInstance<MyBooksSection>().firstOrNull()?.books.orEmpty()) {
                        TextButton(onClick = { viewModel.onAction(ForYouAction.OpenItem(book.id.toString(), book.title, "book", "my-books", "My Books")) }) { Text(book.title) }
                    }
                }
            }
        }
        // Returning early skips the sections, so only the sub-screen is composed while one is
        // open.
        return
    }
    // Actions from the sections go straight to the view model.
    ForYouSections(state, viewModel::onAction)
}

/** The header, banner, tabs and sections of [state]; each control sends its action to [onAction]. */
@Composable
private fun ForYouSections(state: ForYouUiModel, onAction: (ForYouAction) -> Unit) {
    val scroll = rememberScrollState()
    // The list's positions (0 the header, then the sections) and where each stands in the scrolled column.
    val offsets = remember { mutableMapOf<Int, Int>() }
    // Whenever scrollPosition changes to a non-null index, this scrolls to the offset recorded for
    // that index, or to the top if that position has not been laid out yet. Setting the same value
    // twice does not scroll again, because the effect key is unchanged.
    LaunchedEffect(state.scrollPosition) { state.scrollPosition?.let { scroll.animateScrollTo(offsets[it] ?: 0) } }
    Column(Modifier.fillMaxSize().verticalScroll(scroll)) {
        // Position 0 is the header. offsets is a plain map, so recording layout positions triggers
        // no recomposition.
        Column(Modifier.onGloballyPositioned { offsets[0] = it.positionInParent().y.toInt() }) {
            Text(state.courseName)
            // The header shows loading text until the streak loads, then only the streak count.
            when (val header = state.header) {
                HeaderLoading -> Text(stringResource(R.string.for_you_loading))
                is HeaderLoaded -> Text(header.streak.count.toString())
            }
            if (state.isRefreshing) Text(stringResource(R.string.for_you_loading))
            // The premium line shows only for a loaded profile whose premium flag is true; any
            // other profile state shows nothing.
            if ((state.profile as? ProfileLoaded)?.premium == true) Text(stringResource(R.string.for_you_premium))
            // The banner text shows only for BannerPremium. Each loaded tab is a button that asks
            // the view model to scroll to it. A tab's title comes from sectionTitles, so every tab
            // shown needs an entry there, or getValue throws.
            if (state.banner == BannerPremium) Text(stringResource(R.string.for_you_premium_banner))
            (state.tabs as? TabsLoaded)?.let { tabs ->
                FlowRow { for (tab in tabs.tabs) TextButton(onClick = { onAction(ForYouAction.ScrollToTab(tab)) }) { Text(stringResource(sectionTitles.getValue(tab))) } }
            }
            // A non-null error shows its text and a refresh button; the sections below are still
            // drawn.
            state.error?.let { error ->
                Text(error)
                Button(onClick = { onAction(ForYouAction.Refresh) }) { Text(stringResource(R.string.for_you_refresh)) }
            }
        }
        // Section i records its offset under key i + 1, so the first section is position 1.
        state.sections.forEachIndexed { index, section ->
            Column(Modifier.onGloballyPositioned { offsets[index + 1] = it.positionInParent().y.toInt() }) { ForYouSectionItem(section, onAction) }
        }
    }
}

/** The sections' titles, as their tabs show them. */
private val sectionTitles = mapOf(
    ForYouSectionTab.MY_WORDS to R.string.for_you_my_words, ForYouSectionTab.LEVEL_ASSESSMENT to R.string.for_you_assessment,
    ForYouSectionTab.LEARN_WITH_SONGS to R.string.for_you_songs, ForYouSectionTab.MY_BOOKS to R.string.for_you_books,
)

/**
 * Draws one section by its type. Each section's main button opens its tab through OpenTab. Item
 * taps send OpenItem with the content type, the section's key and a fixed display name.
 */
@Composable
private fun ForYouSectionItem(section: ForYouSection, onAction: (ForYouAction) -> Unit) {
    // Read once here so every branch shares the same empty text.
    val empty = stringResource(R.string.for_you_empty)
    Column {
        when (section) {
            is ContinueSection -> {
                Text(stringResource(R.string.for_you_continue))
                val content = section.content
                // A section with nothing to continue shows the empty text instead of a button.
                if (content == null) Text(empty) else TextButton(onClick = { onAction(ForYouAction.OpenContinue(content.id, content.title)) }) { Text(content.title) }
            }
            is MyWordsSection -> {
                Button(onClick = { onAction(ForYouAction.OpenTab(ForYouSectionTab.MY_WORDS)) }) { Text(stringResource(R.string.for_you_my_words)) }
                // Shows the word total, or the empty text while stats are null.
                Text(section.stats?.total?.toString() ?: empty)
            }
            is AssessmentSection -> {
                Button(onClick = { onAction(ForYouAction.OpenTab(ForYouSectionTab.LEVEL_ASSESSMENT)) }) { Text(stringResource(R.string.for_you_assessment)) }
                // Only a passed assessment adds a line; any other result shows just the button.
                if (section.assessment?.result == AssessmentPassed) Text(stringResource(R.string.for_you_assessment_passed))
            }
            is SongsSection -> {
                Button(onClick = { onAction(ForYouAction.OpenTab(ForYouSectionTab.LEARN_WITH_SONGS)) }) { Text(stringResource(R.string.for_you_songs)) }
                // An empty song list shows the empty text and no rows.
                if (section.songs.isEmpty()) Text(empty)
                for (song in section.songs) {
                    Text(song.title, Modifier.clickable { onAction(ForYouAction.OpenItem(song.id, song.title, "song", section.key, "Learn with songs")) })
                }
            }
            is MyBooksSection -> {
                Button(onClick = { onAction(ForYouAction.OpenTab(ForYouSectionTab.MY_BOOKS)) }) { Text(stringResource(R.string.for_you_books)) }
                if (section.books.isEmpty()) Text(empty)
                for (book in section.books) {
                    // Book ids are numbers, so they are turned into strings for OpenItem; song ids
                    // are passed as they are.
                    Text(book.title, Modifier.clickable { onAction(ForYouAction.OpenItem(book.id.toString(), book.title, "book", section.key, "My Books")) })
                }
            }
        }
    }
}

/**
 * My Words: the flashcards of the words due (the session's view model, of the activity's graph, made for this tab).
 * Its navigator's back and the vocabulary (My Words' own section) [close] the tab; a session of the missed words is
 * [open]ed in its place.
 */
@Composable
private fun MyWordsFlashcards(activity: ComponentActivity, args: SessionArgs, close: () -> Unit, open: (Any) -> Unit) {
    // Each My Words screen gets its own FlashcardViewModel, which receives args through creation
    // extras under ARGS_KEY and is cleared when this screen leaves.
    val viewModel = tabViewModel(activity, FlashcardViewModel::class.java) { set(FlashcardViewModel.ARGS_KEY, args) }
    // Back and the vocabulary route close the tab. A new lesson session replaces this one through
    // open; because the destination is keyed, that builds a fresh view model.
    FlashcardSession(viewModel, stringResource(R.string.for_you_my_words)) { route ->
        when (route) {
            AchievementsPresenter.Back, is VocabList -> close()
            is LessonSessionRenderer -> open(MyWordsDestination(route.args))
        }
    }
}

/**
 * A flashcards session of [viewModel] under [title], loaded when shown: loading, too few words, a failed load (retry),
 * the cards (a card flips to its translation, then is known or not; the session can be stopped) and the end (the
 * answers, the daily goal, a session of the missed words). Its navigator's routes go to [onRoute].
 */
@Composable
internal fun FlashcardSession(viewModel: FlashcardViewModel, title: String, onRoute: (Any) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    // Loading is requested once per view model when the session is first shown; the failed state's
    // retry posts the same event.
    LaunchedEffect(viewModel) { viewModel.postEvent(LoadRequested) }
    // Routes from the session's navigator go to the caller, which decides whether to close or
    // replace the screen.
    LaunchedEffect(viewModel) { viewModel.uiEffects.commands.collect(onRoute) }
    // System back is handled by the session, which posts BackTapped instead of leaving. This
    // handler is composed after the tab's own handler, so it takes priority while the session
    // shows.
    BackHandler { viewModel.postEvent(BackTapped) }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Text(title)
        when (state.variant) {
            LevelBandHigh -> Text(stringResource(R.string.for_you_loading))
            LevelBandLow -> {
                Text(stringResource(R.string.flashcards_few))
                Button(onClick = { viewModel.postEvent(VocabularyTapped) }) { Text(stringResource(R.string.flashcards_vocabulary)) }
                Button(onClick = { viewModel.postEvent(CloseTapped) }) { Text(stringResource(R.string.flashcards_close)) }
            }
            LoadFailed -> {
                Text(stringResource(R.string.flashcards_failed))
                Button(onClick = { viewModel.postEvent(LoadRequested) }) { Text(stringResource(R.string.flashcards_retry)) }
            }
            LevelUp -> {
                // The session's index is the card's number, one-based; a swipe names the card's place in the list.
                val place = state.index - 1
                // If the place is outside the word list, or the word is not a RevisionWord, the
                // column ends early and only the title is drawn. With index 3, the card shown is
                // words[2].
                val word = state.words.getOrNull(place) as? RevisionWord ?: return@Column
                // Flip state is keyed by place, so each new card starts on its front side.
                var flipped by remember(place) { mutableStateOf(false) }
                Text(word.word)
                if (!flipped) {
                    // Flipping also posts ReviewTapped. Only a flipped card offers the know and
                    // don't-know buttons.
                    Button(onClick = { flipped = true; viewModel.postEvent(ReviewTapped) }) { Text(stringResource(R.string.flashcards_flip)) }
                } else {
                    Text(word.translation)
                    Row {
                        // Each answer posts the Default instance together with the card's
                        // zero-based place.
                        Button(onClick = { viewModel.postEvent(FlashcardSwipedEvent(CorrectAnswer.Default, place)) }) { Text(stringResource(R.string.for_you_know)) }
                        Button(onClick = { viewModel.postEvent(FlashcardSwipedEvent(WrongAnswer.Default, place)) }) { Text(stringResource(R.string.for_you_dont_know)) }
                    }
                }
                // The stop confirmation shows while the overlay is LessonFilter: stop posts
                // LessonCompleted2 and keep going posts ResetSession. Otherwise the plain stop
                // button posts ResetRequested2.
                if (state.overlayVariant == LessonFilter) {
                    Text(stringResource(R.string.flashcards_stop_question))
                    Button(onClick = { viewModel.postEvent(LessonCompleted2) }) { Text(stringResource(R.string.flashcards_stop)) }
                    Button(onClick = { viewModel.postEvent(ResetSession) }) { Text(stringResource(R.string.flashcards_keep_going)) }
                } else {
                    TextButton(onClick = { viewModel.postEvent(ResetRequested2) }) { Text(stringResource(R.string.flashcards_stop)) }
                }
            }
            LevelReset -> {
                // The end starts the after-session countdown of the daily goal.
                LaunchedEffect(viewModel) { viewModel.postEvent(CardAnswered) }
                // The known and missed counts are the sizes of the state's two word lists.
                Text(stringResource(R.string.flashcards_end))
                Text(stringResource(R.string.flashcards_known, state.successWords.size))
                Text(stringResource(R.string.flashcards_missed, state.failedWords.size))
                // The goal is held in seconds and shown in whole minutes, so 900 shows as 15 and
                // 930 also as 15.
                state.dailyGoal?.let { Text(stringResource(R.string.flashcards_goal, it.goalSeconds / 60)) }
                // The countdown text and the Done button show only once the after-lesson session
                // has a countdown. Done is posted wrapped in ResponseSubmitted.
                state.afterLessonState.session?.let { countdown ->
                    Text(stringResource(R.string.flashcards_countdown, countdown.remainingMinutes, countdown.totalMinutes))
                    Button(onClick = { viewModel.postEvent(ResponseSubmitted(DoneTapped)) }) { Text(stringResource(R.string.flashcards_done)) }
                }
                // Another session of the missed words is offered only when at least one word was
                // missed.
                if (state.failedWords.isNotEmpty()) {
                    Button(onClick = { viewModel.postEvent(ContinueTapped) }) { Text(stringResource(R.string.flashcards_again)) }
                }
                Button(onClick = { viewModel.postEvent(SkipTapped) }) { Text(stringResource(R.string.flashcards_skip)) }
                Button(onClick = { viewModel.postEvent(VocabularyTapped) }) { Text(stringResource(R.string.flashcards_vocabulary)) }
            }
        }
    }
}

/**
 * A song's lesson (its view model of the activity's graph, made for this tab): the song on the host's player (Media3,
 * the lesson's media URL), whose events go to the view model, the lyrics by the view model's segments (a line's tap
 * seeks to it), the words (a tap opens its popup, the premium offer outside a revision); at the song's end the words
 * are ready and their revision opens a flashcards session of the song, whose result ends the lesson (its words learnt,
 * the next session). Its navigator's back (a song that cannot load, leaving) [close]s it; its premium effect opens the
 * payment flow.
 */
@Composable
private fun SongLesson(activity: ComponentActivity, song: SongSummary, close: () -> Unit) {
    // The duration in seconds is formatted as minutes and zero-padded seconds, so 185 becomes
    // "3:05" and 60 becomes "1:00".
    val input = LearnWithSongsLessonInput(song.id, song.image, song.author, song.title, "%d:%02d".format(song.duration / 60, song.duration % 60), "for_you")
    // The lesson's view model receives this input through creation extras under INPUT_KEY and
    // lives as long as this song screen.
    val viewModel = tabViewModel(activity, LearnWithSongsLessonViewModel::class.java) { set(LearnWithSongsLessonViewModel.INPUT_KEY, input) }
    val state by viewModel.uiState.collectAsState()
    // The args of an open flashcards revision; a non-null value replaces the lesson's layout with
    // the revision.
    var revision by remember { mutableStateOf<SessionArgs?>(null) }
    // Set by a player error and cleared by retry; while it is set, the play controls are hidden.
    var playerFailed by remember { mutableStateOf(false) }
    var playing by remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        // Learning starts before navigator commands are collected. Back closes the song, and a
        // lesson session route opens the revision.
        viewModel.postEvent(StartLearning)
        viewModel.navigator.commands.collect { route ->
            when (route) {
                AchievementsPresenter.Back -> close()
                is LessonSessionRenderer -> revision = route.args
            }
        }
    }
    LaunchedEffect(viewModel) {
        // Only OpenPremium effects are acted on; iterating the channel consumes the other effects
        // and drops them.
        for (event in viewModel.events) if (event is OpenPremium) {
            activity.startActivity(paywallIntentOf(activity, event.args.source.value))
        }
    }
    // One player per song screen, remembered across recompositions.
    val player = remember { ExoPlayer.Builder(activity).build() }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            // The playing flag drives the play and pause button and is forwarded as
            // PlaybackStarted or PlaybackPaused.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                playing = isPlaying
                viewModel.postEvent(if (isPlaying) PlaybackStarted else PlaybackPaused)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only the end of playback is forwarded, as WordListUpdate; other state changes
                // are ignored.
                if (playbackState == Player.STATE_ENDED) viewModel.postEvent(WordListUpdate)
            }

            override fun onPlayerError(error: PlaybackException) {
                playerFailed = true
                // Sends the error's message, or its code name when there is no message.
                viewModel.postEvent(PlayerFailed(error.message ?: error.errorCodeName))
            }
        }
        player.addListener(listener)
        // Releasing on dispose frees the player; the listener is not removed separately.
        onDispose { player.release() }
    }
    // Restarts when the video URL changes, which cancels the previous polling loop; a null URL
    // does nothing.
    LaunchedEffect(state.videoUrl) {
        val url = state.videoUrl ?: return@LaunchedEffect
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        // The player's place, each half second while the lesson shows.
        while (true) {
            // Position is sent only once the duration is known, in seconds as floats, with a
            // paused flag. At 90500 ms of 180000 ms it sends 90.5 and 180.0.
            if (player.duration != C.TIME_UNSET) viewModel.postEvent(PlaybackProgress(player.currentPosition / 1000f, player.duration / 1000f, !player.isPlaying))
            // The loop has no exit and ends only when the effect is cancelled.
            delay(500)
        }
    }
    // Copied into a local so the null check smart-casts; a delegated state variable cannot be
    // smart-cast.
    val args = revision
    if (args != null) {
        // Keyed by its args, so each revision gets a fresh flashcards view model. The revision's
        // result sets the next revision, or null to come back to the lesson.
        key(args) { SongRevision(activity, viewModel, args, song.title) { revision = it } }
        // Returning skips the lesson's layout while the revision shows. The player and its polling
        // keep running, because they were composed above this point.
        return
    }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Text(song.title)
        Text(song.author)
        // Loading text shows while the song loads or while the mode is loading.
        if (state.isLoadingSong || state.mode == ScreenModeLoading) Text(stringResource(R.string.for_you_loading))
        if (playerFailed) {
            Text(stringResource(R.string.songs_player_failed))
            // Retry clears the failure flag, tells the view model, and prepares the player again
            // with its current media item.
            Button(onClick = {
                playerFailed = false
                viewModel.postEvent(SongLessonEvent.Retry)
                player.prepare()
            }) { Text(stringResource(R.string.songs_retry)) }
        } else if (state.resolvedSong != null) {
            Row {
                // The button toggles according to the playing flag that the listener keeps up to
                // date.
                Button(onClick = { if (playing) player.pause() else player.play() }) {
                    Text(stringResource(if (playing) R.string.songs_pause else R.string.songs_play))
                }
                // Progress and duration are truncated to integers for display.
                Text(stringResource(R.string.songs_progress, state.progress.toInt(), state.duration.toInt()))
            }
        }
        val lines = state.resolvedSong?.lines.orEmpty()
        // Lyric lines are matched to segments by index, and a segment with no line shows empty
        // text. A tap seeks both the view model and the player; start is scaled by 1000 for the
        // player, so 12.5 seeks to 12500.
        state.segments.forEachIndexed { index, segment ->
            val line = lines.getOrElse(index) { "" }
            Text(if (index == state.segmentIndex) "♪ $line" else line, Modifier.clickable {
                viewModel.postEvent(SeekTo(segment.start))
                player.seekTo((segment.start * 1000).toLong())
            })
        }
        for (word in state.words) {
            // Tapping a word asks the view model for its popup.
            Text("${word.text} - ${word.translation}", Modifier.clickable { viewModel.postEvent(WordTapped(word, 0f)) })
        }
        state.wordPopup?.let { popup ->
            Text("${popup.word.text} - ${popup.word.translation}")
            // The popup offers the unlock only in the learn-with-premium mode, naming that mode's
            // word; any other mode offers only a dismissal.
            val premium = state.mode as? ScreenModeLearnWithPremium
            if (premium != null) {
                Button(onClick = { viewModel.postEvent(TryPremiumClickedEvent(premium.word)) }) { Text(stringResource(R.string.songs_unlock)) }
                TextButton(onClick = { viewModel.postEvent(UnlockPopupClosed(premium.word)) }) { Text(stringResource(R.string.songs_not_now)) }
            } else {
                TextButton(onClick = { viewModel.postEvent(UnlockDismissed) }) { Text(stringResource(R.string.songs_not_now)) }
            }
        }
        // At the revision stage the screen offers the count of words learnt, a revision of the
        // song's words, and the next session.
        if (state.isRevision) {
            if (state.learnedWords.isNotEmpty()) Text(stringResource(R.string.songs_learnt, state.learnedWords.size))
            Button(onClick = { viewModel.postEvent(RevisionRequested) }) { Text(stringResource(R.string.songs_revise)) }
            Button(onClick = { viewModel.postEvent(NextSessionClicked) }) { Text(stringResource(R.string.songs_next)) }
        }
        // Close only posts InterruptLearning; the screen closes when the view model's navigator
        // sends back.
        TextButton(onClick = { viewModel.postEvent(InterruptLearning) }) { Text(stringResource(R.string.songs_close)) }
    }
}

/** The flashcards revision of a song's words ([args]); its end tells the song's lesson the words learnt. */
@Composable
private fun SongRevision(activity: ComponentActivity, lesson: LearnWithSongsLessonViewModel, args: SessionArgs, title: String, open: (SessionArgs?) -> Unit) {
    // This revision's own flashcards view model, cleared when the revision closes.
    val cards = tabViewModel(activity, FlashcardViewModel::class.java) { set(FlashcardViewModel.ARGS_KEY, args) }
    val state by cards.uiState.collectAsState()
    // At the end variant, the known and missed words, filtered to WordUidTrack, are sent to the
    // lesson. The effect launches once each time the end variant appears, using the lists read at
    // that moment.
    if (state.variant == LevelReset) LaunchedEffect(cards) {
        lesson.postEvent(FlashcardsFinished(state.successWords.filterIsInstance<WordUidTrack>(), state.failedWords.filterIsInstance<WordUidTrack>()))
    }
    FlashcardSession(cards, title) { route ->
        when (route) {
            AchievementsPresenter.Back, is VocabList -> open(null)
            is LessonSessionRenderer -> open(route.args)
        }
    }
}

/** A view model of [type] from the activity's factory with [values] as creation extras, cleared when the tab's screen closes. */
@Composable
private fun <T : ViewModel> tabViewModel(activity: ComponentActivity, type: Class<T>, values: MutableCreationExtras.() -> Unit): T {
    // A private store per call, so these view models are never shared with the activity's own
    // ViewModelProvider.
    val store = remember { ViewModelStore() }
    // Clearing on dispose clears the view models made here once the sub-screen leaves composition.
    DisposableEffect(store) { onDispose { store.clear() } }
    return remember(store) {
        // Copies the activity's default creation extras and adds the caller's values, so the
        // factory receives both.
        val extras: CreationExtras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply(values)
        // Created only once per store, because the result is remembered against it.
        ViewModelProvider(store, activity.defaultViewModelProviderFactory, extras)[type]
    }
}
