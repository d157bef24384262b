package unnamed

// Gaps written from the songs' pieces: LearnWithSongsIntroState.kt (Step, SlideDirection, StepIndicatorUi),
// SongItem.kt (SongItem, SongCategory, SongStatus2) and LearnWithSongsKey.java (ScreenKey, ScreenKeys, CourseFlags).
// Their callers name them only as types and read no member (ItemStateReducer.kt reads SongItem's, see there).

/** One slide of the songs' intro (its current slide and its list of slides). */
interface Step

/** The direction the intro's slides move in. */
interface SlideDirection

/** One indicator of the intro's slides. */
interface StepIndicatorUi

/**
 * A song of the songs list. ItemStateReducer.kt reads its [id] (a song's id: the out PreviewData.java gives its songs
 * the ids "1", "2", ...) and sets its playback status through `SongItem.withStatus(item, status)`.
 */
interface SongItem {
    val id: String

    /** This song with the playback status [status]. */
    fun withStatus(status: PlaybackStatus): SongItem

    companion object {
        fun withStatus(item: SongItem, status: PlaybackStatus): SongItem = item.withStatus(status)
    }
}

/** A song's category. */
interface SongCategory

/**
 * A song's status on the songs list (SongItem.kt names it `SongStatus`; the built `SongStatus` is another class, where
 * a song lesson's word list stands; the out PreviewData.java gives a list's songs the statuses PopularStatus and
 * RecentStatus).
 */
interface SongStatus2

/** A screen's key (LearnWithSongsKey is the songs screen's). */
interface ScreenKey

/** The shared flags that the screen keys read as they initialize. */
class CourseFlags

/** The holder of the shared flags: LearnWithSongsKey reads [flags] to force it to initialize. */
object ScreenKeys {
    @JvmField
    val flags: CourseFlags = CourseFlags()
}
