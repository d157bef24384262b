package unnamed

import com.cyrirel.words.learn_with_songs_component_impl.data.api.models.SongLessonResponse

// A song lesson (LearnWithSongsLessonViewModel), written from the view model's calls.

/**
 * What the song lesson's screen draws: the song it was opened with, the lesson loaded for it
 * ([resolvedSong]), the player's place and the word popup. The video, its lyric segments and the
 * song's words are the loaded lesson's; the screen revises the words once they are ready.
 */
data class SongLessonState(
    val song: SongDetails,
    val resolvedSong: SongLessonModel? = null,
    val isLoadingSong: Boolean = false,
    val status: SongStatus = SongStatus.Idle,
    val mode: SongScreenMode = ScreenModeDefault,
    val wordPopup: WordPopupState? = null,
    val isPaused: Boolean = false,
    val segmentIndex: Int = -1,
    val progress: Float = 0f,
    val duration: Float = 0f,
    val hasAutoPlayed: Boolean = false,
    val hasPlayerError: Boolean = false,
    /** The words learnt: the song's words, or those a revision session got right. */
    val learnedWords: List<Any> = emptyList(),
) {
    /** The song's words are ready to revise (after the word list's update or a revision). */
    val isRevision: Boolean get() = status == SongStatus.WordsReady

    val words: List<SongWord> get() = resolvedSong?.words.orEmpty()

    val videoId: String? get() = resolvedSong?.videoId

    val videoUrl: String? get() = resolvedSong?.videoUrl

    val segments: List<WordRange> get() = resolvedSong?.segments.orEmpty()
}

/** The song a lesson is opened with (its route's input). */
data class SongDetails(val id: String, val title: String, val artist: String, val duration: String, val cover: String)

/** A loaded song lesson as the screen shows it. */
data class SongLessonModel(
    val id: String,
    val title: String,
    val artist: String,
    val cover: String,
    val duration: String,
    val videoId: String,
    val videoUrl: String,
    val segments: List<WordRange>,
    val words: List<SongWord>,
    val isPremium: Boolean,
    /** The lyric lines' texts, one a segment. */
    val lines: List<String> = emptyList(),
)

data class SongPresentation(val model: SongLessonModel)

/** The lesson of the API as the screen shows it; the duration (seconds) reads as m:ss. */
fun SongLessonResponse.toPresentationModel(isPremium: Boolean): SongPresentation = SongPresentation(
    SongLessonModel(
        id = id,
        title = title,
        artist = author,
        cover = image,
        duration = "%d:%02d".format(duration / 60, duration % 60),
        videoId = youtubeVideoId,
        videoUrl = youtubeUrl,
        segments = lyrics.map { WordRange(it.start, it.end) },
        words = words,
        isPremium = isPremium,
        lines = lyrics.map { it.text },
    ),
)

/** A lyric line's time in the song, in seconds: from [start] (inclusive) to [end] (exclusive). */
data class WordRange(val start: Float, val end: Float)

/** Where the lesson's word list stands. `Loading` is nested: another class has that name. */
sealed interface SongStatus {
    data object Idle : SongStatus

    data object Loading : SongStatus

    data object WordsReady : SongStatus
}

/** How the screen shows: as it is, loading, or offering premium for a tapped [word]. */
sealed interface SongScreenMode

data object ScreenModeDefault : SongScreenMode

data object ScreenModeLoading : SongScreenMode

data class ScreenModeLearnWithPremium(val word: String) : SongScreenMode

/** The popup of a tapped [word], at [anchor] (the word's place on the screen, px from the top). */
data class WordPopupState(val word: SongWord, val anchor: Float)

/**
 * What the song lesson's screen posts. The paywall events of the song lesson (a word's sound, the
 * premium offer's button, a revision's result) are song lesson events too. `Retry` and `Closed` are
 * nested: other classes have those names.
 */
interface SongLessonEvent {
    data object Retry : SongLessonEvent

    data object Closed : SongLessonEvent
}

data object WordListUpdate : SongLessonEvent
data object RevisionFinished : SongLessonEvent
data object RevisionRequested : SongLessonEvent
data object PlaybackStarted : SongLessonEvent
data object PlaybackPaused : SongLessonEvent
data class PlaybackProgress(val position: Float, val duration: Float, val isPaused: Boolean) : SongLessonEvent
data class PlayerFailed(val message: String) : SongLessonEvent
data object Refresh : SongLessonEvent
data class WordTapped(val word: SongWord, val anchor: Float) : SongLessonEvent
data object UnlockDismissed : SongLessonEvent
data object InterruptLearning : SongLessonEvent
data object StartLearning : SongLessonEvent
data class UnlockPopupClosed(val word: String) : SongLessonEvent
data object NextSessionClicked : SongLessonEvent
data object Ignored : SongLessonEvent
data class SeekTo(val position: Float) : SongLessonEvent
data object SongRefreshRequested : SongLessonEvent
data object ShowLoading : SongLessonEvent
data object EffectsCleared : SongLessonEvent

/** What the song lesson tells its screen once: open the premium screen, open a song's lesson anew. */
sealed interface SongLessonSideEffect {
    data class ScreenBinderSecond(val input: LearnWithSongsLessonInput) : SongLessonSideEffect
}

data class OpenPremium(val args: PremiumScreenArgs) : SongLessonSideEffect

/** The premium screen opened from [source], with no product named, and its [discountPercent]. */
data class PremiumScreenArgs(val source: SongsPremiumSource, val productId: String?, val discountPercent: Int)

/** The premium screen's source: the songs. */
data object SongsPremiumSource {
    const val value = "learn_with_songs"
}

/** The song lesson's analytics: through the app's dispatcher, to each of its sinks. */
class AnalyticsTracker3(val client: AnalyticsDispatcher)

/** The state replaced by [reduce] of it (the song lesson's `setState { copy(...) }`). */
fun <S, A> BaseViewModel<S, A>.setState(reduce: S.() -> S) = setState(currentState.reduce())
