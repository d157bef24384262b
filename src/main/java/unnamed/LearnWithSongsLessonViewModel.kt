/*
 * Runs a song-lesson screen whose song details come from the route input. On creation, and again
 * on Closed, Refresh, each emission of repository.lessonsCompleted, a non-revision
 * RevisionFinished and a next-session click, it fetches the song, stores it as resolvedSong, then
 * either goes back or sets status to Loading. handleEvent dispatches each UI event to a handler
 * that updates state through setState copies, sends one-off events such as OpenPremium, or
 * navigates. Analytics go to every listener of analytics.client, each in its own try block, so a
 * failing tracker is logged and the rest still get the event.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.launch
import unnamed.SongLessonEvent.Closed
import unnamed.SongLessonEvent.Retry
import unnamed.SongStatus.Loading
import unnamed.SongStatus.WordsReady

/**
 * args seeds the initial SongDetails and supplies songId, title and category for every analytics
 * map; navigator is public while the other dependencies are private.
 */
class LearnWithSongsLessonViewModel(
    private val args: LearnWithSongsLessonInput,
    private val repository: SongLessonRepository,
    private val sessionStore: SessionStore,
    val navigator: AchievementsPresenter,
    private val analytics: AnalyticsTracker3,
    private val errorReporter: ErrorReporter,
) : BaseViewModel<SongLessonState, SongLessonEvent>(
    initialState = SongLessonState(
        song = SongDetails(args.songId, args.title, args.artist, args.duration, args.cover),
    ),
) {

    /**
     * Loading starts at construction, so the first screen already shows isLoadingSong while the
     * fetch runs.
     */
    init {
        launchStateRefresh()
        // This collector lives as long as viewModelScope and reruns the fetch-and-resolve sequence
        // for each emission, whatever value it carries.
        viewModelScope.launch {
            repository.lessonsCompleted.collect {
                onClosed()
            }
        }
    }


    override suspend fun handleEvent(event: SongLessonEvent) {
        when (event) {
            WordListUpdate -> updateWordList()
            RevisionFinished -> onRevisionFinished()
            RevisionRequested -> {
                // In revision mode this logs and opens the session; otherwise it opens the premium
                // screen with the same arguments as the unlock popup's confirm button.
                if (uiState.value.isRevision) {
                    logRevisionStarted()
                } else {
                    events.send(OpenPremium(PremiumScreenArgs(SongsPremiumSource, null, 30)))
                }
            }

            PlaybackStarted -> onPlaybackStarted()
            PlaybackPaused -> onPlaybackPaused()
            is PlaybackProgress -> onPlaybackProgress(event)
            is PlayerFailed -> {
                // The message collects the song id, video id, video URL and the player's message
                // in one text block.
                val details = """
                LearnWithSongsLessonViewModel: Failed to prepare YouTube player for song lesson
                song_id: ${uiState.value.song.id}
                youtube_video_id: ${uiState.value.videoId}
                youtube_video_url: ${uiState.value.videoUrl}
                with error: ${event.message}
                """.trimIndent()
                // The exception is created but not thrown, so it only carries the text and this
                // call site's stack trace to the reporter.
                errorReporter.report(throwable = RuntimeException(details))
            }

            Retry -> onRetry()
            Refresh -> launchStateRefresh()
            is WordTapped -> onWordTapped(event)
            UnlockDismissed -> onUnlockPopupDismissed()
            InterruptLearning -> {
                // The lesson field is args.title and the song fields come from args, so these
                // values do not change even after resolvedSong is refreshed.
                val properties = plusEntry(
                    "category",
                    "learning",
                    mapOf(
                        "course" to "Learn with Songs",
                        "mode" to "",
                        "lesson" to args.title,
                        "exercise" to "",
                        "card_name" to "",
                        "card_number" to "",
                        "step" to "",
                        "unit" to "",
                        "where" to "Learn with Songs",
                        "level" to "",
                        "lessonType" to "songs",
                        "is_game" to false.toString(),
                        "song_id" to args.songId,
                        "song_category" to args.category,
                    ),
                )
                // Each tracker is called in its own try block: an exception is logged with the
                // tracker's name and the loop moves on to the next one.
                for (tracker in analytics.client.listeners as List<EventSink3>) {
                    try {
                        tracker.logEvent("learn_interrupted_learning", properties)
                    } catch (e: Exception) {
                        AppLog.e("Failed to log event to ${tracker.name}")
                    }
                }
                // The screen is left only after the interruption has been sent to every tracker.
                navigator.back()
            }
            // Starting learning only logs; it changes no state and does not navigate.
            StartLearning -> {
                val properties = plusEntry(
                    "category",
                    "learning",
                    mapOf(
                        "course" to "Learn with Songs",
                        "lesson" to args.title,
                        "completed" to false.toString(),
                        "level" to "",
                        "step" to "",
                        "revision" to "",
                        "lesson_type" to "songs",
                        "where" to "Learn with Songs",
                        "influencer" to "",
                        "is_game" to false.toString(),
                        "song_id" to args.songId,
                        "song_category" to args.category,
                    ),
                )
                for (tracker in analytics.client.listeners as List<EventSink3>) {
                    try {
                        tracker.logEvent("learn_start_learning", properties)
                    } catch (e: Exception) {
                        AppLog.e("Failed to log event to ${tracker.name}")
                    }
                }
            }

            is TtsWordClicked -> Unit
            is TryPremiumClickedEvent -> onUnlockPopupConfirmed(event.word)
            is UnlockPopupClosed -> onUnlockPopupClosed(event.word)
            is FlashcardsFinished -> onRevisionCompleted(event)
            NextSessionClicked -> onNextSessionClicked()
            // Ignored and TtsWordClicked are accepted without any effect.
            Ignored -> Unit
            is SeekTo -> onSeek(event.position)
            Closed -> onClosed()
            SongRefreshRequested -> onSongRefreshRequested()
            ShowLoading -> showLoadingState()
            // Clearing effects leaves the screen in the same way as InterruptLearning, but without
            // logging.
            EffectsCleared -> navigator.back()
        }
    }

    /**
     * This is not a suspend function, so init and handleEvent can call it. Both steps run in one
     * coroutine, so ensureSongResolved reads the state that loadSongData has just written.
     */
    private fun launchStateRefresh() {
        viewModelScope.launch {
            loadSongData()
            ensureSongResolved()
        }
    }

    /**
     * isLoadingSong is set back to false whether or not the fetch succeeds. A failed fetch yields
     * null through getOrNull and leaves resolvedSong untouched, so a song resolved earlier
     * survives a failed reload.
     */
    private suspend fun loadSongData() {
        setState { copy(isLoadingSong = true) }
        val songModel = repository.fetchSongById(args.songId, args.category).getOrNull()
        if (songModel != null) {
            setState {
                copy(
                    resolvedSong = songModel.toPresentationModel(
                        isPremium = false,
                    ).model,
                )
            }
        }
        setState { copy(isLoadingSong = false) }
    }

    private suspend fun ensureSongResolved() {
        // When no song could be resolved, the screen is left (the navigator goes back) instead of moving to
        // Loading.
        if (uiState.value.resolvedSong == null) {
            navigator.back()
        } else {
            setState { copy(status = Loading) }
        }
    }

    /**
     * The tap is always logged. Outside revision, the popup-shown event is also logged and the
     * mode switches to the premium prompt for this word. In both cases wordPopup is set with the
     * tapped word and its anchor.
     */
    private suspend fun onWordTapped(event: WordTapped) {
        val word = event.word
        val tappedProperties = plusEntry(
            "category",
            "songs",
            mapOf(
                "word" to word.text,
                "song_id" to args.songId,
                "song_category" to args.category,
            ),
        )
        for (tracker in analytics.client.listeners as List<EventSink3>) {
            try {
                tracker.logEvent("songs_word_tapped", tappedProperties)
            } catch (e: Exception) {
                AppLog.e("Failed to log event to ${tracker.name}")
            }
        }
        val isRevision = uiState.value.isRevision
        if (!isRevision) {
            val popupProperties = plusEntry(
                "category",
                "songs",
                mapOf(
                    "song_id" to args.songId,
                    "song_category" to args.category,
                    "word" to word.text,
                ),
            )
            for (tracker in analytics.client.listeners as List<EventSink3>) {
                try {
                    tracker.logEvent("songs_unlock_popup_shown", popupProperties)
                } catch (e: Exception) {
                    AppLog.e("Failed to log event to ${tracker.name}")
                }
            }
        }
        val currentState = uiState.value
        // In revision mode the current mode is kept, so only the popup appears.
        val nextMode = if (isRevision) {
            currentState.mode
        } else {
            ScreenModeLearnWithPremium(word.text)
        }
        setState {
            copy(
                mode = nextMode,
                wordPopup = WordPopupState(word = word, anchor = event.anchor),
            )
        }
    }


    /**
     * Closing the unlock popup returns to the default mode, marks playback as paused and removes
     * the popup.
     */
    private suspend fun onUnlockPopupClosed(word: String) {
        val properties = plusEntry(
            "category",
            "songs",
            mapOf(
                "song_id" to args.songId,
                "song_category" to args.category,
                "word" to word,
            ),
        )
        for (tracker in analytics.client.listeners as List<EventSink3>) {
            try {
                tracker.logEvent("songs_unlock_popup_close", properties)
            } catch (e: Exception) {
                AppLog.e("Failed to log event to ${tracker.name}")
            }
        }
        setState {
            copy(
                mode = ScreenModeDefault,
                isPaused = true,
                wordPopup = null,
            )
        }
    }

    /**
     * The premium screen is requested before the mode is reset. Unlike closing, this leaves
     * wordPopup and isPaused as they were.
     */
    private suspend fun onUnlockPopupConfirmed(word: String) {
        val properties = plusEntry(
            "category",
            "songs",
            mapOf(
                "song_id" to args.songId,
                "song_category" to args.category,
                "word" to word,
            ),
        )
        for (tracker in analytics.client.listeners as List<EventSink3>) {
            try {
                tracker.logEvent("songs_unlock_popup_clicked", properties)
            } catch (e: Exception) {
                AppLog.e("Failed to log event to ${tracker.name}")
            }
        }

        events.send(OpenPremium(PremiumScreenArgs(SongsPremiumSource, null, 30)))
        setState {
            copy(
                mode = ScreenModeDefault,
            )
        }
    }

    /**
     * Dismissing sends no analytics and keeps the current mode; it only pauses and clears the
     * popup.
     */
    private suspend fun onUnlockPopupDismissed() {
        setState {
            copy(
                isPaused = true,
                wordPopup = null,
            )
        }
    }

    /**
     * Not a suspend function, so it reads uiState directly. The session size equals the current
     * word count, for example 12 words gives cardsCount 12, and remedial is always false.
     */
    private fun logRevisionStarted() {
        val properties = plusEntry(
            "category",
            "songs",
            mapOf(
                "song_id" to args.songId,
                "song_category" to args.category,
            ),
        )
        for (tracker in analytics.client.listeners as List<EventSink3>) {
            try {
                tracker.logEvent("songs_revision_started", properties)
            } catch (e: Exception) {
                AppLog.e("Failed to log event to ${tracker.name}")
            }
        }
        navigator.navigate(
            LessonSessionRenderer(
                SessionArgs(
                    place = LessonIdRef(uiState.value.song.id),
                    cardsCount = uiState.value.words.size,
                    remedial = false,
                ),
            ),
        )
    }


    /**
     * Entering the loading mode also clears isPaused.
     */
    private suspend fun showLoadingState() {
        setState {
            copy(
                mode = ScreenModeLoading,
                isPaused = false,
            )
        }
    }

    /**
     * Both branches restore the default mode. Only outside revision does starting playback also
     * close the word popup.
     */
    private suspend fun onPlaybackStarted() {
        val currentState = uiState.value
        if (currentState.isRevision) {
            setState {
                copy(
                    mode = ScreenModeDefault,
                )
            }
        } else {
            setState {
                copy(
                    mode = ScreenModeDefault,
                    wordPopup = null,
                )
            }
        }
    }

    private suspend fun onPlaybackPaused() {
        setState {
            copy(
                mode = ScreenModeDefault,
            )
        }
    }


    /**
     * Completion needs a running player, a positive duration and a position within 1 of the end.
     * For example, duration 180 and position 179.2 count because 179.2 >= 179. Any position with
     * duration 0 never counts, and neither does a paused player.
     */
    private suspend fun onPlaybackProgress(event: PlaybackProgress) {
        val currentState = uiState.value
        val durationText = event.duration
        val isCompleted = !event.isPaused && durationText > 0f && event.position >= durationText - 1f

        // The segment index is computed from the segments captured before this update.
        setState {
            copy(
                segmentIndex = findSegmentIndex(event.position, currentState.segments),
                progress = event.position,
                duration = event.duration,
                isPaused = event.isPaused,
            )
        }

        // hasAutoPlayed is read after the update, and the completion work runs in its own
        // coroutine so this handler returns without waiting.
        if (isCompleted && !uiState.value.hasAutoPlayed) {
            viewModelScope.launch { onLessonCompleted() }
        }
    }

    private suspend fun onLessonCompleted() {

    }

    /**
     * Seeking moves the progress and segment index right away, without waiting for the next
     * progress event; duration and isPaused stay as they were.
     */
    private suspend fun onSeek(position: Float) {
        setState {
            copy(
                segmentIndex = findSegmentIndex(position, uiState.value.segments),

                progress = position,
            )
        }
    }

    /**
     * Retry only clears the player error flag and does not reload the song.
     */
    private suspend fun onRetry() {
        setState { copy(hasPlayerError = false) }
    }

    companion object {
        /** The creation extra of the song lesson's input (its route's). */
        @JvmField
        val INPUT_KEY = object : CreationExtras.Key<LearnWithSongsLessonInput> {}

        /**
         * The list is scanned from the end, so if segments overlap, the last one containing the
         * position wins. The start is inclusive and the end exclusive. An empty list or a position
         * outside every segment gives -1.
         */
        private fun findSegmentIndex(
            position: Float,
            segments: List<WordRange>,
        ): Int {
            val reversedIterator = segments.listIterator(segments.size)
            while (reversedIterator.hasPrevious()) {
                val segment = reversedIterator.previous()
                if (position >= segment.start && position < segment.end) {
                    // After previous(), nextIndex() equals the index of the segment just returned.
                    // For segments [0,2) and [2,5), position 2 gives 1 and position 5 gives -1.
                    return reversedIterator.nextIndex()
                }
            }
            return -1
        }
    }

    /**
     * This is the same sequence as launchStateRefresh, but it runs in the caller's coroutine
     * instead of launching a new one.
     */
    private suspend fun onClosed() {
        loadSongData()
        ensureSongResolved()
    }

    private suspend fun onSongRefreshRequested() {
        // Without a resolved song this does nothing. Otherwise the new input takes its fields from
        // the resolved model and keeps the category from args.
        val model = uiState.value.resolvedSong ?: return
        navigator.navigate(
            SongLessonSideEffect.ScreenBinderSecond(
                LearnWithSongsLessonInput(
                    songId = model.id,
                    cover = model.cover,
                    artist = model.artist,
                    title = model.title,
                    duration = model.duration,
                    category = args.category,
                ),
            ),
        )
    }

    /**
     * In revision mode the learned words become the text of every current word; otherwise the list
     * is emptied. Either way the status becomes WordsReady.
     */
    private suspend fun updateWordList() {
        setState {
            copy(
                status = WordsReady,
                learnedWords = if (uiState.value.isRevision) {
                    uiState.value.words.map { it.text }
                } else {
                    emptyList()
                },
            )
        }
    }

    /**
     * In revision mode this starts a new session exactly as RevisionRequested does; otherwise it
     * reloads the song.
     */
    private suspend fun onRevisionFinished() {
        if (uiState.value.isRevision) {
            logRevisionStarted()
        } else {
            loadSongData()
            ensureSongResolved()
        }
    }


    /**
     * The count is the size of successWords as text, for example 7 words gives "7". Those words
     * then replace learnedWords.
     */
    private suspend fun onRevisionCompleted(event: FlashcardsFinished) {
        val properties = plusEntry(
            "category",
            "songs",
            mapOf(
                "song_id" to args.songId,
                "song_category" to args.category,
                "words_learned_count" to event.successWords.size.toString(),
            ),
        )
        for (tracker in analytics.client.listeners as List<EventSink3>) {
            try {
                tracker.logEvent("songs_revision_completed", properties)
            } catch (e: Exception) {
                AppLog.e("Failed to log event to ${tracker.name}")
            }
        }
        setState {
            copy(
                status = WordsReady,
                learnedWords = event.successWords,
            )
        }
    }

    private suspend fun onNextSessionClicked() {
        // The count is read before the state reset below, so it reflects the session that just
        // ended.
        val properties = plusEntry(
            "category",
            "songs",
            mapOf(
                "words_learned_count" to uiState.value.learnedWords.size.toString(),
                "song_id" to args.songId,
                "song_category" to args.category,
            ),
        )
        for (tracker in analytics.client.listeners as List<EventSink3>) {
            try {
                tracker.logEvent("songs_clicked_next_session", properties)
            } catch (e: Exception) {
                AppLog.e("Failed to log event to ${tracker.name}")
            }
        }
        // The state is rebuilt from scratch, keeping only the song details, so status, mode,
        // words, playback values and resolvedSong all return to their defaults before the reload.
        setState {
            SongLessonState(song = uiState.value.song)
        }
        launchStateRefresh()
    }
}
